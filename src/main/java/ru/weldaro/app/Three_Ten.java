/*
 * Runs one word puzzle screen: eight letter buttons start with W, S, I, P, E, E, L and H, and
 * tapping one moves its letter into the first empty slot of five. Each letter button's handler
 * records the move in shared int fields: which slots are full, and a marker value when the letter
 * lands in its target slot. The check button compares those markers. On a match it unlocks the
 * next button, shows the solved image and saves level progress; otherwise it clears every slot. An
 * interstitial ad starts loading in onCreate and is shown as soon as it arrives.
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
 * Registers itself as the AdListener so the interstitial's callbacks at the end of the class reach
 * this activity.
 */
public class Three_Ten extends Activity implements AdListener {
	/**
	 * Per-letter state: 1 means the letter is still on its button and can be tapped; 0 means it
	 * was placed in a slot other than its target; 10, 20, 30 or 50 means it landed in its target
	 * slot.
	 */
	int but_one,but_two,but_three,but_four,but_five;
	int but_six,but_seven,but_eight;	
	/**
	 * Slot occupancy flags, 0 for empty and 1 for filled; each handler tests them in order one to
	 * five, so letters always fill the leftmost free slot.
	 */
	int min_one, min_two, min_three, min_four, min_five;
	/**
	 * Set to 1 only by a successful check; it gates both moving on to the next screen and the
	 * delete button.
	 */
	int finish;
	
