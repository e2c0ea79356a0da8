/*
 * Runs one letter-arrangement puzzle screen in which eight letter buttons feed six answer slots.
 * Each letter button's handler writes its letter into the first empty slot, blanks itself, and
 * stores in its but_ field either 0 or, when the letter lands in the one slot the puzzle expects,
 * a marker value. The check handler tests all markers at once. A correct answer unlocks the
 * next-level button, swaps an image and saves progress to shared preferences. A wrong answer, like
 * the delete button while unsolved, resets every field and label, and an interstitial ad is
 * requested on creation and shown as soon as it arrives.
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
 * The activity is its own interstitial ad listener, so the ad callbacks at the end of the class
 * run on this screen.
 */
public class Ru_One_One extends Activity implements AdListener{
	/**
	 * Slot occupancy flags for m_one through m_six: 0 while empty, 1 once a letter is placed.
	 * Handlers scan them in order to find the first empty slot.
	 */
	int min_one;
	int min_two;
	int min_three;
	int min_four;
	int min_five;
	int min_six;
	/**
	 * Per-letter state where 1 means the button still holds its letter and is clickable, and any
	 * other value means its letter is placed. A value of 0 marks a placement the check does not
	 * accept, while 10, 20, 30, 40 and 50 mark a placement it requires; for example, but_six is 10
	 * only if Я went into slot one.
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
	 * Set to 1 only by a successful check, which opens the next button and disables delete.
	 * Nothing on this screen sets it back to 0.
	 */
	int finish;
	
	/**
	 * Ad unit ID passed to the InterstitialAd constructor.
	 */
	private final String MY_PUBLISHER_ID = "ca-app-pub-0000000000000000/0000000000";
	private InterstitialAd interstitialAd;
	
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// Must run before the findViewById calls below, which would otherwise return null and make
		// the listener setup throw.
		setContentView(R.layout.ru_one_one);
	
		//AD
		interstitialAd = new InterstitialAd(this, MY_PUBLISHER_ID);
	    interstitialAd.setAdListener(this);

	    AdRequest adRequest = new AdRequest();

	    // Loading is asynchronous; the ad appears only later through onReceiveAd, which shows it
	    // over the puzzle.
	    interstitialAd.loadAd(adRequest);
		//END AD
	    
