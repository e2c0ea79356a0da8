/*
 * Runs a letter-picking puzzle screen in which eight letter buttons feed three answer slots, plus
 * an interstitial ad that is shown as soon as it loads. Each letter click moves that letter into
 * the first empty slot, tracked through int fields shared by all the click handlers. The check
 * button reads those fields to decide whether the answer is right. A right answer unlocks the next
 * screen and stores progress in shared preferences. A wrong answer, or the delete button before
 * success, restores the starting layout.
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
 * Implements AdListener itself so that onReceiveAd can show the interstitial once it arrives.
 */
public class One_Three extends Activity implements AdListener {
	/**
	 * Per-letter state: 1 means the letter is still available. 0 means it has been placed. 10, 20
	 * or 30 mean C, A or T was placed in the slot the check expects. Any value other than 1 blocks
	 * another click on that letter.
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
	 * Slot state: 0 means empty and 1 means filled. Slots are always filled in the order one, two,
	 * three.
	 */
	int min_one;
	int min_two;
	int min_three;
	/**
	 * Becomes 1 only after a correct check; it unlocks the next button and disables delete.
	 */
	int finish;
	private final String MY_PUBLISHER_ID = "ca-app-pub-0000000000000000/0000000000";

	private InterstitialAd interstitialAd;

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		setContentView(R.layout.one_three);

		interstitialAd = new InterstitialAd(this, MY_PUBLISHER_ID);

		// The listener is set before loadAd, so the load result reaches this activity's callbacks.
		interstitialAd.setAdListener(this);

		AdRequest adRequest = new AdRequest();
		interstitialAd.loadAd(adRequest);

		final Button menu_back = (Button) findViewById(R.id.menu_back);
		menu_back.setOnClickListener(new OnClickListener() {
			public void onClick(View view) {

				Intent intent = new Intent(One_Three.this, Menu.class);
				startActivity(intent);
				finish();

			}
		});

		// Letter labels are assigned here in code; both reset paths below repeat this same
		// letter-to-button mapping, so a change here must be made there too.
		final Button b_one = (Button) findViewById(R.id.b_one);
		b_one.setText("K");

		final Button b_two = (Button) findViewById(R.id.b_two);
		b_two.setText("S");

		final Button b_three = (Button) findViewById(R.id.b_three);
		b_three.setText("T");

		final Button b_four = (Button) findViewById(R.id.b_four);
		b_four.setText("V");

		final Button b_five = (Button) findViewById(R.id.b_five);
		b_five.setText("A");

		final Button b_six = (Button) findViewById(R.id.b_six);
		b_six.setText("X");

		final Button b_seven = (Button) findViewById(R.id.b_seven);
		b_seven.setText("G");

		final Button b_eight = (Button) findViewById(R.id.b_eight);
		b_eight.setText("C");

		final Button m_one = (Button) findViewById(R.id.m_one);
		final Button m_two = (Button) findViewById(R.id.m_two);
		final Button m_three = (Button) findViewById(R.id.m_three);

		// Initial state: every letter is available and every slot is empty.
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

		// Every letter handler follows this pattern: it puts the letter into the first empty slot,
		// clears the button text and marks the letter used. When all three slots are full the
		// click does nothing. For example, pressing K and then S gives K in slot one and S in slot
		// two.
		b_one.setOnClickListener(new OnClickListener() {
			public void onClick(View view) {

				if (but_one == 1) {

					if (min_one == 0) {
						min_one = 1;
						but_one = 0;
						m_one.setText("K");
						b_one.setText("");
					} else {
						if (min_two == 0) {
							min_two = 1;
							but_one = 0;
							m_two.setText("K");
							b_one.setText("");
						} else {
							if (min_three == 0) {
								min_three = 1;
								but_one = 0;
								m_three.setText("K");
								b_one.setText("");
							}

						}
					}
				}
			}
		});

