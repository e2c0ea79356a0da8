/*
 * An Android letter puzzle screen: eight letter tiles are tapped one at a time into six answer
 * slots, and a check button accepts only the order З, О, Л, О, Т, О. Each tile handler drops its
 * letter into the first empty slot and records in its but_ field whether that slot is the right
 * one. The check handler reads those fields and, on success, unlocks the next-level button and
 * stores progress in SharedPreferences. On failure, or when the erase button is pressed before
 * success, everything is reset. An interstitial ad is requested on creation and shown as soon as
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

/**
 * Acts as its own AdListener so the ad callbacks at the bottom can show the interstitial once it
 * loads.
 */
public class Ru_Three_Five extends Activity implements AdListener{


	 /**
	  * Per-tile state: 1 means the tile is still available, 0 means it was placed in a wrong slot,
	  * and 10, 20, 30 or 50 means it was placed in a slot the check accepts. Any value other than
	  * 1 blocks further taps on that tile.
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
	  * Slot occupancy flags, 0 empty and 1 filled. Tiles always fill the lowest-numbered empty
	  * slot, so the slots fill strictly left to right.
	  */
	 int min_one;
	 int min_two;
	 int min_three;
	 int min_four;
	 int min_five;
	 int min_six;
	 /**
	  * Set to 1 only by a passing check. It unlocks the next button and makes the erase button do
	  * nothing.
	  */
	 int finish;	 

	 private final String MY_PUBLISHER_ID = "ca-app-pub-0000000000000000/0000000000";
	 
	 //Interstitial Ad
	 private InterstitialAd interstitialAd;

	    
	    protected void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			setContentView(R.layout.ru_three_five);
			
// Interstitial Ad
			
			interstitialAd = new InterstitialAd(this, MY_PUBLISHER_ID);
		    // The listener is attached before loadAd so that onReceiveAd, which calls show, is
		    // reached for this request.
		    interstitialAd.setAdListener(this);
		    AdRequest adRequest = new AdRequest();
		    interstitialAd.loadAd(adRequest);
			
			final Button menu_back = (Button) findViewById(R.id.menu_back);
			menu_back.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View v) {
		             
		             // Returns to the menu and finishes this activity so it is not left on the
		             // back stack.
		             Intent intent = new Intent(Ru_Three_Five.this, Menu.class);
		              startActivity(intent);
		              finish();
				}
			});
			
