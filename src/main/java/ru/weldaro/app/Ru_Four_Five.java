/*
 * Runs one letter puzzle level. The player taps eight letter buttons to fill six slots from left
 * to right, and the check button accepts the level only when each of six specific letters sits in
 * its own slot. All click handlers share per-button and per-slot int flags held as fields. Each
 * letter tap reads the slot flags to find the first free slot and writes its own button flag,
 * while the check handler reads only the button flags. A pass marks the level finished, unlocks
 * the next button and stores progress in shared preferences; a fail or the delete button restores
 * the starting state.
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
 * The activity is the listener of its own interstitial ad, so the callbacks below decide what
 * happens when that ad loads.
 */
public class Ru_Four_Five extends Activity implements AdListener {
	
	/**
	 * Ad unit id passed to the InterstitialAd constructor in onCreate.
	 */
	private final String MY_PUBLISHER_ID = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";  
    private InterstitialAd interstitialAd;
    
    /**
     * Set to 1 only by a successful check and reset only in onCreate. While it is 1, the next
     * button works and the delete button does nothing.
     */
    int finish; //проверка пройдено или нет уровень
    
    /**
     * Each but_* flag tracks its letter button. 1 means the letter can still be tapped and 0 means
     * it was placed. 10, 20, 30, 40, 50 or 60 means it was placed in the one slot the check
     * handler expects for it. Any value other than 1 blocks further taps until a reset.
     */
    int but_one; //кнопка 1
    int but_two; //кнопка 2
    int but_three; //кнопка 3
    int but_four; //кнопка 4
    int but_five; //кнопка 5
    int but_six; //кнопка 6
    int but_seven; //кнопка 7
    int but_eight; //кнопка 8
     
    /**
     * Slot flags are 0 for empty and 1 for filled. Letter handlers scan them from min_one to
     * min_six and fill the first 0, so slots always fill in order.
     */
    int min_one; //это поле 1
    int min_two; //это поле 2 
    int min_three; //это поле 3
    int min_four; //это поле 4
    int min_five; //это поле 5
    int min_six; //это поле 6

	/**
	 * Called by the ad library once the interstitial requested in onCreate has loaded, and
	 * displays it at once.
	 */
	public void onReceiveAd(Ad arg0) {
	    //Показать полноэкранное объявление. 
	    interstitialAd.show();  
	}  
	      
	/**
	 * The remaining callbacks are empty, so a failed load simply means no ad appears and the level
	 * carries on.
	 */
	public void onPresentScreen(Ad arg0) {  
	}
	      
	public void onLeaveApplication(Ad arg0) {  
	}
	    
	public void onFailedToReceiveAd(Ad arg0, ErrorCode arg1) {  
	} 
	      
	public void onDismissScreen(Ad arg0) {  
	}
    
	protected void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
	setContentView(R.layout.ru_four_five);
	   
	interstitialAd = new InterstitialAd(this, MY_PUBLISHER_ID);  
	interstitialAd.setAdListener(this);
	       
	AdRequest adRequest = new AdRequest(); 
	interstitialAd.loadAd(adRequest); 
	    
	// Returns to the menu; finish() removes this level from the back stack, which drops any
	// unchecked progress kept in the fields.
	final Button menu_back = (Button) findViewById(R.id.menu_back);
	menu_back.setOnClickListener(new OnClickListener() { 
		public void onClick(View v) {
			Intent intent = new Intent(Ru_Four_Five.this, Menu.class);
	    	startActivity(intent);
	    	finish();	
		} 
	} );
	
	// The check-failure and delete resets restore these same eight starting texts, so all three
	// places must change together.
	final Button b_one=(Button) findViewById(R.id.b_one);
	b_one.setText("И");
		
	final Button b_two=(Button) findViewById(R.id.b_two);
	b_two.setText("К");
	
	final Button b_three=(Button) findViewById(R.id.b_three);
	b_three.setText("С");
	
	final Button b_four=(Button) findViewById(R.id.b_four);
	b_four.setText("Ь");
		
	final Button b_five=(Button) findViewById(R.id.b_five);
	b_five.setText("Я");
	
	final Button b_six=(Button) findViewById(R.id.b_six);
	b_six.setText("В");
	
	final Button b_seven=(Button) findViewById(R.id.b_seven);
	b_seven.setText("А");
	
	final Button b_eight=(Button) findViewById(R.id.b_eight);
	b_eight.setText("Н");

	// The six slot buttons get no listeners; they only display placed letters.
	final Button m_one=(Button) findViewById(R.id.m_one);
	
	final Button m_two=(Button) findViewById(R.id.m_two);
	
	final Button m_three=(Button) findViewById(R.id.m_three);
	
