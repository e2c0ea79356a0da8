/*
 * Runs one letter-arrangement puzzle screen. Eight letter buttons feed seven answer slots: a tap
 * moves a letter into the first empty slot, and each letter's int flag records whether it has been
 * used and, for the winning slot, which slot it went to. The check button compares those flags
 * with fixed marker values. On a match it unlocks the next-level button and raises the saved
 * level. Otherwise it resets the board, which the delete button also does while the puzzle is
 * unsolved. An interstitial ad is requested at creation and shown as soon as it arrives.
 */
package ru.weldaro.app;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;

import com.google.ads.Ad;
import com.google.ads.AdListener;
import com.google.ads.AdRequest;
import com.google.ads.AdRequest.ErrorCode;
import com.google.ads.InterstitialAd;

/**
 * Also serves as its own ad listener, so the ad callbacks at the bottom receive events for the
 * interstitial created in onCreate.
 */
public class Ru_Five_One extends Activity implements AdListener {

	/**
	 * Per-letter state for b_one..b_eight: 1 means the letter is still available; 0 means it was
	 * placed in a slot that is not its target; 10, 20, 30, 50, 60 or 70 mean it was placed in its
	 * target slot. Only a flag of 1 lets a tap place the letter again.
	 */
	int but_one, but_two, but_three, but_four, but_five, but_six, but_seven, but_eight;
	/**
	 * Per-slot occupancy for m_one..m_seven: 0 means empty, 1 means filled. Letters always fill
	 * the lowest-numbered empty slot, so slots fill strictly left to right.
	 */
	int min_one, min_two, min_three, min_four, min_five, min_six, min_seven;
	
	/**
	 * Set to 1 only by a successful check and never reset on this screen; it gates the next button
	 * and blocks delete.
	 */
	int finish;
	
