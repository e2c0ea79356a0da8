/*
 * Runs one round of a letter puzzle: six of eight letter buttons must be tapped in a set order
 * into six slots. Each letter tap fills the first empty slot, and the check button tests whether
 * each required letter landed in its own slot, reading codes the tap handlers stored in shared
 * fields. A correct answer unlocks the next-level button and raises the saved "Level" value to 47.
 * A wrong answer, or the delete button, puts all letters back. An interstitial ad is requested on
 * creation and shown as soon as it arrives.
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
 * All puzzle state lives in the int fields below, which the anonymous click listeners created in
 * onCreate read and write; no other method of this class touches them.
 */
public class Ru_Five_Six extends Activity implements AdListener {

	
	/**
	 * Listens through this activity, so onReceiveAd below decides when the ad appears.
	 */
	private InterstitialAd interstitialAd;
	// Make sure to use your own Publisher ID
	private final String MY_PUBLISHER_ID = "ca-app-pub-0000000000000000/0000000000";
	
	/**
	 * Becomes 1 only after a successful check; it gates the next button and makes the delete
	 * button do nothing.
	 */
	int finish;
	/**
	 * State of each letter button: 1 means still available, 0 means placed in a slot other than
	 * its target, and a multiple of ten means placed in its target slot (10 for b_six in slot one,
	 * up to 60 for b_seven in slot six).
	 */
	int but_one,but_two,but_three,but_four,but_five,but_six,but_seven,but_eight;
	/**
	 * Slot occupancy, 0 for empty and 1 for filled; letters always fill the lowest-numbered empty
	 * slot, so slots fill strictly left to right.
	 */
	int min_one,min_two,min_three,min_four,min_five,min_six;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ru_five_six);
		
		// Create the ad and set the ad unit ID 
		interstitialAd = new InterstitialAd(this, MY_PUBLISHER_ID);

		// Set the AdListener
	    interstitialAd.setAdListener(this);
	    
	    // Create an ad request.
	    AdRequest adRequest = new AdRequest();

	    // Begin loading interstitialAd.
	    interstitialAd.loadAd(adRequest); 
		
		
	    // Returns to Menu and finishes this activity, so going back does not leave the puzzle on
	    // the stack.
	    Button menu_back = (Button) findViewById(R.id.menu_back);
		menu_back.setOnClickListener(new View.OnClickListener() {
          public void onClick(View v) {
       	   Intent intent = new Intent(Ru_Five_Six.this, Menu.class );
       	   startActivity(intent); 
       	   finish();
          }
		});
		
		// The labels set here must match the letters the tap handlers write into the slots and the
		// labels restored on reset, or a slot would show a different letter from its button.
		final Button b_one = (Button) findViewById(R.id.b_one);
		b_one.setText("Г");
			
		final Button b_two = (Button) findViewById(R.id.b_two);
		b_two.setText("Ш");
		
		final Button b_three = (Button) findViewById(R.id.b_three);
		b_three.setText("Е");
		
		final Button b_four = (Button) findViewById(R.id.b_four);
		b_four.setText("М");
		
		final Button b_five = (Button) findViewById(R.id.b_five);
		b_five.setText("Н");
		
		final Button b_six = (Button) findViewById(R.id.b_six);
		b_six.setText("Д");
		
		final Button b_seven = (Button) findViewById(R.id.b_seven);
		b_seven.setText("И");
		
		final Button b_eight = (Button) findViewById(R.id.b_eight);
		b_eight.setText("Ь");
		
		// The slot buttons start with no text from code; only tap handlers and resets write to
		// them.
		final Button m_one = (Button) findViewById(R.id.m_one);
		final Button m_two = (Button) findViewById(R.id.m_two);
		final Button m_three = (Button) findViewById(R.id.m_three);
		final Button m_four = (Button) findViewById(R.id.m_four);
		final Button m_five = (Button) findViewById(R.id.m_five);
		final Button m_six = (Button) findViewById(R.id.m_six);
		
		// Sets the same starting state that check and delete restore: all letters available, all
		// slots empty.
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
		// Each of the eight letter listeners has the same shape: if its letter is still available,
		// it fills the first empty slot, clears its own label and marks itself used. Only the
		// branch for the letter's target slot stores a code other than 0.
		b_one.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {	
				// A placed letter stays at 0 or its code until a reset, so a second tap on it does
				// nothing.
				if(but_one == 1) {
					// If all six slots are already full, no branch matches and the letter stays
					// available but unplaced.
					if(min_one == 0) {
						min_one = 1;
						but_one = 0;
						m_one.setText("Г");
						b_one.setText("");
					}
					else if(min_two == 0) {
						min_two = 1;
						but_one = 0;
						m_two.setText("Г");
						b_one.setText("");
					}
					else if(min_three == 0) {
						min_three = 1;
						but_one = 0;
						m_three.setText("Г");
						b_one.setText("");
					}
					else if(min_four == 0) {
						min_four = 1;
						but_one = 0;
						m_four.setText("Г");
						b_one.setText("");
					}
					else if(min_five == 0) {
						min_five = 1;
						// Slot five is the target for this letter, so landing here stores 50,
						// which the check looks for.
						but_one = 50;
						m_five.setText("Г");
						b_one.setText("");
					}
					else if(min_six == 0) {
						min_six = 1;
						but_one = 0;
						m_six.setText("Г");
						b_one.setText("");
					}
				}
			}
		});
		
		// This letter has no target slot: every branch stores 0, so placing it anywhere makes the
		// check fail.
		b_two.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {	
				if(but_two == 1) {
					if(min_one == 0) {
						min_one = 1;
						but_two = 0;
						m_one.setText("Ш");
						b_two.setText("");
					}
					else if(min_two == 0) {
						min_two = 1;
						but_two = 0;
						m_two.setText("Ш");
						b_two.setText("");
					}
					else if(min_three == 0) {
						min_three = 1;
						but_two = 0;
						m_three.setText("Ш");
						b_two.setText("");
					}
					else if(min_four == 0) {
						min_four = 1;
						but_two = 0;
						m_four.setText("Ш");
						b_two.setText("");
					}
					else if(min_five == 0) {
						min_five = 1;
						but_two = 0;
						m_five.setText("Ш");
						b_two.setText("");
					}
					else if(min_six == 0) {
						min_six = 1;
						but_two = 0;
						m_six.setText("Ш");
						b_two.setText("");
					}
				}
			}
		});
		
		b_three.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {	
				if(but_three == 1) {
					if(min_one == 0) {
						min_one = 1;
						but_three = 0;
						m_one.setText("Е");
						b_three.setText("");
					}
					else if(min_two == 0) {
						min_two = 1;
						// Slot two is the target here, so 20 is stored.
						but_three = 20;
						m_two.setText("Е");
						b_three.setText("");
					}
					else if(min_three == 0) {
						min_three = 1;
						but_three = 0;
						m_three.setText("Е");
						b_three.setText("");
					}
					else if(min_four == 0) {
						min_four = 1;
						but_three = 0;
						m_four.setText("Е");
						b_three.setText("");
					}
					else if(min_five == 0) {
						min_five = 1;
						but_three = 0;
						m_five.setText("Е");
						b_three.setText("");
					}
					else if(min_six == 0) {
						min_six = 1;
						but_three = 0;
						m_six.setText("Е");
						b_three.setText("");
					}
				}
			}
		});
		
		// Like b_two, this letter is never part of the answer; every branch stores 0.
		b_four.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {	
				if(but_four == 1) {
					if(min_one == 0) {
						min_one = 1;
						but_four = 0;
						m_one.setText("М");
						b_four.setText("");
					}
					else if(min_two == 0) {
						min_two = 1;
						but_four = 0;
						m_two.setText("М");
						b_four.setText("");
					}
					else if(min_three == 0) {
						min_three = 1;
						but_four = 0;
						m_three.setText("М");
						b_four.setText("");
					}
					else if(min_four == 0) {
						min_four = 1;
						but_four = 0;
						m_four.setText("М");
						b_four.setText("");
					}
					else if(min_five == 0) {
						min_five = 1;
						but_four = 0;
						m_five.setText("М");
						b_four.setText("");
					}
					else if(min_six == 0) {
						min_six = 1;
						but_four = 0;
						m_six.setText("М");
						b_four.setText("");
					}
				}
			}
		});
		
		b_five.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {	
				if(but_five == 1) {
					if(min_one == 0) {
						min_one = 1;
						but_five = 0;
						m_one.setText("Н");
						b_five.setText("");
					}
					else if(min_two == 0) {
						min_two = 1;
						but_five = 0;
						m_two.setText("Н");
						b_five.setText("");
					}
					else if(min_three == 0) {
						min_three = 1;
						// Slot three is the target here, so 30 is stored.
						but_five = 30;
						m_three.setText("Н");
						b_five.setText("");
					}
					else if(min_four == 0) {
						min_four = 1;
						but_five = 0;
						m_four.setText("Н");
						b_five.setText("");
					}
					else if(min_five == 0) {
						min_five = 1;
						but_five = 0;
						m_five.setText("Н");
						b_five.setText("");
					}
					else if(min_six == 0) {
						min_six = 1;
						but_five = 0;
						m_six.setText("Н");
						b_five.setText("");
					}
				}
			}
		});
		
		b_six.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {	
				if(but_six == 1) {
					if(min_one == 0) {
						min_one = 1;
						// Slot one is the target here, so 10 is stored; tapping this letter first
						// is the only way to satisfy the first condition of the check.
						but_six = 10;
						m_one.setText("Д");
						b_six.setText("");
					}
					else if(min_two == 0) {
						min_two = 1;
						but_six = 0;
						m_two.setText("Д");
						b_six.setText("");
					}
					else if(min_three == 0) {
						min_three = 1;
						but_six = 0;
						m_three.setText("Д");
						b_six.setText("");
					}
					else if(min_four == 0) {
						min_four = 1;
						but_six = 0;
						m_four.setText("Д");
						b_six.setText("");
					}
					else if(min_five == 0) {
						min_five = 1;
						but_six = 0;
						m_five.setText("Д");
						b_six.setText("");
					}
					else if(min_six == 0) {
						min_six = 1;
						but_six = 0;
						m_six.setText("Д");
						b_six.setText("");
					}
				}
			}
		});
		
		b_seven.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {	
				if(but_seven == 1) {
					if(min_one == 0) {
						min_one = 1;
						but_seven = 0;
						m_one.setText("И");
						b_seven.setText("");
					}
					else if(min_two == 0) {
						min_two = 1;
						but_seven = 0;
						m_two.setText("И");
						b_seven.setText("");
					}
					else if(min_three == 0) {
						min_three = 1;
						but_seven = 0;
						m_three.setText("И");
						b_seven.setText("");
					}
					else if(min_four == 0) {
						min_four = 1;
						but_seven = 0;
						m_four.setText("И");
						b_seven.setText("");
					}
					else if(min_five == 0) {
						min_five = 1;
						but_seven = 0;
						m_five.setText("И");
						b_seven.setText("");
					}
					else if(min_six == 0) {
						min_six = 1;
						// Slot six is the target here, so 60 is stored only when this letter is
						// the last one placed.
						but_seven = 60;
						m_six.setText("И");
						b_seven.setText("");
					}
				}
			}
		});
		
		b_eight.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {	
				if(but_eight == 1) {
					if(min_one == 0) {
						min_one = 1;
						but_eight = 0;
						m_one.setText("Ь");
						b_eight.setText("");
					}
					else if(min_two == 0) {
						min_two = 1;
						but_eight = 0;
						m_two.setText("Ь");
						b_eight.setText("");
					}
					else if(min_three == 0) {
						min_three = 1;
						but_eight = 0;
						m_three.setText("Ь");
						b_eight.setText("");
					}
					else if(min_four == 0) {
						min_four = 1;
						// Slot four is the target here, so 40 is stored.
						but_eight = 40;
						m_four.setText("Ь");
						b_eight.setText("");
					}
					else if(min_five == 0) {
						min_five = 1;
						but_eight = 0;
						m_five.setText("Ь");
						b_eight.setText("");
					}
					else if(min_six == 0) {
						min_six = 1;
						but_eight = 0;
						m_six.setText("Ь");
						b_eight.setText("");
					}
				}
			}
		});
				
		// Does nothing until a successful check has set finish to 1.
		Button menu_nextno = (Button) findViewById(R.id.menu_nextno);
        menu_nextno.setOnClickListener(new View.OnClickListener() {
        	public void onClick(View v) {
        		if(finish == 1) {
        			Intent intent = new Intent(Ru_Five_Six.this, Ru_Five_Seven.class );
        			startActivity(intent); 
        			finish();
        		}
           	}
        });
        
		// Reads the codes left by the letter listeners. For example, tapping the letters in the
		// order Д, Е, Н, Ь, Г, И stores 10, 20, 30, 40, 50 and 60, and every flag below becomes 1.
		Button check = (Button) findViewById(R.id.check);
		check.setOnClickListener(new View.OnClickListener() {
        	public void onClick(View v) {	
        		
        		// Each flag is 1 only if its letter sits in its target slot; an unplaced or
        		// misplaced letter leaves 1 or 0 there, and the flag stays 0.
        		int win_one = 0;        		
        		if(but_six == 10) {
        			win_one = 1;
        		}
        		else {
        			win_one = 0;
        		}
        		
        		int win_two = 0;
        		if(but_three == 20) {
        			win_two = 1;
        		}
        		else {
        			win_two = 0;
        		}
        		
        		int win_three = 0;
        		if(but_five == 30) {
        			win_three = 1;
        		}
        		else {
        			win_three = 0;
        		}
        		
        		int win_four = 0;
        		if(but_eight == 40) {
        			win_four = 1;
        		}
        		else {
        			win_four = 0;
        		}
        		
        		int win_five = 0;
        		if(but_one == 50) {
        			win_five = 1;
        		}
        		else {
        			win_five = 0;
        		}
        		
        		int win_six = 0;
        		if(but_seven == 60) {
        			win_six = 1;
        		}
        		else {
        			win_six = 0;
        		}
        		
        		// The flags are each 0 or 1, so the bitwise AND is nonzero only when all six are
        		// 1.
        		if((win_one & win_two & win_three & win_four & win_five & win_six) != 0) {
    				Button menu_nextno = (Button)findViewById(R.id.menu_nextno);
    				menu_nextno.setBackgroundResource(R.drawable.imenu_next);
    				Button one_img = (Button)findViewById(R.id.one_img);
    				one_img.setBackgroundResource(R.drawable.five_moneyok);
    				// Once finish is 1, the delete button is disabled, and every slot is full, so
    				// no tap changes the solved state.
    				finish = 1;
    				
	        		// A missing "Level" reads as 1.
	        		SharedPreferences settings = getSharedPreferences("Save", MODE_PRIVATE);
	    			// Pressing check again after solving rewrites the same value, because the
	    			// solved state does not change.
	    			int level = settings.getInt("Level", 1); 
				        // Raises the stored level to 47 but never lowers it: a stored 30 or a
				        // missing key becomes 47, while a stored 50 stays 50.
				        if(level<=47) {
				        	SharedPreferences.Editor ed = settings.edit();
				        	int check = 47;
				        	ed.putInt("Level", check);
				        	ed.commit(); 
				        }
        		}
        		else {        			
        			// Any wrong or incomplete answer resets everything, including correctly placed
        			// letters, to the state set at start-up.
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
        			b_one.setText("Г");
        			b_two.setText("Ш");
        			b_three.setText("Е");
        			b_four.setText("М");
        			b_five.setText("Н");
        			b_six.setText("Д");
        			b_seven.setText("И");
        			b_eight.setText("Ь");
        		}
           	}
        });
		
		// Clears the slots and restores every letter, the same reset as a failed check.
		Button delete = (Button) findViewById(R.id.delete);
		delete.setOnClickListener(new View.OnClickListener() {
        	public void onClick(View v) {
	        		// Ignored after a solved check, so the solved answer cannot be cleared.
	        		if(finish != 1) {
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
	        			b_one.setText("Г");
	        			b_two.setText("Ш");
	        			b_three.setText("Е");
	        			b_four.setText("М");
	        			b_five.setText("Н");
	        			b_six.setText("Д");
	        			b_seven.setText("И");
	        			b_eight.setText("Ь");
	        		}
           	}
        });
	}
	/**
	 * The listener methods below must all exist for AdListener; only onReceiveAd acts.
	 */
	public void onDismissScreen(Ad ad) {
	}

	public void onFailedToReceiveAd(Ad ad, AdRequest.ErrorCode errorCode) {
	}

	public void onLeaveApplication(Ad ad) {
	}

	public void onPresentScreen(Ad ad) {
	} 
	
	/**
	 * Shows the interstitial as soon as loading finishes, which may happen while the player is
	 * already solving the puzzle.
	 */
	public void onReceiveAd(Ad ad) {
		interstitialAd.show();
	}
	
}
