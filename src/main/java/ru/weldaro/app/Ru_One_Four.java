/*
 * Runs a five-letter word puzzle screen: eight buttons each show one letter, and tapping one moves
 * its letter into the leftmost empty slot of five, after which that button stops responding. Each
 * letter button's state lives in a but_ field and each slot's occupancy in a min_ field, and all
 * click handlers read and write these shared fields on the UI thread. The check button reads
 * special marker values that only five particular letter-to-slot placements leave behind. It then
 * either unlocks the next level and records progress in shared preferences, or resets the board.
 * An interstitial ad is requested at creation and shown as soon as it arrives.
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
 * Acts as its own AdListener, so the ad callbacks at the end of the class run on this activity.
 */
public class Ru_One_Four extends Activity implements AdListener {

	/**
	 * Ad unit identifier handed to the InterstitialAd constructor in onCreate.
	 */
	private final String MY_PUBLISHER_ID = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
	/**
	 * Created and loaded in onCreate; onReceiveAd shows it once loading succeeds.
	 */
	private InterstitialAd interstitialAd;
	/**
	 * finish is 1 once a correct answer has been checked and 0 before. Each but_ field is 1 while
	 * its letter button is available, 0 once its letter sits in an ordinary slot, or a marker (10,
	 * 20, 30, 40, 50) when a specific letter lands in a specific slot. Each min_ field is 1 once
	 * its slot is filled and 0 while empty. The int field finish and the inherited finish() method
	 * do not clash, since Java keeps field and method names apart.
	 */
	int finish, but_one, but_two, but_three, but_four, but_five, but_six, but_seven, but_eight, min_one, min_two, min_three, min_four, min_five;
	
	/**
	 * Builds the layout, starts the ad load, labels the buttons and wires every click handler;
	 * from then on all game state changes only inside those handlers.
	 */
	protected void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	    setContentView(R.layout.ru_one_four);
	    

		// The activity is passed both as context and as listener, so load results come back to
		// this class.
		this.interstitialAd = 
			    new InterstitialAd(this, MY_PUBLISHER_ID);

			// Set the AdListener.
			interstitialAd.setAdListener(this);

			// Load an interstitial ad.
			AdRequest adRequest = new AdRequest();

			// Loading runs in the background; the outcome arrives later through onReceiveAd or
			// onFailedToReceiveAd.
			interstitialAd.loadAd(adRequest);
		
		// Opens Menu and then closes this screen, so the puzzle is not left behind the menu.
		Button menu_back = (Button) findViewById(R.id.menu_back);//кнопка в меню
        menu_back.setOnClickListener(new View.OnClickListener() {
         public void onClick(View v) {
    	   Intent intent = new Intent(Ru_One_Four.this, Menu.class);
    	   startActivity(intent);
    	   finish();
         }
        });
        

        // Initial letters; the reset code in check and delete writes the same letters back, so a
        // change here must be repeated in both places.
        Button b_one = (Button) findViewById(R.id.b_one);
        b_one.setText("Д");
        
        Button b_two = (Button) findViewById(R.id.b_two);
        b_two.setText("Н");
        
        Button b_three = (Button) findViewById(R.id.b_three);
        b_three.setText("М");
        
        Button b_four = (Button) findViewById(R.id.b_four);
        b_four.setText("И");
        
        Button b_five = (Button) findViewById(R.id.b_five);
        b_five.setText("Г");
        
        Button b_six = (Button) findViewById(R.id.b_six);
        b_six.setText("Я");
        
        Button b_seven = (Button) findViewById(R.id.b_seven);
        b_seven.setText("К");
        
        Button b_eight = (Button) findViewById(R.id.b_eight);
        b_eight.setText("А");
        
        // The five answer slots, filled left to right; final so the anonymous listeners below can
        // capture them.
        final Button m_one = (Button) findViewById(R.id.m_one);
        final Button m_two = (Button) findViewById(R.id.m_two);
        final Button m_three = (Button) findViewById(R.id.m_three);
        final Button m_four = (Button) findViewById(R.id.m_four);
        final Button m_five = (Button) findViewById(R.id.m_five);
        
