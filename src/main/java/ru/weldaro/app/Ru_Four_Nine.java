/*
 * Runs one letter-puzzle level: eight buttons offer letters, each tap moves an unused letter into
 * the first empty of four answer slots, and a check button tests whether the slots hold the
 * required letters in the required order. All state lives in int fields shared by the anonymous
 * click listeners built in onCreate: but_* flags track each letter, min_* flags track filled
 * slots, and finish records a solved level. A successful check unlocks the next-screen button,
 * swaps an image and raises the saved level to at least 40, while a failed check or delete resets
 * the board. An interstitial ad is requested at creation and shown as soon as it arrives.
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
 * Acts as its own ad listener so the interstitial callbacks at the end land on this activity.
 */
public class Ru_Four_Nine extends Activity implements AdListener {
	
	/**
	 * Board state read and written by every listener: a but_* value of 1 means the letter is still
	 * on its button, 0 means it was placed in a slot that earns no credit, and 10, 20, 30 or 40
	 * means it sits in the one slot check accepts; min_* is 1 once that slot holds a letter;
	 * finish is 1 after a successful check. The int field finish is separate from the
	 * Activity.finish() method called elsewhere.
	 */
	int finish, but_one, but_two, but_three, but_four, but_five, but_six, but_seven, but_eight, min_one, min_two, min_three, min_four;
	
	private InterstitialAd interstitialAd;
	private final String MY_PUBLISHER_ID = "ca-app-pub-0000000000000000/0000000000";
	