	final Button m_four=(Button) findViewById(R.id.m_four);
	
	final Button m_five=(Button) findViewById(R.id.m_five);
	
	final Button m_six=(Button) findViewById(R.id.m_six);
	
	// Starting state: level not passed, every letter available, every slot empty.
	finish = 0; //не пройдено
	
	but_one = 1; //активность 1 кнопки
	but_two = 1; //активность 2 кнопки 
	but_three = 1; //активность 3 кнопки
	but_four = 1;
	but_five = 1;
	but_six = 1;
	but_seven = 1;
	but_eight = 1;
	
	min_one = 0; //активность 1 поля
	min_two = 0; //активность 2 поля
	min_three = 0; //активность 3 поля
	min_four = 0;
	min_five = 0;
	min_six = 0;
	
	// Every letter handler follows the same pattern: if its letter is available, it goes into the
	// first empty slot, that slot is marked full and the button is blanked. When all six slots are
	// full, no branch matches, so the tap is ignored and the letter stays available. Example:
	// tapping И with slots 1 and 2 full puts И in slot 3.
	b_one.setOnClickListener(new OnClickListener() { 
		public void onClick(View v) {
			if(but_one==1)
			{
				if(min_one == 0)
				{
					min_one = 1;
					but_one = 0;
					m_one.setText("И"); 
					b_one.setText("");
				}
				else if (min_two == 0)
				{
					min_two = 1;
					but_one = 0;
					m_two.setText("И"); 
					b_one.setText("");
				}
				else if (min_three == 0)
				{
					min_three = 1;
					// Slot 3 is И's expected position, so the flag gets marker 30 instead of 0 for
					// the check handler to find.
					but_one = 30;
					m_three.setText("И"); 
					b_one.setText("");
				}
				else if (min_four == 0)
				{
					min_four = 1;
					but_one = 0;
					m_four.setText("И"); 
					b_one.setText("");
				}
				else if (min_five == 0)
				{
					min_five = 1;
					but_one = 0;
					m_five.setText("И"); 
					b_one.setText("");
				}
				else if (min_six == 0)
				{
					min_six = 1;
					but_one = 0;
					m_six.setText("И"); 
					b_one.setText("");
				}
			}
		}
	});
	
	// No branch for К sets a marker, so placing it never counts toward a pass. Since a pass needs
	// all six slots to hold marked letters, any layout using К fails.
	b_two.setOnClickListener(new OnClickListener() { 
		public void onClick(View v) {
			if(but_two==1)
			{
				if(min_one == 0)
				{
					min_one = 1;
					but_two = 0;
					m_one.setText("К"); 
					b_two.setText("");
				}
				else if (min_two == 0)
				{
					min_two = 1;
					but_two = 0;
					m_two.setText("К"); 
					b_two.setText("");
				}
				else if (min_three == 0)
				{
					min_three = 1;
					but_two = 0;
					m_three.setText("К"); 
					b_two.setText("");
				}
				else if (min_four == 0)
				{
					min_four = 1;
					but_two = 0;
					m_four.setText("К"); 
					b_two.setText("");
				}
				else if (min_five == 0)
				{
					min_five = 1;
					but_two = 0;
					m_five.setText("К"); 
					b_two.setText("");
				}
				else if (min_six == 0)
				{
					min_six = 1;
					but_two = 0;
					m_six.setText("К"); 
					b_two.setText("");
				}
			}
		}
	});
	
	b_three.setOnClickListener(new OnClickListener() { 
		public void onClick(View v) {
			if(but_three==1)
			{
				if(min_one == 0)
				{
					min_one = 1;
					// С is expected in slot 1, so it gets marker 10.
					but_three = 10;
					m_one.setText("С"); 
					b_three.setText("");
				}
				else if (min_two == 0)
				{
					min_two = 1;
					but_three = 0;
					m_two.setText("С"); 
					b_three.setText("");
				}
				else if (min_three == 0)
				{
					min_three = 1;
					but_three = 0;
					m_three.setText("С"); 
					b_three.setText("");
				}
				else if (min_four == 0)
				{
					min_four = 1;
					but_three = 0;
					m_four.setText("С"); 
					b_three.setText("");
				}
				else if (min_five == 0)
				{
					min_five = 1;
					but_three = 0;
					m_five.setText("С"); 
					b_three.setText("");
				}
				else if (min_six == 0)
				{
					min_six = 1;
					but_three = 0;
					m_six.setText("С"); 
					b_three.setText("");
				}
			}
		}
	});
	
