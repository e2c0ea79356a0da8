/*
 * Runs one letter-arrangement puzzle screen: eight letter tiles are tapped into seven answer
 * slots, a check button tests the arrangement, and a next button opens Ru_Six_Four only after a
 * passing check. The tile handlers share the int fields as state: each slot flag marks a slot as
 * full, and each tile flag holds 1 while the tile is free and afterwards a code recording which
 * slot it went to. The check handler reads those codes, then either records progress in the "Save"
 * preferences and unlocks the next button, or resets every field and label. An interstitial ad is
 * requested in onCreate and shown from onReceiveAd once it loads.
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
 * Acts as its own AdListener, so the interstitial created in onCreate reports back to the
 * callbacks at the bottom of the class.
 */
public class Ru_Six_Three extends Activity implements AdListener {
	/**
	 * Created and loaded in onCreate and shown by onReceiveAd, so it must be assigned before any
	 * ad callback can arrive.
	 */
	private InterstitialAd interstitialAd;
	private final String MY_PUBLISHER_ID = "ca-app-pub-0000000000000000/0000000000";
		
	/**
	 * Set to 1 only by a passing check; it gates the next button and stops the delete button from
	 * clearing a solved board.
	 */
	int finish;
	/**
	 * Per-tile state: 1 means the tile still shows its letter and can be placed, 0 means it went
	 * to a slot the check does not accept, and 10, 20, 30, 40 or 50 mean it went to a slot the
	 * check does accept.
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
	 * Per-slot state: 0 while the slot is empty and 1 once a tile letter has been written into it;
	 * slots are only emptied all together by a reset.
	 */
	int min_one;
	int min_two;
	int min_three;
	int min_four;
	int min_five;
	int min_six;
	int min_seven;
	
