/*
 * Runs a letter puzzle in which eight letter buttons are placed into four answer slots in the
 * order they are pressed. The check button tests whether the slots hold C, A, K and E in that
 * order. Per-button and per-slot int fields form the shared state that every click handler reads
 * and that check and delete reset. A correct check marks the level finished, raises the saved
 * level in the Save preferences to 49, and unlocks the next button, which opens Five_Nine. A wrong
 * check or the delete button restores the starting layout. An interstitial ad is requested on
 * creation and shown when loaded.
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

public class Five_Eight extends Activity implements AdListener {
	
	//Реклама
	private InterstitialAd interstitialAd;
	private final String MY_PUBLISHER_ID = "YOUR_AD_UNIT_ID";
	
	/**
	 * Set to 1 only by a correct check. It gates the next button and makes delete do nothing.
	 */
	int finish;
	/**
	 * Each but_ field is 1 while its letter is still available and 0 once placed. The exception is
	 * four letter-slot pairs, which store a marker instead (10, 20, 30, 40) that check looks for.
	 * Each min_ field is 1 when its slot is filled. Any but_ value other than 1 blocks a second
	 * press of the same letter.
	 */
	int but_one, but_two, but_three, but_four, but_five, but_six, but_seven, but_eight, min_one, min_two,
	min_three, min_four;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.five_eight);
		
		//Реклама
		interstitialAd = new InterstitialAd(this, MY_PUBLISHER_ID);
		interstitialAd.setAdListener(this);

		AdRequest adRequest = new AdRequest();
		interstitialAd.loadAd(adRequest);
		
		// Leaves without writing any preferences, so a partial answer is dropped.
		final Button menu_back = (Button) findViewById(R.id.menu_back);
		menu_back.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(Five_Eight.this, Menu.class);
				startActivity(intent);
				Five_Eight.this.finish();					
			}
		});
		
		// Letter labels are set in code, and the reset blocks in check and delete repeat these
		// same letters for each button.
		final Button b_one = (Button) findViewById(R.id.b_one);
		b_one.setText("K");
		final Button b_two = (Button) findViewById(R.id.b_two);
		b_two.setText("I");
		final Button b_three = (Button) findViewById(R.id.b_three);
		b_three.setText("W");
		final Button b_four = (Button) findViewById(R.id.b_four);
		b_four.setText("A");
		final Button b_five = (Button) findViewById(R.id.b_five);
		b_five.setText("S");
		final Button b_six = (Button) findViewById(R.id.b_six);
		b_six.setText("C");
		final Button b_seven = (Button) findViewById(R.id.b_seven);
		b_seven.setText("P");
		final Button b_eight = (Button) findViewById(R.id.b_eight);
		b_eight.setText("E");
		
		final Button m_one = (Button) findViewById(R.id.m_one);
		final Button m_two = (Button) findViewById(R.id.m_two);
		final Button m_three = (Button) findViewById(R.id.m_three);
		final Button m_four = (Button) findViewById(R.id.m_four);
		
		//Инициализация цифр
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
				// A letter goes into the first empty slot, scanning from one to four. With all
				// four slots full the press does nothing and the letter stays on its button.
				if(but_one == 1) {
					if(min_one == 0) {
						min_one = 1;
						but_one = 0;
						m_one.setText("K");
						b_one.setText("");
					}
					else if (min_two == 0) {
						min_two = 1;
						but_one = 0;
						m_two.setText("K");
						b_one.setText("");
					}
					else if (min_three == 0) {
						min_three = 1;
						// K landing in slot three is one of the four correct placements, so it
						// records 30 instead of 0. For example, pressing C, A, K leaves but_one at
						// 30.
						but_one = 30;
						m_three.setText("K");
						b_one.setText("");
					}
					else if (min_four == 0) {
						min_four = 1;
						but_one = 0;
						m_four.setText("K");
						b_one.setText("");
					}
				}
			}
		});
		b_two.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if(but_two == 1) {
					if(min_one == 0) {
						min_one = 1;
						but_two = 0;
						m_one.setText("I");
						b_two.setText("");
					}
					else if (min_two == 0) {
						min_two = 1;
						but_two = 0;
						m_two.setText("I");
						b_two.setText("");
					}
					else if (min_three == 0) {
						min_three = 1;
						but_two = 0;
						m_three.setText("I");
						b_two.setText("");
					}
					else if (min_four == 0) {
						min_four = 1;
						but_two = 0;
						m_four.setText("I");
						b_two.setText("");
					}
				}
			}
		});
		b_three.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if(but_three == 1) {
					if(min_one == 0) {
						min_one = 1;
						but_three = 0;
						m_one.setText("W");
						b_three.setText("");
					}
					else if (min_two == 0) {
						min_two = 1;
						but_three = 0;
						m_two.setText("W");
						b_three.setText("");
					}
					else if (min_three == 0) {
						min_three = 1;
						but_three = 0;
						m_three.setText("W");
						b_three.setText("");
					}
					else if (min_four == 0) {
						min_four = 1;
						but_three = 0;
						m_four.setText("W");
						b_three.setText("");
					}
				}
			}
		});
		b_four.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if(but_four == 1) {
					if(min_one == 0) {
						min_one = 1;
						but_four = 0;
						m_one.setText("A");
						b_four.setText("");
					}
					else if (min_two == 0) {
						min_two = 1;
						// A landing in slot two records the marker 20 for check.
						but_four = 20;
						m_two.setText("A");
						b_four.setText("");
					}
					else if (min_three == 0) {
						min_three = 1;
						but_four = 0;
						m_three.setText("A");
						b_four.setText("");
					}
					else if (min_four == 0) {
						min_four = 1;
						but_four = 0;
						m_four.setText("A");
						b_four.setText("");
					}
				}
			}
		});
		b_five.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if(but_five == 1) {
					if(min_one == 0) {
						min_one = 1;
						but_five = 0;
						m_one.setText("S");
						b_five.setText("");
					}
					else if (min_two == 0) {
						min_two = 1;
						but_five = 0;
						m_two.setText("S");
						b_five.setText("");
					}
					else if (min_three == 0) {
						min_three = 1;
						but_five = 0;
						m_three.setText("S");
						b_five.setText("");
					}
					else if (min_four == 0) {
						min_four = 1;
						but_five = 0;
						m_four.setText("S");
						b_five.setText("");
					}
				}
			}
		});
		b_six.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if(but_six == 1) {
					if(min_one == 0) {
						min_one = 1;
						// C landing in slot one records the marker 10 for check.
						but_six = 10;
						m_one.setText("C");
						b_six.setText("");
					}
					else if (min_two == 0) {
						min_two = 1;
						but_six = 0;
						m_two.setText("C");
						b_six.setText("");
					}
					else if (min_three == 0) {
						min_three = 1;
						but_six = 0;
						m_three.setText("C");
						b_six.setText("");
					}
					else if (min_four == 0) {
						min_four = 1;
						but_six = 0;
						m_four.setText("C");
						b_six.setText("");
					}
				}
			}
		});
		b_seven.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if(but_seven == 1) {
					if(min_one == 0) {
						min_one = 1;
						but_seven = 0;
						m_one.setText("P");
						b_seven.setText("");
					}
					else if (min_two == 0) {
						min_two = 1;
						but_seven = 0;
						m_two.setText("P");
						b_seven.setText("");
					}
					else if (min_three == 0) {
						min_three = 1;
						but_seven = 0;
						m_three.setText("P");
						b_seven.setText("");
					}
					else if (min_four == 0) {
						min_four = 1;
						but_seven = 0;
						m_four.setText("P");
						b_seven.setText("");
					}
				}
			}
		});
		b_eight.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if(but_eight == 1) {
					if(min_one == 0) {
						min_one = 1;
						but_eight = 0;
						m_one.setText("E");
						b_eight.setText("");
					}
					else if (min_two == 0) {
						min_two = 1;
						but_eight = 0;
						m_two.setText("E");
						b_eight.setText("");
					}
					else if (min_three == 0) {
						min_three = 1;
						but_eight = 0;
						m_three.setText("E");
						b_eight.setText("");
					}
					else if (min_four == 0) {
						min_four = 1;
						// E landing in slot four records 40. Only the sequence C, A, K, E, with no
						// other letter pressed in between, sets all four markers.
						but_eight = 40;
						m_four.setText("E");
						b_eight.setText("");
					}
				}
			}
		});
		
		final Button menu_nextno = (Button) findViewById(R.id.menu_nextno);
		menu_nextno.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// Presses before a correct check are ignored, so the next puzzle cannot be reached
				// without solving this one.
				if(finish == 1) {
					Intent intent = new Intent(Five_Eight.this, Five_Nine.class);
					startActivity(intent);
					Five_Eight.this.finish();
				}
			}
		});
		
		final Button check = (Button) findViewById(R.id.check);
		check.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				boolean magicboolean = false;
				// All four markers must hold. A full but wrong answer such as A, C, K, E leaves
				// but_four and but_six at 0, so the result is false.
				magicboolean = but_six == 10;
				magicboolean = magicboolean & but_four == 20;
				magicboolean = magicboolean & but_one == 30;
				magicboolean = magicboolean & but_eight == 40;
				if(magicboolean) {
					final Button menu_nextno = (Button) findViewById(R.id.menu_nextno);
					menu_nextno.setBackgroundResource(R.drawable.imenu_next);
					final Button one_img = (Button) findViewById(R.id.one_img);
					one_img.setBackgroundResource(R.drawable.five_cakeok);
					finish = 1;
					SharedPreferences Levels = getSharedPreferences("Save", MODE_PRIVATE);
					int level = Levels.getInt("Level", 1);
					// This only raises the stored level: a stored 12 becomes 49 and a stored 60
					// stays 60, so replaying this puzzle never lowers progress. With nothing
					// stored, the default of 1 also becomes 49.
					if (level <= 49)  {
						SharedPreferences.Editor ed = Levels.edit();
				  		ed.putInt("Level", 49);
				  		// commit writes the value synchronously before the handler returns.
				  		ed.commit();
				  	}
				}
				else {
					// Any wrong check, including one with empty slots, clears all slots and puts
					// every letter back, so the player starts over.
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
					  
					b_one.setText("K");
					b_two.setText("I");
					b_three.setText("W");
					b_four.setText("A");
					b_five.setText("S");
					b_six.setText("C");
					b_seven.setText("P");
					b_eight.setText("E");
				}
			}
		});
		
		final Button delete = (Button) findViewById(R.id.delete);
		delete.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// Once the puzzle is finished, delete leaves the solved answer in place.
				if(finish != 1) {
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
					  
					b_one.setText("K");
					b_two.setText("I");
					b_three.setText("W");
					b_four.setText("A");
					b_five.setText("S");
					b_six.setText("C");
					b_seven.setText("P");
					b_eight.setText("E");
				}
			}
		});
		
	}
	//Реклама
	public void onReceiveAd(Ad ad) {
        // The interstitial is shown as soon as loading completes, whatever the player is doing on
        // this screen.
        interstitialAd.show();
    }
    /**
     * A failed load is ignored, and the puzzle works the same without an ad.
     */
    public void onFailedToReceiveAd(Ad ad, AdRequest.ErrorCode errorCode) {
    }
    public void onDismissScreen(Ad ad) {
    }
    public void onPresentScreen(Ad ad) {	
	}
    public void onLeaveApplication(Ad ad) {	
	}
}
