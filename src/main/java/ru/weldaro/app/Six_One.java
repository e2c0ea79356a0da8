/*
 * Runs one letter-arrangement puzzle screen, backed by an interstitial ad that is requested when
 * the screen is created and shown as soon as it arrives. Eight letter buttons each feed the first
 * empty slot of six, and the int fields record which letters and slots are used. The check button
 * passes only if the six slots spell L, I, Z, A, R, D in that order. A pass unlocks the
 * next-screen button and raises the stored "Level" progress. A failed check, or the delete button
 * before solving, resets every field and label to the starting layout.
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
 * Implements AdListener only so that onReceiveAd can show the interstitial; the other callbacks do
 * nothing.
 */
public class Six_One extends Activity implements AdListener{
	
	/**
	 * Gate for moving on: 0 until a successful check sets it to 1, after which the next button
	 * works and delete is ignored.
	 */
	int finish;
	/**
	 * Per-letter state: 1 means the letter is still available, 0 means it was placed in a wrong
	 * slot, and a marker value means it was placed in its required slot.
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
	 * Per-slot state for the six answer slots: 0 is empty and 1 is filled; slots are always filled
	 * from the first empty one onward.
	 */
	int min_one;
	int min_two;
	int min_three;
	int min_four;
	int min_five;
	int min_six;
	private InterstitialAd interstitialAd;
	private final String MY_PUBLISHER_ID = "ca-app-pub-0000000000000000/0000000000";
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.six_one);
		
		// The listener is attached before loadAd so that the onReceiveAd callback is in place when
		// the ad finishes loading.
		interstitialAd = new InterstitialAd(this, MY_PUBLISHER_ID);
	    interstitialAd.setAdListener(this);

	    AdRequest adRequest = new AdRequest();
	    interstitialAd.loadAd(adRequest);
	    
	    Button menu_back = (Button)findViewById(R.id.menu_back);
	    // Returns to Menu and finishes this activity, so the puzzle state is dropped rather than
	    // kept on the back stack.
	    menu_back.setOnClickListener(new OnClickListener() {
		public void onClick(View v) {
			Intent intent = new Intent(Six_One.this, Menu.class);
			startActivity(intent);
			finish();
		}
	    });
		
		// These starting labels must match the labels restored by the failed-check and delete
		// handlers, or a reset would show different letters.
		Button b_one = (Button)findViewById(R.id.b_one);
		b_one.setText("D");
		Button b_two = (Button)findViewById(R.id.b_two);
		b_two.setText("L");
		Button b_three = (Button)findViewById(R.id.b_three);
		b_three.setText("I");
		Button b_four = (Button)findViewById(R.id.b_four);
		b_four.setText("R");
		Button b_five = (Button)findViewById(R.id.b_five);
		b_five.setText("F");
		Button b_six = (Button)findViewById(R.id.b_six);
		b_six.setText("G");
		Button b_seven = (Button)findViewById(R.id.b_seven);
		b_seven.setText("Z");
		Button b_eight = (Button)findViewById(R.id.b_eight);
		b_eight.setText("A");
		
		// Declared final because the anonymous click listeners below capture them to write placed
		// letters into the slots.
		final Button m_one = (Button)findViewById(R.id.m_one);
		final Button m_two = (Button)findViewById(R.id.m_two);
		final Button m_three = (Button)findViewById(R.id.m_three);
		final Button m_four = (Button)findViewById(R.id.m_four);
		final Button m_five = (Button)findViewById(R.id.m_five);
		final Button m_six = (Button)findViewById(R.id.m_six);
		
		// All state lives in these fields and is set here, so every new instance starts with all
		// letters available and all slots empty.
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
		
		// Each letter handler follows the same pattern: if the letter is still available, it goes
		// into the first empty slot, its button is blanked, and its flag becomes 0 or, in its
		// required slot only, a marker. If all six slots are full, no branch matches and the tap
		// does nothing.
		b_one.setOnClickListener(new OnClickListener() {
		public void onClick(View v) {
			if (but_one==1) {
				if (min_one==0) {
					min_one = 1;
					but_one = 0;
					m_one.setText("D");
					b_one.setText("");
				}
				else if (min_two==0) {
					min_two = 1;
					but_one = 0;
					m_two.setText("D");
					b_one.setText("");
				}
				else if (min_three==0) {
					min_three = 1;
					but_one = 0;
					m_three.setText("D");
					b_one.setText("");
				}
				else if (min_four==0) {
					min_four = 1;
					but_one = 0;
					m_four.setText("D");
					b_one.setText("");
				}
				else if (min_five==0) {
					min_five = 1;
					but_one = 0;
					m_five.setText("D");
					b_one.setText("");
				}
				else if (min_six==0) {
					min_six = 1;
					// D's required slot is the sixth, so only this branch leaves the marker 60
					// that the check expects.
					but_one = 60;
					m_six.setText("D");
					b_one.setText("");
				}
			}
		}
	    });
		
		b_two.setOnClickListener(new OnClickListener() {
		public void onClick(View v) {
			if (but_two==1) {
				if (min_one==0) {
					min_one = 1;
					// L's required slot is the first, marked with 10; L placed anywhere else
					// leaves 0 and fails the check.
					but_two = 10;
					m_one.setText("L");
					b_two.setText("");
				}
				else if (min_two==0) {
					min_two = 1;
					but_two = 0;
					m_two.setText("L");
					b_two.setText("");
				}
				else if (min_three==0) {
					min_three = 1;
					but_two = 0;
					m_three.setText("L");
					b_two.setText("");
				}
				else if (min_four==0) {
					min_four = 1;
					but_two = 0;
					m_four.setText("L");
					b_two.setText("");
				}
				else if (min_five==0) {
					min_five = 1;
					but_two = 0;
					m_five.setText("L");
					b_two.setText("");
				}
				else if (min_six==0) {
					min_six = 1;
					but_two = 0;
					m_six.setText("L");
					b_two.setText("");
				}
			}
		}
	    });
		
		b_three.setOnClickListener(new OnClickListener() {
		public void onClick(View v) {
			if (but_three==1) {
				if (min_one==0) {
					min_one = 1;
					but_three = 0;
					m_one.setText("I");
					b_three.setText("");
				}
				else if (min_two==0) {
					min_two = 1;
					but_three = 20;
					m_two.setText("I");
					b_three.setText("");
				}
				else if (min_three==0) {
					min_three = 1;
					but_three = 0;
					m_three.setText("I");
					b_three.setText("");
				}
				else if (min_four==0) {
					min_four = 1;
					but_three = 0;
					m_four.setText("I");
					b_three.setText("");
				}
				else if (min_five==0) {
					min_five = 1;
					but_three = 0;
					m_five.setText("I");
					b_three.setText("");
				}
				else if (min_six==0) {
					min_six = 1;
					but_three = 0;
					m_six.setText("I");
					b_three.setText("");
				}
			}
		}
	    });
		
		b_four.setOnClickListener(new OnClickListener() {
		public void onClick(View v) {
			if (but_four==1) {
				if (min_one==0) {
					min_one = 1;
					but_four = 0;
					m_one.setText("R");
					b_four.setText("");
				}
				else if (min_two==0) {
					min_two = 1;
					but_four = 0;
					m_two.setText("R");
					b_four.setText("");
				}
				else if (min_three==0) {
					min_three = 1;
					but_four = 0;
					m_three.setText("R");
					b_four.setText("");
				}
				else if (min_four==0) {
					min_four = 1;
					but_four = 0;
					m_four.setText("R");
					b_four.setText("");
				}
				else if (min_five==0) {
					min_five = 1;
					// R belongs in the fifth slot, marked with 50.
					but_four = 50;
					m_five.setText("R");
					b_four.setText("");
				}
				else if (min_six==0) {
					min_six = 1;
					but_four = 0;
					m_six.setText("R");
					b_four.setText("");
				}
			}
		}
	    });
		
		// F never sets a marker. Placing it fills a slot that a required letter needed, so any
		// check with F placed fails.
		b_five.setOnClickListener(new OnClickListener() {
		public void onClick(View v) {
			if (but_five==1) {
				if (min_one==0) {
					min_one = 1;
					but_five = 0;
					m_one.setText("F");
					b_five.setText("");
				}
				else if (min_two==0) {
					min_two = 1;
					but_five = 0;
					m_two.setText("F");
					b_five.setText("");
				}
				else if (min_three==0) {
					min_three = 1;
					but_five = 0;
					m_three.setText("F");
					b_five.setText("");
				}
				else if (min_four==0) {
					min_four = 1;
					but_five = 0;
					m_four.setText("F");
					b_five.setText("");
				}
				else if (min_five==0) {
					min_five = 1;
					but_five = 0;
					m_five.setText("F");
					b_five.setText("");
				}
				else if (min_six==0) {
					min_six = 1;
					but_five = 0;
					m_six.setText("F");
					b_five.setText("");
				}
			}
		}
	    });
		
		// G, like F, has no required slot and is not tested by the check.
		b_six.setOnClickListener(new OnClickListener() {
		public void onClick(View v) {
			if (but_six==1) {
				if (min_one==0) {
					min_one = 1;
					but_six = 0;
					m_one.setText("G");
					b_six.setText("");
				}
				else if (min_two==0) {
					min_two = 1;
					but_six = 0;
					m_two.setText("G");
					b_six.setText("");
				}
				else if (min_three==0) {
					min_three = 1;
					but_six = 0;
					m_three.setText("G");
					b_six.setText("");
				}
				else if (min_four==0) {
					min_four = 1;
					but_six = 0;
					m_four.setText("G");
					b_six.setText("");
				}
				else if (min_five==0) {
					min_five = 1;
					but_six = 0;
					m_five.setText("G");
					b_six.setText("");
				}
				else if (min_six==0) {
					min_six = 1;
					but_six = 0;
					m_six.setText("G");
					b_six.setText("");
				}
			}
		}
	    });
		
		b_seven.setOnClickListener(new OnClickListener() {
		public void onClick(View v) {
			if (but_seven==1) {
				if (min_one==0) {
					min_one = 1;
					but_seven = 0;
					m_one.setText("Z");
					b_seven.setText("");
				}
				else if (min_two==0) {
					min_two = 1;
					but_seven = 0;
					m_two.setText("Z");
					b_seven.setText("");
				}
				else if (min_three==0) {
					min_three = 1;
					// Z belongs in the third slot, marked with 30.
					but_seven = 30;
					m_three.setText("Z");
					b_seven.setText("");
				}
				else if (min_four==0) {
					min_four = 1;
					but_seven = 0;
					m_four.setText("Z");
					b_seven.setText("");
				}
				else if (min_five==0) {
					min_five = 1;
					but_seven = 0;
					m_five.setText("Z");
					b_seven.setText("");
				}
				else if (min_six==0) {
					min_six = 1;
					but_seven = 0;
					m_six.setText("Z");
					b_seven.setText("");
				}
			}
		}
	    });
		
		b_eight.setOnClickListener(new OnClickListener() {
		public void onClick(View v) {
			if (but_eight==1) {
				if (min_one==0) {
					min_one = 1;
					but_eight = 0;
					m_one.setText("A");
					b_eight.setText("");
				}
				else if (min_two==0) {
					min_two = 1;
					but_eight = 0;
					m_two.setText("A");
					b_eight.setText("");
				}
				else if (min_three==0) {
					min_three = 1;
					but_eight = 0;
					m_three.setText("A");
					b_eight.setText("");
				}
				else if (min_four==0) {
					min_four = 1;
					// A belongs in the fourth slot, marked with 40.
					but_eight = 40;
					m_four.setText("A");
					b_eight.setText("");
				}
				else if (min_five==0) {
					min_five = 1;
					but_eight = 0;
					m_five.setText("A");
					b_eight.setText("");
				}
				else if (min_six==0) {
					min_six = 1;
					but_eight = 0;
					m_six.setText("A");
					b_eight.setText("");
				}
			}
		}
	    });
		
		Button menu_nextno = (Button)findViewById(R.id.menu_nextno);
	    // Ignored until a successful check has set finish to 1, so the player cannot skip ahead to
	    // Six_Two.
	    menu_nextno.setOnClickListener(new OnClickListener() {
		public void onClick(View v) {
			if (finish==1) {
				Intent intent = new Intent(Six_One.this, Six_Two.class);
				startActivity(intent);
				finish();
			}
		}
	    });
	    
		Button check = (Button)findViewById(R.id.check);
		check.setOnClickListener(new OnClickListener() {
		public void onClick(View v) {
			// each letter placed in its correct slot leaves a marker value (10..60)
			int ver = 1;
			if (but_one!=60) {ver = 0;}
			if (but_two!=10) {ver = 0;}
			if (but_three!=20) {ver = 0;}
			if (but_four!=50) {ver = 0;}
			if (but_seven!=30) {ver = 0;}
			if (but_eight!=40) {ver = 0;}
			// On success the next button gets its active background, the picture changes to the
			// solved image, and finish unlocks navigation.
			if (ver==1) {
				Button menu_nextno = (Button)findViewById(R.id.menu_nextno);
				menu_nextno.setBackgroundResource(R.drawable.imenu_next);
				Button one_img = (Button)findViewById(R.id.one_img);
				one_img.setBackgroundResource(R.drawable.six_lizardok);
				finish = 1;
				// Progress is kept in the private "Save" preferences under "Level", read with a
				// default of 1 when nothing has been stored.
				SharedPreferences settings1 = getSharedPreferences("Save",MODE_PRIVATE);
		    	int level_max = settings1.getInt("Level", 1);
		    	// Writes 52 only when the stored value is not higher, so finishing this screen
		    	// never lowers progress saved by later levels.
		    	if (level_max<=52) {
		    		SharedPreferences.Editor ed = settings1.edit();
		    		ed.putInt("Level", 52);
		    		ed.commit();
		    	}
			}
			else {
				// A failed check clears all placements and restores every letter, so the player
				// always retries from the starting layout.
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
				b_one.setText("D");
				b_two.setText("L");
				b_three.setText("I");
				b_four.setText("R");
				b_five.setText("F");
				b_six.setText("G");
				b_seven.setText("Z");
				b_eight.setText("A");
			}
		}
		});
		
		Button delete = (Button)findViewById(R.id.delete);
		delete.setOnClickListener(new OnClickListener() {
		public void onClick(View v) {
			// After a successful check the solved layout is kept, so delete cannot clear it while
			// finish is 1.
			if (finish!=1) {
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
				b_one.setText("D");
				b_two.setText("L");
				b_three.setText("I");
				b_four.setText("R");
				b_five.setText("F");
				b_six.setText("G");
				b_seven.setText("Z");
				b_eight.setText("A");
			}
		}
		});
	}
	/**
	 * These ad callbacks are required by AdListener but have no effect on the puzzle.
	 */
	public void onDismissScreen(Ad ad) {}
	public void onFailedToReceiveAd(Ad ad, ErrorCode errorCode) {}
	public void onLeaveApplication(Ad ad) {}
	public void onPresentScreen(Ad ad) {}
	/**
	 * Shows the interstitial as soon as it has loaded; nothing is shown if loading fails.
	 */
	public void onReceiveAd(Ad ad) {
	    interstitialAd.show();
	}
}