        // Start state: no win, all eight letters available, all five slots empty. The reset
        // branches in check and delete restore exactly these values.
        this.finish = 0;
		but_one = 1; but_two = 1; but_three = 1; but_four = 1; but_five = 1; but_six = 1; but_seven = 1; but_eight = 1;
		min_one = 0; min_two = 0; min_three = 0; min_four = 0; min_five = 0;
        

			
        
        // Every letter handler has the same shape: if its button is still available, put its
        // letter in the first slot whose min_ flag is 0, set that flag, mark the button used and
        // blank its label. If all five slots are full nothing changes and the button stays
        // available. Д never receives a marker, so placing it only uses up a slot.
        b_one.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
              // Guard against a second tap: after placement but_one is 0 and stays so until a
              // reset sets it back to 1.
              if(but_one == 1)
            	  if(min_one == 0)
            	  {
            		  min_one = 1;
            		  but_one = 0;
            		  m_one.setText("Д");
            		  b_one.setText("");
            	  }else{
            		  if(min_two == 0)
                	  {
                		  min_two = 1;
                		  but_one = 0;
                		  m_two.setText("Д");
                		  b_one.setText("");
                	  }else{
                		  if(min_three == 0)
                    	  {
                    		  min_three = 1;
                    		  but_one = 0;
                    		  m_three.setText("Д");
                    		  b_one.setText("");
                    	  }else{
                    		  if(min_four == 0)
                        	  {
                        		  min_four = 1;
                        		  but_one = 0;
                        		  m_four.setText("Д");
                        		  b_one.setText("");
                        	  }else{
                        		  if(min_five == 0)
                            	  {
                            		  min_five = 1;
                            		  but_one = 0;
                            		  m_five.setText("Д");
                            		  b_one.setText("");
                            	  }
                        	  } 
                    	  } 
                	  } 
            	  } 
            }
          });
        
        
        // Н receives marker 20 only when it lands in slot two; in any other slot it gets 0.
        b_two.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
              if(but_two == 1)
            	  if(min_one == 0)
            	  {
            		  min_one = 1;
            		  but_two = 0;
            		  m_one.setText("Н");
            		  b_two.setText("");
            	  }else{
            		  if(min_two == 0)
                	  {
                		  min_two = 1;
                		  // Marker read by check, which sets two to 1 only for this value.
                		  but_two = 20;
                		  m_two.setText("Н");
                		  b_two.setText("");
                	  }else{
                		  
                		  if(min_three == 0)
                    	  {
                    		  min_three = 1;
                    		  but_two = 0;
                    		  m_three.setText("Н");
                    		  b_two.setText("");
                    	  }else{
                    		  if(min_four == 0)
                        	  {
                        		  min_four = 1;
                        		  but_two = 0;
                        		  m_four.setText("Н");
                        		  b_two.setText("");
                        	  }else{
                        		  if(min_five == 0)
                            	  {
                            		  min_five = 1;
                            		  but_two = 0;
                            		  m_five.setText("Н");
                            		  b_two.setText("");
                            	  }
                        	  } 
                    	  } 
                	  } 
            	  } 
            }
          });
        
        // М has no marker in any slot, so placing it occupies one of the positions the check
        // needs.
        b_three.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
              if(but_three == 1)
            	  if(min_one == 0)
            	  {
            		  min_one = 1;
            		  but_three = 0;
            		  m_one.setText("М");
            		  b_three.setText("");
            	  }else{
            		  if(min_two == 0)
                	  {
                		  min_two = 1;
                		  but_three = 0;
                		  m_two.setText("М");
                		  b_three.setText("");
                	  }else{
                		  if(min_three == 0)
                    	  {
                    		  min_three = 1;
                    		  but_three = 0;
                    		  m_three.setText("М");
                    		  b_three.setText("");
                    	  }else{
                    		  if(min_four == 0)
                        	  {
                        		  min_four = 1;
                        		  but_three = 0;
                        		  m_four.setText("М");
                        		  b_three.setText("");
                        	  }else{
                        		  if(min_five == 0)
                            	  {
                            		  min_five = 1;
                            		  but_three = 0;
                            		  m_five.setText("М");
                            		  b_three.setText("");
                            	  }
                        	  } 
                    	  } 
                	  } 
            	  } 
            }
          });
        
        // И receives marker 30 only when it lands in slot three.
        b_four.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
              if(but_four == 1)
            	  if(min_one == 0)
            	  {
            		  min_one = 1;
            		  but_four = 0;
            		  m_one.setText("И");
            		  b_four.setText("");
            	  }else{
            		  if(min_two == 0)
                	  {
                		  min_two = 1;
                		  but_four = 0;
                		  m_two.setText("И");
                		  b_four.setText("");
                	  }else{
                		  if(min_three == 0)
                    	  {
                    		  min_three = 1;
                    		  // Marker read by check, which sets four to 1 only for this value.
                    		  but_four = 30;
                    		  m_three.setText("И");
                    		  b_four.setText("");
                    	  }else{
                    		  if(min_four == 0)
                        	  {
                        		  min_four = 1;
                        		  but_four = 0;
                        		  m_four.setText("И");
                        		  b_four.setText("");
                        	  }else{
                        		  if(min_five == 0)
                            	  {
                            		  min_five = 1;
                            		  but_four = 0;
                            		  m_five.setText("И");
                            		  b_four.setText("");
                            	  }
                        	  } 
                    	  } 
                	  } 
            	  } 
            }
          });
        
        // Г receives marker 40 only when it lands in slot four.
        b_five.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
              if(but_five == 1)
            	  if(min_one == 0)
            	  {
            		  min_one = 1;
            		  but_five = 0;
            		  m_one.setText("Г");
            		  b_five.setText("");
            	  }else{
            		  if(min_two == 0)
                	  {
                		  min_two = 1;
                		  but_five = 0;
                		  m_two.setText("Г");
                		  b_five.setText("");
                	  }else{
                		  if(min_three == 0)
                    	  {
                    		  min_three = 1;
                    		  but_five = 0;
                    		  m_three.setText("Г");
                    		  b_five.setText("");
                    	  }else{
                    		  if(min_four == 0)
                        	  {
                        		  min_four = 1;
                        		  // Marker read by check, which sets five to 1 only for this
                        		  // value.
                        		  but_five = 40;
                        		  m_four.setText("Г");
                        		  b_five.setText("");
                        	  }else{
                        		  if(min_five == 0)
                            	  {
                            		  min_five = 1;
                            		  but_five = 0;
                            		  m_five.setText("Г");
                            		  b_five.setText("");
                            	  }
                        	  } 
                    	  } 
                	  } 
            	  } 
            }
          });
        
        // Я, like Д and М, never receives a marker.
        b_six.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
              if(but_six == 1)
            	  if(min_one == 0)
            	  {
            		  min_one = 1;
            		  but_six = 0;
            		  m_one.setText("Я");
            		  b_six.setText("");
            	  }else{
            		  if(min_two == 0)
                	  {
                		  min_two = 1;
                		  but_six = 0;
                		  m_two.setText("Я");
                		  b_six.setText("");
                	  }else{
                		  if(min_three == 0)
                    	  {
                    		  min_three = 1;
                    		  but_six = 0;
                    		  m_three.setText("Я");
                    		  b_six.setText("");
                    	  }else{
                    		  if(min_four == 0)
                        	  {
                        		  min_four = 1;
                        		  but_six = 0;
                        		  m_four.setText("Я");
                        		  b_six.setText("");
                        	  }else{
                        		  if(min_five == 0)
                            	  {
                            		  min_five = 1;
                            		  but_six = 0;
                            		  m_five.setText("Я");
                            		  b_six.setText("");
                            	  }
                        	  } 
                    	  } 
                	  } 
            	  } 
            }
          });
        
        // К receives marker 10 only when it lands in slot one.
        b_seven.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
              if(but_seven == 1)
            	  if(min_one == 0)
            	  {
            		  min_one = 1;
            		  // Marker read by check, which sets seven to 1 only for this value.
            		  but_seven = 10;
            		  m_one.setText("К");
            		  b_seven.setText("");
            	  }else{
            		  if(min_two == 0)
                	  {
                		  min_two = 1;
                		  but_seven = 0;
                		  m_two.setText("К");
                		  b_seven.setText("");
                	  }else{
                		  if(min_three == 0)
                    	  {
                    		  min_three = 1;
                    		  but_seven = 0;
                    		  m_three.setText("К");
                    		  b_seven.setText("");
                    	  }else{
                    		  if(min_four == 0)
                        	  {
                        		  min_four = 1;
                        		  but_seven = 0;
                        		  m_four.setText("К");
                        		  b_seven.setText("");
                        	  }else{
                        		  if(min_five == 0)
                            	  {
                            		  min_five = 1;
                            		  but_seven = 0;
                            		  m_five.setText("К");
                            		  b_seven.setText("");
                            	  }
                        	  } 
                    	  } 
                	  } 
            	  } 
            }
          });
        
        // А receives marker 50 only when it lands in slot five.
        b_eight.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
              if(but_eight == 1)
            	  if(min_one == 0)
            	  {
            		  min_one = 1;
            		  but_eight = 0;
            		  m_one.setText("А");
            		  b_eight.setText("");
            	  }else{
            		  if(min_two == 0)
                	  {
                		  min_two = 1;
                		  but_eight = 0;
                		  m_two.setText("А");
                		  b_eight.setText("");
                	  }else{
                		  if(min_three == 0)
                    	  {
                    		  min_three = 1;
                    		  but_eight = 0;
                    		  m_three.setText("А");
                    		  b_eight.setText("");
                    	  }else{
                    		  if(min_four == 0)
                        	  {
                        		  min_four = 1;
                        		  but_eight = 0;
                        		  m_four.setText("А");
                        		  b_eight.setText("");
                        	  }else{
                        		  if(min_five == 0)
                            	  {
                            		  min_five = 1;
                            		  // Marker read by check, which sets eight to 1 only for this
                            		  // value.
                            		  but_eight = 50;
                            		  m_five.setText("А");
                            		  b_eight.setText("");
                            	  }
                        	  } 
                    	  } 
                	  } 
            	  } 
            }
          });
        
        
        // Advances to Ru_One_Five only after a successful check; before that, taps do nothing.
        Button menu_nextno = (Button) findViewById(R.id.menu_nextno);//кнопка в меню
        menu_nextno.setOnClickListener(new View.OnClickListener() {
         public void onClick(View v) {
        	 // finish becomes 1 only in the winning branch of the check handler.
        	 if(finish == 1)
        	 {
        		 Intent intent = new Intent(Ru_One_Four.this, Ru_One_Five.class);
                 startActivity(intent);
                 finish();
        	 }
         }
        });
        
        // The answer counts as correct only when К, Н, И, Г and А occupy slots one to five
        // respectively; the other three letters must stay unplaced.
        Button check = (Button) findViewById(R.id.check);//кнопка в меню
        check.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
				//анализ букв
				int two, four, five, seven, eight, win;
				// Each comparison turns one marker into 1 or 0. Example: tapping К, Н, И, Г, А in
				// that order fills slots one to five and leaves but_seven 10, but_two 20, but_four
				// 30, but_five 40 and but_eight 50, so all five flags become 1.
				if(but_two == 20)two = 1;
				else two = 0;
				if(but_four == 30)four = 1;
				else four = 0;
				if(but_five == 40)five = 1;
				else five = 0;
				if(but_seven == 10)seven = 1;
				else seven = 0;
				if(but_eight == 50)eight = 1;
				else eight = 0;
				// A bitwise AND of 0/1 values is 1 only when all five are 1. Example: tapping Д
				// first sends К to slot two with marker 0, so seven is 0 and win is 0.
				win = two & four & five & seven & eight;
				// Winning changes the next button and picture backgrounds and sets finish, which
				// both enables the next button and locks the delete button.
				if(win != 0){
					Button menu_nextno = (Button) findViewById(R.id.menu_nextno);
			        menu_nextno.setBackgroundResource(R.drawable.imenu_next);
			        
			        Button one_img = (Button) findViewById(R.id.one_img);
			        one_img.setBackgroundResource(R.drawable.one_bookok);
			        
			        finish = 1;
			        
			      //сохраняем уровень
			        SharedPreferences settings;
        			// Progress is kept in the private "Save" preferences under "Level"; a missing
        			// key reads as 1.
        			settings = getSharedPreferences("Save", MODE_PRIVATE);
        			int level = settings.getInt("Level", 1);
        			// Writes 5 only when the stored level is 5 or lower, so a higher level is
        			// never lowered. Example: a stored 3 becomes 5, while a stored 7 stays 7.
        			if(level <= 5){
        			SharedPreferences.Editor ed = settings.edit();
        			ed.putInt("Level", 5);
        			// commit writes to storage synchronously on the UI thread, and its boolean
        			// result is not checked.
        			ed.commit();
        			}

			          
				}else{
					// A wrong or incomplete answer clears the board at once: every letter becomes
					// available again, all slots empty, and the original labels are restored.
					but_one = 1;
					but_two = 1;
					but_three = 1;
					but_four = 1;
					but_five = 1;
					but_six = 1;
					but_seven = 1;
					but_eight = 1;
					min_one = 0; min_two = 0; min_three = 0; min_four = 0; min_five = 0;	
				
					m_one.setText("");
					m_two.setText("");
					m_three.setText("");
					m_four.setText("");
					m_five.setText("");
				
					b_one.setText("Д");
					b_two.setText("Н");
					b_three.setText("М");
					b_four.setText("И");
					b_five.setText("Г");
					b_six.setText("Я");
					b_seven.setText("К");
					b_eight.setText("А");
				}
			   
            }
          });
        
        // Lets the player clear the board and place the letters again without running a check.
        Button delete = (Button) findViewById(R.id.delete);//кнопка в меню
        delete.setOnClickListener(new View.OnClickListener() {
        	public void onClick(View v) {
        		// After a win the board is frozen: once finish is 1, this handler changes nothing.
        		if(finish != 1)
				{
        		
        		but_one = 1;
				but_two = 1;
				but_three = 1;
				but_four = 1;
				but_five = 1;
				but_six = 1;
				but_seven = 1;
				but_eight = 1;
				min_one = 0; min_two = 0; min_three = 0; min_four = 0; min_five = 0;	
				
				m_one.setText("");
				m_two.setText("");
				m_three.setText("");
				m_four.setText("");
				m_five.setText("");
				
				b_one.setText("Д");
				b_two.setText("Н");
				b_three.setText("М");
				b_four.setText("И");
				b_five.setText("Г");
				b_six.setText("Я");
				b_seven.setText("К");
				b_eight.setText("А");
				}
      }
        });
	}
	
	//этота часть кода для рекламы
	@Override
	public void onDismissScreen(Ad arg0) {
	
	}

	/**
	 * A failed load leaves the screen without an ad; no new request is made.
	 */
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
	 * Shows the interstitial the moment it has loaded, which may happen while the player is still
	 * placing letters.
	 */
	@Override
	public void onReceiveAd(Ad arg0) {

	interstitialAd.show();
	}
	}
