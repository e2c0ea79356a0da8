/*
 * Runs one level of a letter puzzle: tapping one of eight letter buttons moves that letter into
 * the first empty slot of four, and the Check button decides whether the slots hold the right
 * letters in the right order. Each letter's int field records whether it is still available, used
 * in a wrong slot, or placed correctly, and the four slot flags record which slots are filled. A
 * correct answer unlocks the next button and records level progress in shared preferences; a wrong
 * one clears the board. An interstitial ad is requested when the level opens and shown as soon as
 * it arrives.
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

public class Six_Ten extends Activity implements AdListener {
	private final String MY_PUBLISHER_ID = "ca-app-pub-0000000000000000/0000000000";

	private InterstitialAd interstitialAd;
	/**
	 * Each but_ field is 1 while its letter is still available and 0 once it is placed in a wrong
	 * slot. It takes a marker of 10, 20, 30 or 40 when the letter lands in its correct slot. Each
	 * min_ field is 1 once its slot is filled. finish becomes 1 only after a successful check.
	 */
	int finish,
	but_one, but_two, but_three, but_four, but_five, but_six, but_seven, but_eight,
	min_one, min_two, min_three, min_four;	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.six_ten);
		
    	// The ad loads in the background, and this activity is its listener, so onReceiveAd
    	// decides when it is displayed.
    	interstitialAd = new InterstitialAd(this, MY_PUBLISHER_ID); 
        interstitialAd.setAdListener(this);
        AdRequest adRequest = new AdRequest();
        interstitialAd.loadAd(adRequest);
		
		// Leaving starts the menu and finishes this activity, so the puzzle state is not kept for
		// a return visit.
		Button menu_back = (Button)findViewById(R.id.menu_back);
		menu_back.setOnClickListener(new OnClickListener() {
			     public void onClick(View v) {
			     	Intent intent = new Intent(Six_Ten.this, Menu.class);
			     	startActivity(intent);
			     	finish();
			   }
		});
						
		// These starting labels are repeated in both reset paths below, so a change to the letters
		// must be made in all three places.
		final Button b_one = (Button)findViewById(R.id.b_one);
		b_one.setText("R");
		final Button b_two = (Button)findViewById(R.id.b_two);
		b_two.setText("F");
		final Button b_three = (Button)findViewById(R.id.b_three);
		b_three.setText("I");
		final Button b_four = (Button)findViewById(R.id.b_four);	
		b_four.setText("A");
		final Button b_five = (Button)findViewById(R.id.b_five);
		b_five.setText("B");
		final Button b_six = (Button)findViewById(R.id.b_six);
		b_six.setText("H");
		final Button b_seven = (Button)findViewById(R.id.b_seven);
		b_seven.setText("C");
		final Button b_eight = (Button)findViewById(R.id.b_eight);
		b_eight.setText("Y");
						
		final Button m_one = (Button)findViewById(R.id.m_one);
		final Button m_two = (Button)findViewById(R.id.m_two);
		final Button m_three = (Button)findViewById(R.id.m_three);
		final Button m_four = (Button)findViewById(R.id.m_four);
		
		// The shared state starts with every letter available and every slot empty, and both reset
		// paths restore exactly this state.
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
		
		// A letter gets a marker value (10, 20, 30, 40) only when placed in its correct slot
		b_one.setOnClickListener(new OnClickListener() {
			// The slots are tried in order 1 to 4, and the letter goes into the first empty one. R
			// scores only in slot 2. A letter that is no longer 1 ignores further taps, and a tap
			// with all four slots full changes nothing, so the letter stays available.
			public void onClick(View v){	
				if (but_one == 1)
				{
					if (min_one==0)
					{
						min_one = 1;
						but_one = 0;
						m_one.setText("R");
						b_one.setText("");
					}else if (min_two==0)
					{
						min_two = 1;
						but_one = 20;
						m_two.setText("R");
						b_one.setText("");
					}else if (min_three==0)
					{
						min_three = 1;
						but_one = 0;
						m_three.setText("R");
						b_one.setText("");
					}else if (min_four==0)
					{
						min_four = 1;
						but_one = 0;
						m_four.setText("R");
						b_one.setText("");
					}							
				}					
			}
		});

		// F never gets a marker in any slot, so placing it always makes the check fail. The same
		// holds for I, H and Y.
		b_two.setOnClickListener(new OnClickListener() {
			public void onClick(View v){
				if (but_two == 1)
				{
					if (min_one==0)
					{
						min_one = 1;
						but_two = 0;
						m_one.setText("F");
						b_two.setText("");
					}else if (min_two==0)
					{
						min_two = 1;
						but_two = 0;
						m_two.setText("F");
						b_two.setText("");
					}else if (min_three==0)
					{
						min_three = 1;
						but_two = 0;
						m_three.setText("F");
						b_two.setText("");
					}else if (min_four==0)
					{
						min_four = 1;
						but_two = 0;
						m_four.setText("F");
						b_two.setText("");
					}							
				}					
			}
		});

		b_three.setOnClickListener(new OnClickListener() {
			public void onClick(View v){
				if (but_three == 1)
				{
					if (min_one==0)
					{
						min_one = 1;
						but_three = 0;
						m_one.setText("I");
						b_three.setText("");
					}else if (min_two==0)
					{
						min_two = 1;
						but_three = 0;
						m_two.setText("I");
						b_three.setText("");
					}else if (min_three==0)
					{
						min_three = 1;
						but_three = 0;
						m_three.setText("I");
						b_three.setText("");
					}else if (min_four==0)
					{
						min_four = 1;
						but_three = 0;
						m_four.setText("I");
						b_three.setText("");
					}							
				}					
			}
		});

		b_four.setOnClickListener(new OnClickListener() {
			public void onClick(View v){
				if (but_four == 1)
				{
					if (min_one==0)
					{
						min_one = 1;
						but_four = 0;
						m_one.setText("A");
						b_four.setText("");
					}else if (min_two==0)
					{
						min_two = 1;
						but_four = 0;
						m_two.setText("A");
						b_four.setText("");
					}else if (min_three==0)
					{
						min_three = 1;
						// A is correct only in the third slot. For example, with C and R already
						// placed, tapping A sets but_four to 30.
						but_four = 30;
						m_three.setText("A");
						b_four.setText("");
					}else if (min_four==0)
					{
						min_four = 1;
						but_four = 0;
						m_four.setText("A");
						b_four.setText("");
					}							
				}					
			}
		});
		
		b_five.setOnClickListener(new OnClickListener() {
			public void onClick(View v){
				if (but_five == 1)
				{
					if (min_one==0)
					{
						min_one = 1;
						but_five = 0;
						m_one.setText("B");
						b_five.setText("");
					}else if (min_two==0)
					{
						min_two = 1;
						but_five = 0;
						m_two.setText("B");
						b_five.setText("");
					}else if (min_three==0)
					{
						min_three = 1;
						but_five = 0;
						m_three.setText("B");
						b_five.setText("");
					}else if (min_four==0)
					{
						min_four = 1;
						// B is correct only in the fourth slot, the last one filled.
						but_five = 40;
						m_four.setText("B");
						b_five.setText("");
					}							
				}					
			}
		});

		b_six.setOnClickListener(new OnClickListener() {
			public void onClick(View v){
				if (but_six == 1)
				{
					if (min_one==0)
					{
						min_one = 1;
						but_six = 0;
						m_one.setText("H");
						b_six.setText("");
					}else if (min_two==0)
					{
						min_two = 1;
						but_six = 0;
						m_two.setText("H");
						b_six.setText("");
					}else if (min_three==0)
					{
						min_three = 1;
						but_six = 0;
						m_three.setText("H");
						b_six.setText("");
					}else if (min_four==0)
					{
						min_four = 1;
						but_six = 0;
						m_four.setText("H");
						b_six.setText("");
					}							
				}					
			}
		});

		b_seven.setOnClickListener(new OnClickListener() {
			public void onClick(View v){
				if (but_seven == 1)
				{
					if (min_one==0)
					{
						min_one = 1;
						// C scores only in the first slot, so it must be tapped first.
						but_seven = 10;
						m_one.setText("C");
						b_seven.setText("");
					}else if (min_two==0)
					{
						min_two = 1;
						but_seven = 0;
						m_two.setText("C");
						b_seven.setText("");
					}else if (min_three==0)
					{
						min_three = 1;
						but_seven = 0;
						m_three.setText("C");
						b_seven.setText("");
					}else if (min_four==0)
					{
						min_four = 1;
						but_seven = 0;
						m_four.setText("C");
						b_seven.setText("");
					}							
				}					
			}
		});

		b_eight.setOnClickListener(new OnClickListener() {
			public void onClick(View v){
				if (but_eight == 1)
				{
					if (min_one==0)
					{
						min_one = 1;
						but_eight = 0;
						m_one.setText("Y");
						b_eight.setText("");
					}else if (min_two==0)
					{
						min_two = 1;
						but_eight = 0;
						m_two.setText("Y");
						b_eight.setText("");
					}else if (min_three==0)
					{
						min_three = 1;
						but_eight = 0;
						m_three.setText("Y");
						b_eight.setText("");
					}else if (min_four==0)
					{
						min_four = 1;
						but_eight = 0;
						m_four.setText("Y");
						b_eight.setText("");
					}							
				}					
			}
		});
						
		// This button does nothing until a successful check has set finish to 1.
		Button menu_nextno = (Button)findViewById(R.id.menu_nextno);
		menu_nextno.setOnClickListener(new OnClickListener() {
			     public void onClick(View v) {
			     	if (finish==1)
			     	{
			     		Intent intent = new Intent(Six_Ten.this, EndLevel.class);
			        	startActivity(intent);
			         	finish();
			     	}
			   }
		});
						
		final Button check = (Button)findViewById(R.id.check);
		check.setOnClickListener(new OnClickListener() {
		     public void onClick(View v) {
			    	boolean result_1;
			    	
			    	// All four markers must be present together. For example, taps C, R, A, B give
			    	// 10, 20, 30, 40 and pass. Taps R, C, A, B leave but_one and but_seven at 0
			    	// and fail. Pressing Check with empty slots also fails and resets.
			    	result_1 = (but_one==20);
			    	result_1 = result_1&(but_seven==10);
			    	result_1 = result_1&(but_four==30);
			    	result_1 = result_1&(but_five==40);
			    	
					if (result_1)
					{				
							final Button menu_nextend = (Button)findViewById(R.id.menu_nextno);
							menu_nextend.setBackgroundResource(R.drawable.imenu_next);
							final Button one_img = (Button)findViewById(R.id.one_img);
							one_img.setBackgroundResource(R.drawable.six_crabok);
							finish = 1;
							// The stored level is only ever raised to 61. When no level is stored
							// the default of 1 applies and 61 is written, a stored 58 also becomes
							// 61, and a stored 70 is left alone, so replaying this level never
							// lowers progress.
							SharedPreferences prefs = getSharedPreferences("Save", MODE_PRIVATE);	
							int Level=prefs.getInt("Level", 1);
							if (Level<=61)
							{
								SharedPreferences.Editor ed = prefs.edit();
								ed.putInt("Level",61);
								ed.commit();
							}
					}else{			
							// A failed check clears every slot and restores every letter, so the
							// player starts the level over rather than correcting one slot.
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

							m_one.setText("");
							m_two.setText("");
							m_three.setText("");
							m_four.setText("");
														
							b_one.setText("R");
							b_two.setText("F");
							b_three.setText("I");
							b_four.setText("A");		
							b_five.setText("B");
							b_six.setText("H");
							b_seven.setText("C");		
							b_eight.setText("Y");
					}
		     }
		});
		
		final Button delete = (Button)findViewById(R.id.delete);
		delete.setOnClickListener(new OnClickListener() {

			public void onClick(View v) {
				// Clearing is blocked after a solve, so the marker values stay in place and the
				// next button keeps working.
				if (finish!=1)
				{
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

					m_one.setText("");
					m_two.setText("");
					m_three.setText("");
					m_four.setText("");
							
					b_one.setText("R");
					b_two.setText("F");
					b_three.setText("I");
					b_four.setText("A");		
					b_five.setText("B");
					b_six.setText("H");
					b_seven.setText("C");		
					b_eight.setText("Y");							
					}
			}
		});
	}


    /**
     * The remaining ad callbacks are empty, so ad failures, dismissals and app exits do not affect
     * the puzzle.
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
    public void onReceiveAd(Ad arg0) 
    {
    	// The interstitial is shown as soon as it loads, which can be at any point while the level
    	// is being played.
    	interstitialAd.show();
    }
}