// Кнопка одна		
			
		final Button b_one = (Button) findViewById(R.id.b_one);		
		// These starting letters are written again in both reset blocks at the bottom, so a change
		// here must be made there too.
		b_one.setText("О");
		
		final Button b_two = (Button) findViewById(R.id.b_two);		
		b_two.setText("О");
		
		final Button b_three = (Button) findViewById(R.id.b_three);		
		b_three.setText("С");

		
		final Button b_four = (Button) findViewById(R.id.b_four);		
		b_four.setText("О");

		final Button b_five = (Button) findViewById(R.id.b_five);		
		b_five.setText("Л");
		
		final Button b_six = (Button) findViewById(R.id.b_six);		
		b_six.setText("У");
		
		final Button b_seven = (Button) findViewById(R.id.b_seven);		
		b_seven.setText("Т");
		
		final Button b_eight = (Button) findViewById(R.id.b_eight);		
		b_eight.setText("З");
				
		final Button m_one = (Button) findViewById(R.id.m_one);
		final Button m_two = (Button) findViewById(R.id.m_two);
		final Button m_three = (Button) findViewById(R.id.m_three);
		final Button m_four = (Button) findViewById(R.id.m_four);
		final Button m_five = (Button) findViewById(R.id.m_five);
		final Button m_six = (Button) findViewById(R.id.m_six);
		
		// Start with every tile available and every slot empty. The two reset blocks later restore
		// exactly this state.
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
		
		// The three О tiles share the same scoring: landing in slot 2, 4 or 6 gives 20 and slots
		// 1, 3 or 5 give 0, so any О may fill any of the even slots.
		b_one.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// A used tile is ignored. If all six slots are already full, no branch matches,
				// and the tile stays at 1 and keeps its letter.
				if(but_one == 1){
					if(min_one == 0){
						
						min_one = 1;
						
						but_one = 0;
						m_one.setText("О");
						b_one.setText("");
					}else if(min_two == 0){
						
						min_two = 1;
						
						but_one = 20;
						m_two.setText("О");
						b_one.setText("");
					}else if(min_three == 0){
						
						min_three = 1;
						
						but_one = 0;
						m_three.setText("О");
						b_one.setText("");
					}else if(min_four == 0){
						
						min_four = 1;
						
						but_one = 20;
						m_four.setText("О");
						b_one.setText("");
					}else if(min_five == 0){
						
						min_five = 1;
						
						but_one = 0;
						m_five.setText("О");
						b_one.setText("");
					}else if(min_six == 0){
						
						min_six = 1;
						
						but_one = 20;
						m_six.setText("О");
						b_one.setText("");
					}
				}
			}
		});
		
		b_two.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				if(but_two == 1){
					if(min_one == 0){
						
						min_one = 1;
						
						but_two = 0;
						m_one.setText("О");
						b_two.setText("");
					}else if(min_two == 0){
						
						min_two = 1;
						
						but_two = 20;
						m_two.setText("О");
						b_two.setText("");
					}else if(min_three == 0){
						
						min_three = 1;
						
						but_two = 0;
						m_three.setText("О");
						b_two.setText("");
					}else if(min_four == 0){
						
						min_four = 1;
						
						but_two = 20;
						m_four.setText("О");
						b_two.setText("");
					}else if(min_five == 0){
						
						min_five = 1;
						
						but_two = 0;
						m_five.setText("О");
						b_two.setText("");
					}else if(min_six == 0){
						
						min_six = 1;
						
						but_two = 20;
						m_six.setText("О");
						b_two.setText("");
					}
				}
				
 		}
		});	
		
		// Every branch gives С a 0 and check never reads but_three, so this tile can never help.
		// Placing it still uses up a slot, which leaves some scoring tile at 1 and makes the check
		// fail.
		b_three.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				if(but_three == 1){
					if(min_one == 0){
						
						min_one = 1;
						
						but_three = 0;
						m_one.setText("С");
						b_three.setText("");
					}else if(min_two == 0){
						
						min_two = 1;
						
						but_three = 0;
						m_two.setText("С");
						b_three.setText("");
					}else if(min_three == 0){
						
						min_three = 1;
						
						but_three = 0;
						m_three.setText("С");
						b_three.setText("");
					}else if(min_four == 0){
						
						min_four = 1;
						
						but_three = 0;
						m_four.setText("С");
						b_three.setText("");
					}else if(min_five == 0){
						
						min_five = 1;
						
						but_three = 0;
						m_five.setText("С");
						b_three.setText("");
					}else if(min_six == 0){
						
						min_six = 1;
						
						but_three = 0;
						m_six.setText("С");
						b_three.setText("");
					}
				}
 		}
		});	
		
		b_four.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				if(but_four == 1){
					if(min_one == 0){
						
						min_one = 1;
						
						but_four = 0;
						m_one.setText("О");
						b_four.setText("");
					}else if(min_two == 0){
						
						min_two = 1;
						
						but_four = 20;
						m_two.setText("О");
						b_four.setText("");
					}else if(min_three == 0){
						
						min_three = 1;
						
						but_four = 0;
						m_three.setText("О");
						b_four.setText("");
					}else if(min_four == 0){
						
						min_four = 1;
						
						but_four = 20;
						m_four.setText("О");
						b_four.setText("");
					}else if(min_five == 0){
						
						min_five = 1;
						
						but_four = 0;
						m_five.setText("О");
						b_four.setText("");
					}else if(min_six == 0){
						
						min_six = 1;
						
						but_four = 20;
						m_six.setText("О");
						b_four.setText("");
					}
				}
 		}
		});	
		
		// Л counts only in slot 3, where it is given 30.
		b_five.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				if(but_five == 1){
					if(min_one == 0){
						
						min_one = 1;
						
						but_five = 0;
						m_one.setText("Л");
						b_five.setText("");
					}else if(min_two == 0){
						
						min_two = 1;
						
						but_five = 0;
						m_two.setText("Л");
						b_five.setText("");
					}else if(min_three == 0){
						
						min_three = 1;
						
						but_five = 30;
						m_three.setText("Л");
						b_five.setText("");
					}else if(min_four == 0){
						
						min_four = 1;
						
						but_five = 0;
						m_four.setText("Л");
						b_five.setText("");
					}else if(min_five == 0){
						
						min_five = 1;
						
						but_five = 0;
						m_five.setText("Л");
						b_five.setText("");
					}else if(min_six == 0){
						
						min_six = 1;
						
						but_five = 0;
						m_six.setText("Л");
						b_five.setText("");
					}
				}
 		}
		});	
		
		// Like С, У is given 0 in every slot and is not read by check.
		b_six.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				if(but_six == 1){
					if(min_one == 0){
						
						min_one = 1;
						
						but_six = 0;
						m_one.setText("У");
						b_six.setText("");
					}else if(min_two == 0){
						
						min_two = 1;
						
						but_six = 0;
						m_two.setText("У");
						b_six.setText("");
					}else if(min_three == 0){
						
						min_three = 1;
						
						but_six = 0;
						m_three.setText("У");
						b_six.setText("");
					}else if(min_four == 0){
						
						min_four = 1;
						
						but_six = 0;
						m_four.setText("У");
						b_six.setText("");
					}else if(min_five == 0){
						
						min_five = 1;
						
						but_six = 0;
						m_five.setText("У");
						b_six.setText("");
					}else if(min_six == 0){
						
						min_six = 1;
						
						but_six = 0;
						m_six.setText("У");
						b_six.setText("");
					}
				}
 		}
		});	
		
		// Т counts only in slot 5, where it is given 50.
		b_seven.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				if(but_seven == 1){
					if(min_one == 0){
						
						min_one = 1;
						
						but_seven = 0;
						m_one.setText("Т");
						b_seven.setText("");
					}else if(min_two == 0){
						
						min_two = 1;
						
						but_seven = 0;
						m_two.setText("Т");
						b_seven.setText("");
					}else if(min_three == 0){
						
						min_three = 1;
						
						but_seven = 0;
						m_three.setText("Т");
						b_seven.setText("");
					}else if(min_four == 0){
						
						min_four = 1;
						
						but_seven = 0;
						m_four.setText("Т");
						b_seven.setText("");
					}else if(min_five == 0){
						
						min_five = 1;
						
						but_seven = 50;
						m_five.setText("Т");
						b_seven.setText("");
					}else if(min_six == 0){
						
						min_six = 1;
						
						but_seven = 0;
						m_six.setText("Т");
						b_seven.setText("");
					}
				}
 		}
		});	
				
		// З counts only in slot 1, where it is given 10.
		b_eight.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				if(but_eight == 1){
					if(min_one == 0){
						
						min_one = 1;
						
						but_eight = 10;
						m_one.setText("З");
						b_eight.setText("");
					}else if(min_two == 0){
						
						min_two = 1;
						
						but_eight = 0;
						m_two.setText("З");
						b_eight.setText("");
					}else if(min_three == 0){
						
						min_three = 1;
						
						but_eight = 0;
						m_three.setText("З");
						b_eight.setText("");
					}else if(min_four == 0){
						
						min_four = 1;
						
						but_eight = 0;
						m_four.setText("З");
						b_eight.setText("");
					}else if(min_five == 0){
						
						min_five = 1;
						
						but_eight = 0;
						m_five.setText("З");
						b_eight.setText("");
					}else if(min_six == 0){
						
						min_six = 1;
						
						but_eight = 0;
						m_six.setText("З");
						b_eight.setText("");
					}
				}
 		}
		});	
		
		final Button menu_nextno = (Button) findViewById(R.id.menu_nextno);
		menu_nextno.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Taps are ignored until a check has passed, so the next level cannot be opened
				// early.
				if(finish == 1){
		             
		             Intent intent = new Intent(Ru_Three_Five.this, Ru_Three_Six.class);
		              startActivity(intent);
		              finish();
				}
       }
		});
		
