/*
 * Shows a screen that leads either back to the menu or on to the stage-three puzzle recorded in
 * shared preferences. The next button reads a stored stage number and starts the matching activity
 * from Three_One to Three_Ten, finishing this one. An interstitial ad is loaded on creation and
 * shown once received.
 */
package ru.weldaro.app;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;

import com.google.ads.Ad;
import com.google.ads.AdListener;
import com.google.ads.AdRequest;
import com.google.ads.AdRequest.ErrorCode;
import com.google.ads.InterstitialAd;

public class Three_Level_Tips extends Activity implements AdListener{
	   private final String MY_PUBLISHER_ID = "ca-app-pub-0000000000000000/1111111111";	
	   private InterstitialAd interstitialAd; 
@Override
public void onDismissScreen(Ad arg0) {}
@Override
public void onFailedToReceiveAd(Ad arg0, ErrorCode arg1) {}
@Override
public void onLeaveApplication(Ad arg0) {}
@Override
public void onPresentScreen(Ad arg0) {}
@Override
public void onReceiveAd(Ad arg0) {
	// Displays the ad as soon as it has loaded; the other callbacks ignore their events.
	interstitialAd.show();

}
	@Override
protected void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
	setContentView(R.layout.three_level_tips);
	
    interstitialAd = new InterstitialAd(this, MY_PUBLISHER_ID);
    interstitialAd.setAdListener(this);
    AdRequest adRequest = new AdRequest();
    interstitialAd.loadAd(adRequest);
    
	final Button game_back = (Button) findViewById(R.id.game_back);
	game_back.setOnClickListener(new OnClickListener() {
		
		public void onClick(View v) {
			// Swaps to the pressed image, then opens Menu and closes this screen.
			game_back.setBackgroundResource(R.drawable.game_backpress);
	        Intent intent=new Intent(Three_Level_Tips.this,Menu.class);
	        startActivity(intent);
	        finish();
		}
	});
	
    final Button game_next = (Button) findViewById(R.id.game_next);
    game_next.setOnClickListener(new OnClickListener() {
		
		public void onClick(View v) {
			game_next.setBackgroundResource(R.drawable.game_nextpress);
			
			

			
			// Any exception from reading preferences or starting an activity is printed and
			// swallowed, leaving the user on this screen.
			try {
			SharedPreferences settings=getSharedPreferences("Three_Tips",MODE_PRIVATE);			
			// Stage number defaults to 1 when nothing is stored under this key, so a first visit
			// opens Three_One. This file and key are distinct from the Save and Level pair written
			// by the puzzle screens.
			int three_tipss=settings.getInt("Three_Tipss", 1);
			// Values 1 to 10 each open one puzzle and finish this screen. Any other value matches
			// no case, so the tap only changes the button image and the screen stays open.
			switch (three_tipss) {
			case (1): 
		        Intent intent=new Intent(Three_Level_Tips.this,Three_One.class);
		        startActivity(intent);
		        finish();
		        break;
			case (2): 
		        Intent intent1=new Intent(Three_Level_Tips.this,Three_Two.class);
		        startActivity(intent1);
		        finish();
		        break;
			case (3): 
		        Intent intent2=new Intent(Three_Level_Tips.this,Three_Three.class);
		        startActivity(intent2);
		        finish();
		        break;
			case (4): 
		        Intent intent3=new Intent(Three_Level_Tips.this,Three_Four.class);
		        startActivity(intent3);
		        finish();
		        break;
			case (5): 
		        Intent intent4=new Intent(Three_Level_Tips.this,Three_Five.class);
		        startActivity(intent4);
		        finish();
		        break;
			case (6): 
		        Intent intent5=new Intent(Three_Level_Tips.this,Three_Six.class);
		        startActivity(intent5);
		        finish();
		        break;		        
			case (7): 
		        Intent intent6=new Intent(Three_Level_Tips.this,Three_Seven.class);
		        startActivity(intent6);
		        finish();
		        break;
			case (8): 
		        Intent intent7=new Intent(Three_Level_Tips.this,Three_Eight.class);
		        startActivity(intent7);
		        finish();
		        break;
			case (9): 
		        Intent intent8=new Intent(Three_Level_Tips.this,Three_Nine.class);
		        startActivity(intent8);
		        finish();
		        break;
			case (10): 
		        Intent intent9=new Intent(Three_Level_Tips.this,Three_Ten.class);
		        startActivity(intent9);
		        finish();
		        break;
			}

			} catch (Exception e) {
			e.printStackTrace();
			}

		}
	});
}}
