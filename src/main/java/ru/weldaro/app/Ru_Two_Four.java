/*
 * Runs one letter-arrangement puzzle screen: eight buttons each hold one Cyrillic letter, and
 * tapping one moves its letter into the first empty slot of six answer buttons. Per-letter codes
 * in the but_ fields and fill flags in the min_ fields record the board, and only the click
 * listeners set up in onCreate read or change them. The check button compares the codes with the
 * one target arrangement, then either unlocks the next screen and stores progress in shared
 * preferences or clears the board. The delete button clears the board while the puzzle is
 * unsolved, and an interstitial ad is requested on creation and shown once it arrives.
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
 * Implements AdListener so the interstitial loaded in onCreate reports back to this activity; only
 * onReceiveAd does anything.
 */
public class Ru_Two_Four extends Activity implements AdListener {
	  
	    /**
	     * Created and loaded in onCreate and shown from onReceiveAd, so it is non-null by the time
	     * any ad callback runs.
	     */
	    private InterstitialAd interstitialAd;
	    private final String MY_PUBLISHER_ID = "ca-app-pub-0000000000000000/0000000000";
	    
	    /**
	     * Set to 1 only by a successful check and never cleared afterwards; it unlocks the
	     * next-level button and disables the delete button.
	     */
	    int finish;
	    
	    // 1 = letter still available, 0 = placed in a wrong slot, 10..50 = placed in its correct slot
	    int but_one;
	    /**
	     * The two "О" letters (but_one and but_four) share code 40, since either one belongs in
	     * slot four or slot six.
	     */
	    int but_two;
	    int but_three;
	    int but_four;
	    int but_five;
	    int but_six;
	    int but_seven;
	    int but_eight;
	    
	    // 0 = answer slot empty, 1 = filled
	    int min_one;
	    int min_two;
	    int min_three;
	    int min_four;
	    int min_five;
	    int min_six;
	  
