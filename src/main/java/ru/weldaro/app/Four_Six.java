/*
 * Runs one word-puzzle screen in which eight letter buttons (E, U, S, T, P, C, O, R) fill six
 * answer slots from left to right, and a check button accepts the board only when the slots read
 * S, P, R, U, C, E. All listeners share state through int fields: each letter's but_ code (1 free,
 * 0 placed in a wrong slot, a slot marker when placed right) and each slot's min_ flag (0 empty, 1
 * filled). A passing check sets finish, which unlocks the next button to Four_Seven, blocks the
 * delete button and records level progress in SharedPreferences. A failing check resets the board.
 * An interstitial ad is requested in onCreate and shown as soon as it arrives.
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
 * Implements AdListener only so that the interstitial created in onCreate can call back into this
 * activity; all puzzle logic lives in the anonymous click listeners set up in onCreate.
 */
public class Four_Six extends Activity implements AdListener {

    /**
     * Created and loaded in onCreate, then shown from onReceiveAd, so it is non-null by the time
     * any ad callback fires.
     */
    private InterstitialAd interstitialAd;       
    /**
     * Ad unit identifier handed to the InterstitialAd constructor; nothing else reads it.
     */
    private final String MY_PUBLISHER_ID = "ca-app-pub-0000000000000000/0000000000";
    
