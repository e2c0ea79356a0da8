/*
 * Runs one level of a letter-arranging puzzle: eight letter buttons are tapped into five answer
 * cells, and a check button decides whether the right letters sit in the right cells. All game
 * state lives in int fields shared by the click listeners set up in onCreate. Per-letter flags
 * record whether a letter is still available or where it went, and per-cell flags record which
 * answer cells are filled. A correct check marks the level finished, swaps two backgrounds and
 * saves progress to shared preferences, while a wrong one resets the board. An interstitial ad is
 * requested on creation and shown as soon as it arrives.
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
 * Registers itself as the ad listener, so the five callbacks at the bottom receive the
 * interstitial's events.
 */
public class Ru_Four_One  extends Activity implements AdListener {
	
	private InterstitialAd interstitialAd;
	private final String MY_PUBLISHER_ID = "ca-app-pub-0000000000000000/0000000000";
	/**
	 * Set to 1 only after a successful check; it gates the next button and stops the erase button
	 * from resetting a solved board.
	 */
	int finish; 
	/**
	 * Per-letter state: 1 means the letter is still on its button and can be tapped, 0 means it
	 * was placed in a cell that is not its target, and 10, 20, 30, 40 or 50 means it was placed in
	 * its one target cell. The min_ fields hold 0 for an empty answer cell and 1 for a filled one.
	 */
	int but_one, 
		but_two, 
		but_three, 
		but_four, 
		but_five, 
		but_six, 
		but_seven, 
		but_eight, min_one, min_two, min_three, min_four, min_five;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView (R.layout.ru_four_one);
		
		// The ad is loaded here but shown only from onReceiveAd, so it appears whenever the
		// request completes, possibly after play has started.
		interstitialAd = new InterstitialAd(this, MY_PUBLISHER_ID);
		interstitialAd.setAdListener(this);
		AdRequest adRequest = new AdRequest();
		interstitialAd.loadAd(adRequest);
		
		
		Button bttn_one = (Button)findViewById(R.id.menu_back);

		// Returns to the menu, and finish() closes this activity so the level is not kept behind
		// the menu.
		bttn_one.setOnClickListener(new OnClickListener() {
		public void onClick(View v) {
		Intent intent = new Intent(Ru_Four_One.this, Menu.class);
		startActivity(intent);
		finish ();
		}
		}); 
		



		// Captions are set in code, and the check and erase handlers restore the same eight
		// letters in the same order, so a change here must be repeated there.
		final Button b_one = (Button)findViewById(R.id.b_one);  b_one.setText ("Ж");
		final Button b_two = (Button)findViewById(R.id.b_two);  b_two.setText ("О");
		final Button b_three = (Button)findViewById(R.id.b_three);  b_three.setText ("Р");
		final Button b_four = (Button)findViewById(R.id.b_four);  b_four.setText ("Е");
		final Button b_five = (Button)findViewById(R.id.b_five);  b_five.setText ("К");
		final Button b_six = (Button)findViewById(R.id.b_six);  b_six.setText ("И");
		final Button b_seven = (Button)findViewById(R.id.b_seven);  b_seven.setText ("А");
		final Button b_eight = (Button)findViewById(R.id.b_eight);  b_eight.setText ("Ф");

		
		//Ячейки ответа.
		
		final Button m_one = (Button)findViewById(R.id.m_one);
		final Button m_two = (Button)findViewById(R.id.m_two);
		final Button m_three = (Button)findViewById(R.id.m_three);
		final Button m_four = (Button)findViewById(R.id.m_four);
		final Button m_five = (Button)findViewById(R.id.m_five);


		// All state is reset in onCreate, so a recreated activity always starts with an unsolved,
		// empty board.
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
		min_four = 0; 
		min_five = 0;
		
		
// ==================================== Обработчики нажатий кнопок букв ===========================================

