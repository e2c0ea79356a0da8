/*
 * Runs one letter-arrangement puzzle screen in which eight letter buttons are tapped to fill seven
 * slots in order, and a check button either accepts the arrangement or clears it. Every listener
 * registered in onCreate shares the integer fields, so the order of taps decides which slot each
 * letter lands in and which code it records. A correct check sets finish to 1, which unlocks the
 * next-level button and locks the delete button, and raises the saved level to 31 if it was lower.
 * An interstitial ad is requested on creation and shown as soon as it arrives.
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
 * Implementing AdListener lets this activity receive the interstitial's callbacks; only
 * onReceiveAd does anything.
 */
public class Ru_Three_Ten extends Activity implements AdListener {
	 private InterstitialAd interstitialAd;
	 /**
	  * Ad unit ID passed to the InterstitialAd constructor in onCreate.
	  */
	 private final String MY_PUBLISHER_ID = "ca-app-pub-0000000000000000/0000000000";
	 
     /**
      * State shared by all click listeners: each but_ flag is 1 while its letter is unplaced, 0
      * once placed in a wrong slot, or a multiple of 10 once placed in its correct slot; each min_
      * flag is 1 once its slot is filled; finish becomes 1 after a successful check.
      */
     int finish,but_one,but_two,but_three,but_four,but_five,but_six,but_seven,but_eight,min_one,min_two,min_three,min_four,min_five,min_six,min_seven;
	 @Override
     protected void onCreate(Bundle savedInstanceState) {
          super.onCreate(savedInstanceState);
          setContentView(R.layout.ru_three_ten);
          
          // The ad loads in the background; showing it waits until onReceiveAd fires, so layout
          // setup below is not delayed.
          interstitialAd = new InterstitialAd(this, MY_PUBLISHER_ID);
          interstitialAd.setAdListener(this);
          AdRequest adRequest = new AdRequest();
          interstitialAd.loadAd(adRequest);
          
		  Button menu_back = (Button) findViewById(R.id.menu_back);
		  menu_back.setOnClickListener(new View.OnClickListener() {
		  public void onClick(View v) {
		  
		  // Finishing after starting Menu removes this screen from the back stack, so Back from
		  // the menu does not return to a half-solved puzzle.
		  Intent intent = new Intent(Ru_Three_Ten.this, Menu.class);
		  startActivity(intent); 
		  finish();
		  }
		  });
		  
		  // These initial letters must stay identical to the ones each listener writes into a slot
		  // and to the ones both reset branches restore, or the board shows mismatched text.
		  final Button b_one = (Button) findViewById(R.id.b_one);
		  b_one.setText("В");
		  final Button b_two = (Button) findViewById(R.id.b_two);
		  b_two.setText("Ь");
		  final Button b_three = (Button) findViewById(R.id.b_three);
		  b_three.setText("Ш");
		  final Button b_four = (Button) findViewById(R.id.b_four);
		  b_four.setText("А");
		  final Button b_five = (Button) findViewById(R.id.b_five);
		  b_five.setText("Л");
		  final Button b_six = (Button) findViewById(R.id.b_six);
		  b_six.setText("Т");
		  final Button b_seven = (Button) findViewById(R.id.b_seven);
		  b_seven.setText("У");
		  final Button b_eight = (Button) findViewById(R.id.b_eight);
		  b_eight.setText("Р");
		  
		  // Slot buttons start with the layout's own text; the listeners fill them left to right
		  // starting from m_one.
		  final Button m_one = (Button) findViewById(R.id.m_one);
		  final Button m_two = (Button) findViewById(R.id.m_two);
		  final Button m_three = (Button) findViewById(R.id.m_three);
		  final Button m_four = (Button) findViewById(R.id.m_four);
		  final Button m_five = (Button) findViewById(R.id.m_five);
		  final Button m_six = (Button) findViewById(R.id.m_six);
		  final Button m_seven = (Button) findViewById(R.id.m_seven);
		  
		  // The fields are set again here rather than left at their defaults, because every letter
		  // must start available (1) for its listener to act at all.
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
		  
		  
		  // Each letter listener acts only while its flag is 1, puts the letter into the
		  // lowest-numbered empty slot and blanks its own button. If all seven slots are full,
		  // nothing matches, the flag stays 1 and the letter remains on its button.
		  b_one.setOnClickListener(new View.OnClickListener() {
		  public void onClick(View v) {

			  // Guarding on the flag keeps a letter that was already placed from being placed a
			  // second time.
			  if (but_one == 1){
		      if (min_one == 0) {
		    	  min_one = 1;
		    	  but_one = 0;
		    	  m_one.setText("В");
		    	  b_one.setText("");
		      }
		      else if (min_two == 0) {
		    	  min_two = 1;
		    	  but_one = 0;
		    	  m_two.setText("В");
		    	  b_one.setText("");
		      }
		      else if (min_three == 0) {
		    	  min_three = 1;
		    	  but_one = 0;
		    	  m_three.setText("В");
		    	  b_one.setText("");
		      }
		      else if (min_four == 0) {
		    	  min_four = 1;
		    	  but_one = 0;
		    	  m_four.setText("В");
		    	  b_one.setText("");
		      }
		      else if (min_five == 0) {
		    	  min_five = 1;
		    	  // Fifth slot is the correct one for this letter, so it records 50 instead of 0;
		    	  // the check handler looks for exactly 50 in but_one.
		    	  but_one = 50;
		    	  m_five.setText("В");
		    	  b_one.setText("");
		      }
		      else if (min_six == 0) {
		    	  min_six = 1;
		    	  but_one = 0;
		    	  m_six.setText("В");
		    	  b_one.setText("");
		      }
		      else if (min_seven == 0) {
		    	  min_seven = 1;
		    	  but_one = 0;
		    	  m_seven.setText("В");
		    	  b_one.setText("");
		      }
		      }
		      }
		  });
		  
		  
		  // This letter never records a code in any slot, so the check handler ignores it; placing
		  // it only uses up a slot that one of the seven scored letters then cannot reach.
		  b_two.setOnClickListener(new View.OnClickListener() {
		  public void onClick(View v) {

			  if (but_two == 1){
		      if (min_one == 0) {
		    	  min_one = 1;
		    	  but_two = 0;
		    	  m_one.setText("Ь");
		    	  b_two.setText("");
		      }
		      else if (min_two == 0) {
		    	  min_two = 1;
		    	  but_two = 0;
		    	  m_two.setText("Ь");
		    	  b_two.setText("");
		      }
		      else if (min_three == 0) {
		    	  min_three = 1;
		    	  but_two = 0;
		    	  m_three.setText("Ь");
		    	  b_two.setText("");
		      }
		      else if (min_four == 0) {
		    	  min_four = 1;
		    	  but_two = 0;
		    	  m_four.setText("Ь");
		    	  b_two.setText("");
		      }
		      else if (min_five == 0) {
		    	  min_five = 1;
		    	  but_two = 0;
		    	  m_five.setText("Ь");
		    	  b_two.setText("");
		      }
		      else if (min_six == 0) {
		    	  min_six = 1;
		    	  but_two = 0;
		    	  m_six.setText("Ь");
		    	  b_two.setText("");
		      }
		      else if (min_seven == 0) {
		    	  min_seven = 1;
		    	  but_two = 0;
		    	  m_seven.setText("Ь");
		    	  b_two.setText("");
		      }
		      }
		      }
		  });
		  
		  
		  b_three.setOnClickListener(new View.OnClickListener() {
		  public void onClick(View v) {

			  if (but_three == 1){
		      if (min_one == 0) {
		    	  min_one = 1;
		    	  // Tapping this letter first puts it in slot one with code 10; tapped second,
		    	  // slot one is already taken, it lands in slot two with 0 and the check fails.
		    	  but_three = 10;
		    	  m_one.setText("Ш");
		    	  b_three.setText("");
		      }
		      else if (min_two == 0) {
		    	  min_two = 1;
		    	  but_three = 0;
		    	  m_two.setText("Ш");
		    	  b_three.setText("");
		      }
		      else if (min_three == 0) {
		    	  min_three = 1;
		    	  but_three = 0;
		    	  m_three.setText("Ш");
		    	  b_three.setText("");
		      }
		      else if (min_four == 0) {
		    	  min_four = 1;
		    	  but_three = 0;
		    	  m_four.setText("Ш");
		    	  b_three.setText("");
		      }
		      else if (min_five == 0) {
		    	  min_five = 1;
		    	  but_three = 0;
		    	  m_five.setText("Ш");
		    	  b_three.setText("");
		      }
		      else if (min_six == 0) {
		    	  min_six = 1;
		    	  but_three = 0;
		    	  m_six.setText("Ш");
		    	  b_three.setText("");
		      }
		      else if (min_seven == 0) {
		    	  min_seven = 1;
		    	  but_three = 0;
		    	  m_seven.setText("Ш");
		    	  b_three.setText("");
		      }
		      }
		      }
		  });
		 
		  b_four.setOnClickListener(new View.OnClickListener() {
		  public void onClick(View v) {

			  if (but_four == 1){
		      if (min_one == 0) {
		    	  min_one = 1;
		    	  but_four = 0;
		    	  m_one.setText("А");
		    	  b_four.setText("");
		      }
		      else if (min_two == 0) {
		    	  min_two = 1;
		    	  but_four = 0;
		    	  m_two.setText("А");
		    	  b_four.setText("");
		      }
		      else if (min_three == 0) {
		    	  min_three = 1;
		    	  but_four = 0;
		    	  m_three.setText("А");
		    	  b_four.setText("");
		      }
		      else if (min_four == 0) {
		    	  min_four = 1;
		    	  but_four = 0;
		    	  m_four.setText("А");
		    	  b_four.setText("");
		      }
		      else if (min_five == 0) {
		    	  min_five = 1;
		    	  but_four = 0;
		    	  m_five.setText("А");
		    	  b_four.setText("");
		      }
		      else if (min_six == 0) {
		    	  min_six = 1;
		    	  // Sixth slot is the scored position for this letter, giving the 60 the check
		    	  // handler expects.
		    	  but_four = 60;
		    	  m_six.setText("А");
		    	  b_four.setText("");
		      }
		      else if (min_seven == 0) {
		    	  min_seven = 1;
		    	  but_four = 0;
		    	  m_seven.setText("А");
		    	  b_four.setText("");
		      }
		      }
		      }
		  });
		  
		  b_five.setOnClickListener(new View.OnClickListener() {
		  public void onClick(View v) {
			  
			  if (but_five == 1){
		      if (min_one == 0) {
		    	  min_one = 1;
		    	  but_five = 0;
		    	  m_one.setText("Л");
		    	  b_five.setText("");
		      }
		      else if (min_two == 0) {
		    	  min_two = 1;
		    	  but_five = 0;
		    	  m_two.setText("Л");
		    	  b_five.setText("");
		      }
		      else if (min_three == 0) {
		    	  min_three = 1;
		    	  but_five = 0;
		    	  m_three.setText("Л");
		    	  b_five.setText("");
		      }
		      else if (min_four == 0) {
		    	  min_four = 1;
		    	  but_five = 0;
		    	  m_four.setText("Л");
		    	  b_five.setText("");
		      }
		      else if (min_five == 0) {
		    	  min_five = 1;
		    	  but_five = 0;
		    	  m_five.setText("Л");
		    	  b_five.setText("");
		      }
		      else if (min_six == 0) {
		    	  min_six = 1;
		    	  but_five = 0;
		    	  m_six.setText("Л");
		    	  b_five.setText("");
		      }
		      else if (min_seven == 0) {
		    	  min_seven = 1;
		    	  // Only the last slot gives this letter its code 70, so it must be the seventh
		    	  // letter placed.
		    	  but_five = 70;
		    	  m_seven.setText("Л");
		    	  b_five.setText("");
		      }
		      }
		      }
		  });
		  
		  b_six.setOnClickListener(new View.OnClickListener() {
		  public void onClick(View v) {

			  if (but_six == 1){
		      if (min_one == 0) {
		    	  min_one = 1;
		    	  but_six = 0;
		    	  m_one.setText("Т");
		    	  b_six.setText("");
		      }
		      else if (min_two == 0) {
		    	  min_two = 1;
		    	  // Example: after the slot-one letter is placed, tapping this letter finds
		    	  // min_one set and min_two clear, so it fills slot two and records 20.
		    	  but_six = 20;
		    	  m_two.setText("Т");
		    	  b_six.setText("");
		      }
		      else if (min_three == 0) {
		    	  min_three = 1;
		    	  but_six = 0;
		    	  m_three.setText("Т");
		    	  b_six.setText("");
		      }
		      else if (min_four == 0) {
		    	  min_four = 1;
		    	  but_six = 0;
		    	  m_four.setText("Т");
		    	  b_six.setText("");
		      }
		      else if (min_five == 0) {
		    	  min_five = 1;
		    	  but_six = 0;
		    	  m_five.setText("Т");
		    	  b_six.setText("");
		      }
		      else if (min_six == 0) {
		    	  min_six = 1;
		    	  but_six = 0;
		    	  m_six.setText("Т");
		    	  b_six.setText("");
		      }
		      else if (min_seven == 0) {
		    	  min_seven = 1;
		    	  but_six = 0;
		    	  m_seven.setText("Т");
		    	  b_six.setText("");
		      }
		      }
		      }
		  });
		  
		  b_seven.setOnClickListener(new View.OnClickListener() {
		  public void onClick(View v) {

			  if (but_seven == 1){
		      if (min_one == 0) {
		    	  min_one = 1;
		    	  but_seven = 0;
		    	  m_one.setText("У");
		    	  b_seven.setText("");
		      }
		      else if (min_two == 0) {
		    	  min_two = 1;
		    	  but_seven = 0;
		    	  m_two.setText("У");
		    	  b_seven.setText("");
		      }
		      else if (min_three == 0) {
		    	  min_three = 1;
		    	  // Third slot records 30 for this letter; in any other slot it records 0.
		    	  but_seven = 30;
		    	  m_three.setText("У");
		    	  b_seven.setText("");
		      }
		      else if (min_four == 0) {
		    	  min_four = 1;
		    	  but_seven = 0;
		    	  m_four.setText("У");
		    	  b_seven.setText("");
		      }
		      else if (min_five == 0) {
		    	  min_five = 1;
		    	  but_seven = 0;
		    	  m_five.setText("У");
		    	  b_seven.setText("");
		      }
		      else if (min_six == 0) {
		    	  min_six = 1;
		    	  but_seven = 0;
		    	  m_six.setText("У");
		    	  b_seven.setText("");
		      }
		      else if (min_seven == 0) {
		    	  min_seven = 1;
		    	  but_seven = 0;
		    	  m_seven.setText("У");
		    	  b_seven.setText("");
		      }
		      }
		      }
		  });
		  
		  b_eight.setOnClickListener(new View.OnClickListener() {
		  public void onClick(View v) {

			  if (but_eight == 1){
		      if (min_one == 0) {
		    	  min_one = 1;
		    	  but_eight = 0;
		    	  m_one.setText("Р");
		    	  b_eight.setText("");
		      }
		      else if (min_two == 0) {
		    	  min_two = 1;
		    	  but_eight = 0;
		    	  m_two.setText("Р");
		    	  b_eight.setText("");
		      }
		      else if (min_three == 0) {
		    	  min_three = 1;
		    	  but_eight = 0;
		    	  m_three.setText("Р");
		    	  b_eight.setText("");
		      }
		      else if (min_four == 0) {
		    	  min_four = 1;
		    	  // Fourth slot records 40 for this letter, the last of the four codes checked as
		    	  // a, b, c, d.
		    	  but_eight = 40;
		    	  m_four.setText("Р");
		    	  b_eight.setText("");
		      }
		      else if (min_five == 0) {
		    	  min_five = 1;
		    	  but_eight = 0;
		    	  m_five.setText("Р");
		    	  b_eight.setText("");
		      }
		      else if (min_six == 0) {
		    	  min_six = 1;
		    	  but_eight = 0;
		    	  m_six.setText("Р");
		    	  b_eight.setText("");
		      }
		      else if (min_seven == 0) {
		    	  min_seven = 1;
		    	  but_eight = 0;
		    	  m_seven.setText("Р");
		    	  b_eight.setText("");
		      }
		      }
		      }
		  });
		  
		  
		  // Each tap writes the Four_Tipss flag before finish is tested, so the flag is stored
		  // even when the puzzle is unsolved and the tap does nothing else.
		  Button menu_nextno = (Button) findViewById(R.id.menu_nextno);
		  menu_nextno.setOnClickListener(new View.OnClickListener() {
		  public void onClick(View v) {
			  try{  
		  		SharedPreferences four_tips = getSharedPreferences("Four_Tips", MODE_PRIVATE);
		  		SharedPreferences.Editor ed = four_tips.edit();
		  		ed.putInt("Four_Tipss", 1);
		  		ed.commit();
			  // Without a successful check, finish stays 0 and the button only stores the flag.
			  if (finish ==1){
		  	  Intent intent = new Intent(Ru_Three_Ten.this, Ru_Four_Level_Tips.class);
			  startActivity(intent);
			  finish();}
			  }
			  catch(Exception e){
				  // Any exception from the preference write or from starting the next activity is
				  // printed and swallowed, leaving the user on this screen.
				  e.printStackTrace();
			  }
		  }
		  });
		  
		  
		  
		  
		  Button check = (Button) findViewById(R.id.check);
		  check.setOnClickListener(new View.OnClickListener() {
		  public void onClick(View v) {

			// each letter is marked with its code only when placed in its correct slot
			int a = but_three == 10 ? 1: 0;
			// Example of the correct order of taps: Ш, Т, У, Р, В, А, Л fill slots one to seven
			// and produce codes 10 to 70, so a to g all become 1.
			int b = but_six == 20? 1: 0;
			
			int c = but_seven == 30? 1: 0;
			int d = but_eight == 40? 1: 0;

			int e = but_one == 50? 1: 0;
			int f = but_four == 60? 1: 0;

			int g = but_five == 70? 1: 0;
			
			// Each of a to g is 0 or 1, so the bitwise AND is nonzero only when all seven letters
			// sit in their scored slots.
			if((a & b & c & d & e & f & g) != 0){
			((Button) findViewById(R.id.menu_nextno)).setBackgroundResource(R.drawable.imenu_next);
			((Button) findViewById(R.id.one_img)).setBackgroundResource(R.drawable.three_wheelok);
			// Setting finish makes the next-level button start the next activity and turns the
			// delete button into a no-op.
			finish=1;
    		SharedPreferences preferences = getSharedPreferences("Save", MODE_PRIVATE);
    		// Stored progress defaults to 1 when absent; the write happens only when the stored
    		// level is at or below 31, so a stored 12 becomes 31 while a stored 40 is left as is.
    		int level = preferences.getInt("Level", 1);
    		if(level<=31){
    		SharedPreferences.Editor editor = preferences.edit();
    		editor.putInt("Level", 31);
    		editor.commit();
    		}
    		}
			else {
				// A failed check clears the whole board instead of only the wrong letters: every
				// letter becomes available again, every slot is emptied, and each button gets its
				// starting letter back.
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
				  
				  b_one.setText("В");
				  b_two.setText("Ь");
				  b_three.setText("Ш");
				  b_four.setText("А");
				  b_five.setText("Л");
				  b_six.setText("Т");
				  b_seven.setText("У");
				  b_eight.setText("Р");

			}
		  }
		  });
		  
		  
		  
		  // Same reset as a failed check, offered without checking, so the player can start over
		  // at any time before solving.
		  Button delete = (Button) findViewById(R.id.delete);
		  delete.setOnClickListener(new View.OnClickListener() {
		  public void onClick(View v) {

			 // Once finish is 1 the solved board is kept, since clearing it would leave finish set
			 // with an empty board.
			 if(finish==1){}
			 else{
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
				  
				  b_one.setText("В");
				  b_two.setText("Ь");
				  b_three.setText("Ш");
				  b_four.setText("А");
				  b_five.setText("Л");
				  b_six.setText("Т");
				  b_seven.setText("У");
				  b_eight.setText("Р");
			 }

		  }
		  });
		  
     }
	
	/**
	 * Ad callbacks other than onReceiveAd are left empty; a failed load therefore just means no ad
	 * is shown.
	 */
	@Override
	public void onDismissScreen(Ad ad) {
		
	}

	@Override
	public void onFailedToReceiveAd(Ad ad, AdRequest.ErrorCode error) {
		
	}

	@Override
	public void onLeaveApplication(Ad ad) {
		
	}

	@Override
	public void onPresentScreen(Ad ad) {
		
	}

	@Override
	public void onReceiveAd(Ad ad) {
		// Called when the loaded interstitial becomes ready, so the ad appears over the puzzle at
		// whatever moment loading completes.
		interstitialAd.show();
	}
}
