/*
 * Runs one letter-arrangement puzzle screen: eight letter buttons feed six answer slots, a check
 * button tests the arrangement, and a delete button clears it. Each letter click moves its letter
 * into the first empty slot and records, in that button's but_ field, either 0 or a slot-specific
 * marker, which is all the check reads. A correct check sets finish, which unlocks the next-screen
 * button and blocks delete, and raises the saved Level in the "Save" preferences to 33. An
 * interstitial ad is requested at creation and shown from onReceiveAd once it loads.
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
 * Acts as its own AdListener so the loaded interstitial can be shown from the callback at the
 * bottom.
 */
public class Four_Two extends Activity implements AdListener {
	
	private final String MY_PUBLISHER_ID = "ca-app-pub-0000000000000000/0000000000";
	private InterstitialAd interstitialAd;	

	/**
	 * Per letter-button state: 1 means the letter can still be placed; after placement it holds 0,
	 * or a marker (10, 20, 30, 40 or 60) when the letter landed in the slot the check expects.
	 */
	int but_one, but_two, but_three,but_four, but_five, but_six,but_seven, but_eight;
	/**
	 * Slot occupancy flags, 0 empty and 1 filled; every letter click takes the lowest-numbered
	 * empty slot, so slots fill strictly from one to six.
	 */
	int min_one, min_two, min_three,min_four, min_five, min_six;
	/**
	 * Set to 1 only by a successful check; it gates the next button and disables delete.
	 */
	int finish;