		b_one.setOnClickListener(new OnClickListener() { //Нажатие на кнопку 1.
			public void onClick(View v) {
				
				// Each letter handler acts only while its flag is 1, so a letter is placed at most
				// once until a reset. The else-if chain fills the lowest-numbered empty cell; if
				// all five cells are full, no branch matches and the flag stays 1. For Ж only the
				// first-cell branch stores 10: tapping Ж first sets min_one to 1 and but_one to
				// 10, but tapping О first and then Ж puts Ж in cell two with flag 0.
				if (but_one == 1) {
					if (min_one == 0) { min_one =1;  but_one = 10; m_one.setText("Ж"); b_one.setText(""); } else 
						if (min_two == 0) { min_two =1; but_one = 0; m_two.setText("Ж"); b_one.setText(""); } else
						if (min_three == 0) { min_three =1; but_one = 0; m_three.setText("Ж"); b_one.setText(""); } else
						if (min_four == 0) { min_four =1;  but_one = 0; m_four.setText("Ж"); b_one.setText(""); } else
						if (min_five == 0) { min_five =1; but_one = 0; m_five.setText("Ж"); b_one.setText(""); }
				} 
			}
		});
		
		
		// О has no target cell: every branch stores 0, so the check never rewards it and any cell
		// it takes blocks one of the five targets.
		b_two.setOnClickListener(new OnClickListener() { //Нажатие на кнопку 2.
			public void onClick(View v) {
				
				if (but_two == 1) {
					if (min_one == 0) {min_one =1; but_two = 0; m_one.setText("О"); b_two.setText("");} else
						if (min_two == 0) {min_two =1; but_two = 0; m_two.setText("О"); b_two.setText("");} else
						if (min_three == 0) {min_three =1; but_two = 0; m_three.setText("О"); b_two.setText("");} else
						if (min_four == 0) {min_four =1; but_two = 0; m_four.setText("О"); b_two.setText("");} else
						if (min_five == 0) {min_five =1; but_two = 0; m_five.setText("О"); b_two.setText("");} 
				} 
			}
		});
		
		
		b_three.setOnClickListener(new OnClickListener() { //Нажатие на кнопку 3.
			public void onClick(View v) {
				
				// For Р only the third-cell branch stores the marker 30.
				if (but_three == 1) {
					if (min_one == 0) { min_one =1; but_three = 0; m_one.setText("Р"); b_three.setText(""); } else 
						if (min_two == 0) {min_two =1; but_three = 0; m_two.setText("Р"); b_three.setText("");} else
						if (min_three == 0) {min_three =1; but_three = 30; m_three.setText("Р"); b_three.setText("");} else
						if (min_four == 0) {min_four =1; but_three = 0; m_four.setText("Р"); b_three.setText("");} else 
						if (min_five == 0) {min_five =1; but_three = 0; m_five.setText("Р"); b_three.setText("");}
				} 
			}
		});
		
		
		b_four.setOnClickListener(new OnClickListener() { //Нажатие на кнопку 4.
			public void onClick(View v) {
				
				// Е, like О, stores 0 in every branch and only uses up a cell.
				if (but_four == 1) {
					if (min_one == 0) {min_one =1; but_four = 0; m_one.setText("Е"); b_four.setText("");} else
						if (min_two == 0) {min_two =1; but_four = 0; m_two.setText("Е"); b_four.setText("");} else
						if (min_three == 0) {min_three =1; but_four = 0; m_three.setText("Е"); b_four.setText("");} else
						if (min_four == 0) {min_four =1; but_four = 0; m_four.setText("Е"); b_four.setText("");} else
						if (min_five == 0) {min_five =1; but_four = 0; m_five.setText("Е"); b_four.setText("");} 
				} 
			}
		});
		
		
		b_five.setOnClickListener(new OnClickListener() { //Нажатие на кнопку 5.
			public void onClick(View v) {
				
				// К also stores 0 in every branch, so placing it always makes the check fail.
				if (but_five == 1) {
					if (min_one == 0) {min_one =1; but_five = 0; m_one.setText("К"); b_five.setText("");} else
						if (min_two == 0) {min_two =1; but_five = 0; m_two.setText("К"); b_five.setText("");} else
						if (min_three == 0) {min_three =1; but_five = 0; m_three.setText("К"); b_five.setText("");} else
						if (min_four == 0) {min_four =1; but_five = 0; m_four.setText("К"); b_five.setText("");} else
						if (min_five == 0) {min_five =1; but_five = 0; m_five.setText("К"); b_five.setText("");} 
				} 
			}
		});
		
		
		b_six.setOnClickListener(new OnClickListener() { //Нажатие на кнопку 6.
			public void onClick(View v) {
				
				// For И the marker 20 is stored only when it lands in the second cell.
				if (but_six == 1) {
					if (min_one == 0) {min_one =1; but_six = 0; m_one.setText("И"); b_six.setText("");} else
						if (min_two == 0) {min_two =1; but_six = 20; m_two.setText("И"); b_six.setText("");} else
						if (min_three == 0) {min_three =1; but_six = 0; m_three.setText("И"); b_six.setText("");} else
						if (min_four == 0) {min_four =1; but_six = 0; m_four.setText("И"); b_six.setText("");} else 
						if (min_five == 0) {min_five =1; but_six = 0; m_five.setText("И"); b_six.setText("");}
				} 
			}
		});
		
		
		b_seven.setOnClickListener(new OnClickListener() { //Нажатие на кнопку 7.
			public void onClick(View v) {
				
				// For А the marker 40 is stored only when it lands in the fourth cell.
				if (but_seven == 1) {
					if (min_one == 0) {min_one =1; but_seven = 0; m_one.setText("А"); b_seven.setText("");} else
						if (min_two == 0) {min_two =1; but_seven = 0; m_two.setText("А"); b_seven.setText("");} else 
						if (min_three == 0) {min_three =1; but_seven = 0; m_three.setText("А"); b_seven.setText("");} else 

						if (min_four == 0) {min_four =1; but_seven = 40; m_four.setText("А"); b_seven.setText("");} else
						if (min_five == 0) {min_five =1; but_seven = 0; m_five.setText("А"); b_seven.setText("");}
				} 
			}
		});
		
		
		b_eight.setOnClickListener(new OnClickListener() { //Нажатие на кнопку 8.
			public void onClick(View v) {
				
				// For Ф the marker 50 is stored only when it lands in the fifth cell, the last one
				// to fill.
				if (but_eight == 1) {
					if (min_one == 0) {min_one =1; but_eight = 0; m_one.setText("Ф"); b_eight.setText("");} else
						if (min_two == 0) {min_two =1; but_eight = 0; m_two.setText("Ф"); b_eight.setText("");} else
						if (min_three == 0) {min_three =1; but_eight = 0; m_three.setText("Ф"); b_eight.setText("");} else
						if (min_four == 0) {min_four =1; but_eight = 0; m_four.setText("Ф"); b_eight.setText("");} else
						if (min_five == 0) {min_five =1; but_eight = 50; m_five.setText("Ф"); b_eight.setText("");}

				} 
			}
		});

//------------------------ Кнопка далее---------------------	