		b_two.setOnClickListener(new OnClickListener() {
			public void onClick(View view) {

				if (but_two == 1) {

					if (min_one == 0) {
						min_one = 1;
						but_two = 0;
						m_one.setText("S");
						b_two.setText("");
					} else {
						if (min_two == 0) {
							min_two = 1;
							but_two = 0;
							m_two.setText("S");
							b_two.setText("");
						} else {
							if (min_three == 0) {
								min_three = 1;
								but_two = 0;
								m_three.setText("S");
								b_two.setText("");
							}

						}
					}
				}

			}
		});

		b_three.setOnClickListener(new OnClickListener() {
			public void onClick(View view) {

				if (but_three == 1) {

					if (min_one == 0) {
						min_one = 1;
						but_three = 0;
						m_one.setText("T");
						b_three.setText("");
					} else {
						if (min_two == 0) {
							min_two = 1;
							but_three = 0;
							m_two.setText("T");
							b_three.setText("");
						} else {
							if (min_three == 0) {
								min_three = 1;
								// Only T landing in slot three records 30; T placed in slot one or
								// two records 0, which the check treats as wrong.
								but_three = 30;
								m_three.setText("T");
								b_three.setText("");
							}

						}
					}
				}

			}
		});

		b_four.setOnClickListener(new OnClickListener() {
			public void onClick(View view) {

				if (but_four == 1) {

					if (min_one == 0) {
						min_one = 1;
						but_four = 0;
						m_one.setText("V");
						b_four.setText("");
					} else {
						if (min_two == 0) {
							min_two = 1;
							but_four = 0;
							m_two.setText("V");
							b_four.setText("");
						} else {
							if (min_three == 0) {
								min_three = 1;
								but_four = 0;
								m_three.setText("V");
								b_four.setText("");
							}

						}
					}
				}

			}
		});

		b_five.setOnClickListener(new OnClickListener() {
			public void onClick(View view) {

				if (but_five == 1) {

					if (min_one == 0) {
						min_one = 1;
						but_five = 0;
						m_one.setText("A");
						b_five.setText("");
					} else {
						if (min_two == 0) {
							min_two = 1;
							// A in slot two records 20; A in any other slot records 0.
							but_five = 20;
							m_two.setText("A");
							b_five.setText("");
						} else {
							if (min_three == 0) {
								min_three = 1;
								but_five = 0;
								m_three.setText("A");
								b_five.setText("");
							}

						}
					}
				}

			}
		});

		b_six.setOnClickListener(new OnClickListener() {
			public void onClick(View view) {

				if (but_six == 1) {

					if (min_one == 0) {
						min_one = 1;
						but_six = 0;
						m_one.setText("X");
						b_six.setText("");
					} else {
						if (min_two == 0) {
							min_two = 1;
							but_six = 0;
							m_two.setText("X");
							b_six.setText("");
						} else {
							if (min_three == 0) {
								min_three = 1;
								but_six = 0;
								m_three.setText("X");
								b_six.setText("");
							}

						}
					}
				}

			}
		});

		b_seven.setOnClickListener(new OnClickListener() {
			public void onClick(View view) {

				if (but_seven == 1) {

					if (min_one == 0) {
						min_one = 1;
						but_seven = 0;
						m_one.setText("G");
						b_seven.setText("");
					} else {
						if (min_two == 0) {
							min_two = 1;
							but_seven = 0;
							m_two.setText("G");
							b_seven.setText("");
						} else {
							if (min_three == 0) {
								min_three = 1;
								but_seven = 0;
								m_three.setText("G");
								b_seven.setText("");
							}

						}
					}
				}

			}
		});

		b_eight.setOnClickListener(new OnClickListener() {
			public void onClick(View view) {

				if (but_eight == 1) {

					if (min_one == 0) {
						min_one = 1;
						// C in slot one records 10; later slots record 0.
						but_eight = 10;
						m_one.setText("C");
						b_eight.setText("");
					} else {
						if (min_two == 0) {
							min_two = 1;
							but_eight = 0;
							m_two.setText("C");
							b_eight.setText("");
						} else {
							if (min_three == 0) {
								min_three = 1;
								but_eight = 0;
								m_three.setText("C");
								b_eight.setText("");
							}

						}
					}
				}

			}
		});

