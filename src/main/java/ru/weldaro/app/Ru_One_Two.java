/*
 * Runs one letter-ordering puzzle screen: eight letter buttons fill seven answer slots from left
 * to right, and a check button compares where each letter landed with the slot it is expected in.
 * Each letter click writes a state code into that letter's but_* field and marks the slot in its
 * min_* field, so the check handler reads only those ints and never the button texts. A correct
 * answer sets finish, unlocks the next-screen button and raises the stored "Level" preference to
 * 3. A wrong answer resets every field and text to the starting layout. An interstitial ad is
 * requested on creation and shown as soon as it arrives.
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

public class Ru_One_Two extends Activity implements AdListener {
	/**
	 * Created and loaded in onCreate; onReceiveAd calls show on it, so it appears only after
	 * loading completes.
	 */
	private InterstitialAd interstitialAd;
    /**
     * Ad unit id passed to the InterstitialAd constructor in onCreate.
     */
    private final String MY_PUBLISHER_ID = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX"; 
    /**
     * Set to 1 only by a successful check; it gates the next-screen button and blocks the delete
     * button's reset.
     */
    int finish;
	/**
	 * Per-letter state: 1 means the letter is still available, and 0 means it was placed in a slot
	 * where it does not count. 10, 20, 30, 40, 60 or 70 means it was placed in the slot the check
	 * handler accepts for it. Each field belongs to the letter button with the same suffix.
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
	 * Slot occupancy flags, 0 for empty and 1 for filled; slots fill strictly in order from one to
	 * seven because each letter handler takes the first slot still at 0.
	 */
	int min_one;
	int min_two;
	int min_three;	
	int min_four;
	int min_five;
	int min_six;
	int min_seven;
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ru_one_two);
		
    	// The listener is this activity, so the callbacks at the end of the class receive this
    	// ad's events.
    	interstitialAd = new InterstitialAd(this, MY_PUBLISHER_ID); //взять объявление и сказать им его показать при событии 
        interstitialAd.setAdListener(this);
        AdRequest adRequest = new AdRequest();
        interstitialAd.loadAd(adRequest);
		
		Button menu_back = (Button)findViewById(R.id.menu_back);
		// Returns to the Menu activity and finishes this one so it is not left on the back stack.
		menu_back.setOnClickListener(new OnClickListener(){
	        public void onClick(View v){
	        	Intent intent = new Intent(Ru_One_Two.this, Menu.class);
				startActivity(intent);
				finish();
	        }
	    });
		// The initial letters set here must match the texts restored by the reset blocks in the
		// check and delete handlers.
		final Button b_one = (Button)findViewById(R.id.b_one);
		b_one.setText("А");
		final Button b_two = (Button)findViewById(R.id.b_two);
		b_two.setText("Т");
		final Button b_three = (Button)findViewById(R.id.b_three);
		b_three.setText("Ш");
		final Button b_four = (Button)findViewById(R.id.b_four);
		b_four.setText("Х");
		final Button b_five = (Button)findViewById(R.id.b_five);
		b_five.setText("А");
		final Button b_six = (Button)findViewById(R.id.b_six);
		b_six.setText("О");
		final Button b_seven = (Button)findViewById(R.id.b_seven);
		b_seven.setText("М");
		final Button b_eight = (Button)findViewById(R.id.b_eight);
		b_eight.setText("Ы");
		final Button m_one = (Button)findViewById(R.id.m_one);
		final Button m_two = (Button)findViewById(R.id.m_two);
		final Button m_three = (Button)findViewById(R.id.m_three);
		final Button m_four = (Button)findViewById(R.id.m_four);
		final Button m_five = (Button)findViewById(R.id.m_five);
		final Button m_six = (Button)findViewById(R.id.m_six);
		final Button m_seven = (Button)findViewById(R.id.m_seven);
		// Starting state: no letter placed, all slots empty, puzzle not solved; both reset blocks
		// rewrite these same values.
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
		b_one.setOnClickListener(new OnClickListener(){
		    public void onClick(View v){
		    	// The else chain binds to the inner if, so it runs only while but_one is 1; once
		    	// the letter is placed, later clicks do nothing. If all seven slots are full the
		    	// chain falls through and the letter stays available. This letter and the one on
		    	// b_five both get 20 in slot two or slot five, so the two identical letters can
		    	// sit in either slot.
		    	if(but_one == 1)if(min_one == 0){min_one = 1; but_one = 0; m_one.setText("А"); b_one.setText("");}
		    	else if(min_two == 0){min_two = 1; but_one = 20; m_two.setText("А"); b_one.setText("");}
		    	else if(min_three == 0){min_three = 1; but_one = 0; m_three.setText("А"); b_one.setText("");}
		    	else if(min_four == 0){min_four = 1; but_one = 0; m_four.setText("А"); b_one.setText("");}
		    	else if(min_five == 0){min_five = 1; but_one = 20; m_five.setText("А"); b_one.setText("");}
		    	else if(min_six == 0){min_six = 1; but_one = 0; m_six.setText("А"); b_one.setText("");}
		    	else if(min_seven == 0){min_seven = 1; but_one = 0; m_seven.setText("А"); b_one.setText("");}
		    }
		});
		b_two.setOnClickListener(new OnClickListener(){
		    public void onClick(View v){
		    	// Only slot six stores 60; placing this letter anywhere else leaves 0 and fails
		    	// the check.
		    	if(but_two == 1)if(min_one == 0){min_one = 1; but_two = 0; m_one.setText("Т"); b_two.setText("");}
		    	else if(min_two == 0){min_two = 1; but_two = 0; m_two.setText("Т"); b_two.setText("");}
		    	else if(min_three == 0){min_three = 1; but_two = 0; m_three.setText("Т"); b_two.setText("");}
		    	else if(min_four == 0){min_four = 1; but_two = 0; m_four.setText("Т"); b_two.setText("");}
		    	else if(min_five == 0){min_five = 1; but_two = 0; m_five.setText("Т"); b_two.setText("");}
		    	else if(min_six == 0){min_six = 1; but_two = 60; m_six.setText("Т"); b_two.setText("");}
		    	else if(min_seven == 0){min_seven = 1; but_two = 0; m_seven.setText("Т"); b_two.setText("");}
		    }
		});
		b_three.setOnClickListener(new OnClickListener(){
		    public void onClick(View v){
		    	// Stores 10 only when the letter lands in slot one, so it must be the first letter
		    	// placed after start or a reset.
		    	if(but_three == 1)if(min_one == 0){min_one = 1; but_three = 10; m_one.setText("Ш"); b_three.setText("");}
		    	else if(min_two == 0){min_two = 1; but_three = 0; m_two.setText("Ш"); b_three.setText("");}
		    	else if(min_three == 0){min_three = 1; but_three = 0; m_three.setText("Ш"); b_three.setText("");}
		    	else if(min_four == 0){min_four = 1; but_three = 0; m_four.setText("Ш"); b_three.setText("");}
		    	else if(min_five == 0){min_five = 1; but_three = 0; m_five.setText("Ш"); b_three.setText("");}
		    	else if(min_six == 0){min_six = 1; but_three = 0; m_six.setText("Ш"); b_three.setText("");}
		    	else if(min_seven == 0){min_seven = 1; but_three = 0; m_seven.setText("Ш"); b_three.setText("");}
		    }
		});
		b_four.setOnClickListener(new OnClickListener(){
		    public void onClick(View v){
		    	// Only slot three stores 30 for this letter.
		    	if(but_four == 1)if(min_one == 0){min_one = 1; but_four = 0; m_one.setText("Х"); b_four.setText("");}
		    	else if(min_two == 0){min_two = 1; but_four = 0; m_two.setText("Х"); b_four.setText("");}
		    	else if(min_three == 0){min_three = 1; but_four = 30; m_three.setText("Х"); b_four.setText("");}
		    	else if(min_four == 0){min_four = 1; but_four = 0; m_four.setText("Х"); b_four.setText("");}
		    	else if(min_five == 0){min_five = 1; but_four = 0; m_five.setText("Х"); b_four.setText("");}
		    	else if(min_six == 0){min_six = 1; but_four = 0; m_six.setText("Х"); b_four.setText("");}
		    	else if(min_seven == 0){min_seven = 1; but_four = 0; m_seven.setText("Х"); b_four.setText("");}
		    }
		});
		b_five.setOnClickListener(new OnClickListener(){
		    public void onClick(View v){
		    	if(but_five == 1)if(min_one == 0){min_one = 1; but_five = 0; m_one.setText("А"); b_five.setText("");}
		    	else if(min_two == 0){min_two = 1; but_five = 20; m_two.setText("А"); b_five.setText("");}
		    	else if(min_three == 0){min_three = 1; but_five = 0; m_three.setText("А"); b_five.setText("");}
		    	else if(min_four == 0){min_four = 1; but_five = 0; m_four.setText("А"); b_five.setText("");}
		    	else if(min_five == 0){min_five = 1; but_five = 20; m_five.setText("А"); b_five.setText("");}
		    	else if(min_six == 0){min_six = 1; but_five = 0; m_six.setText("А"); b_five.setText("");}
		    	else if(min_seven == 0){min_seven = 1; but_five = 0; m_seven.setText("А"); b_five.setText("");}
		    }
		});
		b_six.setOnClickListener(new OnClickListener(){
		    public void onClick(View v){
		    	// No branch here stores a non-zero code, and the check never reads but_six, so
		    	// placing this letter only uses up a slot. Every other letter needs its own slot,
		    	// so a correct answer leaves this one unplaced.
		    	if(but_six == 1)if(min_one == 0){min_one = 1; but_six = 0; m_one.setText("О"); b_six.setText("");}
		    	else if(min_two == 0){min_two = 1; but_six = 0; m_two.setText("О"); b_six.setText("");}
		    	else if(min_three == 0){min_three = 1; but_six = 0; m_three.setText("О"); b_six.setText("");}
		    	else if(min_four == 0){min_four = 1; but_six = 0; m_four.setText("О"); b_six.setText("");}
		    	else if(min_five == 0){min_five = 1; but_six = 0; m_five.setText("О"); b_six.setText("");}
		    	else if(min_six == 0){min_six = 1; but_six = 0; m_six.setText("О"); b_six.setText("");}
		    	else if(min_seven == 0){min_seven = 1; but_six = 0; m_seven.setText("О"); b_six.setText("");}
		    }
		});
		b_seven.setOnClickListener(new OnClickListener(){
		    public void onClick(View v){
		    	// Only slot four stores 40.
		    	if(but_seven == 1)if(min_one == 0){min_one = 1; but_seven = 0; m_one.setText("М"); b_seven.setText("");}
		    	else if(min_two == 0){min_two = 1; but_seven = 0; m_two.setText("М"); b_seven.setText("");}
		    	else if(min_three == 0){min_three = 1; but_seven = 0; m_three.setText("М"); b_seven.setText("");}
		    	else if(min_four == 0){min_four = 1; but_seven = 40; m_four.setText("М"); b_seven.setText("");}
		    	else if(min_five == 0){min_five = 1; but_seven = 0; m_five.setText("М"); b_seven.setText("");}
		    	else if(min_six == 0){min_six = 1; but_seven = 0; m_six.setText("М"); b_seven.setText("");}
		    	else if(min_seven == 0){min_seven = 1; but_seven = 0; m_seven.setText("М"); b_seven.setText("");}
		    }
		});
		b_eight.setOnClickListener(new OnClickListener(){
		    public void onClick(View v){
		    	// Only slot seven stores 70, so this letter must be the last one placed.
		    	if(but_eight == 1)if(min_one == 0){min_one = 1; but_eight = 0; m_one.setText("Ы"); b_eight.setText("");}
		    	else if(min_two == 0){min_two = 1; but_eight = 0; m_two.setText("Ы"); b_eight.setText("");}
		    	else if(min_three == 0){min_three = 1; but_eight = 0; m_three.setText("Ы"); b_eight.setText("");}
		    	else if(min_four == 0){min_four = 1; but_eight = 0; m_four.setText("Ы"); b_eight.setText("");}
		    	else if(min_five == 0){min_five = 1; but_eight = 0; m_five.setText("Ы"); b_eight.setText("");}
		    	else if(min_six == 0){min_six = 1; but_eight = 0; m_six.setText("Ы"); b_eight.setText("");}
		    	else if(min_seven == 0){min_seven = 1; but_eight = 70; m_seven.setText("Ы"); b_eight.setText("");}
		    }
		});
		Button menu_nextno = (Button)findViewById(R.id.menu_nextno);
		// Does nothing until finish is 1; then it opens Ru_One_Three and finishes this activity.
		menu_nextno.setOnClickListener(new OnClickListener(){
	        public void onClick(View v){
	        	if(finish == 1){
	        	Intent intent = new Intent(Ru_One_Two.this, Ru_One_Three.class);
				startActivity(intent);
				finish();
	        	}
	        }
	    });
		Button check = (Button)findViewById(R.id.check);
		check.setOnClickListener(new OnClickListener(){
	        public void onClick(View v){
	        	// Each f variable is 1 when its letter holds the code of its required slot, and f1
	        	// accumulates the AND of all of them.
	        	int f1,f3,f4,f7,f5,f2,f6;
	        	if(but_three == 10)f3 = 1; else f3 = 0;
	        	// For example, if the letters are placed in the required order, but_three is 10,
	        	// but_one and but_five are 20, but_four is 30, but_seven is 40, but_two is 60 and
	        	// but_eight is 70. Every AND then keeps f1 at 1. If any one of these fields is 0
	        	// or 1, f1 becomes 0 and stays 0.
	        	if(but_one == 20)f1 = 1; else f1 = 0;f1 = f1 & f3;
	        	if(but_four == 30)f4 = 1; else f4 = 0; f1 = f1 & f4;
	        	if(but_seven == 40)f7 = 1; else f7 = 0; f1 = f1 & f7;
	        	if(but_five == 20)f5 = 1; else f5 = 0; f1 = f1 & f5;
	        	if(but_two == 60)f2 = 1; else f2 = 0; f1 = f1 & f2;
	        	if(but_eight == 70)f6 = 1; else f6 = 0; f1 = f1 & f6;
	        	// Success branch: swaps the backgrounds of the next button and the image button to
	        	// show the solved state.
	        	if(f1 != 0){
	    		Button menu_nextno = (Button)findViewById(R.id.menu_nextno);
	    		menu_nextno.setBackgroundResource(R.drawable.imenu_next);
	    		Button one_img = (Button)findViewById(R.id.one_img);
	    		one_img.setBackgroundResource(R.drawable.one_chessok);
				finish = 1;
				// Level is read with a default of 1 and written only when it is 3 or less. A
				// stored 2 becomes 3, a stored 3 is rewritten as 3, and a stored 5 is kept. commit
				// writes synchronously.
				SharedPreferences prefs = getSharedPreferences("Save", Activity.MODE_PRIVATE);
				int level = prefs.getInt("Level", 1);
				if (level <= 3){
					SharedPreferences.Editor ed = prefs.edit();
					ed.putInt("Level", 3);
					ed.commit();
				}
	        	}
	        	else{
					// Wrong answer: restores the same fields and texts as onCreate, so the player
					// starts over with every letter available.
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
					b_three.setText("Ш");
					b_four.setText("Х");
					b_five.setText("А");
					b_six.setText("О");
					b_seven.setText("М");
					b_eight.setText("Ы");
	        	}
	        }
	    });
		Button delete = (Button)findViewById(R.id.delete);
		delete.setOnClickListener(new OnClickListener(){
	        public void onClick(View v){
	        	// Ignored after a correct check, so the solved layout stays on screen while finish
	        	// is 1.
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
					b_three.setText("Ш");
					b_four.setText("Х");
					b_five.setText("А");
					b_six.setText("О");
					b_seven.setText("М");
					b_eight.setText("Ы");
	        	}
	        }
	    });
	}
	/**
	 * These ad callbacks are empty; only onReceiveAd acts.
	 */
	public void onDismissScreen(Ad arg0) {
	}
	public void onFailedToReceiveAd(Ad arg0, ErrorCode arg1) {
	}
	public void onLeaveApplication(Ad arg0) {
	}
	public void onPresentScreen(Ad arg0) {
	}
	/**
	 * Shows the interstitial on top of the puzzle screen as soon as loading succeeds.
	 */
	public void onReceiveAd(Ad arg0) {
		interstitialAd.show();
	}
}