    /**
     * Per-letter state for buttons b_one to b_eight: 1 means the letter is still available, 0
     * means it was placed in a wrong slot, and 10, 20, 30, 40, 50 or 60 means it sits in the one
     * slot the check button expects for it.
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
     * Slot occupancy for m_one to m_six: 0 is empty and 1 is filled. The letter listeners scan
     * these in order to find the leftmost free slot.
     */
    int min_one;
	int min_two;
	int min_three;
	int min_four;
	int min_five;
    int min_six;
    /**
     * Set to 1 only by a passing check; it gates the next button and disables delete, and nothing
     * in this screen sets it back to 0.
     */
    int finish;
    /**
     * Shows the interstitial the moment loading completes, so the ad can appear at any time after
     * onCreate, whatever the player is doing.
     */
    public void onReceiveAd(Ad adL) { 
    	interstitialAd.show(); 
    	}      	    
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.four_six);
        // The listener is registered before loadAd, so the result of this load reaches onReceiveAd
        // or onFailedToReceiveAd.
        interstitialAd = new InterstitialAd(this, MY_PUBLISHER_ID);
        interstitialAd.setAdListener(this);
      AdRequest adRequest = new AdRequest();         
      interstitialAd.loadAd(adRequest);
        
        Button menu_back = (Button)findViewById(R.id.menu_back);
        menu_back.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
    			// Starts Menu and finishes this activity, so pressing back from the menu does not
    			// return to this puzzle.
    			Intent intent = new Intent(Four_Six.this, Menu.class); 
    			    startActivity(intent);
					finish();
            }
            });     
        
        final Button b_one = (Button) findViewById(R.id.b_one); 
        b_one.setText("E");
        final Button b_two = (Button) findViewById(R.id.b_two); 
        b_two.setText("U");
        final Button b_three = (Button) findViewById(R.id.b_three); 
        b_three.setText("S");
        final Button b_four = (Button) findViewById(R.id.b_four); 
        b_four.setText("T");
        final Button b_five = (Button) findViewById(R.id.b_five); 
        b_five.setText("P");
        final Button b_six = (Button) findViewById(R.id.b_six); 
        b_six.setText("C");
        final Button b_seven = (Button) findViewById(R.id.b_seven); 
        b_seven.setText("O");
        final Button b_eight = (Button) findViewById(R.id.b_eight); 
        b_eight.setText("R");
        
        final Button m_one = (Button) findViewById(R.id.m_one);
        final Button m_two = (Button) findViewById(R.id.m_two);
        final Button m_three = (Button) findViewById(R.id.m_three);
        final Button m_four = (Button) findViewById(R.id.m_four);
        final Button m_five = (Button) findViewById(R.id.m_five);
        final Button m_six = (Button) findViewById(R.id.m_six);        
        
    	// Java would default every int field to 0, which would make each but_ guard fail and lock
    	// every letter button, so the free state of 1 has to be set explicitly before any click
    	// arrives.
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
    min_five = 0;
    min_six = 0;
        
            // A letter placed in its correct slot marks its button with a
            // special value (10..60) that the check button looks for.
            b_one.setOnClickListener(new OnClickListener() 
            {
            	public void onClick(View v) 
            	{ 
            		// The guard lets each letter be placed at most once until a reset. A click on
            		// an already-placed letter, or on any letter once all six slots are filled,
            		// falls through every branch and changes nothing.
            		if (but_one == 1) 
            		{            		
            			// Fills the leftmost empty slot. For example, if E is tapped first, it
            			// lands in slot one and but_one becomes 0, which the check treats as
            			// wrong.
            			if (min_one == 0) 
            			{
            				min_one = 1;
            				but_one = 0;
            				m_one.setText("E");
            				b_one.setText("");
            			}
            			else if (min_two == 0) 
            			{
            				min_two = 1;
            				but_one = 0;
            				m_two.setText("E");
            				b_one.setText("");
            			}
            			else if (min_three == 0) 
            			{
            				min_three = 1;
            				but_one = 0;
            				m_three.setText("E");
            				b_one.setText("");
            			}
            			else if (min_four == 0) 
            			{
            				min_four = 1;
            				but_one = 0;
            				m_four.setText("E");
            				b_one.setText("");
            			}
            			else if (min_five == 0) 
            			{
            				min_five = 1;
            				but_one = 0;
            				m_five.setText("E");
            				b_one.setText("");
            			}
            			else if (min_six == 0) 
            			{
            				min_six = 1;
            				// E is correct only in slot six, the last branch, so it earns 60 only
            				// when five other letters were placed before it.
            				but_one = 60;
            				m_six.setText("E");
            				b_one.setText("");
            			}
            		}
            	}
           });
            
            b_two.setOnClickListener(new OnClickListener() 
            {
            	public void onClick(View v) 
            	{ 
            		if (but_two == 1) 
            		{            		
            			if (min_one == 0) 
            			{
            				min_one = 1;
            				but_two = 0;
            				m_one.setText("U");
            				b_two.setText("");
            			}
            			else if (min_two == 0) 
            			{
            				min_two = 1;
            				but_two = 0;
            				m_two.setText("U");
            				b_two.setText("");
            			}
            			else if (min_three == 0) 
            			{
            				min_three = 1;
            				but_two = 0;
            				m_three.setText("U");
            				b_two.setText("");
            			}
            			else if (min_four == 0) 
            			{
            				min_four = 1;
            				// U earns its marker 40 only when it fills slot four, meaning exactly
            				// three letters were placed before it.
            				but_two = 40;
            				m_four.setText("U");
            				b_two.setText("");
            			}
            			else if (min_five == 0) 
            			{
            				min_five = 1;
            				but_two = 0;
            				m_five.setText("U");
            				b_two.setText("");
            			}
            			else if (min_six == 0) 
            			{
            				min_six = 1;
            				but_two = 0;
            				m_six.setText("U");
            				b_two.setText("");
            			}
            		}
            	}
           });
            
            b_three.setOnClickListener(new OnClickListener() 
            {
            	public void onClick(View v) 
            	{ 
            		if (but_three == 1) 
            		{            		
            			if (min_one == 0) 
            			{
            				min_one = 1;
            				// S belongs first: it gets 10 only when it is tapped while slot one is
            				// still empty.
            				but_three = 10;
            				m_one.setText("S");
            				b_three.setText("");
            			}
            			else if (min_two == 0) 
            			{
            				min_two = 1;
            				but_three = 0;
            				m_two.setText("S");
            				b_three.setText("");
            			}
            			else if (min_three == 0) 
            			{
            				min_three = 1;
            				but_three = 0;
            				m_three.setText("S");
            				b_three.setText("");
            			}
            			else if (min_four == 0) 
            			{
            				min_four = 1;
            				but_three = 0;
            				m_four.setText("S");
            				b_three.setText("");
            			}
            			else if (min_five == 0) 
            			{
            				min_five = 1;
            				but_three = 0;
            				m_five.setText("S");
            				b_three.setText("");
            			}
            			else if (min_six == 0) 
            			{
            				min_six = 1;
            				but_three = 0;
            				m_six.setText("S");
            				b_three.setText("");
            			}
            		}
            	}
           });
            
            // T never receives a slot marker in any branch, so placing it anywhere makes the board
            // fail the check.
            b_four.setOnClickListener(new OnClickListener() 
            {
            	public void onClick(View v) 
            	{ 
            		if (but_four == 1) 
            		{            		
            			if (min_one == 0) 
            			{
            				min_one = 1;
            				but_four = 0;
            				m_one.setText("T");
            				b_four.setText("");
            			}
            			else if (min_two == 0) 
            			{
            				min_two = 1;
            				but_four = 0;
            				m_two.setText("T");
            				b_four.setText("");
            			}
            			else if (min_three == 0) 
            			{
            				min_three = 1;
            				but_four = 0;
            				m_three.setText("T");
            				b_four.setText("");
            			}
            			else if (min_four == 0) 
            			{
            				min_four = 1;
            				but_four = 0;
            				m_four.setText("T");
            				b_four.setText("");
            			}
            			else if (min_five == 0) 
            			{
            				min_five = 1;
            				but_four = 0;
            				m_five.setText("T");
            				b_four.setText("");
            			}
            			else if (min_six == 0) 
            			{
            				min_six = 1;
            				but_four = 0;
            				m_six.setText("T");
            				b_four.setText("");
            			}
            		}
            	}
           });
            
            b_five.setOnClickListener(new OnClickListener() 
            {
            	public void onClick(View v) 
            	{ 
            		if (but_five == 1) 
            		{            		
            			if (min_one == 0) 
            			{
            				min_one = 1;
            				but_five = 0;
            				m_one.setText("P");
            				b_five.setText("");
            			}
            			else if (min_two == 0) 
            			{
            				min_two = 1;
            				// P is correct only as the second letter placed, which gives it the
            				// marker 20.
            				but_five = 20;
            				m_two.setText("P");
            				b_five.setText("");
            			}
            			else if (min_three == 0) 
            			{
            				min_three = 1;
            				but_five = 0;
            				m_three.setText("P");
            				b_five.setText("");
            			}
            			else if (min_four == 0) 
            			{
            				min_four = 1;
            				but_five = 0;
            				m_four.setText("P");
            				b_five.setText("");
            			}
            			else if (min_five == 0) 
            			{
            				min_five = 1;
            				but_five = 0;
            				m_five.setText("P");
            				b_five.setText("");
            			}
            			else if (min_six == 0) 
            			{
            				min_six = 1;
            				but_five = 0;
            				m_six.setText("P");
            				b_five.setText("");
            			}
            		}
            	}
           });
            
            b_six.setOnClickListener(new OnClickListener() 
            {
            	public void onClick(View v) 
            	{ 
            		if (but_six == 1) 
            		{            		
            			if (min_one == 0) 
            			{
            				min_one = 1;
            				but_six = 0;
            				m_one.setText("C");
            				b_six.setText("");
            			}
            			else if (min_two == 0) 
            			{
            				min_two = 1;
            				but_six = 0;
            				m_two.setText("C");
            				b_six.setText("");
            			}
            			else if (min_three == 0) 
            			{
            				min_three = 1;
            				but_six = 0;
            				m_three.setText("C");
            				b_six.setText("");
            			}
            			else if (min_four == 0) 
            			{
            				min_four = 1;
            				but_six = 0;
            				m_four.setText("C");
            				b_six.setText("");
            			}
            			else if (min_five == 0) 
            			{
            				min_five = 1;
            				// C is correct only in slot five, with the marker 50.
            				but_six = 50;
            				m_five.setText("C");
            				b_six.setText("");
            			}
            			else if (min_six == 0) 
            			{
            				min_six = 1;
            				but_six = 0;
            				m_six.setText("C");
            				b_six.setText("");
            			}
            		}
            	}
           });
            
            // Like T, O is a decoy: every branch sets but_seven to 0, so using it always fails the
            // check.
            b_seven.setOnClickListener(new OnClickListener() 
            {
            	public void onClick(View v) 
            	{ 
            		if (but_seven == 1) 
            		{            		
            			if (min_one == 0) 
            			{
            				min_one = 1;
            				but_seven = 0;
            				m_one.setText("O");
            				b_seven.setText("");
            			}
            			else if (min_two == 0) 
            			{
            				min_two = 1;
            				but_seven = 0;
            				m_two.setText("O");
            				b_seven.setText("");
            			}
            			else if (min_three == 0) 
            			{
            				min_three = 1;
            				but_seven = 0;
            				m_three.setText("O");
            				b_seven.setText("");
            			}
            			else if (min_four == 0) 
            			{
            				min_four = 1;
            				but_seven = 0;
            				m_four.setText("O");
            				b_seven.setText("");
            			}
            			else if (min_five == 0) 
            			{
            				min_five = 1;
            				but_seven = 0;
            				m_five.setText("O");
            				b_seven.setText("");
            			}
            			else if (min_six == 0) 
            			{
            				min_six = 1;
            				but_seven = 0;
            				m_six.setText("O");
            				b_seven.setText("");
            			}
            		}
            	}
           });
            
            b_eight.setOnClickListener(new OnClickListener() 
            {
            	public void onClick(View v) 
            	{ 
            		if (but_eight == 1) 
            		{            		
            			if (min_one == 0) 
            			{
            				min_one = 1;
            				but_eight = 0;
            				m_one.setText("R");
            				b_eight.setText("");
            			}
            			else if (min_two == 0) 
            			{
            				min_two = 1;
            				but_eight = 0;
            				m_two.setText("R");
            				b_eight.setText("");
            			}
            			else if (min_three == 0) 
            			{
            				min_three = 1;
            				// R is correct only as the third letter placed, with the marker 30.
            				but_eight = 30;
            				m_three.setText("R");
            				b_eight.setText("");
            			}
            			else if (min_four == 0) 
            			{
            				min_four = 1;
            				but_eight = 0;
            				m_four.setText("R");
            				b_eight.setText("");
            			}
            			else if (min_five == 0) 
            			{
            				min_five = 1;
            				but_eight = 0;
            				m_five.setText("R");
            				b_eight.setText("");
            			}
            			else if (min_six == 0) 
            			{
            				min_six = 1;
            				but_eight = 0;
            				m_six.setText("R");
            				b_eight.setText("");
            			}
            		}
            	}
           });
            
            // Tapping next before the puzzle is solved does nothing. Only after finish becomes 1
            // does it open Four_Seven and finish this activity.
            Button menu_nextno = (Button)findViewById(R.id.menu_nextno);
            menu_nextno.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
            	if (finish == 1) {
        			Intent intent = new Intent(Four_Six.this, Four_Seven.class); 
        			    startActivity(intent);
    					finish();            			
            	}
            }
            });
            
            Button check = (Button) findViewById(R.id.check); 
            check.setOnClickListener(new OnClickListener() {
            public void onClick(View v) 
            { 
            	// Each flag records whether one answer letter carries its slot marker; but_four
            	// and but_seven are never examined because T and O have no correct slot.
            	boolean a_three = false;
                boolean a_five = false;
                boolean a_eight = false;
                boolean a_two = false;
                boolean a_six = false;
                boolean a_one = false;
            	
        		if (but_three == 10) {a_three = true;}
        			else { a_three = false; }
        		if (but_five == 20) {a_five = true;}
        			else { a_five = false; }
        		if (but_eight == 30) {a_eight = true;}
        			else { a_eight = false; }
        		if (but_two == 40) {a_two = true;}
        			else { a_two = false; }
        		if (but_six == 50) {a_six = true;}
        			else { a_six = false; }
        		if (but_one == 60) {a_one = true;}
        			else { a_one = false; }
        		
            	// The non-short-circuit & still requires all six flags. Because each marker ties
            	// one letter to one slot and each slot holds one letter, all six are true only
            	// when the slots read S, P, R, U, C, E. A partly filled board, such as S, P, R, U,
            	// C with the last slot empty, leaves a_one false and fails.
            	if (a_one & a_two & a_three & a_five & a_six & a_eight)
            	{    
        			Button menu_next = (Button) findViewById(R.id.menu_nextno);
        			menu_next.setBackgroundResource(R.drawable.imenu_next);                        			    
                	// Swaps the one_img button's background to the drawable for the solved state.
                	final Button one_img = (Button) findViewById(R.id.one_img);
                	one_img.setBackgroundResource(R.drawable.four_spruceok);
                	finish = 1;
                	
                	 // The stored level is only ever raised here. A saved value of 20 becomes 37,
                	 // a value of 37 is rewritten unchanged, and a value such as 40 is left alone,
                	 // so replaying this puzzle never loses later progress.
                	 SharedPreferences prefs = getSharedPreferences("Save", MODE_PRIVATE); 
                     int level = prefs.getInt("Level", 1); 
                   if (level <= 37) 
                   { 
                    SharedPreferences.Editor ed = prefs.edit(); 
                   ed.putInt("Level", 37); 
                   // commit writes synchronously, so the new level is saved before any navigation
                   // to Four_Seven.
                   ed.commit(); 
                   } 
            	}
            	else 
            	{
                    // A failed check clears the whole board rather than only the wrong letters:
                    // every letter is made available again, every slot is emptied, and the letter
                    // labels are restored to the same ones set in onCreate.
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
                 min_five = 0;
                 min_six = 0;
                    m_one.setText("");
                    m_two.setText("");
                    m_three.setText("");
                    m_four.setText("");
                    m_five.setText("");
                    m_six.setText("");
                    b_one.setText("E");
                    b_two.setText("U");
                    b_three.setText("S");
                    b_four.setText("T");
                    b_five.setText("P");
                    b_six.setText("C");
                    b_seven.setText("O");
                    b_eight.setText("R");
            	}
            }
            });
            
            Button delete = (Button) findViewById(R.id.delete); 
            delete.setOnClickListener(new OnClickListener() {
            public void onClick(View v) 
            { 
            	// Delete works only before the puzzle is solved, so a completed board stays
            	// displayed. Its reset repeats the failed-check branch field for field, and both
            	// must stay in step with the initial values in onCreate.
            	if (finish != 1) {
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
                    min_five = 0;
                    min_six = 0;
                    m_one.setText("");
                    m_two.setText("");
                    m_three.setText("");
                    m_four.setText("");
                    m_five.setText("");
                    m_six.setText("");
                    b_one.setText("E");
                    b_two.setText("U");
                    b_three.setText("S");
                    b_four.setText("T");
                    b_five.setText("P");
                    b_six.setText("C");
                    b_seven.setText("O");
                    b_eight.setText("R");
            	}
            }
            });
    }
	/**
	 * The remaining AdListener callbacks are required by the interface and deliberately do
	 * nothing; a failed load simply means no interstitial is shown.
	 */
	public void onDismissScreen(Ad ad) {
	}
		public void onFailedToReceiveAd(Ad ad, ErrorCode errorCode) {
	}
		public void onLeaveApplication(Ad ad) {
	}
		public void onPresentScreen(Ad ad) {
	}
}
