/*
 * Runs one letter puzzle screen: eight buttons each carry a letter, and tapping one moves that
 * letter into the leftmost empty of five slots and blanks the button. The activity's fields hold
 * all the state the click listeners share: an availability value per letter button, a filled flag
 * per slot, and a solved flag. A letter placed in its expected slot gets a distinct marker value
 * instead of 0, and the check button counts those markers. Five hits solve the level, unlock the
 * next-level button and store progress in preferences, while anything less clears the board.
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
 * Acts as its own AdListener so the interstitial's load callback can show the ad from this class.
 */
public class Ru_Six_Eight extends Activity implements AdListener {

	
	
    /**
     * Passed as the ad unit id to the InterstitialAd constructor in onCreate.
     */
    private final String MY_PUBLISHER_ID = "YOUR_AD_UNIT_ID";  // ENTER PUBLISHER ID HERE

    /**
     * Created in onCreate and shown from onReceiveAd; nothing else touches it.
     */
    private com.google.ads.InterstitialAd interstitialAd;
	
	
	/**
	 * One value per letter button: 1 means the letter is still available, and 0 means it has been
	 * used. A marker of 10, 20, 30, 40 or 50 means it was used in the slot the check expects. Any
	 * value other than 1 blocks another press.
	 */
	int but_one, but_two, but_three, but_four, but_five, but_six, but_seven, but_eight;
	/**
	 * Slot flags for the five input fields, filled left to right: 0 means empty and 1 means taken.
	 */
	int min_one, min_two, min_three, min_four, min_five;
	/**
	 * Becomes 1 only after a successful check; it enables the next-level button and disables the
	 * delete button.
	 */
	int finish;
	
