/*
 * Shows the tips screen for a group of levels and sends the player on from there. The next button
 * reads a saved stage number from the Five_Tips preferences, using 1 when none is saved, opens the
 * matching puzzle activity from Five_One to Five_Ten and closes this screen. The back button
 * returns to Menu. As in Five_Four, an interstitial is loaded on creation and shown once it is
 * received.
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

public class Five_Level_Tips extends Activity implements AdListener{
	private final String MY_PUBLISHER_ID = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
	private InterstitialAd interstitialAd;
	
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.five_level_tips);
        
        //Inters
        interstitialAd = new InterstitialAd(this,  MY_PUBLISHER_ID);
		interstitialAd.setAdListener(this);
		AdRequest adRequest = new AdRequest();
		interstitialAd.loadAd(adRequest);
        
        final Button game_back = (Button) findViewById(R.id.game_back);
        
        // Swaps to the pressed image before leaving; finish() takes this screen off the back
        // stack, so back from Menu does not return here.
        game_back.setOnClickListener(new View.OnClickListener() {
            //Интент для вызова новой активити по нажатию на кнопку
        	@Override
			public void onClick(View v) {
        		game_back.setBackgroundResource(R.drawable.game_backpress);
				Intent intent = new Intent(Five_Level_Tips.this, Menu.class);
				//Запуск интента
				startActivity(intent);
				finish();
			}
        });	    	
        final Button game_next = (Button) findViewById(R.id.game_next);
        
        game_next.setOnClickListener(new View.OnClickListener() {
            //Интент для вызова новой активити по нажатию на кнопку
        	@Override
			public void onClick(View v) {
        		game_next.setBackgroundResource(R.drawable.game_nextpress);
    			// Any exception from reading preferences or starting the activity is printed and
    			// swallowed, which leaves the user on this screen.
    			try {
    				SharedPreferences sPref;// для сохранений  
    				sPref = getSharedPreferences("Five_Tips", MODE_PRIVATE); // Объявление 
    				//Значение нашей переменной
    				int Five_Tipss = sPref.getInt("Five_Tipss", 1);
    				//Switch for Five_Tipss
    				switch (Five_Tipss) {
    	    		case 1: {
    					Intent intent = new Intent(Five_Level_Tips.this, Five_One.class);
    					//Запуск интента
    					startActivity(intent);
    					finish();
    	    			break;
    	    		}
    	    		case 2: {
    					Intent intent = new Intent(Five_Level_Tips.this, Five_Two.class);
    					//Запуск интента
    					startActivity(intent);
    					finish();
    	    			break;
    	    		}
    	    		case 3: {
    					Intent intent = new Intent(Five_Level_Tips.this, Five_Three.class);
    					//Запуск интента
    					startActivity(intent);
    					finish();
    	    			break;
    	    		}
    	    		case 4: {
    					Intent intent = new Intent(Five_Level_Tips.this, Five_Four.class);
    					//Запуск интента
    					startActivity(intent);
    					finish();
    	    			break;
    	    		}
    	    		case 5: {
    					Intent intent = new Intent(Five_Level_Tips.this, Five_Five.class);
    					//Запуск интента
    					startActivity(intent);
    					finish();
    	    			break;
    	    		}
    	    		case 6: {
    					Intent intent = new Intent(Five_Level_Tips.this, Five_Six.class);
    					//Запуск интента
    					startActivity(intent);
    					finish();
    	    			break;
    	    		}
    	    		case 7: {
    					Intent intent = new Intent(Five_Level_Tips.this, Five_Seven.class);
    					//Запуск интента
    					startActivity(intent);
    					finish();
    		      		break;
    	    		}
    	    		case 8: {
    					Intent intent = new Intent(Five_Level_Tips.this, Five_Eight.class);
    					//Запуск интента
    					startActivity(intent);
    					finish();
    	    			break;
    	    		}
    	    		case 9: {
    					Intent intent = new Intent(Five_Level_Tips.this, Five_Nine.class);
    					//Запуск интента
    					startActivity(intent);
    					finish(); 
    	    			break;
    	    		}
    	    		case 10: {
    					Intent intent = new Intent(Five_Level_Tips.this, Five_Ten.class);
    					//Запуск интента
    					startActivity(intent);
    					finish(); 
    	    			break;
    	    		}
    				}	
    			} catch (Exception e){
    				e.printStackTrace();
    			}
        	}	
        });
        

        
    }
	/**
	 * None of these ad callbacks needs to act here.
	 */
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
		// Shown as soon as it is loaded, the same as in Five_Four.
		interstitialAd.show();
		
	}
}
