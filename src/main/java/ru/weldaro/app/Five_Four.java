/*
 * Runs one word puzzle screen: eight letter buttons are tapped to fill six answer slots in order,
 * and a check button tests the arrangement. Each letter button has a state field that is 1 while
 * it can still be placed. Placing it clears the button, fills the first empty slot and sets the
 * field to 0, or to a marker value when the letter landed in a slot the check looks for. The check
 * passes only if all six markers are present; it then marks the level done, unlocks the next
 * button and records progress in shared preferences, and otherwise it restores the starting
 * letters, as the delete button also does. An interstitial ad is requested on creation and shown
 * as soon as it arrives.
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
 * Implements AdListener so the interstitial created in onCreate reports back here; only
 * onReceiveAd acts on it.
 */
public class Five_Four extends Activity implements AdListener {
	
    /**
     * State per letter button: 1 means still available, 0 means placed in a slot the check
     * ignores, and 10, 20, 30 or 50 mark a placement the check looks for. Any value other than 1
     * blocks further taps on that button until a reset.
     */
    int but_one, but_two, but_three, but_four, but_five, but_six, but_seven, but_eight;
    /**
     * 1 when the matching answer slot holds a letter, 0 when empty; every tap fills the first
     * slot, from one to six, that is still 0.
     */
    int min_one, min_two, min_three, min_four, min_five, min_six;
    /**
     * Set to 1 only after a successful check; it lets the next-level button proceed and makes
     * delete do nothing.
     */
    int finish;
    
