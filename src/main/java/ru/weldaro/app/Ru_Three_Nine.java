/*
 * Runs one word puzzle screen: the player taps eight letter buttons into eight answer slots, and a
 * check button accepts the answer only when every letter sits in its target slot. Each letter
 * handler fills the first empty slot and records in its but_ field either 0 or, when that slot is
 * the letter's target, a per-letter code; the check handler compares those codes. On success the
 * screen sets finish to unlock the next-puzzle button and saves a level number in shared
 * preferences. On failure, or on delete before success, all fields and button texts return to
 * their start values. An interstitial ad is requested on creation and shown as soon as it arrives.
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
 * Besides being the screen, the activity is its own ad listener, so the ad callbacks at the end of
 * the class receive events for the interstitial created in onCreate.
 */
public class Ru_Three_Nine extends Activity implements AdListener {
	/**
	 * Per letter-button state: 1 means the letter is still available, 0 means it was placed in a
	 * wrong slot, and a larger code (10, 20, 30, 40, 50, 60, 80) means it was placed in its target
	 * slot. Any value other than 1 makes further taps on that letter do nothing.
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
 	 * Per answer-slot occupancy: 0 empty, 1 filled. Letters always go to the lowest-numbered empty
 	 * slot, so slots fill strictly in order from one to eight.
 	 */
 	int min_one;
	int min_two;
	int min_three;
	int min_four; 
	int min_five;
	int min_six;
	int min_seven;
	int min_eight; 	
	
    /**
     * Set to 1 only by a successful check; it gates the next-puzzle button and disables the delete
     * button, and nothing in this activity sets it back.
     */
    int finish;
    /**
     * Ad unit identifier passed to the InterstitialAd constructor below.
     */
    private final String MY_PUBLISHER_ID = "ca-app-pub-0000000000000000/0000000000";
	/**
	 * Held in a field so onReceiveAd can show the same ad that onCreate requested.
	 */
	private InterstitialAd interstitialAd;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);       
        setContentView(R.layout.ru_three_nine);
        
        // Loading runs in the background; display happens later in onReceiveAd, not here.
        this.interstitialAd = new InterstitialAd(this, MY_PUBLISHER_ID);
		interstitialAd.setAdListener(this);
        AdRequest adRequest = new AdRequest();
		interstitialAd.loadAd(adRequest);
 
        
        Button menu_back = (Button) findViewById(R.id.menu_back);
        menu_back.setOnClickListener(new View.OnClickListener() {
			 
			public void onClick(View arg0) {
            	// Finishing this activity after starting the menu removes the puzzle from the back
            	// stack, so its state is discarded.
            	Intent intent = new Intent(Ru_Three_Nine.this, Menu.class);
            	startActivity(intent); 
                finish();     	
			}
		});
        
