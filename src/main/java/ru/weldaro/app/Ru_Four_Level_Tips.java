/*
 * Shows a tips screen with two ways out. Back returns to the Menu activity. Next reads a stage
 * number saved in preferences and opens the matching stage activity, mapping 1 to 10 onto
 * Ru_Four_One through Ru_Four_Ten. Any other stored value leaves this screen open. As in
 * Ru_Four_Four, an interstitial ad is requested on creation and shown when it arrives.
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

public class Ru_Four_Level_Tips extends Activity implements AdListener {
	
	private InterstitialAd interstitialAd;
	
	  private final String MY_PUBLISHER_ID = "ca-app-pub-0000000000000000/0000000000"; //replace this with your Publisher ID	
	    
	  /** Called when the activity is first created. */
	  @Override
        protected void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	    setContentView(R.layout.ru_four_level_tips);
	    
	        // The listener must be set before loadAd, so that onReceiveAd below is called when the
	        // load finishes.
	        interstitialAd = new InterstitialAd(this, MY_PUBLISHER_ID);
	        interstitialAd.setAdListener(this);       
	         
	        AdRequest adRequest = new AdRequest();   
	         interstitialAd.loadAd(adRequest);
	    	    
	    // Declared final so the click handler can switch this button to its pressed image before
	    // leaving the screen.
	    final Button game_back = (Button) findViewById(R.id.game_back);
	    game_back.setOnClickListener(new Button.OnClickListener() {
        @Override
	       public void onClick(View v) {
        	
        	game_back.setBackgroundResource(R.drawable.game_backpress);	    	
	    	Intent intent = new Intent(Ru_Four_Level_Tips.this, Menu.class);
	        startActivity(intent);
	        Ru_Four_Level_Tips.this.finish();
	        	    	
	       	}
	    });
	
	    
		
		final Button game_next = (Button) findViewById(R.id.game_next);
		game_next.setOnClickListener(new Button.OnClickListener() {
	        @Override
		       public void onClick(View v) {
	        	
	        	// The pressed image is set even when no stage is opened, so with an unmatched
	        	// stored value the button stays in its pressed look.
	        	game_next.setBackgroundResource(R.drawable.game_nextpress);	    	
	    	
		        try {

		        	// The stage number is read from its own Four_Tips preferences file, separate
		        	// from the Save file that Ru_Four_Four updates.
		        	SharedPreferences preferences = getSharedPreferences("Four_Tips", MODE_PRIVATE);
		        	
		            // Reads as 1 when nothing is stored, so a first visit opens Ru_Four_One.
		            int four_tipss = preferences.getInt("Four_Tipss", 1);
		            
		        
		            // Each case starts one stage activity and finishes this one. For example, a
		            // stored 4 opens Ru_Four_Four.
		            switch (four_tipss) {
		                case 1:
		                Intent intent1 = new Intent(Ru_Four_Level_Tips.this, Ru_Four_One.class);
				        startActivity(intent1);
				        Ru_Four_Level_Tips.this.finish();
		                    break;
		                case 2:
		                	Intent intent2 = new Intent(Ru_Four_Level_Tips.this, Ru_Four_Two.class);
					        startActivity(intent2);
					        Ru_Four_Level_Tips.this.finish();	
		                    break;
		                case 3:
		                	Intent intent3 = new Intent(Ru_Four_Level_Tips.this, Ru_Four_Three.class);
				            startActivity(intent3);
				            Ru_Four_Level_Tips.this.finish();
		                    break;
		                case 4:
		                	Intent intent4 = new Intent(Ru_Four_Level_Tips.this, Ru_Four_Four.class);
				            startActivity(intent4);
				            Ru_Four_Level_Tips.this.finish(); 
		                    break;
		                case 5:
		                	Intent intent5 = new Intent(Ru_Four_Level_Tips.this, Ru_Four_Five.class);
				            startActivity(intent5);
				            Ru_Four_Level_Tips.this.finish(); 
		                    break;
		                case 6:
		                	Intent intent6 = new Intent(Ru_Four_Level_Tips.this, Ru_Four_Six.class);
				            startActivity(intent6);
				            Ru_Four_Level_Tips.this.finish(); 
		                    break;
		                case 7:
		                	Intent intent7 = new Intent(Ru_Four_Level_Tips.this, Ru_Four_Seven.class);
				            startActivity(intent7);
				            Ru_Four_Level_Tips.this.finish(); 
		                    break; 
		                case 8:
		                	Intent intent8 = new Intent(Ru_Four_Level_Tips.this, Ru_Four_Eight.class);
				            startActivity(intent8);
				            Ru_Four_Level_Tips.this.finish(); 
		                    break; 
		                case 9:
		                	Intent intent9 = new Intent(Ru_Four_Level_Tips.this, Ru_Four_Nine.class);
				            startActivity(intent9);
				            Ru_Four_Level_Tips.this.finish(); 
		                    break;	
		                case 10:
		                	Intent intent10 = new Intent(Ru_Four_Level_Tips.this, Ru_Four_Ten.class);
				            startActivity(intent10);
				            Ru_Four_Level_Tips.this.finish(); 
		                    break;
		                    
		                    
		                // Values outside 1 to 10, such as 0 or 11, match no stage, so the tap
		                // starts nothing.
		                default:
		                    break;
		            }
	                 
	           
		        	
		        	
	        } catch (Exception e) {
	        	// Any exception from reading preferences or starting an activity is printed and
	        	// not rethrown, leaving this screen open.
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
        public void onReceiveAd(Ad arg0) {
               
        	// The interstitial is shown as soon as it loads. The other callbacks are empty, so a
        	// failed load passes without any visible effect.
        	interstitialAd.show(); 
               
        }
	
}
