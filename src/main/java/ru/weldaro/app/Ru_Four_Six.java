/*
 * Runs one letter-arrangement puzzle screen. Eight letter buttons can each be moved once into the
 * first free of three slot buttons, and int fields track which letters are still available and
 * which slots are filled. Placing b_four's letter in slot one, b_five's in slot two or b_eight's
 * in slot three stores a marker value (10, 20 or 30) instead of 0, and the check button succeeds
 * only when all three markers are present. Success unlocks the next-screen button and raises the
 * saved level to at least 37; a failed check, like the delete button before success, restores the
 * starting board. An interstitial ad is requested on creation and shown as soon as it arrives.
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
 * Registers itself as the ad listener, so the ad callbacks at the end of the class come to this
 * activity.
 */
public class Ru_Four_Six extends Activity implements AdListener {
	private InterstitialAd interstitialAd;
	private final String MY_PUBLISHER_ID = "ca-app-pub-0000000000000000/0000000000";
	
	/**
	 * Set to 1 only by a successful check. While it is 1, menu_nextno navigates and delete does
	 * nothing; nothing in this activity sets it back to 0.
	 */
	int finish;
	/**
	 * 1 while the matching letter button still shows its letter and can be picked, 0 after the
	 * letter is moved to a slot. but_four, but_five and but_eight may instead hold 10, 20 or 30;
	 * these also block a second pick, because the handlers test for exactly 1.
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
	 * 1 once the first, second or third slot holds a letter. Letters always fill the lowest empty
	 * slot, so when all three are 1, further letter taps do nothing.
	 */
	int min_one;
	int min_two;
	int min_three;
	
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ru_four_six);
		   
		// Create the interstitial.
	    interstitialAd = new InterstitialAd(this, MY_PUBLISHER_ID);
	    // The listener is set before loadAd so that the load result is delivered to this
	    // activity's callbacks.
	    interstitialAd.setAdListener(this);

	    // Create ad request.
	    AdRequest adRequest = new AdRequest();

	    // Begin loading your interstitial.
	    interstitialAd.loadAd(adRequest);	
	    
		// Opens Menu and finishes this activity, so this screen is not left on the back stack.
		Button menu_back = (Button)findViewById(R.id.menu_back);
		menu_back.setOnClickListener(new View.OnClickListener() {   	        	  
     	 @Override
     		public void onClick(View v) {
     			Intent intent = new Intent(Ru_Four_Six.this, Menu.class);
     			startActivity(intent);
     			Ru_Four_Six.this.finish();
     		}
     	});
		
		// The starting letters are set in code rather than in the layout, so both reset branches
		// below must write the same letters to the same buttons.
		final Button b_one = (Button)findViewById(R.id.b_one);
		b_one.setText("В");
		final Button b_two = (Button)findViewById(R.id.b_two);
		b_two.setText("К");
		final Button b_three = (Button)findViewById(R.id.b_three);
		b_three.setText("А");
		final Button b_four = (Button) findViewById(R.id.b_four);
		b_four.setText("Е");
		final Button b_five = (Button)findViewById(R.id.b_five);
		b_five.setText("Л");
		final Button b_six = (Button) findViewById(R.id.b_six);
		b_six.setText("Д");
		final Button b_seven = (Button) findViewById(R.id.b_seven);
		b_seven.setText("Р");
		final Button b_eight = (Button) findViewById(R.id.b_eight);
		b_eight.setText("Ь");
		final Button m_one = (Button)findViewById(R.id.m_one);
		final Button m_two = (Button)findViewById(R.id.m_two);
		final Button m_three = (Button)findViewById(R.id.m_three);
		
		// Fresh board: all letters available, all slots empty, puzzle unsolved.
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
		
		b_one.setOnClickListener(new View.OnClickListener() {   	        	  
         	 @Override
         		public void onClick(View v) {
         			// Every letter handler follows this pattern. It ignores the tap unless the
         			// letter is still available, puts the letter in the lowest empty slot, blanks
         			// the letter button and marks it used. When all slots are full, the tap
         			// changes nothing.
         			if(but_one==1){       			
     	    			if(min_one==0){
     	    				min_one = 1;
     	    				but_one = 0;
     	    				m_one.setText("В");
     	    				b_one.setText("");  
     	    			}else if(min_two==0){
     	    				min_two = 1;
     	    				but_one = 0;
     	    				m_two.setText("В");
     	    				b_one.setText("");
     	    			}else if(min_three==0){
     	    				min_three = 1;
     	    				but_one = 0;
     	    				m_three.setText("В");
     	    				b_one.setText("");
     	    				     	    				     	    				
     	    			}
     	    		}
    			
         		}
        	});
		b_two.setOnClickListener(new View.OnClickListener() {   	        	  
	      	 @Override
	      		public void onClick(View v) {
	      			if(but_two==1){       			
	  	    			if(min_one==0){
	  	    				min_one = 1;
	  	    				but_two = 0;
	  	    				m_one.setText("К");
	  	    				b_two.setText("");  	    
	  	    			}else if(min_two==0){
	  	    				min_two = 1;
	  	    				but_two = 0;
	  	    				m_two.setText("К");
	  	    				b_two.setText("");
	  	    			}else if(min_three==0){
	  	    				min_three = 1;
	  	    				but_two = 0;
	  	    				m_three.setText("К");
	  	    				b_two.setText("");
	  	    			}
	  	    		}
	      		}
	     	});
		b_three.setOnClickListener(new View.OnClickListener() {   	        	  
	      	 @Override
	      		public void onClick(View v) {
	      			if(but_three==1){       			
	  	    			if(min_one==0){
	  	    				min_one = 1;
	  	    				but_three	= 0;
	  	    				m_one.setText("А");
	  	    				b_three.setText("");
	  	    	           
	  	    				
	  	    			}else if(min_two==0){
	  	    				min_two = 1;
	  	    				but_three = 0;
	  	    				m_two.setText("А");
	  	    				b_three.setText("");
	  	    			}else if(min_three==0){
	  	    				min_three = 1;
	  	    				but_three = 0;
	  	    				m_three.setText("А");
	  	    				b_three.setText("");
	  	    			}
	   	    		}
	    			
	      		}
	     	});
		b_four.setOnClickListener(new View.OnClickListener() {   	        	  
	      	 @Override
	      		public void onClick(View v) {
	      			if(but_four==1){       			
	  	    			if(min_one==0){
	  	    				min_one = 1;
	  	    				// Marker 10 records that this letter went into slot one, and the check
	  	    				// handler tests for it. Placed in slot two or three, the letter gets a
	  	    				// plain 0 and the check fails.
	  	    				but_four = 10;
	  	    				m_one.setText("Е");
	  	    				b_four.setText("");
	
	  	    	        
	  	    				
	  	    			}else if(min_two==0){
	  	    				min_two = 1;
	  	    				but_four = 0;
	  	    				m_two.setText("Е");
	  	    				b_four.setText("");
	  	    			}else if(min_three==0){
	  	    				min_three = 1;
	  	    				but_four = 0;
	  	    				m_three.setText("Е");
	  	    				b_four.setText("");
	  	    			}
	   	    		}
	    			
	      		}
	     	});
		b_five.setOnClickListener(new View.OnClickListener() {   	        	  
	      	 @Override
	      		public void onClick(View v) {
	      			if(but_five==1){       			
	  	    			if(min_one==0){
	  	    				min_one = 1;
	  	    				but_five = 0;
	  	    				m_one.setText("Л");
	  	    				b_five.setText("");
	  	    			
	  	    			
	  	    			
	  	    				
	  	    			}else if(min_two==0){
	  	    				min_two = 1;
	  	    				// Marker 20 is set only when this letter fills slot two.
	  	    				but_five = 20;
	  	    				m_two.setText("Л");
	  	    				b_five.setText("");
	  	    			}else if(min_three==0){
	  	    				min_three = 1;
	  	    				but_five = 0;
	  	    				m_three.setText("Л");
	  	    				b_five.setText("");
	  	    			}
	   	    		}
	    		
	      		}
	     	});
		b_six.setOnClickListener(new View.OnClickListener() {   	        	  
	      	 @Override
	      		public void onClick(View v) {
	      			if(but_six==1){       			
	  	    			if(min_one==0){
	  	    				min_one = 1;
	  	    				but_six = 0;
	  	    				m_one.setText("Д");
	  	    				b_six.setText("");  	    				
	  	    
	  	    			}else if(min_two==0){
	  	    				min_two = 1;
	  	    				but_six = 0;
	  	    				m_two.setText("Д");
	  	    				b_six.setText("");
	  	    			}else if(min_three==0){
	  	    				min_three = 1;
	  	    				but_six = 0;
	  	    				m_three.setText("Д");
	  	    				b_six.setText("");
	  	    			}
	    			}
	      		}
	     	});
		b_seven.setOnClickListener(new View.OnClickListener() {   	        	  
	      	 @Override
	      		public void onClick(View v) {
	      			if(but_seven==1){       			
	  	    			if(min_one==0){
	  	    				min_one = 1;
	  	    				but_seven = 0;
	  	    				m_one.setText("Р");
	  	    				b_seven.setText("");  	    				
	  	    		
	  	    			}else if(min_two==0){
	  	    				min_two = 1;
	  	    				but_seven = 0;
	  	    				m_two.setText("Р");
	  	    				b_seven.setText("");
	  	    			}else if(min_three==0){
	  	    				min_three = 1;
	  	    				but_seven = 0;
	  	    				m_three.setText("Р");
	  	    				b_seven.setText("");
	  	    			}
	   	    		}
	    			
	      		}
	     	});
		b_eight.setOnClickListener(new View.OnClickListener() {   	        	  
	      	 @Override
	      		public void onClick(View v) {
	      			if(but_eight==1){       			
	  	    			if(min_one==0){
	  	    				min_one = 1;
	  	    				but_eight = 0;
	  	    				m_one.setText("Ь");
	  	    				b_eight.setText("");  
	
	  	    		
	  	    			}else if(min_two==0){
	  	    				min_two = 1;
	  	    				but_eight = 0;
	  	    				m_two.setText("Ь");
	  	    				b_eight.setText("");
	  	    			}else if(min_three==0){
	  	    				min_three = 1;
	  	    				// Marker 30 is set only when this letter fills slot three. Example:
	  	    				// tapping b_four, b_five and b_eight in that order yields 10, 20 and
	  	    				// 30 and a passing check. Tapping b_five first puts it in slot one
	  	    				// with a 0, so the check fails.
	  	    				but_eight = 30;
	  	    				m_three.setText("Ь");
	  	    				b_eight.setText("");
	  	    			}
	   	    		}
	    			
	      		}
	     	});
		
		Button menu_nextno = (Button)findViewById(R.id.menu_nextno);
		menu_nextno.setOnClickListener(new View.OnClickListener() {   	        	  
      	 @Override
      		public void onClick(View v) {
      			// Ignores taps until a check has succeeded, then opens the next puzzle screen and
      			// finishes this one.
      			if(finish == 1){
      			Intent intent = new Intent(Ru_Four_Six.this, Ru_Four_Seven.class);
     			startActivity(intent);
     			Ru_Four_Six.this.finish();
      			}
      		}
     	});
		
		Button check = (Button)findViewById(R.id.check);
		check.setOnClickListener(new View.OnClickListener() {   	        	  
	      	 @Override
	      		public void onClick(View v) {
	      		  
	      			// Each flag becomes 1 only if its letter holds its marker, and the bitwise AND
	      			// of three 0/1 flags is nonzero only when all three are 1. Other letters are
	      			// not examined, but when all three markers are set those letters occupy all
	      			// three slots.
	      			int one = 0;
	      			int two = 0;
	      			int three = 0;
	      			if(but_four == 10) one = 1;
	      			if(but_five == 20) two = 1;
	      			if(but_eight == 30) three = 1;
	      			
	      		
	      			if((one&two&three)!=0){
	      				Button menu_nextno = (Button) findViewById(R.id.menu_nextno);
	      				// Swaps the background of the next button and of the one_img button to
	      				// show the solved state.
	      				menu_nextno.setBackgroundResource(R.drawable.imenu_next);
	      				Button ok = (Button) findViewById(R.id.one_img);
	      				ok.setBackgroundResource(R.drawable.four_spruceok);
	      				finish = 1;
	      				// Progress is kept in the private "Save" preferences under "Level", which
	      				// defaults to 1. The stored value is only ever raised: 36 becomes 37, 37
	      				// is rewritten as 37, and 40 stays 40. commit writes synchronously.
	      				SharedPreferences preferences = getSharedPreferences("Save", MODE_PRIVATE);
	          			int level = preferences.getInt("Level", 1);
	          			if(level<=37){
	          			    SharedPreferences.Editor ed = preferences.edit();
	          			    ed.putInt("Level", 37);
	          			    ed.commit();
	          			}
	      			}else{   				
	    				  // A wrong or incomplete check resets the whole board, just as delete
	    				  // does, so the player starts over instead of removing single letters.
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
	      				b_one.setText("В");
	      				b_two.setText("К");
	      				b_three.setText("А");	
	      				b_four.setText("Е");	
	      				b_five.setText("Л");
	      				b_six.setText("Д");
	      				b_seven.setText("Р");	
	      				b_eight.setText("Ь");	
	      		}
	    		}	      			       	      					
	     	});
		
		Button delete = (Button) findViewById(R.id.delete);
		delete.setOnClickListener(new View.OnClickListener() {   	        	  
	      	 @Override
	      		public void onClick(View v) {
	      				      			
	      			// After a successful check the solved board is kept; otherwise delete restores
	      			// the starting state.
	      			if(finish==1){
	      			}else{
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
	      				b_one.setText("В");
	      				b_two.setText("К");
	      				b_three.setText("А");	
	      				b_four.setText("Е");	
	      				b_five.setText("Л");
	      				b_six.setText("Д");
	      				b_seven.setText("Р");	
	      				b_eight.setText("Ь");	
	      			}
	      		}	      			       	      					
	     	});		
		
	}

    /**
     * Ad callbacks other than onReceiveAd are left empty, so a failed or dismissed ad has no
     * effect on the puzzle.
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
		  // Shows the interstitial as soon as it has loaded, which can be while the player is
		  // working on the puzzle.
		  interstitialAd.show();
	}
    
}