	    /**
	     * Builds the whole screen: starts the ad load, writes the letters onto the buttons, resets
	     * the board state, and wires every click handler, all of which capture the final Button
	     * locals declared here.
	     */
	    @Override
		protected void onCreate(Bundle savedInstanceState) {
		    super.onCreate(savedInstanceState);
		    setContentView(R.layout.ru_two_four);
		    
		    // Loading starts here without waiting; when the ad arrives the SDK calls onReceiveAd,
		    // which shows it over whatever the player is doing.
		    interstitialAd = new InterstitialAd(this, MY_PUBLISHER_ID);
		    interstitialAd.setAdListener(this);
		    AdRequest adRequest = new AdRequest();
		    interstitialAd.loadAd(adRequest);
		    
		    // Goes back to the menu and finishes this activity, so the back stack does not return
		    // to an abandoned puzzle.
		    Button menu_back = (Button)findViewById(R.id.menu_back);
		    menu_back.setOnClickListener(
		      new View.OnClickListener() {
		        public void onClick(View v) {
		          Intent intent = new Intent(Ru_Two_Four.this, Menu.class);
		          startActivity(intent);
		          finish();
		        }
		      });
		    
		    // Letter buttons in tray order; this text is the only record of which letter a button
		    // carries, and the reset code must write the same letters in the same order.
		    final Button b_one = (Button)findViewById(R.id.b_one);
		    b_one.setText("О");
		    final Button b_two = (Button)findViewById(R.id.b_two);
		    b_two.setText("Г");
		    final Button b_three = (Button)findViewById(R.id.b_three);
		    b_three.setText("Р");
		    final Button b_four = (Button)findViewById(R.id.b_four);
		    b_four.setText("О");
		    final Button b_five = (Button)findViewById(R.id.b_five);
		    b_five.setText("Л");
		    final Button b_six = (Button)findViewById(R.id.b_six);
		    b_six.setText("Я");
		    final Button b_seven = (Button)findViewById(R.id.b_seven);
		    b_seven.setText("К");
		    final Button b_eight = (Button)findViewById(R.id.b_eight);
		    b_eight.setText("Б");
		    
		    // Answer slots start empty and are filled strictly left to right by the letter
		    // handlers.
		    final Button m_one = (Button)findViewById(R.id.m_one);
		    final Button m_two = (Button)findViewById(R.id.m_two);
		    final Button m_three = (Button)findViewById(R.id.m_three);
		    final Button m_four = (Button)findViewById(R.id.m_four);
		    final Button m_five = (Button)findViewById(R.id.m_five);
		    final Button m_six = (Button)findViewById(R.id.m_six);
		    
		    // Fresh board: every letter available, every slot empty, puzzle unsolved.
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
		    
		    
		    // Every letter handler follows the same pattern: act only while the letter is still
		    // available (code 1), scan the slots in order one to six, put the letter into the
		    // first empty one, mark that slot filled and clear the tray button. The new code is
		    // slot number times ten if this is the letter's correct slot, otherwise 0. If all six
		    // slots are full, nothing changes and the letter stays available.
		    b_one.setOnClickListener(
				      new View.OnClickListener() {
				        public void onClick(View v){
				          // Blocks a second placement of the same letter; after placement the code
				          // is 0 or 10..50, never 1, until a reset.
				          if(but_one == 1){
				        	  if(min_one == 0){
				        		  min_one = 1;
				        		  but_one = 0;
				        		  m_one.setText("О");
				        		  b_one.setText("");
				        	  }
				        	  else if(min_two == 0){
				        		  min_two = 1;
				        		  but_one = 0;
				        		  m_two.setText("О");
				        		  b_one.setText("");
				        	  }
				        	  else if(min_three == 0){
				        		  min_three = 1;
				        		  but_one = 0;
				        		  m_three.setText("О");
				        		  b_one.setText("");
				        	  }
				        	  else if(min_four == 0){
				        		  min_four = 1;
				        		  // Slot four is a correct place for this "О", so it records 40
				        		  // instead of 0; slot six below does the same.
				        		  but_one = 40;
				        		  m_four.setText("О");
				        		  b_one.setText("");
				        	  }
				        	  else if(min_five == 0){
				        		  min_five = 1;
				        		  but_one = 0;
				        		  m_five.setText("О");
				        		  b_one.setText("");
				        	  }
				        	  else if(min_six == 0){
				        		  min_six = 1;
				        		  but_one = 40;
				        		  m_six.setText("О");
				        		  b_one.setText("");
				        	  }
				          }
				        }
				      });
		    
		    // "Г" is absent from the target arrangement, so every branch records 0 and the check
		    // can never pass while it sits in a slot.
		    b_two.setOnClickListener(
				      new View.OnClickListener() {
				        public void onClick(View v){
				          if(but_two == 1){
				        	  if(min_one == 0){
				        		  min_one = 1;
				        		  but_two = 0;
				        		  m_one.setText("Г");
				        		  b_two.setText("");
				        	  }
				        	  else if(min_two == 0){
				        		  min_two = 1;
				        		  but_two = 0;
				        		  m_two.setText("Г");
				        		  b_two.setText("");
				        	  }
				        	  else if(min_three == 0){
				        		  min_three = 1;
				        		  but_two = 0;
				        		  m_three.setText("Г");
				        		  b_two.setText("");
				        	  }
				        	  else if(min_four == 0){
				        		  min_four = 1;
				        		  but_two = 0;
				        		  m_four.setText("Г");
				        		  b_two.setText("");
				        	  }
				        	  else if(min_five == 0){
				        		  min_five = 1;
				        		  but_two = 0;
				        		  m_five.setText("Г");
				        		  b_two.setText("");
				        	  }
				        	  else if(min_six == 0){
				        		  min_six = 1;
				        		  but_two = 0;
				        		  m_six.setText("Г");
				        		  b_two.setText("");
				        	  }
				          }
				        }
				      });
		    
		    // Like "Г", "Р" has no correct slot here and always records 0.
		    b_three.setOnClickListener(
				      new View.OnClickListener() {
				        public void onClick(View v){
				          if(but_three == 1){
				        	  if(min_one == 0){
				        		  min_one = 1;
				        		  but_three = 0;
				        		  m_one.setText("Р");
				        		  b_three.setText("");
				        	  }
				        	  else if(min_two == 0){
				        		  min_two = 1;
				        		  but_three = 0;
				        		  m_two.setText("Р");
				        		  b_three.setText("");
				        	  }
				        	  else if(min_three == 0){
				        		  min_three = 1;
				        		  but_three = 0;
				        		  m_three.setText("Р");
				        		  b_three.setText("");
				        	  }
				        	  else if(min_four == 0){
				        		  min_four = 1;
				        		  but_three = 0;
				        		  m_four.setText("Р");
				        		  b_three.setText("");
				        	  }
				        	  else if(min_five == 0){
				        		  min_five = 1;
				        		  but_three = 0;
				        		  m_five.setText("Р");
				        		  b_three.setText("");
				        	  }
				        	  else if(min_six == 0){
				        		  min_six = 1;
				        		  but_three = 0;
				        		  m_six.setText("Р");
				        		  b_three.setText("");
				        	  }
				          }
				        }
				      });
		    
		    b_four.setOnClickListener(
				      new View.OnClickListener() {
				        public void onClick(View v){
				          if(but_four == 1){
				        	  if(min_one == 0){
				        		  min_one = 1;
				        		  but_four = 0;
				        		  m_one.setText("О");
				        		  b_four.setText("");
				        	  }
				        	  else if(min_two == 0){
				        		  min_two = 1;
				        		  but_four = 0;
				        		  m_two.setText("О");
				        		  b_four.setText("");
				        	  }
				        	  else if(min_three == 0){
				        		  min_three = 1;
				        		  but_four = 0;
				        		  m_three.setText("О");
				        		  b_four.setText("");
				        	  }
				        	  else if(min_four == 0){
				        		  min_four = 1;
				        		  // Same handling as the first "О": slot four or slot six gives
				        		  // 40. For example, tapping "Я", "Б", "Л", then this "О" puts it
				        		  // in slot four with code 40.
				        		  but_four = 40;
				        		  m_four.setText("О");
				        		  b_four.setText("");
				        	  }
				        	  else if(min_five == 0){
				        		  min_five = 1;
				        		  but_four = 0;
				        		  m_five.setText("О");
				        		  b_four.setText("");
				        	  }
				        	  else if(min_six == 0){
				        		  min_six = 1;
				        		  but_four = 40;
				        		  m_six.setText("О");
				        		  b_four.setText("");
				        	  }
				          }
				        }
				      });
		    
		    b_five.setOnClickListener(
				      new View.OnClickListener() {
				        public void onClick(View v){
				          if(but_five == 1){
				        	  if(min_one == 0){
				        		  min_one = 1;
				        		  but_five = 0;
				        		  m_one.setText("Л");
				        		  b_five.setText("");
				        	  }
				        	  else if(min_two == 0){
				        		  min_two = 1;
				        		  but_five = 0;
				        		  m_two.setText("Л");
				        		  b_five.setText("");
				        	  }
				        	  else if(min_three == 0){
				        		  min_three = 1;
				        		  // "Л" is correct only in the third slot, code 30.
				        		  but_five = 30;
				        		  m_three.setText("Л");
				        		  b_five.setText("");
				        	  }
				        	  else if(min_four == 0){
				        		  min_four = 1;
				        		  but_five = 0;
				        		  m_four.setText("Л");
				        		  b_five.setText("");
				        	  }
				        	  else if(min_five == 0){
				        		  min_five = 1;
				        		  but_five = 0;
				        		  m_five.setText("Л");
				        		  b_five.setText("");
				        	  }
				        	  else if(min_six == 0){
				        		  min_six = 1;
				        		  but_five = 0;
				        		  m_six.setText("Л");
				        		  b_five.setText("");
				        	  }
				          }
				        }
				      });
		    
		    b_six.setOnClickListener(
				      new View.OnClickListener() {
				        public void onClick(View v){
				          if(but_six == 1){
				        	  if(min_one == 0){
				        		  min_one = 1;
				        		  // "Я" is correct only in the first slot; as every slot starts
				        		  // empty, tapping it first yields code 10.
				        		  but_six = 10;
				        		  m_one.setText("Я");
				        		  b_six.setText("");
				        	  }
				        	  else if(min_two == 0){
				        		  min_two = 1;
				        		  but_six = 0;
				        		  m_two.setText("Я");
				        		  b_six.setText("");
				        	  }
				        	  else if(min_three == 0){
				        		  min_three = 1;
				        		  but_six = 0;
				        		  m_three.setText("Я");
				        		  b_six.setText("");
				        	  }
				        	  else if(min_four == 0){
				        		  min_four = 1;
				        		  but_six = 0;
				        		  m_four.setText("Я");
				        		  b_six.setText("");
				        	  }
				        	  else if(min_five == 0){
				        		  min_five = 1;
				        		  but_six = 0;
				        		  m_five.setText("Я");
				        		  b_six.setText("");
				        	  }
				        	  else if(min_six == 0){
				        		  min_six = 1;
				        		  but_six = 0;
				        		  m_six.setText("Я");
				        		  b_six.setText("");
				        	  }
				          }
				        }
				      });
		    
		    b_seven.setOnClickListener(
				      new View.OnClickListener() {
				        public void onClick(View v){
				          if(but_seven == 1){
				        	  if(min_one == 0){
				        		  min_one = 1;
				        		  but_seven = 0;
				        		  m_one.setText("К");
				        		  b_seven.setText("");
				        	  }
				        	  else if(min_two == 0){
				        		  min_two = 1;
				        		  but_seven = 0;
				        		  m_two.setText("К");
				        		  b_seven.setText("");
				        	  }
				        	  else if(min_three == 0){
				        		  min_three = 1;
				        		  but_seven = 0;
				        		  m_three.setText("К");
				        		  b_seven.setText("");
				        	  }
				        	  else if(min_four == 0){
				        		  min_four = 1;
				        		  but_seven = 0;
				        		  m_four.setText("К");
				        		  b_seven.setText("");
				        	  }
				        	  else if(min_five == 0){
				        		  min_five = 1;
				        		  // "К" is correct only in the fifth slot, code 50.
				        		  but_seven = 50;
				        		  m_five.setText("К");
				        		  b_seven.setText("");
				        	  }
				        	  else if(min_six == 0){
				        		  min_six = 1;
				        		  but_seven = 0;
				        		  m_six.setText("К");
				        		  b_seven.setText("");
				        	  }
				          }
				        }
				      });
		    
		    b_eight.setOnClickListener(
				      new View.OnClickListener() {
				        public void onClick(View v){
				          if(but_eight == 1){
				        	  if(min_one == 0){
				        		  min_one = 1;
				        		  but_eight = 0;
				        		  m_one.setText("Б");
				        		  b_eight.setText("");
				        	  }
				        	  else if(min_two == 0){
				        		  min_two = 1;
				        		  // "Б" is correct only in the second slot, code 20.
				        		  but_eight = 20;
				        		  m_two.setText("Б");
				        		  b_eight.setText("");
				        	  }
				        	  else if(min_three == 0){
				        		  min_three = 1;
				        		  but_eight = 0;
				        		  m_three.setText("Б");
				        		  b_eight.setText("");
				        	  }
				        	  else if(min_four == 0){
				        		  min_four = 1;
				        		  but_eight = 0;
				        		  m_four.setText("Б");
				        		  b_eight.setText("");
				        	  }
				        	  else if(min_five == 0){
				        		  min_five = 1;
				        		  but_eight = 0;
				        		  m_five.setText("Б");
				        		  b_eight.setText("");
				        	  }
				        	  else if(min_six == 0){
				        		  min_six = 1;
				        		  but_eight = 0;
				        		  m_six.setText("Б");
				        		  b_eight.setText("");
				        	  }
				          }
				        }
				      });
		    
		    // Tapping this before a successful check does nothing; it navigates only once finish
		    // is 1.
		    Button menu_nextno = (Button)findViewById(R.id.menu_nextno);
		    menu_nextno.setOnClickListener(
				      new View.OnClickListener() {
				        public void onClick(View v){
				          if(finish == 1){
				        	  Intent intent = new Intent(Ru_Two_Four.this, Ru_Two_Five.class);
				        	  startActivity(intent);
				        	  finish();
				          }
				        }
				      });
		    
		    // Evaluates the board; whatever the result, the player either advances or starts the
		    // arrangement over.
		    Button check = (Button)findViewById(R.id.check);
		    check.setOnClickListener(
				      new View.OnClickListener() {
				        public void onClick(View v){
				        	
				        // solved only when every letter sits in its correct slot
				        int res = 1;
				        // Each comparison yields 1 or 0 and the bitwise AND keeps 1 only if all
				        // six hold. The target is Я, Б, Л, О, К, О in slots one to six; with "Б"
				        // in slot one instead, but_six stays 0 and res becomes 0. "Г" and "Р" are
				        // not tested, since six correct letters already fill all six slots.
				        res = res &
				        (but_six == 10 ? 1:0) &
				        (but_eight == 20 ? 1:0) &
				        (but_five == 30 ? 1:0) &
				        (but_one == 40 ? 1:0) &
				        (but_seven == 50 ? 1:0) &
				        (but_four == 40 ? 1:0);
				        	
				        // Success swaps the next-button and picture backgrounds to their completed
				        // images; the board is left as it is.
				        if(res != 0){
				        	final Button menu_nextno = (Button)findViewById(R.id.menu_nextno);
				        	menu_nextno.setBackgroundResource(R.drawable.imenu_next);
				        	final Button one_img = (Button)findViewById(R.id.one_img);
				        	one_img.setBackgroundResource(R.drawable.two_appleok);
				        	finish = 1;
				        	
				        	 // Progress is kept in the private "Save" preferences under "Level"; a
				        	 // missing key reads as 1.
				        	 SharedPreferences savePreferences = getSharedPreferences("Save", MODE_PRIVATE);

	        			        int sv = savePreferences.getInt("Level", 1);
	        			        // Raises the stored level to 15 but never lowers it: a stored 20
	        			        // stays 20, while 1 or 15 is written as 15. commit writes
	        			        // synchronously before the handler returns.
	        			        if(sv <= 15){
	        			        	SharedPreferences.Editor ed = savePreferences.edit();
	        			            ed.putInt("Level", 15);
	        			            ed.commit(); 
	        			        }
				        	
				        }
				        else{
				        	// A failed check, whether from a wrong order or a partly filled board,
				        	// clears the board exactly as the delete button does, so the player
				        	// starts the arrangement over.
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
				            
				            m_one.setText("");
				            m_two.setText("");
				            m_three.setText("");
				            m_four.setText("");
				            m_five.setText("");
				            m_six.setText("");
				            
				            // Restores the same letters in the same order as in onCreate, so each
				            // button again carries the letter its handler writes into the slots.
				            b_one.setText("О");
				            b_two.setText("Г");
				            b_three.setText("Р");
				            b_four.setText("О");
				            b_five.setText("Л");
				            b_six.setText("Я");
				            b_seven.setText("К");
				            b_eight.setText("Б");
				        }
				          
				        }
				      });
		    
		    // Clears the board on demand, but only while unsolved, so a solved board cannot be
		    // emptied.
		    Button delete = (Button)findViewById(R.id.delete);
		    delete.setOnClickListener(
				      new View.OnClickListener() {
				        public void onClick(View v){
				          // After a successful check finish stays 1, so this condition stays false
				          // for the rest of this activity's life.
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
				              min_five = 0;
				              min_six = 0;
				              
				              m_one.setText("");
				              m_two.setText("");
				              m_three.setText("");
				              m_four.setText("");
				              m_five.setText("");
				              m_six.setText("");
				              
				              b_one.setText("О");
				              b_two.setText("Г");
				              b_three.setText("Р");
				              b_four.setText("О");
				              b_five.setText("Л");
				              b_six.setText("Я");
				              b_seven.setText("К");
				              b_eight.setText("Б");
				          }
				        }
				      });
	  }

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

	/**
	 * Called when the interstitial requested in onCreate has loaded; it is shown at once over the
	 * puzzle.
	 */
	@Override
	public void onReceiveAd(Ad arg0) {
		interstitialAd.show();
	}
}