   /** Called when the activity is first created. */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.four_two);
        
        // реклама
        interstitialAd = new InterstitialAd(this, MY_PUBLISHER_ID);
		interstitialAd.setAdListener(this);	
		AdRequest adRequest = new AdRequest();
		// Nothing is shown here; the ad is displayed later from onReceiveAd when the request
		// succeeds.
		interstitialAd.loadAd(adRequest);
        
        Button menu_back = (Button) findViewById(R.id.menu_back);
        menu_back.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				Intent intent = new Intent(Four_Two.this, Menu.class);
				startActivity(intent);
				// Closing this screen after starting the menu keeps it out of the back stack, so
				// back from the menu does not return to this puzzle.
				finish();
				
			}
        });
        
        Button b_one = (Button) findViewById(R.id.b_one);
		// Initial letters; the same eight values are restored on reset in both check and delete,
		// so any change here must be repeated there.
		b_one.setText("Q");
		
		Button b_two = (Button) findViewById(R.id.b_two);
		b_two.setText("V");
		
		Button b_three = (Button) findViewById(R.id.b_three);
		b_three.setText("L");
		
		Button b_four = (Button) findViewById(R.id.b_four);
		b_four.setText("S");
		
		Button b_five = (Button) findViewById(R.id.b_five);
		b_five.setText("N");
		
		Button b_six = (Button) findViewById(R.id.b_six);
		b_six.setText("I");
		
		Button b_seven = (Button) findViewById(R.id.b_seven);
		b_seven.setText("O");
		
		Button b_eight = (Button) findViewById(R.id.b_eight);
		b_eight.setText("I");
		
		// The six answer slots, declared final so the listeners below can write into them.
		final Button m_one = (Button) findViewById(R.id.m_one);
		final Button m_two = (Button) findViewById(R.id.m_two);
		final Button m_three = (Button) findViewById(R.id.m_three);
		final Button m_four = (Button) findViewById(R.id.m_four);
		final Button m_five = (Button) findViewById(R.id.m_five);
		final Button m_six = (Button) findViewById(R.id.m_six);
		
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
		
		// Final copies because the anonymous listeners can only capture final locals, and b_one to
		// b_eight are not final.
		final Button button_one=b_one;
		final Button button_two=b_two;
		final Button button_three=b_three;
		final Button button_four=b_four;
		final Button button_five=b_five;
		final Button button_six=b_six;
		final Button button_seven=b_seven;
		final Button button_eight=b_eight;
		
		// Every letter listener follows one pattern: ignore the click unless its flag is 1, then
		// fill the first empty slot and blank the letter button. If all six slots are full, no
		// branch runs and the flag stays 1, so the letter remains available.
		b_one.setOnClickListener(new View.OnClickListener() {

				public void onClick(View v) {
					if(but_one==1){
						if(min_one==0){
							min_one=1;
							// Q gets 0 in every slot, so it never contributes a marker to the
							// check.
							but_one=0;
							m_one.setText("Q");
							button_one.setText("");
						}
						else if(min_two==0){
							min_two=1;
							but_one=0;
							m_two.setText("Q");
							button_one.setText("");
						}
						else if(min_three==0){
							min_three=1;
							but_one=0;
							m_three.setText("Q");
							button_one.setText("");
						}
						else if(min_four==0){
							min_four=1;
							but_one=0;
							m_four.setText("Q");
							button_one.setText("");
						}
						else if(min_five==0){
							min_five=1;
							but_one=0;
							m_five.setText("Q");
							button_one.setText("");
						}
						else if(min_six==0){
							min_six=1;
							but_one=0;
							m_six.setText("Q");
							button_one.setText("");
						}
					}
				}
			});
		
		b_two.setOnClickListener(new View.OnClickListener() {

				public void onClick(View v) {
					if(but_two==1){
						if(min_one==0){
							min_one=1;
							// V scores 10 only when it goes into slot one; in any other slot it
							// gets 0 and the check fails.
							but_two=10;
							m_one.setText("V");
							button_two.setText("");
						}
						else if(min_two==0){
							min_two=1;
							but_two=0;
							m_two.setText("V");
							button_two.setText("");
						}
						else if(min_three==0){
							min_three=1;
							but_two=0;
							m_three.setText("V");
							button_two.setText("");
						}
						else if(min_four==0){
							min_four=1;
							but_two=0;
							m_four.setText("V");
							button_two.setText("");
						}
						else if(min_five==0){
							min_five=1;
							but_two=0;
							m_five.setText("V");
							button_two.setText("");
						}
						else if(min_six==0){
							min_six=1;
							but_two=0;
							m_six.setText("V");
							button_two.setText("");
						}
					}
				}
			});
		
		b_three.setOnClickListener(new View.OnClickListener() {

				public void onClick(View v) {
					if(but_three==1){
						if(min_one==0){
							min_one=1;
							but_three=0;
							m_one.setText("L");
							button_three.setText("");
						}
						else if(min_two==0){
							min_two=1;
							but_three=0;
							m_two.setText("L");
							button_three.setText("");
						}
						else if(min_three==0){
							min_three=1;
							but_three=0;
							m_three.setText("L");
							button_three.setText("");
						}
						else if(min_four==0){
							min_four=1;
							// L scores 40 only in slot four.
							but_three=40;
							m_four.setText("L");
							button_three.setText("");
						}
						else if(min_five==0){
							min_five=1;
							but_three=0;
							m_five.setText("L");
							button_three.setText("");
						}
						else if(min_six==0){
							min_six=1;
							but_three=0;
							m_six.setText("L");
							button_three.setText("");
						}
					}
				}
			});
		
		b_four.setOnClickListener(new View.OnClickListener() {

				public void onClick(View v) {
					if(but_four==1){
						if(min_one==0){
							min_one=1;
							// S, like Q, gets 0 in every slot.
							but_four=0;
							m_one.setText("S");
							button_four.setText("");
						}
						else if(min_two==0){
							min_two=1;
							but_four=0;
							m_two.setText("S");
							button_four.setText("");
						}
						else if(min_three==0){
							min_three=1;
							but_four=0;
							m_three.setText("S");
							button_four.setText("");
						}
						else if(min_four==0){
							min_four=1;
							but_four=0;
							m_four.setText("S");
							button_four.setText("");
						}
						else if(min_five==0){
							min_five=1;
							but_four=0;
							m_five.setText("S");
							button_four.setText("");
						}
						else if(min_six==0){
							min_six=1;
							but_four=0;
							m_six.setText("S");
							button_four.setText("");
						}
					}
				}
			});
		
		b_five.setOnClickListener(new View.OnClickListener() {

				public void onClick(View v) {
					if(but_five==1){
						if(min_one==0){
							min_one=1;
							but_five=0;
							m_one.setText("N");
							button_five.setText("");
						}
						else if(min_two==0){
							min_two=1;
							but_five=0;
							m_two.setText("N");
							button_five.setText("");
						}
						else if(min_three==0){
							min_three=1;
							but_five=0;
							m_three.setText("N");
							button_five.setText("");
						}
						else if(min_four==0){
							min_four=1;
							but_five=0;
							m_four.setText("N");
							button_five.setText("");
						}
						else if(min_five==0){
							min_five=1;
							but_five=0;
							m_five.setText("N");
							button_five.setText("");
						}
						else if(min_six==0){
							min_six=1;
							// N scores 60 only in slot six.
							but_five=60;
							m_six.setText("N");
							button_five.setText("");
						}
					}
				}
			});
		
		b_six.setOnClickListener(new View.OnClickListener() {

				public void onClick(View v) {
					if(but_six==1){
						if(min_one==0){
							min_one=1;
							but_six=0;
							m_one.setText("I");
							button_six.setText("");
						}
						else if(min_two==0){
							min_two=1;
							but_six=20;
							m_two.setText("I");
							button_six.setText("");
						}
						else if(min_three==0){
							min_three=1;
							but_six=0;
							m_three.setText("I");
							button_six.setText("");
						}
						else if(min_four==0){
							min_four=1;
							but_six=0;
							m_four.setText("I");
							button_six.setText("");
						}
						else if(min_five==0){
							min_five=1;
							but_six=20;
							m_five.setText("I");
							button_six.setText("");
						}
						else if(min_six==0){
							min_six=1;
							but_six=0;
							m_six.setText("I");
							button_six.setText("");
						}
					}
				}
			});
		
		b_seven.setOnClickListener(new View.OnClickListener() {

				public void onClick(View v) {
					if(but_seven==1){
						if(min_one==0){
							min_one=1;
							but_seven=0;
							m_one.setText("O");
							button_seven.setText("");
						}
						else if(min_two==0){
							min_two=1;
							but_seven=0;
							m_two.setText("O");
							button_seven.setText("");
						}
						else if(min_three==0){
							min_three=1;
							// O scores 30 only in slot three.
							but_seven=30;
							m_three.setText("O");
							button_seven.setText("");
						}
						else if(min_four==0){
							min_four=1;
							but_seven=0;
							m_four.setText("O");
							button_seven.setText("");
						}
						else if(min_five==0){
							min_five=1;
							but_seven=0;
							m_five.setText("O");
							button_seven.setText("");
						}
						else if(min_six==0){
							min_six=1;
							but_seven=0;
							m_six.setText("O");
							button_seven.setText("");
						}
					}
				}
			});
		
		b_eight.setOnClickListener(new View.OnClickListener() {

				public void onClick(View v) {
					if(but_eight==1){
						if(min_one==0){
							min_one=1;
							but_eight=0;
							m_one.setText("I");
							button_eight.setText("");
						}
						else if(min_two==0){
							min_two=1;
							but_eight=20;
							m_two.setText("I");
							button_eight.setText("");
						}
						else if(min_three==0){
							min_three=1;
							but_eight=0;
							m_three.setText("I");
							button_eight.setText("");
						}
						else if(min_four==0){
							min_four=1;
							but_eight=0;
							m_four.setText("I");
							button_eight.setText("");
						}
						else if(min_five==0){
							min_five=1;
							but_eight=20;
							m_five.setText("I");
							button_eight.setText("");
						}
						else if(min_six==0){
							min_six=1;
							but_eight=0;
							m_six.setText("I");
							button_eight.setText("");
						}
					}
				}
			});
        
        Button menu_nextno = (Button) findViewById(R.id.menu_nextno);
		menu_nextno.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				// Taps are ignored until a successful check has set finish.
				if(finish==1){
					Intent intent = new Intent(Four_Two.this, Four_Three.class);
					startActivity(intent);
					finish();
				}
			}
		});
		
		Button check = (Button) findViewById(R.id.check);
		check.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				
				// every letter has to sit at its own position
				int i1=0;
				// Example: placing V, I, O, L, I, N in that order gives but_two=10, but_six=20,
				// but_seven=30, but_three=40, but_eight=20, but_five=60, so i1 becomes 1. Any
				// unplaced tested letter still holds 1 and fails. Q and S are not tested, but the
				// six tested markers need six distinct slots, so no slot is left for them.
				if(but_two==10 && but_six==20 && but_seven==30 && but_three==40 && but_eight==20 && but_five==60) i1=1;
					
				if(i1!=0)
				{
					Button menu_next = (Button) findViewById(R.id.menu_nextno);
			    	// Swaps in the next-button artwork and the solved picture to show the puzzle
			    	// is done.
			    	menu_next.setBackgroundResource(R.drawable.imenu_next);
			    	Button one_img = (Button) findViewById(R.id.one_img);
					one_img.setBackgroundResource(R.drawable.four_violinok);
					
					finish=1;
					
					SharedPreferences save = getSharedPreferences("Save", Activity.MODE_PRIVATE);
		 		    // Defaults to 1 when no level has been saved yet.
		 		    int level = save.getInt("Level", 1);
		 		   
		 		    // Only raises the stored level: a saved value above 33 is kept, and at exactly
		 		    // 33 the same value is written again.
		 		    if(level<=33)
		 		    {
		 		    	SharedPreferences.Editor editor = save.edit();
		 		   	    editor.putInt("Level", 33);
		 		        // commit writes the change before returning, rather than in the
		 		        // background.
		 		        editor.commit();
		 		    }
				}
				else
				{  
					// A wrong answer clears the whole board, the same reset delete performs.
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
					
					button_one.setText("Q");
					button_two.setText("V");
					button_three.setText("L");
					button_four.setText("S");
					button_five.setText("N");
					button_six.setText("I");
					button_seven.setText("O");
					button_eight.setText("I");
				}
			}
		});
		
		Button delete = (Button) findViewById(R.id.delete);
		delete.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				// Once solved, delete does nothing, so the finished arrangement and finish stay as
				// they are.
				if(finish!=1)
				{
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
					
					button_one.setText("Q");
					button_two.setText("V");
					button_three.setText("L");
					button_four.setText("S");
					button_five.setText("N");
					button_six.setText("I");
					button_seven.setText("O");
					button_eight.setText("I");
				}
			}
		});
    }
	
	/**
	 * The remaining ad callbacks are left empty; in particular a failed load simply means no ad is
	 * shown.
	 */
	@Override
	public void onDismissScreen(Ad arg0) {}

	@Override
	public void onFailedToReceiveAd(Ad arg0, AdRequest.ErrorCode arg1) {}

	@Override
	public void onLeaveApplication(Ad arg0) {}

	@Override
	public void onPresentScreen(Ad arg0) {}

	@Override
	public void onReceiveAd(Ad ad) {
		// Shows the interstitial as soon as it has loaded, over the puzzle screen.
		interstitialAd.show();
	}
}
