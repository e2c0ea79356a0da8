/*
 * Runs one word-building puzzle screen. Eight letter buttons are tapped into seven answer slots,
 * and a check button compares the placement against a fixed answer. A correct answer unlocks the
 * next screen and raises a saved level counter. All game state lives in int fields shared by the
 * anonymous click listeners created in onCreate. Each letter tap sets a slot-occupied flag and a
 * per-button code recording which slot it landed in. A wrong check, or the delete button, restores
 * every flag and label to the starting layout, and an interstitial ad requested at creation is
 * shown as soon as it loads.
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
import com.google.ads.InterstitialAd;

/**
 * Implements AdListener so the interstitial created in onCreate reports back to this activity;
 * only onReceiveAd takes any action.
 */
public class Ru_Four_Two extends Activity implements AdListener{
	
	/**
	 * Created and loaded in onCreate, then shown from onReceiveAd; it stays null until onCreate
	 * runs.
	 */
	private InterstitialAd interstitialAd;
	/**
	 * Ad unit identifier passed to the InterstitialAd constructor.
	 */
	private final String MY_PUBLISHER_ID = "ca-app-pub-0000000000000000/0000000000"; 
	/**
	 * Per-letter-button state: 1 means the letter is still available to tap. After placement the
	 * field holds 0, or a code (10, 20, 30, 40, 50 or 70) when the letter lands in the slot the
	 * check expects. For example, but_six becomes 30 only when it lands in slot three.
	 */
	int but_one, but_two, but_three, but_four, but_five, but_six, but_seven, but_eight;
	/**
	 * Set to 1 only by a successful check; it gates the next-screen button and blocks the delete
	 * button. Only onCreate puts it back to 0.
	 */
	int finish;
	/**
	 * Slot-occupied flags for the seven answer slots, 0 empty and 1 filled. A letter always goes
	 * to the lowest-numbered empty slot, and only full resets clear the flags, so slots fill
	 * strictly left to right and the nth letter tapped lands in slot n.
	 */
	int	min_one, min_two, min_three, min_four, min_five, min_six, min_seven;
	
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ru_four_two);
        interstitialAd = new InterstitialAd(this,MY_PUBLISHER_ID);
        interstitialAd.setAdListener(this);
        AdRequest adRequest = new AdRequest();
        // Loading starts here and the ad is shown asynchronously from onReceiveAd, so it can
        // appear over the puzzle at any moment after this.
        interstitialAd.loadAd(adRequest);
        
        Button menu_back = (Button)findViewById(R.id.menu_back);
		menu_back.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Goes back to the menu and finishes this activity so it is not left on the back
				// stack.
				Intent intent = new Intent(Ru_Four_Two.this, Menu.class);
				startActivity(intent);
				finish();
			}
		});
		
		// Letter labels are assigned in code, and the same labels are rewritten by the
		// failed-check and delete resets below, so changing a letter means editing all three
		// places. b_five and b_seven share one label, and both are accepted in slots two and six.
		final Button b_one = (Button)findViewById(R.id.b_one);
		b_one.setText("\u0418");
		final Button b_two = (Button)findViewById(R.id.b_two);
		b_two.setText("\u0421");
		final Button b_three = (Button)findViewById(R.id.b_three);
		b_three.setText("\u0410");
		final Button b_four = (Button)findViewById(R.id.b_four);
		b_four.setText("\u041f");
		final Button b_five = (Button)findViewById(R.id.b_five);
		b_five.setText("\u041a");
		final Button b_six = (Button)findViewById(R.id.b_six);
		b_six.setText("\u0420");
		final Button b_seven = (Button)findViewById(R.id.b_seven);
		b_seven.setText("\u041a");
		final Button b_eight = (Button)findViewById(R.id.b_eight);
		b_eight.setText("\u0415");
		
		// Answer slots start empty and receive the labels of the letters tapped into them.
		final Button m_one = (Button)findViewById(R.id.m_one);
		final Button m_two = (Button)findViewById(R.id.m_two);
		final Button m_three = (Button)findViewById(R.id.m_three);
		final Button m_four = (Button)findViewById(R.id.m_four);
		final Button m_five = (Button)findViewById(R.id.m_five);
		final Button m_six = (Button)findViewById(R.id.m_six);
		final Button m_seven = (Button)findViewById(R.id.m_seven);
		
		// Starting state: every letter available, every slot empty, puzzle unsolved. The reset
		// branches in the check and delete listeners write these same values again.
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
			@Override
			public void onClick(View v) {
				// Once placed, but_one is 0 or 40, so further taps do nothing until a reset sets
				// it back to 1. If all seven slots are full, the tap falls through every branch
				// and the button stays available with its label.
				if (but_one == 1) {
					if (min_one == 0) {
						min_one = 1;
						but_one = 0;
						m_one.setText("\u0418");
						b_one.setText("");
					} else if (min_two == 0) {
						min_two = 1;
						but_one = 0;
						m_two.setText("\u0418");
						b_one.setText("");
					} else if (min_three == 0) {
						min_three = 1;
						but_one = 0;
						m_three.setText("\u0418");
						b_one.setText("");
					} else if (min_four == 0) {
						min_four = 1;
						// Slot four is where the check expects this letter, so only this branch
						// records 40 instead of 0.
						but_one = 40;
						m_four.setText("\u0418");
						b_one.setText("");
					} else if (min_five == 0) {
						min_five = 1;
						but_one = 0;
						m_five.setText("\u0418");
						b_one.setText("");
					} else if (min_six == 0) {
						min_six = 1;
						but_one = 0;
						m_six.setText("\u0418");
						b_one.setText("");
					} else if (min_seven == 0) {
						min_seven = 1;
						but_one = 0;
						m_seven.setText("\u0418");
						b_one.setText("");
					}
				}
			}
		});
		
		b_two.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if (but_two == 1) {
					if (min_one == 0) {
						min_one = 1;
						// Code 10 marks this letter as placed in slot one. For example, tapping
						// b_two first makes but_two 10, and the check's b term becomes 1.
						but_two = 10;
						m_one.setText("\u0421");
						b_two.setText("");
					} else if (min_two == 0) {
						min_two = 1;
						but_two = 0;
						m_two.setText("\u0421");
						b_two.setText("");
					} else if (min_three == 0) {
						min_three = 1;
						but_two = 0;
						m_three.setText("\u0421");
						b_two.setText("");
					} else if (min_four == 0) {
						min_four = 1;
						but_two = 0;
						m_four.setText("\u0421");
						b_two.setText("");
					} else if (min_five == 0) {
						min_five = 1;
						but_two = 0;
						m_five.setText("\u0421");
						b_two.setText("");
					} else if (min_six == 0) {
						min_six = 1;
						but_two = 0;
						m_six.setText("\u0421");
						b_two.setText("");
					} else if (min_seven == 0) {
						min_seven = 1;
						but_two = 0;
						m_seven.setText("\u0421");
						b_two.setText("");
					}
				}
			}
		});
		
		b_three.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if (but_three == 1) {
					if (min_one == 0) {
						min_one = 1;
						but_three = 0;
						m_one.setText("\u0410");
						b_three.setText("");
					} else if (min_two == 0) {
						min_two = 1;
						but_three = 0;
						m_two.setText("\u0410");
						b_three.setText("");
					} else if (min_three == 0) {
						min_three = 1;
						but_three = 0;
						m_three.setText("\u0410");
						b_three.setText("");
					} else if (min_four == 0) {
						min_four = 1;
						but_three = 0;
						m_four.setText("\u0410");
						b_three.setText("");
					} else if (min_five == 0) {
						min_five = 1;
						but_three = 0;
						m_five.setText("\u0410");
						b_three.setText("");
					} else if (min_six == 0) {
						min_six = 1;
						but_three = 0;
						m_six.setText("\u0410");
						b_three.setText("");
					} else if (min_seven == 0) {
						min_seven = 1;
						// Only the last slot yields 70, so this letter has to be the seventh one
						// tapped.
						but_three = 70;
						m_seven.setText("\u0410");
						b_three.setText("");
					}
				}
			}
		});
		
		b_four.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if (but_four == 1) {
					if (min_one == 0) {
						min_one = 1;
						but_four = 0;
						m_one.setText("\u041f");
						b_four.setText("");
					} else if (min_two == 0) {
						min_two = 1;
						but_four = 0;
						m_two.setText("\u041f");
						b_four.setText("");
					} else if (min_three == 0) {
						min_three = 1;
						but_four = 0;
						m_three.setText("\u041f");
						b_four.setText("");
					} else if (min_four == 0) {
						min_four = 1;
						but_four = 0;
						m_four.setText("\u041f");
						b_four.setText("");
					} else if (min_five == 0) {
						min_five = 1;
						// Slot five yields 50, the value the check tests for but_four.
						but_four = 50;
						m_five.setText("\u041f");
						b_four.setText("");
					} else if (min_six == 0) {
						min_six = 1;
						but_four = 0;
						m_six.setText("\u041f");
						b_four.setText("");
					} else if (min_seven == 0) {
						min_seven = 1;
						but_four = 0;
						m_seven.setText("\u041f");
						b_four.setText("");
					}
				}
			}
		});
		
		b_five.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if (but_five == 1) {
					if (min_one == 0) {
						min_one = 1;
						but_five = 0;
						m_one.setText("\u041a");
						b_five.setText("");
					} else if (min_two == 0) {
						min_two = 1;
						// Slots two and six both yield 20 here, and b_seven does the same. The two
						// buttons sharing a label can therefore fill those slots in either order
						// and still pass the check.
						but_five = 20;
						m_two.setText("\u041a");
						b_five.setText("");
					} else if (min_three == 0) {
						min_three = 1;
						but_five = 0;
						m_three.setText("\u041a");
						b_five.setText("");
					} else if (min_four == 0) {
						min_four = 1;
						but_five = 0;
						m_four.setText("\u041a");
						b_five.setText("");
					} else if (min_five == 0) {
						min_five = 1;
						but_five = 0;
						m_five.setText("\u041a");
						b_five.setText("");
					} else if (min_six == 0) {
						min_six = 1;
						but_five = 20;
						m_six.setText("\u041a");
						b_five.setText("");
					} else if (min_seven == 0) {
						min_seven = 1;
						but_five = 0;
						m_seven.setText("\u041a");
						b_five.setText("");
					}
				}
			}
		});
		
		b_six.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if (but_six == 1) {
					if (min_one == 0) {
						min_one = 1;
						but_six = 0;
						m_one.setText("\u0420");
						b_six.setText("");
					} else if (min_two == 0) {
						min_two = 1;
						but_six = 0;
						m_two.setText("\u0420");
						b_six.setText("");
					} else if (min_three == 0) {
						min_three = 1;
						// Code 30 in slot three is what the check expects for but_six.
						but_six = 30;
						m_three.setText("\u0420");
						b_six.setText("");
					} else if (min_four == 0) {
						min_four = 1;
						but_six = 0;
						m_four.setText("\u0420");
						b_six.setText("");
					} else if (min_five == 0) {
						min_five = 1;
						but_six = 0;
						m_five.setText("\u0420");
						b_six.setText("");
					} else if (min_six == 0) {
						min_six = 1;
						but_six = 0;
						m_six.setText("\u0420");
						b_six.setText("");
					} else if (min_seven == 0) {
						min_seven = 1;
						but_six = 0;
						m_seven.setText("\u0420");
						b_six.setText("");
					}
				}
			}
		});
		
		b_seven.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if (but_seven == 1) {
					if (min_one == 0) {
						min_one = 1;
						but_seven = 0;
						m_one.setText("\u041a");
						b_seven.setText("");
					} else if (min_two == 0) {
						min_two = 1;
						// Same scheme as b_five: slot two or slot six gives 20.
						but_seven = 20;
						m_two.setText("\u041a");
						b_seven.setText("");
					} else if (min_three == 0) {
						min_three = 1;
						but_seven = 0;
						m_three.setText("\u041a");
						b_seven.setText("");
					} else if (min_four == 0) {
						min_four = 1;
						but_seven = 0;
						m_four.setText("\u041a");
						b_seven.setText("");
					} else if (min_five == 0) {
						min_five = 1;
						but_seven = 0;
						m_five.setText("\u041a");
						b_seven.setText("");
					} else if (min_six == 0) {
						min_six = 1;
						but_seven = 20;
						m_six.setText("\u041a");
						b_seven.setText("");
					} else if (min_seven == 0) {
						min_seven = 1;
						but_seven = 0;
						m_seven.setText("\u041a");
						b_seven.setText("");
					}
				}
			}
		});
		
		b_eight.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// but_eight is never tested by the check, and any slot it fills is one a required
				// letter cannot use. A passing answer therefore always leaves this button
				// unplaced.
				if (but_eight == 1) {
					if (min_one == 0) {
						min_one = 1;
						but_eight = 0;
						m_one.setText("\u0415");
						b_eight.setText("");
					} else if (min_two == 0) {
						min_two = 1;
						but_eight = 0;
						m_two.setText("\u0415");
						b_eight.setText("");
					} else if (min_three == 0) {
						min_three = 1;
						but_eight = 0;
						m_three.setText("\u0415");
						b_eight.setText("");
					} else if (min_four == 0) {
						min_four = 1;
						but_eight = 0;
						m_four.setText("\u0415");
						b_eight.setText("");
					} else if (min_five == 0) {
						min_five = 1;
						but_eight = 0;
						m_five.setText("\u0415");
						b_eight.setText("");
					} else if (min_six == 0) {
						min_six = 1;
						but_eight = 0;
						m_six.setText("\u0415");
						b_eight.setText("");
					} else if (min_seven == 0) {
						min_seven = 1;
						but_eight = 0;
						m_seven.setText("\u0415");
						b_eight.setText("");
					}
				}
			}
		});
		
		Button menu_nextno = (Button)findViewById(R.id.menu_nextno);
		menu_nextno.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// Ignored until a successful check has set finish to 1; the activity then replaces
				// itself with the next puzzle screen.
				if (finish == 1) {
					Intent intent = new Intent(Ru_Four_Two.this, Ru_Four_Three.class);
					startActivity(intent);
					finish();
				}
			}
		});
		
		// Seven required letters must occupy all seven slots, so the answer passes only when every
		// slot is full and each required button carries its expected code.
		Button check = (Button)findViewById(R.id.check);
		check.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				int a = 0;
				int b = 0;
				int c = 0;
				int d = 0;
				int e = 0;
				int f = 0;
				int g = 0;
				
				// Each letter button holds the code of the slot it was placed in; all must match the answer
				b = but_two == 10 ? 1 : 0;
				c = but_five == 20 ? 1 : 0;
				d = but_six == 30 ? 1 : 0;
				e = but_one == 40 ? 1 : 0;
				f = but_four == 50 ? 1 : 0;
				g = but_seven == 20 ? 1 : 0;
				a = but_three == 70 ? 1 : 0;
				// The AND of seven 0/1 terms is 1 only when every term is 1; a single misplaced
				// letter gives 0.
				a = a & b & c & d & e & f & g;
				
				if (a != 0) {
					Button menu_nextno = (Button)findViewById(R.id.menu_nextno);
					menu_nextno.setBackgroundResource(R.drawable.imenu_next);
					// This local Button shadows the int field of the same name, so the field keeps
					// its placed code of 40.
					Button but_one = (Button)findViewById(R.id.one_img);
					but_one.setBackgroundResource(R.drawable.four_violinok);
					finish = 1;
					// Progress is written as 33 only when the stored level is at most 33; a higher
					// saved level is left unchanged, so solving this screen never lowers it.
					// commit writes synchronously before the listener returns.
					SharedPreferences settings = Ru_Four_Two.this.getSharedPreferences("Save", MODE_PRIVATE);
					int lvl;
					// Defaults to 1 when no level has been saved yet.
					lvl = settings.getInt("Level", 1);
					if (lvl <= 33) {
						SharedPreferences.Editor ed = settings.edit();
						ed.putInt("Level", 33);
				        ed.commit();
					}
				} else {
					// A wrong answer returns every letter to its button and empties all slots at
					// once, so the whole word has to be entered again.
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
					b_one.setText("\u0418");
					b_two.setText("\u0421");
					b_three.setText("\u0410");
					b_four.setText("\u041f");
					b_five.setText("\u041a");
					b_six.setText("\u0420");
					b_seven.setText("\u041a");
					b_eight.setText("\u0415");
				}
			}
		});
		
		Button delete = (Button)findViewById(R.id.delete);
		delete.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Refused once a check has succeeded, so the solved board and the finish flag stay
				// as they are.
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
					b_one.setText("\u0418");
					b_two.setText("\u0421");
					b_three.setText("\u0410");
					b_four.setText("\u041f");
					b_five.setText("\u041a");
					b_six.setText("\u0420");
					b_seven.setText("\u041a");
					b_eight.setText("\u0415");
				}
			}
		});
		
	}

	/**
	 * The remaining ad callbacks take no action.
	 */
	@Override
	public void onDismissScreen(Ad arg0) {}

	@Override
	public void onFailedToReceiveAd(Ad arg0, AdRequest.ErrorCode arg1) {}

	@Override
	public void onLeaveApplication(Ad arg0) {}

	@Override
	public void onPresentScreen(Ad arg0) {}

	@Override
	public void onReceiveAd(Ad ad) {
		// Runs once the interstitial has loaded and displays it immediately over this screen.
		interstitialAd.show();
	}
}
