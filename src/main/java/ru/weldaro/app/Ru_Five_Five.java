/*
 * Runs one word-puzzle screen where eight letter buttons fill five answer slots in order, a check
 * button tests the arrangement, and passing it unlocks the next screen and raises the saved level.
 * Each letter's click handler puts its letter into the first empty slot. When that slot is one the
 * answer needs for that letter, the handler stores a marker value in the letter's state field. The
 * check handler reads only those markers, and a failed check, like the delete button, returns
 * every field and label to the start state. An interstitial ad is requested on creation and shown
 * as soon as it arrives through the listener callbacks.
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
 * Implements AdListener so the interstitial created in onCreate reports its load result back to
 * this activity.
 */
public class Ru_Five_Five extends Activity implements AdListener  {
	
	// Enter your PublisherId
    private final String MY_PUBLISHER_ID = "ca-app-pub-0000000000000000/0000000000";
    private InterstitialAd interstitialAd;
    /**
     * Set to 1 only by a passing check, after which the next button works and the delete button
     * stops resetting the board.
     */
    int finish;
    /**
     * Per-letter state: 1 means the letter is still available, 0 means it sits in a slot the check
     * does not reward, and any other value is a marker meaning it sits in the slot the answer
     * wants.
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
     * Per-slot occupancy flags, 0 empty and 1 filled; the slots always fill left to right because
     * every handler tests them in the order one to five.
     */
    int min_one;
    int min_two;
    int min_three;
    int min_four;
    int min_five;
     
    public Ru_Five_Five() {
      	
    }
    