	/**
	 * Ad unit id passed to the InterstitialAd constructor below.
	 */
	private final String MY_PUBLISHER_ID = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
	private InterstitialAd interstitialAd;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.three_ten);
		
		// The request goes out here, but the ad is only displayed in onReceiveAd, so it can pop up
		// at any point after the screen opens.
		interstitialAd = new InterstitialAd(this, MY_PUBLISHER_ID);
		interstitialAd.setAdListener(this);
		AdRequest adRequest = new AdRequest();
		interstitialAd.loadAd(adRequest);
		
		Button menu_back = (Button) findViewById(R.id.menu_back);
		menu_back.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Finishing after starting Menu removes this puzzle from the back stack, so the
				// puzzle state is lost.
				Intent intent = new Intent(Three_Ten.this, Menu.class);
				startActivity(intent);
				finish();
			}
		});	
		
		// These letters must match the ones each handler writes into the slots and the ones both
		// reset paths restore.
		final Button b_one = (Button) findViewById(R.id.b_one);
			b_one.setText("W");
		final Button b_two = (Button) findViewById(R.id.b_two);
			b_two.setText("S");
		final Button b_three = (Button) findViewById(R.id.b_three);
			b_three.setText("I");
		final Button b_four = (Button) findViewById(R.id.b_four);
			b_four.setText("P");
		final Button b_five = (Button) findViewById(R.id.b_five);
			b_five.setText("E");
		final Button b_six = (Button) findViewById(R.id.b_six);
			b_six.setText("E");
		final Button b_seven = (Button) findViewById(R.id.b_seven);
			b_seven.setText("L");
		final Button b_eight = (Button) findViewById(R.id.b_eight);
			b_eight.setText("H");	
			
		final Button m_one = (Button) findViewById(R.id.m_one);
		final Button m_two = (Button) findViewById(R.id.m_two);
		final Button m_three = (Button) findViewById(R.id.m_three);
		final Button m_four = (Button) findViewById(R.id.m_four);
		final Button m_five = (Button) findViewById(R.id.m_five);
		
		// Fresh state each time the activity is created: every letter is available and every slot
		// is empty.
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
		
		// Example: on the first tap the W goes to slot one and but_one becomes 10; if another
		// letter was tapped first, W goes to slot two and but_one becomes 0. If all five slots are
		// full, nothing changes and the letter stays available.
		b_one.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
			    if (but_one==1)	
			    {
				    if (min_one==0)
				    {
				    	min_one=1;
				    	// Only this branch stores the marker 10, which the check reads as W being
				    	// in slot one.
				    	but_one=10;	
				   		m_one.setText("W");
				   		b_one.setText("");
				    }
				    else 
				    if (min_two==0)
				    {
				    	min_two=1;
				    	but_one=0;	
				   		m_two.setText("W");
				   		b_one.setText("");
				    }
				    else
				    if (min_three==0)
				    {
				    	min_three=1;
				    	but_one=0;	
				   		m_three.setText("W");
				   		b_one.setText("");
				    }
				    else
				    if (min_four==0)
				    {
				    	min_four=1;
				    	but_one=0;	
				   		m_four.setText("W");
				   		b_one.setText("");
				    }
				    else
				    if (min_five==0)
				    {
				    	min_five=1;
				    	but_one=0;	
				   		m_five.setText("W");
				   		b_one.setText("");
				    }
			    }	
			}
		});		
		
		// S never gets a marker, so whichever slot it takes, one of the five marked letters cannot
		// reach its own slot and the check fails.
		b_two.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
			    if (but_two==1)	
			    {
				    if (min_one==0)
				    {
				    	min_one=1;
				    	but_two=0;	
				   		m_one.setText("S");
				   		b_two.setText("");
				    }
				    else 
				    if (min_two==0)
				    {
				    	min_two=1;
				    	but_two=0;	
				   		m_two.setText("S");
				   		b_two.setText("");
				    }
				    else
				    if (min_three==0)
				    {
				    	min_three=1;
				    	but_two=0;	
				   		m_three.setText("S");
				   		b_two.setText("");
				    }
				    else
				    if (min_four==0)
				    {
				    	min_four=1;
				    	but_two=0;	
				   		m_four.setText("S");
				   		b_two.setText("");
				    }
				    else
				    if (min_five==0)
				    {
				    	min_five=1;
				    	but_two=0;	
				   		m_five.setText("S");
				   		b_two.setText("");
				    }
			    }	
			}
		});			
		
		b_three.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
			    if (but_three==1)	
			    {
				    if (min_one==0)
				    {
				    	min_one=1;
				    	but_three=0;	
				   		m_one.setText("I");
				   		b_three.setText("");
				    }
				    else 
				    if (min_two==0)
				    {
				    	min_two=1;
				    	but_three=0;	
				   		m_two.setText("I");
				   		b_three.setText("");
				    }
				    else
				    if (min_three==0)
				    {
				    	min_three=1;
				    	but_three=0;	
				   		m_three.setText("I");
				   		b_three.setText("");
				    }
				    else
				    if (min_four==0)
				    {
				    	min_four=1;
				    	but_three=0;	
				   		m_four.setText("I");
				   		b_three.setText("");
				    }
				    else
				    if (min_five==0)
				    {
				    	min_five=1;
				    	but_three=0;	
				   		m_five.setText("I");
				   		b_three.setText("");
				    }
			    }	
			}
		});			
		
		b_four.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
			    if (but_four==1)	
			    {
				    if (min_one==0)
				    {
				    	min_one=1;
				    	but_four=0;	
				   		m_one.setText("P");
				   		b_four.setText("");
				    }
				    else 
				    if (min_two==0)
				    {
				    	min_two=1;
				    	but_four=0;	
				   		m_two.setText("P");
				   		b_four.setText("");
				    }
				    else
				    if (min_three==0)
				    {
				    	min_three=1;
				    	but_four=0;	
				   		m_three.setText("P");
				   		b_four.setText("");
				    }
				    else
				    if (min_four==0)
				    {
				    	min_four=1;
				    	but_four=0;	
				   		m_four.setText("P");
				   		b_four.setText("");
				    }
				    else
				    if (min_five==0)
				    {
				    	min_five=1;
				    	but_four=0;	
				   		m_five.setText("P");
				   		b_four.setText("");
				    }
			    }	
			}
		});			
		
		b_five.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
			    if (but_five==1)	
			    {
				    if (min_one==0)
				    {
				    	min_one=1;
				    	but_five=0;	
				   		m_one.setText("E");
				   		b_five.setText("");
				    }
				    else 
				    if (min_two==0)
				    {
				    	min_two=1;
				    	but_five=0;	
				   		m_two.setText("E");
				   		b_five.setText("");
				    }
				    else
				    if (min_three==0)
				    {
				    	min_three=1;
				    	// Both E buttons store 30 in slot three or four, so the check accepts the
				    	// two identical letters in either order.
				    	but_five=30;	
				   		m_three.setText("E");
				   		b_five.setText("");
				    }
				    else
				    if (min_four==0)
				    {
				    	min_four=1;
				    	but_five=30;	
				   		m_four.setText("E");
				   		b_five.setText("");
				    }
				    else
				    if (min_five==0)
				    {
				    	min_five=1;
				    	but_five=0;	
				   		m_five.setText("E");
				   		b_five.setText("");
				    }
			    }	
			}
		});			
		
		b_six.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
			    if (but_six==1)	
			    {
				    if (min_one==0)
				    {
				    	min_one=1;
				    	but_six=0;	
				   		m_one.setText("E");
				   		b_six.setText("");
				    }
				    else 
				    if (min_two==0)
				    {
				    	min_two=1;
				    	but_six=0;	
				   		m_two.setText("E");
				   		b_six.setText("");
				    }
				    else
				    if (min_three==0)
				    {
				    	min_three=1;
				    	but_six=30;	
				   		m_three.setText("E");
				   		b_six.setText("");
				    }
				    else
				    if (min_four==0)
				    {
				    	min_four=1;
				    	but_six=30;	
				   		m_four.setText("E");
				   		b_six.setText("");
				    }
				    else
				    if (min_five==0)
				    {
				    	min_five=1;
				    	but_six=0;	
				   		m_five.setText("E");
				   		b_six.setText("");
				    }
			    }	
			}
		});				
		
		b_seven.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
			    if (but_seven==1)	
			    {
				    if (min_one==0)
				    {
				    	min_one=1;
				    	but_seven=0;	
				   		m_one.setText("L");
				   		b_seven.setText("");
				    }
				    else 
				    if (min_two==0)
				    {
				    	min_two=1;
				    	but_seven=0;	
				   		m_two.setText("L");
				   		b_seven.setText("");
				    }
				    else
				    if (min_three==0)
				    {
				    	min_three=1;
				    	but_seven=0;	
				   		m_three.setText("L");
				   		b_seven.setText("");
				    }
				    else
				    if (min_four==0)
				    {
				    	min_four=1;
				    	but_seven=0;	
				   		m_four.setText("L");
				   		b_seven.setText("");
				    }
				    else
				    if (min_five==0)
				    {
				    	min_five=1;
				    	// L is marked only in the last slot, slot five.
				    	but_seven=50;	
				   		m_five.setText("L");
				   		b_seven.setText("");
				    }
			    }	
			}
		});			
		
		b_eight.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
			    if (but_eight==1)	
			    {
				    if (min_one==0)
				    {
				    	min_one=1;
				    	but_eight=0;	
				   		m_one.setText("H");
				   		b_eight.setText("");
				    }
				    else 
				    if (min_two==0)
				    {
				    	min_two=1;
				    	// H is marked only in slot two, right after W.
				    	but_eight=20;	
				   		m_two.setText("H");
				   		b_eight.setText("");
				    }
				    else
				    if (min_three==0)
				    {
				    	min_three=1;
				    	but_eight=0;	
				   		m_three.setText("H");
				   		b_eight.setText("");
				    }
				    else
				    if (min_four==0)
				    {
				    	min_four=1;
				    	but_eight=0;	
				   		m_four.setText("H");
				   		b_eight.setText("");
				    }
				    else
				    if (min_five==0)
				    {
				    	min_five=1;
				    	but_eight=0;	
				   		m_five.setText("H");
				   		b_eight.setText("");
				    }
			    }	
			}
		});	
		
		Button menu_nextno = (Button) findViewById(R.id.menu_nextno);		
		menu_nextno.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
			   try {
				   // The Four_Tips flag is written on every tap, even when the puzzle is not yet
				   // solved and no navigation follows.
				   SharedPreferences four_tips = getSharedPreferences("Four_Tips", MODE_PRIVATE);
					SharedPreferences.Editor ed = four_tips.edit();
					ed.putInt("Four_Tipss", 1);
					ed.commit();
					
					// Before a successful check this button does nothing beyond saving the flag.
					if (finish==1)
					{
						Intent intent = new Intent(Three_Ten.this, Four_Level_Tips.class);
						startActivity(intent);
						finish();
					}
							   
				   } catch (Exception e) {
				   e.printStackTrace();
				   }
			}
		});		
		
		Button check  = (Button) findViewById(R.id.check);
		check.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
			   // the answer is solved when every letter sits in its marked slot
			   boolean check_one = (but_one==10) && 
					   (but_eight==20) &&
					   (but_five==30) &&
					   (but_six==30) &&
					   (but_seven==50);
			   
			   // Five slots and five required markers mean all five marked letters must occupy
			   // their own slots, so only W, H, E, E, L in that order passes.
			   if (check_one)
			   {
					Button menu_nextno = (Button) findViewById(R.id.menu_nextno);	
					menu_nextno.setBackgroundResource(R.drawable.imenu_next);
					
					Button one_img = (Button) findViewById(R.id.one_img);	
					one_img.setBackgroundResource(R.drawable.three_wheelok);
					// After success all slots are full, so letter taps no longer change anything,
					// and this value also makes delete a no-op.
					finish = 1;
					SharedPreferences preferences = getSharedPreferences("Save",
							MODE_PRIVATE);
					int level = preferences.getInt("Level", 1);
					// Progress only moves up to 31: a stored level of 5 becomes 31, 31 is
					// rewritten unchanged, and 40 is left alone.
					if (level <= 31) {
						SharedPreferences.Editor ed = preferences.edit();
						ed.putInt("Level", 31);
						ed.commit();
					}
			   }
			   else {
				    // A failed check clears the board completely rather than leaving the slots for
				    // correction, repeating the same reset as delete.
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
					
			   		m_one.setText("");
			   		m_two.setText("");
			   		m_three.setText("");
			   		m_four.setText("");
			   		m_five.setText("");
			   		
					b_one.setText("W");
					b_two.setText("S");
					b_three.setText("I");
					b_four.setText("P");
					b_five.setText("E");
					b_six.setText("E");
					b_seven.setText("L");
					b_eight.setText("H");					   		
			   }
			}
		});			
			
		Button delete  = (Button) findViewById(R.id.delete);
		delete.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				   // Skipped once solved, so a completed answer cannot be wiped.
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
						min_five = 0;
						
				   		m_one.setText("");
				   		m_two.setText("");
				   		m_three.setText("");
				   		m_four.setText("");
				   		m_five.setText("");
				   		
						b_one.setText("W");
						b_two.setText("S");
						b_three.setText("I");
						b_four.setText("P");
						b_five.setText("E");
						b_six.setText("E");
						b_seven.setText("L");
						b_eight.setText("H");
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
	@Override
	public void onReceiveAd(Ad arg0) {
		// Shows the interstitial the moment it finishes loading; the other listener callbacks do
		// nothing.
		interstitialAd.show();
	}
}
