/*
 * Runs one word-building puzzle screen: eight letter buttons feed four answer slots, and a check
 * button decides whether the slots hold the wanted word. All state lives in int fields that the
 * anonymous click listeners share: the per-letter markers record where each letter went, and the
 * per-slot flags record which slots are full. A correct check unlocks the next-level button, swaps
 * in a solved image and stores progress in SharedPreferences. A wrong check, or the delete button
 * before solving, puts every field and label back to the starting layout. An interstitial ad is
 * requested on creation and shown as soon as it arrives.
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
 * Also acts as the AdListener for its own interstitial, so ad callbacks come back to this
 * activity.
 */
public class Six_Eight extends Activity implements AdListener {
	
	/**
	 * Created and loaded in onCreate, then displayed from onReceiveAd.
	 */
	private InterstitialAd interstitialAd;
	private final String MY_PUBLISHER_ID="ca-app-pub-0000000000000000/0000000000";

	/**
	 * Becomes 1 after a correct check and gates both the next-level button and the delete button.
	 */
	int finish;
	/**
	 * Per-letter marker: 1 means the letter is still available; any other value means it was
	 * placed. Values 10, 20 and 40 also record that the letter landed in a slot the check counts
	 * as right.
	 */
	int but_one,but_two,but_three,but_four,but_five,but_six,but_seven,but_eight;
	/**
	 * Per-slot flag, 0 empty and 1 filled; slots are filled strictly in order one to four.
	 */
	int min_one,min_two,min_three,min_four;
	
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
        setContentView(R.layout.six_eight);
        
        // The ad is shown only once loading succeeds, through onReceiveAd; if loading fails,
        // nothing is shown.
        interstitialAd=new InterstitialAd(this,MY_PUBLISHER_ID);
		interstitialAd.setAdListener(this);
		AdRequest adRequest=new AdRequest();
		interstitialAd.loadAd(adRequest);
        
