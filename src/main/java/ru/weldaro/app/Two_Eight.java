/*
 * Runs one letter-arrangement puzzle: eight letter buttons feed five answer slots, and a check
 * button decides whether the level is solved. Each letter click fills the first empty slot, and
 * records in its but_ field that the letter is used. For some letters in some slots, it stores a
 * marker value that the check reads later. A wrong check or the delete button restores the
 * starting letters and empties the slots. A correct check sets finish to 1, which unlocks the
 * next-screen button, blocks delete and raises the saved level. An interstitial ad is requested on
 * creation and shown as soon as it arrives.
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

public class Two_Eight extends Activity implements AdListener {
	
	 private final String MY_PUBLISHER_ID = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX"; 
	  private com.google.ads.InterstitialAd interstitialAd;
	  
	  @Override
	  public void onReceiveAd(Ad arg0) {
	    // The listener is registered in onCreate before loadAd, so a finished load lands here and
	    // the ad is displayed at once, whatever the player is doing at that moment.
	    interstitialAd.show();
	   }
	  
	  /**
	   * Failures are ignored, so the puzzle works the same when no ad loads.
	   */
	  public void onFailedToReceiveAd(Ad arg0, AdRequest.ErrorCode errorCode) {
	   }

	   public void onPresentScreen(Ad arg0) {
	   }

	   public void onDismissScreen(Ad arg0) {
	   }

	   public void onLeaveApplication(Ad arg0) {
	   } 
	  
	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.two_eight);
        
        interstitialAd = new com.google.ads.InterstitialAd(this, MY_PUBLISHER_ID);
	    interstitialAd.setAdListener(this);
	    
	    AdRequest adRequest = new AdRequest();
		interstitialAd.loadAd(adRequest);
		
		Button menu_back = (Button) findViewById(R.id.menu_back);
		menu_back.setOnClickListener(new View.OnClickListener() {
    		public void onClick(View v1) {
    			// Returns to Menu and closes this screen, so any unchecked arrangement is dropped.
    			Intent intent1 = new Intent(Two_Eight.this, Menu.class);
    			startActivity(intent1);
    			finish();
    		}});
		
		// Starting letters of the eight source buttons; the check and delete handlers repeat this
		// exact sequence when resetting, so a change here must be made in all three places.
		final Button b_one =   (Button) findViewById(R.id.b_one );
		b_one.setText("E");
		final Button b_two =   (Button) findViewById(R.id.b_two );
		b_two.setText("S");
		final  Button b_three =   (Button) findViewById(R.id.b_three );
		b_three.setText("S");
		final Button b_four =   (Button) findViewById(R.id.b_four );
		b_four.setText("B");
		final Button b_five =   (Button) findViewById(R.id.b_five );
		b_five.setText("C");
		final Button b_six =   (Button) findViewById(R.id.b_six );
		b_six.setText("O");
		final Button b_seven =   (Button) findViewById(R.id.b_seven );
		b_seven.setText("K");
		final Button b_eight =   (Button) findViewById(R.id.b_eight );
		b_eight.setText("L");
		
		// Five answer slots, filled strictly left to right by the letter handlers.
		final Button m_one =   (Button) findViewById(R.id.m_one );
		final Button m_two =   (Button) findViewById(R.id.m_two );
		final Button m_three =   (Button) findViewById(R.id.m_three );
		final Button m_four =   (Button) findViewById(R.id.m_four );
		final Button m_five =   (Button) findViewById(R.id.m_five );
		
		
		// These are fields so the anonymous listeners can change them. A but_ value of 1 means the
		// letter is still available, and a min_ value of 1 means its slot is filled. finish is the
		// int field, separate from the Activity method finish() called in the listeners.
		finish =0;
		but_one = 1;
		but_two = 1;
		but_three = 1;
		but_four = 1;
		but_five = 1;
		but_six= 1;
		but_seven = 1;
		but_eight= 1;
		
		min_one = 0;
		min_two = 0;
		min_three = 0;
		min_four = 0;
		min_five = 0;
		
		
		
		b_one.setOnClickListener(new View.OnClickListener() {
    		public void onClick(View v1) {
    				
    			// A placed letter (but_one no longer 1) ignores further clicks. When all five
    			// slots are full, no branch matches, so the click changes nothing and the letter
    			// stays available.
    			if (but_one == 1){
    				
    				// The else-if chain picks the first empty slot; for example, with slots one
    				// and two filled, E goes to slot three.
    				if (min_one == 0 ){
    					min_one = 1;
    					but_one = 0;
    					m_one.setText("E");
    					b_one.setText("");
    				}
    				
    				else 
    					if (min_two == 0 ){
    	    					min_two = 1;
    	    					but_one = 0;
    	    					m_two.setText("E");
    	    					b_one.setText("");
    	    				}
    				
    				else 
    					if (min_three == 0 ){
    						min_three = 1;
    	    					but_one = 0;
    	    					m_three.setText("E");
    	    					b_one.setText("");
    	    				}
    				
    				else 
    					if (min_four == 0 ){
    						min_four = 1;
    	    					but_one = 0;
    	    					m_four.setText("E");
    	    					b_one.setText("");
    	    				}
    				
    				else 
    					if (min_five == 0 ){
    						min_five = 1;
    	    					but_one = 0;
    	    					m_five.setText("E");
    	    					b_one.setText("");
    	    				}
    				
    				
    				
    				
    			}
    			}});
		
		b_two.setOnClickListener(new View.OnClickListener() {
    		public void onClick(View v1) {
    				
    			if (but_two == 1){
    				
    				if (min_one == 0 ){
    					min_one = 1;
    					// In slots one and five this S stores 10 instead of 0. The check reads 10
    					// as this S standing in a correct position, while 0 in slots two to four
    					// still marks the letter as used.
    					but_two = 10;
    					m_one.setText("S");
    					b_two.setText("");
    				}
    				
    				else 
    					if (min_two == 0 ){
    	    					min_two = 1;
    	    					but_two = 0;
    	    					m_two.setText("S");
    	    					b_two.setText("");
    	    				}
    				
    				else 
    					if (min_three == 0 ){
    						min_three = 1;
    	    					but_two = 0;
    	    					m_three.setText("S");
    	    					b_two.setText("");
    	    				}
    				
    				else 
    					if (min_four == 0 ){
    						min_four = 1;
    	    					but_two = 0;
    	    					m_four.setText("S");
    	    					b_two.setText("");
    	    				}
    				
    				else 
    					if (min_five == 0 ){
    						min_five = 1;
    	    					but_two = 10;
    	    					m_five.setText("S");
    	    					b_two.setText("");
    	    				}
    				
    				
    				
    				
    			}
    			}});
		
		