// Кнопка ПРОВЕРИТЬ
		
		final Button check = (Button) findViewById(R.id.check);
		check.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// No flags exist for С and У, because their tiles never receive a scoring code.
				boolean result_one = false;
				boolean result_two = false;
				boolean result_four = false;
				boolean result_five = false;
				boolean result_seven = false;
				boolean result_eight = false;
				
				
				// Example: tapping З, О, Л, О, Т, О gives but_eight 10 in slot 1, but_one 20 in
				// slot 2, but_five 30 in slot 3, but_two 20 in slot 4, but_seven 50 in slot 5 and
				// but_four 20 in slot 6, so all six flags become true. Starting with an О puts it
				// in slot 1 with 0, and that run fails.
				if(but_one == 20){
					result_one = true;
				}
				if(but_two == 20){
					result_two = true;
				}
				if(but_four == 20){
					result_four = true;
				}
				if(but_five == 30){
					result_five = true;
				}
				if(but_seven == 50){
					result_seven = true;
				}
				if(but_eight == 10){
					result_eight = true;
				}
				
				// Non-short-circuit AND of all six flags, reusing result_one as the combined
				// result.
				result_one = result_one & result_two & result_four & result_five & result_seven & result_eight;
				
				if(result_one != false){
					
	
					// Swaps in the active next-button image and the success badge as visual
					// confirmation, then sets finish to unlock navigation.
					menu_nextno.setBackgroundResource(R.drawable.imenu_next);
					
					final Button one_img = (Button) findViewById(R.id.one_img);
					one_img.setBackgroundResource(R.drawable.three_goldok);
					
					finish = 1;
					
				      SharedPreferences prefs = getSharedPreferences("Save", MODE_PRIVATE);
				      // Unlocked progress is kept under key Level in the private Save preferences,
				      // with 1 used when no value is stored yet.
				      int level = prefs.getInt("Level", 1);
				      // The value is only ever raised to 26. A stored level above 26 is left
				      // unchanged, so replaying this screen never lowers progress.
				      if(level <= 26){
				    	  SharedPreferences.Editor editor = prefs.edit();
				          editor.putInt("Level", 26);
				          editor.commit();
				      }

				}else{
					
					// A failed check clears the whole board instead of keeping the correct part,
					// so the next attempt starts again from slot 1 with all tiles available.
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
					b_two.setText("О");
					b_three.setText("С");
					b_four.setText("О");
					b_five.setText("Л");
					b_six.setText("У");
					b_seven.setText("Т");
					b_eight.setText("З");

				}
 		}
		});	
		
// Кнопка СТЕРЕТЬ
		
		final Button delete = (Button) findViewById(R.id.delete);
		delete.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// After a successful check the solved board is kept, because erasing it would
				// reset the tile codes that check relies on.
				if(finish != 1){
					
					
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
							b_two.setText("О");
							b_three.setText("С");
							b_four.setText("О");
							b_five.setText("Л");
							b_six.setText("У");
							b_seven.setText("Т");
							b_eight.setText("З");
					
				}
			}
		});
	}

	//Interstitial Ad
	
	@Override
	public void onDismissScreen(Ad arg0) {
		
	}

	@Override
	public void onFailedToReceiveAd(Ad ad, ErrorCode errorCode) {
		
	}

	@Override
	public void onLeaveApplication(Ad arg0) {
		
	}

	@Override
	public void onPresentScreen(Ad arg0) {
		
	}

	@Override
	public void onReceiveAd(Ad ad) {
		// The interstitial is shown the moment it finishes loading. The other callbacks are left
		// empty, so failures and dismissals leave the screen unchanged.
		interstitialAd.show();
	}
}
