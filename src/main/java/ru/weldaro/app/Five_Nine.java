/*
 * Runs one word-puzzle level in which eight lettered tiles are tapped into six answer slots, and a
 * check button tests the arrangement. Slots fill strictly from the left. The but_* and min_* int
 * fields are the shared state: each tile handler reads min_* to find the first free slot, then
 * records in its own but_* field whether the tile is still free (1), placed (0), or placed in its
 * one scoring slot (a two-digit code). The check handler reads only those codes. On success it
 * unlocks the next-level button through finish and stores progress in shared preferences;
 * otherwise it restores the starting layout, which the delete button also does until the puzzle is
 * won. An interstitial ad is requested on creation and shown once it arrives.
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

public class Five_Nine  extends Activity implements AdListener {
	/**
	 * Ad unit id handed to the InterstitialAd constructor in onCreate.
	 */
	private final String MY_PUBLISHER_ID = "YOUR_AD_UNIT_ID";
	/**
	 * Kept as a field because the load is asynchronous and onReceiveAd shows the ad later, outside
	 * onCreate.
	 */
	private InterstitialAd interstitialAd;
	
	/**
	 * One state per letter tile, matching b_one to b_eight, whose captions are E U S T P C O R. A
	 * value of 1 means the tile can still be placed, 0 that it sits in a slot that scores nothing,
	 * and 10 to 60 that it sits in the single slot the check accepts for it. Any value other than
	 * 1 blocks further taps on that tile until a reset.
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
	 * One flag per answer slot m_one to m_six: 0 while the slot is empty and 1 once a letter is in
	 * it. Tile handlers test them in order one to six, so slots always fill from the left without
	 * gaps.
	 */
	int min_one;
	int min_two;
	int min_three;
	int min_four;
	int min_five;
	int min_six;
	/**
	 * Set to 1 only by a successful check; it gates the next-level button and disables delete.
	 * Nothing on this screen sets it back to 0 except a fresh onCreate.
	 */
	int finish;
	
	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.five_nine);
        
        // The listener is attached before loadAd, so the receive callback for this request is
        // routed to this activity's onReceiveAd.
        interstitialAd = new InterstitialAd(this, MY_PUBLISHER_ID);
     	interstitialAd.setAdListener(this); //Establecemos el listener
     	AdRequest adRequest = new AdRequest(); //Creamos el request
     	interstitialAd.loadAd(adRequest); //Cargamos la petición
        
        Button menu_back = (Button) findViewById(R.id.menu_back);
        menu_back.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View v)
            {
            	// Returns to Menu and closes this screen, so any letters placed so far are lost.
            	Intent intent = new Intent(Five_Nine.this, Menu.class);
                startActivity(intent);
                finish();
            }
        });
        
        // Tile captions are set in code rather than taken from the layout, and both reset branches
        // below write the same letters back; each handler writes its own fixed letter into a slot,
        // so a caption and its handler must stay paired.
        final Button b_one = (Button) findViewById(R.id.b_one);
        b_one.setText("E");
        final Button b_two = (Button) findViewById(R.id.b_two);
        b_two.setText("U");
        final Button b_three = (Button) findViewById(R.id.b_three);
        b_three.setText("S");
        final Button b_four = (Button) findViewById(R.id.b_four);
        b_four.setText("T");
        final Button b_five = (Button) findViewById(R.id.b_five);
        b_five.setText("P");
        final Button b_six = (Button) findViewById(R.id.b_six);
        b_six.setText("C");
        final Button b_seven = (Button) findViewById(R.id.b_seven);
        b_seven.setText("O");
        final Button b_eight = (Button) findViewById(R.id.b_eight);
        b_eight.setText("R");
        // Slot buttons keep their layout text until a tile is placed in them or a reset blanks
        // them.
        final Button m_one = (Button) findViewById(R.id.m_one);
        final Button m_two = (Button) findViewById(R.id.m_two);
        final Button m_three = (Button) findViewById(R.id.m_three);
        final Button m_four = (Button) findViewById(R.id.m_four);
        final Button m_five = (Button) findViewById(R.id.m_five);
        final Button m_six = (Button) findViewById(R.id.m_six);
        // All state is reinitialised in onCreate, so each new instance of the screen starts from
        // an empty board.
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
        
        // Tile E: the else-if chain puts the letter into the first empty slot. Only placement into
        // slot six stores 60; any other slot stores 0, which still blocks reuse but fails the
        // check. If all six slots are already full, no branch runs and the tile stays available.
        b_one.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View v)
            {
            	if (but_one == 1)
	            {
            		if (min_one == 0)
	            	{
	            		min_one = 1;
	            		but_one = 0;
	            		m_one.setText("E");
	            		b_one.setText("");
	            	}
            		else
            		if (min_two == 0)
	            	{
	            		min_two = 1;
	            		but_one = 0;
	            		m_two.setText("E");
	            		b_one.setText("");
	            	}
	            	else
	            	if (min_three == 0)
	            	{
	            		min_three = 1;
	            		but_one = 0;
	            		m_three.setText("E");
	            		b_one.setText("");
	            	}
	            	else
	            	if (min_four == 0)
	            	{
	            		min_four = 1;
	            		but_one = 0;
	            		m_four.setText("E");
	            		b_one.setText("");
	            	}
	            	else
	            	if (min_five == 0)
	            	{
	            		min_five = 1;
	            		but_one = 0;
	            		m_five.setText("E");
	            		b_one.setText("");
	            	}
	            	else
	            	if (min_six == 0)
	            	{
	            		min_six = 1;
	            		// 60 is E's scoring code, so E counts only as the sixth letter.
	            		but_one = 60;
	            		m_six.setText("E");
	            		b_one.setText("");
	            	}
            	}
            }
        });
        // Tile U follows the same first-free-slot rule and scores only in slot four.
        b_two.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View v)
            {
            	if (but_two == 1)
	            {
            		if (min_one == 0)
	            	{
	            		min_one = 1;
	            		but_two = 0;
	            		m_one.setText("U");
	            		b_two.setText("");
	            	}
	            	else
	            	if (min_two == 0)
	            	{
	            		min_two = 1;
	            		but_two = 0;
	            		m_two.setText("U");
	            		b_two.setText("");
	            	}
	            	else
	            	if (min_three == 0)
	            	{
	            		min_three = 1;
	            		but_two = 0;
	            		m_three.setText("U");
	            		b_two.setText("");
	            	}
	            	else
	            	if (min_four == 0)
	            	{
	            		min_four = 1;
	            		// 40 marks U placed fourth, the value the check expects in but_two.
	            		but_two = 40;
	            		m_four.setText("U");
	            		b_two.setText("");
	            	}
	            	else
	            	if (min_five == 0)
	            	{
	            		min_five = 1;
	            		but_two = 0;
	            		m_five.setText("U");
	            		b_two.setText("");
	            	}
	            	else
	            	if (min_six == 0)
	            	{
	            		min_six = 1;
	            		but_two = 0;
	            		m_six.setText("U");
	            		b_two.setText("");
	            	}
            	}
            }
        });
        // Tile S scores only in the first slot, so it must be the first tile tapped.
        b_three.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View v)
            {
            	if (but_three == 1)
	            {
            		if (min_one == 0)
	            	{
	            		min_one = 1;
	            		// 10 marks S placed first.
	            		but_three = 10;
	            		m_one.setText("S");
	            		b_three.setText("");
	            	}
	            	else
	            	if (min_two == 0)
	            	{
	            		min_two = 1;
	            		but_three = 0;
	            		m_two.setText("S");
	            		b_three.setText("");
	            	}
	            	else
	            	if (min_three == 0)
	            	{
	            		min_three = 1;
	            		but_three = 0;
	            		m_three.setText("S");
	            		b_three.setText("");
	            	}
	            	else 
	            	if (min_four == 0)
	            	{
	            		min_four = 1;
	            		but_three = 0;
	            		m_four.setText("S");
	            		b_three.setText("");
	            	}
	            	else
	            	if (min_five == 0)
	            	{
	            		min_five = 1;
	            		but_three = 0;
	            		m_five.setText("S");
	            		b_three.setText("");
	            	}
	            	else 
	            	if (min_six == 0)
	            	{
	            		min_six = 1;
	            		but_three = 0;
	            		m_six.setText("S");
	            		b_three.setText("");
	            	}
            	}
            }
        });
        // Tile T only ever gets 0 or 1, and the check ignores but_four. Placing T therefore takes
        // one of the six slots the six scoring letters need, which leaves at least one of them
        // without its code, so the check fails.
        b_four.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View v)
            {
            	if (but_four == 1)
	            {
            		if (min_one == 0)
	            	{
	            		min_one = 1;
	            		but_four = 0;
	            		m_one.setText("T");
	            		b_four.setText("");
	            	}
	            	else
	            	if (min_two == 0)
	            	{
	            		min_two = 1;
	            		but_four = 0;
	            		m_two.setText("T");
	            		b_four.setText("");
	            	}
	            	else
	            	if (min_three == 0)
	            	{
	            		min_three = 1;
	            		but_four = 0;
	            		m_three.setText("T");
	            		b_four.setText("");
	            	}
	            	else
	            	if (min_four == 0)
					{
						min_four = 1;
						but_four = 0;
						m_four.setText("T");
						b_four.setText("");
					}
	            	else
	            	if (min_five == 0)
	            	{
	            		min_five = 1;
	            		but_four = 0;
	            		m_five.setText("T");
	            		b_four.setText("");
	            	}
	            	else
	            	if (min_six == 0)
	            	{
	            		min_six = 1;
	            		but_four = 0;
	            		m_six.setText("T");
	            		b_four.setText("");
	            	}
            	}
            }
        });
        // Tile P scores only in slot two.
        b_five.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View v)
            {
            	if (but_five == 1)
	            {
            		if (min_one == 0)
	            	{
	            		min_one = 1;
	            		but_five = 0;
	            		m_one.setText("P");
	            		b_five.setText("");
	            	}
	            	else
	            	if (min_two == 0)
	            	{
	            		min_two = 1;
	            		// 20 marks P placed second.
	            		but_five = 20;
	            		m_two.setText("P");
	            		b_five.setText("");
	            	}
	            	else
	            	if (min_three == 0)
	            	{
	            		min_three = 1;
	            		but_five = 0;
	            		m_three.setText("P");
	            		b_five.setText("");
	            	}
	            	else
	            	if (min_four == 0)
	            	{
	            		min_four = 1;
	            		but_five = 0;
	            		m_four.setText("P");
	            		b_five.setText("");
	            	}
	            	else
	            	if (min_five == 0)
	            	{
	            		min_five = 1;
	            		but_five = 0;
	            		m_five.setText("P");
	            		b_five.setText("");
	            	}
	            	else
	            	if (min_six == 0)
	            	{
	            		min_six = 1;
	            		but_five = 0;
	            		m_six.setText("P");
	            		b_five.setText("");
	            	}
            	}
            }
        });
        // Tile C scores only in slot five.
        b_six.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View v)
            {
            	if (but_six == 1)
	            {
            		if (min_one == 0)
	            	{
	            		min_one = 1;
	            		but_six = 0;
	            		m_one.setText("C");
	            		b_six.setText("");
	            	}
	            	else
	            	if (min_two == 0)
	            	{
	            		min_two = 1;
	            		but_six = 0;
	            		m_two.setText("C");
	            		b_six.setText("");
	            	}	
	            	else
	            	if (min_three == 0)
	            	{
	            		min_three = 1;
	            		but_six = 0;
	            		m_three.setText("C");
	            		b_six.setText("");
	            	}
	            	else
	            	if (min_four == 0)
	            	{
	            		min_four = 1;
	            		but_six = 0;
	            		m_four.setText("C");
	            		b_six.setText("");
	            	}
	            	else
	            	if (min_five == 0)
	            	{
	            		min_five = 1;
	            		// 50 marks C placed fifth.
	            		but_six = 50;
	            		m_five.setText("C");
	            		b_six.setText("");
	            	}
	            	else
	            	if (min_six == 0)
	            	{
	            		min_six = 1;
	            		but_six = 0;
	            		m_six.setText("C");
	            		b_six.setText("");
	            	}
            	}
            }
        });
        // Tile O, like T, never scores and is not read by the check, so using it always leads to a
        // failed check.
        b_seven.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View v)
            {
            	if (but_seven == 1)
	            {
            		if (min_one == 0)
	            	{
	            		min_one = 1;
	            		but_seven = 0;
	            		m_one.setText("O");
	            		b_seven.setText("");
	            	}
	            	else
	            	if (min_two == 0)
	            	{
	            		min_two = 1;
	            		but_seven = 0;
	            		m_two.setText("O");
	            		b_seven.setText("");
	            	}
	            	else
	            	if (min_three == 0)
	            	{
	            		min_three = 1;
	            		but_seven = 0;
	            		m_three.setText("O");
	            		b_seven.setText("");
	            	}
	            	else
	            	if (min_four == 0)
	            	{
	            		min_four = 1;
	            		but_seven = 0;
	            		m_four.setText("O");
	            		b_seven.setText("");
	            	}
	            	else
	            	if (min_five == 0)
	            	{
	            		min_five = 1;
	            		but_seven = 0;
	            		m_five.setText("O");
	            		b_seven.setText("");
	            	}
	            	else
	            	if (min_six == 0)
	            	{
	            		min_six = 1;
	            		but_seven = 0;
	            		m_six.setText("O");
	            		b_seven.setText("");
	            	}
            	}
            }
        });
        // Tile R scores only in slot three.
        b_eight.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View v)
            {
            	if (but_eight == 1)
	            {
            		if (min_one == 0)
	            	{
            			min_one = 1;
	            		but_eight = 0;
	            		m_one.setText("R");
	            		b_eight.setText("");
	            	}
            		else
            		if (min_two == 0)
	            	{
            			min_two = 1;
	            		but_eight = 0;
	            		m_two.setText("R");
	            		b_eight.setText("");
	            	}
            		else
            		if (min_three == 0)
	            	{
            			min_three = 1;
	            		// 30 marks R placed third.
	            		but_eight = 30;
	            		m_three.setText("R");
	            		b_eight.setText("");
	            	}
            		else
            		if (min_four == 0)
	            	{
            			min_four = 1;
	            		but_eight = 0;
	            		m_four.setText("R");
	            		b_eight.setText("");
	            	}
            		else
            		if (min_five == 0)
	            	{
            			min_five = 1;
	            		but_eight = 0;
	            		m_five.setText("R");
	            		b_eight.setText("");
	            	}
            		else
            		if (min_six == 0)
	            	{
            			min_six = 1;
	            		but_eight = 0;
	            		m_six.setText("R");
	            		b_eight.setText("");
	            	}
            	}
            }
        });
        
        // The next-level button accepts taps at any time but does nothing until finish is 1.
        Button menu_nextno = (Button) findViewById(R.id.menu_nextno);
        menu_nextno.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View v)
            {
            	if (finish == 1)
            	{
	            	// Opens the following level and closes this one, so it is not left on the back
	            	// stack.
	            	Intent intent = new Intent(Five_Nine.this, Five_Ten.class);
	                startActivity(intent);
	                finish();
            	}
            }
        });
        
        Button check = (Button) findViewById(R.id.check);
        check.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View v)
            {
            	// Because every term is 0 or 1, & acts as a logical and, and a ends up 1 only when
            	// all six tests hold. For example, tapping S, P, R, U, C, E in that order sets
            	// but_three=10, but_five=20, but_eight=30, but_two=40, but_six=50 and but_one=60,
            	// which gives a = 1. Tapping P first instead leaves but_five at 0, so a = 0. With
            	// six slots and six required codes, a pass means every slot holds its expected
            	// letter.
            	int a;
            	// Each letter of the answer is marked with its own code only when placed in its correct slot
            	a = 1 & (but_one == 60 ? 1 : 0) & (but_two == 40 ? 1 : 0) & (but_three == 10 ? 1 : 0) & (but_five == 20 ? 1 : 0) & (but_six == 50 ? 1 : 0)& (but_eight == 30 ? 1 : 0);
            	// The success branch does not look at finish, so repeating the check after a win
            	// redraws the same state and rewrites progress only when needed.
            	if (a != 0)
            	{
            		Button menu_nextno = (Button) findViewById(R.id.menu_nextno);
    				// Swaps in the enabled next-arrow look and the solved picture; these changes
    				// are visual only, and the actual unlock is the finish = 1 below.
    				menu_nextno.setBackgroundResource(R.drawable.imenu_next);
    				Button one_img = (Button) findViewById(R.id.one_img);
    				one_img.setBackgroundResource(R.drawable.five_spruceok);
    				finish = 1;
    				
    				SharedPreferences settings;
    				// Other screens must
    				// use the same "Save" name and "Level" key to see this progress.
    				settings = getSharedPreferences("Save", MODE_PRIVATE);
    				// Defaults to 1 when nothing has been saved. The stored level only rises: a
    				// saved 30 becomes 50, a saved 50 is rewritten as 50, and a saved 70 is left
    				// alone, so solving this puzzle again never lowers progress.
    				int level = settings.getInt("Level", 1);
    				if (level <= 50)
    				{
    					SharedPreferences.Editor ed = settings.edit();
    					ed.putInt("Level", 50);
    					// commit writes the change synchronously before the handler returns.
    					ed.commit();
    				}
            	}
            	else
            	{
            		// A failed check clears the whole board rather than keeping correctly placed
            		// letters, and it leaves finish untouched. This block must stay in step with
            		// the initial values in onCreate and with the delete handler.
            		but_one = 1;
            		but_two = 1;
            		but_three = 1;
            		but_four = 1;
            		but_five = 1;
            		but_six = 1;
            		but_seven =1;
            		but_eight = 1;
            		min_one = 0;
            		min_two = 0;
            		min_three = 0;
            		min_four = 0;
            		min_five = 0;
            		min_six = 0;
            		// Slots are blanked and tile captions restored so the screen matches the reset
            		// state fields.
            		m_one.setText("");
 		    		m_two.setText("");
 		    		m_three.setText("");
 		    		m_four.setText("");
 		    		m_five.setText("");
 		    		m_six.setText("");
		    		b_one.setText("E");
		    		b_two.setText("U");
		    		b_three.setText("S");
		    		b_four.setText("T");
		    		b_five.setText("P");
		    		b_six.setText("C");
		    		b_seven.setText("O");
		    		b_eight.setText("R");
            	}
            }
        });
        
        Button delete = (Button) findViewById(R.id.delete);
        delete.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View v)
            {
            	// Delete is disabled after a win so the solved board stays on screen. Before that,
            	// it performs the same full reset as a failed check rather than undoing a single
            	// letter.
            	if (finish != 1)
            	{
            		but_one = 1;
            		but_two = 1;
            		but_three = 1;
            		but_four = 1;
            		but_five = 1;
            		but_six = 1;
            		but_seven =1;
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
		    		b_one.setText("E");
		    		b_two.setText("U");
		    		b_three.setText("S");
		    		b_four.setText("T");
		    		b_five.setText("P");
		    		b_six.setText("C");
		    		b_seven.setText("O");
		    		b_eight.setText("R");
            	}
            }
        });
    }

    /**
     * These ad callbacks take no action here; they are present because AdListener declares them.
     */
    @Override
    public void onDismissScreen(Ad ad) {
    }
 
    @Override
    public void onFailedToReceiveAd(Ad ad, AdRequest.ErrorCode error) {
    }
 
    @Override
    public void onLeaveApplication(Ad ad) {
    }
 
    @Override
    public void onPresentScreen(Ad ad) {
    }
 
    @Override
    public void onReceiveAd(Ad ad) {
     	// The ad is shown as soon as loading succeeds, which can be at any point during the
     	// puzzle. onFailedToReceiveAd does nothing, so on failure the puzzle simply runs without
     	// an ad.
     	interstitialAd.show(); //Lanzamos el intersitial
    }
}
