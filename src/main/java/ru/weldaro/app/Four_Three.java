/*
 * An Android word puzzle screen in which eight letter buttons fill five answer slots from left to
 * right. Each letter handler puts its letter into the first empty slot and records in its but_*
 * field whether that slot is the letter's correct one. The check button accepts only H, O, U, S, E
 * in slots one to five. On success it unlocks the next screen and saves progress in
 * SharedPreferences; otherwise it resets the board. An interstitial ad is requested in onCreate
 * and shown from the onReceiveAd callback.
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

public class Four_Three extends Activity implements AdListener {

	/**
	 * Per-letter state: 1 means the letter is still on its button, 0 means it was placed in a
	 * wrong slot, and 10, 20, 30, 40 or 50 means it was placed in its correct slot.
	 */
	int but_one,but_two,but_three,but_four,but_five,but_six,but_seven,but_eight;
	/**
	 * min_* is 0 while a slot is empty and 1 once it holds a letter; finish becomes 1 only after a
	 * successful check, and the next and delete buttons test it.
	 */
	int min_one,min_two,min_three,min_four,min_five,finish;
    /**
     * Ad unit identifier passed to the InterstitialAd constructor below.
     */
    private final String MY_PUBLISHER_ID = "ca-app-pub-0000000000000000/0000000000";
    private InterstitialAd interstitialAd;
    
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.four_three);
		
		interstitialAd = new InterstitialAd(this, MY_PUBLISHER_ID);


        // The listener is attached before loadAd so that the onReceiveAd callback reaches this
        // activity and can show the ad.
        interstitialAd.setAdListener(this);


	    AdRequest adRequest = new AdRequest();

	    interstitialAd.loadAd(adRequest);
		
	    
		Button menu_back = (Button) findViewById(R.id.menu_back);
		// Opens the menu and finishes this activity, so this puzzle is not left on the back stack.
		menu_back.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				Intent intent = new Intent(Four_Three.this, Menu.class);
			    startActivity(intent);
				Four_Three.this.finish();
			    }
		    });
		
		// The starting letters are set here in code, and both reset paths (check failure and
		// delete) must restore the same letter on the same button.
		final Button b_one = (Button) findViewById(R.id.b_one);
		b_one.setText("S");
		final Button b_two = (Button) findViewById(R.id.b_two);
		b_two.setText("Y");
		final Button b_three = (Button) findViewById(R.id.b_three);
		b_three.setText("H");
		final Button b_four = (Button) findViewById(R.id.b_four);
		b_four.setText("U");
		final Button b_five = (Button) findViewById(R.id.b_five);
		b_five.setText("O");
		final Button b_six = (Button) findViewById(R.id.b_six);
		b_six.setText("K");
		final Button b_seven = (Button) findViewById(R.id.b_seven);
		b_seven.setText("A");
		final Button b_eight = (Button) findViewById(R.id.b_eight);
		b_eight.setText("E");
		
		
		final Button m_one = (Button) findViewById(R.id.m_one);
		final Button m_two = (Button) findViewById(R.id.m_two);
		final Button m_three = (Button) findViewById(R.id.m_three);
		final Button m_four = (Button) findViewById(R.id.m_four);
		final Button m_five = (Button) findViewById(R.id.m_five);
		
		// A letter placed in its correct slot gets a marker value (10..50) that the check button tests
		finish = 0;
		but_one = 1; but_two = 1; but_three = 1; but_four = 1;	but_five= 1; but_six = 1;
		but_seven = 1; but_eight = 1;
		min_one = 0; min_two = 0; min_three = 0; min_four = 0;	min_five = 0;
		
		// The click acts only while but_one is 1; it scans the slots left to right and fills the
		// first empty one. Only slot four gives S its marker 40. For example, with slots one to
		// three filled, S lands in slot four and but_one becomes 40. If all five slots are full,
		// nothing changes and S stays on its button.
		b_one.setOnClickListener(new OnClickListener() {
			
			public void onClick(View v) {
				
				if (but_one == 1){
					
					if (min_one == 0){
						min_one = 1; but_one = 0;
						m_one.setText("S");
						b_one.setText("");
					}
					else if (min_two == 0){
						min_two = 1; but_one = 0;
						m_two.setText("S");
						b_one.setText("");
					}
					else if (min_three == 0){
						min_three = 1; but_one = 0;
						m_three.setText("S");
						b_one.setText("");
					}					
					else if (min_four == 0){
						min_four = 1; but_one = 40;
						m_four.setText("S");
						b_one.setText("");
					}
					else if (min_five == 0){
						min_five = 1; but_one = 0;
						m_five.setText("S");
						b_one.setText("");
					}
				
				}
		
			}
		});
		
		// Y has no correct slot, so every branch stores 0; placing Y takes up a slot and makes the
		// check fail.
		b_two.setOnClickListener(new OnClickListener() {
			
			
			public void onClick(View v) {
				
				if (but_two == 1){
					
					if (min_one == 0){
						min_one = 1; but_two = 0;
						m_one.setText("Y");
						b_two.setText("");
					}
					else if (min_two == 0){
						min_two = 1; but_two = 0;
						m_two.setText("Y");
						b_two.setText("");
					}
					else if (min_three == 0){
						min_three = 1; but_two = 0;
						m_three.setText("Y");
						b_two.setText("");
					}
					else if (min_four == 0){
						min_four = 1; but_two = 0;
						m_four.setText("Y");
						b_two.setText("");
					}
					else if (min_five == 0){
						min_five = 1; but_two = 0;
						m_five.setText("Y");
						b_two.setText("");
					}
				
				}
		
			}
		});
		
		
		// H earns its marker 10 only when it lands in slot one, which means it must be the first
		// letter chosen.
		b_three.setOnClickListener(new OnClickListener() {
			
 			
			public void onClick(View v) {
				
				if (but_three == 1){
					
					if (min_one == 0){
						min_one = 1; but_three = 10;
						m_one.setText("H");
						b_three.setText("");
					}
					else if (min_two == 0){
						min_two = 1; but_three = 0;
						m_two.setText("H");
						b_three.setText("");
					}
					else if (min_three == 0){
						min_three = 1; but_three = 0;
						m_three.setText("H");
						b_three.setText("");
					}
					else if (min_four == 0){
						min_four = 1; but_three = 0;
						m_four.setText("H");
						b_three.setText("");
					}
					else if (min_five == 0){
						min_five = 1; but_three = 0;
						m_five.setText("H");
						b_three.setText("");
					}
				
				}
		
			}
		});
		
		// U earns 30 only in slot three.
		b_four.setOnClickListener(new OnClickListener() {
			
 			
			public void onClick(View v) {
				
				if (but_four == 1){
					
					if (min_one == 0){
						min_one = 1; but_four = 0;
						m_one.setText("U");
						b_four.setText("");
					}
					else if (min_two == 0){
						min_two = 1; but_four = 0;
						m_two.setText("U");
						b_four.setText("");
					}
					else if (min_three == 0){
						min_three = 1; but_four = 30;
						m_three.setText("U");
						b_four.setText("");
					}
					else if (min_four == 0){
						min_four = 1; but_four = 0;
						m_four.setText("U");
						b_four.setText("");
					}
					else if (min_five == 0){
						min_five = 1; but_four = 0;
						m_five.setText("U");
						b_four.setText("");
					}
				
				}
		
			}
		});
		
