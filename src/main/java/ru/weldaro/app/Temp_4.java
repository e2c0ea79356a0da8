/*
 * Runs one level of a letter puzzle: eight buttons hold letters, and tapping one moves its letter
 * into the leftmost empty answer cell of four. The but_* flags (letter still on its button) and
 * min_* flags (cell filled) are shared by every letter listener, so each letter can be placed once
 * and cells fill left to right. The check button compares the cells with A, P, P, L; a match sets
 * finish, swaps two backgrounds and raises the saved Level to at least 5, while a miss restores
 * the starting layout. An interstitial ad is requested in onCreate and shown as soon as it loads.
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
 * The activity passes itself as the ad listener in onCreate, so the AdListener callbacks at the
 * end of the class receive the interstitial's events.
 */
public class Temp_4 extends Activity implements AdListener {

	// Состояние кнопок с буквами: 1 - буква ещё доступна, 0 - уже выбрана
	int but_one;
	int but_two;
	int but_three;
	int but_four;
	int but_five;
	int but_six;
	int but_seven;
	int but_eight;
	// Занятость ячеек ответа: 0 - свободна, 1 - занята
	int min_one;
	int min_two;
	int min_three;
	int min_four;
	// 1 - уровень пройден
	int finish;

	/**
	 * Assigned and loaded in onCreate; onReceiveAd calls show on it once loading completes.
	 */
	private InterstitialAd interstitialAd;
    private final String MY_PUBLISHER_ID = "ca-app-pub-0000000000000000/0000000000";

 @Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set before the findViewById calls below, which look up buttons in it.
		setContentView(R.layout.one_four);

