/*
 * Runs one letter-ordering puzzle screen. Eight buttons each carry a letter, and tapping one moves
 * it into the first empty slot of four. The int fields shared by all click handlers hold the
 * state: a letter flag is 1 while its letter is still available, and a slot flag is 0 while the
 * slot is empty. Four specific placements store marker values instead of 0, and the check handler
 * counts them. Four markers unlock the next button, swap the picture and save progress; anything
 * less clears the board, and an interstitial ad is requested on creation and shown once it
 * arrives.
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

public class Three_Six extends Activity implements AdListener {
	private final String MY_PUBLISHER_ID = "ca-app-pub-0000000000000000/0000000000";
	private InterstitialAd interstitialAd;
	/**
	 * The but_* flags follow the letter buttons in order (A, E, K, O, F, C, M, S): 1 means
	 * available, 0 means placed, and 10, 20, 30 or 40 mean placed in the one slot the check
	 * accepts. The min_* flags are 0 for an empty slot and 1 for a filled one, and finish becomes
	 * 1 only after a correct check.
	 */
	int finish, but_one, but_two, but_three, but_four, but_five, but_six, but_seven, but_eight, min_one, min_two, min_three, min_four;
	
	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.three_six);
        
        // The listener is attached before loadAd, so onReceiveAd, which calls show, is reached
        // when the load completes.
        interstitialAd = new InterstitialAd(this, MY_PUBLISHER_ID);
        interstitialAd.setAdListener(this);
        AdRequest adRequest = new AdRequest();
        interstitialAd.loadAd(adRequest);
        
        Button menu_back = (Button) findViewById(R.id.menu_back);
        menu_back.setOnClickListener(new View.OnClickListener() {
	    	  public void onClick(View v) {
	    		  // The finish() call below is the Activity method, not the int field of the same
	    		  // name; it closes this screen so it is not left beneath the menu.
	    		  Intent intent = new Intent(Three_Six.this, Menu.class);
	    		  startActivity(intent);
	    		  finish();
	    	  }
	    });   
        
        // These starting labels must match the ones the check and delete handlers write back when
        // they reset the board.
        final Button b_one = (Button) findViewById(R.id.b_one);
        b_one.setText("A");
        final Button b_two = (Button) findViewById(R.id.b_two);
        b_two.setText("E");
        final Button b_three = (Button) findViewById(R.id.b_three);
        b_three.setText("K");
        final Button b_four = (Button) findViewById(R.id.b_four);
        b_four.setText("O");
        final Button b_five = (Button) findViewById(R.id.b_five);
        b_five.setText("F");
        final Button b_six = (Button) findViewById(R.id.b_six);
        b_six.setText("C");
        final Button b_seven = (Button) findViewById(R.id.b_seven);
        b_seven.setText("M");
        final Button b_eight = (Button) findViewById(R.id.b_eight);
        b_eight.setText("S");
        final Button m_one = (Button) findViewById(R.id.m_one);
        final Button m_two = (Button) findViewById(R.id.m_two);
        final Button m_three = (Button) findViewById(R.id.m_three);
        final Button m_four = (Button) findViewById(R.id.m_four);
        // Starting state: no letter placed, every slot empty, puzzle unsolved.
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
        // Every letter handler works the same way: a tap is ignored unless the letter is still
        // available, and otherwise the letter fills the lowest empty slot, is marked used and its
        // button is blanked. When all four slots are full, no branch runs and nothing changes.
        b_one.setOnClickListener(new View.OnClickListener() {    //A
	    	  public void onClick(View v) {
	    		  if(but_one == 1){
	    			  if(min_one == 0){
	    				  min_one = 1;
	    				  but_one = 0;
	    				  m_one.setText("A");
	    				  b_one.setText("");
	    			  }else if(min_two == 0){
	    				  min_two = 1;
	    				  // A in the second slot records 20 instead of 0, and the check handler
	    				  // looks for this marker; in any other slot A stores 0 and counts for
	    				  // nothing.
	    				  but_one = 20;
	    				  m_two.setText("A");
	    				  b_one.setText("");
	    			  }else if(min_three == 0){
	    				  min_three = 1;
	    				  but_one = 0;
	    				  m_three.setText("A");
	    				  b_one.setText("");
	    			  }else if(min_four == 0){
	    				  min_four = 1;
	    				  but_one = 0;
	    				  m_four.setText("A");
	    				  b_one.setText("");
	    			  }
	    		  }
	    	  }
	    });
        // E stores 0 in every slot, so once E takes a slot at most three markers can remain and
        // the check cannot succeed.
        b_two.setOnClickListener(new View.OnClickListener() {    //E
	    	  public void onClick(View v) {
	    		  if(but_two == 1){
	    			  if(min_one == 0){
	    				  min_one = 1;
	    				  but_two = 0;
	    				  m_one.setText("E");
	    				  b_two.setText("");
	    			  }else if(min_two == 0){
	    				  min_two = 1;
	    				  but_two = 0;
	    				  m_two.setText("E");
	    				  b_two.setText("");
	    			  }else if(min_three == 0){
	    				  min_three = 1;
	    				  but_two = 0;
	    				  m_three.setText("E");
	    				  b_two.setText("");
	    			  }else if(min_four == 0){
	    				  min_four = 1;
	    				  but_two = 0;
	    				  m_four.setText("E");
	    				  b_two.setText("");
	    			  }
	    		  }
	    	  }
	    });
        b_three.setOnClickListener(new View.OnClickListener() {    //K
	    	  public void onClick(View v) {
	    		  if(but_three == 1){
	    			  if(min_one == 0){
	    				  min_one = 1;
	    				  but_three = 0;
	    				  m_one.setText("K");
	    				  b_three.setText("");
	    			  }else if(min_two == 0){
	    				  min_two = 1;
	    				  but_three = 0;
	    				  m_two.setText("K");
	    				  b_three.setText("");
	    			  }else if(min_three == 0){
	    				  min_three = 1;
	    				  but_three = 0;
	    				  m_three.setText("K");
	    				  b_three.setText("");
	    			  }else if(min_four == 0){
	    				  min_four = 1;
	    				  // K earns its marker 40 only in the fourth slot.
	    				  but_three = 40;
	    				  m_four.setText("K");
	    				  b_three.setText("");
	    			  }
	    		  }
	    	  }
	    });
        b_four.setOnClickListener(new View.OnClickListener() {    //O
	    	  public void onClick(View v) {
	    		  if(but_four == 1){
	    			  if(min_one == 0){
	    				  min_one = 1;
	    				  but_four = 0;
	    				  m_one.setText("O");
	    				  b_four.setText("");
	    			  }else if(min_two == 0){
	    				  min_two = 1;
	    				  but_four = 0;
	    				  m_two.setText("O");
	    				  b_four.setText("");
	    			  }else if(min_three == 0){
	    				  min_three = 1;
	    				  but_four = 0;
	    				  m_three.setText("O");
	    				  b_four.setText("");
	    			  }else if(min_four == 0){
	    				  min_four = 1;
	    				  but_four = 0;
	    				  m_four.setText("O");
	    				  b_four.setText("");
	    			  }
	    		  }
	    	  }
	    });
        b_five.setOnClickListener(new View.OnClickListener() {    //F
	    	  public void onClick(View v) {
	    		  if(but_five == 1){
	    			  if(min_one == 0){
	    				  min_one = 1;
	    				  but_five = 0;
	    				  m_one.setText("F");
	    				  b_five.setText("");
	    			  }else if(min_two == 0){
	    				  min_two = 1;
	    				  but_five = 0;
	    				  m_two.setText("F");
	    				  b_five.setText("");
	    			  }else if(min_three == 0){
	    				  min_three = 1;
	    				  but_five = 0;
	    				  m_three.setText("F");
	    				  b_five.setText("");
	    			  }else if(min_four == 0){
	    				  min_four = 1;
	    				  but_five = 0;
	    				  m_four.setText("F");
	    				  b_five.setText("");
	    			  }
	    		  }
	    	  }
	    });
        b_six.setOnClickListener(new View.OnClickListener() {    //C
	    	  public void onClick(View v) {
	    		  if(but_six == 1){
	    			  if(min_one == 0){
	    				  min_one = 1;
	    				  but_six = 0;
	    				  m_one.setText("C");
	    				  b_six.setText("");
	    			  }else if(min_two == 0){
	    				  min_two = 1;
	    				  but_six = 0;
	    				  m_two.setText("C");
	    				  b_six.setText("");
	    			  }else if(min_three == 0){
	    				  min_three = 1;
	    				  but_six = 0;
	    				  m_three.setText("C");
	    				  b_six.setText("");
	    			  }else if(min_four == 0){
	    				  min_four = 1;
	    				  but_six = 0;
	    				  m_four.setText("C");
	    				  b_six.setText("");
	    			  }
	    		  }
	    	  }
	    });
        b_seven.setOnClickListener(new View.OnClickListener() {    //M
	    	  public void onClick(View v) {
	    		  if(but_seven == 1){
	    			  if(min_one == 0){
	    				  min_one = 1;
	    				  // M earns its marker 10 only in the first slot; tapping M and then A,
	    				  // for example, leaves but_seven at 10 and but_one at 20.
	    				  but_seven = 10;
	    				  m_one.setText("M");
	    				  b_seven.setText("");
	    			  }else if(min_two == 0){
	    				  min_two = 1;
	    				  but_seven = 0;
	    				  m_two.setText("M");
	    				  b_seven.setText("");
	    			  }else if(min_three == 0){
	    				  min_three = 1;
	    				  but_seven = 0;
	    				  m_three.setText("M");
	    				  b_seven.setText("");
	    			  }else if(min_four == 0){
	    				  min_four = 1;
	    				  but_seven = 0;
	    				  m_four.setText("M");
	    				  b_seven.setText("");
	    			  }
	    		  }
	    	  }
	    });
        b_eight.setOnClickListener(new View.OnClickListener() {    //S
	    	  public void onClick(View v) {
	    		  if(but_eight == 1){
	    			  if(min_one == 0){
	    				  min_one = 1;
	    				  but_eight = 0;
	    				  m_one.setText("S");
	    				  b_eight.setText("");
	    			  }else if(min_two == 0){
	    				  min_two = 1;
	    				  but_eight = 0;
	    				  m_two.setText("S");
	    				  b_eight.setText("");
	    			  }else if(min_three == 0){
	    				  min_three = 1;
	    				  // S earns its marker 30 only in the third slot.
	    				  but_eight = 30;
	    				  m_three.setText("S");
	    				  b_eight.setText("");
	    			  }else if(min_four == 0){
	    				  min_four = 1;
	    				  but_eight = 0;
	    				  m_four.setText("S");
	    				  b_eight.setText("");
	    			  }
	    		  }
	    	  }
	    });
        Button menu_nextno = (Button) findViewById(R.id.menu_nextno);
        menu_nextno.setOnClickListener(new View.OnClickListener() {
	    	  public void onClick(View v) {
	    		  // Until a correct check sets finish to 1, this button does nothing.
	    		  if(finish == 1){
	    			  Intent intent = new Intent(Three_Six.this, Three_Seven.class);
	    			  startActivity(intent);
	    			  finish();
	    		  }
	    	  }
	    });
        Button check = (Button) findViewById(R.id.check);
        check.setOnClickListener(new View.OnClickListener() {
	    	  public void onClick(View v) {
	    		  // all four letters must sit in their right slots
	    		  int i = 4, f = 0;
	    		  if(but_seven == 10){
	    			  f++;
	    		  }
	    		  if(but_one == 20){
	    			  f++;
	    		  }
	    		  if(but_eight == 30){
	    			  f++;
	    		  }
	    		  if(but_three == 40){
	    			  f++;
	    		  }
	    		  if(f == i){
	    			   // The next button's background changes to show it is now active, and
	    			   // one_img gets the solved picture.
	    			   Button btn = (Button) findViewById(R.id.menu_nextno);
	    			   btn.setBackgroundResource(R.drawable.imenu_next);
	    			   Button mask = (Button) findViewById(R.id.one_img);
	    			   mask.setBackgroundResource(R.drawable.three_maskok);
	    			   finish = 1;
	    			   
	    			   // The stored level only rises: a missing value reads as 1 and becomes 27, a
	    			   // stored 12 becomes 27, and a stored 30 is left unchanged.
	    			   SharedPreferences save_level = getSharedPreferences("Save", MODE_PRIVATE);
			    	   int level = save_level.getInt("Level", 1);
			    	   if(level <= 27){
			    		   SharedPreferences.Editor save_level_set = save_level.edit();
			    		   save_level_set.putInt("Level", 27);
				    	   save_level_set.commit();
			    	   }
	    		  }else{
	    			  // Any incomplete or wrong arrangement, including one with empty slots,
	    			  // clears every flag and label back to the starting state so the player must
	    			  // start over.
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
	    	    	  m_one.setText("");
	    	    	  m_two.setText("");
	    	    	  m_three.setText("");
	    	    	  m_four.setText("");
	    	    	  b_one.setText("A");
	    	    	  b_two.setText("E");
	    	    	  b_three.setText("K");
	    	    	  b_four.setText("O");
	    	    	  b_five.setText("F");
	    	    	  b_six.setText("C");
	    	    	  b_seven.setText("M");
	    	    	  b_eight.setText("S");
	    		  }
	    	  }
	    });
        Button delete = (Button) findViewById(R.id.delete);
        delete.setOnClickListener(new View.OnClickListener() {
	    	  public void onClick(View v) {
	    		  // Clearing is blocked after success, so the solved arrangement and the finish
	    		  // flag stay in place.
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
	    	    	  m_one.setText("");
	    	    	  m_two.setText("");
	    	    	  m_three.setText("");
	    	    	  m_four.setText("");
	    	    	  b_one.setText("A");
	    	    	  b_two.setText("E");
	    	    	  b_three.setText("K");
	    	    	  b_four.setText("O");
	    	    	  b_five.setText("F");
	    	    	  b_six.setText("C");
	    	    	  b_seven.setText("M");
	    	    	  b_eight.setText("S");
	    		  }    		  
	    	  }
	    });
    }
	
	/**
	 * The empty ad callbacks are required by AdListener and do nothing; a failed load simply
	 * leaves the screen without an ad.
	 */
	public void onDismissScreen(Ad arg0) {
		
	}

	public void onFailedToReceiveAd(Ad arg0, AdRequest.ErrorCode arg1) {
		
	}

	public void onLeaveApplication(Ad arg0) {
		
	}

	public void onPresentScreen(Ad arg0) {
		
	}

	public void onReceiveAd(Ad ad) {
		// Shows the interstitial over the puzzle as soon as it has loaded.
		interstitialAd.show();
	}

}