// O earns 20 only in slot two.
b_five.setOnClickListener(new OnClickListener() {
			
 			
			public void onClick(View v) {
				
				if (but_five == 1){
					
					if (min_one == 0){
						min_one = 1; but_five = 0;
						m_one.setText("O");
						b_five.setText("");
					}
					else if (min_two == 0){
						min_two = 1; but_five = 20;
						m_two.setText("O");
						b_five.setText("");
					}
					else if (min_three == 0){
						min_three = 1; but_five = 0;
						m_three.setText("O");
						b_five.setText("");
					}
					else if (min_four == 0){
						min_four = 1; but_five = 0;
						m_four.setText("O");
						b_five.setText("");
					}
					else if (min_five == 0){
						min_five = 1; but_five = 0;
						m_five.setText("O");
						b_five.setText("");
					}
				
				}
		
			}
		});

// K, like Y, stores 0 in every branch.
b_six.setOnClickListener(new OnClickListener() {
	
	
	public void onClick(View v) {
		
		if (but_six == 1){
			
			if (min_one == 0){
				min_one = 1; but_six = 0;
				m_one.setText("K");
				b_six.setText("");
			}
			else if (min_two == 0){
				min_two = 1; but_six = 0;
				m_two.setText("K");
				b_six.setText("");
			}
			else if (min_three == 0){
				min_three = 1; but_six = 0;
				m_three.setText("K");
				b_six.setText("");
			}					
			else if (min_four == 0){
				min_four = 1; but_six = 0;
				m_four.setText("K");
				b_six.setText("");
			}
			else if (min_five == 0){
				min_five = 1; but_six = 0;
				m_five.setText("K");
				b_six.setText("");
			}
		
		}
	
	}
});

// A also stores 0 in every branch and can only block a correct answer.
b_seven.setOnClickListener(new OnClickListener() {
	
	
	public void onClick(View v) {
		
		if (but_seven == 1){
			
			if (min_one == 0){
				min_one = 1; but_seven = 0;
				m_one.setText("A");
				b_seven.setText("");
			}
			else if (min_two == 0){
				min_two = 1; but_seven = 0;
				m_two.setText("A");
				b_seven.setText("");
			}
			else if (min_three == 0){
				min_three = 1; but_seven = 0;
				m_three.setText("A");
				b_seven.setText("");
			}					
			else if (min_four == 0){
				min_four = 1; but_seven = 0;
				m_four.setText("A");
				b_seven.setText("");
			}
			else if (min_five == 0){
				min_five = 1; but_seven = 0;
				m_five.setText("A");
				b_seven.setText("");
			}
		
		}
	
	}
});

