/*
 * Runs one word-puzzle screen. Eight buttons each hold a letter, and tapping one moves its letter
 * into the first empty of three slots and blanks the button. Int fields shared by all the click
 * listeners track which letters are still free and which slots are filled, and three particular
 * placements leave marker values that the check button tests. A correct answer unlocks the next
 * button, swaps an image and stores a level number in shared preferences; a wrong answer, or the
 * delete button, puts every letter back. An interstitial ad is requested on creation and shown as
 * soon as it arrives.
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

/**
 * Acts as its own ad listener so that the loaded interstitial can be shown from onReceiveAd.
 */
public class Two_One extends Activity implements AdListener {
	private InterstitialAd interstitialAd;
    private final String MY_PUBLISHER_ID = "ca-app-pub-0000000000000000/0000000000";
	/**
	 * Each but_* flag is 1 while its letter is still on its button and may be placed, and 0 once
	 * placed with no meaning. The values 10, 20 and 30 mark M in slot one, A in slot two and N in
	 * slot three. Each min_* is 1 while its slot is taken, and finish becomes 1 once the answer is
	 * accepted.
	 */
	int but_one, but_two, but_three, but_four, but_five, but_six, but_seven, but_eight, finish, 
		min_one, min_two, min_three;
    
    
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		 super.onCreate(savedInstanceState);
		 setContentView(R.layout.two_one);
		 // The listener is attached before loading so that the callbacks below receive this ad's
		 // events.
		 interstitialAd = new InterstitialAd(this, MY_PUBLISHER_ID);
	     interstitialAd.setAdListener(this);

