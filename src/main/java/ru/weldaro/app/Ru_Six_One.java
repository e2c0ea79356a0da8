/*
 * Runs one letter-arrangement puzzle screen. Tapping any of eight letter buttons moves its letter
 * into the first empty one of seven slot buttons, and a check button accepts only one arrangement.
 * Per-letter int fields record whether a letter is still available, placed in some other slot, or
 * placed in its target slot, which is marked by a value from 10 to 70. Per-slot flags record which
 * slots are filled. A correct check sets finish, raises the saved "Level" preference to 52 and
 * unlocks the next-screen button; a wrong check or the delete button restores the starting layout,
 * and an interstitial ad is requested on creation and shown once it arrives.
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
import com.google.ads.InterstitialAd;

/**
 * Acts as its own AdListener, so the ad loaded in onCreate reports back to onReceiveAd in this
 * same instance.
 */
public class Ru_Six_One extends Activity implements AdListener {
	/**
	 * Held as a field because the load starts in onCreate but display happens later in
	 * onReceiveAd, after the asynchronous load completes.
	 */
	private InterstitialAd interstitialAd;
	private final String MY_PUBLISHER_ID = "ca-app-pub-0000000000000000/0000000000";
	/**
	 * State of b_one..b_eight in the same order. 1 means the letter is still on its button and can
	 * be tapped. 0 means it was moved to a slot other than its target. 10, 20, ..., 70 marks a
	 * letter placed in its target slot. but_six never receives a marker, so its letter is never
	 * part of a solved arrangement.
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
	 * Flags for slots m_one..m_seven, where 0 is empty and 1 is filled. Taps fill slots strictly
	 * in order from one to seven, and every reset clears all seven, so the filled slots always
	 * form an unbroken run starting at slot one.
	 */
	int min_one;
	int min_two;
	int min_three;
	int min_four;
	int min_five;
	int min_six;
	int min_seven;
	/**
	 * Set to 1 only by a successful check. It lets menu_nextno navigate and stops delete from
	 * clearing the board; nothing but onCreate sets it back to 0.
	 */
	int finish;
	
