/*
 * Runs one letter-ordering puzzle screen: eight buttons each hold a letter, and tapping one moves
 * its letter into the leftmost empty of four answer slots. The int fields are the state shared by
 * all click listeners: per-button flags record whether a letter is still available, and per-slot
 * flags record which slots are filled. Only four button-to-slot moves store a distinct marker (10,
 * 20, 30, 40) instead of 0. The check button compares those markers; on success it unlocks the
 * next-screen button and stores progress in shared preferences. On a failed check, or on delete
 * before solving, every flag and label returns to its starting value, and an interstitial ad is
 * requested on creation and shown as soon as it loads.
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

public class Five_Five extends Activity implements AdListener{
	
	//Google Ad
	private final String MY_PUBLISHER_ID = "ca-app-pub-0000000000000000/0000000000";
	
	/**
	 * Created in onCreate with this activity as its listener, set before loadAd so that
	 * onReceiveAd can show it.
	 */
	private InterstitialAd interstitialAd;
	
	/**
	 * Set to 1 only by a successful check; it gates the next button and makes delete do nothing.
	 * Although it shares a name with Activity.finish(), calls written with parentheses still reach
	 * the method.
	 */
	int finish;
	/**
	 * 1 means the letter is still on its button and can be tapped; 0 means it was placed in a slot
	 * the check does not expect; 10, 20, 30 or 40 means it sits in the slot the check expects. Any
	 * value other than 1 blocks further taps on that button.
	 */
	int but_one; int but_two; int but_three; int but_four;
	int but_five; int but_six; int but_seven; int but_eight;
	/**
	 * 0 for an empty answer slot, 1 once it holds a letter; because each tap takes the first empty
	 * slot, slots fill in order from one to four.
	 */
	int min_one;int min_two; int min_three; int min_four;

	/**
	 * Called by the ad library once loadAd finishes, so the interstitial appears over the puzzle
	 * without any user action.
	 */
	public void onReceiveAd(Ad ad) {
		// Show the interstitial once it has loaded
		interstitialAd.show();
	}

	/**
	 * Failures are ignored, so the puzzle simply runs without an ad.
	 */
	public void onFailedToReceiveAd(Ad ad, ErrorCode errorCode) {
	}

	public void onPresentScreen(Ad ad) {
				
	}

	public void onDismissScreen(Ad ad) {
	}

	public void onLeaveApplication(Ad ad) {
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.five_five);
      	
      	// Create the interstitial
      	interstitialAd = new InterstitialAd(this, MY_PUBLISHER_ID);
      	interstitialAd.setAdListener(this);
      	// Create ad request
      	AdRequest adRequest = new AdRequest();
      	
      	// Begin loading your interstitial
      	interstitialAd.loadAd(adRequest);
      	
      	
      	// Returning to the menu starts Menu and finishes this activity, so the puzzle state is
      	// discarded rather than kept on the back stack.
      	Button menu_back = (Button) findViewById(R.id.menu_back);
		menu_back.setOnClickListener(new OnClickListener() {
						
			public void onClick(View v) {
			
			 	Intent intent = new Intent (Five_Five.this, Menu.class);
				startActivity(intent);
				Five_Five.this.finish();
			}
		});	
		
		
		// Initial labels; the check and delete handlers write these same letters back to the same
		// buttons on reset, so changing a letter means changing it in all three places.
		final Button b_one = (Button) findViewById(R.id.b_one);
		b_one.setText("Z");	
		
		final Button b_two = (Button) findViewById(R.id.b_two);
		b_two.setText("I");
		
		final Button b_three = (Button) findViewById(R.id.b_three);
		b_three.setText("K");
		
		final Button b_four = (Button) findViewById(R.id.b_four);
		b_four.setText("E");
		
		final Button b_five = (Button) findViewById(R.id.b_five);
		b_five.setText("R");
		
		final Button b_six = (Button) findViewById(R.id.b_six);
		b_six.setText("O");
		
		final Button b_seven = (Button) findViewById(R.id.b_seven);
		b_seven.setText("F");
		
		final Button b_eight = (Button) findViewById(R.id.b_eight);
		b_eight.setText("A");
		
		final Button m_one = (Button) findViewById(R.id.m_one);
		final Button m_two = (Button) findViewById(R.id.m_two);
		final Button m_three = (Button) findViewById(R.id.m_three);
		final Button m_four = (Button) findViewById(R.id.m_four);
		
		// Fresh state on each onCreate; nothing is restored from savedInstanceState.
		finish=0;
		but_one = 1;but_two = 1;but_three = 1;but_four = 1;
		but_five = 1;but_six = 1;but_seven = 1;but_eight = 1;	
		min_one=0; min_two=0;min_three=0;min_four=0;
				
		// Each letter listener follows the same pattern: if the letter is still available, it goes
		// to the first slot whose flag is 0, that slot is marked full, and the button is blanked.
		// If all four slots are full, the tap does nothing and the button flag stays 1.
		b_one.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				// Example: tapping Z first sets min_one to 1 and but_one to 0, and slot one shows
				// Z; a later tap on Z fails this test.
				if (but_one==1){
					if (min_one == 0){
						min_one = 1;
						but_one = 0;
						m_one.setText("Z");
						b_one.setText("");
		        	}
					else
						if (min_two == 0){
							min_two = 1;
							but_one = 0;
							m_two.setText("Z");
							b_one.setText("");
		        		}
						else
							if (min_three == 0){
								min_three = 1;
								but_one = 0;
								m_three.setText("Z");
								b_one.setText("");
		        			}
							else
								if (min_four == 0){
									min_four = 1;
									but_one = 0;
									m_four.setText("Z");
									b_one.setText("");
		        				}
			    	}
			}
		});	
		
		b_two.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				if (but_two==1){
					if (min_one == 0){
						min_one = 1;
						but_two = 0;
						m_one.setText("I");
						b_two.setText("");
			    	}
					else
						if (min_two == 0){
							min_two = 1;
							but_two = 20;
							m_two.setText("I");
							b_two.setText("");
			    		}
						else
							if (min_three == 0){
								min_three = 1;
								but_two = 0;
								m_three.setText("I");
								b_two.setText("");
			    			}
							else
								if (min_four == 0){
									min_four = 1;
									but_two = 0;
									m_four.setText("I");
									b_two.setText("");
			    		    }
			    }
		    }
	    });		
		
		b_three.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				if (but_three==1){
					if (min_one == 0){
						min_one = 1;
						but_three = 0;
						m_one.setText("K");
						b_three.setText("");
			    }
				else
					if (min_two == 0){
						min_two = 1;
						but_three = 0;
						m_two.setText("K");
						b_three.setText("");
			    	}
					else
						if (min_three == 0){
							min_three = 1;
							but_three = 0;
							m_three.setText("K");
							b_three.setText("");
			    		}
						else
							if (min_four == 0){
								min_four = 1;
								but_three = 0;
								m_four.setText("K");
								b_three.setText("");
			    			}
		    }
		    }
	    });			
		
		b_four.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				if (but_four==1){
					if (min_one == 0){
						min_one = 1;
						but_four = 0;
						m_one.setText("E");
						b_four.setText("");
		        	}
					else
						if (min_two == 0){
							min_two = 1;
							but_four = 0;
							m_two.setText("E");
							b_four.setText("");
		        		}
						else
							if (min_three == 0){
								min_three = 1;
								but_four = 0;
								m_three.setText("E");
								b_four.setText("");
		        			}
							else
								if (min_four == 0){
									min_four = 1;
									// E placed in slot four stores marker 40, which the check
									// requires.
									but_four = 40;
									m_four.setText("E");
									b_four.setText("");
		        				}
			    }
			}
		});					

		b_five.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				if (but_five==1){
					if (min_one == 0){
						min_one = 1;
						but_five = 0;
						m_one.setText("R");
						b_five.setText("");
			    	}
					else
						if (min_two == 0){
							min_two = 1;
							but_five = 0;
							m_two.setText("R");
							b_five.setText("");
			    		}
						else
							if (min_three == 0){
								min_three = 1;
								// R placed in slot three stores marker 30, which the check
								// requires.
								but_five = 30;
								m_three.setText("R");
								b_five.setText("");
			    			}
							else
								if (min_four == 0){
									min_four = 1;
									but_five = 0;
									m_four.setText("R");
									b_five.setText("");
			    			}
		    }
		    }
	    });			
		
		b_six.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				if (but_six==1){
					if (min_one == 0){
						min_one = 1;
						but_six = 0;
						m_one.setText("O");
						b_six.setText("");
			    }
				else
					if (min_two == 0){
						min_two = 1;
						but_six = 0;
						m_two.setText("O");
						b_six.setText("");
			    	}
					else
						if (min_three == 0){
							min_three = 1;
							but_six = 0;
							m_three.setText("O");
							b_six.setText("");
			    		}
						else
							if (min_four == 0){
								min_four = 1;
								but_six = 0;
								m_four.setText("O");
								b_six.setText("");
			    			} 
		    }
		    }
	    });			
						
		b_seven.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				if (but_seven==1){
					if (min_one == 0){
						min_one = 1;
						// F placed in slot one stores marker 10; together with I, R and E in slots
						// two to four, this is the only arrangement that passes the check.
						but_seven = 10;
						m_one.setText("F");
						b_seven.setText("");
		}
				else
					if (min_two == 0){
						min_two = 1;
						but_seven = 0;
						m_two.setText("F");
						b_seven.setText("");
		    	}
					else
						if (min_three == 0){
							min_three = 1;
							but_seven = 0;
							m_three.setText("F");
							b_seven.setText("");
		    		}
						else
							if (min_four == 0){
								min_four = 1;
								but_seven = 0;
								m_four.setText("F");
								b_seven.setText("");
		    			}
	    }
	    }
    });	
		
		b_eight.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				if (but_eight==1){
					if (min_one == 0){
						min_one = 1;
						but_eight = 0;
						m_one.setText("A");
						b_eight.setText("");
        }
				else
					if (min_two == 0){
						min_two = 1;
						but_eight = 0;
						m_two.setText("A");
						b_eight.setText("");
        	}
					else
						if (min_three == 0){
							min_three = 1;
							but_eight = 0;
							m_three.setText("A");
							b_eight.setText("");
        		}
						else
							if (min_four == 0){
								min_four = 1;
								but_eight = 0;
								m_four.setText("A");
								b_eight.setText("");
        			}
		    }
		    }
	    });		
		
		// Tapping next does nothing until finish is 1; after that it opens Five_Six and closes
		// this screen.
		Button menu_nextno = (Button) findViewById(R.id.menu_nextno);
		menu_nextno.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				if (finish==1){ 
					
				 	Intent intent = new Intent (Five_Five.this, Five_Six.class);
					startActivity(intent);
					Five_Five.this.finish();
				 }
			}
	    });		
		
		Button check = (Button) findViewById(R.id.check);
		check.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
 
				// All four markers must match. Each marker is written only when its letter enters
				// its own slot, so a pass means the slots read F, I, R, E in order. The & operator
				// evaluates every comparison, but on booleans it gives the same result as && here.
				if (((((but_seven == 10)&(but_two == 20)&(but_five == 30)&(but_four == 40))))){
					
					Button menu_nextno = (Button) findViewById(R.id.menu_nextno);
					menu_nextno.setBackgroundResource(R.drawable.imenu_next);
					
					Button finishimage = (Button) findViewById(R.id.one_img);
					finishimage.setBackgroundResource(R.drawable.five_fireok);
					
					finish=1;
					
					// Progress is kept in the private "Save" preferences under "Level", read with
					// a default of 1 when the key is absent.
					SharedPreferences save_game = Five_Five.this.getSharedPreferences("Save", MODE_PRIVATE);  
			        int level = save_game.getInt("Level", 1);
			        
			        // The stored level is only raised or rewritten. A stored 12 becomes 46, a
			        // stored 46 is written again, and anything above 46 is left untouched, so
			        // solving this puzzle again never lowers progress; commit writes
			        // synchronously.
			        if (level<=46){
			        	SharedPreferences.Editor prefEditor = save_game.edit();  
						prefEditor.putInt("Level",46); 
						prefEditor.commit(); 
			        }
					
				}
				else{
					// A failed check resets all flags, clears the four slots and puts every letter
					// back on its button, so the player starts over rather than editing a single
					// slot.
					but_one = 1;but_two = 1;but_three = 1;but_four = 1;
					but_five = 1;but_six = 1;but_seven = 1;but_eight = 1;	
					min_one=0; min_two=0;min_three=0;min_four=0;	
					
					m_one.setText("");	
					m_two.setText("");	
					m_three.setText("");	
					m_four.setText("");	
											
					b_one.setText("Z");	
					b_two.setText("I");
					b_three.setText("K");
					b_four.setText("E");
					b_five.setText("R");
					b_six.setText("O");
					b_seven.setText("F");
					b_eight.setText("A");
				}
		    }
	    });	
		
		Button delete = (Button) findViewById(R.id.delete);
		delete.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				// After a successful check, delete is ignored so that the solved answer stays
				// visible.
				if (finish!=1){ 
					
						but_one = 1;but_two = 1;but_three = 1;but_four = 1;
						but_five = 1;but_six = 1;but_seven = 1;but_eight = 1;	
						min_one=0; min_two=0;min_three=0;min_four=0;	
						
						m_one.setText("");	
						m_two.setText("");	
						m_three.setText("");	
						m_four.setText("");	
												
						b_one.setText("Z");	
						b_two.setText("I");
						b_three.setText("K");
						b_four.setText("E");
						b_five.setText("R");
						b_six.setText("O");
						b_seven.setText("F");
						b_eight.setText("A");						 
				 }
			}
	    });	
		
    }
	
}
