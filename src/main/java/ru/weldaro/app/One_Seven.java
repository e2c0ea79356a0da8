/*
 * Runs one word-building puzzle screen: eight letter buttons fill four answer slots in
 * left-to-right order, and a check button accepts the answer only when the slots read R, O, S, E.
 * Each letter's click handler records in shared int fields both that the letter is used and, for
 * the four correct placements, a distinct marker value. The check handler reads those markers,
 * then either unlocks the next screen and saves progress or resets everything. A delete button
 * clears the board until the puzzle is solved, and an interstitial ad is requested at start and
 * shown as soon as it arrives.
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
 * Acts as the listener for its own interstitial ad, so the ad can be displayed from onReceiveAd
 * once it has loaded.
 */
public class One_Seven extends Activity implements AdListener{

	/**
	 * Each but_ field is 1 while its letter is still available. Placing a letter sets it to 0,
	 * except for the four correct placements, which set 10, 20, 30 or 40 so the check handler can
	 * tell which letter landed in which slot. finish becomes 1 only after a successful check and
	 * gates both the next button and the delete button.
	 */
	int but_one,but_two,but_three,but_four,but_five,but_six,but_seven,but_eight,finish;
	/**
	 * Occupancy flags for the four answer slots, 0 for empty and 1 for filled; a letter always
	 * goes into the lowest-numbered empty slot.
	 */
	int min_one,min_two,min_three,min_four;
	private InterstitialAd interstitialAd;
	/**
	 * Ad unit identifier passed to the interstitial constructor.
	 */
	private final String MY_PUBLISHER_ID = "ca-app-pub-0000000000000000/0000000000";
	
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.one_seven);
		
		// Loading starts here; the ad is displayed later in onReceiveAd, not in onCreate.
		interstitialAd = new InterstitialAd(this,MY_PUBLISHER_ID);
		interstitialAd.setAdListener(this);
		AdRequest adRequest = new AdRequest();
		interstitialAd.loadAd(adRequest);
		
		Button menu_back = (Button)findViewById(R.id.menu_back);
		menu_back.setOnClickListener(new OnClickListener()
        {
			public void onClick(View v) {
				// Returns to the menu and finishes this activity so it is not left on the back
				// stack.
				Intent intent = new Intent(One_Seven.this, Menu.class );
            	startActivity(intent);    				
    			finish();
			}
        });

	    // The reset code in the check and delete handlers writes these same letter texts again, so
	    // a change here must be repeated in both places.
	    final Button b_one = (Button)findViewById(R.id.b_one);
	    b_one.setText("O");
	    final Button b_two = (Button)findViewById(R.id.b_two);
	    b_two.setText("F");
	    final Button b_three = (Button)findViewById(R.id.b_three);
	    b_three.setText("L");
	    final Button b_four = (Button)findViewById(R.id.b_four);
	    b_four.setText("R");
	    final Button b_five = (Button)findViewById(R.id.b_five);
	    b_five.setText("E");
	    final Button b_six = (Button)findViewById(R.id.b_six);
	    b_six.setText("W");
	    final Button b_seven = (Button)findViewById(R.id.b_seven);
	    b_seven.setText("A");
	    final Button b_eight = (Button)findViewById(R.id.b_eight);
	    b_eight.setText("S");
	    
	    final Button m_one = (Button)findViewById(R.id.m_one);
	    final Button m_two = (Button)findViewById(R.id.m_two);
	    final Button m_three = (Button)findViewById(R.id.m_three);
	    final Button m_four = (Button)findViewById(R.id.m_four);
	    
		// Initial state: not solved, every letter available and every slot empty; the two reset
		// paths below repeat these same values.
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
		
	    b_one.setOnClickListener(new OnClickListener()
        {
			public void onClick(View v) {
			 	// A letter whose field is not 1 has already been placed, so repeat clicks are
			 	// ignored until a reset.
			 	if(but_one==1)
			 	{		 		
			 		// The nested checks pick the first empty slot. For example, with slots one and
			 		// two filled, the letter goes to slot three and its text moves from this
			 		// button to m_three.
			 		if(min_one==0)
				    {
			 			min_one=1;				
			 			but_one=0;
			 			m_one.setText("O");
			 			b_one.setText("");
			 				
				    }
				    else
				    {
				    	if(min_two==0)
					    {
				    		min_two=1;
				    		// 20 marks O in the second slot, the only placement of this letter the
				    		// check handler accepts; O in any other slot stores 0.
				    		but_one=20;				
				    		m_two.setText("O");
				    		b_one.setText("");				
					    }
					    else
					    {
					    	if(min_three==0)
						    {
					    		min_three=1;
					    		but_one=0;				
					    		m_three.setText("O");
					    		b_one.setText("");					
						    }
						    else
						    {
						    	// When all four slots are already filled nothing changes, so the
						    	// letter stays available and visible.
						    	if(min_four==0)
							    {
						    		min_four=1;
						    		but_one=0;				
						    		m_four.setText("O");
						    		b_one.setText("");							
							    }					    	
						    }
					    }
				    }
			 	}	 			
			}
        });

	    b_two.setOnClickListener(new OnClickListener()
        {
			public void onClick(View v) {
			 	if(but_two==1)
			 	{		 		
			 		if(min_one==0)
				    {
			 			min_one=1;				
			 			but_two=0;
			 			m_one.setText("F");
			 			b_two.setText("");
			 				
				    }
				    else
				    {
				    	if(min_two==0)
					    {
				    		min_two=1;
				    		but_two=0;				
				    		m_two.setText("F");
				    		b_two.setText("");					
					    }
					    else
				    	{
				    		if(min_three==0)
				    		{
					    		min_three=1;
					    		but_two=0;				
					    		m_three.setText("F");
					    		b_two.setText("");
				    		}
						    else
						    {
						    	if(min_four==0)
							    {
						    		min_four=1;
						    		but_two=0;				
						    		m_four.setText("F");
						    		b_two.setText("");					
							    }					    	
						    }
				    	}
				    }
			 			
			 	}	 
        	}
	    });

	    b_three.setOnClickListener(new OnClickListener()
        {
			public void onClick(View v) {
			 	if(but_three==1)
			 	{		 		
			 		if(min_one==0)
				    {
			 			min_one=1;				
			 			but_three=0;
			 			m_one.setText("L");
			 			b_three.setText("");
			 				
				    }
				    else
				    {
				    	if(min_two==0)
					    {
				    		min_two=1;
				    		but_three=0;				
				    		m_two.setText("L");
				    		b_three.setText("");					
					    }
					    else
				    	{
				    		if(min_three==0)
				    		{
					    		min_three=1;
					    		but_three=0;				
					    		m_three.setText("L");
					    		b_three.setText("");
				    		}
						    else
						    {
						    	if(min_four==0)
							    {
						    		min_four=1;
						    		but_three=0;				
						    		m_four.setText("L");
						    		b_three.setText("");				
							    }			
						    }
				    	}
				    }			 			
			 	}	 			
			}
        });	    

	    b_four.setOnClickListener(new OnClickListener()
        {
			public void onClick(View v) {
			 	if(but_four==1)
			 	{		 		
			 		if(min_one==0)
				    {
			 			min_one=1;				
			 			// 10 marks R in the first slot, and only this placement lets the check
			 			// handler start from checker=1.
			 			but_four=10;
			 			m_one.setText("R");
			 			b_four.setText("");
			 				
				    }
				    else
				    {
				    	if(min_two==0)
					    {
				    		min_two=1;
				    		but_four=0;				
				    		m_two.setText("R");
				    		b_four.setText("");					
					    }
					    else
				    	{
				    		if(min_three==0)
				    		{
					    		min_three=1;
					    		but_four=0;				
					    		m_three.setText("R");
					    		b_four.setText("");
				    		}
						    else
						    {
						    	if(min_four==0)
							    {
						    		min_four=1;
						    		but_four=0;				
						    		m_four.setText("R");
						    		b_four.setText("");					
							    }			
						    }
				    	}
				    }
				}
        	}
	    });	

	    b_five.setOnClickListener(new OnClickListener()
        {
			public void onClick(View v) {
			 	if(but_five==1)
			 	{		 		
			 		if(min_one==0)
				    {
			 			min_one=1;				
			 			but_five=0;
			 			m_one.setText("E");
			 			b_five.setText("");
			 				
				    }
				    else
				    {
				    	if(min_two==0)
					    {
				    		min_two=1;
				    		but_five=0;				
				    		m_two.setText("E");
				    		b_five.setText("");					
					    }
					    else
				    	{
				    		if(min_three==0)
				    		{
					    		min_three=1;
					    		but_five=0;				
					    		m_three.setText("E");
					    		b_five.setText("");
				    		}
						    else
						    {
						    	if(min_four==0)
							    {
						    		min_four=1;
						    		// 40 marks E in the fourth slot, the last condition the check
						    		// handler requires.
						    		but_five=40;				
						    		m_four.setText("E");
						    		b_five.setText("");			
							    }		
						    }
				    	}
				    }	 				
			 	}	 			
			}
        });	 

	    b_six.setOnClickListener(new OnClickListener()
        {
			public void onClick(View v) {
			 	if(but_six==1)
			 	{		 		
			 		if(min_one==0)
				    {
			 			min_one=1;				
			 			but_six=0;
			 			m_one.setText("W");
			 			b_six.setText("");
			 				
				    }
				    else
				    {
				    	if(min_two==0)
					    {
				    		min_two=1;
				    		but_six=0;				
				    		m_two.setText("W");
				    		b_six.setText("");					
					    }
					    else
				    	{
				    		if(min_three==0)
				    		{
					    		min_three=1;
					    		but_six=0;				
					    		m_three.setText("W");
					    		b_six.setText("");
				    		}
						    else
						    {
						    	if(min_four==0)
							    {
						    		min_four=1;
						    		but_six=0;				
						    		m_four.setText("W");
						    		b_six.setText("");				
							    }			
						    }
				    	}
				    }		 			
			 	}	 			
			}
        });	 

	    b_seven.setOnClickListener(new OnClickListener()
        {
			public void onClick(View v) {
			 	if(but_seven==1)
			 	{		 		
			 		if(min_one==0)
				    {
			 			min_one=1;				
			 			but_seven=0;
			 			m_one.setText("A");
			 			b_seven.setText("");
			 				
				    }
				    else
				    {
				    	if(min_two==0)
					    {
				    		min_two=1;
				    		but_seven=0;				
				    		m_two.setText("A");
				    		b_seven.setText("");					
					    }
					    else
				    	{
				    		if(min_three==0)
				    		{
					    		min_three=1;
					    		but_seven=0;				
					    		m_three.setText("A");
					    		b_seven.setText("");
				    		}
						    else
						    {
						    	if(min_four==0)
							    {
						    		min_four=1;
						    		but_seven=0;				
						    		m_four.setText("A");
						    		b_seven.setText("");					
							    }			
						    }
				    	}
				    }		 				
			 	}	 			
			}
        });

	    b_eight.setOnClickListener(new OnClickListener()
        {
			public void onClick(View v) {
			 	if(but_eight==1)
			 	{		 		
			 		if(min_one==0)
				    {
			 			min_one=1;				
			 			but_eight=0;
			 			m_one.setText("S");
			 			b_eight.setText("");
			 				
				    }
				    else
				    {
				    	if(min_two==0)
					    {
				    		min_two=1;
				    		but_eight=0;				
				    		m_two.setText("S");
				    		b_eight.setText("");					
					    }
					    else
				    	{
				    		if(min_three==0)
				    		{
					    		min_three=1;
					    		// 30 marks S in the third slot; S in any other slot stores 0 and
					    		// fails the check.
					    		but_eight=30;				
					    		m_three.setText("S");
					    		b_eight.setText("");
				    		}
						    else
						    {
						    	if(min_four==0)
							    {
						    		min_four=1;
						    		but_eight=0;				
						    		m_four.setText("S");
						    		b_eight.setText("");					
							    }			
						    }
				    	}
				    }
			 	}	 			
			}
        });	 

	    Button menu_nextno = (Button)findViewById(R.id.menu_nextno);
	    menu_nextno.setOnClickListener(new OnClickListener()
        {
			public void onClick(View v) {
				// The next level opens only after a successful check; before that, clicks here do
				// nothing.
				if(finish==1)
				{
					Intent intent = new Intent(One_Seven.this, One_Eight.class );
					startActivity(intent);    				
        			finish();
				}
			}
        });
	    

	    
	    Button check = (Button)findViewById(R.id.check);
	    check.setOnClickListener(new OnClickListener()
        {
			public void onClick(View v) {
				// checker starts at 0 and becomes 1 only if R is in slot one. Each following test
				// ANDs it with 1 or 0, so it stays 1 only when all four markers are present. For
				// example, with R, O and S placed correctly but E placed elsewhere, but_five is 0
				// and checker&0 gives 0.
				int checker=0;
				if(but_four==10)
					checker=1;
				if(but_one==20)
					checker=checker&1;
				else
					checker=checker&0;
				if(but_eight==30)
					checker=checker&1;
				else
					checker=checker&0;
				if(but_five==40)
					checker=checker&1;
				else
					checker=checker&0;
				// Success path: swaps the backgrounds of the next button and the picture, sets
				// finish so that next works and delete is locked, and stores progress.
				if(checker!=0)
				{
					Button menu_nextno = (Button)findViewById(R.id.menu_nextno);
					menu_nextno.setBackgroundResource(R.drawable.imenu_next);
					
					Button one_img = (Button)findViewById(R.id.one_img);
					one_img.setBackgroundResource(R.drawable.one_roseok);				
					finish=1;

					SharedPreferences myPrefs = getSharedPreferences("Save", MODE_PRIVATE);
				    // A missing "Level" counts as 1. The stored value is raised to 8 only when it
				    // is at most 8, so a higher level already saved is never lowered.
				    int level=myPrefs.getInt("Level", 1);
				    if(level<=8)		
				    {
				    	SharedPreferences.Editor ed = myPrefs.edit();
				    	ed.putInt("Level", 8);
				    	ed.commit();
				    }	
				}
				else
				{
					// Any wrong answer, including an incomplete one, clears all slots and restores
					// every letter, the same as the delete button does.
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
					
				    b_one.setText("O");
				    b_two.setText("F");
				    b_three.setText("L");
				    b_four.setText("R");
				    b_five.setText("E");
				    b_six.setText("W");
				    b_seven.setText("A");
				    b_eight.setText("S");
				}
			}
	    });

	    Button delete = (Button)findViewById(R.id.delete);
	    delete.setOnClickListener(new OnClickListener()
        {
			public void onClick(View v) {
				// Once the puzzle is solved the board is frozen, so the correct answer and its
				// markers stay in place.
				if(finish!=1)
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
					min_four=0;
	
					m_one.setText("");
					m_two.setText("");
					m_three.setText("");
					m_four.setText("");
					
				    b_one.setText("O");
				    b_two.setText("F");
				    b_three.setText("L");
				    b_four.setText("R");
				    b_five.setText("E");
				    b_six.setText("W");
				    b_seven.setText("A");
				    b_eight.setText("S");									
				}
			}
	    });
	    
	    
		
	}

	/**
	 * The remaining ad callbacks are required by AdListener and do nothing here.
	 */
	public void onDismissScreen(Ad arg0) {
		
	}

	public void onFailedToReceiveAd(Ad arg0, ErrorCode arg1) {
		
	}

	public void onLeaveApplication(Ad arg0) {
		
	}

	public void onPresentScreen(Ad arg0) {
		
	}

	/**
	 * Shows the interstitial as soon as it has loaded, which may happen while the player is
	 * mid-puzzle.
	 */
	public void onReceiveAd(Ad arg0) {
		interstitialAd.show();
		
	}}