	/**
	 * Every listener below is an anonymous class that reads and writes the same fields. Click
	 * callbacks run on the UI thread, so those updates happen one tap at a time.
	 */
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ru_six_one);
		
		// Only the load starts here. Display waits for onReceiveAd, so the ad may appear over the
		// puzzle at any moment after creation.
		interstitialAd = new InterstitialAd(this, MY_PUBLISHER_ID);
		interstitialAd.setAdListener(this);
		AdRequest adRequest = new AdRequest();
		interstitialAd.loadAd(adRequest);

		Button menu_back = (Button) findViewById(R.id.menu_back);
		menu_back.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				// Finishing after starting Menu drops this screen from the back stack and discards
				// any partial arrangement.
				Intent intent = new Intent(Ru_Six_One.this, Menu.class);
    			startActivity(intent);
    			finish();
		}
	});
		
		// Starting labels for the eight letters. The reset branches in check and delete repeat
		// these exact assignments, so any change here must be mirrored in both.
		final Button b_one = (Button) findViewById(R.id.b_one);
		b_one.setText("Ц");
		final Button b_two = (Button) findViewById(R.id.b_two);
		b_two.setText("Я");
		final Button b_three = (Button) findViewById(R.id.b_three);
		b_three.setText("Щ");
		final Button b_four = (Button) findViewById(R.id.b_four);
		b_four.setText("И");
		final Button b_five = (Button) findViewById(R.id.b_five);
		b_five.setText("А");
		final Button b_six = (Button) findViewById(R.id.b_six);
		b_six.setText("Л");
		final Button b_seven = (Button) findViewById(R.id.b_seven);
		b_seven.setText("Е");
		final Button b_eight = (Button) findViewById(R.id.b_eight);
		b_eight.setText("Р");
		
		final Button m_one = (Button) findViewById(R.id.m_one);
		final Button m_two = (Button) findViewById(R.id.m_two);
		final Button m_three = (Button) findViewById(R.id.m_three);
		final Button m_four = (Button) findViewById(R.id.m_four);
		final Button m_five = (Button) findViewById(R.id.m_five);
		final Button m_six = (Button) findViewById(R.id.m_six);
		final Button m_seven = (Button) findViewById(R.id.m_seven);
		
		// Every letter starts available; without these, the int fields would default to 0 and no
		// tap would be accepted.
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
		finish = 0;
		
		// Each letter listener follows one pattern. If the letter is still available, the first
		// empty slot in order one to seven takes it, that slot is flagged filled, and the button
		// is blanked. If all seven slots are already full, no branch runs and the letter stays
		// available, and a second tap after placement is ignored because the flag is no longer 1.
		b_one.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				if (but_one == 1) {
			    if (min_one == 0) {
			    	min_one = 1;
			    	but_one = 0;
			    	m_one.setText("Ц");
			    	b_one.setText("");
			    } else if (min_two == 0) {
			       	min_two = 1;
			       	but_one = 0;
			       	m_two.setText("Ц");
			       	b_one.setText("");
			    } else if (min_three == 0) {
			       	min_three = 1;
			       	but_one = 0;
			       	m_three.setText("Ц");
			       	b_one.setText("");
			    } else if (min_four == 0) {
			       	min_four = 1;
			       	but_one = 0;
			       	m_four.setText("Ц");
			       	b_one.setText("");
			    } else if (min_five == 0) {
			       	min_five = 1;
			       	but_one = 0;
			       	m_five.setText("Ц");
			       	b_one.setText("");
			    } else if (min_six == 0) {
			       // Slot six is the only place where Ц gets its marker; in any other slot it
			       // stores 0, which the check counts as wrong.
			       min_six = 1;
			       but_one = 60;
			       	m_six.setText("Ц");
			       	b_one.setText("");
			    } else if (min_seven == 0) {
			       	min_seven = 1;
			       	but_one = 0;
			       	m_seven.setText("Ц");
			       	b_one.setText("");
			    	} 
				}
			}
		});
		
		b_two.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				if (but_two == 1) {
			    if (min_one == 0) {
			    	min_one = 1;
			    	// Я counts as correct only when it is the first letter placed, giving marker
			    	// 10.
			    	but_two = 10;
			    	m_one.setText("Я");
			    	b_two.setText("");
			    } else if (min_two == 0) {
			    	min_two = 1;
			    	but_two = 0;
			       	m_two.setText("Я");
			       	b_two.setText("");
			    } else if (min_three == 0) {
			    	min_three = 1;
			    	but_two = 0;
			       	m_three.setText("Я");
			       	b_two.setText("");
			    } else if (min_four == 0) {
			       	min_four = 1;
			       	but_two = 0;
			       	m_four.setText("Я");
			       	b_two.setText("");
			    } else if (min_five == 0) {
			        min_five = 1;
			        but_two = 0;
			        m_five.setText("Я");
			        b_two.setText("");
			    } else if (min_six == 0) {
			    	min_six = 1;
			    	but_two = 0;
			       	m_six.setText("Я");
			       	b_two.setText("");
			    } else if (min_seven == 0) {
			       	min_seven = 1;
			       	but_two = 0;
			       	m_seven.setText("Я");
			       	b_two.setText("");
			    } 
				}
			}
		});
		
		b_three.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				if (but_three == 1) {
			    if (min_one == 0) {
			    	min_one = 1;
			    	but_three = 0;
			    	m_one.setText("Щ");
			    	b_three.setText("");
			    } else if (min_two == 0) {
			        min_two = 1;
			        // For example, after Я is placed, min_one is 1 and min_two is 0, so this
			        // branch runs and Щ stores its marker 20.
			        but_three = 20;
			        m_two.setText("Щ");
			        b_three.setText("");
			    } else if (min_three == 0) {
			        min_three = 1;
			        but_three = 0;
			        m_three.setText("Щ");
			       	b_three.setText("");
			    } else if (min_four == 0) {
			        min_four = 1;
			        but_three = 0;
			        m_four.setText("Щ");
			        b_three.setText("");
			    } else if (min_five == 0) {
			        min_five = 1;
			        but_three = 0;
			        m_five.setText("Щ");
			        b_three.setText("");
			    } else if (min_six == 0) {
			        min_six = 1;
			        but_three = 0;
			        m_six.setText("Щ");
			        b_three.setText("");
			    } else if (min_seven == 0) {
			        min_seven = 1;
			        but_three = 0;
			        m_seven.setText("Щ");
			        b_three.setText("");
			    } 
				}
			}
		});
		
		b_four.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				if (but_four == 1) {
			    if (min_one == 0) {
			    	min_one = 1;
			    	but_four = 0;
			    	m_one.setText("И");
			    	b_four.setText("");
			    } else if (min_two == 0) {
			       	min_two = 1;
			       	but_four = 0;
			       	m_two.setText("И");
			       	b_four.setText("");
			    } else if (min_three == 0) {
			        min_three = 1;
			        but_four = 0;
			        m_three.setText("И");
			        b_four.setText("");
			    } else if (min_four == 0) {
			       	min_four = 1;
			       	but_four = 0;
			        m_four.setText("И");
			        b_four.setText("");
			    } else if (min_five == 0) {
			        min_five = 1;
			        // И counts only in slot five, giving marker 50, so exactly four letters must
			        // already be placed before it.
			        but_four = 50;
			        m_five.setText("И");
			        b_four.setText("");
			    } else if (min_six == 0) {
			        min_six = 1;
			        but_four = 0;
			        m_six.setText("И");
			        b_four.setText("");
			    } else if (min_seven == 0) {
			        min_seven = 1;
			        but_four = 0;
			    	m_seven.setText("И");
			    	b_four.setText("");
			    } 
				}
			}
		});
		
		b_five.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				if (but_five == 1) {
			    if (min_one == 0) {
			    	min_one = 1;
			    	but_five = 0;
			    	m_one.setText("А");
			    	b_five.setText("");
			    } else if (min_two == 0) {
			   	    min_two = 1;
			   	    but_five = 0;
			        m_two.setText("А");
			        b_five.setText("");
			    } else if (min_three == 0) {
			    	min_three = 1;
			    	but_five = 0;
			    	m_three.setText("А");
			    	b_five.setText("");
			    } else if (min_four == 0) {
			    	min_four = 1;
			    	but_five = 0;
			    	m_four.setText("А");
			    	b_five.setText("");
			    } else if (min_five == 0) {
			    	min_five = 1;
			    	but_five = 0;
			   	    m_five.setText("А");
			        b_five.setText("");
			    } else if (min_six == 0) {
			    	min_six = 1;
			    	but_five = 0;
			    	m_six.setText("А");
			    	b_five.setText("");
			    } else if (min_seven == 0) {
			    	min_seven = 1;
			    	// А counts only as the seventh and last letter placed, giving marker 70.
			    	but_five = 70;
			    	m_seven.setText("А");
			    	b_five.setText("");
			    } 
				}
			}
		});
		
		// Л has no target slot and every branch stores 0. Placing it uses up a slot that one of
		// the seven required letters needs, so the check can then reach at most six.
		b_six.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				if (but_six == 1) {
			    if (min_one == 0) {
			    	min_one = 1;
			    	but_six = 0;
			    	m_one.setText("Л");
			    	b_six.setText("");
			    } else if (min_two == 0) {
			        min_two = 1;
			        but_six = 0;
			        m_two.setText("Л");
			        b_six.setText("");
			    } else if (min_three == 0) {
			        min_three = 1;
			        but_six = 0;
			        m_three.setText("Л");
			        b_six.setText("");
			    } else if (min_four == 0) {
			        min_four = 1;
			        but_six = 0;
			        m_four.setText("Л");
			        b_six.setText("");
			    } else if (min_five == 0) {
			        min_five = 1;
			        but_six = 0;
			        m_five.setText("Л");
			        b_six.setText("");
			    } else if (min_six == 0) {
			       	min_six = 1;
			       	but_six = 0;
			       	m_six.setText("Л");
			       	b_six.setText("");
			    } else if (min_seven == 0) {
			        min_seven = 1;
			        but_six = 0;
			        m_seven.setText("Л");
			        b_six.setText("");
			    } 
				}
			}
		});
		
		b_seven.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				if (but_seven == 1) {
			    if (min_one == 0) {
			    	min_one = 1;
			    	but_seven = 0;
			    	m_one.setText("Е");
			    	b_seven.setText("");
			    } else if (min_two == 0) {
			        min_two = 1;
			        but_seven = 0;
			        m_two.setText("Е");
			        b_seven.setText("");
			    } else if (min_three == 0) {
			        min_three = 1;
			        // Е's target is slot three, giving marker 30.
			        but_seven = 30;
			        m_three.setText("Е");
			        b_seven.setText("");
			    } else if (min_four == 0) {
			        min_four = 1;
			        but_seven = 0;
			        m_four.setText("Е");
			        b_seven.setText("");
			    } else if (min_five == 0) {
				    min_five = 1;
				    but_seven = 0;
				    m_five.setText("Е");
				    b_seven.setText("");
				} else if (min_six == 0) {
				    min_six = 1;
				    but_seven = 0;
				    m_six.setText("Е");
				    b_seven.setText("");
				} else if (min_seven == 0) {
				    min_seven = 1;
				    but_seven = 0;
				    m_seven.setText("Е");
				    b_seven.setText("");
				    } 
				}
			}
		});
		
		b_eight.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				if (but_eight == 1) {
		        if (min_one == 0) {
		    	    min_one = 1;
		    	    but_eight = 0;
		    	    m_one.setText("Р");
		    	    b_eight.setText("");
		        } else if (min_two == 0) {
		            min_two = 1;
		            but_eight = 0;
		            m_two.setText("Р");
		            b_eight.setText("");
		        } else if (min_three == 0) {
		            min_three = 1;
		    	    but_eight = 0;
		    	    m_three.setText("Р");
		    	    b_eight.setText("");
		        } else if (min_four == 0) {
		    	    min_four = 1;
		    	    // Р's target is slot four, giving marker 40.
		    	    but_eight = 40;
		    	    m_four.setText("Р");
		    	    b_eight.setText("");
		        } else if (min_five == 0) {
			        min_five = 1;
			        but_eight = 0;
			        m_five.setText("Р");
				    b_eight.setText("");
				} else if (min_six == 0) {
				    min_six = 1;
				    but_eight = 0;
				    m_six.setText("Р");
				    b_eight.setText("");
				} else if (min_seven == 0) {
				    min_seven = 1;
				    but_eight = 0;
				    m_seven.setText("Р");
				    b_eight.setText("");
				 	} 
		    	}
			}
		});
		
	    // Taps here are ignored until a successful check sets finish to 1, which keeps players
	    // from skipping the puzzle.
	    Button menu_nextno = (Button) findViewById(R.id.menu_nextno);
	    menu_nextno.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				if (finish == 1) {
    			Intent intent = new Intent(Ru_Six_One.this, Ru_Six_Two.class);
    			startActivity(intent);
    			finish();
    			}
    		}
    	});
	    
		Button check = (Button) findViewById(R.id.check);
	    check.setOnClickListener(new OnClickListener()
	         {
	          // Each marker is tied to one letter and one slot, and each letter fills at most one
	          // slot. A count of 7 therefore means slots one to seven hold Я, Щ, Е, Р, И, Ц, А in
	          // that order.
	          public void onClick(View v)
	           {
	            // a letter placed in its correct slot carries a marker value (10..70) instead of 0
	            int one = 0;
	            if (but_two == 10) one++;
	            if (but_three == 20) one++;
	            if (but_seven == 30) one++;
	            if (but_eight == 40) one++;
	            if (but_four == 50) one++;
	            if (but_one == 60) one++;
	            if (but_five == 70) one++;
	            // Any lower count falls to the else branch and wipes the attempt. This includes a
	            // board that is only partly filled, or an empty board where the count is 0.
	            if (one == 7) {
	            	Button menu_nextno = (Button) findViewById(R.id.menu_nextno);
	            	// Visual unlock: the next button gets its forward background and the picture
	            	// button shows the solved image.
	            	menu_nextno.setBackgroundResource(R.drawable.imenu_next);
	            	Button one_img = (Button) findViewById(R.id.one_img);
	            	one_img.setBackgroundResource(R.drawable.six_lizardok);
	            	// The board stays filled after success. Pressing check again recounts the same
	            	// markers to 7 and simply repeats this branch.
	            	finish = 1;
	            	
	            	SharedPreferences prefs;
	         		SharedPreferences.Editor ed;
	         	    int level = 0;
	         	    prefs = getSharedPreferences("Save", MODE_PRIVATE);
	         	    // The default is 1 when nothing has been saved yet. The stored level never
	         	    // moves down: a value above 52 is left untouched, while a stored 1 or 52 both
	         	    // end with 52 stored.
	         	    level = prefs.getInt("Level", 1);
	         	    if (level <= 52) {
	         		ed = prefs.edit();
	     			ed.putInt("Level", 52);
	     			// commit writes synchronously before the handler returns, so the new level is
	     			// stored before the next screen can be opened.
	     			ed.commit();}
	            } else {
	            	// A wrong answer triggers the same full reset as delete. Every flag returns to
	            	// its starting value, the slots are blanked and the letters go back to their
	            	// buttons, so no partial credit is kept.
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
	            	b_one.setText("Ц");
	            	b_two.setText("Я");
	            	b_three.setText("Щ");
	            	b_four.setText("И");
	            	b_five.setText("А");
	            	b_six.setText("Л");
	            	b_seven.setText("Е");
	            	b_eight.setText("Р");
	            }
	    	   }
	         });
	    
	    Button delete = (Button) findViewById(R.id.delete);
	    delete.setOnClickListener(new OnClickListener()
	         {
	          public void onClick(View v)
	           {
	        	// Clears the board only while the puzzle is unsolved, so a finished arrangement
	        	// cannot be erased and must be left through next or back.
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
        		min_seven = 0;
        		
            	m_one.setText("");
            	m_two.setText("");
            	m_three.setText("");
            	m_four.setText("");
            	m_five.setText("");
            	m_six.setText("");
            	m_seven.setText("");
            	b_one.setText("Ц");
            	b_two.setText("Я");
            	b_three.setText("Щ");
            	b_four.setText("И");
            	b_five.setText("А");
            	b_six.setText("Л");
            	b_seven.setText("Е");
            	b_eight.setText("Р");
	    	   }
	          }
	         });
	};
	/**
	 * The remaining AdListener callbacks do nothing. A failed load just means no ad is shown, and
	 * the puzzle works the same either way.
	 */
	public void onDismissScreen(Ad arg0) {
	}
	public void onFailedToReceiveAd(Ad arg0, AdRequest.ErrorCode arg1) {
	}
	public void onLeaveApplication(Ad arg0) {
	}
	public void onPresentScreen(Ad arg0) {
	}
	public void onReceiveAd(Ad ad) {
	      // Shows the interstitial as soon as the load from onCreate succeeds, without waiting for
	      // a pause in play.
	      interstitialAd.show();
	}
}
