/*
 * Runs one level of a letter puzzle: eight buttons each carry a Cyrillic letter, and tapping one
 * moves its letter into the first empty of four answer slots. The per-button and per-slot int
 * fields are the shared state that all the click handlers read and write. Check passes only when
 * specific buttons landed in specific slots; it then unlocks the next-level button and saves
 * progress. Otherwise check clears the board, as delete does. An interstitial ad is requested on
 * creation and shown as soon as it loads.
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

public class Ru_Five_Eight extends Activity implements AdListener{ 
	/**
	 * Button state: 1 means the letter is still on its button; after placement it becomes 0, or
	 * for four buttons a marker (10, 20 or 30) recording which slot took it, which is all that
	 * check reads.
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
	 * Slot occupancy: 0 empty, 1 filled; handlers always fill the lowest-numbered empty slot
	 * first.
	 */
	int min_one;
	int min_two;
	int min_three;
	int min_four;
	/**
	 * Set to 1 only by a passing check; it gates the next-level button and disables delete.
	 */
	int finish;
	private final String MY_PUBLISHER_ID = "ca-app-pub-0000000000000000/0000000000";
	/**
	 * Created and loaded in onCreate, then shown from onReceiveAd.
	 */
	private InterstitialAd interstitialAd;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ru_five_eight);

        interstitialAd = new InterstitialAd(this, MY_PUBLISHER_ID);
        // Registering this activity as listener is what makes onReceiveAd fire and show the ad
        // once it arrives.
        interstitialAd.setAdListener(this);

        AdRequest adRequest = new AdRequest();
        interstitialAd.loadAd(adRequest);
        
        Button menu_back = (Button)findViewById(R.id.menu_back);
		menu_back.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(Ru_Five_Eight.this, Menu.class);
				startActivity(intent);
				Ru_Five_Eight.this.finish();
			}
		});
		
		// Two buttons both show the letter Т; they are told apart only by their own state fields.
		final Button b_one = (Button)findViewById(R.id.b_one);
		b_one.setText("Р");
		final Button b_two = (Button)findViewById(R.id.b_two);
		b_two.setText("И");
		final Button b_three = (Button)findViewById(R.id.b_three);
		b_three.setText("Ж");
		final Button b_four = (Button)findViewById(R.id.b_four);
		b_four.setText("О");
		final Button b_five = (Button)findViewById(R.id.b_five);
		b_five.setText("Н");
		final Button b_six = (Button)findViewById(R.id.b_six);
		b_six.setText("Т");
		final Button b_seven = (Button)findViewById(R.id.b_seven);
		b_seven.setText("Т");
		final Button b_eight = (Button)findViewById(R.id.b_eight);
		b_eight.setText("П");

		final Button m_one = (Button)findViewById(R.id.m_one);
		final Button m_two = (Button)findViewById(R.id.m_two);
		final Button m_three = (Button)findViewById(R.id.m_three);
		final Button m_four = (Button)findViewById(R.id.m_four);
		
		// Starting state; the failed-check branch and delete restore these same values and labels.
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
		
		// Places Р in the first empty slot; the marker 30 is stored only when that slot is the
		// third. Example: slots one and two filled, tap gives min_three = 1, but_one = 30, m_three
		// shows Р.
		b_one.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
           // A placed letter leaves but_one at 0 or 30, so further taps are ignored until a reset.
           if(but_one == 1){
                  if(min_one == 0){
                	  min_one = 1;
                	  but_one = 0;
                	  m_one.setText("Р");
                	  b_one.setText("");
                  }
                  
                  else{
                	  if(min_two == 0){
                    	  min_two = 1;
                    	  but_one = 0;
                    	  m_two.setText("Р");
                    	  b_one.setText("");
                      }
                	  else{
                		  if(min_three == 0){
                    		  min_three = 1;
                    		  but_one = 30;
                    		  m_three.setText("Р");
                    		  b_one.setText("");
                    	  }
                		  
                		  else{
                			  // When all four slots are already filled, nothing changes and the
                			  // letter stays on its button.
                			  if(min_four == 0){
                        		  min_four = 1;
                        		  but_one = 0;
                        		  m_four.setText("Р");
                        		  b_one.setText("");
                        	  }
                		  }
                	  }
                  }     
              }
			}
		});

		// Every branch stores 0 here, so this letter never contributes to a passing check.
		b_two.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
		       if(but_two == 1){
		              if(min_one == 0){
		            	  min_one = 1;
		            	  but_two = 0;
		            	  m_one.setText("И");
		            	  b_two.setText("");
		              }
		              
		              else{
		            	  if(min_two == 0){
		                	  min_two = 1;
		                	  but_two = 0;
		                	  m_two.setText("И");
		                	  b_two.setText("");
		                  }
		            	  
		            	  else{
		            		  if(min_three == 0){
		                		  min_three = 1;
		                		  but_two = 0;
		                		  m_three.setText("И");
		                		  b_two.setText("");
		                	  }
		            		  
		            		  else{
		            			  if(min_four == 0){
		                    		  min_four = 1;
		                    		  but_two = 0;
		                    		  m_four.setText("И");
		                    		  b_two.setText("");
		                    	  }
		            		  }
		            	  }
		              }     
		          }
			}
		});
		// Like the previous handler, this letter always gets 0 and cannot satisfy check.
		b_three.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
		       if(but_three == 1){
		              if(min_one == 0){
		            	  min_one = 1;
		            	  but_three = 0;
		            	  m_one.setText("Ж");
		            	  b_three.setText("");
		              }
		              
		              else{
		            	  if(min_two == 0){
		                	  min_two = 1;
		                	  but_three = 0;
		                	  m_two.setText("Ж");
		                	  b_three.setText("");
		                  }
		            	  
		            	  else{
		            		  if(min_three == 0){
		                		  min_three = 1;
		                		  but_three = 0;
		                		  m_three.setText("Ж");
		                		  b_three.setText("");
		                	  }
		            		  
		            		  else{
		            			  if(min_four == 0){
		                    		  min_four = 1;
		                    		  but_three = 0;
		                    		  m_four.setText("Ж");
		                    		  b_three.setText("");
		                    	  }
		            		  }
		            	  }
		              }     
		          }
			}
		});

		// Stores 20 only when О lands in slot two; any other slot gives 0.
		b_four.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
		       if(but_four == 1){
		              if(min_one == 0){
		            	  min_one = 1;
		            	  but_four = 0;
		            	  m_one.setText("О");
		            	  b_four.setText("");
		              }
		              
		              else{
		            	  if(min_two == 0){
		                	  min_two = 1;
		                	  // This is the marker check looks for as but_four == 20.
		                	  but_four = 20;
		                	  m_two.setText("О");
		                	  b_four.setText("");
		                  }
		            	  
		            	  else{
		            		  if(min_three == 0){
		                		  min_three = 1;
		                		  but_four = 0;
		                		  m_three.setText("О");
		                		  b_four.setText("");
		                	  }
		            		  
		            		  else{
		            			  if(min_four == 0){
		                    		  min_four = 1;
		                    		  but_four = 0;
		                    		  m_four.setText("О");
		                    		  b_four.setText("");
		                    	  }
		            		  }
		            	  }
		              }     
		          }
			}
		});

		// Always 0, so placing Н only uses up a slot.
		b_five.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
		       if(but_five == 1){
		              if(min_one == 0){
		            	  min_one = 1;
		            	  but_five = 0;
		            	  m_one.setText("Н");
		            	  b_five.setText("");
		              }
		              
		              else{
		            	  if(min_two == 0){
		                	  min_two = 1;
		                	  but_five = 0;
		                	  m_two.setText("Н");
		                	  b_five.setText("");
		                  }
		            	  
		            	  else{
		            		  if(min_three == 0){
		                		  min_three = 1;
		                		  but_five = 0;
		                		  m_three.setText("Н");
		                		  b_five.setText("");
		                	  }
		            		  
		            		  else{
		            			  if(min_four == 0){
		                    		  min_four = 1;
		                    		  but_five = 0;
		                    		  m_four.setText("Н");
		                    		  b_five.setText("");
		                    	  }
		            		  }
		            	  }
		              }     
		          }
			}
		});

		// Stores 10 when this Т lands in slot one or slot four, and 0 for the middle slots.
		b_six.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
		       if(but_six == 1){
		              if(min_one == 0){
		            	  min_one = 1;
		            	  but_six = 10;
		            	  m_one.setText("Т");
		            	  b_six.setText("");
		              }
		              
		              else{
		            	  if(min_two == 0){
		                	  min_two = 1;
		                	  but_six = 0;
		                	  m_two.setText("Т");
		                	  b_six.setText("");
		                  }
		            	  
		            	  else{
		            		  if(min_three == 0){
		                		  min_three = 1;
		                		  but_six = 0;
		                		  m_three.setText("Т");
		                		  b_six.setText("");
		                	  }
		            		  
		            		  else{
		            			  if(min_four == 0){
		                    		  min_four = 1;
		                    		  but_six = 10;
		                    		  m_four.setText("Т");
		                    		  b_six.setText("");
		                    	  }
		            		  }
		            	  }
		              }     
		          }
			}
		});

		// Same rule as the other Т button, so either Т may take slot one. Example: tap this Т
		// (slot one, 10), О (slot two, 20), Р (slot three, 30), then the other Т (slot four, 10);
		// check then passes.
		b_seven.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
			       if(but_seven == 1){
			        	  if(min_one == 0){
				             		  min_one = 1;
				             		  but_seven = 10;
				             		  m_one.setText("Т");
				             		  b_seven.setText("");
			        	  }
			           
			        	  else{
				           	  if(min_two == 0){
				         		  min_two = 1;
				         		  but_seven = 0;
				         		  m_two.setText("Т");
				         		  b_seven.setText("");
				         	  }
				           	  
				           	  else{
				           		  if(min_three == 0){
				           			  min_three = 1;
				           			  but_seven = 0;
				           			  m_three.setText("Т");
				           			  b_seven.setText("");
				           		  }
				           		  
				           		  else{
				           			  if(min_four == 0){
				           				  min_four = 1;
				           				  but_seven = 10;
				           				  m_four.setText("Т");
				           				  b_seven.setText("");
				           			  }
				           		  }
				           	  }	   
			           }
			       }
			}
		});

		// Always 0, so placing П only uses up a slot.
		b_eight.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
			       if(but_eight == 1){
			              if(min_one == 0){
			            	  min_one = 1;
			            	  but_eight = 0;
			            	  m_one.setText("П");
			            	  b_eight.setText("");
			              }
			              
			              else{
			            	  if(min_two == 0){
			                	  min_two = 1;
			                	  but_eight = 0;
			                	  m_two.setText("П");
			                	  b_eight.setText("");
			                  }
			            	  
			            	  else{
			            		  if(min_three == 0){
			                		  min_three = 1;
			                		  but_eight = 0;
			                		  m_three.setText("П");
			                		  b_eight.setText("");
			                	  }
			            		  
			            		  else{
			            			  if(min_four == 0){
			                    		  min_four = 1;
			                    		  but_eight = 0;
			                    		  m_four.setText("П");
			                    		  b_eight.setText("");
			                    	  }
			            		  }
			            	  }
			              }     
			          }
			}
		});
		

		// Does nothing until a passing check has set finish to 1, then opens Ru_Five_Nine and
		// closes this screen.
		Button menu_nextno = (Button)findViewById(R.id.menu_nextno);
		menu_nextno.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if(finish == 1){
					Intent intent = new Intent(Ru_Five_Eight.this, Ru_Five_Nine.class);
					startActivity(intent);
					Ru_Five_Eight.this.finish();
				}
			}
		});
		
		// Evaluates the board and either records the win or resets everything.
		Button check = (Button)findViewById(R.id.check);
		check.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				// All four comparisons must hold, which needs both Т buttons in slots one and
				// four, О in slot two and Р in slot three. Since each marker implies its own
				// filled slot and there are only four slots, a passing board contains no other
				// letters.
				boolean check = ((but_six == 10) & (but_four == 20) & (but_one == 30) & (but_seven == 10));
				if(check){
				   		// Switches the next-level button and the picture to their solved
				   		// drawables; the board itself is left as it is.
				   		Button img = (Button)findViewById(R.id.menu_nextno);
					   	img.setBackgroundResource(R.drawable.imenu_next);
					   	Button one_img = (Button)findViewById(R.id.one_img);
					   	one_img.setBackgroundResource(R.drawable.five_cakeok);
					   	finish = 1;
					   	
						// Progress lives in the private "Save" preferences under "Level", read as
						// 1 when absent.
						SharedPreferences shPref = getSharedPreferences("Save", MODE_PRIVATE);
						final int level = shPref.getInt("Level", 1);
						
						// Writes 49 only if the stored level is 49 or lower, so progress never
						// goes down. Example: stored 12 becomes 49; stored 50 stays 50.
						if(level <= 49){
							//сохраняем текущий уровень
							SharedPreferences.Editor ed = shPref.edit();
							   	ed.putInt("Level", 49);
								// commit writes synchronously before the handler returns.
								ed.commit();
						}
				   	
				}
				
				else{
					// Wrong answer: every field and label goes back to its starting value, so the
					// player rebuilds the answer from scratch.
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
					b_two.setText("И");
					b_three.setText("Ж");
					b_four.setText("О");
					b_five.setText("Н");
					b_six.setText("Т");
					b_seven.setText("Т");
					b_eight.setText("П");
				}
				
		}
		});
		
		// Clears the board on demand with the same reset as a failed check.
		Button delete = (Button)findViewById(R.id.delete);
		delete.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				
				// Skipped after a pass so the solved board stays shown and finish stays 1.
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
					m_one.setText("");
					m_two.setText("");
					m_three.setText("");
					m_four.setText("");
					b_one.setText("Р");
					b_two.setText("И");
					b_three.setText("Ж");
					b_four.setText("О");
					b_five.setText("Н");
					b_six.setText("Т");
					b_seven.setText("Т");
					b_eight.setText("П");	
				}
				}
		});
    }

    /**
     * These listener callbacks deliberately do nothing; only onReceiveAd reacts.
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
    
    /**
     * Shows the interstitial the moment it finishes loading, which can be while the player is
     * mid-puzzle.
     */
    @Override
    public void onReceiveAd(Ad arg0) {
    	interstitialAd.show();
    }
}
