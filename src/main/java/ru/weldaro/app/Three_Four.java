/*
 * Runs a word puzzle screen. Eight letter buttons feed five answer slots: each tap fills the
 * leftmost empty slot, and a check button tests the result. The per-button int fields carry state
 * between the click listeners. 1 means the letter is still available, 0 means it was placed in a
 * non-winning slot, and a code from 10 to 50 means it landed in its winning slot. A correct check
 * sets finish, unlocks the next button and records progress in shared preferences, while a wrong
 * check or delete restores the starting layout. An interstitial ad is requested on creation and
 * shown as soon as it arrives.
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

public class Three_Four extends Activity implements AdListener{
	   /**
	    * Ad unit identifier passed to the interstitial in onCreate.
	    */
	   private final String MY_PUBLISHER_ID = "ca-app-pub-0000000000000000/0000000000";	
	   private InterstitialAd interstitialAd; 
	/**
	 * Set to 1 only by a successful check. It gates the next button and makes delete do nothing,
	 * so a solved board cannot be cleared.
	 */
	int finish;
	/**
	 * Per-letter state for b_one to b_eight. It is 1 while the letter is still on its button and
	 * any other value once the letter has moved to a slot. Only the value 1 lets a tap place the
	 * letter.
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
	 * Slot occupancy for m_one to m_five, where 0 is empty and 1 is filled. Taps scan these in
	 * order one to five, so letters always fill the leftmost free slot.
	 */
	int min_one;
	int min_two;
	int min_three;
	int min_four;
	int min_five;
@Override
public void onDismissScreen(Ad arg0) {}
@Override
public void onFailedToReceiveAd(Ad arg0, ErrorCode arg1) {}
@Override
public void onLeaveApplication(Ad arg0) {}
@Override
public void onPresentScreen(Ad arg0) {}
@Override
public void onReceiveAd(Ad arg0) {
	interstitialAd.show();
	
}
	@Override
    protected void onCreate(Bundle savedInstanceState) 
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.three_four);
        interstitialAd = new InterstitialAd(this, MY_PUBLISHER_ID);
        interstitialAd.setAdListener(this);
        AdRequest adRequest = new AdRequest();
        interstitialAd.loadAd(adRequest);
		
    	 Button menu_back = (Button) findViewById(R.id.menu_back);
    		menu_back.setOnClickListener(new OnClickListener() {
    			public void onClick(View v) {
    				// Returns to Menu and finishes this activity, so the current puzzle state is
    				// dropped.
    				Intent intent=new Intent(Three_Four.this,Menu.class);
        	        startActivity(intent);
        	        finish();
    			}
    		});
    		
		// Starting letters. The same eight assignments are repeated in the check and delete
		// resets, so a change here must be made in all three places.
		final Button b_one = (Button) findViewById(R.id.b_one);
		b_one.setText("A");
		final Button b_two = (Button) findViewById(R.id.b_two);
		b_two.setText("E");
		final Button b_three = (Button) findViewById(R.id.b_three);
		b_three.setText("P");
		final Button b_four = (Button) findViewById(R.id.b_four);
		b_four.setText("R");
		final Button b_five = (Button) findViewById(R.id.b_five);
		b_five.setText("O");
		final Button b_six = (Button) findViewById(R.id.b_six);
		b_six.setText("K");
		final Button b_seven = (Button) findViewById(R.id.b_seven);
		b_seven.setText("V");
		final Button b_eight = (Button) findViewById(R.id.b_eight);
		b_eight.setText("L");
		final Button m_one = (Button) findViewById(R.id.m_one);
		final Button m_two = (Button) findViewById(R.id.m_two);
		final Button m_three = (Button) findViewById(R.id.m_three);
		final Button m_four = (Button) findViewById(R.id.m_four);
		final Button m_five = (Button) findViewById(R.id.m_five);
		
        
		// Initial state: every letter available, every slot empty, puzzle unsolved.
		finish=0;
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
		
		
		
		
		
		// Each letter listener follows the same pattern. It ignores the tap unless the letter is
		// still available, then puts the letter into the first empty slot, marks that slot filled
		// and blanks the button. If all five slots are full, nothing changes and the letter stays
		// available.
		b_one.setOnClickListener(new OnClickListener() {
			public void onClick(View v) { 
				if(but_one==1){
					if(min_one==0){min_one=1;
						but_one=0;
						m_one.setText("A");
						b_one.setText("");
						}
						else if(min_two==0){min_two=1; but_one=0;m_two.setText("A");
						b_one.setText("");}
						
						else if(min_three==0){min_three=1; but_one=30;m_three.setText("A");
						b_one.setText("");}
						
						else if(min_four==0){min_four=1; but_one=0;m_four.setText("A");
						b_one.setText("");}
						
						else if(min_five==0){min_five=1; but_one=0;m_five.setText("A");
						b_one.setText("");}
						}
			}
		});
		
       
		
		b_two.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				if(but_two==1){
				if(min_one==0){min_one=1; but_two=0;m_one.setText("E");
				b_two.setText("");}
				else if(min_two==0){min_two=1; but_two=20;m_two.setText("E");
				b_two.setText("");}
				else if(min_three==0){min_three=1; but_two=0;m_three.setText("E");
				b_two.setText("");}
				else if(min_four==0){min_four=1; but_two=0;m_four.setText("E");
				b_two.setText("");}
				else if(min_five==0){min_five=1; but_two=0;m_five.setText("E");
				b_two.setText("");}
				}
			}
		});
		
