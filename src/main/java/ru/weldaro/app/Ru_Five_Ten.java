/*
 * Runs one four-letter word puzzle screen: eight letter buttons fill four answer slots in click
 * order, and a check button either accepts the answer or puts every letter back. Shared int fields
 * hold the puzzle state: each letter flag says whether its letter is still free, each slot flag
 * whether its slot is filled, and finish records a solved puzzle. A passing check raises the saved
 * level to at least 51 and unlocks the next button, which then opens the tips screen. An
 * interstitial ad is requested on creation and shown as soon as it arrives.
 */
package ru.weldaro.app;

import android.app.Activity;
import android.content.Context;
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
 * Acts as its own ad listener, so the callbacks at the end of the class can reach the interstitial
 * field.
 */
public class Ru_Five_Ten extends Activity implements AdListener {
	/**
	 * Letter flags, one per letter button: 1 means the letter is still free and 0 means it sits in
	 * a slot. 10, 20, 30 or 40 mean it sits in the one slot the check accepts for it.
	 */
	int but_one, but_two, but_three, but_four, but_five, but_six, but_seven,
			but_eight;
	/**
	 * Slot flags for the four answer slots, 0 for empty and 1 for filled; a clicked letter always
	 * goes into the lowest empty slot.
	 */
	int min_one, min_two, min_three, min_four;
	/**
	 * Set to 1 only by a passing check. It is an int separate from Activity.finish(); the calls
	 * written with parentheses reach the method.
	 */
	int finish;
	private final String MY_PUBLISHER_ID="ca-app-pub-0000000000000000/0000000000";
	private InterstitialAd interstitialAd;
	
