/*
 * Runs one level of a letter puzzle: eight buttons show letters, and tapping one moves its letter
 * into the first empty of three answer slots and blanks that button. All listeners are created in
 * onCreate and share the per-letter fields, the slot flags and finish, so one set of fields drives
 * placing, checking and clearing. Check accepts the answer only when К, О and Т sit in slots one,
 * two and three; it then unlocks the next button, which opens Ru_One_Four, and raises the saved
 * level to 4. An interstitial ad is requested on create and shown as soon as it arrives.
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

public class Ru_One_Three extends Activity implements AdListener {
	private final String MY_PUBLISHER_ID = "ca-app-pub-0000000000000000/0000000000";
	/**
	 * Assigned in onCreate before loadAd, so it is set by the time onReceiveAd calls show on it.
	 */
	private InterstitialAd interstitialAd;
	
	/**
	 * One state value per letter button: 1 means the letter is still on its button, 0 means it
	 * went to a slot other than its answer slot, and 10, 20 or 30 mean but_eight, but_five or
	 * but_three went to slot one, two or three. Taps act only on 1, so a placed letter stays put
	 * until a reset.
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
	 * Slot flags for m_one to m_three: 0 is empty, 1 is filled. Once all three are 1, further
	 * letter taps change nothing.
	 */
	int min_one;
	int min_two;
	int min_three;
	
	/**
	 * Set to 1 only by a correct check; it enables the next button and disables delete.
	 */
	int finish;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ru_one_three);
        
        interstitialAd = new InterstitialAd(this,
				MY_PUBLISHER_ID);
        interstitialAd.setAdListener(this);
        
        AdRequest adRequest = new AdRequest();
        interstitialAd.loadAd(adRequest);
        
        Button menu_back = (Button) findViewById(R.id.menu_back);
		// Opens Menu and finishes this activity so it does not stay on the back stack.
		menu_back.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {
				Intent intent = new Intent(Ru_One_Three.this, Menu.class);
				startActivity(intent);
				Ru_One_Three.this.finish();
			}
		});
        
		final Button b_one = (Button) findViewById(R.id.b_one);
		b_one.setText("Е");
		
		final Button b_two = (Button) findViewById(R.id.b_two);
		b_two.setText("Ш");
		
		final Button b_three = (Button) findViewById(R.id.b_three);
		b_three.setText("Т");
		
		final Button b_four = (Button) findViewById(R.id.b_four);
		b_four.setText("А");
		
		final Button b_five = (Button) findViewById(R.id.b_five);
		b_five.setText("О");
		
		// b_four and b_six both show А but keep separate state, so either one can fill a slot.
		final Button b_six = (Button) findViewById(R.id.b_six);
		b_six.setText("А");
		
		final Button b_seven = (Button) findViewById(R.id.b_seven);
		b_seven.setText("Н");
		
		final Button b_eight = (Button) findViewById(R.id.b_eight);
		b_eight.setText("К");
		
		final Button m_one = (Button) findViewById(R.id.m_one);
		
		final Button m_two = (Button) findViewById(R.id.m_two);
		
		final Button m_three = (Button) findViewById(R.id.m_three);
		
		// Start state: every letter available, every slot empty, puzzle unsolved. The wrong-check
		// and delete branches restore exactly these values and texts.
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
		
		// Each letter listener follows one pattern: if its letter is available, it fills the
		// lowest empty slot, marks that slot taken, records where the letter went and blanks the
		// button. Example: tapping К, then О, then Т gives but_eight 10, but_five 20 and but_three
		// 30.
		b_one.setOnClickListener(new View.OnClickListener() { 
			public void onClick(View v) { 
				if(but_one == 1){
					if(min_one == 0){
						min_one = 1;
						but_one = 0;
						m_one.setText("Е");
						b_one.setText("");
					} 
					else if(min_two == 0){
						min_two = 1;
						but_one = 0;
						m_two.setText("Е");
						b_one.setText("");
					}
					else if(min_three == 0){
						min_three = 1;
						but_one = 0;
						m_three.setText("Е");
						b_one.setText("");
					}
					
				}
			} 
		});
		
		b_two.setOnClickListener(new View.OnClickListener(){
			public void onClick(View v) { 
				if(but_two == 1){
					if(min_one == 0){
						min_one = 1;
						but_two = 0;
						m_one.setText("Ш");
						b_two.setText("");
					} 
					else if(min_two == 0){
						min_two = 1;
						but_two = 0;
						m_two.setText("Ш");
						b_two.setText("");
					}
					else if(min_three == 0){
						min_three = 1;
						but_two = 0;
						m_three.setText("Ш");
						b_two.setText("");
					}
					
				}
			} 
		});
		
		b_three.setOnClickListener(new View.OnClickListener(){
			public void onClick(View v) { 
				if(but_three == 1){
					if(min_one == 0){
						min_one = 1;
						but_three = 0;
						m_one.setText("Т");
						b_three.setText("");
					} 
					else if(min_two == 0){
						min_two = 1;
						but_three = 0;
						m_two.setText("Т");
						b_three.setText("");
					}
					else if(min_three == 0){
						min_three = 1;
						// Т in slot three stores 30 rather than 0; this is the value check looks
						// for.
						but_three = 30;
						m_three.setText("Т");
						b_three.setText("");
					}
					
				}
			} 
		});
		
		b_four.setOnClickListener(new View.OnClickListener(){
			public void onClick(View v) { 
				if(but_four == 1){
					if(min_one == 0){
						min_one = 1;
						but_four = 0;
						m_one.setText("А");
						b_four.setText("");
					} 
					else if(min_two == 0){
						min_two = 1;
						but_four = 0;
						m_two.setText("А");
						b_four.setText("");
					}
					else if(min_three == 0){
						min_three = 1;
						but_four = 0;
						m_three.setText("А");
						b_four.setText("");
					}
					
				}
			} 
		});
		
		b_five.setOnClickListener(new View.OnClickListener(){
			public void onClick(View v) { 
				if(but_five == 1){
					if(min_one == 0){
						min_one = 1;
						but_five = 0;
						m_one.setText("О");
						b_five.setText("");
					} 
					else if(min_two == 0){
						min_two = 1;
						// О in slot two stores 20, the value check tests.
						but_five = 20;
						m_two.setText("О");
						b_five.setText("");
					}
					else if(min_three == 0){
						min_three = 1;
						but_five = 0;
						m_three.setText("О");
						b_five.setText("");
					}
					
				}
			} 
		});
		
		b_six.setOnClickListener(new View.OnClickListener(){
			public void onClick(View v) { 
				if(but_six == 1){
					if(min_one == 0){
						min_one = 1;
						but_six = 0;
						m_one.setText("А");
						b_six.setText("");
					} 
					else if(min_two == 0){
						min_two = 1;
						but_six = 0;
						m_two.setText("А");
						b_six.setText("");
					}
					else if(min_three == 0){
						min_three = 1;
						but_six = 0;
						m_three.setText("А");
						b_six.setText("");
					}
					
				}
			} 
		});
		
		b_seven.setOnClickListener(new View.OnClickListener(){
			public void onClick(View v) { 
				if(but_seven == 1){
					if(min_one == 0){
						min_one = 1;
						but_seven = 0;
						m_one.setText("Н");
						b_seven.setText("");
					} 
					else if(min_two == 0){
						min_two = 1;
						but_seven = 0;
						m_two.setText("Н");
						b_seven.setText("");
					}
					else if(min_three == 0){
						min_three = 1;
						but_seven = 0;
						m_three.setText("Н");
						b_seven.setText("");
					}
					
				}
			} 
		});
		
		b_eight.setOnClickListener(new View.OnClickListener(){
			public void onClick(View v) { 
				if(but_eight == 1){
					if(min_one == 0){
						min_one = 1;
						// К in slot one stores 10. If Т is tapped first instead, it takes slot one
						// with but_three 0, so the check can no longer pass until a reset.
						but_eight = 10;
						m_one.setText("К");
						b_eight.setText("");
					} 
					else if(min_two == 0){
						min_two = 1;
						but_eight = 0;
						m_two.setText("К");
						b_eight.setText("");
					}
					else if(min_three == 0){
						min_three = 1;
						but_eight = 0;
						m_three.setText("К");
						b_eight.setText("");
					}
					
				}
			} 
		});
		
		Button menu_nextno = (Button) findViewById(R.id.menu_nextno);
		menu_nextno.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {
				// Does nothing until a correct check sets finish to 1; then opens the next level
				// and finishes this one.
				if(finish == 1){
					Intent intent = new Intent(Ru_One_Three.this, Ru_One_Four.class);
					startActivity(intent);
					Ru_One_Three.this.finish();
				}
			}
		});
		
		Button check = (Button) findViewById(R.id.check);
		check.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {
				// The answer is correct only when each letter sits in its marked slot
				boolean test1 = false;
				boolean test2 = false;
				boolean test3 = false;
				
				// Each test reads one marker, so the result depends only on where К, О and Т went;
				// when all three are in place they fill every slot, and the other five letters
				// cannot affect it.
				if(but_eight == 10){
					test1 = true;
				}
				if (but_five == 20){
					test2 = true;
				}
				if (but_three == 30){
					test3 = true;
				}				
				if(test1 & test2 & test3){
					Button menu_nextno = (Button) findViewById(R.id.menu_nextno);
					// On success the next button and one_img switch drawables as a visible sign
					// that the level is solved.
					menu_nextno.setBackgroundResource(R.drawable.imenu_next);
					
					Button one_img = (Button) findViewById(R.id.one_img);
					one_img.setBackgroundResource(R.drawable.one_catok);
					
					finish = 1;
					
					SharedPreferences sp = getSharedPreferences("Save", MODE_PRIVATE);
				    // Level is read from the private Save preferences with default 1 and written
				    // as 4 only when it is 4 or lower, so a higher saved level is never lowered.
				    // Example: stored 2 becomes 4, stored 6 stays 6.
				    int MainLvl = sp.getInt("Level", 1);
				    
				    if(MainLvl <= 4){
				    	SharedPreferences.Editor e = sp.edit();
				    	e.putInt("Level", 4);
				    	e.commit();
				    }
					
				}else{
					// A wrong answer resets everything to the onCreate state, so the player builds
					// the word again.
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
					
					m_one.setText("");
					m_two.setText("");
					m_three.setText("");
					b_one.setText("Е");
					b_two.setText("Ш");
					b_three.setText("Т");
					b_four.setText("А");
					b_five.setText("О");
					b_six.setText("А");
					b_seven.setText("Н");
					b_eight.setText("К");
				}
			}
		});
		
		Button delete = (Button) findViewById(R.id.delete);
		delete.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {
				// Blocked after a correct check so the solved letters stay on screen; otherwise it
				// performs the same reset as a wrong check.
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
					
					m_one.setText("");
					m_two.setText("");
					m_three.setText("");
					b_one.setText("Е");
					b_two.setText("Ш");
					b_three.setText("Т");
					b_four.setText("А");
					b_five.setText("О");
					b_six.setText("А");
					b_seven.setText("Н");
					b_eight.setText("К");
				}
			}
		});
		
	}
	/**
	 * The other AdListener callbacks do nothing, so a failed ad load leaves the puzzle unaffected.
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
		// Shows the interstitial as soon as it loads, which can be at any moment while the puzzle
		// is in use.
		interstitialAd.show();
	}
}
