/*
 * Runs one word-puzzle level in which eight letter buttons fill five answer slots, and a check
 * button decides whether the letters were placed in the required order. All state lives in the int
 * fields: each letter flag records whether its letter is still available, has been used, or sits
 * in its one correct slot, and each slot flag records whether that slot is filled. Clicking a
 * letter fills the leftmost empty slot. Check either unlocks the next level and saves progress to
 * shared preferences, or resets the board; delete also resets the board while the level is
 * unsolved. An interstitial ad is requested on creation and shown as soon as it loads.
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
 * The activity is its own ad listener, so the load callback can show the interstitial held in the
 * field.
 */
public class Five_Six extends Activity implements AdListener  {
	/**
	 * Letter flags hold 1 while the letter is still on its button, 0 once it is placed in a wrong
	 * slot, or 10 to 50 once it is placed in its correct slot. Slot flags hold 0 when empty and 1
	 * when filled. finish becomes 1 only after a successful check.
	 */
	int finish, but_one, but_two, but_three, but_four, but_five, but_six, but_seven, but_eight, min_one, min_two, min_three, min_four, min_five;
	
	private InterstitialAd interstitialAd;
	/**
	 * Ad unit identifier passed to the interstitial constructor.
	 */
	private final String MY_PUBLISHER_ID = "ca-app-pub-0000000000000000/0000000000";	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.five_six);
		
		// The ad is requested before the buttons are wired, so it loads while the screen is being
		// set up, and onReceiveAd shows it whenever the load completes.
		interstitialAd = new InterstitialAd(Five_Six.this, MY_PUBLISHER_ID);
		interstitialAd.setAdListener(this );
		AdRequest adRequest = new AdRequest();
	
		interstitialAd.loadAd(adRequest);
				
		Button menu_back=(Button)findViewById(R.id.menu_back);	
		menu_back.setOnClickListener(new OnClickListener(){
			public void onClick(View v) {
				 // Finishing after starting the menu removes this puzzle from the back stack, and
				 // the unsaved board is discarded.
				 Intent intent = new Intent(Five_Six.this,Menu.class);
				 startActivity(intent);
				 finish();
			 } 		
		});
		
		// Captions are set in code, overriding any layout text; both reset paths below restore the
		// same eight letters and must be kept in step with these.
		final Button b_one=(Button)findViewById(R.id.b_one);
		b_one.setText("E");
		final Button b_two=(Button)findViewById(R.id.b_two);
		b_two.setText("A");
		final Button b_three=(Button)findViewById(R.id.b_three);
		b_three.setText("G");
		final Button b_four=(Button)findViewById(R.id.b_four);
		b_four.setText("Y");
		final Button b_five=(Button)findViewById(R.id.b_five);
		b_five.setText("O");
		final Button b_six=(Button)findViewById(R.id.b_six);
		b_six.setText("M");
		final Button b_seven=(Button)findViewById(R.id.b_seven);
		b_seven.setText("B");
		final Button b_eight=(Button)findViewById(R.id.b_eight);
		b_eight.setText("N");
		
		// Slot text is written only by the letter handlers and cleared only by the two reset
		// paths.
		final Button m_one=(Button)findViewById(R.id.m_one);
		final Button m_two=(Button)findViewById(R.id.m_two);
		final Button m_three=(Button)findViewById(R.id.m_three);
		final Button m_four=(Button)findViewById(R.id.m_four);
		final Button m_five=(Button)findViewById(R.id.m_five);
		
		// Every field is set on each creation and the saved bundle is not read, so a recreated
		// activity starts with a fresh board.
		finish=0;
		
		but_one=1;
		but_two=1;
		but_three=1;
		but_four=1;
		but_five=1;
		but_six=1;
		but_seven=1;
		but_eight=1;
		
		// Slots fill strictly left to right because every letter handler takes the first slot
		// whose flag is still 0.
		min_one=0;
		min_two=0;
		min_three=0;
		min_four=0;
		min_five=0;
		

		
		// A letter placed in its correct slot marks its button with a check value (10..50)
		b_one.setOnClickListener(new OnClickListener(){
			// Only an unused letter can be placed. When all five slots are full, none of the
			// branches matches and the click does nothing, so a letter is never lost.
			public void onClick(View v) {
				 if(but_one==1){
					 if(min_one==0){
					 		min_one=1;
					 		but_one=0;
					 		m_one.setText("E");
			        		b_one.setText("");		        		
			          }else if(min_two==0){
					 			min_two=1;
					 		but_one=0;
					 		m_two.setText("E");
			        		b_one.setText("");
					 }else if(min_three==0){
					 			min_three=1;
					 		but_one=0;
					 		m_three.setText("E");
			        		b_one.setText("");
					 }else if(min_four==0){
					 			min_four=1;
					 		// E is correct only here: with slots one to three filled, the click
					 		// puts E in slot four and stores 40 for the check.
					 		but_one=40;
					 		m_four.setText("E");
			        		b_one.setText("");
					 }else if(min_five==0){
						min_five=1;
					 	but_one=0;
					 	m_five.setText("E");
					 	b_one.setText("");
				}
			}
			}	 
		});		
		b_two.setOnClickListener(new OnClickListener(){
			public void onClick(View v) {
				// A has no winning branch, so placing it in any slot stores 0 and makes the check
				// fail.
				if(but_two==1){
					if(min_one==0){
				 	min_one=1;
				 	but_two=0;
				 	m_one.setText("A");
	        		b_two.setText("");		        		
	        }else if(min_two==0){
	 			min_two=1;
	 			but_two=0;
	 			m_two.setText("A");
        		b_two.setText("");
			 }else if(min_three==0){
 			min_three=1;
	 		but_two=0;
	 		m_three.setText("A");
    		b_two.setText("");
		 }else if(min_four==0){
			 min_four=1;
	 			but_two=0;
	 		m_four.setText("A");
    		b_two.setText("");
		 }else if(min_five==0){
			min_five=1;
			but_two=0;
			m_five.setText("A");
    		b_two.setText("");
		}
 }}});
		b_three.setOnClickListener(new OnClickListener(){
			    public void onClick(View v) {
			    	// Like A, G stores 0 in every slot, so it only serves as a decoy.
			    	if(but_three==1){
			    		if(min_one==0){
					 		min_one=1;
					 		but_three=0;
					 		m_one.setText("G");
			        		b_three.setText("");		        		
			        }else if(min_two==0){
					 			min_two=1;
					 		but_three=0;
					 		m_two.setText("G");
			        		b_three.setText("");
					 }else if(min_three==0){
					 			min_three=1;
					 		but_three=0;
					 		m_three.setText("G");
			        		b_three.setText("");
					 }else if(min_four==0){
						 min_four=1;
					 			but_three=0;
					 		m_four.setText("G");
			        		b_three.setText("");
					 }else if(min_five==0){
					min_five=1;
					but_three=0;
					m_five.setText("G");
		    		b_three.setText("");
				}
		 }}});
		b_four.setOnClickListener(new OnClickListener(){
			    public void onClick(View v) {
			    	// Y counts only when it fills the fifth slot, where it stores 50.
			    	if(but_four==1){
			    		if(min_one==0){
						 	min_one=1;
						 	but_four=0;
						 	m_one.setText("Y");
			        		b_four.setText("");		        		
			        }else if(min_two==0){
		 			min_two=1;
		 			but_four=0;
		 			m_two.setText("Y");
	        		b_four.setText("");
				 }else if(min_three==0){
	 			min_three=1;
		 		but_four=0;
		 		m_three.setText("Y");
        		b_four.setText("");
			 }else if(min_four==0){
				 min_four=1;
		 			but_four=0;
		 		m_four.setText("Y");
        		b_four.setText("");
			 }else if(min_five==0){
				min_five=1;
				but_four=50;
				m_five.setText("Y");
	    		b_four.setText("");
			}
	 }}});
		b_five.setOnClickListener(new OnClickListener(){
			    public void onClick(View v) {
			    	// O counts only in the second slot, where it stores 20.
			    	if(but_five==1){
			    		if(min_one==0){
						 	min_one=1;
						 	but_five=0;
						 	m_one.setText("O");
			        		b_five.setText("");		        		
			        }else if(min_two==0){
		 			min_two=1;
		 			but_five=20;
		 			m_two.setText("O");
	        		b_five.setText("");
				 }else if(min_three==0){
	 			min_three=1;
		 		but_five=0;
		 		m_three.setText("O");
        		b_five.setText("");
			 }else if(min_four==0){
				 min_four=1;
		 			but_five=0;
		 		m_four.setText("O");
        		b_five.setText("");
			 }else if(min_five==0){
				min_five=1;
				but_five=0;
				m_five.setText("O");
	    		b_five.setText("");
			}
	 }}});
		b_six.setOnClickListener(new OnClickListener(){
			    public void onClick(View v) {
			    	// M counts only in the first slot, where it stores 10, so a passing answer
			    	// must begin with M.
			    	if(but_six==1){
			    		if(min_one==0){
						 	min_one=1;
						 	but_six=10;
						 	m_one.setText("M");
			        		b_six.setText("");		        		
			        }else if(min_two==0){
		 			min_two=1;
		 			but_six=0;
		 			m_two.setText("M");
	        		b_six.setText("");
				 }else if(min_three==0){
	 			min_three=1;
		 		but_six=0;
		 		m_three.setText("M");
        		b_six.setText("");
			 }else if(min_four==0){
				 min_four=1;
		 			but_six=0;
		 		m_four.setText("M");
        		b_six.setText("");
			 }else if(min_five==0){
				min_five=1;
				but_six=0;
				m_five.setText("M");
	    		b_six.setText("");
			}
	 }}});
		b_seven.setOnClickListener(new OnClickListener(){
			    public void onClick(View v) {
			    	// B, like A and G, stores 0 wherever it lands.
			    	if(but_seven==1){
			    		if(min_one==0){
						 	min_one=1;
						 	but_seven=0;
						 	m_one.setText("B");
			        		b_seven.setText("");		        		
			        }else if(min_two==0){
		 			min_two=1;
		 			but_seven=0;
		 			m_two.setText("B");
	        		b_seven.setText("");
				 }else if(min_three==0){
	 			min_three=1;
		 		but_seven=0;
		 		m_three.setText("B");
        		b_seven.setText("");
			 }else if(min_four==0){
				 min_four=1;
		 			but_seven=0;
		 		m_four.setText("B");
        		b_seven.setText("");
			 }else if(min_five==0){
				min_five=1;
				but_seven=0;
				m_five.setText("B");
	    		b_seven.setText("");
			}
	 }}});
		b_eight.setOnClickListener(new OnClickListener(){
			    public void onClick(View v) {
			    	// N counts only in the third slot, where it stores 30.
			    	if(but_eight==1){
			    		if(min_one==0){
						 	min_one=1;
						 	but_eight=0;
						 	m_one.setText("N");
			        		b_eight.setText("");		        		
			        }else if(min_two==0){
		 			min_two=1;
		 			but_eight=0;
		 			m_two.setText("N");
	        		b_eight.setText("");
				 }else if(min_three==0){
	 			min_three=1;
		 		but_eight=30;
		 		m_three.setText("N");
        		b_eight.setText("");
			 }else if(min_four==0){
				 min_four=1;
		 			but_eight=0;
		 		m_four.setText("N");
        		b_eight.setText("");
			 }else if(min_five==0){
				min_five=1;
				but_eight=0;
				m_five.setText("N");
	    		b_eight.setText("");
			}
		 }}});
		
		Button menu_nextno=(Button)findViewById(R.id.menu_nextno);
		menu_nextno.setOnClickListener(new OnClickListener(){
			    public void onClick(View v) {
			    	// The next level opens only after a successful check has set finish; until
			    	// then this button ignores clicks.
			    	if(finish==1){
			    	Intent intent = new Intent(Five_Six.this,Five_Seven.class);
			    	startActivity(intent);
			    	finish();
			    	}
		}});	
		Button check=(Button)findViewById(R.id.check);
		check.setOnClickListener(new OnClickListener(){
			public void onClick(View v) {
				// Each flag tests one letter's check value, so the answer passes only when the
				// slots read M, O, N, E, Y in order. For example, M, O, N, Y, E leaves but_four
				// and but_one at 0, so ty and te stay false.
				boolean te=false, tm=false, to=false, tn=false, ty=false;
				if(but_six==10){tm=true;}
				if(but_five==20){to=true;}
				if(but_eight==30){tn=true;}
				if(but_one==40){te=true;}
				if(but_four==50){ty=true;}
				if(te&tm&to&tn&ty){
 							// The local name reuses check but refers to the next button, whose
 							// background changes to show that it is now active.
 							Button check=(Button)findViewById(R.id.menu_nextno);
 							check.setBackgroundResource(R.drawable.imenu_next);
 							Button img=(Button)findViewById(R.id.one_img);
 							img.setBackgroundResource(R.drawable.five_moneyok);
 							// Unlocks the next button's click handler; the delete handler also
 							// reads this value and stops resetting.
 							finish=1;
 							SharedPreferences p = getSharedPreferences("Save", MODE_PRIVATE);
 				 			
 				 			// Level defaults to 1 when nothing is saved. It is written as 47 only
 				 			// when the stored value is at most 47, so later progress is kept: a
 				 			// stored 30 becomes 47, while a stored 52 is left alone.
 				 			int level = p.getInt("Level", 1);
 				 			if(level<=47){
 				 				SharedPreferences.Editor ed = p.edit(); 
 				 				ed.putInt("Level", 47);
 				 				// commit writes synchronously and returns whether the write
 				 				// succeeded; that result is ignored here.
 				 				ed.commit();
 				 				}
 				 }else{							
 					 // A failed check wipes the whole board, returning every letter and emptying
 					 // all slots, including letters that were already correct.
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
 					m_one.setText("");
					m_two.setText("");
					m_three.setText("");
					m_four.setText("");
					m_five.setText("");
					
					b_one.setText("E");
	        		b_two.setText("A");
	        		b_three.setText("G");
	        		b_four.setText("Y");		        		
	        		b_five.setText("O");
	        		b_six.setText("M");
	        		b_seven.setText("B");
	        		b_eight.setText("N");
				}
			
			}	
		});
		
		Button delete=(Button)findViewById(R.id.delete);
		delete.setOnClickListener(new OnClickListener(){
			public void onClick(View v) {
		// Delete is ignored once the level is solved, so the finished board stays in place while
		// the next button is active; otherwise it performs the same reset as a failed check.
		if(finish!=1){							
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
		 					m_one.setText("");
							m_two.setText("");
							m_three.setText("");
							m_four.setText("");
							m_five.setText("");
							
							b_one.setText("E");
		        		b_two.setText("A");
		        		b_three.setText("G");
		        		b_four.setText("Y");		        		
		        		b_five.setText("O");
		        		b_six.setText("M");
		        		b_seven.setText("B");
		        		b_eight.setText("N");
						}
		 }
	});
	}

	/**
	 * Dismissal, load failure and leaving the app need no handling; when a load fails, no
	 * interstitial is shown and the puzzle continues.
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
	public void onReceiveAd(Ad ad) {
		// Shows the interstitial as soon as loading finishes, which can interrupt the puzzle at
		// any point after creation.
		interstitialAd.show();
	}
}
