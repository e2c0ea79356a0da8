/*
 * Shows a tips screen, loads an interstitial ad when it is created and shows the ad as soon as it
 * arrives through the listener callbacks this activity implements. The back button returns to
 * Menu. The next button reads a saved level number from shared preferences and opens the matching
 * one of ten level activities. Both buttons finish this activity after starting the next one.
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

//----------------------------------------------------------------
public class Ru_Three_Level_Tips extends Activity implements AdListener{	
	//----------Рекламка----------
	private final String MY_PUBLISHER_ID = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
	/**
	 * Created in onCreate and read again in onReceiveAd, which shows it.
	 */
	private InterstitialAd interstitialAd;
	//----------------------------

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ru_three_level_tips);
		//------Рекламка------
		interstitialAd = new InterstitialAd(this, MY_PUBLISHER_ID);
		// The listener is attached before loadAd so the result of this load reaches this
		// activity's callbacks.
		interstitialAd.setAdListener(this);
        AdRequest adRequest = new AdRequest();
        interstitialAd.loadAd(adRequest);
		//--------------------

		//--------------------------------НАЗАД
		final Button game_back=(Button)findViewById(R.id.game_back);
        game_back.setOnClickListener(new View.OnClickListener(){
			@Override 
			public void onClick(View v){

			// Swaps in the pressed image before the screen is left.
			game_back.setBackgroundResource(R.drawable.game_backpress);
			Intent intent = new Intent(Ru_Three_Level_Tips.this, Menu.class);
			startActivity(intent);
			// Finishing removes this screen from the back stack, so Back from Menu does not return
			// here.
			finish();
			}
		});

		//--------------------------------Вперед
		final Button game_next=(Button)findViewById(R.id.game_next);
        game_next.setOnClickListener(new View.OnClickListener(){
			@Override 
			public void onClick(View v){

			game_next.setBackgroundResource(R.drawable.game_nextpress);
			// Any exception, such as the ClassCastException getInt throws when the key holds a
			// non-int value, is printed and this screen stays open.
			try{
			// The file name and key must match wherever the level number
			// is written.
			SharedPreferences hintt=getSharedPreferences("Three_Tips", MODE_PRIVATE);
			// Defaults to 1 when nothing is saved, so a first run opens Ru_Three_One; a stored 4
			// opens Ru_Three_Four. Values outside 1 to 10 match no case, so nothing starts.
			int three_tipss=hintt.getInt("Three_Tipss", 1);
			switch (three_tipss){
				
			case 1:
		    Intent intent1 = new Intent(Ru_Three_Level_Tips.this, Ru_Three_One.class);
			startActivity(intent1);
			finish();
			break;

			case 2:
		    Intent intent2 = new Intent(Ru_Three_Level_Tips.this, Ru_Three_Two.class);
			startActivity(intent2);
			finish();
			break;

			case 3:
		    Intent intent3 = new Intent(Ru_Three_Level_Tips.this, Ru_Three_Three.class);
			startActivity(intent3);
			finish();
			break;

			case 4:
		    Intent intent4 = new Intent(Ru_Three_Level_Tips.this, Ru_Three_Four.class);
			startActivity(intent4);
			finish();
			break;

			case 5:
		    Intent intent5 = new Intent(Ru_Three_Level_Tips.this, Ru_Three_Five.class);
			startActivity(intent5);
			finish();
			break;

			case 6:
		    Intent intent6 = new Intent(Ru_Three_Level_Tips.this, Ru_Three_Six.class);
			startActivity(intent6);
			finish();
			break;

			case 7:
		    Intent intent7 = new Intent(Ru_Three_Level_Tips.this, Ru_Three_Seven.class);
			startActivity(intent7);
			finish();
			break;

			case 8:
		    Intent intent8 = new Intent(Ru_Three_Level_Tips.this, Ru_Three_Eight.class);
			startActivity(intent8);
			finish();
			break;

			case 9:
		    Intent intent9 = new Intent(Ru_Three_Level_Tips.this, Ru_Three_Nine.class);
			startActivity(intent9);
			finish();
			break;

			case 10:
		    Intent intent10 = new Intent(Ru_Three_Level_Tips.this, Ru_Three_Ten.class);
			startActivity(intent10);
			finish();
			break;

			}

			} catch (Exception e) {e.printStackTrace();}
			}});
			
		}
		@Override
		public void onReceiveAd(Ad ad) {
			   // Show the interstitial as soon as it has loaded.
			   interstitialAd.show();
			}

			@Override
			public void onFailedToReceiveAd(Ad d, AdRequest.ErrorCode errorCode) {
			}

			@Override
			public void onDismissScreen(Ad ad) {
			}

			@Override
			public void onLeaveApplication(Ad ad) {
			}

			@Override
			public void onPresentScreen(Ad ad) {
			}
}
//----------------------------------------------------------------