        //buttons
        Button menu_back=(Button)findViewById(R.id.menu_back);
    	// Leaves the puzzle without saving anything and closes this activity, so the back stack
    	// does not keep it.
    	menu_back.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent=new Intent(Six_Eight.this,Menu.class);
				startActivity(intent);
				finish();
			}
		});
    	
    	// These starting letters must match the texts restored in both reset blocks below, or a
    	// reset would show different letters.
    	final Button b_one=(Button)findViewById(R.id.b_one);
    	b_one.setText("B");
    	final Button b_two=(Button)findViewById(R.id.b_two);
    	b_two.setText("O");
    	final Button b_three=(Button)findViewById(R.id.b_three);
    	b_three.setText("A");
    	final Button b_four=(Button)findViewById(R.id.b_four);
    	b_four.setText("C");
    	final Button b_five=(Button)findViewById(R.id.b_five);
    	b_five.setText("C");
    	final Button b_six=(Button)findViewById(R.id.b_six);
    	b_six.setText("D");
    	final Button b_seven=(Button)findViewById(R.id.b_seven);
    	b_seven.setText("U");
    	final Button b_eight=(Button)findViewById(R.id.b_eight);
    	b_eight.setText("K");
    	
    	final Button m_one=(Button)findViewById(R.id.m_one);
    	final Button m_two=(Button)findViewById(R.id.m_two);
    	final Button m_three=(Button)findViewById(R.id.m_three);
    	final Button m_four=(Button)findViewById(R.id.m_four);
    	
    	// Starting state: every letter available, every slot empty, puzzle unsolved.
    	finish=0;
    	but_one=1; but_two=1; but_three=1; but_four=1; but_five=1; but_six=1; but_seven=1; but_eight=1;
    	min_one=0; min_two=0; min_three=0; min_four=0;
    	
    	// Each letter handler follows the same pattern: if the letter is unused, it goes into the
    	// first empty slot from left to right and its button is blanked. If all four slots are
    	// full, the click does nothing.
    	b_one.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (but_one==1) {
					if (min_one==0) {
						min_one=1;
						but_one=0;
						m_one.setText("B");
						b_one.setText("");
					}
					else if (min_two==0) {
						min_two=1;
						but_one=0;
						m_two.setText("B");
						b_one.setText("");
					}
					else if (min_three==0) {
						min_three=1;
						but_one=0;
						m_three.setText("B");
						b_one.setText("");
					}
					else if (min_four==0) {
						min_four=1;
						but_one=0;
						m_four.setText("B");
						b_one.setText("");
					}
				}
			}
		});
    	
    	b_two.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (but_two==1) {
					if (min_one==0) {
						min_one=1;
						but_two=0;
						m_one.setText("O");
						b_two.setText("");
					}
					else if (min_two==0) {
						min_two=1;
						// Only O in slot two gets marker 20; in any other slot the O scores
						// nothing in the check.
						but_two=20;
						m_two.setText("O");
						b_two.setText("");
					}
					else if (min_three==0) {
						min_three=1;
						but_two=0;
						m_three.setText("O");
						b_two.setText("");
					}
					else if (min_four==0) {
						min_four=1;
						but_two=0;
						m_four.setText("O");
						b_two.setText("");
					}
				}
			}
		});
    	
    	b_three.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (but_three==1) {
					if (min_one==0) {
						min_one=1;
						but_three=0;
						m_one.setText("A");
						b_three.setText("");
					}
					else if (min_two==0) {
						min_two=1;
						but_three=0;
						m_two.setText("A");
						b_three.setText("");
					}
					else if (min_three==0) {
						min_three=1;
						but_three=0;
						m_three.setText("A");
						b_three.setText("");
					}
					else if (min_four==0) {
						min_four=1;
						but_three=0;
						m_four.setText("A");
						b_three.setText("");
					}
				}
			}
		});
    	
    	b_four.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (but_four==1) {
					if (min_one==0) {
						min_one=1;
						// A C in slot one or slot three gets marker 10. Either C button works in
						// either position, so their order does not matter.
						but_four=10;
						m_one.setText("C");
						b_four.setText("");
					}
					else if (min_two==0) {
						min_two=1;
						but_four=0;
						m_two.setText("C");
						b_four.setText("");
					}
					else if (min_three==0) {
						min_three=1;
						but_four=10;
						m_three.setText("C");
						b_four.setText("");
					}
					else if (min_four==0) {
						min_four=1;
						but_four=0;
						m_four.setText("C");
						b_four.setText("");
					}
				}
			}
		});
    	
    	b_five.setOnClickListener(new View.OnClickListener() {
 			@Override
 			public void onClick(View v) {
 				if (but_five==1) {
 					if (min_one==0) {
 						min_one=1;
 						// Mirrors b_four, so both C buttons score the same way.
 						but_five=10;
 						m_one.setText("C");
 						b_five.setText("");
 					}
 					else if (min_two==0) {
 						min_two=1;
 						but_five=0;
 						m_two.setText("C");
 						b_five.setText("");
 					}
 					else if (min_three==0) {
 						min_three=1;
 						but_five=10;
 						m_three.setText("C");
 						b_five.setText("");
 					}
 					else if (min_four==0) {
 						min_four=1;
 						but_five=0;
 						m_four.setText("C");
 						b_five.setText("");
 					}
 				}
 			}
 		});
    	b_six.setOnClickListener(new View.OnClickListener() {
 			@Override
 			public void onClick(View v) {
 				if (but_six==1) {
 					if (min_one==0) {
 						min_one=1;
 						but_six=0;
 						m_one.setText("D");
 						b_six.setText("");
 					}
 					else if (min_two==0) {
 						min_two=1;
 						but_six=0;
 						m_two.setText("D");
 						b_six.setText("");
 					}
 					else if (min_three==0) {
 						min_three=1;
 						but_six=0;
 						m_three.setText("D");
 						b_six.setText("");
 					}
 					else if (min_four==0) {
 						min_four=1;
 						but_six=0;
 						m_four.setText("D");
 						b_six.setText("");
 					}
 				}
 			}
 		});
    	b_seven.setOnClickListener(new View.OnClickListener() {
 			@Override
 			public void onClick(View v) {
 				if (but_seven==1) {
 					if (min_one==0) {
 						min_one=1;
 						but_seven=0;
 						m_one.setText("U");
 						b_seven.setText("");
 					}
 					else if (min_two==0) {
 						min_two=1;
 						but_seven=0;
 						m_two.setText("U");
 						b_seven.setText("");
 					}
 					else if (min_three==0) {
 						min_three=1;
 						but_seven=0;
 						m_three.setText("U");
 						b_seven.setText("");
 					}
 					else if (min_four==0) {
 						min_four=1;
 						but_seven=0;
 						m_four.setText("U");
 						b_seven.setText("");
 					}
 				}
 			}
 		});
    	b_eight.setOnClickListener(new View.OnClickListener() {
 			@Override
 			public void onClick(View v) {
 				if (but_eight==1) {
 					if (min_one==0) {
 						min_one=1;
 						but_eight=0;
 						m_one.setText("K");
 						b_eight.setText("");
 					}
 					else if (min_two==0) {
 						min_two=1;
 						but_eight=0;
 						m_two.setText("K");
 						b_eight.setText("");
 					}
 					else if (min_three==0) {
 						min_three=1;
 						but_eight=0;
 						m_three.setText("K");
 						b_eight.setText("");
 					}
 					else if (min_four==0) {
 						min_four=1;
 						// Only K in slot four gets marker 40.
 						but_eight=40;
 						m_four.setText("K");
 						b_eight.setText("");
 					}
 				}
 			}
 		});
    	
    	Button menu_nextno=(Button)findViewById(R.id.menu_nextno);
    	// Ignored until a correct check has set finish to 1.
    	menu_nextno.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (finish==1) {
					Intent intent=new Intent(Six_Eight.this,Six_Nine.class);
					startActivity(intent);
					finish();
				}
			}
		});
    	
    	Button check=(Button)findViewById(R.id.check);
    	check.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Counts the four scoring markers. For example, C in slot one, O in slot two, C in
				// slot three and K in slot four gives add 4. Placing B first instead leaves the
				// first C outside slots one and three, so add is at most 3 and the layout resets.
				int add=0;
				if (but_four==10) add++;
				if (but_two==20) add++;
				if (but_five==10) add++;
				if (but_eight==40) add++;
				if (add==4) {
					Button menu_nextno=(Button)findViewById(R.id.menu_nextno);
					menu_nextno.setBackgroundResource(R.drawable.imenu_next);
					Button one_img=(Button)findViewById(R.id.one_img);
					one_img.setBackgroundResource(R.drawable.six_cockok);
					
					finish=1;
					
					SharedPreferences save=getSharedPreferences("Save", MODE_PRIVATE);
			        int level=save.getInt("Level", 1);
					// Any stored level of 59 or below becomes 59, so a player who is further ahead
					// keeps their progress.
					if (level<=59) {
						SharedPreferences.Editor ed=save.edit();
						ed.putInt("Level", 59);
						ed.commit();
					}
				}
				else {
					// A wrong answer clears the slots immediately, with no separate failure
					// message.
					but_one=1; but_two=1; but_three=1; but_four=1; but_five=1; but_six=1; but_seven=1; but_eight=1;
			    	min_one=0; min_two=0; min_three=0; min_four=0;
			    	m_one.setText("");
			    	m_two.setText("");
			    	m_three.setText("");
			    	m_four.setText("");
			    	b_one.setText("B");
			    	b_two.setText("O");
			    	b_three.setText("A");
			    	b_four.setText("C");
			    	b_five.setText("C");
			    	b_six.setText("D");
			    	b_seven.setText("U");
			    	b_eight.setText("K");
				}
			}
		});
    	
    	Button delete=(Button)findViewById(R.id.delete);
    	delete.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				
				// After solving, delete does nothing, which keeps the correct letters on screen.
				if (finish!=1) {
					but_one=1; but_two=1; but_three=1; but_four=1; but_five=1; but_six=1; but_seven=1; but_eight=1;
			    	min_one=0; min_two=0; min_three=0; min_four=0;
			    	m_one.setText("");
			    	m_two.setText("");
			    	m_three.setText("");
			    	m_four.setText("");
			    	b_one.setText("B");
			    	b_two.setText("O");
			    	b_three.setText("A");
			    	b_four.setText("C");
			    	b_five.setText("C");
			    	b_six.setText("D");
			    	b_seven.setText("U");
			    	b_eight.setText("K");
				}
			}
		});
		
	}
	
	/**
	 * The remaining ad callbacks do nothing, so ad failures and dismissals leave the puzzle
	 * unaffected.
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
	public void onReceiveAd(Ad arg0) {
		interstitialAd.show();
		
	}
}
