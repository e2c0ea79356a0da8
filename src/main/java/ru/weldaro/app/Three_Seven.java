/*
 * Runs one letter-puzzle screen where eight letter buttons feed three answer slots and a check
 * button decides whether the right letters sit in the right slots. Each letter tap moves its
 * letter into the first empty slot. All click handlers share the but_* availability flags and the
 * min_* slot-occupied flags. A correct check unlocks the next-level button, sets finish and raises
 * the saved level; a wrong check resets the board, and delete also resets it while unsolved. An
 * interstitial ad is requested on creation and shown once it arrives.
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
 * Implements AdListener so the interstitial's load callbacks come back to this activity.
 */
public class Three_Seven extends Activity implements AdListener{
	
	private final String MY_PUBLISHER_ID = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
	private InterstitialAd interstitialAd;
	
    /**
     * Stays 0 until a check succeeds, then 1; it gates the next-level button and blocks delete
     * from clearing a solved board.
     */
    int finish;
	
  /**
   * Per-letter state: 1 means the letter is still on its button, 0 means it was moved to a slot,
   * and C, A and R use the markers 10, 20 and 30 when they land in their target slot.
   */
  int but_one, but_two, but_three, but_four, but_five, but_six, but_seven, but_eight;
    /**
     * Slot occupancy: 1 once the slot holds a letter, 0 while empty.
     */
    int min_one, min_two, min_three;
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.three_seven);
		
		// The listener is set before loadAd so that onReceiveAd can show the ad as soon as loading
		// finishes.
		interstitialAd = new InterstitialAd(Three_Seven.this, MY_PUBLISHER_ID);
 		interstitialAd.setAdListener(this);
		AdRequest adRequest = new AdRequest();
		interstitialAd.loadAd(adRequest);
		
		Button menu_back = (Button) findViewById(R.id.menu_back);				
       	menu_back.setOnClickListener(new View.OnClickListener() 
       	{					
    	@Override
    	       public void onClick(View v) 
    		   {					
    	           Intent intent = new Intent(Three_Seven.this, Menu.class);					
       	       Three_Seven.this.startActivity(intent);
    	           // Closing this activity after starting the menu keeps it off the back stack.
    	           finish();					
    	       }				
    	});
		
		final Button b_one = (Button)findViewById(R.id.b_one);
    	b_one.setText("M");
		final Button b_two = (Button)findViewById(R.id.b_two);
    	b_two.setText("O");
    	final Button b_three = (Button)findViewById(R.id.b_three);
    	b_three.setText("T");
    	final Button b_four = (Button)findViewById(R.id.b_four);
    	b_four.setText("C");
    	final Button b_five = (Button)findViewById(R.id.b_five);
    	b_five.setText("A");
    	final Button b_six = (Button)findViewById(R.id.b_six);
    	b_six.setText("E");
    	final Button b_seven = (Button)findViewById(R.id.b_seven);
    	b_seven.setText("N");
    	final Button b_eight = (Button)findViewById(R.id.b_eight);
    	b_eight.setText("R");
    	
    	final Button m_one = (Button)findViewById(R.id.m_one);
    	final Button m_two = (Button)findViewById(R.id.m_two);
    	final Button m_three = (Button)findViewById(R.id.m_three);
		
		// All state is set here, so every new instance of the screen starts unsolved with all
		// letters available and all slots empty.
		finish=0;
		
		but_one=1; but_two=1; but_three=1; but_four=1; but_five=1; but_six=1; but_seven=1; but_eight=1;
	    min_one=0; min_two=0; min_three=0;
	    
	    b_one.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				// A letter already moved out has a flag other than 1, so tapping its now-blank
				// button does nothing.
				if(but_one==1){
    				
    			// Slots fill strictly in order one, two, three, so the order of taps decides which
    			// slot each letter lands in.
    			if(min_one==0){
    				min_one=1;
    				but_one=0;
    				m_one.setText("M");
    				b_one.setText("");
    			}else{
    				    		if(min_two==0){
    				    			min_two=1;
    				    			but_one=0;
    				    			m_two.setText("M");
    				    			b_one.setText("");
    				    			}
    				    		else{
    				    			// With all three slots full no branch matches, and the letter
    				    			// stays on its button with its flag still 1.
    				    			if(min_three==0){
    				    				min_three=1;
    				    				but_one=0;
    				    				m_three.setText("M");
    				    				b_one.setText("");
    				    			}
    				    		} 
					} 			
    				
    				}
			}
		});
	    
	    b_two.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				if(but_two==1){
    				
    				if(min_one==0){
    					min_one=1;
    					but_two=0;
    					m_one.setText("O");
    					b_two.setText("");
    				}else{
    					if(min_two==0){
    						min_two=1;
    						but_two=0;
    						m_two.setText("O");
    						b_two.setText("");
    					}else{
    						if(min_three==0){
    							min_three=1;
    							but_two=0;
    							m_three.setText("O");
    							b_two.setText("");
    						}
    					} 			
    				
					}
    				
				}
			}
		});
	    
	    b_three.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				if(but_three==1){
    				
			if(min_one==0){
				min_one=1;
				but_three=0;
				m_one.setText("T");
				b_three.setText("");
			}else{
					if(min_two==0){
						min_two=1;
						but_three=0;
						m_two.setText("T");
						b_three.setText("");
						}
					else{
						if(min_three==0){
							min_three=1;
							but_three=0;
							m_three.setText("T");
							b_three.setText("");
						}
					} 
				} 			
				
			}
			}
		});
	    
	    b_four.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				if(but_four==1){
    				
    			if(min_one==0){
    			min_one=1;
    			// Only placement in slot one stores 10; placing C in slot two or three stores 0,
    			// and the check then fails.
    			but_four=10;
    			m_one.setText("C");
    			b_four.setText("");
			}else{
				 if(min_two==0){
    				min_two=1;
    				but_four=0;
    				m_two.setText("C");
    				b_four.setText("");
    				}
    				else{
    					if(min_three==0){
    							min_three=1;
    							but_four=0;
    							m_three.setText("C");
    							b_four.setText("");
    					}
    				} 	
	    		} 	
			}
		}});
	    
	    b_five.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				if(but_five==1){
    				
    				if(min_one==0){
    					min_one=1;
    					but_five=0;
    					m_one.setText("A");
    					b_five.setText("");
    				}else{
    					if(min_two==0){
    						min_two=1;
    						// Only slot two stores 20, so A counts as correct only when exactly
    						// one letter was placed before it.
    						but_five=20;
    						m_two.setText("A");
    						b_five.setText("");
    						}
    					else{
    						if(min_three==0){
    							min_three=1;
    							but_five=0;
    							m_three.setText("A");
    							b_five.setText("");
    						}
    					} 			
    				}
				}
			}
		});
	    
	    b_six.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				if(but_six==1){
    				
    				if(min_one==0){
    					min_one=1;
    					but_six=0;
    					m_one.setText("E");
    					b_six.setText("");
    				}else{
    					if(min_two==0){
    						min_two=1;
    						but_six=0;
    						m_two.setText("E");
    						b_six.setText("");
    						}
    					else{
    						if(min_three==0){
    							min_three=1;
    							but_six=0;
    							m_three.setText("E");
    							b_six.setText("");
    						}
    					} 			
    				}
				}
			}
		});
	    
	    b_seven.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				if(but_seven==1){
    				
    				if(min_one==0){
    					min_one=1;
    					but_seven=0;
    					m_one.setText("N");
    					b_seven.setText("");
    				}else{
    					if(min_two==0){
    						min_two=1;
    						but_seven=0;
    						m_two.setText("N");
    						b_seven.setText("");
    						}
    					else{
    						if(min_three==0){
    							min_three=1;
    							but_seven=0;
    							m_three.setText("N");
    							b_seven.setText("");
    						}
    					} 			
    				}
				}
			}
		});
	    
	    b_eight.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				if(but_eight==1){
    				
    				if(min_one==0){
    					min_one=1;
    					but_eight=0;
    					m_one.setText("R");
    					b_eight.setText("");
    				}else{
    					if(min_two==0){
    						min_two=1;
    						but_eight=0;
    						m_two.setText("R");
    						b_eight.setText("");
    						}
    					else{
    						if(min_three==0){
    							min_three=1;
    							// Only slot three stores 30, the marker the check looks for.
    							but_eight=30;
    							m_three.setText("R");
    							b_eight.setText("");
    						}
    					} 			
    				}
				}
			}
		});
	    Button menu_nextno = (Button) findViewById(R.id.menu_nextno);
	   	menu_nextno.setOnClickListener(new View.OnClickListener() 
	   	{			
			@Override
		       public void onClick(View v) 
			   {
				   // Before a successful check this button does nothing, so the next level cannot
				   // be reached early.
				   if (finish==1) {
				      Intent intent = new Intent(Three_Seven.this, Three_Eight.class);
			   	      Three_Seven.this.startActivity(intent);
				      finish();					
			       }	
		       }					
			
		});
	
		Button check = (Button) findViewById(R.id.check);
		check.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// the answer is correct only when C, A and R landed in slots one, two and three
				boolean a, b, c,d;
				// Example: tapping C, A, R gives C slot one (10), A slot two (20), R slot three
				// (30), and all three tests pass; tapping A, C, R puts A in slot one (0), so b is
				// false.
				a=(but_four==10);
				b=(but_five==20);
    			c=(but_eight==30);
    			// The non-short-circuit & evaluates all three tests, which is harmless here
    			// because they are plain comparisons.
    			d=a&b&c;
				if(d) {
					Button menu_exit = (Button) findViewById(R.id.menu_nextno);
					menu_exit.setBackgroundResource(R.drawable.imenu_next);
					Button done = (Button) findViewById(R.id.one_img);
	    			done.setBackgroundResource(R.drawable.three_carok);
	    			finish=1;
					SharedPreferences save = getSharedPreferences("Save", MODE_PRIVATE);
		    		 // A missing key reads as 1, so a first-time player's value becomes 28 after
		    		 // solving.
		    		 int level = save.getInt("Level", 1);	
		    		 // The stored level is only raised, never lowered: a stored 27 becomes 28,
		    		 // while a stored 30 stays 30.
		    		 if(level<=28){
		    			 SharedPreferences.Editor ed = save.edit();
		    		    ed.putInt("Level", 28);
		    		    // commit writes synchronously before the handler returns.
		    		    ed.commit();
		    		 }
		    		
					
				} else{
					// A wrong answer clears all three slots and puts every letter back on its
					// button, the same reset that delete performs.
					but_one=1; but_two=1; but_three=1; but_four=1; but_five=1; but_six=1; but_seven=1; but_eight=1;
                    min_one=0; min_two=0; min_three=0;
                    m_one.setText("");
                    m_two.setText("");
                    m_three.setText("");
                    b_one.setText("M");
                    b_two.setText("O");
                    b_three.setText("T");
                    b_four.setText("C");
                    b_five.setText("A");
                    b_six.setText("E");
                    b_seven.setText("N");
                    b_eight.setText("R");
				}
				
				
				
			}
		});
		
		Button delete = (Button) findViewById(R.id.delete);
		delete.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// After a solve, finish is 1 and the solved letters stay in place, so the success
				// markers are not wiped.
				if(finish!=1){
				     but_one=1; but_two=1; but_three=1; but_four=1; but_five=1; but_six=1; but_seven=1; but_eight=1;
				      min_one=0; min_two=0; min_three=0;
				      m_one.setText("");
				      m_two.setText("");
				      m_three.setText("");
				      b_one.setText("M");
				      b_two.setText("O");
				      b_three.setText("T");
				      b_four.setText("C");
				      b_five.setText("A");
				      b_six.setText("E");
				      b_seven.setText("N");
				      b_eight.setText("R");
				}
			}
		});
		
	}

	/**
	 * The remaining ad callbacks are left empty; only onReceiveAd acts.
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
		// Show is called from the receive callback because the interstitial can only be displayed
		// after its content has loaded.
		interstitialAd.show();
		
	}

}
