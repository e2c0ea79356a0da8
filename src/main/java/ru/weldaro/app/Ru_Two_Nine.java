/*
 * Runs one letter-arrangement puzzle screen: eight buttons each hold a letter, and tapping one
 * moves its letter into the leftmost empty slot of five answer slots. Shared int fields track
 * which letter buttons are still available, which slots are filled, and whether the puzzle has
 * been solved, and every click handler reads and writes those same fields. The check button
 * accepts the answer only when five specific letters sit in five specific slots; it then unlocks
 * the next screen and raises the saved level. Otherwise the check button, like the delete button,
 * restores the starting layout. An interstitial ad is requested on creation and shown as soon as
 * it arrives.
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
 * Activity for this puzzle that is also the listener for its own interstitial ad, so the ad
 * callbacks at the end run on this instance.
 */
@SuppressWarnings("deprecation")
public class Ru_Two_Nine extends Activity implements AdListener{
	/**
	 * Each but_ field is 1 while its letter button can still be tapped. Placing the letter sets it
	 * to 0, or to a marker value of 10, 20, 30, 40 or 50 when the letter lands in the one slot the
	 * check button looks for. finish becomes 1 only after a correct check and gates the next and
	 * delete buttons.
	 */
	int finish, but_one, but_two, but_three, but_four, but_five, but_six,
	but_seven, but_eight;
	/**
	 * Occupancy flags for the five answer slots, 0 for empty and 1 for filled. They are scanned in
	 * order from one to five, so a letter always fills the leftmost free slot.
	 */
	int min_one, min_two, min_three, min_four, min_five;
	/**
	 * Kept as a field because onReceiveAd needs it to show the ad once loading finishes.
	 */
	private InterstitialAd interstitialAd;
	private final String MY_PUBLISHER_ID = "ca-app-pub-0000000000000000/0000000000";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ru_two_nine);
        
        interstitialAd = new InterstitialAd(this, MY_PUBLISHER_ID);
        
        interstitialAd.setAdListener(this);
        
        AdRequest adRequest = new AdRequest();
        // A plain AdRequest with no extra settings is used, and the load result comes back through
        // the AdListener callbacks implemented below.
        interstitialAd.loadAd(adRequest);
		
        // Opens the menu screen and finishes this activity, so the puzzle is not left behind it on
        // the back stack.
        Button menu_back = (Button)findViewById(R.id.menu_back);
        menu_back.setOnClickListener(new OnClickListener() {
            public void onClick (View v) {
                Intent intent = new Intent(Ru_Two_Nine.this, Menu.class);
                startActivity(intent);
                Ru_Two_Nine.this.finish();
            }
        });
        // Letter buttons start with these letters. Both reset paths below write the same eight
        // letters back in the same button order, so a change here must be repeated there.
        final Button b_one = (Button)findViewById(R.id.b_one); b_one.setText("Л");
        final Button b_two = (Button)findViewById(R.id.b_two); b_two.setText("Ц");
        final Button b_three = (Button)findViewById(R.id.b_three); b_three.setText("Е");
        final Button b_four = (Button)findViewById(R.id.b_four); b_four.setText("П");
        final Button b_five = (Button)findViewById(R.id.b_five); b_five.setText("О");
        final Button b_six = (Button)findViewById(R.id.b_six); b_six.setText("М");
        final Button b_seven = (Button)findViewById(R.id.b_seven); b_seven.setText("Д");
        final Button b_eight = (Button)findViewById(R.id.b_eight); b_eight.setText("Т");
        // The answer slots start with whatever text the layout gives them; both reset paths clear
        // them to empty strings.
        final Button m_one = (Button)findViewById(R.id.m_one); 
        final Button m_two = (Button)findViewById(R.id.m_two); 
        final Button m_three = (Button)findViewById(R.id.m_three); 
        final Button m_four = (Button)findViewById(R.id.m_four); 
        final Button m_five = (Button)findViewById(R.id.m_five); 
        
        // The fields are reset on every onCreate, so a recreated activity starts the puzzle over
        // instead of restoring partial progress.
        finish = 0;
        but_one = 1; but_two = 1; but_three = 1; but_four = 1; but_five = 1; 
        but_six = 1; but_seven = 1; but_eight = 1;
        min_one = 0; min_two = 0; min_three = 0; min_four = 0; min_five = 0;
        
        // Every letter handler has the same shape: it ignores the tap unless the letter is still
        // available, then takes the first empty slot, copies the letter there, blanks the button
        // and marks the letter used. If all five slots are full, no branch matches and the tap
        // changes nothing, so the letter stays available.
        b_one.setOnClickListener(new OnClickListener() {
        	public void onClick(View v) {
        		// Any value other than 1, including the marker values, blocks a second placement
        		// of the same letter until a reset.
        		if (but_one == 1) {
        			if (min_one == 0) {
        				min_one = 1;
        				but_one = 0;
        				m_one.setText("Л");
        				b_one.setText("");
        			}
        			else
        			if (min_two == 0) {
        				min_two = 1;
        				but_one = 0;
        				m_two.setText("Л");
        				b_one.setText("");
        			}
        			else
        			if (min_three == 0) {
        				min_three = 1;
        				but_one = 0;
        				m_three.setText("Л");
        				b_one.setText("");
        			}
        			else
        			if (min_four == 0) {
        				min_four = 1;
        				but_one = 0;
        				m_four.setText("Л");
        				b_one.setText("");
        			}
        			else
        			if (min_five == 0) {
        				min_five = 1;
        				but_one = 0;
        				m_five.setText("Л");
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
        				but_two = 0;
        				m_one.setText("Ц");
        				b_two.setText("");
        			}
        			else
        			if (min_two == 0) {
        				min_two = 1;
        				but_two = 0;
        				m_two.setText("Ц");
        				b_two.setText("");
        			}
        			else
        			if (min_three == 0) {
        				min_three = 1;
        				but_two = 0;
        				m_three.setText("Ц");
        				b_two.setText("");
        			}
        			else
        			if (min_four == 0) {
        				min_four = 1;
        				but_two = 0;
        				m_four.setText("Ц");
        				b_two.setText("");
        			}
        			else
        			if (min_five == 0) {
        				min_five = 1;
        				but_two = 0;
        				m_five.setText("Ц");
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
        				m_one.setText("Е");
        				b_three.setText("");
        			}
        			else
        			if (min_two == 0) {
        				min_two = 1;
        				but_three = 0;
        				m_two.setText("Е");
        				b_three.setText("");
        			}
        			else
        			if (min_three == 0) {
        				min_three = 1;
        				but_three = 0;
        				m_three.setText("Е");
        				b_three.setText("");
        			}
        			else
        			if (min_four == 0) {
        				min_four = 1;
        				// In slot four this letter gets marker 40 instead of 0, and the check
        				// button requires exactly this value.
        				but_three = 40;
        				m_four.setText("Е");
        				b_three.setText("");
        			}
        			else
        			if (min_five == 0) {
        				min_five = 1;
        				but_three = 0;
        				m_five.setText("Е");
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
        				m_one.setText("П");
        				b_four.setText("");
        			}
        			else
        			if (min_two == 0) {
        				min_two = 1;
        				but_four = 0;
        				m_two.setText("П");
        				b_four.setText("");
        			}
        			else
        			if (min_three == 0) {
        				min_three = 1;
        				// Slot three is the only placement that gives this letter marker 30, which
        				// the check requires.
        				but_four = 30;
        				m_three.setText("П");
        				b_four.setText("");
        			}
        			else
        			if (min_four == 0) {
        				min_four = 1;
        				but_four = 0;
        				m_four.setText("П");
        				b_four.setText("");
        			}
        			else
        			if (min_five == 0) {
        				min_five = 1;
        				but_four = 0;
        				m_five.setText("П");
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
        				m_one.setText("О");
        				b_five.setText("");
        			}
        			else
        			if (min_two == 0) {
        				min_two = 1;
        				// Marker 20 is set only when this letter fills slot two, that is, when
        				// exactly one slot was already taken.
        				but_five = 20;
        				m_two.setText("О");
        				b_five.setText("");
        			}
        			else
        			if (min_three == 0) {
        				min_three = 1;
        				but_five = 0;
        				m_three.setText("О");
        				b_five.setText("");
        			}
        			else
        			if (min_four == 0) {
        				min_four = 1;
        				but_five = 0;
        				m_four.setText("О");
        				b_five.setText("");
        			}
        			else
        			if (min_five == 0) {
        				min_five = 1;
        				but_five = 0;
        				m_five.setText("О");
        				b_five.setText("");
        			}
        		}
        	}
        });
        b_six.setOnClickListener(new OnClickListener() {
        	public void onClick(View v) {
        		if (but_six == 1) {
        			if (min_one == 0) {
        				min_one = 1;
        				// Marker 10 is set only when this letter fills slot one. For example,
        				// tapping this button first, while every slot is empty, stores 10.
        				but_six = 10;
        				m_one.setText("М");
        				b_six.setText("");
        			}
        			else
        			if (min_two == 0) {
        				min_two = 1;
        				but_six = 0;
        				m_two.setText("М");
        				b_six.setText("");
        			}
        			else
        			if (min_three == 0) {
        				min_three = 1;
        				but_six = 0;
        				m_three.setText("М");
        				b_six.setText("");
        			}
        			else
        			if (min_four == 0) {
        				min_four = 1;
        				but_six = 0;
        				m_four.setText("М");
        				b_six.setText("");
        			}
        			else
        			if (min_five == 0) {
        				min_five = 1;
        				but_six = 0;
        				m_five.setText("М");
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
        				m_one.setText("Д");
        				b_seven.setText("");
        			}
        			else
        			if (min_two == 0) {
        				min_two = 1;
        				but_seven = 0;
        				m_two.setText("Д");
        				b_seven.setText("");
        			}
        			else
        			if (min_three == 0) {
        				min_three = 1;
        				but_seven = 0;
        				m_three.setText("Д");
        				b_seven.setText("");
        			}
        			else
        			if (min_four == 0) {
        				min_four = 1;
        				but_seven = 0;
        				m_four.setText("Д");
        				b_seven.setText("");
        			}
        			else
        			if (min_five == 0) {
        				min_five = 1;
        				// Marker 50 is set only when this letter fills the last slot, which
        				// happens only after slots one to four are taken.
        				but_seven = 50;
        				m_five.setText("Д");
        				b_seven.setText("");
        			}
        		}
        	}
        });
        // Like the first two letter buttons, this one only ever sets 0. Placing it therefore uses
        // up a slot that one of the five marked letters needs, so any answer containing it fails
        // the check.
        b_eight.setOnClickListener(new OnClickListener() {
        	public void onClick(View v) {
        		if (but_eight == 1) {
        			if (min_one == 0) {
        				min_one = 1;
        				but_eight = 0;
        				m_one.setText("Т");
        				b_eight.setText("");
        			}
        			else
        			if (min_two == 0) {
        				min_two = 1;
        				but_eight = 0;
        				m_two.setText("Т");
        				b_eight.setText("");
        			}
        			else
        			if (min_three == 0) {
        				min_three = 1;
        				but_eight = 0;
        				m_three.setText("Т");
        				b_eight.setText("");
        			}
        			else
        			if (min_four == 0) {
        				min_four = 1;
        				but_eight = 0;
        				m_four.setText("Т");
        				b_eight.setText("");
        			}
        			else
        			if (min_five == 0) {
        				min_five = 1;
        				but_eight = 0;
        				m_five.setText("Т");
        				b_eight.setText("");
        			}
        		}
        	}
        });
        
        // Moving forward is possible only after a successful check has set finish to 1; before
        // that the tap is ignored.
        Button menu_nextno = (Button)findViewById(R.id.menu_nextno);
        menu_nextno.setOnClickListener(new OnClickListener() {
            public void onClick (View v) {
                if (finish == 1) {
                	Intent intent = new Intent(Ru_Two_Nine.this, Ru_Two_Ten.class);
                	startActivity(intent);
                	Ru_Two_Nine.this.finish();
                }
            }
        });
        
        final Button check = (Button)findViewById(R.id.check);
        check.setOnClickListener(new OnClickListener() {
            public void onClick (View v) {
            // Each letter gets a marker value only when placed in its correct slot
            boolean st = (but_six == 10) && (but_five == 20) && (but_four == 30) &&
            (but_three == 40) && (but_seven == 50);
            // Five slots exist and five markers are required, so a true result means every slot
            // holds the right letter. If even one required letter was never placed, its field is
            // still 1 and the check fails.
            if (st) {
            	// Success switches the next button and the picture to their solved images and sets
            	// finish, which enables navigation and disables the delete button.
            	Button menu_nextno = (Button)findViewById(R.id.menu_nextno);
		    	menu_nextno.setBackgroundResource(R.drawable.imenu_next);
		    	Button one_img = (Button)findViewById(R.id.one_img);
		    	one_img.setBackgroundResource(R.drawable.two_mopedok);
		    	finish = 1;
		    	// The saved level is raised here but never lowered. A stored 15, or a missing
		    	// value that defaults to 1, is replaced with 20, while a stored 25 is left alone.
		    	// commit writes the value before returning.
		    	SharedPreferences sp = getSharedPreferences("Save", MODE_PRIVATE);
			    int Level = sp.getInt("Level", 1);
			    if (Level <= 20) {
			    	SharedPreferences.Editor ed = sp.edit();
			        ed.putInt("Level", 20);
			        ed.commit();
			    }
            } else {
		    	// A wrong or incomplete answer is not kept: every flag and label returns to its
		    	// starting state, so the player must rebuild the whole answer.
		    	but_one = 1; but_two = 1; but_three = 1; but_four = 1; but_five = 1; 
		        but_six = 1; but_seven = 1; but_eight = 1; 
		        min_one = 0; min_two = 0; min_three = 0; min_four = 0; min_five = 0;
		        m_one.setText(""); m_two.setText(""); m_three.setText("");
		        m_four.setText(""); m_five.setText("");
		        b_one.setText("Л"); b_two.setText("Ц"); b_three.setText("Е");
		        b_four.setText("П"); b_five.setText("О");
		        b_six.setText("М"); b_seven.setText("Д"); b_eight.setText("Т");
		    }
            }
        });
        
        // Clears the answer the same way a failed check does, but only before the puzzle is
        // solved, so the solved layout cannot be wiped.
        Button delete = (Button)findViewById(R.id.delete);
        delete.setOnClickListener(new OnClickListener() {
            public void onClick (View v) {
                if (finish != 1) {
		        	but_one = 1; but_two = 1; but_three = 1; but_four = 1; but_five = 1; 
			        but_six = 1; but_seven = 1; but_eight = 1; 
			        min_one = 0; min_two = 0; min_three = 0; min_four = 0; min_five = 0;
			        m_one.setText(""); m_two.setText(""); m_three.setText("");
			        m_four.setText(""); m_five.setText("");
			        b_one.setText("Л"); b_two.setText("Ц"); b_three.setText("Е");
			        b_four.setText("П"); b_five.setText("О");
			        b_six.setText("М"); b_seven.setText("Д"); b_eight.setText("Т");
		        }
            }
        });
        
    }

	/**
	 * The remaining ad callbacks are empty. If the ad fails to load, no ad appears and the puzzle
	 * works the same.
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
		// Shows the interstitial as soon as loading completes, so it can appear over the puzzle at
		// any moment after the screen opens.
		interstitialAd.show();
	}
}
