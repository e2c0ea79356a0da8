/*
 * Shows the end-of-level screen. On creation it requests an interstitial ad and shows it from
 * onReceiveAd as soon as the ad arrives. One button returns to Menu and finishes this activity;
 * the other opens a store search through a market URI.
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

public class EndLevel extends Activity implements AdListener {
	private InterstitialAd interstitialAd;
	private final String MY_PUBLISHER_ID = "YOUR_AD_UNIT_ID";
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.endlevel);
		
		//Реклама
		interstitialAd = new InterstitialAd(this, MY_PUBLISHER_ID);
		interstitialAd.setAdListener(this);

		AdRequest adRequest = new AdRequest();
		// The load is asynchronous: the result comes back through the AdListener methods below,
		// and only a received ad is acted on.
		interstitialAd.loadAd(adRequest);
		
		final Button game_back = (Button) findViewById(R.id.game_back);
		game_back.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				game_back.setBackgroundResource(R.drawable.game_backpress);
				Intent intent = new Intent(EndLevel.this, Menu.class);
				startActivity(intent);
				EndLevel.this.finish();
			}
		});
		final Button end_bottom_en = (Button) findViewById(R.id.end_bottom_en);
		end_bottom_en.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				end_bottom_en.setBackgroundResource(R.drawable.end_bottom_enpress);
				try {
					String url = "market://search?q=pub:Example+Studio";
					Intent i = new Intent(Intent.ACTION_VIEW);
					i.setData(Uri.parse(url));
					startActivity(i);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
	}
	//Реклама
	public void onReceiveAd(Ad ad) {
        interstitialAd.show();
    }
    public void onFailedToReceiveAd(Ad ad, AdRequest.ErrorCode errorCode) {
    }
    public void onDismissScreen(Ad ad) {
    }
    public void onPresentScreen(Ad ad) {	
	}
    public void onLeaveApplication(Ad ad) {	
	}
}
