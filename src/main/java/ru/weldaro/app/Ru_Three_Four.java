/*
 * Runs one letter-arranging puzzle screen: eight letter buttons fill six answer slots in the order
 * they are tapped, and a check button tests whether six chosen letters sit in their target slots.
 * The only state is the int fields. Each letter button records which slot its letter landed in,
 * and the check listener compares those records against fixed marker values. A correct answer
 * unlocks the next-level button, changes two backgrounds and raises the saved "Level" preference.
 * Any wrong answer clears the board. An interstitial ad is requested at creation and shown as soon
 * as it arrives.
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

public class Ru_Three_Four extends Activity implements AdListener {
	/**
	 * Each but_* field is 1 while its letter is still available, 0 once it has been placed in a
	 * slot that is not its target, or a marker (10 to 60) once placed in its target slot. finish
	 * becomes 1 only after a successful check and then locks the board.
	 */
	int but_one,but_two,but_three,but_four,but_five,but_six,but_seven,but_eight,finish;
	/**
	 * Each min_* field is 1 when the matching answer slot (m_one to m_six) is occupied and 0 when
	 * it is free.
	 */
	int min_one,min_two,min_three,min_four,min_five,min_six;
	
    private final String MY_PUBLISHER_ID = "ca-app-pub-0000000000000000/0000000000";
	/**
	 * Loaded in onCreate and shown from onReceiveAd, which this activity receives because it
	 * registers itself as the listener.
	 */
	private InterstitialAd interstitialAd;
	
    protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.ru_three_four);
    
    
    
    // Registering this activity as the listener before loadAd ensures onReceiveAd is called on
    // this instance and can show the ad.
    interstitialAd = new InterstitialAd(this, MY_PUBLISHER_ID);
    interstitialAd.setAdListener(this);

	AdRequest adRequest = new AdRequest();

	// Loading is asynchronous: onCreate keeps building the board while the ad loads, and display
	// happens later in onReceiveAd.
	interstitialAd.loadAd(adRequest);
    
    
    Button menu_back = (Button)findViewById(R.id.menu_back);
    menu_back.setOnClickListener(new View.OnClickListener() {
    	
  	  // Returns to the menu and finishes this activity so it is not left on the back stack.
  	  public void onClick(View v) {
  		Intent intent = new Intent(Ru_Three_Four.this, Menu.class);
  		startActivity(intent); 
  		finish();
  	}  
        });
    
    // The eight source buttons get their letters in code, and the reset branches below must
    // restore these same letters to the same buttons.
    final Button b_one = (Button)findViewById(R.id.b_one);
    b_one.setText("Е");
    final Button b_two = (Button)findViewById(R.id.b_two);
    b_two.setText("Г");
    final Button b_three = (Button)findViewById(R.id.b_three);
    b_three.setText("А");
    final Button b_four = (Button)findViewById(R.id.b_four);
    b_four.setText("У");
    
    final Button b_five = (Button)findViewById(R.id.b_five);
    b_five.setText("М");
    final Button b_six = (Button)findViewById(R.id.b_six);
    b_six.setText("Ч");
    final Button b_seven = (Button)findViewById(R.id.b_seven);
    b_seven.setText("Ж");
    final Button b_eight = (Button)findViewById(R.id.b_eight);
    b_eight.setText("Р");

    // обьявление кнопок и букв
    
    final Button m_one = (Button)findViewById(R.id.m_one);
    // The six answer slots start empty and are filled left to right by the letter listeners.
    final Button m_two = (Button)findViewById(R.id.m_two);
    final Button m_three = (Button)findViewById(R.id.m_three);
    final Button m_four = (Button)findViewById(R.id.m_four);
    final Button m_five = (Button)findViewById(R.id.m_five);
    final Button m_six = (Button)findViewById(R.id.m_six);
    
    
  // ------------------------------------------------------------------------------
    finish = 0;
    // Every letter starts available. The trailing numbers are the markers each letter gets when it
    // lands in its target slot, and 0 marks the two letters that have none.
    but_one = 1; // 20   
    but_two = 1; // 60
    but_three = 1; // 0
    but_four = 1; //50
    but_five = 1; // 30
    but_six = 1; // 40
    but_seven = 1;// 10
    but_eight = 1;// 0
    min_one = 0;
    min_two = 0;
    min_three = 0;
    min_four = 0;
    min_five = 0;
    min_six = 0;
    // КНОПКИ
    
    b_one.setOnClickListener(new View.OnClickListener() {
    	  // Puts the letter into the first free slot by testing min_one through min_six in order
    	  // and claiming the first that is 0. For example, if slot one is already taken, Е goes to
    	  // slot two and but_one becomes 20, the value check expects.
    	  public void onClick(View v) {
    		// Once placed, but_one is no longer 1, so further taps on this button do nothing until
    		// a reset restores it.
    		if (but_one == 1)
    		{
    		if (min_one == 0)
    		{
    			min_one = 1;
    			but_one =  0;
    			m_one.setText("Е");   			
    			b_one.setText("");
    		} else {
    			if (min_two == 0)
    			{
    				min_two = 1;
    				// Slot two is this letter's target, so it stores the marker 20 instead of 0.
    				but_one = 20;
    				m_two.setText("Е");
    				b_one.setText("");
    			} else {
    				if (min_three == 0)
    				{
    					min_three = 1;
    					but_one = 0;
    					m_three.setText("Е");
    					b_one.setText("");
    				} else {
    					if (min_four == 0)
    					{
    						min_four = 1;
    						but_one = 0;
    						m_four.setText("Е");
    						b_one.setText("");
    					} else {
    						if (min_five == 0)
    						{
    							min_five = 1;
    							but_one = 0;
    							m_five.setText("Е");
    							b_one.setText("");
    						} else {
    							// If all six slots are already full, no branch matches and the tap
    							// changes nothing, leaving the letter on its button.
    							if (min_six == 0)
    							{
    								min_six = 1;
    								but_one = 0;
    								m_six.setText("Е");
    								b_one.setText("");
    							}
    						}
    					}
    				}
    			} 
    		}
    		}
    	  }
        });
    
    b_two.setOnClickListener(new View.OnClickListener() {
	  // Uses the same first-free-slot cascade as the other letter listeners. Here only slot six
	  // stores a marker (60).
	  public void onClick(View v) {
		if (but_two == 1)
		{
		if (min_one == 0)
		{
			min_one = 1;
			but_two =  0;
			m_one.setText("Г");
			b_two.setText("");
		} else {
			if (min_two == 0)
			{
				min_two = 1;
				but_two = 0;
				m_two.setText("Г");
				b_two.setText("");
			} else {
				if (min_three == 0)
				{
					min_three = 1;
					but_two = 0;
					m_three.setText("Г");
					b_two.setText("");
				} else {
					if (min_four == 0)
					{
						min_four = 1;
						but_two = 0;
						m_four.setText("Г");
						b_two.setText("");
					} else {
						if (min_five == 0)
						{
							min_five = 1;
							but_two = 0;
							m_five.setText("Г");
							b_two.setText("");
						} else {
							if (min_six == 0)
							{
								min_six = 1;
								but_two = 60;
								m_six.setText("Г");
								b_two.setText("");
							}
						}
					}
				}
			} 
		}
		}
	  }
    });


    b_three.setOnClickListener(new View.OnClickListener() {
	  public void onClick(View v) {
		// This letter never stores a marker, so it can only ever leave but_three at 0 or 1. If it
		// takes a slot, a marker letter is pushed elsewhere and check fails.
		if (but_three == 1)
		{
		if (min_one == 0)
		{
			min_one = 1;
			but_three =  0;
			m_one.setText("А");
			b_three.setText("");
		} else {
			if (min_two == 0)
			{
				min_two = 1;
				but_three = 0;
				m_two.setText("А");
				b_three.setText("");
			} else {
				if (min_three == 0)
				{
					min_three = 1;
					but_three = 0;
					m_three.setText("А");
					b_three.setText("");
				} else {
					if (min_four == 0)
					{
						min_four = 1;
						but_three = 0;
						m_four.setText("А");
						b_three.setText("");
					} else {
						if (min_five == 0)
						{
							min_five = 1;
							but_three = 0;
							m_five.setText("А");
							b_three.setText("");
						} else {
							if (min_six == 0)
							{
								min_six = 1;
								but_three = 0;
								m_six.setText("А");
								b_three.setText("");
							}
						}
					}
				}
			} 
		}
		}
	  }
    });


    b_four.setOnClickListener(new View.OnClickListener() {
	  // Same cascade as the other letters. Only slot five stores the marker 50.
	  public void onClick(View v) {
		if (but_four == 1)
		{
		if (min_one == 0)
		{
			min_one = 1;
			but_four =  0;
			m_one.setText("У");
			b_four.setText("");
		} else {
			if (min_two == 0)
			{
				min_two = 1;
				but_four = 0;
				m_two.setText("У");
				b_four.setText("");
			} else {
				if (min_three == 0)
				{
					min_three = 1;
					but_four = 0;
					m_three.setText("У");
					b_four.setText("");
				} else {
					if (min_four == 0)
					{
						min_four = 1;
						but_four = 0;
						m_four.setText("У");
						b_four.setText("");
					} else {
						if (min_five == 0)
						{
							min_five = 1;
							// Slot five is the target for this letter.
							but_four = 50;
							m_five.setText("У");
							b_four.setText("");
						} else {
							if (min_six == 0)
							{
								min_six = 1;
								but_four = 0;
								m_six.setText("У");
								b_four.setText("");
							}
						}
					}
				}
			} 
		}
		}
	  }
    });



    b_five.setOnClickListener(new View.OnClickListener() {
	  // Same cascade as the other letters. Only slot three stores the marker 30.
	  public void onClick(View v) {
		if (but_five == 1)
		{
		if (min_one == 0)
		{
			min_one = 1;
			but_five =  0;
			m_one.setText("М");
			b_five.setText("");
		} else {
			if (min_two == 0)
			{
				min_two = 1;
				but_five = 0;
				m_two.setText("М");
				b_five.setText("");
			} else {
				if (min_three == 0)
				{
					min_three = 1;
					// Slot three is the target for this letter.
					but_five = 30;
					m_three.setText("М");
					b_five.setText("");
				} else {
					if (min_four == 0)
					{
						min_four = 1;
						but_five = 0;
						m_four.setText("М");
						b_five.setText("");
					} else {
						if (min_five == 0)
						{
							min_five = 1;
							but_five = 0;
							m_five.setText("М");
							b_five.setText("");
						} else {
							if (min_six == 0)
							{
								min_six = 1;
								but_five = 0;
								m_six.setText("М");
								b_five.setText("");
							}
						}
					}
				}
			} 
		}
		}
	  }
    });


    b_six.setOnClickListener(new View.OnClickListener() {
	  // Same cascade as the other letters. Only slot four stores the marker 40.
	  public void onClick(View v) {
		if (but_six == 1)
		{
		if (min_one == 0)
		{
			min_one = 1;
			but_six =  0;
			m_one.setText("Ч");
			b_six.setText("");
		} else {
			if (min_two == 0)
			{
				min_two = 1;
				but_six = 0;
				m_two.setText("Ч");
				b_six.setText("");
			} else {
				if (min_three == 0)
				{
					min_three = 1;
					but_six = 0;
					m_three.setText("Ч");
					b_six.setText("");
				} else {
					if (min_four == 0)
					{
						min_four = 1;
						// Slot four is the target for this letter.
						but_six = 40;
						m_four.setText("Ч");
						b_six.setText("");
					} else {
						if (min_five == 0)
						{
							min_five = 1;
							but_six = 0;
							m_five.setText("Ч");
							b_six.setText("");
						} else {
							if (min_six == 0)
							{
								min_six = 1;
								but_six = 0;
								m_six.setText("Ч");
								b_six.setText("");
							}
						}
					}
				}
			} 
		}
		}
	  }
    });


    b_seven.setOnClickListener(new View.OnClickListener() {
	  // Same cascade as the other letters. Only slot one stores the marker 10, so this letter must
	  // be tapped first, while slot one is still free.
	  public void onClick(View v) {
		if (but_seven == 1)
		{
		if (min_one == 0)
		{
			min_one = 1;
			but_seven =  10;
			m_one.setText("Ж");
			b_seven.setText("");
		} else {
			if (min_two == 0)
			{
				min_two = 1;
				but_seven = 0;
				m_two.setText("Ж");
				b_seven.setText("");
			} else {
				if (min_three == 0)
				{
					min_three = 1;
					but_seven = 0;
					m_three.setText("Ж");
					b_seven.setText("");
				} else {
					if (min_four == 0)
					{
						min_four = 1;
						but_seven = 0;
						m_four.setText("Ж");
						b_seven.setText("");
					} else {
						if (min_five == 0)
						{
							min_five = 1;
							but_seven = 0;
							m_five.setText("Ж");
							b_seven.setText("");
						} else {
							if (min_six == 0)
							{
								min_six = 1;
								but_seven = 0;
								m_six.setText("Ж");
								b_seven.setText("");
							}
						}
					}
				}
			} 
		}
		}
	  }
    });



    b_eight.setOnClickListener(new View.OnClickListener() {
	  public void onClick(View v) {
		// Like the button for А, this letter has no marker and only serves as a distractor.
		if (but_eight == 1)
		{
		if (min_one == 0)
		{
			min_one = 1;
			but_eight =  0;
			m_one.setText("Р");
			b_eight.setText("");
		} else {
			if (min_two == 0)
			{
				min_two = 1;
				but_eight = 0;
				m_two.setText("Р");
				b_eight.setText("");
			} else {
				if (min_three == 0)
				{
					min_three = 1;
					but_eight = 0;
					m_three.setText("Р");
					b_eight.setText("");
				} else {
					if (min_four == 0)
					{
						min_four = 1;
						but_eight = 0;
						m_four.setText("Р");
						b_eight.setText("");
					} else {
						if (min_five == 0)
						{
							min_five = 1;
							but_eight = 0;
							m_five.setText("Р");
							b_eight.setText("");
						} else {
							if (min_six == 0)
							{
								min_six = 1;
								but_eight = 0;
								m_six.setText("Р");
								b_eight.setText("");
							}
						}
					}
				}
			} 
		}
		}
	  }
    });

    
    //  ФУНКЦИИ ВЫВОДА БУКВ

   
    Button menu_nextno = (Button)findViewById(R.id.menu_nextno);
    menu_nextno.setOnClickListener(new View.OnClickListener() {
    	
    	  public void onClick(View v) {
			   // The button does nothing until finish is 1, which only a successful check sets.
			   if (finish == 1)
				  {
	    		Intent intent = new Intent(Ru_Three_Four.this,Ru_Three_Five.class); 
	    		startActivity(intent); 
	    		finish();
				  }
    		}   
        });
    
    
    
   //  СЛЕДУЮЩИЙ УРОВЕНЬ
    
    
    Button check = (Button)findViewById(R.id.check);
    check.setOnClickListener(new View.OnClickListener() {
  	  // Tests the markers in a fixed chain: slot one (10), slot two (20), slot three (30), slot
  	  // four (40), slot five (50), slot six (60). The first mismatch jumps to a reset branch.
  	  // but_three and but_eight are never tested, because six correct markers means every slot is
  	  // taken by a marker letter.
  	  public void onClick(View v) {
  		// m777 остаётся 1, только если каждая буква стоит на своём месте
  		int m777 = 1;
  		// For example, if Е was tapped first, it took slot one with but_one at 0, and but_seven
  		// cannot be 10 because Ж landed later. This test fails and the outer else resets the
  		// board.
  		if (but_seven != 10) m777 = 0;
  		if (m777 == 1) // ЖЁЁЁЁЁЁЁЁЁЁЁЁЁЁЁЁЁЁЁЁЁЁЁЁЁЁЁ
  			{
    			if (but_one != 20) m777 = 0;
    		if (m777 == 1)// еееееееееееееееееееееееееееееее
    			{
    			if (but_five != 30) m777 = 0;
    		if (m777 == 1)// ммммммммммммммммммммммммммммммм
    			{
    			if (but_six != 40) m777 = 0;
    		if (m777 == 1)// чччччччччччччччччччччччччччч
    			{
    			if (but_four != 50) m777 = 0;
    		if (m777 == 1)// уууууууууууууууууууууууууууу
    			{
    			if (but_two != 60) m777 = 0;
    		if (m777 == 1)// гггггггггггггггггггггггггггг
    			{
          // The success branch changes the next-level button and the picture to their solved
          // drawables, as visible feedback.
          Button menu_nextno = (Button)findViewById(R.id.menu_nextno);
          menu_nextno.setBackgroundResource(R.drawable.imenu_next);	
          Button one_img = (Button)findViewById(R.id.one_img);
          one_img.setBackgroundResource(R.drawable.three_pearlok);
   			// Setting finish unlocks menu_nextno and makes delete ignore taps, so the solved board
   			// stays as it is.
   			finish = 1;
      		// The private preferences file "Save" holds the level progress that this screen
      		// raises.
      		SharedPreferences save = getSharedPreferences("Save", MODE_PRIVATE );
       	    // The saved level is only raised to 25, never lowered, so a stored value above 25 is
       	    // kept. With nothing stored, the default 1 is read and 25 is written.
       	    int sav = save.getInt("Level", 1);
      		if (sav <= 25)
      		{
      			// commit writes synchronously and returns whether the write succeeded. The result
      			// is not checked.
      			SharedPreferences.Editor ed = save.edit();
  				ed.putInt("Level", 25);
  				ed.commit();
      		}  
    			} else {
    				// Reached when everything up to slot five matched but slot six does not hold
    				// 60. The state and all button texts are restored to their onCreate values.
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
   				    min_six = 0;
   				 m_one.setText("");
   				 m_two.setText("");
   				 m_three.setText("");
   				 m_four.setText("");
   				 m_five.setText("");
   				 m_six.setText("");
   				 b_one.setText("Е");
   				 b_two.setText("Г");
   				 b_three.setText("А");
   				 b_four.setText("У");
   				 b_five.setText("М");
   				 b_six.setText("Ч");
   				 b_seven.setText("Ж");
   				 b_eight.setText("Р");
    			}
    	} else {
			// Reached when slot five does not hold 50. The board is reset exactly as in the other
			// failure branches.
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
		    min_six = 0;
		 m_one.setText("");
		 m_two.setText("");
		 m_three.setText("");
		 m_four.setText("");
		 m_five.setText("");
		 m_six.setText("");
		 b_one.setText("Е");
		 b_two.setText("Г");
		 b_three.setText("А");
		 b_four.setText("У");
		 b_five.setText("М");
		 b_six.setText("Ч");
		 b_seven.setText("Ж");
		 b_eight.setText("Р");
   				 			
    			}
    		} else {
			// Reached when slot four does not hold 40. The board is reset.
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
		    min_six = 0;
		 m_one.setText("");
		 m_two.setText("");
		 m_three.setText("");
		 m_four.setText("");
		 m_five.setText("");
		 m_six.setText("");
		 b_one.setText("Е");
		 b_two.setText("Г");
		 b_three.setText("А");
		 b_four.setText("У");
		 b_five.setText("М");
		 b_six.setText("Ч");
		 b_seven.setText("Ж");
		 b_eight.setText("Р");
    			
    		}
    	} else {
			// Reached when slot three does not hold 30. The board is reset.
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
		    min_six = 0;
		 m_one.setText("");
		 m_two.setText("");
		 m_three.setText("");
		 m_four.setText("");
		 m_five.setText("");
		 m_six.setText("");
		 b_one.setText("Е");
		 b_two.setText("Г");
		 b_three.setText("А");
		 b_four.setText("У");
		 b_five.setText("М");
		 b_six.setText("Ч");
		 b_seven.setText("Ж");
		 b_eight.setText("Р");   			
    		}
 		
    	} else {
			// Reached when slot two does not hold 20. The board is reset.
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
		    min_six = 0;
		 m_one.setText("");
		 m_two.setText("");
		 m_three.setText("");
		 m_four.setText("");
		 m_five.setText("");
		 m_six.setText("");
		 b_one.setText("Е");
		 b_two.setText("Г");
		 b_three.setText("А");
		 b_four.setText("У");
		 b_five.setText("М");
		 b_six.setText("Ч");
		 b_seven.setText("Ж");
		 b_eight.setText("Р");   		
    		}   		
    	} else {
    		// A wrong first letter resets the board too, as delete does.
    		findViewById(R.id.delete).performClick();
    	}
  	  }
    });
  
   //  ПРОВЕРКА ПРАВИЛЬНО ВВЕДЕННОГО СЛОВА
   
    Button delete = (Button)findViewById(R.id.delete);
    delete.setOnClickListener(new View.OnClickListener() {
  	  // The listener is attached after the check listener, but it already exists when check calls
  	  // performClick, because that happens only on a later user tap.
  	  public void onClick(View v) {
  		  // After a solved check the reset is skipped, so the markers stay set and pressing check
  		  // again succeeds again.
  		  if (finish != 1)
  		  {
				// Restores exactly the initial state from onCreate, with all letters available,
				// all slots free and the original letters back on their buttons.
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
			    min_six = 0;
			 m_one.setText("");
			 m_two.setText("");
			 m_three.setText("");
			 m_four.setText("");
			 m_five.setText("");
			 m_six.setText("");
			 b_one.setText("Е");
			 b_two.setText("Г");
			 b_three.setText("А");
			 b_four.setText("У");
			 b_five.setText("М");
			 b_six.setText("Ч");
			 b_seven.setText("Ж");
			 b_eight.setText("Р");   		  			  			  			  			  
  		  }
  	  }
    });
          }
/**
 * The ad callbacks other than onReceiveAd are empty, so ad failures and screen changes have no
 * effect on the puzzle.
 */
public void onDismissScreen(Ad ad) {
	
}

/**
 * A failed ad load is ignored, and the game works without an ad.
 */
public void onFailedToReceiveAd(Ad ad, AdRequest.ErrorCode errorCode) {
	
}

public void onLeaveApplication(Ad ad) {
	
}

public void onPresentScreen(Ad ad) {
	
}

/** Вызывается, когда получен интерстициальный баннер. */
public void onReceiveAd(Ad ad) {
	// Shows the interstitial as soon as it has loaded, over the puzzle, regardless of the player's
	// progress.
	interstitialAd.show();
	
}

}
