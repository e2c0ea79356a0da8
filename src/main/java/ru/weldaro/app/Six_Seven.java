/*
 * Runs one word-puzzle level. Eight letter buttons fill five answer slots, and a check button
 * tests whether the letters sit in the one accepted order. Each letter listener writes its letter
 * into the first empty slot. It then records, in that letter's but_ field, either 0 or, for that
 * letter's single correct slot, a marker value. The check listener compares those markers, then
 * either unlocks the next level and saves progress in shared preferences or resets the board.
 * Delete resets the board until the level is solved, next leaves for Six_Eight only after a
 * passing check, and an interstitial ad is requested on creation and shown once it arrives.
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
 * Acts as its own AdListener, so the interstitial created in onCreate reports to the callbacks at
 * the end of the class.
 */
public class Six_Seven extends Activity implements AdListener{

	/**
	 * Set to 1 only by a passing check; while it is 1 the next button works and the delete button
	 * does nothing.
	 */
	int finish;
	/**
	 * One state per letter button: 1 means the letter is still available, 0 means it went into a
	 * slot where it does not belong, and 10, 20, 30, 40 or 50 mean it went into its one correct
	 * slot. Any value other than 1 makes that button ignore further clicks.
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
	 * One flag per answer slot, 0 while empty and 1 once filled; slots fill left to right because
	 * every letter listener takes the first slot whose flag is 0.
	 */
	int min_one;
	int min_two;
	int min_three;
	int min_four;
	int min_five;
	
