/*
 * Runs a single letter-ordering puzzle screen: eight lettered buttons each move their letter into
 * the first free of four answer slots, a check button judges the arrangement, and a delete button
 * restores the start state. Progress lives in the int fields shared by every click listener
 * registered in onCreate: one availability or marker code per letter and one occupied flag per
 * slot. A correct answer unlocks the next-screen button, swaps two button backgrounds and raises
 * the stored "Level" preference to at least 30. An interstitial ad is requested on creation and
 * shown as soon as it arrives.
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

public class Three_Nine extends Activity implements AdListener {
	
	/**
	 * Set to 1 only by a successful check; while it is 0 the next button does nothing, and once it
	 * is 1 the delete button stops resetting.
	 */
	int finish;
	/**
	 * Per-letter state: 1 means the letter is still available; 0 means it was placed in a wrong
	 * slot. 10, 20, 30 or 40 means it was placed in the one slot the check accepts for it. Only
	 * but_six, but_one, but_three and but_eight ever take a marker.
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
	 * Slot occupancy flags, 0 for empty and 1 for filled; letter handlers fill slots strictly in
	 * order one to four.
	 */
	int min_one;
	int min_two;
	int min_three;
	int min_four;
	
	private final String MY_PUBLISHER_ID = "ca-app-pub-0000000000000000/0000000000"; 
	/**
	 * Created in onCreate; onReceiveAd reads this field, so the listener callback relies on it
	 * being assigned first.
	 */
	private InterstitialAd interstitialAd;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.three_nine);
		
		// Loading starts here and completes asynchronously through the AdListener callbacks below.
		interstitialAd = new InterstitialAd(this, MY_PUBLISHER_ID);
		interstitialAd.setAdListener(this);
		AdRequest adRequest = new AdRequest();
		interstitialAd.loadAd(adRequest);
		
		// Returns to Menu and finishes this activity, so the puzzle state is dropped rather than
		// kept on the back stack.
		Button menu_back = (Button)findViewById(R.id.menu_back);
    	menu_back.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View v) {
           	   Intent intent = new Intent(Three_Nine.this, Menu.class);
           	   startActivity(intent);
           	   finish();
       		}         
        });
    	
    	// Each letter button starts out showing its letter; placing a letter blanks its button,
    	// and a reset writes the same letters back.
    	final Button b_one = (Button)findViewById(R.id.b_one);
    	b_one.setText("I");
    	final Button b_two = (Button)findViewById(R.id.b_two);
    	b_two.setText("G");
    	final Button b_three = (Button)findViewById(R.id.b_three);
    	b_three.setText("R");
    	final Button b_four = (Button)findViewById(R.id.b_four);
    	b_four.setText("O");
    	final Button b_five = (Button)findViewById(R.id.b_five);
    	b_five.setText("A");
    	final Button b_six = (Button)findViewById(R.id.b_six);
    	b_six.setText("T");
    	final Button b_seven = (Button)findViewById(R.id.b_seven);
    	b_seven.setText("U");
    	final Button b_eight = (Button)findViewById(R.id.b_eight);
    	b_eight.setText("E");
    	
    	final Button m_one = (Button)findViewById(R.id.m_one);
    	final Button m_two = (Button)findViewById(R.id.m_two);
    	final Button m_three = (Button)findViewById(R.id.m_three);
    	final Button m_four = (Button)findViewById(R.id.m_four);
    	
    	// Starting state: no slot filled, every letter available. The check and delete handlers
    	// restore exactly these values.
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
    	
    	// Every letter handler has the same shape. It ignores clicks unless its letter is still
    	// available (state 1), then fills the lowest empty slot. If all four slots are full,
    	// nothing changes and the letter stays available.
    	b_one.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
    		     if (but_one == 1) {
    		    	 // The else-if chain picks the first empty slot. For example, with slots one
    		    	 // and two filled, a click here lands in slot three.
    		    	 if (min_one == 0) {
    		 			  min_one = 1;
    		 			  but_one = 0;
    		 	          m_one.setText("I");
    		 		      b_one.setText("");
    		 		 } else if (min_two == 0) {
    		 			  min_two = 1;
    		 			  // "I" counts as correct only in slot two, so that branch stores marker
    		 			  // 20 instead of 0.
    		 			  but_one = 20;
    		 	          m_two.setText("I");
    		 		      b_one.setText("");
    		 		 } else if (min_three == 0) {
    		 			  min_three = 1;
    		 			  but_one = 0;
    		 	          m_three.setText("I");
    		 		      b_one.setText("");
    		 		 } else if (min_four == 0) {
    		 			  min_four = 1;
    		 			  but_one = 0;
    		 	          m_four.setText("I");
    		 		      b_one.setText("");
    		 		 }
    		     }
            }
        });
    	
    	// Unlike I, R, T and E, the letter G never sets a marker. Wherever it goes, it makes no
    	// difference to the check, except that it takes a slot.
    	b_two.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
    		     if (but_two == 1) {
    		    	 if (min_one == 0) {
    		 			  min_one = 1;
    		 			  but_two = 0;
    		 	          m_one.setText("G");
    		 		      b_two.setText("");
    		 		 } else if (min_two == 0) {
    		 			  min_two = 1;
    		 			  but_two = 0;
    		 	          m_two.setText("G");
    		 		      b_two.setText("");
    		 		 } else if (min_three == 0) {
    		 			  min_three = 1;
    		 			  but_two = 0;
    		 	          m_three.setText("G");
    		 		      b_two.setText("");
    		 		 } else if (min_four == 0) {
    		 			  min_four = 1;
    		 			  but_two = 0;
    		 	          m_four.setText("G");
    		 		      b_two.setText("");
    		 		 }
    		     }
            }
        });
    	
    	b_three.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
    		     if (but_three == 1) {
    		    	 if (min_one == 0) {
    		 			  min_one = 1;
    		 			  but_three = 0;
    		 	          m_one.setText("R");
    		 		      b_three.setText("");
    		 		 } else if (min_two == 0) {
    		 			  min_two = 1;
    		 			  but_three = 0;
    		 	          m_two.setText("R");
    		 		      b_three.setText("");
    		 		 } else if (min_three == 0) {
    		 			  min_three = 1;
    		 			  // "R" is accepted only in slot three, marker 30.
    		 			  but_three = 30;
    		 	          m_three.setText("R");
    		 		      b_three.setText("");
    		 		 } else if (min_four == 0) {
    		 			  min_four = 1;
    		 			  but_three = 0;
    		 	          m_four.setText("R");
    		 		      b_three.setText("");
    		 		 }
    		     }
            }
        });
    	
    	b_four.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
    		     if (but_four == 1) {
    		    	 if (min_one == 0) {
    		 			  min_one = 1;
    		 			  but_four = 0;
    		 	          m_one.setText("O");
    		 		      b_four.setText("");
    		 		 } else if (min_two == 0) {
    		 			  min_two = 1;
    		 			  but_four = 0;
    		 	          m_two.setText("O");
    		 		      b_four.setText("");
    		 		 } else if (min_three == 0) {
    		 			  min_three = 1;
    		 			  but_four = 0;
    		 	          m_three.setText("O");
    		 		      b_four.setText("");
    		 		 } else if (min_four == 0) {
    		 			  min_four = 1;
    		 			  but_four = 0;
    		 	          m_four.setText("O");
    		 		      b_four.setText("");
    		 		 }
    		     }
            }
        });
    	
    	b_five.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
    		     if (but_five == 1) {
    		    	 if (min_one == 0) {
    		 			  min_one = 1;
    		 			  but_five = 0;
    		 	          m_one.setText("A");
    		 		      b_five.setText("");
    		 		 } else if (min_two == 0) {
    		 			  min_two = 1;
    		 			  but_five = 0;
    		 	          m_two.setText("A");
    		 		      b_five.setText("");
    		 		 } else if (min_three == 0) {
    		 			  min_three = 1;
    		 			  but_five = 0;
    		 	          m_three.setText("A");
    		 		      b_five.setText("");
    		 		 } else if (min_four == 0) {
    		 			  min_four = 1;
    		 			  but_five = 0;
    		 	          m_four.setText("A");
    		 		      b_five.setText("");
    		 		 }
    		     }
            }
        });
    	
    	b_six.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
    		     if (but_six == 1) {
    		    	 if (min_one == 0) {
    		 			  min_one = 1;
    		 			  // "T" is accepted only in slot one, marker 10. For example, pressing T
    		 			  // first gives but_six = 10 and shows T in m_one.
    		 			  but_six = 10;
    		 	          m_one.setText("T");
    		 		      b_six.setText("");
    		 		 } else if (min_two == 0) {
    		 			  min_two = 1;
    		 			  but_six = 0;
    		 	          m_two.setText("T");
    		 		      b_six.setText("");
    		 		 } else if (min_three == 0) {
    		 			  min_three = 1;
    		 			  but_six = 0;
    		 	          m_three.setText("T");
    		 		      b_six.setText("");
    		 		 } else if (min_four == 0) {
    		 			  min_four = 1;
    		 			  but_six = 0;
    		 	          m_four.setText("T");
    		 		      b_six.setText("");
    		 		 }
    		     }
            }
        });
    	
    	b_seven.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
    		     if (but_seven == 1) {
    		    	 if (min_one == 0) {
    		 			  min_one = 1;
    		 			  but_seven = 0;
    		 	          m_one.setText("U");
    		 		      b_seven.setText("");
    		 		 } else if (min_two == 0) {
    		 			  min_two = 1;
    		 			  but_seven = 0;
    		 	          m_two.setText("U");
    		 		      b_seven.setText("");
    		 		 } else if (min_three == 0) {
    		 			  min_three = 1;
    		 			  but_seven = 0;
    		 	          m_three.setText("U");
    		 		      b_seven.setText("");
    		 		 } else if (min_four == 0) {
    		 			  min_four = 1;
    		 			  but_seven = 0;
    		 	          m_four.setText("U");
    		 		      b_seven.setText("");
    		 		 }
    		     }
            }
        });
    	
    	b_eight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
    		     if (but_eight == 1) {
    		    	 if (min_one == 0) {
    		 			  min_one = 1;
    		 			  but_eight = 0;
    		 	          m_one.setText("E");
    		 		      b_eight.setText("");
    		 		 } else if (min_two == 0) {
    		 			  min_two = 1;
    		 			  but_eight = 0;
    		 	          m_two.setText("E");
    		 		      b_eight.setText("");
    		 		 } else if (min_three == 0) {
    		 			  min_three = 1;
    		 			  but_eight = 0;
    		 	          m_three.setText("E");
    		 		      b_eight.setText("");
    		 		 } else if (min_four == 0) {
    		 			  min_four = 1;
    		 			  // "E" is accepted only in slot four, marker 40. Together with the other
    		 			  // three markers, the accepted order is T, I, R, E.
    		 			  but_eight = 40;
    		 	          m_four.setText("E");
    		 		      b_eight.setText("");
    		 		 }
    		     }
            }
        });
    	
    	// Goes on to Three_Ten only after a successful check has set finish to 1; earlier presses
    	// are ignored.
    	Button menu_nextno = (Button)findViewById(R.id.menu_nextno);
    	menu_nextno.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View v) {
           	   if (finish == 1) {
           	       Intent intent = new Intent(Three_Nine.this, Three_Ten.class);
           	       startActivity(intent);
           	       finish();
           	   }
       		}         
        });
    	
    	// The check either accepts the arrangement or resets it fully. There is no partial credit,
    	// and it can be pressed with empty slots, which always fails.
    	Button check = (Button)findViewById(R.id.check);
    	check.setOnClickListener(new View.OnClickListener() {
    		@Override
            public void onClick(View v) {
    			
    			// Flags are rebuilt from the markers on every press, so nothing from an earlier
    			// check carries over.
    			int all = 0;
    			int one = 0;
    			int two = 0;
    			int three = 0;
    			int four = 0;
    			
    			// A letter holds a marker value only when it sits in its correct slot
    			if (but_six == 10) {
    				one = 1;
    			}
    			if (but_one == 20) {
    				two = 1;
    			}
    			if (but_three == 30) {
    				three = 1;
    			}
    			if (but_eight == 40) {
    				four = 1;
    			}
    			
    			// Bitwise AND over 0/1 flags gives 1 only if all four are 1. For example, one = 1,
    			// two = 1, three = 0, four = 1 yields 0 and triggers a reset.
    			all = one & two;
    			all = all & three;
    			all = all & four;
    			
    			if (all != 0) {
    			    Button menu_nextno = (Button)findViewById(R.id.menu_nextno);
                	menu_nextno.setBackgroundResource(R.drawable.imenu_next);
                	Button one_img = (Button)findViewById(R.id.one_img);
                	one_img.setBackgroundResource(R.drawable.three_tireok);
                	finish = 1;
                	
                	// The stored level defaults to 1 when absent. It is raised to 30 only when it
                	// is 30 or lower, so stored 12 becomes 30 and stored 31 is left as is.
                	// commit() writes synchronously before the handler returns.
                	SharedPreferences saves = getSharedPreferences("Save", MODE_PRIVATE);
    	            int level = saves.getInt("Level", 1);
    	            if (level <= 30) {
    	                SharedPreferences.Editor editor = saves.edit();
    	                editor.putInt("Level", 30);
    	                editor.commit();
    	            }
               	} else {
               		// A wrong answer restores every field and label to the onCreate starting
               		// values, so all eight letters become selectable again.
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
               		
               		b_one.setText("I");
               		b_two.setText("G");
               		b_three.setText("R");
               		b_four.setText("O");
               		b_five.setText("A");
               		b_six.setText("T");
               		b_seven.setText("U");
               		b_eight.setText("E");
               	}
    		}
        });
    	
    	// The delete button repeats the reset done on a wrong check. It is guarded by finish, so a
    	// solved puzzle keeps its displayed answer.
    	Button delete = (Button)findViewById(R.id.delete);
    	delete.setOnClickListener(new View.OnClickListener() {
    		@Override
            public void onClick(View v) {
    			// After success, finish stays 1 for the life of this activity, so from then on
    			// delete never changes anything.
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
               		
               		m_one.setText("");
                	m_two.setText("");
                	m_three.setText("");
                	m_four.setText("");
               		
               		b_one.setText("I");
               		b_two.setText("G");
               		b_three.setText("R");
               		b_four.setText("O");
               		b_five.setText("A");
               		b_six.setText("T");
               		b_seven.setText("U");
               		b_eight.setText("E");
    			}
    		}
        });
	}
	
	/**
	 * Shows the interstitial the moment it loads, which may be while the player is in the middle
	 * of the puzzle.
	 */
	@Override
    public void onReceiveAd(Ad arg0) {
    		interstitialAd.show();
    }

    /**
     * The remaining ad callbacks are required by AdListener but do nothing. In particular, a
     * failed load simply leaves the puzzle running without an ad.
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