		Button menu_back = (Button)findViewById(R.id.menu_back);
		menu_back.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent intent = new Intent(Ru_One_One.this, Menu.class);
                startActivity(intent);
                // A fresh Menu activity is started and this one is finished, so puzzle screens do
                // not pile up on the back stack.
                finish();
            }
        });
		
		// The letters are set here in code and restored with the same values by the check and
		// delete resets below, so all three places must change together.
		final Button b_one = (Button)findViewById(R.id.b_one);
	    b_one.setText("О");
	    final Button b_two = (Button)findViewById(R.id.b_two);
	    b_two.setText("А");
	    final Button b_three = (Button)findViewById(R.id.b_three);
	    b_three.setText("П");
	    final Button b_four = (Button)findViewById(R.id.b_four);
	    b_four.setText("О");
	    final Button b_five = (Button)findViewById(R.id.b_five);
	    b_five.setText("Л");
	    final Button b_six = (Button)findViewById(R.id.b_six);
	    b_six.setText("Я");
	    final Button b_seven = (Button)findViewById(R.id.b_seven);
	    b_seven.setText("К");
	    final Button b_eight = (Button)findViewById(R.id.b_eight);
	    b_eight.setText("Б");
	    final Button m_one = (Button)findViewById(R.id.m_one);
	    final Button m_two = (Button)findViewById(R.id.m_two);
	    final Button m_three = (Button)findViewById(R.id.m_three);
	    final Button m_four = (Button)findViewById(R.id.m_four);
	    final Button m_five = (Button)findViewById(R.id.m_five);
	    final Button m_six = (Button)findViewById(R.id.m_six);
		
		// Start state: every letter available, every slot empty, puzzle unsolved. The two reset
		// handlers reassign these same values.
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
		
		b_one.setOnClickListener(new View.OnClickListener(){ public void onClick(View v)
	    {
			// A used button is ignored. Once all six slots are full, an unused button also does
			// nothing because no branch matches, and its flag stays 1.
			if (but_one == 1)
			{
				if (min_one == 0)
				{
					min_one = 1;
					but_one = 0;
					m_one.setText("О");
					b_one.setText("");
				}
				else if (min_two == 0)
				{
					min_two = 1;
					but_one = 0;
					m_two.setText("О");
					b_one.setText("");
				}
				else if (min_three == 0)
				{
					min_three = 1;
					but_one = 0;
					m_three.setText("О");
					b_one.setText("");
				}
				else if (min_four == 0)
				{
					min_four = 1;
					// Either О button gets 40 in slot four or slot six, so the two identical
					// letters are interchangeable; for example, b_four in slot four and b_one in
					// slot six both pass the check.
					but_one = 40;
					m_four.setText("О");
					b_one.setText("");
				}
				else if (min_five == 0)
				{
					min_five = 1;
					but_one = 0;
					m_five.setText("О");
					b_one.setText("");
				}
				else if (min_six == 0)
				{
					min_six = 1;
					but_one = 40;
					m_six.setText("О");
					b_one.setText("");
				}
			}
        }});
		
		// Unlike the О buttons, А records 0 in every slot, so placing it anywhere makes the check
		// fail.
		b_two.setOnClickListener(new View.OnClickListener(){ public void onClick(View v)
	    {
			if (but_two == 1)
			{
				if (min_one == 0)
				{
					min_one = 1;
					but_two = 0;
					m_one.setText("А");
					b_two.setText("");
				}
				else if (min_two == 0)
				{
					min_two = 1;
					but_two = 0;
					m_two.setText("А");
					b_two.setText("");
				}
				else if (min_three == 0)
				{
					min_three = 1;
					but_two = 0;
					m_three.setText("А");
					b_two.setText("");
				}
				else if (min_four == 0)
				{
					min_four = 1;
					but_two = 0;
					m_four.setText("А");
					b_two.setText("");
				}
				else if (min_five == 0)
				{
					min_five = 1;
					but_two = 0;
					m_five.setText("А");
					b_two.setText("");
				}
				else if (min_six == 0)
				{
					min_six = 1;
					but_two = 0;
					m_six.setText("А");
					b_two.setText("");
				}
			}
        }});
		
		// П also records 0 for every slot, so any use of it fails the check.
		b_three.setOnClickListener(new View.OnClickListener(){ public void onClick(View v)
	    {
			if (but_three == 1)
			{
				if (min_one == 0)
				{
					min_one = 1;
					but_three = 0;
					m_one.setText("П");
					b_three.setText("");
				}
				else if (min_two == 0)
				{
					min_two = 1;
					but_three = 0;
					m_two.setText("П");
					b_three.setText("");
				}
				else if (min_three == 0)
				{
					min_three = 1;
					but_three = 0;
					m_three.setText("П");
					b_three.setText("");
				}
				else if (min_four == 0)
				{
					min_four = 1;
					but_three = 0;
					m_four.setText("П");
					b_three.setText("");
				}
				else if (min_five == 0)
				{
					min_five = 1;
					but_three = 0;
					m_five.setText("П");
					b_three.setText("");
				}
				else if (min_six == 0)
				{
					min_six = 1;
					but_three = 0;
					m_six.setText("П");
					b_three.setText("");
				}
			}
        }});
		
		b_four.setOnClickListener(new View.OnClickListener(){ public void onClick(View v)
	    {
			if (but_four == 1)
			{
				if (min_one == 0)
				{
					min_one = 1;
					but_four = 0;
					m_one.setText("О");
					b_four.setText("");
				}
				else if (min_two == 0)
				{
					min_two = 1;
					but_four = 0;
					m_two.setText("О");
					b_four.setText("");
				}
				else if (min_three == 0)
				{
					min_three = 1;
					but_four = 0;
					m_three.setText("О");
					b_four.setText("");
				}
				else if (min_four == 0)
				{
					min_four = 1;
					but_four = 40;
					m_four.setText("О");
					b_four.setText("");
				}
				else if (min_five == 0)
				{
					min_five = 1;
					but_four = 0;
					m_five.setText("О");
					b_four.setText("");
				}
				else if (min_six == 0)
				{
					min_six = 1;
					but_four = 40;
					m_six.setText("О");
					b_four.setText("");
				}
			}
        }});
		
		b_five.setOnClickListener(new View.OnClickListener(){ public void onClick(View v)
	    {
			if (but_five == 1)
			{
				if (min_one == 0)
				{
					min_one = 1;
					but_five = 0;
					m_one.setText("Л");
					b_five.setText("");
				}
				else if (min_two == 0)
				{
					min_two = 1;
					but_five = 0;
					m_two.setText("Л");
					b_five.setText("");
				}
				else if (min_three == 0)
				{
					min_three = 1;
					// Л is accepted only in slot three.
					but_five = 30;
					m_three.setText("Л");
					b_five.setText("");
				}
				else if (min_four == 0)
				{
					min_four = 1;
					but_five = 0;
					m_four.setText("Л");
					b_five.setText("");
				}
				else if (min_five == 0)
				{
					min_five = 1;
					but_five = 0;
					m_five.setText("Л");
					b_five.setText("");
				}
				else if (min_six == 0)
				{
					min_six = 1;
					but_five = 0;
					m_six.setText("Л");
					b_five.setText("");
				}
			}
        }});
		
		b_six.setOnClickListener(new View.OnClickListener(){ public void onClick(View v)
	    {
			if (but_six == 1)
			{
				if (min_one == 0)
				{
					min_one = 1;
					// Я is accepted only in slot one.
					but_six = 10;
					m_one.setText("Я");
					b_six.setText("");
				}
				else if (min_two == 0)
				{
					min_two = 1;
					but_six = 0;
					m_two.setText("Я");
					b_six.setText("");
				}
				else if (min_three == 0)
				{
					min_three = 1;
					but_six = 0;
					m_three.setText("Я");
					b_six.setText("");
				}
				else if (min_four == 0)
				{
					min_four = 1;
					but_six = 0;
					m_four.setText("Я");
					b_six.setText("");
				}
				else if (min_five == 0)
				{
					min_five = 1;
					but_six = 0;
					m_five.setText("Я");
					b_six.setText("");
				}
				else if (min_six == 0)
				{
					min_six = 1;
					but_six = 0;
					m_six.setText("Я");
					b_six.setText("");
				}
			}
        }});
		
		b_seven.setOnClickListener(new View.OnClickListener(){ public void onClick(View v)
	    {
			if (but_seven == 1)
			{
				if (min_one == 0)
				{
					min_one = 1;
					but_seven = 0;
					m_one.setText("К");
					b_seven.setText("");
				}
				else if (min_two == 0)
				{
					min_two = 1;
					but_seven = 0;
					m_two.setText("К");
					b_seven.setText("");
				}
				else if (min_three == 0)
				{
					min_three = 1;
					but_seven = 0;
					m_three.setText("К");
					b_seven.setText("");
				}
				else if (min_four == 0)
				{
					min_four = 1;
					but_seven = 0;
					m_four.setText("К");
					b_seven.setText("");
				}
				else if (min_five == 0)
				{
					min_five = 1;
					// К is accepted only in slot five.
					but_seven = 50;
					m_five.setText("К");
					b_seven.setText("");
				}
				else if (min_six == 0)
				{
					min_six = 1;
					but_seven = 0;
					m_six.setText("К");
					b_seven.setText("");
				}
			}
        }});
		
		b_eight.setOnClickListener(new View.OnClickListener(){ public void onClick(View v)
	    {
			if (but_eight == 1)
			{
				if (min_one == 0)
				{
					min_one = 1;
					but_eight = 0;
					m_one.setText("Б");
					b_eight.setText("");
				}
				else if (min_two == 0)
				{
					min_two = 1;
					// Б is accepted only in slot two. Together the markers require the slot order
					// Я, Б, Л, О, К, О.
					but_eight = 20;
					m_two.setText("Б");
					b_eight.setText("");
				}
				else if (min_three == 0)
				{
					min_three = 1;
					but_eight = 0;
					m_three.setText("Б");
					b_eight.setText("");
				}
				else if (min_four == 0)
				{
					min_four = 1;
					but_eight = 0;
					m_four.setText("Б");
					b_eight.setText("");
				}
				else if (min_five == 0)
				{
					min_five = 1;
					but_eight = 0;
					m_five.setText("Б");
					b_eight.setText("");
				}
				else if (min_six == 0)
				{
					min_six = 1;
					but_eight = 0;
					m_six.setText("Б");
					b_eight.setText("");
				}
			}
        }});
		
		Button menu_nextno = (Button)findViewById(R.id.menu_nextno);
		menu_nextno.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
            	// Until a check succeeds this button does nothing, so the next level cannot be
            	// opened early.
            	if(finish == 1){
            	   Intent intent = new Intent(Ru_One_One.this, Ru_One_Two.class);
                   startActivity(intent);
                   finish();
            	}
            }
        });
		
		Button check = (Button)findViewById(R.id.check);
		check.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
            	int memory1 = 0;
            	int memory2 = 0;
            	int memory3 = 0;
            	
            	// memory1 starts as the slot-one test and is narrowed by AND with each further
            	// test, so a single 0 keeps it at 0. For example, with every marker correct except
            	// but_seven at 0, the last step gives 1 & 0 = 0.
            	if(but_six == 10){memory1 = 1;}
            	else{memory1 = 0;}
            	memory1 &= (but_eight == 20) ? 1 : 0;
            	memory1 &= (but_five == 30) ? 1 : 0;
            	memory1 &= (but_one == 40) ? 1 : 0;
            	memory1 &= (but_seven == 50) ? 1 : 0;
            	
            	// The second О is tested on its own and combined below. memory3 is 1 only when all
            	// six markers match, which needs every slot filled in the accepted order.
            	memory2 = (but_four == 40) ? 1 : 0;
            	
            	memory3 = (memory1 & memory2);
            	
            	// On success the slot and button fields are left as they are, so the letter
            	// buttons stay inert and the solved answer stays visible.
            	if(memory3 != 0){
            		Button menu_nextno = (Button)findViewById(R.id.menu_nextno);
            		menu_nextno.setBackgroundResource(R.drawable.imenu_next);
            		Button one_img = (Button)findViewById(R.id.one_img);
            		one_img.setBackgroundResource(R.drawable.one_appleok);
            		// Also stops the delete handler from clearing the solved answer.
            		finish = 1;
           	
        			//Save the level
        			SharedPreferences prefs = getSharedPreferences("Save", MODE_PRIVATE);
        			// getInt falls back to 1 when no level has been saved yet.
        			int saveinfo = prefs.getInt("Level",1);
        			// Only raises the stored level: a stored 1 or 2 becomes 2, while a higher
        			// stored level such as 5 is kept. commit writes to storage synchronously
        			// before returning.
        			if (saveinfo <= 2)
        			{
        				SharedPreferences.Editor ed = prefs.edit();
        				ed.putInt("Level",2);
        				ed.commit();
        			}
            	}else{
            		// Any failed check, including one pressed with slots still empty, clears every
            		// placement and restores all letters. The player starts over rather than
            		// correcting one slot.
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
		    		b_one.setText("О");
		    		b_two.setText("А");
		    		b_three.setText("П");
		    		b_four.setText("О");
		    		b_five.setText("Л");
		    		b_six.setText("Я");
		    		b_seven.setText("К");
		    		b_eight.setText("Б");
            	}
            }
        });
		
		Button delete = (Button)findViewById(R.id.delete);
		delete.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
            	// Ignored after a solve so the completed answer cannot be wiped; otherwise it
            	// performs the same full reset as a failed check.
            	if(finish != 1){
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
		    		b_one.setText("О");
		    		b_two.setText("А");
		    		b_three.setText("П");
		    		b_four.setText("О");
		    		b_five.setText("Л");
		    		b_six.setText("Я");
		    		b_seven.setText("К");
		    		b_eight.setText("Б");
            	}
            }
        });

	}
	
	//AD
	@Override
	public void onReceiveAd(Ad ad) {
			//Show Interstitial 
		interstitialAd.show();
	}

	/**
	 * The remaining listener callbacks are empty: a failed load, dismissal or exit changes nothing
	 * here, and no new ad is requested on this screen.
	 */
	@Override
	public void onDismissScreen(Ad ad) {
		
	}

	@Override
	public void onFailedToReceiveAd(Ad ad, AdRequest.ErrorCode errorCode) {
		
	}

	@Override
	public void onLeaveApplication(Ad ad) {
		
	}

	@Override
	public void onPresentScreen(Ad ad) {
		
	}

}
