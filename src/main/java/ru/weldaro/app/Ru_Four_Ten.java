/*
 * Runs one level of a letter-arranging puzzle: eight buttons carry letters, and tapping one moves
 * its letter into the first empty slot of seven, left to right. Each letter button keeps an int
 * flag that records whether its letter is still available and, once placed, whether it landed in a
 * slot the check accepts. The check button reads only those flags; on success it unlocks the next
 * screen and raises the saved level, otherwise it resets the board. The delete button resets the
 * board until the level is solved. An interstitial ad is requested when the screen is created and
 * shown as soon as it loads.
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
 * Also acts as the ad listener, so the interstitial's load callback can show the ad from inside
 * this activity.
 */
public class Ru_Four_Ten extends Activity implements AdListener 
{
	/**
	 * but_* flags are 1 while the letter is available, 0 once placed in a slot the check rejects,
	 * or a marker (10, 20, 30, 40, 70) once placed in an accepted slot; min_* flags are 0 while a
	 * slot is empty and 1 once filled; finish becomes 1 only after a successful check.
	 */
	int finish, but_one, but_two, but_three, but_four, but_five, but_six, but_seven, but_eight, min_one,
	min_two, min_three, min_four, min_five, min_six, min_seven;
	
	
	/**
	 * Loaded once in onCreate and shown from onReceiveAd; it is never reloaded, so at most one
	 * interstitial appears per creation of this activity.
	 */
	private InterstitialAd interstitialAd;
	private final String MY_PUBLISHER_ID = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
	
