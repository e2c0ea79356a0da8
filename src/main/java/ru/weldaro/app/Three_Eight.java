/*
 * Runs one word-puzzle screen: eight buttons show the letters N, S, O, I, M, B, A and E, and
 * tapping one moves its letter into the first empty of four slot buttons and blanks the source
 * button. Per-letter fields and per-slot flags, shared by all the click listeners built in
 * onCreate, record which letters are placed and which slots are taken. The check button accepts
 * only M, I, N and E in slots one to four; it then unlocks the next-level button and raises the
 * saved "Level" preference to 29. Any other check result clears the board. An interstitial ad is
 * requested on creation and shown when it arrives.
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
 * Implements AdListener so that this activity itself receives the interstitial's callbacks,
 * registered in onCreate.
 */
public class Three_Eight extends Activity implements   AdListener
{
	/**
	 * Set to 1 only by a successful check; while it is 1, the next button works and the delete
	 * button does nothing. Nothing sets it back to 0 except a new onCreate.
	 */
	int finish ;
	/**
	 * Created and loaded in onCreate and shown from onReceiveAd, so it is non-null by the time any
	 * callback can arrive.
	 */
	private InterstitialAd interstitialAd;
	private final String MY_PUBLISHER_ID = "ca-app-pub-0000000000000000/0000000000";
	/**
	 * One state per letter button: 1 means the letter is still available. After a tap it becomes
	 * 0, or a marker value (10, 20, 30, 40) for the four letters that land in their correct slot.
	 * Any value other than 1 makes further taps on that letter do nothing.
	 */
	int but_one ; 
	int but_two ;
	int but_three ;
	int but_four ;
	int but_five ;
	int but_six ;
	int but_seven ;
	int but_eight ;	
	/**
	 * Slot-occupied flags for the four answer buttons, 0 empty and 1 filled; each letter listener
	 * fills the lowest empty slot in the order one, two, three, four.
	 */
	int min_one ; 
	int min_two ;
	int min_three ;
	int min_four ;
    	   	   
