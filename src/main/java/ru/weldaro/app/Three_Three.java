/*
 * Runs one word puzzle screen: eight letter buttons feed seven answer slots, and a check button
 * decides whether the slots hold the letters in the target order. Each letter click writes its
 * letter into the first empty slot, clears that letter button and stores a state code in the
 * button's but_ field. The min_ fields record which slots are filled, and check later reads the
 * but_ codes. A correct check unlocks the next-screen button and raises the saved level, while a
 * wrong check or the delete button puts every field and label back to the start. An interstitial
 * ad is requested on creation and shown as soon as it arrives.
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

public class Three_Three extends Activity implements AdListener {
	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.three_three);
		// The activity registers itself as the ad listener, so the ad callbacks at the end of the
		// class run on this instance.
		interstitialAd = new InterstitialAd(this, MY_PUBLISHER_ID);
		interstitialAd.setAdListener(this);

		AdRequest adRequest = new AdRequest();

		interstitialAd.loadAd(adRequest);

		Button menu_back = (Button) findViewById(R.id.menu_back);
		// Returns to the menu, and finish() removes this puzzle from the back stack, so the
		// current slot state is not kept.
		menu_back.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(Three_Three.this, Menu.class);
				Three_Three.this.startActivity(intent);
				Three_Three.this.finish();
			}
		});

		// Letter buttons. The labels set here must match the letters each click handler writes and
		// the labels restored by both reset branches below.
		final Button b_one = (Button) findViewById(R.id.b_one);
		b_one.setText("A");

		final Button b_two = (Button) findViewById(R.id.b_two);
		b_two.setText("O");

		final Button b_three = (Button) findViewById(R.id.b_three);
		b_three.setText("D");

		final Button b_four = (Button) findViewById(R.id.b_four);
		b_four.setText("H");

		final Button b_five = (Button) findViewById(R.id.b_five);
		b_five.setText("P");

		final Button b_six = (Button) findViewById(R.id.b_six);
		b_six.setText("I");

		final Button b_seven = (Button) findViewById(R.id.b_seven);
		b_seven.setText("L");

		final Button b_eight = (Button) findViewById(R.id.b_eight);
		b_eight.setText("N");

		// Answer slots m_one to m_seven start blank and are filled left to right by the letter
		// handlers.
		final Button m_one = (Button) findViewById(R.id.m_one);

		final Button m_two = (Button) findViewById(R.id.m_two);

		final Button m_three = (Button) findViewById(R.id.m_three);

		final Button m_four = (Button) findViewById(R.id.m_four);

		final Button m_five = (Button) findViewById(R.id.m_five);

		final Button m_six = (Button) findViewById(R.id.m_six);

		final Button m_seven = (Button) findViewById(R.id.m_seven);

		// Start state: 1 in a but_ field means that letter is still available, 0 in a min_ field
		// means that slot is empty, and finish at 0 keeps the next-screen button inert.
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

		// Every letter handler follows this pattern: if its letter is still available, the first
		// empty slot from m_one to m_seven gets the letter and its flag becomes 1. The letter's
		// but_ field then leaves the value 1, which blocks a second click. If all seven slots are
		// already full, the click changes nothing.
		b_one.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// A is stored as 0 in every slot and check ignores but_one. Each of the seven
				// slots is needed by one of the other seven letters, so placing A makes the
				// current attempt fail.
				if (but_one == 1) {
					if (min_one == 0) {
						min_one = 1;
						but_one = 0;
						m_one.setText("A");
						b_one.setText("");
					} else if (min_two == 0) {
						min_two = 1;
						but_one = 0;
						m_two.setText("A");
						b_one.setText("");
					} else if (min_three == 0) {
						min_three = 1;
						but_one = 0;
						m_three.setText("A");
						b_one.setText("");
					} else if (min_four == 0) {
						min_four = 1;
						but_one = 0;
						m_four.setText("A");
						b_one.setText("");
					} else if (min_five == 0) {
						min_five = 1;
						but_one = 0;
						m_five.setText("A");
						b_one.setText("");
					} else if (min_six == 0) {
						min_six = 1;
						but_one = 0;
						m_six.setText("A");
						b_one.setText("");
					} else if (min_seven == 0) {
						min_seven = 1;
						but_one = 0;
						m_seven.setText("A");
						b_one.setText("");
					}
				}
			}
		});

		b_two.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (but_two == 1) {
					if (min_one == 0) {
						min_one = 1;
						but_two = 0;
						m_one.setText("O");
						b_two.setText("");
					} else if (min_two == 0) {
						min_two = 1;
						// Code 20 records O in the second slot, the value check looks for. Because
						// it is not 1, the button is still blocked from reuse.
						but_two = 20;
						m_two.setText("O");
						b_two.setText("");
					} else if (min_three == 0) {
						min_three = 1;
						but_two = 0;
						m_three.setText("O");
						b_two.setText("");
					} else if (min_four == 0) {
						min_four = 1;
						but_two = 0;
						m_four.setText("O");
						b_two.setText("");
					} else if (min_five == 0) {
						min_five = 1;
						but_two = 0;
						m_five.setText("O");
						b_two.setText("");
					} else if (min_six == 0) {
						min_six = 1;
						but_two = 0;
						m_six.setText("O");
						b_two.setText("");
					} else if (min_seven == 0) {
						min_seven = 1;
						but_two = 0;
						m_seven.setText("O");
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
						// Code 10 records D in the first slot. Together with the codes in the
						// other handlers, the target order is D, O, L, P, H, I, N.
						but_three = 10;
						m_one.setText("D");
						b_three.setText("");
					} else if (min_two == 0) {
						min_two = 1;
						but_three = 0;
						m_two.setText("D");
						b_three.setText("");
					} else if (min_three == 0) {
						min_three = 1;
						but_three = 0;
						m_three.setText("D");
						b_three.setText("");
					} else if (min_four == 0) {
						min_four = 1;
						but_three = 0;
						m_four.setText("D");
						b_three.setText("");
					} else if (min_five == 0) {
						min_five = 1;
						but_three = 0;
						m_five.setText("D");
						b_three.setText("");
					} else if (min_six == 0) {
						min_six = 1;
						but_three = 0;
						m_six.setText("D");
						b_three.setText("");
					} else if (min_seven == 0) {
						min_seven = 1;
						but_three = 0;
						m_seven.setText("D");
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
						m_one.setText("H");
						b_four.setText("");
					} else if (min_two == 0) {
						min_two = 1;
						but_four = 0;
						m_two.setText("H");
						b_four.setText("");
					} else if (min_three == 0) {
						min_three = 1;
						but_four = 0;
						m_three.setText("H");
						b_four.setText("");
					} else if (min_four == 0) {
						min_four = 1;
						but_four = 0;
						m_four.setText("H");
						b_four.setText("");
					} else if (min_five == 0) {
						min_five = 1;
						// Code 50 records H in the fifth slot. Any other slot stores 0, which
						// check rejects.
						but_four = 50;
						m_five.setText("H");
						b_four.setText("");
					} else if (min_six == 0) {
						min_six = 1;
						but_four = 0;
						m_six.setText("H");
						b_four.setText("");
					} else if (min_seven == 0) {
						min_seven = 1;
						but_four = 0;
						m_seven.setText("H");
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
						// Code 40 records P in the fourth slot.
						but_five = 40;
						m_four.setText("P");
						b_five.setText("");
					} else if (min_five == 0) {
						min_five = 1;
						but_five = 0;
						m_five.setText("P");
						b_five.setText("");
					} else if (min_six == 0) {
						min_six = 1;
						but_five = 0;
						m_six.setText("P");
						b_five.setText("");
					} else if (min_seven == 0) {
						min_seven = 1;
						but_five = 0;
						m_seven.setText("P");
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
						but_six = 0;
						m_one.setText("I");
						b_six.setText("");
					} else if (min_two == 0) {
						min_two = 1;
						but_six = 0;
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
						but_six = 60;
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

		b_seven.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (but_seven == 1) {
					if (min_one == 0) {
						min_one = 1;
						but_seven = 0;
						m_one.setText("L");
						b_seven.setText("");
					} else if (min_two == 0) {
						min_two = 1;
						but_seven = 0;
						m_two.setText("L");
						b_seven.setText("");
					} else if (min_three == 0) {
						min_three = 1;
						// Code 30 records L in the third slot.
						but_seven = 30;
						m_three.setText("L");
						b_seven.setText("");
					} else if (min_four == 0) {
						min_four = 1;
						but_seven = 0;
						m_four.setText("L");
						b_seven.setText("");
					} else if (min_five == 0) {
						min_five = 1;
						but_seven = 0;
						m_five.setText("L");
						b_seven.setText("");
					} else if (min_six == 0) {
						min_six = 1;
						but_seven = 0;
						m_six.setText("L");
						b_seven.setText("");
					} else if (min_seven == 0) {
						min_seven = 1;
						but_seven = 0;
						m_seven.setText("L");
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
						m_one.setText("N");
						b_eight.setText("");
					} else if (min_two == 0) {
						min_two = 1;
						but_eight = 0;
						m_two.setText("N");
						b_eight.setText("");
					} else if (min_three == 0) {
						min_three = 1;
						but_eight = 0;
						m_three.setText("N");
						b_eight.setText("");
					} else if (min_four == 0) {
						min_four = 1;
						but_eight = 0;
						m_four.setText("N");
						b_eight.setText("");
					} else if (min_five == 0) {
						min_five = 1;
						but_eight = 0;
						m_five.setText("N");
						b_eight.setText("");
					} else if (min_six == 0) {
						min_six = 1;
						but_eight = 0;
						m_six.setText("N");
						b_eight.setText("");
					} else if (min_seven == 0) {
						min_seven = 1;
						// Code 70 records N in the last slot. For example, clicking D, O, L, P, H,
						// I, N in that order leaves codes 10 to 70 in place and passes check.
						but_eight = 70;
						m_seven.setText("N");
						b_eight.setText("");
					}
				}
			}
		});

		// The next-screen button stays inert until a correct check sets finish to 1. After that it
		// opens Three_Four and closes this screen.
		Button menu_nextno = (Button) findViewById(R.id.menu_nextno);
		menu_nextno.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (finish == 1) {
					Intent intent = new Intent(Three_Three.this,
							Three_Four.class);
					Three_Three.this.startActivity(intent);
					Three_Three.this.finish();
				}
			}
		});

		Button check = (Button) findViewById(R.id.check);
		check.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// each letter must have landed in its own slot
				boolean solved;
				// The chain starts false and ORs in the D test, so it is true only when D's code
				// matches and every later AND also holds. For example, D in slot one but O in slot
				// three gives true, then false, and no later step can restore it.
				solved = false;
				solved = solved || (but_three == 10);
				solved = solved && (but_two == 20);
				solved = solved && (but_seven == 30);
				solved = solved && (but_five == 40);
				solved = solved && (but_four == 50);
				solved = solved && (but_six == 60);
				solved = solved && (but_eight == 70);
				if (solved) {
					Button menu_nextno = (Button) findViewById(R.id.menu_nextno);
					// On success, the next button and the picture button switch to their solved
					// drawables.
					menu_nextno.setBackgroundResource(R.drawable.imenu_next);

					Button one_img = (Button) findViewById(R.id.one_img);
					one_img.setBackgroundResource(R.drawable.three_dolphinok);

					// Setting finish unlocks menu_nextno and makes delete do nothing, so a solved
					// board cannot be cleared.
					finish = 1;

					SharedPreferences sp = getSharedPreferences("Save",
							MODE_PRIVATE);
					// Reads the stored progress, which defaults to 1 when no value exists. Only a
					// value up to 24 is written back as 24, so saved progress beyond this point is
					// never lowered: a stored 30 stays 30, and a stored 10 becomes 24.
					int level = sp.getInt("Level", 1);
					if (level <= 24) {
						SharedPreferences.Editor ed = sp.edit();
						ed.putInt("Level", 24);
						ed.commit();
					}
				} else {
					// A wrong answer wipes the attempt. All letters become available again, all
					// slots are emptied and the letter labels return to the values set during
					// setup.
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
					b_one.setText("A");
					b_two.setText("O");
					b_three.setText("D");
					b_four.setText("H");
					b_five.setText("P");
					b_six.setText("I");
					b_seven.setText("L");
					b_eight.setText("N");
				}
			}
		});

		Button delete = (Button) findViewById(R.id.delete);
		delete.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Delete clears the board the same way a wrong check does, but only while the
				// puzzle is unsolved.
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
					b_one.setText("A");
					b_two.setText("O");
					b_three.setText("D");
					b_four.setText("H");
					b_five.setText("P");
					b_six.setText("I");
					b_seven.setText("L");
					b_eight.setText("N");
				}
			}
		});
	}

	/**
	 * Each letter button has one state field. The value is 1 while the letter is available, 0 once
	 * it sits in a slot that check does not accept, or a multiple of ten when it sits in its
	 * correct slot.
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
	 * Each answer slot has one flag: 0 while empty, 1 once filled.
	 */
	int min_one;
	int min_two;
	int min_three;
	int min_four;
	int min_five;
	int min_six;
	int min_seven;
	/**
	 * Becomes 1 once check has passed. It gates both the next-screen button and delete.
	 */
	int finish;

	private final String MY_PUBLISHER_ID = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
	/**
	 * Created and loaded in onCreate, then shown from onReceiveAd.
	 */
	private InterstitialAd interstitialAd;

	@Override
	public void onFailedToReceiveAd(Ad arg0, AdRequest.ErrorCode arg1) {
	}

	@Override
	public void onPresentScreen(Ad arg0) {
	}

	/**
	 * Shows the interstitial as soon as the load requested in onCreate succeeds. A failed load
	 * reaches the empty onFailedToReceiveAd, and nothing is shown.
	 */
	@Override
	public void onReceiveAd(Ad arg0) {
		interstitialAd.show();
	}

	@Override
	public void onDismissScreen(Ad arg0) {
	}

	@Override
	public void onLeaveApplication(Ad arg0) {
	}
}
