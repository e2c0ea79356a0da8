/*
 * Runs one word-building puzzle screen: eight letter buttons feed six answer slots, and a check
 * button tests whether the letters landed in the required order. Each letter tap fills the first
 * empty slot, left to right, and blanks that letter's button. It also records in the letter's but_
 * field whether the letter reached its one target slot, using a distinct marker from 10 to 60, or
 * 0 for any other slot. Check reads those markers: all six present unlock the next-level button,
 * mark the screen finished and raise the saved level to 23 if it was lower. Anything else resets
 * the board, as the delete button also does until the puzzle is solved. An interstitial ad is
 * requested on creation and shown as soon as it arrives.
 */
package ru.weldaro.app;

import android.app.Activity;
import android.content.Context;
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
 * Puzzle activity that is also its own ad listener, so the ad callbacks at the end of the class
 * arrive here.
 */
public class Three_Two extends Activity implements AdListener {
	/**
	 * Ad unit id passed, together with this activity, to the InterstitialAd constructor in
	 * onCreate.
	 */
	private final String MY_PUBLISHER_ID = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
	private InterstitialAd interstitialAd;
	
	
	/**
	 * Stays 0 until a successful check sets it to 1. While 0, the next-level button ignores taps;
	 * once it is 1, the delete button stops resetting.
	 */
	int finish;
	/**
	 * The but_ fields follow the eight letter buttons in order. A value of 1 means the letter is
	 * still available. After placement a field holds 0, or a marker for the six answer letters (A
	 * 10, N 20, C 30, H 40, O 50, R 60) set only when the letter lands in its target slot. L and E
	 * never get a marker, so placing either takes a slot whose target letter then cannot be there.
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
	 * The min_ fields are 1 when the matching answer slot is filled and 0 when it is empty. Every
	 * letter handler scans them in order from one to six.
	 */
	int min_one;
	int min_two;
	int min_three;
	int min_four;
	int min_five;
	int min_six;	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.three_two);
		
		//AD
	    interstitialAd = new InterstitialAd(this, MY_PUBLISHER_ID);  
	    // Registering this activity routes onReceiveAd below, which is the only place the ad is
	    // shown.
	    interstitialAd.setAdListener(this); 
	    AdRequest adRequest = new AdRequest();
	    // The request is not awaited. A failed load only reaches the empty onFailedToReceiveAd, so
	    // the puzzle works without an ad.
	    interstitialAd.loadAd(adRequest); 
	    //AD
	    
		//Back to menu
		Button menu_back = (Button) findViewById(R.id.menu_back);
		menu_back.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				Intent intent = new Intent(Three_Two.this, Menu.class);
				startActivity(intent);
				// Here finish() is Activity.finish, not the int field of the same name; it closes
				// this screen after starting the menu.
				finish();
			}
		});
		//Back to menu
		
		Button b_one = (Button) findViewById(R.id.b_one);
		// These starting letters are set again by both reset paths in the check and delete
		// handlers, and each letter's handler writes the same text into the slots. Changing a
		// letter means editing all four places.
		b_one.setText("L");
		Button b_two = (Button) findViewById(R.id.b_two);
		b_two.setText("E");
		Button b_three = (Button) findViewById(R.id.b_three);
		b_three.setText("N");
		Button b_four = (Button) findViewById(R.id.b_four);
		b_four.setText("R");
		Button b_five = (Button) findViewById(R.id.b_five);
		b_five.setText("H");
		Button b_six = (Button) findViewById(R.id.b_six);
		b_six.setText("C");
		Button b_seven = (Button) findViewById(R.id.b_seven);
		b_seven.setText("A");
		Button b_eight = (Button) findViewById(R.id.b_eight);
		b_eight.setText("O");
		
		// Declared final so the anonymous listeners below can write into the answer slots.
		final Button m_one = (Button) findViewById(R.id.m_one);
		final Button m_two = (Button) findViewById(R.id.m_two);
		final Button m_three = (Button) findViewById(R.id.m_three);
		final Button m_four = (Button) findViewById(R.id.m_four);
		final Button m_five = (Button) findViewById(R.id.m_five);
		final Button m_six = (Button) findViewById(R.id.m_six);
		
		// The board state starts fresh on every onCreate; savedInstanceState is not read for it.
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
	
		//Letter1
		b_one.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				// A placed letter no longer holds 1, so tapping it again does nothing. If all six
				// slots are already full, the else-if chain matches nothing, but_one stays 1 and
				// the L stays on its button.
				if((but_one == 1)) {
					// The first empty slot wins. For example, with slots one and two filled,
					// tapping L writes L into m_three and sets min_three.
					if(min_one == 0) {
						min_one = 1;
						but_one = 0;
			            m_one.setText("L");
			            // This lookup shadows the outer b_one but finds the same view, and it
			            // clears the label to show the letter is used.
			            Button b_one = (Button) findViewById(R.id.b_one);
			            b_one.setText("");
					}
					else if(min_two == 0) {
						min_two = 1;
						but_one = 0;
			            m_two.setText("L");
			            Button b_one = (Button) findViewById(R.id.b_one);
			            b_one.setText("");
					}
					else if(min_three == 0) {
						min_three = 1;
						but_one = 0;
			            m_three.setText("L");
			            Button b_one = (Button) findViewById(R.id.b_one);
			            b_one.setText("");
					}
					else if(min_four == 0) {
						min_four = 1;
						but_one = 0;
			            m_four.setText("L");
			            Button b_one = (Button) findViewById(R.id.b_one);
			            b_one.setText("");
					}
					else if(min_five == 0) {
						min_five = 1;
						but_one = 0;
			            m_five.setText("L");
			            Button b_one = (Button) findViewById(R.id.b_one);
			            b_one.setText("");
					}
					else if(min_six == 0) {
						min_six = 1;
						but_one = 0;
			            m_six.setText("L");
			            Button b_one = (Button) findViewById(R.id.b_one);
			            b_one.setText("");
					}
		        }
			}
		});
		
		//Letter2
		b_two.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				if((but_two == 1)) {
					if(min_one == 0) {
						min_one = 1;
						but_two = 0;
			            m_one.setText("E");
			            Button b_two = (Button) findViewById(R.id.b_two);
			            b_two.setText("");
					}
					else if(min_two == 0) {
						min_two = 1;
						but_two = 0;
			            m_two.setText("E");
			            Button b_two = (Button) findViewById(R.id.b_two);
			            b_two.setText("");
					}
					else if(min_three == 0) {
						min_three = 1;
						but_two = 0;
			            m_three.setText("E");
			            Button b_two = (Button) findViewById(R.id.b_two);
			            b_two.setText("");
					}
					else if(min_four == 0) {
						min_four = 1;
						but_two = 0;
			            m_four.setText("E");
			            Button b_two = (Button) findViewById(R.id.b_two);
			            b_two.setText("");
					}
					else if(min_five == 0) {
						min_five = 1;
						but_two = 0;
			            m_five.setText("E");
			            Button b_two = (Button) findViewById(R.id.b_two);
			            b_two.setText("");
					}
					else if(min_six == 0) {
						min_six = 1;
						but_two = 0;
			            m_six.setText("E");
			            Button b_two = (Button) findViewById(R.id.b_two);
			            b_two.setText("");
					}
		        }
			}
		});
		
		//Letter3
		b_three.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				if((but_three == 1)) {
					if(min_one == 0) {
						min_one = 1;
						but_three = 0;
			            m_one.setText("N");
			            Button b_three = (Button) findViewById(R.id.b_three);
			            b_three.setText("");
					}
					else if(min_two == 0) {
						min_two = 1;
						// 20 instead of 0 records that N landed in slot two, the only placement of
						// N that the check accepts.
						but_three = 20;
			            m_two.setText("N");
			            Button b_three = (Button) findViewById(R.id.b_three);
			            b_three.setText("");
					}
					else if(min_three == 0) {
						min_three = 1;
						but_three = 0;
			            m_three.setText("N");
			            Button b_three = (Button) findViewById(R.id.b_three);
			            b_three.setText("");
					}
					else if(min_four == 0) {
						min_four = 1;
						but_three = 0;
			            m_four.setText("N");
			            Button b_three = (Button) findViewById(R.id.b_three);
			            b_three.setText("");
					}
					else if(min_five == 0) {
						min_five = 1;
						but_three = 0;
			            m_five.setText("N");
			            Button b_three = (Button) findViewById(R.id.b_three);
			            b_three.setText("");
					}
					else if(min_six == 0) {
						min_six = 1;
						but_three = 0;
			            m_six.setText("N");
			            Button b_three = (Button) findViewById(R.id.b_three);
			            b_three.setText("");
					}
		        }
			}
		});
		
		//Letter4
		b_four.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				if((but_four == 1)) {
					if(min_one == 0) {
						min_one = 1;
						but_four = 0;
			            m_one.setText("R");
			            Button b_four = (Button) findViewById(R.id.b_four);
			            b_four.setText("");
					}
					else if(min_two == 0) {
						min_two = 1;
						but_four = 0;
			            m_two.setText("R");
			            Button b_four = (Button) findViewById(R.id.b_four);
			            b_four.setText("");
					}
					else if(min_three == 0) {
						min_three = 1;
						but_four = 0;
			            m_three.setText("R");
			            Button b_four = (Button) findViewById(R.id.b_four);
			            b_four.setText("");
					}
					else if(min_four == 0) {
						min_four = 1;
						but_four = 0;
			            m_four.setText("R");
			            Button b_four = (Button) findViewById(R.id.b_four);
			            b_four.setText("");
					}
					else if(min_five == 0) {
						min_five = 1;
						but_four = 0;
			            m_five.setText("R");
			            Button b_four = (Button) findViewById(R.id.b_four);
			            b_four.setText("");
					}
					else if(min_six == 0) {
						min_six = 1;
						// The marker 60 is set only when R lands in slot six; R in any other slot
						// leaves 0.
						but_four = 60;
			            m_six.setText("R");
			            Button b_four = (Button) findViewById(R.id.b_four);
			            b_four.setText("");
					}
		        }
			}
		});
		
		//Letter5
		b_five.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				if((but_five == 1)) {
					if(min_one == 0) {
						min_one = 1;
						but_five = 0;
			            m_one.setText("H");
			            Button b_five = (Button) findViewById(R.id.b_five);
			            b_five.setText("");
					}
					else if(min_two == 0) {
						min_two = 1;
						but_five = 0;
			            m_two.setText("H");
			            Button b_five = (Button) findViewById(R.id.b_five);
			            b_five.setText("");
					}
					else if(min_three == 0) {
						min_three = 1;
						but_five = 0;
			            m_three.setText("H");
			            Button b_five = (Button) findViewById(R.id.b_five);
			            b_five.setText("");
					}
					else if(min_four == 0) {
						min_four = 1;
						// The marker 40 is set only when H lands in slot four.
						but_five = 40;
			            m_four.setText("H");
			            Button b_five = (Button) findViewById(R.id.b_five);
			            b_five.setText("");
					}
					else if(min_five == 0) {
						min_five = 1;
						but_five = 0;
			            m_five.setText("H");
			            Button b_five = (Button) findViewById(R.id.b_five);
			            b_five.setText("");
					}
					else if(min_six == 0) {
						min_six = 1;
						but_five = 0;
			            m_six.setText("H");
			            Button b_five = (Button) findViewById(R.id.b_five);
			            b_five.setText("");
					}
		        }
			}
		});
		
		//Letter6
		b_six.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				if((but_six == 1)) {
					if(min_one == 0) {
						min_one = 1;
						but_six = 0;
			            m_one.setText("C");
			            Button b_six = (Button) findViewById(R.id.b_six);
			            b_six.setText("");
					}
					else if(min_two == 0) {
						min_two = 1;
						but_six = 0;
			            m_two.setText("C");
			            Button b_six = (Button) findViewById(R.id.b_six);
			            b_six.setText("");
					}
					else if(min_three == 0) {
						min_three = 1;
						// The marker 30 is set only when C lands in slot three.
						but_six = 30;
			            m_three.setText("C");
			            Button b_six = (Button) findViewById(R.id.b_six);
			            b_six.setText("");
					}
					else if(min_four == 0) {
						min_four = 1;
						but_six = 0;
			            m_four.setText("C");
			            Button b_six = (Button) findViewById(R.id.b_six);
			            b_six.setText("");
					}
					else if(min_five == 0) {
						min_five = 1;
						but_six = 0;
			            m_five.setText("C");
			            Button b_six = (Button) findViewById(R.id.b_six);
			            b_six.setText("");
					}
					else if(min_six == 0) {
						min_six = 1;
						but_six = 0;
			            m_six.setText("C");
			            Button b_six = (Button) findViewById(R.id.b_six);
			            b_six.setText("");
					}
		        }
			}
		});
		
		//Letter7
		b_seven.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				if((but_seven == 1)) {
					if(min_one == 0) {
						min_one = 1;
						// The marker 10 is set only when A lands in slot one, which means A must
						// be the first letter tapped after a reset.
						but_seven = 10;
			            m_one.setText("A");
			            Button b_seven = (Button) findViewById(R.id.b_seven);
			            b_seven.setText("");
					}
					else if(min_two == 0) {
						min_two = 1;
						but_seven = 0;
			            m_two.setText("A");
			            Button b_seven = (Button) findViewById(R.id.b_seven);
			            b_seven.setText("");
					}
					else if(min_three == 0) {
						min_three = 1;
						but_seven = 0;
			            m_three.setText("A");
			            Button b_seven = (Button) findViewById(R.id.b_seven);
			            b_seven.setText("");
					}
					else if(min_four == 0) {
						min_four = 1;
						but_seven = 0;
			            m_four.setText("A");
			            Button b_seven = (Button) findViewById(R.id.b_seven);
			            b_seven.setText("");
					}
					else if(min_five == 0) {
						min_five = 1;
						but_seven = 0;
			            m_five.setText("A");
			            Button b_seven = (Button) findViewById(R.id.b_seven);
			            b_seven.setText("");
					}
					else if(min_six == 0) {
						min_six = 1;
						but_seven = 0;
			            m_six.setText("A");
			            Button b_seven = (Button) findViewById(R.id.b_seven);
			            b_seven.setText("");
					}
		        }
			}
		});
		
		//Letter8
		b_eight.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				if((but_eight == 1)) {
			        if(min_one == 0) {
						min_one = 1;
						but_eight = 0;
			            m_one.setText("O");
			            Button b_eight = (Button) findViewById(R.id.b_eight);
			            b_eight.setText("");
					}
					else if(min_two == 0) {
						min_two = 1;
						but_eight = 0;
			            m_two.setText("O");
			            Button b_eight = (Button) findViewById(R.id.b_eight);
			            b_eight.setText("");
					}
					else if(min_three == 0) {
						min_three = 1;
						but_eight = 0;
			            m_three.setText("O");
			            Button b_eight = (Button) findViewById(R.id.b_eight);
			            b_eight.setText("");
					}
					else if(min_four == 0) {
						min_four = 1;
						but_eight = 0;
			            m_four.setText("O");
			            Button b_eight = (Button) findViewById(R.id.b_eight);
			            b_eight.setText("");
					}
					else if(min_five == 0) {
						min_five = 1;
						// The marker 50 is set only when O lands in slot five.
						but_eight = 50;
			            m_five.setText("O");
			            Button b_eight = (Button) findViewById(R.id.b_eight);
			            b_eight.setText("");
					}
					else if(min_six == 0) {
						min_six = 1;
						but_eight = 0;
			            m_six.setText("O");
			            Button b_eight = (Button) findViewById(R.id.b_eight);
			            b_eight.setText("");
					}
		        }
			}
		});
		
		//Next level
		Button menu_nextno = (Button) findViewById(R.id.menu_nextno);
		menu_nextno.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				// Taps are ignored until a successful check has set finish to 1.
				if(finish == 1) {
					Intent intent = new Intent(Three_Two.this, Three_Three.class);
					startActivity(intent);
					finish();
				}
			}
		});
		
		//Check Button
		Button check = (Button) findViewById(R.id.check);
		// The check always reads the markers, even when fewer than six slots are filled; an
		// incomplete board simply fails and is reset.
		check.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				Boolean check_one = false;
				Boolean check_two = false;
				Boolean check_three = false;
				Boolean check_four = false;
				Boolean check_five = false;
				Boolean check_six = false;
				
				// Each marker proves both that its letter was placed and which slot took it, so
				// six true flags mean the slots read A, N, C, H, O, R in order. For example,
				// tapping A, N, C, H, R, O puts R in slot five and O in slot six. That leaves
				// but_four and but_eight at 0, so check_six and check_five stay false.
				if(but_seven == 10){check_one = true;}
				if(but_three == 20){check_two = true;}
				if(but_six == 30){check_three = true;}
				if(but_five == 40){check_four = true;}
				if(but_eight == 50){check_five = true;}
				if(but_four == 60){check_six = true;}
				
				// The non-short-circuit & unboxes every Boolean and evaluates all six flags; the
				// result is the same as with &&.
				if(check_one & check_two & check_three & check_four & check_five & check_six) {
					Button menu_nextno = (Button) findViewById(R.id.menu_nextno);
					menu_nextno.setBackgroundResource(R.drawable.imenu_next);
					Button one_img = (Button) findViewById(R.id.one_img);
					one_img.setBackgroundResource(R.drawable.three_anchorok);
					// Set after the button and image backgrounds change. This enables the
					// next-level button and stops delete from clearing the solved board.
					finish = 1;
					// The key "Level" in the private "Save" preferences defaults to 1 when it has
					// never been written.
					SharedPreferences mSettings = getSharedPreferences("Save", Context.MODE_PRIVATE);
			        int image_level = mSettings.getInt("Level", 1);
			        // The saved level only ever rises here: a stored 5 becomes 23, a stored 30 is
			        // left alone, and a stored 23 is rewritten unchanged. commit() writes
			        // synchronously on the UI thread.
			        if(image_level <= 23) {
			            SharedPreferences.Editor editor = mSettings.edit();
			            editor.putInt("Level", 23);
			            editor.commit();
			        } 
				}
				else {
					// A failed check wipes every placement, not just the wrong ones, so the player
					// rebuilds the word from slot one. The same resets appear in the delete
					// handler and must be kept in step with it.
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
			    	
					// These b_ references are the outer locals captured by the listener, not the
					// shadowing lookups used in the letter handlers.
					m_one.setText("");
					m_two.setText("");
					m_three.setText("");
					m_four.setText("");
					m_five.setText("");
					m_six.setText("");
					b_one.setText("L");
					b_two.setText("E");
					b_three.setText("N");
					b_four.setText("R");
					b_five.setText("H");
					b_six.setText("C");
					b_seven.setText("A");
					b_eight.setText("O");
				}
			}
		});
		
		//Delete Button
		Button delete = (Button) findViewById(R.id.delete);
		delete.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				// After a successful check this does nothing, so the solved board and the unlocked
				// next button stay as they are.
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
					b_one.setText("L");
					b_two.setText("E");
					b_three.setText("N");
					b_four.setText("R");
					b_five.setText("H");
					b_six.setText("C");
					b_seven.setText("A");
					b_eight.setText("O");
					}
				}
			});
    }
	
	//AD
    public void onPresentScreen(Ad ad) {}
    public void onLeaveApplication(Ad ad) {}
    public void onDismissScreen(Ad ad) {}   
    public void onFailedToReceiveAd(Ad ad, ErrorCode errorCode) {}    
    /**
     * The interstitial is shown over the puzzle the moment it loads; the other four callbacks are
     * deliberately empty.
     */
    public void onReceiveAd(Ad ad) {
    	interstitialAd.show();} // Display Ad 
    //AD

}
