/*
 * A word puzzle screen where eight letter buttons feed three answer slots, and the check button
 * accepts only O, W and L placed in the first, second and third slot. onCreate loads an
 * interstitial ad and wires every button. All puzzle state lives in the int fields, which the
 * click listeners read and write in turn. Placing a letter fills the lowest empty slot and
 * disables that letter. A correct check unlocks the next-level button and raises the saved level,
 * while a wrong check or the delete button resets the board; the ad is shown as soon as
 * onReceiveAd is called.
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

public class Six_Six extends Activity implements AdListener  {
	
	private final String MY_PUBLISHER_ID = "YOUR_AD_UNIT_ID";
	private InterstitialAd interstitialAd;
	/**
	 * Each but_ field is 1 while its letter can still be placed and becomes 0 after placing. The
	 * exception is three letters that take a marker (10, 20, 30) when dropped into the one slot
	 * that counts for the answer. The min_ fields are 1 once their slot is filled, and finish is 1
	 * after a correct check.
	 */
	int but_one, but_two, but_three, but_four, but_five, but_six, but_seven, but_eight, 
	min_one, min_two, min_three, finish;
	   
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.six_six);
        {
    		// The ad is requested before the views are wired; this activity is its listener, so
    		// onReceiveAd decides when the ad appears.
    		interstitialAd = new InterstitialAd(this, MY_PUBLISHER_ID);
    		interstitialAd.setAdListener(this);

    		AdRequest adRequest = new AdRequest();
    		interstitialAd.loadAd(adRequest);
    		}
	           
    	//обработка кнопки "Меню"
    	Button menu_back = (Button)findViewById(R.id.menu_back);
    	// The menu button starts Menu and finishes this activity, so the current puzzle state is
    	// discarded rather than kept on the back stack.
    	menu_back.setOnClickListener(new View.OnClickListener() {
    		public void onClick(View v) {
			Intent intent = new Intent(Six_Six.this, Menu.class);
			startActivity(intent);
			finish();
    		}
    	});   

    	// Button texts are set in code, so the same letters must be repeated in the reset branches
    	// of check and delete to restore the board.
    	final Button b_one = (Button)findViewById(R.id.b_one);
		b_one.setText("W");
        final Button b_two = (Button)findViewById(R.id.b_two);
        b_two.setText("E");
        final Button b_three = (Button)findViewById(R.id.b_three);
        b_three.setText("A");
        final Button b_four = (Button)findViewById(R.id.b_four);
        b_four.setText("L");
        final Button b_five = (Button)findViewById(R.id.b_five);
        b_five.setText("G");
        final Button b_six = (Button)findViewById(R.id.b_six);
        b_six.setText("B");
        final Button b_seven = (Button)findViewById(R.id.b_seven);
        b_seven.setText("I");
        final Button b_eight = (Button)findViewById(R.id.b_eight);
        b_eight.setText("O");
        
		final Button m_one = (Button)findViewById(R.id.m_one);
		final Button m_two = (Button)findViewById(R.id.m_two);
		final Button m_three = (Button)findViewById(R.id.m_three);
		
    	// Starting state: every letter available, all three slots empty, puzzle not solved.
    	finish = 0; but_one = 1; but_two = 1; but_three = 1; but_four = 1; 
    	but_five = 1; but_six = 1; but_seven = 1; but_eight = 1; 
    	min_one = 0; min_two = 0; min_three = 0;
    	
    	//обработка кнопок
    	b_one.setOnClickListener(new View.OnClickListener() {
    		public void onClick(View v) {   
    			// A letter is accepted only while its flag is 1, and it goes to the first empty
    			// slot in the order one, two, three; if all three are full the click does nothing.
    			// For example, W pressed after E finds slot one taken, so W fills slot two.
    			if (but_one == 1){
	    			if (min_one == 0){
	    				min_one = 1;
	    				but_one = 0;
	    				m_one.setText("W");
	    				b_one.setText("");
	    			}
	    			else if (min_two == 0){
	    				min_two = 1;
	    				// W in slot two is part of the answer, so it gets marker 20 instead of 0.
	    				// Either way the flag is no longer 1, so the button ignores further clicks
	    				// until a reset.
	    				but_one = 20;
	    				m_two.setText("W");
	    				b_one.setText("");
	    			}
	    			else if (min_three == 0){
	    				min_three = 1;
	    				but_one = 0;
	    				m_three.setText("W");
	    				b_one.setText("");
	    			}
	    		}
    		}
    	});
    	
    	b_two.setOnClickListener(new View.OnClickListener() {
    		public void onClick(View v) {   
    			if (but_two == 1){
	    			if (min_one == 0){
	    				min_one = 1;
	    				but_two = 0;
	    				m_one.setText("E");
	    				b_two.setText("");
	    			}
	    			else if (min_two == 0){
	    				min_two = 1;
	    				but_two = 0;
	    				m_two.setText("E");
	    				b_two.setText("");
	    			}
	    			else if (min_three == 0){
	    				min_three = 1;
	    				but_two = 0;
	    				m_three.setText("E");
	    				b_two.setText("");
	    			}
	    		}
    		}
    	});
    	
    	b_three.setOnClickListener(new View.OnClickListener() {
    		public void onClick(View v) {   
    			if (but_three == 1){
	    			if (min_one == 0){
	    				min_one = 1;
	    				but_three = 0;
	    				m_one.setText("A");
	    				b_three.setText("");
	    			}
	    			else if (min_two == 0){
	    				min_two = 1;
	    				but_three = 0;
	    				m_two.setText("A");
	    				b_three.setText("");
	    			}
	    			else if (min_three == 0){
	    				min_three = 1;
	    				but_three = 0;
	    				m_three.setText("A");
	    				b_three.setText("");
	    			}
	    		}
    		}
    	});
    	
    	b_four.setOnClickListener(new View.OnClickListener() {
    		public void onClick(View v) {   
    			if (but_four == 1){
	    			if (min_one == 0){
	    				min_one = 1;
	    				but_four = 0;
	    				m_one.setText("L");
	    				b_four.setText("");
	    			}
	    			else if (min_two == 0){
	    				min_two = 1;
	    				but_four = 0;
	    				m_two.setText("L");
	    				b_four.setText("");
	    			}
	    			else if (min_three == 0){
	    				min_three = 1;
	    				// L counts only in slot three, so only this branch gives it marker 30.
	    				but_four = 30;
	    				m_three.setText("L");
	    				b_four.setText("");
	    			}
	    		}
    		}
    	});
    	
    	b_five.setOnClickListener(new View.OnClickListener() {
    		public void onClick(View v) {   
    			if (but_five == 1){
	    			if (min_one == 0){
	    				min_one = 1;
	    				but_five = 0;
	    				m_one.setText("G");
	    				b_five.setText("");
	    			}
	    			else if (min_two == 0){
	    				min_two = 1;
	    				but_five = 0;
	    				m_two.setText("G");
	    				b_five.setText("");
	    			}
	    			else if (min_three == 0){
	    				min_three = 1;
	    				but_five = 0;
	    				m_three.setText("G");
	    				b_five.setText("");
	    			}
	    		}
    		}
    	});
    	
    	b_six.setOnClickListener(new View.OnClickListener() {
    		public void onClick(View v) {   
    			if (but_six == 1){
	    			if (min_one == 0){
	    				min_one = 1;
	    				but_six = 0;
	    				m_one.setText("B");
	    				b_six.setText("");
	    			}
	    			else if (min_two == 0){
	    				min_two = 1;
	    				but_six = 0;
	    				m_two.setText("B");
	    				b_six.setText("");
	    			}
	    			else if (min_three == 0){
	    				min_three = 1;
	    				but_six = 0;
	    				m_three.setText("B");
	    				b_six.setText("");
	    			}
	    		}
    		}
    	});
    	
    	b_seven.setOnClickListener(new View.OnClickListener() {
    		public void onClick(View v) {   
    			if (but_seven == 1){
	    			if (min_one == 0){
	    				min_one = 1;
	    				but_seven = 0;
	    				m_one.setText("I");
	    				b_seven.setText("");
	    			}
	    			else if (min_two == 0){
	    				min_two = 1;
	    				but_seven = 0;
	    				m_two.setText("I");
	    				b_seven.setText("");
	    			}
	    			else if (min_three == 0){
	    				min_three = 1;
	    				but_seven = 0;
	    				m_three.setText("I");
	    				b_seven.setText("");
	    			}
	    		}
    		}
    	});
    	
    	b_eight.setOnClickListener(new View.OnClickListener() {
    		public void onClick(View v) {   
    			if (but_eight == 1){
	    			if (min_one == 0){
	    				min_one = 1;
	    				// O counts only in slot one, so only this branch gives it marker 10.
	    				but_eight = 10;
	    				m_one.setText("O");
	    				b_eight.setText("");
	    			}
	    			else if (min_two == 0){
	    				min_two = 1;
	    				but_eight = 0;
	    				m_two.setText("O");
	    				b_eight.setText("");
	    			}
	    			else if (min_three == 0){
	    				min_three = 1;
	    				but_eight = 0;
	    				m_three.setText("O");
	    				b_eight.setText("");
	    			}
	    		}
    		}
    	});
    	
    	//обработка кнопки "Cледующий уровень"
    	Button menu_nextno = (Button)findViewById(R.id.menu_nextno);
    	menu_nextno.setOnClickListener(new View.OnClickListener() {
    		public void onClick(View v) {
    		// Next level works only after a correct check has set finish; before that the click is
    		// ignored.
    		if (finish == 1) {
				Intent intent = new Intent(Six_Six.this, Six_Seven.class);
				startActivity(intent);
				finish();
    		}
    		}
    	});   
    	
    	//проверка на правильность ответа
    	Button check = (Button)findViewById(R.id.check);
    	check.setOnClickListener(new View.OnClickListener() {
    		public void onClick(View v) {
    			// All three markers can be present only if O, W and L sit in slots one, two and
    			// three. Any other arrangement leaves at least one marker missing. For example, W,
    			// O, L leaves but_one at 0 and but_eight at 0, so the else branch runs.
    			if ((but_eight == 10) & (but_one == 20) & (but_four == 30)){
    				Button menu_nextno = (Button)findViewById(R.id.menu_nextno);
    				menu_nextno.setBackgroundResource(R.drawable.imenu_next);
    				Button one_img = (Button)findViewById(R.id.one_img);
    				one_img.setBackgroundResource(R.drawable.six_owlok);
    				finish = 1;
    				
    				// Progress is kept in the private "Save" preferences under "Level", read with
    				// a default of 1 when nothing was saved.
    				SharedPreferences sPref = getSharedPreferences("Save", MODE_PRIVATE);
 				   	int level;
    				level = sPref.getInt("Level", 1);
    				// The level only moves up. A stored 40 becomes 57, while a stored 60 is left
    				// alone, so replaying this puzzle never lowers progress.
    				if (level <= 57){
    					SharedPreferences.Editor editor = sPref.edit();
    					editor.putInt("Level", 57);
    					// commit writes the value to storage before returning.
    					editor.commit();
    				}
    				
    			}
    			else {
    				// A wrong answer clears all flags and slots and restores every letter, so the
    				// player starts the puzzle over.
    				but_one = 1; but_two = 1; but_three = 1; but_four = 1; 
    				but_five = 1; but_six = 1; but_seven = 1; but_eight = 1; 
    				min_one = 0; min_two = 0; min_three = 0;
    	    		m_one.setText("");   
    	    		m_two.setText("");
    	    		m_three.setText("");
    	    		
    	    		b_one.setText("W");
    	    		b_two.setText("E");
    	    		b_three.setText("A");
    	    		b_four.setText("L");
    	    		b_five.setText("G");
    	    		b_six.setText("B");
    	    		b_seven.setText("I");
    	    		b_eight.setText("O");
    			}
    		}
    	});   
    	
    	//обработка кнопки "Delete"
    	Button delete = (Button)findViewById(R.id.delete);
    	delete.setOnClickListener(new View.OnClickListener() {
    		public void onClick(View v) {
    			// Delete is blocked once the puzzle is solved, so the slots keep the answer and
    			// the markers that the check and next-level buttons rely on.
    			if (finish != 1) {
    				but_one = 1; but_two = 1; but_three = 1; but_four = 1; 
    				but_five = 1; but_six = 1; but_seven = 1; but_eight = 1; 
    				min_one = 0; min_two = 0; min_three = 0;
    	    		m_one.setText("");   
    	    		m_two.setText("");
    	    		m_three.setText("");
    	    		
    	    		b_one.setText("W");
    	    		b_two.setText("E");
    	    		b_three.setText("A");
    	    		b_four.setText("L");
    	    		b_five.setText("G");
    	    		b_six.setText("B");
    	    		b_seven.setText("I");
    	    		b_eight.setText("O");				
    			}
    		}
    	});   
    }
	/**
	 * The dismiss, failure, leave and present callbacks are empty; only a received ad triggers any
	 * action.
	 */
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
	public void onReceiveAd(Ad arg0) {
		// The interstitial is shown the moment it finishes loading, whatever the player is doing
		// on the puzzle.
		interstitialAd.show();
		
	}
}