		Button next = (Button)findViewById(R.id.menu_nextno);
		next.setOnClickListener(new OnClickListener() {
		public void onClick(View v) {
		// Ignored until a successful check sets finish to 1; then it opens the following level and
		// closes this one.
		if (finish == 1) {
		Intent intent = new Intent(Ru_Four_One.this, Ru_Four_Two.class);
		startActivity(intent);
		finish ();
		}
		}
		});
		
// ======================== Кнопка "Проверить" ====================================
		
		Button Check = (Button)findViewById(R.id.check); 
		Check.setOnClickListener(new OnClickListener() {  
			public void onClick(View v) {
		
			// Each marker becomes 1 only if that letter sits in its target cell. Using & on these
			// 0/1 values gives 1 only when all five are 1, so the board must read Ж, И, Р, А, Ф in
			// cells one to five, which means tapping them in exactly that order.
			int finish_one = (but_one == 10) ? 1 : 0;
			int finish_three = (but_three == 30) ? 1 : 0;
			int finish_six = (but_six == 20) ? 1 : 0;
			int finish_seven = (but_seven == 40) ? 1 : 0;
			int finish_eight = (but_eight == 50) ? 1 : 0;
			
			int finish_all = finish_one & finish_three & finish_six & finish_seven & finish_eight;
				
				if (finish_all != 0) { 
					
					((Button)findViewById(R.id.menu_nextno)).setBackgroundResource(R.drawable.imenu_next);
					((Button)findViewById(R.id.one_img)).setBackgroundResource(R.drawable.four_giraffeok); 
					// Enables the next button and disables erase for the rest of this activity's
					// life.
					finish = 1;
					
					//Блок сохранения уровня в настройки на телефоне.
					
					SharedPreferences mPrefs = getSharedPreferences("Save", MODE_PRIVATE);
					// Reads the saved level with a default of 1 when none is stored. It writes 32
					// only when the stored value is 32 or less, so a higher saved level is never
					// lowered; commit() writes synchronously.
					int next_level = mPrefs.getInt("Level", 1);
					if (next_level <= 32)  {
					SharedPreferences.Editor ed = mPrefs.edit();
					ed.putInt("Level", 32);
					ed.commit();						
					}	
				} else {  
					
						// A wrong check clears the whole board: all letter flags back to 1, cells
						// to 0, cell texts emptied and captions restored, so the player starts
						// over rather than correcting one letter.
						but_one = 1; but_two = 1; but_three = 1; but_four = 1; but_five = 1; but_six = 1; but_seven = 1; but_eight = 1; 

						min_one = 0; min_two = 0; min_three = 0; min_four = 0; min_five = 0;
							
						m_one.setText(""); m_two.setText(""); m_three.setText(""); m_four.setText(""); m_five.setText("");

						b_one.setText("Ж"); b_two.setText("О"); b_three.setText("Р"); b_four.setText("Е");b_five.setText("К"); b_six.setText("И"); b_seven.setText("А"); b_eight.setText("Ф");
						
					}
					
				
			}
		});
		