	 /**
	  * Created and loaded in onCreate; onReceiveAd shows it, so the ad appears whenever loading
	  * completes.
	  */
	 private InterstitialAd interstitialAd;
	 private final String MY_PUBLISHER_ID = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
	
	
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.six_seven);
		
		// The listener is registered before loadAd so the receive callback is in place before any
		// response can arrive.
		interstitialAd = new InterstitialAd(this, MY_PUBLISHER_ID);
		interstitialAd.setAdListener(this);
		AdRequest adRequest = new AdRequest();
		interstitialAd.loadAd(adRequest);
		
		//back to menu
		Button menu_back = (Button)findViewById(R.id.menu_back);
		// Opens Menu and finishes this activity, so the current board state is dropped.
		menu_back.setOnClickListener(new OnClickListener(){
			public void onClick(View v){
				Intent intent = new Intent(Six_Seven.this, Menu.class);
				startActivity(intent);
				finish();
			}});
		
		//buttons
		final Button b_one = (Button)findViewById(R.id.b_one);
		// Starting letters on the eight buttons; both reset paths below restore the same texts by
		// hand, so any change must be made in all three places.
		b_one.setText("A");
		final Button b_two = (Button)findViewById(R.id.b_two);
		b_two.setText("E");
		final Button b_three = (Button)findViewById(R.id.b_three);
		b_three.setText("K");
		final Button b_four = (Button)findViewById(R.id.b_four);
		b_four.setText("R");
		final Button b_five = (Button)findViewById(R.id.b_five);
		b_five.setText("N");
		final Button b_six = (Button)findViewById(R.id.b_six);
		b_six.setText("W");
		final Button b_seven = (Button)findViewById(R.id.b_seven);
		b_seven.setText("O");
		final Button b_eight = (Button)findViewById(R.id.b_eight);
		b_eight.setText("S");
		
		//text
		final Button m_one = (Button)findViewById(R.id.m_one);
		final Button m_two = (Button)findViewById(R.id.m_two);
		final Button m_three = (Button)findViewById(R.id.m_three);
		final Button m_four = (Button)findViewById(R.id.m_four);
		final Button m_five = (Button)findViewById(R.id.m_five);
		
		//start values
		finish=0;
		
		// All eight letters start available and all five slots empty; check and delete rebuild
		// this same state.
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
	
		// Places A in the first empty slot. Only the third slot gives but_one its marker; any
		// other slot sets it to 0 and dooms the next check. If all five slots are already full no
		// branch runs, and A stays available and unchanged.
		b_one.setOnClickListener(new OnClickListener(){
			public void onClick(View v){
				if(but_one==1){
					if(min_one==0){
						min_one=1;
						but_one=0;
						m_one.setText("A");
						b_one.setText("");
					}
					else if(min_two==0){
						min_two=1;
						but_one=0;
						m_two.setText("A");
						b_one.setText("");
					}
					else if(min_three==0){
						min_three=1;
						// 30 is the value check looks for in but_one, meaning A sits in slot
						// three.
						but_one=30;
						m_three.setText("A");
						b_one.setText("");
					}
					else if(min_four==0){
						min_four=1;
						but_one=0;
						m_four.setText("A");
						b_one.setText("");
					}
					else if(min_five==0){
						min_five=1;
						but_one=0;
						m_five.setText("A");
						b_one.setText("");
					}
				}
			}});
		// E earns its marker 50 only when it lands in the fifth slot.
		b_two.setOnClickListener(new OnClickListener(){
			public void onClick(View v){
				if(but_two==1){
					if(min_one==0){
						min_one=1;
						but_two=0;
						m_one.setText("E");
						b_two.setText("");
					}
					else if(min_two==0){
						min_two=1;
						but_two=0;
						m_two.setText("E");
						b_two.setText("");
					}
					else if(min_three==0){
						min_three=1;
						but_two=0;
						m_three.setText("E");
						b_two.setText("");
					}
					else if(min_four==0){
						min_four=1;
						but_two=0;
						m_four.setText("E");
						b_two.setText("");
					}
					else if(min_five==0){
						min_five=1;
						but_two=50;
						m_five.setText("E");
						b_two.setText("");
					}
				}
			}});
		// K earns its marker 40 only when it lands in the fourth slot.
		b_three.setOnClickListener(new OnClickListener(){
			public void onClick(View v){
				if(but_three==1){
					if(min_one==0){
						min_one=1;
						but_three=0;
						m_one.setText("K");
						b_three.setText("");
					}
					else if(min_two==0){
						min_two=1;
						but_three=0;
						m_two.setText("K");
						b_three.setText("");
					}
					else if(min_three==0){
						min_three=1;
						but_three=0;
						m_three.setText("K");
						b_three.setText("");
					}
					else if(min_four==0){
						min_four=1;
						but_three=40;
						m_four.setText("K");
						b_three.setText("");
					}
					else if(min_five==0){
						min_five=1;
						but_three=0;
						m_five.setText("K");
						b_three.setText("");
					}
				}
			}});
		// R never receives a marker, so placing it takes up a slot that one of the five marked
		// letters needs, and the next check resets the board.
		b_four.setOnClickListener(new OnClickListener(){
			public void onClick(View v){
				if(but_four==1){
					if(min_one==0){
						min_one=1;
						but_four=0;
						m_one.setText("R");
						b_four.setText("");
					}
					else if(min_two==0){
						min_two=1;
						but_four=0;
						m_two.setText("R");
						b_four.setText("");
					}
					else if(min_three==0){
						min_three=1;
						but_four=0;
						m_three.setText("R");
						b_four.setText("");
					}
					else if(min_four==0){
						min_four=1;
						but_four=0;
						m_four.setText("R");
						b_four.setText("");
					}
					else if(min_five==0){
						min_five=1;
						but_four=0;
						m_five.setText("R");
						b_four.setText("");
					}
				}
			}});
		// N earns its marker 20 only in the second slot; for example, tapping S then N puts N in
		// slot two and sets but_five to 20.
		b_five.setOnClickListener(new OnClickListener(){
			public void onClick(View v){
				if(but_five==1){
					if(min_one==0){
						min_one=1;
						but_five=0;
						m_one.setText("N");
						b_five.setText("");
					}
					else if(min_two==0){
						min_two=1;
						but_five=20;
						m_two.setText("N");
						b_five.setText("");
					}
					else if(min_three==0){
						min_three=1;
						but_five=0;
						m_three.setText("N");
						b_five.setText("");
					}
					else if(min_four==0){
						min_four=1;
						but_five=0;
						m_four.setText("N");
						b_five.setText("");
					}
					else if(min_five==0){
						min_five=1;
						but_five=0;
						m_five.setText("N");
						b_five.setText("");
					}
				}
			}});
		// W never receives a marker and blocks a slot in the same way as R.
		b_six.setOnClickListener(new OnClickListener(){
			public void onClick(View v){
				if(but_six==1){
					if(min_one==0){
						min_one=1;
						but_six=0;
						m_one.setText("W");
						b_six.setText("");
					}
					else if(min_two==0){
						min_two=1;
						but_six=0;
						m_two.setText("W");
						b_six.setText("");
					}
					else if(min_three==0){
						min_three=1;
						but_six=0;
						m_three.setText("W");
						b_six.setText("");
					}
					else if(min_four==0){
						min_four=1;
						but_six=0;
						m_four.setText("W");
						b_six.setText("");
					}
					else if(min_five==0){
						min_five=1;
						but_six=0;
						m_five.setText("W");
						b_six.setText("");
					}
				}
			}});
		// O never receives a marker and blocks a slot in the same way as R.
		b_seven.setOnClickListener(new OnClickListener(){
			public void onClick(View v){
				if(but_seven==1){
					if(min_one==0){
						min_one=1;
						but_seven=0;
						m_one.setText("O");
						b_seven.setText("");
					}
					else if(min_two==0){
						min_two=1;
						but_seven=0;
						m_two.setText("O");
						b_seven.setText("");
					}
					else if(min_three==0){
						min_three=1;
						but_seven=0;
						m_three.setText("O");
						b_seven.setText("");
					}
					else if(min_four==0){
						min_four=1;
						but_seven=0;
						m_four.setText("O");
						b_seven.setText("");
					}
					else if(min_five==0){
						min_five=1;
						but_seven=0;
						m_five.setText("O");
						b_seven.setText("");
					}
				}
			}});
		// S earns its marker 10 only in the first slot. Tracing all five markers, the only
		// placement that passes check is S, N, A, K, E in slots one to five.
		b_eight.setOnClickListener(new OnClickListener(){
			public void onClick(View v){
				if(but_eight==1){
					if(min_one==0){
						min_one=1;
						but_eight=10;
						m_one.setText("S");
						b_eight.setText("");
					}
					else if(min_two==0){
						min_two=1;
						but_eight=0;
						m_two.setText("S");
						b_eight.setText("");
					}
					else if(min_three==0){
						min_three=1;
						but_eight=0;
						m_three.setText("S");
						b_eight.setText("");
					}
					else if(min_four==0){
						min_four=1;
						but_eight=0;
						m_four.setText("S");
						b_eight.setText("");
					}
					else if(min_five==0){
						min_five=1;
						but_eight=0;
						m_five.setText("S");
						b_eight.setText("");
					}
				}
			}});
	
		//next level
		Button menu_nextno = (Button)findViewById(R.id.menu_nextno);
		// Ignores clicks until finish is 1, so the player reaches Six_Eight only after a passing
		// check.
		menu_nextno.setOnClickListener(new OnClickListener(){
			public void onClick(View v){
				if(finish==1){
				Intent nextlevel = new Intent(Six_Seven.this, Six_Eight.class);
				startActivity(nextlevel);
				finish();
				}
			}});
		
		//check
		Button check = (Button)findViewById(R.id.check);
		// Reads only the five marker fields. The decoy fields and slot flags are not needed,
		// because a marker is set only when that letter filled that exact slot.
		check.setOnClickListener(new OnClickListener(){
			public void onClick(View v){
				boolean cl_1;
				boolean cl_2;
				boolean cl_3;
				boolean cl_5;
				boolean cl_8;
				
				//comparison
				if(but_eight==10){
					cl_8=true;
				}
				else{
					cl_8=false;
				}
				if(but_five==20){
					cl_5=true;
				}
				else{
					cl_5=false;
				}
				if(but_one==30){
					cl_1=true;
				}
				else{
					cl_1=false;
				}
				if(but_three==40){
					cl_3=true;
				}
				else{
					cl_3=false;
				}
				if(but_two==50){
					cl_2=true;
				}
				else{
					cl_2=false;
				}
				// All five markers must be present. If any one is missing, the else branch wipes
				// every slot and returns all letters, so a wrong attempt always restarts from an
				// empty board.
				if(cl_1&cl_2&cl_3&cl_5&cl_8){
					// Swaps the next button and the level image to their solved drawables as
					// visible feedback.
					Button menu_nextno = (Button)findViewById(R.id.menu_nextno);
					menu_nextno.setBackgroundResource(R.drawable.imenu_next);
					Button one_img = (Button)findViewById(R.id.one_img);
					one_img.setBackgroundResource(R.drawable.six_snakeok);
					// Enables the next button and disables delete for the rest of this activity's
					// life.
					finish=1;
					
					//memory
					
					SharedPreferences save = getSharedPreferences("Save", MODE_PRIVATE);
			        // Progress defaults to 1 when nothing has been saved yet.
			        int level = save.getInt("Level", 1);
			        
			        // Only raises stored progress. A stored 40 becomes 58, a stored 58 is
			        // rewritten unchanged, and a stored 60 is left alone, so solving this level
			        // never lowers it.
			        if (level <= 58){
					Editor ed = save.edit();
					ed.putInt("Level", 58);
					// commit writes the change before returning, on the thread running this click.
					ed.commit();
			        }
				}
				else{
					//start values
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
					
					//text
					m_one.setText("");
					m_two.setText("");
					m_three.setText("");
					m_four.setText("");
					m_five.setText("");
					
					//buttons
					b_one.setText("A");
					b_two.setText("E");
					b_three.setText("K");
					b_four.setText("R");
					b_five.setText("N");
					b_six.setText("W");
					b_seven.setText("O");
					b_eight.setText("S");
				}
			}});
		
		//delete button
		Button delete = (Button)findViewById(R.id.delete);
		// Clears the board the same way as a failed check, but only while the level is unsolved;
		// after a pass it does nothing, so the solved letters stay on screen.
		delete.setOnClickListener(new OnClickListener(){
			public void onClick(View v){
				if(finish!=1){
					//start values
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
					
					//text
					m_one.setText("");
					m_two.setText("");
					m_three.setText("");
					m_four.setText("");
					m_five.setText("");
					
					//buttons
					b_one.setText("A");
					b_two.setText("E");
					b_three.setText("K");
					b_four.setText("R");
					b_five.setText("N");
					b_six.setText("W");
					b_seven.setText("O");
					b_eight.setText("S");
				}
			}});
	}

	/**
	 * Dismissal, load failure, leaving the app and presenting the ad are left empty and do not
	 * touch the game state.
	 */
	@Override
	public void onDismissScreen(Ad arg0) {
		
	}

	@Override
	public void onFailedToReceiveAd(Ad arg0, ErrorCode arg1) {
		
	}

	@Override
	public void onLeaveApplication(Ad arg0) {
		
	}

	@Override
	public void onPresentScreen(Ad arg0) {
		
	}

	@Override
	public void onReceiveAd(Ad arg0) {
	    // Shows the interstitial as soon as it loads, covering the level screen at whatever point
	    // the load completes.
	    interstitialAd.show(); 
	}
}
