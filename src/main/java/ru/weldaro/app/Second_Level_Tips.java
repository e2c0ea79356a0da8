/*
 * Shows the hints screen for the second level group. Back returns to Menu. Next opens the puzzle
 * whose number is stored under Second_Tipss in the Second_Tips preferences, from Two_One for 1
 * through Two_Ten for 10. Both buttons switch to a pressed background before leaving, and every
 * launch also finishes this activity. An interstitial ad is requested in onCreate and shown as
 * soon as it arrives.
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

public class Second_Level_Tips extends Activity implements AdListener{

	//Объект интерстициальной рекламы
	private InterstitialAd interstitialAd;
	//Constant, identifying the adMobe record
		private final String MY_PUBLISHER_ID = "ca-app-pub-0000000000000000/0000000000"; 
	
	@Override
	    protected void onCreate(Bundle savedInstanceState) {
	        super.onCreate(savedInstanceState);
	        setContentView(R.layout.second_level_tips);
	        
//********************************************Hanger ad************************************************
	//The object of interstitial advertising
	interstitialAd = new InterstitialAd(this, MY_PUBLISHER_ID);
	//We link the AdListener listener to the test ad
	interstitialAd.setAdListener(this);
	//Upload the ad
	AdRequest adRequest = new AdRequest();
	// Loading starts before the buttons are wired; onReceiveAd shows the ad the moment it loads.
	interstitialAd.loadAd(adRequest);
	      
//********************************************back button********************************************
		final Button game_back = (Button)findViewById(R.id.game_back);
		game_back.setOnClickListener(new View.OnClickListener() {
			public void onClick(View  v) {
				game_back.setBackgroundResource(R.drawable.game_backpress);
	    		Intent intent = new Intent(Second_Level_Tips.this, Menu.class);
	    		startActivity(intent);
	    		finish();
			}
				});
			
//******************************************the following button*****************************************
		final Button game_next = (Button)findViewById(R.id.game_next);
		game_next.setOnClickListener(new View.OnClickListener() {
			public void onClick(View  v) {
				
			game_next.setBackgroundResource(R.drawable.game_nextpress);
			try {
				final SharedPreferences Second_Tips = getSharedPreferences("Second_Tips",MODE_PRIVATE);
				// With no saved value the default 1 opens Two_One. A value outside 1 to 10 matches
				// no case, so the button shows its pressed image but nothing opens.
				final int second_tipss = Second_Tips.getInt("Second_Tipss", 1);	
				switch(second_tipss) {
				case 1: 	   
					Intent intent1 = new Intent(Second_Level_Tips.this, Two_One.class);
					startActivity(intent1);
					finish();
				    break;  
				case 2:
					Intent intent2 = new Intent(Second_Level_Tips.this, Two_Two.class);
					startActivity(intent2);
					finish();
				    break;	
				case 3:
					Intent intent3 = new Intent(Second_Level_Tips.this, Two_Three.class);
					startActivity(intent3);
					finish();
				    break;
				case 4:
					Intent intent4 = new Intent(Second_Level_Tips.this, Two_Four.class);
					startActivity(intent4);
					finish();
				    break;
				case 5: 	   
					Intent intent5 = new Intent(Second_Level_Tips.this, Two_Five.class);
					startActivity(intent5);
					finish();
				    break;  
				case 6:
					Intent intent6 = new Intent(Second_Level_Tips.this, Two_Six.class);
					startActivity(intent6);
					finish();
				    break;	
				case 7:
					Intent intent7 = new Intent(Second_Level_Tips.this, Two_Seven.class);
					startActivity(intent7);
					finish();
				    break;
				case 8:
					Intent intent8 = new Intent(Second_Level_Tips.this, Two_Eight.class);
					startActivity(intent8);
					finish();
				    break;
				case 9: 	   
					Intent intent9 = new Intent(Second_Level_Tips.this, Two_Nine.class);
					startActivity(intent9);
					finish();
				    break;  
				case 10:
					Intent intent10 = new Intent(Second_Level_Tips.this, Two_Ten.class);
					startActivity(intent10);
					finish();
				    break;	
				}
			  }
				   catch (Exception e) {
					   // A failure while reading preferences or starting the activity is only
					   // printed, and the user stays on this screen.
					   e.printStackTrace();
					         }
			   
			   }
		});		
	}

	@Override
	public void onDismissScreen(Ad arg0) {
		
	}

	@Override
	public void onFailedToReceiveAd(Ad arg0, AdRequest.ErrorCode arg1) {
		
	}

	@Override
	public void onLeaveApplication(Ad arg0) {
		
	}

	@Override
	public void onPresentScreen(Ad arg0) {
		
	}

	/**
	 * The other ad callbacks are empty, so a failed load leaves this screen without an ad.
	 */
	@Override
	public void onReceiveAd(Ad arg0) {
		//Show the ad
		interstitialAd.show();
		
	}


}