	/**
	 * Builds the whole screen: starts the ad load, looks up all views, sets the starting tile
	 * letters and state, then installs one click handler per tile plus back, next, check and
	 * delete handlers, all sharing the fields above.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.ru_six_three);
		
		// The listener is attached before loadAd, so the result of the load reaches onReceiveAd or
		// onFailedToReceiveAd on this activity.
		interstitialAd = new InterstitialAd(this, MY_PUBLISHER_ID);

		// Begin loading your interstitial.
		interstitialAd.setAdListener(this);
		AdRequest adRequest = new AdRequest();
		interstitialAd.loadAd(adRequest);
		
		// Back opens Menu and finishes this activity, so the puzzle state is discarded rather than
		// kept on the back stack.
		Button menu_back = (Button)this.findViewById(R.id.menu_back);
		menu_back.setOnClickListener(new Button.OnClickListener(){
			public void onClick(View viewItem){
				Intent intent = new Intent(Ru_Six_Three.this, Menu.class);
				startActivity(intent);
				finish();
				}
				});

		// Tile labels set here must match the letters each handler writes into a slot and the
		// labels restored by both resets; the two И tiles and the two Н tiles are interchangeable
		// under the check.
		final Button b_one = (Button)this.findViewById(R.id.b_one);
		b_one.setText("В");
		final Button b_two = (Button)this.findViewById(R.id.b_two);
		b_two.setText("И");
		final Button b_three = (Button)this.findViewById(R.id.b_three);
		b_three.setText("И");
		final Button b_four = (Button)this.findViewById(R.id.b_four);
		b_four.setText("Т");
		final Button b_five = (Button)this.findViewById(R.id.b_five);
		b_five.setText("Г");
		final Button b_six = (Button)this.findViewById(R.id.b_six);
		b_six.setText("П");
		final Button b_seven = (Button)this.findViewById(R.id.b_seven);
		b_seven.setText("Н");
		final Button b_eight = (Button)this.findViewById(R.id.b_eight);
		b_eight.setText("Н");
		// The seven answer slots keep their layout text until a handler or reset writes to them.
		final Button m_one = (Button)this.findViewById(R.id.m_one);
		final Button m_two = (Button)this.findViewById(R.id.m_two);
		final Button m_three = (Button)this.findViewById(R.id.m_three);
		final Button m_four = (Button)this.findViewById(R.id.m_four);
		final Button m_five = (Button)this.findViewById(R.id.m_five);
		final Button m_six = (Button)this.findViewById(R.id.m_six);
		final Button m_seven = (Button)this.findViewById(R.id.m_seven);
			
		// Starting state of every tile free and every slot empty, the same values both reset paths
		// restore.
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
		
		// Each tile handler follows one pattern: if the tile is still free, it fills the
		// lowest-numbered empty slot with its letter, blanks itself and stores the code for that
		// slot. Because slots are never cleared one at a time, this fills them left to right in
		// tap order. When all seven are full the chain finds no empty slot and the tap does
		// nothing, leaving the tile free.
		b_one.setOnClickListener(new Button.OnClickListener(){
			public void onClick(View viewItem){

				// A tile already placed, with flag 0 or a slot code, ignores further taps, so one
				// letter cannot occupy two slots.
				if (but_one == 1) {
					if (min_one == 0) {
						min_one = 1;
						but_one = 0;
						m_one.setText("В");
						b_one.setText("");
						}
					else if (min_two == 0) {
						min_two = 1;
						but_one = 0;
						m_two.setText("В");
						b_one.setText("");
						}
					else if (min_three == 0) {
						min_three = 1;
						but_one = 0;
						m_three.setText("В");
						b_one.setText("");
						}
					else if (min_four == 0) {
						min_four = 1;
						but_one = 0;
						m_four.setText("В");
						b_one.setText("");
						}
					else if (min_five == 0) {
						min_five = 1;
						// Slot five is the only place the check accepts for this tile, so it is
						// the only branch storing 50 instead of 0.
						but_one = 50;
						m_five.setText("В");
						b_one.setText("");
						}
					else if (min_six == 0) {
						min_six = 1;
						but_one = 0;
						m_six.setText("В");
						b_one.setText("");
						}
					else if (min_seven == 0) {
						min_seven = 1;
						but_one = 0;
						m_seven.setText("В");
						b_one.setText("");
						}
					}
				}
				});

		b_two.setOnClickListener(new Button.OnClickListener(){
			public void onClick(View viewItem){
				
				if (but_two == 1) {
					if (min_one == 0) {
						min_one = 1;
						but_two = 0;
						m_one.setText("И");
						b_two.setText("");
						}
					else if (min_two == 0) {
						min_two = 1;
						// The two И tiles are accepted in slot two or slot six, so both of those
						// branches store 20 and either И tile may go in either slot.
						but_two = 20;
						m_two.setText("И");
						b_two.setText("");
						}
					else if (min_three == 0) {
						min_three = 1;
						but_two = 0;
						m_three.setText("И");
						b_two.setText("");
						}
					else if (min_four == 0) {
						min_four = 1;
						but_two = 0;
						m_four.setText("И");
						b_two.setText("");
						}
					else if (min_five == 0) {
						min_five = 1;
						but_two = 0;
						m_five.setText("И");
						b_two.setText("");
						}
					else if (min_six == 0) {
						min_six = 1;
						but_two = 20;
						m_six.setText("И");
						b_two.setText("");
						}
					else if (min_seven == 0) {
						min_seven = 1;
						but_two = 0;
						m_seven.setText("И");
						b_two.setText("");
						}
					}
				}
				});
		
		b_three.setOnClickListener(new Button.OnClickListener(){
			public void onClick(View viewItem){
				
				if (but_three == 1) {
					if (min_one == 0) {
						min_one = 1;
						but_three = 0;
						m_one.setText("И");
						b_three.setText("");
						}
					else if (min_two == 0) {
						min_two = 1;
						but_three = 20;
						m_two.setText("И");
						b_three.setText("");
						}
					else if (min_three == 0) {
						min_three = 1;
						but_three = 0;
						m_three.setText("И");
						b_three.setText("");
						}
					else if (min_four == 0) {
						min_four = 1;
						but_three = 0;
						m_four.setText("И");
						b_three.setText("");
						}
					else if (min_five == 0) {
						min_five = 1;
						but_three = 0;
						m_five.setText("И");
						b_three.setText("");
						}
					else if (min_six == 0) {
						min_six = 1;
						but_three = 20;
						m_six.setText("И");
						b_three.setText("");
						}
					else if (min_seven == 0) {
						min_seven = 1;
						but_three = 0;
						m_seven.setText("И");
						b_three.setText("");
						}
					}
				}
				});
		
		// This Т tile only ever stores 0 and the check never reads its flag; since the other seven
		// tiles need all seven slots, placing it always leaves a required tile unplaced and the
		// check fails.
		b_four.setOnClickListener(new Button.OnClickListener(){
			public void onClick(View viewItem){
				
				if (but_four == 1) {
					if (min_one == 0) {
						min_one = 1;
						but_four = 0;
						m_one.setText("Т");
						b_four.setText("");
						}
					else if (min_two == 0) {
						min_two = 1;
						but_four = 0;
						m_two.setText("Т");
						b_four.setText("");
						}
					else if (min_three == 0) {
						min_three = 1;
						but_four = 0;
						m_three.setText("Т");
						b_four.setText("");
						}
					else if (min_four == 0) {
						min_four = 1;
						but_four = 0;
						m_four.setText("Т");
						b_four.setText("");
						}
					else if (min_five == 0) {
						min_five = 1;
						but_four = 0;
						m_five.setText("Т");
						b_four.setText("");
						}
					else if (min_six == 0) {
						min_six = 1;
						but_four = 0;
						m_six.setText("Т");
						b_four.setText("");
						}
					else if (min_seven == 0) {
						min_seven = 1;
						but_four = 0;
						m_seven.setText("Т");
						b_four.setText("");
						}
					}
				}
				});
		
		// Only slot four stores 40 for the Г tile.
		b_five.setOnClickListener(new Button.OnClickListener(){
			public void onClick(View viewItem){
				
				if (but_five == 1) {
					if (min_one == 0) {
						min_one = 1;
						but_five = 0;
						m_one.setText("Г");
						b_five.setText("");
						}
					else if (min_two == 0) {
						min_two = 1;
						but_five = 0;
						m_two.setText("Г");
						b_five.setText("");
						}
					else if (min_three == 0) {
						min_three = 1;
						but_five = 0;
						m_three.setText("Г");
						b_five.setText("");
						}
					else if (min_four == 0) {
						min_four = 1;
						but_five = 40;
						m_four.setText("Г");
						b_five.setText("");
						}
					else if (min_five == 0) {
						min_five = 1;
						but_five = 0;
						m_five.setText("Г");
						b_five.setText("");
						}
					else if (min_six == 0) {
						min_six = 1;
						but_five = 0;
						m_six.setText("Г");
						b_five.setText("");
						}
					else if (min_seven == 0) {
						min_seven = 1;
						but_five = 0;
						m_seven.setText("Г");
						b_five.setText("");
						}
					}
				}
				});
		
		// Only slot one stores 10 for the П tile, so П has to be the first tile tapped after a
		// reset for the check to pass.
		b_six.setOnClickListener(new Button.OnClickListener(){
			public void onClick(View viewItem){
				
				if (but_six == 1) {
					if (min_one == 0) {
						min_one = 1;
						but_six = 10;
						m_one.setText("П");
						b_six.setText("");
						}
					else if (min_two == 0) {
						min_two = 1;
						but_six = 0;
						m_two.setText("П");
						b_six.setText("");
						}
					else if (min_three == 0) {
						min_three = 1;
						but_six = 0;
						m_three.setText("П");
						b_six.setText("");
						}
					else if (min_four == 0) {
						min_four = 1;
						but_six = 0;
						m_four.setText("П");
						b_six.setText("");
						}
					else if (min_five == 0) {
						min_five = 1;
						but_six = 0;
						m_five.setText("П");
						b_six.setText("");
						}
					else if (min_six == 0) {
						min_six = 1;
						but_six = 0;
						m_six.setText("П");
						b_six.setText("");
						}
					else if (min_seven == 0) {
						min_seven = 1;
						but_six = 0;
						m_seven.setText("П");
						b_six.setText("");
						}
					}
				}
				});
		
		// The two Н tiles are accepted in slot three or slot seven, each storing 30 there and 0
		// elsewhere.
		b_seven.setOnClickListener(new Button.OnClickListener(){
			public void onClick(View viewItem){
				
				if (but_seven == 1) {
					if (min_one == 0) {
						min_one = 1;
						but_seven = 0;
						m_one.setText("Н");
						b_seven.setText("");
						}
					else if (min_two == 0) {
						min_two = 1;
						but_seven = 0;
						m_two.setText("Н");
						b_seven.setText("");
						}
					else if (min_three == 0) {
						min_three = 1;
						but_seven = 30;
						m_three.setText("Н");
						b_seven.setText("");
						}
					else if (min_four == 0) {
						min_four = 1;
						but_seven = 0;
						m_four.setText("Н");
						b_seven.setText("");
						}
					else if (min_five == 0) {
						min_five = 1;
						but_seven = 0;
						m_five.setText("Н");
						b_seven.setText("");
						}
					else if (min_six == 0) {
						min_six = 1;
						but_seven = 0;
						m_six.setText("Н");
						b_seven.setText("");
						}
					else if (min_seven == 0) {
						min_seven = 1;
						but_seven = 30;
						m_seven.setText("Н");
						b_seven.setText("");
						}
					}
				}
				});
		
		b_eight.setOnClickListener(new Button.OnClickListener(){
			public void onClick(View viewItem){
				
				if (but_eight == 1) {
					if (min_one == 0) {
						min_one = 1;
						but_eight = 0;
						m_one.setText("Н");
						b_eight.setText("");
						}
					else if (min_two == 0) {
						min_two = 1;
						but_eight = 0;
						m_two.setText("Н");
						b_eight.setText("");
						}
					else if (min_three == 0) {
						min_three = 1;
						but_eight = 30;
						m_three.setText("Н");
						b_eight.setText("");
						}
					else if (min_four == 0) {
						min_four = 1;
						but_eight = 0;
						m_four.setText("Н");
						b_eight.setText("");
						}
					else if (min_five == 0) {
						min_five = 1;
						but_eight = 0;
						m_five.setText("Н");
						b_eight.setText("");
						}
					else if (min_six == 0) {
						min_six = 1;
						but_eight = 0;
						m_six.setText("Н");
						b_eight.setText("");
						}
					else if (min_seven == 0) {
						min_seven = 1;
						but_eight = 30;
						m_seven.setText("Н");
						b_eight.setText("");
						}
					}
				}
				});
		
		// Next does nothing until a check has passed and set finish; then it opens Ru_Six_Four and
		// finishes this screen.
		Button menu_nextno = (Button)this.findViewById(R.id.menu_nextno);
		menu_nextno.setOnClickListener(new Button.OnClickListener(){
			public void onClick(View viewItem){
				if (finish == 1){
				Intent intent = new Intent(Ru_Six_Three.this, Ru_Six_Four.class);
				startActivity(intent);
				finish();
				}
				}
				});
		
		// Compares each tile code with the one code the check accepts for it. Example: tapping
		// tiles six, two, seven, five, one, three, eight (П, И, Н, Г, В, И, Н) gives codes 10, 20,
		// 30, 40, 50, 20, 30 and passes; swapping the two И tiles still passes, but putting Г in
		// slot three stores 0 for it and fails.
		Button check = (Button)this.findViewById(R.id.check);
		check.setOnClickListener(new Button.OnClickListener(){
			public void onClick(View viewItem){
				
				// These starting values of 1 are always overwritten by the tests below, each
				// ending as 1 for a match and 0 otherwise.
				int q = 1;
				int w = 1;
				int r = 1;
				int t = 1;
				int y = 1;
				int u = 1;
				if (but_six == 10) q = 1;
				else {q = 0;}
				if (but_two == 20) w = 1;
				else {w = 0;}
				if (but_seven == 30) r = 1;
				else {r = 0;}
				if (but_five == 40) t = 1;
				else {t = 0;}
				if (but_one == 50) y = 1;
				else {y = 0;}
				if (but_three == 20) u = 1;
				else {u = 0;}
			
				// With every operand 0 or 1, the bitwise AND is nonzero only when all seven tested
				// tile codes match.
				if ((q & w & r & t & y & u & ((but_eight == 30) ? 1 : 0)) != 0) {
				((Button)findViewById(R.id.menu_nextno)).setBackgroundResource(R.drawable.imenu_next);
				((Button)findViewById(R.id.one_img)).setBackgroundResource(R.drawable.six_penguinok);
				// Setting finish unlocks next and disables delete; the new backgrounds on
				// menu_nextno and one_img show the solved state.
				finish = 1;
				// Progress lives under key Level in the private Save preferences, read with 1 as
				// the default when nothing was stored.
				SharedPreferences mPrefs = getSharedPreferences("Save",MODE_PRIVATE);
				int level = mPrefs.getInt("Level", 1);
				// Writes 54 only when the stored level is at most 54, so a higher saved level is
				// never lowered by replaying this puzzle.
				if(level <= 54)
				{
					SharedPreferences.Editor ed = mPrefs.edit();
					ed.putInt("Level", 54);
					ed.commit();
				}
				} else {
					// A failed check clears the whole board back to the state set at the start of
					// onCreate, rather than letting single tiles be moved back.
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
					
					b_one.setText("В");
					b_two.setText("И");
					b_three.setText("И");
					b_four.setText("Т");
					b_five.setText("Г");
					b_six.setText("П");
					b_seven.setText("Н");
					b_eight.setText("Н");
				}
				}
				});
		
		// Delete performs the same full reset as a failed check, but only while the puzzle is
		// unsolved, so a passed board stays filled and next stays usable.
		Button delete = (Button)this.findViewById(R.id.delete);
		delete.setOnClickListener(new Button.OnClickListener(){
			public void onClick(View viewItem){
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
					min_six = 0;
					min_seven = 0;
					
					m_one.setText("");
					m_two.setText("");
					m_three.setText("");
					m_four.setText("");
					m_five.setText("");
					m_six.setText("");
					m_seven.setText("");
					
					b_one.setText("В");
					b_two.setText("И");
					b_three.setText("И");
					b_four.setText("Т");
					b_five.setText("Г");
					b_six.setText("П");
					b_seven.setText("Н");
					b_eight.setText("Н");
				}
				}
				});
	}
	
	/**
	 * These ad callbacks are empty; a failed load simply means no interstitial appears and the
	 * puzzle works as usual.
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

	/**
	 * Shows the interstitial as soon as the load completes, without looking at the puzzle state.
	 */
	@Override
	public void onReceiveAd(Ad ad) {
		interstitialAd.show();
	}
}
