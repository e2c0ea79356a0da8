/*
 * Runs one letter puzzle. onCreate gives eight letter buttons fixed letters. Each letter press
 * moves that letter into the first empty one of five answer slots, which the min_ flags track. The
 * letter's but_ value records whether it can still be pressed and whether it landed in its target
 * slot. The check handler reads those values: a right answer unlocks the next-puzzle button, swaps
 * the picture and raises the saved "Level", and a wrong one runs the delete handler, which
 * restores the starting state. An interstitial ad is requested on create and shown as soon as it
 * loads.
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
 * One puzzle screen: eight letter buttons fill five answer slots left to right, and the check
 * button accepts MOPED or resets the arrangement. The activity also listens for its own
 * interstitial ad.
 */
public class Two_Nine extends Activity implements AdListener {
	
	 /**
	  * Ad unit id passed to the interstitial constructor in onCreate.
	  */
	 private final String MY_PUBLISHER_ID = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX"; 
	  /**
	   * Assigned in onCreate before loadAd is called, which is what lets onReceiveAd below reach
	   * it.
	   */
	  private com.google.ads.InterstitialAd interstitialAd;
	  
	  @Override
	  public void onReceiveAd(Ad arg0) {
	    // Shows the interstitial as soon as loading finishes, whatever the player is doing on the
	    // puzzle at that moment.
	    interstitialAd.show();
	   }
	  
	  /**
	   * A failed load is ignored: there is no retry, and the puzzle works the same without the ad.
	   */
	  public void onFailedToReceiveAd(Ad arg0, AdRequest.ErrorCode errorCode) {
	   }

	   /**
	    * Presenting, dismissing and leaving the app need no handling, and none of these callbacks
	    * touch the puzzle fields.
	    */
	   public void onPresentScreen(Ad arg0) {
	   }

	   public void onDismissScreen(Ad arg0) {
	   }

	   public void onLeaveApplication(Ad arg0) {
	   } 
	  
	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below, or every lookup would return
        // null.
        setContentView(R.layout.two_nine);
        
        interstitialAd = new com.google.ads.InterstitialAd(this, MY_PUBLISHER_ID);
	    // Registers this activity for the ad callbacks above before the request is started.
	    interstitialAd.setAdListener(this);
	    
	    AdRequest adRequest = new AdRequest();
		// The result arrives later, through onReceiveAd or onFailedToReceiveAd.
		interstitialAd.loadAd(adRequest);
		
		Button menu_back = (Button) findViewById(R.id.menu_back);
		menu_back.setOnClickListener(new View.OnClickListener() {
    		public void onClick(View v1) {
    			// Back goes to the menu and finishes this screen, dropping the current
    			// arrangement; nothing about the puzzle is saved here.
    			Intent intent1 = new Intent(Two_Nine.this, Menu.class);
    			startActivity(intent1);
    			finish();
    		}});
		
		// These starting letters must stay identical to the ones restored in the check and delete
		// handlers.
		final Button b_one =   (Button) findViewById(R.id.b_one );
		b_one.setText("T");
		final Button b_two =   (Button) findViewById(R.id.b_two );
		b_two.setText("M");
		final Button b_three =   (Button) findViewById(R.id.b_three );
		b_three.setText("E");
		final Button b_four =   (Button) findViewById(R.id.b_four );
		b_four.setText("A");
		final Button b_five =   (Button) findViewById(R.id.b_five );
		b_five.setText("D");
		final Button b_six =   (Button) findViewById(R.id.b_six );
		b_six.setText("O");
		final Button b_seven =   (Button) findViewById(R.id.b_seven );
		b_seven.setText("R");
		final Button b_eight =   (Button) findViewById(R.id.b_eight );
		b_eight.setText("P");
		
		final Button m_one =   (Button) findViewById(R.id.m_one );
		final Button m_two =   (Button) findViewById(R.id.m_two );
		final Button m_three =   (Button) findViewById(R.id.m_three );
		final Button m_four =   (Button) findViewById(R.id.m_four );
		final Button m_five =   (Button) findViewById(R.id.m_five );
		
