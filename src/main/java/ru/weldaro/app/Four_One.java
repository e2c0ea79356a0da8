/*
 * Runs one word puzzle screen: eight lettered buttons are tapped to fill seven answer slots in
 * order, and a check button compares the filled order against one fixed arrangement. Each letter's
 * click handler writes its letter into the first free slot and blanks its own button. It records
 * in its but_ field either 0 or a slot-specific marker when the slot is the expected one, while
 * the min_ fields mark which slots are taken. The check handler reads only those markers: on a
 * match it sets finish, changes two backgrounds and raises the saved Level preference, and
 * otherwise it clears the board. The next button opens Four_Two only once finish is 1, and an
 * interstitial ad requested in onCreate is shown as soon as onReceiveAd fires.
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
 * Implements AdListener so the activity itself can be passed to setAdListener and receive the
 * interstitial's callbacks.
 */
public class Four_One extends Activity implements AdListener {
	private final String MY_PUBLISHER_ID = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
	private InterstitialAd interstitialAd;
	/**
	 * Puzzle state shared by every click handler. A but_ field is 1 while its letter is still
	 * available, 0 once it was placed in a slot that check does not accept, or a marker (10, 20,
	 * 30, 40, 50, 70) once it sits in the slot check expects. A min_ field is 1 when its slot
	 * holds a letter, and finish becomes 1 only after a passing check.
	 */
	int finish, but_one, but_two, but_three, but_four, but_five, but_six, but_seven, but_eight,
			min_one, min_two, min_three, min_four, min_five, min_six, min_seven;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.four_one);

		// The ad is requested before any view is wired, and onReceiveAd shows it the moment it
		// loads, so it can appear over the puzzle at any time while this screen is open.
		interstitialAd = new InterstitialAd(this, MY_PUBLISHER_ID);
		interstitialAd.setAdListener(this);
		AdRequest adRequest = new AdRequest();
		interstitialAd.loadAd(adRequest);

		Button menu_back = (Button) findViewById(R.id.menu_back);
		menu_back.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				// Opens Menu and finishes this activity, so this screen leaves the back stack and
				// its board state is dropped.
				Intent intent = new Intent(Four_One.this, Menu.class);
				startActivity(intent);
				finish();
			}
		});
		// Starting letters; both reset paths below restore these same eight texts, so a change
		// here must be repeated in the check and delete handlers.
		final Button b_one = (Button) findViewById(R.id.b_one);
		b_one.setText("G");
		final Button b_two = (Button) findViewById(R.id.b_two);
		b_two.setText("E");
		final Button b_three = (Button) findViewById(R.id.b_three);
		b_three.setText("R");
		final Button b_four = (Button) findViewById(R.id.b_four);
		b_four.setText("F");
		final Button b_five = (Button) findViewById(R.id.b_five);
		b_five.setText("U");
		final Button b_six = (Button) findViewById(R.id.b_six);
		b_six.setText("I");
		final Button b_seven = (Button) findViewById(R.id.b_seven);
		b_seven.setText("A");
		final Button b_eight = (Button) findViewById(R.id.b_eight);
		b_eight.setText("F");

		final Button m_one = (Button) findViewById(R.id.m_one);
		final Button m_two = (Button) findViewById(R.id.m_two);
		final Button m_three = (Button) findViewById(R.id.m_three);
		final Button m_four = (Button) findViewById(R.id.m_four);
		final Button m_five = (Button) findViewById(R.id.m_five);
		final Button m_six = (Button) findViewById(R.id.m_six);
		final Button m_seven = (Button) findViewById(R.id.m_seven);

		// Start state: every letter available and every slot empty. The handlers test exactly
		// these values, so a different starting value would disable a button or make a slot look
		// taken.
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

		b_one.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				// Any value other than 1 means this letter already sits in a slot, so further taps
				// are ignored until a reset. If all seven slots are already full, no branch
				// matches, the click changes nothing and but_one stays 1.
				if (but_one == 1) {
					if (min_one == 0) {
						min_one = 1;
						// G counts as correct only in the first slot, so only this branch stores
						// the marker 10 that check looks for; every later slot stores 0.
						but_one = 10;
						m_one.setText("G");
						b_one.setText("");
					} else if (min_two == 0) {
						min_two = 1;
						but_one = 0;
						m_two.setText("G");
						b_one.setText("");
					} else if (min_three == 0) {
						min_three = 1;
						but_one = 0;
						m_three.setText("G");
						b_one.setText("");
					} else if (min_four == 0) {
						min_four = 1;
						but_one = 0;
						m_four.setText("G");
						b_one.setText("");
					} else if (min_five == 0) {
						min_five = 1;
						but_one = 0;
						m_five.setText("G");
						b_one.setText("");
					} else if (min_six == 0) {
						min_six = 1;
						but_one = 0;
						m_six.setText("G");
						b_one.setText("");
					} else if (min_seven == 0) {
						min_seven = 1;
						but_one = 0;
						m_seven.setText("G");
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
						m_one.setText("E");
						b_two.setText("");

					} else if (min_two == 0) {
						min_two = 1;
						but_two = 0;
						m_two.setText("E");
						b_two.setText("");

					} else if (min_three == 0) {
						min_three = 1;
						but_two = 0;
						m_three.setText("E");
						b_two.setText("");

					} else if (min_four == 0) {
						min_four = 1;
						but_two = 0;
						m_four.setText("E");
						b_two.setText("");

					} else if (min_five == 0) {
						min_five = 1;
						but_two = 0;
						m_five.setText("E");
						b_two.setText("");

					} else if (min_six == 0) {
						min_six = 1;
						but_two = 0;
						m_six.setText("E");
						b_two.setText("");

					} else if (min_seven == 0) {
						min_seven = 1;
						// E is accepted only in the seventh slot, so only this branch stores the
						// marker 70.
						but_two = 70;
						m_seven.setText("E");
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
						m_one.setText("R");
						b_three.setText("");

					} else if (min_two == 0) {
						min_two = 1;
						but_three = 0;
						m_two.setText("R");
						b_three.setText("");

					} else if (min_three == 0) {
						min_three = 1;
						// R is accepted only in the third slot, so only this branch stores the
						// marker 30.
						but_three = 30;
						m_three.setText("R");
						b_three.setText("");

					} else if (min_four == 0) {
						min_four = 1;
						but_three = 0;
						m_four.setText("R");
						b_three.setText("");

					} else if (min_five == 0) {
						min_five = 1;
						but_three = 0;
						m_five.setText("R");
						b_three.setText("");

					} else if (min_six == 0) {
						min_six = 1;
						but_three = 0;
						m_six.setText("R");
						b_three.setText("");

					} else if (min_seven == 0) {
						min_seven = 1;
						but_three = 0;
						m_seven.setText("R");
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
						m_one.setText("F");
						b_four.setText("");

					} else if (min_two == 0) {
						min_two = 1;
						but_four = 0;
						m_two.setText("F");
						b_four.setText("");

					} else if (min_three == 0) {
						min_three = 1;
						but_four = 0;
						m_three.setText("F");
						b_four.setText("");

					} else if (min_four == 0) {
						min_four = 1;
						but_four = 0;
						m_four.setText("F");
						b_four.setText("");

					} else if (min_five == 0) {
						min_five = 1;
						// This F is accepted in either the fifth or the sixth slot, and both
						// branches store 50, so the two F buttons can fill those slots in either
						// order.
						but_four = 50;
						m_five.setText("F");
						b_four.setText("");

					} else if (min_six == 0) {
						min_six = 1;
						but_four = 50;
						m_six.setText("F");
						b_four.setText("");

					} else if (min_seven == 0) {
						min_seven = 1;
						but_four = 0;
						m_seven.setText("F");
						b_four.setText("");
					}

				}

			}
		});
		b_five.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {

				// U has no accepted slot: every branch stores 0 and check never reads but_five.
				// With eight letters and seven slots, passing requires U to be the letter left
				// unplaced.
				if (but_five == 1) {
					if (min_one == 0) {
						min_one = 1;
						but_five = 0;
						m_one.setText("U");
						b_five.setText("");

					} else if (min_two == 0) {
						min_two = 1;
						but_five = 0;
						m_two.setText("U");
						b_five.setText("");

					} else if (min_three == 0) {
						min_three = 1;
						but_five = 0;
						m_three.setText("U");
						b_five.setText("");

					} else if (min_four == 0) {
						min_four = 1;
						but_five = 0;
						m_four.setText("U");
						b_five.setText("");

					} else if (min_five == 0) {
						min_five = 1;
						but_five = 0;
						m_five.setText("U");
						b_five.setText("");

					} else if (min_six == 0) {
						min_six = 1;
						but_five = 0;
						m_six.setText("U");
						b_five.setText("");

					} else if (min_seven == 0) {
						min_seven = 1;
						but_five = 0;
						m_seven.setText("U");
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
						but_six = 0;
						m_one.setText("I");
						b_six.setText("");

					} else if (min_two == 0) {
						min_two = 1;
						but_six = 20;
						m_two.setText("I");
						b_six.setText("");

					} else if (min_three == 0) {
						min_three = 1;
						but_six = 0;
						m_three.setText("I");
						b_six.setText("");

					} else if (min_four == 0) {
						min_four = 1;
						but_six = 0;
						m_four.setText("I");
						b_six.setText("");

					} else if (min_five == 0) {
						min_five = 1;
						but_six = 0;
						m_five.setText("I");
						b_six.setText("");

					} else if (min_six == 0) {
						min_six = 1;
						but_six = 0;
						m_six.setText("I");
						b_six.setText("");

					} else if (min_seven == 0) {
						min_seven = 1;
						but_six = 0;
						m_seven.setText("I");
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
						m_one.setText("A");
						b_seven.setText("");

					} else if (min_two == 0) {
						min_two = 1;
						but_seven = 0;
						m_two.setText("A");
						b_seven.setText("");

					} else if (min_three == 0) {
						min_three = 1;
						but_seven = 0;
						m_three.setText("A");
						b_seven.setText("");

					} else if (min_four == 0) {
						min_four = 1;
						// A is accepted only in the fourth slot, so only this branch stores the
						// marker 40.
						but_seven = 40;
						m_four.setText("A");
						b_seven.setText("");

					} else if (min_five == 0) {
						min_five = 1;
						but_seven = 0;
						m_five.setText("A");
						b_seven.setText("");

					} else if (min_six == 0) {
						min_six = 1;
						but_seven = 0;
						m_six.setText("A");
						b_seven.setText("");

					} else if (min_seven == 0) {
						min_seven = 1;
						but_seven = 0;
						m_seven.setText("A");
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
						m_one.setText("F");
						b_eight.setText("");

					} else if (min_two == 0) {
						min_two = 1;
						but_eight = 0;
						m_two.setText("F");
						b_eight.setText("");

					} else if (min_three == 0) {
						min_three = 1;
						but_eight = 0;
						m_three.setText("F");
						b_eight.setText("");

					} else if (min_four == 0) {
						min_four = 1;
						but_eight = 0;
						m_four.setText("F");
						b_eight.setText("");

					} else if (min_five == 0) {
						min_five = 1;
						// Same rule as the other F button: the fifth or sixth slot stores 50, so
						// check passes only when both F letters occupy those two slots.
						but_eight = 50;
						m_five.setText("F");
						b_eight.setText("");

					} else if (min_six == 0) {
						min_six = 1;
						but_eight = 50;
						m_six.setText("F");
						b_eight.setText("");

					} else if (min_seven == 0) {
						min_seven = 1;
						but_eight = 0;
						m_seven.setText("F");
						b_eight.setText("");
					}

				}

			}
		});
		Button menu_nextno = (Button) findViewById(R.id.menu_nextno);
		menu_nextno.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				// Ignored until a passing check has set finish, so this button cannot open
				// Four_Two before the puzzle is solved.
				if (finish == 1) {
					Intent intent = new Intent(Four_One.this, Four_Two.class);
					startActivity(intent);
					finish();
				}
			}
		});
		Button check = (Button) findViewById(R.id.check);
		check.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				// Each ans_ value is 1 only when its letter holds its marker, and the bitwise AND
				// of seven values that are each 0 or 1 is 1 only when all of them are 1. For
				// example, placing G, I, R, A, F, F, E in that order gives the markers 10, 20, 30,
				// 40, 50, 50, 70 and x = 1. Swapping R and A leaves but_three at 0, so x = 0.
				int ans_1 = 0, ans_2 = 0, ans_3 = 0, ans_4 = 0, ans_6 = 0, ans_7 = 0, ans_8 = 0, x = 0;
				if (but_one == 10)
					ans_1 = 1;
				if (but_two == 70)
					ans_2 = 1;
				if (but_three == 30)
					ans_3 = 1;
				if (but_four == 50)
					ans_4 = 1;
				if (but_six == 20)
					ans_6 = 1;
				if (but_seven == 40)
					ans_7 = 1;
				if (but_eight == 50)
					ans_8 = 1;
				x = ans_1 & ans_2 & ans_3 & ans_4 & ans_6 & ans_7 & ans_8;
				if (x != 0) {
					Button menu_nextno = (Button) findViewById(R.id.menu_nextno);
					menu_nextno.setBackgroundResource(R.drawable.imenu_next);
					final Button one_img = (Button) findViewById(R.id.one_img);
					one_img.setBackgroundResource(R.drawable.four_giraffeok);
					finish = 1;
					// Progress lives in the private Save preferences file under the key Level,
					// read with a default of 1 when the key is absent.
					SharedPreferences preferences = getSharedPreferences("Save", MODE_PRIVATE);
					int level = preferences.getInt("Level", 1);
					// Writes 32 only when the stored value is at most 32, so a higher saved value
					// is never lowered: a missing key (read as 1) becomes 32, while a stored 40
					// stays 40. commit writes synchronously before the handler continues.
					if (level <= 32) {
						SharedPreferences.Editor ed = preferences.edit();
						ed.putInt("Level", 32);
						ed.commit();
					}
				} else {
					// A failed check clears every slot and restores all letters to the start state
					// set in onCreate, so the player refills from the first slot.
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
					b_one.setText("G");
					b_two.setText("E");
					b_three.setText("R");
					b_four.setText("F");
					b_five.setText("U");
					b_six.setText("I");
					b_seven.setText("A");
					b_eight.setText("F");
				}
			}
		});
		Button delete = (Button) findViewById(R.id.delete);
		delete.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				// Clearing is refused once the puzzle is solved, which keeps the solved board and
				// finish intact. Otherwise this performs the same reset as a failed check.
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
					b_one.setText("G");
					b_two.setText("E");
					b_three.setText("R");
					b_four.setText("F");
					b_five.setText("U");
					b_six.setText("I");
					b_seven.setText("A");
					b_eight.setText("F");
				}
			}
		});

	}

	/**
	 * This callback and the three after it are required by AdListener and do nothing here.
	 */
	@Override
	public void onDismissScreen(Ad ad) {

	}

	@Override
	public void onFailedToReceiveAd(Ad ad, ErrorCode error) {

	}

	@Override
	public void onLeaveApplication(Ad ad) {

	}

	@Override
	public void onPresentScreen(Ad ad) {
	}

	@Override
	public void onReceiveAd(Ad ad) {
			// Shows the interstitial as soon as it has loaded, without checking what the user is
			// doing on the puzzle at that moment.
			interstitialAd.show();
}
}
