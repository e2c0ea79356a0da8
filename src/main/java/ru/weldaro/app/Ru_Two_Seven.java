/*
 * Runs one word-building puzzle level. Eight letter buttons each move their letter into the first
 * empty slot of seven, and a check button compares where the letters went against one fixed
 * layout. Letter and slot state live in int fields that are shared by every click listener created
 * in onCreate. Each letter listener writes a code into its but_ field, and the check listener
 * later tests those codes. A passing check unlocks the forward button, swaps two images and raises
 * the saved level; a failing check, or the delete button before a pass, restores the starting
 * state. An interstitial ad is requested on creation and shown as soon as it loads.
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
 * The activity registers itself as the ad listener, so the AdListener callbacks at the end receive
 * the interstitial's events.
 */
public class Ru_Two_Seven extends Activity implements AdListener{
	/**
	 * Ad unit id passed to the InterstitialAd constructor in onCreate.
	 */
	private final String MY_PUBLISHER_ID = "ca-app-pub-0000000000000000/0000000000";
    /**
     * Kept as a field so that onReceiveAd can show the ad whose load onCreate started.
     */
    private InterstitialAd interstitialAd;
    /**
     * Each but_ field tracks one letter button. The value 1 means its letter is still available,
     * and 0 means the letter went into a slot the check does not accept for it. Any other value
     * (10, 20, 30, 40, 50 or 70) means the letter sits in the slot the check expects. Each min_
     * field is 1 once the slot of the same ordinal holds a letter, and 0 while that slot is empty.
     */
    int but_one, but_two, but_three, but_four, but_five, but_six, but_seven, but_eight, min_one, min_two, min_three, min_four, min_five, min_six, min_seven; 
	/**
	 * Becomes 1 only after a passing check; it enables the forward button and disables the delete
	 * button.
	 */
	int finish; 
	/**
	 * Builds the level in order: it starts the ad load, wires the menu button, labels the letter
	 * buttons, resets all state fields, then attaches the listeners that share that state.
	 */
	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ru_two_seven);
        interstitialAd = new InterstitialAd(this, MY_PUBLISHER_ID);
        interstitialAd.setAdListener(this);
        AdRequest adRequest = new AdRequest();
        // The ad is not shown here; onReceiveAd shows it once loading succeeds, and a failed load
        // is simply ignored.
        interstitialAd.loadAd(adRequest);
        
        Button menu_back = (Button) findViewById(R.id.menu_back); // кнопка Меню
        menu_back.setOnClickListener(new OnClickListener() { // клик по кнопке меню 
        	public void onClick(View v) {  
        		Intent intent = new Intent(Ru_Two_Seven.this, Menu.class);
        		startActivity(intent);
        		// Finishing this activity removes it from the back stack, so Back from the menu
        		// does not return to this level.
        		Ru_Two_Seven.this.finish(); 
        	}
        }); 
        
        Button b_one = (Button) findViewById(R.id.b_one); 
        // These labels must match the letter each listener writes into a slot and the letters the
        // check and delete buttons restore.
        b_one.setText("А");
        Button b_two = (Button) findViewById(R.id.b_two); 
        b_two.setText("Т"); 
        Button b_three = (Button) findViewById(R.id.b_three); 
        b_three.setText("К"); 
        Button b_four = (Button) findViewById(R.id.b_four); 
        b_four.setText("О"); 
        Button b_five = (Button) findViewById(R.id.b_five); 
        b_five.setText("П"); 
        Button b_six = (Button) findViewById(R.id.b_six); 
        b_six.setText("Р"); 
        Button b_seven = (Button) findViewById(R.id.b_seven); 
        b_seven.setText("О"); 
        Button b_eight = (Button) findViewById(R.id.b_eight); 
        b_eight.setText("Д"); 

        final Button m_one = (Button) findViewById(R.id.m_one);
        final Button m_two = (Button) findViewById(R.id.m_two); 
        final Button m_three = (Button) findViewById(R.id.m_three);
        final Button m_four = (Button) findViewById(R.id.m_four);
        final Button m_five = (Button) findViewById(R.id.m_five);
        final Button m_six = (Button) findViewById(R.id.m_six);
        final Button m_seven = (Button) findViewById(R.id.m_seven);
        		
        // Every field is reset on each creation, so a recreated activity starts the level from
        // scratch with all letters available and all slots empty.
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
        min_six = 0;
        min_seven = 0;
        
        // Every letter listener follows the same pattern. If its letter is still available, it
        // fills the lowest-numbered empty slot, clears its own label and marks itself used. If all
        // seven slots are already full, the chain falls through and the letter stays available. A
        // placed letter cannot be taken back on its own; only the delete button or a failed check
        // empties the slots.
        b_one.setOnClickListener(new OnClickListener() { 
        	public void onClick(View v) { 
        		if (but_one == 1) { 
        			if (min_one == 0)  { 
        				min_one = 1;  
        				but_one = 0; 
        				m_one.setText("А"); 
        				b_one.setText(""); 
        			} else if (min_two == 0) { 
        				min_two = 1;  
        				but_one = 0; 
        				m_two.setText("А"); 
        				b_one.setText(""); 
        			} else if (min_three == 0) { 
        				min_three = 1;  
        				but_one = 0; 
        				m_three.setText("А"); 
        				b_one.setText(""); 
        			} else if (min_four == 0) { 
        				min_four = 1;  
        				// Slot four is the only place this letter scores; 40 is the value the
        				// check requires, and any other slot leaves 0, which fails.
        				but_one = 40; 
        				m_four.setText("А"); 
        				b_one.setText(""); 
        			} else if (min_five == 0) { 
        				min_five = 1;  
        				but_one = 0; 
        				m_five.setText("А"); 
        				b_one.setText(""); 
        			} else if (min_six == 0) { 
        				min_six = 1;  
        				but_one = 0; 
        				m_six.setText("А"); 
        				b_one.setText(""); 
        			} else if (min_seven == 0) { 
        				min_seven = 1;  
        				but_one = 0; 
        				m_seven.setText("А"); 
        				b_one.setText(""); 
        			}
        		}        		
        	}	 
        }); 
        b_two.setOnClickListener(new OnClickListener() { 
        	public void onClick(View v) { 
        		// The check never reads but_two, and no slot gives this letter a code. Placing it
        		// only uses up a slot that a scoring letter needs. For example, with Т in slot
        		// one, nothing can put П there, so but_five can never become 10. A passing layout
        		// therefore leaves this button unused.
        		if (but_two == 1) { 
        			if (min_one == 0)  { 
        				min_one = 1;  
        				but_two = 0; 
        				m_one.setText("Т"); 
        				b_two.setText(""); 
        			} else if (min_two == 0) { 
        				min_two = 1;  
        				but_two = 0; 
        				m_two.setText("Т"); 
        				b_two.setText(""); 
        			} else if (min_three == 0) { 
        				min_three = 1;  
        				but_two = 0; 
        				m_three.setText("Т"); 
        				b_two.setText(""); 
        			} else if (min_four == 0) { 
        				min_four = 1;  
        				but_two = 0; 
        				m_four.setText("Т"); 
        				b_two.setText(""); 
        			} else if (min_five == 0) { 
        				min_five = 1;  
        				but_two = 0; 
        				m_five.setText("Т"); 
        				b_two.setText(""); 
        			} else if (min_six == 0) { 
        				min_six = 1;  
        				but_two = 0; 
        				m_six.setText("Т"); 
        				b_two.setText(""); 
        			} else if (min_seven == 0) { 
        				min_seven = 1;  
        				but_two = 0; 
        				m_seven.setText("Т"); 
        				b_two.setText(""); 
        			}
        		}        		
        	}	 
        });  
        b_three.setOnClickListener(new OnClickListener() { 
        	public void onClick(View v) { 
        		if (but_three == 1) { 
        			if (min_one == 0)  { 
        				min_one = 1;  
        				but_three = 0; 
        				m_one.setText("К"); 
        				b_three.setText(""); 
        			} else if (min_two == 0) { 
        				min_two = 1;  
        				but_three = 0; 
        				m_two.setText("К"); 
        				b_three.setText(""); 
        			} else if (min_three == 0) { 
        				min_three = 1;  
        				but_three = 0; 
        				m_three.setText("К"); 
        				b_three.setText(""); 
        			} else if (min_four == 0) { 
        				min_four = 1;  
        				but_three = 0; 
        				m_four.setText("К"); 
        				b_three.setText(""); 
        			} else if (min_five == 0) { 
        				min_five = 1;  
        				but_three = 0; 
        				m_five.setText("К"); 
        				b_three.setText(""); 
        			} else if (min_six == 0) { 
        				min_six = 1;  
        				but_three = 0; 
        				m_six.setText("К"); 
        				b_three.setText(""); 
        			} else if (min_seven == 0) { 
        				min_seven = 1;  
        				// For this letter only the seventh slot scores, with 70.
        				but_three = 70; 
        				m_seven.setText("К"); 
        				b_three.setText(""); 
        			}
        		}        		
        	}	 
        }); 
        b_four.setOnClickListener(new OnClickListener() { 
        	public void onClick(View v) { 
        		if (but_four == 1) { 
        			if (min_one == 0)  { 
        				min_one = 1;  
        				but_four = 0; 
        				m_one.setText("О"); 
        				b_four.setText(""); 
        			} else if (min_two == 0) { 
        				min_two = 1;  
        				// This О scores 20 in slot two or slot six, the two slots where the check
        				// wants an О. Either О button may therefore fill either of those slots.
        				but_four = 20; 
        				m_two.setText("О"); 
        				b_four.setText(""); 
        			} else if (min_three == 0) { 
        				min_three = 1;  
        				but_four = 0; 
        				m_three.setText("О"); 
        				b_four.setText(""); 
        			} else if (min_four == 0) { 
        				min_four = 1;  
        				but_four = 0; 
        				m_four.setText("О"); 
        				b_four.setText(""); 
        			} else if (min_five == 0) { 
        				min_five = 1;  
        				but_four = 0; 
        				m_five.setText("О"); 
        				b_four.setText(""); 
        			} else if (min_six == 0) { 
        				min_six = 1;  
        				but_four = 20; 
        				m_six.setText("О"); 
        				b_four.setText(""); 
        			} else if (min_seven == 0) { 
        				min_seven = 1;  
        				but_four = 0; 
        				m_seven.setText("О"); 
        				b_four.setText(""); 
        			}
        		}        		
        	}	 
        }); 
        b_five.setOnClickListener(new OnClickListener() { 
        	public void onClick(View v) { 
        		if (but_five == 1) { 
        			if (min_one == 0)  { 
        				min_one = 1;  
        				// Slot one is the only scoring slot for this letter, with 10.
        				but_five = 10; 
        				m_one.setText("П"); 
        				b_five.setText(""); 
        			} else if (min_two == 0) { 
        				min_two = 1;  
        				but_five = 0; 
        				m_two.setText("П"); 
        				b_five.setText(""); 
        			} else if (min_three == 0) { 
        				min_three = 1;  
        				but_five = 0; 
        				m_three.setText("П"); 
        				b_five.setText(""); 
        			} else if (min_four == 0) { 
        				min_four = 1;  
        				but_five = 0; 
        				m_four.setText("П"); 
        				b_five.setText(""); 
        			} else if (min_five == 0) { 
        				min_five = 1;  
        				but_five = 0; 
        				m_five.setText("П"); 
        				b_five.setText(""); 
        			} else if (min_six == 0) { 
        				min_six = 1;  
        				but_five = 0; 
        				m_six.setText("П"); 
        				b_five.setText(""); 
        			} else if (min_seven == 0) { 
        				min_seven = 1;  
        				but_five = 0; 
        				m_seven.setText("П"); 
        				b_five.setText(""); 
        			}
        		}        		
        	} 
        }); 
        b_six.setOnClickListener(new OnClickListener() { 
        	public void onClick(View v) { 
        		if (but_six == 1) { 
        			if (min_one == 0)  { 
        				min_one = 1;  
        				but_six = 0; 
        				m_one.setText("Р"); 
        				b_six.setText(""); 
        			} else if (min_two == 0) { 
        				min_two = 1;  
        				but_six = 0; 
        				m_two.setText("Р"); 
        				b_six.setText(""); 
        			} else if (min_three == 0) { 
        				min_three = 1;  
        				but_six = 0; 
        				m_three.setText("Р"); 
        				b_six.setText(""); 
        			} else if (min_four == 0) { 
        				min_four = 1;  
        				but_six = 0; 
        				m_four.setText("Р"); 
        				b_six.setText(""); 
        			} else if (min_five == 0) { 
        				min_five = 1;  
        				// This letter scores 50 only in slot five.
        				but_six = 50;
        				m_five.setText("Р"); 
        				b_six.setText(""); 
        			} else if (min_six == 0) { 
        				min_six = 1;  
        				but_six = 0; 
        				m_six.setText("Р"); 
        				b_six.setText(""); 
        			} else if (min_seven == 0) { 
        				min_seven = 1;  
        				but_six = 0; 
        				m_seven.setText("Р"); 
        				b_six.setText(""); 
        			}
        		}        		
        	}	 
        }); 
        b_seven.setOnClickListener(new OnClickListener() { 
        	public void onClick(View v) { 
        		if (but_seven == 1) { 
        			if (min_one == 0)  { 
        				min_one = 1;  
        				but_seven = 0; 
        				m_one.setText("О"); 
        				b_seven.setText(""); 
        			} else if (min_two == 0) { 
        				min_two = 1;  
        				// This button uses the same codes as the other О button, 20 in slot two or
        				// slot six.
        				but_seven = 20; 
        				m_two.setText("О"); 
        				b_seven.setText(""); 
        			} else if (min_three == 0) { 
        				min_three = 1;  
        				but_seven = 0; 
        				m_three.setText("О"); 
        				b_seven.setText(""); 
        			} else if (min_four == 0) { 
        				min_four = 1;  
        				but_seven = 0; 
        				m_four.setText("О"); 
        				b_seven.setText(""); 
        			} else if (min_five == 0) { 
        				min_five = 1;  
        				but_seven = 0; 
        				m_five.setText("О"); 
        				b_seven.setText(""); 
        			} else if (min_six == 0) { 
        				min_six = 1;  
        				but_seven = 20; 
        				m_six.setText("О"); 
        				b_seven.setText(""); 
        			} else if (min_seven == 0) { 
        				min_seven = 1;  
        				but_seven = 0; 
        				m_seven.setText("О"); 
        				b_seven.setText(""); 
        			}
        		}        		
        	}	 
        });
        b_eight.setOnClickListener(new OnClickListener() { 
        	public void onClick(View v) { 
        		if (but_eight == 1) { 
        			if (min_one == 0)  { 
        				min_one = 1;  
        				but_eight = 0; 
        				m_one.setText("Д"); 
        				b_eight.setText(""); 
        			} else if (min_two == 0) { 
        				min_two = 1;  
        				but_eight = 0; 
        				m_two.setText("Д"); 
        				b_eight.setText(""); 
        			} else if (min_three == 0) { 
        				min_three = 1;  
        				// This letter scores 30 only in slot three.
        				but_eight = 30; 
        				m_three.setText("Д"); 
        				b_eight.setText(""); 
        			} else if (min_four == 0) { 
        				min_four = 1;  
        				but_eight = 0; 
        				m_four.setText("Д"); 
        				b_eight.setText(""); 
        			} else if (min_five == 0) { 
        				min_five = 1;  
        				but_eight = 0; 
        				m_five.setText("Д"); 
        				b_eight.setText(""); 
        			} else if (min_six == 0) { 
        				min_six = 1;  
        				but_eight = 0; 
        				m_six.setText("Д");
        				b_eight.setText(""); 
        			} else if (min_seven == 0) { 
        				min_seven = 1;  
        				but_eight = 0; 
        				m_seven.setText("Д"); 
        				b_eight.setText(""); 
        			}
        		}        		
        	}	 
        }); 
        
        Button menu_nextno = (Button) findViewById(R.id.menu_nextno); // кнопка Вперед
        menu_nextno.setOnClickListener(new OnClickListener() { // клик по кнопке Вперед 
        	public void onClick(View v) { 
        		// The forward button is ignored until a passing check sets finish, so it does
        		// nothing while the level is unsolved.
        		if (finish == 1) {  
        			Intent intent = new Intent(Ru_Two_Seven.this, Ru_Two_Eight.class);
        			startActivity(intent);
        			Ru_Two_Seven.this.finish();  
        		}
        	} 
        });
        
        Button check = (Button) findViewById(R.id.check); // кнопка Проверить 
        check.setOnClickListener(new OnClickListener() {     
        	public void onClick(View v) { 
        		// Each scoring letter must carry its slot code. Read by slot, the passing layout
        		// is П, О, Д, А, Р, О, К in slots one to seven. The seven tests need seven
        		// distinct slots, so all of them pass only when Т was never placed.
        		boolean korzina = (but_one == 40);  
    			korzina &= (but_three == 70);  
    			korzina &= (but_four == 20);  
    			korzina &= (but_five == 10);  
    			korzina &= (but_six == 50);  
    			korzina &= (but_seven == 20);  
    			korzina &= (but_eight == 30);  

    			if (korzina) { 
        			Button menu_nextno = (Button) findViewById(R.id.menu_nextno);
        			// The new background marks the forward button as active.
        			menu_nextno.setBackgroundResource(R.drawable.imenu_next);
        			
        			Button one_img = (Button) findViewById(R.id.one_img);
        			// one_img switches to the picture for the solved level.
        			one_img.setBackgroundResource(R.drawable.two_giftok);

        			finish = 1;
        			
        			// For Save 
        			SharedPreferences Save = getSharedPreferences("Save", MODE_PRIVATE);
        			// The saved level defaults to 1 when nothing is stored yet. It is written as
        			// 18 only when the stored value is 18 or less, so a higher saved level
        			// survives replaying this one.
        			int LevelSave = Save.getInt("Level", 1);
        			if (LevelSave <= 18) {
        				SharedPreferences.Editor editor = Save.edit();
        				editor.putInt("Level", 18);
        				// commit writes synchronously and returns a success flag, which is not
        				// read here.
        				editor.commit();
                    }
        		} else {
        			// A failing layout clears every slot and restores every letter label, which is
        			// the same reset the delete button performs.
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
        			min_six = 0;
        			min_seven = 0;
        			
            		 m_one.setText("");
            		 m_two.setText("");
            		 m_three.setText("");
            		 m_four.setText("");
            		 m_five.setText("");
            		 m_six.setText("");
            		 m_seven.setText("");
            		 
            		 b_one.setText("А");
            	     b_two.setText("Т");
            	     b_three.setText("К");
            	     b_four.setText("О");
            	     b_five.setText("П");
            	     b_six.setText("Р");
            	     b_seven.setText("О");
            	     b_eight.setText("Д");
        		}
        	} 
        }); 
       
        Button delete = (Button) findViewById(R.id.delete); // кнопка Удалить
        delete.setOnClickListener(new OnClickListener() { 
        	public void onClick(View v) { 
        		// After a passing check this button does nothing, so the solved layout stays on
        		// screen.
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
        			min_six = 0;
        			min_seven = 0;
        			
            		 m_one.setText("");
            		 m_two.setText("");
            		 m_three.setText("");
            		 m_four.setText("");
            		 m_five.setText("");
            		 m_six.setText("");
            		 m_seven.setText("");
            		 
            		 b_one.setText("А");
            	     b_two.setText("Т");
            	     b_three.setText("К");
            	     b_four.setText("О");
            	     b_five.setText("П");
            	     b_six.setText("Р");
            	     b_seven.setText("О");
            	     b_eight.setText("Д");   
        		}
        	} 
        }); 
    }

	/**
	 * Nothing needs to happen when the ad screen closes, because the level's state does not depend
	 * on the ad.
	 */
	@Override
	public void onDismissScreen(Ad arg0) {
		
	}

	/**
	 * A failed ad load is dropped without a retry, and the level runs without an ad.
	 */
	@Override
	public void onFailedToReceiveAd(Ad arg0, ErrorCode arg1) {
		
	}

	/**
	 * Leaving the app through the ad needs no handling; the level's fields are kept while the
	 * activity lives.
	 */
	@Override
	public void onLeaveApplication(Ad arg0) {
		
	}

	/**
	 * Presenting the ad needs no extra handling here.
	 */
	@Override
	public void onPresentScreen(Ad arg0) {
		
	}

	/**
	 * Shows the interstitial as soon as it finishes loading, which may happen while the player is
	 * partway through the level.
	 */
	@Override
	public void onReceiveAd(Ad arg0) {
		interstitialAd.show();
	}
}