		// This int field is separate from the Activity's finish() method, because Java keeps field
		// and method names apart. 0 means unsolved, and only the check handler sets it to 1.
		finish =0;
		// 1 means the letter is still on its button and can be placed. 0, 10, 20, 30, 40 or 50
		// mean it has been used, so its handler ignores further presses.
		but_one = 1;
		but_two = 1;
		but_three = 1;
		but_four = 1;
		but_five = 1;
		but_six = 1;
		but_seven = 1;
		but_eight = 1;
		
		// Slot flags: 0 is empty, 1 is filled. Slots fill strictly left to right because every
		// letter handler tests them in that order.
		min_one = 0;
		min_two = 0;
		min_three = 0;
		min_four = 0;
		min_five = 0;
		
		// A letter button acts only while its but_ value is 1. The letters of MOPED store a code
		// (10 to 50) when they land in their own slot; every other placement stores 0.
		b_one.setOnClickListener(new View.OnClickListener() {
    		public void onClick(View v1) {
    			
    			// Fills the first empty slot. T belongs to no slot of MOPED, so every branch
    			// stores 0. With all five slots full no branch runs, and the letter stays on its
    			// button with but_one still 1.
    			if (but_one == 1){
    				if (min_one == 0 ){
    					min_one = 1;
    					but_one = 0;
    					m_one.setText("T");
    					b_one.setText("");
    				}
    				else if (min_two == 0 ){
    					min_two = 1;
    					but_one = 0;
    					m_two.setText("T");
    					b_one.setText("");
    				}
    				else if (min_three == 0 ){
    					min_three = 1;
    					but_one = 0;
    					m_three.setText("T");
    					b_one.setText("");
    				}
    				else if (min_four == 0 ){
    					min_four = 1;
    					but_one = 0;
    					m_four.setText("T");
    					b_one.setText("");
    				}
    				else if (min_five == 0 ){
    					min_five = 1;
    					but_one = 0;
    					m_five.setText("T");
    					b_one.setText("");
    				}
    			}
    			}});
		
		b_two.setOnClickListener(new View.OnClickListener() {
    		public void onClick(View v1) {
    			
    			if (but_two == 1){
    				if (min_one == 0 ){
    					min_one = 1;
    					// M in slot 1 stores 10, a code the check handler looks for. M in any
    					// other slot stores 0, which makes the answer fail.
    					but_two = 10;
    					m_one.setText("M");
    					b_two.setText("");
    				}
    				else if (min_two == 0 ){
    					min_two = 1;
    					but_two = 0;
    					m_two.setText("M");
    					b_two.setText("");
    				}
    				else if (min_three == 0 ){
    					min_three = 1;
    					but_two = 0;
    					m_three.setText("M");
    					b_two.setText("");
    				}
    				else if (min_four == 0 ){
    					min_four = 1;
    					but_two = 0;
    					m_four.setText("M");
    					b_two.setText("");
    				}
    				else if (min_five == 0 ){
    					min_five = 1;
    					but_two = 0;
    					m_five.setText("M");
    					b_two.setText("");
    				}
    			}
    			}});
		
		b_three.setOnClickListener(new View.OnClickListener() {
    		public void onClick(View v1) {
    			
    			if (but_three == 1){
    				if (min_one == 0 ){
    					min_one = 1;
    					but_three = 0;
    					m_one.setText("E");
    					b_three.setText("");
    				}
    				else if (min_two == 0 ){
    					min_two = 1;
    					but_three = 0;
    					m_two.setText("E");
    					b_three.setText("");
    				}
    				else if (min_three == 0 ){
    					min_three = 1;
    					but_three = 0;
    					m_three.setText("E");
    					b_three.setText("");
    				}
    				else if (min_four == 0 ){
    					min_four = 1;
    					// E counts only in slot 4, stored as 40.
    					but_three = 40;
    					m_four.setText("E");
    					b_three.setText("");
    				}
    				else if (min_five == 0 ){
    					min_five = 1;
    					but_three = 0;
    					m_five.setText("E");
    					b_three.setText("");
    				}
    			}
    			}});
		
