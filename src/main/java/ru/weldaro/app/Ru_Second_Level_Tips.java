/*
 * Shows the tips screen for the second level, starts loading an interstitial ad when the activity
 * is created and shows it as soon as it arrives. The back button returns to Menu. The next button
 * reads the saved puzzle number from the "Second_Tips" preferences and opens the matching Ru_Two_*
 * screen. Both buttons start the next activity and then call finish(), so this screen does not
 * stay on the back stack.
 */
package ru.weldaro.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;

import com.google.ads.Ad;
import com.google.ads.AdListener;
import com.google.ads.AdRequest;
import com.google.ads.InterstitialAd;

public class Ru_Second_Level_Tips extends Activity implements AdListener {
	private final String MY_PUBLISHER_ID = "ca-app-pub-0000000000000000/0000000000";
	private InterstitialAd interstitialAd;
	
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ru_second_level_tips);
		
		   // The activity is registered as listener on the next step, so onReceiveAd below is what
		   // shows the ad once the asynchronous load completes.
		   interstitialAd = new InterstitialAd(this, MY_PUBLISHER_ID);

	    // Set Ad Listener to use the callbacks below
	    interstitialAd.setAdListener(this);

	    // Load the interstitial ad
	    AdRequest adRequest = new AdRequest();
	    
	    // Loading starts on every onCreate, so each new instance of this screen requests and shows
	    // its own ad.
	    interstitialAd.loadAd(adRequest);

	    final Button game_back = (Button) findViewById(R.id.game_back);
	    game_back.setOnClickListener(new OnClickListener() {

	    	public void onClick(View v) {
	    		// Swaps in the pressed image before navigating away.
	    		game_back.setBackgroundResource(R.drawable.game_backpress);
	    		Intent intent1 = new Intent(Ru_Second_Level_Tips.this, Menu.class);
	    		startActivity(intent1);
	    		finish();
	    	}
	    });
	    
	    final Button game_next = (Button) findViewById(R.id.game_next);
	    game_next.setOnClickListener(new OnClickListener() {

	    	public void onClick(View v) {
	    		game_next.setBackgroundResource(R.drawable.game_nextpress);
	    		// Any exception is printed and swallowed, so a failed start leaves the user on
	    		// this screen with the pressed image still set.
	    		try {
	    		SharedPreferences second_tips2 = getSharedPreferences("Second_Tips", Context.MODE_PRIVATE);
	    		// Falls back to 1 when the key was never written, so a first visit opens
	    		// Ru_Two_One. A stored value outside 1 to 10 matches no case: nothing starts and
	    		// the activity stays open.
	    		int Second_Tipss = second_tips2.getInt("Second_Tipss", 1);
	    		
	    		switch (Second_Tipss) {
	    		case 1:
	    			Intent one_one = new Intent(Ru_Second_Level_Tips.this, Ru_Two_One.class);
	    			startActivity(one_one);
	    			finish();
	    			break;
	    		case 2:
	    			Intent two_two = new Intent(Ru_Second_Level_Tips.this, Ru_Two_Two.class);
	    			startActivity(two_two);
	    			finish();
	    			break;
	    		case 3:
	    			Intent three_three = new Intent(Ru_Second_Level_Tips.this, Ru_Two_Three.class);
	    			startActivity(three_three);
	    			finish();
	    			break;
	    		case 4:
	    			Intent four_four = new Intent(Ru_Second_Level_Tips.this, Ru_Two_Four.class);
	    			startActivity(four_four);
	    			finish();
	    			break;
	    		case 5:
	    			Intent five_five = new Intent(Ru_Second_Level_Tips.this, Ru_Two_Five.class);
	    			startActivity(five_five);
	    			finish();
	    			break;
	    		case 6:
	    			Intent six_six = new Intent(Ru_Second_Level_Tips.this, Ru_Two_Six.class);
	    			startActivity(six_six);
	    			finish();
	    			break;
	    		case 7:
	    			Intent seven_seven = new Intent(Ru_Second_Level_Tips.this, Ru_Two_Seven.class);
	    			startActivity(seven_seven);
	    			finish();
	    			break;
	    		case 8:
	    			Intent eight_eight = new Intent(Ru_Second_Level_Tips.this, Ru_Two_Eight.class);
	    			startActivity(eight_eight);
	    			finish();
	    			break;
	    		case 9:
	    			Intent nine_nine = new Intent(Ru_Second_Level_Tips.this, Ru_Two_Nine.class);
	    			startActivity(nine_nine);
	    			finish();
	    			break;
	    		case 10:
	    			Intent ten_ten = new Intent(Ru_Second_Level_Tips.this, Ru_Two_Ten.class);
	    			startActivity(ten_ten);
	    			finish();
	    			break;
	    		}
	    		
	    		} catch (Exception e) {e.printStackTrace();}
	    	}
	    	
	    });
	}
	
    // We've received an ad.
    public void onReceiveAd(Ad ad) {
        // Called by the ad library once the interstitial has loaded; show puts it over this
        // activity.
        interstitialAd.show();
    }
    
    // Ad request failed.
    public void onFailedToReceiveAd(Ad ad, AdRequest.ErrorCode errorCode) {
   
    }
 
    // Called just before the Activity obscures the screen.
    public void onPresentScreen(Ad ad) {
    
    }

    // Called when the user dismisses the screen.
    public void onDismissScreen(Ad ad) {
   
    }
    
    // Called when the user leaves your app.
    public void onLeaveApplication(Ad ad) {
    	
    }
}
