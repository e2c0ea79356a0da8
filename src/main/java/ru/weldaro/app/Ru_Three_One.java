/*
 * Runs one letter-arrangement puzzle screen: tapping one of eight letter buttons moves its letter
 * into eight answer slots, and a check button decides whether the order is right. Two sets of
 * fields track each letter's state and each slot's occupancy, and every click handler built in
 * onCreate reads and writes them. A correct check unlocks the next-screen button, shows a success
 * image and raises the saved level in preferences. A wrong check or the delete button clears the
 * board back to its start. An interstitial ad is requested on creation and shown as soon as it
 * arrives; the other ad callbacks are empty.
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

public class Ru_Three_One extends Activity implements AdListener {
	/**
	 * Per-letter state: 1 means the letter is still on its button, 0 means it sits in a slot the
	 * check rejects, and 10 to 70 mean it sits in an accepted slot, which is the only thing the
	 * check compares.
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
	 * Slot occupancy in display order, 0 free and 1 filled; every letter handler scans these from
	 * min_one upward to find the first free slot.
	 */
	int min_one;
	int min_two;
	int min_three;
	int min_four;
	int min_five;
	int min_six;
	int min_seven;
	int min_eight;
	/**
	 * Set to 1 only by a successful check and never cleared except in onCreate; it gates the next
	 * button and blocks delete.
	 */
	int finish;
 	private InterstitialAd interstitialAd;
 	private final String MY_PUBLISHER_ID = "ca-app-pub-0000000000000000/0000000000";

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
		// The ad is shown the moment loading succeeds, so it can appear over the puzzle at any
		// point after the request made in onCreate completes.
		interstitialAd.show();
		
	}