	     AdRequest adRequest = new AdRequest();
	     interstitialAd.loadAd(adRequest);
	     Button menu_back = (Button) findViewById(R.id.menu_back); 
	     menu_back.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					// finish() here is the Activity method, not the int field of the same name. It
					// closes this screen so it does not stay behind the menu.
					Intent intent = new Intent(Two_One.this, Menu.class);
				    startActivity(intent);
			        finish();
				}
			});  
	//-------------Кнопочки выбора букв-------------------------------------------------------------------------------------	     
		final Button b_one = (Button) findViewById(R.id.b_one);
	     b_one.setText("S");
		final Button b_two = (Button) findViewById(R.id.b_two);
		 b_two.setText("N");
		final Button b_three = (Button) findViewById(R.id.b_three);
		 b_three.setText("A");
		 final Button b_four = (Button) findViewById(R.id.b_four);
		 b_four.setText("L");
		 final Button b_five = (Button) findViewById(R.id.b_five);
		 b_five.setText("K");
		 final Button b_six = (Button) findViewById(R.id.b_six);
		 b_six.setText("M");
		 final Button b_seven = (Button) findViewById(R.id.b_seven);
		 b_seven.setText("E");
		 final Button b_eight = (Button) findViewById(R.id.b_eight);
		 b_eight.setText("T");
		 final Button m_one = (Button) findViewById(R.id.m_one);
		 final Button m_two = (Button) findViewById(R.id.m_two);
		 final Button m_three = (Button) findViewById(R.id.m_three);
		 // Starting state: all eight letters are available, all three slots are empty and the
		 // puzzle is unsolved.
		 finish = 0;
		 but_one = 1; but_two = 1; but_three = 1; but_four = 1; but_five = 1; but_six = 1; but_seven = 1; but_eight = 1;
		 min_one = 0; min_two = 0; min_three = 0; 
		 b_one.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					// A letter is placed only while its flag is 1. The else-if chain fills the
					// leftmost empty slot, and when all three are taken the click does nothing.
					// Example: with slot one filled, tapping S writes S into slot two, blanks its
					// button and sets but_one to 0.
					if (but_one == 1)
						if (min_one == 0)
						{
							min_one = 1;
							but_one = 0;
							m_one.setText("S");
							b_one.setText("");
						}
						else if (min_two == 0)
							{
							min_two = 1;
							but_one = 0;
							m_two.setText("S");
							b_one.setText("");
							} 
							else if (min_three == 0)
							{
							min_three = 1;
							but_one = 0;
							m_three.setText("S");
							b_one.setText("");
							}
									
				}
			});
		 b_two.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					if (but_two == 1)
						if (min_one == 0)
						{
							min_one = 1;
							but_two = 0;
							m_one.setText("N");
							b_two.setText("");
						}
						else if (min_two == 0)
							{
							min_two = 1;
							but_two = 0;
							m_two.setText("N");
							b_two.setText("");
							} 
							else if (min_three == 0)
							{
							min_three = 1;
							// 30 instead of 0 records that N landed in the third slot, which the
							// check reads. Like 0, it also blocks the letter from being placed
							// again.
							but_two = 30;
							m_three.setText("N");
							b_two.setText("");
							}
									
				}
			});
		 b_three.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					if (but_three == 1)
						if (min_one == 0)
						{
							min_one = 1;
							but_three = 0;
							m_one.setText("A");
							b_three.setText("");
						}
						else if (min_two == 0)
							{
							min_two = 1;
							// 20 records that A landed in the second slot.
							but_three = 20;
							m_two.setText("A");
							b_three.setText("");
							} 
							else if (min_three == 0)
							{
							min_three = 1;
							but_three = 0;
							m_three.setText("A");
							b_three.setText("");
							}
									
				}
			});
		 b_four.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					if (but_four == 1)
						if (min_one == 0)
						{
							min_one = 1;
							but_four = 0;
							m_one.setText("L");
							b_four.setText("");
						}
						else if (min_two == 0)
							{
							min_two = 1;
							but_four = 0;
							m_two.setText("L");
							b_four.setText("");
							} 
							else if (min_three == 0)
							{
							min_three = 1;
							but_four = 0;
							m_three.setText("L");
							b_four.setText("");
							}
									
				}
			});	
		 b_five.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					if (but_five == 1)
						if (min_one == 0)
						{
							min_one = 1;
							but_five = 0;
							m_one.setText("K");
							b_five.setText("");
						}
						else if (min_two == 0)
							{
							min_two = 1;
							but_five = 0;
							m_two.setText("K");
							b_five.setText("");
							} 
							else if (min_three == 0)
							{
							min_three = 1;
							but_five = 0;
							m_three.setText("K");
							b_five.setText("");
							}
									
				}
			});	
		 b_six.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					if (but_six == 1)
						if (min_one == 0)
						{
							min_one = 1;
							// 10 records that M landed in the first slot.
							but_six = 10;
							m_one.setText("M");
							b_six.setText("");
						}
						else if (min_two == 0)
							{
							min_two = 1;
							but_six = 0;
							m_two.setText("M");
							b_six.setText("");
							} 
							else if (min_three == 0)
							{
							min_three = 1;
							but_six = 0;
							m_three.setText("M");
							b_six.setText("");
							}
									
				}
			});	
		 b_seven.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					if (but_seven == 1)
						if (min_one == 0)
						{
							min_one = 1;
							but_seven = 0;
							m_one.setText("E");
							b_seven.setText("");
						}
						else if (min_two == 0)
							{
							min_two = 1;
							but_seven = 0;
							m_two.setText("E");
							b_seven.setText("");
							} 
							else if (min_three == 0)
							{
							min_three = 1;
							but_seven = 0;
							m_three.setText("E");
							b_seven.setText("");
							}
									
				}
			});	
		 b_eight.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					if (but_eight == 1)
						if (min_one == 0)
						{
							min_one = 1;
							but_eight = 0;
							m_one.setText("T");
							b_eight.setText("");
						}
						else if (min_two == 0)
							{
							min_two = 1;
							but_eight = 0;
							m_two.setText("T");
							b_eight.setText("");
							} 
							else if (min_three == 0)
							{
							min_three = 1;
							but_eight = 0;
							m_three.setText("T");
							b_eight.setText("");
							}
									
				}
			});			
	     Button menu_nextno = (Button) findViewById(R.id.menu_nextno); 
	     menu_nextno.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					// Ignored until the check has accepted the answer and set finish to 1.
					if (finish == 1)
					{ 
						Intent intent = new Intent(Two_One.this, Two_Two.class);
					    startActivity(intent);
				        finish();
				    }
				}
			});
	     Button check = (Button) findViewById(R.id.check); 
	     check.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					int te;
					// te stays 1 only if all three markers hold, so the slots must read M, A, N in
					// that order. Each marker is set by a single letter-and-slot pair, so one test
					// covers both the letters and their positions. Any other arrangement, or fewer
					// than three letters, gives 0.
					te = (but_three == 20 ? 1: 0);
					te &= (but_six == 10 ? 1: 0);
					te &= (but_two == 30 ? 1: 0);
					if (te != 0)
					{
						Button menu_nextno = (Button) findViewById(R.id.menu_nextno);
						menu_nextno.setBackgroundResource(R.drawable.imenu_next);
						Button one_img = (Button) findViewById(R.id.one_img);
						one_img.setBackgroundResource(R.drawable.two_manok);
						finish = 1;
						// Progress is kept in the "Save" preferences under "Level", which reads as
						// 1 when absent.
						SharedPreferences sp = getSharedPreferences("Save", MODE_PRIVATE); 
			            int level = sp.getInt ("Level", 1);
			            // The level can only rise. A stored 5 becomes 12, a stored 12 is written
			            // again unchanged, and a stored 14 is left alone, so solving this puzzle
			            // never lowers a later level.
			            if (level <= 12)
						{
							SharedPreferences.Editor ed = sp.edit(); 
							ed.putInt("Level", 12); // сохраняем текущую позицию 
							// commit writes the change synchronously before the handler returns.
							ed.commit(); 
						}
					}
					else
						{
							// A wrong or incomplete answer returns every letter to its button and
							// clears the slots, the same reset that delete performs.
							but_one = 1; but_two = 1; but_three = 1; but_four = 1; but_five = 1; but_six = 1; but_seven = 1; but_eight = 1;
							min_one = 0; min_two = 0; min_three = 0; 
							m_one.setText(""); m_two.setText(""); m_three.setText("");
							b_one.setText("S"); b_two.setText("N"); b_three.setText("A");
							b_four.setText("L"); b_five.setText("K"); b_six.setText("M");
							b_seven.setText("E"); b_eight.setText("T");
					    }
				}
				});
	     Button delete = (Button) findViewById(R.id.delete); 
	     delete.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					// After the answer is accepted, delete does nothing, so the solved letters and
					// markers stay in place.
					if (finish != 1)
					{
						but_one = 1; but_two = 1; but_three = 1; but_four = 1; but_five = 1; but_six = 1; but_seven = 1; but_eight = 1;
						min_one = 0; min_two = 0; min_three = 0; 
						m_one.setText(""); m_two.setText(""); m_three.setText("");
						b_one.setText("S"); b_two.setText("N"); b_three.setText("A");
						b_four.setText("L"); b_five.setText("K"); b_six.setText("M");
						b_seven.setText("E"); b_eight.setText("T");
					}
				}
				});
	}
	@Override
	public void onDismissScreen(Ad arg0) {}
	@Override
	public void onFailedToReceiveAd(Ad arg0, ErrorCode arg1) {}
	@Override
	public void onLeaveApplication(Ad arg0) {}
	@Override
	public void onPresentScreen(Ad arg0) {}
	@Override
	public void onReceiveAd(Ad arg0) {interstitialAd.show();
	}

}
