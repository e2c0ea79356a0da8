/*
 * Runs one letter-arranging puzzle screen with eight letter buttons, seven slot buttons, a check
 * button and a delete button, and requests an interstitial ad when the screen opens. Each letter
 * tap copies its letter into the first empty slot and blanks the letter button, and the int fields
 * shared by all the click listeners record which slots are filled and where each letter landed.
 * The check listener either unlocks the next screen and saves progress, or clears the board. The
 * delete listener clears it only before a win, and the move to Six_Four works only after check has
 * set finish to 1.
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
 * Implements AdListener so that onReceiveAd can show the interstitial as soon as it loads; the
 * other four callbacks are empty.
 */
public class Six_Three extends Activity  implements AdListener {
	private final String MY_PUBLISHER_ID = "ca-app-pub-0000000000000000/0000000000";
	
	/**
	 * Set to 1 only by a passing check and never reset in this class; it lets menu_nextno move on
	 * and stops the delete button from clearing a solved board.
	 */
	int finish;
	/**
	 * Per-letter state: 1 means the letter is still available. After a tap it becomes 0, or a tag
	 * from 10 to 60 when the letter went into the slot that check expects for it. Any value other
	 * than 1 makes later taps on that letter do nothing.
	 */
	int but_one, but_two, but_three, but_four, but_five, but_six, but_seven, but_eight;
	/**
	 * Per-slot occupancy, 0 for empty and 1 for filled; every letter listener tests them from
	 * min_one to min_seven and takes the first 0, so slots always fill left to right.
	 */
	int min_one, min_two, min_three, min_four, min_five, min_six, min_seven;
	
	private InterstitialAd interstitialAd;
	
	protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.six_three);
        
        // Create the interstitial
		interstitialAd = new InterstitialAd(this, MY_PUBLISHER_ID);
		// With this activity as listener, onReceiveAd below displays the ad once loadAd finishes.
		interstitialAd.setAdListener(this);
		
		// Create ad request
		AdRequest adRequest = new AdRequest();
		
		// Begin loading your interstitial
		interstitialAd.loadAd(adRequest);
        
        Button menu_back = (Button) findViewById(R.id.menu_back);
	    // finish() closes this screen after starting the menu, so Back does not return to the
	    // puzzle.
	    menu_back.setOnClickListener(new OnClickListener() {
				public void onClick(View v) {
					Intent intent = new Intent(Six_Three.this, Menu.class);
	        		startActivity(intent);
	        		finish();
				}
	    });

	    // These starting letters are restored by both reset blocks at the end, so a change here
	    // has to be repeated there.
	    final Button b_one = (Button) findViewById(R.id.b_one);
	    b_one.setText("N");	
	    final Button b_two = (Button) findViewById(R.id.b_two);
	    b_two.setText("G");
	    final Button b_three = (Button) findViewById(R.id.b_three);
	    b_three.setText("N");
	    final Button b_four = (Button) findViewById(R.id.b_four);
	    b_four.setText("I");
	    final Button b_five = (Button) findViewById(R.id.b_five);
	    b_five.setText("A");
	    final Button b_six = (Button) findViewById(R.id.b_six);
	    b_six.setText("U");	
	    final Button b_seven = (Button) findViewById(R.id.b_seven);
	    b_seven.setText("E");
	    final Button b_eight = (Button) findViewById(R.id.b_eight);
	    b_eight.setText("P");
	    
	    final Button m_one = (Button) findViewById(R.id.m_one);	 
	    final Button m_two = (Button) findViewById(R.id.m_two);	 
	    final Button m_three = (Button) findViewById(R.id.m_three);	 
	    final Button m_four = (Button) findViewById(R.id.m_four);	 
	    final Button m_five = (Button) findViewById(R.id.m_five);	 
	    final Button m_six = (Button) findViewById(R.id.m_six);	 
	    final Button m_seven = (Button) findViewById(R.id.m_seven);	 
	 
	    // Every letter starts available and every slot empty.
	    finish=0;
	    but_one=1; but_two=1; but_three=1; but_four=1; but_five=1; but_six=1; but_seven=1; but_eight=1;
	    min_one=0; min_two=0; min_three=0; min_four=0; min_five=0; min_six=0; min_seven=0;
	    
	    // This N scores in two slots: landing in slot three or slot seven sets but_one to 30, and
	    // any other slot sets 0. Example: with slots one and two filled, a tap fills slot three
	    // and sets but_one to 30. With all seven slots full, no branch matches and the tap changes
	    // nothing.
	    b_one.setOnClickListener(new OnClickListener() {
		 public void onClick(View v) {
			if(but_one==1){
				if(min_one==0){ 
					min_one=1; but_one=0; m_one.setText("N"); b_one.setText("");
				}else 	if(min_two==0){
					min_two=1; but_one=0; m_two.setText("N"); b_one.setText(""); 
				}else 	if(min_three==0){
					min_three=1; but_one=30; m_three.setText("N"); b_one.setText(""); 
				}else 	if(min_four==0){
					min_four=1; but_one=0; m_four.setText("N"); b_one.setText("");
				}else 	if(min_five==0){
					min_five=1; but_one=0; m_five.setText("N"); b_one.setText(""); 
				}else 	if(min_six==0){
					min_six=1; but_one=0; m_six.setText("N"); b_one.setText("");
				}else 	if(min_seven==0){
					min_seven=1; but_one=30; m_seven.setText("N"); b_one.setText("");
				}
			}
		 }
	    });
	    
	    // G gets its tag 40 only when it lands in slot four.
	    b_two.setOnClickListener(new OnClickListener() {
		 public void onClick(View v) {
			if(but_two==1){
				if(min_one==0){ 
					min_one=1; but_two=0; m_one.setText("G"); b_two.setText("");
				}else 	if(min_two==0){
					min_two=1; but_two=0; m_two.setText("G"); b_two.setText("");
				}else 	if(min_three==0){
					min_three=1; but_two=0; m_three.setText("G"); b_two.setText("");
				}else 	if(min_four==0){
					min_four=1; but_two=40; m_four.setText("G"); b_two.setText("");
				}else 	if(min_five==0){
					min_five=1; but_two=0; m_five.setText("G"); b_two.setText("");
				}else 	if(min_six==0){
					min_six=1; but_two=0; m_six.setText("G"); b_two.setText("");
				}else 	if(min_seven==0){
					min_seven=1; but_two=0; m_seven.setText("G"); b_two.setText("");
				}
			}
		 }
	    });
	    
	    // Mirrors the b_one listener with the same 30 tag for slots three and seven, so the two N
	    // buttons can be placed in either order and still pass check.
	    b_three.setOnClickListener(new OnClickListener() {
		 public void onClick(View v) {
			if(but_three==1){
				if(min_one==0){ 
					min_one=1; but_three=0; m_one.setText("N"); b_three.setText("");
				}else 	if(min_two==0){
					min_two=1; but_three=0; m_two.setText("N"); b_three.setText("");
				}else 	if(min_three==0){
					min_three=1; but_three=30; m_three.setText("N"); b_three.setText("");
				}else 	if(min_four==0){
					min_four=1; but_three=0; m_four.setText("N"); b_three.setText("");
				}else 	if(min_five==0){
					min_five=1; but_three=0; m_five.setText("N"); b_three.setText("");
				}else 	if(min_six==0){
					min_six=1; but_three=0; m_six.setText("N"); b_three.setText("");
				}else 	if(min_seven==0){
					min_seven=1; but_three=30; m_seven.setText("N"); b_three.setText("");
				}
			}
		 }
	    });
	    
	    b_four.setOnClickListener(new OnClickListener() {
		 public void onClick(View v) {
			if(but_four==1){
				if(min_one==0){ 
					min_one=1; but_four=0; m_one.setText("I"); b_four.setText("");
				}else 	if(min_two==0){
					min_two=1; but_four=0; m_two.setText("I"); b_four.setText("");
				}else 	if(min_three==0){
					min_three=1; but_four=0; m_three.setText("I"); b_four.setText("");
				}else 	if(min_four==0){
					min_four=1; but_four=0; m_four.setText("I"); b_four.setText("");
				}else 	if(min_five==0){
					min_five=1; but_four=0; m_five.setText("I"); b_four.setText(""); 
				}else 	if(min_six==0){
					min_six=1; but_four=60; m_six.setText("I"); b_four.setText("");
				}else 	if(min_seven==0){
					min_seven=1; but_four=0; m_seven.setText("I"); b_four.setText("");
				}
			}
		 }
	    });
	    
	    // A never gets a tag and check never reads but_five, but placing A still fills a slot. One
	    // tagged letter then cannot reach its slot, so check fails.
	    b_five.setOnClickListener(new OnClickListener() {
		 public void onClick(View v) {
			if(but_five==1){
				if(min_one==0){ 
					min_one=1; but_five=0; m_one.setText("A"); b_five.setText("");
				}else 	if(min_two==0){
					min_two=1; but_five=0; m_two.setText("A"); b_five.setText(""); 
				}else 	if(min_three==0){
					min_three=1; but_five=0; m_three.setText("A"); b_five.setText("");
				}else 	if(min_four==0){
					min_four=1; but_five=0; m_four.setText("A"); b_five.setText("");
				}else 	if(min_five==0){
					min_five=1; but_five=0; m_five.setText("A"); b_five.setText(""); 
				}else 	if(min_six==0){
					min_six=1; but_five=0; m_six.setText("A"); b_five.setText("");
				}else 	if(min_seven==0){
					min_seven=1; but_five=0; m_seven.setText("A"); b_five.setText("");
				}
			}
		 }
	    });
	    
	    // U gets its tag 50 only in slot five.
	    b_six.setOnClickListener(new OnClickListener() {
		 public void onClick(View v) {
			 if(but_six==1){ 
				if(min_one==0){ 
					min_one=1; but_six=0; m_one.setText("U"); b_six.setText("");
				}else 	if(min_two==0){
					min_two=1; but_six=0; m_two.setText("U"); b_six.setText(""); 
				}else 	if(min_three==0){
					min_three=1; but_six=0; m_three.setText("U"); b_six.setText("");
				}else 	if(min_four==0){
					min_four=1; but_six=0; m_four.setText("U"); b_six.setText("");
				}else 	if(min_five==0){
					min_five=1; but_six=50; m_five.setText("U"); b_six.setText(""); 
				}else 	if(min_six==0){
					min_six=1; but_six=0; m_six.setText("U"); b_six.setText("");
				}else 	if(min_seven==0){
					min_seven=1; but_six=0; m_seven.setText("U"); b_six.setText("");
				}
			}
		 }
	    });
	    
	    // E gets its tag 20 only in slot two.
	    b_seven.setOnClickListener(new OnClickListener() {
		 public void onClick(View v) {
			 if(but_seven==1){ 
				if(min_one==0){ 
					min_one=1; but_seven=0; m_one.setText("E"); b_seven.setText("");
				}else 	if(min_two==0){
					min_two=1;but_seven=20; m_two.setText("E"); b_seven.setText(""); 
				}else 	if(min_three==0){
					min_three=1; but_seven=0; m_three.setText("E"); b_seven.setText("");
				}else 	if(min_four==0){
					min_four=1; but_seven=0; m_four.setText("E"); b_seven.setText("");
				}else 	if(min_five==0){
					min_five=1; but_seven=0; m_five.setText("E"); b_seven.setText(""); 
				}else 	if(min_six==0){
					min_six=1; but_seven=0; m_six.setText("E"); b_seven.setText("");
				}else 	if(min_seven==0){
					min_seven=1; but_seven=0; m_seven.setText("E"); b_seven.setText("");
				}
			}
		 }
	    });
	    
	    // P gets its tag 10 only in slot one. Example: tapping P, E, N, G, U, I, N in that order
	    // fills slots one to seven and leaves the tags 10, 20, 30, 40, 50, 60, 30 that check
	    // tests.
	    b_eight.setOnClickListener(new OnClickListener() {
		 public void onClick(View v) {
			 if(but_eight==1){ 
				if(min_one==0){ 
					min_one=1; but_eight=10; m_one.setText("P"); b_eight.setText("");
				}else 	if(min_two==0){
					min_two=1; but_eight=0; m_two.setText("P"); b_eight.setText(""); 
				}else 	if(min_three==0){
					min_three=1; but_eight=0; m_three.setText("P"); b_eight.setText("");
				}else 	if(min_four==0){
					min_four=1; but_eight=0; m_four.setText("P"); b_eight.setText("");
				}else 	if(min_five==0){
					min_five=1; but_eight=0; m_five.setText("P"); b_eight.setText(""); 
				}else 	if(min_six==0){
					min_six=1; but_eight=0; m_six.setText("P"); b_eight.setText("");
				}else 	if(min_seven==0){
					min_seven=1; but_eight=0; m_seven.setText("P"); b_eight.setText("");
				}
			}
		 }
	    });
	    
	    Button menu_nextno = (Button) findViewById(R.id.menu_nextno);
	    menu_nextno.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				// Before a passing check this button does nothing, even though it is visible.
				if(finish==1){
					Intent intent = new Intent(Six_Three.this, Six_Four.class);
		    		startActivity(intent);
		    		finish();
				}
			}
	    }); 

	    Button check = (Button) findViewById(R.id.check);
	    check.setOnClickListener(new OnClickListener() {
		 public void onClick(View v) {
			// The single & evaluates every comparison, and the result is the same as with &&. Both
			// N buttons must hold 30, so one N has to be in slot three and the other in slot
			// seven.
			boolean eight=(but_eight==10)&(but_seven==20)&(but_one==30)& 
			(but_two==40)&(but_six==50)&(but_four==60)&(but_three==30);
			if(eight){
			       ((Button)findViewById(R.id.menu_nextno)).setBackgroundResource(R.drawable.imenu_next); 
	               ((Button)findViewById(R.id.one_img)).
	           	   setBackgroundResource(R.drawable.six_penguinok);
	               // Setting finish here both enables menu_nextno and disables the delete button.
	               finish=1;
				//сохраняем пройденный уровень
	               SharedPreferences s = getSharedPreferences("Save", MODE_PRIVATE);
                   // Falls back to 1 when no level has been saved yet.
                   int level=s.getInt("Level", 1);
                   // Only raises the stored level: 53 becomes 54, 54 is written again unchanged,
                   // and 60 is left alone.
                   if(level<=54){
                       SharedPreferences.Editor ed=s.edit();
	  		           ed.putInt("Level", 54);
	  		           // commit writes the preference synchronously on the UI thread before the
	  		           // listener returns.
	  		           ed.commit();
                   }	
			}else{
				// A failed check discards the whole attempt, putting all state and button texts
				// back to the starting board.
				but_one=1; but_two=1; but_three=1; but_four=1; but_five=1; but_six=1; but_seven=1; but_eight=1;
				min_one=0; min_two=0; min_three=0; min_four=0; min_five=0; min_six=0; min_seven=0;
				m_one.setText(""); m_two.setText(""); m_three.setText(""); m_four.setText(""); 
				m_five.setText(""); m_six.setText(""); m_seven.setText(""); 
				b_one.setText("N");	b_two.setText("G"); b_three.setText("N"); b_four.setText("I"); 
				b_five.setText("A");b_six.setText("U"); b_seven.setText("E"); b_eight.setText("P");
			}
		 }
	    });	

	    Button delete = (Button) findViewById(R.id.delete);
	    delete.setOnClickListener(new OnClickListener() {
		 public void onClick(View v) {
			// After a win this does nothing, so the solved arrangement stays on screen.
			if(finish!=1){
				but_one=1; but_two=1; but_three=1; but_four=1; but_five=1; but_six=1; but_seven=1; but_eight=1;
				min_one=0; min_two=0; min_three=0; min_four=0; min_five=0; min_six=0; min_seven=0;
				m_one.setText(""); m_two.setText(""); m_three.setText(""); m_four.setText(""); 
				m_five.setText(""); m_six.setText(""); m_seven.setText(""); 
				b_one.setText("N");	b_two.setText("G"); b_three.setText("N"); b_four.setText("I"); 
				b_five.setText("A");b_six.setText("U"); b_seven.setText("E"); b_eight.setText("P");
			}
		 }
	});	
 }

/**
 * The empty callbacks are required by the AdListener interface.
 */
@Override
public void onDismissScreen(Ad ad) {
	
}

@Override
public void onFailedToReceiveAd(Ad ad, ErrorCode errorCode) {
	
}

@Override
public void onLeaveApplication(Ad ad) {
	
}

@Override
public void onPresentScreen(Ad ad) {
	
}

@Override
public void onReceiveAd(Ad ad) {
	// Shown as soon as it arrives, so the ad can cover the puzzle at any moment after onCreate.
	interstitialAd.show();
}

}
