/*
 * Runs one word puzzle screen: eight letter buttons (E, E, E, C, A, H, S, B) are tapped into six
 * slots in tap order, and the check button accepts only the arrangement C, H, E, E, S, E. Each
 * letter button's handler fills the first empty slot, records that slot in the button's state
 * field and blanks the button. Check reads those fields, then either unlocks the next screen and
 * stores progress or resets the board. Delete resets the board until the puzzle is solved, and an
 * interstitial ad is requested on creation and shown as soon as it arrives through the listener
 * callbacks.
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
 * Acts as its own ad listener, so the callbacks at the end of the class are invoked by the
 * interstitial created in onCreate.
 */
public class Five_Seven extends Activity implements AdListener {
   /**
    * Set to 1 only by a successful check; while it is 1 the next button works and delete does
    * nothing, and none of the handlers sets it back to 0.
    */
   int finish;
   /**
    * Per-letter state: 1 means the letter is still available, 0 means it was placed in a wrong
    * slot, and a marker (10, 20, 30 or 50) means it sits in the one slot that check accepts for
    * it.
    */
   int but_one, but_two, but_three, but_four, but_five, but_six, but_seven, but_eight;
   /**
    * Per-slot occupancy, 0 empty and 1 filled; the handlers always fill the lowest-numbered empty
    * slot, so slots fill in order one to six.
    */
   int min_one, min_two, min_three, min_four, min_five, min_six;
   private InterstitialAd interstitialAd; // Межстраничное объявление
   private final String MY_PUBLISHER_ID = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX"; //id с аккаунта adMob
    @Override
    protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState); 
    	setContentView(R.layout.five_seven);
    	// The ad is created and its request started before the buttons are wired; it is displayed
    	// later in onReceiveAd, not here.
    	interstitialAd = new InterstitialAd(this, MY_PUBLISHER_ID);
        interstitialAd.setAdListener(this);
        AdRequest adRequest = new AdRequest();
        interstitialAd.loadAd(adRequest);
        
         final Button menu_back = (Button) findViewById(R.id.menu_back);
        menu_back.setOnClickListener(new OnClickListener() {
           public void onClick(View v) {
                    // Returns to Menu and finishes this activity so it is not left on the back
                    // stack.
                    Intent intent = new Intent(Five_Seven.this, Menu.class);
                    startActivity(intent);
           	     finish(); 
           }
        });
        
        // The labels set here must match the letters the click handlers copy into the slots and
        // the labels that check and delete restore.
        final Button b_one = (Button) findViewById(R.id.b_one);
        b_one.setText("E");
          final Button b_two = (Button) findViewById(R.id.b_two);
        b_two.setText("E");
          final Button b_three = (Button) findViewById(R.id.b_three);
        b_three.setText("E");
          final Button b_four = (Button) findViewById(R.id.b_four);
        b_four.setText("C");
          final Button b_five = (Button) findViewById(R.id.b_five);
        b_five.setText("A");
          final Button b_six = (Button) findViewById(R.id.b_six);
        b_six.setText("H");
          final Button b_seven = (Button) findViewById(R.id.b_seven);
        b_seven.setText("S");
          final Button b_eight = (Button) findViewById(R.id.b_eight);
        b_eight.setText("B");
          
          
        final Button m_one = (Button) findViewById(R.id.m_one);
          final Button m_two = (Button) findViewById(R.id.m_two);
          final Button m_three = (Button) findViewById(R.id.m_three);
          final Button m_four = (Button) findViewById(R.id.m_four);
          final Button m_five = (Button) findViewById(R.id.m_five);
          final Button m_six = (Button) findViewById(R.id.m_six);
          
          // Starting state: nothing solved, every letter available (1), every slot empty (0);
          // check and delete repeat these exact assignments to reset.
          finish = 0;
 but_one = 1; but_two = 1; but_three = 1; but_four = 1; but_five = 1; but_six = 1; but_seven = 1; but_eight = 1;
 min_one = 0; min_two = 0; min_three = 0; min_four = 0; min_five = 0; min_six = 0;         
        
     b_one.setOnClickListener(new OnClickListener(){
				 public void onClick(View v) {
					// Taps are ignored once this letter has left the value 1. If all six slots are
					// already filled no branch runs, so the letter stays available and unchanged.
					if(but_one == 1){
						// The marker 30 is stored only for slots three, four and six, where check
						// expects an E; slots one, two and five store 0, which check treats as a
						// mistake.
						if(min_one == 0){min_one = 1; but_one = 0; m_one.setText("E");b_one.setText("");}
						else if(min_two == 0){min_two = 1; but_one = 0; m_two.setText("E");b_one.setText("");}
					   else if(min_three == 0){min_three = 1; but_one = 30; m_three.setText("E");b_one.setText("");}
                     else if(min_four == 0){min_four = 1; but_one = 30; m_four.setText("E");b_one.setText("");}
                     else if(min_five == 0){min_five = 1; but_one = 0; m_five.setText("E");b_one.setText("");}
                     else if(min_six == 0){min_six = 1; but_one = 30; m_six.setText("E");b_one.setText("");}
		        }
				 }
				});
				
     // Same rule as the first E: 30 only for slots three, four and six. Because the three E
     // buttons are interchangeable, any order of placing them into those slots passes.
     b_two.setOnClickListener(new OnClickListener(){
				 public void onClick(View v) {
					if(but_two == 1){
						if(min_one == 0){min_one = 1; but_two = 0; m_one.setText("E");b_two.setText("");}
						else if(min_two == 0){min_two = 1; but_two = 0; m_two.setText("E");b_two.setText("");}
					   else if(min_three == 0){min_three = 1; but_two = 30; m_three.setText("E");b_two.setText("");}
                     else if(min_four == 0){min_four = 1; but_two = 30; m_four.setText("E");b_two.setText("");}
                     else if(min_five == 0){min_five = 1; but_two = 0; m_five.setText("E");b_two.setText("");}
                     else if(min_six == 0){min_six = 1; but_two = 30; m_six.setText("E");b_two.setText("");}
		        }
				 }
				});
				
     // Third E, same slot rule; the three E markers together with C, H and S account for all six
     // slots.
     b_three.setOnClickListener(new OnClickListener(){
				 public void onClick(View v) {
					if(but_three == 1){
						if(min_one == 0){min_one = 1; but_three = 0; m_one.setText("E");b_three.setText("");}
						else if(min_two == 0){min_two = 1; but_three = 0; m_two.setText("E");b_three.setText("");}
					   else if(min_three == 0){min_three = 1; but_three = 30; m_three.setText("E");b_three.setText("");}
                     else if(min_four == 0){min_four = 1; but_three = 30; m_four.setText("E");b_three.setText("");}
                     else if(min_five == 0){min_five = 1; but_three = 0; m_five.setText("E");b_three.setText("");}
                     else if(min_six == 0){min_six = 1; but_three = 30; m_six.setText("E");b_three.setText("");}
		        }
				 }
				});
				
     b_four.setOnClickListener(new OnClickListener(){
				 public void onClick(View v) {
					if(but_four == 1){
						// C gets marker 10 only in slot one, the first letter of the accepted
						// arrangement.
						if(min_one == 0){min_one = 1; but_four = 10; m_one.setText("C");b_four.setText("");}
						else if(min_two == 0){min_two = 1; but_four = 0; m_two.setText("C");b_four.setText("");}
					   else if(min_three == 0){min_three = 1; but_four = 0; m_three.setText("C");b_four.setText("");}
                     else if(min_four == 0){min_four = 1; but_four = 0; m_four.setText("C");b_four.setText("");}
                     else if(min_five == 0){min_five = 1; but_four = 0; m_five.setText("C");b_four.setText("");}
                     else if(min_six == 0){min_six = 1; but_four = 0; m_six.setText("C");b_four.setText("");}
		        }
				 }
				});
				
     // A never receives a marker: wherever it goes it stores 0, and since the accepted arrangement
     // fills all six slots with other letters, placing A always makes check fail.
     b_five.setOnClickListener(new OnClickListener(){
				 public void onClick(View v) {
					if(but_five == 1){
						if(min_one == 0){min_one = 1; but_five = 0; m_one.setText("A");b_five.setText("");}
						else if(min_two == 0){min_two = 1; but_five = 0; m_two.setText("A");b_five.setText("");}
					   else if(min_three == 0){min_three = 1; but_five = 0; m_three.setText("A");b_five.setText("");}
                     else if(min_four == 0){min_four = 1; but_five = 0; m_four.setText("A");b_five.setText("");}
                     else if(min_five == 0){min_five = 1; but_five = 0; m_five.setText("A");b_five.setText("");}
                     else if(min_six == 0){min_six = 1; but_five = 0; m_six.setText("A");b_five.setText("");}
		        }
				 }
				});
				
     b_six.setOnClickListener(new OnClickListener(){
				 public void onClick(View v) {
					if(but_six == 1){
						// H gets marker 20 only when it lands in slot two; every other slot stores
						// 0.
						if(min_one == 0){min_one = 1; but_six = 0; m_one.setText("H");b_six.setText("");}
						else if(min_two == 0){min_two = 1; but_six = 20; m_two.setText("H");b_six.setText("");}
					   else if(min_three == 0){min_three = 1; but_six = 0; m_three.setText("H");b_six.setText("");}
                     else if(min_four == 0){min_four = 1; but_six = 0; m_four.setText("H");b_six.setText("");}
                     else if(min_five == 0){min_five = 1; but_six = 0; m_five.setText("H");b_six.setText("");}
                     else if(min_six == 0){min_six = 1; but_six = 0; m_six.setText("H");b_six.setText("");}
		        }
				 }
				});
				
     b_seven.setOnClickListener(new OnClickListener(){
				 public void onClick(View v) {
					if(but_seven == 1){
						// S gets marker 50 only in slot five, the second-to-last branch; elsewhere
						// it stores 0.
						if(min_one == 0){min_one = 1; but_seven = 0; m_one.setText("S");b_seven.setText("");}
						else if(min_two == 0){min_two = 1; but_seven = 0; m_two.setText("S");b_seven.setText("");}
					   else if(min_three == 0){min_three = 1; but_seven = 0; m_three.setText("S");b_seven.setText("");}
                     else if(min_four == 0){min_four = 1; but_seven = 0; m_four.setText("S");b_seven.setText("");}
                     else if(min_five == 0){min_five = 1; but_seven = 50; m_five.setText("S");b_seven.setText("");}
                     else if(min_six == 0){min_six = 1; but_seven = 0; m_six.setText("S");b_seven.setText("");}
		        }
				 }
				});
				
     b_eight.setOnClickListener(new OnClickListener(){
				 public void onClick(View v) {
					if(but_eight == 1){
						// B, like A, never gets a marker, so placing it anywhere makes check fail.
						if(min_one == 0){min_one = 1; but_eight = 0; m_one.setText("B");b_eight.setText("");}
						else if(min_two == 0){min_two = 1; but_eight = 0; m_two.setText("B");b_eight.setText("");}
					   else if(min_three == 0){min_three = 1; but_eight = 0; m_three.setText("B");b_eight.setText("");}
                     else if(min_four == 0){min_four = 1; but_eight = 0; m_four.setText("B");b_eight.setText("");}
                     else if(min_five == 0){min_five = 1; but_eight = 0; m_five.setText("B");b_eight.setText("");}
                     else if(min_six == 0){min_six = 1; but_eight = 0; m_six.setText("B");b_eight.setText("");}
		        }
				 }
				});
		
		      final Button menu_nextno = (Button) findViewById(R.id.menu_nextno);
        menu_nextno.setOnClickListener(new OnClickListener() {
           public void onClick(View v) {
           	  // Moves on to Five_Eight only after a successful check; before that, taps do
           	  // nothing.
           	  if(finish == 1){
                    Intent intent = new Intent(Five_Seven.this, Five_Eight.class);
                    startActivity(intent);
              	  finish(); 
              }
           }
        });      
        
         final Button check = (Button) findViewById(R.id.check);
        check.setOnClickListener(new OnClickListener() {
           public void onClick(View v) {
           	
                    // Uses non-short-circuit & on booleans, so every comparison is evaluated, but
                    // the outcome equals a plain conjunction. Example: C, H, E, E, S, E gives
                    // four=10, six=20, the three E fields 30 and seven=50, so it passes; swapping
                    // S with the last E leaves seven at 0 and it fails.
                    if( ((but_four == 10)&(but_six == 20)) &( (but_one == 30) & (but_two == 30) & (but_three == 30) ) & (but_seven == 50) ) {
      // The next button is looked up again here; changing its background shows that it is now
      // active.
      final Button menu_nextno = (Button) findViewById(R.id.menu_nextno);
           menu_nextno.setBackgroundResource(R.drawable.imenu_next);
           	final Button one_img = (Button) findViewById(R.id.one_img);
          		one_img.setBackgroundResource(R.drawable.five_cheeseok);	
             finish = 1;
             // Progress is kept in the private "Save" preferences under "Level"; a missing key
             // reads as 1.
             SharedPreferences preferences = getSharedPreferences("Save", MODE_PRIVATE);
             int cur_value = preferences.getInt("Level", 1);
             // Only raises the stored level: a stored 30 or a missing key (read as 1) becomes 48,
             // a stored 60 is left alone, and a stored 48 is rewritten with the same value.
             if(cur_value <= 48){
              	SharedPreferences.Editor ed = preferences.edit();
              	ed.putInt("Level", 48);
              	// commit writes synchronously and its boolean result is ignored.
              	ed.commit(); 
              }
              }
              // если ошибка
              else{
              	// A wrong arrangement wipes the board so the player starts over; these values
              	// mirror the ones set in onCreate.
              	but_one = 1; but_two = 1; but_three = 1; but_four = 1; but_five = 1; but_six = 1; but_seven = 1; but_eight = 1;
              	min_one = 0; min_two = 0; min_three = 0; min_four = 0; min_five = 0; min_six = 0;  
              	m_one.setText(""); m_two.setText(""); m_three.setText(""); m_four.setText(""); m_five.setText(""); m_six.setText(""); 
                // Restores the same letter each button received in onCreate.
                b_one.setText("E"); b_two.setText("E"); b_three.setText("E"); b_four.setText("C"); b_five.setText("A"); 
 									    b_six.setText("H");  b_seven.setText("S");  b_eight.setText("B");
              }
           }
        });         
        
		           final Button delete = (Button) findViewById(R.id.delete);
       delete.setOnClickListener(new OnClickListener() {
           public void onClick(View v) {
           	     // Once solved, delete leaves the finished board in place; otherwise it performs
           	     // the same reset as a failed check.
           	     if(finish != 1){
              	but_one = 1; but_two = 1; but_three = 1; but_four = 1; but_five = 1; but_six = 1; but_seven = 1; but_eight = 1;
              	min_one = 0; min_two = 0; min_three = 0; min_four = 0; min_five = 0; min_six = 0;  
              	m_one.setText(""); m_two.setText(""); m_three.setText(""); m_four.setText(""); m_five.setText(""); m_six.setText(""); 
                b_one.setText("E"); b_two.setText("E"); b_three.setText("E"); b_four.setText("C"); b_five.setText("A"); 
 									    b_six.setText("H");  b_seven.setText("S");  b_eight.setText("B");
              }  
           }
        });   
        
               
        
    }
    
    
        /**
         * The empty callbacks below are required by AdListener; dismissing, failing, leaving or
         * opening the ad has no effect on the puzzle state.
         */
        @Override
    public void onDismissScreen(Ad arg0) {
    }
  
  /**
   * реклама не получена
   */
    @Override
    public void onFailedToReceiveAd(Ad arg0, AdRequest.ErrorCode arg1) {
    }
  
  /**
   * перейти на другую страницу
   */
    @Override
    public void onLeaveApplication(Ad arg0) {
    }
  
  /**
   * начало реклама
   */
    @Override
    public void onPresentScreen(Ad arg0) {
    }
  
  
  /**
   * получение рекламы
   */
    @Override
    public void onReceiveAd(Ad arg0) {
      // Shows the interstitial over the puzzle screen as soon as the load completes, whatever the
      // player is doing at that moment.
      interstitialAd.show(); // Показ рекламы на экране
    }
}