@Override
	
	protected void onCreate(Bundle savedInstanceState) {
				super.onCreate(savedInstanceState);
				setContentView(R.layout.ru_three_one);
				// The activity registers itself as listener, so onReceiveAd above is what displays
				// the ad once loadAd finishes.
				interstitialAd = new InterstitialAd(this, MY_PUBLISHER_ID);
				interstitialAd.setAdListener(this);
				AdRequest adRequest = new AdRequest();
		     	   interstitialAd.loadAd(adRequest);
				Button menu_back = (Button)findViewById(R.id.menu_back);
				menu_back.setOnClickListener(new View.OnClickListener() 
				{
			public void onClick(View v) 
				{
					// finish() drops this screen from the back stack, so going back from the menu
					// does not return to a half-filled board.
					Intent intent = new Intent(Ru_Three_One.this, Menu.class);
					startActivity(intent);
					finish();
				}
				});
				// Letter texts are set in code and restored by both reset branches below, so
				// changing a letter means editing all three places.
				Button b_one = (Button)findViewById(R.id.b_one);
				b_one.setText("Е");
				Button b_two = (Button)findViewById(R.id.b_two);
				b_two.setText("П");
				Button b_three = (Button)findViewById(R.id.b_three);
				b_three.setText("Х");
				Button b_four = (Button)findViewById(R.id.b_four);
				b_four.setText("Р");
				Button b_five = (Button)findViewById(R.id.b_five);
				b_five.setText("Е");
				Button b_six = (Button)findViewById(R.id.b_six);
				b_six.setText("А");
				Button b_seven = (Button)findViewById(R.id.b_seven);
				b_seven.setText("А");
				Button b_eight = (Button)findViewById(R.id.b_eight);
				b_eight.setText("Ч");
				// Slot buttons are final so the anonymous listeners can capture them and write
				// letters into them.
				final Button m_one = (Button)findViewById(R.id.m_one);
				final Button m_two = (Button)findViewById(R.id.m_two);
				final Button m_three = (Button)findViewById(R.id.m_three);
				final Button m_four = (Button)findViewById(R.id.m_four);
				final Button m_five = (Button)findViewById(R.id.m_five);
				final Button m_six = (Button)findViewById(R.id.m_six);
				final Button m_seven = (Button)findViewById(R.id.m_seven);
				final Button m_eight = (Button)findViewById(R.id.m_eight);
				// All state is reset here, so each new instance of the screen starts from an empty
				// board.
				finish=0;

			 but_one=1; but_two=1; but_three=1; but_four=1;
			 but_five=1;but_six=1; but_seven=1; but_eight=1;
 
			 min_one=0;min_two=0;min_three=0;min_four=0;
			 min_five=0;min_six=0;min_seven=0;min_eight=0;
			 
			 // Each letter fills the first free slot; a letter placed in its correct slot keeps a marker value instead of 0
			 b_one.setOnClickListener(new View.OnClickListener() {
				 public void onClick(View v) {
			// The but_one==1 guard lets a letter be placed once; afterwards but_one is 0 or 20, so
			// taps do nothing until a reset. Example: with slot 1 filled, Е lands in slot 2 and
			// but_one becomes 20. With eight letters and eight slots, a free slot always exists.
			if(but_one==1){
				  if(min_one==0){min_one=1;but_one=0; m_one.setText("Е"); b_one.setText("");}
				  else if(min_two==0){min_two=1;but_one=20; m_two.setText("Е"); b_one.setText("");}
				  else if(min_three==0){min_three=1;but_one=0; m_three.setText("Е"); b_one.setText("");}
				  else if(min_four==0){min_four=1;but_one=20; m_four.setText("Е"); b_one.setText("");}
				  else if(min_five==0){min_five=1;but_one=0; m_five.setText("Е"); b_one.setText("");}
				  else if(min_six==0){min_six=1;but_one=0; m_six.setText("Е"); b_one.setText("");}
				  else if(min_seven==0){min_seven=1;but_one=0; m_seven.setText("Е"); b_one.setText("");}
				  else if(min_eight==0){min_eight=1;but_one=0; m_eight.setText("Е"); b_one.setText("");}
				 
			  
			    		 }}
				 });
			 
    		 b_two.setOnClickListener(new View.OnClickListener() {
				 public void onClick(View v) {
			 	// П is accepted only in slot 5, marked 50; anywhere else it records 0.
			 	if(but_two==1){
			  	  if(min_one==0){min_one=1;but_two=0; m_one.setText("П");  b_two.setText("");}
			     	  else if(min_two==0){min_two=1;but_two=0; m_two.setText("П"); b_two.setText("");}
			     	  else if(min_three==0){min_three=1;but_two=0; m_three.setText("П"); b_two.setText("");}
			     	  else if(min_four==0){min_four=1;but_two=0; m_four.setText("П"); b_two.setText("");}
			   	  else if(min_five==0){min_five=1;but_two=50; m_five.setText("П"); b_two.setText("");}
			       	  else if(min_six==0){min_six=1;but_two=0; m_six.setText("П"); b_two.setText("");}
			    	  else if(min_seven==0){min_seven=1;but_two=0; m_seven.setText("П"); b_two.setText("");}
			    	  else if(min_eight==0){min_eight=1;but_two=0; m_eight.setText("П"); b_two.setText("");}

		    	 	}}
    		 });
			 
			 	b_three.setOnClickListener(new View.OnClickListener() {
				 public void onClick(View v) {
			 	// Х is accepted only in slot 7, marked 70.
			 	if(but_three==1){
			        if(min_one==0){min_one=1;but_three=0; m_one.setText("Х");  b_three.setText("");}
			   	  else if(min_two==0){min_two=1;but_three=0; m_two.setText("Х"); b_three.setText("");}
			   	  else if(min_three==0){min_three=1;but_three=0; m_three.setText("Х"); b_three.setText("");}
			   	  else if(min_four==0){min_four=1;but_three=0; m_four.setText("Х"); b_three.setText("");}
			   	  else if(min_five==0){min_five=1;but_three=0; m_five.setText("Х"); b_three.setText("");}
			     	  else if(min_six==0){min_six=1;but_three=0; m_six.setText("Х"); b_three.setText("");}
				  else if(min_seven==0){min_seven=1;but_three=70; m_seven.setText("Х"); b_three.setText("");}
				  else if(min_eight==0){min_eight=1;but_three=0; m_eight.setText("Х"); b_three.setText("");}

				  
			    		 }}    		 });
			 
			 b_four.setOnClickListener(new View.OnClickListener() {
				 public void onClick(View v) {
			 	// Р is accepted only in slot 3, marked 30.
			 	if(but_four==1){
			  	  if(min_one==0){min_one=1;but_four=0; m_one.setText("Р");  b_four.setText("");}
			 	 else if(min_two==0){min_two=1;but_four=0; m_two.setText("Р"); b_four.setText("");}
			    	 else if(min_three==0){min_three=1;but_four=30; m_three.setText("Р"); b_four.setText("");}
			     	 else if(min_four==0){min_four=1;but_four=0; m_four.setText("Р"); b_four.setText("");}
				  else if(min_five==0){min_five=1;but_four=0; m_five.setText("Р"); b_four.setText("");}
				  else if(min_six==0){min_six=1;but_four=0; m_six.setText("Р"); b_four.setText("");}
			    	 else if(min_seven==0){min_seven=1;but_four=0; m_seven.setText("Р"); b_four.setText("");}
			    	 else if(min_eight==0){min_eight=1;but_four=0; m_eight.setText("Р"); b_four.setText("");}	

				  }}  		 });
			 
    		 b_five.setOnClickListener(new View.OnClickListener() {
				 public void onClick(View v) {
				 // This second Е uses the same marker 20 for slots 2 and 4 as b_one, so the two Е
				 // letters can fill those slots in either order.
				 if(but_five==1){				
					 if(min_one==0){min_one=1;but_five=0; m_one.setText("Е");  b_five.setText("");}
					 else if(min_two==0){min_two=1;but_five=20; m_two.setText("Е"); b_five.setText("");}
					 else if(min_three==0){min_three=1;but_five=0; m_three.setText("Е"); b_five.setText("");}
					 else if(min_four==0){min_four=1;but_five=20; m_four.setText("Е"); b_five.setText("");}
				    	 else if(min_five==0){min_five=1;but_five=0; m_five.setText("Е"); b_five.setText("");}
				    	 else if(min_six==0){min_six=1;but_five=0; m_six.setText("Е"); b_five.setText("");}
				    	 else if(min_seven==0){min_seven=1; but_five=0; m_seven.setText("Е"); b_five.setText("");}
					 else if(min_eight==0){min_eight=1;but_five=0; m_eight.setText("Е"); b_five.setText("");}			

					 
					 }}	 });
	    		
			 b_six.setOnClickListener(new View.OnClickListener() {
				 public void onClick(View v) {
				 // А is accepted in slot 6 or 8 with marker 60, shared with b_seven, so the two А
				 // letters are interchangeable.
				 if(but_six==1){
					 if(min_one==0){min_one=1;but_six=0; m_one.setText("А");  b_six.setText("");}
					 else if(min_two==0){min_two=1;but_six=0; m_two.setText("А"); b_six.setText("");}
					 else if(min_three==0){min_three=1; but_six=0; m_three.setText("А"); b_six.setText("");}
				   	 else if(min_four==0){min_four=1;but_six=0; m_four.setText("А"); b_six.setText("");}
				     	 else if(min_five==0){min_five=1;but_six=0; m_five.setText("А"); b_six.setText("");}
				     	 else if(min_six==0){min_six=1;but_six=60; m_six.setText("А"); b_six.setText("");}
				     	 else if(min_seven==0){min_seven=1;but_six=0; m_seven.setText("А"); b_six.setText("");}
				     	 else if(min_eight==0){min_eight=1;but_six=60; m_eight.setText("А"); b_six.setText("");}		

					 
					 }} });
			 
			 b_seven.setOnClickListener(new View.OnClickListener() {
				 public void onClick(View v) {
				 // Mirrors b_six: slot 6 or 8 gives 60, any other slot gives 0.
				 if(but_seven==1){
					 if(min_one==0){min_one=1;but_seven=0; m_one.setText("А");  b_seven.setText("");}
					  else if(min_two==0){min_two=1;but_seven=0; m_two.setText("А"); b_seven.setText("");}
					  else if(min_three==0){min_three=1; but_seven=0; m_three.setText("А"); b_seven.setText("");}
					  else if(min_four==0){min_four=1;but_seven=0; m_four.setText("А"); b_seven.setText("");}
					  else if(min_five==0){min_five=1;but_seven=0; m_five.setText("А"); b_seven.setText("");}
					  else if(min_six==0){min_six=1;but_seven=60; m_six.setText("А"); b_seven.setText("");}
					  else if(min_seven==0){min_seven=1;but_seven=0; m_seven.setText("А"); b_seven.setText("");}
					  else if(min_eight==0){min_eight=1;but_seven=60; m_eight.setText("А"); b_seven.setText("");}

					 }}	 });

			 b_eight.setOnClickListener(new View.OnClickListener() {
				 public void onClick(View v) {
			 	// Ч is accepted only in slot 1, so it must be the first letter tapped after a
			 	// reset to get marker 10.
			 	if(but_eight==1){
			     if(min_one==0){min_one=1;but_eight=10; m_one.setText("Ч");  b_eight.setText("");}
			      else if(min_two==0){min_two=1;but_eight=0; m_two.setText("Ч"); b_eight.setText("");}
			      else if(min_three==0){min_three=1;but_eight=0; m_three.setText("Ч"); b_eight.setText("");}
			      else if(min_four==0){min_four=1;but_eight=0; m_four.setText("Ч"); b_eight.setText("");}
			      else if(min_five==0){min_five=1;but_eight=0; m_five.setText("Ч"); b_eight.setText("");}
			      else if(min_six==0){min_six=1;but_eight=0; m_six.setText("Ч"); b_eight.setText("");}
			  	else if(min_seven==0){min_seven=1;but_eight=0; m_seven.setText("Ч"); b_eight.setText("");}
			  	else if(min_eight==0){min_eight=1;but_eight=0; m_eight.setText("Ч"); b_eight.setText("");}

			 	}}	 
				 });

	   Button menu_nextno = (Button)findViewById(R.id.menu_nextno);
	   menu_nextno.setOnClickListener(new View.OnClickListener() {
		 public void onClick(View v) {
			 // Before a successful check, taps on the next button are ignored.
			 if(finish==1)
			 {
				 Intent intent = new Intent(Ru_Three_One.this, Ru_Three_Two.class);
				 startActivity(intent);
				 finish(); 
			 }}});
			 
	   
	   Button check = (Button)findViewById(R.id.check);
	    check.setOnClickListener(new View.OnClickListener() {
		 public void onClick(View v) {
			 // Success needs every letter to hold its marker; one letter at 0 fails the whole
			 // check. Example: tapping Ч, Е, Р, Е, П, А, Х, А in that order yields 10, 20, 30, 20,
			 // 50, 60, 70, 60 and passes.
			 boolean eight = (but_eight == 10);
			 // The non-short-circuit & evaluates every comparison, but on these booleans the
			 // result equals that of &&.
			 boolean block_one = (
					 (but_one == 20)&
					 (but_four == 30)&
					 (but_five == 20)&
					 (but_two == 50)
					 );
			 boolean block_two = (
					 (but_six == 60)&
					 (but_three == 70)&
					 (but_seven == 60)
					 );
			 
			 	if(eight &block_one &block_two 
			 			) {  			
			 // Changing the next button's background signals that it now leads on, matching finish
			 // becoming 1 a few lines below.
			 Button menu_nextno = (Button)findViewById(R.id.menu_nextno);
			 menu_nextno.setBackgroundResource(R.drawable.imenu_next);
			 Button one_img = (Button)findViewById(R.id.one_img);
	    	 one_img.setBackgroundResource(R.drawable.three_turtleok);
			 finish=1;
	    	 SharedPreferences sp = getSharedPreferences("Save", MODE_PRIVATE); 
	    	 // Level defaults to 1 when unset and is only ever raised here: a stored 5 becomes 22,
	    	 // a stored 30 stays 30; commit writes the value synchronously.
	    	 int level = sp.getInt("Level", 1);  
			 if(level <= 22){SharedPreferences.Editor ed = sp.edit();   
			 ed.putInt("Level", 22);    
			 ed.commit();}
			 } else {
				 // A failed check discards the whole arrangement, including letters already in
				 // accepted slots, using the same reset as the delete button.
				 but_one=1; but_two=1; but_three=1; but_four=1;
				 but_five=1;but_six=1; but_seven=1; but_eight=1;

				 min_one=0;min_two=0;min_three=0;min_four=0;
				 min_five=0;min_six=0;min_seven=0;min_eight=0;
				    m_one.setText(""); m_two.setText(""); m_three.setText(""); m_four.setText("");
					 m_five.setText("");m_six.setText(""); m_seven.setText(""); m_eight.setText("");
						 b_one.setText("Е"); b_two.setText("П"); b_three.setText("Х"); b_four.setText("Р");
						 b_five.setText("Е");	b_six.setText("А"); b_seven.setText("А"); b_eight.setText("Ч");
			 }
			 
			 }});
	        
   Button delete = (Button)findViewById(R.id.delete);
	    delete.setOnClickListener(new View.OnClickListener() {
		 public void onClick(View v) {
			 // Delete does nothing after a solve, so the solved board and its markers stay in
			 // place.
			 if(finish!=1) { {
				 but_one=1; but_two=1; but_three=1; but_four=1;
				 but_five=1;but_six=1; but_seven=1; but_eight=1;

				 min_one=0;min_two=0;min_three=0;min_four=0;
				 min_five=0;min_six=0;min_seven=0;min_eight=0;
				    m_one.setText(""); m_two.setText(""); m_three.setText(""); m_four.setText("");
					 m_five.setText("");m_six.setText(""); m_seven.setText(""); m_eight.setText("");
						 b_one.setText("Е"); b_two.setText("П"); b_three.setText("Х"); b_four.setText("Р");
						 b_five.setText("Е");	b_six.setText("А"); b_seven.setText("А"); b_eight.setText("Ч"); }
				}}});
	
	}}
