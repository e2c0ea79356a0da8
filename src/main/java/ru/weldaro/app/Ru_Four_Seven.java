/*
 * Runs one letter-arrangement puzzle screen. Eight letter buttons feed four answer slots in
 * left-to-right order, and a check button compares the result with a fixed arrangement. Each
 * letter tap fills the first empty slot, blanks that letter's button and records in the letter's
 * int field where it went, while the slot flags record which slots are taken. Check either unlocks
 * the next-screen button and raises the saved level, or resets every field and label; delete does
 * the same reset unless the puzzle is solved. An interstitial ad starts loading in onCreate and is
 * shown from the listener once it arrives.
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
		 * Acts as its own AdListener so the ad callbacks at the end of the class can show the
		 * interstitial. All puzzle state lives in int fields shared by the anonymous click
		 * listeners created in onCreate.
		 */
		public class Ru_Four_Seven extends Activity implements AdListener{
			
		    /**
		     * Ad unit id handed to the InterstitialAd constructor.
		     */
		    private final String MY_PUBLISHER_ID = "YOUR_AD_UNIT_ID";
		    private InterstitialAd interstitialAd;
		    
		    /**
		     * Per-letter state: 1 means the letter is still free and tappable, and 0 means it sits
		     * in a slot that does not count. The values 10, 20, 30 and 40 mark the four placements
		     * that check looks for. Any value other than 1 locks the button, so a placed letter
		     * cannot be used twice.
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
		     * Set to 1 only by a successful check; it gates the next-screen button and disables
		     * delete.
		     */
		    int finish;
		    /**
		     * Slot flags, 0 for empty and 1 for filled. Slots are always filled in order one to
		     * four, because each letter handler tests them in that order and takes the first empty
		     * one.
		     */
		    int min_one;
		    int min_two;
		    int min_three;
		    int min_four;
		    
			/** Called when the activity is first created. */
		    @Override
		    protected void onCreate(Bundle savedInstanceState) {
		        super.onCreate(savedInstanceState);
		        setContentView(R.layout.ru_four_seven);
		        
		        // Create the interstitial
		        interstitialAd = new InterstitialAd(this, MY_PUBLISHER_ID);
		        // The listener is set before loadAd so that the receive callback can call show()
		        // for this load.
		        interstitialAd.setAdListener(this);
		        
		        // Create ad request
		        AdRequest adRequest = new AdRequest();
		        
		        // Begin loading your interstitial
		        interstitialAd.loadAd(adRequest);
		        
		        // Returns to Menu and finishes this activity, removing the puzzle from the back
		        // stack.
		        final Button menu_back = (Button) findViewById(R.id.menu_back);
				menu_back.setOnClickListener(new OnClickListener() {
					public void onClick(View v) {
						Intent intent = new Intent(Ru_Four_Seven.this, Menu.class);
						startActivity(intent);
						finish();
						}
					});
				
				// These labels must match the ones restored by the check and delete reset
				// branches, which rewrite the same texts.
				final Button b_one = (Button) findViewById(R.id.b_one);
				b_one.setText("Р");
				final Button b_two = (Button) findViewById(R.id.b_two);
				b_two.setText("Н");
				final Button b_three = (Button) findViewById(R.id.b_three);
				b_three.setText("Е");
				final Button b_four = (Button) findViewById(R.id.b_four);
				b_four.setText("А");
				final Button b_five = (Button) findViewById(R.id.b_five);
				b_five.setText("Б");
				final Button b_six = (Button) findViewById(R.id.b_six);
				b_six.setText("Ш");
				final Button b_seven = (Button) findViewById(R.id.b_seven);
				b_seven.setText("К");
				final Button b_eight = (Button) findViewById(R.id.b_eight);
				b_eight.setText("Л");
				
				final Button m_one = (Button) findViewById(R.id.m_one);
				final Button m_two = (Button) findViewById(R.id.m_two);
				final Button m_three = (Button) findViewById(R.id.m_three);
				final Button m_four = (Button) findViewById(R.id.m_four);
				
				// Initial state: every letter free, every slot empty, puzzle unsolved.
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
				
				// Every letter handler follows the same pattern: ignore the tap unless the letter
				// is free, then take the first empty slot. If all four slots are full, no branch
				// matches and nothing changes.
				b_one.setOnClickListener(new OnClickListener() {
					public void onClick(View v) {
						if(but_one == 1) {
							if(min_one == 0) {
								min_one = 1;
								but_one = 0;
								m_one.setText("Р");
								b_one.setText("");	
							}	else if(min_two == 0) {
									min_two = 1;
									// Р counts only in slot two, so it gets marker 20 here and 0
									// in any other slot. For example, tapping К then Р gives
									// but_seven=10 and but_one=20.
									but_one = 20;
									m_two.setText("Р");
									b_one.setText("");
								} else if(min_three == 0) {
									min_three = 1;
									but_one = 0;
									m_three.setText("Р");
									b_one.setText("");
								} else if(min_four == 0) {	
									min_four = 1;
									but_one = 0;
									m_four.setText("Р");
									b_one.setText("");
								}
							}	
						}
					});
				
				// Н has no scoring placement; wherever it lands it gets 0, and a board holding it
				// can never pass check.
				b_two.setOnClickListener(new OnClickListener() {
					public void onClick(View v) {
						if(but_two == 1) {
							if(min_one == 0) {
								min_one = 1;
								but_two = 0;
								m_one.setText("Н");
								b_two.setText("");	
							}	else if(min_two == 0) {
									min_two = 1;
									but_two = 0;
									m_two.setText("Н");
									b_two.setText("");
								} else if(min_three == 0) {
									min_three = 1;
									but_two = 0;
									m_three.setText("Н");
									b_two.setText("");
								} else if(min_four == 0) {
									min_four = 1;
									but_two = 0;
									m_four.setText("Н");
									b_two.setText("");
								}
							}
						}
					});
				
				b_three.setOnClickListener(new OnClickListener() {
					public void onClick(View v) {
						if(but_three == 1) {
							if(min_one == 0) {
								min_one = 1;
								but_three = 0;
								m_one.setText("Е");
								b_three.setText("");	
							}	else if(min_two == 0) {
									min_two = 1;
									but_three = 0;
									m_two.setText("Е");
									b_three.setText("");
								} else if(min_three == 0) {
									min_three = 1;
									but_three = 0;
									m_three.setText("Е");
									b_three.setText("");
								} else if(min_four == 0) {
									min_four = 1;
									but_three = 0;
									m_four.setText("Е");
									b_three.setText("");
								}
							}	
						}
					});
				
				b_four.setOnClickListener(new OnClickListener() {
					public void onClick(View v) {
						if(but_four == 1) {
							if(min_one == 0) {
								min_one = 1;
								but_four = 0;
								m_one.setText("А");
								b_four.setText("");	
							}	else if(min_two == 0) {
									min_two = 1;
									but_four = 0;
									m_two.setText("А");
									b_four.setText("");
								} else if(min_three == 0) {
									min_three = 1;
									// А scores only in slot three, with marker 30.
									but_four = 30;
									m_three.setText("А");
									b_four.setText("");
								} else if(min_four == 0) {
									min_four = 1;
									but_four = 0;
									m_four.setText("А");
									b_four.setText("");
								}
							}
						}
					});
				
				b_five.setOnClickListener(new OnClickListener() {
					public void onClick(View v) {
						if(but_five == 1) {
							if(min_one == 0) {
								min_one = 1;
								but_five = 0;
								m_one.setText("Б");
								b_five.setText("");	
							}	else if(min_two == 0) {
									min_two = 1;
									but_five = 0;
									m_two.setText("Б");
									b_five.setText("");
								} else if(min_three == 0) {
									min_three = 1;
									but_five = 0;
									m_three.setText("Б");
									b_five.setText("");
								} else if(min_four == 0) {
									min_four = 1;
									// Б scores only in slot four, with marker 40.
									but_five = 40;
									m_four.setText("Б");
									b_five.setText("");
								}
							}
						}
					});
				
				b_six.setOnClickListener(new OnClickListener() {
					public void onClick(View v) {
						if(but_six == 1) {
							if(min_one == 0) {
								min_one = 1;
								but_six = 0;
								m_one.setText("Ш");
								b_six.setText("");	
							}	else if(min_two == 0) {
									min_two = 1;
									but_six = 0;
									m_two.setText("Ш");
									b_six.setText("");
								} else if(min_three == 0) {
									min_three = 1;
									but_six = 0;
									m_three.setText("Ш");
									b_six.setText("");
								} else if(min_four == 0) {
									min_four = 1;
									but_six = 0;
									m_four.setText("Ш");
									b_six.setText("");
								}
							}	
						}
					});
				
				b_seven.setOnClickListener(new OnClickListener() {
					public void onClick(View v) {
						if(but_seven == 1) {
							if(min_one == 0) {
								min_one = 1;
								// К scores only in slot one, with marker 10.
								but_seven = 10;
								m_one.setText("К");
								b_seven.setText("");	
							}	else if(min_two == 0) {
									min_two = 1;
									but_seven = 0;
									m_two.setText("К");
									b_seven.setText("");
								} else if(min_three == 0) {
									min_three = 1;
									but_seven = 0;
									m_three.setText("К");
									b_seven.setText("");
								} else if(min_four == 0) {
									min_four = 1;
									but_seven = 0;
									m_four.setText("К");
									b_seven.setText("");
								}
							}	
						}
					});
				
				b_eight.setOnClickListener(new OnClickListener() {
					public void onClick(View v) {
						if(but_eight == 1) {
							if(min_one == 0) {
								min_one = 1;
								but_eight = 0;
								m_one.setText("Л");
								b_eight.setText("");	
							}	else if(min_two == 0) {
									min_two = 1;
									but_eight = 0;
									m_two.setText("Л");
									b_eight.setText("");
								} else if(min_three == 0) {
									min_three = 1;
									but_eight = 0;
									m_three.setText("Л");
									b_eight.setText("");
								} else if(min_four == 0) {
									min_four = 1;
									but_eight = 0;
									m_four.setText("Л");
									b_eight.setText("");
								}
							}
						}
					});
		        
		        // Moves on to Ru_Four_Eight only after a successful check; before that, taps are
		        // ignored.
		        final Button menu_nextno = (Button) findViewById(R.id.menu_nextno);
				menu_nextno.setOnClickListener(new OnClickListener() {
					public void onClick(View v) {
							if(finish == 1) {
							Intent intent = new Intent(Ru_Four_Seven.this, Ru_Four_Eight.class);
							startActivity(intent);
							finish();
							}
						}
					});
		        
		        final Button check = (Button) findViewById(R.id.check);
				check.setOnClickListener(new OnClickListener() {
					public void onClick(View v) {
						// Passes only when К, Р, А and Б occupy slots one through four. Only those
						// letters in those exact slots set these markers, and each slot holds one
						// letter, so any other letter on a full board fails. The non-short-circuit
						// & evaluates all four comparisons, which gives the same result here.
						if((but_seven == 10) & (but_one == 20) & (but_four == 30) & (but_five == 40)) {
							final Button menu_nextno = (Button) findViewById(R.id.menu_nextno);
							menu_nextno.setBackgroundResource(R.drawable.imenu_next);
							final Button one_img = (Button) findViewById(R.id.one_img);
					        one_img.setBackgroundResource(R.drawable.four_crabok);
					        finish = 1;
					        // Level in the "Save" preferences (default 1) is raised to 38 but
					        // never lowered: a stored 12 becomes 38, while a stored 40 stays 40.
					        // Repeating check after success only rewrites the same value.
					        SharedPreferences skin_save = getSharedPreferences("Save", MODE_PRIVATE);
							int LVL = skin_save.getInt("Level", 1);
								if(LVL <= 38) {
									SharedPreferences.Editor server_LVL = skin_save.edit();
									server_LVL.putInt("Level", 38);
									server_LVL.commit();
								}
						} else{
							// A wrong answer clears all slots and restores every letter, so the
							// player starts over from the initial state.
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
							m_one.setText("");
							m_two.setText("");
							m_three.setText("");
							m_four.setText("");
							b_one.setText("Р");
							b_two.setText("Н");
							b_three.setText("Е");
							b_four.setText("А");
							b_five.setText("Б");
							b_six.setText("Ш");
							b_seven.setText("К");
							b_eight.setText("Л");
						}
					}
				});
				
				final Button delete = (Button) findViewById(R.id.delete);
				delete.setOnClickListener(new OnClickListener() {
					public void onClick(View v) {
						// Once the puzzle is solved, delete does nothing, so the winning board and
						// its markers stay intact.
						if(finish != 1) {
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
							m_one.setText("");
							m_two.setText("");
							m_three.setText("");
							m_four.setText("");
							b_one.setText("Р");
							b_two.setText("Н");
							b_three.setText("Е");
							b_four.setText("А");
							b_five.setText("Б");
							b_six.setText("Ш");
							b_seven.setText("К");
							b_eight.setText("Л");
						}
					}
				});
		}
		
		/**
		 * The remaining ad callbacks are empty; only a received ad has an effect.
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
	    	 // Shows the interstitial as soon as it finishes loading, which can happen while the
	    	 // player is in the middle of the puzzle.
	    	 interstitialAd.show();
	    }
		
		}
