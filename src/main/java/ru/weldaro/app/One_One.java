/*
 * An Android screen for a letter puzzle in which eight letter buttons are tapped to fill five
 * answer slots from left to right. Each tap moves a letter into the first free slot and records
 * whether that slot is the letter's correct one. The check button then either unlocks the next
 * level and saves progress, or clears the board. All listeners share the slot and letter fields,
 * and an interstitial ad is requested on creation and shown as soon as it loads.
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
 * The activity registers itself as the ad listener, so the ad callbacks at the end of the class
 * run for the interstitial created in onCreate.
 */
public class One_One extends Activity  implements AdListener {
	
	/**
	 * Ad unit identifier passed to the interstitial constructor in onCreate.
	 */
	private final String MY_PUBLISHER_ID = "ca-app-pub-0000000000000000/0000000000";
	/**
	 * Assigned in onCreate before the ad is loaded, so onReceiveAd always finds it set.
	 */
	private InterstitialAd interstitialAd;
	
	/**
	 * Slot occupancy flags for the five answer slots: 0 means free and 1 means filled. Letter
	 * handlers test them in order one to five, so a letter always lands in the lowest-numbered
	 * free slot.
	 */
	int min_one;
	int min_two;
	int min_three;
	int min_four;
	int min_five;
	
	// 1 = letter available, 0 = placed in a wrong slot, other values mark the letter placed in its correct slot
	int but_one;
	int but_two;
	int but_three;
	int but_four;
	int but_five;
	int but_six;
	int but_seven;
	int but_eight;
	
	/**
	 * Set to 1 only after a successful check. It unlocks the next button and stops the delete
	 * button from resetting a solved board.
	 */
	int finish;

