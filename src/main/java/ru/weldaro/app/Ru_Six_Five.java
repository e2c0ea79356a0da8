/*
 * A word puzzle screen: the player taps eight letter buttons to fill six answer slots in order,
 * and a check button accepts the answer only when six specific letters sit in their own slots.
 * Shared int fields record which letters are still free, which slots are filled and whether the
 * puzzle is solved; every click handler reads and writes them. A correct check saves progress
 * under the "Level" key, unlocks the next-screen button and leads on to Ru_Six_Six, while a wrong
 * check or the delete button restores the starting board. An interstitial ad is requested when the
 * screen is created and shown as soon as it loads.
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

public class Ru_Six_Five extends Activity implements AdListener {
	
	private final String MY_PUBLISHER_ID = "ca-app-pub-0000000000000000/0000000000";
    /**
     * Loaded in onCreate and shown from onReceiveAd, which reaches this activity because it is
     * registered as the ad listener.
     */
    private InterstitialAd interstitialAd;
    
    /**
     * Per-letter state: 1 means the letter is still on its button and can be placed, 0 means it
     * went into a wrong slot, and 10, 20, 30, 40, 50 or 60 means it went into its one correct
     * slot; check reads only these markers.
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
     * Per-slot state: 0 means the answer slot is empty and 1 means it holds a letter, so slots
     * fill strictly from one to six.
     */
    int min_one;
    int min_two;
    int min_three;
    int min_four;
    int min_five;
    int min_six;
    
    /**
     * Set to 1 only by a successful check; it unlocks menu_nextno and blocks delete.
     */
    int finish;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ru_six_five);
        
        interstitialAd = new InterstitialAd(this, MY_PUBLISHER_ID);
        // The listener is set before loadAd so the load callbacks reach this activity.
        interstitialAd.setAdListener(this);
        AdRequest adRequest = new AdRequest();
        interstitialAd.loadAd(adRequest);
        
        final Button menu_back = (Button) findViewById(R.id.menu_back);
        menu_back.setOnClickListener(new View.OnClickListener()
       	{
       		public void onClick(View v)
    	    {
    		   // finish() after starting Menu removes this screen from the back stack.
    		   Intent intent = new Intent(Ru_Six_Five.this, Menu.class);
    		   startActivity(intent);
    		   finish();
    	    } 
       	});
        
        // The letters are set here and again, in the same order, by both reset paths, so the three
        // lists must stay in step.
        final Button b_one = (Button) findViewById(R.id.b_one);
        b_one.setText("Л");
        final Button b_two = (Button) findViewById(R.id.b_two);
        b_two.setText("У");
        final Button b_three = (Button) findViewById(R.id.b_three);
        b_three.setText("П");
        final Button b_four = (Button) findViewById(R.id.b_four);
        b_four.setText("Б");
        final Button b_five = (Button) findViewById(R.id.b_five);
        b_five.setText("О");
        final Button b_six = (Button) findViewById(R.id.b_six);
        b_six.setText("Т");
        final Button b_seven = (Button) findViewById(R.id.b_seven);
        b_seven.setText("Г");
        final Button b_eight = (Button) findViewById(R.id.b_eight);
        b_eight.setText("Ь");
        
        final Button m_one = (Button) findViewById(R.id.m_one);
        final Button m_two = (Button) findViewById(R.id.m_two);
        final Button m_three = (Button) findViewById(R.id.m_three);
        final Button m_four = (Button) findViewById(R.id.m_four);
        final Button m_five = (Button) findViewById(R.id.m_five);
        final Button m_six = (Button) findViewById(R.id.m_six);
        
        // Starting state: no puzzle solved, every letter free, every slot empty.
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
        
        // Each letter handler has the same shape: if the letter is still free, it goes into the
        // first empty slot, scanning one to six, and its button is blanked; once all six slots are
        // full the click does nothing, and a letter already placed is ignored because its state is
        // no longer 1.
        b_one.setOnClickListener(new View.OnClickListener( ) {
			public void onClick(View v) {
				if(but_one == 1)
				if(min_one == 0)
				{
					min_one = 1;
					but_one = 0;
					m_one.setText("Л");
					b_one.setText("");
				}
				else
				if(min_two == 0)
				{
					min_two = 1;
					but_one = 0;
					m_two.setText("Л");
					b_one.setText("");
				}
				else
				if(min_three == 0)
				{
					min_three = 1;
					// Slot three is this letter's correct place, so it stores marker 30 instead of
					// 0; for example Г, О then Л puts Л in slot three and sets but_one to 30.
					but_one = 30;
					m_three.setText("Л");
					b_one.setText("");
				}
				else
				if(min_four == 0)
				{
					min_four = 1;
					but_one = 0;
					m_four.setText("Л");
					b_one.setText("");
				}
				else
				if(min_five == 0)
				{
					min_five = 1;
					but_one = 0;
					m_five.setText("Л");
					b_one.setText("");
				}
				else
				if(min_six == 0)
				{
					min_six = 1;
					but_one = 0;
					m_six.setText("Л");
					b_one.setText("");
				}
			}
		} );
        
        b_two.setOnClickListener(new View.OnClickListener( ) {
			public void onClick(View v) {
				if(but_two == 1)
				if(min_one == 0)
				{
					min_one = 1;
					but_two = 0;
					m_one.setText("У");
					b_two.setText("");
				}
				else
				if(min_two == 0)
				{
					min_two = 1;
					but_two = 0;
					m_two.setText("У");
					b_two.setText("");
				}
				else
				if(min_three == 0)
				{
					min_three = 1;
					but_two = 0;
					m_three.setText("У");
					b_two.setText("");
				}
				else
				if(min_four == 0)
				{
					min_four = 1;
					// Slot four is the correct place for this letter, marked with 40.
					but_two = 40;
					m_four.setText("У");
					b_two.setText("");
				}
				else
				if(min_five == 0)
				{
					min_five = 1;
					but_two = 0;
					m_five.setText("У");
					b_two.setText("");
				}
				else
				if(min_six == 0)
				{
					min_six = 1;
					but_two = 0;
					m_six.setText("У");
					b_two.setText("");
				}
			}
		} );
        
        // This letter has no slot that writes a marker, so placing it anywhere takes a slot a
        // needed letter requires and makes the check fail.
        b_three.setOnClickListener(new View.OnClickListener( ) {
			public void onClick(View v) {
				if(but_three == 1)
				if(min_one == 0)
				{
					min_one = 1;
					but_three = 0;
					m_one.setText("П");
					b_three.setText("");
				}
				else
				if(min_two == 0)
				{
					min_two = 1;
					but_three = 0;
					m_two.setText("П");
					b_three.setText("");
				}
				else
				if(min_three == 0)
				{
					min_three = 1;
					but_three = 0;
					m_three.setText("П");
					b_three.setText("");
				}
				else
				if(min_four == 0)
				{
					min_four = 1;
					but_three = 0;
					m_four.setText("П");
					b_three.setText("");
				}
				else
				if(min_five == 0)
				{
					min_five = 1;
					but_three = 0;
					m_five.setText("П");
					b_three.setText("");
				}
				else
				if(min_six == 0)
				{
					min_six = 1;
					but_three = 0;
					m_six.setText("П");
					b_three.setText("");
				}
			}
		} );
        
        b_four.setOnClickListener(new View.OnClickListener( ) {
			public void onClick(View v) {
				if(but_four == 1)
				if(min_one == 0)
				{
					min_one = 1;
					but_four = 0;
					m_one.setText("Б");
					b_four.setText("");
				}
				else
				if(min_two == 0)
				{
					min_two = 1;
					but_four = 0;
					m_two.setText("Б");
					b_four.setText("");
				}
				else
				if(min_three == 0)
				{
					min_three = 1;
					but_four = 0;
					m_three.setText("Б");
					b_four.setText("");
				}
				else
				if(min_four == 0)
				{
					min_four = 1;
					but_four = 0;
					m_four.setText("Б");
					b_four.setText("");
				}
				else
				if(min_five == 0)
				{
					min_five = 1;
					// Slot five is the correct place for this letter, marked with 50.
					but_four = 50;
					m_five.setText("Б");
					b_four.setText("");
				}
				else
				if(min_six == 0)
				{
					min_six = 1;
					but_four = 0;
					m_six.setText("Б");
					b_four.setText("");
				}
			}
		} );
        
        b_five.setOnClickListener(new View.OnClickListener( ) {
			public void onClick(View v) {
				if(but_five == 1)
				if(min_one == 0)
				{
					min_one = 1;
					but_five = 0;
					m_one.setText("О");
					b_five.setText("");
				}
				else
				if(min_two == 0)
				{
					min_two = 1;
					// Slot two is the correct place for this letter, marked with 20.
					but_five = 20;
					m_two.setText("О");
					b_five.setText("");
				}
				else
				if(min_three == 0)
				{
					min_three = 1;
					but_five = 0;
					m_three.setText("О");
					b_five.setText("");
				}
				else
				if(min_four == 0)
				{
					min_four = 1;
					but_five = 0;
					m_four.setText("О");
					b_five.setText("");
				}
				else
				if(min_five == 0)
				{
					min_five = 1;
					but_five = 0;
					m_five.setText("О");
					b_five.setText("");
				}
				else
				if(min_six == 0)
				{
					min_six = 1;
					but_five = 0;
					m_six.setText("О");
					b_five.setText("");
				}
			}
		} );
        
        // Like b_three, this letter never receives a marker and can only make the answer wrong.
        b_six.setOnClickListener(new View.OnClickListener( ) {
			public void onClick(View v) {
				if(but_six == 1)
				if(min_one == 0)
				{
					min_one = 1;
					but_six = 0;
					m_one.setText("Т");
					b_six.setText("");
				}
				else
				if(min_two == 0)
				{
					min_two = 1;
					but_six = 0;
					m_two.setText("Т");
					b_six.setText("");
				}
				else
				if(min_three == 0)
				{
					min_three = 1;
					but_six = 0;
					m_three.setText("Т");
					b_six.setText("");
				}
				else
				if(min_four == 0)
				{
					min_four = 1;
					but_six = 0;
					m_four.setText("Т");
					b_six.setText("");
				}
				else
				if(min_five == 0)
				{
					min_five = 1;
					but_six = 0;
					m_five.setText("Т");
					b_six.setText("");
				}
				else
				if(min_six == 0)
				{
					min_six = 1;
					but_six = 0;
					m_six.setText("Т");
					b_six.setText("");
				}
			}
		} );
        
        b_seven.setOnClickListener(new View.OnClickListener( ) {
			public void onClick(View v) {
				if(but_seven == 1)
				if(min_one == 0)
				{
					min_one = 1;
					// Slot one is the correct place for this letter, marked with 10.
					but_seven = 10;
					m_one.setText("Г");
					b_seven.setText("");
				}
				else
				if(min_two == 0)
				{
					min_two = 1;
					but_seven = 0;
					m_two.setText("Г");
					b_seven.setText("");
				}
				else
				if(min_three == 0)
				{
					min_three = 1;
					but_seven = 0;
					m_three.setText("Г");
					b_seven.setText("");
				}
				else
				if(min_four == 0)
				{
					min_four = 1;
					but_seven = 0;
					m_four.setText("Г");
					b_seven.setText("");
				}
				else
				if(min_five == 0)
				{
					min_five = 1;
					but_seven = 0;
					m_five.setText("Г");
					b_seven.setText("");
				}
				else
				if(min_six == 0)
				{
					min_six = 1;
					but_seven = 0;
					m_six.setText("Г");
					b_seven.setText("");
				}
			}
		} );
        
        b_eight.setOnClickListener(new View.OnClickListener( ) {
			public void onClick(View v) {
				if(but_eight == 1)
				if(min_one == 0)
				{
					min_one = 1;
					but_eight = 0;
					m_one.setText("Ь");
					b_eight.setText("");
				}
				else
				if(min_two == 0)
				{
					min_two = 1;
					but_eight = 0;
					m_two.setText("Ь");
					b_eight.setText("");
				}
				else
				if(min_three == 0)
				{
					min_three = 1;
					but_eight = 0;
					m_three.setText("Ь");
					b_eight.setText("");
				}
				else
				if(min_four == 0)
				{
					min_four = 1;
					but_eight = 0;
					m_four.setText("Ь");
					b_eight.setText("");
				}
				else
				if(min_five == 0)
				{
					min_five = 1;
					but_eight = 0;
					m_five.setText("Ь");
					b_eight.setText("");
				}
				else
				if(min_six == 0)
				{
					min_six = 1;
					// Slot six is the correct place for this letter, marked with 60; with the
					// other markers the answer reads Г, О, Л, У, Б, Ь across slots one to six.
					but_eight = 60;
					m_six.setText("Ь");
					b_eight.setText("");
				}
			}
		} );
        
        final Button menu_nextno = (Button) findViewById(R.id.menu_nextno);
        menu_nextno.setOnClickListener(new View.OnClickListener()
       	{
       		public void onClick(View v)
    	    {
       			// Does nothing until a successful check has set finish.
       			if(finish == 1)
       			{
	       			Intent intent = new Intent(Ru_Six_Five.this, Ru_Six_Six.class);
	       			startActivity(intent);
	       			finish();
       			}
    	    } 
       	});
        
        final Button check = (Button) findViewById(R.id.check);
        check.setOnClickListener(new View.OnClickListener()
       	{
       		public void onClick(View v)
    	    {
       				// One_img gets the success drawable when the answer is correct.
       				Button img_o = (Button) findViewById(R.id.one_img);
       				
       				// Each letter stores a marker value only when placed in its correct slot
       				int a1 = 0;
			        if(but_seven == 10)
			        	a1 = 1;
			        // The & chain keeps a1 at 1 only if all six markers match; a single letter in
			        // a wrong slot leaves its marker at 0 and drives a1 to 0, for example Г placed
			        // in slot two gives but_seven 0 and fails the check.
			        a1 = a1 & (but_five == 20?1:0) & (but_one == 30?1:0) & (but_two == 40?1:0) & (but_four == 50?1:0);
					a1 = a1 & (but_eight == 60?1:0); 
					if(a1 == 1)
			        {
			        	Button menu_nextno = (Button) findViewById(R.id.menu_nextno);
						// The next button gets a new background so the player sees it is now
						// active.
						menu_nextno.setBackgroundResource(R.drawable.imenu_next);
			        	img_o.setBackgroundResource(R.drawable.six_doveok);
			        	finish = 1;
			        	
    					// The "Save" file and "Level" key are
    					// shared with other screens through these names.
    					SharedPreferences saveData = getSharedPreferences("Save", MODE_PRIVATE); 
				        // A missing key reads as 1, so a first save always happens.
				        int level = saveData.getInt("Level", 1);
				        // Progress only moves forward: a stored 40 becomes 56, a stored 56 is
				        // rewritten unchanged, and a stored 70 is kept.
				        if(56 >= level)
				        {
					        SharedPreferences.Editor ed;
					        ed = saveData.edit();
							ed.putInt("Level", 56);
							// commit writes synchronously before the handler returns.
							ed.commit(); 
				        }
			        }
	           		else
	           		{
	           			// A wrong answer clears the whole board, the same reset as delete, so the
	           			// player starts again from slot one.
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
	           	        
	           	        b_one.setText("Л");
	           	        b_two.setText("У");
	           	        b_three.setText("П");
	           	        b_four.setText("Б");
	           	        b_five.setText("О");
	           	        b_six.setText("Т");
	           	        b_seven.setText("Г");
	           	        b_eight.setText("Ь");
	           		} 
    	    } 
       	});
        
        final Button delete = (Button) findViewById(R.id.delete);
        delete.setOnClickListener(new View.OnClickListener()
       	{
       		public void onClick(View v)
    	    {
       			// After the puzzle is solved the board is locked, so the correct answer and the
       			// finish flag stay together.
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
	       	        
	       	    m_one.setText("");
	       	    m_two.setText("");
	       	    m_three.setText("");
	       	    m_four.setText("");
	       	    m_five.setText("");
	       	    m_six.setText("");
	       	        
	       	    b_one.setText("Л");
	       	    b_two.setText("У");
	       	    b_three.setText("П");
	       	    b_four.setText("Б");
	       	    b_five.setText("О");
	       	    b_six.setText("Т");
	       	    b_seven.setText("Г");
	       	    b_eight.setText("Ь");
  				}
    	    } 
       	});
        
    }
    
    /**
     * The ad is shown the moment it finishes loading, over whatever the player is doing on this
     * screen.
     */
    public void onReceiveAd(Ad paramAd) {
        interstitialAd.show();
    }
 
    /**
     * The remaining ad callbacks are required by AdListener and take no action; a failed load
     * simply leaves no ad shown.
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
    
}
