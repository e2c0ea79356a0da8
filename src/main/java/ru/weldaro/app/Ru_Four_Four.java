/*
 * Runs one letter-arrangement puzzle screen. Eight buttons carry letters, and each tap moves a
 * button's letter into the first empty of three slot buttons. The move is recorded in int flag
 * fields that every click handler shares. The check handler reads those flags and accepts only К
 * in slot one, О in slot two and Т in slot three. On success it marks the screen finished, swaps
 * in the solved images and raises the saved progress level; otherwise it restores the starting
 * board. The next button works only after a pass, and an interstitial ad is requested on creation
 * and shown as soon as it arrives.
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
 * The activity serves as its own AdListener, so the callbacks at the bottom can react to the
 * interstitial it loads in onCreate.
 */
public class Ru_Four_Four extends Activity  implements AdListener {
	
	/**
	 * Assigned in onCreate before the load request is sent, because onReceiveAd reads this field
	 * to show the ad.
	 */
	private InterstitialAd interstitialAd;
	
	  private final String MY_PUBLISHER_ID = "ca-app-pub-0000000000000000/0000000000"; //replace this with your Publisher ID	
	    
	  /**
	   * Board state shared by all click handlers. finish becomes 1 only after a passed check. Each
	   * but_ field is 1 while its letter is still on its button and 0 after the letter moves,
	   * except for the three accepted placements, which store 10, 20 or 30. Each min_ field is 1
	   * once its slot holds a letter.
	   */
	  int finish, but_one, but_two, but_three, but_four, but_five, but_six, but_seven, but_eight, min_one, min_two, min_three;
	    
	  /** Called when the activity is first created. */
	  @Override
	    
        protected void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	    // Must come before every findViewById call below, since the buttons are looked up in this
	    // layout.
	    setContentView(R.layout.ru_four_four);
	    
	        interstitialAd = new InterstitialAd(this, MY_PUBLISHER_ID);
	        interstitialAd.setAdListener(this);       
	         
	        AdRequest adRequest = new AdRequest();   
	         // Loading is asynchronous, so the ad is not shown here; it is shown later from
	         // onReceiveAd.
	         interstitialAd.loadAd(adRequest);
	    