    /** Called when the activity is first created. */
    
	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ru_five_five);
        
        // The ad is shown from onReceiveAd, so this request only starts loading and does not block
        // the layout setup below.
        interstitialAd = new InterstitialAd(this, MY_PUBLISHER_ID);
        interstitialAd.setAdListener(this);
        AdRequest adRequest = new AdRequest();
        interstitialAd.loadAd(adRequest);
        
        // Leaves the puzzle for the menu and closes this activity, so the puzzle state is lost
        // rather than kept on the back stack.
        Button menu_back = (Button) findViewById(R.id.menu_back);
        menu_back.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Intent intent = new Intent(Ru_Five_Five.this, Menu.class);
				startActivity(intent);
				finish();	
			}
        });
        
        // The scrambled letters are assigned here rather than kept on the buttons, so the reset
        // code further down must repeat the same eight letters in the same order.
        final Button b_one = (Button) findViewById(R.id.b_one);
        b_one.setText("Ь");
        final Button b_two = (Button) findViewById(R.id.b_two);
        b_two.setText("Т");
        final Button b_three = (Button) findViewById(R.id.b_three);
        b_three.setText("Н");
        final Button b_four = (Button) findViewById(R.id.b_four);
        b_four.setText("С");
        final Button b_five = (Button) findViewById(R.id.b_five);
        b_five.setText("О");
        final Button b_six = (Button) findViewById(R.id.b_six);
        b_six.setText("Г");
        final Button b_seven = (Button) findViewById(R.id.b_seven);
        b_seven.setText("К");
        final Button b_eight = (Button) findViewById(R.id.b_eight);
        b_eight.setText("О");
        final Button m_one = (Button) findViewById(R.id.m_one);
        final Button m_two = (Button) findViewById(R.id.m_two);
        final Button m_three = (Button) findViewById(R.id.m_three);
        final Button m_four = (Button) findViewById(R.id.m_four);
        final Button m_five = (Button) findViewById(R.id.m_five);
        // The start state is every letter available and every slot empty; the check and delete
        // handlers restore exactly these values.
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
        
        
        // A letter can be placed once, because any value other than 1 blocks later taps until a
        // reset. With all five slots full, no branch matches and the tap does nothing.
        b_one.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if (but_one == 1){
					if (min_one == 0){
						min_one = 1;
						but_one = 0;
						m_one.setText("Ь");
						b_one.setText("");
					}
					else if (min_two == 0){
						min_two = 1;
						but_one = 0;
						m_two.setText("Ь");
						b_one.setText("");
					}
					else if (min_three == 0){
						min_three = 1;
						but_one = 0;
						m_three.setText("Ь");
						b_one.setText("");
					}
					else if (min_four == 0){
						min_four = 1;
						but_one = 0;
						m_four.setText("Ь");
						b_one.setText("");
					}
					else if (min_five == 0){
						min_five = 1;
						// This letter only scores in the last slot: 50 here, 0 anywhere else.
						but_one = 50;
						m_five.setText("Ь");
						b_one.setText("");
					}
				}	
			}
        });


        // This letter never scores in any slot, so placing it anywhere makes the check fail.
        b_two.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if (but_two == 1){
					if (min_one == 0){
						min_one = 1;
						but_two = 0;
						m_one.setText("Т");
						b_two.setText("");
					}
					else if (min_two == 0){
						min_two = 1;
						but_two = 0;
						m_two.setText("Т");
						b_two.setText("");
					}
					else if (min_three == 0){
						min_three = 1;
						but_two = 0;
						m_three.setText("Т");
						b_two.setText("");
					}
					else if (min_four == 0){
						min_four = 1;
						but_two = 0;
						m_four.setText("Т");
						b_two.setText("");
					}
					else if (min_five == 0){
						min_five = 1;
						but_two = 0;
						m_five.setText("Т");
						b_two.setText("");
					}
				}
			}
        });


        b_three.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if (but_three == 1){
					if (min_one == 0){
						min_one = 1;
						but_three = 0;
						m_one.setText("Н");
						b_three.setText("");
					}
					else if (min_two == 0){
						min_two = 1;
						but_three = 0;
						m_two.setText("Н");
						b_three.setText("");
					}
					else if (min_three == 0){
						min_three = 1;
						but_three = 0;
						m_three.setText("Н");
						b_three.setText("");
					}
					else if (min_four == 0){
						min_four = 1;
						// This letter scores only in the fourth slot, with marker 40.
						but_three = 40;
						m_four.setText("Н");
						b_three.setText("");
					}
					else if (min_five == 0){
						min_five = 1;
						but_three = 0;
						m_five.setText("Н");
						b_three.setText("");
					}	
				}
			}
        });
        
        
        b_four.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if (but_four == 1){
					if (min_one == 0){
						min_one = 1;
						but_four = 0;
						m_one.setText("С");
						b_four.setText("");
					}
					else if (min_two == 0){
						min_two = 1;
						but_four = 0;
						m_two.setText("С");
						b_four.setText("");
					}
					else if (min_three == 0){
						min_three = 1;
						but_four = 0;
						m_three.setText("С");
						b_four.setText("");
					}
					else if (min_four == 0){
						min_four = 1;
						but_four = 0;
						m_four.setText("С");
						b_four.setText("");
					}
					else if (min_five == 0){
						min_five = 1;
						but_four = 0;
						m_five.setText("С");
						b_four.setText("");
					}
				}
			}
        });
        
        
        b_five.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if (but_five == 1){
					if (min_one == 0){
						min_one = 1;
						// Both buttons showing this letter use marker 10 in slots one and three,
						// so either one may fill either slot. For example, tapping b_eight, b_six,
						// b_five, b_three, b_one gives 10, 20, 10, 40, 50 and passes.
						but_five = 10;
						m_one.setText("О");
						b_five.setText("");
					}
					else if (min_two == 0){
						min_two = 1;
						but_five = 0;
						m_two.setText("О");
						b_five.setText("");
					}
					else if (min_three == 0){
						min_three = 1;
						but_five = 10;
						m_three.setText("О");
						b_five.setText("");
					}
					else if (min_four == 0){
						min_four = 1;
						but_five = 0;
						m_four.setText("О");
						b_five.setText("");
					}
					else if (min_five == 0){
						min_five = 1;
						but_five = 0;
						m_five.setText("О");
						b_five.setText("");
					}
				}
			}
        });
        
        
        b_six.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if (but_six == 1){
					if (min_one == 0){
						min_one = 1;
						but_six = 0;
						m_one.setText("Г");
						b_six.setText("");
					}
					else if (min_two == 0){
						min_two = 1;
						// This letter scores only in the second slot, with marker 20.
						but_six = 20;
						m_two.setText("Г");
						b_six.setText("");
					}
					else if (min_three == 0){
						min_three = 1;
						but_six = 0;
						m_three.setText("Г");
						b_six.setText("");
					}
					else if (min_four == 0){
						min_four = 1;
						but_six = 0;
						m_four.setText("Г");
						b_six.setText("");
					}
					else if (min_five == 0){
						min_five = 1;
						but_six = 0;
						m_five.setText("Г");
						b_six.setText("");
					}
				}
			}
        });
        
        
        // Like b_two and b_four, this letter always records 0, so it can only fill a slot that a
        // scoring letter needed.
        b_seven.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if (but_seven == 1){
					if (min_one == 0){
						min_one = 1;
						but_seven = 0;
						m_one.setText("К");
						b_seven.setText("");
					}
					else if (min_two == 0){
						min_two = 1;
						but_seven = 0;
						m_two.setText("К");
						b_seven.setText("");
					}
					else if (min_three == 0){
						min_three = 1;
						but_seven = 0;
						m_three.setText("К");
						b_seven.setText("");
					}
					else if (min_four == 0){
						min_four = 1;
						but_seven = 0;
						m_four.setText("К");
						b_seven.setText("");
					}
					else if (min_five == 0){
						min_five = 1;
						but_seven = 0;
						m_five.setText("К");
						b_seven.setText("");
					}		
				}
			}
        });
        
        
        b_eight.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if (but_eight == 1){
					if (min_one == 0){
						min_one = 1;
						but_eight = 10;
						m_one.setText("О");
						b_eight.setText("");
					}
					else if (min_two == 0){
						min_two = 1;
						but_eight = 0;
						m_two.setText("О");
						b_eight.setText("");
					}
					else if (min_three == 0){
						min_three = 1;
						but_eight = 10;
						m_three.setText("О");
						b_eight.setText("");
					}
					else if (min_four == 0){
						min_four = 1;
						but_eight = 0;
						m_four.setText("О");
						b_eight.setText("");
					}
					else if (min_five == 0){
						min_five = 1;
						but_eight = 0;
						m_five.setText("О");
						b_eight.setText("");
					}
				}
			}
        });
        
        
        
        // Moves on only after a passing check has set finish to 1; before that, taps are ignored.
        Button menu_nextno = (Button) findViewById(R.id.menu_nextno);
        menu_nextno.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if (finish == 1){
					Intent intent = new Intent(Ru_Five_Five.this, Ru_Five_Six.class);
					startActivity(intent);
					finish();	
				}
			}
        });
        Button check = (Button) findViewById(R.id.check);
        check.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// Each flag is 1 only when its letter sits in its wanted slot. Five letters with
				// markers in five distinct slots means a pass implies the slots hold, in order, О,
				// Г, О, Н, Ь.
				int fiveOk=(but_five==10)?1:0;
				int sixOk=(but_six==20)?1:0;
				int eightOk=(but_eight==10)?1:0;
				int threeOk=(but_three==40)?1:0;
				int oneOk=(but_one==50)?1:0;
				// The flags are all 0 or 1, so the bitwise AND is 1 only when all five hold.
				int allOk=(((fiveOk&sixOk&eightOk)&threeOk)&oneOk);
				if (allOk != 0){
					Button menu_nextno = (Button) findViewById(R.id.menu_nextno);
			        menu_nextno.setBackgroundResource(R.drawable.imenu_next);
					Button fire = (Button) findViewById(R.id.one_img);
			        fire.setBackgroundResource(R.drawable.five_fireok);
					finish = 1;
					// The saved level defaults to 1 when absent, and is only ever raised to 46
					// here, never lowered, so a higher level reached elsewhere is kept.
					SharedPreferences prefs = getSharedPreferences("Save", MODE_PRIVATE);
					final int level = prefs.getInt("Level", 1);
					if (level <= 46){
			         SharedPreferences.Editor ed;
			         ed=prefs.edit();
			         ed.putInt("Level", 46);
			         ed.commit();
					}
				}
				else{
					 // Any failure, including checking with slots still empty, clears the whole
					 // attempt and restores the original letter labels instead of pointing out
					 // which letter was wrong.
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
			         m_one.setText("");
			         m_two.setText("");
			         m_three.setText("");
			         m_four.setText("");
			         m_five.setText("");
			         b_one.setText("Ь");
			         b_two.setText("Т");
			         b_three.setText("Н");
			         b_four.setText("С");
			         b_five.setText("О");
			         b_six.setText("Г");
			         b_seven.setText("К");
			         b_eight.setText("О");
				}
			}
        });
        // Clears the attempt with the same reset as a failed check, but only while the puzzle is
        // unsolved, so a solved board stays shown.
        Button delete = (Button) findViewById(R.id.delete);
        delete.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if (finish != 1){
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
			         m_one.setText("");
			         m_two.setText("");
			         m_three.setText("");
			         m_four.setText("");
			         m_five.setText("");
			         b_one.setText("Ь");
			         b_two.setText("Т");
			         b_three.setText("Н");
			         b_four.setText("С");
			         b_five.setText("О");
			         b_six.setText("Г");
			         b_seven.setText("К");
			         b_eight.setText("О");
				}
			}
        });
       }

	/**
	 * The remaining ad callbacks are empty, so a failed load or a dismissed ad leaves the puzzle
	 * unaffected.
	 */
	public void onDismissScreen(Ad arg0) {
	  }

	  public void onFailedToReceiveAd(Ad arg0, AdRequest.ErrorCode arg1) {

	  }

	  public void onLeaveApplication(Ad arg0) {

	  }

	  public void onPresentScreen(Ad arg0) {
	   
	  }

	  /**
	   * Shows the interstitial as soon as it finishes loading, over whatever the player is doing
	   * on this screen.
	   */
	  public void onReceiveAd(Ad ad) {	   
	   interstitialAd.show();
	  }   
}
