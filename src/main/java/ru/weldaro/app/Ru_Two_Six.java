/*
 * A word puzzle screen: eight letter buttons are tapped to fill four answer slots from left to
 * right, and a check button tests the placement. Each letter handler records whether its letter
 * landed in the one slot that counts as correct, and the check handler reads those records. A
 * correct answer unlocks the next screen and raises the saved progress level; a wrong one clears
 * the board. An interstitial ad is requested on creation and shown as soon as it arrives.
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

public class Ru_Two_Six extends Activity implements AdListener {
	private final String MY_PUBLISHER_ID = "ca-app-pub-0000000000000000/0000000000";
	/**
	 * Held as a field so onReceiveAd can show the same ad object that onCreate started loading.
	 */
	private InterstitialAd interstitialAd;
	
	
	/**
	 * Set to 1 only by a successful check. It gates the next button and stops the delete button
	 * from clearing a solved board.
	 */
	int finish;
	/**
	 * State per letter button: 1 means the letter is still free to tap, 0 means it was placed in a
	 * slot that does not count. 10, 20, 30 or 40 means it was placed in its correct slot. Any
	 * value other than 1 makes further taps on that button do nothing.
	 */
	int but_one,but_two,but_three,but_four,but_five,but_six,but_seven,but_eight;
	/**
	 * Fill flags for the four answer slots, 0 empty and 1 filled. Each letter handler takes the
	 * lowest-numbered empty slot, so slots fill strictly left to right.
	 */
	int min_one,min_two,min_three,min_four;
	
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ru_two_six);
        
        // Loading is asynchronous; this activity is registered as the listener so the ad is shown
        // in onReceiveAd rather than here.
        interstitialAd = new InterstitialAd(this,MY_PUBLISHER_ID );
		interstitialAd.setAdListener(this);
		
		AdRequest adRequest = new AdRequest();
		interstitialAd.loadAd(adRequest);
		
		//back
        Button menu_back = (Button)findViewById(R.id.menu_back);
        // Opens the menu and finishes this activity, so going back from the menu does not return
        // to this puzzle.
        menu_back.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				Intent intent = new Intent(Ru_Two_Six.this, Menu.class);
				startActivity(intent);
				Ru_Two_Six.this.finish();		
				}
		});
        
        //keyboard
        final Button b_one = (Button)findViewById(R.id.b_one);
        // These letters must match the ones each click handler writes into the slots and the ones
        // restored by the reset code in check and delete.
        b_one.setText("О");
        final Button b_two= (Button)findViewById(R.id.b_two);
        b_two.setText("Ц");
        final Button b_three = (Button)findViewById(R.id.b_three);
        b_three.setText("В");
        final Button b_four = (Button)findViewById(R.id.b_four);
        b_four.setText("Р");
        final Button b_five = (Button)findViewById(R.id.b_five);
        b_five.setText("А");
        final Button b_six = (Button)findViewById(R.id.b_six);
        b_six.setText("Е");
        final Button b_seven = (Button)findViewById(R.id.b_seven);
        b_seven.setText("Т");
        final Button b_eight = (Button)findViewById(R.id.b_eight);
        b_eight.setText("З");
        
        final Button m_one = (Button)findViewById(R.id.m_one);
        final Button m_two = (Button)findViewById(R.id.m_two);
        final Button m_three = (Button)findViewById(R.id.m_three);
        final Button m_four = (Button)findViewById(R.id.m_four);
        
        
        // Starting state: every letter free and every slot empty. Check and delete restore these
        // same values.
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
        
        // Moves the letter into the first empty slot and blanks the button. If all four slots are
        // already full, nothing changes and the letter stays on its button.
        b_one.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				if(but_one==1){
					if (min_one==0){
					min_one=1;
					but_one=0;
					m_one.setText("О");
					b_one.setText("");
					}else{
						if (min_two==0){
							min_two=1;
							// Only this branch stores a marker. It records that О went into the
							// second slot, which check treats as correct for this letter.
							but_one=20;
							m_two.setText("О");
							b_one.setText("");
							}else{
								if (min_three==0){
									min_three=1;
									but_one=0;
									m_three.setText("О");
									b_one.setText("");
									}else{
										if (min_four==0){
											min_four=1;
											but_one=0;
											m_four.setText("О");
											b_one.setText("");
											}
										}
									}
							
						}
					}
				}
		});
        b_two.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				if(but_two==1){
					if (min_one==0){
					min_one=1;
					but_two=0;
					m_one.setText("Ц");
					b_two.setText("");
					}else{
						if (min_two==0){
							min_two=1;
							but_two=0;
							m_two.setText("Ц");
							b_two.setText("");
							}else{
								if (min_three==0){
									min_three=1;
									but_two=0;
									m_three.setText("Ц");
									b_two.setText("");
									}else{
										if (min_four==0){
											min_four=1;
											but_two=0;
											m_four.setText("Ц");
											b_two.setText("");
											}
										}
									}
							
						}
					}
				}
		});
        b_three.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				if(but_three==1){
					if (min_one==0){
					min_one=1;
					but_three=0;
					m_one.setText("В");
					b_three.setText("");
					}else{
						if (min_two==0){
							min_two=1;
							but_three=0;
							m_two.setText("В");
							b_three.setText("");
							}else{
								if (min_three==0){
									min_three=1;
									but_three=0;
									m_three.setText("В");
									b_three.setText("");
									}else{
										if (min_four==0){
											min_four=1;
											but_three=0;
											m_four.setText("В");
											b_three.setText("");
											}
										}
									}
							
						}
					}
				}
		});
        b_four.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				if(but_four==1){
					if (min_one==0){
					min_one=1;
					// Р counts as correct only in the first slot, so only this branch stores a
					// marker.
					but_four=10;
					m_one.setText("Р");
					b_four.setText("");
					}else{
						if (min_two==0){
							min_two=1;
							but_four=0;
							m_two.setText("Р");
							b_four.setText("");
							}else{
								if (min_three==0){
									min_three=1;
									but_four=0;
									m_three.setText("Р");
									b_four.setText("");
									}else{
										if (min_four==0){
											min_four=1;
											but_four=0;
											m_four.setText("Р");
											b_four.setText("");
											}
										}
									}
							
						}
					}
				}
		});
        b_five.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				if(but_five==1){
					if (min_one==0){
					min_one=1;
					but_five=0;
					m_one.setText("А");
					b_five.setText("");
					}else{
						if (min_two==0){
							min_two=1;
							but_five=0;
							m_two.setText("А");
							b_five.setText("");
							}else{
								if (min_three==0){
									min_three=1;
									but_five=0;
									m_three.setText("А");
									b_five.setText("");
									}else{
										if (min_four==0){
											min_four=1;
											// А counts as correct only in the fourth slot. Placing
											// it anywhere else stores 0.
											but_five=40;
											m_four.setText("А");
											b_five.setText("");
											}
										}
									}
							
						}
					}
				}
		});
        b_six.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				if(but_six==1){
					if (min_one==0){
					min_one=1;
					but_six=0;
					m_one.setText("Е");
					b_six.setText("");
					}else{
						if (min_two==0){
							min_two=1;
							but_six=0;
							m_two.setText("Е");
							b_six.setText("");
							}else{
								if (min_three==0){
									min_three=1;
									but_six=0;
									m_three.setText("Е");
									b_six.setText("");
									}else{
										if (min_four==0){
											min_four=1;
											but_six=0;
											m_four.setText("Е");
											b_six.setText("");
											}
										}
									}
							
						}
					}
				}
		});
        b_seven.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				if(but_seven==1){
					if (min_one==0){
					min_one=1;
					but_seven=0;
					m_one.setText("Т");
					b_seven.setText("");
					}else{
						if (min_two==0){
							min_two=1;
							but_seven=0;
							m_two.setText("Т");
							b_seven.setText("");
							}else{
								if (min_three==0){
									min_three=1;
									but_seven=0;
									m_three.setText("Т");
									b_seven.setText("");
									}else{
										if (min_four==0){
											min_four=1;
											but_seven=0;
											m_four.setText("Т");
											b_seven.setText("");
											}
										}
									}
							
						}
					}
				}
		});
        b_eight.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				if(but_eight==1){
					if (min_one==0){
					min_one=1;
					but_eight=0;
					m_one.setText("З");
					b_eight.setText("");
					}else{
						if (min_two==0){
							min_two=1;
							but_eight=0;
							m_two.setText("З");
							b_eight.setText("");
							}else{
								if (min_three==0){
									min_three=1;
									// З counts as correct only in the third slot.
									but_eight=30;
									m_three.setText("З");
									b_eight.setText("");
									}else{
										if (min_four==0){
											min_four=1;
											but_eight=0;
											m_four.setText("З");
											b_eight.setText("");
											}
										}
									}
							
						}
					}
				}
		});
        
        
        
        //next
        Button menu_nextno = (Button)findViewById(R.id.menu_nextno);
        // Ignored until a successful check sets finish to 1, so the player cannot skip ahead
        // unsolved.
        menu_nextno.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				if (finish==1){
					Intent intent = new Intent(Ru_Two_Six.this, Ru_Two_Seven.class);
					startActivity(intent);
					Ru_Two_Six.this.finish();
				}
				
			}
		});
        
        //check
        Button check = (Button)findViewById(R.id.check);
        check.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				// Each flag becomes 1 only if its letter holds its marker value, meaning the
				// letter sits in its correct slot. Letters two, three, six and seven have no flag,
				// so they can only ever store 0.
				int c_one=0;
				int c_four=0;
				int c_five=0;
				int c_eight=0;
				if (but_one==20){c_one=1;}
				if (but_four==10){c_four=1;}
				if (but_five==40){c_five=1;}
				if (but_eight==30){c_eight=1;}
				
				// The flags are each 0 or 1, so the bitwise AND is nonzero only when all four are
				// 1. Example: Р, О, З, А in slots one to four give 1&1&1&1 = 1. Putting О in slot
				// one instead sets but_one to 0, so c_one is 0 and the AND is 0.
				if ((c_one&c_four&c_eight&c_five)!=0){
					Button menu_nextno = (Button)findViewById(R.id.menu_nextno);
					menu_nextno.setBackgroundResource(R.drawable.imenu_next);
					
					Button one_img = (Button)findViewById(R.id.one_img);
					one_img.setBackgroundResource(R.drawable.two_roseok);
					finish=1;
					//Новый результат
					SharedPreferences preferences = getSharedPreferences("Save", MODE_PRIVATE);
					// Progress level is read from the private "Save" preferences and defaults to 1
					// when nothing is stored yet.
					int level = preferences.getInt("Level", 1);
					// Writes 17 only when the stored level is 17 or lower, so a player who already
					// reached a later level keeps it.
					if(level <=17) {
					SharedPreferences.Editor ed = preferences.edit();
					ed.putInt("Level", 17);
					ed.commit();
					}
					}else{
						//все заного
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
						
						m_one.setText("");
						m_two.setText("");
						m_three.setText("");
						m_four.setText("");
						
						b_one.setText("О");
				        b_two.setText("Ц");
				        b_three.setText("В");
				        b_four.setText("Р");
				        b_five.setText("А");
				        b_six.setText("Е");
				        b_seven.setText("Т");
				        b_eight.setText("З");
						}
			}
		});
        
      //delete
        Button delete = (Button)findViewById(R.id.delete);
        delete.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				// Skipped once solved, so the correct answer stays on screen while the next button
				// is active.
				if (finish!=1){
					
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
					
					m_one.setText("");
					m_two.setText("");
					m_three.setText("");
					m_four.setText("");
					
					b_one.setText("О");
					b_two.setText("Ц");
					b_three.setText("В");
					b_four.setText("Р");
					b_five.setText("А");
					b_six.setText("Е");
					b_seven.setText("Т");
					b_eight.setText("З");
					}
				}
		});
        
        
        
    }

	/**
	 * This and the three callbacks below it are required by AdListener but deliberately left
	 * empty.
	 */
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
		// Called when loading finishes, so the ad covers the puzzle shortly after the screen
		// opens. If loading fails, nothing is shown.
		interstitialAd.show();
		
	}
}