// E earns 50 only in slot five, the last slot to be filled.
b_eight.setOnClickListener(new OnClickListener() {
	
	
	public void onClick(View v) {
		
		if (but_eight == 1){
			
			if (min_one == 0){
				min_one = 1; but_eight = 0;
				m_one.setText("E");
				b_eight.setText("");
			}
			else if (min_two == 0){
				min_two = 1; but_eight = 0;
				m_two.setText("E");
				b_eight.setText("");
			}
			else if (min_three == 0){
				min_three = 1; but_eight = 0;
				m_three.setText("E");
				b_eight.setText("");
			}					
			else if (min_four == 0){
				min_four = 1; but_eight = 0;
				m_four.setText("E");
				b_eight.setText("");
			}
			else if (min_five == 0){
				min_five = 1; but_eight = 50;
				m_five.setText("E");
				b_eight.setText("");
			}
		
		}
	
	}
});
		
		Button menu_nextno = (Button) findViewById(R.id.menu_nextno);
		// This button does nothing until finish is 1, so the next puzzle opens only after a
		// successful check.
		menu_nextno.setOnClickListener(new OnClickListener() {
			
			public void onClick(View v) {
				
				if (finish == 1){
					Intent intent = new Intent(Four_Three.this, Four_Four.class);
					startActivity(intent);
					Four_Three.this.finish();
				}
				
			}
		});
		
		Button check = (Button) findViewById(R.id.check);
		check.setOnClickListener(new OnClickListener() {
			
			
			public void onClick(View v) {
				// a starts from the test on but_three and is ANDed with the other four markers.
				// Because each slot holds at most one letter, a is true only when slots one to
				// five hold H, O, U, S, E in that order.
				boolean a=false;
				
				if (but_three == 10) {a = true;}
				a = a & (but_five == 20);
				a = a & (but_four == 30);
				a = a & (but_one == 40);
				a = a & (but_eight == 50);
				
				
				if (a == true){
					
					( (Button) findViewById(R.id.menu_nextno) ).setBackgroundResource(R.drawable.imenu_next);
					( (Button) findViewById(R.id.one_img) ).setBackgroundResource(R.drawable.four_houseok);
					// Setting finish unlocks the next button and stops delete from clearing the
					// solved board.
					finish = 1;
					
	    			SharedPreferences sPref;
	    			sPref = getSharedPreferences("Save",MODE_PRIVATE);
	    			int level = sPref.getInt("Level", 1);
	    			// The level defaults to 1 when nothing has been saved, and it is written only
	    			// when the stored value is 34 or less, so higher progress is never lowered.
	    			// For example, a stored 20 becomes 34, while a stored 40 is left as it is.
	    			if (level<=34) {
	    				SharedPreferences.Editor ed = sPref.edit();
	    				ed.putInt("Level", 34);
	    				ed.commit();
	    			}
					
				}
				else {
					// A wrong answer clears the board exactly as delete does. The player starts
					// over and does not keep the letters that were already right.
					but_one = 1; but_two = 1; but_three = 1; but_four = 1;	but_five= 1; but_six = 1;
					but_seven = 1; but_eight = 1;
					min_one = 0; min_two = 0; min_three = 0; min_four = 0;	min_five = 0;
					
					m_one.setText("");
					m_two.setText("");
					m_three.setText("");
					m_four.setText("");
					m_five.setText("");
					
					b_one.setText("S");
					b_two.setText("Y");
					b_three.setText("H");
					b_four.setText("U");
					b_five.setText("O");
					b_six.setText("K");
					b_seven.setText("A");
					b_eight.setText("E");
				}
		
			}
		});
		
		Button delete = (Button) findViewById(R.id.delete);
		delete.setOnClickListener(new OnClickListener() {
			
			
			public void onClick(View v) {
				
				// After a successful check the board stays as it is; before that, every flag, slot
				// text and button letter returns to its starting state.
				if (finish != 1){
					but_one = 1; but_two = 1; but_three = 1; but_four = 1;	but_five= 1; but_six = 1;
					but_seven = 1; but_eight = 1;
					min_one = 0; min_two = 0; min_three = 0; min_four = 0;	min_five = 0;
					
					m_one.setText("");
					m_two.setText("");
					m_three.setText("");
					m_four.setText("");
					m_five.setText("");
					
					b_one.setText("S");
					b_two.setText("Y");
					b_three.setText("H");
					b_four.setText("U");
					b_five.setText("O");
					b_six.setText("K");
					b_seven.setText("A");
					b_eight.setText("E");
				}
		
			}
		});
		
		
		
		
	}
	 public void onDismissScreen(Ad ad) {}
	  
	  public void onFailedToReceiveAd(Ad ad, ErrorCode arg1) {}
	   
	  public void onLeaveApplication(Ad arg0) {}
	 
	  public void onPresentScreen(Ad ad) {}
	 
	  /**
	   * The ad is shown as soon as it has loaded, which can be at any point while the puzzle is
	   * open; the other ad callbacks are left empty.
	   */
	  public void onReceiveAd(Ad ad) {
	              interstitialAd.show();
	  }
}