b_three.setOnClickListener(new View.OnClickListener() {
    		public void onClick(View v1) {
    				
    			if (but_three == 1){
    				
    				if (min_one == 0 ){
    					min_one = 1;
    					// Same marker rule as the other S: 10 only in slots one and five, so
    					// either S can take either end.
    					but_three = 10;
    					m_one.setText("S");
    					b_three.setText("");
    				}
    				
    				else 
    					if (min_two == 0 ){
    	    					min_two = 1;
    	    					but_three = 0;
    	    					m_two.setText("S");
    	    					b_three.setText("");
    	    				}
    				
    				else 
    					if (min_three == 0 ){
    						min_three = 1;
    	    					but_three = 0;
    	    					m_three.setText("S");
    	    					b_three.setText("");
    	    				}
    				
    				else 
    					if (min_four == 0 ){
    						min_four = 1;
    	    					but_three = 0;
    	    					m_four.setText("S");
    	    					b_three.setText("");
    	    				}
    				
    				else 
    					if (min_five == 0 ){
    						min_five = 1;
    	    					but_three = 10;
    	    					m_five.setText("S");
    	    					b_three.setText("");
    	    				}
    				
    				
    				
    			}
    			}});

b_four.setOnClickListener(new View.OnClickListener() {
	public void onClick(View v1) {
			
		if (but_four == 1){
			
			// B never gets a marker value, and neither do E and L. Because the answer needs all
			// five slots for marked letters, placing any of these three always makes the check
			// fail.
			if (min_one == 0 ){
				min_one = 1;
				but_four = 0;
				m_one.setText("B");
				b_four.setText("");
			}
			
			else 
				if (min_two == 0 ){
					min_two = 1;
						but_four = 0;
						m_two.setText("B");
						b_four.setText("");
					}
			
			else 
				if (min_three == 0 ){
					min_three = 1;
						but_four = 0;
						m_three.setText("B");
						b_four.setText("");
					}
			
			else 
				if (min_four == 0 ){
					min_four = 1;
						but_four = 0;
						m_four.setText("B");
						b_four.setText("");
					}
			
			else 
				if (min_five == 0 ){
					min_five = 1;
						but_four = 0;
						m_five.setText("B");
						b_four.setText("");
					}
			
			
			
			
		}
		}});

