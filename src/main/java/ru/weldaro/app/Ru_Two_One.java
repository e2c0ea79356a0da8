/*
 * Runs one letter puzzle screen: eight letter buttons fill seven answer slots, and a check button
 * either accepts the answer or restores the start. Each letter tap moves that letter into the
 * first empty slot. It also stores a code in the letter's field, which is nonzero only when the
 * slot is the one that letter needs. The check handler compares these codes; on a match it unlocks
 * the next-screen button, sets finish and raises the saved level to 12, otherwise it resets the
 * board. An interstitial ad is requested in onCreate and shown from the listener callback once it
 * has loaded.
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
 * The activity is its own AdListener, so the ad load result arrives in the callbacks at the end of
 * the class.
 */
public class Ru_Two_One extends Activity implements AdListener{
	/**
	 * Ad unit id passed to the InterstitialAd constructor in onCreate.
	 */
	private final String MY_PUBLISHER_ID = "YOUR_AD_UNIT_ID"; 
	private InterstitialAd interstitialAd;
	/**
	 * 0 until a check succeeds, then 1; the next button only acts on 1, and the delete handler
	 * does nothing on 1.
	 */
	int finish;
	/**
	 * Per-letter state codes: 1 means the letter is still on its button and can be tapped, and 0
	 * means it was put in a slot it does not belong to. 10, 20, 30, 40, 50 or 70 means it landed
	 * in its required slot, and that is the value the check handler expects; for example b_four
	 * placed fifth gets 50.
	 */
	int but_one;
	int but_two;
	int but_three;
	int but_four;
	int but_five;
	int but_six;
	int but_seven;
	int but_eight;
	
	/**
	 * One flag per answer slot, 0 empty and 1 filled; slots fill strictly from one to seven,
	 * because every tap takes the first slot still at 0.
	 */
	int min_one;
	int min_two;
	int min_three;
	int min_four;
	int min_five;
	int min_six;
	int min_seven;
	