		interstitialAd = new InterstitialAd(this, MY_PUBLISHER_ID);
	    // Registering the listener before loadAd means onReceiveAd can show the ad when it
	    // arrives.
	    interstitialAd.setAdListener((AdListener) this);
	    AdRequest adRequest = new AdRequest();
	    interstitialAd.loadAd(adRequest);
		Button menu_back = (Button) findViewById(R.id.menu_back);
		// Returns to Menu and calls finish(), so this level is closed rather than left beneath the
		// menu.
		menu_back.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				Intent intent = new Intent(Temp_4.this, Menu.class);
				startActivity(intent);
				finish();
			}

		});
		// The starting letters set here must match the texts restored by the check and delete
		// resets. Both b_one and b_six show P, so the answer's two P cells can be filled from
		// either button.
		final Button b_one = (Button) findViewById(R.id.b_one);
		b_one.setText("P");
		final Button b_two = (Button) findViewById(R.id.b_two);
		b_two.setText("M");
		final Button b_three = (Button) findViewById(R.id.b_three);
		b_three.setText("T");
		final Button b_four = (Button) findViewById(R.id.b_four);
		b_four.setText("L");
		final Button b_five = (Button) findViewById(R.id.b_five);
		b_five.setText("E");
		final Button b_six = (Button) findViewById(R.id.b_six);
		b_six.setText("P");
		final Button b_seven = (Button) findViewById(R.id.b_seven);
		b_seven.setText("O");
		final Button b_eight = (Button) findViewById(R.id.b_eight);
		b_eight.setText("A");
		final Button m_one = (Button) findViewById(R.id.m_one);
		final Button m_two = (Button) findViewById(R.id.m_two);
		final Button m_three = (Button) findViewById(R.id.m_three);
		final Button m_four = (Button) findViewById(R.id.m_four);
		// All flags are set here, so each new instance of the activity starts with every letter
		// available and every cell empty.
		finish = 0;

		this.but_one = 1;
		this.but_two = 1;
		this.but_three = 1;
		this.but_four = 1;
		this.but_five = 1;
		this.but_six = 1;
		this.but_seven = 1;
		this.but_eight = 1;
		this.min_one = 0;
		this.min_two = 0;
		this.min_three = 0;
		this.min_four = 0;
		// Нажатие на букву переносит её в первую свободную ячейку ответа
		b_one.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {

				// A letter already placed is ignored. Otherwise cells are tried in order one to
				// four and the first free one takes the letter. For example, with cells one and
				// two filled, P lands in cell three and min_three becomes 1. If all four are
				// filled, nothing changes and the letter stays available.
				if (Temp_4.this.but_one == 1) {
					if (Temp_4.this.min_one == 0) {
						Temp_4.this.min_one = 1;
						Temp_4.this.but_one = 0;
						m_one.setText("P");
						b_one.setText("");
					} else {
						if (Temp_4.this.min_two == 0) {
							Temp_4.this.min_two = 1;
							Temp_4.this.but_one = 0;
							m_two.setText("P");
							b_one.setText("");
						} else {
							if (Temp_4.this.min_three == 0) {
								Temp_4.this.min_three = 1;
								Temp_4.this.but_one = 0;
								m_three.setText("P");
								b_one.setText("");
							} else {
								if (Temp_4.this.min_four == 0) {
									Temp_4.this.min_four = 1;
									Temp_4.this.but_one = 0;
									m_four.setText("P");
									b_one.setText("");
								}
							}
						}
					}
				}
			}
		});
		// Same placement rule as the first letter, for M; the listeners differ only in the flag,
		// button and letter they use.
		b_two.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {

				if (Temp_4.this.but_two == 1) {
					if (Temp_4.this.min_one == 0) {
						Temp_4.this.min_one = 1;
						Temp_4.this.but_two = 0;
						m_one.setText("M");
						b_two.setText("");
					} else {
						if (Temp_4.this.min_two == 0) {
							Temp_4.this.min_two = 1;
							Temp_4.this.but_two = 0;
							m_two.setText("M");
							b_two.setText("");
						} else {
							if (Temp_4.this.min_three == 0) {
								Temp_4.this.min_three = 1;
								Temp_4.this.but_two = 0;
								m_three.setText("M");
								b_two.setText("");
							} else {
								if (Temp_4.this.min_four == 0) {
									Temp_4.this.min_four = 1;
									Temp_4.this.but_two = 0;
									m_four.setText("M");
									b_two.setText("");
								}
							}
						}
					}
				}
			}
		});
		b_three.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {

				if (Temp_4.this.but_three == 1) {
					if (Temp_4.this.min_one == 0) {
						Temp_4.this.min_one = 1;
						Temp_4.this.but_three = 0;
						m_one.setText("T");
						b_three.setText("");
					} else {
						if (Temp_4.this.min_two == 0) {
							Temp_4.this.min_two = 1;
							Temp_4.this.but_three = 0;
							m_two.setText("T");
							b_three.setText("");
						} else {
							if (Temp_4.this.min_three == 0) {
								Temp_4.this.min_three = 1;
								Temp_4.this.but_three = 0;
								m_three.setText("T");
								b_three.setText("");
							} else {
								if (Temp_4.this.min_four == 0) {
									Temp_4.this.min_four = 1;
									Temp_4.this.but_three = 0;
									m_four.setText("T");
									b_three.setText("");
								}
							}
						}
					}
				}
			}
		});
		b_four.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {

				if (Temp_4.this.but_four == 1) {
					if (Temp_4.this.min_one == 0) {
						Temp_4.this.min_one = 1;
						Temp_4.this.but_four = 0;
						m_one.setText("L");
						b_four.setText("");
					} else {
						if (Temp_4.this.min_two == 0) {
							Temp_4.this.min_two = 1;
							Temp_4.this.but_four = 0;
							m_two.setText("L");
							b_four.setText("");
						} else {
							if (Temp_4.this.min_three == 0) {
								Temp_4.this.min_three = 1;
								Temp_4.this.but_four = 0;
								m_three.setText("L");
								b_four.setText("");
							} else {
								if (Temp_4.this.min_four == 0) {
									Temp_4.this.min_four = 1;
									Temp_4.this.but_four = 0;
									m_four.setText("L");
									b_four.setText("");
								}
							}
						}
					}
				}
			}
		});
		b_five.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {

				if (Temp_4.this.but_five == 1) {
					if (Temp_4.this.min_one == 0) {
						Temp_4.this.min_one = 1;
						Temp_4.this.but_five = 0;
						m_one.setText("E");
						b_five.setText("");
					} else {
						if (Temp_4.this.min_two == 0) {
							Temp_4.this.min_two = 1;
							Temp_4.this.but_five = 0;
							m_two.setText("E");
							b_five.setText("");
						} else {
							if (Temp_4.this.min_three == 0) {
								Temp_4.this.min_three = 1;
								Temp_4.this.but_five = 0;
								m_three.setText("E");
								b_five.setText("");
							} else {
								if (Temp_4.this.min_four == 0) {
									Temp_4.this.min_four = 1;
									Temp_4.this.but_five = 0;
									m_four.setText("E");
									b_five.setText("");
								}
							}
						}
					}
				}
			}
		});
		// Places the same P as b_one, so the check, which reads cell text only, cannot tell which
		// P button filled a cell.
		b_six.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {

				if (Temp_4.this.but_six == 1) {
					if (Temp_4.this.min_one == 0) {
						Temp_4.this.min_one = 1;
						Temp_4.this.but_six = 0;
						m_one.setText("P");
						b_six.setText("");
					} else {
						if (Temp_4.this.min_two == 0) {
							Temp_4.this.min_two = 1;
							Temp_4.this.but_six = 0;
							m_two.setText("P");
							b_six.setText("");
						} else {
							if (Temp_4.this.min_three == 0) {
								Temp_4.this.min_three = 1;
								Temp_4.this.but_six = 0;
								m_three.setText("P");
								b_six.setText("");
							} else {
								if (Temp_4.this.min_four == 0) {
									Temp_4.this.min_four = 1;
									Temp_4.this.but_six = 0;
									m_four.setText("P");
									b_six.setText("");
								}
							}
						}
					}
				}
			}
		});
		b_seven.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {

				if (Temp_4.this.but_seven == 1) {
					if (Temp_4.this.min_one == 0) {
						Temp_4.this.min_one = 1;
						Temp_4.this.but_seven = 0;
						m_one.setText("O");
						b_seven.setText("");
					} else {
						if (Temp_4.this.min_two == 0) {
							Temp_4.this.min_two = 1;
							Temp_4.this.but_seven = 0;
							m_two.setText("O");
							b_seven.setText("");
						} else {
							if (Temp_4.this.min_three == 0) {
								Temp_4.this.min_three = 1;
								Temp_4.this.but_seven = 0;
								m_three.setText("O");
								b_seven.setText("");
							} else {
								if (Temp_4.this.min_four == 0) {
									Temp_4.this.min_four = 1;
									Temp_4.this.but_seven = 0;
									m_four.setText("O");
									b_seven.setText("");
								}
							}
						}
					}
				}
			}
		});
		b_eight.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {

				if (Temp_4.this.but_eight == 1) {
					if (Temp_4.this.min_one == 0) {
						Temp_4.this.min_one = 1;
						Temp_4.this.but_eight = 0;
						m_one.setText("A");
						b_eight.setText("");
					} else {
						if (Temp_4.this.min_two == 0) {
							Temp_4.this.min_two = 1;
							Temp_4.this.but_eight = 0;
							m_two.setText("A");
							b_eight.setText("");
						} else {
							if (Temp_4.this.min_three == 0) {
								Temp_4.this.min_three = 1;
								Temp_4.this.but_eight = 0;
								m_three.setText("A");
								b_eight.setText("");
							} else {
								if (Temp_4.this.min_four == 0) {
									Temp_4.this.min_four = 1;
									Temp_4.this.but_eight = 0;
									m_four.setText("A");
									b_eight.setText("");
								}
							}
						}
					}
				}
			}
		});
		
		// Moves on to Menu only after a correct check has set finish to 1; before that, taps do
		// nothing.
		final Button menu_nextno = (Button) findViewById(R.id.menu_nextno);
		menu_nextno.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {

				if (finish == 1) {
					Intent intent = new Intent(Temp_4.this, Menu.class);
					startActivity(intent);
					finish();
				}
			}
		});
		
		Button check = (Button) findViewById(R.id.check);
		check.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {

				// Compares cell texts, not which buttons were used. Any empty cell fails: after
				// placing only A, P, P, cell four is empty, so the else branch resets the board.
				// Placing A, P (from b_six), P (from b_one), L succeeds.
				if (m_one.getText().toString().equals("A")
						&& m_two.getText().toString().equals("P")
						&& m_three.getText().toString().equals("P")
						&& m_four.getText().toString().equals("L")) {
					// Looks up the same next-level button as the listener above to change its
					// background on success.
					final Button menu_nextno = (Button) findViewById(R.id.menu_nextno);
					menu_nextno.setBackgroundResource(R.drawable.imenu_next);
					Button one_img = (Button) findViewById(R.id.one_img);
					one_img.setBackgroundResource(R.drawable.one_bookok);
					Temp_4.this.finish = 1;
					// The private "Save" preferences file holds the highest unlocked level under
					// the key "Level".
					SharedPreferences Save = getSharedPreferences("Save",
							MODE_PRIVATE);
					// A missing key reads as 1. Saved values 1 to 5 all become 5, so 3 is raised
					// to 5; a saved 7 is above the limit and left unchanged, so solving this level
					// never lowers progress.
					int level = Save.getInt("Level", 1);
					if (level <= 5) {
						// Сохраняем
						SharedPreferences.Editor editor = Save.edit();
						editor.putInt("Level", 5);
						// commit() writes the change before returning.
						editor.commit();

					}

				} else {
					// Сбрасываем выбранные буквы
					Temp_4.this.but_one = 1;
					Temp_4.this.but_two = 1;
					Temp_4.this.but_three = 1;
					Temp_4.this.but_four = 1;
					Temp_4.this.but_five = 1;
					Temp_4.this.but_six = 1;
					Temp_4.this.but_seven = 1;
					Temp_4.this.but_eight = 1;
					Temp_4.this.min_one = 0;
					Temp_4.this.min_two = 0;
					Temp_4.this.min_three = 0;
					Temp_4.this.min_four = 0;
					// The cell texts and letter texts restored here must agree with the flags
					// reset above: the letter listeners decide by the flags, while the check reads
					// the text.
					m_one.setText("");
					m_two.setText("");
					m_three.setText("");
					m_four.setText("");
					b_one.setText("P");
					b_two.setText("M");
					b_three.setText("T");
					b_four.setText("L");
					b_five.setText("E");
					b_six.setText("P");
					b_seven.setText("O");
					b_eight.setText("A");
				}
			}

		});
		Button delete = (Button) findViewById(R.id.delete);
		delete.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {

				// Clearing is refused once the level is solved, so the correct answer stays in the
				// cells. Otherwise it performs the same full reset as a failed check.
				if (finish != 1) {
					// Сбрасываем выбранные буквы
					Temp_4.this.but_one = 1;
					Temp_4.this.but_two = 1;
					Temp_4.this.but_three = 1;
					Temp_4.this.but_four = 1;
					Temp_4.this.but_five = 1;
					Temp_4.this.but_six = 1;
					Temp_4.this.but_seven = 1;
					Temp_4.this.but_eight = 1;
					Temp_4.this.min_one = 0;
					Temp_4.this.min_two = 0;
					Temp_4.this.min_three = 0;
					Temp_4.this.min_four = 0;
					m_one.setText("");
					m_two.setText("");
					m_three.setText("");
					m_four.setText("");
					b_one.setText("P");
					b_two.setText("M");
					b_three.setText("T");
					b_four.setText("L");
					b_five.setText("E");
					b_six.setText("P");
					b_seven.setText("O");
					b_eight.setText("A");
				}
			}

		});
	}

	/**
	 * Left empty: closing the ad needs no change to the puzzle state.
	 */
	public void onDismissScreen(Ad ad) {
		
	}

	/**
	 * Left empty: if the ad fails to load, the level works as usual without it.
	 */
	public void onFailedToReceiveAd(Ad ad, ErrorCode errorCode) {
		
	}

	public void onLeaveApplication(Ad ad) {
		
	}

	public void onPresentScreen(Ad ad) {
		
	}

	/**
	 * Called when loading completes, so the ad may appear over the puzzle at any moment after
	 * onCreate, even in the middle of a move.
	 */
	public void onReceiveAd(Ad ad) {
		interstitialAd.show(); 
	}
}
