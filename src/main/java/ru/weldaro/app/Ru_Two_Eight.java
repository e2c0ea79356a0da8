/*
 * Runs one word-building puzzle level: eight letter buttons feed five answer slots, and a check
 * button compares the filled slots with a fixed answer. Clicking a letter copies it into the
 * leftmost empty slot and blanks that letter button. Int fields shared by all the click listeners
 * record which letters are used, which slots are taken, and whether a letter landed in its
 * intended slot. A correct check unlocks the next-level button, swaps an image and raises the
 * saved level, while a wrong check or the delete button restores the starting board. An
 * interstitial ad is requested on creation and shown as soon as it arrives.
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
 * Acts as its own ad listener so the loaded interstitial can be shown from a callback; every
 * listener method except onReceiveAd is empty.
 */
public class Ru_Two_Eight extends Activity implements AdListener{
	private InterstitialAd interstitialAd;
	private final String MY_PUBLISHER_ID = "ca-app-pub-0000000000000000/0000000000";
	/**
	 * Each but_ field is 1 while its letter is still on its button, 0 once placed in a wrong slot,
	 * or a marker value once placed in its intended slot; finish becomes 1 only after a successful
	 * check and gates both the next and delete buttons.
	 */
	int finish, but_one, but_two, but_three, but_four, but_five, but_six, but_seven, but_eight;
	/**
	 * Each min_ field is 0 while the matching slot m_one to m_five is empty and 1 once a letter
	 * occupies it; since every listener tests them in order, slots fill strictly left to right.
	 */
	int min_one, min_two, min_three, min_four, min_five;
	
@Override
protected void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
	setContentView(R.layout.ru_two_eight);
	
	// Only the request is sent here; the ad is displayed later, from onReceiveAd, once loading
	// succeeds.
	interstitialAd = new InterstitialAd(this, MY_PUBLISHER_ID);
	interstitialAd.setAdListener(this);
	AdRequest adRequest = new AdRequest();
	interstitialAd.loadAd(adRequest);
	
	
	Button menu_back = (Button) findViewById(R.id.menu_back);
	menu_back.setOnClickListener(new OnClickListener() {
			
		@Override
		public void onClick(View v) {
			// Opens Menu and finishes this activity, so going back from the menu does not return
			// to this level.
			Intent intent = new Intent(Ru_Two_Eight.this, Menu.class);
			startActivity(intent);
			Ru_Two_Eight.this.finish();
		}
	});
	
	// The letter texts set here are repeated in both reset branches below, so a change to the
	// letters must be made in all three places.
	final Button b_one = (Button) findViewById(R.id.b_one);
	b_one.setText("К");
	final Button b_two = (Button) findViewById(R.id.b_two);
	b_two.setText("Е");
	final Button b_three = (Button) findViewById(R.id.b_three);
	b_three.setText("Н");
	final Button b_four = (Button) findViewById(R.id.b_four);
	b_four.setText("Д");
	final Button b_five = (Button) findViewById(R.id.b_five);
	b_five.setText("О");
	final Button b_six = (Button) findViewById(R.id.b_six);
	b_six.setText("Ж");
	final Button b_seven = (Button) findViewById(R.id.b_seven);
	b_seven.setText("И");
	final Button b_eight = (Button) findViewById(R.id.b_eight);
	b_eight.setText("С");
	// Slot texts are not set here, so their initial content comes from the layout; only the reset
	// branches clear them.
	final Button m_one = (Button) findViewById(R.id.m_one);
	final Button m_two = (Button) findViewById(R.id.m_two);
	final Button m_three = (Button) findViewById(R.id.m_three);
	final Button m_four = (Button) findViewById(R.id.m_four);
	final Button m_five = (Button) findViewById(R.id.m_five);
	
	// Starting state: every letter available, every slot empty, level not finished.
	finish = 0; but_one=1;  but_two=1;  but_three=1;  but_four=1;  but_five=1;
	but_six=1;  but_seven=1;  but_eight=1; min_one=0; min_two=0; min_three=0; min_four=0; min_five=0;
	
	// A letter placed in its correct slot gets a marker value (10..50) instead of 0
	b_one.setOnClickListener(new OnClickListener() {
		
		@Override
		public void onClick(View v) {
			// A letter already placed has a value other than 1 and ignores further clicks; if all
			// five slots are full, no branch matches and the click changes nothing.
			if (but_one==1) {
				if (min_one==0){
					min_one=1; but_one=0; m_one.setText("К"); b_one.setText("");
				} else if (min_two==0) {
					min_two=1; but_one=0; m_two.setText("К"); b_one.setText("");
				} else if (min_three==0) {
					min_three=1; but_one=0; m_three.setText("К"); b_one.setText("");
				} else if (min_four==0) {
					// К belongs in the fourth slot, so only this branch stores its marker 40;
					// placing it in any other slot stores 0, which the check treats as wrong.
					min_four=1; but_one=40; m_four.setText("К"); b_one.setText("");
				} else if (min_five==0) {
					min_five=1; but_one=0; m_five.setText("К"); b_one.setText("");
				}
			}
		}	
	});
	
