/*
 * Shown after the level is passed. It offers a way back to the menu, a way on to the next level
 * screen and a link to the app's store page. It also requests an interstitial ad, which is shown
 * as soon as it loads.
 */
package ru.weldaro.app;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;

import com.google.ads.Ad;
import com.google.ads.AdListener;
import com.google.ads.AdRequest;
import com.google.ads.AdRequest.ErrorCode;
import com.google.ads.InterstitialAd;

public class Ru_Four_Five_Rate extends Activity implements AdListener {
	
private final String MY_PUBLISHER_ID = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";  
private InterstitialAd interstitialAd;

/**
 * Shows the interstitial requested in onCreate once it has loaded; the other callbacks do nothing.
 */
public void onReceiveAd(Ad arg0) {
    //Показать полноэкранное объявление. 
    interstitialAd.show();  
}  
      
public void onPresentScreen(Ad arg0) {  
}
      
public void onLeaveApplication(Ad arg0) {  
}
    
public void onFailedToReceiveAd(Ad arg0, ErrorCode arg1) {  
} 
      
public void onDismissScreen(Ad arg0) {  
}

protected void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
	setContentView(R.layout.ru_four_five_rate);
	
	interstitialAd = new InterstitialAd(this, MY_PUBLISHER_ID);  
    interstitialAd.setAdListener(this);
       
    AdRequest adRequest = new AdRequest(); 
    interstitialAd.loadAd(adRequest); 
    
	final Button game_back= (Button) findViewById(R.id.game_back);
	game_back.setOnClickListener(new OnClickListener() { 
		public void onClick(View v) {
			game_back.setBackgroundResource(R.drawable.game_backpress);
			Intent intent = new Intent(Ru_Four_Five_Rate.this, Menu.class);
	    	startActivity(intent);
	    	finish();
		}
	});
		
	final Button game_next= (Button) findViewById(R.id.game_next);
	game_next.setOnClickListener(new OnClickListener() { 
		public void onClick(View v) {
			game_next.setBackgroundResource(R.drawable.game_nextpress);
			// Continues to the next level screen, and finish() drops this screen from the back
			// stack.
			Intent intent = new Intent(Ru_Four_Five_Rate.this, Ru_Four_Six.class);
	    	startActivity(intent);
	    	finish();
		}
	});
	
	final Button rate_ru = (Button) findViewById(R.id.rate_ru);
	rate_ru.setOnClickListener(new OnClickListener() {
	public void onClick(View v) {
		rate_ru.setBackgroundResource(R.drawable.rate_ru_press);
		   try {
			   // The market scheme is handled by an installed store app. With no handler,
			   // startActivity throws ActivityNotFoundException, and the catch only prints the
			   // stack trace, so the screen stays open.
			   String url = "market://details?id=ru.weldaro.app";
			   Intent i = new Intent(Intent.ACTION_VIEW);
			   i.setData(Uri.parse(url));
			   startActivity(i);
		   } catch (Exception e) {
		       e.printStackTrace();
		   }
	}
	} );
	}
	
}
