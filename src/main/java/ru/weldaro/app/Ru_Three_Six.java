/*
 * Runs one letter-arrangement puzzle screen. It also loads an interstitial ad when the screen
 * opens and shows it as soon as the ad arrives. Each of eight letter buttons copies its letter
 * into the first empty answer slot of five, blanks itself, and records in its but_* field whether
 * that slot is one the answer rewards. The shared min_* flags track which slots are filled, so the
 * order of taps alone decides where each letter lands. Check reads only the but_* codes: a match
 * sets finish, saves progress and unlocks the next screen, while any mismatch clears the board the
 * same way Delete does.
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
 * Screen for one five-letter puzzle: tapping a letter button moves it into the first empty slot,
 * and Check accepts only one arrangement of letters. On success it unlocks the next screen and
 * raises the saved level to at least 27.
 */
public class Ru_Three_Six extends Activity implements AdListener
{
	private final String MY_PUBLISHER_ID = "ca-app-pub-0000000000000000/0000000000";
	private InterstitialAd interstitialAd;
	/**
	 * Check looks only at these codes; the slot button texts are display only. So any change to
	 * placement rules must keep the texts and codes in step.
	 */
	int but_one,but_two,but_three,but_four,but_five,but_six,but_seven,but_eight;
	/**
	 * One flag per answer slot, 0 for empty and 1 for filled. Every letter handler scans them in
	 * order from one to five, and only the Check reset and Delete set them back to 0.
	 */
	int min_one,min_two,min_three,min_four,min_five;
	/**
	 * Set to 1 only by a successful Check. It enables the next-screen button and disables Delete,
	 * and after onCreate nothing sets it back to 0.
	 */
	int finish;
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ru_three_six);
		// The ad loads asynchronously with this activity as listener. Because onReceiveAd shows it
		// immediately, the interstitial can cover the puzzle shortly after the screen opens.
		interstitialAd=new InterstitialAd(this, MY_PUBLISHER_ID);
		interstitialAd.setAdListener(this);
    	AdRequest adRequest = new AdRequest();
    	interstitialAd.loadAd(adRequest);
    	Button menu_back=(Button)findViewById(R.id.menu_back);
    	menu_back.setOnClickListener(new OnClickListener()
    	{
			public void onClick(View v)
			{
    		// Goes back to Menu and finishes this activity, so the puzzle state is dropped rather
    		// than kept on the back stack.
    		Intent intent = new Intent(Ru_Three_Six.this, Menu.class);
    		startActivity(intent);
    		finish();
			}});
    	
    	// The letters are set here in code rather than in the layout. They must match the strings
    	// that the click handlers write into the slots and that both reset blocks restore.
    	final Button b_one=(Button)findViewById(R.id.b_one);
    	b_one.setText("А");
    	final Button b_two=(Button)findViewById(R.id.b_two);
    	b_two.setText("А");
    	final Button b_three=(Button)findViewById(R.id.b_three);
    	b_three.setText("Ц");
    	final Button b_four=(Button)findViewById(R.id.b_four);
    	b_four.setText("М");
    	final Button b_five=(Button)findViewById(R.id.b_five);
    	b_five.setText("Л");
    	final Button b_six=(Button)findViewById(R.id.b_six);
    	b_six.setText("И");
    	final Button b_seven=(Button)findViewById(R.id.b_seven);
    	b_seven.setText("С");
    	final Button b_eight=(Button)findViewById(R.id.b_eight);
    	b_eight.setText("К");
    	final Button m_one=(Button)findViewById(R.id.m_one);
    	final Button m_two=(Button)findViewById(R.id.m_two);
    	final Button m_three=(Button)findViewById(R.id.m_three);
    	final Button m_four=(Button)findViewById(R.id.m_four);
    	final Button m_five=(Button)findViewById(R.id.m_five);
    	
    // but_* = 1: letter still available; other values mark the slot it was placed in
    // (10, 20, 30, 40 mean a correct position, 0 a wrong one)
    finish=0;
    but_one=1;but_two=1;but_three=1;but_four=1;
    but_five=1;but_six=1;but_seven=1;but_eight=1;
    min_one=0;min_two=0;min_three=0;min_four=0;min_five=0;
    
    b_one.setOnClickListener(new OnClickListener()
    {
		

		public void onClick(View v)
		{
			// A placed button holds a code other than 1, so a second tap on it is ignored. If all
			// five slots are already full, the whole chain falls through and the letter stays
			// available with its text intact.
			if(but_one==1)
			 {
				if(min_one==0)
					{
					min_one=1;
					but_one=0;
					m_one.setText("А");
					b_one.setText("");
					}
			  else
					if(min_two==0)
					 {
					   min_two=1;
					   // Slot two and slot five both store 20, so Check accepts this А in either
					   // of them. The b_two handler mirrors this, which lets the two А buttons
					   // fill those slots in either order.
					   but_one=20;
					   m_two.setText("А");
					   b_one.setText("");
				}
					else
						if(min_three==0)
							{
							 min_three=1;
							 but_one=0;
							 m_three.setText("А");
							 b_one.setText("");
							}
			     else
						 if(min_four==0)
						     {
						      min_four=1;
						      but_one=0;
						      m_four.setText("А");
						      b_one.setText("");
						     }
			              else
						    if(min_five==0)
						       {
							       min_five=1;
							       but_one=20;
							        m_five.setText("А");
							        b_one.setText("");
						       }
			 }
		   }
		  });

    b_two.setOnClickListener(new OnClickListener()
    {
		

		public void onClick(View v)
		{
			if(but_two==1)
			 {
				if(min_one==0)
					{
					min_one=1;
					but_two=0;
					m_one.setText("А");
					b_two.setText("");
					}
			else
					if(min_two==0)
							{
							 min_two=1;
							 but_two=20;
							 m_two.setText("А");
							 b_two.setText("");
					    }
			 else
						if(min_three==0)
						      {
						       min_three=1;
						       but_two=0;
						       m_three.setText("А");
						       b_two.setText("");
						      }
			else
						 if(min_four==0)
							     {
							      min_four=1;
							      but_two=0;
							      m_four.setText("А");
							      b_two.setText("");
							     }
			              else
						    if(min_five==0)
						       {
							       min_five=1;
							       but_two=20;
							        m_five.setText("А");
							        b_two.setText("");
					           }
			 }
		   }
		  });

    // Ц earns no code in any slot: every branch stores 0, so placing it anywhere makes the next
    // Check fail.
    b_three.setOnClickListener(new OnClickListener()
    {
		

		public void onClick(View v)
		{
			if(but_three==1)
			 {
				if(min_one==0)
					{
					min_one=1;
					but_three=0;
					m_one.setText("Ц");
					b_three.setText("");
					}
			else
					if(min_two==0)
							{
							 min_two=1;
							 but_three=0;
							 m_two.setText("Ц");
							 b_three.setText("");
							}
			      else
						if(min_three==0)
						    {
						     min_three=1;
						     but_three=0;
						     m_three.setText("Ц");
						     b_three.setText("");
						    }
			else
						 if(min_four==0)
								{
									min_four=1;
									but_three=0;
									m_four.setText("Ц");
									b_three.setText("");
								  }
			              else
						     if(min_five==0)
						           {
							          min_five=1;
							          but_three=0;
							          m_five.setText("Ц");
							          b_three.setText("");
							       }}}});
    b_four.setOnClickListener(new OnClickListener()
    {
    	
		public void onClick(View v)
		{
			if(but_four==1)
			 {	
				if(min_one==0)
					{
				     min_one=1; 
				     // М scores only in slot one, storing 10; in any other slot it stores 0.
				     but_four=10;
				     m_one.setText("М");
				     b_four.setText("");
					}
				 else
					 if(min_two==0)
						{
						  min_two=1;
						  but_four=0;
						  m_two.setText("М");
						  b_four.setText("");
						}
				 else
						if(min_three==0)
						     {
							  min_three=1;
							  but_four=0;
							  m_three.setText("М");
							  b_four.setText("");
							 }
				else
					if(min_four==0)
						  {
						  min_four=1;
						  but_four=0;
						  m_four.setText("М");
						  b_four.setText("");
						  }
			        else
				      if(min_five==0)
				            {
					         min_five=1;
					         but_four=0;
					         m_five.setText("М");
					         b_four.setText("");
					        }
			   }
		 }
		});
    // Like Ц, this letter stores 0 in every slot. The b_six handler does the same, so tapping
    // either of them always ruins the current attempt.
    b_five.setOnClickListener(new OnClickListener()
    {
		
		public void onClick(View v)
		{
			if(but_five==1)
			 {
				if(min_one==0)
					{
					min_one=1;
				    but_five=0;
				    m_one.setText("Л");
				    b_five.setText("");
					}
				else
					if(min_two==0)
							{
							 min_two=1;
							 but_five=0;
							 m_two.setText("Л");
							 b_five.setText("");
							}
				else
					if(min_three==0)
						     {
							  min_three=1;
							  but_five=0;
							  m_three.setText("Л");
							  b_five.setText("");
							 }
				else
						if(min_four==0)
								{
								 min_four=1;
								 but_five=0;
								 m_four.setText("Л");
								 b_five.setText("");
								}
			           else
				         if(min_five==0)
				            {
					         min_five=1;
					         but_five=0;
					         m_five.setText("Л");
					         b_five.setText("");
					        }
			       }
		  }
		 });
   b_six.setOnClickListener(new OnClickListener()
   {
		
		public void onClick(View v)
		{
			if(but_six==1)
			 {
				if(min_one==0)
					{
					min_one=1;
					but_six=0;
					m_one.setText("И");
					b_six.setText("");
					}
				else
					if(min_two==0)
						{
					     min_two=1;
					     but_six=0;
					     m_two.setText("И");
					     b_six.setText("");
						}
				else
					if(min_three==0)
							 {
							  min_three=1;
							  but_six=0;
							  m_three.setText("И");
							  b_six.setText("");
							 }
				else
						if(min_four==0)
						      {
							   min_four=1;
							   but_six=0;
							   m_four.setText("И");
							   b_six.setText("");
							  }
					   else
						 if(min_five==0)
						      {
							   min_five=1;
							   but_six=0;
							   m_five.setText("И");
							   b_six.setText("");
							  }	
				}
			 }
		  });
   b_seven.setOnClickListener(new OnClickListener()
   {
		public void onClick(View v)
		{
			if(but_seven==1)
			 {
				if(min_one==0)
					{
					min_one=1;
					but_seven=0;
					m_one.setText("С");
					b_seven.setText("");
					}  
				else 
					if(min_two==0)
					   {
					    min_two=1;
					    but_seven=0;
					    m_two.setText("С");
					    b_seven.setText("");
					   }
				else
					if(min_three==0)
							 {
							 min_three=1;
							 // С scores only in slot three, storing 30.
							 but_seven=30;
							 m_three.setText("С");
							 b_seven.setText("");
							 }
	            else
						if(min_four==0)
						         {
							      min_four=1;
							      but_seven=0;
							      m_four.setText("С");
							      b_seven.setText("");
							     }
					  else
						 if(min_five==0)
						       {
							     min_five=1;
							     but_seven=0;
							     m_five.setText("С");
							     b_seven.setText("");
							    }
				  }
			 }
		  });
   b_eight.setOnClickListener(new OnClickListener()
   {
		public void onClick(View v)
		{
			if(but_eight==1)
			 {
				if(min_one==0)
					{
					min_one=1; 
					but_eight=0;
					m_one.setText("К");
					b_eight.setText("");
					}
				else
					if(min_two==0)
						  {
						   min_two=1; 
						   but_eight=0;
						   m_two.setText("К");
						   b_eight.setText("");
						  }
			        else
						if(min_three==0)
						     {
						      min_three=1;
						      but_eight=0;
						      m_three.setText("К");
						      b_eight.setText("");
						     }
			       else
					if(min_four==0)
					       {
						    min_four=1;
						    // К scores only in slot four, storing 40.
						    but_eight=40;
						    m_four.setText("К");
						    b_eight.setText("");
						   }
					   else
						if(min_five==0)
								{
								 min_five=1;
								 but_eight=0;
								 m_five.setText("К");
								 b_eight.setText("");
								}
				 }		 
			}
		  });
   
    	Button menu_nextno=(Button)findViewById(R.id.menu_nextno);
    	// Taps are ignored until finish is 1, so Ru_Three_Seven can only be reached after a
    	// successful Check on this screen.
    	menu_nextno.setOnClickListener(new OnClickListener()
    	{
         public void onClick(View v)
          {
    		if(finish==1)
    		{
    		Intent intent = new Intent(Ru_Three_Six.this, Ru_Three_Seven.class);
    		startActivity(intent);
    		finish();
    		}}});
   
