/*
 * Shows the screen that follows a solved puzzle, with three actions: back to the menu, on to the
 * Four_Six puzzle, or open this app's store page to rate it. The back and next buttons each start
 * their target and then finish this activity, while rating leaves it open. An interstitial ad is
 * loaded in onCreate and shown when it arrives.
 */
package ru.weldaro.app;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.google.ads.Ad;
import com.google.ads.AdListener;
import com.google.ads.AdRequest;
import com.google.ads.InterstitialAd;

public class Four_Five_Rate extends Activity implements AdListener {
	private final String MY_PUBLISHER_ID ="YOUR_INTERSTITIAL_AD_UNIT_ID";
	private InterstitialAd interstitialAd;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.four_five_rate);
	        // Create the interstitial.
	        interstitialAd = new InterstitialAd(this, MY_PUBLISHER_ID);
	        // Begin loading your interstitial.
	        interstitialAd.setAdListener(this);
	        AdRequest adRequest = new AdRequest();
	        interstitialAd.loadAd(adRequest);
		
	        final Button game_back = (Button) findViewById(R.id.game_back);
		game_back.setOnClickListener(new View.OnClickListener() {
            	@Override
         	public void onClick(View v) {
            		// The pressed image is set just before leaving, as visual feedback on the tap.
            		game_back.setBackgroundResource(R.drawable.game_backpress);
            		
	    	    	Intent intent = new Intent(Four_Five_Rate.this, ru.weldaro.app.Menu.class);
       				startActivity(intent);
       				Four_Five_Rate.this.finish(); 
			}
		});
		
            	final Button game_next = (Button) findViewById(R.id.game_next);
		game_next.setOnClickListener(new View.OnClickListener() {
            	@Override
         	public void onClick(View v) {
            		game_next.setBackgroundResource(R.drawable.game_nextpress);
            		
	    	    	Intent intent = new Intent(Four_Five_Rate.this, ru.weldaro.app.Four_Six.class);
				startActivity(intent);
				Four_Five_Rate.this.finish(); 
			}
		});
		
		final Button rate_en = (Button) findViewById(R.id.rate_en);
		rate_en.setOnClickListener(new View.OnClickListener() {
            	@Override
         	public void onClick(View v) {
            		rate_en.setBackgroundResource(R.drawable.rate_en_press);
            		
 	    	    	// Opens a market: URI for this package with ACTION_VIEW. If no activity can
 	    	    	// handle it, startActivity throws ActivityNotFoundException, which is caught
 	    	    	// and printed so the screen stays open.
 	    	    	try {
 	    	    		String packageName ="ru.weldaro.app";
 	                    String url = "market://details?id="+packageName;
 	                    Intent intent = new Intent(Intent.ACTION_VIEW);
 	                    intent.setData(Uri.parse(url));
 	                    startActivity(intent);
 	                } 
 	                catch (Exception e) {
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
 
    @Override
    public void onReceiveAd(Ad ad) {
	   // Shows the ad right after it loads; the other callbacks are empty.
	   interstitialAd.show();
    }	
}
