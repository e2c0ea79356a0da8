/*
 * Runs one word puzzle screen in which eight letter buttons feed three answer slots and a check
 * button tests what was placed. Shared int fields track which letters are still available and
 * which slots are taken, and placing certain letters in certain slots stores a marker value that
 * check looks for. A correct answer switches the next button's image, records the level in shared
 * preferences and sets finish, which lets the next button open the rate screen. A wrong answer, or
 * the delete button before solving, restores the start state. An interstitial ad starts loading in
 * onCreate and is shown as soon as it arrives.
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

public class Four_Five extends Activity implements AdListener {
	
    /**
     * Ad unit id handed to the InterstitialAd constructor in onCreate.
     */
    private final String MY_PUBLISHER_ID ="YOUR_INTERSTITIAL_AD_UNIT_ID";
    private InterstitialAd interstitialAd;

    
	/**
	 * Set to 1 only by a correct check. The next button opens the rate screen only when this is 1,
	 * and the delete button stops clearing the board once it is 1.
	 */
	int finish;
	/**
	 * Letter availability flags, one per letter button: 1 means the letter can still be placed,
	 * and any other value blocks it. Besides 0, three letters store a marker when put in one
	 * particular slot (but_seven 10 in slot one, but_one 20 in slot two, but_four 30 in slot
	 * three), and check reads only those markers.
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
	 * Slot flags for the answer buttons m_one to m_three: 0 is free and 1 is taken. Each letter
	 * press takes the lowest free slot, so slots always fill left to right.
	 */
	int min_one;
	int min_two;
	int min_three;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set before the findViewById calls below, or they find no views.
		setContentView(R.layout.four_five);
        
        // Create the interstitial.
        interstitialAd = new InterstitialAd(this, MY_PUBLISHER_ID);
        // Begin loading your interstitial.
        interstitialAd.setAdListener(this);
        // The ad loads asynchronously with this activity as listener, and onReceiveAd shows it the
        // moment loading completes, so it can appear over the puzzle at any point after start.
        AdRequest adRequest = new AdRequest();
        interstitialAd.loadAd(adRequest);
		
    	final Button menu_back  = (Button) findViewById(R.id.menu_back);
        menu_back.setOnClickListener(new View.OnClickListener() {
            	@Override
         	public void onClick(View v) {
		    	// Returns to the menu and finishes so this puzzle is not left on the back stack.
		    	Intent intent = new Intent(Four_Five.this, ru.weldaro.app.Menu.class);
				startActivity(intent);
				Four_Five.this.finish();
			}
		});
        
		// Letters are set in code, not in the layout, and the check and delete reset paths write
		// the same eight letters again, so a change here must be repeated there.
		final Button b_one = (Button) findViewById(R.id.b_one);
		b_one.setText("I");
		final Button b_two = (Button) findViewById(R.id.b_two);
		b_two.setText("E");
		final Button b_three = (Button) findViewById(R.id.b_three);
		b_three.setText("T");
		final Button b_four = (Button) findViewById(R.id.b_four);
		b_four.setText("G");
		final Button b_five = (Button) findViewById(R.id.b_five);
		b_five.setText("A");
		final Button b_six = (Button) findViewById(R.id.b_six);
		b_six.setText("R");
		final Button b_seven = (Button) findViewById(R.id.b_seven);
		b_seven.setText("P");
		final Button b_eight = (Button) findViewById(R.id.b_eight);
		b_eight.setText("O");
				
		final Button m_one = (Button) findViewById(R.id.m_one);
		final Button m_two = (Button) findViewById(R.id.m_two);
		final Button m_three = (Button) findViewById(R.id.m_three);
		
		// Start state: puzzle unsolved, every letter available, every slot free. The same values
		// are restored by a failed check and by delete.
		finish=0;
		but_one=1;// 1-ìîæåì íàæàòüè ó íåãî, 0 íåëüçÿ. 
		but_two=1;
		but_three=1;
		but_four=1;
		but_five=1;
		but_six=1;
		but_seven=1;
		but_eight=1;
		min_one=0;// 0-ê íåìó ìîæíî ïîäêëþ÷èòüñÿ, 1- íåëüçÿ.
		min_two=0;
		min_three=0;
	
		b_one.setOnClickListener(new View.OnClickListener() {
         	@Override
         	public void onClick(View v) {
         		// A letter already placed is ignored. Otherwise it goes to the first free slot,
         		// and with all three slots full the press does nothing.
         		if (but_one==1){
         			if (min_one==0){
         				min_one=1;
         				but_one=0;
         				m_one.setText("I");
         				b_one.setText("");
         			}
         			else if (min_two==0){
         				min_two=1;
         				but_one=20;
         				m_two.setText("I");
         				b_one.setText("");
         			}
         			else if (min_three==0){
         				min_three=1;
         				but_one=0;
         				m_three.setText("I");
         				b_one.setText("");
         			}
         		}
         	}
		});
		
		
		b_two.setOnClickListener(new View.OnClickListener() {
        	@Override
        	public void onClick(View v) {
        		// E, like T, A, R and O, stores only 0 whatever slot it lands in. Placing any of
        		// these letters therefore leaves at least one marker unset, and check fails.
        		if (but_two==1){
        			if (min_one==0){
        				min_one=1;
        				but_two=0;
        				m_one.setText("E");
        				b_two.setText("");
        			}
        			else if (min_two==0){
        				min_two=1;
        				but_two=0;
        				m_two.setText("E");
        				b_two.setText("");
        			}
        			else if (min_three==0){
        				min_three=1;
        				but_two=0;
        				m_three.setText("E");
        				b_two.setText("");
        			}
        		}
        	}
		});
		
		b_three.setOnClickListener(new View.OnClickListener() {
        	@Override
        	public void onClick(View v) {
        		if (but_three==1){
        			if (min_one==0){
        				min_one=1;
        				but_three=0;
        				m_one.setText("T");
        				b_three.setText("");
        			}
        			else if (min_two==0){
        				min_two=1;
        				but_three=0;
        				m_two.setText("T");
        				b_three.setText("");
        			}
        			else if (min_three==0){
        				min_three=1;
        				but_three=0;
        				m_three.setText("T");
        				b_three.setText("");
        			}
        		}
        	}
		});
			
		b_four.setOnClickListener(new View.OnClickListener() {
        	@Override
        	public void onClick(View v) {
        		if (but_four==1){
        			if (min_one==0){
        				min_one=1;
        				but_four=0;
        				m_one.setText("G");
        				b_four.setText("");
        			}
        			else if (min_two==0){
        				min_two=1;
        				but_four=0;
        				m_two.setText("G");
        				b_four.setText("");
        			}
        			else if (min_three==0){
        				min_three=1;
        				// 30 records G in the third slot, the value check tests on but_four.
        				but_four=30;
        				m_three.setText("G");
        				b_four.setText("");
        			}
        		}
        	}
		});
			
			
		b_five.setOnClickListener(new View.OnClickListener() {
         	@Override
         	public void onClick(View v) {
         		if (but_five==1){
         			if (min_one==0){
         				min_one=1;
         				but_five=0;
         				m_one.setText("A");
         				b_five.setText("");
         			}
         			else if (min_two==0){
         				min_two=1;
         				but_five=0;
         				m_two.setText("A");
         				b_five.setText("");
         			}
         			else if (min_three==0){
         				min_three=1;
         				but_five=0;
         				m_three.setText("A");
         				b_five.setText("");
         			}
         		}
         	}
		});
			
		b_six.setOnClickListener(new View.OnClickListener() {
         	@Override
         	public void onClick(View v) {
         		if (but_six==1){
         			if (min_one==0){
         				min_one=1;
         				but_six=0;
         				m_one.setText("R");
         				b_six.setText("");
         			}
         			else if (min_two==0){
         				min_two=1;
         				but_six=0;
         				m_two.setText("R");
         				b_six.setText("");
         			}
         			else if (min_three==0){
         				min_three=1;
         				but_six=0;
         				m_three.setText("R");
         				b_six.setText("");
         			}
         		}
         	}
		});
			
		b_seven.setOnClickListener(new View.OnClickListener() {
         	@Override
         	public void onClick(View v) {
         		if (but_seven==1){
         			if (min_one==0){
         				min_one=1;
         				// 10 records P in the first slot. Example: pressing P, then I, then G
         				// gives but_seven 10, but_one 20 and but_four 30, the only combination
         				// that passes check.
         				but_seven=10;
         				m_one.setText("P");
         				b_seven.setText("");
         			}
         			else if (min_two==0){
         				min_two=1;
         				but_seven=0;
         				m_two.setText("P");
         				b_seven.setText("");
         			}
         			else if (min_three==0){
         				min_three=1;
         				but_seven=0;
         				m_three.setText("P");
         				b_seven.setText("");
         			}
         		}
         	}
		});
			
		b_eight.setOnClickListener(new View.OnClickListener() {
         	@Override
         	public void onClick(View v) {
         		if (but_eight==1){
         			if (min_one==0){
         				min_one=1;
         				but_eight=0;
         				m_one.setText("O");
         				b_eight.setText("");
         			}
         			else if (min_two==0){
         				min_two=1;
         				but_eight=0;
         				m_two.setText("O");
         				b_eight.setText("");
         			}
         			else if (min_three==0){
         				min_three=1;
         				but_eight=0;
         				m_three.setText("O");
         				b_eight.setText("");
         			}
           		}
         	}
		});
		
        final Button menu_nextno  = (Button) findViewById(R.id.menu_nextno);
        menu_nextno.setOnClickListener(new View.OnClickListener() {
            	@Override
         	public void onClick(View v) {
            		
	    		// Does nothing until a correct check has set finish. After that it opens the rate
	    		// screen and closes this one.
	    		if (finish==1){	
	    			Intent intent = new Intent(Four_Five.this, ru.weldaro.app.Four_Five_Rate.class);
					startActivity(intent);
					Four_Five.this.finish();
	    		}
			}
		});
		
		final Button check  = (Button) findViewById(R.id.check);
		check.setOnClickListener(new View.OnClickListener() {
         	@Override
         	public void onClick(View v) {
         		
         		// Each flag is true only when its letter sits in its required slot, and all three
         		// must hold. The non-short-circuit & on booleans gives the same result as && here.
         		boolean but_1=false;
         		boolean but_2=false;
         		boolean but_3=false;
         		
         		if (but_one==20)but_1=true;
         		if (but_four==30)but_2=true;
         		if (but_seven==10)but_3=true;
         		
         		if (but_1&but_2&but_3){
         			Button menu_nextno  = (Button) findViewById(R.id.menu_nextno);
         			menu_nextno.setBackgroundResource(R.drawable.imenu_next);
         			
         			Button one_img  = (Button) findViewById(R.id.one_img);
         			one_img.setBackgroundResource(R.drawable.four_pigok);
         			
         			finish=1;
         			// Progress is stored under Level in the Save preferences, with 1 as the
         			// default. It is raised to 36 only when the stored value is 36 or lower, so a
         			// later level is never lowered: stored 20 becomes 36, while stored 40 stays
         			// 40.
         			SharedPreferences save1 = getSharedPreferences("Save", MODE_PRIVATE);
         			int levelis = save1.getInt("Level", 1);
         			if (levelis<=36){
    					SharedPreferences.Editor ed = save1.edit();
    					ed.putInt("Level", 36);
    					ed.commit();				
         			}
    				
         		}
         		else{
         			// Wrong answer: restores the start state from onCreate and the original
         			// letters, so the player retries from empty slots.
         			but_one=1;// 1-ìîæåì íàæàòüè ó íåãî, 0 íåëüçÿ. 
         			but_two=1;
         			but_three=1;
         			but_four=1;
         			but_five=1;
         			but_six=1;
         			but_seven=1;
         			but_eight=1;
         			min_one=0;// 0-ê íåìó ìîæíî ïîäêëþ÷èòüñÿ, 1- íåëüçÿ.
         			min_two=0;
         			min_three=0;
         			
         			m_one.setText("");
         			m_two.setText("");
         			m_three.setText("");
         			b_one.setText("I");
         			b_two.setText("E");
         			b_three.setText("T");
         			b_four.setText("G");
         			b_five.setText("A");
         			b_six.setText("R");
         			b_seven.setText("P");
         			b_eight.setText("O");
         		}
			}
		});
		
		final Button delete  = (Button) findViewById(R.id.delete);
		delete.setOnClickListener(new View.OnClickListener() {
         	@Override
         	public void onClick(View v) {
         		
         		// Clears the slots only while the puzzle is unsolved. After a correct check,
         		// finish is 1 and the solved board is left as it is.
         		if (finish!=1){
         			but_one=1;// 1-ìîæåì íàæàòüè ó íåãî, 0 íåëüçÿ. 
         			but_two=1;
         			but_three=1;
         			but_four=1;
         			but_five=1;
         			but_six=1;
         			but_seven=1;
         			but_eight=1;
         			min_one=0;// 0-ê íåìó ìîæíî ïîäêëþ÷èòüñÿ, 1- íåëüçÿ.
         			min_two=0;
         			min_three=0;
         			
         			m_one.setText("");
         			m_two.setText("");
         			m_three.setText("");
         			b_one.setText("I");
         			b_two.setText("E");
         			b_three.setText("T");
         			b_four.setText("G");
         			b_five.setText("A");
         			b_six.setText("R");
         			b_seven.setText("P");
         			b_eight.setText("O");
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
    public void onReceiveAd(Ad ad) {
        // Shows the interstitial as soon as it has loaded. The other listener callbacks above do
        // nothing.
        interstitialAd.show();
    } 
}