		final Button menu_nextno = (Button) findViewById(R.id.menu_nextno);
		menu_nextno.setOnClickListener(new OnClickListener() {
			public void onClick(View view) {
				// Ignored until a correct check has set finish to 1.
				if (finish == 1) {
					Intent intent = new Intent(One_Three.this, One_Four.class);
					startActivity(intent);
					finish();
				}
			}
		});

		final Button check = (Button) findViewById(R.id.check);
		check.setOnClickListener(new OnClickListener() {
			public void onClick(View view) {

				// The answer is right only when C, A and T sit in the first, second and third slots
				int flag_eight = 0;
				int flag_five = 0;
				int flag_three = 0;
				int correct;
				// For example, pressing C, A, T gives 10, 20 and 30, so all three flags are 1 and
				// correct is 1. Pressing A, C, T puts C in slot two, so but_eight is 0, flag_eight
				// stays 0 and correct is 0.
				if (but_eight == 10) {
					flag_eight = 1;
				}
				if (but_five == 20) {
					flag_five = 1;
				}
				if (but_three == 30) {
					flag_three = 1;
				}

				correct = flag_eight & flag_five & flag_three;

				// A wrong answer, including one with fewer than three slots filled, clears every
				// slot and restores all eight letters, exactly as delete does.
				if (correct==0) {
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
					
					m_one.setText("");
					m_two.setText("");
					m_three.setText("");

					b_one.setText("K");
					b_two.setText("S");
					b_three.setText("T");
					b_four.setText("V");
					b_five.setText("A");
					b_six.setText("X");
					b_seven.setText("G");
					b_eight.setText("C");
				} else {
					// On success the next button and the picture get their solved backgrounds, and
					// finish unlocks navigation.
					final Button menu_nextno = (Button) findViewById(R.id.menu_nextno);
					menu_nextno.setBackgroundResource(R.drawable.imenu_next);
					final Button one_img = (Button) findViewById(R.id.one_img);
					one_img.setBackgroundResource(R.drawable.one_catok);
					finish = 1;
					SharedPreferences savesettings;
					savesettings = getSharedPreferences("Save", MODE_PRIVATE);
					// The stored Level defaults to 1 when missing. It is written as 4 only when it
					// is not already higher, so a further level reached earlier is kept.
					int idLevel = savesettings.getInt("Level", 1);
					if (idLevel <= 4) {
						SharedPreferences.Editor prefLevelEditor = savesettings
								.edit();
						prefLevelEditor.putInt("Level", 4);
						prefLevelEditor.commit();
					}

				}

			}
		});

		final Button delete = (Button) findViewById(R.id.delete);
		delete.setOnClickListener(new OnClickListener() {
			public void onClick(View view) {

				// After a solved check, delete is ignored so the solved answer stays on screen.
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
					m_one.setText("");
					m_two.setText("");
					m_three.setText("");

					b_one.setText("K");
					b_two.setText("S");
					b_three.setText("T");
					b_four.setText("V");
					b_five.setText("A");
					b_six.setText("X");
					b_seven.setText("G");
					b_eight.setText("C");
				}
			}
		});

	}

	/**
	 * The remaining AdListener callbacks are required by the interface and do nothing here.
	 */
	public void onDismissScreen(Ad arg0) {

	}

	public void onFailedToReceiveAd(Ad arg0, ErrorCode arg1) {

	}

	public void onLeaveApplication(Ad arg0) {

	}

	public void onPresentScreen(Ad arg0) {

	}

	public void onReceiveAd(Ad arg0) {

		// Shows the interstitial as soon as it has loaded, which may be while the puzzle is in
		// use.
		interstitialAd.show();
	}
}