	b_four.setOnClickListener(new OnClickListener() { 
		public void onClick(View v) {
			if(but_four==1)
			{
				if(min_one == 0)
				{
					min_one = 1;
					but_four = 0;
					m_one.setText("Ь"); 
					b_four.setText("");
				}
				else if (min_two == 0)
				{
					min_two = 1;
					but_four = 0;
					m_two.setText("Ь"); 
					b_four.setText("");
				}
				else if (min_three == 0)
				{
					min_three = 1;
					but_four = 0;
					m_three.setText("Ь"); 
					b_four.setText("");
				}
				else if (min_four == 0)
				{
					min_four = 1;
					but_four = 0;
					m_four.setText("Ь"); 
					b_four.setText("");
				}
				else if (min_five == 0)
				{
					min_five = 1;
					// Ь is expected in slot 5, so it gets marker 50.
					but_four = 50;
					m_five.setText("Ь"); 
					b_four.setText("");
				}
				else if (min_six == 0)
				{
					min_six = 1;
					but_four = 0;
					m_six.setText("Ь"); 
					b_four.setText("");
				}
			}
		}
	});
	
	b_five.setOnClickListener(new OnClickListener() { 
		public void onClick(View v) {
			if(but_five==1)
			{
				if(min_one == 0)
				{
					min_one = 1;
					but_five = 0;
					m_one.setText("Я"); 
					b_five.setText("");
				}
				else if (min_two == 0)
				{
					min_two = 1;
					but_five = 0;
					m_two.setText("Я"); 
					b_five.setText("");
				}
				else if (min_three == 0)
				{
					min_three = 1;
					but_five = 0;
					m_three.setText("Я"); 
					b_five.setText("");
				}
				else if (min_four == 0)
				{
					min_four = 1;
					but_five = 0;
					m_four.setText("Я"); 
					b_five.setText("");
				}
				else if (min_five == 0)
				{
					min_five = 1;
					but_five = 0;
					m_five.setText("Я"); 
					b_five.setText("");
				}
				else if (min_six == 0)
				{
					min_six = 1;
					// Я is expected in slot 6, so it gets marker 60.
					but_five = 60;
					m_six.setText("Я"); 
					b_five.setText("");
				}
			}
		}
	});
	
	b_six.setOnClickListener(new OnClickListener() { 
		public void onClick(View v) {
			if(but_six==1)
			{
				if(min_one == 0)
				{
					min_one = 1;
					but_six = 0;
					m_one.setText("В"); 
					b_six.setText("");
				}
				else if (min_two == 0)
				{
					min_two = 1;
					// В is expected in slot 2, so it gets marker 20.
					but_six = 20;
					m_two.setText("В"); 
					b_six.setText("");
				}
				else if (min_three == 0)
				{
					min_three = 1;
					but_six = 0;
					m_three.setText("В"); 
					b_six.setText("");
				}
				else if (min_four == 0)
				{
					min_four = 1;
					but_six = 0;
					m_four.setText("В"); 
					b_six.setText("");
				}
				else if (min_five == 0)
				{
					min_five = 1;
					but_six = 0;
					m_five.setText("В"); 
					b_six.setText("");
				}
				else if (min_six == 0)
				{
					min_six = 1;
					but_six = 0;
					m_six.setText("В"); 
					b_six.setText("");
				}
			}
		}
	});
	
	// Like К, А never gets a marker, so any arrangement that places it fails the check.
	b_seven.setOnClickListener(new OnClickListener() { 
		public void onClick(View v) {
			if(but_seven==1)
			{
				if(min_one == 0)
				{
					min_one = 1;
					but_seven = 0;
					m_one.setText("А"); 
					b_seven.setText("");
				}
				else if (min_two == 0)
				{
					min_two = 1;
					but_seven = 0;
					m_two.setText("А"); 
					b_seven.setText("");
				}
				else if (min_three == 0)
				{
					min_three = 1;
					but_seven = 0;
					m_three.setText("А"); 
					b_seven.setText("");
				}
				else if (min_four == 0)
				{
					min_four = 1;
					but_seven = 0;
					m_four.setText("А"); 
					b_seven.setText("");
				}
				else if (min_five == 0)
				{
					min_five = 1;
					but_seven = 0;
					m_five.setText("А"); 
					b_seven.setText("");
				}
				else if (min_six == 0)
				{
					min_six = 1;
					but_seven = 0;
					m_six.setText("А"); 
					b_seven.setText("");
				}
			}
		}
	});
	
