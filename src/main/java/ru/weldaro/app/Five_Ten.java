/*
 * Runs one letter puzzle screen in which eight letter buttons feed four answer slots, filled left
 * to right, and a check button tests the arrangement. Each letter tap writes its letter into the
 * first empty slot, marks that slot taken in a min_ flag, and stores in that letter's but_ flag a
 * code that depends on which slot it landed in. Check reads only those codes: on success it
 * unlocks the next button, saves level progress and sets finish, and on failure it restores the
 * starting layout. An interstitial ad is requested on creation and shown as soon as it arrives.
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
 * The activity also serves as its own listener for the interstitial ad's callbacks.
 */
public class Five_Ten extends Activity implements AdListener {

	/**
	 * Per-letter state: 1 means the letter is still on its button and can be tapped, and any other
	 * value means it has been placed, with the value telling where. Most placements store 0; only
	 * the placements the check button looks for store 20, 40 or 10.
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
	 * Occupancy of the four answer slots, left to right: 0 is empty and 1 is filled. A tap always
	 * fills the lowest-numbered empty slot, so slots can only be filled in order.
	 */
	int min_one;
	int min_two;
	int min_three;
	int min_four;
	private final String MY_PUBLISHER_ID = "ca-app-pub-0000000000000000/0000000000";
	private InterstitialAd interstitialAd;

