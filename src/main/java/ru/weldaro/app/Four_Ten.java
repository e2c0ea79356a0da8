/*
 * Runs one level of a letter puzzle: eight lettered buttons fill four answer slots in order, a
 * check button compares the placement with a fixed answer, and an interstitial ad loads when the
 * screen opens. Shared int fields hold all game state: each but_ field records whether its letter
 * is still free or where it went, each min_ field records whether a slot is taken, and finish
 * becomes 1 once the answer is accepted. Letter clicks only write these fields. Check reads them
 * and either saves progress in SharedPreferences or resets the board. The next button moves on
 * only after finish is 1.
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
 * Acts as its own AdListener, so the loaded interstitial calls back into onReceiveAd on this
 * activity.
 */
public class Four_Ten extends Activity implements AdListener{
	/**
	 * Per-letter state: 1 means the letter is still on its button and can be clicked. 0 means it
	 * was placed in some slot. 10, 20, 30 or 40 means it was placed in the one slot the check
	 * expects for it.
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
 * Slot occupancy: 0 means empty and 1 means filled. A clicked letter goes into the first empty
 * slot, scanning from one to four.
 */
int min_one;
int min_two;
int min_three;
int min_four;


/**
 * Only a successful check sets this to 1. That unlocks the next button and locks the delete
 * button, and nothing sets it back while the activity lives.
 */
int finish;
	
	
	// это тип рекламы
	private InterstitialAd interstitialAd;
	// это твой паблишер ID 
	private final String MY_PUBLISHER_ID = "ca-app-pub-0000000000000000/0000000000";
	

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.four_ten);
		
		
		
		

		
		        // The request starts here, but the ad is only shown from onReceiveAd, so it may
		        // appear over the puzzle at any later moment.
		        interstitialAd = new InterstitialAd(Four_Ten.this, MY_PUBLISHER_ID);
		        interstitialAd.setAdListener(Four_Ten.this);
		        AdRequest adRequest = new AdRequest();
		        interstitialAd.loadAd(adRequest);
		
		
		
		

		
		Button menu_back = (Button) findViewById(R.id.menu_back);
		/** Заслушиваем клик на menu_back, чтобы вернуться в меню */
		menu_back.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// Calling finish() after starting Menu removes this level from the back stack, so
				// Back from Menu does not return here.
				Intent intent = new Intent(Four_Ten.this, Menu.class);
				startActivity(intent);
				finish();
			}
		});
		




		final Button b_one = (Button) findViewById(R.id.b_one);
		// Each letter is hard-coded in four places: this label, its click handler, the reset after
		// a failed check and the delete reset. Changing a letter means editing all four.
		b_one.setText("S");
		final Button b_two = (Button) findViewById(R.id.b_two);
		b_two.setText("B");
		final Button b_three = (Button) findViewById(R.id.b_three);
		b_three.setText("R");
		final Button b_four = (Button) findViewById(R.id.b_four);
		b_four.setText("N");
		final Button b_five = (Button) findViewById(R.id.b_five);
		b_five.setText("A");
		final Button b_six = (Button) findViewById(R.id.b_six);
		b_six.setText("M");
		final Button b_seven = (Button) findViewById(R.id.b_seven);
		b_seven.setText("O");
		final Button b_eight = (Button) findViewById(R.id.b_eight);
		b_eight.setText("E");
		
		
		final Button m_one = (Button) findViewById(R.id.m_one);
		final Button m_two = (Button) findViewById(R.id.m_two);
		final Button m_three = (Button) findViewById(R.id.m_three);
		final Button m_four = (Button) findViewById(R.id.m_four);
		
		
		// All state is set here and savedInstanceState is not read, so a recreated activity starts
		// the level from an empty board.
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
		
		

		
		
		
		b_one.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {

				// Because the guard tests for exactly 1, any placed letter ignores further clicks
				// until a reset sets it back to 1. When all four slots are full no branch runs, so
				// the letter stays on its button and its flag stays 1.
				if (but_one == 1) {
					if (min_one == 0) {
						min_one = 1;
						
						but_one=0;
						m_one.setText("S");
						b_one.setText("");
					} else

					if (min_two == 0) {
						min_two = 1;
						
						but_one=0;
						m_two.setText("S");
						b_one.setText("");
					} else
						
					
					if (min_three == 0) {
						min_three = 1;
						
						but_one=0;
						m_three.setText("S");
						b_one.setText("");
					} else
						
						if (min_four == 0) {
							min_four = 1;
							
							but_one=0;
							m_four.setText("S");
							b_one.setText("");
						}
				}

		}
		});
		
		b_two.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {

				if (but_two == 1) {
					if (min_one == 0) {
						min_one = 1;
						
						// B in slot one is the expected placement, so it is marked 10 instead of
						// 0. B placed in any other slot gets 0 and fails the check.
						but_two=10;
						m_one.setText("B");
						b_two.setText("");
					} else

					if (min_two == 0) {
						min_two = 1;
						
						but_two=0;
						m_two.setText("B");
						b_two.setText("");
					} else
						
					
					if (min_three == 0) {
						min_three = 1;
						
						but_two=0;
						m_three.setText("B");
						b_two.setText("");
					} else
						
						if (min_four == 0) {
							min_four = 1;
							
							but_two=0;
							m_four.setText("B");
							b_two.setText("");
						}
				}

		}
		});
		
		b_three.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {

				if (but_three == 1) {
					if (min_one == 0) {
						min_one = 1;
						
						but_three=0;
						m_one.setText("R");
						b_three.setText("");
					} else

					if (min_two == 0) {
						min_two = 1;
						
						but_three=0;
						m_two.setText("R");
						b_three.setText("");
					} else
						
					
					if (min_three == 0) {
						min_three = 1;
						
						but_three=0;
						m_three.setText("R");
						b_three.setText("");
					} else
						
						if (min_four == 0) {
							min_four = 1;
							
							// R is expected in slot four, so it is marked 40 here.
							but_three=40;
							m_four.setText("R");
							b_three.setText("");
						}
				}

		}
		});
		
		b_four.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {

				if (but_four == 1) {
					if (min_one == 0) {
						min_one = 1;
						
						but_four=0;
						m_one.setText("N");
						b_four.setText("");
					} else

					if (min_two == 0) {
						min_two = 1;
						
						but_four=0;
						m_two.setText("N");
						b_four.setText("");
					} else
						
					
					if (min_three == 0) {
						min_three = 1;
						
						but_four=0;
						m_three.setText("N");
						b_four.setText("");
					} else
						
						if (min_four == 0) {
							min_four = 1;
							
							but_four=0;
							m_four.setText("N");
							b_four.setText("");
						}
				}

		}
		});
		
		b_five.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {

				if (but_five == 1) {
					if (min_one == 0) {
						min_one = 1;
						
						but_five=0;
						m_one.setText("A");
						b_five.setText("");
					} else

					if (min_two == 0) {
						min_two = 1;
						
						but_five=0;
						m_two.setText("A");
						b_five.setText("");
					} else
						
					
					if (min_three == 0) {
						min_three = 1;
						
						// A is expected in slot three, so it is marked 30 here.
						but_five=30;
						m_three.setText("A");
						b_five.setText("");
					} else
						
						if (min_four == 0) {
							min_four = 1;
							
							but_five=0;
							m_four.setText("A");
							b_five.setText("");
						}
				}

		}
		});
		
		b_six.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {

				if (but_six == 1) {
					if (min_one == 0) {
						min_one = 1;
						
						but_six=0;
						m_one.setText("M");
						b_six.setText("");
					} else

					if (min_two == 0) {
						min_two = 1;
						
						but_six=0;
						m_two.setText("M");
						b_six.setText("");
					} else
						
					
					if (min_three == 0) {
						min_three = 1;
						
						but_six=0;
						m_three.setText("M");
						b_six.setText("");
					} else
						
						if (min_four == 0) {
							min_four = 1;
							
							but_six=0;
							m_four.setText("M");
							b_six.setText("");
						}
				}

		}
		});
		
		b_seven.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {

				if (but_seven == 1) {
					if (min_one == 0) {
						min_one = 1;
						
						but_seven=0;
						m_one.setText("O");
						b_seven.setText("");
					} else

					if (min_two == 0) {
						min_two = 1;
						
						but_seven=0;
						m_two.setText("O");
						b_seven.setText("");
					} else
						
					
					if (min_three == 0) {
						min_three = 1;
						
						but_seven=0;
						m_three.setText("O");
						b_seven.setText("");
					} else
						
						if (min_four == 0) {
							min_four = 1;
							
							but_seven=0;
							m_four.setText("O");
							b_seven.setText("");
						}
				}

		}
		});
		
		b_eight.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {

				if (but_eight == 1) {
					if (min_one == 0) {
						min_one = 1;
						
						but_eight=0;
						m_one.setText("E");
						b_eight.setText("");
					} else

					if (min_two == 0) {
						min_two = 1;
						
						// E is expected in slot two and is marked 20. For example, clicking B, E,
						// A and R in that order leaves but_two=10, but_eight=20, but_five=30 and
						// but_three=40, which is the state the check accepts.
						but_eight=20;
						m_two.setText("E");
						b_eight.setText("");
					} else
						
					
					if (min_three == 0) {
						min_three = 1;
						
						but_eight=0;
						m_three.setText("E");
						b_eight.setText("");
					} else
						
						if (min_four == 0) {
							min_four = 1;
							
							but_eight=0;
							m_four.setText("E");
							b_eight.setText("");
						}
				}

		}
		});
		
		

		
		
		Button menu_nextno = (Button) findViewById(R.id.menu_nextno);
		/** Заслушиваем клик на menu_next, чтобы переключиться на следующий уровень */
		menu_nextno.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
				
					// Any exception from the preferences or from starting the activity is printed
					// and swallowed, leaving the user on this screen.
					try {
					
					// The Five_Tipss flag is written before the finish test, so it is stored on
					// every click, even while the level is unsolved.
					SharedPreferences five_tips = getSharedPreferences("Five_Tips", MODE_PRIVATE); // оставляем подсказку в Five_Tips
						SharedPreferences.Editor ed = five_tips.edit();             // это сохранение подсказки
					
						ed.putInt("Five_Tipss", 1); 
						ed.commit();
					
					// Until a successful check sets finish, this click only records the flag and
					// stays on the level.
					if (finish==1){
					Intent intent = new Intent(Four_Ten.this, Five_Level_Tips.class);
					startActivity(intent);
					finish();//уничтожение текущей activity
					} 
					} 
				catch(Exception e){ e.printStackTrace(); }
				}
				
		});
		
		
		Button check = (Button) findViewById(R.id.check);
		/** Заслушиваем клик на check, чтобы проверить ответ */
		check.setOnClickListener(new View.OnClickListener() {
			// The condition uses & rather than &&, so every comparison is evaluated, but the
			// true/false result is the same. Only the marker values matter, and each marker is
			// given only to a letter placed in its expected slot.
			public void onClick(View v) {
				
				
				
				// буква на своём месте получает метку 10/20/30/40
				if ((((but_two==10) & but_eight==20) & but_five==30) & but_three==40){
				
				
				
				
				// This looks up the same menu_nextno button that has the next listener and only
				// swaps its image. The listener itself decides whether to move on by testing
				// finish.
				Button menu_next = (Button) findViewById(R.id.menu_nextno);
				menu_next.setBackgroundResource(R.drawable.imenu_next);//задаём свойство background, чтобы задать/передать кнопке изображение.
				
				
				Button one_img = (Button) findViewById(R.id.one_img);
				one_img.setBackgroundResource(R.drawable.four_bearok);
				
				finish = 1;
			        // Уровень прошли, теперь надо бы запомнить этот результат.
		            // Будем хранить состояние прохождения уровня в параметрах //хранение данных сохранение в Android 
		            SharedPreferences save = getSharedPreferences("Save", MODE_PRIVATE); // обратимся  к Savу
		            // Level is read as 1 when nothing is stored yet.
		            int level = save.getInt("Level", 1); // получить (ЕСЛИ нет то по умолчанию 1) текущий уровень
		 
		            // This only ever raises the stored level. A stored 12 becomes 41 and a stored
		            // 50 stays 50, so solving an earlier level never lowers progress.
		            if (level <= 41) {      // Если хранится значение уровня меньше или равно чем
		                                    // текущий, то нужно записать новое значение.
		                SharedPreferences.Editor ed = save.edit();             // это сохранение уровня
		                ed.putInt("Level", 41); 
		                ed.commit();
		            }
					
				}else{
								
					

					 // A wrong or incomplete answer clears the whole board, including letters in
					 // their correct slots, so the player starts over rather than fixing one
					 // letter.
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
							
							b_one.setText("S");
							b_two.setText("B");
							b_three.setText("R");
							b_four.setText("N");
							b_five.setText("A");
							b_six.setText("M");
							b_seven.setText("O");
							b_eight.setText("E");

					
				}
				
				
				
				
				
			}
		});
		
		
		Button delete = (Button) findViewById(R.id.delete);
		delete.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				
				
				// Once the level is solved, delete does nothing, which keeps the accepted answer
				// on screen. Otherwise it performs the same reset as a failed check.
				if (finish != 1) {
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
						
						b_one.setText("S");
						b_two.setText("B");
						b_three.setText("R");
						b_four.setText("N");
						b_five.setText("A");
						b_six.setText("M");
						b_seven.setText("O");
						b_eight.setText("E");
				}
				
				
			}
		});
		 }
	
	// Методы AdListener'а 
	public void onDismissScreen(Ad ad) {}
	/**
	 * Failure and the other callbacks are left empty, so a failed load just means no ad is shown.
	 */
	public void onFailedToReceiveAd(Ad ad, AdRequest.ErrorCode errorCode) {}
	public void onLeaveApplication(Ad ad) {}
	public void onPresentScreen(Ad ad) {}
	
	//эот вызывается когда приходит реклама. Запускаем fullscreen
	public void onReceiveAd(Ad ad)
	{
		       // This runs once loading completes, and show() puts the interstitial on screen
		       // immediately, whatever the player is doing.
		       interstitialAd.show();
	}


  
    
}