	private InterstitialAd interstitialAd;
	   private final String MY_PUBLISHER_ID = "ca-app-pub-0000000000000000/0000000000";
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ru_five_one);

        // Requested on every creation of the activity; showing it happens in onReceiveAd, not
        // here.
        interstitialAd = new InterstitialAd(this, MY_PUBLISHER_ID);
        interstitialAd.setAdListener(this);
        AdRequest adRequest = new AdRequest();
        interstitialAd.loadAd(adRequest);
        
		Button menu_back = (Button)findViewById(R.id.menu_back);
		// Opens the Menu activity and finishes this one, so back navigation does not return to the
		// half-solved puzzle.
		menu_back.setOnClickListener(new OnClickListener() {			
			public void onClick(View v) {
				Intent intent = new Intent(Ru_Five_One.this, Menu.class);
				startActivity(intent);
				finish();
			}
		});
		
		// Initial letters; the same eight assignments are repeated in the reset code of check and
		// delete, so changing one letter means changing all three places.
		final Button b_one = (Button)findViewById(R.id.b_one);
		b_one.setText("Е");
		final Button b_two = (Button)findViewById(R.id.b_two);
		b_two.setText("Е");
		final Button b_three = (Button)findViewById(R.id.b_three);
		b_three.setText("Н");
		final Button b_four = (Button)findViewById(R.id.b_four);
		b_four.setText("Л");
		final Button b_five = (Button)findViewById(R.id.b_five);
		b_five.setText("О");
		final Button b_six = (Button)findViewById(R.id.b_six);
		b_six.setText("Р");
		final Button b_seven = (Button)findViewById(R.id.b_seven);
		b_seven.setText("Ф");
		final Button b_eight = (Button)findViewById(R.id.b_eight);
		b_eight.setText("Т");
		
		// Answer slots start with whatever text the layout gives them; the resets below set them
		// to empty strings.
		final Button m_one = (Button)findViewById(R.id.m_one);
		final Button m_two = (Button)findViewById(R.id.m_two);
		final Button m_three = (Button)findViewById(R.id.m_three);
		final Button m_four = (Button)findViewById(R.id.m_four);
		final Button m_five = (Button)findViewById(R.id.m_five);
		final Button m_six = (Button)findViewById(R.id.m_six);
		final Button m_seven = (Button)findViewById(R.id.m_seven);
		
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

		// Each letter listener runs the same if/else chain over the seven slots; if all slots are
		// already filled, no branch runs and the letter keeps flag 1. Only the marker value
		// written for the target slot differs between listeners.
		b_one.setOnClickListener(new OnClickListener() {			
			public void onClick(View v) {				
				if (but_one == 1){
					if (min_one == 0){
						min_one = 1;
						but_one = 0;
						m_one.setText("Е");
						b_one.setText("");
					}else if (min_two == 0){
						min_two = 1;
						// Both Е buttons write 20 for slot two and for slot four, so either of
						// them can occupy either slot and the check still passes.
						but_one = 20;
						m_two.setText("Е");
						b_one.setText("");
					}else if (min_three == 0){
						min_three = 1;
						but_one = 0;
						m_three.setText("Е");
						b_one.setText("");
					}else if (min_four == 0){
						min_four = 1;
						but_one = 20;
						m_four.setText("Е");
						b_one.setText("");
					}else if (min_five == 0){
						min_five = 1;
						but_one = 0;
						m_five.setText("Е");
						b_one.setText("");
					}else if (min_six == 0){
						min_six = 1;
						but_one = 0;
						m_six.setText("Е");
						b_one.setText("");
					}else if (min_seven == 0){
						min_seven = 1;
						but_one = 0;
						m_seven.setText("Е");
						b_one.setText("");
					}
				}				
			}
		});
		// Mirrors b_one exactly, including marker 20 for slots two and four, which makes the two Е
		// buttons interchangeable.
		b_two.setOnClickListener(new OnClickListener() {			
			public void onClick(View v) {				
				if (but_two == 1){
					if (min_one == 0){
						min_one = 1;
						but_two = 0;
						m_one.setText("Е");
						b_two.setText("");
					}else if (min_two == 0){
						min_two = 1;
						but_two = 20;
						m_two.setText("Е");
						b_two.setText("");
					}else if (min_three == 0){
						min_three = 1;
						but_two = 0;
						m_three.setText("Е");
						b_two.setText("");
					}else if (min_four == 0){
						min_four = 1;
						but_two = 20;
						m_four.setText("Е");
						b_two.setText("");
					}else if (min_five == 0){
						min_five = 1;
						but_two = 0;
						m_five.setText("Е");
						b_two.setText("");
					}else if (min_six == 0){
						min_six = 1;
						but_two = 0;
						m_six.setText("Е");
						b_two.setText("");
					}else if (min_seven == 0){
						min_seven = 1;
						but_two = 0;
						m_seven.setText("Е");
						b_two.setText("");
					}
				}					
			}
		});
		b_three.setOnClickListener(new OnClickListener() {			
			public void onClick(View v) {				
				if (but_three == 1){
					if (min_one == 0){
						min_one = 1;
						but_three = 0;
						m_one.setText("Н");
						b_three.setText("");
					}else if (min_two == 0){
						min_two = 1;
						but_three = 0;
						m_two.setText("Н");
						b_three.setText("");
					}else if (min_three == 0){
						min_three = 1;
						but_three = 0;
						m_three.setText("Н");
						b_three.setText("");
					}else if (min_four == 0){
						min_four = 1;
						but_three = 0;
						m_four.setText("Н");
						b_three.setText("");
					}else if (min_five == 0){
						min_five = 1;
						but_three = 0;
						m_five.setText("Н");
						b_three.setText("");
					}else if (min_six == 0){
						min_six = 1;
						but_three = 0;
						m_six.setText("Н");
						b_three.setText("");
					}else if (min_seven == 0){
						min_seven = 1;
						// Slot seven is this letter's target; placing it anywhere else writes 0,
						// which the check treats as wrong.
						but_three = 70;
						m_seven.setText("Н");
						b_three.setText("");
					}
				}		
			}
		});
		b_four.setOnClickListener(new OnClickListener() {			
			public void onClick(View v) {				
				if (but_four == 1){
					if (min_one == 0){
						min_one = 1;
						but_four = 0;
						m_one.setText("Л");
						b_four.setText("");
					}else if (min_two == 0){
						min_two = 1;
						but_four = 0;
						m_two.setText("Л");
						b_four.setText("");
					}else if (min_three == 0){
						min_three = 1;
						// Slot three is this letter's target, marked with 30.
						but_four = 30;
						m_three.setText("Л");
						b_four.setText("");
					}else if (min_four == 0){
						min_four = 1;
						but_four = 0;
						m_four.setText("Л");
						b_four.setText("");
					}else if (min_five == 0){
						min_five = 1;
						but_four = 0;
						m_five.setText("Л");
						b_four.setText("");
					}else if (min_six == 0){
						min_six = 1;
						but_four = 0;
						m_six.setText("Л");
						b_four.setText("");
					}else if (min_seven == 0){
						min_seven = 1;
						but_four = 0;
						m_seven.setText("Л");
						b_four.setText("");
					}
				}			
			}
		});
		b_five.setOnClickListener(new OnClickListener() {			
			public void onClick(View v) {				
				if (but_five == 1){
					if (min_one == 0){
						min_one = 1;
						but_five = 0;
						m_one.setText("О");
						b_five.setText("");
					}else if (min_two == 0){
						min_two = 1;
						but_five = 0;
						m_two.setText("О");
						b_five.setText("");
					}else if (min_three == 0){
						min_three = 1;
						but_five = 0;
						m_three.setText("О");
						b_five.setText("");
					}else if (min_four == 0){
						min_four = 1;
						but_five = 0;
						m_four.setText("О");
						b_five.setText("");
					}else if (min_five == 0){
						min_five = 1;
						but_five = 0;
						m_five.setText("О");
						b_five.setText("");
					}else if (min_six == 0){
						min_six = 1;
						// Slot six is this letter's target, marked with 60.
						but_five = 60;
						m_six.setText("О");
						b_five.setText("");
					}else if (min_seven == 0){
						min_seven = 1;
						but_five = 0;
						m_seven.setText("О");
						b_five.setText("");
					}
				}				
			}
		});
		// Every branch writes 0, so this letter never gets a marker; check ignores but_six, and a
		// passing board needs the other seven letters in all seven slots, leaving this one unused.
		b_six.setOnClickListener(new OnClickListener() {			
			public void onClick(View v) {				
				if (but_six == 1){
					if (min_one == 0){
						min_one = 1;
						but_six = 0;
						m_one.setText("Р");
						b_six.setText("");
					}else if (min_two == 0){
						min_two = 1;
						but_six = 0;
						m_two.setText("Р");
						b_six.setText("");
					}else if (min_three == 0){
						min_three = 1;
						but_six = 0;
						m_three.setText("Р");
						b_six.setText("");
					}else if (min_four == 0){
						min_four = 1;
						but_six = 0;
						m_four.setText("Р");
						b_six.setText("");
					}else if (min_five == 0){
						min_five = 1;
						but_six = 0;
						m_five.setText("Р");
						b_six.setText("");
					}else if (min_six == 0){
						min_six = 1;
						but_six = 0;
						m_six.setText("Р");
						b_six.setText("");
					}else if (min_seven == 0){
						min_seven = 1;
						but_six = 0;
						m_seven.setText("Р");
						b_six.setText("");
					}
				}				
			}
		});
		b_seven.setOnClickListener(new OnClickListener() {			
			public void onClick(View v) {				
				if (but_seven == 1){
					if (min_one == 0){
						min_one = 1;
						but_seven = 0;
						m_one.setText("Ф");
						b_seven.setText("");
					}else if (min_two == 0){
						min_two = 1;
						but_seven = 0;
						m_two.setText("Ф");
						b_seven.setText("");
					}else if (min_three == 0){
						min_three = 1;
						but_seven = 0;
						m_three.setText("Ф");
						b_seven.setText("");
					}else if (min_four == 0){
						min_four = 1;
						but_seven = 0;
						m_four.setText("Ф");
						b_seven.setText("");
					}else if (min_five == 0){
						min_five = 1;
						// Slot five is this letter's target, marked with 50.
						but_seven = 50;
						m_five.setText("Ф");
						b_seven.setText("");
					}else if (min_six == 0){
						min_six = 1;
						but_seven = 0;
						m_six.setText("Ф");
						b_seven.setText("");
					}else if (min_seven == 0){
						min_seven = 1;
						but_seven = 0;
						m_seven.setText("Ф");
						b_seven.setText("");
					}
				}			
			}
		});
		b_eight.setOnClickListener(new OnClickListener() {			
			public void onClick(View v) {				
				if (but_eight == 1){
					if (min_one == 0){
						min_one = 1;
						// Slot one is this letter's target, marked with 10.
						but_eight = 10;
						m_one.setText("Т");
						b_eight.setText("");
					}else if (min_two == 0){
						min_two = 1;
						but_eight = 0;
						m_two.setText("Т");
						b_eight.setText("");
					}else if (min_three == 0){
						min_three = 1;
						but_eight = 0;
						m_three.setText("Т");
						b_eight.setText("");
					}else if (min_four == 0){
						min_four = 1;
						but_eight = 0;
						m_four.setText("Т");
						b_eight.setText("");
					}else if (min_five == 0){
						min_five = 1;
						but_eight = 0;
						m_five.setText("Т");
						b_eight.setText("");
					}else if (min_six == 0){
						min_six = 1;
						but_eight = 0;
						m_six.setText("Т");
						b_eight.setText("");
					}else if (min_seven == 0){
						min_seven = 1;
						but_eight = 0;
						m_seven.setText("Т");
						b_eight.setText("");
					}
				}
			}
		});
		
		// Taps do nothing until finish is 1; check swaps this button's background at the same
		// moment it sets finish.
		Button menu_nextno = (Button)findViewById(R.id.menu_nextno);
		menu_nextno.setOnClickListener(new OnClickListener() {			
			public void onClick(View v) {
				if (finish == 1){
				Intent intent = new Intent(Ru_Five_One.this, Ru_Five_Two.class);
				startActivity(intent);
				finish();
				}
			}
		});
		
		// Either accepts the board or wipes it; a wrong or incomplete arrangement gets no partial
		// credit and is cleared completely.
		Button check = (Button)findViewById(R.id.check);
		check.setOnClickListener(new OnClickListener() {			
			public void onClick(View v) {
				// Uses non-short-circuit &, so every comparison is evaluated, but the result is
				// the same as with &&. A passing board is: slot one b_eight, slots two and four
				// the two Е buttons, slot three b_four, slot five b_seven, slot six b_five, slot
				// seven b_three.
				if (but_one == 20 & but_two == 20 & but_three == 70 & but_four == 30 & but_five == 60 & but_seven == 50 & but_eight == 10){
					finish = 1;
					
					Button menu_nextno = (Button)findViewById(R.id.menu_nextno);
					menu_nextno.setBackgroundResource(R.drawable.imenu_next);
					Button one_img = (Button)findViewById(R.id.one_img);
					one_img.setBackgroundResource(R.drawable.five_phoneok);
					
					// Progress lives in the private "Save" preferences under "Level"; a missing
					// key reads as 1.
					SharedPreferences settings = getSharedPreferences("Save", MODE_PRIVATE);
					int level = settings.getInt("Level", 1);
					// Writes only when the stored level is 42 or below, so progress never goes
					// backwards. For example, a stored 10 becomes 42, while a stored 50 stays 50.
					// Pressing check again after solving rewrites 42 harmlessly, since the
					// condition still holds.
					if (level <= 42){
					Editor ed = settings.edit();
					ed.putInt("Level", 42);
					ed.commit();
					}
				}else{
					// The reset restores letter texts, sets all eight letter flags back to 1,
					// clears slot occupancy and empties slot texts; all four parts are needed or
					// taps would place letters into slots that look empty but count as full.
					b_one.setText("Е");
					b_two.setText("Е");
					b_three.setText("Н");
					b_four.setText("Л");
					b_five.setText("О");
					b_six.setText("Р");
					b_seven.setText("Ф");
					b_eight.setText("Т");
					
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
				}
			}
		});
		
		// Lets the player clear a wrong placement; without it, a letter flagged 0 could not be
		// moved again until a failed check.
		Button delete = (Button)findViewById(R.id.delete);
		delete.setOnClickListener(new OnClickListener() {			
			public void onClick(View v) {
				
				// Skipped once solved, so a finished board stays on screen together with the
				// unlocked next button.
				if (finish != 1){
					b_one.setText("Е");
					b_two.setText("Е");
					b_three.setText("Н");
					b_four.setText("Л");
					b_five.setText("О");
					b_six.setText("Р");
					b_seven.setText("Ф");
					b_eight.setText("Т");
					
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
				}
			}
		});
	}
	
	/**
	 * The remaining ad callbacks are left empty; a failed ad load is ignored and the puzzle works
	 * without it.
	 */
	public void onDismissScreen(Ad arg0) {}
	public void onFailedToReceiveAd(Ad arg0, ErrorCode arg1) {}
	public void onLeaveApplication(Ad arg0) {}
	public void onPresentScreen(Ad arg0) {}
	/**
	 * Shows the interstitial immediately on arrival, which can cover the puzzle at any point after
	 * onCreate's request completes.
	 */
	public void onReceiveAd(Ad arg0) {
		interstitialAd.show();								
	}
	
}
