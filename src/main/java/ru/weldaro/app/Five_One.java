/*
 * Runs one word-building puzzle screen. Eight letter buttons each drop their letter into the next
 * empty slot of five, and the check button either accepts the arrangement or clears it. Each
 * letter handler writes into shared int fields that record which letters are used and which slots
 * are filled. The check, delete and next handlers read those same fields. A passing check sets
 * finish, unlocks the next-screen button and raises the saved level in the "Save" preferences. An
 * interstitial ad is requested on creation and shown from the listener callback once it arrives.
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

public class Five_One extends Activity implements AdListener
{
	/**
	 * Per-letter state: 1 means the letter is still free to place. 0 means it was placed in a slot
	 * that does not count toward the answer. A distinct marker (20, 10, 30, 40 or 50) means it was
	 * placed in the one slot the check accepts for it. Any value other than 1 stops the button
	 * from placing its letter again.
	 */
	int but_one, but_two, but_three, but_four, but_five, but_six, but_seven, but_eight;
	/**
	 * Slot flags: 0 means the slot is empty and 1 means it is filled, and letters always go into
	 * the lowest-numbered empty slot. finish becomes 1 only after a passing check, and it then
	 * gates the next and delete buttons.
	 */
	int min_one, min_two, min_three, min_four, min_five, finish;
	private InterstitialAd interstitialAd;
	/**
	 * Ad unit identifier passed to the InterstitialAd constructor in onCreate.
	 */
	private final String MY_PUBLISHER_ID = 
	"ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
    	
    /** Called when the activity is first created. */
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.five_one);
        
        // Loading starts here, but the ad is shown from onReceiveAd. It may therefore appear at
        // any moment after loading completes, over the puzzle.
        interstitialAd = new InterstitialAd(this, MY_PUBLISHER_ID);
        interstitialAd.setAdListener(this);
                
        // A default request with no extra targeting, sent once each time the screen is created.
        AdRequest adRequest = new AdRequest();
        interstitialAd.loadAd(adRequest);
        
        final Button menu_back = (Button) findViewById(R.id.menu_back);
        menu_back.setOnClickListener(new OnClickListener() {
        	public void onClick(View v) {
        		// Returns to Menu and finishes this activity, so the puzzle state is discarded and
        		// a later visit starts from the state set below.
        		Intent intent = new Intent (Five_One.this, Menu.class);
        		startActivity(intent);
        		Five_One.this.finish();
        	}
        });
        
        // The letters set here must match the ones restored by the reset paths in check and
        // delete, or a reset would relabel the buttons.
        final Button b_one = (Button) findViewById(R.id.b_one);
        b_one.setText("H");
        final Button b_two = (Button) findViewById(R.id.b_two);
        b_two.setText("T");
        final Button b_three = (Button) findViewById(R.id.b_three);
        b_three.setText("L");
        final Button b_four = (Button) findViewById(R.id.b_four);
        b_four.setText("O");
        final Button b_five = (Button) findViewById(R.id.b_five);
        b_five.setText("A");
        final Button b_six = (Button) findViewById(R.id.b_six);
        b_six.setText("N");
        final Button b_seven = (Button) findViewById(R.id.b_seven);
        b_seven.setText("P");
        final Button b_eight = (Button) findViewById(R.id.b_eight);
        b_eight.setText("E");
        
        // Answer slots, filled left to right by the letter handlers and blanked by both reset
        // paths.
        final Button m_one = (Button) findViewById(R.id.m_one);
        final Button m_two = (Button) findViewById(R.id.m_two);
        final Button m_three = (Button) findViewById(R.id.m_three);
        final Button m_four = (Button) findViewById(R.id.m_four);
        final Button m_five = (Button) findViewById(R.id.m_five);
        
        // Starting state: every letter free, every slot empty, not solved. The check failure path
        // and delete reassign exactly these values.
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
        
        b_one.setOnClickListener(new OnClickListener() {
        public void onClick(View v) {
        	// Only a free letter can be placed, so no letter is used twice. The else-if chain
        	// picks the first empty slot. When all five slots are full, no branch runs and the
        	// letter stays free.
        	if (but_one == 1)
        	{
        		if (min_one == 0) 
        		{
        			min_one = 1;
        			but_one = 0;
        			m_one.setText("H");        		
        			b_one.setText("");	
        		}
        		else if (min_two == 0)
        		{	
        			min_two = 1;
            		// H counts only in slot two, so only this branch records the marker 20 that
            		// the check looks for; every other slot records 0.
            		but_one = 20;
            		m_two.setText("H");
            		b_one.setText("");
        		}		 
        		else if (min_three == 0)
        		{
        			min_three = 1;
        			but_one = 0;
        			m_three.setText("H");
        			b_one.setText("");
        		}	
        		else if (min_four == 0)
        		{
        			min_four = 1;
        			but_one = 0;
        			m_four.setText("H");
        			b_one.setText("");
        		}	
        		else if (min_five == 0)
        		{
        			min_five = 1;
        			but_one = 0;
        			m_five.setText("H");
        			b_one.setText("");
        		}     		
        	}
        }
        });
        
        b_two.setOnClickListener(new OnClickListener() {
        public void onClick(View v) {
        	// T has no marker in any slot, so placing it always records 0. A word containing T
        	// leaves one marked slot unavailable and cannot pass the check.
        	if (but_two == 1)
        	{
        		if (min_one == 0) 
        		{
        			min_one = 1;
        			but_two = 0;
        			m_one.setText("T");        		
        			b_two.setText("");	
        		}
        		else if (min_two == 0)
        		{	
        			min_two = 1;
            		but_two = 0;
            		m_two.setText("T");
            		b_two.setText("");
        		}		 
        		else if (min_three == 0)
        		{
        			min_three = 1;
        			but_two = 0;
        			m_three.setText("T");
        			b_two.setText("");
        		}	
        		else if (min_four == 0)
        		{
        			min_four = 1;
        			but_two = 0;
        			m_four.setText("T");
        			b_two.setText("");
        		}	
        		else if (min_five == 0)
        		{
        			min_five = 1;
        			but_two = 0;
        			m_five.setText("T");
        			b_two.setText("");
        		}     		
        	}
        }
        });
        
        b_three.setOnClickListener(new OnClickListener() {
        public void onClick(View v) {
        	// L, like T, records 0 in every slot.
        	if (but_three == 1)
        	{
        		if (min_one == 0) 
        		{
        			min_one = 1;
        			but_three = 0;
        			m_one.setText("L");        		
        			b_three.setText("");	
        		}
        		else if (min_two == 0)
        		{	
        			min_two = 1;
            		but_three = 0;
            		m_two.setText("L");
            		b_three.setText("");
        		}		 
        		else if (min_three == 0)
        		{
        			min_three = 1;
        			but_three = 0;
        			m_three.setText("L");
        			b_three.setText("");
        		}	
        		else if (min_four == 0)
        		{
        			min_four = 1;
        			but_three = 0;
        			m_four.setText("L");
        			b_three.setText("");
        		}	
        		else if (min_five == 0)
        		{
        			min_five = 1;
        			but_three = 0;
        			m_five.setText("L");
        			b_three.setText("");
        		}     		
        	}
        }
        });
        
        b_four.setOnClickListener(new OnClickListener() {
        public void onClick(View v) {
        	if (but_four == 1)
        	{
        		if (min_one == 0) 
        		{
        			min_one = 1;
        			but_four = 0;
        			m_one.setText("O");        		
        			b_four.setText("");	
        		}
        		else if (min_two == 0)
        		{	
        			min_two = 1;
            		but_four = 0;
            		m_two.setText("O");
            		b_four.setText("");
        		}		 
        		else if (min_three == 0)
        		{
        			min_three = 1;
        			// O counts only in slot three, where it records marker 30.
        			but_four = 30;
        			m_three.setText("O");
        			b_four.setText("");
        		}	
        		else if (min_four == 0)
        		{
        			min_four = 1;
        			but_four = 0;
        			m_four.setText("O");
        			b_four.setText("");
        		}	
        		else if (min_five == 0)
        		{
        			min_five = 1;
        			but_four = 0;
        			m_five.setText("O");
        			b_four.setText("");
        		}     		
        	}
        }
        });
        
        b_five.setOnClickListener(new OnClickListener() {
        public void onClick(View v) {
        	// A records 0 in every slot.
        	if (but_five == 1)
        	{
        		if (min_one == 0) 
        		{
        			min_one = 1;
        			but_five = 0;
        			m_one.setText("A");      		
        			b_five.setText("");	
        		}
        		else if (min_two == 0)
        		{	
        			min_two = 1;
            		but_five = 0;
            		m_two.setText("A");
            		b_five.setText("");
        		}		 
        		else if (min_three == 0)
        		{
        			min_three = 1;
        			but_five = 0;
        			m_three.setText("A");
        			b_five.setText("");
        		}	
        		else if (min_four == 0)
        		{
        			min_four = 1;
        			but_five = 0;
        			m_four.setText("A");
        			b_five.setText("");
        		}	
        		else if (min_five == 0)
        		{
        			min_five = 1;
        			but_five = 0;
        			m_five.setText("A");
        			b_five.setText("");
        		}     		
        	}
        }
        });
        
        b_six.setOnClickListener(new OnClickListener() {
        public void onClick(View v) {
        	if (but_six == 1)
        	{
        		if (min_one == 0) 
        		{
        			min_one = 1;
        			but_six = 0;
        			m_one.setText("N");        		
        			b_six.setText("");	
        		}
        		else if (min_two == 0)
        		{	
        			min_two = 1;
            		but_six = 0;
            		m_two.setText("N");
            		b_six.setText("");
        		}		 
        		else if (min_three == 0)
        		{
        			min_three = 1;
        			but_six = 0;
        			m_three.setText("N");
        			b_six.setText("");
        		}	
        		else if (min_four == 0)
        		{
        			min_four = 1;
        			// N counts only in slot four, where it records marker 40.
        			but_six = 40;
        			m_four.setText("N");
        			b_six.setText("");
        		}	
        		else if (min_five == 0)
        		{
        			min_five = 1;
        			but_six = 0;
        			m_five.setText("N");
        			b_six.setText("");
        		}     		
        	}
        }
        });
        
        b_seven.setOnClickListener(new OnClickListener() {
        public void onClick(View v) {
        	if (but_seven == 1)
        	{
        		if (min_one == 0) 
        		{
        			min_one = 1;
        			// P counts only in slot one, where it records marker 10.
        			but_seven = 10;
        			m_one.setText("P");        		
        			b_seven.setText("");	
        		}
        		else if (min_two == 0)
        		{	
        			min_two = 1;
            		but_seven = 0;
            		m_two.setText("P");
            		b_seven.setText("");
        		}		 
        		else if (min_three == 0)
        		{
        			min_three = 1;
        			but_seven = 0;
        			m_three.setText("P");
        			b_seven.setText("");
        		}	
        		else if (min_four == 0)
        		{
        			min_four = 1;
        			but_seven = 0;
        			m_four.setText("P");
        			b_seven.setText("");
        		}	
        		else if (min_five == 0)
        		{
        			min_five = 1;
        			but_seven = 0;
        			m_five.setText("P");
        			b_seven.setText("");
        		}     		
        	}
        }
        });
        
        b_eight.setOnClickListener(new OnClickListener() {
        public void onClick(View v) {
        	if (but_eight == 1)
        	{
        		if (min_one == 0) 
        		{
        			min_one = 1;
        			but_eight = 0;
        			m_one.setText("E");        		
        			b_eight.setText("");	
        		}
        		else if (min_two == 0)
        		{	
        			min_two = 1;
            		but_eight = 0;
            		m_two.setText("E");
            		b_eight.setText("");
        		}		 
        		else if (min_three == 0)
        		{
        			min_three = 1;
        			but_eight = 0;
        			m_three.setText("E");
        			b_eight.setText("");
        		}	
        		else if (min_four == 0)
        		{
        			min_four = 1;
        			but_eight = 0;
        			m_four.setText("E");
        			b_eight.setText("");
        		}	
        		else if (min_five == 0)
        		{
        			min_five = 1;
        			// E counts only in slot five, where it records marker 50.
        			but_eight = 50;
        			m_five.setText("E");
        			b_eight.setText("");
        		}     		
        	}
        }
        });
        
        final Button menu_nextno = (Button) findViewById(R.id.menu_nextno);
        menu_nextno.setOnClickListener(new OnClickListener() {
        	public void onClick(View v) {
        		// Ignored until a check has passed, so the player cannot move on to Five_Two
        		// without solving.
        		if (finish == 1)
        		{
	        		Intent intent = new Intent (Five_One.this, Five_Two.class);
	        		startActivity(intent);
	        		Five_One.this.finish();
        		}
        	}
        });
        
        final Button check = (Button) findViewById(R.id.check);
        check.setOnClickListener(new OnClickListener() {
        	public void onClick(View v) {
        		// Worked example: pressing P, H, O, N, E in that order fills slots one to five and
        		// sets but_seven=10, but_one=20, but_four=30, but_six=40 and but_eight=50, so
        		// every term holds. Pressing H first puts it in slot one with 0, and the else
        		// branch runs. The non-short-circuit & evaluates every comparison, which gives the
        		// same result here because none has side effects.
        		if (((but_one == 20) & (but_seven == 10)&  (but_four == 30) 
        				& (but_six == 40) & (but_eight == 50)))
        		{
        			Button menu_nextno = (Button) findViewById(R.id.menu_nextno);
        			// The background swaps are the visible sign of success. The fields are left
        			// unchanged, so pressing check again takes this branch again.
        			menu_nextno.setBackgroundResource(R.drawable.imenu_next);
        			Button one_img = (Button) findViewById(R.id.one_img);
        			one_img.setBackgroundResource(R.drawable.five_phoneok);
        			finish = 1;
        			
        			// An absent "Level" reads as 1.
        			SharedPreferences f_save = getSharedPreferences("Save", MODE_PRIVATE);
        			int level = f_save.getInt("Level", 1);
        			// The stored level only rises: a value of 42 or less is written as 42, and a
        			// higher value is left alone, so replaying this puzzle never lowers progress.
        			// commit writes synchronously before the handler returns.
        			if (level <= 42)
        			{
        				SharedPreferences.Editor ed = f_save.edit();
	        			ed.putInt("Level", 42);
	        			ed.commit();
        			}
        		}
        		
        		else
        		{
        			// Any arrangement that does not pass, including an incomplete one, clears
        			// every slot and frees every letter. This is the same reset that delete
        			// performs.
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
	        		
	        		m_one.setText("");
	        		m_two.setText("");
	        		m_three.setText("");
	        		m_four.setText("");
	        		m_five.setText("");
	        			        		
	        		b_one.setText("H");
	        		b_two.setText("T");
	        		b_three.setText("L");
	        		b_four.setText("O");
	        		b_five.setText("A");
	        		b_six.setText("N");
	        		b_seven.setText("P");
	        		b_eight.setText("E");
        		}
        	}
        });
        
        final Button delete = (Button) findViewById(R.id.delete);
        delete.setOnClickListener(new OnClickListener() {
        	public void onClick(View v) {
        		// After a passing check, delete does nothing, so the accepted answer stays on
        		// screen and finish is not undone.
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
	        		min_five = 0;
	        		
	        		m_one.setText("");
	        		m_two.setText("");
	        		m_three.setText("");
	        		m_four.setText("");
	        		m_five.setText("");
	        		
	        		b_one.setText("H");
	        		b_two.setText("T");
	        		b_three.setText("L");
	        		b_four.setText("O");
	        		b_five.setText("A");
	        		b_six.setText("N");
	        		b_seven.setText("P");
	        		b_eight.setText("E");
        		}
        	}
        });        
        
    }
    
    /**
     * The other ad callbacks are empty: a failed load simply leaves no ad on screen, and
     * dismissing the ad needs no action.
     */
    @Override
	public void onDismissScreen(Ad arg0) {
		
	}

	@Override
	public void onFailedToReceiveAd(Ad arg0, ErrorCode arg1) {
		
	}

	@Override
	public void onLeaveApplication(Ad arg0) {
		
	}

	@Override
	public void onPresentScreen(Ad arg0) {
		
	}

	@Override
	public void onReceiveAd(Ad arg0) {
    	// Shows the interstitial as soon as the load requested in onCreate completes.
    	interstitialAd.show();		
	} 
}