	/**
	 * Builds the whole screen state; every listener set up here reads and writes the shared
	 * fields, and Android runs them one at a time on the main thread.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.one_one);
		
		// The request is only started here; showing it waits for the onReceiveAd callback.
		interstitialAd = new InterstitialAd(this, MY_PUBLISHER_ID);
	    interstitialAd.setAdListener(this);
	    AdRequest adRequest = new AdRequest();
	    interstitialAd.loadAd(adRequest);

	    Button menu_back = (Button)findViewById(R.id.menu_back);
	    menu_back.setOnClickListener(new View.OnClickListener() { 
           	@Override
    		public void onClick(View v) {
           		Intent intent = new Intent(One_One.this,Menu.class);
   				startActivity(intent);
   				finish();
              					}
          			
          		});
	    
	    // The eight letters include P twice and three letters (M, T, O) that never belong to any
	    // slot. The same labels are restored by both reset paths below.
	    final Button b_one = (Button)findViewById(R.id.b_one);
	    b_one.setText("P");
	    final Button b_two = (Button)findViewById(R.id.b_two);
	    b_two.setText("M");
	    final Button b_three = (Button)findViewById(R.id.b_three);
	    b_three.setText("T");
	    final Button b_four = (Button)findViewById(R.id.b_four);
	    b_four.setText("L");
	    final Button b_five = (Button)findViewById(R.id.b_five);
	    b_five.setText("E");
	    final Button b_six = (Button)findViewById(R.id.b_six);
	    b_six.setText("P");
	    final Button b_seven = (Button)findViewById(R.id.b_seven);
	    b_seven.setText("O");
	    final Button b_eight = (Button)findViewById(R.id.b_eight);
	    b_eight.setText("A");
	    
	    final Button m_one = (Button)findViewById(R.id.m_one);
	    final Button m_two = (Button)findViewById(R.id.m_two);
	    final Button m_three = (Button)findViewById(R.id.m_three);
	    final Button m_four = (Button)findViewById(R.id.m_four);
	    final Button m_five = (Button)findViewById(R.id.m_five);
	    
	    // Sets the starting state: all letters available and all slots free. The check and delete
	    // handlers later restore exactly these values.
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
	    
	    b_one.setOnClickListener(new View.OnClickListener() { 
    		@Override
    		public void onClick(View v) {
    			// Each branch requires the letter to be unused (marker 1), so a second tap on an
    			// already placed letter matches no branch and does nothing. Once all five slots
    			// are full, no branch matches either.
    			if ( (but_one == 1) && (min_one == 0) ) {
    				min_one = 1;
    				but_one = 0;
    				m_one.setText("P");
    				((Button) v).setText("");
    			}
    			else if ( (but_one == 1) && (min_two == 0) ) {
    				min_two = 1;
    				// P is correct in slot two or slot three, so both branches store 20. For
    				// example, tapping b_one first and then b_six places P in slots one and two,
    				// giving but_one 0 and but_six 20, so the check fails.
    				but_one = 20;
    				m_two.setText("P");
    				((Button) v).setText("");
    			}
    			else if ( (but_one == 1) && (min_three == 0) ) {
    				min_three = 1;
    				but_one = 20;
    				m_three.setText("P");
    				((Button) v).setText("");
    			}
    			else if ( (but_one == 1) && (min_four == 0) ) {
    				min_four = 1;
    				but_one = 0;
    				m_four.setText("P");
    				((Button) v).setText("");
    			}
    			else if ( (but_one == 1) && (min_five == 0) ) {
    				min_five = 1;
    				but_one = 0;
    				m_five.setText("P");
    				((Button) v).setText("");
    			}
    		}
    	
    	});
	    
	    // M has no correct slot: every branch stores 0, so placing it always leads to a failed
	    // check.
	    b_two.setOnClickListener(new View.OnClickListener() {
	    	@Override
    		public void onClick(View v) {
	    		if ( (but_two == 1) && (min_one == 0) ) {
    				min_one = 1;
    				but_two = 0;
    				m_one.setText("M");
    				((Button) v).setText("");
    			}
    			else if ( (but_two == 1) && (min_two == 0) ) {
    				min_two = 1;
    				but_two = 0;
    				m_two.setText("M");
    				((Button) v).setText("");
    			}
    			else if ( (but_two == 1) && (min_three == 0) ) {
    				min_three = 1;
    				but_two = 0;
    				m_three.setText("M");
    				((Button) v).setText("");
    			}
    			else if ( (but_two == 1) && (min_four == 0) ) {
    				min_four = 1;
    				but_two = 0;
    				m_four.setText("M");
    				((Button) v).setText("");
    			}
    			else if ( (but_two == 1) && (min_five == 0) ) {
    				min_five = 1;
    				but_two = 0;
    				m_five.setText("M");
    				((Button) v).setText("");
    			}
  		
    		}
    	
    	});
	    
	    // T, like M, stores 0 in every slot.
	    b_three.setOnClickListener(new View.OnClickListener() {
	    	@Override
    		public void onClick(View v) {
	    		if ( (but_three == 1) && (min_one == 0) ) {
    				min_one = 1;
    				but_three = 0;
    				m_one.setText("T");
    				((Button) v).setText("");
    			}
    			else if ( (but_three == 1) && (min_two == 0) ) {
    				min_two = 1;
    				but_three = 0;
    				m_two.setText("T");
    				((Button) v).setText("");
    			}
    			else if ( (but_three == 1) && (min_three == 0) ) {
    				min_three = 1;
    				but_three = 0;
    				m_three.setText("T");
    				((Button) v).setText("");
    			}
    			else if ( (but_three == 1) && (min_four == 0) ) {
    				min_four = 1;
    				but_three = 0;
    				m_four.setText("T");
    				((Button) v).setText("");
    			}
    			else if ( (but_three == 1) && (min_five == 0) ) {
    				min_five = 1;
    				but_three = 0;
    				m_five.setText("T");
    				((Button) v).setText("");
    			}
  		
    		}
    	
    	});
	   
	    b_four.setOnClickListener(new View.OnClickListener() {
	    	@Override
    		public void onClick(View v) {
	    		if ( (but_four == 1) && (min_one == 0) ) {
    				min_one = 1;
    				but_four = 0;
    				m_one.setText("L");
    				((Button) v).setText("");
    			}
    			else if ( (but_four == 1) && (min_two == 0) ) {
    				min_two = 1;
    				but_four = 0;
    				m_two.setText("L");
    				((Button) v).setText("");
    			}
    			else if ( (but_four == 1) && (min_three == 0) ) {
    				min_three = 1;
    				but_four = 0;
    				m_three.setText("L");
    				((Button) v).setText("");
    			}
    			else if ( (but_four == 1) && (min_four == 0) ) {
    				min_four = 1;
    				// L is correct only in slot four, where its marker becomes 40, the value the
    				// check looks for.
    				but_four = 40;
    				m_four.setText("L");
    				((Button) v).setText("");
    			}
    			else if ( (but_four == 1) && (min_five == 0) ) {
    				min_five = 1;
    				but_four = 0;
    				m_five.setText("L");
    				((Button) v).setText("");
    			}
  		
    		}
    	
    	});
	    
	    b_five.setOnClickListener(new View.OnClickListener() {
	    	@Override
    		public void onClick(View v) {
	    		if ( (but_five == 1) && (min_one == 0) ) {
    				min_one = 1;
    				but_five = 0;
    				m_one.setText("E");
    				((Button) v).setText("");
    			}
    			else if ( (but_five == 1) && (min_two == 0) ) {
    				min_two = 1;
    				but_five = 0;
    				m_two.setText("E");
    				((Button) v).setText("");
    			}
    			else if ( (but_five == 1) && (min_three == 0) ) {
    				min_three = 1;
    				but_five = 0;
    				m_three.setText("E");
    				((Button) v).setText("");
    			}
    			else if ( (but_five == 1) && (min_four == 0) ) {
    				min_four = 1;
    				but_five = 0;
    				m_four.setText("E");
    				((Button) v).setText("");
    			}
    			else if ( (but_five == 1) && (min_five == 0) ) {
    				min_five = 1;
    				// E is correct only in slot five; marker 50 is what the check requires.
    				but_five = 50;
    				m_five.setText("E");
    				((Button) v).setText("");
    			}
  		
    		}
    	
    	});
	    
	    // Works the same way as the first P: slot two or three gives 20. Because the slots fill in
	    // order, the two P buttons can hold slots two and three in either order.
	    b_six.setOnClickListener(new View.OnClickListener() {
	    	@Override
    		public void onClick(View v) {
	    		if ( (but_six == 1) && (min_one == 0) ) {
    				min_one = 1;
    				but_six = 0;
    				m_one.setText("P");
    				((Button) v).setText("");
    			}
    			else if ( (but_six == 1) && (min_two == 0) ) {
    				min_two = 1;
    				but_six = 20;
    				m_two.setText("P");
    				((Button) v).setText("");
    			}
    			else if ( (but_six == 1) && (min_three == 0) ) {
    				min_three = 1;
    				but_six = 20;
    				m_three.setText("P");
    				((Button) v).setText("");
    			}
    			else if ( (but_six == 1) && (min_four == 0) ) {
    				min_four = 1;
    				but_six = 0;
    				m_four.setText("P");
    				((Button) v).setText("");
    			}
    			else if ( (but_six == 1) && (min_five == 0) ) {
    				min_five = 1;
    				but_six = 0;
    				m_five.setText("P");
    				((Button) v).setText("");
    			}
  		
    		}
    	
    	});
	    
	    // O stores 0 in every slot.
	    b_seven.setOnClickListener(new View.OnClickListener() {
	    	@Override
    		public void onClick(View v) {
	    		if ( (but_seven == 1) && (min_one == 0) ) {
    				min_one = 1;
    				but_seven = 0;
    				m_one.setText("O");
    				((Button) v).setText("");
    			}
    			else if ( (but_seven == 1) && (min_two == 0) ) {
    				min_two = 1;
    				but_seven = 0;
    				m_two.setText("O");
    				((Button) v).setText("");
    			}
    			else if ( (but_seven == 1) && (min_three == 0) ) {
    				min_three = 1;
    				but_seven = 0;
    				m_three.setText("O");
    				((Button) v).setText("");
    			}
    			else if ( (but_seven == 1) && (min_four == 0) ) {
    				min_four = 1;
    				but_seven = 0;
    				m_four.setText("O");
    				((Button) v).setText("");
    			}
    			else if ( (but_seven == 1) && (min_five == 0) ) {
    				min_five = 1;
    				but_seven = 0;
    				m_five.setText("O");
    				((Button) v).setText("");
    			}
  		
    		}
    	
    	});
	    
	    b_eight.setOnClickListener(new View.OnClickListener() {
	    	@Override
    		public void onClick(View v) {
	    		if ( (but_eight == 1) && (min_one == 0) ) {
    				min_one = 1;
    				// A is correct only in slot one, giving marker 10. The winning order is
    				// therefore A, P, P, L, E, with the two P buttons in either order.
    				but_eight = 10;
    				m_one.setText("A");
    				((Button) v).setText("");
    			}
    			else if ( (but_eight == 1) && (min_two == 0) ) {
    				min_two = 1;
    				but_eight = 0;
    				m_two.setText("A");
    				((Button) v).setText("");
    			}
    			else if ( (but_eight == 1) && (min_three == 0) ) {
    				min_three = 1;
    				but_eight = 0;
    				m_three.setText("A");
    				((Button) v).setText("");
    			}
    			else if ( (but_eight == 1) && (min_four == 0) ) {
    				min_four = 1;
    				but_eight = 0;
    				m_four.setText("A");
    				((Button) v).setText("");
    			}
    			else if ( (but_eight == 1) && (min_five == 0) ) {
    				min_five = 1;
    				but_eight = 0;
    				m_five.setText("A");
    				((Button) v).setText("");
    			}
  		
    		}
    	
    	});
	    
	    // This button is always wired up but only acts after a solved check, when it opens the
	    // next level and closes this one.
	    Button menu_nextno = (Button)findViewById(R.id.menu_nextno);
	    menu_nextno.setOnClickListener(new View.OnClickListener() { 
	    	@Override
    		public void onClick(View v) {
	    		if (finish == 1) {
		    		Intent intent = new Intent(One_One.this,One_Two.class);
		    		startActivity(intent);
		    		finish();
	    		}
    		}
    	});
	    
	    Button check = (Button)findViewById(R.id.check);
	    check.setOnClickListener(new View.OnClickListener() { 
	    	@Override
    		public void onClick(View v) {
		    	// Only five markers are tested. The decoy letters need no test, because if all
		    	// five correct letters sit in their own slots, no slot is left for a decoy.
		    	boolean ok_one = false;
		    	boolean ok_four = false;
		    	boolean ok_five = false;
		    	boolean ok_six = false;
		    	boolean ok_eight = false;
		    	
	    		// Markers must match exactly. A letter in a wrong slot holds 0 and an unused
	    		// letter holds 1, and both fail.
	    		if (but_one == 20) ok_one = true;
	    		if (but_four == 40) ok_four = true;
	    		if (but_five == 50) ok_five = true;
	    		if (but_six == 20) ok_six = true;
	    		if (but_eight == 10) ok_eight = true;
		    	
	    		// All five conditions must hold. With one letter wrong or missing, the else branch
	    		// clears the whole board rather than just the wrong slot.
	    		if ( ok_one  & ok_four  & 
	    			 ok_five & ok_six & ok_eight ) {
	    			
	    			Button nextno = (Button)findViewById(R.id.menu_nextno);
	    			nextno.setBackgroundResource(R.drawable.imenu_next);
	    			
	    			Button img = (Button)findViewById(R.id.one_img);
	    			img.setBackgroundResource(R.drawable.one_appleok);
	    			finish = 1;
	    				    			
	    			// Progress is stored under "Level" in the private "Save" preferences,
	    			// defaulting to 1 when nothing has been saved.
	    			SharedPreferences preferences = getSharedPreferences("Save", MODE_PRIVATE);
    				int CurrentLevel = preferences.getInt("Level", 1);
    				// Only raises the value, never lowers it. A stored 1 or 2 becomes 2, while a
    				// stored 3 stays 3, so replaying this level keeps later progress.
    				if (CurrentLevel <= 2) {
    					SharedPreferences.Editor ed = preferences.edit();
    					ed.putInt("Level", 2);
    					ed.commit();
    				}
	    			
	    		} else {
	    			 // A failed check returns every field to its onCreate value and restores the
	    			 // labels, so the player starts the puzzle again.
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
	    			 
	    			 m_one.setText("");
	    			 m_two.setText("");
	    			 m_three.setText("");
	    			 m_four.setText("");
	    			 m_five.setText("");
	    			 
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
	    
	    // Clears the board with the same reset as a failed check.
	    Button delete = (Button)findViewById(R.id.delete);
	    delete.setOnClickListener(new View.OnClickListener() { 
	    	@Override
    		public void onClick(View v) {
    			
	    		// After a solved check the board stays as it is, so the solved state and the
	    		// unlocked next button remain consistent.
	    		if (finish != 1) {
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
			    			 
			    			 m_one.setText("");
			    			 m_two.setText("");
			    			 m_three.setText("");
			    			 m_four.setText("");
			    			 m_five.setText("");
			    			 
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
	 * The remaining ad callbacks are empty; only onReceiveAd acts.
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
		// Shows the interstitial as soon as it has loaded, which can happen at any point while the
		// puzzle is in progress.
		interstitialAd.show();
		
	}


}