	/**
	 * Builds the layout, starts the ad load and wires every handler; the handlers capture the
	 * final Button locals so they can rewrite button text later.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ru_two_one);
		// Loading is asynchronous; the ad is shown in onReceiveAd, not here.
		interstitialAd = new InterstitialAd(Ru_Two_One.this, MY_PUBLISHER_ID);
		interstitialAd.setAdListener(this);
		AdRequest adRequest = new AdRequest(); 
		interstitialAd.loadAd(adRequest);
		
		Button menu_back = (Button) findViewById(R.id.menu_back);
		menu_back.setOnClickListener(new Button.OnClickListener(){
	    	public void onClick(View v) {
	    		// Opens Menu and finishes this activity, so Back does not return here; the puzzle
	    		// state lives only in fields and is not kept.
	    		Intent intent = new Intent(Ru_Two_One.this, Menu.class);
	    		startActivity(intent);
	    		finish();
	    	}
	    });
		
		// Starting letters of the eight letter buttons; the check-failure branch and the delete
		// handler restore exactly these texts, so all three places must stay in step.
		final Button b_one = (Button) findViewById(R.id.b_one);
		b_one.setText("Е");
		final Button b_two = (Button) findViewById(R.id.b_two);
		b_two.setText("Л");
		final Button b_three = (Button) findViewById(R.id.b_three);
		b_three.setText("Е");
		final Button b_four = (Button) findViewById(R.id.b_four);
		b_four.setText("В");
		final Button b_five = (Button) findViewById(R.id.b_five);
		b_five.setText("А");
		final Button b_six = (Button) findViewById(R.id.b_six);
		b_six.setText("Ч");
		
		final Button b_seven = (Button) findViewById(R.id.b_seven);
		b_seven.setText("О");
		final Button b_eight = (Button) findViewById(R.id.b_eight);
		b_eight.setText("К");
		
		// Answer slot buttons, filled from the left by the letter handlers and emptied on every
		// reset.
		final Button m_one = (Button) findViewById(R.id.m_one);
		final Button m_two = (Button) findViewById(R.id.m_two);
		final Button m_three = (Button) findViewById(R.id.m_three);
		final Button m_four = (Button) findViewById(R.id.m_four);
		final Button m_five = (Button) findViewById(R.id.m_five);
		final Button m_six = (Button) findViewById(R.id.m_six);
		final Button m_seven = (Button) findViewById(R.id.m_seven);

		// Fields are set here as well, so the state matches the freshly set button texts.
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
		
		// The nested else-if chain picks the lowest-numbered empty slot. Once but_one is not 1,
		// further taps are ignored until a reset. If all seven slots are full, no branch runs and
		// the letter stays on its button with code 1.
		b_one.setOnClickListener(new Button.OnClickListener(){
	    	public void onClick(View v) {
	    		if (but_one == 1){
		    		if (min_one == 0){
		    			min_one = 1;
		    			but_one = 0;
		    			m_one.setText("Е");
		    			b_one.setText("");
		    		} else 
		    			if (min_two == 0){
		    				min_two = 1;
		    				// Slot two or slot six gives 20. b_three carries the same letter and
		    				// the same two codes, so the check accepts either of them in slot two
		    				// and the other in slot six.
		    				but_one = 20;
		    				m_two.setText("Е");
		    				b_one.setText("");
		    			} else 
		    				if (min_three == 0) {
		    					min_three = 1;
		    					but_one = 0;
		    					m_three.setText("Е");
		    					b_one.setText("");
		    				} else 
		    					if (min_four == 0){
		    						min_four = 1;
		    						but_one = 0;
		    						m_four.setText("Е");
			    					b_one.setText("");
		    					} else 
		    						if (min_five == 0){
		    							min_five = 1;
		    							but_one = 0;
			    						m_five.setText("Е");
				    					b_one.setText("");
		    						} else 
		    							if (min_six == 0) {
		    								min_six = 1;
		    								but_one = 20;
		    								m_six.setText("Е");
					    					b_one.setText("");
		    							} else 
		    								if (min_seven == 0) {
		    									min_seven = 1;
		    									but_one = 0;
		    									m_seven.setText("Е");
							    				b_one.setText("");
		    								}
	    		}
	    	}
	    });
		
		
		// b_two earns a nonzero code, 30, only in the third slot.
		b_two.setOnClickListener(new Button.OnClickListener(){
	    	public void onClick(View v) {
	    		if (but_two == 1){
		    		if (min_one == 0){
		    			min_one = 1;
		    			but_two = 0;
		    			m_one.setText("Л");
		    			b_two.setText("");
		    		} else 
		    			if (min_two == 0){
		    				min_two = 1;
		    				but_two = 0;
		    				m_two.setText("Л");
		    				b_two.setText("");
		    			} else 
		    				if (min_three == 0) {
		    					min_three = 1;
		    					but_two = 30;
		    					m_three.setText("Л");
		    					b_two.setText("");
		    				} else 
		    					if (min_four == 0){
		    						min_four = 1;
		    						but_two = 0;
		    						m_four.setText("Л");
			    					b_two.setText("");
		    					} else 
		    						if (min_five == 0){
		    							min_five = 1;
		    							but_two = 0;
			    						m_five.setText("Л");
				    					b_two.setText("");
		    						} else 
		    							if (min_six == 0) {
		    								min_six = 1;
		    								but_two = 0;
		    								m_six.setText("Л");
					    					b_two.setText("");
		    							} else 
		    								if (min_seven == 0) {
		    									min_seven = 1;
		    									but_two = 0;
		    									m_seven.setText("Л");
							    				b_two.setText("");
		    								}
	    		}
	    	}
	    });
		
		
		// Same letter, slots and codes as b_one.
		b_three.setOnClickListener(new Button.OnClickListener(){
	    	public void onClick(View v) {
	    		if (but_three == 1){
		    		if (min_one == 0){
		    			min_one = 1;
		    			but_three = 0;
		    			m_one.setText("Е");
		    			b_three.setText("");
		    		} else 
		    			if (min_two == 0){
		    				min_two = 1;
		    				but_three = 20;
		    				m_two.setText("Е");
		    				b_three.setText("");
		    			} else 
		    				if (min_three == 0) {
		    					min_three = 1;
		    					but_three = 0;
		    					m_three.setText("Е");
		    					b_three.setText("");
		    				} else 
		    					if (min_four == 0){
		    						min_four = 1;
		    						but_three = 0;
		    						m_four.setText("Е");
			    					b_three.setText("");
		    					} else 
		    						if (min_five == 0){
		    							min_five = 1;
		    							but_three = 0;
			    						m_five.setText("Е");
				    					b_three.setText("");
		    						} else 
		    							if (min_six == 0) {
		    								min_six = 1;
		    								but_three = 20;
		    								m_six.setText("Е");
					    					b_three.setText("");
		    							} else 
		    								if (min_seven == 0) {
		    									min_seven = 1;
		    									but_three = 0;
		    									m_seven.setText("Е");
							    				b_three.setText("");
		    								}
	    		}
	    	}
	    });
		
		
		// b_four earns 50 only in the fifth slot.
		b_four.setOnClickListener(new Button.OnClickListener(){
	    	public void onClick(View v) {
	    		if (but_four == 1){
		    		if (min_one == 0){
		    			min_one = 1;
		    			but_four = 0;
		    			m_one.setText("В");
		    			b_four.setText("");
		    		} else 
		    			if (min_two == 0){
		    				min_two = 1;
		    				but_four = 0;
		    				m_two.setText("В");
		    				b_four.setText("");
		    			} else 
		    				if (min_three == 0) {
		    					min_three = 1;
		    					but_four = 0;
		    					m_three.setText("В");
		    					b_four.setText("");
		    				} else 
		    					if (min_four == 0){
		    						min_four = 1;
		    						but_four = 0;
		    						m_four.setText("В");
			    					b_four.setText("");
		    					} else 
		    						if (min_five == 0){
		    							min_five = 1;
		    							but_four = 50;
			    						m_five.setText("В");
				    					b_four.setText("");
		    						} else 
		    							if (min_six == 0) {
		    								min_six = 1;
		    								but_four = 0;
		    								m_six.setText("В");
					    					b_four.setText("");
		    							} else 
		    								if (min_seven == 0) {
		    									min_seven = 1;
		    									but_four = 0;
		    									m_seven.setText("В");
							    				b_four.setText("");
		    								}
	    		}
	    	}
	    });
		
		
		// b_five never receives a nonzero code, and the check never reads but_five. Placing it
		// uses up one of the seven slots, so one required letter cannot reach its own slot and the
		// check fails.
		b_five.setOnClickListener(new Button.OnClickListener(){
	    	public void onClick(View v) {
	    		if (but_five == 1){
		    		if (min_one == 0){
		    			min_one = 1;
		    			but_five = 0;
		    			m_one.setText("А");
		    			b_five.setText("");
		    		} else 
		    			if (min_two == 0){
		    				min_two = 1;
		    				but_five = 0;
		    				m_two.setText("А");
		    				b_five.setText("");
		    			} else 
		    				if (min_three == 0) {
		    					min_three = 1;
		    					but_five = 0;
		    					m_three.setText("А");
		    					b_five.setText("");
		    				} else 
		    					if (min_four == 0){
		    						min_four = 1;
		    						but_five = 0;
		    						m_four.setText("А");
			    					b_five.setText("");
		    					} else 
		    						if (min_five == 0){
		    							min_five = 1;
		    							but_five = 0;
			    						m_five.setText("А");
				    					b_five.setText("");
		    						} else 
		    							if (min_six == 0) {
		    								min_six = 1;
		    								but_five = 0;
		    								m_six.setText("А");
					    					b_five.setText("");
		    							} else 
		    								if (min_seven == 0) {
		    									min_seven = 1;
		    									but_five = 0;
		    									m_seven.setText("А");
							    				b_five.setText("");
		    								}
	    		}
	    	}
	    });
		
		
		// b_six earns 10 only in the first slot, so it must be tapped first; the check reads it
		// through promezh.
		b_six.setOnClickListener(new Button.OnClickListener(){
	    	public void onClick(View v) {
	    		if (but_six == 1){
		    		if (min_one == 0){
		    			min_one = 1;
		    			but_six = 10;
		    			m_one.setText("Ч");
		    			b_six.setText("");
		    		} else 
		    			if (min_two == 0){
		    				min_two = 1;
		    				but_six = 0;
		    				m_two.setText("Ч");
		    				b_six.setText("");
		    			} else 
		    				if (min_three == 0) {
		    					min_three = 1;
		    					but_six = 0;
		    					m_three.setText("Ч");
		    					b_six.setText("");
		    				} else 
		    					if (min_four == 0){
		    						min_four = 1;
		    						but_six = 0;
		    						m_four.setText("Ч");
			    					b_six.setText("");
		    					} else 
		    						if (min_five == 0){
		    							min_five = 1;
		    	    					but_six = 0;
			    						m_five.setText("Ч");
				    					b_six.setText("");
		    						} else 
		    							if (min_six == 0) {
		    								min_six = 1;
		    								but_six = 0;
		    								m_six.setText("Ч");
					    					b_six.setText("");
		    							} else 
		    								if (min_seven == 0) {
		    									min_seven = 1;
		    									but_six = 0;
		    									m_seven.setText("Ч");
							    				b_six.setText("");
		    								}
	    		}
	    	}
	    });
		
		
		// b_seven earns 40 only in the fourth slot.
		b_seven.setOnClickListener(new Button.OnClickListener(){
	    	public void onClick(View v) {
	    		if (but_seven == 1){
		    		if (min_one == 0){
		    			min_one = 1;
		    			but_seven = 0;
		    			m_one.setText("О");
		    			b_seven.setText("");
		    		} else 
		    			if (min_two == 0){
		    				min_two = 1;
		    				but_seven = 0;
		    				m_two.setText("О");
		    				b_seven.setText("");
		    			} else 
		    				if (min_three == 0) {
		    					min_three = 1;
		    					but_seven = 0;
		    					m_three.setText("О");
		    					b_seven.setText("");
		    				} else 
		    					if (min_four == 0){
		    						min_four = 1;
		    						but_seven = 40;
		    						m_four.setText("О");
			    					b_seven.setText("");
		    					} else 
		    						if (min_five == 0){
		    							min_five = 1;
		    							but_seven = 0;
			    						m_five.setText("О");
				    					b_seven.setText("");
		    						} else 
		    							if (min_six == 0) {
		    								min_six = 1;
		    								but_seven = 0;
		    								m_six.setText("О");
					    					b_seven.setText("");
		    							} else 
		    								if (min_seven == 0) {
		    									min_seven = 1;
		    									but_seven = 0;
		    									m_seven.setText("О");
							    				b_seven.setText("");
		    								}
	    		}
	    	}
	    });
		
		
		// b_eight earns 70 only in the seventh slot, the last one, so it must be the final tap.
		b_eight.setOnClickListener(new Button.OnClickListener(){
	    	public void onClick(View v) {
	    		if (but_eight == 1){
		    		if (min_one == 0){
		    			min_one = 1;
		    			but_eight = 0;
		    			m_one.setText("К");
		    			b_eight.setText("");
		    		} else 
		    			if (min_two == 0){
		    				min_two = 1;
		    				but_eight = 0;
		    				m_two.setText("К");
		    				b_eight.setText("");
		    			} else 
		    				if (min_three == 0) {
		    					min_three = 1;
		    					but_eight = 0;
		    					m_three.setText("К");
		    					b_eight.setText("");
		    				} else 
		    					if (min_four == 0){
		    						min_four = 1;
		    						but_eight = 0;
		    						m_four.setText("К");
			    					b_eight.setText("");
		    					} else 
		    						if (min_five == 0){
		    							min_five = 1;
		    							but_eight = 0;
		     	    					m_five.setText("К");
			    						b_eight.setText("");
		    						} else 
		    							if (min_six == 0) {
		    								min_six = 1;
		    								but_eight = 0;
		    								m_six.setText("К");
					    					b_eight.setText("");
		    							} else 
		    								if (min_seven == 0) {
		    									min_seven = 1;
		    									but_eight = 70;
		    									m_seven.setText("К");
							    				b_eight.setText("");
		    								}
	    		}
	    	}
	    });
		
		
		
		// Ignores taps until a check has succeeded and set finish to 1.
		Button menu_nextno = (Button) findViewById(R.id.menu_nextno);
		menu_nextno.setOnClickListener(new Button.OnClickListener(){
	    	public void onClick(View v) {
	    		if (finish == 1){
	    			Intent intent = new Intent(Ru_Two_One.this, Ru_Two_Two.class);
		    		startActivity(intent);
		    		finish();
	    		};
	    	}
	    });
		
		Button check = (Button) findViewById(R.id.check);
		check.setOnClickListener(new Button.OnClickListener(){
	    	public void onClick(View v) {
				// promezh is 1 only when b_six holds code 10, and it then joins the other tests in
				// one condition.
				int promezh = 0;
				if (but_six == 10)
					promezh = 1;
				// Each code can only come from specific slot positions, so a full match means
				// every slot holds its required letter. Tracing taps b_six, b_one, b_two, b_seven,
				// b_four, b_three, b_eight gives 10, 20, 30, 40, 50, 20, 70 and passes. The
				// boolean & evaluates every operand, with the same result that && would give here.
				if ((but_one == 20) & (but_two == 30) & (but_seven == 40) & (but_four == 50) & (but_three == 20) & (but_eight == 70) & (promezh == 1)) {
					Button menu_nextno = (Button) findViewById(R.id.menu_nextno);
					// The next button gets a new background to show it now works, and one_img gets
					// a new background image.
					menu_nextno.setBackgroundResource(R.drawable.imenu_next);
					
					Button one = (Button) findViewById(R.id.one_img);
					one.setBackgroundResource(R.drawable.two_manok);
					
					// From here the delete handler is skipped and the next button proceeds.
					// Pressing check again still passes, because the codes are not touched.
					finish = 1;
					
					// The stored level defaults to 1 when absent.
					SharedPreferences shp = getSharedPreferences("Save", MODE_PRIVATE);
			    	// The level is only raised, never lowered. A stored value of 12 or less
			    	// becomes 12, and anything above 12 is left alone, so replaying this screen
			    	// keeps later progress.
			    	int locallevel;
			    	locallevel = shp.getInt("Level", 1);
			    	if (locallevel <= 12){
			    		SharedPreferences.Editor myed = shp.edit();
			    		myed.putInt("Level", 12);
			    		// commit writes synchronously and returns a success flag, which is not
			    		// read here.
			    		myed.commit(); 
			    	};
				} else {
					// A wrong or incomplete answer wipes the whole attempt, as delete does; partly
					// correct placements are not kept.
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
					
					// Slot texts are cleared so they agree with the min flags just reset to 0.
					m_one.setText("");
					m_two.setText("");
					m_three.setText("");
					m_four.setText("");
					m_five.setText("");
					m_six.setText("");
					m_seven.setText("");
					
					// Letters go back in the same order as in onCreate.
					b_one.setText("Е");
					b_two.setText("Л");
					b_three.setText("Е");
					b_four.setText("В");
					b_five.setText("А");
					b_six.setText("Ч");
					
					b_seven.setText("О");
					b_eight.setText("К");
				}
	    	}
	    });
		
		
		// Clears the current attempt without checking it, but only while unsolved, so a solved
		// board stays as it is.
		Button delete = (Button) findViewById(R.id.delete);
		delete.setOnClickListener(new Button.OnClickListener(){
	    	public void onClick(View v) {
	    		if (finish != 1){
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
					
					b_one.setText("Е");
					b_two.setText("Л");
					b_three.setText("Е");
					b_four.setText("В");
					b_five.setText("А");
					b_six.setText("Ч");
					
					b_seven.setText("О");
					b_eight.setText("К");
	    		}
	    	}
	    });
		
		
	}
	/**
	 * Called when the load completes; the ad is shown at once and may appear over the puzzle at
	 * any point after onCreate.
	 */
	public void onReceiveAd(Ad arg0) {
		interstitialAd.show();
	}
	/**
	 * Load failures are ignored with no retry, so no ad appears for this visit; the other
	 * callbacks below are also left empty.
	 */
	public void onFailedToReceiveAd(Ad arg0, AdRequest.ErrorCode arg1) {}
	public void onDismissScreen(Ad arg0) {}
	public void onLeaveApplication(Ad arg0) {}
	public void onPresentScreen(Ad arg0) {}
}