	b_two.setOnClickListener(new OnClickListener() {
		
		@Override
		public void onClick(View v) {
			// Е has no marker branch, so it stores 0 wherever it goes; like Д and Ж it can never
			// be part of a passing answer, because it takes a slot one of the five marker letters
			// needs.
			if (but_two==1) {
				if (min_one==0){
					min_one=1; but_two=0; m_one.setText("Е"); b_two.setText("");
				} else if (min_two==0) {
					min_two=1; but_two=0; m_two.setText("Е"); b_two.setText("");
				} else if (min_three==0) {
					min_three=1; but_two=0; m_three.setText("Е"); b_two.setText("");
				} else if (min_four==0) {
					min_four=1; but_two=0; m_four.setText("Е"); b_two.setText("");
				} else if (min_five==0) {
					min_five=1; but_two=0; m_five.setText("Е"); b_two.setText("");
				}
			}
		}	
	});
	
	
	b_three.setOnClickListener(new OnClickListener() {
		
		@Override
		public void onClick(View v) {
			if (but_three==1) {
				if (min_one==0){
					// Н belongs in the first slot, so only this branch stores its marker 10.
					min_one=1; but_three=10; m_one.setText("Н"); b_three.setText("");
				} else if (min_two==0) {
					min_two=1; but_three=0; m_two.setText("Н"); b_three.setText("");
				} else if (min_three==0) {
					min_three=1; but_three=0; m_three.setText("Н"); b_three.setText("");
				} else if (min_four==0) {
					min_four=1; but_three=0; m_four.setText("Н"); b_three.setText("");
				} else if (min_five==0) {
					min_five=1; but_three=0; m_five.setText("Н"); b_three.setText("");
				}
			}
		}	
	});
	
	b_four.setOnClickListener(new OnClickListener() {
		
		@Override
		public void onClick(View v) {
			if (but_four==1) {
				if (min_one==0){
					min_one=1; but_four=0; m_one.setText("Д"); b_four.setText("");
				} else if (min_two==0) {
					min_two=1; but_four=0; m_two.setText("Д"); b_four.setText("");
				} else if (min_three==0) {
					min_three=1; but_four=0; m_three.setText("Д"); b_four.setText("");
				} else if (min_four==0) {
					min_four=1; but_four=0; m_four.setText("Д"); b_four.setText("");
				} else if (min_five==0) {
					min_five=1; but_four=0; m_five.setText("Д"); b_four.setText("");
				}
			}
		}	
	});
	
	b_five.setOnClickListener(new OnClickListener() {
		
		@Override
		public void onClick(View v) {
			if (but_five==1) {
				if (min_one==0){
					min_one=1; but_five=0; m_one.setText("О"); b_five.setText("");
				} else if (min_two==0) {
					// О belongs in the second slot, so only this branch stores its marker 20.
					min_two=1; but_five=20; m_two.setText("О"); b_five.setText("");
				} else if (min_three==0) {
					min_three=1; but_five=0; m_three.setText("О"); b_five.setText("");
				} else if (min_four==0) {
					min_four=1; but_five=0; m_four.setText("О"); b_five.setText("");
				} else if (min_five==0) {
					min_five=1; but_five=0; m_five.setText("О"); b_five.setText("");
				}
			}
		}	
	});
	
	b_six.setOnClickListener(new OnClickListener() {
		
		@Override
		public void onClick(View v) {
			if (but_six==1) {
				if (min_one==0){
					min_one=1; but_six=0; m_one.setText("Ж"); b_six.setText("");
				} else if (min_two==0) {
					min_two=1; but_six=0; m_two.setText("Ж"); b_six.setText("");
				} else if (min_three==0) {
					min_three=1; but_six=0; m_three.setText("Ж"); b_six.setText("");
				} else if (min_four==0) {
					min_four=1; but_six=0; m_four.setText("Ж"); b_six.setText("");
				} else if (min_five==0) {
					min_five=1; but_six=0; m_five.setText("Ж"); b_six.setText("");
				}
			}
		}	
	});
	
	b_seven.setOnClickListener(new OnClickListener() {
		
		@Override
		public void onClick(View v) {
			if (but_seven==1) {
				if (min_one==0){
					min_one=1; but_seven=0; m_one.setText("И"); b_seven.setText("");
				} else if (min_two==0) {
					min_two=1; but_seven=0; m_two.setText("И"); b_seven.setText("");
				} else if (min_three==0) {
					min_three=1; but_seven=0; m_three.setText("И"); b_seven.setText("");
				} else if (min_four==0) {
					min_four=1; but_seven=0; m_four.setText("И"); b_seven.setText("");
				} else if (min_five==0) {
					// И belongs in the fifth slot, so only this branch stores its marker 50.
					min_five=1; but_seven=50; m_five.setText("И"); b_seven.setText("");
				}
			}
		}	
	});
	