       @Override
       protected void onCreate(Bundle savedInstanceState)
       {
           super.onCreate(savedInstanceState);
           setContentView(R.layout.three_eight);
           	
           // The ad is requested before the buttons are wired, so onReceiveAd may show it at any
           // time while the player is on this screen.
           interstitialAd = new InterstitialAd(this, MY_PUBLISHER_ID);

           interstitialAd.setAdListener(this);

           AdRequest adRequest = new AdRequest();
           interstitialAd.loadAd(adRequest);
    	    
    	   // Returning to the menu starts Menu and finishes this activity, so puzzle progress that
    	   // was not confirmed by check is dropped.
    	   Button menu_back = (Button) findViewById(R.id.menu_back);
           menu_back.setOnClickListener(new View.OnClickListener()
           {
               public void onClick(View v)
               {
              	  Intent intent = new Intent(Three_Eight.this, Menu.class);
                    startActivity(intent);    
                    Three_Eight.this.finish();
            	   
               }
           });
           
          // The letter buttons are final locals so the anonymous listeners below can change their
          // text; the labels set here must match the letters the listeners copy into the slots and
          // the labels restored on reset.
          final  Button b_one = (Button) findViewById(R.id.b_one);
          b_one.setText("N");
       	   
       	 final  Button b_two = (Button) findViewById(R.id.b_two);
       	  b_two.setText("S");
       	   
       	 final  Button b_three = (Button) findViewById(R.id.b_three);
            b_three.setText("O");
         	
       	 final  Button b_four = (Button) findViewById(R.id.b_four);
            b_four.setText("I");
       	  
       	 final  Button b_five = (Button) findViewById(R.id.b_five);
            b_five.setText("M");
       	   
       	 final  Button b_six = (Button) findViewById(R.id.b_six);
            b_six.setText("B");
       	   
       	 final  Button b_seven = (Button) findViewById(R.id.b_seven);
             b_seven.setText("A");
         	   
       	 final  Button b_eight = (Button) findViewById(R.id.b_eight);
     	  b_eight.setText("E");
     	  
     	 // The four slot buttons get no text here; their initial labels come from the layout, and
     	 // the listeners fill them left to right.
     	 final  Button m_one = (Button) findViewById(R.id.m_one);
         	  
     	 final  Button m_two = (Button) findViewById(R.id.m_two);
  
     	 final  Button m_three = (Button) findViewById(R.id.m_three);

     	 final  Button m_four = (Button) findViewById(R.id.m_four);
         	  
         	    // Starting state: nothing solved, all eight letters available and all four slots
         	    // empty. The reset branches in check and delete repeat exactly these values.
         	    finish = 0; 
         	    	but_one = 1 ; 
         	    	but_two = 1 ;
         	    	but_three = 1 ;
         	    	but_four = 1 ;
         	    	but_five = 1 ;
         	    	but_six = 1 ;
         	    	but_seven = 1 ;
         	    	but_eight = 1 ;	
         	    	min_one = 0; 
         	    	min_two = 0 ;
         	    	min_three = 0 ;
         	    	min_four = 0;
           
           b_one.setOnClickListener(new View.OnClickListener()
           {
               public void onClick(View v)
               {            	 
            	// A letter can be placed once; when all four slots are already full, none of the
            	// branches matches and the tap changes nothing.
            	if (but_one == 1 )
                 {
                	if (min_one == 0)
                	{
                		min_one = 1 ;
                		but_one = 0 ;
                		m_one.setText("N");
                		b_one.setText("");	
                		}
                	else if(min_two == 0 )
                	{
                		min_two = 1 ;
                		but_one = 0 ;
                		m_two.setText("N");
                		b_one.setText(""); 	
                		}
                	else if(min_three == 0 )
                	{
                		min_three = 1 ;
                		// N placed in slot three gets marker 30 instead of 0, which is the value
                		// check looks for; N placed in any other slot gets 0 and cannot satisfy
                		// check.
                		but_one = 30 ;
                		m_three.setText("N");
                		b_one.setText("");	
                		
                		}  
                	else if(min_four == 0 )
                	{
                		min_four = 1 ;
                		but_one = 0 ;
                		m_four.setText("N");
                		b_one.setText("");	
                		}
                	
                	
                }
            	                         }
        });
          
          // Same placement logic as the N button, but S gets 0 in every slot, so placing it always
          // leaves a slot that check cannot accept.
          b_two.setOnClickListener(new View.OnClickListener()
          {
              public void onClick(View v)
              {            	 
            	if (but_two == 1 )
                {
                	if (min_one == 0)
                	{
                		min_one = 1 ;
                		but_two = 0 ;
                		m_one.setText("S");
                		b_two.setText("");	
                		}
                	else if(min_two == 0 )
                	{
                		min_two = 1 ;
                		but_two = 0 ;
                		m_two.setText("S");
                		b_two.setText(""); 	
                		}
                	else if(min_three == 0 )
                	{
                		min_three = 1 ;
                		but_two = 0 ;
                		m_three.setText("S");
                		b_two.setText("");	
                		
                		}  
                	else if(min_four == 0 )
                	{
                		min_four = 1 ;
                		but_two = 0 ;
                		m_four.setText("S");
                		b_two.setText("");	
                		}
                	
                	
                }
            	                        }
          });
          
          
          // O is a distractor like S: it is placed with 0 in every branch and never produces a
          // marker.
          b_three.setOnClickListener(new View.OnClickListener()
          {
              public void onClick(View v)
              {            	 
            	if (but_three == 1 )
                {
                	if (min_one == 0)
                	{
                		min_one = 1 ;
                		but_three = 0 ;
                		m_one.setText("O");
                		b_three.setText("");	
                		}
                	else if(min_two == 0 )
                	{
                		min_two = 1 ;
                		but_three = 0 ;
                		m_two.setText("O");
                		b_three.setText(""); 	
                		}
                	else if(min_three == 0 )
                	{
                		min_three = 1 ;
                		but_three = 0 ;
                		m_three.setText("O");
                		b_three.setText("");	
                		
                		}  
                	else if(min_four == 0 )
                	{
                		min_four = 1 ;
                		but_three = 0 ;
                		m_four.setText("O");
                		b_three.setText("");	
                		}
                	
                	
                }
            	                        }
          });
          
          
          b_four.setOnClickListener(new View.OnClickListener()
          {
              public void onClick(View v)
              {            	 
            	if (but_four == 1 )
                {
                	if (min_one == 0)
                	{
                		min_one = 1 ;
                		but_four =0 ;
                		m_one.setText("I");
                		b_four.setText("");	
                		}
                	else if(min_two == 0 )
                	{
                		min_two = 1 ;
                		but_four = 20 ;
                		m_two.setText("I");
                		b_four.setText(""); 	
                		}
                	else if(min_three == 0 )
                	{
                		min_three = 1 ;
                		but_four = 0 ;
                		m_three.setText("I");
                		b_four.setText("");	
                		
                		}  
                	else if(min_four == 0 )
                	{
                		min_four = 1 ;
                		but_four = 0 ;
                		m_four.setText("I");
                		b_four.setText("");	
                		}
                	
                	
                }
            	                        }
          });
          
          
          // M follows the same first-empty-slot order; only its slot-one branch records a marker.
          b_five.setOnClickListener(new View.OnClickListener()
          {
              public void onClick(View v)
              {            	        
            	if (but_five == 1 )
                {
                	if (min_one == 0)
                	{
                		min_one = 1 ;
                		// M placed in slot one gets marker 10, the value check expects for the
                		// first position.
                		but_five = 10 ;
                		m_one.setText("M");
                		b_five.setText("");	
                		}
                	else if(min_two == 0 )
                	{
                		min_two = 1 ;
                		but_five = 0 ;
                		m_two.setText("M");
                		b_five.setText(""); 	
                		}
                	else if(min_three == 0 )
                	{
                		min_three = 1 ;
                		but_five = 0 ;
                		m_three.setText("M");
                		b_five.setText("");	
                		
                		}  
                	else if(min_four == 0 )
                	{
                		min_four = 1 ;
                		but_five = 0 ;
                		m_four.setText("M");
                		b_five.setText("");	
                		}
                	
                	
                }
            	                        }
          });
          
          
          // B is another distractor, stored as 0 wherever it lands.
          b_six.setOnClickListener(new View.OnClickListener()
          {
              public void onClick(View v)
              {            	        
            	if (but_six == 1 )
                {
                	if (min_one == 0)
                	{
                		min_one = 1 ;
                		but_six = 0 ;
                		m_one.setText("B");
                		b_six.setText("");	
                		}
                	else if(min_two == 0 )
                	{
                		min_two = 1 ;
                		but_six = 0 ;
                		m_two.setText("B");
                		b_six.setText(""); 	
                		}
                	else if(min_three == 0 )
                	{
                		min_three = 1 ;
                		but_six = 0 ;
                		m_three.setText("B");
                		b_six.setText("");	
                		
                		}  
                	else if(min_four == 0 )
                	{
                		min_four = 1 ;
                		but_six = 0 ;
                		m_four.setText("B");
                		b_six.setText("");	
                		}
                	
                	
                }
            	                        }
          });
          
          // A is the last distractor; like S, O and B it can only fill a slot with a letter that
          // check rejects.
          b_seven.setOnClickListener(new View.OnClickListener()
          {
              public void onClick(View v)
              {            	        
            	if (but_seven == 1 )
                {
                	if (min_one == 0)
                	{
                		min_one = 1 ;
                		but_seven = 0 ;
                		m_one.setText("A");
                		b_seven.setText("");	
                		}
                	else if(min_two == 0 )
                	{
                		min_two = 1 ;
                		but_seven = 0 ;
                		m_two.setText("A");
                		b_seven.setText(""); 	
                		}
                	else if(min_three == 0 )
                	{
                		min_three = 1 ;
                		but_seven = 0 ;
                		m_three.setText("A");
                		b_seven.setText("");	
                		
                		}  
                	else if(min_four == 0 )
                	{
                		min_four = 1 ;
                		but_seven = 0 ;
                		m_four.setText("A");
                		b_seven.setText("");	
                		}
                	
                	
                }
            	                        }
          });
          
          
          // E completes the answer only from the slot-four branch, which is reached when slots one
          // to three are already filled.
          b_eight.setOnClickListener(new View.OnClickListener()
          {
              public void onClick(View v)
              {            	        
            	if (but_eight == 1 )
                {
                	if (min_one == 0)
                	{
                		min_one = 1 ;
                		but_eight = 0 ;
                		m_one.setText("E");
                		b_eight.setText("");	
                		}
                	else if(min_two == 0 )
                	{
                		min_two = 1 ;
                		but_eight = 0 ;
                		m_two.setText("E");
                		b_eight.setText(""); 	
                		}
                	else if(min_three == 0 )
                	{
                		min_three = 1 ;
                		but_eight = 0 ;
                		m_three.setText("E");
                		b_eight.setText("");	
                		
                		}  
                	else if(min_four == 0 )
                	{
                		min_four = 1 ;
                		// Marker 40 for E in slot four. Together with 10, 20 and 30, this is the
                		// only combination check accepts: M, I, N, E.
                		but_eight = 40 ;
                		m_four.setText("E");
                		b_eight.setText("");	
                		}
                	
                	
                }
            	                        }
          });
          
          // The next-level button is always clickable, but it does nothing until a successful
          // check has set finish to 1.
          Button menu_nextno = (Button) findViewById(R.id.menu_nextno);
          menu_nextno.setOnClickListener(new View.OnClickListener()
          {
              public void onClick(View v)
              {
            	  
            	 // When the puzzle is solved, this starts Three_Nine and finishes this screen so
            	 // back does not return to a solved puzzle.
            	 if (finish == 1)
            	 {
            	     Intent intent = new Intent(Three_Eight.this, Three_Nine.class);
            	           startActivity(intent);  
            	           Three_Eight.this.finish();
      	     						} 	  
            	   
              }
          });
          
          // Verifies the answer and then either locks in the win or resets the board; with fewer
          // than four letters placed, at least one marker is missing and the reset branch runs.
          Button check = (Button) findViewById(R.id.check);
          check.setOnClickListener(new View.OnClickListener()
          {
              public void onClick(View v)
              {
            	  
            	  // A letter gets its marker value only when placed in its correct slot
            	  int i_10 = 0;
            	  int i_20 = 0;
            	  int i_30 = 0;
            	  int i_40 = 0;
            	  
            	  
            	  // The answer is read only from the letter fields, not from the slot texts; each
            	  // field that holds its expected marker sets its flag to 1.
            	  if (but_five == 10)
            	{
            		  i_10 =1;
            		  
            	}
            	  if (but_four == 20)
              	{
              		  i_20 =1;
              		  
              	}
            	  if (but_one == 30)
                	{
                		  i_30 =1;
                		 
                	}
            	  if (but_eight == 40)
                  	{
                  		  i_40 =1;
                  		 
                  	}
            	  
            	  // Each flag is 0 or 1, so the bitwise AND is nonzero only when all four are 1.
            	  // For example, flags 1, 1, 0, 1 give 0 and fall through to the reset branch.
            	  if ((i_10 & i_20 & i_30 & i_40) != 0)
            	  {
            		  
            		 // The next button is looked up again inside the listener because the local of
            		 // the same name is declared later in onCreate; only its background changes to
            		 // show it is now active.
            		 Button menu_nextno = (Button) findViewById(R.id.menu_nextno);
                     menu_nextno.setBackgroundResource(R.drawable.imenu_next);
                  	     
            	  
            	  // Swaps in the solved image on the one_img button as visible confirmation of the
            	  // win.
            	  Button one_img = (Button) findViewById(R.id.one_img);
            	  one_img.setBackgroundResource(R.drawable.three_mineok);
            	   
            	   // Unlocks the next button and disables delete. Checking again while solved
            	   // passes again, because the markers are kept.
            	   finish = 1;
            	   
              	  
          	  	   // Progress is stored in the private "Save" preferences under "Level"; a missing
          	  	   // key reads as 1.
          	  	   SharedPreferences sp = getSharedPreferences("Save", MODE_PRIVATE);
              	   
        	  		int level  = sp.getInt("Level", 1);
        	  		
        	  		// The saved level is only raised, never lowered. Stored 12 or the default 1
        	  		// becomes 29, stored 29 is rewritten as 29, and stored 30 is left unchanged.
        	  		if (level <= 29)
        	  		{
        	  			// commit() writes synchronously before the listener returns, so the new
        	  			// level is on disk before the player can leave this screen.
        	  			SharedPreferences.Editor ed = sp.edit();
        	  			ed.putInt("Level", 29);
        	  			ed.commit();
        	  										}
      			   
      	  	}
            	  else
            	  { 
            		  // A wrong answer restores every field to the onCreate starting values, so
            		  // each letter can be tapped again and every slot reads as empty.
            		  but_one = 1 ; 
                  	    	but_two = 1 ;
                  	    	but_three = 1 ;
                  	    	but_four = 1 ;
                  	    	but_five = 1 ;
                  	    	but_six = 1 ;
                  	    	but_seven = 1 ;
                  	    	but_eight = 1 ;	
                  	    	min_one = 0; 
                  	    	min_two = 0 ;
                  	    	min_three = 0 ;
                  	    	min_four = 0;
                  	    	 
                		   // The slot texts are cleared and the letter labels are restored
                		   // alongside the fields; if the two drifted apart, the visible board
                		   // would not match what check evaluates.
                		   m_one.setText("");
                		   m_two.setText("");
                		   m_three.setText("");
                		   m_four.setText("");
                  	    	
                  	    			// These labels must repeat the ones set in onCreate, in the
                  	    			// same button order.
                  	    			b_one.setText("N");
                  	    		  b_two.setText("S");
                  	    		  b_three.setText("O");
                  	    		  b_four.setText("I");
                  	    		  b_five.setText("M");
                  	    		  b_six.setText("B");
                  	    		  b_seven.setText("A");
                  	    		  b_eight.setText("E");
            		   
            	  	}
          		
          				}
          						});
          
          
          // Lets the player clear a partial or wrong answer without running check; the reset is
          // the same as the failed-check branch.
          Button delete = (Button) findViewById(R.id.delete);
          delete.setOnClickListener(new View.OnClickListener()
          {
              public void onClick(View v)
              {
            	  // After a win the board is frozen, so delete cannot erase the solved state or
            	  // the markers that the next button relies on.
            	  if (finish !=1)
            		  
            	  { 
            		  but_one = 1 ; 
                  	    	but_two = 1 ;
                  	    	but_three = 1 ;
                  	    	but_four = 1 ;
                  	    	but_five = 1 ;
                  	    	but_six = 1 ;
                  	    	but_seven = 1 ;
                  	    	but_eight = 1 ;	
                  	    	min_one = 0; 
                  	    	min_two = 0 ;
                  	    	min_three = 0 ;
                  	    	min_four = 0;
                  	    	 
                		   m_one.setText("");
                		   m_two.setText("");
                		   m_three.setText("");
                		   m_four.setText("");
                  	    	
                  	    			b_one.setText("N");
                  	    		  b_two.setText("S");
                  	    		  b_three.setText("O");
                  	    		  b_four.setText("I");
                  	    		  b_five.setText("M");
                  	    		  b_six.setText("B");
                  	    		  b_seven.setText("A");
                  	    		  b_eight.setText("E");
            		   
            	  	}
          		
          				}
          						});
          	  
       }

    /**
     * Empty callback; dismissing the ad leaves the puzzle state unchanged.
     */
    @Override
    public void onDismissScreen(Ad ad) {
    }

    /**
     * Empty callback; when no ad arrives, the screen works the same way without one.
     */
    @Override
    public void onFailedToReceiveAd(Ad ad, AdRequest.ErrorCode errorCode) {
    }

    @Override
    public void onLeaveApplication(Ad ad) {
    }

    @Override
    public void onPresentScreen(Ad ad) {
    }

    /**
     * Called once the ad loaded in onCreate is ready; the ad is shown immediately, over whatever
     * the player is doing on this screen.
     */
    @Override
    public void onReceiveAd(Ad ad) {
      interstitialAd.show();
    }


}