	@Override
    protected void onCreate(Bundle savedInstanceState) 
	{ 
		super.onCreate(savedInstanceState); 
		setContentView(R.layout.ru_four_ten); 
		
		
		// Create interstitial
	    interstitialAd = new InterstitialAd(this, MY_PUBLISHER_ID);
	    // The listener must be set before loadAd so the load result reaches onReceiveAd.
	    interstitialAd.setAdListener(this);
	    AdRequest adRequest = new AdRequest();
	    interstitialAd.loadAd(adRequest);
		
		
		Button menu_back = (Button)findViewById(R.id.menu_back);   
        menu_back.setOnClickListener(new View.OnClickListener() 
        { 
            public void onClick(View v) 
            { 
            	// Starts the menu screen and finishes this one, so returning does not reopen this
            	// level; any letters already placed are lost.
            	Intent intent = new Intent(Ru_Four_Ten.this, Menu.class);
		        startActivity(intent);
		        finish();
            } 
        });
        
        // The eight letter buttons start with their letters; the reset branches in check and
        // delete repeat the same text and must stay in step with these lines.
        final Button b_one = (Button)findViewById(R.id.b_one); 
        b_one.setText("А"); 
        final Button b_two = (Button)findViewById(R.id.b_two); 
        b_two.setText("Е"); 
        final Button b_three = (Button)findViewById(R.id.b_three); 
        b_three.setText("Е"); 
        final Button b_four = (Button)findViewById(R.id.b_four); 
        b_four.setText("Ь"); 
        final Button b_five = (Button)findViewById(R.id.b_five); 
        b_five.setText("Д"); 
        final Button b_six = (Button)findViewById(R.id.b_six); 
        b_six.setText("Д"); 
        final Button b_seven = (Button)findViewById(R.id.b_seven); 
        b_seven.setText("М"); 
        final Button b_eight = (Button)findViewById(R.id.b_eight); 
        b_eight.setText("В");
        
        // The seven slot buttons start empty and are only written to by the letter handlers and
        // the reset branches.
        final Button m_one = (Button)findViewById(R.id.m_one); 
        final Button m_two = (Button)findViewById(R.id.m_two); 
        final Button m_three = (Button)findViewById(R.id.m_three); 
        final Button m_four = (Button)findViewById(R.id.m_four); 
        final Button m_five = (Button)findViewById(R.id.m_five); 
        final Button m_six = (Button)findViewById(R.id.m_six); 
        final Button m_seven = (Button)findViewById(R.id.m_seven); 
        
        
        // All shared state starts fresh on each onCreate: every letter available, every slot
        // empty, level not finished.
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
        min_seven = 0;
        
        // Every letter handler has the same shape: when its flag is 1 it fills the lowest-numbered
        // empty slot, sets that slot's min_* to 1, clears its own text and sets its own flag; when
        // all seven slots are full, the tap changes nothing and the flag stays 1.
        b_one.setOnClickListener(new View.OnClickListener(){@Override public void onClick(View v) 
        { 
        	// Once placed, the flag is no longer 1, so a second tap on the now-blank button does
        	// nothing until a reset.
        	if (but_one == 1)
        	{
        		if (min_one == 0)
        		{
        			min_one = 1;
        			
        			// This letter's flag becomes 0 in every slot, so check never accepts a board
        			// containing it; any arrangement that uses it fails.
        			but_one = 0;
        			m_one.setText("А");
        			b_one.setText("");
        		}
        		else if (min_two == 0)
        		{
        			min_two = 1;
        			
        			but_one = 0;
        			m_two.setText("А");
        			b_one.setText("");
        		}
        		else if (min_three == 0)
        		{
        			min_three = 1;
        			
        			but_one = 0;
        			m_three.setText("А");
        			b_one.setText("");
        		}
        		else if (min_four == 0)
        		{
        			min_four = 1;
        			
        			but_one = 0;
        			m_four.setText("А");
        			b_one.setText("");
        		}
        		else if (min_five == 0)
        		{
        			min_five = 1;
        			
        			but_one = 0;
        			m_five.setText("А");
        			b_one.setText("");
        		}
        		else if (min_six == 0)
        		{
        			min_six = 1;
        			
        			but_one = 0;
        			m_six.setText("А");
        			b_one.setText("");
        		}
        		else if (min_seven == 0)
        		{
        			min_seven = 1;
        			
        			but_one = 0;
        			m_seven.setText("А");
        			b_one.setText("");
        		}
        	}
        }});
        
        // Slots two and five both give the marker 20 and the rest give 0; the other button with
        // the same letter uses the same markers, so the two are interchangeable.
        b_two.setOnClickListener(new View.OnClickListener(){@Override public void onClick(View v) 
        { 
        	if (but_two == 1)
        	{
        		if (min_one == 0)
        		{
        			min_one = 1;
        			
        			but_two = 0;
        			m_one.setText("Е");
        			b_two.setText("");
        		}
        		else if (min_two == 0)
        		{
        			min_two = 1;
        			
        			// Marker 20 means this letter sits in an accepted slot; check tests but_two ==
        			// 20.
        			but_two = 20;
        			m_two.setText("Е");
        			b_two.setText("");
        		}
        		else if (min_three == 0)
        		{
        			min_three = 1;
        			
        			but_two = 0;
        			m_three.setText("Е");
        			b_two.setText("");
        		}
        		else if (min_four == 0)
        		{
        			min_four = 1;
        			
        			but_two = 0;
        			m_four.setText("Е");
        			b_two.setText("");
        		}
        		else if (min_five == 0)
        		{
        			min_five = 1;
        			
        			but_two = 20;
        			m_five.setText("Е");
        			b_two.setText("");
        		}
        		else if (min_six == 0)
        		{
        			min_six = 1;
        			
        			but_two = 0;
        			m_six.setText("Е");
        			b_two.setText("");
        		}
        		else if (min_seven == 0)
        		{
        			min_seven = 1;
        			
        			but_two = 0;
        			m_seven.setText("Е");
        			b_two.setText("");
        		}
        	}
        }});
        
        // Same slots and markers as the handler above, so either of the two buttons with this
        // letter may fill slot two or five.
        b_three.setOnClickListener(new View.OnClickListener(){@Override public void onClick(View v) 
        { 
        	if (but_three == 1)
        	{
        		if (min_one == 0)
        		{
        			min_one = 1;
        			
        			but_three = 0;
        			m_one.setText("Е");
        			b_three.setText("");
        		}
        		else if (min_two == 0)
        		{
        			min_two = 1;
        			
        			// Example: tapping the two buttons with this letter as the second and fifth
        			// letters gives both flags 20, and both check tests pass.
        			but_three = 20;
        			m_two.setText("Е");
        			b_three.setText("");
        		}
        		else if (min_three == 0)
        		{
        			min_three = 1;
        			
        			but_three = 0;
        			m_three.setText("Е");
        			b_three.setText("");
        		}
        		else if (min_four == 0)
        		{
        			min_four = 1;
        			
        			but_three = 0;
        			m_four.setText("Е");
        			b_three.setText("");
        		}
        		else if (min_five == 0)
        		{
        			min_five = 1;
        			
        			but_three = 20;
        			m_five.setText("Е");
        			b_three.setText("");
        		}
        		else if (min_six == 0)
        		{
        			min_six = 1;
        			
        			but_three = 0;
        			m_six.setText("Е");
        			b_three.setText("");
        		}
        		else if (min_seven == 0)
        		{
        			min_seven = 1;
        			
        			but_three = 0;
        			m_seven.setText("Е");
        			b_three.setText("");
        		}
        	}
        }});
        
        // Only the seventh slot is accepted for this letter, so it has to be the last letter
        // placed.
        b_four.setOnClickListener(new View.OnClickListener(){@Override public void onClick(View v) 
        { 
        	if (but_four == 1)
        	{
        		if (min_one == 0)
        		{
        			min_one = 1;
        			
        			but_four = 0;
        			m_one.setText("Ь");
        			b_four.setText("");
        		}
        		else if (min_two == 0)
        		{
        			min_two = 1;
        			
        			but_four = 0;
        			m_two.setText("Ь");
        			b_four.setText("");
        		}
        		else if (min_three == 0)
        		{
        			min_three = 1;
        			
        			but_four = 0;
        			m_three.setText("Ь");
        			b_four.setText("");
        		}
        		else if (min_four == 0)
        		{
        			min_four = 1;
        			
        			but_four = 0;
        			m_four.setText("Ь");
        			b_four.setText("");
        		}
        		else if (min_five == 0)
        		{
        			min_five = 1;
        			
        			but_four = 0;
        			m_five.setText("Ь");
        			b_four.setText("");
        		}
        		else if (min_six == 0)
        		{
        			min_six = 1;
        			
        			but_four = 0;
        			m_six.setText("Ь");
        			b_four.setText("");
        		}
        		else if (min_seven == 0)
        		{
        			min_seven = 1;
        			
        			// Marker 70 is the value check tests for this button.
        			but_four = 70;
        			m_seven.setText("Ь");
        			b_four.setText("");
        		}
        	}
        }});
        
        // Slots three and six give the marker 30; the next handler uses the same two slots, so its
        // letter and this one can swap.
        b_five.setOnClickListener(new View.OnClickListener(){@Override public void onClick(View v) 
        { 
        	if (but_five == 1)
        	{
        		if (min_one == 0)
        		{
        			min_one = 1;
        			
        			but_five = 0;
        			m_one.setText("Д");
        			b_five.setText("");
        		}
        		else if (min_two == 0)
        		{
        			min_two = 1;
        			
        			but_five = 0;
        			m_two.setText("Д");
        			b_five.setText("");
        		}
        		else if (min_three == 0)
        		{
        			min_three = 1;
        			
        			// Marker 30 marks an accepted slot; check tests but_five == 30.
        			but_five = 30;
        			m_three.setText("Д");
        			b_five.setText("");
        		}
        		else if (min_four == 0)
        		{
        			min_four = 1;
        			
        			but_five = 0;
        			m_four.setText("Д");
        			b_five.setText("");
        		}
        		else if (min_five == 0)
        		{
        			min_five = 1;
        			
        			but_five = 0;
        			m_five.setText("Д");
        			b_five.setText("");
        		}
        		else if (min_six == 0)
        		{
        			min_six = 1;
        			
        			but_five = 30;
        			m_six.setText("Д");
        			b_five.setText("");
        		}
        		else if (min_seven == 0)
        		{
        			min_seven = 1;
        			
        			but_five = 0;
        			m_seven.setText("Д");
        			b_five.setText("");
        		}
        	}
        }});
        
        // Identical to the handler above apart from the button and flag it touches.
        b_six.setOnClickListener(new View.OnClickListener(){@Override public void onClick(View v) 
        { 
        	if (but_six == 1)
        	{
        		if (min_one == 0)
        		{
        			min_one = 1;
        			
        			but_six = 0;
        			m_one.setText("Д");
        			b_six.setText("");
        		}
        		else if (min_two == 0)
        		{
        			min_two = 1;
        			
        			but_six = 0;
        			m_two.setText("Д");
        			b_six.setText("");
        		}
        		else if (min_three == 0)
        		{
        			min_three = 1;
        			
        			but_six = 30;
        			m_three.setText("Д");
        			b_six.setText("");
        		}
        		else if (min_four == 0)
        		{
        			min_four = 1;
        			
        			but_six = 0;
        			m_four.setText("Д");
        			b_six.setText("");
        		}
        		else if (min_five == 0)
        		{
        			min_five = 1;
        			
        			but_six = 0;
        			m_five.setText("Д");
        			b_six.setText("");
        		}
        		else if (min_six == 0)
        		{
        			min_six = 1;
        			
        			but_six = 30;
        			m_six.setText("Д");
        			b_six.setText("");
        		}
        		else if (min_seven == 0)
        		{
        			min_seven = 1;
        			
        			but_six = 0;
        			m_seven.setText("Д");
        			b_six.setText("");
        		}
        	}
        }});
        
        // Only the first slot is accepted for this letter, so it must be tapped before any other.
        b_seven.setOnClickListener(new View.OnClickListener(){@Override public void onClick(View v) 
        { 
        	if (but_seven == 1)
        	{
        		if (min_one == 0)
        		{
        			min_one = 1;
        			
        			// Marker 10 is what check tests for this button.
        			but_seven = 10;
        			m_one.setText("М");
        			b_seven.setText("");
        		}
        		else if (min_two == 0)
        		{
        			min_two = 1;
        			
        			but_seven = 0;
        			m_two.setText("М");
        			b_seven.setText("");
        		}
        		else if (min_three == 0)
        		{
        			min_three = 1;
        			
        			but_seven = 0;
        			m_three.setText("М");
        			b_seven.setText("");
        		}
        		else if (min_four == 0)
        		{
        			min_four = 1;
        			
        			but_seven = 0;
        			m_four.setText("М");
        			b_seven.setText("");
        		}
        		else if (min_five == 0)
        		{
        			min_five = 1;
        			
        			but_seven = 0;
        			m_five.setText("М");
        			b_seven.setText("");
        		}
        		else if (min_six == 0)
        		{
        			min_six = 1;
        			
        			but_seven = 0;
        			m_six.setText("М");
        			b_seven.setText("");
        		}
        		else if (min_seven == 0)
        		{
        			min_seven = 1;
        			
        			but_seven = 0;
        			m_seven.setText("М");
        			b_seven.setText("");
        		}
        	}
        }});
        
        // Only the fourth slot is accepted for this letter.
        b_eight.setOnClickListener(new View.OnClickListener(){@Override public void onClick(View v) 
        { 
        	if (but_eight == 1)
        	{
        		if (min_one == 0)
        		{
        			min_one = 1;
        			
        			but_eight = 0;
        			m_one.setText("В");
        			b_eight.setText("");
        		}
        		else if (min_two == 0)
        		{
        			min_two = 1;
        			
        			but_eight = 0;
        			m_two.setText("В");
        			b_eight.setText("");
        		}
        		else if (min_three == 0)
        		{
        			min_three = 1;
        			
        			but_eight = 0;
        			m_three.setText("В");
        			b_eight.setText("");
        		}
        		else if (min_four == 0)
        		{
        			min_four = 1;
        			
        			// Marker 40 is what check tests for this button, and it feeds the local
        			// finish_one.
        			but_eight = 40;
        			m_four.setText("В");
        			b_eight.setText("");
        		}
        		else if (min_five == 0)
        		{
        			min_five = 1;
        			
        			but_eight = 0;
        			m_five.setText("В");
        			b_eight.setText("");
        		}
        		else if (min_six == 0)
        		{
        			min_six = 1;
        			
        			but_eight = 0;
        			m_six.setText("В");
        			b_eight.setText("");
        		}
        		else if (min_seven == 0)
        		{
        			min_seven = 1;
        			
        			but_eight = 0;
        			m_seven.setText("В");
        			b_eight.setText("");
        		}
        	}
        }});
        
        // The next-level button is present from the start but only navigates after a successful
        // check.
        Button menu_nextno = (Button)findViewById(R.id.menu_nextno);   
        menu_nextno.setOnClickListener(new View.OnClickListener() 
        { 
            public void onClick(View v) 
            { 
            	try
            	{
	            	// This preference write runs on every tap, whether or not the level is
	            	// finished.
	            	SharedPreferences five_tips = getSharedPreferences("Five_Tips", MODE_PRIVATE);
	            	
	            	SharedPreferences.Editor ed = five_tips.edit();
	            	ed.putInt("Five_Tipss", 1);
	            	ed.commit();
	            	// finish is set to 1 only by a successful check, so before that the tap stops
	            	// after the preference write.
	            	if (finish == 1)
	            	{
		            	Intent intent = new Intent(Ru_Four_Ten.this, Ru_Five_Level_Tips.class);
				        startActivity(intent);
				        finish();
	            	}
            	}
            	catch (Exception e)
            	{
            		e.printStackTrace();
            	}
            }
        });
        
        // Judges the board only through the flags set by the letter handlers: the accepted
        // arrangement places the letters in slots one to seven in the order М, Е, Д, В, Е, Д, Ь.
        Button check = (Button)findViewById(R.id.check);   
        check.setOnClickListener(new View.OnClickListener() 
        { 
            public void onClick(View v) 
            { 
            	// Locals are recomputed on each tap, so earlier checks leave nothing behind.
            	int finish_one, finish_two, finish_three, finish_four, finish_five,
				finish_six, finish_seven;
            	
		    	finish_one = 0;
		    	finish_two = 0;
		    	finish_three = 0;
		    	finish_four = 0;
		    	finish_five = 0;
		    	finish_six = 0;
		    	finish_seven = 0;
		    	
            	// Each test passes only for the marker its button sets in an accepted slot; flags
            	// of 0 or 1 leave the matching local at 0.
            	if (but_four == 70)
            	{
            		finish_four = 1;
            	}
            	
            	if (but_two == 20)
            	{
            		finish_two = 1;
            	}
            		
            	if (but_three == 20)
            	{
            		finish_three = 1;
            	}
            	
            	if (but_five == 30)
            	{
            		finish_five = 1;
            	}
            	
            	if (but_six == 30)
            	{
            		finish_six = 1;
            	}
            	
            	if (but_seven == 10)
            	{
            		finish_seven = 1;
            	}

            	// The eighth button's marker sets finish_one, and the first button's flag is never
            	// tested.
            	if (but_eight == 40)
            	{
            		finish_one = 1;
            	}
            		
            	
            	// Non-short-circuit & gives the same result here as && because the operands are
            	// plain comparisons; all seven must hold, which needs all seven slots filled by
            	// the seven required buttons.
            	if ((finish_four == 1) & (finish_two == 1) & (finish_three == 1) & (finish_five == 1) &
            			(finish_six == 1) & (finish_seven == 1) & (finish_one == 1))
            	{
        			((Button)findViewById(R.id.menu_nextno)).setBackgroundResource(R.drawable.imenu_next);
        			((Button)findViewById(R.id.one_img)).setBackgroundResource(R.drawable.four_bearok);
        			
	    			// Unlocks the next-level button and disables delete; the letter flags keep
	    			// their markers, so a later check on the same board passes again.
	    			finish = 1;
	    			
	    			// "Level" defaults to 1 when absent; it is set to 41 when the stored value is
	    			// 41 or lower, so a higher stored level is never lowered.
	    			SharedPreferences preferences = getSharedPreferences("Save", MODE_PRIVATE);
	    			int level1 = preferences.getInt("Level", 1);
	    			if (level1 <= 41)
	    			{
	    				SharedPreferences.Editor ed = preferences.edit();
	    		    	ed.putInt("Level", 41);
	    		    	ed.commit();
	    			}
            	}
            	else
            	{
            		// A failed check clears the whole board, including letters placed correctly,
            		// returning every flag, slot and label to the onCreate state.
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
            		min_seven = 0;
            		
            		m_one.setText("");
            		m_two.setText("");
            		m_three.setText("");
            		m_four.setText("");
            		m_five.setText("");
            		m_six.setText("");
            		m_seven.setText("");
            		
            		b_one.setText("А");
            		b_two.setText("Е");
            		b_three.setText("Е");
            		b_four.setText("Ь");
            		b_five.setText("Д");
            		b_six.setText("Д");
            		b_seven.setText("М");
            		b_eight.setText("В");
            	}
            } 
        });  
        
	    // Lets the player clear the board by hand; it repeats the same reset as a failed check.
	    Button delete = (Button)findViewById(R.id.delete);   
	    delete.setOnClickListener(new View.OnClickListener() 
	    { 
	        public void onClick(View v) 
	        { 
	        	// After a successful check the tap is ignored, so the solved board and finish stay
	        	// in place.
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
            		min_six = 0;
            		min_seven = 0;
            		
            		m_one.setText("");
            		m_two.setText("");
            		m_three.setText("");
            		m_four.setText("");
            		m_five.setText("");
            		m_six.setText("");
            		m_seven.setText("");
            		
            		b_one.setText("А");
            		b_two.setText("Е");
            		b_three.setText("Е");
            		b_four.setText("Ь");
            		b_five.setText("Д");
            		b_six.setText("Д");
            		b_seven.setText("М");
            		b_eight.setText("В");
	        	}
	        } 
	    }); 
	    
    }

	
	
	// Sent when an ad request loaded an ad
	@Override
	public void onReceiveAd(Ad arg0) {
	    // Display the interstitial ad.
	    interstitialAd.show();
	}


	/**
	 * With an empty body, a failed load only means no ad appears; the puzzle works the same either
	 * way.
	 */
	@Override
	public void onFailedToReceiveAd(Ad arg0, AdRequest.ErrorCode arg1) {
		
	}


	/**
	 * Nothing needs to be restored when the ad closes, because the puzzle state stays in this
	 * activity's fields.
	 */
	@Override
	public void onDismissScreen(Ad arg0) {
		
	}


	/**
	 * No state is saved here when the ad sends the user out of the app.
	 */
	@Override
	public void onLeaveApplication(Ad arg0) {
		
	}


	/**
	 * Nothing is paused while the ad is on screen.
	 */
	@Override
	public void onPresentScreen(Ad arg0) {
		
	}
}