		// =====================  "Стереть" ======================================================================================
		Button Delete = (Button)findViewById(R.id.delete);
		Delete.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				// Same reset as a failed check, but skipped once solved so the finished board
				// stays on screen.
				if (finish != 1) {
						
						but_one = 1; but_two = 1; but_three = 1; but_four = 1; but_five = 1; but_six = 1; but_seven = 1; but_eight = 1; 

						min_one = 0; min_two = 0; min_three = 0; min_four = 0; min_five = 0;
							
						m_one.setText(""); m_two.setText(""); m_three.setText(""); m_four.setText(""); m_five.setText("");

						b_one.setText("Ж"); b_two.setText("О"); b_three.setText("Р"); b_four.setText("Е");b_five.setText("К"); b_six.setText("И"); b_seven.setText("А"); b_eight.setText("Ф");
						
					}  
			}
		});
		 
	
		
	}

	//============================================ Обработчик сообщений рекламы.===========================================================
	  
	@Override
	public void onDismissScreen(Ad arg0) {}												
	@Override
	public void onFailedToReceiveAd(Ad arg0, ErrorCode arg1) {}
	@Override
	public void onLeaveApplication(Ad arg0) {}
	@Override
	public void onPresentScreen(Ad arg0) {}
	/**
	 * Shows the interstitial as soon as it loads; the other four callbacks do nothing.
	 */
	@Override
	public void onReceiveAd(Ad arg0) {interstitialAd.show();}	
}
