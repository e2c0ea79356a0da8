/*
 * Shows a screen with two buttons: back returns to the menu, and next opens one of ten puzzle
 * screens chosen by a number stored in preferences. An interstitial ad is requested in onCreate
 * and displayed from the listener as soon as it arrives.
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

public class Ru_Five_Level_Tips extends Activity implements AdListener{
	
	private final String MY_PUBLISHER_ID = "ca-app-pub-0000000000000000/0000000000";
	private InterstitialAd interstitialAd;
	
	@Override
	public void onReceiveAd(Ad ad) {
		// Displays the ad right after it loads; the other ad callbacks are left empty.
		interstitialAd.show();
		
	}
	
	@Override
	public void onFailedToReceiveAd(Ad ad, AdRequest.ErrorCode error) {
		
		
	}

	@Override
	public void onPresentScreen(Ad ad) {
		
		
	}

	@Override
	public void onDismissScreen(Ad ad) {
		
	
	}

	@Override
	public void onLeaveApplication(Ad ad) {
		
		
	}
	
    
	@Override
	protected void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	    setContentView(R.layout.ru_five_level_tips);
	    this.interstitialAd = new InterstitialAd(this, MY_PUBLISHER_ID);
		this.interstitialAd.setAdListener(this);
		
		AdRequest adRequest = new AdRequest();
		this.interstitialAd.loadAd(adRequest);
	    
	    final Button game_back = (Button)findViewById(R.id.game_back);
		
		game_back.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Swaps to a pressed background just before the menu opens and this activity
				// finishes.
				game_back.setBackgroundResource(R.drawable.game_backpress);
				
				Intent intent = new Intent(Ru_Five_Level_Tips.this, Menu.class);
				startActivity(intent);
				finish();
			}});
	    
	    final Button game_next = (Button)findViewById(R.id.game_next);
		
		game_next.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				game_next.setBackgroundResource(R.drawable.game_nextpress);
				
				try
				{
				    // Reads the stored puzzle index from the "Five_Tips" file. A missing key gives
				    // 1, so a first visit opens the first puzzle.
				    SharedPreferences gamePreferences = getSharedPreferences("Five_Tips", MODE_PRIVATE);
				    int five_tipss = gamePreferences.getInt("Five_Tipss", 1);
	
					// Values 1 to 10 each open the matching puzzle and close this screen. Any
					// other stored value matches no case, so nothing opens and this screen stays
					// visible with the pressed background.
					switch(five_tipss)
					{
						case 1:
						{
							Intent intent1 = new Intent(Ru_Five_Level_Tips.this, Ru_Five_One.class);
							startActivity(intent1);
							finish();
							break;
						}
						case 2:
						{
							Intent intent1 = new Intent(Ru_Five_Level_Tips.this, Ru_Five_Two.class);
							startActivity(intent1);
							finish();
							break;
						}
						case 3:
						{
							Intent intent1 = new Intent(Ru_Five_Level_Tips.this, Ru_Five_Three.class);
							startActivity(intent1);
							finish();
							break;
						}
						case 4:
						{
							Intent intent1 = new Intent(Ru_Five_Level_Tips.this, Ru_Five_Four.class);
							startActivity(intent1);
							finish();
							break;
						}
						case 5:
						{
							Intent intent1 = new Intent(Ru_Five_Level_Tips.this, Ru_Five_Five.class);
								startActivity(intent1);
								finish();
								break;
						}
						case 6:
						{
							Intent intent1 = new Intent(Ru_Five_Level_Tips.this, Ru_Five_Six.class);
								startActivity(intent1);
								finish();
								break;
						}
						case 7:
						{
							Intent intent1 = new Intent(Ru_Five_Level_Tips.this, Ru_Five_Seven.class);
							startActivity(intent1);
							finish();
							break;
						}
						case 8:
						{
							Intent intent1 = new Intent(Ru_Five_Level_Tips.this, Ru_Five_Eight.class);
							startActivity(intent1);
							finish();
							break;
						}
						case 9:
						{
							Intent intent1 = new Intent(Ru_Five_Level_Tips.this, Ru_Five_Nine.class);
							startActivity(intent1);
							finish();
							break;
						}
						case 10:
						{
							Intent intent1 = new Intent(Ru_Five_Level_Tips.this, Ru_Five_Ten.class);
							startActivity(intent1);
							finish();
							break;
						}
					}
				}
				catch(Exception e)
				{
					// Any exception in reading preferences or starting the activity is only
					// printed, leaving the user on this screen.
					e.printStackTrace();
				}
	
			}});
	    
		}
	}
