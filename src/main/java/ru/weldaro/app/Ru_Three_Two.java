/*
 * Runs one level of a letter puzzle with eight letter buttons and five answer slots, and loads a
 * full-screen ad as the screen opens. Each letter tap moves that letter into the leftmost empty
 * slot and records its state in shared int fields. The check button reads those fields to decide
 * whether the slots hold the required letters in the required order. On a correct answer it
 * unlocks the next screen and saves progress; on a wrong one it resets the board. The next and
 * delete buttons read the finish flag that a correct check sets.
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

public class Ru_Three_Two extends Activity implements AdListener  {
	/**
	 * Ad unit ID passed to the InterstitialAd created in onCreate.
	 */
	private final String MY_PUBLISHER_ID = "ca-app-pub-0000000000000000/0000000000";
	private InterstitialAd interstitialAd; 
	/**
	 * State of each letter button: 1 means still available, 0 means placed in a slot that is not
	 * its target, and 10, 20, 30, 40 or 50 means placed in its one target slot. Any value other
	 * than 1 makes later taps on that letter do nothing.
	 */
	int but_one, but_two, but_three, but_four, but_five, but_six, but_seven, but_eight;
	/**
	 * Occupancy of the five answer slots, 0 empty and 1 filled; slots fill strictly left to right
	 * because every tap handler tests them in order one to five.
	 */
	int min_one, min_two, min_three, min_four, min_five;
	/**
	 * Set to 1 only by a correct check; it enables the next button and disables delete.
	 */
	int finish;
	/** Called when the activity is first created. */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ru_three_two);
        
        // The request is made once per creation; the ad is shown later from onReceiveAd when it
        // arrives.
        interstitialAd = new InterstitialAd(this, MY_PUBLISHER_ID);
        interstitialAd.setAdListener(this);
        AdRequest adRequest = new AdRequest();
        interstitialAd.loadAd(adRequest);
        
        Button menu_back = (Button) findViewById(R.id.menu_back);
 		// Returns to Menu and finishes this activity, so back from the menu does not come back to
 		// this half-played level.
 		menu_back.setOnClickListener(new OnClickListener() {
 			public void onClick(View v) {
 				Intent intent = new Intent(Ru_Three_Two.this, Menu.class);
 				startActivity(intent);
 				finish();
 			 }
 		  });
 		
 	// These labels must match the ones written back by the reset branches of check and delete,
 	// since a placed letter's button is blanked and only those resets restore it.
 	final Button b_one = (Button) findViewById(R.id.b_one);
 	b_one.setText("О");
 	final Button b_two = (Button) findViewById(R.id.b_two);
 	b_two.setText("Ж");
 	final Button b_three = (Button) findViewById(R.id.b_three);
 	b_three.setText("К");
 	final Button b_four = (Button) findViewById(R.id.b_four);
 	b_four.setText("Е");
 	final Button b_five = (Button) findViewById(R.id.b_five);
 	b_five.setText("Ь");
 	final Button b_six = (Button) findViewById(R.id.b_six);
 	b_six.setText("Я");
 	final Button b_seven = (Button) findViewById(R.id.b_seven);
 	b_seven.setText("Л");
 	final Button b_eight = (Button) findViewById(R.id.b_eight);
 	b_eight.setText("Р");
 	
 	final Button m_one = (Button) findViewById(R.id.m_one);
 	final Button m_two = (Button) findViewById(R.id.m_two);
 	final Button m_three = (Button) findViewById(R.id.m_three);
 	final Button m_four = (Button) findViewById(R.id.m_four);
 	final Button m_five = (Button) findViewById(R.id.m_five);
 	
 	// Starting state: every letter available, every slot empty, level not solved.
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
 	
 	// Every letter handler follows this pattern: ignore the tap unless the letter is still
 	// available, then fill the first empty slot with it and blank its button. Example: after two
 	// letters are placed, slots one and two are 1, so the next tap lands in slot three. With all
 	// five slots full, a tap changes nothing.
 	b_one.setOnClickListener(new OnClickListener() {
 		public void onClick(View v) {
 			if (but_one==1) {
 				if (min_one==0) {
 					min_one=1; 
 					but_one=0; 
 					m_one.setText("О"); 
 					b_one.setText(""); 
 				} else if (min_two==0) { 
 					min_two=1; 
 					but_one=0; 
 					m_two.setText("О"); 
 					b_one.setText(""); 
 				} else if (min_three==0) { 
 					min_three=1; 
 					// О gets the marker 30 only when it lands in slot three; anywhere else it gets
 					// 0, which check treats as wrong.
 					but_one=30; 
 					m_three.setText("О"); 
 					b_one.setText(""); 
 				} else if (min_four==0) { 
 					min_four=1; 
 					but_one=0; 
 					m_four.setText("О"); 
 					b_one.setText(""); 
 				} else if (min_five==0) { 
 					min_five=1; 
 					but_one=0; 
 					m_five.setText("О"); 
 					b_one.setText(""); 
 				}
 			}
 		}
 	});
 	b_two.setOnClickListener(new OnClickListener() {
 		public void onClick(View v) {
 			if (but_two==1) {
 				if (min_one==0) {
 					min_one=1; 
 					but_two=0; 
 					m_one.setText("Ж"); 
 					b_two.setText(""); 
 				} else if (min_two==0) { 
 					min_two=1; 
 					but_two=0; 
 					m_two.setText("Ж"); 
 					b_two.setText(""); 
 				} else if (min_three==0) { 
 					min_three=1; 
 					but_two=0; 
 					m_three.setText("Ж"); 
 					b_two.setText(""); 
 				} else if (min_four==0) { 
 					min_four=1; 
 					but_two=0; 
 					m_four.setText("Ж"); 
 					b_two.setText(""); 
 				} else if (min_five==0) { 
 					min_five=1; 
 					but_two=0; 
 					m_five.setText("Ж"); 
 					b_two.setText(""); 
 				}
 			}
 		}
 	});
 	b_three.setOnClickListener(new OnClickListener() {
 		public void onClick(View v) {
 			if (but_three==1) {
 				if (min_one==0) {
 					min_one=1; 
 					but_three=0; 
 					m_one.setText("К"); 
 					b_three.setText(""); 
 				} else if (min_two==0) { 
 					min_two=1; 
 					// К is marked 20 only in slot two.
 					but_three=20; 
 					m_two.setText("К"); 
 					b_three.setText(""); 
 				} else if (min_three==0) { 
 					min_three=1; 
 					but_three=0; 
 					m_three.setText("К"); 
 					b_three.setText(""); 
 				} else if (min_four==0) { 	
 					min_four=1; 
 					but_three=0; 
 					m_four.setText("К"); 
 					b_three.setText(""); 
 				} else if (min_five==0) { 
 					min_five=1; 
 					but_three=0; 
 					m_five.setText("К"); 
 					b_three.setText(""); 
 				}
 			}
 		}
 	});
 	b_four.setOnClickListener(new OnClickListener() {
 		public void onClick(View v) {
 			if (but_four==1) {
 				if (min_one==0) {
 					min_one=1; 
 					but_four=0; 
 					m_one.setText("Е"); 
 					b_four.setText(""); 
 				} else if (min_two==0) { 
 					min_two=1; 
 					but_four=0; 
 					m_two.setText("Е"); 
 					b_four.setText(""); 
 				} else if (min_three==0) { 
 					min_three=1; 
 					but_four=0; 
 					m_three.setText("Е"); 
 					b_four.setText(""); 
 				} else if (min_four==0) { 
 					min_four=1; 
 					but_four=0; 
 					m_four.setText("Е"); 
 					b_four.setText(""); 
 				} else if (min_five==0) { 
 					min_five=1; 
 					but_four=0; 
 					m_five.setText("Е"); 
 					b_four.setText(""); 
 				}
 			}
 		}
 	});
 	b_five.setOnClickListener(new OnClickListener() {
 		public void onClick(View v) {
 			if (but_five==1) {
 				if (min_one==0) {
 					min_one=1; 
 					but_five=0; 
 					m_one.setText("Ь"); 
 					b_five.setText(""); 
 				} else if (min_two==0) { 
 					min_two=1; 
 					but_five=0; 
 					m_two.setText("Ь"); 
 					b_five.setText(""); 
 				} else if (min_three==0) { 
 					min_three=1; 
 					but_five=0; 
 					m_three.setText("Ь"); 
 					b_five.setText(""); 
 				} else if (min_four==0) { 
 					min_four=1; 
 					but_five=0; 
 					m_four.setText("Ь"); 
 					b_five.setText(""); 
 				} else if (min_five==0) { 
 					min_five=1; 
 					// Ь is marked 50 only in slot five.
 					but_five=50; 
 					m_five.setText("Ь"); 
 					b_five.setText(""); 
 				}
 			}
 		}
 	});
 	b_six.setOnClickListener(new OnClickListener() {
 		public void onClick(View v) {
 			if (but_six==1) {
 				if (min_one==0) {
 					min_one=1; 
 					// Я is marked 10 only in slot one.
 					but_six=10; 
 					m_one.setText("Я"); 
 					b_six.setText(""); 
 				} else if (min_two==0) { 
 					min_two=1; 
 					but_six=0; 
 					m_two.setText("Я"); 
 					b_six.setText(""); 
 				} else if (min_three==0) { 
 					min_three=1; 
 					but_six=0; 
 					m_three.setText("Я"); 
 					b_six.setText(""); 
 				} else if (min_four==0) { 	
 					min_four=1; 
 					but_six=0; 
 					m_four.setText("Я"); 
 					b_six.setText(""); 
 				} else if (min_five==0) { 
 					min_five=1; 
 					but_six=0; 
 					m_five.setText("Я"); 
 					b_six.setText(""); 
 				}
 			}
 		}
 	});
 	b_seven.setOnClickListener(new OnClickListener() {
 		public void onClick(View v) {
 			if (but_seven==1) {
 				if (min_one==0) {
 					min_one=1; 
 					but_seven=0; 
 					m_one.setText("Л"); 
 					b_seven.setText(""); 
 				} else if (min_two==0) { 
 					min_two=1; 
 					but_seven=0; 
 					m_two.setText("Л"); 
 					b_seven.setText(""); 
 				} else if (min_three==0) { 
 					min_three=1; 
 					but_seven=0; 
 					m_three.setText("Л"); 
 					b_seven.setText(""); 
 				} else if (min_four==0) { 
 					min_four=1; 
 					but_seven=0; 
 					m_four.setText("Л"); 
 					b_seven.setText(""); 
 				} else if (min_five==0) { 
 					min_five=1; 
 					but_seven=0; 
 					m_five.setText("Л"); 
 					b_seven.setText(""); 
 				}
 			}
 		}
 	});
 	b_eight.setOnClickListener(new OnClickListener() {
 		public void onClick(View v) {
 			if (but_eight==1) {
 				if (min_one==0) {
 					min_one=1; 
 					but_eight=0; 
 					m_one.setText("Р"); 
 					b_eight.setText(""); 
 				} else if (min_two==0) { 
 					min_two=1; 
 					but_eight=0; 
 					m_two.setText("Р"); 
 					b_eight.setText(""); 
 				} else if (min_three==0) { 
 					min_three=1; 
 					but_eight=0; 
 					m_three.setText("Р"); 
 					b_eight.setText(""); 
 				} else if (min_four==0) { 	
 					min_four=1; 
 					// Р is marked 40 only in slot four.
 					but_eight=40; 
 					m_four.setText("Р"); 
 					b_eight.setText(""); 
 				} else if (min_five==0) { 
 					min_five=1; 
 					but_eight=0; 
 					m_five.setText("Р"); 
 					b_eight.setText(""); 
 				}
 			}
 		}
 	});
 	
 	// Moves on to Ru_Three_Three only after a correct check; before that the tap is ignored.
 	Button menu_nextno = (Button) findViewById(R.id.menu_nextno);
	menu_nextno.setOnClickListener(new OnClickListener() {
		public void onClick(View v) {
			if (finish==1) {
				Intent intent = new Intent(Ru_Three_Two.this, Ru_Three_Three.class);
	 			startActivity(intent);
	 			finish();
			}
		}
	});
	 		
	Button check = (Button) findViewById(R.id.check);
 		check.setOnClickListener(new OnClickListener() {
 			public void onClick(View v) {

 				// Each flag becomes 1 only if its letter carries its slot marker.
 				int six = 0, three = 0, one = 0, eight = 0, five = 0;
	 			
	 			if (but_six==10) six=1;
	 			if (but_three==20) three=1;
	 			if (but_one==30) one=1;
	 			if (but_eight==40) eight=1;
	 			if (but_five==50) five=1;
 				
 				// The bitwise AND of 0/1 flags is nonzero only when all five are 1, so slots one
 				// to five must hold Я, К, О, Р, Ь in that order. An incomplete answer always fails
 				// here because an unplaced letter still has state 1, not its marker.
 				if ((six&three&one&eight&five) != 0) {
 					// This is the same menu_nextno button as above; its new background is the only
 					// visible sign that next is now enabled.
 					Button menu_next = (Button) findViewById(R.id.menu_nextno);
 					menu_next.setBackgroundResource(R.drawable.imenu_next);
 					Button button = (Button) findViewById (R.id.one_img);
 					button.setBackgroundResource(R.drawable.three_anchorok);	
 					finish=1;
 					// Progress is kept in the private "Save" preferences under "Level", read with
 					// default 1 when absent. 23 is written only when the stored value is 23 or
 					// less, so higher progress survives. For example, a stored 30 is left as 30,
 					// while a stored 5 becomes 23.
 					SharedPreferences settings = getSharedPreferences("Save", MODE_PRIVATE);
 					int maxlevel = settings.getInt("Level", 1);
 					if (maxlevel<=23) {
						SharedPreferences.Editor ed = settings.edit(); 
						ed.putInt("Level", 23);
						ed.commit();
 					}
 				} else {
 					// A wrong or incomplete answer clears the board: every letter is available
 					// again, every slot is emptied, and every letter button gets its label back.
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
 					min_five=0;
 					
 					m_one.setText("");
 					m_two.setText("");
 					m_three.setText("");
 					m_four.setText("");
 					m_five.setText("");	
 					
 					b_one.setText("О");
 					b_two.setText("Ж");
 					b_three.setText("К");
 					b_four.setText("Е");
 					b_five.setText("Ь");
 					b_six.setText("Я");
 					b_seven.setText("Л");
 					b_eight.setText("Р"); 					
 				}
 			}
 		});
	
	Button delete = (Button) findViewById(R.id.delete);
 		delete.setOnClickListener(new OnClickListener() {
 			public void onClick(View v) {
 				
 				// Ignored once solved, so the correct answer and the unlocked state stay on
 				// screen.
 				if (finish != 1) {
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
 					min_five=0;
 					
 					m_one.setText("");
 					m_two.setText("");
 					m_three.setText("");
 					m_four.setText("");
 					m_five.setText("");	
 					
 					b_one.setText("О");
 					b_two.setText("Ж");
 					b_three.setText("К");
 					b_four.setText("Е");
 					b_five.setText("Ь");
 					b_six.setText("Я");
 					b_seven.setText("Л");
 					b_eight.setText("Р"); 	
 				}
 			}
 		});
  }
    /**
     * Ad callbacks with no behaviour; they exist because AdListener requires them.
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
        // Shows the interstitial as soon as it loads. The load was started in onCreate, so the ad
        // can appear over the puzzle at any point after the screen opens.
        interstitialAd.show();
    }
}