	/**
	 * Set to 1 once check succeeds. It gates moving on through menu_nextno and stops delete from
	 * undoing a solved puzzle.
	 */
	int finish;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.five_ten);

		interstitialAd = new InterstitialAd(this, MY_PUBLISHER_ID);
		interstitialAd.setAdListener(this);

		AdRequest adRequest = new AdRequest();
		// The ad is shown from onReceiveAd, so loading it here is all it takes for it to appear
		// once a response arrives.
		interstitialAd.loadAd(adRequest);

		// Back starts Menu and finishes this screen, so this screen does not stay on the back
		// stack.
		Button menu_back = (Button) findViewById(R.id.menu_back);
		menu_back.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Intent intent = new Intent(Five_Ten.this, Menu.class);
				startActivity(intent);
				finish();
			}
		});

		// These are the starting letters. The same texts are restored by the check failure branch
		// and by delete, so all three places must change together.
		final Button b_one = (Button) findViewById(R.id.b_one);
		b_one.setText("O");
		final Button b_two = (Button) findViewById(R.id.b_two);
		b_two.setText("O");
		final Button b_three = (Button) findViewById(R.id.b_three);
		b_three.setText("A");
		final Button b_four = (Button) findViewById(R.id.b_four);
		b_four.setText("E");
		final Button b_five = (Button) findViewById(R.id.b_five);
		b_five.setText("P");
		final Button b_six = (Button) findViewById(R.id.b_six);
		b_six.setText("L");
		final Button b_seven = (Button) findViewById(R.id.b_seven);
		b_seven.setText("N");
		final Button b_eight = (Button) findViewById(R.id.b_eight);
		b_eight.setText("M");

		final Button m_one = (Button) findViewById(R.id.m_one);
		final Button m_two = (Button) findViewById(R.id.m_two);
		final Button m_three = (Button) findViewById(R.id.m_three);
		final Button m_four = (Button) findViewById(R.id.m_four);

		// All per-letter flags start at 1, not the field default of 0, so they are set explicitly
		// here.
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
				// A placed letter no longer holds 1, so further taps on it are ignored until a
				// reset. If all four slots are taken, none of the branches match and the tap
				// changes nothing.
				if (but_one == 1) {
					if (min_one == 0) {
						min_one = 1;
						but_one = 0;
						m_one.setText("O");
						b_one.setText("");
					} else if (min_two == 0) {
						min_two = 1;
						// An O in the second or third slot stores 20, which check expects. Both O
						// buttons do this, so either O may take either middle slot. In the first
						// or fourth slot an O stores 0, and check then fails.
						but_one = 20;
						m_two.setText("O");
						b_one.setText("");
					} else if (min_three == 0) {
						min_three = 1;
						but_one = 20;
						m_three.setText("O");
						b_one.setText("");
					} else if (min_four == 0) {
						min_four = 1;
						but_one = 0;
						m_four.setText("O");
						b_one.setText("");
					}
				}
			}
		});

		b_two.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if (but_two == 1) {
					if (min_one == 0) {
						min_one = 1;
						but_two = 0;
						m_one.setText("O");
						b_two.setText("");
					} else if (min_two == 0) {
						min_two = 1;
						but_two = 20;
						m_two.setText("O");
						b_two.setText("");
					} else if (min_three == 0) {
						min_three = 1;
						but_two = 20;
						m_three.setText("O");
						b_two.setText("");
					} else if (min_four == 0) {
						min_four = 1;
						but_two = 0;
						m_four.setText("O");
						b_two.setText("");
					}
				}
			}
		});

		// A, E, P and L store 0 wherever they land. Any of them in a slot leaves only three slots
		// for the four letters check needs, so the check fails.
		b_three.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if (but_three == 1) {
					if (min_one == 0) {
						min_one = 1;
						but_three = 0;
						m_one.setText("A");
						b_three.setText("");
					} else if (min_two == 0) {
						min_two = 1;
						but_three = 0;
						m_two.setText("A");
						b_three.setText("");
					} else if (min_three == 0) {
						min_three = 1;
						but_three = 0;
						m_three.setText("A");
						b_three.setText("");
					} else if (min_four == 0) {
						min_four = 1;
						but_three = 0;
						m_four.setText("A");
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
						but_four = 0;
						m_one.setText("E");
						b_four.setText("");
					} else if (min_two == 0) {
						min_two = 1;
						but_four = 0;
						m_two.setText("E");
						b_four.setText("");
					} else if (min_three == 0) {
						min_three = 1;
						but_four = 0;
						m_three.setText("E");
						b_four.setText("");
					} else if (min_four == 0) {
						min_four = 1;
						but_four = 0;
						m_four.setText("E");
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
						m_one.setText("P");
						b_five.setText("");
					} else if (min_two == 0) {
						min_two = 1;
						but_five = 0;
						m_two.setText("P");
						b_five.setText("");
					} else if (min_three == 0) {
						min_three = 1;
						but_five = 0;
						m_three.setText("P");
						b_five.setText("");
					} else if (min_four == 0) {
						min_four = 1;
						but_five = 0;
						m_four.setText("P");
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
						m_one.setText("L");
						b_six.setText("");
					} else if (min_two == 0) {
						min_two = 1;
						but_six = 0;
						m_two.setText("L");
						b_six.setText("");
					} else if (min_three == 0) {
						min_three = 1;
						but_six = 0;
						m_three.setText("L");
						b_six.setText("");
					} else if (min_four == 0) {
						min_four = 1;
						but_six = 0;
						m_four.setText("L");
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
						m_one.setText("N");
						b_seven.setText("");
					} else if (min_two == 0) {
						min_two = 1;
						but_seven = 0;
						m_two.setText("N");
						b_seven.setText("");
					} else if (min_three == 0) {
						min_three = 1;
						but_seven = 0;
						m_three.setText("N");
						b_seven.setText("");
					} else if (min_four == 0) {
						min_four = 1;
						// Only the fourth slot gives N the code 40 that check needs.
						but_seven = 40;
						m_four.setText("N");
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
						// Only the first slot gives M the code 10 that check needs. Worked case:
						// tapping M, O, O, N in that order fills slots 1 to 4 and leaves but_eight
						// 10, but_one 20, but_two 20 and but_seven 40, so check succeeds.
						but_eight = 10;
						m_one.setText("M");
						b_eight.setText("");
					} else if (min_two == 0) {
						min_two = 1;
						but_eight = 0;
						m_two.setText("M");
						b_eight.setText("");
					} else if (min_three == 0) {
						min_three = 1;
						but_eight = 0;
						m_three.setText("M");
						b_eight.setText("");
					} else if (min_four == 0) {
						min_four = 1;
						but_eight = 0;
						m_four.setText("M");
						b_eight.setText("");
					}
				}
			}
		});

		Button menu_nextno = (Button) findViewById(R.id.menu_nextno);
		menu_nextno.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				try {
					// The Six_Tipss flag is written on every tap, whether or not the puzzle is
					// solved; only the move to Six_Level_Tips waits on finish.
					SharedPreferences six_tips = getSharedPreferences(
							"Six_Tips", MODE_PRIVATE);
					SharedPreferences.Editor ed = six_tips.edit();
					ed.putInt("Six_Tipss", 1);
					ed.commit();

					if (finish == 1) {
						Intent intent = new Intent(Five_Ten.this,
								Six_Level_Tips.class);
						startActivity(intent);
						finish();
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});

		Button check = (Button) findViewById(R.id.check);
		check.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {

				// Solved only when every letter sits in its marked slot
				boolean e = but_eight == 10;
				// Plain & evaluates every comparison. The result equals && here because the
				// operands have no side effects.
				e = but_one == 20 & e;
				e = but_two == 20 & e;
				e = but_seven == 40 & e;

				if (e) {
					Button menu_nextno = (Button) findViewById(R.id.menu_nextno);
					menu_nextno.setBackgroundResource(R.drawable.imenu_next);
					Button one_img = (Button) findViewById(R.id.one_img);
					one_img.setBackgroundResource(R.drawable.five_moonok);
					finish = 1;
					SharedPreferences preferences = getSharedPreferences(
							"Save", MODE_PRIVATE);
					int level = preferences.getInt("Level", 1);
					// Progress only moves forward: the stored level, 1 when absent, is raised to
					// 51 when it is 51 or less and left alone when higher. For example, 48 becomes
					// 51 while 60 stays 60.
					if (level <= 51) {
						SharedPreferences.Editor ed = preferences.edit();
						ed.putInt("Level", 51);
						ed.commit();
					}

				} else {
					// A wrong answer clears every slot and returns each letter to its button, so a
					// failed check always starts the player over from the opening layout.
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

					b_one.setText("O");
					b_two.setText("O");
					b_three.setText("A");
					b_four.setText("E");
					b_five.setText("P");
					b_six.setText("L");
					b_seven.setText("N");
					b_eight.setText("M");
				}

			}
		});

		Button delete = (Button) findViewById(R.id.delete);
		delete.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// Once the puzzle is solved, delete does nothing, so the correct answer stays
				// shown.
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

					b_one.setText("O");
					b_two.setText("O");
					b_three.setText("A");
					b_four.setText("E");
					b_five.setText("P");
					b_six.setText("L");
					b_seven.setText("N");
					b_eight.setText("M");
				}
			}
		});

	}

	/**
	 * The other ad callbacks are empty. A failed ad load is simply ignored, and the puzzle works
	 * without it.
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

	/**
	 * Shows the interstitial as soon as the ad requested in onCreate arrives.
	 */
	@Override
	public void onReceiveAd(Ad arg0) {
		interstitialAd.show();
	}

}