// Работа с пазлами
    	final Button b_one = (Button) findViewById(R.id.b_one);
    	// Initial letters of the pool; the same texts are restored on a failed check and on
    	// delete, so all three lists must be kept in step when the puzzle changes. Two buttons
    	// carry the same letter.
    	b_one.setText("А");
    	final Button b_two = (Button) findViewById(R.id.b_two);
    	b_two.setText("Ш");
    	final Button b_three = (Button) findViewById(R.id.b_three);
    	b_three.setText("Ы");
    	final Button b_four = (Button) findViewById(R.id.b_four);
    	b_four.setText("Р");
    	final Button b_five = (Button) findViewById(R.id.b_five);
    	b_five.setText("К");
    	final Button b_six = (Button) findViewById(R.id.b_six);
    	b_six.setText("О");
    	final Button b_seven = (Button) findViewById(R.id.b_seven);
    	b_seven.setText("П");    	
    	final Button b_eight = (Button) findViewById(R.id.b_eight);
    	b_eight.setText("К");
    	
    	// Answer slots start with whatever text the layout gives them; only the handlers below
    	// write into them.
    	final Button m_one = (Button) findViewById(R.id.m_one);
    	final Button m_two = (Button) findViewById(R.id.m_two);
    	final Button m_three = (Button) findViewById(R.id.m_three);
    	final Button m_four = (Button) findViewById(R.id.m_four);
    	final Button m_five = (Button) findViewById(R.id.m_five);
    	final Button m_six  = (Button) findViewById(R.id.m_six);
    	final Button m_seven = (Button) findViewById(R.id.m_seven);
    	final Button m_eight = (Button) findViewById(R.id.m_eight);
    	
    	// The fields are set here so the starting state is explicit: all letters available, all
    	// slots empty, puzzle not solved.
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
    	min_eight = 0;

    	
    	b_one.setOnClickListener(new View.OnClickListener() {	
			public void onClick(View arg0) {	
				// Pattern shared by all eight letter handlers: when the letter is still available,
				// the if-else chain finds the first empty slot, marks it filled, shows the letter
				// there and blanks the source button. In the branch for the letter's target slot
				// the but_ field gets its success code instead of 0. Since there are exactly eight
				// letters and eight slots, an available letter always finds an empty slot.
				if(but_one == 1)
					if(min_one == 0)
    				{
    					min_one = 1;
    					but_one = 0;
    					m_one.setText("А");
    					b_one.setText("");
    				}
					else if(min_two == 0)
    				{
    					min_two = 1;
    					but_one = 0;
    					m_two.setText("А");
    					b_one.setText("");
    				}
					else if(min_three == 0)
    				{
    					min_three = 1;
    					but_one = 0;
    					m_three.setText("А");
    					b_one.setText("");
    				}
					else if(min_four == 0)
    				{
    					min_four = 1;
    					but_one = 0;
    					m_four.setText("А");
    					b_one.setText("");
    				}
					else if(min_five == 0)
    				{
    					min_five = 1;
    					but_one = 0;
    					m_five.setText("А");
    					b_one.setText("");
    				}
					else if(min_six == 0)
    				{
    					min_six = 1;
    					but_one = 0;
    					m_six.setText("А");
    					b_one.setText("");
    				}					
					else if(min_seven == 0)
    				{
    					min_seven = 1;
    					but_one = 0;
    					m_seven.setText("А");
    					b_one.setText("");
    				}
					else if(min_eight == 0)
    				{
    					min_eight = 1;
    					// Slot eight is this letter's target, so the code 80 is stored instead of
    					// 0; the check handler looks for exactly 80.
    					but_one = 80;
    					m_eight.setText("А");
    					b_one.setText("");
    				}
			}
		});
  	
    	b_two.setOnClickListener(new View.OnClickListener() {	
			public void onClick(View arg0) {	
				if(but_two == 1)
					if(min_one == 0)
    				{
    					min_one = 1;
    					but_two = 0;
    					m_one.setText("Ш");
    					b_two.setText("");
    				}
					else if(min_two == 0)
    				{
    					min_two = 1;
    					but_two = 0;
    					m_two.setText("Ш");
    					b_two.setText("");
    				}
					else if(min_three == 0)
    				{
    					min_three = 1;
    					but_two = 0;
    					m_three.setText("Ш");
    					b_two.setText("");
    				}
					else if(min_four == 0)
    				{
    					min_four = 1;
    					but_two = 0;
    					m_four.setText("Ш");
    					b_two.setText("");
    				}
					else if(min_five == 0)
    				{
    					min_five = 1;
    					but_two = 0;
    					m_five.setText("Ш");
    					b_two.setText("");
    				}
					else if(min_six == 0)
    				{
    					min_six = 1;
    					// Slot six is this letter's target; the check handler expects 60 for
    					// but_two.
    					but_two = 60;
    					m_six.setText("Ш");
    					b_two.setText("");
    				}					
					else if(min_seven == 0)
    				{
    					min_seven = 1;
    					but_two = 0;
    					m_seven.setText("Ш");
    					b_two.setText("");
    				}
					else if(min_eight == 0)
    				{
    					min_eight = 1;
    					but_two = 0;
    					m_eight.setText("Ш");
    					b_two.setText("");
    				}
			}
		});	
  
    	b_three.setOnClickListener(new View.OnClickListener() {	
			public void onClick(View arg0) {	
				if(but_three == 1)
					if(min_one == 0)
    				{
    					min_one = 1;
    					but_three = 0;
    					m_one.setText("Ы");
    					b_three.setText("");
    				}
					else if(min_two == 0)
    				{
    					min_two = 1;
    					but_three = 0;
    					m_two.setText("Ы");
    					b_three.setText("");
    				}
					else if(min_three == 0)
    				{
    					min_three = 1;
    					but_three = 0;
    					m_three.setText("Ы");
    					b_three.setText("");
    				}
					else if(min_four == 0)
    				{
    					min_four = 1;
    					but_three = 0;
    					m_four.setText("Ы");
    					b_three.setText("");
    				}
					else if(min_five == 0)
    				{
    					min_five = 1;
    					// Slot five is the target here, recorded as 50.
    					but_three = 50;
    					m_five.setText("Ы");
    					b_three.setText("");
    				}
					else if(min_six == 0)
    				{
    					min_six = 1;
    					but_three = 0;
    					m_six.setText("Ы");
    					b_three.setText("");
    				}					
					else if(min_seven == 0)
    				{
    					min_seven = 1;
    					but_three = 0;
    					m_seven.setText("Ы");
    					b_three.setText("");
    				}
					else if(min_eight == 0)
    				{
    					min_eight = 1;
    					but_three = 0;
    					m_eight.setText("Ы");
    					b_three.setText("");
    				}
			}
		});
  
    	b_four.setOnClickListener(new View.OnClickListener() {	
			public void onClick(View arg0) {	
				if(but_four == 1)
					if(min_one == 0)
    				{
    					min_one = 1;
    					but_four = 0;
    					m_one.setText("Р");
    					b_four.setText("");
    				}
					else if(min_two == 0)
    				{
    					min_two = 1;
    					but_four = 0;
    					m_two.setText("Р");
    					b_four.setText("");
    				}
					else if(min_three == 0)
    				{
    					min_three = 1;
    					but_four = 0;
    					m_three.setText("Р");
    					b_four.setText("");
    				}
					else if(min_four == 0)
    				{
    					min_four = 1;
    					// Slot four is the target here, recorded as 40.
    					but_four = 40;
    					m_four.setText("Р");
    					b_four.setText("");
    				}
					else if(min_five == 0)
    				{
    					min_five = 1;
    					but_four = 0;
    					m_five.setText("Р");
    					b_four.setText("");
    				}
					else if(min_six == 0)
    				{
    					min_six = 1;
    					but_four = 0;
    					m_six.setText("Р");
    					b_four.setText("");
    				}					
					else if(min_seven == 0)
    				{
    					min_seven = 1;
    					but_four = 0;
    					m_seven.setText("Р");
    					b_four.setText("");
    				}
					else if(min_eight == 0)
    				{
    					min_eight = 1;
    					but_four = 0;
    					m_eight.setText("Р");
    					b_four.setText("");
    				}
			}
		});
  
    	b_five.setOnClickListener(new View.OnClickListener() {	
			public void onClick(View arg0) {	
				if(but_five == 1)
					if(min_one == 0)
    				{
    					min_one = 1;
    					but_five = 0;
    					m_one.setText("К");
    					b_five.setText("");
    				}
					else if(min_two == 0)
    				{
    					min_two = 1;
    					but_five = 0;
    					m_two.setText("К");
    					b_five.setText("");
    				}
					else if(min_three == 0)
    				{
    					min_three = 1;
    					// Both buttons showing the same letter store 30 for either slot three or
    					// slot seven, so the two identical letters are interchangeable. Example:
    					// tapping this one when slots one and two are filled puts it in slot three
    					// with code 30; the other one then has to land in slot seven to get 30 as
    					// well.
    					but_five = 30;
    					m_three.setText("К");
    					b_five.setText("");
    				}
					else if(min_four == 0)
    				{
    					min_four = 1;
    					but_five = 0;
    					m_four.setText("К");
    					b_five.setText("");
    				}
					else if(min_five == 0)
    				{
    					min_five = 1;
    					but_five = 0;
    					m_five.setText("К");
    					b_five.setText("");
    				}
					else if(min_six == 0)
    				{
    					min_six = 1;
    					but_five = 0;
    					m_six.setText("К");
    					b_five.setText("");
    				}					
					else if(min_seven == 0)
    				{
    					min_seven = 1;
    					// Second accepted position for this letter, giving the same code 30 as
    					// slot three.
    					but_five = 30;
    					m_seven.setText("К");
    					b_five.setText("");
    				}
					else if(min_eight == 0)
    				{
    					min_eight = 1;
    					but_five = 0;
    					m_eight.setText("К");
    					b_five.setText("");
    				}
			}
		});
  
    	b_six.setOnClickListener(new View.OnClickListener() {	
			public void onClick(View arg0) {	
				if(but_six == 1)
					if(min_one == 0)
    				{
    					min_one = 1;
    					but_six = 0;
    					m_one.setText("О");
    					b_six.setText("");
    				}
					else if(min_two == 0)
    				{
    					min_two = 1;
    					// Slot two is this letter's target, recorded as 20.
    					but_six = 20;
    					m_two.setText("О");
    					b_six.setText("");
    				}
					else if(min_three == 0)
    				{
    					min_three = 1;
    					but_six = 0;
    					m_three.setText("О");
    					b_six.setText("");
    				}
					else if(min_four == 0)
    				{
    					min_four = 1;
    					but_six = 0;
    					m_four.setText("О");
    					b_six.setText("");
    				}
					else if(min_five == 0)
    				{
    					min_five = 1;
    					but_six = 0;
    					m_five.setText("О");
    					b_six.setText("");
    				}
					else if(min_six == 0)
    				{
    					min_six = 1;
    					but_six = 0;
    					m_six.setText("О");
    					b_six.setText("");
    				}					
					else if(min_seven == 0)
    				{
    					min_seven = 1;
    					but_six = 0;
    					m_seven.setText("О");
    					b_six.setText("");
    				}
					else if(min_eight == 0)
    				{
    					min_eight = 1;
    					but_six = 0;
    					m_eight.setText("О");
    					b_six.setText("");
    				}
			}
		});
  
    	b_seven.setOnClickListener(new View.OnClickListener() {	
			public void onClick(View arg0) {	
				if(but_seven == 1)
					if(min_one == 0)
    				{
    					min_one = 1;
    					// Slot one is this letter's target, recorded as 10, so this letter must be
    					// tapped first for the answer to pass.
    					but_seven = 10;
    					m_one.setText("П");
    					b_seven.setText("");
    				}
					else if(min_two == 0)
    				{
    					min_two = 1;
    					but_seven = 0;
    					m_two.setText("П");
    					b_seven.setText("");
    				}
					else if(min_three == 0)
    				{
    					min_three = 1;
    					but_seven = 0;
    					m_three.setText("П");
    					b_seven.setText("");
    				}
					else if(min_four == 0)
    				{
    					min_four = 1;
    					but_seven = 0;
    					m_four.setText("П");
    					b_seven.setText("");
    				}
					else if(min_five == 0)
    				{
    					min_five = 1;
    					but_seven = 0;
    					m_five.setText("П");
    					b_seven.setText("");
    				}
					else if(min_six == 0)
    				{
    					min_six = 1;
    					but_seven = 0;
    					m_six.setText("П");
    					b_seven.setText("");
    				}					
					else if(min_seven == 0)
    				{
    					min_seven = 1;
    					but_seven = 0;
    					m_seven.setText("П");
    					b_seven.setText("");
    				}
					else if(min_eight == 0)
    				{
    					min_eight = 1;
    					but_seven = 0;
    					m_eight.setText("П");
    					b_seven.setText("");
    				}
			}
		});
  
    	b_eight.setOnClickListener(new View.OnClickListener() {	
			public void onClick(View arg0) {	
				if(but_eight == 1)
					if(min_one == 0)
    				{
    					min_one = 1;
    					but_eight = 0;
    					m_one.setText("К");
    					b_eight.setText("");
    				}
					else if(min_two == 0)
    				{
    					min_two = 1;
    					but_eight = 0;
    					m_two.setText("К");
    					b_eight.setText("");
    				}
					else if(min_three == 0)
    				{
    					min_three = 1;
    					// Same pair of accepted slots, three and seven, as the other button with
    					// this letter; the check requires both buttons to hold 30.
    					but_eight = 30;
    					m_three.setText("К");
    					b_eight.setText("");
    				}
					else if(min_four == 0)
    				{
    					min_four = 1;
    					but_eight = 0;
    					m_four.setText("К");
    					b_eight.setText("");
    				}
					else if(min_five == 0)
    				{
    					min_five = 1;
    					but_eight = 0;
    					m_five.setText("К");
    					b_eight.setText("");
    				}
					else if(min_six == 0)
    				{
    					min_six = 1;
    					but_eight = 0;
    					m_six.setText("К");
    					b_eight.setText("");
    				}					
					else if(min_seven == 0)
    				{
    					min_seven = 1;
    					but_eight = 30;
    					m_seven.setText("К");
    					b_eight.setText("");
    				}
					else if(min_eight == 0)
    				{
    					min_eight = 1;
    					but_eight = 0;
    					m_eight.setText("К");
    					b_eight.setText("");
    				}
			}
		});
 
