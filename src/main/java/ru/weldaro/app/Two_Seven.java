/*
 * Runs one level of a letter puzzle: eight buttons each show a letter, and tapping one moves its
 * letter into the leftmost empty of four answer slots and blanks that button. Each letter button
 * has an int field that marks it as unused (1), as placed (0), or as placed in the one slot that
 * counts for it (a marker value). The min_ fields record which slots are filled. The check button
 * reads the markers and either marks the level solved, enables the next-level button and saves
 * progress, or puts every letter back; delete does the same reset until the level is solved.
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
 * Implements AdListener so the ad callbacks at the bottom come back to this activity; only
 * onReceiveAd does anything.
 */
public class Two_Seven extends Activity implements AdListener {
	/**
	 * Per-letter state: 1 means the letter is still on its button and can be placed, any other
	 * value means it sits in a slot. Four of these get a marker instead of 0, but only in their
	 * one slot: but_four 10 in slot one, but_three 20 in slot two, but_seven 30 in slot three,
	 * but_six 40 in slot four. The check button compares exactly these markers.
	 */
	int but_one, but_two, but_three, but_four, but_five, but_six, but_seven, but_eight;
	/**
	 * Slot occupancy for m_one to m_four, 0 empty and 1 filled; letters always take the
	 * lowest-numbered empty slot, so the slots fill strictly left to right.
	 */
	int min_one, min_two, min_three, min_four;
	/**
	 * Ad unit id handed to the InterstitialAd below.
	 */
	private final String MY_PUBLISHER_ID = "ca-app-pub-0000000000000000/0000000000";
	/**
	 * Kept as a field so onReceiveAd can show the same ad that onCreate requested.
	 */
	private InterstitialAd interstitialAd; 
	/**
	 * Set to 1 once check accepts the answer; it unlocks the next-level button and disables
	 * delete. It is separate from the Activity method finish().
	 */
	int finish;
	
	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.two_seven);
       
        // The ad is only requested here; it is shown later in onReceiveAd, whenever loading
        // completes, so it may appear over the puzzle mid-play.
        interstitialAd = new InterstitialAd(this, MY_PUBLISHER_ID); 
		interstitialAd.setAdListener(this); 
		AdRequest adRequest = new AdRequest(); 
		interstitialAd.loadAd(adRequest); 
        
        
        // Starts the menu and finishes this activity so it does not stay underneath on the back
        // stack.
        Button menu_back = (Button) findViewById(R.id.menu_back);
        menu_back.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
            	Intent intent=new Intent(Two_Seven.this, Menu.class);
            	startActivity(intent);
            	finish();
            }
        });
    
        
        // Starting letters. The reset branches in check and delete write the same letters back, so
        // a change here must be repeated in both places.
        final Button b_one = (Button) findViewById(R.id.b_one);
        b_one.setText("S");
        final Button b_two = (Button) findViewById(R.id.b_two);
        b_two.setText("H");
        final Button b_three  = (Button) findViewById(R.id.b_three);
        b_three.setText("I");
        final Button b_four = (Button) findViewById(R.id.b_four);
        b_four.setText("G");
        final Button b_five = (Button) findViewById(R.id.b_five);
        b_five.setText("O");
        final Button b_six = (Button) findViewById(R.id.b_six);
        b_six.setText("T");
        final Button b_seven = (Button) findViewById(R.id.b_seven);
        b_seven.setText("F");
        final Button b_eight  = (Button) findViewById(R.id.b_eight);
        b_eight.setText("O");
        
        
        final Button m_one = (Button) findViewById(R.id.m_one);
        final Button m_two = (Button) findViewById(R.id.m_two);
        final Button m_three = (Button) findViewById(R.id.m_three);
        final Button m_four = (Button) findViewById(R.id.m_four);
        
        // No state is written to the Bundle, so a recreated activity always begins the puzzle from
        // this empty state.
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
        
        
        // Every letter listener follows this pattern: if the letter is unused, try slots one to
        // four in order and take the first with min_ 0. If all four are full, the tap does nothing
        // and the letter stays available. Example: tapping H then S puts H in slot one and S in
        // slot two, leaving both fields at 0.
        b_one.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
            	// This guard stops a letter from being placed twice; its field leaves 1 only
            	// through a placement.
            	if (but_one == 1) {	           
	            	if (min_one == 0)
	            	{ 
	            		min_one = 1; 
	            		but_one = 0;
	            		m_one.setText("S");
	            		b_one.setText("");
	            	}
	            	else 
	            	{
	            		if (min_two == 0)
		            	{ 
		            		min_two = 1; 
		            		but_one = 0;
		            		m_two.setText("S");
		            		b_one.setText("");
		            	}
		            	else 
		            	{
		            		if (min_three == 0)
		            		{ 
		            			min_three = 1;
		            			but_one = 0;
		            			m_three.setText("S");
		            			b_one.setText("");
		            		}
		            		else  
		            		{
		            			if (min_four == 0)
		            			{ 
		            				min_four = 1; 
		            				but_one = 0;
		            				m_four.setText("S");
		            				b_one.setText("");
		            			}
		            		}
		            	}
	            	} 
            	}
            }
        });
        
        // Same cascade as S, for H; H never gets a marker, so placing it always makes the check
        // fail.
        b_two.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
            	if (but_two == 1) {	           
	            	if (min_one == 0)
	            	{ 
	            		min_one = 1; 
	            		but_two = 0;
	            		m_one.setText("H");
	            		b_two.setText("");
	            	}
	            	else 
	            	{
	            		if (min_two == 0)
		            	{ 
		            		min_two = 1; 
		            		but_two = 0;
		            		m_two.setText("H");
		            		b_two.setText("");
		            	}
		            	else 
		            	{
		            		if (min_three == 0)
		            		{ 
		            			min_three = 1;
		            			but_two = 0;
		            			m_three.setText("H");
		            			b_two.setText("");
		            		}
		            		else  
		            		{
		            			if (min_four == 0)
		            			{ 
		            				min_four = 1; 
		            				but_two = 0;
		            				m_four.setText("H");
		            				b_two.setText("");
		            			}
		            		}
		            	}
	            	} 
            	}
            }
        });
        
        
        // Same cascade for I; only the slot-two branch gives it a marker.
        b_three.setOnClickListener(new View.OnClickListener() {
        	public void onClick(View v) {
            	if (but_three == 1) {	           
            		if (min_one == 0)
            		{ 
	            		min_one = 1; 
	            		but_three = 0;
	            		m_one.setText("I");
	            		b_three.setText("");
	            	}
            		else 
            		{
            			if (min_two == 0)
	            		{ 
		            		min_two = 1; 
		            		but_three = 20;
		            		m_two.setText("I");
		            		b_three.setText("");
		            	}
	            		else 
	            		{
	            			if (min_three == 0)
	            			{ 
	            				min_three = 1;
	            				but_three = 0;
	            				m_three.setText("I");
	            				b_three.setText("");
	            			}
	            			else  
	            			{
	            				if (min_four == 0)
	            				{ 
	            					min_four = 1; 
	            					but_three = 0;
	            					m_four.setText("I");
	            					b_three.setText("");
	            				}
	            			}
	            		}
            		} 
            	}
            }
        });

        b_four.setOnClickListener(new View.OnClickListener() {
        	public void onClick(View v) {
            	if (but_four == 1) {	           
            		if (min_one == 0)
            		{ 
	            		min_one = 1; 
	            		// The marker is 10 rather than 0, so G counts only when it is the first
	            		// letter placed.
	            		but_four = 10;
	            		m_one.setText("G");
	            		b_four.setText("");
	            	}
            		else 
            		{
            			if (min_two == 0)
	            		{ 
		            		min_two = 1; 
		            		but_four = 0;
		            		m_two.setText("G");
		            		b_four.setText("");
		            	}
	            		else 
	            		{
	            			if (min_three == 0)
	            			{ 
	            				min_three = 1;
	            				but_four = 0;
	            				m_three.setText("G");
	            				b_four.setText("");
	            			}
	            			else  
	            			{
	            				if (min_four == 0)
	            				{ 
	            					min_four = 1; 
	            					but_four = 0;
	            					m_four.setText("G");
	            					b_four.setText("");
	            				}
	            			}
	            		}
            		} 
            	}
            }
        });
        
        // This O and the one on b_eight never get a marker, so any placed O means the four slots
        // cannot all hold marked letters.
        b_five.setOnClickListener(new View.OnClickListener() {
        	public void onClick(View v) {
            	if (but_five == 1) {	           
            		if (min_one == 0)
            		{ 
	            		min_one = 1; 
	            		but_five = 0;
	            		m_one.setText("O");
	            		b_five.setText("");
	            	}
            		else 
            		{
            			if (min_two == 0)
	            		{ 
		            		min_two = 1; 
		            		but_five = 0;
		            		m_two.setText("O");
		            		b_five.setText("");
		            	}
	            		else 
	            		{
	            			if (min_three == 0)
	            			{ 
	            				min_three = 1;
	            				but_five = 0;
	            				m_three.setText("O");
	            				b_five.setText("");
	            			}
	            			else  
	            			{
	            				if (min_four == 0)
	            				{ 
	            					min_four = 1; 
	            					but_five = 0;
	            					m_four.setText("O");
	            					b_five.setText("");
	            				}
	            			}
	            		}
            		} 
            	}
            }
        });
        
        b_six.setOnClickListener(new View.OnClickListener() {
        	public void onClick(View v) {
            	if (but_six == 1) {	           
            		if (min_one == 0)
            		{ 
	            		min_one = 1; 
	            		but_six = 0;
	            		m_one.setText("T");
	            		b_six.setText("");
	            	}
            		else 
            		{
            			if (min_two == 0)
	            		{ 
		            		min_two = 1; 
		            		but_six = 0;
		            		m_two.setText("T");
		            		b_six.setText("");
		            	}
	            		else 
	            		{
	            			if (min_three == 0)
	            			{ 
	            				min_three = 1;
	            				but_six = 0;
	            				m_three.setText("T");
	            				b_six.setText("");
	            			}
	            			else  
	            			{
	            				if (min_four == 0)
	            				{ 
	            					min_four = 1; 
	            					// The marker is 40 rather than 0: T counts only as the fourth
	            					// letter placed.
	            					but_six = 40;
	            					m_four.setText("T");
	            					b_six.setText("");
	            				}
	            			}
	            		}
            		} 
            	}
            }
        });
        
        b_seven.setOnClickListener(new View.OnClickListener() {
        	public void onClick(View v) {
            	if (but_seven == 1) {	           
            		if (min_one == 0)
            		{ 
	            		min_one = 1; 
	            		but_seven = 0;
	            		m_one.setText("F");
	            		b_seven.setText("");
	            	}
            		else 
            		{
            			if (min_two == 0)
	            		{ 
		            		min_two = 1; 
		            		but_seven = 0;
		            		m_two.setText("F");
		            		b_seven.setText("");
		            	}
	            		else 
	            		{
	            			if (min_three == 0)
	            			{ 
	            				min_three = 1;
	            				// The marker is 30 rather than 0: F counts only as the third
	            				// letter placed.
	            				but_seven = 30;
	            				m_three.setText("F");
	            				b_seven.setText("");
	            			}
	            			else  
	            			{
	            				if (min_four == 0)
	            				{ 
	            					min_four = 1; 
	            					but_seven = 0;
	            					m_four.setText("F");
	            					b_seven.setText("");
	            				}
	            			}
	            		}
            		} 
            	}
            }
        });
        
        // Second O button, handled exactly like b_five.
        b_eight.setOnClickListener(new View.OnClickListener() {
        	public void onClick(View v) {
            	if (but_eight == 1) {	           
            		if (min_one == 0)
            		{ 
	            		min_one = 1; 
	            		but_eight = 0;
	            		m_one.setText("O");
	            		b_eight.setText("");
	            	}
            		else 
            		{
            			if (min_two == 0)
	            		{ 
		            		min_two = 1; 
		            		but_eight = 0;
		            		m_two.setText("O");
		            		b_eight.setText("");
		            	}
	            		else 
	            		{
	            			if (min_three == 0)
	            			{ 
	            				min_three = 1;
	            				but_eight = 0;
	            				m_three.setText("O");
	            				b_eight.setText("");
	            			}
	            			else  
	            			{
	            				if (min_four == 0)
	            				{ 
	            					min_four = 1; 
	            					but_eight = 0;
	            					m_four.setText("O");
	            					b_eight.setText("");
	            				}
	            			}
	            		}
            		} 
            	}
            }
        });
        
        
        // The next-level button ignores taps until check has set finish to 1. Then it opens the
        // following level and closes this one.
        final Button menu_nextno = (Button) findViewById(R.id.menu_nextno);
        menu_nextno.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
            	if (finish == 1)
            	{
	            	Intent intent=new Intent(Two_Seven.this, Two_Eight.class);
	            	startActivity(intent);
	            	finish();
            	}
            }
        });
        
        
        final Button check = (Button) findViewById(R.id.check);
        check.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
            	// The answer is right when G, I, F and T sit in slots one to four
            	if  (((but_four == 10) & (but_three == 20) & (but_seven == 30) & (but_six == 40)) != false) {
            		// The four markers can only coexist when those four letters fill the four
            		// slots in order, so no other arrangement reaches this branch. The next
            		// button's background changes here to show that it is now active.
            		final Button menu_nextno = (Button) findViewById(R.id.menu_nextno);
            		menu_nextno.setBackgroundResource(R.drawable.imenu_next);
            		
            		final Button one_img = (Button) findViewById(R.id.one_img);
					one_img.setBackgroundResource(R.drawable.two_giftok);
            		// Marks the level solved, which unlocks the next-level button and makes delete
            		// ignore taps. The letter buttons already ignore taps because all slots are
            		// full.
            		finish = 1;
            		
                	// Progress is kept in the private preferences file "Save" under the key
                	// "Level", which reads as 1 when it has never been written.
                	SharedPreferences prefer = getSharedPreferences("Save", MODE_PRIVATE);
                	
            		int level = prefer.getInt("Level", 1);
            		// Progress only moves forward: a stored 5 becomes 18, a stored 20 is left
            		// alone, and a stored 18 is rewritten unchanged.
            		if (level <= 18)
            		{
                		SharedPreferences.Editor ed = prefer.edit();
                		ed.putInt("Level", 18);
                		ed.commit();
            		}
            	}
            	else
            	{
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
                    
                	b_one.setText("S");
            		b_two.setText("H");
            		b_three.setText("I");
            		b_four.setText("G");
            		b_five.setText("O");
            		b_six.setText("T");
            		b_seven.setText("F");
            		b_eight.setText("O");
            	}
            }
        });
        
        // Delete clears all slots at once rather than removing the last letter. The finish check
        // keeps a solved answer from being wiped.
        final Button delete = (Button) findViewById(R.id.delete);
        delete.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
            	if (finish != 1)
            	{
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
                    
                	b_one.setText("S");
            		b_two.setText("H");
            		b_three.setText("I");
            		b_four.setText("G");
            		b_five.setText("O");
            		b_six.setText("T");
            		b_seven.setText("F");
            		b_eight.setText("O");
            	}
            }
        });
        
    }
	/**
	 * Empty AdListener callbacks; they must exist to satisfy the interface, and dismissing or
	 * failing an ad has no effect on the puzzle.
	 */
	public void onDismissScreen(Ad arg0) {
	} 
	public void onFailedToReceiveAd(Ad arg0, AdRequest.ErrorCode arg1) { 
	} 
	public void onLeaveApplication(Ad arg0) { 
	} 
	public void onPresentScreen(Ad arg0) { 
	} 
	/**
	 * Shows the interstitial as soon as it has loaded.
	 */
	public void onReceiveAd(Ad arg0) { 
		interstitialAd.show();
}
}
