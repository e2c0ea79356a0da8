/*
 * Runs a letter puzzle screen. Eight buttons hold the letters Y, L, A, U, C, W, B and O, and each
 * tap moves a letter into the first empty one of three slots. The int fields are state shared by
 * every click handler: a letter flag of 1 means the letter is still available, and three letters
 * get a distinct marker value only when they land in one particular slot, which is what the check
 * handler tests. A correct check sets finish, unlocks the next-level button and stores progress,
 * while a wrong check or the delete button restores the starting layout. An interstitial ad is
 * requested on creation and shown when it arrives.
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
 * Implements AdListener so the activity itself receives the interstitial's callbacks, and only
 * onReceiveAd does anything.
 */
public class Four_Eight extends Activity implements AdListener{
	private InterstitialAd interstitialAd;
	
	private final String MY_PUBLISHER_ID = "ca-app-pub-0000000000000000/0000000000";
	
	/**
	 * Each but_* flag is 1 while its letter can still be placed and 0 once placed, except for the
	 * markers 10, 20 or 30 for C in slot one, O in slot two or W in slot three. Each min_* is 1
	 * once its slot holds a letter, and finish becomes 1 after a correct check.
	 */
	int but_one, but_two, but_three, but_four, but_five, but_six, but_seven, but_eight, min_one, min_two, min_three, finish;
	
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
	public void onReceiveAd(Ad ad) {
		interstitialAd.show();
	}
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.four_eight);
		
		// Registering this activity as the listener before loadAd routes the loaded ad to
		// onReceiveAd.
		interstitialAd = new InterstitialAd(this, MY_PUBLISHER_ID);
		interstitialAd.setAdListener(this);
		AdRequest adRequest = new AdRequest();
		interstitialAd.loadAd(adRequest);
		
		Button menu_back = (Button) findViewById(R.id.menu_back);
		menu_back.setOnClickListener(new Button.OnClickListener() {
			public void onClick(View v) {				
				// Opens Menu and finishes this activity so it does not stay on the back stack.
				Intent intent = new Intent(Four_Eight.this, Menu.class);
				startActivity(intent);
				Four_Eight.this.finish();
			}
		});
		
		// The starting letters are set in code, and the delete and failed-check paths repeat the
		// same assignments, so a change here must be made there too.
		final Button b_one = (Button) findViewById(R.id.b_one);
		b_one.setText("Y");
		final Button b_two = (Button) findViewById(R.id.b_two);
		b_two.setText("L");
	    final Button b_three = (Button) findViewById(R.id.b_three); 
	    b_three.setText("A");
	    final Button b_four = (Button) findViewById(R.id.b_four); 
	    b_four.setText("U");
	    final Button b_five = (Button) findViewById(R.id.b_five); 
	    b_five.setText("C");
	    final Button b_six = (Button) findViewById(R.id.b_six); 
	    b_six.setText("W");
	    final Button b_seven = (Button) findViewById(R.id.b_seven); 
	    b_seven.setText("B");
	    final Button b_eight = (Button) findViewById(R.id.b_eight); 
	    b_eight.setText("O");
	    final Button m_one = (Button) findViewById(R.id.m_one);
		final Button m_two = (Button) findViewById(R.id.m_two);
		final Button m_three = (Button) findViewById(R.id.m_three);
		
		// Starting state: every letter is available, every slot is empty and the puzzle is not
		// solved.
		finish = 0; but_one = 1; but_two = 1; but_three = 1; but_four = 1; but_five = 1; but_six = 1; but_seven = 1; but_eight = 1; min_one = 0; min_two = 0; min_three = 0;
		
		b_one.setOnClickListener(new Button.OnClickListener() {
			public void onClick(View v) {				
				// Every letter handler follows this pattern. A tap on a used letter is ignored.
				// Otherwise the letter fills the first empty slot in the order one, two, three and
				// its button is blanked. With all three slots full, the tap does nothing and the
				// letter stays available.
				if (but_one == 1) {
					if (min_one == 0) {
						min_one = 1;
						but_one = 0;
						m_one.setText("Y");
						b_one.setText("");
					} else if (min_two == 0) {
						min_two = 1;
						but_one = 0;
						m_two.setText("Y"); 
						b_one.setText("");
					} else if (min_three == 0) {
						min_three = 1;
						but_one = 0;
						m_three.setText("Y"); 
						b_one.setText("");
					}
				}
			}
		});
		
		b_two.setOnClickListener(new Button.OnClickListener() {
			public void onClick(View v) {				
				if (but_two == 1) {
					if (min_one == 0) {
						min_one = 1;
						but_two = 0;
						m_one.setText("L");
						b_two.setText("");
					} else if (min_two == 0) {
						min_two = 1;
						but_two = 0;
						m_two.setText("L"); 
						b_two.setText("");
					} else if (min_three == 0) {
						min_three = 1;
						but_two = 0;
						m_three.setText("L");
						b_two.setText("");						
					}
				}
			}
		});
		
		b_three.setOnClickListener(new Button.OnClickListener() {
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
					}
				}
			}
		});
		
		b_four.setOnClickListener(new Button.OnClickListener() {
			public void onClick(View v) {				
				if (but_four == 1) {
					if (min_one == 0) {
						min_one = 1;
						but_four = 0;
						m_one.setText("U");
						b_four.setText("");
					} else if (min_two == 0) {
						min_two = 1;
						but_four = 0;
						m_two.setText("U");
						b_four.setText("");
					} else if (min_three == 0) {
						min_three = 1;
						but_four = 0;
						m_three.setText("U");
						b_four.setText("");
					} 
				}
			}
		});
		
		b_five.setOnClickListener(new Button.OnClickListener() {
			public void onClick(View v) {				
				if (but_five == 1) {
					if (min_one == 0) {
						min_one = 1;
						// C in slot one stores 10 instead of 0. This still disables the button,
						// because the guard needs exactly 1, and it records the position the check
						// handler looks for. C in slot two or three stores 0, so it never counts.
						but_five = 10;
						m_one.setText("C");
						b_five.setText("");
					} else if (min_two == 0) {
						min_two = 1;
						but_five = 0;
						m_two.setText("C");
						b_five.setText("");
					} else if (min_three == 0) {
						min_three = 1;
						but_five = 0;
						m_three.setText("C");
						b_five.setText("");
					}
				}
			}
		});
		
		b_six.setOnClickListener(new Button.OnClickListener() {
			public void onClick(View v) {				
				if (but_six == 1) {
					if (min_one == 0) {
						min_one = 1;
						but_six = 0;
						m_one.setText("W");
						b_six.setText("");
					} else if (min_two == 0) {
						min_two = 1;
						but_six = 0;
						m_two.setText("W");
						b_six.setText("");
					} else if (min_three == 0) {
						min_three = 1;
						// W counts only in slot three, where it is marked with 30.
						but_six = 30;
						m_three.setText("W");
						b_six.setText("");
					}
				}
			}
		});
		
		b_seven.setOnClickListener(new Button.OnClickListener() {
			public void onClick(View v) {				
				if (but_seven == 1) {
					if (min_one == 0) {
						min_one = 1;
						but_seven = 0;
						m_one.setText("B");
						b_seven.setText("");
					} else if (min_two == 0) {
						min_two = 1;
						but_seven = 0;
						m_two.setText("B");
						b_seven.setText("");
					} else if (min_three == 0) {
						min_three = 1;
						but_seven = 0;
						m_three.setText("B");
						b_seven.setText("");
					}
				}
			}
		});
		
		b_eight.setOnClickListener(new Button.OnClickListener() {
			public void onClick(View v) {				
				if (but_eight == 1) {
					if (min_one == 0) {
						min_one = 1;
						but_eight = 0;
						m_one.setText("O");
						b_eight.setText("");
					} else if (min_two == 0) {
						min_two = 1;
						// O counts only in slot two, where it is marked with 20.
						but_eight = 20;
						m_two.setText("O");
						b_eight.setText("");
					} else if (min_three == 0) {
						min_three = 1;
						but_eight = 0;						
						m_three.setText("O");
						b_eight.setText("");
					} 
				}
			}
		});
		
		Button menu_nextno = (Button) findViewById(R.id.menu_nextno);
		menu_nextno.setOnClickListener(new Button.OnClickListener() {
			public void onClick(View v) {		
				// The next-level button does nothing until a correct check has set finish to 1.
				// After that it opens Four_Nine and closes this screen.
				if (finish == 1) {
					Intent intent = new Intent(Four_Eight.this, Four_Nine.class);
				    startActivity(intent);
				    Four_Eight.this.finish();
				}
			}
		});
	    
	    Button check = (Button) findViewById(R.id.check);
		check.setOnClickListener(new Button.OnClickListener() {
			public void onClick(View v) {				
				// The answer is right when C, O and W sit in the first, second and third slot
				boolean bucinno, riad, otvet;			    	
				// Example: tapping C, O, W gives but_five 10, but_eight 20 and but_six 30, so all
				// three tests pass. Tapping O first puts O in slot one with flag 0, so riad is
				// false. Filling fewer than three slots leaves at least one flag at 1, which fails
				// and resets the board.
				bucinno = (but_five == 10); riad = (but_eight == 20); otvet = bucinno & riad; otvet = otvet & (but_six == 30);
					if (otvet) {
						Button menu_nextno = (Button)findViewById(R.id.menu_nextno);
						menu_nextno.setBackgroundResource(R.drawable.imenu_next);
						Button one_img = (Button) findViewById(R.id.one_img);
					    one_img.setBackgroundResource(R.drawable.four_cowok);
						finish = 1;
						// Progress is kept in the private preferences file Save under Level, which
						// defaults to 1 when absent. The value is written as 39 only when the
						// stored level is at most 39, so a higher stored level is never lowered.
						SharedPreferences settings = getSharedPreferences("Save", Context.MODE_PRIVATE);
					    SharedPreferences.Editor ed;
					    int level = settings.getInt("Level",1);
					    if (level<=39) {
							ed = settings.edit();
							ed.putInt("Level", 39);
							ed.commit();
					    }						
					} else {
						// A wrong answer clears all three slots and returns every letter to its
						// button, the same reset the delete button performs.
						but_one = 1; but_two = 1; but_three = 1; but_four= 1; but_five = 1; but_six=1; but_seven = 1; but_eight = 1; min_one = 0; min_two = 0; min_three = 0;
						m_one.setText(""); m_two.setText(""); m_three.setText("");
						b_one.setText("Y"); b_two.setText("L"); b_three.setText("A"); b_four.setText("U");
						b_five.setText("C"); b_six.setText("W"); b_seven.setText("B"); b_eight.setText("O");
					}
			}
		});
		
		Button delete = (Button) findViewById(R.id.delete);
		delete.setOnClickListener(new Button.OnClickListener() {
			public void onClick(View v) {				
				// Delete is ignored once the puzzle is solved, so the correct letters stay in
				// their slots.
				if (finish != 1) {
					but_one = 1; but_two = 1; but_three = 1; but_four= 1; but_five = 1; but_six=1; but_seven = 1;but_eight = 1;min_one = 0;min_two = 0;min_three = 0;
					m_one.setText(""); m_two.setText(""); m_three.setText("");
					b_one.setText("Y"); b_two.setText("L"); b_three.setText("A"); b_four.setText("U");
					b_five.setText("C"); b_six.setText("W"); b_seven.setText("B"); b_eight.setText("O");		
				}
			}
		});	
	}
		
}