		b_four.setOnClickListener(new View.OnClickListener() {
    		public void onClick(View v1) {
    			
    			// A, like T and R, matches no slot, so any placement stores 0 and takes a slot
    			// that a letter of MOPED needs.
    			if (but_four == 1){
    				if (min_one == 0 ){
    					min_one = 1;
    					but_four = 0;
    					m_one.setText("A");
    					b_four.setText("");
    				}
    				else if (min_two == 0 ){
    					min_two = 1;
    					but_four = 0;
    					m_two.setText("A");
    					b_four.setText("");
    				}
    				else if (min_three == 0 ){
    					min_three = 1;
    					but_four = 0;
    					m_three.setText("A");
    					b_four.setText("");
    				}
    				else if (min_four == 0 ){
    					min_four = 1;
    					but_four = 0;
    					m_four.setText("A");
    					b_four.setText("");
    				}
    				else if (min_five == 0 ){
    					min_five = 1;
    					but_four = 0;
    					m_five.setText("A");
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
    					m_one.setText("D");
    					b_five.setText("");
    				}
    				else if (min_two == 0 ){
    					min_two = 1;
    					but_five = 0;
    					m_two.setText("D");
    					b_five.setText("");
    				}
    				else if (min_three == 0 ){
    					min_three = 1;
    					but_five = 0;
    					m_three.setText("D");
    					b_five.setText("");
    				}
    				else if (min_four == 0 ){
    					min_four = 1;
    					but_five = 0;
    					m_four.setText("D");
    					b_five.setText("");
    				}
    				else if (min_five == 0 ){
    					min_five = 1;
    					// D counts only in slot 5, stored as 50.
    					but_five = 50;
    					m_five.setText("D");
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
    				else if (min_two == 0 ){
    					min_two = 1;
    					// O counts only in slot 2, stored as 20.
    					but_six = 20;
    					m_two.setText("O");
    					b_six.setText("");
    				}
    				else if (min_three == 0 ){
    					min_three = 1;
    					but_six = 0;
    					m_three.setText("O");
    					b_six.setText("");
    				}
    				else if (min_four == 0 ){
    					min_four = 1;
    					but_six = 0;
    					m_four.setText("O");
    					b_six.setText("");
    				}
    				else if (min_five == 0 ){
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
    					m_one.setText("R");
    					b_seven.setText("");
    				}
    				else if (min_two == 0 ){
    					min_two = 1;
    					but_seven = 0;
    					m_two.setText("R");
    					b_seven.setText("");
    				}
    				else if (min_three == 0 ){
    					min_three = 1;
    					but_seven = 0;
    					m_three.setText("R");
    					b_seven.setText("");
    				}
    				else if (min_four == 0 ){
    					min_four = 1;
    					but_seven = 0;
    					m_four.setText("R");
    					b_seven.setText("");
    				}
    				else if (min_five == 0 ){
    					min_five = 1;
    					but_seven = 0;
    					m_five.setText("R");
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
    					m_one.setText("P");
    					b_eight.setText("");
    				}
    				else if (min_two == 0 ){
    					min_two = 1;
    					but_eight = 0;
    					m_two.setText("P");
    					b_eight.setText("");
    				}
    				else if (min_three == 0 ){
    					min_three = 1;
    					// P counts only in slot 3, stored as 30.
    					but_eight = 30;
    					m_three.setText("P");
    					b_eight.setText("");
    				}
    				else if (min_four == 0 ){
    					min_four = 1;
    					but_eight = 0;
    					m_four.setText("P");
    					b_eight.setText("");
    				}
    				else if (min_five == 0 ){
    					min_five = 1;
    					but_eight = 0;
    					m_five.setText("P");
    					b_eight.setText("");
    				}
    			}
    			}});
		
		Button menu_nextno = (Button) findViewById(R.id.menu_nextno); 
		menu_nextno.setOnClickListener(new View.OnClickListener() {
    		public void onClick(View v1) {
    			// Moving on is allowed only after a correct check.
    			if (finish == 1){
    			// Goes on to the next puzzle and closes this one.
    			Intent intent1 = new Intent(Two_Nine.this, Two_Ten.class);
    			startActivity(intent1);
    			finish();
    			}
    		}});
		
		Button check = (Button) findViewById(R.id.check);
		check.setOnClickListener(new View.OnClickListener() {
    		public void onClick(View v1) {
    			
    			// the answer is right only when every letter of MOPED sits in its own slot
    			int dd = 0;
    			// Example: pressing M, O, P, E, D in that order fills slots 1 to 5 with codes 10,
    			// 20, 30, 40, 50, so dd stays 1. Pressing O first puts it in slot 1 with 0, and dd
    			// ends at 0. The &= chain keeps dd at 0 once any code is missing.
    			if (but_two == 10 )
    				dd = 1;
    			dd &= (but_six == 20? 1 : 0);
    			dd &= (but_eight == 30? 1 : 0);
    			dd &= (but_three == 40? 1 : 0);
    			dd &= (but_five == 50? 1 : 0);
    			
   			// A wrong answer clears every slot and restores all letters, as the delete button
   			// does.
   			if(dd==0){
   				// performClick runs the delete listener directly. finish is still 0 here, so its
   				// reset does take place.
   				findViewById(R.id.delete).performClick();
   			}
    			else{
    			Button menu_next = (Button) findViewById(R.id.menu_nextno);
    			// Swaps in the active next-button art and the solved picture.
    			menu_next.setBackgroundResource(R.drawable.imenu_next);
    			Button one_img = (Button) findViewById(R.id.one_img);
    			one_img.setBackgroundResource(R.drawable.two_mopedok);
    			// Setting finish to 1 enables the next button and makes delete do nothing from now
    			// on.
    			finish = 1;
    			SharedPreferences settings = getSharedPreferences("Save", MODE_PRIVATE);
    	    	// A missing key reads as 1, which is at most 20, so a first solve stores 20.
    	    	int level = settings.getInt("Level", 1);
    	    	// 20 is written only when the stored value is at most 20, so a higher saved
    	    	// "Level" is never lowered.
    	    	if (level <= 20){
    			SharedPreferences.Editor ed = settings.edit();
    	        ed.putInt("Level", 20);
    	        // commit writes synchronously, so the stored level is in place before the player
    	        // moves on.
    	        ed.commit();
    	    		}
    			}
    		}});
		
		Button delete = (Button) findViewById(R.id.delete); 
		delete.setOnClickListener(new View.OnClickListener() {
    		public void onClick(View v1) {
    			// Once solved, delete is ignored so the finished arrangement stays on screen.
    			if(finish != 1){
    	    		// Restores the onCreate state: every letter can be placed, every slot is
    	    		// empty, and each button gets its letter back.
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
    	    		b_one.setText("T");
    	    		b_two.setText("M");
    	    		b_three.setText("E");
    	    		b_four.setText("A");
    	    		b_five.setText("D");
    	    		b_six.setText("O");
    	    		b_seven.setText("R");
    	    		b_eight.setText("P");
    			}
    		}});
		
	}
	 /**
	  * Instance fields rather than locals, because the anonymous click listeners both read and
	  * reassign them.
	  */
	 int    finish;
	 /**
	  * The but_ fields follow the button order b_one to b_eight. The min_ fields follow the slot
	  * order m_one to m_five.
	  */
	 int		but_one;
	 int		but_two;
	 int		but_three;
	 int		but_four;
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