b_three.setOnClickListener(new OnClickListener() {
			
	public void onClick(View v) {
		if(but_three==1){
    			// P in the first slot is recorded as 10.
    			if(min_one==0){min_one=1; but_three=10;m_one.setText("P");
				b_three.setText("");}
				else if(min_two==0){min_two=1; but_three=0;m_two.setText("P");
				b_three.setText("");}
				else if(min_three==0){min_three=1; but_three=0;m_three.setText("P");
				b_three.setText("");}
				else if(min_four==0){min_four=1; but_three=0;m_four.setText("P");
				b_three.setText("");}
				else if(min_five==0){min_five=1; but_three=0;m_five.setText("P");
				b_three.setText("");}
		} }
		});
		
        
		
		
		
		
		
			b_four.setOnClickListener(new OnClickListener() {
				
				public void onClick(View v) {
					if(but_four==1){	
					if(min_one==0){min_one=1; but_four=0;m_one.setText("R");
					b_four.setText("");}
					else if(min_two==0){min_two=1; but_four=0;m_two.setText("R");
					b_four.setText("");}
					else if(min_three==0){min_three=1; but_four=0;m_three.setText("R");
					b_four.setText("");}
					else if(min_four==0){min_four=1; but_four=40;m_four.setText("R");
					b_four.setText("");}
					else if(min_five==0){min_five=1; but_four=0;m_five.setText("R");
					b_four.setText("");}

			}}
		});		
		// O, K and V have no winning slot: every branch stores 0, so they never count toward a
		// win. A slot taken by one of them blocks the letter check needs there.
		b_five.setOnClickListener(new OnClickListener() {
			
			public void onClick(View v) {
				if(but_five==1){ if(min_one==0){min_one=1; but_five=0;m_one.setText("O");
				b_five.setText("");}
				else if(min_two==0){min_two=1; but_five=0;m_two.setText("O");
				b_five.setText("");}
				else if(min_three==0){min_three=1; but_five=0;m_three.setText("O");
				b_five.setText("");}
				else if(min_four==0){min_four=1; but_five=0;m_four.setText("O");
				b_five.setText("");}
				else if(min_five==0){min_five=1; but_five=0;m_five.setText("O");
				b_five.setText("");}
				
			}}
		});

		b_six.setOnClickListener(new OnClickListener() {
			
			public void onClick(View v) {
				if(but_six==1){
				if(min_one==0){min_one=1; but_six=0;m_one.setText("K");
				b_six.setText("");}
				else if(min_two==0){min_two=1; but_six=0;m_two.setText("K");
				b_six.setText("");}
				else if(min_three==0){min_three=1; but_six=0;m_three.setText("K");
				b_six.setText("");}
				else if(min_four==0){min_four=1; but_six=0;m_four.setText("K");
				b_six.setText("");}
				else if(min_five==0){min_five=1; but_six=0;m_five.setText("K");
				b_six.setText("");}
			}	}
		});
		
