/*
 * One word-building puzzle screen: eight letter buttons fill six answer slots from left to right,
 * and a check button compares the slots to a fixed answer. The int fields hold the shared state
 * between the click handlers. The but_ fields mark which letters can still be used, the min_
 * fields mark which slots are filled, and finish marks a solved puzzle. A correct answer unlocks
 * the next button, locks the delete button and records level progress in shared preferences. An
 * interstitial ad is requested on creation and shown as soon as it arrives.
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

public class Temp_6 extends Activity implements AdListener  {

	/**
	 * Slot flags: 0 means the matching m_ button is empty, 1 means a letter has been placed in it;
	 * they are kept in step with the m_ button texts.
	 */
	int min_one, min_two, min_three, min_four, min_five, min_six;
	
	/**
	 * Letter flags: 1 means the matching b_ button can still be tapped, 0 means its letter has
	 * moved into a slot and its own text is blank.
	 */
	int but_one, but_two, but_three, but_four, but_five, but_six, but_seven, but_eight;
	
	/**
	 * Set to 1 only by a successful check; the next button needs it, and the delete button is
	 * blocked once it is set.
	 */
	int finish;
	
	private InterstitialAd interstitialAd;
	/**
	 * Ad unit identifier handed to the interstitial constructor.
	 */
	private final String MY_PUBLISHER_ID = "ca-app-pub-0000000000000000/0000000000";
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
    	super.onCreate(savedInstanceState);
    	setContentView(R.layout.one_one);
    	
    	// The ad is loaded without waiting for any user action; onReceiveAd below shows it when it
    	// arrives.
    	interstitialAd = new InterstitialAd(this, MY_PUBLISHER_ID);
		interstitialAd.setAdListener(this);

		AdRequest adRequest = new AdRequest();
		interstitialAd.loadAd(adRequest);
    	
    	Button menu_back = (Button) findViewById(R.id.menu_back);
   		menu_back.setOnClickListener(new View.OnClickListener() {
   	 		public void onClick(View v) {
   	 		// Going back to the menu saves nothing, so an unfinished puzzle is lost; finish()
   	 		// keeps this screen off the back stack.
   	 		Intent intent = new Intent(Temp_6.this, Menu.class);
    	 	startActivity(intent);
    	 	finish();
   	 		}
   		});
   		
   		// The button texts must match the letters that each click handler writes into the slots,
   		// and the letters that the reset code puts back.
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
   		final Button m_five = (Button) findViewById(R.id.m_five);
   		final Button m_six = (Button) findViewById(R.id.m_six);
    	
   		finish = 0;
    	
   		// All eight letters start as available; leaving any flag at the int default of 0 would
   		// make that button ignore taps.
   		but_one = 1; 
   		but_two = 1;
   		but_three = 1;
   		but_four = 1;
   		but_five = 1;
   		but_six = 1;
   		but_seven = 1;
   		but_eight = 1;
   		
   		min_one = 0;min_two = 0;min_three = 0;min_four = 0;min_five = 0;min_six = 0;
    	
   		// Each letter handler follows the same rule: if its letter is unused, it goes into the
   		// first empty slot, scanning from slot one to slot six.
   		b_one.setOnClickListener(new View.OnClickListener() {
   	 		public void onClick(View v) {
   	 		// This guard stops one button from filling two slots; a used button stays inert until
   	 		// a reset sets its flag back to 1.
   	 		if (but_one == 1) {
   	 			// The else-if chain picks the leftmost empty slot: with slots one and two filled,
   	 			// a tap lands in slot three.
   	 			if (min_one == 0) {
   	 				min_one = 1;
   	 				but_one =0;
   	 				m_one.setText("P"); 
   	 				b_one.setText(""); }
   	 			
   	 			else if (min_two == 0) {
   	 				min_two = 1;
   	 				but_one =0;
   	 				m_two.setText("P");
   	 				b_one.setText("");}
   	 			else if (min_three == 0) {
   	 				min_three = 1;
   	 				but_one =0;
   	 				m_three.setText("P");
   	 				b_one.setText("");}
   	 			else if (min_four == 0) {
   	 				min_four = 1;
   	 				but_one =0;
   	 				m_four.setText("P");
   	 				b_one.setText("");}
   	 			else if (min_five == 0) {
   	 				min_five = 1;
   	 				but_one =0;
   	 				m_five.setText("P");
   	 				b_one.setText("");}
   	 			else if (min_six == 0) {
   	 				min_six = 1;
   	 				but_one =0;
   	 				m_six.setText("P");
   	 				// When all six slots are full, no branch runs and but_one stays 1, so the
   	 				// letter keeps its text and can still be placed after a reset.
   	 				b_one.setText("");}
   	 				}
   	 			
   		}
   		});
   		
   		// The M handler uses the same first-empty-slot rule; M is not part of the answer checked
   		// below, so placing it always fails the check.
   		b_two.setOnClickListener(new View.OnClickListener() {
   	 		public void onClick(View v) {
   	 		if (but_two == 1) {
   	 			if (min_one == 0) {
   	 				min_one = 1;
   	 				but_two =0;
   	 				m_one.setText("M"); 
   	 				b_two.setText(""); }
   	 			
   	 			else if (min_two == 0) {
   	 				min_two = 1;
   	 				but_two =0;
   	 				m_two.setText("M");
   	 				b_two.setText("");}
   	 			else if (min_three == 0) {
   	 				min_three = 1;
   	 				but_two =0;
   	 				m_three.setText("M");
   	 				b_two.setText("");}
   	 			else if (min_four == 0) {
   	 				min_four = 1;
   	 				but_two =0;
   	 				m_four.setText("M");
   	 				b_two.setText("");}
   	 			else if (min_five == 0) {
   	 				min_five = 1;
   	 				but_two =0;
   	 				m_five.setText("M");
   	 				b_two.setText("");}
   	 			else if (min_six == 0) {
   	 				min_six = 1;
   	 				but_two =0;
   	 				m_six.setText("M");
   	 				b_two.setText("");}
   	 				}
   	 			
   		}
   		});
   		
   		b_three.setOnClickListener(new View.OnClickListener() {
   	 		public void onClick(View v) {
   	 		if (but_three == 1) {
   	 			if (min_one == 0) {
   	 				min_one = 1;
   	 				but_three =0;
   	 				m_one.setText("T"); 
   	 				b_three.setText(""); }
   	 			
   	 			else if (min_two == 0) {
   	 				min_two = 1;
   	 				but_three =0;
   	 				m_two.setText("T");
   	 				b_three.setText("");}
   	 			else if (min_three == 0) {
   	 				min_three = 1;
   	 				but_three =0;
   	 				m_three.setText("T");
   	 				b_three.setText("");}
   	 			else if (min_four == 0) {
   	 				min_four = 1;
   	 				but_three =0;
   	 				m_four.setText("T");
   	 				b_three.setText("");}
   	 			else if (min_five == 0) {
   	 				min_five = 1;
   	 				but_three =0;
   	 				m_five.setText("T");
   	 				b_three.setText("");}
   	 			else if (min_six == 0) {
   	 				min_six = 1;
   	 				but_three =0;
   	 				m_six.setText("T");
   	 				b_three.setText("");}
   	 				}
   	 			
   		}
   		});
   		
   		b_four.setOnClickListener(new View.OnClickListener() {
   	 		public void onClick(View v) {
   	 		if (but_four == 1) {
   	 			if (min_one == 0) {
   	 				min_one = 1;
   	 				but_four =0;
   	 				m_one.setText("L"); 
   	 				b_four.setText(""); }
   	 			
   	 			else if (min_two == 0) {
   	 				min_two = 1;
   	 				but_four =0;
   	 				m_two.setText("L");
   	 				b_four.setText("");}
   	 			else if (min_three == 0) {
   	 				min_three = 1;
   	 				but_four =0;
   	 				m_three.setText("L");
   	 				b_four.setText("");}
   	 			else if (min_four == 0) {
   	 				min_four = 1;
   	 				but_four =0;
   	 				m_four.setText("L");
   	 				b_four.setText("");}
   	 			else if (min_five == 0) {
   	 				min_five = 1;
   	 				but_four =0;
   	 				m_five.setText("L");
   	 				b_four.setText("");}
   	 			else if (min_six == 0) {
   	 				min_six = 1;
   	 				but_four =0;
   	 				m_six.setText("L");
   	 				b_four.setText("");}
   	 				}
   	 			
   		}
   		});
   		
   		b_five.setOnClickListener(new View.OnClickListener() {
   	 		public void onClick(View v) {
   	 		if (but_five == 1) {
   	 			if (min_one == 0) {
   	 				min_one = 1;
   	 				but_five =0;
   	 				m_one.setText("E"); 
   	 				b_five.setText(""); }
   	 			
   	 			else if (min_two == 0) {
   	 				min_two = 1;
   	 				but_five =0;
   	 				m_two.setText("E");
   	 				b_five.setText("");}
   	 			else if (min_three == 0) {
   	 				min_three = 1;
   	 				but_five =0;
   	 				m_three.setText("E");
   	 				b_five.setText("");}
   	 			else if (min_four == 0) {
   	 				min_four = 1;
   	 				but_five =0;
   	 				m_four.setText("E");
   	 				b_five.setText("");}
   	 			else if (min_five == 0) {
   	 				min_five = 1;
   	 				but_five =0;
   	 				m_five.setText("E");
   	 				b_five.setText("");}
   	 			else if (min_six == 0) {
   	 				min_six = 1;
   	 				but_five =0;
   	 				m_six.setText("E");
   	 				b_five.setText("");}
   	 				}
   	 			
   		}
   		});
   		
   		// This is a second P button; the check compares only slot text, so either P can fill slot
   		// two or slot three.
   		b_six.setOnClickListener(new View.OnClickListener() {
   	 		public void onClick(View v) {
   	 		if (but_six == 1) {
   	 			if (min_one == 0) {
   	 				min_one = 1;
   	 				but_six =0;
   	 				m_one.setText("P"); 
   	 				b_six.setText(""); }
   	 			
   	 			else if (min_two == 0) {
   	 				min_two = 1;
   	 				but_six =0;
   	 				m_two.setText("P");
   	 				b_six.setText("");}
   	 			else if (min_three == 0) {
   	 				min_three = 1;
   	 				but_six =0;
   	 				m_three.setText("P");
   	 				b_six.setText("");}
   	 			else if (min_four == 0) {
   	 				min_four = 1;
   	 				but_six =0;
   	 				m_four.setText("P");
   	 				b_six.setText("");}
   	 			else if (min_five == 0) {
   	 				min_five = 1;
   	 				but_six =0;
   	 				m_five.setText("P");
   	 				b_six.setText("");}
   	 			else if (min_six == 0) {
   	 				min_six = 1;
   	 				but_six =0;
   	 				m_six.setText("P");
   	 				b_six.setText("");}
   	 				}
   	 			
   		}
   		});
   		
   		// Like M, the O letter is not in the answer; a correct fill uses six of the eight buttons
   		// and leaves M and O untouched.
   		b_seven.setOnClickListener(new View.OnClickListener() {
   	 		public void onClick(View v) {
   	 		if (but_seven == 1) {
   	 			if (min_one == 0) {
   	 				min_one = 1;
   	 				but_seven =0;
   	 				m_one.setText("O"); 
   	 				b_seven.setText(""); }
   	 			
   	 			else if (min_two == 0) {
   	 				min_two = 1;
   	 				but_seven =0;
   	 				m_two.setText("O");
   	 				b_seven.setText("");}
   	 			else if (min_three == 0) {
   	 				min_three = 1;
   	 				but_seven =0;
   	 				m_three.setText("O");
   	 				b_seven.setText("");}
   	 			else if (min_four == 0) {
   	 				min_four = 1;
   	 				but_seven =0;
   	 				m_four.setText("O");
   	 				b_seven.setText("");}
   	 			else if (min_five == 0) {
   	 				min_five = 1;
   	 				but_seven =0;
   	 				m_five.setText("O");
   	 				b_seven.setText("");}
   	 			else if (min_six == 0) {
   	 				min_six = 1;
   	 				but_seven =0;
   	 				m_six.setText("O");
   	 				b_seven.setText("");}
   	 				}
   	 			
   		}
   		});
   		
   		// The answer expects A in slot one, and slots fill from the left, so after a reset A has
   		// to be the first letter tapped.
   		b_eight.setOnClickListener(new View.OnClickListener() {
   	 		public void onClick(View v) {
   	 		if (but_eight == 1) {
   	 			if (min_one == 0) {
   	 				min_one = 1;
   	 				but_eight =0;
   	 				m_one.setText("A"); 
   	 				b_eight.setText(""); }
   	 			
   	 			else if (min_two == 0) {
   	 				min_two = 1;
   	 				but_eight =0;
   	 				m_two.setText("A");
   	 				b_eight.setText("");}
   	 			else if (min_three == 0) {
   	 				min_three = 1;
   	 				but_eight =0;
   	 				m_three.setText("A");
   	 				b_eight.setText("");}
   	 			else if (min_four == 0) {
   	 				min_four = 1;
   	 				but_eight =0;
   	 				m_four.setText("A");
   	 				b_eight.setText("");}
   	 			else if (min_five == 0) {
   	 				min_five = 1;
   	 				but_eight =0;
   	 				m_five.setText("A");
   	 				b_eight.setText("");}
   	 			else if (min_six == 0) {
   	 				min_six = 1;
   	 				but_eight =0;
   	 				m_six.setText("A");
   	 				b_eight.setText("");}
   	 				}
   	 			
   		}
   		});
   		
   		// Before a correct check this button does nothing; it only leaves for the menu once finish
   		// is 1.
   		Button menu_nextno = (Button) findViewById(R.id.menu_nextno);
   		menu_nextno.setOnClickListener(new View.OnClickListener() {
   	 		public void onClick(View v) {
   	 		if (finish == 1 ) {
   	 			Intent intent = new Intent(Temp_6.this, Menu.class);
   	 			startActivity(intent);
   	 			finish();}
   	 		}
   		});
   		
   		Button check = (Button) findViewById(R.id.check);
   		check.setOnClickListener(new View.OnClickListener() {
   	 		public void onClick(View v) {
   	 		  	 		 
   	 		 // The count of slots holding the expected letter; only a full score of 6 counts as
   	 		 // solved, and empty slots simply fail to match.
   	 		 int allok = 0;
   	 		 
   	 		 // The expected order, slot one to six, is A, P, P, L, E, T.
   	 		 if (m_one.getText().toString().equals("A")) {
   	 			 allok = allok + 1;
   	 		 }
   	 		 if (m_two.getText().toString().equals("P")) {
  	 			 allok = allok + 1;
   	 		 }
   	 		 if (m_three.getText().toString().equals("P")) {
 	 			 allok = allok + 1;
  	 		 }
   	 		 if (m_four.getText().toString().equals("L")) {
 	 			 allok = allok + 1;
  	 		 }
   	 		 if (m_five.getText().toString().equals("E")) {
 	 			 allok = allok + 1;
  	 		 }
   	 		 if (m_six.getText().toString().equals("T")) {
 	 			 allok = allok + 1;
  	 		 }
   	 		 
   	 			// Any mismatch, including unfilled slots, clears the whole attempt: every flag,
   	 			// slot text and letter text returns to its starting value, exactly as the delete
   	 			// button does.
   	 			if (allok != 6) {
   	 				 but_one = 1;
   	 				 but_two = 1;
   	 				 but_three = 1;
   	 				 but_four = 1;
   	 				 but_five = 1;
   	 				 but_six = 1;
   	 				 but_seven = 1;
   	 				 but_eight = 1;
   	 		    	 
   	 				 min_one = 0;min_two = 0;min_three = 0;min_four = 0;min_five = 0;min_six = 0;
   	 		      	 
   	 				 m_one.setText("");
   	 				 m_two.setText("");
   	 				 m_three.setText("");
   	 				 m_four.setText("");
   	 				 m_five.setText("");
   	 				 m_six.setText("");
   	 				 
   	 				 b_one.setText("P");
   	 				 b_two.setText("M");
   	 				 b_three.setText("T");
   	 				 b_four.setText("L");
   	 				 b_five.setText("E");
   	 				 b_six.setText("P");
   	 				 b_seven.setText("O");
   	 				 b_eight.setText("A");
   	 				}
   	 			else {
   	 			
   	 			// The next button is looked up again here because the earlier local is not
   	 			// reachable from this handler; its new background marks it as active.
   	 			Button next_no = (Button) findViewById(R.id.menu_nextno);
   	 			next_no.setBackgroundResource(R.drawable.imenu_next);
   	 		
   	 			Button img = (Button) findViewById(R.id.one_img);
   	 			img.setBackgroundResource(R.drawable.one_appleok);
   	 			
   	 			// Setting finish also disables delete; the letter buttons are already inert, since
   	 			// all six slots are full.
   	 			finish = 1;
   	 		  
   	 			// The "Save" file and "Level" key must match wherever the
   	 			// menu reads progress.
   	 			SharedPreferences preferences = getSharedPreferences("Save", MODE_PRIVATE);
   	 			int level = 0;

   	 			// A missing key reads as 1, so a first-time solve behaves like stored level 1.
   	 			level = preferences.getInt("Level", 1); //второй аргумент(1) - это значение,
   	 					// которое будет присвоено локальной переменной, если в Sharedpref данная 
   	 					// переменная не будет найдена в качестве значения
   	 				if (level <= 2) {
   	 				// The write happens only when the stored level is 2 or lower, so progress
   	 				// never moves backwards: a missing key or a stored 1 becomes 2, while a stored
   	 				// 5 stays 5.
   	 				SharedPreferences.Editor ed = preferences.edit(); //подключаемся к работе с файлом настроек
   	 				ed.putInt("Level", 2); // записываем значение
   	 				// commit() writes to storage synchronously on the UI thread before the handler
   	 				// returns.
   	 				ed.commit(); //закрываем редактирование текущей сессии работы с файлом настроек
   	 					}
   	 				}
   	 			}
   		});
   		
   		Button delete = (Button) findViewById(R.id.delete);
   		delete.setOnClickListener(new View.OnClickListener() {
   	 		public void onClick(View v) {
   	 		       	 		
   	 		// After a solve this guard keeps the correct answer on screen; before one it empties
   	 		// every slot and restores all eight letters.
   	 		if (finish != 1) {
   	 		 but_one = 1;
   	 		 but_two = 1;
   	 		 but_three = 1;
   	 		 but_four = 1;
   	 		 but_five = 1;
   	 		 but_six = 1;
   	 		 but_seven = 1;
   	 		 but_eight = 1;
   	    	 
   	 		 min_one = 0;min_two = 0;min_three = 0;min_four = 0;min_five = 0;min_six = 0;
   	      	 
   	 		 m_one.setText("");
   	 		 m_two.setText("");
   	 		 m_three.setText("");
   	 		 m_four.setText("");
   	 		 m_five.setText("");
   	 		 m_six.setText("");
   	 		 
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
	 * AdListener requires this callback; closing the ad needs no action from this screen.
	 */
	@Override
	public void onDismissScreen(Ad arg0) {
		
	}

	/**
	 * A failed ad load is ignored, so the puzzle stays usable without an ad.
	 */
	@Override
	public void onFailedToReceiveAd(Ad arg0, AdRequest.ErrorCode arg1) {
		
	}

	/**
	 * Nothing is done when the user leaves the app through the ad.
	 */
	@Override
	public void onLeaveApplication(Ad arg0) {
		
	}

	/**
	 * Nothing is done while the ad covers the screen.
	 */
	@Override
	public void onPresentScreen(Ad arg0) {
		
	}

	@Override
	public void onReceiveAd(Ad arg0) {
		// The interstitial is shown as soon as it loads, on top of the puzzle and at whatever
		// point the user has reached.
		interstitialAd.show();		
		
	}
	
}