	b_eight.setOnClickListener(new OnClickListener() {
		
		@Override
		public void onClick(View v) {
			if (but_eight==1) {
				if (min_one==0){
					min_one=1; but_eight=0; m_one.setText("С"); b_eight.setText("");
				} else if (min_two==0) {
					min_two=1; but_eight=0; m_two.setText("С"); b_eight.setText("");
				} else if (min_three==0) {
					// С belongs in the third slot, so only this branch stores its marker 30.
					min_three=1; but_eight=30; m_three.setText("С"); b_eight.setText("");
				} else if (min_four==0) {
					min_four=1; but_eight=0; m_four.setText("С"); b_eight.setText("");
				} else if (min_five==0) {
					min_five=1; but_eight=0; m_five.setText("С"); b_eight.setText("");
				}
			}
		}	
	});
	
	
	
	Button menu_nextno = (Button) findViewById(R.id.menu_nextno);
	menu_nextno.setOnClickListener(new OnClickListener() {
			
		@Override
		public void onClick(View v) {
			
			// Before a successful check this button does nothing, because finish is still 0.
			if (finish == 1) {
			Intent intent = new Intent(Ru_Two_Eight.this, Ru_Two_Nine.class);
			startActivity(intent);
			Ru_Two_Eight.this.finish();
			}
		}
	});
	
	
	Button check = (Button) findViewById(R.id.check);
	check.setOnClickListener(new OnClickListener() {
		
		@Override
		public void onClick(View v) {
			// True only when all five marker letters sit in their own slots: the order Н, О, С, К,
			// И gives 10, 20, 30, 40, 50 and passes, while swapping any two of them leaves both at
			// 0 and fails. The non-short-circuit & evaluates every comparison but gives the same
			// result as &&.
			boolean check = (but_three==10) & (but_five==20) & (but_eight==30) & (but_one==40) & (but_seven==50);
			
			if (check) {
				Button menu_nextno = (Button) findViewById(R.id.menu_nextno);
				menu_nextno.setBackgroundResource(R.drawable.imenu_next);
				Button one_img = (Button) findViewById(R.id.one_img);
				one_img.setBackgroundResource(R.drawable.two_socksok);
				finish = 1;
				
				// The stored level defaults to 1 when absent and is set to 19 only if it is 19 or
				// lower, so a player who has already reached a higher level keeps it.
				SharedPreferences save = getSharedPreferences("Save", MODE_PRIVATE);
				int level = save.getInt("Level", 1);
				
				if (level <= 19){
					SharedPreferences.Editor ed = save.edit();
					ed.putInt("Level", 19);
					ed.commit();
				}
			}
			
			else {
				// A wrong answer clears the whole board, not just the misplaced letters, using the
				// same reset as the delete button.
				but_one = 1;  but_two = 1;  but_three = 1;  but_four = 1;  but_five = 1;
				but_six = 1;  but_seven = 1;  but_eight = 1;
				min_one = 0;  min_two = 0;  min_three = 0;  min_four = 0;  min_five = 0;
				
				m_one.setText("");
				m_two.setText("");
				m_three.setText("");
				m_four.setText("");
				m_five.setText("");
				
				b_one.setText("К");
				b_two.setText("Е");
				b_three.setText("Н");
				b_four.setText("Д");
				b_five.setText("О");
				b_six.setText("Ж");
				b_seven.setText("И");
				b_eight.setText("С");
			}
		}	
	});
	
	
	Button delete = (Button) findViewById(R.id.delete);
	delete.setOnClickListener(new OnClickListener() {
		
		@Override
		public void onClick(View v) {
			// Once solved, the board stays as it is: delete is ignored, so the completed answer
			// and the finish flag remain.
			if (finish != 1){
				but_one = 1;  but_two = 1;  but_three = 1;  but_four = 1;  but_five = 1;
				but_six = 1;  but_seven = 1;  but_eight = 1;
				min_one = 0;  min_two = 0;  min_three = 0;  min_four = 0;  min_five = 0;
				
				m_one.setText("");
				m_two.setText("");
				m_three.setText("");
				m_four.setText("");
				m_five.setText("");
				
				b_one.setText("К");
				b_two.setText("Е");
				b_three.setText("Н");
				b_four.setText("Д");
				b_five.setText("О");
				b_six.setText("Ж");
				b_seven.setText("И");
				b_eight.setText("С");
			}
		}	
	});
}
	
		@Override
		public void onReceiveAd(Ad ad) {
			// Shows the interstitial as soon as it loads, which can happen while the player is in
			// the middle of the puzzle.
			interstitialAd.show();
}

		/**
		 * The remaining callbacks are required by AdListener and left empty; a failed load just
		 * means no ad is shown.
		 */
		@Override
		public void onDismissScreen(Ad ad) {}
		@Override
		public void onFailedToReceiveAd(Ad ad, ErrorCode errorCode) {}
		@Override
		public void onLeaveApplication(Ad ad) {}
		@Override
		public void onPresentScreen(Ad ad) {}
	}
