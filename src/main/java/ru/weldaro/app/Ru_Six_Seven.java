/*
 * Runs one letter-arrangement puzzle screen: eight buttons each carry a letter, and tapping one
 * moves its letter into the first empty slot of four answer slots. Flag fields for each button and
 * occupancy fields for each slot are shared by all the click listeners built in onCreate, and they
 * record where each letter went. Placing a letter in its expected slot stores a distinct marker
 * value instead of 0. The check button counts those markers; on a full match it unlocks the next
 * screen and saves progress, and otherwise it resets the board. An interstitial ad is requested on
 * creation and shown as soon as it loads.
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

/**
 * The activity is its own AdListener, so the interstitial's load results arrive in the callback
 * methods at the end of the class.
 */
public class Ru_Six_Seven extends Activity implements AdListener{
	
	//Interstitial block
	private final String MY_PUBLISHER_ID = "YOUR_AD_UNIT_ID";
	private InterstitialAd interstitialAd;
	
	/**
	 * Stays 0 until the check button finds a full match, then becomes 1. At 1 it lets menu_nextno
	 * advance and makes the delete button do nothing.
	 */
	int finish;
	/**
	 * Each but_ field is 1 while its letter is still on its button and can be tapped. It becomes 0
	 * when the letter goes to a non-target slot, or 10, 20, 30 or 40 for the four target
	 * placements. Any value other than 1 makes further taps on that button do nothing.
	 */
	int but_one;
	int but_two;
	int but_three;
	int but_four;
	int but_five;
	int but_six;
	int but_seven;
	int but_eight;
	/**
	 * Each min_ field is 1 once its slot holds a letter. Slots fill in order one to four, because
	 * each listener takes the first slot still at 0.
	 */
	int min_one;
	int min_two;
	int min_three;
	int min_four;
	
	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ru_six_seven);
        
        //Interstitial block
        interstitialAd = new InterstitialAd(this, MY_PUBLISHER_ID);
    	// The listener is attached before loadAd so that the asynchronous result reaches
    	// onReceiveAd or onFailedToReceiveAd.
    	interstitialAd.setAdListener(this);
    	AdRequest adRequest = new AdRequest();
		interstitialAd.loadAd(adRequest);
        
        Button menu_back = (Button) findViewById(R.id.menu_back);
        menu_back.setOnClickListener(new Button.OnClickListener() {
            public void onClick(View v) {
            	// Finishing after starting Menu keeps this puzzle off the back stack.
            	Intent intent = new Intent(Ru_Six_Seven.this, Menu.class);
	            startActivity(intent);
	            finish(); 
            } });
        
        // These eight letters are set here and again in both reset blocks below, so any change
        // must be made in all three places.
        final Button b_one = (Button) findViewById(R.id.b_one);
        b_one.setText("Е");
        final Button b_two = (Button) findViewById(R.id.b_two);
        b_two.setText("К");
        final Button b_three = (Button) findViewById(R.id.b_three);
        b_three.setText("О");
        final Button b_four = (Button) findViewById(R.id.b_four);
        b_four.setText("М");
        final Button b_five = (Button) findViewById(R.id.b_five);
        b_five.setText("З");
        final Button b_six = (Button) findViewById(R.id.b_six);
        b_six.setText("Б");
        final Button b_seven = (Button) findViewById(R.id.b_seven);
        b_seven.setText("Р");
        final Button b_eight = (Button) findViewById(R.id.b_eight);
        b_eight.setText("Я");
        final Button m_one = (Button) findViewById(R.id.m_one);
        final Button m_two = (Button) findViewById(R.id.m_two);
        final Button m_three = (Button) findViewById(R.id.m_three);
        final Button m_four = (Button) findViewById(R.id.m_four);
        
        // Starting values match the reset state: every letter on its button, every slot empty,
        // puzzle not solved.
        finish = 0;
        but_one = 1;
        but_two = 1;
        but_three = 1;
        but_four = 1;
        but_five = 1;
        but_six = 1;
        but_seven = 1;
        but_eight = 1;
        min_one = 0;
        min_two = 0;
        min_three = 0;
        min_four = 0;
        
        b_one.setOnClickListener(new Button.OnClickListener() {
            public void onClick(View v) {
	    		// The else-if chain picks the first empty slot. For example, with slots one and
	    		// two filled, the letter goes to slot three. If all four slots are full, no branch
	    		// runs and the letter stays on its button.
	    		if(but_one == 1){
	    			if(min_one == 0){
	    				min_one = 1;
	    				but_one = 0;
	    				m_one.setText("Е");
	                    b_one.setText("");    
	    			}else if(min_two == 0){
	            		min_two = 1;
	            		but_one = 0;
	    				m_two.setText("Е");
	                    b_one.setText("");   		
	    			}else if(min_three == 0){
	            		min_three = 1;
	            		// Е in slot three is one of the four target placements, marked 30 for the
	            		// check button.
	            		but_one = 30;
	    				m_three.setText("Е");
	                    b_one.setText("");         		
	    			}else if(min_four == 0){
	            		min_four = 1;
	            		but_one = 0;
	    				m_four.setText("Е");
	                    b_one.setText("");            		
	    			}
	    		}
            } });
        b_two.setOnClickListener(new Button.OnClickListener() {
            public void onClick(View v) {
	    		if(but_two == 1){
	    			if(min_one == 0){
	    				min_one = 1;
	    				but_two = 0;
	    				m_one.setText("К");
	                    b_two.setText("");    
	    			}else if(min_two == 0){
	            		min_two = 1;
	            		but_two = 0;
	    				m_two.setText("К");
	                    b_two.setText("");   		
	    			}else if(min_three == 0){
	            		min_three = 1;
	            		but_two = 0;
	    				m_three.setText("К");
	                    b_two.setText("");         		
	    			}else if(min_four == 0){
	            		min_four = 1;
	            		but_two = 0;
	    				m_four.setText("К");
	                    b_two.setText("");            		
	    			}
	    		}
            } });
        b_three.setOnClickListener(new Button.OnClickListener() {
            public void onClick(View v) {
	    		if(but_three == 1){
	    			if(min_one == 0){
	    				min_one = 1;
	    				but_three = 0;
	    				m_one.setText("О");
	                    b_three.setText("");    
	    			}else if(min_two == 0){
	            		min_two = 1;
	            		but_three = 0;
	    				m_two.setText("О");
	                    b_three.setText("");   		
	    			}else if(min_three == 0){
	            		min_three = 1;
	            		but_three = 0;
	    				m_three.setText("О");
	                    b_three.setText("");         		
	    			}else if(min_four == 0){
	            		min_four = 1;
	            		but_three = 0;
	    				m_four.setText("О");
	                    b_three.setText("");            		
	    			}
	    		}
            } });
        b_four.setOnClickListener(new Button.OnClickListener() {
            public void onClick(View v) {
	    		if(but_four == 1){
	    			if(min_one == 0){
	    				min_one = 1;
	    				but_four = 0;
	    				m_one.setText("М");
	                    b_four.setText("");    
	    			}else if(min_two == 0){
	            		min_two = 1;
	            		// М in slot two is a target placement, marked 20.
	            		but_four = 20;
	    				m_two.setText("М");
	                    b_four.setText("");   		
	    			}else if(min_three == 0){
	            		min_three = 1;
	            		but_four = 0;
	    				m_three.setText("М");
	                    b_four.setText("");         		
	    			}else if(min_four == 0){
	            		min_four = 1;
	            		but_four = 0;
	    				m_four.setText("М");
	                    b_four.setText("");            		
	    			}
	    		}
            } });
        b_five.setOnClickListener(new Button.OnClickListener() {
            public void onClick(View v) {
	    		if(but_five == 1){
	    			if(min_one == 0){
	    				min_one = 1;
	    				// З in slot one is a target placement, marked 10.
	    				but_five = 10;
	    				m_one.setText("З");
	                    b_five.setText("");    
	    			}else if(min_two == 0){
	            		min_two = 1;
	            		but_five = 0;
	    				m_two.setText("З");
	                    b_five.setText("");   		
	    			}else if(min_three == 0){
	            		min_three = 1;
	            		but_five = 0;
	    				m_three.setText("З");
	                    b_five.setText("");         		
	    			}else if(min_four == 0){
	            		min_four = 1;
	            		but_five = 0;
	    				m_four.setText("З");
	                    b_five.setText("");            		
	    			}
	    		}
            } });
        b_six.setOnClickListener(new Button.OnClickListener() {
            public void onClick(View v) {
	    		if(but_six == 1){
	    			if(min_one == 0){
	    				min_one = 1;
	    				but_six = 0;
	    				m_one.setText("Б");
	                    b_six.setText("");    
	    			}else if(min_two == 0){
	            		min_two = 1;
	            		but_six = 0;
	    				m_two.setText("Б");
	                    b_six.setText("");   		
	    			}else if(min_three == 0){
	            		min_three = 1;
	            		but_six = 0;
	    				m_three.setText("Б");
	                    b_six.setText("");         		
	    			}else if(min_four == 0){
	            		min_four = 1;
	            		but_six = 0;
	    				m_four.setText("Б");
	                    b_six.setText("");            		
	    			}
	    		}
            } });
        b_seven.setOnClickListener(new Button.OnClickListener() {
            public void onClick(View v) {
	    		if(but_seven == 1){
	    			if(min_one == 0){
	    				min_one = 1;
	    				but_seven = 0;
	    				m_one.setText("Р");
	                    b_seven.setText("");    
	    			}else if(min_two == 0){
	            		min_two = 1;
	            		but_seven = 0;
	    				m_two.setText("Р");
	                    b_seven.setText("");   		
	    			}else if(min_three == 0){
	            		min_three = 1;
	            		but_seven = 0;
	    				m_three.setText("Р");
	                    b_seven.setText("");         		
	    			}else if(min_four == 0){
	            		min_four = 1;
	            		but_seven = 0;
	    				m_four.setText("Р");
	                    b_seven.setText("");            		
	    			}
	    		}
            } });
        b_eight.setOnClickListener(new Button.OnClickListener() {
            public void onClick(View v) {
	    		if(but_eight == 1){
	    			if(min_one == 0){
	    				min_one = 1;
	    				but_eight = 0;
	    				m_one.setText("Я");
	                    b_eight.setText("");    
	    			}else if(min_two == 0){
	            		min_two = 1;
	            		but_eight = 0;
	    				m_two.setText("Я");
	                    b_eight.setText("");   		
	    			}else if(min_three == 0){
	            		min_three = 1;
	            		but_eight = 0;
	    				m_three.setText("Я");
	                    b_eight.setText("");         		
	    			}else if(min_four == 0){
	            		min_four = 1;
	            		// Я in slot four is a target placement, marked 40.
	            		but_eight = 40;
	    				m_four.setText("Я");
	                    b_eight.setText("");            		
	    			}
	    		}
            } });
        
        Button menu_nextno = (Button) findViewById(R.id.menu_nextno);
        menu_nextno.setOnClickListener(new Button.OnClickListener() {
            public void onClick(View v) {
            	// Taps are ignored until a successful check has set finish to 1.
            	if(finish == 1){
            		Intent intent = new Intent(Ru_Six_Seven.this, Ru_Six_Eight.class);
    	            startActivity(intent);
    	            finish(); 
            	}
            } });
        
        Button check = (Button) findViewById(R.id.check);
        check.setOnClickListener(new Button.OnClickListener() {
            public void onClick(View v) {
            	// Each marker can be set only by one specific button-and-slot pair, so a count of
            	// 4 means the slots read З, М, Е, Я in that order. For example, З, М, Я, Е sets
            	// but_five to 10 and but_four to 20, but leaves but_eight and but_one at 0, so the
            	// count is 2 and the board resets.
            	int check = 0;
            	if(but_five == 10){
    				check += 1;	
    			}
        		if(but_four == 20){
        			check += 1;
        		}
        		if(but_one == 30){
        			check += 1;
        		}
        		if(but_eight == 40){
        			check += 1;
        		}
        		if(check == 4){
        			// On success the next button's background changes to show it is active, and
        			// the picture changes to its solved image.
        			Button menu_nextno = (Button) findViewById(R.id.menu_nextno);
            		menu_nextno.setBackgroundResource(R.drawable.imenu_next);
            		Button img = (Button) findViewById(R.id.one_img);
            		img.setBackgroundResource(R.drawable.six_snakeok);
            		finish = 1;
            		// The stored Level defaults to 1 and is only ever raised to 58, never lowered.
            		// A stored 40 becomes 58, a stored 58 is rewritten unchanged, and a stored 60
            		// is left alone. commit writes synchronously before the click returns.
            		SharedPreferences prefs = getSharedPreferences("Save", MODE_PRIVATE);
	    	        int level = prefs.getInt("Level", 1);
	    	        if(level <= 58){
	    	        	SharedPreferences.Editor ed = prefs.edit();
	    				ed.putInt("Level", 58);
	    				ed.commit();
	    	        }
            	}else{
            		// Any answer short of all four markers, including a partly filled board, wipes
            		// every placement, so the player starts the arrangement again.
            		but_one = 1;
            		but_two = 1;
            		but_three = 1;
            		but_four = 1;
            		but_five = 1;
            		but_six = 1;
            		but_seven = 1;
            		but_eight = 1;
            		min_one = 0;
            		min_two = 0;
            		min_three = 0;
            		min_four = 0;
            		m_one.setText("");
    				m_two.setText("");
    				m_three.setText("");
    				m_four.setText("");
                    b_one.setText("Е");
                    b_two.setText("К");
                    b_three.setText("О");
                    b_four.setText("М");
                    b_five.setText("З");
                    b_six.setText("Б");
                    b_seven.setText("Р");
                    b_eight.setText("Я");
            	}
            } });
        
        Button delete = (Button) findViewById(R.id.delete);
        delete.setOnClickListener(new Button.OnClickListener() {
            public void onClick(View v) {
        		// Once solved, delete is disabled so the correct answer stays on screen.
        		if(finish != 1){
        			but_one = 1;
            		but_two = 1;
            		but_three = 1;
            		but_four = 1;
            		but_five = 1;
            		but_six = 1;
            		but_seven = 1;
            		but_eight = 1;
            		min_one = 0;
            		min_two = 0;
            		min_three = 0;
            		min_four = 0;
            		m_one.setText("");
    				m_two.setText("");
    				m_three.setText("");
    				m_four.setText("");
                    b_one.setText("Е");
                    b_two.setText("К");
                    b_three.setText("О");
                    b_four.setText("М");
                    b_five.setText("З");
                    b_six.setText("Б");
                    b_seven.setText("Р");
                    b_eight.setText("Я");
        		}
       } });
    }
    
	@Override
	public void onReceiveAd(Ad arg0) {
		// The ad is shown as soon as it loads, which can be any time while this screen is open.
		interstitialAd.show();
	}

	/**
	 * The remaining AdListener callbacks are left empty because the interface requires them but
	 * this screen takes no action on them.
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
}
