/*
 * Runs one word puzzle screen: eight letter buttons (B, I, M, E, O, N, C, Q) are moved one at a
 * time into three answer slots, and a check button compares the result with the expected order.
 * Shared int fields record which letters are still free, which slots are filled and whether the
 * level is solved, and every click listener reads and writes them. A correct check unlocks the
 * next button, changes two backgrounds and raises the saved "Level" value in the "Save"
 * preferences to 6. A wrong check or the delete button puts every letter back. An interstitial ad
 * is requested in onCreate and shown from the listener callback once it arrives, back returns to
 * Menu, and next opens One_Six only after a solve.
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

	public class One_Five extends Activity implements AdListener 
	{
		/**
		 * Created in onCreate before loadAd is called, so it is non-null by the time onReceiveAd
		 * calls show.
		 */
		private InterstitialAd interstitialAd;
		/**
		 * Ad unit ID handed to the InterstitialAd constructor.
		 */
		private final String MY_PUBLISHER_ID = "ca-app-pub-0000000000000000/0000000000";
		/**
		 * Only onReceiveAd has a body, so a failed load or a closed ad changes nothing on this
		 * screen.
		 */
		public void onDismissScreen(Ad arg0) {
			
		}

		public void onFailedToReceiveAd(Ad arg0, AdRequest.ErrorCode arg1) {
			
		}

		public void onLeaveApplication(Ad arg0) {
			
		}

		public void onPresentScreen(Ad arg0) {
			
		}

		public void onReceiveAd(Ad arg0) {
			// Shows the ad the moment it loads, which can be while the puzzle is already on
			// screen.
			interstitialAd.show();
		}
		
	    /** Called when the activity is first created. */
	    @Override
	    protected void onCreate(Bundle savedInstanceState) {
	        super.onCreate(savedInstanceState);
	        setContentView(R.layout.one_five);
	        
	        // The activity itself is the listener, so onReceiveAd above is where the loaded ad
	        // appears.
	        interstitialAd = new InterstitialAd(this, MY_PUBLISHER_ID);
	    	interstitialAd.setAdListener(this);
	    	AdRequest adRequest = new AdRequest();
	    	interstitialAd.loadAd(adRequest);
	        
	        Button menu_back = (Button)findViewById(R.id.menu_back);
	        menu_back.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {

					  Intent intent = new Intent(One_Five.this, Menu.class);
		 	          startActivity(intent);
		 	          // Finishing removes this puzzle from the back stack, so its slot state is
		 	          // lost when returning to Menu.
		 	          One_Five.this.finish();
				}
			});
        	// Letter faces are set in code rather than in the layout, and the same eight letters
        	// are written again by the reset paths in check and delete.
        	final Button but_one = (Button) findViewById(R.id.b_one);
        	but_one.setText("B"); 
        	final Button but_two = (Button) findViewById(R.id.b_two);
        	but_two.setText("I"); 
        	final Button but_three = (Button) findViewById(R.id.b_three);
        	but_three.setText("M"); 
        	final Button but_four = (Button) findViewById(R.id.b_four);
        	but_four.setText("E"); 
        	final Button but_five = (Button) findViewById(R.id.b_five);
        	but_five.setText("O"); 
        	final Button but_six = (Button) findViewById(R.id.b_six);
        	but_six.setText("N"); 
        	final Button but_seven = (Button) findViewById(R.id.b_seven);
        	but_seven.setText("C"); 
        	final Button but_eight = (Button) findViewById(R.id.b_eight);
        	but_eight.setText("Q"); 
        	final Button m_one = (Button) findViewById(R.id.m_one);
        	final Button m_two = (Button) findViewById(R.id.m_two);
        	final Button m_three = (Button) findViewById(R.id.m_three);
        	
        	  // Button flags must start at 1 because the click guards accept only that value; the
        	  // default 0 for int fields would lock every letter.
        	  finish = 0;
        	  but_one1 = 1;
        	  but_two1 = 1;
        	  but_three1 = 1;
        	  but_four1 = 1;
        	  but_five1 = 1;
        	  but_six1 = 1;
        	  but_seven1 = 1;
        	  but_eight1 = 1;
        	  min_one =0;
        	  min_two =0;
        	  min_three =0;
        	 
        	// Each letter listener follows one pattern: if the letter is free, put it in the first
        	// empty slot, blank the button and mark it used. When all three slots are full the
        	// click does nothing and the letter stays available.
        	but_one.setOnClickListener(new View.OnClickListener() {
	  			public void onClick(View v) {
	  				if(but_one1 == 1)
	  				{
	  					if(min_one == 0)
	  					{
	  						min_one = 1;
	  						but_one1 = 0;
	  						m_one.setText("B");
	  						but_one.setText("");
	  					}
	  					else if(min_two == 0)
	  					{
	  						min_two = 1;
	  						but_one1 = 0;
	  						m_two.setText("B");
	  						but_one.setText("");
	  					}
	  					else if(min_three == 0)
	  					{
	  						min_three = 1;
	  						but_one1 = 0;
	  						m_three.setText("B");
	  						but_one.setText("");
	  					}
	  				}
	  			}
	  		});
        	but_two.setOnClickListener(new View.OnClickListener() {
	  			public void onClick(View v) {
	  				if(but_two1 == 1)
	  				{
	  					if(min_one == 0)
	  					{
	  						min_one = 1;
	  						but_two1 = 10;
	  						m_one.setText("I");
	  						but_two.setText("");
	  					}
	  					else if(min_two == 0)
	  					{
	  						min_two = 1;
	  						but_two1 = 0;
	  						m_two.setText("I");
	  						but_two.setText("");
	  					}
	  					else if(min_three == 0)
	  					{
	  						min_three = 1;
	  						but_two1 = 0;
	  						m_three.setText("I");
	  						but_two.setText("");
	  					}
	  				}
	  			}
	  		});
        	but_three.setOnClickListener(new View.OnClickListener() {
	  			public void onClick(View v) {
	  				if(but_three1 == 1)
	  				{
	  					if(min_one == 0)
	  					{
	  						min_one = 1;
	  						but_three1 = 0;
	  						m_one.setText("M");
	  						but_three.setText("");
	  					}
	  					else if(min_two == 0)
	  					{
	  						min_two = 1;
	  						but_three1 = 0;
	  						m_two.setText("M");
	  						but_three.setText("");
	  					}
	  					else if(min_three == 0)
	  					{
	  						min_three = 1;
	  						but_three1 = 0;
	  						m_three.setText("M");
	  						but_three.setText("");
	  					}
	  				}
	  			}
	  		});
        	but_four.setOnClickListener(new View.OnClickListener() {
	  			public void onClick(View v) {
	  				if(but_four1 == 1)
	  				{
	  					if(min_one == 0)
	  					{
	  						min_one = 1;
	  						but_four1 = 0;
	  						m_one.setText("E");
	  						but_four.setText("");
	  					}
	  					else if(min_two == 0)
	  					{
	  						min_two = 1;
	  						but_four1 = 0;
	  						m_two.setText("E");
	  						but_four.setText("");
	  					}
	  					else if(min_three == 0)
	  					{
	  						min_three = 1;
	  						// 30 records E in slot three, the only placement of E that check
	  						// accepts.
	  						but_four1 = 30;
	  						m_three.setText("E");
	  						but_four.setText("");
	  					}
	  				}
	  			}
	  		});
        	but_five.setOnClickListener(new View.OnClickListener() {
	  			public void onClick(View v) {
	  				if(but_five1 == 1)
	  				{
	  					if(min_one == 0)
	  					{
	  						min_one = 1;
	  						but_five1 = 0;
	  						m_one.setText("O");
	  						but_five.setText("");
	  					}
	  					else if(min_two == 0)
	  					{
	  						min_two = 1;
	  						but_five1 = 0;
	  						m_two.setText("O");
	  						but_five.setText("");
	  					}
	  					else if(min_three == 0)
	  					{
	  						min_three = 1;
	  						but_five1 = 0;
	  						m_three.setText("O");
	  						but_five.setText("");
	  					}
	  				}
	  			}
	  		});
        	but_six.setOnClickListener(new View.OnClickListener() {
	  			public void onClick(View v) {
	  				if(but_six1 == 1)
	  				{
	  					if(min_one == 0)
	  					{
	  						min_one = 1;
	  						but_six1 = 0;
	  						m_one.setText("N");
	  						but_six.setText("");
	  					}
	  					else if(min_two == 0)
	  					{
	  						min_two = 1;
	  						but_six1 = 0;
	  						m_two.setText("N");
	  						but_six.setText("");
	  					}
	  					else if(min_three == 0)
	  					{
	  						min_three = 1;
	  						but_six1 = 0;
	  						m_three.setText("N");
	  						but_six.setText("");
	  					}
	  				}
	  			}
	  		});
        	but_seven.setOnClickListener(new View.OnClickListener() {
	  			public void onClick(View v) {
	  				if(but_seven1 == 1)
	  				{
	  					if(min_one == 0)
	  					{
	  						min_one = 1;
	  						but_seven1 = 0;
	  						m_one.setText("C");
	  						but_seven.setText("");
	  					}
	  					else if(min_two == 0)
	  					{
	  						min_two = 1;
	  						// 20 records C in slot two; C placed in slot one or three gets 0 and
	  						// fails check.
	  						but_seven1 = 20;
	  						m_two.setText("C");
	  						but_seven.setText("");
	  					}
	  					else if(min_three == 0)
	  					{
	  						min_three = 1;
	  						but_seven1 = 0;
	  						m_three.setText("C");
	  						but_seven.setText("");
	  					}
	  				}
	  			}
	  		});
        	but_eight.setOnClickListener(new View.OnClickListener() {
	  			public void onClick(View v) {
	  				if(but_eight1 == 1)
	  				{
	  					if(min_one == 0)
	  					{
	  						min_one = 1;
	  						but_eight1 = 0;
	  						m_one.setText("Q");
	  						but_eight.setText("");
	  					}
	  					else if(min_two == 0)
	  					{
	  						min_two = 1;
	  						but_eight1 = 0;
	  						m_two.setText("Q");
	  						but_eight.setText("");
	  					}
	  					else if(min_three == 0)
	  					{
	  						min_three = 1;
	  						but_eight1 = 0;
	  						m_three.setText("Q");
	  						but_eight.setText("");
	  					}
	  				}
	  			}
	  		});
        	 Button menu_nextno = (Button)findViewById(R.id.menu_nextno);
        	 menu_nextno.setOnClickListener(new View.OnClickListener() {
 	  			public void onClick(View v) {
 	  				
 	  				// finish is set only by a successful check, so next does nothing until then.
 	  				if(finish == 1)
 	  				{
 	  					 Intent intent = new Intent(One_Five.this, One_Six.class);
 	 		 	          startActivity(intent);
 	 		 	          One_Five.this.finish();
 	  				}
 	  			}
 	  		});
        	 Button check = (Button)findViewById(R.id.check);
        	 check.setOnClickListener(new View.OnClickListener() {
  	  			public void onClick(View v) {
  	  				// The answer is "I", "C", "E" placed in the first, second and third slot
  	  				int check = 0;
  	  				// Example: tapping I, C, E stores 10, 20, 30 and passes; tapping C, I, E
  	  				// stores 0 for C and 0 for I, so it fails. The & operator evaluates all three
  	  				// comparisons but yields the same result as && here.
  	  				if(but_two1 == 10 & but_seven1 == 20 & but_four1 == 30)
  	  					check = 1;
  	  				
  	  				if(check == 1)
  	  				{
  	  					final Button next = (Button)findViewById(R.id.menu_nextno);
  	  		        next.setBackgroundResource(R.drawable.imenu_next);
  	  		        // This local Button named but_one1 hides the int field inside this block, so
  	  		        // the flag field is not changed here.
  	  		        final Button but_one1 = (Button)findViewById(R.id.one_img);
  	  		        but_one1.setBackgroundResource(R.drawable.one_iceok);
  	  		        // The flags keep their markers after a solve and delete is blocked, so
  	  		        // pressing check again runs this branch again.
  	  		        finish = 1;
  	  		        SharedPreferences save = getSharedPreferences("Save", MODE_PRIVATE);
  	  		     	// Defaults to 1 when nothing is stored yet.
  	  		     	int level = save.getInt("Level", 1);
  	  	 			// Example: a stored 3 becomes 6, a stored 6 is written again as 6, and 7 or
  	  	 			// higher is left alone, so the saved level never moves backward.
  	  	 			if(level <= 6)
  	  	 			{
  	  		 		SharedPreferences.Editor ed = save.edit();
  		        			ed.putInt("Level", 6);
  		        			ed.commit();
  	  	 			}
  	  				}
  	  				else
  	  				{
  	  					// A wrong answer clears every placed letter rather than only the wrong
  	  					// ones, restoring the onCreate state field by field and button face by
  	  					// button face.
  	  					but_one1 = 1;
  	  		        	but_two1 = 1;
  	  		        	but_three1 = 1;
  	  		        	but_four1 = 1;
  	  		        	but_five1 = 1;
  	  		        	but_six1 = 1;
  	  		        	but_seven1 = 1;
  	  		        	but_eight1 = 1;
  	  		        	min_one =0;
  	  		        	min_two =0;
  	  		        	min_three =0;
  	  		        	m_one.setText("");
  	  		        	m_two.setText("");
  	  		        	m_three.setText("");
  	  		    		but_one.setText("B");
  	  			    	but_two.setText("I");
  	  			    	but_three.setText("M");
  	  			    	but_four.setText("E");
  	  			    	but_five.setText("O");
  	  			    	but_six.setText("N");
  	  			    	but_seven.setText("C");
  	  			    	but_eight.setText("Q");

  	  				}
  	  			}
  	  		});
        	 Button delete = (Button)findViewById(R.id.delete);
        	 delete.setOnClickListener(new View.OnClickListener() {
   	  			public void onClick(View v) {
   	  				// After a solve the slots are frozen, so the stored markers stay valid for
   	  				// check.
   	  				if(finish != 1)
  	  				{
  	        			but_one1 = 1;
  	      	        	but_two1 = 1;
  	      	        	but_three1 = 1;
  	      	        	but_four1 = 1;
  	      	        	but_five1 = 1;
  	      	        	but_six1 = 1;
  	      	        	but_seven1 = 1;
  	      	        	but_eight1 = 1;
  	      	        	min_one =0;
  	      	        	min_two =0;
  	      	        	min_three =0;
  	      	        	m_one.setText("");
  	      	        	m_two.setText("");
  	      	        	m_three.setText("");
  	 					but_one.setText("B");
	      	    		but_two.setText("I");
	      		        but_three.setText("M");
	      		    	but_four.setText("E");
	      		    	but_five.setText("O");
	      		    	but_six.setText("N");
	      		    	but_seven.setText("C");
	      		    	but_eight.setText("Q");
  	  				}
   	  			}
   	  		});
	    }
	    /**
	     * Shared state for all listeners: finish is 0 or 1; each but_*1 is 1 while its letter is
	     * free, 0 once placed, or 10, 20 or 30 for the three answer placements; each min_* is 1
	     * when its slot holds a letter.
	     */
	    int finish, but_one1, but_two1, but_three1, but_four1, but_five1, but_six1, but_seven1, but_eight1, min_one, min_two, min_three;
	    }