	@Override
	protected void onCreate(Bundle savedInstance) {
		super.onCreate(savedInstance);
		setContentView(R.layout.ru_five_ten);
	
		// Обьявляем InterstitialAd
		interstitialAd = new InterstitialAd(this, MY_PUBLISHER_ID);
		// Registering this activity routes the ad callbacks at the end of the class to it.
		interstitialAd.setAdListener(this);
		// Загружаем рекламу
		AdRequest adRequest = new AdRequest();
		// The ad is not shown here but from onReceiveAd, once the load reports success.
		interstitialAd.loadAd(adRequest);
		
		Button menu_back = (Button) findViewById(R.id.menu_back);
		menu_back.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				Intent intent = new Intent(Ru_Five_Ten.this, Menu.class);
				startActivity(intent);
				// Ends this activity after the menu starts, so the puzzle state in these fields is
				// dropped rather than kept behind the menu.
				Ru_Five_Ten.this.finish();
			}
		});

		// Button labels are set in code, so each reset below must write the same letter back onto
		// the same button to restore the board.
		final Button b_one = (Button) findViewById(R.id.b_one);
		b_one.setText("У");
		final Button b_two = (Button) findViewById(R.id.b_two);
		b_two.setText("П");
		final Button b_three = (Button) findViewById(R.id.b_three);
		b_three.setText("Е");
		final Button b_four = (Button) findViewById(R.id.b_four);
		b_four.setText("Н");
		final Button b_five = (Button) findViewById(R.id.b_five);
		b_five.setText("А");
		final Button b_six = (Button) findViewById(R.id.b_six);
		b_six.setText("О");
		final Button b_seven = (Button) findViewById(R.id.b_seven);
		b_seven.setText("Л");
		final Button b_eight = (Button) findViewById(R.id.b_eight);
		b_eight.setText("Т");

		final Button m_one = (Button) findViewById(R.id.m_one);
		final Button m_two = (Button) findViewById(R.id.m_two);
		final Button m_three = (Button) findViewById(R.id.m_three);
		final Button m_four = (Button) findViewById(R.id.m_four);

		// Start state: puzzle unsolved, all eight letters free, all four slots empty. The check
		// and delete handlers restore exactly these values.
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

			@Override
			public void onClick(View arg0) {
				// A letter can be placed only once: any value other than 1, including the marker
				// codes, makes the click do nothing. If all four slots are already full, the click
				// also does nothing and the letter stays free.
				if (but_one == 1) {
					if (min_one == 0) {
						min_one = 1;
						but_one = 0;
						m_one.setText("У");
						b_one.setText("");
					} else {
						if (min_two == 0) {
							min_two = 1;
							// Marker 20 records У landing in the second slot; in any other slot it
							// gets a plain 0, which the check treats as wrong.
							but_one = 20;
							m_two.setText("У");
							b_one.setText("");
						} else {
							if (min_three == 0) {
								min_three = 1;
								but_one = 0;
								m_three.setText("У");
								b_one.setText("");
							} else {
								if (min_four == 0) {
									min_four = 1;
									but_one = 0;
									m_four.setText("У");
									b_one.setText("");
								}
							}
						}
					}
				}
			}
		});

		b_two.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				// Same pattern as the first letter, but П gets no marker in any slot, so placing
				// it anywhere makes the check fail.
				if (but_two == 1) {
					if (min_one == 0) {
						min_one = 1;
						but_two = 0;
						m_one.setText("П");
						b_two.setText("");
					} else {
						if (min_two == 0) {
							min_two = 1;
							but_two = 0;
							m_two.setText("П");
							b_two.setText("");
						} else {
							if (min_three == 0) {
								min_three = 1;
								but_two = 0;
								m_three.setText("П");
								b_two.setText("");
							} else {
								if (min_four == 0) {
									min_four = 1;
									but_two = 0;
									m_four.setText("П");
									b_two.setText("");
								}
							}
						}
					}
				}
			}
		});

		b_three.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				if (but_three == 1) {
					if (min_one == 0) {
						min_one = 1;
						but_three = 0;
						m_one.setText("Е");
						b_three.setText("");
					} else {
						if (min_two == 0) {
							min_two = 1;
							but_three = 0;
							m_two.setText("Е");
							b_three.setText("");
						} else {
							if (min_three == 0) {
								min_three = 1;
								but_three = 0;
								m_three.setText("Е");
								b_three.setText("");
							} else {
								if (min_four == 0) {
									min_four = 1;
									but_three = 0;
									m_four.setText("Е");
									b_three.setText("");
								}
							}
						}
					}
				}
			}
		});

		b_four.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				if (but_four == 1) {
					if (min_one == 0) {
						min_one = 1;
						but_four = 0;
						m_one.setText("Н");
						b_four.setText("");
					} else {
						if (min_two == 0) {
							min_two = 1;
							but_four = 0;
							m_two.setText("Н");
							b_four.setText("");
						} else {
							if (min_three == 0) {
								min_three = 1;
								// Marker 30: Н counts only when it lands in the third slot.
								but_four = 30;
								m_three.setText("Н");
								b_four.setText("");
							} else {
								if (min_four == 0) {
									min_four = 1;
									but_four = 0;
									m_four.setText("Н");
									b_four.setText("");
								}
							}
						}
					}
				}
			}
		});

		b_five.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				if (but_five == 1) {
					if (min_one == 0) {
						min_one = 1;
						but_five = 0;
						m_one.setText("А");
						b_five.setText("");
					} else {
						if (min_two == 0) {
							min_two = 1;
							but_five = 0;
							m_two.setText("А");
							b_five.setText("");
						} else {
							if (min_three == 0) {
								min_three = 1;
								but_five = 0;
								m_three.setText("А");
								b_five.setText("");
							} else {
								if (min_four == 0) {
									min_four = 1;
									// Marker 40: А counts only when it lands in the fourth slot.
									but_five = 40;
									m_four.setText("А");
									b_five.setText("");
								}
							}
						}
					}
				}
			}
		});

		b_six.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				if (but_six == 1) {
					if (min_one == 0) {
						min_one = 1;
						but_six = 0;
						m_one.setText("О");
						b_six.setText("");
					} else {
						if (min_two == 0) {
							min_two = 1;
							but_six = 0;
							m_two.setText("О");
							b_six.setText("");
						} else {
							if (min_three == 0) {
								min_three = 1;
								but_six = 0;
								m_three.setText("О");
								b_six.setText("");
							} else {
								if (min_four == 0) {
									min_four = 1;
									but_six = 0;
									m_four.setText("О");
									b_six.setText("");
								}// if (min_four == 0)-else
							}// if (min_three == 0)-else
						}// if (min_two == 0)-else
					}// if (min_one == 0)-else
				}// but_six==1
			}// OnClick
		});

		b_seven.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				if (but_seven == 1) {
					if (min_one == 0) {
						min_one = 1;
						// Marker 10: Л counts only in the first slot. Example: clicking Л, У, Н, А
						// in that order sets 10, 20, 30 and 40, the only sequence the check
						// accepts.
						but_seven = 10;
						m_one.setText("Л");
						b_seven.setText("");
					} else {
						if (min_two == 0) {
							min_two = 1;
							but_seven = 0;
							m_two.setText("Л");
							b_seven.setText("");
						} else {
							if (min_three == 0) {
								min_three = 1;
								but_seven = 0;
								m_three.setText("Л");
								b_seven.setText("");
							} else {
								if (min_four == 0) {
									min_four = 1;
									but_seven = 0;
									m_four.setText("Л");
									b_seven.setText("");
								}
							}
						}
					}
				}
			}
		});

		b_eight.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				if (but_eight == 1) {
					if (min_one == 0) {
						min_one = 1;
						but_eight = 0;
						m_one.setText("Т");
						b_eight.setText("");
					} else {
						if (min_two == 0) {
							min_two = 1;
							but_eight = 0;
							m_two.setText("Т");
							b_eight.setText("");
						} else {
							if (min_three == 0) {
								min_three = 1;
								but_eight = 0;
								m_three.setText("Т");
								b_eight.setText("");
							} else {
								if (min_four == 0) {
									min_four = 1;
									but_eight = 0;
									m_four.setText("Т");
									b_eight.setText("");
								}
							}
						}
					}
				}
			}
		});

		final Button menu_nextno = (Button) findViewById(R.id.menu_nextno);
		menu_nextno.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				try {
					SharedPreferences shared = getSharedPreferences(
							"Six_Tips", Context.MODE_PRIVATE);
					SharedPreferences.Editor ed = shared.edit();
					int t = 1;
					// The tips flag is written on every click, even before the puzzle is solved;
					// only the screen change below waits for finish.
					ed.putInt("Six_Tipss", t);
					ed.commit();

					if (finish == 1) {
						Intent intent = new Intent(Ru_Five_Ten.this,
								Ru_Six_Level_Tips.class);
						startActivity(intent);
						Ru_Five_Ten.this.finish();
					}
				} catch (Exception e) {
					// Any exception from the preferences write or the activity start is only
					// printed, and the user stays on this screen.
					e.printStackTrace();
				}
			}

		});

		final Button check = (Button) findViewById(R.id.check);
		check.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				// Each test looks for one marker code, so a letter placed in the wrong slot holds
				// 0 and fails its test.
				boolean seven = (but_seven == 10);
				boolean two = (but_one == 20);
				boolean four=(but_four==30);
				boolean five=(but_five==40);
				
				// The non-short-circuit & gives the same result as && here, because all four
				// booleans are already computed.
				boolean check_all=(seven & two & four & five);
				if(check_all){
					Button menu_nextno=(Button)findViewById(R.id.menu_nextno);
					// The background swaps are the only visible sign of success; the next button's
					// handler decides from finish, not from these images.
					menu_nextno.setBackgroundResource(R.drawable.imenu_next);
					Button moon=(Button)findViewById(R.id.one_img);
					moon.setBackgroundResource(R.drawable.five_moonok);
					finish=1;
					
					//----Uroven
					SharedPreferences shared_level=getSharedPreferences("Save",Context.MODE_PRIVATE);
					// A missing Level key reads as 1, which the test below then raises to 51.
					int levelGame=shared_level.getInt("Level", 1);
					
					// Raises the saved level to 51 but never lowers it: a stored 40 becomes 51, a
					// stored 60 is left alone, and a stored 51 is rewritten unchanged.
					if(levelGame<=51){
						SharedPreferences.Editor ed=shared_level.edit();
						ed.putInt("Level", 51);
						ed.commit();
					}
				}else {
					// A failed check, including one made with empty slots, frees every letter and
					// clears the slots, the same reset the delete button performs.
					but_one=1;
					but_two=1;
					but_three=1;
					but_four=1;
					but_five=1;
					but_six=1;
					but_seven=1;
					but_eight=1;
					min_one=0;
					min_two=0;
					min_three=0;
					min_four=0;
					m_one.setText("");
					m_two.setText("");
					m_three.setText("");
					m_four.setText("");
					
					b_one.setText("У");
					b_two.setText("П");
					b_three.setText("Е");
					b_four.setText("Н");
					b_five.setText("А");
					b_six.setText("О");
					b_seven.setText("Л");
					b_eight.setText("Т");
				}
			}
		});
		
		Button delete=(Button)findViewById(R.id.delete);
		delete.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Once solved, delete is ignored, so the accepted answer stays on screen while
				// finish is 1.
				if(finish!=1){
					but_one=1;
					but_two=1;
					but_three=1;
					but_four=1;
					but_five=1;
					but_six=1;
					but_seven=1;
					but_eight=1;
					min_one=0;
					min_two=0;
					min_three=0;
					min_four=0;
					m_one.setText("");
					m_two.setText("");
					m_three.setText("");
					m_four.setText("");
					
					b_one.setText("У");
					b_two.setText("П");
					b_three.setText("Е");
					b_four.setText("Н");
					b_five.setText("А");
					b_six.setText("О");
					b_seven.setText("Л");
					b_eight.setText("Т");
				}
			}
		});

	}// onCreate

	// listener для InterstitialAd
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

		@Override
		public void onReceiveAd(Ad arg0) {
			// Shows the interstitial as soon as it loads, at whatever point the user has reached
			// in the puzzle; the other callbacks above leave failures and dismissals without any
			// handling.
			interstitialAd.show();

		}

}
