/*
 * Runs one level of a letter-arranging puzzle: eight letter buttons fill seven answer slots from
 * left to right, a check button judges the arrangement, and a correct answer unlocks the next
 * level and records progress. All puzzle state lives in int fields shared by the click listeners
 * created in onCreate. Each but_ field says whether its letter is still on its button or, through
 * a code, which slot it landed in, and each min_ field marks a slot as filled. The check listener
 * reads those codes, while the delete listener and a failed check reset them; the next button acts
 * only after finish is set. An interstitial ad is requested on creation and shown from a listener
 * callback once it arrives.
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
 * Registers itself as the ad listener so that onReceiveAd can show the interstitial as soon as it
 * loads; the other four callbacks do nothing.
 */
public class Ru_Three_Three extends Activity  implements AdListener  {
	
	
	
	private final String MY_PUBLISHER_ID = "YOUR_AD_UNIT_ID";
	private InterstitialAd interstitialAd;
	
	/**
	 * A but_ value of 1 means the letter is still on its button and 0 means it sits in a slot that
	 * check does not reward. A value of 10 to 70 means a required letter sits in its required
	 * slot. A min_ value is 0 for an empty slot and 1 for a filled one, and finish becomes 1 only
	 * after a successful check.
	 */
	int finish,but_one,but_two,but_three,but_four,but_five,but_six,but_seven,but_eight,min_one,min_two,min_three,min_four,min_five,min_six,min_seven;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ru_three_three);
		
		// Loading is asynchronous and the ad is displayed from onReceiveAd, so it can appear at
		// any moment while the puzzle is on screen.
		interstitialAd = new InterstitialAd(this, MY_PUBLISHER_ID);
		interstitialAd.setAdListener(this);
		AdRequest adRequest = new AdRequest();
		interstitialAd.loadAd(adRequest);
		
		Button menu_back = (Button) findViewById(R.id.menu_back);
		menu_back.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Calling finish() after starting the menu closes this level, and its in-memory
				// puzzle state is discarded.
				Intent intent = new Intent(Ru_Three_Three.this, Menu.class);
				startActivity(intent);
				finish();
			}
		});
		
		// These starting labels must match the letters written by each listener and by the two
		// reset blocks further down, or a reset would show different letters.
		final Button b_one = (Button) findViewById(R.id.b_one);
		b_one.setText("Е");
		final Button b_two = (Button) findViewById(R.id.b_two);
		b_two.setText("А");
		final Button b_three = (Button) findViewById(R.id.b_three);
		b_three.setText("И");
		final Button b_four = (Button) findViewById(R.id.b_four);
		b_four.setText("Л");
		final Button b_five = (Button) findViewById(R.id.b_five);
		b_five.setText("Н");
		final Button b_six = (Button) findViewById(R.id.b_six);
		b_six.setText("Д");
		final Button b_seven = (Button) findViewById(R.id.b_seven);
		b_seven.setText("Ь");
		final Button b_eight = (Button) findViewById(R.id.b_eight);
		b_eight.setText("Ф");
		final Button m_one = (Button) findViewById(R.id.m_one);
		final Button m_two = (Button) findViewById(R.id.m_two);
		final Button m_three = (Button) findViewById(R.id.m_three);
		final Button m_four = (Button) findViewById(R.id.m_four);
		final Button m_five = (Button) findViewById(R.id.m_five);
		final Button m_six = (Button) findViewById(R.id.m_six);
		final Button m_seven = (Button) findViewById(R.id.m_seven);
		
		
		// Every letter starts available and every slot starts empty; the check and delete handlers
		// restore exactly these values.
		finish = 0;
		but_one= 1;
		but_two = 1;
		but_three = 1;
		but_four= 1;
		but_five = 1;
		but_six = 1;
		but_seven= 1;
		but_eight= 1;
		
		min_one= 0;
		min_two= 0;
		min_three = 0;
		min_four = 0;
		min_five = 0;
		min_six = 0;
		min_seven = 0;
		
		// Puts Е into the first empty slot, scanning slots one to seven in order. Only slot two
		// gives but_one the code 20 that check wants; any other slot sets it to 0. If all seven
		// slots are full, no branch matches, so the letter stays on its button and but_one stays
		// 1.
		b_one.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				// After a placement but_one is 0 or 20, never 1, so a second tap on the same
				// letter is ignored until a reset.
				if (but_one==1){
					
					if (min_one==0) {
						min_one=1;
						but_one=0;								
						m_one.setText("Е");
						b_one.setText("");
					}
					
					else if (min_two==0) {
						min_two=1;
						but_one=20;								
						m_two.setText("Е");
						b_one.setText("");
					}
					
					else if (min_three==0) {
						min_three=1;
						but_one=0;								
						m_three.setText("Е");
						b_one.setText("");
					}
					
					else if (min_four==0) {
						min_four=1;
						but_one=0;								
						m_four.setText("Е");
						b_one.setText("");
					}
					
					else if (min_five==0) {
						min_five=1;
						but_one=0;
						m_five.setText("Е");
						b_one.setText("");
					}
					
					else if (min_six==0) {	
						min_six=1;
						but_one=0;										
						m_six.setText("Е");
						b_one.setText("");
					}
					
					else if (min_seven==0) {	
						min_seven=1;
						but_one=0;										
						m_seven.setText("Е");
						b_one.setText("");
					}
				}
			}
		});
		
		// А uses the same slot scan but always sets but_two to 0, and check never reads but_two.
		// Placing А takes up one of seven slots that seven required letters need, so any
		// arrangement that contains А fails.
		b_two.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				if (but_two==1){
					
					if (min_one==0) {
						min_one=1;
						but_two=0;								
						m_one.setText("А");
						b_two.setText("");
					}
					
					else if (min_two==0) {
						min_two=1;
						but_two=0;								
						m_two.setText("А");
						b_two.setText("");
					}
					
					else if (min_three==0) {
						min_three=1;
						but_two=0;								
						m_three.setText("А");
						b_two.setText("");
					}
					
					else if (min_four==0) {
						min_four=1;
						but_two=0;								
						m_four.setText("А");
						b_two.setText("");
					}
					
					else if (min_five==0) {
						min_five=1;
						but_two=0;								
						m_five.setText("А");
						b_two.setText("");
					}
					
					else if (min_six==0) {	
						min_six=1;
						but_two=0;										
						m_six.setText("А");
						b_two.setText("");
					}
					
					else if (min_seven==0) {	
						min_seven=1;
						but_two=0;										
						m_seven.setText("А");
						b_two.setText("");
					}
				}
			}
		});
		
		// И earns the code 60 only when it lands in slot six.
		b_three.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				if (but_three==1){
					
					if (min_one==0) {
						min_one=1;
						but_three=0;								
						m_one.setText("И");
						b_three.setText("");
					}
					
					else if (min_two==0) {
						min_two=1;
						but_three=0;								
						m_two.setText("И");
						b_three.setText("");
					}
					
					else if (min_three==0) {
						min_three=1;
						but_three=0;								
						m_three.setText("И");
						b_three.setText("");
					}
					
					else if (min_four==0) {
						min_four=1;
						but_three=0;								
						m_four.setText("И");
						b_three.setText("");
					}
					
					else if (min_five==0) {
						min_five=1;
						but_three=0;								
						m_five.setText("И");
						b_three.setText("");
					}
					
					else if (min_six==0) {	
						min_six=1;
						but_three=60;										
						m_six.setText("И");
						b_three.setText("");
					}
					
					else if (min_seven==0) {	
						min_seven=1;
						but_three=0;										
						m_seven.setText("И");
						b_three.setText("");
					}
				}
			}
		});
		
		
		// Л earns the code 30 only when it lands in slot three.
		b_four.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				if (but_four==1){
					
					if (min_one==0) {
						min_one=1;
						but_four=0;								
						m_one.setText("Л");
						b_four.setText("");
					}
					
					else if (min_two==0) {
						min_two=1;
						but_four=0;								
						m_two.setText("Л");
						b_four.setText("");
					}
					
					else if (min_three==0) {
						min_three=1;
						but_four=30;								
						m_three.setText("Л");
						b_four.setText("");
					}
					
					else if (min_four==0) {
						min_four=1;
						but_four=0;								
						m_four.setText("Л");
						b_four.setText("");
					}
					
					else if (min_five==0) {
						min_five=1;
						but_four=0;								
						m_five.setText("Л");
						b_four.setText("");
					}
					
					else if (min_six==0) {	
						min_six=1;
						but_four=0;										
						m_six.setText("Л");
						b_four.setText("");
					}
					
					else if (min_seven==0) {	
						min_seven=1;
						but_four=0;										
						m_seven.setText("Л");
						b_four.setText("");
					}
				}
			}
		});
		
		
		// Н earns the code 70 only when it lands in slot seven, the last slot the scan can reach.
		b_five.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				if (but_five==1){
					
					if (min_one==0) {
						min_one=1;
						but_five=0;								
						m_one.setText("Н");
						b_five.setText("");
					}
					
					else if (min_two==0) {
						min_two=1;
						but_five=0;								
						m_two.setText("Н");
						b_five.setText("");
					}
					
					else if (min_three==0) {
						min_three=1;
						but_five=0;								
						m_three.setText("Н");
						b_five.setText("");
					}
					
					else if (min_four==0) {
						min_four=1;
						but_five=0;								
						m_four.setText("Н");
						b_five.setText("");
					}
					
					else if (min_five==0) {
						min_five=1;
						but_five=0;								
						m_five.setText("Н");
						b_five.setText("");
					}
					
					else if (min_six==0) {	
						min_six=1;
						but_five=0;										
						m_six.setText("Н");
						b_five.setText("");
					}
					
					else if (min_seven==0) {	
						min_seven=1;
						but_five=70;										
						m_seven.setText("Н");
						b_five.setText("");
					}
				}
			}
		});
		
		
		// Д earns the code 10 only when it lands in slot one, which means it must be the first
		// letter tapped after a reset.
		b_six.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				if (but_six==1){
					
					if (min_one==0) {
						min_one=1;
						but_six=10;								
						m_one.setText("Д");
						b_six.setText("");
					}
					
					else if (min_two==0) {
						min_two=1;
						but_six=0;								
						m_two.setText("Д");
						b_six.setText("");
					}
					
					else if (min_three==0) {
						min_three=1;
						but_six=0;								
						m_three.setText("Д");
						b_six.setText("");
					}
					
					else if (min_four==0) {
						min_four=1;
						but_six=0;								
						m_four.setText("Д");
						b_six.setText("");
					}
					
					else if (min_five==0) {
						min_five=1;
						but_six=0;								
						m_five.setText("Д");
						b_six.setText("");
					}
					
					else if (min_six==0) {	
						min_six=1;
						but_six=0;										
						m_six.setText("Д");
						b_six.setText("");
					}
					
					else if (min_seven==0) {	
						min_seven=1;
						but_six=0;										
						m_seven.setText("Д");
						b_six.setText("");
					}
				}
			}
		});
		

		// Ь earns the code 40 only when it lands in slot four.
		b_seven.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				if (but_seven==1){
					
					if (min_one==0) {
						min_one=1;
						but_seven=0;								
						m_one.setText("Ь");
						b_seven.setText("");
					}
					
					else if (min_two==0) {
						min_two=1;
						but_seven=0;								
						m_two.setText("Ь");
						b_seven.setText("");
					}
					
					else if (min_three==0) {
						min_three=1;
						but_seven=0;								
						m_three.setText("Ь");
						b_seven.setText("");
					}
					
					else if (min_four==0) {
						min_four=1;
						but_seven=40;								
						m_four.setText("Ь");
						b_seven.setText("");
					}
					
					else if (min_five==0) {
						min_five=1;
						but_seven=0;								
						m_five.setText("Ь");
						b_seven.setText("");
					}
					
					else if (min_six==0) {	
						min_six=1;
						but_seven=0;										
						m_six.setText("Ь");
						b_seven.setText("");
					}
					
					else if (min_seven==0) {	
						min_seven=1;
						but_seven=0;										
						m_seven.setText("Ь");
						b_seven.setText("");
					}
				}
			}
		});
		
		// Ф earns the code 50 only when it lands in slot five.
		b_eight.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				if (but_eight==1){
					
					if (min_one==0) {
						min_one=1;
						but_eight=0;								
						m_one.setText("Ф");
						b_eight.setText("");
					}
					
					else if (min_two==0) {
						min_two=1;
						but_eight=0;								
						m_two.setText("Ф");
						b_eight.setText("");
					}
					
					else if (min_three==0) {
						min_three=1;
						but_eight=0;								
						m_three.setText("Ф");
						b_eight.setText("");
					}
					
					else if (min_four==0) {
						min_four=1;
						but_eight=0;								
						m_four.setText("Ф");
						b_eight.setText("");
					}
					
					else if (min_five==0) {
						min_five=1;
						but_eight=50;								
						m_five.setText("Ф");
						b_eight.setText("");
					}
					
					else if (min_six==0) {	
						min_six=1;
						but_eight=0;										
						m_six.setText("Ф");
						b_eight.setText("");
					}
					
					else if (min_seven==0) {	
						min_seven=1;
						but_eight=0;										
						m_seven.setText("Ф");
						b_eight.setText("");
					}
				}
			}
		});
		
        
        // This button does nothing until finish is 1; a successful check also swaps its background
        // to show that it is active.
        Button menu_nextno = (Button) findViewById(R.id.menu_nextno);
        menu_nextno.setOnClickListener(new View.OnClickListener() {
                     
                     @Override
                     public void onClick(View v) {
                    	 
                             if (finish==1) {
                                 Intent intent = new Intent(Ru_Three_Three.this, Ru_Three_Four.class);
                                 startActivity(intent);
                                 finish();
                             }
                     }
             });
        
        Button check = (Button) findViewById(R.id.check);
		check.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				
				// answer starts at 1 only if Д is in slot one. Multiplying by the AND of the six
				// other tests keeps it at 1 only if all of them hold, so the accepted order is Д,
				// Е, Л, Ь, Ф, И, Н in slots one to seven. Example: slots one to five correct, Н in
				// slot six and И in slot seven leaves but_five and but_three at 0, so the AND is 0
				// and answer becomes 0.
				int answer=0;
				
				if (but_six==10) {answer=1;} //Д											
				answer*=	
						(but_one==20 ? 1 : 0) & //Е
						(but_four==30 ? 1 : 0) & // Л
						(but_seven==40 ? 1 : 0 )& //Ь
						(but_eight==50 ? 1 : 0 )& //Ф
						(but_three==60 ? 1 : 0 )& // И
						(but_five==70 ? 1 : 0 );//Н
									
				
				if (answer==1) {
					Button menu_next = (Button) findViewById(R.id.menu_nextno);
					menu_next.setBackgroundResource(R.drawable.imenu_next);
					Button one_img = (Button) findViewById(R.id.one_img);
					one_img.setBackgroundResource(R.drawable.three_dolphinok);
					finish = 1;
					
					// Progress is kept under the key Level in the private Save preferences, with 1
					// as the default when no value is stored. A stored value of 24 or less is
					// raised to 24, so 23 becomes 24, while a higher stored value is left alone
					// and solving this level never lowers progress.
					SharedPreferences preferences = getSharedPreferences("Save", MODE_PRIVATE);
	                int level = preferences.getInt("Level", 1);                
	                if (level<=24) {
	                  SharedPreferences.Editor ed = preferences.edit();
	                  ed.putInt("Level", 24);
	                  // commit writes to storage synchronously on the UI thread; its boolean
	                  // result is not checked.
	                  ed.commit();
	                }
				}
				
				else {
					// Any wrong answer puts every letter back and empties every slot, so the
					// player rebuilds the whole word instead of correcting a single slot.
					but_one= 1;
					but_two = 1;
					but_three = 1;
					but_four= 1;
					but_five = 1;
					but_six = 1;
					but_seven= 1;
					but_eight= 1;
					
					min_one= 0;
					min_two= 0;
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
					b_two.setText("А"); 
					b_three.setText("И"); 
					b_four.setText("Л"); 
					b_five.setText("Н"); 
					b_six.setText("Д"); 
					b_seven.setText("Ь"); 
					b_eight.setText("Ф"); 
					
				}
				
			}
		});
        
        Button delete = (Button) findViewById(R.id.delete);
		delete.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				// Clearing is blocked once the level is solved, so the correct arrangement stays
				// on screen and later checks keep succeeding.
				if (finish!=1){
				
					but_one= 1;
					but_two = 1;
					but_three = 1;
					but_four= 1;
					but_five = 1;
					but_six = 1;
					but_seven= 1;
					but_eight= 1;
					
					min_one= 0;
					min_two= 0;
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
					b_two.setText("А"); 
					b_three.setText("И"); 
					b_four.setText("Л"); 
					b_five.setText("Н"); 
					b_six.setText("Д"); 
					b_seven.setText("Ь"); 
					b_eight.setText("Ф");
				
				}
			}
		});


	}
	
	
	
	/**
	 * Dismissal, load failure and leaving the app need no handling here, so these callbacks are
	 * empty.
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
		// The interstitial is shown the moment it finishes loading, on top of the puzzle, rather
		// than at a chosen point in play.
		interstitialAd.show();
		
	}
}