//Check
    	Button check=(Button)findViewById(R.id.check);
    	check.setOnClickListener(new OnClickListener()
    	{
		public void onClick(View v)
		{
			int f1=0,level;
			// f1 starts at 1 only if М sits in slot one. Each bitwise & with a 0-or-1 test then
			// keeps it at 1 only while every test passes. Example: tapping b_four, b_one, b_seven,
			// b_eight, b_two fills slots one to five and stores 10, 20, 30, 40, 20, so f1 ends at
			// 1. Tapping b_two before b_one also gives 1. Any unfilled slot leaves some code at 1
			// and makes f1 0.
			if(  but_four == 10)  f1=1;
			f1=f1 & (but_one==20 ? 1 : 0);
			f1=f1 & (but_seven==30 ? 1 : 0);
			f1=f1 & (but_eight==40 ? 1 : 0);
			f1=f1 & (but_two==20 ? 1 : 0);
			if (f1==1)
					{
				  final Button next_no=(Button)findViewById(R.id.menu_nextno);
		    	  // Switches the next button and the picture to their solved backgrounds. The next
		    	  // button's behavior still depends only on finish, not on this image.
		    	  next_no.setBackgroundResource(R.drawable.imenu_next);
		    	  final Button img_one=(Button)findViewById(R.id.one_img);
		    	  img_one.setBackgroundResource(R.drawable.three_maskok);
		    	  finish=1;
		    	  SharedPreferences m_options=getSharedPreferences("Save",MODE_PRIVATE);
		          // The saved level is read from the private "Save" preferences under the "Level"
		          // key.
		          level=m_options.getInt("Level", 1);
		          // Only raises the level, never lowers it. A stored value up to 27 becomes 27, and
		          // a stored 30 stays 30. A missing key reads as 1 and is written as 27.
		          if(level<=27)
		          	{
		          	SharedPreferences.Editor ed = m_options.edit();
		            ed.putInt("Level", 27);
		            // commit writes synchronously and returns before the handler ends, so the new
		            // level is stored even if the user leaves at once.
		            ed.commit();
		          	}
		    	  
					}
			else
				{
		       // A wrong or incomplete answer resets every code, flag and text to the onCreate
		       // state. The player then starts the whole arrangement again rather than correcting
		       // one slot.
		       but_one=1;but_two=1;but_three=1;but_four=1;
		       but_five=1;but_six=1;but_seven=1;but_eight=1;
		       min_one=0;min_two=0;min_three=0;min_four=0;min_five=0;
		       m_one.setText("");
		       m_two.setText("");
		       m_three.setText("");
		       m_four.setText("");
		       m_five.setText("");
		       b_one.setText("А");
		       b_two.setText("А");
		       b_three.setText("Ц");
		       b_four.setText("М");
		       b_five.setText("Л");
		       b_six.setText("И");
		       b_seven.setText("С");
		       b_eight.setText("К");
				}
		 }});
