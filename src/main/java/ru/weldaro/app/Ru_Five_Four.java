/*
 * Runs one letter-arranging puzzle screen: eight letter buttons can be tapped into four slots, and
 * each tap fills the first empty slot in order. Every click listener shares the int flags below.
 * The check button passes only if four given letters sit in four given slots. A pass unlocks the
 * next-screen button, swaps a picture and raises the saved level in preferences. A failed check,
 * or the delete button before a pass, restores the starting board. An interstitial ad is requested
 * in onCreate and shown from the ad listener once it loads.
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

public class Ru_Five_Four extends Activity implements AdListener{
	private final String MY_PUBLISHER_ID = "ca-app-pub-0000000000000000/0000000000";
	/**
	 * Built in onCreate and used by onReceiveAd, so an ad can only be shown after onCreate has
	 * run.
	 */
	private InterstitialAd interstitialAd;
	/**
	 * but_* is 1 while that letter is still on its button and 0 once placed, except four letters
	 * that take a marker (10, 20, 30, 40) when dropped into their one correct slot. min_* is 1
	 * once that slot holds a letter. finish becomes 1 only after a passing check.
	 */
	int finish, but_one, but_two, but_three, but_four, but_five, but_six, but_seven, but_eight,min_one,min_two, min_three, min_four;
	
	
		/**
		 * Shows the interstitial the moment it finishes loading, so the ad appears over the puzzle
		 * shortly after the screen opens.
		 */
		@Override
		public void onReceiveAd(Ad ad) {
			interstitialAd.show();
		}
		
		/**
		 * The remaining ad callbacks do nothing; a failed load just leaves the puzzle without an
		 * ad.
		 */
		@Override
		public void onFailedToReceiveAd(Ad ad, AdRequest.ErrorCode error) {
			
		}

		@Override
		public void onPresentScreen(Ad ad) {
			
		}

		@Override
		public void onDismissScreen(Ad ad) {
			
		}

		@Override
		public void onLeaveApplication(Ad ad) {
			
		}
		
	    
		@Override
		protected void onCreate(Bundle savedInstanceState) {
		    super.onCreate(savedInstanceState);
		    setContentView(R.layout.ru_five_four);
		    
			// The activity registers itself as listener before loadAd so the onReceiveAd callback
			// is in place when the load completes.
			this.interstitialAd = new InterstitialAd(this, MY_PUBLISHER_ID);
			this.interstitialAd.setAdListener(this);
			
			AdRequest adRequest = new AdRequest();
			this.interstitialAd.loadAd(adRequest);
		    
		    
		    Button menu_back = (Button)findViewById(R.id.menu_back);
			
			menu_back.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					
					// Opens the menu and closes this screen, so the puzzle state is not kept when
					// returning here later.
					Intent intent = new Intent(Ru_Five_Four.this, Menu.class);
					startActivity(intent);
					finish();
				}});
			
			// Each letter button gets its starting letter here, and the same letters are written
			// again by the check and delete resets below.
			final Button b_one = (Button)findViewById(R.id.b_one);
			b_one.setText("Е");
			final Button b_two = (Button)findViewById(R.id.b_two);
			b_two.setText("А");
			final Button b_three = (Button)findViewById(R.id.b_three);
			b_three.setText("Р");
			final Button b_four = (Button)findViewById(R.id.b_four);
			b_four.setText("К");
			final Button b_five = (Button)findViewById(R.id.b_five);
			b_five.setText("Ж");
			final Button b_six = (Button)findViewById(R.id.b_six);
			b_six.setText("О");
			final Button b_seven = (Button)findViewById(R.id.b_seven);
			b_seven.setText("У");
			final Button b_eight = (Button)findViewById(R.id.b_eight);
			b_eight.setText("Ф");
			
			final Button m_one = (Button)findViewById(R.id.m_one);
			final Button m_two = (Button)findViewById(R.id.m_two);
			final Button m_three = (Button)findViewById(R.id.m_three);
			final Button m_four = (Button)findViewById(R.id.m_four);
			
			
			// Starting state: all eight letters available and all four slots empty; finish stays 0
			// until a passing check.
			finish =0; but_one = 1; but_two = 1; but_three = 1; but_four = 1; but_five = 1; but_six = 1; but_seven = 1; but_eight = 1;
			min_one = 0; min_two = 0; min_three = 0; min_four = 0; 
			
			b_one.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Any value other than 1 means the letter has already been placed, so further
					// taps on its emptied button are ignored until a reset.
					if(but_one == 1)
					{
						// Slots are tried in order one to four and the first empty one takes the
						// letter; if all four are full no branch runs and the letter stays on its
						// button.
						if(min_one == 0)
						{
							min_one = 1;
							but_one = 0;
							m_one.setText("Е");
							b_one.setText("");
						}
						else if(min_two == 0)
						{
							min_two = 1;
							but_one = 0;
							m_two.setText("Е");
							b_one.setText("");
						}
						else if(min_three == 0)
						{
							min_three = 1;
							but_one = 0;
							m_three.setText("Е");
							b_one.setText("");
						}
						else if(min_four == 0)
						{
							min_four = 1;
							// Е is correct only in slot four, so it takes marker 40 here instead
							// of 0; the check looks for exactly this value.
							but_one = 40;
							m_four.setText("Е");
							b_one.setText("");
						}
					}
				}
			});
			
            b_two.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if(but_two == 1)
					{
						if(min_one == 0)
						{
							min_one = 1;
							but_two = 0;
							m_one.setText("А");
							b_two.setText("");
						}
						else if(min_two == 0)
						{
							min_two = 1;
							but_two = 0;
							m_two.setText("А");
							b_two.setText("");
						}
						else if(min_three == 0)
						{
							min_three = 1;
							but_two = 0;
							m_three.setText("А");
							b_two.setText("");
						}
						else if(min_four == 0)
						{
							min_four = 1;
							but_two = 0;
							m_four.setText("А");
							b_two.setText("");
						}
					}
					}
				});
            
            b_three.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if(but_three == 1)
					{
						if(min_one == 0)
						{
							min_one = 1;
							but_three = 0;
							m_one.setText("Р");
							b_three.setText("");
						}
						else if(min_two == 0)
						{
							min_two = 1;
							but_three = 0;
							m_two.setText("Р");
							b_three.setText("");
						}
						else if(min_three == 0)
						{
							min_three = 1;
							but_three = 0;
							m_three.setText("Р");
							b_three.setText("");
						}
						else if(min_four == 0)
						{
							min_four = 1;
							but_three = 0;
							m_four.setText("Р");
							b_three.setText("");
						}
					}
				}
			});
            
            b_four.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if(but_four == 1)
					{
						if(min_one == 0)
						{
							min_one = 1;
							// К is correct only in slot one and takes marker 10 there; in any
							// other slot it gets 0 and the check fails.
							but_four = 10;
							m_one.setText("К");
							b_four.setText("");
						}
						else if(min_two == 0)
						{
							min_two = 1;
							but_four = 0;
							m_two.setText("К");
							b_four.setText("");
						}
						else if(min_three == 0)
						{
							min_three = 1;
							but_four = 0;
							m_three.setText("К");
							b_four.setText("");
						}
						else if(min_four == 0)
						{
							min_four = 1;
							but_four = 0;
							m_four.setText("К");
							b_four.setText("");
						}
					}
				}
			});
            
            b_five.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if(but_five == 1)
					{
						if(min_one == 0)
						{
							min_one = 1;
							but_five = 0;
							m_one.setText("Ж");
							b_five.setText("");
						}
						else if(min_two == 0)
						{
							min_two = 1;
							but_five = 0;
							m_two.setText("Ж");
							b_five.setText("");
						}
						else if(min_three == 0)
						{
							min_three = 1;
							but_five = 0;
							m_three.setText("Ж");
							b_five.setText("");
						}
						else if(min_four == 0)
						{
							min_four = 1;
							but_five = 0;
							m_four.setText("Ж");
							b_five.setText("");
						}
					}
				}
			});
            
            b_six.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if(but_six == 1)
					{
						if(min_one == 0)
						{
							min_one = 1;
							but_six = 0;
							m_one.setText("О");
							b_six.setText("");
						}
						else if(min_two == 0)
						{
							min_two = 1;
							// О is correct only in slot two and takes marker 20 there.
							but_six = 20;
							m_two.setText("О");
							b_six.setText("");
						}
						else if(min_three == 0)
						{
							min_three = 1;
							but_six = 0;
							m_three.setText("О");
							b_six.setText("");
						}
						else if(min_four == 0)
						{
							min_four = 1;
							but_six = 0;
							m_four.setText("О");
							b_six.setText("");
						}
					}
				}
			});
            
            b_seven.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if(but_seven == 1)
					{
						if(min_one == 0)
						{
							min_one = 1;
							but_seven = 0;
							m_one.setText("У");
							b_seven.setText("");
						}
						else if(min_two == 0)
						{
							min_two = 1;
							but_seven = 0;
							m_two.setText("У");
							b_seven.setText("");
						}
						else if(min_three == 0)
						{
							min_three = 1;
							but_seven = 0;
							m_three.setText("У");
							b_seven.setText("");
						}
						else if(min_four == 0)
						{
							min_four = 1;
							but_seven = 0;
							m_four.setText("У");
							b_seven.setText("");
						}
					}
				}
			});
            
            b_eight.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if(but_eight == 1)
					{
						if(min_one == 0)
						{
							min_one = 1;
							but_eight = 0;
							m_one.setText("Ф");
							b_eight.setText("");
						}
						else if(min_two == 0)
						{
							min_two = 1;
							but_eight = 0;
							m_two.setText("Ф");
							b_eight.setText("");
						}
						else if(min_three == 0)
						{
							min_three = 1;
							// Ф is correct only in slot three and takes marker 30 there.
							but_eight = 30;
							m_three.setText("Ф");
							b_eight.setText("");
						}
						else if(min_four == 0)
						{
							min_four = 1;
							but_eight = 0;
							m_four.setText("Ф");
							b_eight.setText("");
						}
					}
				}
			});
			
			Button menu_nextno = (Button)findViewById(R.id.menu_nextno);
			
			// Tapping next does nothing until a passing check has set finish to 1, then opens the
			// following puzzle and closes this one.
			menu_nextno.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if(finish == 1)
					{
						Intent intent = new Intent(Ru_Five_Four.this, Ru_Five_Five.class);
						startActivity(intent);
						finish();
					}
				
				}});
			
			Button check = (Button)findViewById(R.id.check);
			
			// All four markers can be present only when slots one to four hold К, О, Ф and Е in
			// that order, since each slot takes one letter. Any other board, including one with
			// empty slots, falls to the reset branch.
			check.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// A letter placed into its correct slot gets a marker value instead of 0
					if((but_one == 40) & (but_four == 10) & (but_six == 20) & (but_eight == 30))
					{
						// The next button gets a new background to show it is now active, matching
						// the finish flag set just below.
						Button b = (Button)findViewById(R.id.menu_nextno);
						b.setBackgroundResource(R.drawable.imenu_next);
						
						Button img = (Button)findViewById(R.id.one_img);
						img.setBackgroundResource(R.drawable.five_coffeeok);
						
						finish = 1;
						// The progress number this puzzle unlocks, written to the "Level" key of
						// the "Save" preferences.
						final int level = 45;
						
					    SharedPreferences gamePreferences = getSharedPreferences("Save", MODE_PRIVATE);
					    int lvl = gamePreferences.getInt("Level", 1);
					    
					    // Only raises stored progress: with 30 stored it becomes 45, with 50
					    // stored nothing is written. A missing key reads as 1, so a first pass
					    // writes 45.
					    if(lvl <= level)
					    {
					        SharedPreferences.Editor ed = gamePreferences.edit();
					        ed.putInt("Level", level);
					        // commit writes the change synchronously before the click handler
					        // returns.
					        ed.commit();
					    }
					}
					else
					{
						// A wrong or incomplete answer clears every slot and puts all eight
						// letters back, the same reset the delete button performs.
						but_one = 1; but_two = 1; but_three = 1; but_four = 1; but_five = 1; but_six = 1; but_seven = 1; but_eight = 1;
						min_one = 0; min_two = 0; min_three = 0; min_four = 0;
				    	m_one.setText("");
				    	m_two.setText("");
				    	m_three.setText("");
				    	m_four.setText("");
						
						b_one.setText("Е");
						b_two.setText("А"); 
						b_three.setText("Р");
						b_four.setText("К");
						b_five.setText("Ж");
						b_six.setText("О");
						b_seven.setText("У");
						b_eight.setText("Ф");
						
					}
				
			}});
			
			Button delete = (Button)findViewById(R.id.delete);
			
			delete.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Delete is blocked after a pass so the solved board and finish flag cannot be
					// cleared before moving on.
					if(finish != 1)
					{
						but_one = 1; but_two = 1; but_three = 1; but_four = 1; but_five = 1; but_six = 1; but_seven = 1; but_eight = 1;
						min_one = 0; min_two = 0; min_three = 0; min_four = 0;
				    	m_one.setText("");
				    	m_two.setText("");
				    	m_three.setText("");
				    	m_four.setText("");
						
						b_one.setText("Е");
						b_two.setText("А"); 
						b_three.setText("Р");
						b_four.setText("К");
						b_five.setText("Ж");
						b_six.setText("О");
						b_seven.setText("У");
						b_eight.setText("Ф");
					}
				
			}});
		    		    
		}
	}
