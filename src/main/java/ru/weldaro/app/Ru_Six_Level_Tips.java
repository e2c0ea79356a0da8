/*
 * Shows the level-six tips screen with a full-screen interstitial ad that is displayed as soon as
 * it finishes loading. The activity registers itself as the ad's listener, so the load started in
 * onCreate ends in one of the callbacks at the bottom. The back button returns to Menu. The next
 * button reads the saved question number from the "Six_Tips" preferences and opens the matching
 * level-six question activity. Both buttons close this screen after starting the next one.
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

/**
 * Implementing AdListener lets the activity receive its own ad callbacks; only onReceiveAd acts on
 * them.
 */
public class Ru_Six_Level_Tips extends Activity implements AdListener {
	
	//AdMob------------------------------------------------------------------------------------------------------------
	  private InterstitialAd interstitialAd;
	  
	  /**
	   * Passed to the InterstitialAd constructor in onCreate to identify the ad unit.
	   */
	  private final String MY_PUBLISHER_ID = "ca-app-pub-0000000000000000/0000000000";
	  
    @Override
    protected void onCreate(Bundle savedInstanceState) { 
    	
    	super.onCreate(savedInstanceState);
        setContentView(R.layout.ru_six_level_tips);
         
        //AdMob-----------------------------------------------------------------------------------------------------
        interstitialAd = new InterstitialAd(this, MY_PUBLISHER_ID);
            
            // Set the AdListener.
        interstitialAd.setAdListener(this);
        // The request is sent without any extra parameters added.
        AdRequest adRequest = new AdRequest();
     
            // Load an ad.
      interstitialAd.loadAd(adRequest);
      
      // Declared final so the anonymous listener can refer to the button and change its
      // background.
      final Button game_back = (Button) findViewById(R.id.game_back);
      game_back.setOnClickListener(new OnClickListener() {
    	public void onClick(View v) {	
    	    			
    	  // The pressed image is set just before this screen is left.
    	  game_back.setBackgroundResource(R.drawable.game_backpress);
    	  
    	  Intent intent = new Intent(Ru_Six_Level_Tips.this, Menu.class);
          startActivity(intent);
          // Finishing removes this screen from the back stack, so pressing back in Menu does not
          // return here.
          Ru_Six_Level_Tips.this.finish();
    	  }
      });
      final Button game_next = (Button) findViewById(R.id.game_next);
      game_next.setOnClickListener(new OnClickListener() {
    	public void onClick(View v) {	
    	    			
   		  game_next.setBackgroundResource(R.drawable.game_nextpress);
   		  
   		try{
   		 // Open the saved sixth-level question
   		 SharedPreferences preferences2 = getSharedPreferences("Six_Tips", MODE_PRIVATE);
 	     // With no stored value the default is 1, so a first visit opens the first question; a
 	     // stored 4 opens Ru_Six_Four.
 	     int six_tipss = preferences2.getInt("Six_Tipss", 1);
 	      // Values outside 1 to 10 match no case, so no activity starts and this screen stays
 	      // open.
 	      switch (six_tipss) {
 	   case 1: {
 		  Intent intent = new Intent(Ru_Six_Level_Tips.this, Ru_Six_One.class);
          startActivity(intent);
          Ru_Six_Level_Tips.this.finish();
 		  break;
 	   }
 	   case 2: {
 		   Intent intent = new Intent(Ru_Six_Level_Tips.this, Ru_Six_Two.class);
           startActivity(intent);
           Ru_Six_Level_Tips.this.finish();
 		  break;
 	   }
 	   case 3: {
 		   Intent intent = new Intent(Ru_Six_Level_Tips.this, Ru_Six_Three.class);
           startActivity(intent);
           Ru_Six_Level_Tips.this.finish();
 		  break;
 	   }
 	   case 4: {
 		   Intent intent = new Intent(Ru_Six_Level_Tips.this, Ru_Six_Four.class);
           startActivity(intent);
           Ru_Six_Level_Tips.this.finish();
 		  break;
 	   }
 	   case 5: {
 		   Intent intent = new Intent(Ru_Six_Level_Tips.this, Ru_Six_Five.class);
           startActivity(intent);
           Ru_Six_Level_Tips.this.finish();
 		  break;
 	   }
 	   case 6: {
 		   Intent intent = new Intent(Ru_Six_Level_Tips.this, Ru_Six_Six.class);
           startActivity(intent);
           Ru_Six_Level_Tips.this.finish();
 		  break;
 	   }
 	   case 7: {
 		   Intent intent = new Intent(Ru_Six_Level_Tips.this, Ru_Six_Seven.class);
           startActivity(intent);
           Ru_Six_Level_Tips.this.finish();
 		  break;
 	   }
 	   case 8: {
 		   Intent intent = new Intent(Ru_Six_Level_Tips.this, Ru_Six_Eight.class);
           startActivity(intent);
           Ru_Six_Level_Tips.this.finish();
 		  break;
 	   }
 	   case 9: {
 		   Intent intent = new Intent(Ru_Six_Level_Tips.this, Ru_Six_Nine.class);
           startActivity(intent);
           Ru_Six_Level_Tips.this.finish();
 		  break;
 	   }
 	   case 10: {
 		   Intent intent = new Intent(Ru_Six_Level_Tips.this, Ru_Six_Ten.class);
           startActivity(intent);
           Ru_Six_Level_Tips.this.finish();
 		  break;
 	   }
 		 }
 	   		}catch(Exception e){
 	              // A failure, such as a non-int stored under this key making getInt throw, is
 	              // only printed and the screen stays open.
 	              e.printStackTrace();	
 	              }
 	               
    	  	  }
      });
   	  }
    
    /**
     * These empty callbacks are required by the AdListener interface and ignore their events.
     */
    public void onDismissScreen(Ad arg0) {
    }
  
    public void onFailedToReceiveAd(Ad arg0, ErrorCode arg1) {
    }
  
    public void onLeaveApplication(Ad arg0) {
      }

    public void onPresentScreen(Ad arg0) {
      }

    public void onReceiveAd(Ad arg0) {
        // The ad is shown the moment loading succeeds, so it covers the tips screen.
        interstitialAd.show();
   			}
    }