b_seven.setOnClickListener(new OnClickListener() {
			
			public void onClick(View v) {
				if(but_seven==1){
				if(min_one==0){min_one=1; but_seven=0;m_one.setText("V");
				b_seven.setText("");}
				else if(min_two==0){min_two=1; but_seven=0;m_two.setText("V");
				b_seven.setText("");}
				else if(min_three==0){min_three=1; but_seven=0;m_three.setText("V");
				b_seven.setText("");}
				else if(min_four==0){min_four=1; but_seven=0;m_four.setText("V");
				b_seven.setText("");}
				else if(min_five==0){min_five=1; but_seven=0;m_five.setText("V");
				b_seven.setText("");}
			}	}
		});


b_eight.setOnClickListener(new OnClickListener() {
	
	public void onClick(View v) {
		if(but_eight==1){	if(min_one==0){min_one=1; but_eight=0;m_one.setText("L");
		b_eight.setText("");}
		else if(min_two==0){min_two=1; but_eight=0;m_two.setText("L");
		b_eight.setText("");}
		else if(min_three==0){min_three=1; but_eight=0;m_three.setText("L");
		b_eight.setText("");}
		else if(min_four==0){min_four=1; but_eight=0;m_four.setText("L");
		b_eight.setText("");}
		else if(min_five==0){min_five=1; but_eight=50;m_five.setText("L");
		b_eight.setText("");}
}}
});

Button menu_nextno = (Button) findViewById(R.id.menu_nextno);
   menu_nextno.setOnClickListener(new OnClickListener() {

	public void onClick(View v) {
		// Ignores taps until a successful check has set finish to 1.
		if(finish==1){
			Intent intent=new Intent(Three_Four.this,Three_Five.class);
		startActivity(intent);
		finish();}
	}
});


final Button check = (Button) findViewById(R.id.check);
check.setOnClickListener(new OnClickListener() {
	
	public void onClick(View v) {
		
		 boolean one = false;
		 boolean two = false;
		 boolean three = false;
		 boolean four = false;


         boolean but_win = false;
        
        // Each flag becomes true only when its letter holds its slot-specific code. Any other
        // value, such as 1 for an unplaced letter or 0 for another slot, leaves it false.
        if (but_three==10){three = true;}
        if (but_two==20){two = true;}
        if (but_one==30){one = true;}
        if (but_four==40){four = true;}
        
        
         
         // All five conditions must hold, so the board is solved only with P, E, A, R, L in slots
         // one to five. The fifth condition is tested inline rather than through a flag.
         but_win = three & two & one & four & (but_eight==50);
         
         if (but_win) 
		{
        	Button menu_nextno = (Button) findViewById(R.id.menu_nextno);
			// Switches the next button and the picture to their solved images to show the step is
			// unlocked.
			menu_nextno.setBackgroundResource(R.drawable.imenu_next);
			Button one_img = (Button) findViewById(R.id.one_img);
	        one_img.setBackgroundResource(R.drawable.three_pearlok);
	        finish=1;
	        
	        SharedPreferences settings_three=getSharedPreferences("Save",MODE_PRIVATE);
	        // Level defaults to 1 when nothing is saved. It is raised to 25 only when the stored
	        // value is 25 or below, so a higher stored level is never lowered: stored 12 becomes
	        // 25, while stored 30 stays 30.
	        int level=settings_three.getInt("Level", 1);
	        
	        if (level<=25){
	        SharedPreferences.Editor ed=settings_three.edit();
	        ed.putInt("Level", 25);  
	        ed.commit(); }
		} else {but_one=1;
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
        
        m_one.setText("");
		m_two.setText("");
		m_three.setText("");
		m_four.setText("");
		m_five.setText("");
		b_one.setText("A");
		b_two.setText("E");
		b_three.setText("P");
		b_four.setText("R");
		b_five.setText("O");
		b_six.setText("K");
		b_seven.setText("V");
		b_eight.setText("L");
		};
	}
});

Button delete = (Button) findViewById(R.id.delete);
delete.setOnClickListener(new OnClickListener() {
	
	public void onClick(View v) {
		 // Disabled once the puzzle is solved so the winning layout stays shown; before that it
		 // restores the starting layout.
		 if(finish!=1){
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
		        
		    m_one.setText("");
		    m_two.setText("");
		    m_three.setText("");
		    m_four.setText("");
		    m_five.setText("");
		    b_one.setText("A");
		    b_two.setText("E");
		    b_three.setText("P");
		    b_four.setText("R");
		    b_five.setText("O");
		    b_six.setText("K");
		    b_seven.setText("V");
		    b_eight.setText("L");
			}
	}
});

}}