//Del
    	Button delete=(Button)findViewById(R.id.delete);
    	delete.setOnClickListener(new OnClickListener()
    	{		
		public void onClick(View v)
		{
			// After a solve Delete does nothing, so the solved board and its winning codes stay in
			// place.
			if(finish!=1)
			{
		       but_one=1;but_two=1;but_three=1;but_four=1;
		       but_five=1;but_six=1;but_seven=1;but_eight=1;
		       min_one=0;min_two=0;min_three=0;min_four=0;min_five=0;
		       m_one.setText("");
		       m_two.setText("");
		       m_three.setText("");
		       m_four.setText("");
		       m_five.setText("");
		       b_one.setText("А");
		       b_two.setText("А");
		       b_three.setText("Ц");
		       b_four.setText("М");
		       b_five.setText("Л");
		       b_six.setText("И");
		       b_seven.setText("С");
		       b_eight.setText("К");
			}
		}});
    }
	//AdImg  
	
   	@Override
   	public void onDismissScreen(Ad arg0)
   	{}
       
   	/**
   	 * Load failures are ignored, and the puzzle works the same without the ad.
   	 */
   	@Override
   	public void onFailedToReceiveAd(Ad arg0, ErrorCode arg1)
   	{}
       
   	@Override
   	public void onLeaveApplication(Ad arg0)
   	{}
       
   	@Override
   	public void onPresentScreen(Ad arg0)
   	{}
       
   	@Override
   	public void onReceiveAd(Ad arg0)
   	{
   		// Shows the interstitial as soon as it has loaded, over whatever state the puzzle is in at
   		// that moment.
   		interstitialAd.show();
   	}
}