b_five.setOnClickListener(new View.OnClickListener() {
	public void onClick(View v1) {
			
		if (but_five == 1){
			
			if (min_one == 0 ){
				min_one = 1;
				but_five = 0;
				m_one.setText("C");
				b_five.setText("");
			}
			
			else 
				if (min_two == 0 ){
					min_two = 1;
						but_five = 0;
						m_two.setText("C");
						b_five.setText("");
					}
			
			else 
				if (min_three == 0 ){
					min_three = 1;
						// C is marked 30 only in slot three; anywhere else it is just used (0).
						but_five = 30;
						m_three.setText("C");
						b_five.setText("");
					}
			
			else 
				if (min_four == 0 ){
					min_four = 1;
						but_five = 0;
						m_four.setText("C");
						b_five.setText("");
					}
			
			else 
				if (min_five == 0 ){
					min_five = 1;
						but_five = 0;
						m_five.setText("C");
						b_five.setText("");
					}
			
			
			
			
		}
		}});	
		
b_six.setOnClickListener(new View.OnClickListener() {
	public void onClick(View v1) {
			
		if (but_six == 1){
			
			if (min_one == 0 ){
				min_one = 1;
				but_six = 0;
				m_one.setText("O");
				b_six.setText("");
			}
			
			else 
				if (min_two == 0 ){
					min_two = 1;
						// O is marked 20 only in slot two.
						but_six = 20;
						m_two.setText("O");
						b_six.setText("");
					}
			
			else 
				if (min_three == 0 ){
					min_three = 1;
						but_six = 0;
						m_three.setText("O");
						b_six.setText("");
					}
			
			else 
				if (min_four == 0 ){
					min_four = 1;
						but_six = 0;
						m_four.setText("O");
						b_six.setText("");
					}
			
			else 
				if (min_five == 0 ){
					min_five = 1;
						but_six = 0;
						m_five.setText("O");
						b_six.setText("");
					}
			
			
			
			
		}
		}});

b_seven.setOnClickListener(new View.OnClickListener() {
	public void onClick(View v1) {
			
		if (but_seven == 1){
			
			if (min_one == 0 ){
				min_one = 1;
				but_seven = 0;
				m_one.setText("K");
				b_seven.setText("");
			}
			
			else 
				if (min_two == 0 ){
					min_two = 1;
						but_seven = 0;
						m_two.setText("K");
						b_seven.setText("");
					}
			
			else 
				if (min_three == 0 ){
					min_three = 1;
						but_seven = 0;
						m_three.setText("K");
						b_seven.setText("");
					}
			
			else 
				if (min_four == 0 ){
					min_four = 1;
						// K is marked 40 only in slot four.
						but_seven = 40;
						m_four.setText("K");
						b_seven.setText("");
					}
			
			else 
				if (min_five == 0 ){
					min_five = 1;
						but_seven = 0;
						m_five.setText("K");
						b_seven.setText("");
					}
			
			
			
			
		}
		}});

