/*
 * Runs one letter puzzle screen: eight letter buttons fill four answer slots from left to right, a
 * check button scores the placement, and a next button opens the following screen only after a
 * correct answer. Each letter handler writes to the shared int fields, and the check, delete and
 * next handlers read those fields; the button texts only mirror that state. A correct check stores
 * progress in SharedPreferences. An interstitial ad is requested in onCreate and shown from the
 * listener callback once it arrives.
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

public class One_Four extends Activity implements AdListener {
	
	
	/**
	 * Passed as the ad unit id when the interstitial is built in onCreate.
	 */
	private final String MY_PUBLISHER_ID = "YOUR_AD_UNIT_ID";
	private InterstitialAd interstitialAd;
	
	/**
	 * but_* flags: 1 means the letter is still available, 0 means it was placed in a slot that
	 * scores nothing, and 10, 20 or 40 mark a scoring placement. min_* is 1 once its slot is
	 * filled, and finish becomes 1 after a successful check.
	 */
	int finish, but_one, but_two, but_three, but_four, but_five, but_six, but_seven, but_eight, min_one, min_two, min_three, min_four;
	
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.one_four);


		// The activity itself is the listener, so onReceiveAd shows the ad as soon as loading
		// ends, at whatever point in the puzzle that happens.
		interstitialAd = new InterstitialAd(this, MY_PUBLISHER_ID);
	    interstitialAd.setAdListener(this);
	    AdRequest adRequest = new AdRequest();
	    interstitialAd.loadAd(adRequest);
		
		Button menu_back = (Button)findViewById(R.id.menu_back);
		menu_back.setOnClickListener(new OnClickListener() {
		@Override
		public void onClick(View v) {
		// Finishing this activity after starting Menu keeps the puzzle screen off the back stack.
		Intent intent = new Intent(One_Four.this, Menu.class);
		startActivity(intent);
		One_Four.this.finish();
		}
		});
		
		final Button b_one = (Button)findViewById(R.id.b_one);
		b_one.setText("O");
		final Button b_two = (Button)findViewById(R.id.b_two);
		b_two.setText("Z");
		final Button b_three = (Button)findViewById(R.id.b_three);
		b_three.setText("Y");
		final Button b_four = (Button)findViewById(R.id.b_four);
		b_four.setText("B");
		final Button b_five = (Button)findViewById(R.id.b_five);
		b_five.setText("K");
		final Button b_six = (Button)findViewById(R.id.b_six);
		b_six.setText("O");
		final Button b_seven = (Button)findViewById(R.id.b_seven);
		b_seven.setText("M");
		final Button b_eight = (Button)findViewById(R.id.b_eight);
		b_eight.setText("A");
		
		final Button m_one = (Button)findViewById(R.id.m_one);
		final Button m_two = (Button)findViewById(R.id.m_two);
		final Button m_three = (Button)findViewById(R.id.m_three);
		final Button m_four = (Button)findViewById(R.id.m_four);
		
		// This starting state is repeated by the reset branches in check and delete, so all three
		// places must stay in step.
		finish = 0;
		but_one=1; but_two=1; but_three=1; but_four=1; but_five=1; but_six=1; but_seven=1; but_eight=1;
		min_one=0;min_two=0;min_three=0;min_four=0;
		
		b_one.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// Only an available letter is placed, and it goes into the first empty slot in
				// order one to four. When all four slots are filled, no branch runs, so the tap is
				// ignored and the letter stays available.
				if (but_one==1){
					// This O stores the marker 20 only in slots two and three. Slots one and four
					// store 0, which check counts as wrong.
					if (min_one==0){min_one=1;but_one=0;m_one.setText("O");b_one.setText("");} else
					if (min_two==0){min_two=1;but_one=20;m_two.setText("O");b_one.setText("");} else
					if (min_three==0){min_three=1;but_one=20;m_three.setText("O");b_one.setText("");} else
					if (min_four==0){min_four=1;but_one=0;m_four.setText("O");b_one.setText("");}
				}
			}
		});
		
		b_two.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if (but_two==1){
					if (min_one==0){min_one=1;but_two=0;m_one.setText("Z");b_two.setText("");} else
					if (min_two==0){min_two=1;but_two=0;m_two.setText("Z");b_two.setText("");} else
					if (min_three==0){min_three=1;but_two=0;m_three.setText("Z");b_two.setText("");} else
					if (min_four==0){min_four=1;but_two=0;m_four.setText("Z");b_two.setText("");}
				}
			}
		});
		
		b_three.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if (but_three==1){
					if (min_one==0){min_one=1;but_three=0;m_one.setText("Y");b_three.setText("");} else
					if (min_two==0){min_two=1;but_three=0;m_two.setText("Y");b_three.setText("");} else
					if (min_three==0){min_three=1;but_three=0;m_three.setText("Y");b_three.setText("");} else
					if (min_four==0){min_four=1;but_three=0;m_four.setText("Y");b_three.setText("");}
				}
			}
		});
		
		b_four.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if (but_four==1){
					// B stores 10 only in slot one; any later slot stores 0.
					if (min_one==0){min_one=1;but_four=10;m_one.setText("B");b_four.setText("");} else
					if (min_two==0){min_two=1;but_four=0;m_two.setText("B");b_four.setText("");} else
					if (min_three==0){min_three=1;but_four=0;m_three.setText("B");b_four.setText("");} else
					if (min_four==0){min_four=1;but_four=0;m_four.setText("B");b_four.setText("");}
				}
			}
		});
		
		b_five.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// K stores its marker 40 only in slot four.
				if (but_five==1){
					if (min_one==0){min_one=1;but_five=0;m_one.setText("K");b_five.setText("");} else
					if (min_two==0){min_two=1;but_five=0;m_two.setText("K");b_five.setText("");} else
					if (min_three==0){min_three=1;but_five=0;m_three.setText("K");b_five.setText("");} else
					if (min_four==0){min_four=1;but_five=40;m_four.setText("K");b_five.setText("");}
				}		
			}
		});
		
		b_six.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if (but_six==1){
					// This second O uses the same 20 marker as b_one, so either O may fill slot
					// two or three: tapping b_one and then b_six leaves both at 20.
					if (min_one==0){min_one=1;but_six=0;m_one.setText("O");b_six.setText("");} else
					if (min_two==0){min_two=1;but_six=20;m_two.setText("O");b_six.setText("");} else
					if (min_three==0){min_three=1;but_six=20;m_three.setText("O");b_six.setText("");} else
					if (min_four==0){min_four=1;but_six=0;m_four.setText("O");b_six.setText("");}
				}		
			}
		});
		
		b_seven.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if (but_seven==1){
					
					// M, like Z, Y and A, never stores a marker, so placing it anywhere takes a
					// slot that a scoring letter needed.
					if (min_one==0){min_one=1;but_seven=0;m_one.setText("M");b_seven.setText("");} else
					if (min_two==0){min_two=1;but_seven=0;m_two.setText("M");b_seven.setText("");} else
					if (min_three==0){min_three=1;but_seven=0;m_three.setText("M");b_seven.setText("");} else
					if (min_four==0){min_four=1;but_seven=0;m_four.setText("M");b_seven.setText("");}
				}
			}
		});
		
		b_eight.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if (but_eight==1){
					
					if (min_one==0){min_one=1;but_eight=0;m_one.setText("A");b_eight.setText("");} else
					if (min_two==0){min_two=1;but_eight=0;m_two.setText("A");b_eight.setText("");} else
					if (min_three==0){min_three=1;but_eight=0;m_three.setText("A");b_eight.setText("");} else
					if (min_four==0){min_four=1;but_eight=0;m_four.setText("A");b_eight.setText("");}
				}
			}
		});
		
		Button menu_nextno = (Button)findViewById(R.id.menu_nextno);
		menu_nextno.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
					// Ignored until a successful check has set finish to 1.
					if (finish==1){
				Intent intent = new Intent(One_Four.this, One_Five.class);
				startActivity(intent);
				One_Four.this.finish();
			}
			}
		});
		
		Button check = (Button)findViewById(R.id.check);
		check.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				
				// correct word: B in slot one, O in slots two and three, K in slot four
				int yes = 0;
				
				// Tapping B, O, O, K gives but_four 10, but_one 20, but_six 20 and but_five 40, so
				// yes reaches 4. Tapping K first puts it in slot one with 0, so yes stays below 4.
				if (but_four==10) {yes = yes+1;}
				if (but_one==20) {yes = yes+1;}
				if (but_six==20) {yes = yes+1;}
				if (but_five ==40) {yes = yes+1;}
				
				if (yes==4)
				{
					Button menu_nextno = (Button)findViewById(R.id.menu_nextno);
					menu_nextno.setBackgroundResource(R.drawable.imenu_next);
					Button one_img = (Button)findViewById(R.id.one_img);
					one_img.setBackgroundResource(R.drawable.one_bookok);
					finish = 1;
					SharedPreferences sPref = getSharedPreferences("Save",Activity.MODE_PRIVATE);
					// The default of 1 applies when no level was saved. A saved value up to 5 is
					// raised or rewritten to 5, and a higher saved level is left alone, so solving
					// this puzzle again never lowers progress.
					int level = sPref.getInt("Level", 1);
					if (level <= 5){
					Editor ed = sPref.edit();
					ed.putInt("Level", 5);	
					ed.commit();
					}
				}
				else
				{
					// A wrong answer clears every slot and restores all eight letters, the same
					// reset that delete performs.
					but_one=1; but_two=1; but_three=1; but_four=1; but_five=1; but_six=1; but_seven=1; but_eight=1;
					min_one=0;min_two=0;min_three=0;min_four=0;
					m_one.setText("");
					m_two.setText("");
					m_three.setText("");
					m_four.setText("");
					b_one.setText("O");
					b_two.setText("Z");
					b_three.setText("Y");
					b_four.setText("B");
					b_five.setText("K");
					b_six.setText("O");
					b_seven.setText("M");
					b_eight.setText("A");
				}
			}
		});
		
		Button delete = (Button)findViewById(R.id.delete);
		delete.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// After a solve the board is frozen, so the completed answer and the finish flag
				// stay as they are.
				if (finish!=1){
					but_one=1; but_two=1; but_three=1; but_four=1; but_five=1; but_six=1; but_seven=1; but_eight=1;
					min_one=0;min_two=0;min_three=0;min_four=0;
					m_one.setText("");
					m_two.setText("");
					m_three.setText("");
					m_four.setText("");
					b_one.setText("O");
					b_two.setText("Z");
					b_three.setText("Y");
					b_four.setText("B");
					b_five.setText("K");
					b_six.setText("O");
					b_seven.setText("M");
					b_eight.setText("A");
				}
			}
		});

		
	}
	

	/**
	 * Left empty; of the listener callbacks, only onReceiveAd does anything.
	 */
	@Override
	public void onDismissScreen(Ad ad) {
	}

	@Override
	public void onFailedToReceiveAd(Ad ad, ErrorCode error) {
	}

	@Override
	public void onLeaveApplication(Ad ad) {
	}

	@Override
	public void onPresentScreen(Ad ad) {
	}

	@Override
	public void onReceiveAd(Ad ad) {
		// Called once the request from onCreate succeeds, so the ad appears over the puzzle
		// without any user action.
		interstitialAd.show();
	}

}