	        Button menu_back = (Button) findViewById(R.id.menu_back);
	        menu_back.setOnClickListener(new Button.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Returning to Menu and finishing this activity discards the board, so the next
                // visit starts from the initial state.
                Intent intent = new Intent(Ru_Four_Four.this, Menu.class);
                startActivity(intent);
                Ru_Four_Four.this.finish();
            }

        });
	    
		
		// These eight starting letters are written again, unchanged, by the check's failure branch
		// and by the delete handler. A change here has to be repeated in both places.
		final Button b_one = (Button) findViewById(R.id.b_one); 
		b_one.setText("Е");   
		final Button b_two = (Button) findViewById(R.id.b_two);
		b_two.setText("Ш");
		final Button b_three= (Button) findViewById(R.id.b_three);
		b_three.setText("Т");
		final Button b_four = (Button) findViewById(R.id.b_four);
		b_four.setText("А");
		final Button b_five = (Button) findViewById(R.id.b_five);
		b_five.setText("О");
		final Button b_six = (Button) findViewById(R.id.b_six);
		b_six.setText("А");
		final Button b_seven = (Button) findViewById(R.id.b_seven);
		b_seven.setText("Н");
		final Button b_eight = (Button) findViewById(R.id.b_eight);
		b_eight.setText("К");		
		
		// The three slots hold placed letters and are filled left to right by the letter handlers.
		final Button m_one = (Button) findViewById(R.id.m_one);
		final Button m_two = (Button) findViewById(R.id.m_two);
		final Button m_three= (Button) findViewById(R.id.m_three);	

		// Initial state: not solved, every letter available and every slot empty. The two reset
		// branches below write the same values back.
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
		
	    	b_one.setOnClickListener(new View.OnClickListener() {
	    	    public void onClick(View v) {
	    	    	
	    	    	// The tap counts only while the flag is 1, so a letter that has already moved
	    	    	// cannot be placed a second time.
	    	    	if(but_one == 1){
	    	    		
	    	    		// The else-if chain picks the leftmost empty slot. When all three slots
	    	    		// are full, no branch matches and the tap does nothing, leaving the letter
	    	    		// on its button.
	    	    		if(min_one == 0) {
	    	    			min_one = 1;
	    	    			but_one = 0;
	    	    			m_one.setText("Е");
	    	    	    b_one.setText("");
	    	    		}else 
	    	    			if(min_two == 0) {
	    	    			min_two = 1;
	    	    			but_one = 0;
	    	    			m_two.setText("Е");
	    	    	    b_one.setText("");
	    	    		}else 
	    	    			if(min_three == 0) {
		    	    			min_three = 1;
		    	    			but_one = 0;
	    	    			m_three.setText("Е");
	    	    	    b_one.setText("");
	    	    		}
	    	    		
	    	    	}
	    	    	
	    	    	}
	    	    
	    	});
	    	
	    	// Same slot-filling rule as b_one. Ш never stores a marker value, so any placement of
	    	// it leaves a slot that the check cannot accept.
	    	b_two.setOnClickListener(new View.OnClickListener() {
	    	    public void onClick(View v) {
	    	    	
	    	    	if(but_two == 1){
    	    	    		
    	    	    		if(min_one == 0) {
    	    	    			min_one = 1;
    	    	    			but_two = 0;
    	    	    			m_one.setText("Ш");
    	    	    	    b_two.setText("");
    	    	    		}else 
    	    	    			if(min_two == 0) {
    	    	    			min_two = 1;
    	    	    			but_two = 0;
    	    	    			m_two.setText("Ш");
    	    	    	    b_two.setText("");
    	    	    		}else 
    	    	    			if(min_three == 0) {
    		    	    			min_three = 1;
    		    	    			but_two = 0;
	    	    	    			m_three.setText("Ш");
	    	    	    	    b_two.setText("");
    	    	    		}
    	    	    		
    	    	    	}
	    	    	
	    	    	}

			
	    	    
	    	});
	    	
	    	// Same rule, but Т counts only in the third slot.
	    	b_three.setOnClickListener(new View.OnClickListener() {
	    	    public void onClick(View v) {
	    	    	
	    	    	if(but_three == 1){
    	    	    		
    	    	    		if(min_one == 0) {
    	    	    			min_one = 1;
    	    	    			but_three = 0;
    	    	    			m_one.setText("Т");
    	    	    	    b_three.setText("");
    	    	    		}else 
    	    	    			if(min_two == 0) {
    	    	    			min_two = 1;
    	    	    			but_three = 0;
    	    	    			m_two.setText("Т");
    	    	    	    b_three.setText("");
    	    	    		}else 
    	    	    			if(min_three == 0) {
    		    	    			min_three = 1;
    		    	    			// Only this branch stores the 30 the check tests for; Т placed
    		    	    			// in slot one or two stores the ordinary 0.
    		    	    			but_three = 30;
	    	    	    			m_three.setText("Т");
	    	    	    	    b_three.setText("");
    	    	    		}
    	    	    		
    	    	    	}
	    	    	
	    	    	}
	    	    
	    	});
	    	
	    	// А sits on both b_four and b_six. Each button has its own flag, so both copies can be
	    	// placed independently.
	    	b_four.setOnClickListener(new View.OnClickListener() {
	    	    public void onClick(View v) {
	    	    	
	    	    	if(but_four == 1){
    	    	    		
    	    	    		if(min_one == 0) {
    	    	    			min_one = 1;
    	    	    			but_four = 0;
    	    	    			m_one.setText("А");
    	    	    	    b_four.setText("");
    	    	    		}else 
    	    	    			if(min_two == 0) {
    	    	    			min_two = 1;
    	    	    			but_four = 0;
    	    	    			m_two.setText("А");
    	    	    	    b_four.setText("");
    	    	    		}else 
    	    	    			if(min_three == 0) {
    		    	    			min_three = 1;
    		    	    			but_four = 0;
	    	    	    			m_three.setText("А");
	    	    	    	    b_four.setText("");
    	    	    		}
    	    	    		
    	    	    	}
	    	    	
	    	    	}

			
	    	    
	    	});
	    	
	    	// О counts only in the second slot.
	    	b_five.setOnClickListener(new View.OnClickListener() {
	    	    public void onClick(View v) {
	    	    	
	    	    	if(but_five == 1){
    	    	    		
    	    	    		if(min_one == 0) {
    	    	    			min_one = 1;
    	    	    			but_five = 0;
    	    	    			m_one.setText("О");
    	    	    	    b_five.setText("");
    	    	    		}else 
    	    	    			if(min_two == 0) {
    	    	    			min_two = 1;
    	    	    			// Stores the marker 20 the check tests for. For example, tapping К
    	    	    			// then О gives but_eight 10 and but_five 20.
    	    	    			but_five = 20;
    	    	    			m_two.setText("О");
    	    	    	    b_five.setText("");
    	    	    		}else 
    	    	    			if(min_three == 0) {
    		    	    			min_three = 1;
    		    	    			but_five = 0;
	    	    	    			m_three.setText("О");
	    	    	    	    b_five.setText("");
    	    	    		}
    	    	    		
    	    	    	}
	    	    	
	    	    	}
	    	    
	    	});
	    	
	    	b_six.setOnClickListener(new View.OnClickListener() {
	    	    public void onClick(View v) {
	    	    	
	    	    	if(but_six == 1){
    	    	    		
    	    	    		if(min_one == 0) {
    	    	    			min_one = 1;
    	    	    			but_six = 0;
    	    	    			m_one.setText("А");
    	    	    	    b_six.setText("");
    	    	    		}else 
    	    	    			if(min_two == 0) {
    	    	    			min_two = 1;
    	    	    			but_six = 0;
    	    	    			m_two.setText("А");
    	    	    	    b_six.setText("");
    	    	    		}else 
    	    	    			if(min_three == 0) {
    		    	    			min_three = 1;
    		    	    			but_six = 0;
	    	    	    			m_three.setText("А");
	    	    	    	    b_six.setText("");
    	    	    		}
    	    	    		
    	    	    	}
	    	    	
	    	    	}

			
	    	    
	    	});
	    	
	    	b_seven.setOnClickListener(new View.OnClickListener() {
	    	    public void onClick(View v) {
	    	    	
	    	    	if(but_seven == 1){
    	    	    		
    	    	    		if(min_one == 0) {
    	    	    			min_one = 1;
    	    	    			but_seven = 0;
    	    	    			m_one.setText("Н");
    	    	    	    b_seven.setText("");
    	    	    		}else 
    	    	    			if(min_two == 0) {
    	    	    			min_two = 1;
    	    	    			but_seven = 0;
    	    	    			m_two.setText("Н");
    	    	    	    b_seven.setText("");
    	    	    		}else 
    	    	    			if(min_three == 0) {
    		    	    			min_three = 1;
    		    	    			but_seven = 0;
	    	    	    			m_three.setText("Н");
	    	    	    	    b_seven.setText("");
    	    	    		}	    	    		
    	    	    	}
	    	    	
	    	    	}
	    	    
	    	});
	    	
	    	// К counts only in the first slot.
	    	b_eight.setOnClickListener(new View.OnClickListener() {
	    	    public void onClick(View v) {
	    	    	
	    	    	if(but_eight == 1){
    	    	    		
    	    	    		if(min_one == 0) {
    	    	    			min_one = 1;
    	    	    			// Stores the marker 10. This happens only while min_one is 0, so К
    	    	    			// must be the first letter placed after a reset.
    	    	    			but_eight = 10;
    	    	    			m_one.setText("К");
    	    	    	    b_eight.setText("");
    	    	    		}else 
    	    	    			if(min_two == 0) {
    	    	    			min_two = 1;
    	    	    			but_eight = 0;
    	    	    			m_two.setText("К");
    	    	    	    b_eight.setText("");
    	    	    		}else 
    	    	    			if(min_three == 0) {
    		    	    			min_three = 1;
    		    	    			but_eight = 0;
	    	    	    			m_three.setText("К");
	    	    	    	    b_eight.setText("");
    	    	    		}		    	     	    		
    	    	    	}
	    	    	
	    	    	}
	    	    
	    	});
	    	
	        Button menu_nextno = (Button) findViewById(R.id.menu_nextno);
	        menu_nextno.setOnClickListener(new Button.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // finish is set only by a passed check, so taps before that are ignored.
                    if (finish == 1) {
                        Intent intent = new Intent(Ru_Four_Four.this, Ru_Four_Five.class);
                        startActivity(intent);
                        Ru_Four_Four.this.finish();
                    }
                }

            });
	    	
	    	final Button check = (Button) findViewById(R.id.check);
	    	check.setOnClickListener(new View.OnClickListener() {
     	    public void onClick(View v) {
				
				// One test per marker. A marker is set only when its letter lands in its single
				// target slot, so all three passing means the slots read К, О, Т.
				boolean one = false;
				boolean two = false;
				boolean three = false;
				
						
				            if(but_eight == 10){
					            	one = true;
					            }
				            
				            if(but_five == 20){
				            	two = true;
				            }
				            
				            if(but_three == 30){
				            	three = true;
				            }
				            								
		       // Example of a failure: tapping Т, О, К in that order puts Т in slot one (but_three
		       // 0), О in slot two (but_five 20) and К in slot three (but_eight 0). one and three
		       // stay false, so the else branch clears the board.
		       if(one & two & three) {  
		    	    Button menu_nextno = (Button) findViewById (R.id.menu_nextno);
		  	        menu_nextno.setBackgroundResource(R.drawable.imenu_next);
		  	      	Button one_img = (Button) findViewById (R.id.one_img);
		  	        one_img.setBackgroundResource(R.drawable.four_catok);		  	      	
		  	      	// Setting finish unlocks the next button and blocks the delete handler from
		  	      	// clearing the solved board.
		  	      	finish = 1;		  	      	
		  	      // Progress is kept in the private Save preferences under Level, and reads as 1
		  	      // when nothing is stored yet.
		  	      SharedPreferences preferences = getSharedPreferences("Save", MODE_PRIVATE);
		  	      int level = preferences.getInt("Level", 1);
		  	      
		  	      // The level is raised to 35 only when the stored value is at most 35, so
		  	      // progress never moves backwards: a stored 12 becomes 35, while a stored 40
		  	      // stays 40.
		  	      if(level <= 35) {
		  	    	 
		  	    	  SharedPreferences.Editor ed = preferences.edit();		  	    	 
		  	    	  int mat1 = 35;		  	    	  
		  	    	  ed.putInt("Level", mat1);
		  	    	  // commit writes synchronously and returns whether the write succeeded; that
		  	    	  // result is not read here.
		  	    	  ed.commit();
		  	      	  
		  	      }
		  	      
				}else{
					
					// A wrong answer resets every letter and slot, so the player starts over
					// rather than correcting a single slot.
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
					
					m_one.setText("");
	    	    	m_two.setText("");
	    	    	m_three.setText("");
	    	    	
	    	    	b_one.setText("Е");
	    	    	b_two.setText("Ш");
	    	    	b_three.setText("Т");
	    	    	b_four.setText("А");
	    	    	b_five.setText("О");
	    	    	b_six.setText("А");
	    	    	b_seven.setText("Н");
	    	    	b_eight.setText("К");
					
				}
     	    	}
     	    });
	    		    	
	    	Button delete = (Button) findViewById(R.id.delete);
	    	delete.setOnClickListener(new View.OnClickListener() {
	     	    public void onClick(View v) {
	     	    	
	     	    	// Once the check has passed, delete does nothing, so the solved letters stay
	     	    	// in the slots.
	     	    	if(finish != 1) {
	    	    	
	     	      // Same reset as the check's failure branch, covering the flags, the slot texts
	     	      // and the letters.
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
					
					m_one.setText("");
	    	    	m_two.setText("");
	    	    	m_three.setText("");
	    	    	
	    	    	b_one.setText("Е");
	    	    	b_two.setText("Ш");
	    	    	b_three.setText("Т");
	    	    	b_four.setText("А");
	    	    	b_five.setText("О");
	    	    	b_six.setText("А");
	    	    	b_seven.setText("Н");
	    	    	b_eight.setText("К");
	    	    	
	     	    	}
	     	    	 	    	
	    	}
	    	});	     
	    	
		
		
	}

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
               
        	// The ad is shown as soon as loading completes, which can be in the middle of the
        	// puzzle. The other callbacks are empty, so a failed load shows nothing and changes
        	// nothing.
        	interstitialAd.show(); 
               
        }
	
}
