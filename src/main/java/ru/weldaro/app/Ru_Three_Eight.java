/*
 * Runs one level of a letter puzzle: eight letter buttons and four answer slots share a set of int
 * fields that record which letters are used and which slots are filled. Tapping a letter moves it
 * into the first empty slot, and a letter placed in its one scoring slot gets a marker value
 * instead of 0. The check button tests all four markers, then either unlocks the next level and
 * saves progress or resets the board. An interstitial ad is requested at creation and shown as
 * soon as it arrives.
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

public class Ru_Three_Eight extends Activity implements AdListener {
	
	private InterstitialAd interstitialAd; // межстраничная реклама
	private final String MY_PUBLISHER_ID = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX"; // подставить Publisher ID
	
	/**
	 * Letter state: 1 means the letter is still on its button and can be tapped; 0 means it went
	 * into a non-scoring slot; 10, 20, 30 or 40 means it went into its scoring slot, which the
	 * check handler tests for.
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
	 * Slot state: 0 means empty and 1 means filled; each letter handler scans these in order one
	 * to four to pick the first empty slot.
	 */
	int min_one;
	int min_two;
	int min_three;
	int min_four;
	/**
	 * Set to 1 only by a passing check; while it is 1 the next button works and the delete button
	 * is ignored.
	 */
	int finish;
	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ru_three_eight);
		
		// The ad is not shown here; onReceiveAd shows it once loading completes, so display timing
		// depends on the network.
		interstitialAd = new InterstitialAd(this, MY_PUBLISHER_ID); // создаем новую межстраничную рекламу
		interstitialAd.setAdListener(this); // подписываемся на события рекламы
	    AdRequest adRequest = new AdRequest(); // создаем запрос на рекламу     
	    interstitialAd.loadAd(adRequest); // загружаем рекламу по запросу

		Button menu_back = (Button)findViewById(R.id.menu_back);
		menu_back.setOnClickListener(new OnClickListener(){
			public void onClick(View arg0){
				// finish() closes this level so it does not stay on the back stack under Menu.
				Intent intent = new Intent (Ru_Three_Eight.this, Menu.class);
				startActivity(intent);
				finish();
			}
		});

		// These letter texts are set again in both reset blocks below and must stay identical to
		// them.
		final Button b_one = (Button)findViewById(R.id.b_one);
		b_one.setText("Н");
		final Button b_two = (Button)findViewById(R.id.b_two);
		b_two.setText("С");
		final Button b_three = (Button)findViewById(R.id.b_three);
		b_three.setText("Е");
		final Button b_four = (Button)findViewById(R.id.b_four);
		b_four.setText("И");
		final Button b_five = (Button)findViewById(R.id.b_five);
		b_five.setText("М");
		final Button b_six = (Button)findViewById(R.id.b_six);
		b_six.setText("Б");
		final Button b_seven = (Button)findViewById(R.id.b_seven);
		b_seven.setText("О");
		final Button b_eight = (Button)findViewById(R.id.b_eight);
		b_eight.setText("А");
		
		final Button m_one = (Button)findViewById(R.id.m_one);
		final Button m_two = (Button)findViewById(R.id.m_two);
		final Button m_three = (Button)findViewById(R.id.m_three);
		final Button m_four = (Button)findViewById(R.id.m_four);
		// Starting state: every letter available, every slot empty, level unsolved; the check
		// failure branch and delete restore these same values.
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
		// Every letter handler follows the same pattern: it does nothing unless its letter is
		// still available, and it also does nothing when all four slots are full, so the letter
		// keeps its text.
		b_one.setOnClickListener(new OnClickListener(){
			public void onClick(View arg0){
				if(but_one == 1){
					if(min_one == 0){
						min_one = 1;
						but_one = 0;
						m_one.setText("Н");
						b_one.setText("");
					} else if(min_two == 0){
						min_two = 1;
						but_one = 0;
						m_two.setText("Н");
						b_one.setText("");
					} else if(min_three == 0){
						min_three = 1;
						// Н in slot three is the only placement that sets marker 30 for this
						// letter.
						but_one = 30;
						m_three.setText("Н");
						b_one.setText("");
					} else if(min_four == 0){
						min_four = 1;
						but_one = 0;
						m_four.setText("Н");
						b_one.setText("");
					}
				}
			}
		});
		b_two.setOnClickListener(new OnClickListener(){
			public void onClick(View arg0){
				if(but_two == 1){
					if(min_one == 0){
						min_one = 1;
						but_two = 0;
						m_one.setText("С");
						b_two.setText("");
					} else if(min_two == 0){
						min_two = 1;
						but_two = 0;
						m_two.setText("С");
						b_two.setText("");
					} else if(min_three == 0){
						min_three = 1;
						but_two = 0;
						m_three.setText("С");
						b_two.setText("");
					} else if(min_four == 0){
						min_four = 1;
						but_two = 0;
						m_four.setText("С");
						b_two.setText("");
					}
				}
			}
		});
		b_three.setOnClickListener(new OnClickListener(){
			public void onClick(View arg0){
				if(but_three == 1){
					if(min_one == 0){
						min_one = 1;
						but_three = 0;
						m_one.setText("Е");
						b_three.setText("");
					} else if(min_two == 0){
						min_two = 1;
						but_three = 0;
						m_two.setText("Е");
						b_three.setText("");
					} else if(min_three == 0){
						min_three = 1;
						but_three = 0;
						m_three.setText("Е");
						b_three.setText("");
					} else if(min_four == 0){
						min_four = 1;
						but_three = 0;
						m_four.setText("Е");
						b_three.setText("");
					}
				}
			}
		});
		b_four.setOnClickListener(new OnClickListener(){
			public void onClick(View arg0){
				if(but_four == 1){
					if(min_one == 0){
						min_one = 1;
						but_four = 0;
						m_one.setText("И");
						b_four.setText("");
					} else if(min_two == 0){
						min_two = 1;
						// И in slot two sets marker 20; any other slot for this letter sets 0.
						but_four = 20;
						m_two.setText("И");
						b_four.setText("");
					} else if(min_three == 0){
						min_three = 1;
						but_four = 0;
						m_three.setText("И");
						b_four.setText("");
					} else if(min_four == 0){
						min_four = 1;
						but_four = 0;
						m_four.setText("И");
						b_four.setText("");
					}
				}
			}
		});
		b_five.setOnClickListener(new OnClickListener(){
			public void onClick(View arg0){
				if(but_five == 1){
					if(min_one == 0){
						min_one = 1;
						// М in slot one sets marker 10. Example: tapping М, И, Н, А in that order
						// gives but_five 10, but_four 20, but_one 30 and but_eight 40, which
						// passes the check.
						but_five = 10;
						m_one.setText("М");
						b_five.setText("");
					} else if(min_two == 0){
						min_two = 1;
						but_five = 0;
						m_two.setText("М");
						b_five.setText("");
					} else if(min_three == 0){
						min_three = 1;
						but_five = 0;
						m_three.setText("М");
						b_five.setText("");
					} else if(min_four == 0){
						min_four = 1;
						but_five = 0;
						m_four.setText("М");
						b_five.setText("");
					}
				}
			}
		});
		b_six.setOnClickListener(new OnClickListener(){
			public void onClick(View arg0){
				if(but_six == 1){
					if(min_one == 0){
						min_one = 1;
						but_six = 0;
						m_one.setText("Б");
						b_six.setText("");
					} else if(min_two == 0){
						min_two = 1;
						but_six = 0;
						m_two.setText("Б");
						b_six.setText("");
					} else if(min_three == 0){
						min_three = 1;
						but_six = 0;
						m_three.setText("Б");
						b_six.setText("");
					} else if(min_four == 0){
						min_four = 1;
						but_six = 0;
						m_four.setText("Б");
						b_six.setText("");
					}
				}
			}
		});
		b_seven.setOnClickListener(new OnClickListener(){
			public void onClick(View arg0){
				if(but_seven == 1){
					if(min_one == 0){
						min_one = 1;
						but_seven = 0;
						m_one.setText("О");
						b_seven.setText("");
					} else if(min_two == 0){
						min_two = 1;
						but_seven = 0;
						m_two.setText("О");
						b_seven.setText("");
					} else if(min_three == 0){
						min_three = 1;
						but_seven = 0;
						m_three.setText("О");
						b_seven.setText("");
					} else if(min_four == 0){
						min_four = 1;
						but_seven = 0;
						m_four.setText("О");
						b_seven.setText("");
					}
				}
			}
		});
		b_eight.setOnClickListener(new OnClickListener(){
			public void onClick(View arg0){
				if(but_eight == 1){
					if(min_one == 0){
						min_one = 1;
						but_eight = 0;
						m_one.setText("А");
						b_eight.setText("");
					} else if(min_two == 0){
						min_two = 1;
						but_eight = 0;
						m_two.setText("А");
						b_eight.setText("");
					} else if(min_three == 0){
						min_three = 1;
						but_eight = 0;
						m_three.setText("А");
						b_eight.setText("");
					} else if(min_four == 0){
						min_four = 1;
						// А in slot four sets marker 40, the last of the four markers the check
						// needs.
						but_eight = 40;
						m_four.setText("А");
						b_eight.setText("");
					}
				}
			}
		});

		Button menu_nextno = (Button)findViewById(R.id.menu_nextno);
		menu_nextno.setOnClickListener(new OnClickListener(){
			public void onClick(View arg0){
				// Taps are ignored until a passing check has set finish to 1.
				if(finish == 1){
					Intent intent = new Intent (Ru_Three_Eight.this, Ru_Three_Nine.class);
					startActivity(intent);
					finish();
				}
			}
		});

		Button check = (Button)findViewById(R.id.check);
		check.setOnClickListener(new OnClickListener(){
			public void onClick(View arg0){
				// Each flag holds only when that letter sits in its scoring slot; letters at 0 or
				// 1 leave the flag false.
				boolean f1 = (but_five == 10);
				boolean f2 = (but_four == 20);
				boolean f3 = (but_one == 30);
				boolean f4 = (but_eight == 40);
				// Because != binds tighter than &, this reads f1 & f2 & f3 & (f4 != false), which
				// is true only when all four flags are true.
				if(f1&f2&f3&f4 != false){
					Button menu_nextno = (Button)findViewById(R.id.menu_nextno);
					menu_nextno.setBackgroundResource(R.drawable.imenu_next);
					Button b1 = (Button)findViewById(R.id.one_img);
					b1.setBackgroundResource(R.drawable.three_mineok);
					finish = 1;
					// The stored level is raised to 29 only when the saved value is 29 or lower,
					// so progress from later levels is never lowered; a missing key reads as 1.
					SharedPreferences prefs = getSharedPreferences("Save", MODE_PRIVATE);
					int lvl = prefs.getInt("Level", 1);
					if(lvl<=29){
						SharedPreferences.Editor ed = prefs.edit();
						ed.putInt("Level", 29);
						ed.commit();
					}
				}else{
					// A failed check clears the whole board, even if some letters were correct, so
					// the player starts over.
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
					b_one.setText("Н");
					b_two.setText("С");
					b_three.setText("Е");
					b_four.setText("И");
					b_five.setText("М");
					b_six.setText("Б");
					b_seven.setText("О");
					b_eight.setText("А");
				}
			}
		});
		Button delete = (Button)findViewById(R.id.delete);
		delete.setOnClickListener(new OnClickListener(){
			public void onClick(View arg0){
				// After a win, delete does nothing, so the solved board and the unlocked next
				// button stay as they are.
				if(finish != 1){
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
					b_one.setText("Н");
					b_two.setText("С");
					b_three.setText("Е");
					b_four.setText("И");
					b_five.setText("М");
					b_six.setText("Б");
					b_seven.setText("О");
					b_eight.setText("А");
				}
			}
		});
	}
	/**
	 * These callbacks are empty, so a failed ad load just leaves the level without an ad.
	 */
	public void onFailedToReceiveAd (Ad arg0, ErrorCode arg1){} // обязательный метод интерфейса AdListener
	public void onPresentScreen (Ad arg0){} // обязательный метод интерфейса AdListener
	public void onDismissScreen (Ad arg0){}
	public void onLeaveApplication (Ad arg0){}
	/**
	 * The interstitial is shown right away on receipt, covering the puzzle whenever loading
	 * finishes.
	 */
	public void onReceiveAd(Ad arg0) // реклама получена
	{   interstitialAd.show();// показываем рекламу

	}                                         
}
