/*
 * Runs one letter-arranging puzzle screen: eight buttons each start with a letter, and tapping one
 * moves its letter into the first empty slot of six and blanks the button. Shared int fields track
 * which letters are still available and which slots are filled. A letter dropped into its single
 * target slot gets a distinct marker value instead of 0, and the check button passes only when all
 * six markers are present. A pass unlocks the next-level button and records level 9 in saved
 * preferences; a failed check, or delete before a pass, restores the starting layout. An
 * interstitial ad is requested on creation and shown as soon as it arrives.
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
 * The activity is its own AdListener, so the interstitial's callbacks at the bottom of the class
 * come here through setAdListener(this).
 */
public class One_Eight extends Activity implements AdListener {
    private final String MY_PUBLISHER_ID = "ca-app-pub-0000000000000000/0000000000";
    private InterstitialAd interstitialAd;
    /**
     * Each but_ value is 1 while its letter is still on its button, 0 once placed in a non-target
     * slot, or a marker from 10 to 60 once placed in its target slot. Each min_ value is 1 when
     * that slot holds a letter. finish becomes 1 only after a passing check.
     */
    int finish,but_one,but_two,but_three,but_four,but_five,but_six,but_seven,but_eight,min_one,min_two,min_three,min_four,min_five,min_six;
    /** Called when the activity is first created. */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call below, or those lookups find no
        // views.
        setContentView(R.layout.one_eight);
	
	// The ad is built with this activity as context, and its listener is registered before loading
	// so onReceiveAd cannot be missed.
	interstitialAd = new InterstitialAd(this, MY_PUBLISHER_ID);
	interstitialAd.setAdListener(this);
        AdRequest adRequest = new AdRequest();
	interstitialAd.loadAd(adRequest);
	