    @Override
    protected void onCreate(Bundle savedInstanceState) {
    	super.onCreate(savedInstanceState);
    	setContentView(R.layout.ru_six_eight);
    	
        
        
        
        // Интерстициал.
        interstitialAd = new com.google.ads.InterstitialAd(this, MY_PUBLISHER_ID);
		  // Loading is asynchronous; the ad is displayed later, from onReceiveAd, once it has
		  // arrived.
		  interstitialAd.setAdListener(this);
		  AdRequest adRequest = new AdRequest();
		  interstitialAd.loadAd(adRequest);
		  
        
        // Кнопка назад.
    	Button menu_back = (Button) findViewById(R.id.menu_back);
    	// Returns to the menu and finishes this activity so it is not left on the back stack.
    	menu_back.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
	        	Intent intent = new Intent (Ru_Six_Eight.this, Menu.class);
	        	startActivity(intent);
	        	finish();
			}
    	});
        
    	// Кнопки выбора букв.
        final Button b_one = (Button) findViewById(R.id.b_one);
        // The letter texts set here must match the ones restored by the check and delete resets,
        // or a reset would show different letters.
        b_one.setText("Т");
        final Button b_two = (Button) findViewById(R.id.b_two);
        b_two.setText("И");
        final Button b_three = (Button) findViewById(R.id.b_three);
        b_three.setText("Ц");
        final Button b_four = (Button) findViewById(R.id.b_four);
        b_four.setText("А");
        final Button b_five = (Button) findViewById(R.id.b_five);
        b_five.setText("Х");
        final Button b_six = (Button) findViewById(R.id.b_six);
        b_six.setText("П");
        final Button b_seven = (Button) findViewById(R.id.b_seven);
        b_seven.setText("Е");
        final Button b_eight = (Button) findViewById(R.id.b_eight);
        b_eight.setText("У");
        
        // Наборные поля.
        final Button m_one = (Button) findViewById(R.id.m_one);
        final Button m_two = (Button) findViewById(R.id.m_two);
        final Button m_three = (Button) findViewById(R.id.m_three);
        final Button m_four = (Button) findViewById(R.id.m_four);
        final Button m_five = (Button) findViewById(R.id.m_five);
        
    	// Обнуление переменных.
        // 1 - кнопка может быть нажата.
        // 0 - кнопка не может быть нажата. Она удаляется.
        finish = 0;
        // These values must match the reset blocks in the check and delete listeners, which
        // restore this same starting state.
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
        
        // Every letter listener follows the same pattern: the first slot whose flag is 0 gets the
        // letter. A letter that lands in its expected slot stores a marker; otherwise it stores 0.
        // When all five slots are filled, the press does nothing.
        b_one.setOnClickListener(new View.OnClickListener() {
    		public void onClick(View v) {	
    			if (but_one == 1) {
    				if (min_one == 0) {
    					min_one = 1;
    					but_one = 0;
    					m_one.setText("Т");
    					b_one.setText("");
    				} else if (min_two == 0) {
    					min_two = 1;
    					but_one = 0;
    					m_two.setText("Т");
    					b_one.setText("");
    				} else if (min_three == 0) {
    					min_three = 1;
    					// Т counts only when it lands in slot three; the marker 30 is the value
    					// the check looks for.
    					but_one = 30;
    					m_three.setText("Т");
    					b_one.setText("");
    				} else if (min_four == 0) {
    					min_four = 1;
    					but_one = 0;
    					m_four.setText("Т");
    					b_one.setText("");
    				} else if (min_five == 0) {
    					min_five = 1;
    					but_one = 0;
    					m_five.setText("Т");
    					b_one.setText("");
    				}
    			}
    		}
    	});
        
        // И never stores a marker, so using it only takes up a slot. For example, tapping И first
        // fills slot one, and П can then no longer reach slot one, so the check fails.
        b_two.setOnClickListener(new View.OnClickListener() {
    		public void onClick(View v) {
    			if (but_two == 1) {
    				if (min_one == 0) {
    					min_one = 1;
    					but_two = 0;
    					m_one.setText("И");
    					b_two.setText("");
    				} else if (min_two == 0) {
    					min_two = 1;
    					but_two = 0;
    					m_two.setText("И");
    					b_two.setText("");
    				} else if (min_three == 0) {
    					min_three = 1;
    					but_two = 0;
    					m_three.setText("И");
    					b_two.setText("");
    				} else if (min_four == 0) {
    					min_four = 1;
    					but_two = 0;
    					m_four.setText("И");
    					b_two.setText("");
    				} else if (min_five == 0) {
    					min_five = 1;
    					but_two = 0;
    					m_five.setText("И");
    					b_two.setText("");
    				}
    			}
    		}
    	});
        
        b_three.setOnClickListener(new View.OnClickListener() {
    		public void onClick(View v) {
    			if (but_three == 1) {
    				if (min_one == 0) {
    					min_one = 1;
    					but_three = 0;
    					m_one.setText("Ц");
    					b_three.setText("");
    				} else if (min_two == 0) {
    					min_two = 1;
    					but_three = 0;
    					m_two.setText("Ц");
    					b_three.setText("");
    				} else if (min_three == 0) {
    					min_three = 1;
    					but_three = 0;
    					m_three.setText("Ц");
    					b_three.setText("");
    				} else if (min_four == 0) {
    					min_four = 1;
    					but_three = 0;
    					m_four.setText("Ц");
    					b_three.setText("");
    				} else if (min_five == 0) {
    					min_five = 1;
    					but_three = 0;
    					m_five.setText("Ц");
    					b_three.setText("");
    				}
    			}
    		}
    	});
        
        b_four.setOnClickListener(new View.OnClickListener() {
    		public void onClick(View v) {
    			if (but_four == 1) {
    				if (min_one == 0) {
    					min_one = 1;
    					but_four = 0;
    					m_one.setText("А");
    					b_four.setText("");
    				} else if (min_two == 0) {
    					min_two = 1;
    					but_four = 0;
    					m_two.setText("А");
    					b_four.setText("");
    				} else if (min_three == 0) {
    					min_three = 1;
    					but_four = 0;
    					m_three.setText("А");
    					b_four.setText("");
    				} else if (min_four == 0) {
    					min_four = 1;
    					but_four = 0;
    					m_four.setText("А");
    					b_four.setText("");
    				} else if (min_five == 0) {
    					min_five = 1;
    					but_four = 0;
    					m_five.setText("А");
    					b_four.setText("");
    				}
    			}
    		}
    	});
        
        b_five.setOnClickListener(new View.OnClickListener() {
    		public void onClick(View v) {
    			if (but_five == 1) {
    				if (min_one == 0) {
    					min_one = 1;
    					but_five = 0;
    					m_one.setText("Х");
    					b_five.setText("");
    				} else if (min_two == 0) {
    					min_two = 1;
    					but_five = 0;
    					m_two.setText("Х");
    					b_five.setText("");
    				} else if (min_three == 0) {
    					min_three = 1;
    					but_five = 0;
    					m_three.setText("Х");
    					b_five.setText("");
    				} else if (min_four == 0) {
    					min_four = 1;
    					but_five = 0;
    					m_four.setText("Х");
    					b_five.setText("");
    				} else if (min_five == 0) {
    					min_five = 1;
    					// Х scores only as the fifth letter placed, with marker 50.
    					but_five = 50;
    					m_five.setText("Х");
    					b_five.setText("");
    				}
    			}
    		}
    	});
        
        b_six.setOnClickListener(new View.OnClickListener() {
    		public void onClick(View v) {
    			if (but_six == 1) {
    				if (min_one == 0) {
    					min_one = 1;
    					// П scores only when placed first, with marker 10; later placements store
    					// 0 as usual.
    					but_six = 10;
    					m_one.setText("П");
    					b_six.setText("");
    				} else if (min_two == 0) {
    					min_two = 1;
    					but_six = 0;
    					m_two.setText("П");
    					b_six.setText("");
    				} else if (min_three == 0) {
    					min_three = 1;
    					but_six = 0;
    					m_three.setText("П");
    					b_six.setText("");
    				} else if (min_four == 0) {
    					min_four = 1;
    					but_six = 0;
    					m_four.setText("П");
    					b_six.setText("");
    				} else if (min_five == 0) {
    					min_five = 1;
    					but_six = 0;
    					m_five.setText("П");
    					b_six.setText("");
    				}
    			}
    		}
    	});
        
        b_seven.setOnClickListener(new View.OnClickListener() {
    		public void onClick(View v) {
    			if (but_seven == 1) {
    				if (min_one == 0) {
    					min_one = 1;
    					but_seven = 0;
    					m_one.setText("Е");
    					b_seven.setText("");
    				} else if (min_two == 0) {
    					min_two = 1;
    					// Е scores only in slot two, with marker 20.
    					but_seven = 20;
    					m_two.setText("Е");
    					b_seven.setText("");
    				} else if (min_three == 0) {
    					min_three = 1;
    					but_seven = 0;
    					m_three.setText("Е");
    					b_seven.setText("");
    				} else if (min_four == 0) {
    					min_four = 1;
    					but_seven = 0;
    					m_four.setText("Е");
    					b_seven.setText("");
    				} else if (min_five == 0) {
    					min_five = 1;
    					but_seven = 0;
    					m_five.setText("Е");
    					b_seven.setText("");
    				}
    			}
    		}
    	});
        
        b_eight.setOnClickListener(new View.OnClickListener() {
    		public void onClick(View v) {
    			if (but_eight == 1) {
    				if (min_one == 0) {
    					min_one = 1;
    					but_eight = 0;
    					m_one.setText("У");
    					b_eight.setText("");
    				} else if (min_two == 0) {
    					min_two = 1;
    					but_eight = 0;
    					m_two.setText("У");
    					b_eight.setText("");
    				} else if (min_three == 0) {
    					min_three = 1;
    					but_eight = 0;
    					m_three.setText("У");
    					b_eight.setText("");
    				} else if (min_four == 0) {
    					min_four = 1;
    					// У scores only in slot four, with marker 40.
    					but_eight = 40;
    					m_four.setText("У");
    					b_eight.setText("");
    				} else if (min_five == 0) {
    					min_five = 1;
    					but_eight = 0;
    					m_five.setText("У");
    					b_eight.setText("");
    				}
    			}
    		}
    	});
        
    	// Кнопка следующего уровня.
    	Button menu_nextno = (Button) findViewById(R.id.menu_nextno);
    	// Does nothing until a check has succeeded; after that it opens Ru_Six_Nine and finishes
    	// this screen.
    	menu_nextno.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if (finish == 1) {
					
				
		        	Intent intent = new Intent (Ru_Six_Eight.this, Ru_Six_Nine.class);
		        	startActivity(intent);
		        	finish();
				}
			}
    	});
    	
    	// Кнопка проверки.
    	Button check = (Button) findViewById(R.id.check);
    	check.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
	        	// Counts how many of the five marked letters sit in their expected slots. Ц, А and
	        	// И carry no marker, so the only arrangement that reaches 5 is П, Е, Т, У, Х in
	        	// slots one to five.
	        	int answer = 0;
	        	
	        	
	        	if (but_six == 10) {
	        		
	        		answer = answer + 1;
	        		
	        	}	
	        	if (but_seven == 20) {
	        		
	        		answer = answer + 1;
	        		
	        	}
	        	if (but_one == 30) {

	        		answer = answer + 1;
	        		
	        	}
	        	if (but_eight == 40) {

	        		answer = answer + 1;
	        		
	        	}
	        	if (but_five == 50) {
	        		answer = answer + 1;
	        		
	        	}
	        		
	        	// Partial credit is not kept. For example, П, Е, Т correct but А in slot four
	        	// gives answer 3, which takes the reset branch.
	        	if(answer == 5) {
	        	// Назначение картинки.
	    		Button menu_nextno = (Button) findViewById(R.id.menu_nextno);
	    		// Swaps the next-level button's background to show that it is now active,
	    		// alongside finish becoming 1 below.
	    		menu_nextno.setBackgroundResource(R.drawable.imenu_next);
	        	
	    		Button one_img = (Button) findViewById(R.id.one_img);
	    		one_img.setBackgroundResource(R.drawable.six_cockok);
	    		
	        	// Also makes the delete button ignore presses, so the solved board cannot be
	        	// cleared.
	        	finish = 1;
	      	    
	        	SharedPreferences mySharedPreferences;
	            mySharedPreferences = getSharedPreferences("Save", Activity.MODE_PRIVATE); 
	            // Reads the stored level, defaulting to 1 when no value has been saved yet.
	            Integer level = mySharedPreferences.getInt("Level",1); //поиск значения, если нет, то 1
	            
	            // Writes 59 only when the stored value is at or below 59, so a higher saved level
	            // is never lowered. For example, a stored 12 becomes 59, and a stored 70 stays 70.
	            // Checking again after a success rewrites the same 59.
	            if (level <= 59) {
	            SharedPreferences.Editor myEditor = mySharedPreferences.edit();
	            int n = 59;	      	    
	            myEditor.putInt("Level", n); 
	            myEditor.commit(); 
	            } 
	            
	        	} else {
        		
	        		 // Clears the board completely on a wrong answer, restoring the same state as
	        		 // onCreate, so the player starts the word over.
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
	        		 b_one.setText("Т");
	        		 b_two.setText("И");
	        		 b_three.setText("Ц");
	        		 b_four.setText("А");
	        		 b_five.setText("Х");
	        		 b_six.setText("П");
	        		 b_seven.setText("Е");
	        		 b_eight.setText("У");
	        		 
	        	}
			}
    	});
    	
    	// Кнопка удаления.
    	Button delete = (Button) findViewById(R.id.delete);
    	// Lets the player clear a partly entered word; it performs the same reset as a failed
    	// check.
    	delete.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// Skipped once the puzzle is solved, so the completed word stays visible.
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
	        		 b_one.setText("Т");
	        		 b_two.setText("И");
	        		 b_three.setText("Ц");
	        		 b_four.setText("А");
	        		 b_five.setText("Х");
	        		 b_six.setText("П");
	        		 b_seven.setText("Е");
	        		 b_eight.setText("У");
				}
			}
    	});
    	
    }

	/**
	 * Only the receive callback has a body; dismissal, failure, leaving the app and presenting
	 * leave the screen unchanged.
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
	public void onReceiveAd(Ad ad) {
		// Shows the interstitial as soon as the request started in onCreate has loaded. If loading
		// fails, onFailedToReceiveAd is called instead and no ad appears.
		interstitialAd.show();
		
	}
    
    
    
}