	/**
	 * Ad unit id passed to the interstitial.
	 */
	private final String MY_PUBLISHER_ID = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
	private InterstitialAd interstitialAd;
	
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.five_four);
        
        
        // The ad is loaded at start-up, and onReceiveAd shows it as soon as loading succeeds, so
        // it may appear over the puzzle.
        interstitialAd = new InterstitialAd(this,  MY_PUBLISHER_ID);
		interstitialAd.setAdListener(this);
		AdRequest adRequest = new AdRequest();
		interstitialAd.loadAd(adRequest);
		
		//Menu		
		final Button menu_back = (Button) findViewById(R.id.menu_back);
        
		// Going back to the menu finishes this activity, so puzzle state is not kept; coming back
		// starts again from the initial letters.
		menu_back.setOnClickListener(new View.OnClickListener() {
            //Интент для вызова новой активити по нажатию на кнопку
        	@Override
			public void onClick(View v) {
				Intent intent = new Intent(Five_Four.this, Menu.class);
				//Запуск интента
				startActivity(intent);        	
        		finish();
			}
        });
        //Button
        
        final Button b_one = (Button) findViewById(R.id.b_one);
        // Initial letters; the reset branches of check and delete must restore the same letter to
        // each button.
        b_one.setText("A");
        final Button b_two = (Button) findViewById(R.id.b_two);
        b_two.setText("T");
        final Button b_three = (Button) findViewById(R.id.b_three);
        b_three.setText("E");
        final Button b_four = (Button) findViewById(R.id.b_four);
        b_four.setText("E");
        final Button b_five = (Button) findViewById(R.id.b_five);
        b_five.setText("F");
        final Button b_six = (Button) findViewById(R.id.b_six);
        b_six.setText("F");
        final Button b_seven = (Button) findViewById(R.id.b_seven);
        b_seven.setText("O");
        final Button b_eight = (Button) findViewById(R.id.b_eight);
        b_eight.setText("C");
       //Answer slots
        final Button m_one = (Button) findViewById(R.id.m_one);
        final Button m_two = (Button) findViewById(R.id.m_two);
        final Button m_three = (Button) findViewById(R.id.m_three);
        final Button m_four = (Button) findViewById(R.id.m_four);
        final Button m_five = (Button) findViewById(R.id.m_five);
        final Button m_six = (Button) findViewById(R.id.m_six);
        
        //Значение
        //Для кнопок
        finish = 0;
        // Every letter starts available (1) and every slot empty (0); both reset branches repeat
        // exactly these values.
        but_one = 1;
        but_two = 1;
        but_three = 1;
        but_four = 1;
        but_five = 1;
        but_six = 1;
        but_seven = 1;
        but_eight = 1;
        //Для слотов ответа
        min_one = 0;
        min_two = 0; 
        min_three = 0; 
        min_four = 0;
        min_five = 0;
        min_six = 0;	
        
        // Placing A: the if-else chain picks the first empty slot, so with slots one and two
        // filled, A goes to slot three. The check never tests A, so its state always becomes 0 and
        // it only uses up a slot.
        b_one.setOnClickListener(new View.OnClickListener() {
        	@Override
			public void onClick(View v) {
        		//Если условия выполняются
        		if(but_one == 1) {
            		//Проверка
        			if (min_one == 0){
        				min_one = 1;
        				but_one = 0;
        				m_one.setText("A");
        				b_one.setText("");
        			} else if (min_two == 0){
        				min_two = 1;
        				but_one = 0;
        				m_two.setText("A");
        				b_one.setText("");
        			}else if (min_three == 0){
        				min_three = 1;
        				but_one = 0;
        				m_three.setText("A");
        				b_one.setText("");
        			}else if (min_four == 0){
        				min_four = 1;
        				but_one = 0;
        				m_four.setText("A");
        				b_one.setText("");
        			}else if (min_five == 0){
        				min_five = 1;
        				but_one = 0;
        				m_five.setText("A");
        				b_one.setText("");
        			}else if (min_six == 0){
        				min_six = 1;
        				but_one = 0;
        				m_six.setText("A");
        				b_one.setText("");
        			}
        		}
        	}
        });
        // T follows the same rule as A: it is never part of the accepted answer, so placing it can
        // only make the check fail.
        b_two.setOnClickListener(new View.OnClickListener() {
        	@Override
			public void onClick(View v) {
        		//Если условия выполняются
        		if(but_two == 1) {
            		//Проверка
        			if (min_one == 0){
        				min_one = 1;
        				but_two = 0;
        				m_one.setText("T");
        				b_two.setText("");
        			} else if (min_two == 0){
        				min_two = 1;
        				but_two = 0;
        				m_two.setText("T");
        				b_two.setText("");
        			}else if (min_three == 0){
        				min_three = 1;
        				but_two = 0;
        				m_three.setText("T");
        				b_two.setText("");
        			}else if (min_four == 0){
        				min_four = 1;
        				but_two = 0;
        				m_four.setText("T");
        				b_two.setText("");
        			}else if (min_five == 0){
        				min_five = 1;
        				but_two = 0;
        				m_five.setText("T");
        				b_two.setText("");
        			}else if (min_six == 0){
        				min_six = 1;
        				but_two = 0;
        				m_six.setText("T");
        				b_two.setText("");
        			}
        		}
        	}
        });
        // E counts toward the answer only when it lands in slot five or six, which sets the marker
        // 50; in slots one to four it gets 0. For example, after five other letters fill slots one
        // to five, tapping E puts it in slot six with but_three = 50.
        b_three.setOnClickListener(new View.OnClickListener() {
        	@Override
			public void onClick(View v) {
        		//Если условия выполняются
        		if(but_three == 1) {
            		//Проверка
        			if (min_one == 0){
        				min_one = 1;
        				but_three = 0;
        				m_one.setText("E");
        				b_three.setText("");
        			} else if (min_two == 0){
        				min_two = 1;
        				but_three = 0;
        				m_two.setText("E");
        				b_three.setText("");
        			}else if (min_three == 0){
        				min_three = 1;
        				but_three = 0;
        				m_three.setText("E");
        				b_three.setText("");
        			}else if (min_four == 0){
        				min_four = 1;
        				but_three = 0;
        				m_four.setText("E");
        				b_three.setText("");
        			}else if (min_five == 0){
        				min_five = 1;
        				but_three = 50;
        				m_five.setText("E");
        				b_three.setText("");
        			}else if (min_six == 0){
        				min_six = 1;
        				but_three = 50;
        				m_six.setText("E");
        				b_three.setText("");
        			}
        		}
        	}
        });
        // The second E mirrors the first, so either E can fill slot five or six and the check
        // still sees both markers of 50.
        b_four.setOnClickListener(new View.OnClickListener() {
        	@Override
			public void onClick(View v) {
        		//Если условия выполняются
        		if(but_four == 1) {
            		//Проверка
        			if (min_one == 0){
        				min_one = 1;
        				but_four = 0;
        				m_one.setText("E");
        				b_four.setText("");
        			} else if (min_two == 0){
        				min_two = 1;
        				but_four = 0;
        				m_two.setText("E");
        				b_four.setText("");
        			}else if (min_three == 0){
        				min_three = 1;
        				but_four = 0;
        				m_three.setText("E");
        				b_four.setText("");
        			}else if (min_four == 0){
        				min_four = 1;
        				but_four = 0;
        				m_four.setText("E");
        				b_four.setText("");
        			}else if (min_five == 0){
        				min_five = 1;
        				but_four = 50;
        				m_five.setText("E");
        				b_four.setText("");
        			}else if (min_six == 0){
        				min_six = 1;
        				but_four = 50;
        				m_six.setText("E");
        				b_four.setText("");
        			}
        		}
        	}
        });
        // F is expected in slot three or four, marked with 30; the two F buttons are
        // interchangeable in the same way as the two E buttons.
        b_five.setOnClickListener(new View.OnClickListener() {
        	@Override
			public void onClick(View v) {
        		//Если условия выполняются
        		if(but_five == 1) {
            		//Проверка
        			if (min_one == 0){
        				min_one = 1;
        				but_five = 0;
        				m_one.setText("F");
        				b_five.setText("");
        			} else if (min_two == 0){
        				min_two = 1;
        				but_five = 0;
        				m_two.setText("F");
        				b_five.setText("");
        			}else if (min_three == 0){
        				min_three = 1;
        				but_five = 30;
        				m_three.setText("F");
        				b_five.setText("");
        			}else if (min_four == 0){
        				min_four = 1;
        				but_five = 30;
        				m_four.setText("F");
        				b_five.setText("");
        			}else if (min_five == 0){
        				min_five = 1;
        				but_five = 0;
        				m_five.setText("F");
        				b_five.setText("");
        			}else if (min_six == 0){
        				min_six = 1;
        				but_five = 0;
        				m_six.setText("F");
        				b_five.setText("");
        			}
        		}
        	}
        });
        // Same rule as the other F: slot three or four sets 30, and any other slot sets 0.
        b_six.setOnClickListener(new View.OnClickListener() {
        	@Override
			public void onClick(View v) {
        		//Если условия выполняются
        		if(but_six == 1) {
            		//Проверка
        			if (min_one == 0){
        				min_one = 1;
        				but_six = 0;
        				m_one.setText("F");
        				b_six.setText("");
        			} else if (min_two == 0){
        				min_two = 1;
        				but_six = 0;
        				m_two.setText("F");
        				b_six.setText("");
        			}else if (min_three == 0){
        				min_three = 1;
        				but_six = 30;
        				m_three.setText("F");
        				b_six.setText("");
        			}else if (min_four == 0){
        				min_four = 1;
        				but_six = 30;
        				m_four.setText("F");
        				b_six.setText("");
        			}else if (min_five == 0){
        				min_five = 1;
        				but_six = 0;
        				m_five.setText("F");
        				b_six.setText("");
        			}else if (min_six == 0){
        				min_six = 1;
        				but_six = 0;
        				m_six.setText("F");
        				b_six.setText("");
        			}
        		}
        	}
        });

        // O is expected only in slot two, marked with 20.
        b_seven.setOnClickListener(new View.OnClickListener() {
        	@Override
			public void onClick(View v) {
        		//Если условия выполняются
        		if(but_seven == 1) {
            		//Проверка
        			if (min_one == 0){
        				min_one = 1;
        				but_seven = 0;
        				m_one.setText("O");
        				b_seven.setText("");
        			} else if (min_two == 0){
        				min_two = 1;
        				but_seven = 20;
        				m_two.setText("O");
        				b_seven.setText("");
        			}else if (min_three == 0){
        				min_three = 1;
        				but_seven = 0;
        				m_three.setText("O");
        				b_seven.setText("");
        			}else if (min_four == 0){
        				min_four = 1;
        				but_seven = 0;
        				m_four.setText("O");
        				b_seven.setText("");
        			}else if (min_five == 0){
        				min_five = 1;
        				but_seven = 0;
        				m_five.setText("O");
        				b_seven.setText("");
        			}else if (min_six == 0){
        				min_six = 1;
        				but_seven = 0;
        				m_six.setText("O");
        				b_seven.setText("");
        			}
        		}
        	}
        });
        // C is expected only in slot one, marked with 10, so it must be the first letter placed
        // after a reset.
        b_eight.setOnClickListener(new View.OnClickListener() {
        	@Override
			public void onClick(View v) {
        		//Если условия выполняются
        		if(but_eight == 1) {
            		//Проверка
        			if (min_one == 0){
        				min_one = 1;
        				but_eight = 10;
        				m_one.setText("C");
        				b_eight.setText("");
        			} else if (min_two == 0){
        				min_two = 1;
        				but_eight = 0;
        				m_two.setText("C");
        				b_eight.setText("");
        			}else if (min_three == 0){
        				min_three = 1;
        				but_eight = 0;
        				m_three.setText("C");
        				b_eight.setText("");
        			}else if (min_four == 0){
        				min_four = 1;
        				but_eight = 0;
        				m_four.setText("C");
        				b_eight.setText("");
        			}else if (min_five == 0){
        				min_five = 1;
        				but_eight = 0;
        				m_five.setText("C");
        				b_eight.setText("");
        			}else if (min_six == 0){
        				min_six = 1;
        				but_eight = 0;
        				m_six.setText("C");
        				b_eight.setText("");
        			}
        		}
        	}
        });
        //Next No
        final Button menu_nextno = (Button) findViewById(R.id.menu_nextno);
        
        
        // Taps are ignored until the check has passed and set finish to 1.
        menu_nextno.setOnClickListener(new View.OnClickListener() {
            //Интент для вызова новой активити по нажатию на кнопку
        	@Override
			public void onClick(View v) {
        		if (finish == 1) {
        			Intent intent = new Intent(Five_Four.this, Five_Five.class);
        			//Запуск интента
        			startActivity(intent);
        			finish(); 
        		} 
			}
        });
        //Check
        final Button check = (Button) findViewById(R.id.check);
        
        
        check.setOnClickListener(new View.OnClickListener() {
        	public void onClick(View v) {
        		// Each flag is true only if that letter sits in its expected slot. but_one and
        		// but_two are not tested: once all six required placements hold, every slot is
        		// full, so A and T cannot be in any slot.
        		Boolean c = (but_three == 50);
        		Boolean d = (but_four == 50) ;
        		Boolean e = (but_five == 30) ;
        		Boolean f = (but_six == 30) ;
        		Boolean g = (but_seven == 20) ;
        		Boolean h = (but_eight == 10) ;
        		// All six flags must hold, so the accepted layout is C, O, F, F, E, E in slots one
        		// to six, with either copy of E and of F in either of its two slots.
        		if (c&d&e&f&g&h) {
        			// Finds the next button again and swaps its background to show it is active;
        			// setting finish below is what actually lets its listener move on.
        			final Button menu_nextno = (Button) findViewById(R.id.menu_nextno);
        			menu_nextno.setBackgroundResource(R.drawable.imenu_next);
        			final Button one_img = (Button) findViewById(R.id.one_img);
            		one_img.setBackgroundResource(R.drawable.five_coffeeok);
            		finish = 1;
            		//Save
            		SharedPreferences sPref;// для сохранений  
            		// When no level has been stored yet, the default
            		// is 1.
            		sPref = getSharedPreferences("Save", MODE_PRIVATE); // Объявление 
            		//Значение нашей переменной
            		int level = sPref.getInt("Level", 1); //Создаем переменную с именем level и копируем в нее значение из памяти 
            		// Only raises saved progress: a stored 30 becomes 45, while a stored 50 stays
            		// 50, so replaying an earlier level never lowers it. commit writes
            		// synchronously before the handler returns.
            		if (level <= 45) { // Проверка условий 
            			SharedPreferences.Editor ed = sPref.edit();
            			ed.putInt("Level", 45);
            			ed.commit();
            		}
        		} else { 
    				// A failed check clears the whole board rather than marking single mistakes,
    				// restoring the same state onCreate set up.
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
    				m_one.setText("");
    				m_two.setText("");
    		        m_three.setText("");
    				m_four.setText("");
    				m_five.setText("");
    				m_six.setText("");
    				b_one.setText("A");
    				b_two.setText("T");
    				b_three.setText("E");
    				b_four.setText("E");
    				b_five.setText("F");
    				b_six.setText("F");
    				b_seven.setText("O");
    				b_eight.setText("C");	
    			}
        	}
        });
        //Delete
        final Button delete = (Button) findViewById(R.id.delete);
        
        
        delete.setOnClickListener(new View.OnClickListener() {
        	public void onClick(View v) {
        		// After a pass the board is frozen: the empty branch keeps the solved letters in
        		// place.
        		if (finish == 1) {
        		} else{ 
    				// Otherwise delete performs the same full reset as a failed check.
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
    				m_one.setText("");
    				m_two.setText("");
    		        m_three.setText("");
    				m_four.setText("");
    				m_five.setText("");
    				m_six.setText("");
    				b_one.setText("A");
    				b_two.setText("T");
    				b_three.setText("E");
    				b_four.setText("E");
    				b_five.setText("F");
    				b_six.setText("F");
    				b_seven.setText("O");
    				b_eight.setText("C");	
    			}
        	}
        });
    }
	/**
	 * The remaining ad callbacks take no action.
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
		// Shows the interstitial the moment it finishes loading, whatever the user is doing on the
		// puzzle.
		interstitialAd.show();
		
	}
}