// Переключение следующей загадки        	
    	
		Button menu_nextno = (Button)findViewById(R.id.menu_nextno);
    	menu_nextno.setOnClickListener(new View.OnClickListener() {	
			
			public void onClick(View arg0) {
	        	 // Taps before a successful check are ignored; afterwards the button starts the
	        	 // next puzzle screen and closes this one.
	        	 if(finish == 1)
		            {		    			
						Intent intent = new Intent(Ru_Three_Nine.this, Ru_Three_Ten.class);
						startActivity(intent);    
	                    finish();
		            }		        	
			}
		});
    	
// Проверка правильности введеного ответа
    	
    	Button check = (Button) findViewById(R.id.check);
    	check.setOnClickListener(new View.OnClickListener() {
    		public void onClick(View arg0) {
    			// value1 to value8 are the pass flags for the eight letters, each true only when
    			// the matching but_ field holds its success code. Read in slot order, the expected
    			// sequence is П, О, К, Р, Ы, Ш, К, А. A letter still in the pool keeps 1 and one
    			// placed in a wrong slot keeps 0, so an incomplete or misordered answer fails.
    			boolean value12 ,value1, value2, value3, value4, value5, value6, value7, value8;
    			value12 = false;
    			
    			value1 = false;
    			value2 = false;
    			value3 = false;
    			value4 = false;
    			value5 = false;
    			value6 = false;
    			value7 = false;
    			value8 = false;
    			
    			if(but_seven == 10)
	       	    {
    				value8 = true;
	       	    }
    			if(but_six == 20)
	       	    {
    				value7 = true;
	       	    }
    			if(but_five == 30)
	       	    {
    				value6 = true;
	       	    }
    			if(but_four == 40)
	       	    {
    				value5 = true;
	       	    }
    			if(but_three == 50)
	       	    {
    				value4 = true;
	       	    }
    			if(but_two == 60)
	       	    {
    				value3 = true;
	       	    }
    			if(but_eight == 30)
	       	    {
    				value2 = true;
	       	    }
    			if(but_one == 80)
	       	    {
    				value1 = true;
	       	    }
    			
    			// Non-short-circuit AND of all eight flags; the result is true only when every
    			// letter matched.
    			value12 = value1&value2&value3&value4&value5&value6&value7&value8;
    			
    			if(value12)
    			{    
    				Button menu_nextno = (Button)findViewById(R.id.menu_nextno);
    				// Swapping the background only presents the next button as active; the real
    				// gate is finish.
    				menu_nextno.setBackgroundResource(R.drawable.imenu_next);
        			
		       	    Button one_img = (Button)findViewById(R.id.one_img);
		       	    one_img.setBackgroundResource(R.drawable.three_tireok);
		       	    
		       	    // After success every but_ field holds a nonzero code, so letter taps do
		       	    // nothing, and delete is disabled too, leaving the solved answer on screen.
		       	    finish = 1;
		       	    
		       	    
					SharedPreferences sPref;
					SharedPreferences.Editor ed;
					
					// Progress is kept in the preferences file "Save" under the key "Level", read
					// as 1 when absent.
					sPref = Ru_Three_Nine.this.getSharedPreferences("Save", MODE_PRIVATE);
					int save = sPref.getInt("Level", 1);
					
					// Only raises the stored level: a player already past 30 keeps the higher
					// value, and at exactly 30 the same value is rewritten. commit writes
					// synchronously before the handler returns.
					if(save <= 30)
					{
					
					ed = sPref.edit();
					ed.putInt("Level", 30);
					ed.commit();
					
					}
		       	            			    
    			}
    			else
    			{
    				// A wrong answer is not left for editing: all letters return to the pool and
    				// all slots are emptied, the same reset the delete button performs.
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
			    	min_eight = 0;
			    	
			    	
			    	m_one.setText("");
	    			m_two.setText("");
	        		m_three.setText("");
	        		m_four.setText("");		     
	        		m_five.setText("");
	    		    m_six.setText("");
	        		m_seven.setText("");
	        		m_eight.setText("");
	    			
	    			b_one.setText("А");
	    			b_two.setText("Ш");
	    			b_three.setText("Ы");
	    			b_four.setText("Р");
	    			b_five.setText("К");
	    			b_six.setText("О");
	    			b_seven.setText("П"); 
	    			b_eight.setText("К");
    			}
    			
    		}
    	});
    	
