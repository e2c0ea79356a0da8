/*
 * Runs one letter-arrangement puzzle screen. Eight letter buttons are tapped to fill eight answer
 * slots from left to right, and a check button compares the placement with a fixed target order.
 * The per-letter flag fields and per-slot occupancy fields are shared by every listener set up in
 * onCreate: a letter tap writes both, check reads the letter flags, and check or delete resets
 * both together. A correct answer unlocks the next-screen button, sets finish and raises the saved
 * level to at least 43, while an interstitial ad is requested in onCreate and shown when it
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

public class Ru_Five_Two extends Activity implements AdListener {

	/**
	 * The but_ fields hold each letter button's state: 1 means still available, 0 means placed in
	 * a wrong slot, and a multiple of ten from 10 to 80 means placed in the one slot that check
	 * accepts for that letter. The min_ fields are 1 while the matching answer slot is filled, and
	 * finish becomes 1 only after a passing check.
	 */
	int min_one, min_two, min_three, min_four, min_five, min_six, min_seven, min_eight, but_one, but_two, but_three, but_four, but_five, but_six, but_seven, but_eight, finish;

	private final String MY_PUBLISHER_ID = "ca-app-pub-0000000000000000/0000000000";
	/**
	 * Kept as a field so that onReceiveAd can show the same ad that onCreate requested.
	 */
	private InterstitialAd interstitialAd;
	
	/* Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        setContentView(R.layout.ru_five_two);		
        
        // The activity registers itself as the listener, so load results arrive at the AdListener
        // callbacks at the bottom of the class, where only onReceiveAd acts.
        interstitialAd = new InterstitialAd(this, MY_PUBLISHER_ID);        
        interstitialAd.setAdListener(this);
        AdRequest adRequest = new AdRequest();
        interstitialAd.loadAd(adRequest);
          
        Button menu_back = (Button)findViewById(R.id.menu_back);
        menu_back.setOnClickListener(new Button.OnClickListener() {
    		public void onClick(View v) {
    		    		    			
				// Goes back to Menu and finishes this activity, so the puzzle screen and its
				// unsaved state are dropped rather than left behind Menu.
				Intent intent = new Intent(Ru_Five_Two.this, Menu.class);
    			startActivity(intent);				
				Ru_Five_Two.this.finish();
    		}
    	});

		// Each letter button starts with its letter as the label. The reset code in check and in
		// delete writes the same labels back, so changing a letter means editing all three places
		// and the matching letter listener.
		final Button b_one = (Button)findViewById(R.id.b_one);
		b_one.setText(String.valueOf("С"));
		final Button b_two = (Button)findViewById(R.id.b_two);
		b_two.setText(String.valueOf("Н"));
		final Button b_three = (Button)findViewById(R.id.b_three);
		b_three.setText(String.valueOf("Е"));
		final Button b_four = (Button)findViewById(R.id.b_four);
		b_four.setText(String.valueOf("Ь"));
		final Button b_five = (Button)findViewById(R.id.b_five);
		b_five.setText(String.valueOf("Л"));
		final Button b_six = (Button)findViewById(R.id.b_six);
		b_six.setText(String.valueOf("П"));
		final Button b_seven = (Button)findViewById(R.id.b_seven);
		b_seven.setText(String.valueOf("И"));
		final Button b_eight = (Button)findViewById(R.id.b_eight);
		b_eight.setText(String.valueOf("А"));

		// The answer slots m_one to m_eight are only ever written by the letter listeners and
		// cleared by the resets. They are never read back, since check works from the flag fields
		// alone.
		final Button m_one = (Button)findViewById(R.id.m_one);		
		final Button m_two = (Button)findViewById(R.id.m_two);		
		final Button m_three = (Button)findViewById(R.id.m_three);		
		final Button m_four = (Button)findViewById(R.id.m_four);		
		final Button m_five = (Button)findViewById(R.id.m_five);		
		final Button m_six = (Button)findViewById(R.id.m_six);		
		final Button m_seven = (Button)findViewById(R.id.m_seven);		
		final Button m_eight = (Button)findViewById(R.id.m_eight);			

		// All letters start available and all slots empty. These are exactly the values the two
		// reset branches restore.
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
		min_eight = 0;		

		// All eight letter listeners follow one pattern. If the letter is still available, it goes
		// into the first empty slot, that slot is marked filled, the letter button is blanked, and
		// the letter's flag becomes 0, or its marker when that slot is its target.
		b_one.setOnClickListener(new Button.OnClickListener() {
    		public void onClick(View v) {
    			   				       			
    			// A flag of 0 or a marker fails this test, so a letter that has already been
    			// placed ignores further taps until a reset.
    			if (but_one == 1) {
        			// Slots are tried in order from one to eight, so the first empty one wins. For
        			// example, after two letters have been placed, a tap on С fills slot three and
        			// stores 0, because С is only accepted in slot six.
        			if (min_one == 0) {
        				min_one = 1;
        				but_one = 0;
        				m_one.setText(String.valueOf("С")); 
        				b_one.setText("");
        			} else if (min_two == 0) {
        				min_two = 1;
        				but_one = 0;
        				m_two.setText(String.valueOf("С"));
        				b_one.setText("");
        			} else if (min_three == 0) {
        				min_three = 1;
        				but_one = 0;
        				m_three.setText(String.valueOf("С"));
        				b_one.setText("");
        			} else if (min_four == 0) {
        				min_four = 1;
        				but_one = 0;
        				m_four.setText(String.valueOf("С"));
        				b_one.setText("");
        			} else if (min_five == 0) {
        				min_five = 1;
        				but_one = 0;
        				m_five.setText(String.valueOf("С"));
        				b_one.setText("");
        			} else if (min_six == 0) {
        				min_six = 1;
        				// Slot six is the target for С, so 60 is stored here instead of 0. Check
        				// looks for exactly this value.
        				but_one = 60;
        				m_six.setText(String.valueOf("С"));
        				b_one.setText("");
        			} else if (min_seven == 0) {
        				min_seven = 1;
        				but_one = 0;
        				m_seven.setText(String.valueOf("С"));
        				b_one.setText("");
        			} else if (min_eight == 0) {
        				min_eight = 1;
        				but_one = 0;
        				m_eight.setText(String.valueOf("С"));
        				b_one.setText("");
        			}
    			}		
    		}
    	});
			
		// Same pattern as the С listener, with Н as the letter.
		b_two.setOnClickListener(new Button.OnClickListener() {
			public void onClick(View v) {
									
				if (but_two == 1) {							
        			if (min_one == 0) {
        				min_one = 1;
        				but_two = 0;
        				m_one.setText(String.valueOf("Н")); 
        				b_two.setText("");
        			} else if (min_two == 0) {        				
        				min_two = 1;
        				but_two = 0;
        				m_two.setText(String.valueOf("Н"));
        				b_two.setText("");
        			} else if (min_three == 0) {
        				min_three = 1;
        				but_two = 0;
        				m_three.setText(String.valueOf("Н"));
        				b_two.setText("");
        			} else if (min_four == 0) {
        				min_four = 1;
        				but_two = 0;
        				m_four.setText(String.valueOf("Н"));
        				b_two.setText("");
        			} else if (min_five == 0) {        				
        				min_five = 1;
        				but_two = 0;
        				m_five.setText(String.valueOf("Н"));
        				b_two.setText("");
        			} else if (min_six == 0) {        				
        				min_six = 1;
        				but_two = 0;
        				m_six.setText(String.valueOf("Н"));
        				b_two.setText("");
        			} else if (min_seven == 0) {
        				min_seven = 1;
        				but_two = 0;
        				m_seven.setText(String.valueOf("Н"));
        				b_two.setText("");
        			} else if (min_eight == 0) {
        				min_eight = 1;
        				// Slot eight is the target for Н, recorded as 80.
        				but_two = 80;
        				m_eight.setText(String.valueOf("Н"));
        				b_two.setText("");
        			}
				}				
			}
		});
		
		// Same pattern, with Е as the letter.
		b_three.setOnClickListener(new Button.OnClickListener() {
			public void onClick(View v) {
				
				if (but_three == 1) {							
        			if (min_one == 0) {
        				min_one = 1;
        				but_three = 0;
        				m_one.setText(String.valueOf("Е")); 
        				b_three.setText("");
        			} else if (min_two == 0) {        				
        				min_two = 1;
        				but_three = 0;
        				m_two.setText(String.valueOf("Е"));
        				b_three.setText("");
        			} else if (min_three == 0) {
        				min_three = 1;
        				// Slot three is the target for Е, recorded as 30.
        				but_three = 30;
        				m_three.setText(String.valueOf("Е"));
        				b_three.setText("");
        			} else if (min_four == 0) {
        				min_four = 1;
        				but_three = 0;
        				m_four.setText(String.valueOf("Е"));
        				b_three.setText("");
        			} else if (min_five == 0) {        				
        				min_five = 1;
        				but_three = 0;
        				m_five.setText(String.valueOf("Е"));
        				b_three.setText("");
        			} else if (min_six == 0) {        				
        				min_six = 1;
        				but_three = 0;
        				m_six.setText(String.valueOf("Е"));
        				b_three.setText("");
        			} else if (min_seven == 0) {
        				min_seven = 1;
        				but_three = 0;
        				m_seven.setText(String.valueOf("Е"));
        				b_three.setText("");
        			} else if (min_eight == 0) {
        				min_eight = 1;
        				but_three = 0;
        				m_eight.setText(String.valueOf("Е"));
        				b_three.setText("");
        			}
				}				
			}
		});

		// Same pattern, with Ь as the letter.
		b_four.setOnClickListener(new Button.OnClickListener() {
			public void onClick(View v) {
				
				if (but_four == 1) {							
        			if (min_one == 0) {
        				min_one = 1;
        				but_four = 0;
        				m_one.setText(String.valueOf("Ь")); 
        				b_four.setText("");
        			} else if (min_two == 0) {        				
        				min_two = 1;
        				but_four = 0;
        				m_two.setText(String.valueOf("Ь"));
        				b_four.setText("");
        			} else if (min_three == 0) {
        				min_three = 1;
        				but_four = 0;
        				m_three.setText(String.valueOf("Ь"));
        				b_four.setText("");
        			} else if (min_four == 0) {
        				min_four = 1;
        				but_four = 0;
        				m_four.setText(String.valueOf("Ь"));
        				b_four.setText("");
        			} else if (min_five == 0) {        				
        				min_five = 1;
        				// Slot five is the target for Ь, recorded as 50.
        				but_four = 50;
        				m_five.setText(String.valueOf("Ь"));
        				b_four.setText("");
        			} else if (min_six == 0) {        				
        				min_six = 1;
        				but_four = 0;
        				m_six.setText(String.valueOf("Ь"));
        				b_four.setText("");
        			} else if (min_seven == 0) {
        				min_seven = 1;
        				but_four = 0;
        				m_seven.setText(String.valueOf("Ь"));
        				b_four.setText("");
        			} else if (min_eight == 0) {
        				min_eight = 1;
        				but_four = 0;
        				m_eight.setText(String.valueOf("Ь"));
        				b_four.setText("");
        			}
				}				
			}
		});

		// Same pattern, with Л as the letter.
		b_five.setOnClickListener(new Button.OnClickListener() {
			public void onClick(View v) {
				
				if (but_five == 1) {							
        			if (min_one == 0) {
        				min_one = 1;
        				but_five = 0;
        				m_one.setText(String.valueOf("Л")); 
        				b_five.setText("");
        			} else if (min_two == 0) {        				
        				min_two = 1;
        				but_five = 0;
        				m_two.setText(String.valueOf("Л"));
        				b_five.setText("");
        			} else if (min_three == 0) {
        				min_three = 1;
        				but_five = 0;
        				m_three.setText(String.valueOf("Л"));
        				b_five.setText("");
        			} else if (min_four == 0) {
        				min_four = 1;
        				// Slot four is the target for Л, recorded as 40.
        				but_five = 40;
        				m_four.setText(String.valueOf("Л"));
        				b_five.setText("");
        			} else if (min_five == 0) {        				
        				min_five = 1;
        				but_five = 0;
        				m_five.setText(String.valueOf("Л"));
        				b_five.setText("");
        			} else if (min_six == 0) {        				
        				min_six = 1;
        				but_five = 0;
        				m_six.setText(String.valueOf("Л"));
        				b_five.setText("");
        			} else if (min_seven == 0) {
        				min_seven = 1;
        				but_five = 0;
        				m_seven.setText(String.valueOf("Л"));
        				b_five.setText("");
        			} else if (min_eight == 0) {
        				min_eight = 1;
        				but_five = 0;
        				m_eight.setText(String.valueOf("Л"));
        				b_five.setText("");
        			}
				}				
			}
		});
		
		// Same pattern, with П as the letter.
		b_six.setOnClickListener(new Button.OnClickListener() {
			public void onClick(View v) {
				
				if (but_six == 1) {							
        			if (min_one == 0) {
        				min_one = 1;
        				but_six = 0;
        				m_one.setText(String.valueOf("П")); 
        				b_six.setText("");
        			} else if (min_two == 0) {        				
        				min_two = 1;
        				// Slot two is the target for П, recorded as 20.
        				but_six = 20;
        				m_two.setText(String.valueOf("П"));
        				b_six.setText("");
        			} else if (min_three == 0) {
        				min_three = 1;
        				but_six = 0;
        				m_three.setText(String.valueOf("П"));
        				b_six.setText("");
        			} else if (min_four == 0) {
        				min_four = 1;
        				but_six = 0;
        				m_four.setText(String.valueOf("П"));
        				b_six.setText("");
        			} else if (min_five == 0) {        				
        				min_five = 1;
        				but_six = 0;
        				m_five.setText(String.valueOf("П"));
        				b_six.setText("");
        			} else if (min_six == 0) {        				
        				min_six = 1;
        				but_six = 0;
        				m_six.setText(String.valueOf("П"));
        				b_six.setText("");
        			} else if (min_seven == 0) {
        				min_seven = 1;
        				but_six = 0;
        				m_seven.setText(String.valueOf("П"));
        				b_six.setText("");
        			} else if (min_eight == 0) {
        				min_eight = 1;
        				but_six = 0;
        				m_eight.setText(String.valueOf("П"));
        				b_six.setText("");
        			}
				}				
			}
		});

		// Same pattern, with И as the letter.
		b_seven.setOnClickListener(new Button.OnClickListener() {
			public void onClick(View v) {
				
				if (but_seven == 1) {							
        			if (min_one == 0) {
        				min_one = 1;
        				but_seven = 0;
        				m_one.setText(String.valueOf("И")); 
        				b_seven.setText("");
        			} else if (min_two == 0) {        				
        				min_two = 1;
        				but_seven = 0;
        				m_two.setText(String.valueOf("И"));
        				b_seven.setText("");
        			} else if (min_three == 0) {
        				min_three = 1;
        				but_seven = 0;
        				m_three.setText(String.valueOf("И"));
        				b_seven.setText("");
        			} else if (min_four == 0) {
        				min_four = 1;
        				but_seven = 0;
        				m_four.setText(String.valueOf("И"));
        				b_seven.setText("");
        			} else if (min_five == 0) {        				
        				min_five = 1;
        				but_seven = 0;
        				m_five.setText(String.valueOf("И"));
        				b_seven.setText("");
        			} else if (min_six == 0) {        				
        				min_six = 1;
        				but_seven = 0;
        				m_six.setText(String.valueOf("И"));
        				b_seven.setText("");
        			} else if (min_seven == 0) {
        				min_seven = 1;
        				// Slot seven is the target for И, recorded as 70.
        				but_seven = 70;
        				m_seven.setText(String.valueOf("И"));
        				b_seven.setText("");
        			} else if (min_eight == 0) {
        				min_eight = 1;
        				but_seven = 0;
        				m_eight.setText(String.valueOf("И"));
        				b_seven.setText("");
        			}
				}				
			}
		});

		// Same pattern, with А as the letter.
		b_eight.setOnClickListener(new Button.OnClickListener() {
			public void onClick(View v) {
				
				if (but_eight == 1) {							
        			if (min_one == 0) {
        				min_one = 1;
        				// Slot one is the target for А, recorded as 10. Taken together, the
        				// markers require А, П, Е, Л, Ь, С, И, Н in slots one to eight, and that
        				// is the only arrangement check accepts.
        				but_eight = 10;
        				m_one.setText(String.valueOf("А")); 
        				b_eight.setText("");
        			} else if (min_two == 0) {        				
        				min_two = 1;
        				but_eight = 0;
        				m_two.setText(String.valueOf("А"));
        				b_eight.setText("");
        			} else if (min_three == 0) {
        				min_three = 1;
        				but_eight = 0;
        				m_three.setText(String.valueOf("А"));
        				b_eight.setText("");
        			} else if (min_four == 0) {
        				min_four = 1;
        				but_eight = 0;
        				m_four.setText(String.valueOf("А"));
        				b_eight.setText("");
        			} else if (min_five == 0) {        				
        				min_five = 1;
        				but_eight = 0;
        				m_five.setText(String.valueOf("А"));
        				b_eight.setText("");
        			} else if (min_six == 0) {        				
        				min_six = 1;
        				but_eight = 0;
        				m_six.setText(String.valueOf("А"));
        				b_eight.setText("");
        			} else if (min_seven == 0) {
        				min_seven = 1;
        				but_eight = 0;
        				m_seven.setText(String.valueOf("А"));
        				b_eight.setText("");
        			} else if (min_eight == 0) {
        				min_eight = 1;
        				but_eight = 0;
        				m_eight.setText(String.valueOf("А"));
        				b_eight.setText("");
        			}
				}				
			}
		});
		
		// The next-screen button does nothing until a passing check sets finish. Check also
		// changes this button's background to show that it is now active.
		Button menu_nextno = (Button)findViewById(R.id.menu_nextno);
		menu_nextno.setOnClickListener(new Button.OnClickListener() {
			
    		public void onClick(View v) {
    		
    			// Once the puzzle is solved, opens Ru_Five_Three and finishes this screen.
    			if(finish == 1) {
    				Intent intent = new Intent(Ru_Five_Two.this, Ru_Five_Three.class);
    				startActivity(intent);				
    				Ru_Five_Two.this.finish();    						
    			}			
    		}
    	});

		// Check either accepts the board as solved or wipes it entirely; it never keeps the
		// letters that happen to be correct.
		Button check = (Button)findViewById(R.id.check);
		check.setOnClickListener(new Button.OnClickListener() {

			public void onClick(View v) {

				// Each local becomes true only when that letter sits in its target slot, because
				// the marker is stored only in that branch of the letter's listener.
				boolean huOne = false, huTwo = false, huThree = false, 
				huFour = false, huFive = false, huSix = false, 
				huSeven = false, huEight = false;

				if(but_one == 60) huOne = true;
				if(but_two == 80) huTwo = true;
				if(but_three == 30) huThree = true;
				if(but_four == 50) huFour = true;
				if(but_five == 40) huFive = true;
				if(but_six == 20) huSix = true;
				if(but_seven == 70) huSeven = true;
				if(but_eight == 10) huEight = true;	

				// Every letter must be in its target slot. A partial board counts as wrong, so
				// pressing check before all eight letters are placed also falls into the reset
				// branch.
				if(huOne & huTwo & huThree & huFour & huFive & huSix & huSeven & huEight) {				

					Button menu_nextno = (Button)findViewById(R.id.menu_nextno);
					menu_nextno.setBackgroundResource(R.drawable.imenu_next);

					// Changes the background of one_img to show the solved state. This is purely
					// visual.
					Button one_img = (Button)findViewById(R.id.one_img);
					one_img.setBackgroundResource(R.drawable.five_orangeok);

					// Setting finish enables the next button and stops delete from clearing the
					// solved board.
					finish = 1;

					// Reads saved progress from the private "Save" preferences, defaulting to 1
					// when no level has been stored yet.
					SharedPreferences cnt = getSharedPreferences("Save", MODE_PRIVATE);		
									
	   				int level = cnt.getInt("Level", 1);

	   				// Only raises the level, never lowers it. A stored 10 becomes 43, a stored 50
	   				// is left alone, and a stored 43 is rewritten unchanged. commit writes the
	   				// change synchronously before returning.
	   				if(level <= 43) {

	   	   				SharedPreferences.Editor ed;
	   					ed = cnt.edit();
	   					ed.putInt("Level", 43);
	   					ed.commit();
	   				}

				} else {

					// A wrong or incomplete answer clears every slot and returns all letters to
					// their buttons. This is the same reset that delete performs, so the player
					// starts the arrangement over.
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
					min_eight = 0;

					// Clears the slot labels to match min_ being reset to 0. Otherwise the screen
					// would show letters in slots that the flags treat as empty.
					m_one.setText("");
					m_two.setText("");
					m_three.setText("");
					m_four.setText("");
					m_five.setText("");
					m_six.setText("");
					m_seven.setText("");
					m_eight.setText("");

					// Restores every letter label to match its flag being reset to 1.
					b_one.setText(String.valueOf("С"));
					b_two.setText(String.valueOf("Н"));
					b_three.setText(String.valueOf("Е"));
					b_four.setText(String.valueOf("Ь"));
					b_five.setText(String.valueOf("Л"));
					b_six.setText(String.valueOf("П"));
					b_seven.setText(String.valueOf("И"));
					b_eight.setText(String.valueOf("А"));
				}
			}
		});
		
		// Delete clears the current attempt by resetting every flag, slot and label, just as a
		// failed check does.
		Button delete = (Button)findViewById(R.id.delete);
		delete.setOnClickListener(new Button.OnClickListener() {
			public void onClick(View v) {
				
				// Does nothing after a successful check, so a finished board cannot be undone.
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
					min_seven = 0;
					min_eight = 0;			

					m_one.setText("");
					m_two.setText("");
					m_three.setText("");
					m_four.setText("");
					m_five.setText("");
					m_six.setText("");
					m_seven.setText("");
					m_eight.setText("");

					b_one.setText(String.valueOf("С"));
					b_two.setText(String.valueOf("Н"));
					b_three.setText(String.valueOf("Е"));
					b_four.setText(String.valueOf("Ь"));
					b_five.setText(String.valueOf("Л"));
					b_six.setText(String.valueOf("П"));
					b_seven.setText(String.valueOf("И"));
					b_eight.setText(String.valueOf("А"));			
				}
			}
		});
	}
	
	/**
	 * The remaining AdListener callbacks are required by the interface and are empty, so a failed
	 * load simply leaves the screen without an ad.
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
	 * Shows the interstitial as soon as it has loaded, on top of the puzzle screen.
	 */
	public void onReceiveAd(Ad arg0) {
		interstitialAd.show();
	}	
}
