/*
 * Runs one letter-arrangement puzzle screen: eight tiles show letters, and each tap moves a tile's
 * letter into the first empty slot of six answer slots. The tap handlers share int fields on the
 * activity. The but_* flags say whether a tile is still available, the min_* flags say whether a
 * slot is taken, and a tile placed in its target slot records a marker value instead of 0. The
 * check button tests those markers: on success it unlocks the next-level button, sets finish and
 * raises the saved level to 7, and otherwise it resets the board. An interstitial ad is requested
 * at creation and shown as soon as it arrives.
 */
package ru.weldaro.app;

import android.app.Activity;
import android.content.Context;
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

/**
 * Registers itself as the ad listener, so the interstitial callbacks at the end of the class
 * arrive on this activity.
 */
public class Ru_One_Six extends Activity implements AdListener{
	private InterstitialAd interstitialAd;
	private final String MY_PUBLISHER_ID = "ca-app-pub-0000000000000000/0000000000";
	/**
	 * Each but_* field is 1 while its tile still shows a letter, and becomes 0 or a marker (10 to
	 * 50) once the letter is placed; any value other than 1 blocks further taps on that tile. Each
	 * min_* field is 1 when its answer slot is filled. finish becomes 1 only after a correct
	 * check, and it gates both the next button and the delete button.
	 */
	int finish, but_one, but_two, but_three, but_four, but_five, but_six, but_seven, but_eight,
			min_one, min_two, min_three, min_four, min_five, min_six;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ru_one_six);
		
		
		// The ad load starts before the views are wired up, and onReceiveAd shows the ad whenever
		// loading finishes, which may be while the player is mid-puzzle.
		interstitialAd= new InterstitialAd(this, MY_PUBLISHER_ID);
		interstitialAd.setAdListener(this);
		AdRequest adRequest = new AdRequest();
		interstitialAd.loadAd(adRequest);
	    
		
		Button menu_back = (Button) findViewById(R.id.menu_back);
		// Back opens Menu and finishes this activity, so this screen is not left on the back
		// stack.
		menu_back.setOnClickListener(new OnClickListener(){
			public void onClick(View v) {
				Intent intent = new Intent(Ru_One_Six.this, Menu.class);
				startActivity(intent);
				finish();

			}
		});
		// Tile labels are set here in code, and they must match the labels restored by the reset
		// paths in the check and delete handlers.
		final Button b_one = (Button) findViewById(R.id.b_one);
		b_one.setText("О");
		final Button b_two = (Button) findViewById(R.id.b_two);
		b_two.setText("У");
		final Button b_three = (Button) findViewById(R.id.b_three);
		b_three.setText("С");
		final Button b_four = (Button) findViewById(R.id.b_four);
		b_four.setText("Р");
		final Button b_five = (Button) findViewById(R.id.b_five);
		b_five.setText("Т");
		final Button b_six = (Button) findViewById(R.id.b_six);
		b_six.setText("А");
		final Button b_seven = (Button) findViewById(R.id.b_seven);
		b_seven.setText("Е");
		final Button b_eight = (Button) findViewById(R.id.b_eight);
		b_eight.setText("С");
		final Button m_one = (Button) findViewById(R.id.m_one);
		final Button m_two = (Button) findViewById(R.id.m_two);
		final Button m_three = (Button) findViewById(R.id.m_three);
		final Button m_four = (Button) findViewById(R.id.m_four);
		final Button m_five = (Button) findViewById(R.id.m_five);
		final Button m_six = (Button) findViewById(R.id.m_six);
		
		// Starting state: all eight tiles are available, all six slots are empty and the puzzle is
		// unsolved.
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
		// Every tile handler follows this pattern: if the tile is available, walk slots one to
		// six, take the first empty one, copy the letter there and blank the tile. If all six
		// slots are full, nothing changes and the tile stays available. О and Е never record a
		// marker, so placing either of them uses up a slot that a required letter needs.
		b_one.setOnClickListener(new OnClickListener(){
			public void onClick(View v) {
				if (but_one == 1){
				if (min_one == 0)
				{
					min_one = 1;
					but_one =0;
					m_one.setText("О");
					b_one.setText("");
				}else if (min_two == 0)
				{
					min_two = 1;
					but_one =0;
					m_two.setText("О");
					b_one.setText("");
				}else if (min_three == 0)
				{
					min_three = 1;
					but_one =0;
					m_three.setText("О");
					b_one.setText("");
				}else if (min_four == 0)
				{
					min_four = 1;
					but_one =0;
					m_four.setText("О");
					b_one.setText("");
				}else if (min_five == 0)
				{
					min_five = 1;
					but_one =0;
					m_five.setText("О");
					b_one.setText("");
				}else if (min_six == 0)
				{
					min_six = 1;
					but_one =0;
					m_six.setText("О");
					b_one.setText("");
				}}
				}	});
		
		// У records 50 only when it lands in slot five; in any other slot it records 0.
		b_two.setOnClickListener(new OnClickListener(){
			public void onClick(View v) {
				if (but_two == 1){
				if (min_one == 0)
				{
					min_one = 1;
					but_two =0;
					m_one.setText("У");
					b_two.setText("");
				}else if (min_two == 0)
				{
					min_two = 1;
					but_two =0;
					m_two.setText("У");
					b_two.setText("");
				}else if (min_three == 0)
				{
					min_three = 1;
					but_two =0;
					m_three.setText("У");
					b_two.setText("");
				}else if (min_four == 0)
				{
					min_four = 1;
					but_two =0;
					m_four.setText("У");
					b_two.setText("");
				}else if (min_five == 0)
				{
					min_five = 1;
					// The value 50 marks У as correct in slot five, one of the six markers the
					// check button requires.
					but_two =50;
					m_five.setText("У");
					b_two.setText("");
				}else if (min_six == 0)
				{
					min_six = 1;
					but_two =0;
					m_six.setText("У");
					b_two.setText("");
				}}
				}
		});
		
		// There are two С tiles. Each records 10 when it lands in slot one or slot six, so both С
		// tiles must occupy those two slots for the check to pass.
		b_three.setOnClickListener(new OnClickListener(){
			public void onClick(View v) {
				if (but_three == 1){
				if (min_one == 0)
				{
					min_one = 1;
					but_three =10;
					m_one.setText("С");
					b_three.setText("");
				}else if (min_two == 0)
				{
					min_two = 1;
					but_three =0;
					m_two.setText("С");
					b_three.setText("");
				}else if (min_three == 0)
				{
					min_three = 1;
					but_three =0;
					m_three.setText("С");
					b_three.setText("");
				}else if (min_four == 0)
				{
					min_four = 1;
					but_three =0;
					m_four.setText("С");
					b_three.setText("");
				}else if (min_five == 0)
				{
					min_five = 1;
					but_three =0;
					m_five.setText("С");
					b_three.setText("");
				}else if (min_six == 0)
				{
					min_six = 1;
					but_three =10;
					m_six.setText("С");
					b_three.setText("");
				}}
				}		});
		
		// Р records 30 only when it lands in slot three.
		b_four.setOnClickListener(new OnClickListener(){
			public void onClick(View v) {
				if (but_four == 1){
				if (min_one == 0)
				{
					min_one = 1;
					but_four =0;
					m_one.setText("Р");
					b_four.setText("");
				}else if (min_two == 0)
				{
					min_two = 1;
					but_four =0;
					m_two.setText("Р");
					b_four.setText("");
				}else if (min_three == 0)
				{
					min_three = 1;
					but_four =30;
					m_three.setText("Р");
					b_four.setText("");
				}else if (min_four == 0)
				{
					min_four = 1;
					but_four =0;
					m_four.setText("Р");
					b_four.setText("");
				}else if (min_five == 0)
				{
					min_five = 1;
					but_four =0;
					m_five.setText("Р");
					b_four.setText("");
				}else if (min_six == 0)
				{
					min_six = 1;
					but_four =0;
					m_six.setText("Р");
					b_four.setText("");
				}}
				}		
		});
		
		// Т records 20 only when it lands in slot two.
		b_five.setOnClickListener(new OnClickListener(){
			public void onClick(View v) {
				if (but_five == 1){
				if (min_one == 0)
				{
					min_one = 1;
					but_five =0;
					m_one.setText("Т");
					b_five.setText("");
				}else if (min_two == 0)
				{
					min_two = 1;
					but_five =20;
					m_two.setText("Т");
					b_five.setText("");
				}else if (min_three == 0)
				{
					min_three = 1;
					but_five =0;
					m_three.setText("Т");
					b_five.setText("");
				}else if (min_four == 0)
				{
					min_four = 1;
					but_five =0;
					m_four.setText("Т");
					b_five.setText("");
				}else if (min_five == 0)
				{
					min_five = 1;
					but_five =0;
					m_five.setText("Т");
					b_five.setText("");
				}else if (min_six == 0)
				{
					min_six = 1;
					but_five =0;
					m_six.setText("Т");
					b_five.setText("");
				}}
				}		});
		
		// А records 40 only when it lands in slot four.
		b_six.setOnClickListener(new OnClickListener(){
			public void onClick(View v) {
				if (but_six == 1){
				if (min_one == 0)
				{
					min_one = 1;
					but_six =0;
					m_one.setText("А");
					b_six.setText("");
				}else if (min_two == 0)
				{
					min_two = 1;
					but_six =0;
					m_two.setText("А");
					b_six.setText("");
				}else if (min_three == 0)
				{
					min_three = 1;
					but_six =0;
					m_three.setText("А");
					b_six.setText("");
				}else if (min_four == 0)
				{
					min_four = 1;
					but_six =40;
					m_four.setText("А");
					b_six.setText("");
				}else if (min_five == 0)
				{
					min_five = 1;
					but_six =0;
					m_five.setText("А");
					b_six.setText("");
				}else if (min_six == 0)
				{
					min_six = 1;
					but_six =0;
					m_six.setText("А");
					b_six.setText("");
				}}
				}		});
		
		
		// Е, like О, has no target slot and always records 0 once placed.
		b_seven.setOnClickListener(new OnClickListener(){
			public void onClick(View v) {
				if (but_seven == 1){
				if (min_one == 0)
				{
					min_one = 1;
					but_seven =0;
					m_one.setText("Е");
					b_seven.setText("");
				}else if (min_two == 0)
				{
					min_two = 1;
					but_seven =0;
					m_two.setText("Е");
					b_seven.setText("");
				}else if (min_three == 0)
				{
					min_three = 1;
					but_seven =0;
					m_three.setText("Е");
					b_seven.setText("");
				}else if (min_four == 0)
				{
					min_four = 1;
					but_seven =0;
					m_four.setText("Е");
					b_seven.setText("");
				}else if (min_five == 0)
				{
					min_five = 1;
					but_seven =0;
					m_five.setText("Е");
					b_seven.setText("");
				}else if (min_six == 0)
				{
					min_six = 1;
					but_seven =0;
					m_six.setText("Е");
					b_seven.setText("");
				}}
				}		});
		
		// This is the second С tile, with the same rule as the first: it records 10 in slot one or
		// slot six.
		b_eight.setOnClickListener(new OnClickListener(){
			public void onClick(View v) {
				if (but_eight == 1){
				if (min_one == 0)
				{
					min_one = 1;
					but_eight =10;
					m_one.setText("С");
					b_eight.setText("");
				}else if (min_two == 0)
				{
					min_two = 1;
					but_eight =0;
					m_two.setText("С");
					b_eight.setText("");
				}else if (min_three == 0)
				{
					min_three = 1;
					but_eight =0;
					m_three.setText("С");
					b_eight.setText("");
				}else if (min_four == 0)
				{
					min_four = 1;
					but_eight =0;
					m_four.setText("С");
					b_eight.setText("");
				}else if (min_five == 0)
				{
					min_five = 1;
					but_eight =0;
					m_five.setText("С");
					b_eight.setText("");
				}else if (min_six == 0)
				{
					min_six = 1;
					but_eight =10;
					m_six.setText("С");
					b_eight.setText("");
				}}
				}		});
		
		
		
		Button menu_nextno = (Button) findViewById(R.id.menu_nextno);
		// Next does nothing until a successful check has set finish to 1; then it opens
		// Ru_One_Seven and finishes this screen.
		menu_nextno.setOnClickListener(new OnClickListener(){
			public void onClick(View v) {
				
				if (finish == 1){
				Intent intent = new Intent(Ru_One_Six.this, Ru_One_Seven.class);
				startActivity(intent);
				finish();
				}
			}
		});
		Button check = (Button) findViewById(R.id.check);
		check.setOnClickListener(new OnClickListener(){
			public void onClick(View v) {
				
				// a letter placed in its correct slot holds a marker value instead of 0
				if ((but_three==10&but_five==20&but_four==30&but_six==40&but_two==50&but_eight==10)==true){
					// On success the next button gets its active background and the picture button
					// gets a new image, showing the solved state.
					Button next = (Button) findViewById(R.id.menu_nextno);
					next.setBackgroundResource(R.drawable.imenu_next);
					Button one_img = (Button) findViewById(R.id.one_img);
					one_img.setBackgroundResource(R.drawable.one_ostrichok);
					finish = 1; 
					// Progress is kept in the private "Save" preferences, and the level defaults
					// to 1 when unset. It is written as 7 only if the stored value is 7 or less: a
					// stored 3 becomes 7 and a stored 9 stays 9, so replaying never lowers
					// progress.
					SharedPreferences preferences = getSharedPreferences("Save", Context.MODE_PRIVATE);
					int level = preferences.getInt("Level", 1);
					if (level <= 7){
					SharedPreferences.Editor ed = preferences.edit();
					ed.putInt("Level", 7);
					ed.commit();}
	        	
	       	    }else{
				// A wrong answer clears every slot and restores every tile, the same reset that
				// the delete button performs.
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
				b_one.setText("О");
				b_two.setText("У");
				b_three.setText("С");
				b_four.setText("Р");
				b_five.setText("Т");
				b_six.setText("А");
				b_seven.setText("Е");
				b_eight.setText("С");
			}
			
			}
		});
	
	
	Button delete = (Button) findViewById(R.id.delete);
	// Delete resets the board only while the puzzle is unsolved; after a correct check the board
	// stays as it is.
	delete.setOnClickListener(new OnClickListener(){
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
			min_six = 0;
			m_one.setText("");
			m_two.setText("");
			m_three.setText("");
			m_four.setText("");
			m_five.setText("");
			m_six.setText("");
			b_one.setText("О");
			b_two.setText("У");
			b_three.setText("С");
			b_four.setText("Р");
			b_five.setText("Т");
			b_six.setText("А");
			b_seven.setText("Е");
			b_eight.setText("С");}
		}
	});
	
	}

	/**
	 * The listener callbacks here are empty, so dismissing, presenting or leaving through the ad
	 * does not touch the puzzle state.
	 */
	@Override
	public void onDismissScreen(Ad arg0) {}
	@Override
	public void onFailedToReceiveAd(Ad arg0, ErrorCode arg1) {}
	@Override
	public void onLeaveApplication(Ad arg0) {}
	@Override
	public void onPresentScreen(Ad arg0) {}
	/**
	 * The ad is shown directly on receipt, and a failed load is ignored, so the screen simply
	 * continues without an ad.
	 */
	@Override
	public void onReceiveAd(Ad arg0) {interstitialAd.show();}
	
	 
}