// очистка поля с вводом ответов
    	
		Button delete = (Button) findViewById(R.id.delete);
		delete.setOnClickListener(new View.OnClickListener() {
			public void onClick(View arg0) {
				{
					// Clearing is refused after success so the solved answer and the pass codes
					// that the check relies on stay intact.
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
				   	
				   	min_one = 0;
				   	min_two = 0;
				   	min_three = 0;
				   	min_four = 0;
				   	min_five = 0;
				   	min_six = 0;
				   	min_seven = 0;
				   	min_eight = 0;
				   	
				   	
				   	m_one.setText("");
		   			m_two.setText("");
		       		m_three.setText("");
		       		m_four.setText("");		     
		       		m_five.setText("");
		   		    m_six.setText("");
		       		m_seven.setText("");
		       		m_eight.setText("");
		   			
		   			b_one.setText("А");
		   			b_two.setText("Ш");
		   			b_three.setText("Ы");
		   			b_four.setText("Р");
		   			b_five.setText("К");
		   			b_six.setText("О");
		   			b_seven.setText("П"); 
		   			b_eight.setText("К");
				}
				}
			}
		});  
    	
    }
    
// Рекламные окна

    public void onDismissScreen(Ad arg0) {}
	/**
	 * Load failures are ignored with no retry, so the screen simply runs without an ad.
	 */
	public void onFailedToReceiveAd(Ad arg0, AdRequest.ErrorCode arg1) {}
	public void onLeaveApplication(Ad arg0) {}
	public void onPresentScreen(Ad arg0) {}
	/**
	 * Shows the interstitial the moment it finishes loading, whatever the player is doing on the
	 * puzzle at that time.
	 */
	public void onReceiveAd(Ad ad) {
		interstitialAd.show();
	}

}
