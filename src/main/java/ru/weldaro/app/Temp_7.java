/*
 * Runs a word puzzle screen where eight letter buttons feed seven answer slots, and a check button
 * compares the slots against a fixed word. Each letter button's listener reads and writes the
 * shared but_* and min_* flags, moving its letter into the lowest-numbered empty slot and blanking
 * itself. Check either marks the puzzle solved, records progress in the "Save" preferences and
 * enables the next button, or restores every flag and label to the starting state. Delete does the
 * same reset while unsolved. An interstitial ad is requested in onCreate and shown from the
 * onReceiveAd callback.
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
import com.google.ads.InterstitialAd;

/**
 * Implements AdListener so the interstitial created in onCreate reports back to the callbacks at
 * the end of this class.
 */
public class Temp_7 extends Activity implements AdListener {
    
   
    /**
     * Ad unit identifier handed, together with this activity, to the InterstitialAd constructor.
     */
    private final String MY_PUBLISHER_ID = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
    /**
     * Created and loaded in onCreate; onReceiveAd dereferences it, so it must be assigned before
     * the load is started.
     */
    private InterstitialAd interstitialAd;
	/**
	 * A value of 1 means the matching letter button still holds its letter and accepts clicks; 0
	 * means its letter has moved into a slot. Only but_eight has an explicit initializer, the
	 * others default to 0, and onCreate sets all eight to 1.
	 */
	int but_one, but_two, but_three, but_four, but_five, but_six, but_seven, but_eight=0;
	/**
	 * A value of 1 means the matching answer slot is filled and 0 means it is empty; the letter
	 * listeners test them in order from one to seven.
	 */
	int min_one, min_two, min_three, min_four, min_five, min_six, min_seven=0;
	/**
	 * Becomes 1 only when check finds the right word; it gates menu_nextno and makes delete do
	 * nothing.
	 */
	int finish =0;
    @Override
    protected void onCreate (Bundle savedInstanceState) {
        super.onCreate (savedInstanceState);
        setContentView (R.layout.ru_one_two);
        interstitialAd = new InterstitialAd (this, MY_PUBLISHER_ID);
        // The listener is attached before loadAd so the receive callback can reach this activity.
        interstitialAd.setAdListener(this);
        AdRequest adRequest = new AdRequest();
        interstitialAd.loadAd(adRequest);
        Button menu_back=(Button)findViewById(R.id.menu_back);
        menu_back.setOnClickListener (new OnClickListener() {

        	public void onClick(View v) {
        		// Returns to Menu and finishes this activity, so it does not remain underneath on
        		// the back stack.
        		Intent activity = new Intent(Temp_7.this,Menu.class);
                  startActivity(activity);
                  finish();
        		
        	}
        });
       

        // These starting labels are repeated by hand in the check and delete reset blocks, so a
        // change here must be mirrored there.
        final Button b_one = (Button) findViewById(R.id.b_one);
		b_one.setText("P");
		final Button b_two = (Button) findViewById(R.id.b_two);
		b_two.setText("M");
		final Button b_three = (Button) findViewById(R.id.b_three);
		b_three.setText("T");
		final Button b_four = (Button) findViewById(R.id.b_four);
		b_four.setText("L");
		final Button b_five = (Button) findViewById(R.id.b_five);
		b_five.setText("E");
		final Button b_six = (Button) findViewById(R.id.b_six);
		b_six.setText("P");
		final Button b_seven = (Button) findViewById(R.id.b_seven);
		b_seven.setText("O");
		final Button b_eight = (Button) findViewById(R.id.b_eight);
		b_eight.setText("A");
		// The slot buttons get no text here; check reads their text, and the reset blocks set it
		// to "".
		final Button m_one = (Button) findViewById(R.id.m_one);
		final Button m_two = (Button) findViewById(R.id.m_two);
		final Button m_three = (Button) findViewById(R.id.m_three);
		final Button m_four = (Button) findViewById(R.id.m_four);
		final Button m_five = (Button) findViewById(R.id.m_five);
		final Button m_six = (Button) findViewById(R.id.m_six);
		final Button m_seven= (Button) findViewById(R.id.m_seven);
		
		
		// Resetting in onCreate means a recreated activity always starts unsolved with every
		// letter available.
		finish =0;
		
		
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
		min_seven=0;
		// Every letter listener follows this pattern. For example, clicking P first fills m_one;
		// clicking T next finds min_one set and fills m_two. Once all seven slots are full, no
		// branch runs, so the button keeps its letter and its flag stays 1. A button whose flag is
		// 0 ignores clicks until a reset.
		b_one.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				if(but_one==1){
					if(min_one==0){
						min_one=1;
						but_one=0;
						m_one.setText("P");
						b_one.setText("");
					}else if(min_two==0){
						min_two=1;
						but_one=0;
						m_two.setText("P");
						b_one.setText("");
					}else if(min_three==0){
						min_three=1;
						but_one=0;
						m_three.setText("P");
						b_one.setText("");
					}else if(min_four==0){
						min_four=1;
						but_one=0;
						m_four.setText("P");
						b_one.setText("");
					}else if(min_five==0){
						min_five=1;
						but_one=0;
						m_five.setText("P");
						b_one.setText("");
					}else if(min_six==0){
						min_six=1;
						but_one=0;
						m_six.setText("P");
						b_one.setText("");
					}else if(min_seven==0){
						min_seven=1;
						but_one=0;
						m_seven.setText("P");
						b_one.setText("");
					}
				}
			}
		});
		// There are eight letters for seven slots, so when every slot is filled one letter is
		// still left on its button.
		b_two.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				if(but_two==1){
					if(min_one==0){
						min_one=1;
						but_two=0;
						m_one.setText("M");
						b_two.setText("");
					}else if(min_two==0){
						min_two=1;
						but_two=0;
						m_two.setText("M");
						b_two.setText("");
					}else if(min_three==0){
						min_three=1;
						but_two=0;
						m_three.setText("M");
						b_two.setText("");
					}else if(min_four==0){
						min_four=1;
						but_two=0;
						m_four.setText("M");
						b_two.setText("");
					}else if(min_five==0){
						min_five=1;
						but_two=0;
						m_five.setText("M");
						b_two.setText("");
					}else if(min_six==0){
						min_six=1;
						but_two=0;
						m_six.setText("M");
						b_two.setText("");
					}else if(min_seven==0){
						min_seven=1;
						but_two=0;
						m_seven.setText("M");
						b_two.setText("");
					}
				}
			}
		});
		b_three.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				if(but_three==1){
					if(min_one==0){
						min_one=1;
						but_three=0;
						m_one.setText("T");
						b_three.setText("");
					}else if(min_two==0){
						min_two=1;
						but_three=0;
						m_two.setText("T");
						b_three.setText("");
					}else if(min_three==0){
						min_three=1;
						but_three=0;
						m_three.setText("T");
						b_three.setText("");
					}else if(min_four==0){
						min_four=1;
						but_three=0;
						m_four.setText("T");
						b_three.setText("");
					}else if(min_five==0){
						min_five=1;
						but_three=0;
						m_five.setText("T");
						b_three.setText("");
					}else if(min_six==0){
						min_six=1;
						but_three=0;
						m_six.setText("T");
						b_three.setText("");
					}else if(min_seven==0){
						min_seven=1;
						but_three=0;
						m_seven.setText("T");
						b_three.setText("");
					}
				}
			}
		});
		b_four.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				if(but_four==1){
					if(min_one==0){
						min_one=1;
						but_four=0;
						m_one.setText("L");
						b_four.setText("");
					}else if(min_two==0){
						min_two=1;
						but_four=0;
						m_two.setText("L");
						b_four.setText("");
					}else if(min_three==0){
						min_three=1;
						but_four=0;
						m_three.setText("L");
						b_four.setText("");
					}else if(min_four==0){
						min_four=1;
						but_four=0;
						m_four.setText("L");
						b_four.setText("");
					}else if(min_five==0){
						min_five=1;
						but_four=0;
						m_five.setText("L");
						b_four.setText("");
					}else if(min_six==0){
						min_six=1;
						but_four=0;
						m_six.setText("L");
						b_four.setText("");
					}else if(min_seven==0){
						min_seven=1;
						but_four=0;
						m_seven.setText("L");
						b_four.setText("");
					}
				}
			}
		});
		b_five.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				if(but_five==1){
					if(min_one==0){
						min_one=1;
						but_five=0;
						m_one.setText("E");
						b_five.setText("");
					}else if(min_two==0){
						min_two=1;
						but_five=0;
						m_two.setText("E");
						b_five.setText("");
					}else if(min_three==0){
						min_three=1;
						but_five=0;
						m_three.setText("E");
						b_five.setText("");
					}else if(min_four==0){
						min_four=1;
						but_five=0;
						m_four.setText("E");
						b_five.setText("");
					}else if(min_five==0){
						min_five=1;
						but_five=0;
						m_five.setText("E");
						b_five.setText("");
					}else if(min_six==0){
						min_six=1;
						but_five=0;
						m_six.setText("E");
						b_five.setText("");
					}else if(min_seven==0){
						min_seven=1;
						but_five=0;
						m_seven.setText("E");
						b_five.setText("");
					}
				}
			}
		});
		// This second P button behaves exactly like b_one, and check compares only text, so either
		// P can end up in either P slot.
		b_six.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				if(but_six==1){
					if(min_one==0){
						min_one=1;
						but_six=0;
						m_one.setText("P");
						b_six.setText("");
					}else if(min_two==0){
						min_two=1;
						but_six=0;
						m_two.setText("P");
						b_six.setText("");
					}else if(min_three==0){
						min_three=1;
						but_six=0;
						m_three.setText("P");
						b_six.setText("");
					}else if(min_four==0){
						min_four=1;
						but_six=0;
						m_four.setText("P");
						b_six.setText("");
					}else if(min_five==0){
						min_five=1;
						but_six=0;
						m_five.setText("P");
						b_six.setText("");
					}else if(min_six==0){
						min_six=1;
						but_six=0;
						m_six.setText("P");
						b_six.setText("");
					}else if(min_seven==0){
						min_seven=1;
						but_six=0;
						m_seven.setText("P");
						b_six.setText("");
					}
				}
			}
		});
		b_seven.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				if(but_seven==1){
					if(min_one==0){
						min_one=1;
						but_seven=0;
						m_one.setText("O");
						b_seven.setText("");
					}else if(min_two==0){
						min_two=1;
						but_seven=0;
						m_two.setText("O");
						b_seven.setText("");
					}else if(min_three==0){
						min_three=1;
						but_seven=0;
						m_three.setText("O");
						b_seven.setText("");
					}else if(min_four==0){
						min_four=1;
						but_seven=0;
						m_four.setText("O");
						b_seven.setText("");
					}else if(min_five==0){
						min_five=1;
						but_seven=0;
						m_five.setText("O");
						b_seven.setText("");
					}else if(min_six==0){
						min_six=1;
						but_seven=0;
						m_six.setText("O");
						b_seven.setText("");
					}else if(min_seven==0){
						min_seven=1;
						but_seven=0;
						m_seven.setText("O");
						b_seven.setText("");
					}
				}
			}
		});
		b_eight.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				if(but_eight==1){
					if(min_one==0){
						min_one=1;
						but_eight=0;
						m_one.setText("A");
						b_eight.setText("");
					}else if(min_two==0){
						min_two=1;
						but_eight=0;
						m_two.setText("A");
						b_eight.setText("");
					}else if(min_three==0){
						min_three=1;
						but_eight=0;
						m_three.setText("A");
						b_eight.setText("");
					}else if(min_four==0){
						min_four=1;
						but_eight=0;
						m_four.setText("A");
						b_eight.setText("");
					}else if(min_five==0){
						min_five=1;
						but_eight=0;
						m_five.setText("A");
						b_eight.setText("");
					}else if(min_six==0){
						min_six=1;
						but_eight=0;
						m_six.setText("A");
						b_eight.setText("");
					}else if(min_seven==0){
						min_seven=1;
						but_eight=0;
						m_seven.setText("A");
						b_eight.setText("");
					}
				}
			}
		});
		
		// Leaves for Menu only after the puzzle is solved; before that the click does nothing.
		Button menu_nextno=(Button)findViewById(R.id.menu_nextno);
		menu_nextno.setOnClickListener(new OnClickListener() {

			public void onClick(View v) {
				if(finish==1){
				Intent activity = new Intent(Temp_7.this,Menu.class);
				startActivity(activity);
				finish();
				}
			}
		});
		
		Button check=(Button)findViewById(R.id.check);
		check.setOnClickListener(new OnClickListener() {

			// Reads all seven slot labels and compares them with the target letters in order.
			public void onClick(View v) {
				// The single & evaluates every comparison with no short-circuit.
				boolean right=m_one.getText().toString().equals("A")&m_two.getText().toString().equals("P")&
							  m_three.getText().toString().equals("P")&m_four.getText().toString().equals("L")&
							  m_five.getText().toString().equals("E")&m_six.getText().toString().equals("T")&
							  m_seven.getText().toString().equals("O");
				// Example: slots reading A, P, P, L, E, T, O make right true; any other order, or
				// any empty slot, makes it false.
				if(right){
					Button menu_next=(Button)findViewById(R.id.menu_nextno);
					// Swaps in the next-button and solved-image backgrounds, so the screen shows
					// the solved state without switching activity.
					menu_next.setBackgroundResource(R.drawable.imenu_next);
					Button one_img=(Button)findViewById(R.id.one_img);
					one_img.setBackgroundResource(R.drawable.one_appleok);
					finish=1;
					// A missing "Level" reads as 1.
					SharedPreferences mSettings = getSharedPreferences("Save", MODE_PRIVATE);
					int lev = mSettings.getInt("Level", 1);
					// Example: a stored 1 or 2 is written back as 2, while a stored 5 is left
					// unchanged, so a higher saved level is never lowered. commit writes the
					// change synchronously before the handler returns.
					if (lev <= 2) {
						SharedPreferences.Editor ed = mSettings.edit();
						ed.putInt("Level", 2);
						ed.commit();
					}
				}else{
					// On a wrong answer every flag and label returns to its starting value, the
					// same reset that delete performs.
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
					min_seven=0;
					m_one.setText("");
					m_two.setText("");
					m_three.setText("");
					m_four.setText("");
					m_five.setText("");
					m_six.setText("");
					m_seven.setText("");
					b_one.setText("P");
					b_two.setText("M");
					b_three.setText("T");
					b_four.setText("L");
					b_five.setText("E");
					b_six.setText("P");
					b_seven.setText("O");
					b_eight.setText("A");
				}
			}
		});
		
		Button delete=(Button)findViewById(R.id.delete);
		delete.setOnClickListener(new OnClickListener() {

			public void onClick(View v) {
				// After solving, delete does nothing, so the correct word stays in the slots.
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
					min_six=0;
					min_seven=0;
					m_one.setText("");
					m_two.setText("");
					m_three.setText("");
					m_four.setText("");
					m_five.setText("");
					m_six.setText("");
					m_seven.setText("");
					b_one.setText("P");
					b_two.setText("M");
					b_three.setText("T");
					b_four.setText("L");
					b_five.setText("E");
					b_six.setText("P");
					b_seven.setText("O");
					b_eight.setText("A");
				}
			}
		});
    }
    /**
     * Shows the interstitial as soon as it loads; because the load starts in onCreate, it can
     * appear over the puzzle at any point after that.
     */
    public void onReceiveAd(Ad ad)
    {
        interstitialAd.show();
    }

    /**
     * The remaining callbacks are empty, so a dismissed ad or a failed load leaves the puzzle
     * unchanged and no retry is made.
     */
    @Override
    public void onDismissScreen(Ad arg0) { }

    @Override
    public void onFailedToReceiveAd (Ad arg0, AdRequest.ErrorCode arg1) { }

    @Override
    public void onLeaveApplication (Ad arg0) { }

    @Override
    public void onPresentScreen (Ad arg0) { }
}
