/*
 * Runs one letter-arrangement puzzle screen: eight letter buttons can be tapped into four answer
 * slots, each tap filling the first empty slot. Each tap records in an int field whether the
 * letter landed in its correct slot, and the check button tests those fields. A passed check
 * unlocks the next screen and raises the saved level in SharedPreferences; a failed one clears
 * every slot. The delete button also clears the board unless the puzzle is already solved. An
 * interstitial ad starts loading on creation and is shown from the listener callback once it
 * arrives.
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
 * Acts as its own ad listener, so the callbacks at the end of the class receive the interstitial's
 * load events.
 */
public class Ru_One_Seven extends Activity implements AdListener {

	// Your AdMob Publisher ID 
	private final String MY_PUBLISHER_ID = "ca-app-pub-0000000000000000/0000000000";
	private InterstitialAd interstitialAd; 
	
	/**
	 * Puzzle state shared by all the click listeners. A but_ field is 1 while its letter is
	 * unplaced, 0 when placed in a slot that is not its target, and 10, 20, 30 or 40 when placed
	 * in target slot one, two, three or four. A min_ field is 0 for an empty slot and 1 for a
	 * filled one. finish becomes 1 after a passed check.
	 */
	int  finish, but_one, but_two, but_three, but_four, but_five, but_six, but_seven, but_eight, min_one, min_two, min_three, min_four;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ru_one_seven);
		
		interstitialAd = new InterstitialAd(Ru_One_Seven.this, MY_PUBLISHER_ID);
		// Set the AdListener.
		interstitialAd.setAdListener(Ru_One_Seven.this);
		
		AdRequest adRequest = new AdRequest();

		// Begin loading your interstitial.
		interstitialAd.loadAd(adRequest);
						
		Button menu_back = (Button)findViewById(R.id.menu_back); 
        menu_back.setOnClickListener(new View.OnClickListener() 
        {
		  	public void onClick(View v) 
            {
			  	// Returns to the menu and finishes this activity so it is not left on the back
			  	// stack.
			  	Intent intent = new Intent(Ru_One_Seven.this, Menu.class);
		    	startActivity(intent);
				finish();	
            }
	    });	 			

		// Final so the anonymous listeners can reach them; these starting letters must match the
		// ones restored by both resets below.
		final Button b_one = (Button)findViewById(R.id.b_one);
		b_one.setText("О");
		final Button b_two = (Button)findViewById(R.id.b_two);
		b_two.setText("Ц");
		final Button b_three = (Button)findViewById(R.id.b_three);
		b_three.setText("В");
		final Button b_four = (Button)findViewById(R.id.b_four);
		b_four.setText("Р");
		final Button b_five = (Button)findViewById(R.id.b_five);
		b_five.setText("А");
		final Button b_six = (Button)findViewById(R.id.b_six);
		b_six.setText("Е");
		final Button b_seven = (Button)findViewById(R.id.b_seven);
		b_seven.setText("Т");
		final Button b_eight = (Button)findViewById(R.id.b_eight);
		b_eight.setText("З");
		final Button m_one = (Button)findViewById(R.id.m_one);
		final Button m_two = (Button)findViewById(R.id.m_two);
		final Button m_three = (Button)findViewById(R.id.m_three);
		final Button m_four = (Button)findViewById(R.id.m_four);
		// No letter placed, every slot empty, puzzle unsolved; both reset branches below write
		// these same values again.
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

		b_one.setOnClickListener(new View.OnClickListener() {
	        public void onClick(View v) {
	        	
	        	// Only an unplaced letter reacts; a placed one keeps a non-1 marker until a reset,
	        	// so tapping its blank button again does nothing.
	        	if (but_one == 1) {
    				// Slots are tried in order one to four, so the letter goes to the first empty
    				// one. If all four are full, no branch runs and the letter stays available.
    				if (min_one == 0) {
    					min_one = 1;
    					but_one = 0;
    					m_one.setText("О");
    					b_one.setText("");
    				}
    				else if (min_two == 0) {
    					min_two = 1;
    					// Slot two is this letter's target, so it gets the marker 20 the check
    					// looks for; any other slot gives 0.
    					but_one = 20;
    					m_two.setText("О");
    					b_one.setText("");
    				}
    				else if (min_three == 0) {
    					min_three = 1;
    					but_one = 0;
    					m_three.setText("О");
    					b_one.setText("");
    				}
    				else if (min_four == 0) {
    					min_four = 1;
    					but_one = 0;
    					m_four.setText("О");
    					b_one.setText("");
    				}  				
    			}
	        }		
		});	
		
		// Same placement scheme, but every branch stores 0: this letter has no target slot, so
		// placing it takes a slot a target letter needs and the check cannot pass.
		b_two.setOnClickListener(new View.OnClickListener() {
	            public void onClick(View v) {
	            	
	            	if (but_two == 1) {
	    				if (min_one == 0) {
	    					min_one = 1;
	    					but_two = 0;
	    					m_one.setText("Ц");
	    					b_two.setText("");
	    				}
	    				else if (min_two == 0) {
	    					min_two = 1;
	    					but_two = 0;
	    					m_two.setText("Ц");
	    					b_two.setText("");
	    				}
	    				else if (min_three == 0) {
	    					min_three = 1;
	    					but_two = 0;
	    					m_three.setText("Ц");
	    					b_two.setText("");
	    				}
	    				else if (min_four == 0) {
	    					min_four = 1;
	    					but_two = 0;
	    					m_four.setText("Ц");
	    					b_two.setText("");
	    				}  				
	    			}
	            }		
		});	
		
		b_three.setOnClickListener(new View.OnClickListener() {
	            public void onClick(View v) {
	            	
	            	if (but_three == 1) {
	    				if (min_one == 0) {
	    					min_one = 1;
	    					but_three = 0;
	    					m_one.setText("В");
	    					b_three.setText("");
	    				}
	    				else if (min_two == 0) {
	    					min_two = 1;
	    					but_three = 0;
	    					m_two.setText("В");
	    					b_three.setText("");
	    				}
	    				else if (min_three == 0) {
	    					min_three = 1;
	    					but_three = 0;
	    					m_three.setText("В");
	    					b_three.setText("");
	    				}
	    				else if (min_four == 0) {
	    					min_four = 1;
	    					but_three = 0;
	    					m_four.setText("В");
	    					b_three.setText("");
	    				}  				
	    			}
	            }		
		});
		
		b_four.setOnClickListener(new View.OnClickListener() {
	            public void onClick(View v) {
	            	
	            	if (but_four == 1) {
	    				if (min_one == 0) {
	    					min_one = 1;
	    					// Slot one is this letter's target, marked 10.
	    					but_four = 10;
	    					m_one.setText("Р");
	    					b_four.setText("");
	    				}
	    				else if (min_two == 0) {
	    					min_two = 1;
	    					but_four = 0;
	    					m_two.setText("Р");
	    					b_four.setText("");
	    				}
	    				else if (min_three == 0) {
	    					min_three = 1;
	    					but_four = 0;
	    					m_three.setText("Р");
	    					b_four.setText("");
	    				}
	    				else if (min_four == 0) {
	    					min_four = 1;
	    					but_four = 0;
	    					m_four.setText("Р");
	    					b_four.setText("");
	    				}  				
	    			}
	            }		
		});
		
		b_five.setOnClickListener(new View.OnClickListener() {
	            public void onClick(View v) {
	            	
	            	if (but_five == 1) {
	    				if (min_one == 0) {
	    					min_one = 1;
	    					but_five = 0;
	    					m_one.setText("А");
	    					b_five.setText("");
	    				}
	    				else if (min_two == 0) {
	    					min_two = 1;
	    					but_five = 0;
	    					m_two.setText("А");
	    					b_five.setText("");
	    				}
	    				else if (min_three == 0) {
	    					min_three = 1;
	    					but_five = 0;
	    					m_three.setText("А");
	    					b_five.setText("");
	    				}
	    				else if (min_four == 0) {
	    					min_four = 1;
	    					// Slot four is this letter's target, marked 40.
	    					but_five = 40;
	    					m_four.setText("А");
	    					b_five.setText("");
	    				}  				
	    			}
	            }		
		});
		
		b_six.setOnClickListener(new View.OnClickListener() {
	            public void onClick(View v) {
	            	
	            	if (but_six == 1) {
	    				if (min_one == 0) {
	    					min_one = 1;
	    					but_six = 0;
	    					m_one.setText("Е");
	    					b_six.setText("");
	    				}
	    				else if (min_two == 0) {
	    					min_two = 1;
	    					but_six = 0;
	    					m_two.setText("Е");
	    					b_six.setText("");
	    				}
	    				else if (min_three == 0) {
	    					min_three = 1;
	    					but_six = 0;
	    					m_three.setText("Е");
	    					b_six.setText("");
	    				}
	    				else if (min_four == 0) {
	    					min_four = 1;
	    					but_six = 0;
	    					m_four.setText("Е");
	    					b_six.setText("");
	    				}  				
	    			}
	            }		
		});
		
		b_seven.setOnClickListener(new View.OnClickListener() {
	            public void onClick(View v) {
	            	
	            	if (but_seven == 1) {
	    				if (min_one == 0) {
	    					min_one = 1;
	    					but_seven = 0;
	    					m_one.setText("Т");
	    					b_seven.setText("");
	    				}
	    				else if (min_two == 0) {
	    					min_two = 1;
	    					but_seven = 0;
	    					m_two.setText("Т");
	    					b_seven.setText("");
	    				}
	    				else if (min_three == 0) {
	    					min_three = 1;
	    					but_seven = 0;
	    					m_three.setText("Т");
	    					b_seven.setText("");
	    				}
	    				else if (min_four == 0) {
	    					min_four = 1;
	    					but_seven = 0;
	    					m_four.setText("Т");
	    					b_seven.setText("");
	    				}  				
	    			}
	            }		
		});
		
		b_eight.setOnClickListener(new View.OnClickListener() {
	            public void onClick(View v) {
	            	
	            	if (but_eight == 1) {
	    				if (min_one == 0) {
	    					min_one = 1;
	    					but_eight = 0;
	    					m_one.setText("З");
	    					b_eight.setText("");
	    				}
	    				else if (min_two == 0) {
	    					min_two = 1;
	    					but_eight = 0;
	    					m_two.setText("З");
	    					b_eight.setText("");
	    				}
	    				else if (min_three == 0) {
	    					min_three = 1;
	    					// Slot three is this letter's target, marked 30.
	    					but_eight = 30;
	    					m_three.setText("З");
	    					b_eight.setText("");
	    				}
	    				else if (min_four == 0) {
	    					min_four = 1;
	    					but_eight = 0;
	    					m_four.setText("З");
	    					b_eight.setText("");
	    				}  				
	    			}
	            }		
		});
		
		Button menu_nextno = (Button)findViewById(R.id.menu_nextno); 
        menu_nextno.setOnClickListener(new View.OnClickListener() 
        {
      	public void onClick(View v) 
            { 
      		// Ignored until a check has passed and set finish to 1; then it opens the next puzzle
      		// screen and closes this one.
      		if (finish == 1) {
			  	Intent intent = new Intent(Ru_One_Seven.this, Ru_One_Eight.class);
			  	startActivity(intent);
				finish();
      		}	
            }
	    });	    
		
		
		Button check = (Button)findViewById(R.id.check); 
        check.setOnClickListener(new View.OnClickListener() 
        {
      	public void onClick(View v) 
            { 
      		// True only when all four target markers are set, which needs the letters Р, О, З, А
      		// tapped in that order into slots one to four. For example, tapping О first puts it in
      		// slot one with marker 0 instead of 20, so the test fails.
      		if (((((but_four == 10) & but_one == 20) & but_eight == 30 ) & but_five == 40) == true) {	

    			Button btoo = (Button)findViewById(R.id.menu_nextno);
    			btoo.setBackgroundResource(R.drawable.imenu_next);
    			Button btoo2 = (Button)findViewById(R.id.one_img);
    			btoo2.setBackgroundResource(R.drawable.one_roseok);		
    			
				// Lets the next button proceed and makes the delete button ignore taps.
				finish = 1;	
				
				// Progress lives under the key Level in the private Save preferences; a missing
				// value reads as 1.
				SharedPreferences preferences = getSharedPreferences("Save", MODE_PRIVATE);
				int level = preferences.getInt("Level", 1);
				// Raises the stored level but never lowers it. A stored 5, or a missing value read
				// as 1, becomes 8, while a stored 9 stays 9.
				if (level <= 8){

					SharedPreferences save = getSharedPreferences("Save", MODE_PRIVATE);
					SharedPreferences.Editor ed = save.edit();
					ed.putInt("Level",8);
					ed.commit();
				}   
      		}	
      		else {
        		// A failed check clears all slots and restores every letter, so the player
        		// rebuilds the whole arrangement rather than correcting one slot.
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
        		b_one.setText("О");
        		b_two.setText("Ц");
        		b_three.setText("В");
        		b_four.setText("Р");
        		b_five.setText("А");
        		b_six.setText("Е");
        		b_seven.setText("Т");
        		b_eight.setText("З");
      		}
            }
	    });
        
        Button delete = (Button)findViewById(R.id.delete); 
        delete.setOnClickListener(new View.OnClickListener() 
        {
      	public void onClick(View v) 
            {
        		// Once solved, clearing is blocked so the passed state cannot be undone; otherwise
        		// it performs the same reset as a failed check.
        		if (finish == 1){}
        		else {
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
            		b_one.setText("О");
            		b_two.setText("Ц");
            		b_three.setText("В");
            		b_four.setText("Р");
            		b_five.setText("А");
            		b_six.setText("Е");
            		b_seven.setText("Т");
            		b_eight.setText("З");	
        		}
            	}
	    });
    	}	
	
	/**
	 * These ad callbacks are empty, so a failed load or leaving the app through the ad does not
	 * change the puzzle.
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
	public void onReceiveAd(Ad ad) {
		// Shows the interstitial as soon as it finishes loading, over the puzzle screen.
		interstitialAd.show();
	}	

}
