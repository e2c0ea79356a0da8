/*
 * Shows the first_level_tips layout and sends the player on to a puzzle activity. An interstitial
 * ad is requested on creation and displayed from onReceiveAd once it has loaded. The next button
 * reads an integer from the First_Tips preferences and maps it to one of ten activities, One_One
 * through One_Ten. The back button returns to Menu. Either path finishes this activity so it does
 * not stay on the back stack.
 */
package ru.weldaro.app;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.google.ads.Ad;
import com.google.ads.AdListener;
import com.google.ads.AdRequest;
import com.google.ads.InterstitialAd;

public class First_Level_Tips extends Activity implements AdListener{
	
	private InterstitialAd interstitialAd;
	private final String MY_PUBLISHER_ID = "YOUR_AD_UNIT_ID";
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.first_level_tips);
		
		//Реклама
		interstitialAd = new InterstitialAd(this, MY_PUBLISHER_ID);
		interstitialAd.setAdListener(this);

		AdRequest adRequest = new AdRequest();
		interstitialAd.loadAd(adRequest);
		
		final Button game_back = (Button) findViewById(R.id.game_back);
		game_back.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				game_back.setBackgroundResource(R.drawable.game_backpress);
				Intent intent = new Intent(First_Level_Tips.this, Menu.class);
				startActivity(intent);
				First_Level_Tips.this.finish();
			}
		});
		final Button game_next = (Button) findViewById(R.id.game_next);
		game_next.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				game_next.setBackgroundResource(R.drawable.game_nextpress);
				try {
					SharedPreferences First_Tips = getSharedPreferences("First_Tips", MODE_PRIVATE);
					// With nothing stored, the default of 1 is used, so the next button opens
					// One_One.
					int first_tipss = First_Tips.getInt("First_Tipss", 1);
					// Each case from 1 to 10 opens the matching activity; for example, a stored 4
					// opens One_Four. Any value outside 1 to 10 matches no case, so the press only
					// changes the button background and this screen stays open.
					switch (first_tipss) {
					case 1:
						Intent intent1 = new Intent(First_Level_Tips.this, One_One.class);
						startActivity(intent1);
						First_Level_Tips.this.finish();
						break;
					case 2:
						Intent intent2 = new Intent(First_Level_Tips.this, One_Two.class);
						startActivity(intent2);
						First_Level_Tips.this.finish();
						break;
					case 3:
						Intent intent3 = new Intent(First_Level_Tips.this, One_Three.class);
						startActivity(intent3);
						First_Level_Tips.this.finish();
						break;
					case 4:
						Intent intent4 = new Intent(First_Level_Tips.this, One_Four.class);
						startActivity(intent4);
						First_Level_Tips.this.finish();
						break;
					case 5:
						Intent intent5 = new Intent(First_Level_Tips.this, One_Five.class);
						startActivity(intent5);
						First_Level_Tips.this.finish();
						break;
					case 6:
						Intent intent6 = new Intent(First_Level_Tips.this, One_Six.class);
						startActivity(intent6);
						First_Level_Tips.this.finish();
						break;
					case 7:
						Intent intent7 = new Intent(First_Level_Tips.this, One_Seven.class);
						startActivity(intent7);
						First_Level_Tips.this.finish();
						break;
					case 8:
						Intent intent8 = new Intent(First_Level_Tips.this, One_Eight.class);
						startActivity(intent8);
						First_Level_Tips.this.finish();
						break;
					case 9:
						Intent intent9 = new Intent(First_Level_Tips.this, One_Nine.class);
						startActivity(intent9);
						First_Level_Tips.this.finish();
						break;
					case 10:
						Intent intent10 = new Intent(First_Level_Tips.this, One_Ten.class);
						startActivity(intent10);
						First_Level_Tips.this.finish();
						break;
					}
				} catch (Exception e) {
					// Any exception thrown while reading preferences or starting the activity is
					// only printed, and the player stays on this screen.
					e.printStackTrace();
				}
			}
		});
	}
	//Реклама
	public void onReceiveAd(Ad ad) {
        // Called when the ad finishes loading, so the interstitial appears over this screen as
        // soon as it is ready.
        interstitialAd.show();
    }
    /**
     * A failed load is ignored, and the screen works the same without an ad.
     */
    public void onFailedToReceiveAd(Ad ad, AdRequest.ErrorCode errorCode) {
    }
    public void onDismissScreen(Ad ad) {
    }
    public void onPresentScreen(Ad ad) {	
	}
    public void onLeaveApplication(Ad ad) {	
	}
}