b_eight.setOnClickListener(new View.OnClickListener() {
	public void onClick(View v1) {
			
		if (but_eight == 1){
			
			if (min_one == 0 ){
				min_one = 1;
				but_eight = 0;
				m_one.setText("L");
				b_eight.setText("");
			}
			
			else 
				if (min_two == 0 ){
					min_two = 1;
						but_eight = 0;
						m_two.setText("L");
						b_eight.setText("");
					}
			
			else 
				if (min_three == 0 ){
					min_three = 1;
						but_eight = 0;
						m_three.setText("L");
						b_eight.setText("");
					}
			
			else 
				if (min_four == 0 ){
					min_four = 1;
						but_eight = 0;
						m_four.setText("L");
						b_eight.setText("");
					}
			
			else 
				if (min_five == 0 ){
					min_five = 1;
						but_eight = 0;
						m_five.setText("L");
						b_eight.setText("");
					}
			
			
			
			
		}
		}});

				
		
		Button menu_nextno = (Button) findViewById(R.id.menu_nextno); 
		menu_nextno.setOnClickListener(new View.OnClickListener() {
    		public void onClick(View v1) {
    			// Clicks are ignored until a successful check has set finish to 1.
    			if (finish == 1){
    			Intent intent1 = new Intent(Two_Eight.this, Two_Nine.class);
    			startActivity(intent1);
    			finish();
    			}
    		}});
		
		Button check = (Button) findViewById(R.id.check);
		check.setOnClickListener(new View.OnClickListener() {
    		public void onClick(View v1) {
    			
    			// the answer is right only when every letter sits in its own slot
    			int dd = 0;
    			// dd starts at 1 only if the first S is marked, and each &= keeps it 1 only while
    			// the next marker matches. Together the markers require S, O, C, K, S in slots one
    			// to five. For example, with O and C swapped, but_six and but_five are 0 and dd
    			// ends at 0; checking with empty slots also gives 0.
    			if (but_two == 10 )
    				dd = 1;
    			dd &= (but_six == 20? 1 : 0);
    			dd &= (but_five == 30? 1 : 0);
    			dd &= (but_seven == 40? 1 : 0);
    			dd &= (but_three == 10? 1 : 0);
    			
   			
   			// A wrong answer sends everything back to the starting letters so the player rebuilds
   			// from scratch; this block duplicates the delete handler's body.
   			if(dd==0){
   				
   	    		
   	    		but_one = 1;
   	    		but_two = 1;
   	    		but_three = 1;
   	    		but_four = 1;
   	    		but_five = 1;
   	    		but_six= 1;
   	    		but_seven = 1;
   	    		but_eight= 1;
   	    		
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
   	    		
   	    		b_one.setText("E");
   				b_two.setText("S");
   				b_three.setText("S");
   				b_four.setText("B");
   				b_five.setText("C");
   				b_six.setText("O");
   				b_seven.setText("K");
   				b_eight.setText("L");
    			
   				
   	    		
    			
   			}
   			
    			
    			else{
    			// Success path: the next button and the picture get new backgrounds. Then finish =
    			// 1 unlocks navigation and makes delete do nothing.
    			Button menu_next = (Button) findViewById(R.id.menu_nextno);
    			menu_next.setBackgroundResource(R.drawable.imenu_next);
    			Button one_img = (Button) findViewById(R.id.one_img);
    			one_img.setBackgroundResource(R.drawable.two_socksok);
    			finish = 1;
    			// Progress lives in the private preferences file "Save" under "Level", read as 1
    			// when absent. It is written as 19 only when the stored value is 19 or lower, so a
    			// higher stored level is never lowered. For example, 7 becomes 19, while 25 stays
    			// 25.
    			SharedPreferences settings = getSharedPreferences("Save", MODE_PRIVATE);
    	    	int level = settings.getInt("Level", 1);
    	    	if (level <= 19){
    			SharedPreferences.Editor ed = settings.edit();
    	        ed.putInt("Level", 19);
    	        ed.commit();
    	    		}
    			}
    		}});
		
		Button delete = (Button) findViewById(R.id.delete); 
		delete.setOnClickListener(new View.OnClickListener() {
    		public void onClick(View v1) {
    			// Once solved, delete does nothing, so the completed answer stays on screen.
    			if(finish != 1){
    	    		
    	    		but_one = 1;
    	    		but_two = 1;
    	    		but_three = 1;
    	    		but_four = 1;
    	    		but_five = 1;
    	    		but_six= 1;
    	    		but_seven = 1;
    	    		but_eight= 1;
    	    		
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
    	    		
    	    		b_one.setText("E");
    				b_two.setText("S");
    				b_three.setText("S");
    				b_four.setText("B");
    				b_five.setText("C");
    				b_six.setText("O");
    				b_seven.setText("K");
    				b_eight.setText("L");
    	    		
    			
    			}
    		}});
		
		
	}
	 /**
	  * Puzzle state shared by every listener; Java sets each to 0 until onCreate assigns the
	  * starting values.
	  */
	 int    finish;
	 int 	but_one;
	 int 	but_two;
	 int	but_three;
	 int	but_four;
	 int		but_five;
	 int		but_six;
	 int		but_seven;
	 int		but_eight;
	 int		min_one;
	 int		min_two;
	 int		min_three;
	 int		min_four;
	 int		min_five;
	
	 
}
