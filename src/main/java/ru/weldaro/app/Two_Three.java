/*
 * Runs a letter puzzle screen where tapping letter buttons fills three answer slots in order, and
 * a check button either unlocks the next screen or clears the attempt. All listeners are set up in
 * onCreate and share the per-button flags, the slot flags and finish. Letter taps write these
 * flags, check reads them, delete resets them, and the next button only acts once check has set
 * finish. An interstitial ad is requested on creation and shown from the listener callback once it
 * arrives.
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
 * Registers itself as the ad listener, so the AdListener callbacks at the end run for the
 * interstitial created in onCreate.
 */
public class Two_Three extends Activity implements AdListener{
	
	private InterstitialAd interstitialAd;
	
	private final String MY_PUBLISHER_ID = "YOUR_AD_UNIT_ID";

	/**
	 * One flag per letter button: 1 means the letter is still available, and any other value means
	 * it has been placed. 10, 20 and 30 also mark a letter placed in the slot the check expects.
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
	 * One flag per answer slot, 0 when empty and 1 when filled; letters fill the first slot still
	 * at 0.
	 */
	int min_one;
	int min_two;
	int min_three;
	
	/**
	 * Set to 1 only by a successful check, and the next and delete buttons test it.
	 */
	int finish;
	
	

	 @Override
	    protected void onCreate(Bundle savedInstanceState) {
	        super.onCreate(savedInstanceState);
	        setContentView(R.layout.two_three);
	        
	        interstitialAd = new InterstitialAd(this, MY_PUBLISHER_ID);
			interstitialAd.setAdListener(this);

			// загрузка запроса на объявление
			AdRequest adRequest = new AdRequest();
	        
	        // Loading is asynchronous; the ad is shown from onReceiveAd, not here.
	        interstitialAd.loadAd(adRequest);
	        
	        Button menu_back=(Button)findViewById(R.id.menu_back);
	        // Returns to Menu and finishes this activity so back navigation does not return to the
	        // puzzle.
	        menu_back.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					Intent intent = new Intent(Two_Three.this, Menu.class);
					startActivity(intent);
					finish();
				}
			});
	        
	        // The letters shown here must match the ones restored by both reset blocks below,
	        // which repeat them by hand.
	        final Button b_one=(Button)findViewById(R.id.b_one);
	        b_one.setText("T");
	        final Button b_two=(Button)findViewById(R.id.b_two);
	        b_two.setText("D");
	        final Button b_three=(Button)findViewById(R.id.b_three);
	        b_three.setText("L");
	        final Button b_four=(Button)findViewById(R.id.b_four);
	        b_four.setText("G");
	        final Button b_five=(Button)findViewById(R.id.b_five);
	        b_five.setText("S");
	        final Button b_six=(Button)findViewById(R.id.b_six);
	        b_six.setText("K");
	        final Button b_seven=(Button)findViewById(R.id.b_seven);
	        b_seven.setText("E");
	        final Button b_eight=(Button)findViewById(R.id.b_eight);
	        b_eight.setText("O");
	        
	        final Button m_one=(Button)findViewById(R.id.m_one);
	        final Button m_two=(Button)findViewById(R.id.m_two);
	        final Button m_three=(Button)findViewById(R.id.m_three);
	        
	        
	        // Starting state: nothing solved, every letter available, every slot empty.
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
	    	
	    	
	    	
	    	// Each letter listener has the same shape: if its flag is 1, the letter goes into the
	    	// first empty slot, the button text is cleared, and the flag leaves 1 so later taps do
	    	// nothing. With all three slots full, the tap changes nothing.
	    	b_one.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					if (but_one==1)
					{
					if (min_one==0){min_one=1; but_one=0;m_one.setText("T");b_one.setText("");}
					else {
					if (min_two==0){min_two=1; but_one=0;m_two.setText("T");b_one.setText("");}
					else {
					if (min_three==0){min_three=1; but_one=0;m_three.setText("T");b_one.setText("");}
					}
					}
					}
				}
			});
	    	b_two.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					if (but_two==1)
					{
					// D placed in slot one gets the marker 10 instead of 0. If D lands in slot two
					// or three it gets 0, so the check cannot pass.
					if (min_one==0){min_one=1; but_two=10;m_one.setText("D");b_two.setText("");}
					else {
					if (min_two==0){min_two=1; but_two=0;m_two.setText("D");b_two.setText("");}
					else {
					if (min_three==0){min_three=1; but_two=0;m_three.setText("D");b_two.setText("");}
					}
					}
					}
				}
			});
	    	b_three.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					if (but_three==1)
					{
					if (min_one==0){min_one=1; but_three=0;m_one.setText("L");b_three.setText("");}
					else {
					if (min_two==0){min_two=1; but_three=0;m_two.setText("L");b_three.setText("");}
					else {
					if (min_three==0){min_three=1; but_three=0;m_three.setText("L");b_three.setText("");}
					}
					}
					}
				}
			});
	    	b_four.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					if (but_four==1)
					{
					if (min_one==0){min_one=1; but_four=0;m_one.setText("G");b_four.setText("");}
					else {
					if (min_two==0){min_two=1; but_four=0;m_two.setText("G");b_four.setText("");}
					else {
					// G is marked 30 only when it fills slot three.
					if (min_three==0){min_three=1; but_four=30;m_three.setText("G");b_four.setText("");}
					}
					}
					}
				}
			});
	    	b_five.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					if (but_five==1)
					{
					if (min_one==0){min_one=1; but_five=0;m_one.setText("S");b_five.setText("");}
					else {
					if (min_two==0){min_two=1; but_five=0;m_two.setText("S");b_five.setText("");}
					else {
					if (min_three==0){min_three=1; but_five=0;m_three.setText("S");b_five.setText("");}
					}
					}
					}
				}
			});
	    	b_six.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					if (but_six==1)
					{
					if (min_one==0){min_one=1; but_six=0;m_one.setText("K");b_six.setText("");}
					else {
					if (min_two==0){min_two=1; but_six=0;m_two.setText("K");b_six.setText("");}
					else {
					if (min_three==0){min_three=1; but_six=0;m_three.setText("K");b_six.setText("");}
					}
					}
					}
				}
			});
	    	b_seven.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					if (but_seven==1)
					{
					if (min_one==0){min_one=1; but_seven=0;m_one.setText("E");b_seven.setText("");}
					else {
					if (min_two==0){min_two=1; but_seven=0;m_two.setText("E");b_seven.setText("");}
					else {
					if (min_three==0){min_three=1; but_seven=0;m_three.setText("E");b_seven.setText("");}
					}
					}
					}
				}
			});
	    	b_eight.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					if (but_eight==1)
					{
					if (min_one==0){min_one=1; but_eight=0;m_one.setText("O");b_eight.setText("");}
					else {
					// O is marked 20 only when it fills slot two.
					if (min_two==0){min_two=1; but_eight=20;m_two.setText("O");b_eight.setText("");}
					else {
					if (min_three==0){min_three=1; but_eight=0;m_three.setText("O");b_eight.setText("");}
					}
					}
					}
				}
			});
	        
	        
	        Button menu_nextno=(Button)findViewById(R.id.menu_nextno);
	        // Ignored until a check has passed; then it opens Two_Four and finishes this activity.
	        menu_nextno.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					if (finish==1)
					{
	        	Intent intent = new Intent(Two_Three.this, Two_Four.class);
				startActivity(intent);
				finish();
					}
						}
			});
	        
	        
	        Button check=(Button)findViewById(R.id.check);
	        check.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					int gone=0;
					// All three markers must be present, which only happens with D in slot one, O
					// in slot two and G in slot three. For example, tapping O, D, G leaves
					// but_eight at 0 and but_two at 0, so gone stays 0 and the board resets.
					if ((but_two==10)&(but_eight==20)&(but_four==30)) {gone=1;}
					if (gone==1)
					{
	        	Button menu_nextno=(Button)findViewById(R.id.menu_nextno);
	        	menu_nextno.setBackgroundResource(R.drawable.imenu_next);
	        	Button one_img=(Button)findViewById(R.id.one_img);
	        	one_img.setBackgroundResource(R.drawable.two_dogok);
	        	finish=1;
	        	// Progress is kept in the private "Save" preferences under "Level", with 1 as the
	        	// value when nothing is stored yet.
	        	SharedPreferences saves=getSharedPreferences("Save",MODE_PRIVATE);
				int level=saves.getInt("Level",1);
				
				// Raises the stored level to 14 but never lowers it: a stored 20 is left alone,
				// while a stored 3 becomes 14.
				if (level<=14)
				{
					SharedPreferences.Editor ed=saves.edit();
					ed.putInt("Level",14);
					ed.commit();
				}
					}
					else {
						// A wrong answer clears every flag, empties the slots and puts the letters
						// back, just as delete does.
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
				        
				        m_one.setText("");
				        m_two.setText("");
				        m_three.setText("");
				    	
				    	b_one.setText("T");
				    	b_two.setText("D");
				    	b_three.setText("L");
				    	b_four.setText("G");
				    	b_five.setText("S");
				    	b_six.setText("K");
				    	b_seven.setText("E");
				    	b_eight.setText("O");
					}
						}
			});
	        
	        
	        Button delete=(Button)findViewById(R.id.delete);
	        delete.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					// Once solved, the board is frozen so the correct answer cannot be cleared.
					if (finish!=1)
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
				        
				        m_one.setText("");
				        m_two.setText("");
				        m_three.setText("");
				    	
				    	b_one.setText("T");
				    	b_two.setText("D");
				    	b_three.setText("L");
				    	b_four.setText("G");
				    	b_five.setText("S");
				    	b_six.setText("K");
				    	b_seven.setText("E");
				    	b_eight.setText("O");
					}
					
					
				}
			});
	        }
	 
	 // Обработчик событий для рекламного AdMob
	 @Override
		public void onDismissScreen(Ad arg0) {
		}

		/**
		 * The remaining ad callbacks are empty, so a failed or dismissed ad does not change the
		 * puzzle.
		 */
		@Override
		public void onFailedToReceiveAd(Ad arg0, AdRequest.ErrorCode arg1) {
			// is called when an ad is failed to recive (if e.g. no ads to show atm)
		}

		@Override
		public void onLeaveApplication(Ad arg0) {
			// is called when a user leaves the app to open another app, e.g. clicking on an ad
		}

		@Override
		public void onPresentScreen(Ad arg0) {
			// is called when a ad is clicked to present the landing page
		}

		/**
		 * Shows the interstitial as soon as it has loaded, at whatever point the player has
		 * reached.
		 */
		@Override
		public void onReceiveAd(Ad ad) {
			// поступило рекламное событие // просто показывает ADV
			interstitialAd.show();
		}
}