	final Button menu_back = (Button) findViewById(R.id.menu_back);
	menu_back.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // finish() removes this puzzle from the back stack, so Back from the menu does not
                // return to it.
                Intent intent = new Intent(One_Eight.this, Menu.class);
                startActivity(intent);
                finish();
            }
        });
	
	final Button b_one = (Button) findViewById(R.id.b_one);
	// These starting letters must match the ones restored in the failed-check and delete branches,
	// or a reset would show different letters.
	b_one.setText("B");
	final Button b_two = (Button) findViewById(R.id.b_two);
	b_two.setText("A");
	final Button b_three = (Button) findViewById(R.id.b_three);
	b_three.setText("E");
	final Button b_four = (Button) findViewById(R.id.b_four);
	b_four.setText("O");
	final Button b_five = (Button) findViewById(R.id.b_five);
	b_five.setText("S");
	final Button b_six = (Button) findViewById(R.id.b_six);
	b_six.setText("L");
	final Button b_seven = (Button) findViewById(R.id.b_seven);
	b_seven.setText("G");
	final Button b_eight = (Button) findViewById(R.id.b_eight);
	b_eight.setText("T");
	
	final Button m_one = (Button) findViewById(R.id.m_one);
	final Button m_two = (Button) findViewById(R.id.m_two);
	final Button m_three = (Button) findViewById(R.id.m_three);
	final Button m_four = (Button) findViewById(R.id.m_four);
	final Button m_five = (Button) findViewById(R.id.m_five);
	final Button m_six = (Button) findViewById(R.id.m_six);
	
        // Each but_ flag is set to 1 here because Java's default of 0 would mark every letter as
        // already used and make every letter tap do nothing.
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
	
	// Each letter handler walks slots one to six and fills the first one whose min_ flag is 0, so
	// letters fill the slots in tap order.
	b_one.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {         
		// Only a flag of exactly 1 accepts a tap; after placement the flag is 0 or a marker, so a
		// second tap on the blank button is ignored. If all six slots are full, nothing changes
		// and the letter stays on its button.
		if (but_one == 1){
		    if (min_one == 0){	
			min_one = 1;
			but_one = 0;
			m_one.setText("B");
			b_one.setText("");
		    }
		    else{
		    	if (min_two == 0){
			    min_two = 1;
			    but_one = 0;
			    m_two.setText("B");
			    b_one.setText("");
			}
			else{		    
		    	    if (min_three == 0){
			        min_three = 1;
			        // B counts toward the answer only in slot three, marked 30; B in any other
			        // slot sets 0 and cannot satisfy the check.
			        but_one = 30;
			        m_three.setText("B");
			        b_one.setText("");
			    }
		            else{		    
		    	        if (min_four == 0){
			            min_four = 1;
			            but_one = 0;
			            m_four.setText("B");
			            b_one.setText("");
			        }
		                else{		    
		    		    if (min_five == 0){
			        	min_five = 1;
			        	but_one = 0;
			        	m_five.setText("B");
			        	b_one.setText("");
			    	    }
		                    else{		    
		    		        if (min_six == 0){
			            	    min_six = 1;
			            	    but_one = 0;
			            	    m_six.setText("B");
			            	    b_one.setText("");
			        	}
			    	    }
		    		}
			    }
			}
	        }
	    }
	    }
	});
	// A receives 0 in every slot, so the check has no term for it; placing A fills a slot that one
	// of the six marked letters would need.
	b_two.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {         
		if (but_two == 1){
		    if (min_one == 0){	
			min_one = 1;
			but_two = 0;
			m_one.setText("A");
			b_two.setText("");
		    }
		    else{
		    	if (min_two == 0){
			    min_two = 1;
			    but_two = 0;
			    m_two.setText("A");
			    b_two.setText("");
			}
			else{		    
		    	    if (min_three == 0){
			        min_three = 1;
			        but_two = 0;
			        m_three.setText("A");
			        b_two.setText("");
			    }
		            else{		    
		    	        if (min_four == 0){
			            min_four = 1;
			            but_two = 0;
			            m_four.setText("A");
			            b_two.setText("");
			        }
		                else{		    
		    		    if (min_five == 0){
			        	min_five = 1;
			        	but_two = 0;
			        	m_five.setText("A");
			        	b_two.setText("");
			    	    }
		                    else{		    
		    		        if (min_six == 0){
			            	    min_six = 1;
			            	    but_two = 0;
			            	    m_six.setText("A");
			            	    b_two.setText("");
			        	}
			    	    }
		    		}
			    }
			}
	        }
	    }
	    }
	});
	b_three.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {         
		if (but_three == 1){
		    if (min_one == 0){	
			min_one = 1;
			but_three = 0;
			m_one.setText("E");
			b_three.setText("");
		    }
		    else{
		    	if (min_two == 0){
			    min_two = 1;
			    but_three = 0;
			    m_two.setText("E");
			    b_three.setText("");
			}
			else{		    
		    	    if (min_three == 0){
			        min_three = 1;
			        but_three = 0;
			        m_three.setText("E");
			        b_three.setText("");
			    }
		            else{		    
		    	        if (min_four == 0){
			            min_four = 1;
			            but_three = 0;
			            m_four.setText("E");
			            b_three.setText("");
			        }
		                else{		    
		    		    if (min_five == 0){
			        	min_five = 1;
			        	// E is marked 50 only when it lands in slot five.
			        	but_three = 50;
			        	m_five.setText("E");
			        	b_three.setText("");
			    	    }
		                    else{		    
		    		        if (min_six == 0){
			            	    min_six = 1;
			            	    but_three = 0;
			            	    m_six.setText("E");
			            	    b_three.setText("");
			        	}
			    	    }
		    		}
			    }
			}
	        }
	    }
	    }
	});
	b_four.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {         
		if (but_four == 1){
		    if (min_one == 0){	
			min_one = 1;
			but_four = 0;
			m_one.setText("O");
			b_four.setText("");
		    }
		    else{
		    	if (min_two == 0){
			    min_two = 1;
			    // O is marked 20 only when it lands in slot two.
			    but_four = 20;
			    m_two.setText("O");
			    b_four.setText("");
			}
			else{		    
		    	    if (min_three == 0){
			        min_three = 1;
			        but_four = 0;
			        m_three.setText("O");
			        b_four.setText("");
			    }
		            else{		    
		    	        if (min_four == 0){
			            min_four = 1;
			            but_four = 0;
			            m_four.setText("O");
			            b_four.setText("");
			        }
		                else{		    
		    		    if (min_five == 0){
			        	min_five = 1;
			        	but_four = 0;
			        	m_five.setText("O");
			        	b_four.setText("");
			    	    }
		                    else{		    
		    		        if (min_six == 0){
			            	    min_six = 1;
			            	    but_four = 0;
			            	    m_six.setText("O");
			            	    b_four.setText("");
			        	}
			    	    }
		    		}
			    }
			}
	        }
	    }
	    }
	});
	// S, like A, is never marked, so using it takes up a slot without adding to the check.
	b_five.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {         
		if (but_five == 1){
		    if (min_one == 0){	
			min_one = 1;
			but_five = 0;
			m_one.setText("S");
			b_five.setText("");
		    }
		    else{
		    	if (min_two == 0){
			    min_two = 1;
			    but_five = 0;
			    m_two.setText("S");
			    b_five.setText("");
			}
			else{		    
		    	    if (min_three == 0){
			        min_three = 1;
			        but_five = 0;
			        m_three.setText("S");
			        b_five.setText("");
			    }
		            else{		    
		    	        if (min_four == 0){
			            min_four = 1;
			            but_five = 0;
			            m_four.setText("S");
			            b_five.setText("");
			        }
		                else{		    
		    		    if (min_five == 0){
			        	min_five = 1;
			        	but_five = 0;
			        	m_five.setText("S");
			        	b_five.setText("");
			    	    }
		                    else{		    
		    		        if (min_six == 0){
			            	    min_six = 1;
			            	    but_five = 0;
			            	    m_six.setText("S");
			            	    b_five.setText("");
			        	}
			    	    }
		    		}
			    }
			}
	        }
	    }
	    }
	});
	b_six.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {         
		if (but_six == 1){
		    if (min_one == 0){	
			min_one = 1;
			but_six = 0;
			m_one.setText("L");
			b_six.setText("");
		    }
		    else{
		    	if (min_two == 0){
			    min_two = 1;
			    but_six = 0;
			    m_two.setText("L");
			    b_six.setText("");
			}
			else{		    
		    	    if (min_three == 0){
			        min_three = 1;
			        but_six = 0;
			        m_three.setText("L");
			        b_six.setText("");
			    }
		            else{		    
		    	        if (min_four == 0){
			            min_four = 1;
			            // L is marked 40 only when it lands in slot four.
			            but_six = 40;
			            m_four.setText("L");
			            b_six.setText("");
			        }
		                else{		    
		    		    if (min_five == 0){
			        	min_five = 1;
			        	but_six = 0;
			        	m_five.setText("L");
			        	b_six.setText("");
			    	    }
		                    else{		    
		    		        if (min_six == 0){
			            	    min_six = 1;
			            	    but_six = 0;
			            	    m_six.setText("L");
			            	    b_six.setText("");
			        	}
			    	    }
		    		}
			    }
			}
	        }
	    }
	    }
	});
	b_seven.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {         
		if (but_seven == 1){
		    if (min_one == 0){	
			min_one = 1;
			// G is marked 10 only when it lands in slot one, the first term the check tests.
			but_seven = 10;
			m_one.setText("G");
			b_seven.setText("");
		    }
		    else{
		    	if (min_two == 0){
			    min_two = 1;
			    but_seven = 0;
			    m_two.setText("G");
			    b_seven.setText("");
			}
			else{		    
		    	    if (min_three == 0){
			        min_three = 1;
			        but_seven = 0;
			        m_three.setText("G");
			        b_seven.setText("");
			    }
		            else{		    
		    	        if (min_four == 0){
			            min_four = 1;
			            but_seven = 0;
			            m_four.setText("G");
			            b_seven.setText("");
			        }
		                else{		    
		    		    if (min_five == 0){
			        	min_five = 1;
			        	but_seven = 0;
			        	m_five.setText("G");
			        	b_seven.setText("");
			    	    }
		                    else{		    
		    		        if (min_six == 0){
			            	    min_six = 1;
			            	    but_seven = 0;
			            	    m_six.setText("G");
			            	    b_seven.setText("");
			        	}
			    	    }
		    		}
			    }
			}
	        }
	    }
	    }
	});
	b_eight.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {         
		if (but_eight == 1){
		    if (min_one == 0){	
			min_one = 1;
			but_eight = 0;
			m_one.setText("T");
			b_eight.setText("");
		    }
		    else{
		    	if (min_two == 0){
			    min_two = 1;
			    but_eight = 0;
			    m_two.setText("T");
			    b_eight.setText("");
			}
			else{		    
		    	    if (min_three == 0){
			        min_three = 1;
			        but_eight = 0;
			        m_three.setText("T");
			        b_eight.setText("");
			    }
		            else{		    
		    	        if (min_four == 0){
			            min_four = 1;
			            but_eight = 0;
			            m_four.setText("T");
			            b_eight.setText("");
			        }
		                else{		    
		    		    if (min_five == 0){
			        	min_five = 1;
			        	but_eight = 0;
			        	m_five.setText("T");
			        	b_eight.setText("");
			    	    }
		                    else{		    
		    		        if (min_six == 0){
			            	    min_six = 1;
			            	    // T is marked 60 only when it lands in slot six, the last slot.
			            	    but_eight = 60;
			            	    m_six.setText("T");
			            	    b_eight.setText("");
			        	}
			    	    }
		    		}
			    }
			}
	        }
	    }
	    }
	});
	final Button menu_nextno = (Button) findViewById(R.id.menu_nextno);
	menu_nextno.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Until a passing check sets finish to 1, tapping this button does nothing.
                if (finish == 1){
		    Intent intent = new Intent(One_Eight.this, One_Nine.class);
                    startActivity(intent);
	            finish();		
		}
            }
        });
	final Button check = (Button) findViewById(R.id.check);
	check.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {         
		int chek8;
		// chek8 starts as 1 or 0 from G's marker and is then narrowed by the other five.
		if (but_seven==10){
		    chek8=1;
		}
		else{
		    chek8=0;
		}	
		// Each comparison yields 1 or 0, so the bitwise AND is 1 only if every marker is present.
		// Tapping G, O, B, L, E, T in that order gives 1&1&1&1&1&1 = 1; tapping O first puts it in
		// slot one with but_four 0, so its term is 0 and chek8 becomes 0.
		chek8=chek8&(but_four == 20 ? 1 : 0)&(but_one == 30 ? 1 : 0)&(but_six == 40 ? 1 : 0)&(but_three == 50 ? 1 : 0)&(but_eight == 60 ? 1 : 0);
		
		if (chek8 != 0){
		    Button menu_nextno = (Button) findViewById(R.id.menu_nextno);
	            // Swapping the next button's background is the only visual sign that it now works;
	            // the gate itself is the finish flag.
	            menu_nextno.setBackgroundResource(R.drawable.imenu_next);
		    final Button one_img = (Button) findViewById(R.id.one_img);
		    one_img.setBackgroundResource(R.drawable.one_gobletok);
		    // Setting finish to 1 both opens the next-level button and makes delete ignore taps.
		    finish = 1;
		    // Level defaults to 1 when it has never been saved. The stored
		    // level is only raised to 9 here, never lowered, so progress from later levels is
		    // kept.
		    SharedPreferences settings = getSharedPreferences("Save", MODE_PRIVATE);
	            int p1;
 		    p1 = settings.getInt("Level", 1);
		    if (p1<=9){
			// commit() writes the value before returning, so the saved level is in place by the
			// time the next screen opens.
			SharedPreferences.Editor editor = settings.edit();
		        editor.putInt("Level", 9);
		        editor.commit();
		    }
		}
		else{
		    // A failed check clears every slot and puts every letter back, restoring the same
		    // state onCreate sets up, so the player starts over instead of editing the wrong
		    // answer.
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
		    // Slot texts are blanked to match min_ flags of 0; a flag and text left out of step
		    // would hide a letter that could not be placed again.
		    m_one.setText("");
	            m_two.setText("");
	            m_three.setText("");
	            m_four.setText("");
	            m_five.setText("");
	            m_six.setText("");
		    b_one.setText("B");
		    b_two.setText("A");	
		    b_three.setText("E");
		    b_four.setText("O");
		    b_five.setText("S");
		    b_six.setText("L");
		    b_seven.setText("G");
		    b_eight.setText("T");
		}
            }
        });
	final Button delete = (Button) findViewById(R.id.delete);
	delete.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
		// Delete is ignored after a pass, so the solved layout and its markers stay in place.
		if (finish != 1){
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
		    b_one.setText("B");
		    b_two.setText("A");
		    b_three.setText("E");
		    b_four.setText("O");
		    b_five.setText("S");
		    b_six.setText("L");
		    b_seven.setText("G");
		    b_eight.setText("T");
		}
            }
        });
    }
    
    /**
     * The remaining ad callbacks do nothing, so a failed load or a dismissed ad leaves the puzzle
     * state unchanged.
     */
    @Override
    public void onDismissScreen(Ad arg0) {}
    
    @Override
    public void onFailedToReceiveAd(Ad arg0, AdRequest.ErrorCode arg1) {}

    @Override
    public void onLeaveApplication(Ad arg0) {}

    @Override
    public void onPresentScreen(Ad arg0) {}

    @Override
    public void onReceiveAd(Ad arg0) {
		// The ad is shown the moment it loads, so it can appear over the puzzle at any point after
		// onCreate, depending on when loading completes.
		interstitialAd.show();
   }

}
