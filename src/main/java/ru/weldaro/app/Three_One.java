/*
 * Runs one letter-arrangement puzzle: eight letter buttons fill six answer slots, a check button
 * judges the arrangement, and an interstitial ad is requested on creation and shown as soon as it
 * arrives. Each letter click drops that letter into the leftmost empty slot and records in the
 * letter's but_ field whether that slot is its target, using a per-letter marker value. The check
 * handler reads only those markers. On success it sets finish, swaps in the completion images and
 * raises the saved level; otherwise it resets the board. The next button leads to Three_Two only
 * after finish is set, and the delete button resets the board only before that.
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

public class Three_One extends Activity implements AdListener{
	/**
	 * Set to 1 only by a successful check and back to 0 only in onCreate. While it is 1, the next
	 * button works and the delete button does nothing.
	 */
	int finish;
	// Letter button state: 1 = still available, 0 = placed in a wrong slot,
	// any other value marks the letter placed in its correct slot
	int but_one;
	int but_two;
	int but_three;
	int but_four;
	int but_five;
	int but_six;
	int but_seven;
	int but_eight;
	// Answer slot state: 0 = empty, 1 = filled
	int min_one;
	int min_two;
	int min_three;
	int min_four;
	int min_five;
	int min_six;
	
	/**
	 * Ad unit identifier handed to the InterstitialAd constructor in onCreate.
	 */
	private final String MY_PUBLISHER_ID = "ca-app-pub-0000000000000000/0000000000";
	/**
	 * Created in onCreate and shown from onReceiveAd, so it must exist before the ad request below
	 * completes.
	 */
	private InterstitialAd interstitialAd;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.three_one);
		
		// The listener is this activity, so onReceiveAd runs when the load started below finishes.
		this.interstitialAd = new InterstitialAd(Three_One.this, MY_PUBLISHER_ID);
		this.interstitialAd.setAdListener(this);
		
		AdRequest ar = new AdRequest();
		interstitialAd.loadAd(ar);
		
		Button menu_back = (Button)findViewById(R.id.menu_back);
		// Returns to Menu and finishes this activity, so the puzzle state is dropped and the next
		// visit starts fresh.
		menu_back.setOnClickListener(new OnClickListener() { 
			
			public void onClick(View v) {
				Intent intent = new Intent(Three_One.this, Menu.class); 
				startActivity(intent);
				finish();
			}
		});
	
		// Initial letter tiles. The check-failure reset and the delete reset write these same
		// letters back, so all three lists must stay in step.
		final Button b_one = (Button)findViewById(R.id.b_one);
		b_one	.setText("T");
		final Button b_two = (Button)findViewById(R.id.b_two);
		b_two	.setText("R");
		final Button b_three = (Button)findViewById(R.id.b_three);
		b_three	.setText("L");
		final Button b_four = (Button)findViewById(R.id.b_four);
		b_four	.setText("E");
		final Button b_five = (Button)findViewById(R.id.b_five);
		b_five	.setText("S");
		final Button b_six = (Button)findViewById(R.id.b_six);	
		b_six	.setText("U");
		final Button b_seven = (Button)findViewById(R.id.b_seven);	
		b_seven	.setText("T");
		final Button b_eight = (Button)findViewById(R.id.b_eight);
		b_eight	.setText("A");

		final Button m_one = (Button)findViewById(R.id.m_one);
		final Button m_two = (Button)findViewById(R.id.m_two);
		final Button m_three = (Button)findViewById(R.id.m_three);
		final Button m_four = (Button)findViewById(R.id.m_four);
		final Button m_five = (Button)findViewById(R.id.m_five);
		final Button m_six = (Button)findViewById(R.id.m_six);
		
		// Every letter starts available (1) and every slot starts empty (0). The click handlers
		// act only on a letter still at 1 and fill only slots at 0.
		finish=0;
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
		
			// Places T in the leftmost empty slot. Slots one and four are T's targets and mark
			// but_one with 10; any other slot marks it 0. Once but_one has left 1, further clicks
			// do nothing until a reset. If all six slots are already full, no branch matches and
			// but_one stays 1.
			OnClickListener onClickListenerBtn = new OnClickListener() {			
				@Override
					public void onClick(View v) {
						if (but_one==1){
							if ( min_one==0){
								min_one=1;
								but_one=10;
								m_one.setText("T");
								b_one.setText("");
							} else if ( min_two==0){
								min_two=1;
								but_one=0;
								m_two.setText("T");
								b_one.setText("");
							} else if ( min_three==0){
								min_three=1;
								but_one=0;
								m_three.setText("T");
								b_one.setText("");
							} else if ( min_four==0){
								min_four=1;
								but_one=10;
								m_four.setText("T");
								b_one.setText("");
							} else if ( min_five==0){
								min_five=1;
								but_one=0;
								m_five.setText("T");
								b_one.setText("");
							} else if ( min_six==0){
								min_six=1;
								but_one=0;
								m_six.setText("T");
								b_one.setText("");
							}
						}
					}; 
		}; 
		b_one.setOnClickListener(onClickListenerBtn);
		
			// R's target is slot three, marked 30; every other slot gives 0.
			OnClickListener onClickListenerBtn2 = new OnClickListener() {			
				@Override
					public void onClick(View v) {
						
						if (but_two==1){
							if ( min_one==0){
								min_one=1;								
								but_two=0;
								m_one.setText("R");
								b_two.setText("");
							} else if ( min_two==0){
								min_two=1;
								but_two=0;
								m_two.setText("R");
								b_two.setText("");
							} else if ( min_three==0){
								min_three=1;
								but_two=30;
								m_three.setText("R");
								b_two.setText("");
							} else if ( min_four==0){
								min_four=1;
								but_two=0;
								m_four.setText("R");
								b_two.setText("");
							} else if ( min_five==0){
								min_five=1;
								but_two=0;
								m_five.setText("R");
								b_two.setText("");
							} else if ( min_six==0){
								min_six=1;
								but_two=0;
								m_six.setText("R");
								b_two.setText("");
							}
						}
					};
		};
		b_two.setOnClickListener(onClickListenerBtn2);
		
			// L's target is slot five, marked 50; every other slot gives 0.
			OnClickListener onClickListenerBtn3 = new OnClickListener() {			
				@Override
					public void onClick(View v) {

						if (but_three==1){
							if ( min_one==0){
								min_one=1;								
								but_three=0;
								m_one.setText("L");
								b_three.setText("");
							} else if ( min_two==0){
								min_two=1;
								but_three=0;
								m_two.setText("L");
								b_three.setText("");
							} else if ( min_three==0){
								min_three=1;
								but_three=0;
								m_three.setText("L");
								b_three.setText("");
							} else if ( min_four==0){
								min_four=1;
								but_three=0;
								m_four.setText("L");
								b_three.setText("");
							} else if ( min_five==0){
								min_five=1;
								but_three=50;
								m_five.setText("L");
								b_three.setText("");
							} else if ( min_six==0){
								min_six=1;
								but_three=0;
								m_six.setText("L");
								b_three.setText("");
							}
						}
									
					};
		};
		b_three.setOnClickListener(onClickListenerBtn3);
		
			// E's target is slot six, marked 60; every other slot gives 0.
			OnClickListener onClickListenerBtn4 = new OnClickListener() {			
				@Override
					public void onClick(View v) {
							
						if (but_four==1){
							if ( min_one==0){
								min_one=1;								
								but_four=0;
								m_one.setText("E");
								b_four.setText("");
							} else if ( min_two==0){
								min_two=1;
								but_four=0;
								m_two.setText("E");
								b_four.setText("");
							} else if ( min_three==0){
								min_three=1;
								but_four=0;
								m_three.setText("E");
								b_four.setText("");
							} else if ( min_four==0){
								min_four=1;
								but_four=0;
								m_four.setText("E");
								b_four.setText("");
							} else if ( min_five==0){
								min_five=1;
								but_four=0;
								m_five.setText("E");
								b_four.setText("");
							} else if ( min_six==0){
								min_six=1;
								but_four=60;
								m_six.setText("E");
								b_four.setText("");
							}
						}
							
					};
		};
		b_four.setOnClickListener(onClickListenerBtn4);
		
			// S has no target slot: every placement sets but_five to 0, and the check never reads
			// but_five. A placed S still takes up a slot that a target letter needed, so the check
			// then fails.
			OnClickListener onClickListenerBtn5= new OnClickListener() {			
				@Override
					public void onClick(View v) {
							
						if (but_five==1){
							if ( min_one==0){
								min_one=1;								
								but_five=0;
								m_one.setText("S");
								b_five.setText("");
							} else if ( min_two==0){
								min_two=1;
								but_five=0;
								m_two.setText("S");
								b_five.setText("");
							} else if ( min_three==0){
								min_three=1;
								but_five=0;
								m_three.setText("S");
								b_five.setText("");
							} else if ( min_four==0){
								min_four=1;
								but_five=0;
								m_four.setText("S");
								b_five.setText("");
							} else if ( min_five==0){
								min_five=1;
								but_five=0;
								m_five.setText("S");
								b_five.setText("");
							} else if ( min_six==0){
								min_six=1;
								but_five=0;
								m_six.setText("S");
								b_five.setText("");
							}
						}
									
					};
		};
		b_five.setOnClickListener(onClickListenerBtn5); 
		
			// U's target is slot two, marked 20; every other slot gives 0.
			OnClickListener onClickListenerBtn6= new OnClickListener() {			
				@Override
					public void onClick(View v) {
							
						if (but_six==1){
							if ( min_one==0){
								min_one=1;								
								but_six=0;
								m_one.setText("U");
								b_six.setText("");
							} else if ( min_two==0){
								min_two=1;
								but_six=20;
								m_two.setText("U");
								b_six.setText("");
							} else if ( min_three==0){
								min_three=1;
								but_six=0;
								m_three.setText("U");
								b_six.setText("");
							} else if ( min_four==0){
								min_four=1;
								but_six=0;
								m_four.setText("U");
								b_six.setText("");
							} else if ( min_five==0){
								min_five=1;
								but_six=0;
								m_five.setText("U");
								b_six.setText("");
							} else if ( min_six==0){
								min_six=1;
								but_six=0;
								m_six.setText("U");
								b_six.setText("");
							}
						}
									
					};
		};
		b_six.setOnClickListener(onClickListenerBtn6);
		
			// The second T mirrors b_one and marks 10 in slot one or four. Either T tile can fill
			// either T slot, and the check needs both T tiles to be at 10.
			OnClickListener onClickListenerBtn7= new OnClickListener() {			
				@Override
					public void onClick(View v) {
				
						if (but_seven==1){
							if ( min_one==0){
								min_one=1;								
								but_seven=10;
								m_one.setText("T");
								b_seven.setText("");
							} else if ( min_two==0){
								min_two=1;
								but_seven=0;
								m_two.setText("T");
								b_seven.setText("");
							} else if ( min_three==0){
								min_three=1;
								but_seven=0;
								m_three.setText("T");
								b_seven.setText("");
							} else if ( min_four==0){
								min_four=1;
								but_seven=10;
								m_four.setText("T");
								b_seven.setText("");
							} else if ( min_five==0){
								min_five=1;
								but_seven=0;
								m_five.setText("T");
								b_seven.setText("");
							} else if ( min_six==0){
								min_six=1;
								but_seven=0;
								m_six.setText("T");
								b_seven.setText("");
							}
						}
						
					};
		};
		b_seven.setOnClickListener(onClickListenerBtn7);
		
			// Like S, A has no target slot and is ignored by the check.
			OnClickListener onClickListenerBtn8= new OnClickListener() {			
				@Override
					public void onClick(View v) {

						if (but_eight==1){
							if ( min_one==0){
								min_one=1;								
								but_eight=0;
								m_one.setText("A");
								b_eight.setText("");
							} else if ( min_two==0){
								min_two=1;
								but_eight=0;
								m_two.setText("A");
								b_eight.setText("");
							} else if ( min_three==0){
								min_three=1;
								but_eight=0;
								m_three.setText("A");
								b_eight.setText("");
							} else if ( min_four==0){
								min_four=1;
								but_eight=0;
								m_four.setText("A");
								b_eight.setText("");
							} else if ( min_five==0){
								min_five=1;
								but_eight=0;
								m_five.setText("A");
								b_eight.setText("");
							} else if ( min_six==0){
								min_six=1;
								but_eight=0;
								m_six.setText("A");
								b_eight.setText("");
							}
						}
																
					};							
		};
		b_eight.setOnClickListener(onClickListenerBtn8);
					
		Button menu_nextno = (Button)findViewById(R.id.menu_nextno);
		// Ignores clicks until a successful check has set finish to 1, then moves on to Three_Two
		// and finishes this screen.
		menu_nextno.setOnClickListener(new OnClickListener() { 
			
			public void onClick(View v) {
				
				if (finish==1) {
					Intent intent = new Intent(Three_One.this, Three_Two.class); 
					startActivity(intent);
					finish();
				}
				
			}
		});
		
		Button check = (Button)findViewById(R.id.check);
		check.setOnClickListener(new OnClickListener() { 
			
			public void onClick(View v) {
				
				// Each comparison yields 1 or 0, and the bitwise AND is 1 only when all six hold,
				// meaning the slots read T, U, R, T, L, E. Example: T, U, R, T, L, S leaves
				// but_four at 1 instead of 60, so X is 0. Because the six target letters fill all
				// six slots, no arrangement that passes can include S or A.
				int X = ((but_one==10)? 1 : 0)&((but_two==30)? 1 : 0)&
						((but_three==50)? 1 : 0)&((but_four==60)? 1 : 0)
						&((but_six==20)? 1 : 0)&((but_seven==10)? 1 : 0);
				
				if (X !=0) {
					
					Button next_ar = (Button) findViewById(R.id.menu_nextno);
                	// Success: the next arrow and the picture switch to their completed images,
                	// and finish unlocks the next button.
                	next_ar.setBackgroundResource(R.drawable.imenu_next);
                	Button img_one = (Button) findViewById(R.id.one_img);
                	img_one.setBackgroundResource(R.drawable.three_turtleok);
                	finish=1; 
                	SharedPreferences save = Three_One.this.getSharedPreferences("Save", MODE_PRIVATE); 
         		    // The saved level defaults to 1 when absent. It is raised to 22 only when it
         		    // is not already higher, so a player who is further ahead keeps their
         		    // progress.
         		    int level = save.getInt("Level", 1); 
             	if (level<=22){
             		
             		SharedPreferences.Editor ed = save.edit(); 
            		 ed.putInt("Level", 22); 
            		 ed.commit(); }
           		}
            	
            	else {
            		
            		// Failure, which includes an incomplete answer, resets every letter and slot
            		// flag and every button label to the onCreate state, so the word must be built
            		// again from the start.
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
            		
        			m_one.setText("");
            		m_two.setText("");
            		m_three.setText("");
            		m_four.setText("");
            		m_five.setText("");
            		m_six.setText("");
           		  
            		b_one.setText("T");
            		b_two.setText("R");
            		b_three.setText("L");
            		b_four.setText("E");
            		b_five.setText("S");
            		b_six.setText("U");
            		b_seven.setText("T");
            		b_eight.setText("A");
					
				}
					
			}
		});
		
		Button delete = (Button)findViewById(R.id.delete);
		delete.setOnClickListener(new OnClickListener() { 
			
			public void onClick(View v) {
				
				// After a successful check the board stays frozen, so delete cannot clear a solved
				// puzzle. Before that, it performs the same full reset as a failed check.
				if (finish!=1) {
					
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
            		
        			m_one.setText("");
            		m_two.setText("");
            		m_three.setText("");
            		m_four.setText("");
            		m_five.setText("");
            		m_six.setText("");
           		  
            		b_one.setText("T");
            		b_two.setText("R");
            		b_three.setText("L");
            		b_four.setText("E");
            		b_five.setText("S");
            		b_six.setText("U");
            		b_seven.setText("T");
            		b_eight.setText("A");

				}
				
			}
			
		});
	}
		
	
	/**
	 * The other AdListener callbacks do no work here; only onReceiveAd acts.
	 */
	public void onPresentScreen(Ad ad) {
	}
	
	
	public void onLeaveApplication(Ad ad) {
	}
	
	
	public void onFailedToReceiveAd(Ad ad, ErrorCode errorCode) {
	}
	
	
	public void onDismissScreen(Ad ad) {
	}
	
	
	public void onReceiveAd(Ad ad) {
		// Shows the interstitial as soon as it loads, so it can appear over the puzzle at any
		// point after onCreate.
		interstitialAd.show();
	}
}
