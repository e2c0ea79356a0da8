/*
 * Runs one word puzzle screen: eight buttons each show a letter, and tapping one moves its letter
 * into the first empty slot of three and blanks the button. Int flags shared by every click
 * listener track which letters and slots are used. Three letters store a distinct marker only when
 * they land in one particular slot, and the check button reads just those markers. A correct
 * answer unlocks the next-screen button and raises the saved "Level" progress, while a wrong
 * answer or the delete button restores the starting letters. An interstitial ad is requested on
 * creation and shown as soon as it arrives.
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

public class Ru_Four_Three extends Activity implements AdListener {

	/**
	 * Created in onCreate and used again in onReceiveAd to show the loaded ad.
	 */
	private InterstitialAd interstitialAd;
	private final String MY_PUBLISHER_ID = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
	
	/**
	 * Stays 0 until a correct check sets it to 1. That value gates the next-screen button and
	 * makes delete do nothing.
	 */
	int finish;
	/**
	 * For each letter button, 1 means the letter is still on its button and can be tapped, and 0
	 * means it was moved to a slot. but_two, but_four and but_eight may instead hold the markers
	 * 10, 20 and 30.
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
	 * For each slot, 0 means empty and 1 means filled. Letters always take the first empty slot in
	 * the order one, two, three.
	 */
	int min_one;
	int min_two;
	int min_three;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.ru_four_three);
		
		// The listener is attached before loadAd so that the load result reaches this activity's
		// callbacks.
		interstitialAd = new InterstitialAd(this,MY_PUBLISHER_ID);
		interstitialAd.setAdListener(this);
		
		AdRequest adRequest = new AdRequest();
		interstitialAd.loadAd(adRequest);
		
		Button menu_back = (Button) findViewById(R.id.menu_back);
		menu_back.setOnClickListener(new OnClickListener() {

			public void onClick(View arg0) {
				
				// Finishing after starting Menu keeps this puzzle from staying behind it on the
				// back stack.
				Intent intent = new Intent(Ru_Four_Three.this,Menu.class);
				startActivity(intent);
				finish();
			}
		});
		
		final Button b_one = (Button) findViewById(R.id.b_one);
		b_one.setText("К");
		final Button b_two = (Button) findViewById(R.id.b_two);
		b_two.setText("Д");
		final Button b_three = (Button) findViewById(R.id.b_three);
		b_three.setText("У");
		final Button b_four = (Button) findViewById(R.id.b_four);
		b_four.setText("О");
		final Button b_five = (Button) findViewById(R.id.b_five);
		b_five.setText("Е");
		final Button b_six = (Button) findViewById(R.id.b_six);
		b_six.setText("Н");
		final Button b_seven = (Button) findViewById(R.id.b_seven);
		b_seven.setText("А");
		final Button b_eight = (Button) findViewById(R.id.b_eight);
		b_eight.setText("М");

		final Button m_one = (Button) findViewById(R.id.m_one);
		final Button m_two = (Button) findViewById(R.id.m_two);
		final Button m_three = (Button) findViewById(R.id.m_three);

		// These are the starting values. The check button's wrong-answer branch and the delete
		// button restore the same values.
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

		// Every letter listener follows this pattern. A tap is ignored unless the flag is 1;
		// otherwise the letter goes to the first empty slot. If all three slots are full, nothing
		// changes and the letter stays on its button.
		b_one.setOnClickListener(new OnClickListener() {

			public void onClick(View arg0) {

				if (but_one == 1) {

					if (min_one == 0) {

						min_one = 1;
						but_one = 0;
						m_one.setText("К");
						b_one.setText("");

					} else {
						if (min_two == 0) {

							min_two = 1;
							but_one = 0;
							m_two.setText("К");
							b_one.setText("");

						} else {
							if (min_three == 0) {

								min_three = 1;
								but_one = 0;
								m_three.setText("К");
								b_one.setText("");
							}
						}
					}
				}
			}
		});
		b_two.setOnClickListener(new OnClickListener() {

			public void onClick(View arg0) {

				if (but_two == 1) {

					if (min_one == 0) {

						min_one = 1;
						// 10 is written only when Д fills slot one; in slot two or three it gets
						// 0. For example, tapping Д first stores 10, but tapping К and then Д
						// stores 0.
						but_two = 10;
						m_one.setText("Д");
						b_two.setText("");

					} else {
						if (min_two == 0) {

							min_two = 1;
							but_two = 0;
							m_two.setText("Д");
							b_two.setText("");

						} else {
							if (min_three == 0) {

								min_three = 1;
								but_two = 0;
								m_three.setText("Д");
								b_two.setText("");
							}
						}
					}
				}
			}
		});
		b_three.setOnClickListener(new OnClickListener() {

			public void onClick(View arg0) {

				if (but_three == 1) {

					if (min_one == 0) {

						min_one = 1;
						but_three = 0;
						m_one.setText("У");
						b_three.setText("");

					} else {
						if (min_two == 0) {

							min_two = 1;
							but_three = 0;
							m_two.setText("У");
							b_three.setText("");

						} else {
							if (min_three == 0) {

								min_three = 1;
								but_three = 0;
								m_three.setText("У");
								b_three.setText("");
							}
						}
					}
				}
			}
		});
		b_four.setOnClickListener(new OnClickListener() {

			public void onClick(View arg0) {

				if (but_four == 1) {

					if (min_one == 0) {

						min_one = 1;
						but_four = 0;
						m_one.setText("О");
						b_four.setText("");

					} else {
						if (min_two == 0) {

							min_two = 1;
							// 20 is written only when О lands in the second slot; the first and
							// third slots store 0.
							but_four = 20;
							m_two.setText("О");
							b_four.setText("");

						} else {
							if (min_three == 0) {

								min_three = 1;
								but_four = 0;
								m_three.setText("О");
								b_four.setText("");
							}
						}
					}
				}
			}
		});
		b_five.setOnClickListener(new OnClickListener() {

			public void onClick(View arg0) {

				if (but_five == 1) {

					if (min_one == 0) {

						min_one = 1;
						but_five = 0;
						m_one.setText("Е");
						b_five.setText("");

					} else {
						if (min_two == 0) {

							min_two = 1;
							but_five = 0;
							m_two.setText("Е");
							b_five.setText("");

						} else {
							if (min_three == 0) {

								min_three = 1;
								but_five = 0;
								m_three.setText("Е");
								b_five.setText("");
							}
						}
					}
				}
			}
		});
		b_six.setOnClickListener(new OnClickListener() {

			public void onClick(View arg0) {

				if (but_six == 1) {

					if (min_one == 0) {

						min_one = 1;
						but_six = 0;
						m_one.setText("Н");
						b_six.setText("");

					} else {
						if (min_two == 0) {

							min_two = 1;
							but_six = 0;
							m_two.setText("Н");
							b_six.setText("");

						} else {
							if (min_three == 0) {

								min_three = 1;
								but_six = 0;
								m_three.setText("Н");
								b_six.setText("");
							}
						}
					}
				}
			}
		});
		b_seven.setOnClickListener(new OnClickListener() {

			public void onClick(View arg0) {

				if (but_seven == 1) {

					if (min_one == 0) {

						min_one = 1;
						but_seven = 0;
						m_one.setText("А");
						b_seven.setText("");

					} else {
						if (min_two == 0) {

							min_two = 1;
							but_seven = 0;
							m_two.setText("А");
							b_seven.setText("");

						} else {
							if (min_three == 0) {

								min_three = 1;
								but_seven = 0;
								m_three.setText("А");
								b_seven.setText("");
							}
						}
					}
				}
			}
		});
		b_eight.setOnClickListener(new OnClickListener() {

			public void onClick(View arg0) {

				if (but_eight == 1) {

					if (min_one == 0) {

						min_one = 1;
						but_eight = 0;
						m_one.setText("М");
						b_eight.setText("");

					} else {
						if (min_two == 0) {

							min_two = 1;
							but_eight = 0;
							m_two.setText("М");
							b_eight.setText("");

						} else {
							if (min_three == 0) {

								min_three = 1;
								// 30 is written only when М fills the third slot; earlier slots
								// store 0.
								but_eight = 30;
								m_three.setText("М");
								b_eight.setText("");
							}
						}
					}
				}
			}
		});
		Button menu_nextno = (Button) findViewById(R.id.menu_nextno);
		menu_nextno.setOnClickListener(new OnClickListener() {

			public void onClick(View arg0) {

				// Until a correct check sets finish, tapping this button does nothing.
				if (finish == 1) {

					Intent intent = new Intent(Ru_Four_Three.this,
							Ru_Four_Four.class);
					startActivity(intent);
					finish();
				}

			}
		});

		Button check = (Button) findViewById(R.id.check);
		check.setOnClickListener(new OnClickListener() {

			public void onClick(View arg0) {
				// The answer is right when Д, О and М sit in the first, second and third slot
				boolean answ_two = false;
				boolean answ_four = false;
				boolean answ_eight = false;

				if (but_two == 10) {
					answ_two = true;
				}
				if (but_four == 20) {
					answ_four = true;
				}
				if (but_eight == 30) {
					answ_eight = true;
				}
			

				// The non-short-circuit & evaluates all three flags. Since the three markers can
				// only exist when Д, О and М occupy slots one to three, no other letter can be in
				// a slot when this is true.
				if ((answ_two & answ_four & answ_eight) == true) {

					Button menu_nextno = (Button) findViewById(R.id.menu_nextno);
					menu_nextno.setBackgroundResource(R.drawable.imenu_next);
					Button one_img = (Button) findViewById(R.id.one_img);
					one_img.setBackgroundResource(R.drawable.four_houseok);
					finish = 1;

					// Progress is read from and written to the private preferences file named
					// "Save".
					SharedPreferences savedValues = getSharedPreferences("Save",MODE_PRIVATE);
					// If no level has been stored yet, the value defaults to 1.
					int ind_level = savedValues.getInt("Level", 1);

					// The stored level only ever rises. For example, 12 becomes 34, 40 stays 40,
					// and 34 is rewritten as 34.
					if (ind_level <= 34) {
						SharedPreferences.Editor ed = savedValues.edit();
						ed.putInt("Level", 34);

						// commit writes synchronously and returns a success flag, which is ignored
						// here.
						ed.commit();

					}
				} else {
					// A wrong answer, including one checked with fewer than three letters placed,
					// empties the slots and puts every letter back so the player starts over.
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
					b_one.setText("К");
					b_two.setText("Д");
					b_three.setText("У");
					b_four.setText("О");
					b_five.setText("Е");
					b_six.setText("Н");
					b_seven.setText("А");
					b_eight.setText("М");

				}
			}
		});

		Button delete = (Button) findViewById(R.id.delete);
		delete.setOnClickListener(new OnClickListener() {

			public void onClick(View arg0) {
				// After the puzzle is solved, delete is ignored so that the correct slots stay
				// filled.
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
					b_one.setText("К");
					b_two.setText("Д");
					b_three.setText("У");
					b_four.setText("О");
					b_five.setText("Е");
					b_six.setText("Н");
					b_seven.setText("А");
					b_eight.setText("М");
				}
			}
		});
	}

	

	/**
	 * The ad callbacks other than onReceiveAd are empty, so a failed load simply means no ad
	 * appears.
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
		
		// The ad is shown the moment it finishes loading, which can happen while the player is in
		// the middle of the puzzle.
		interstitialAd.show();
	}

}
