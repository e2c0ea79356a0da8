/*
 * Runs one word-building puzzle screen with eight letter buttons and seven answer slots, and shows
 * an interstitial ad as soon as it loads. Each letter click moves that letter into the first empty
 * slot and records in the letter's field whether it landed in its target slot. The check button
 * accepts only one arrangement of seven letters. On success it unlocks the next screen and raises
 * the saved level. On failure it clears the board. The delete button clears the board until the
 * puzzle is solved, and the back button returns to the menu.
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
 * The activity is its own ad listener, so the ad callbacks at the end of the class run on this
 * same instance that created the ad.
 */
public class One_Six extends Activity implements AdListener{
	/**
	 * Ad unit identifier passed to the InterstitialAd constructor in onCreate.
	 */
	private final String MY_PUBLISHER_ID = "ca-app-pub-0000000000000000/0000000000";
	private InterstitialAd interstitialAd;
	/**
	 * 0 while unsolved and set to 1 only by a successful check; the next button acts only when it
	 * is 1, and delete acts only when it is not 1.
	 */
	int finish;
	/**
	 * Per-letter state for the eight letter buttons. 1 means the letter is still available. 0
	 * means it was placed in a slot other than its target. A value from 10 to 70 means it was
	 * placed in its target slot. Any value other than 1 makes further clicks on that letter do
	 * nothing.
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
	 * Per-slot fill flags for the seven answer slots: 0 means empty and 1 means filled. Each
	 * letter handler scans them from one to seven, so slots always fill left to right.
	 */
	int min_one;
	int min_two;
	int min_three;
	int min_four;
	int min_five;
	int min_six;
	int min_seven;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.one_six);
		// Create new InterstitialAd without ui
		interstitialAd = new InterstitialAd(One_Six.this,MY_PUBLISHER_ID);
		interstitialAd.setAdListener(this);
		AdRequest adRequest = new AdRequest();
	    interstitialAd.loadAd(adRequest);
		Button menu_back = (Button)findViewById(R.id.menu_back);
		menu_back.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// Starts the menu and finishes this activity, so the unsolved board state is
				// discarded rather than kept on the back stack.
				Intent intent = new Intent(One_Six.this, Menu.class);
				startActivity(intent);
				finish();
			}
		});
		// The letter labels set here are repeated in both reset paths below, so changing a letter
		// means editing all three places.
		final Button b_one = (Button)findViewById(R.id.b_one);
		b_one.setText("I");
		final Button b_two = (Button)findViewById(R.id.b_two);
		b_two.setText("S");
		final Button b_three = (Button)findViewById(R.id.b_three);
		b_three.setText("A");
		final Button b_four = (Button)findViewById(R.id.b_four);
		b_four.setText("T");
		final Button b_five = (Button)findViewById(R.id.b_five);
		b_five.setText("R");
		final Button b_six = (Button)findViewById(R.id.b_six);
		b_six.setText("H");
		final Button b_seven = (Button)findViewById(R.id.b_seven);
		b_seven.setText("O");
		final Button b_eight = (Button)findViewById(R.id.b_eight);
		b_eight.setText("C");
		final Button m_one = (Button)findViewById(R.id.m_one);
		final Button m_two = (Button)findViewById(R.id.m_two);
		final Button m_three = (Button)findViewById(R.id.m_three);
		final Button m_four = (Button)findViewById(R.id.m_four);
		final Button m_five = (Button)findViewById(R.id.m_five);
		final Button m_six = (Button)findViewById(R.id.m_six);
		final Button m_seven = (Button)findViewById(R.id.m_seven);
		// Starts with every letter available and every slot empty. The reset code in check and
		// delete restores exactly this state.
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
		b_one.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if (but_one == 1) {
					if (min_one == 0) {
						min_one = 1;
						but_one = 0;
						m_one.setText("I");
						b_one.setText("");
					} else if (min_two == 0) {
						min_two =1;
						but_one = 0;
						m_two.setText("I");
						b_one.setText("");
					} else if (min_three == 0) {
						min_three =1;
						but_one = 0;
						m_three.setText("I");
						b_one.setText("");
					} else if (min_four == 0) {
						min_four =1;
						but_one = 0;
						m_four.setText("I");
						b_one.setText("");
					} else if (min_five == 0) {
						min_five =1;
						but_one = 50;
						m_five.setText("I");
						b_one.setText("");
					} else if (min_six == 0) {
						min_six =1;
						but_one = 0;
						m_six.setText("I");
						b_one.setText("");
					} else if (min_seven == 0) {
						min_seven = 1;
						but_one = 0;
						m_seven.setText("I");
						b_one.setText("");
					}
				}
			}
		});
		// Same placement scheme as letter I. S records 20 only when it lands in slot two.
		b_two.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if (but_two == 1) {
					if (min_one == 0) {
						min_one = 1;
						but_two = 0;
						m_one.setText("S");
						b_two.setText("");
					} else if (min_two == 0) {
						min_two =1;
						but_two = 20;
						m_two.setText("S");
						b_two.setText("");
					} else if (min_three == 0) {
						min_three =1;
						but_two = 0;
						m_three.setText("S");
						b_two.setText("");
					} else if (min_four == 0) {
						min_four =1;
						but_two = 0;
						m_four.setText("S");
						b_two.setText("");
					} else if (min_five == 0) {
						min_five =1;
						but_two = 0;
						m_five.setText("S");
						b_two.setText("");
					} else if (min_six == 0) {
						min_six =1;
						but_two = 0;
						m_six.setText("S");
						b_two.setText("");
					} else if (min_seven == 0) {
						min_seven = 1;
						but_two = 0;
						m_seven.setText("S");
						b_two.setText("");
					}
				}
			}
		});
		// Letter A has no target slot, so every branch stores 0, and check never reads but_three.
		// Placing A uses up a slot and shifts later letters away from their targets, so any board
		// that contains A fails the check.
		b_three.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if (but_three == 1) {
					if (min_one == 0) {
						min_one = 1;
						but_three = 0;
						m_one.setText("A");
						b_three.setText("");
					} else if (min_two == 0) {
						min_two =1;
						but_three = 0;
						m_two.setText("A");
						b_three.setText("");
					} else if (min_three == 0) {
						min_three =1;
						but_three = 0;
						m_three.setText("A");
						b_three.setText("");
					} else if (min_four == 0) {
						min_four =1;
						but_three = 0;
						m_four.setText("A");
						b_three.setText("");
					} else if (min_five == 0) {
						min_five =1;
						but_three = 0;
						m_five.setText("A");
						b_three.setText("");
					} else if (min_six == 0) {
						min_six =1;
						but_three = 0;
						m_six.setText("A");
						b_three.setText("");
					} else if (min_seven == 0) {
						min_seven = 1;
						but_three = 0;
						m_seven.setText("A");
						b_three.setText("");
					}
				}
			}
		});
		// T records 30 only when it lands in slot three, that is, when exactly two letters were
		// placed before it.
		b_four.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if (but_four == 1) {
					if (min_one == 0) {
						min_one = 1;
						but_four = 0;
						m_one.setText("T");
						b_four.setText("");
					} else if (min_two == 0) {
						min_two =1;
						but_four = 0;
						m_two.setText("T");
						b_four.setText("");
					} else if (min_three == 0) {
						min_three =1;
						but_four = 30;
						m_three.setText("T");
						b_four.setText("");
					} else if (min_four == 0) {
						min_four =1;
						but_four = 0;
						m_four.setText("T");
						b_four.setText("");
					} else if (min_five == 0) {
						min_five =1;
						but_four = 0;
						m_five.setText("T");
						b_four.setText("");
					} else if (min_six == 0) {
						min_six =1;
						but_four = 0;
						m_six.setText("T");
						b_four.setText("");
					} else if (min_seven == 0) {
						min_seven = 1;
						but_four = 0;
						m_seven.setText("T");
						b_four.setText("");
					}
				}
			}
		});
		// R records 40 only when it lands in slot four.
		b_five.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if (but_five == 1) {
					if (min_one == 0) {
						min_one = 1;
						but_five = 0;
						m_one.setText("R");
						b_five.setText("");
					} else if (min_two == 0) {
						min_two =1;
						but_five = 0;
						m_two.setText("R");
						b_five.setText("");
					} else if (min_three == 0) {
						min_three =1;
						but_five = 0;
						m_three.setText("R");
						b_five.setText("");
					} else if (min_four == 0) {
						min_four =1;
						but_five = 40;
						m_four.setText("R");
						b_five.setText("");
					} else if (min_five == 0) {
						min_five =1;
						but_five = 0;
						m_five.setText("R");
						b_five.setText("");
					} else if (min_six == 0) {
						min_six =1;
						but_five = 0;
						m_six.setText("R");
						b_five.setText("");
					} else if (min_seven == 0) {
						min_seven = 1;
						but_five = 0;
						m_seven.setText("R");
						b_five.setText("");
					}
				}
			}
		});
		// H records 70 only when it lands in slot seven, the last slot, so it must be the seventh
		// letter clicked.
		b_six.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if (but_six == 1) {
					if (min_one == 0) {
						min_one = 1;
						but_six = 0;
						m_one.setText("H");
						b_six.setText("");
					} else if (min_two == 0) {
						min_two =1;
						but_six = 0;
						m_two.setText("H");
						b_six.setText("");
					} else if (min_three == 0) {
						min_three =1;
						but_six = 0;
						m_three.setText("H");
						b_six.setText("");
					} else if (min_four == 0) {
						min_four =1;
						but_six = 0;
						m_four.setText("H");
						b_six.setText("");
					} else if (min_five == 0) {
						min_five =1;
						but_six = 0;
						m_five.setText("H");
						b_six.setText("");
					} else if (min_six == 0) {
						min_six =1;
						but_six = 0;
						m_six.setText("H");
						b_six.setText("");
					} else if (min_seven == 0) {
						min_seven = 1;
						but_six = 70;
						m_seven.setText("H");
						b_six.setText("");
					}
				}
			}
		});
		// O records 10 only when it lands in slot one, so it must be the first letter clicked
		// after a reset.
		b_seven.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if (but_seven == 1) {
					if (min_one == 0) {
						min_one = 1;
						but_seven = 10;
						m_one.setText("O");
						b_seven.setText("");
					} else if (min_two == 0) {
						min_two =1;
						but_seven = 0;
						m_two.setText("O");
						b_seven.setText("");
					} else if (min_three == 0) {
						min_three =1;
						but_seven = 0;
						m_three.setText("O");
						b_seven.setText("");
					} else if (min_four == 0) {
						min_four =1;
						but_seven = 0;
						m_four.setText("O");
						b_seven.setText("");
					} else if (min_five == 0) {
						min_five =1;
						but_seven = 0;
						m_five.setText("O");
						b_seven.setText("");
					} else if (min_six == 0) {
						min_six =1;
						but_seven = 0;
						m_six.setText("O");
						b_seven.setText("");
					} else if (min_seven == 0) {
						min_seven = 1;
						but_seven = 0;
						m_seven.setText("O");
						b_seven.setText("");
					}
				}
			}
		});
		// C records 60 only when it lands in slot six.
		b_eight.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if (but_eight == 1) {
					if (min_one == 0) {
						min_one = 1;
						but_eight = 0;
						m_one.setText("C");
						b_eight.setText("");
					} else if (min_two == 0) {
						min_two =1;
						but_eight = 0;
						m_two.setText("C");
						b_eight.setText("");
					} else if (min_three == 0) {
						min_three =1;
						but_eight = 0;
						m_three.setText("C");
						b_eight.setText("");
					} else if (min_four == 0) {
						min_four =1;
						but_eight = 0;
						m_four.setText("C");
						b_eight.setText("");
					} else if (min_five == 0) {
						min_five =1;
						but_eight = 0;
						m_five.setText("C");
						b_eight.setText("");
					} else if (min_six == 0) {
						min_six =1;
						but_eight = 60;
						m_six.setText("C");
						b_eight.setText("");
					} else if (min_seven == 0) {
						min_seven = 1;
						but_eight = 0;
						m_seven.setText("C");
						b_eight.setText("");
					}
				}
			}
		});

		// The next button exists from the start but does nothing until a successful check sets
		// finish to 1. Its image is switched to the enabled drawable at the same moment.
		Button menu_nextno = (Button)findViewById(R.id.menu_nextno);
		menu_nextno.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if (finish == 1) {
					Intent intent = new Intent(One_Six.this, One_Seven.class);
					startActivity(intent);
					finish();
				}
			}
		});

		final Button check = (Button)findViewById(R.id.check);
		check.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// The check passes only when all seven coded letters sit in their target slots.
				// Clicking O, S, T, R, I, C, H in that order gives codes 10, 20, 30, 40, 50, 60
				// and 70. Because slots fill strictly in click order, that is the only click
				// sequence that passes. A partly filled board also fails, since any letter not yet
				// placed still holds 1.
				if (but_one == 50 & but_two == 20 & but_four == 30 & but_five == 40 & but_six == 70 &
						but_seven == 10 & but_eight == 60) {
					Button menu_nextno = (Button)findViewById(R.id.menu_nextno);
					menu_nextno.setBackgroundResource(R.drawable.imenu_next);
					// Swaps the picture to its solved image, giving visible feedback alongside the
					// enabled next button.
					Button one_img = (Button)findViewById(R.id.one_img);
					one_img.setBackgroundResource(R.drawable.one_ostrichok);
					finish = 1;
					// Progress only moves forward. A stored level above seven is kept; otherwise,
					// including the default of 1 when nothing is stored, it becomes 7.
					SharedPreferences settings = getSharedPreferences("Save", MODE_PRIVATE);
					int level = settings.getInt("Level", 1);
					if (level <= 7) {
						SharedPreferences.Editor ed = settings.edit();
						ed.putInt("Level", 7);
						ed.commit();
					}
				} else {
					// A failed check wipes the whole attempt, both placed and correct letters, so
					// the player must rebuild the answer from slot one.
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
					b_one.setText("I");
					b_two.setText("S");
					b_three.setText("A");
					b_four.setText("T");
					b_five.setText("R");
					b_six.setText("H");
					b_seven.setText("O");
					b_eight.setText("C");
				}
			}
		});
		final Button delete = (Button)findViewById(R.id.delete);
		delete.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// Delete is blocked once the puzzle is solved, so the completed board and the
				// unlocked next button stay as they are. Before that, it performs the same full
				// reset as a failed check.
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
					b_one.setText("I");
					b_two.setText("S");
					b_three.setText("A");
					b_four.setText("T");
					b_five.setText("R");
					b_six.setText("H");
					b_seven.setText("O");
					b_eight.setText("C");
				}
			}
		});
	}
	@Override
	public void onLeaveApplication(Ad arg0) {}
	@Override
	public void onPresentScreen(Ad arg0) {}
	@Override
	public void onDismissScreen(Ad arg0) {}
	@Override
	public void onFailedToReceiveAd(Ad arg0, AdRequest.ErrorCode arg1) {}
	@Override
	public void onReceiveAd(Ad arg0) {
		interstitialAd.show();
	}
}