	b_eight.setOnClickListener(new OnClickListener() { 
		public void onClick(View v) {
			if(but_eight==1)
			{
				if(min_one == 0)
				{
					min_one = 1;
					but_eight = 0;
					m_one.setText("Н"); 
					b_eight.setText("");
				}
				else if (min_two == 0)
				{
					min_two = 1;
					but_eight = 0;
					m_two.setText("Н"); 
					b_eight.setText("");
				}
				else if (min_three == 0)
				{
					min_three = 1;
					but_eight = 0;
					m_three.setText("Н"); 
					b_eight.setText("");
				}
				else if (min_four == 0)
				{
					min_four = 1;
					// Н is expected in slot 4, so it gets marker 40.
					but_eight = 40;
					m_four.setText("Н"); 
					b_eight.setText("");
				}
				else if (min_five == 0)
				{
					min_five = 1;
					but_eight = 0;
					m_five.setText("Н"); 
					b_eight.setText("");
				}
				else if (min_six == 0)
				{
					min_six = 1;
					but_eight = 0;
					m_six.setText("Н"); 
					b_eight.setText("");
				}
			}
		}
	});
	
	// Leads to the rate screen only after a pass; before that, taps are ignored.
	final Button menu_nextno = (Button) findViewById(R.id.menu_nextno);
	menu_nextno.setOnClickListener(new OnClickListener() { 
		public void onClick(View v) {
			if (finish==1)
			{
				Intent intent = new Intent(Ru_Four_Five.this, Ru_Four_Five_Rate.class);
				startActivity(intent);
				finish();
			}
		}
	});
	
	//кнопка ПРОВЕРИТЬ
	final Button check=(Button) findViewById(R.id.check);
	// Counts letters sitting in their expected slot. fin ranges from 0 to 6 and reaches 6 only
	// when the slots read С, В, И, Н, Ь, Я from left to right.
	check.setOnClickListener(new OnClickListener() { 
		public void onClick(View v) {
			int fin = 0;
			if (but_three == 10) fin++;
			if (but_six == 20) fin++;
			if (but_one == 30) fin++;
			if (but_eight == 40) fin++;
			if (but_four == 50) fin++;
		    if (but_five == 60) fin++;
				
			if(fin>=6)
			{
				// Looks up the menu_nextno button again to give it the active image, and changes
				// the level picture to mark completion.
				final Button menu_next = (Button) findViewById(R.id.menu_nextno);
				menu_next.setBackgroundResource(R.drawable.imenu_next);
				
				final Button one_img = (Button) findViewById(R.id.one_img);
				one_img.setBackgroundResource(R.drawable.four_pigok);				
				
				finish=1;
				
				// Progress lives under the key Level in the private Save preferences and reads as
				// 1 when unset.
				SharedPreferences settings = getSharedPreferences("Save", MODE_PRIVATE);
				int level = settings.getInt("Level", 1);
				
				// Only raises the saved level, so a higher stored value is kept. Example: a stored
				// 20 becomes 36, and a stored 40 stays 40.
				if (level <= 36)
				{
					// Запоминаем данные
					SharedPreferences.Editor ed = settings.edit();
					ed.putInt("Level", 36); 
					// commit writes synchronously before returning.
					ed.commit();
					}
			}
			else
			{ 
				// A wrong or incomplete arrangement clears the board by itself, putting every
				// letter back and emptying every slot, the same reset that delete performs.
				but_one=1;
				but_two=1;
				but_three=1;
				but_four=1;
				but_five=1;
				but_six=1;
				but_seven=1;
				but_eight=1;
					
				min_one=0;
				min_two=0;
				min_three=0;
				min_four=0;
				min_five=0;
				min_six=0;
					
				m_one.setText("");
				m_two.setText("");
				m_three.setText("");
				m_four.setText("");
				m_five.setText("");
				m_six.setText("");
			
				b_one.setText("И");
				b_two.setText("К");
				b_three.setText("С");
				b_four.setText("Ь");
				b_five.setText("Я");
				b_six.setText("В");
				b_seven.setText("А");
				b_eight.setText("Н");
			}
		}
	});
	
	//кнопка удалить
	final Button delete=(Button) findViewById(R.id.delete);
	delete.setOnClickListener(new OnClickListener() { 
		public void onClick(View v) {
			// Once the level is passed, the board is frozen. Otherwise this clears everything at
			// once, because letters cannot be removed one by one.
			if (finish!=1)
			{
				but_one=1;
				but_two=1;
				but_three=1;
				but_four=1;
				but_five=1;
				but_six=1;
				but_seven=1;
				but_eight=1;
					
				min_one=0;
				min_two=0;
				min_three=0;
				min_four=0;
				min_five=0;
				min_six=0;
					
				m_one.setText("");
				m_two.setText("");
				m_three.setText("");
				m_four.setText("");
				m_five.setText("");
				m_six.setText("");
			
				b_one.setText("И");
				b_two.setText("К");
				b_three.setText("С");
				b_four.setText("Ь");
				b_five.setText("Я");
				b_six.setText("В");
				b_seven.setText("А");
				b_eight.setText("Н");
			}
		}
	} );
	}
	
}