    /** Called when the activity is first created. */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ru_four_nine);
       
        // Loading starts here, but display waits until onReceiveAd is called.
        interstitialAd = new InterstitialAd(this, MY_PUBLISHER_ID);
		interstitialAd.setAdListener(this);
		AdRequest adRequest = new AdRequest();
		interstitialAd.loadAd(adRequest);

        Button menu_back = (Button)findViewById(R.id.menu_back);
        menu_back.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
            	Intent intent = new Intent(Ru_Four_Nine.this, Menu.class);
     	   	startActivity(intent);
            // Calls Activity.finish(), not the finish field, so this screen closes instead of
            // staying on the back stack under the menu.
            finish();
            }
          });

        // The letters set here are written again in both reset blocks below, so all three places
        // must list the same letter for each button.
        final Button b_one = (Button)findViewById(R.id.b_one);
        b_one.setText("Я");
        final Button b_two = (Button)findViewById(R.id.b_two);
        b_two.setText("К");
        final Button b_three = (Button)findViewById(R.id.b_three);
        b_three.setText("Р");
        final Button b_four = (Button)findViewById(R.id.b_four);
        b_four.setText("З");
        final Button b_five = (Button)findViewById(R.id.b_five);
        b_five.setText("А");
        final Button b_six = (Button)findViewById(R.id.b_six);
        b_six.setText("О");
        final Button b_seven = (Button)findViewById(R.id.b_seven);
        b_seven.setText("Ц");
        final Button b_eight = (Button)findViewById(R.id.b_eight);
        b_eight.setText("Л");
        
        // The four answer slots are filled in tap order and cleared only by a reset.
        final Button m_one = (Button)findViewById(R.id.m_one);
        final Button m_two = (Button)findViewById(R.id.m_two);
        final Button m_three = (Button)findViewById(R.id.m_three);
        final Button m_four = (Button)findViewById(R.id.m_four);
        
        // Start with every letter available and every slot empty; the failed-check and delete
        // handlers restore exactly these values.
        finish = 0; but_one = 1; but_two = 1; but_three = 1; but_four = 1; but_five = 1; 
        but_six = 1; but_seven = 1; but_eight = 1; min_one = 0; min_two = 0; min_three = 0; min_four = 0;
        
        b_one.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
            	// A tap on a letter already used is ignored because its flag is no longer 1.
            	// Otherwise the letter goes to the first empty slot in order one to four and its
            	// button is blanked; once all four slots are full the tap changes nothing. Only
            	// the third slot stores 30 for this letter, which is the value check looks for.
            	if(but_one == 1)
            	{
            		if(min_one == 0) { min_one = 1; but_one = 0; m_one.setText("Я"); b_one.setText(""); }
            		else
            		{
            			if(min_two == 0) { min_two = 1; but_one = 0; m_two.setText("Я"); b_one.setText(""); }
            			else
            			{
            				if(min_three == 0) { min_three = 1; but_one = 30; m_three.setText("Я"); b_one.setText(""); }
            				else
            				{
            					if(min_four == 0) { min_four = 1; but_one = 0; m_four.setText("Я"); b_one.setText(""); }
            				}
            			}
            		}
            	}
            }
          });
        
        b_two.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
            	if(but_two == 1)
            	{
            		// This letter gets no marker in any slot, so once it is placed it takes a slot
            		// that one of the four credited letters needs and check cannot pass.
            		if(min_one == 0) { min_one = 1; but_two = 0; m_one.setText("К"); b_two.setText(""); }
            		else
            		{
            			if(min_two == 0) { min_two = 1; but_two = 0; m_two.setText("К"); b_two.setText(""); }
            			else
            			{
            				if(min_three == 0) { min_three = 1; but_two = 0; m_three.setText("К"); b_two.setText(""); }
            				else
            				{
            					if(min_four == 0) { min_four = 1; but_two = 0; m_four.setText("К"); b_two.setText(""); }
            				}
            			}
            		}
            	}
            }
          });
        
        b_three.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
            	if(but_three == 1)
            	{
            		if(min_one == 0) { min_one = 1; but_three = 0; m_one.setText("Р"); b_three.setText(""); }
            		else
            		{
            			if(min_two == 0) { min_two = 1; but_three = 0; m_two.setText("Р"); b_three.setText(""); }
            			else
            			{
            				if(min_three == 0) { min_three = 1; but_three = 0; m_three.setText("Р"); b_three.setText(""); }
            				else
            				{
            					if(min_four == 0) { min_four = 1; but_three = 0; m_four.setText("Р"); b_three.setText(""); }
            				}
            			}
            		}
            	}
            }
          });
        
        b_four.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
            	if(but_four == 1)
            	{
            		// Only the first slot gives this letter its marker 10; any other slot stores
            		// 0.
            		if(min_one == 0) { min_one = 1; but_four = 10; m_one.setText("З"); b_four.setText(""); }
            		else
            		{
            			if(min_two == 0) { min_two = 1; but_four = 0; m_two.setText("З"); b_four.setText(""); }
            			else
            			{
            				if(min_three == 0) { min_three = 1; but_four = 0; m_three.setText("З"); b_four.setText(""); }
            				else
            				{
            					if(min_four == 0) { min_four = 1; but_four = 0; m_four.setText("З"); b_four.setText(""); }
            				}
            			}
            		}
            	}
            }
          });
        
        b_five.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
            	if(but_five == 1)
            	{
            		if(min_one == 0) { min_one = 1; but_five = 0; m_one.setText("А"); b_five.setText(""); }
            		else
            		{
            			// Marker 20 is set only when this letter lands in the second slot.
            			if(min_two == 0) { min_two = 1; but_five = 20; m_two.setText("А"); b_five.setText(""); }
            			else
            			{
            				if(min_three == 0) { min_three = 1; but_five = 0; m_three.setText("А"); b_five.setText(""); }
            				else
            				{
            					if(min_four == 0) { min_four = 1; but_five = 0; m_four.setText("А"); b_five.setText(""); }
            				}
            			}
            		}
            	}
            }
          });
        
        b_six.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
            	if(but_six == 1)
            	{
            		if(min_one == 0) { min_one = 1; but_six = 0; m_one.setText("О"); b_six.setText(""); }
            		else
            		{
            			if(min_two == 0) { min_two = 1; but_six = 0; m_two.setText("О"); b_six.setText(""); }
            			else
            			{
            				if(min_three == 0) { min_three = 1; but_six = 0; m_three.setText("О"); b_six.setText(""); }
            				else
            				{
            					if(min_four == 0) { min_four = 1; but_six = 0; m_four.setText("О"); b_six.setText(""); }
            				}
            			}
            		}
            	}
            }
          });
        
        b_seven.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
            	if(but_seven == 1)
            	{
            		if(min_one == 0) { min_one = 1; but_seven = 0; m_one.setText("Ц"); b_seven.setText(""); }
            		else
            		{
            			if(min_two == 0) { min_two = 1; but_seven = 0; m_two.setText("Ц"); b_seven.setText(""); }
            			else
            			{
            				if(min_three == 0) { min_three = 1; but_seven = 0; m_three.setText("Ц"); b_seven.setText(""); }
            				else
            				{
            					// Marker 40 is set only when this letter lands in the fourth slot.
            					if(min_four == 0) { min_four = 1; but_seven = 40; m_four.setText("Ц"); b_seven.setText(""); }
            				}
            			}
            		}
            	}
            }
          });
        
        b_eight.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
            	if(but_eight == 1)
            	{
            		if(min_one == 0) { min_one = 1; but_eight = 0; m_one.setText("Л"); b_eight.setText(""); }
            		else
            		{
            			if(min_two == 0) { min_two = 1; but_eight = 0; m_two.setText("Л"); b_eight.setText(""); }
            			else
            			{
            				if(min_three == 0) { min_three = 1; but_eight = 0; m_three.setText("Л"); b_eight.setText(""); }
            				else
            				{
            					if(min_four == 0) { min_four = 1; but_eight = 0; m_four.setText("Л"); b_eight.setText(""); }
            				}
            			}
            		}
            	}
            }
          });
    
        Button menu_nextno = (Button)findViewById(R.id.menu_nextno);
        
        menu_nextno.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
            	// Moving on is allowed only after a successful check; before that the tap is
            	// ignored.
            	if(finish == 1)
            	{
            		Intent intent = new Intent(Ru_Four_Nine.this, Ru_Four_Ten.class);
            	    startActivity(intent);
                    finish();
            	}
            }
          });
        
        Button check = (Button)findViewById(R.id.check);
        
        check.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
            	// Each letter placed in its correct slot is marked with 10/20/30/40
            	if(((but_one == 30 ? 1 : 0) & (but_four == 10 ? 1 : 0) & (but_five == 20 ? 1 : 0) & (but_seven == 40 ? 1 : 0)) != 0)
            	{
            		Button menu_nextno = (Button)findViewById(R.id.menu_nextno);
        		   // Gives the next button the background that goes with finish becoming 1, since
        		   // that button does nothing until then.
        		   menu_nextno.setBackgroundResource(R.drawable.imenu_next);
                   Button one_img = (Button)findViewById(R.id.one_img);
        		   one_img.setBackgroundResource(R.drawable.four_rabbitok);
        		   finish = 1;
            		
                   SharedPreferences settings = getSharedPreferences("Save", MODE_PRIVATE); 
            	   // The stored level only rises: a saved 12 or 40 becomes 40, while 41 or higher
            	   // is left as it is. A missing key reads as 1 and is raised to 40; commit()
            	   // writes the change before returning.
            	   int Level_word = settings.getInt("Level", 1);
            	   if(Level_word <= 40)
            	   {
            		   SharedPreferences.Editor ed = settings.edit();
                       ed.putInt("Level", 40);
                       ed.commit();
            	   }
            	}
            	else
            	{
            		// A wrong answer clears all slots and puts every letter back, the same reset
            		// the delete button performs.
            		but_one = 1; but_two = 1; but_three = 1; but_four = 1; but_five = 1; 
                    but_six = 1; but_seven = 1; but_eight = 1; min_one = 0; min_two = 0; min_three = 0; min_four = 0;
                    
                    m_one.setText(""); m_two.setText(""); m_three.setText("");  m_four.setText(""); 
                    
                    b_one.setText("Я");
                    b_two.setText("К");
                    b_three.setText("Р");
                    b_four.setText("З");
                    b_five.setText("А");
                    b_six.setText("О");
                    b_seven.setText("Ц");
                    b_eight.setText("Л");
            	}
            }
          });
        
        Button delete = (Button)findViewById(R.id.delete);
        
        delete.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
            	// Reset is blocked once the level is solved, so the accepted answer stays on
            	// screen while finish is 1.
            	if(finish != 1)
            	{
            		but_one = 1; but_two = 1; but_three = 1; but_four = 1; but_five = 1; 
                    but_six = 1; but_seven = 1; but_eight = 1; min_one = 0; min_two = 0; min_three = 0; min_four = 0;
                    
                    m_one.setText(""); m_two.setText(""); m_three.setText("");  m_four.setText(""); 
                    
                    b_one.setText("Я");
                    b_two.setText("К");
                    b_three.setText("Р");
                    b_four.setText("З");
                    b_five.setText("А");
                    b_six.setText("О");
                    b_seven.setText("Ц");
                    b_eight.setText("Л");
            	}
            }
          });    
    }


	
	@Override
	public void onReceiveAd(Ad ad) {
		// Shows the interstitial the moment loading completes, which can be while the player is
		// partway through the level.
		interstitialAd.show();
		
	}

	/**
	 * Nothing is done when loading fails, so the level stays playable without an ad.
	 */
	@Override
	public void onFailedToReceiveAd(Ad ad, AdRequest.ErrorCode errorCode) {
		
	}

	@Override
	public void onPresentScreen(Ad ad) {
		
	}

	@Override
	public void onDismissScreen(Ad ad) {
		
	}

	@Override
	public void onLeaveApplication(Ad ad) {
		
	}
}
