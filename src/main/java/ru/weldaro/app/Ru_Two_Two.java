/*
 * Runs one word puzzle screen. Eight letter buttons each move their letter into the first empty
 * one of four answer slots. A check button accepts only Р, Ы, Б, А in slots one to four. The int
 * fields are shared state for all the click listeners made in onCreate: the but_ fields say
 * whether a letter is still free or which answer marker it carries, the min_ fields say whether a
 * slot is filled, and finish gates the next button. A correct check unlocks the next puzzle and
 * raises the saved level, while a wrong check or delete restores the starting layout. An
 * interstitial ad is requested on creation and shown as soon as it loads.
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

public class Ru_Two_Two extends Activity implements AdListener{

	/**
	 * Each is 1 while its letter is still on its button and 0 once it is placed. Four of them
	 * instead take a marker (10, 20, 30, 40) only when their letter lands in its expected slot,
	 * and the check listener tests for exactly these markers.
	 */
	int but_one, but_two, but_three, but_four, but_five, but_six, but_seven, but_eight;
	/**
	 * Each is 1 when its answer slot holds a letter and 0 when empty; a letter always fills the
	 * lowest-numbered empty slot.
	 */
	int min_one, min_two, min_three, min_four;
	/**
	 * Set to 1 only after a correct check; until then the next button ignores clicks, and after it
	 * delete stops clearing the board.
	 */
	int finish;
	
	//Объект интерстициальной рекламы
	private InterstitialAd interstitialAd;
	//Constant, identifying the adMobe record
	private final String MY_PUBLISHER_ID = "ca-app-pub-0000000000000000/0000000000";


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ru_two_two);
		
	  //The object of interstitial advertising
		interstitialAd = new InterstitialAd(this, MY_PUBLISHER_ID);
		//We link the AdListener listener to the test ad
		interstitialAd.setAdListener(this);
		//Upload the ad
		AdRequest adRequest = new AdRequest();
		// onReceiveAd below shows the ad as soon as this load succeeds, so it can appear over the
		// puzzle at any point after start.
		interstitialAd.loadAd(adRequest);
		
		
		Button menu_back = (Button)findViewById(R.id.menu_back);
		menu_back.setOnClickListener(new View.OnClickListener(){
		public void onClick(View v){
			// Leaves the puzzle for Menu and finishes this activity, so letters already placed on
			// the board are not kept.
			Intent intent = new Intent(Ru_Two_Two.this, Menu.class);
			startActivity(intent);
			finish();
		}	
		});	
		
		final Button b_one = (Button)findViewById(R.id.b_one); b_one.setText("Ы");
		final Button b_two = (Button)findViewById(R.id.b_two); b_two.setText("А");
		final Button b_three = (Button)findViewById(R.id.b_three); b_three.setText("С");
		final Button b_four = (Button)findViewById(R.id.b_four); b_four.setText("Р");
		final Button b_five = (Button)findViewById(R.id.b_five); b_five.setText("Б");
		final Button b_six = (Button)findViewById(R.id.b_six); b_six.setText("Л");
		final Button b_seven = (Button)findViewById(R.id.b_seven); b_seven.setText("К");
		final Button b_eight = (Button)findViewById(R.id.b_eight); b_eight.setText("Е");
		
		final Button m_one = (Button)findViewById(R.id.m_one);
		final Button m_two = (Button)findViewById(R.id.m_two);
		final Button m_three = (Button)findViewById(R.id.m_three);
		final Button m_four = (Button)findViewById(R.id.m_four);
		
		// Starting state: every letter free, every slot empty, puzzle unsolved; the delete and
		// wrong-check branches repeat these same values.
		finish = 0;
		but_one = 1; but_two = 1; but_three = 1; but_four = 1;
		but_five = 1; but_six = 1; but_seven = 1; but_eight = 1;
		min_one = 0; min_two = 0; min_three = 0; min_four = 0;
		
		b_one.setOnClickListener(new View.OnClickListener() {
			public void onClick(View  v) {
				// A letter moves only while its flag is 1, so a second tap after placing it does
				// nothing, and if all four slots are full no branch runs and the letter stays put.
				// Ы gets marker 20 only when it lands in slot two, for example right after Р was
				// placed first.
				if (but_one == 1)
					if (min_one == 0) { 	min_one = 1; 	but_one = 0; 	m_one.setText("Ы"); 	b_one.setText("");}
					else if (min_two == 0) 	{ min_two = 1; 	but_one = 20; 	m_two.setText("Ы");	 	b_one.setText("");}
					else if (min_three == 0){ min_three = 1; but_one = 0;	m_three.setText("Ы");	b_one.setText("");}
					else if (min_four == 0)	{ min_four = 1; 	but_one = 0;	m_four.setText("Ы");	b_one.setText("");}
			}
		});

		b_two.setOnClickListener(new View.OnClickListener() {
			public void onClick(View  v) {
				// А is marked 40 only when it fills slot four, that is after three other letters.
				if (but_two == 1)
				if (min_one == 0) 	{ 	min_one = 1; 	but_two = 0; 	m_one.setText("А"); 	b_two.setText("");}
				else if (min_two == 0) 	{ min_two = 1; 	but_two = 0; 	m_two.setText("А");	 	b_two.setText("");}
				else if (min_three == 0){ min_three = 1; but_two = 0;	m_three.setText("А");	b_two.setText("");}
				else if (min_four == 0)	{ min_four = 1; 	but_two = 40;	m_four.setText("А");	b_two.setText("");}
			}
		});
		
		b_three.setOnClickListener(new View.OnClickListener() {
			public void onClick(View  v) {
				if (but_three == 1)
				if (min_one == 0) 	{ 	min_one = 1; 	but_three = 0; 	m_one.setText("С"); 	b_three.setText("");}
				else if (min_two == 0) 	{ min_two = 1; 	but_three = 0; 	m_two.setText("С");	 	b_three.setText("");}
				else if (min_three == 0){ min_three = 1; but_three = 0;	m_three.setText("С");	b_three.setText("");}
				else if (min_four == 0)	{ min_four = 1; 	but_three = 0;	m_four.setText("С");	b_three.setText("");}
			}
		});
		
		b_four.setOnClickListener(new View.OnClickListener() {
			public void onClick(View  v) {
				// Р is marked 10 only when it is the first letter placed.
				if (but_four == 1)
				if (min_one == 0) 	{ 	min_one = 1; 	but_four = 10; 	m_one.setText("Р"); 	b_four.setText("");}
				else if (min_two == 0) 	{ min_two = 1; 	but_four = 0; 	m_two.setText("Р");	 	b_four.setText("");}
				else if (min_three == 0){ min_three = 1; but_four = 0;	m_three.setText("Р");	b_four.setText("");}
				else if (min_four == 0)	{ min_four = 1; 	but_four = 0;	m_four.setText("Р");	b_four.setText("");}
			}

		});
		
		b_five.setOnClickListener(new View.OnClickListener() {
			public void onClick(View  v) {
				// Б is marked 30 only when it fills slot three.
				if (but_five == 1)
				if (min_one == 0) 	{ 	min_one = 1; 	but_five = 0; 	m_one.setText("Б"); 	b_five.setText("");}
				else if (min_two == 0) 	{ min_two = 1; 	but_five = 0; 	m_two.setText("Б");	 	b_five.setText("");}
				else if (min_three == 0){ min_three = 1; but_five = 30;	m_three.setText("Б");	b_five.setText("");}
				else if (min_four == 0)	{ min_four = 1; 	but_five = 0;	m_four.setText("Б");	b_five.setText("");}
			}
		});
		
		b_six.setOnClickListener(new View.OnClickListener() {
			public void onClick(View  v) {
				// Л here, and К and Е below, never get a marker, so placing any of them in a slot
				// makes the check fail.
				if (but_six == 1)
				if (min_one == 0) 	{ 	min_one = 1; 	but_six = 0; 	m_one.setText("Л"); 	b_six.setText("");}
				else if (min_two == 0) 	{ min_two = 1; 	but_six = 0; 	m_two.setText("Л");	 	b_six.setText("");}
				else if (min_three == 0){ min_three = 1; but_six = 0;	m_three.setText("Л");	b_six.setText("");}
				else if (min_four == 0)	{ min_four = 1; 	but_six = 0;	m_four.setText("Л");	b_six.setText("");}		
			}
		});
		
		b_seven.setOnClickListener(new View.OnClickListener() {
			public void onClick(View  v) {
				if (but_seven == 1)
				if (min_one == 0) 	{ 	min_one = 1; 	but_seven = 0; 	m_one.setText("К"); 	b_seven.setText("");}
				else if (min_two == 0) 	{ min_two = 1; 	but_seven = 0; 	m_two.setText("К");	 	b_seven.setText("");}
				else if (min_three == 0){ min_three = 1; but_seven = 0;	m_three.setText("К");	b_seven.setText("");}
				else if (min_four == 0)	{ min_four = 1; 	but_seven = 0;	m_four.setText("К");	b_seven.setText("");}
			}

		});
		
		
		b_eight.setOnClickListener(new View.OnClickListener() {
			public void onClick(View  v) {
				if (but_eight == 1)
				if (min_one == 0) 	{ 	min_one = 1; 	but_eight = 0; 	m_one.setText("Е"); 	b_eight.setText("");}
				else if (min_two == 0) 	{ min_two = 1; 	but_eight = 0; 	m_two.setText("Е");	 	b_eight.setText("");}
				else if (min_three == 0){ min_three = 1; but_eight = 0;	m_three.setText("Е");	b_eight.setText("");}
				else if (min_four == 0)	{ min_four = 1; 	but_eight = 0;	m_four.setText("Е");	b_eight.setText("");}
			}

		});

				
		final Button menu_nextno = (Button)findViewById(R.id.menu_nextno);
		menu_nextno.setOnClickListener(new View.OnClickListener(){
		public void onClick(View v){
		// finish is 1 only after a correct check, so earlier taps do nothing.
		if (finish == 1){
		Intent intent = new Intent(Ru_Two_Two.this, Ru_Two_Three.class);
		startActivity(intent);
		finish();}
		}	
		});	
		
		Button check = (Button)findViewById(R.id.check);
		check.setOnClickListener(new View.OnClickListener() {
			public void onClick(View  v) {
	
			
			// correct becomes 1 when Р is in slot one, and each multiply then keeps it or zeroes
			// it, so it stays 1 only if all four markers are present. For example Р, Ы, Б, К gives
			// 1, 1, 1, then 0, because but_two is still 1.
			int correct = 0;
			if (but_four 	== 10)correct = correct + 1;
			if (but_one 	== 20) correct = correct * 1; else correct = correct * 0; 
			if (but_five 	== 30) correct = correct * 1; else correct = correct * 0; 
			if (but_two 	== 40) correct = correct * 1; else correct = correct * 0; 
			if (correct == 1){
				// Swaps the next button's background and the image to show the solved state;
				// finish = 1 then unlocks next and freezes delete.
				final Button menu_nextno = (Button)findViewById(R.id.menu_nextno);
				menu_nextno.setBackgroundResource(R.drawable.imenu_next);						
				final Button one_img = (Button)findViewById(R.id.one_img);
				one_img.setBackgroundResource(R.drawable.two_fishok);
				finish = 1;
				// The level is only raised to 13, never lowered: a saved 20
				// stays 20, and a saved 5 becomes 13.
				SharedPreferences saves = getSharedPreferences("Save", MODE_PRIVATE);
				int level = saves.getInt("Level", 1);
				if (level <= 13){
				SharedPreferences.Editor ed = saves.edit();
				ed.putInt("Level", 13);
				ed.commit();}
			}
			else {
				// Any wrong or incomplete answer, even one with three correct letters, clears the
				// whole board back to the start instead of only the wrong slots.
				but_one = 1; but_two = 1; but_three = 1; but_four = 1;
				but_five = 1; but_six = 1; but_seven = 1; but_eight = 1;
				min_one = 0; min_two = 0; min_three = 0; min_four = 0;	
				m_one.setText("");
				m_two.setText("");
				m_three.setText("");
				m_four.setText("");
				b_one.setText("Ы");
				b_two.setText("А");
				b_three.setText("С");
				b_four.setText("Р");
				b_five.setText("Б");
				b_six.setText("Л");
				b_seven.setText("К");
				b_eight.setText("Е");
			}			
			}
		});
		
		Button delete = (Button)findViewById(R.id.delete);
		delete.setOnClickListener(new View.OnClickListener() {
			public void onClick(View  v) {
			// After a correct check the solved board is left alone; before that, this restores the
			// same state as a wrong check.
			if (finish != 1){
				but_one = 1; but_two = 1; but_three = 1; but_four = 1;
				but_five = 1; but_six = 1; but_seven = 1; but_eight = 1;
				min_one = 0; min_two = 0; min_three = 0; min_four = 0;	
				m_one.setText("");
				m_two.setText("");
				m_three.setText("");
				m_four.setText("");
				b_one.setText("Ы");
				b_two.setText("А");
				b_three.setText("С");
				b_four.setText("Р");
				b_five.setText("Б");
				b_six.setText("Л");
				b_seven.setText("К");
				b_eight.setText("Е");
			}	
			}
		});
			
	}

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
	 * Each successful load shows the interstitial at once; the other callbacks above are empty, so
	 * a failed load is ignored.
	 */
	@Override
	public void onReceiveAd(Ad arg0) {
		//Show the ad
		interstitialAd.show();
		
	}
}
