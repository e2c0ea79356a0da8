/*
 * Runs one letter puzzle screen: eight letter buttons fill three answer slots, and the check
 * button tests whether Е, Л and Ь sit in slots one, two and three. Each letter handler fills the
 * first empty slot, using the shared min_ flags, and sets its own but_ flag to 0, or, for the
 * three answer letters in their target slots, to the markers 10, 20 and 30 that check counts. A
 * correct check sets finish, which unlocks the next-screen button and blocks delete, and saves a
 * level value. A wrong check or delete restores the starting state, and an interstitial ad is
 * requested at creation and shown when it arrives.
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
 * Acts as its own ad listener, so the ad callbacks below run on this activity instance.
 */
public class Ru_Five_Nine extends Activity implements AdListener {
/**
 * Per-letter state: 1 means the letter is still free to place; 0 means it was placed. 10, 20 or 30
 * means an answer letter landed in its target slot. Any value other than 1 makes further presses
 * of that letter do nothing.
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
 * Slot flags: 0 means empty and 1 means filled. Slots are always filled in order one, two, three,
 * so once all three are 1 no letter press changes anything.
 */
int min_one;
int min_two;
int min_three;
/**
 * Set to 1 only by a correct check; the next-screen button and the delete guard both read it.
 */
int finish;
   /**
    * Ad unit id passed to the InterstitialAd constructor in onCreate.
    */
   private final String MY_PUBLISHER_ID = "ca-app-pub-0000000000000000/0000000000";
 
    /** The interstitial ad to display. */
    private InterstitialAd interstitialAd;
     
	@Override
	public void onReceiveAd(Ad ad) {
		// Shows the interstitial as soon as the load started in onCreate completes. The other
		// callbacks are left empty, so a failed load or a dismissal has no effect on the puzzle.
		interstitialAd.show();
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
	
    /** Called when the activity is first created. */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ru_five_nine);
        
    	// Create the interstitial.
        interstitialAd = new InterstitialAd(this, MY_PUBLISHER_ID);
        // Registered before loadAd so that this activity's onReceiveAd handles the loaded ad.
        interstitialAd.setAdListener(this);
  
        // Create ad request.
        AdRequest adRequest = new AdRequest();

        interstitialAd.loadAd(adRequest);
		 
        
    	//Кнопка возвращаются в меню
        Button menu_back = (Button)findViewById(R.id.menu_back);
    	// Opens the menu and finishes this activity, so Back from the menu does not return to this
    	// puzzle.
    	menu_back.setOnClickListener(new View.OnClickListener() {
    		public void onClick (View v){
    			Intent intent = new Intent(Ru_Five_Nine.this, Menu.class);
        		startActivity(intent);        			 
    		    Ru_Five_Nine.this.finish();
    		}
    	});	
    	
    	//Подключаем к переменным кнопки
    	final Button b_one = (Button)findViewById(R.id.b_one);
    	// Each letter button gets its letter in code; the reset paths in check and delete write
    	// these same eight letters back.
    	b_one.setText("В");
    	final Button b_two = (Button)findViewById(R.id.b_two);
    	b_two.setText("К");
    	final Button b_three = (Button)findViewById(R.id.b_three);
    	b_three.setText("А");
    	final Button b_four = (Button)findViewById(R.id.b_four);
    	b_four.setText("Е");
    	final Button b_five = (Button)findViewById(R.id.b_five);
    	b_five.setText("Л");
    	final Button b_six = (Button)findViewById(R.id.b_six);
    	b_six.setText("Д");
    	final Button b_seven = (Button)findViewById(R.id.b_seven);
    	b_seven.setText("Р");
    	final Button b_eight = (Button)findViewById(R.id.b_eight);
    	b_eight.setText("Ь");
    	final Button m_one = (Button)findViewById(R.id.m_one);
    	final Button m_two = (Button)findViewById(R.id.m_two);
    	final Button m_three = (Button)findViewById(R.id.m_three);
    	
		//Задаем стартовые значение
    	finish = 0;
    	but_one = 1; //Как только нажали на букву, значение кнопки меняется
    	but_two = 1;
    	but_three = 1;
    	but_four = 1;
    	but_five = 1;
    	but_six = 1;
    	but_seven = 1;
    	but_eight = 1;
    	min_one = 0; //Как только минус зажегся то не будет кнопка зажигать остальные кнопки
    	min_two = 0;
    	min_three = 0;
    	
    	//Пишем условия при нажатий по кнопке
    	b_one.setOnClickListener(new View.OnClickListener() {
    		// The letter goes into the first empty slot. For example, pressing К and then В puts К
    		// in slot one and В in slot two, and a third letter would go to slot three.
    		public void onClick (View v){
    			if (but_one == 1){ //Если значем кнопки равно 1 = то можно сработать 
    				if(min_one == 0){ //Если первая кнопка еще не зажжена = то зажигаем ее 
    					min_one = 1; //Меняем значение минуса
    					but_one = 0; //Меняем значение кнопки = 0
    					m_one.setText("В"); //В зажигающем минусе пишем букву
    					b_one.setText(""); //Скрываем букву в обычной кнопки
    				} else
    				if(min_two == 0){  //Если вторая кнопка еще не зажжена = то зажигаем ее
    					min_two = 1; //Меняем значение минуса
    					but_one = 0; //Меняем значение кнопки = 0
    		        	m_two.setText("В"); //В зажигающем минусе пишем букву
    		        	b_one.setText(""); //Скрываем букву в обычной кнопки
    				} else
    				if(min_three == 0){  //Если третья кнопка еще не зажжена = то зажигаем ее
    					min_three = 1; //Меняем значение минуса
    					but_one = 0; //Меняем значение кнопки = 0
    		        	m_three.setText("В"); //В зажигающем минусе пишем букву
    		        	b_one.setText(""); //Скрываем букву в обычной кнопки
    				}
    			}
    		}
    	});
    	
    	b_two.setOnClickListener(new View.OnClickListener() {
    		public void onClick (View v){
    			if (but_two == 1){
    				if(min_one == 0){
    					min_one = 1;
    					but_two = 0;
    					m_one.setText("К");
    					b_two.setText("");
    				} else
    				if(min_two == 0){
    					min_two = 1;
    					but_two = 0;
    		        	m_two.setText("К");
    		        	b_two.setText("");
    				} else
    				if(min_three == 0){
    					min_three = 1;
    					but_two = 0;
    		        	m_three.setText("К");
    		        	b_two.setText("");
    				}
    			}
    		}
    	});
    	
    	b_three.setOnClickListener(new View.OnClickListener() {
    		public void onClick (View v){
    			if (but_three == 1){
    				if(min_one == 0){
    					min_one = 1;
    					but_three = 0;
    					m_one.setText("А");
    					b_three.setText("");
    				} else
    				if(min_two == 0){
    					min_two = 1;
    					but_three = 0;
    		        	m_two.setText("А");
    		        	b_three.setText("");
    				} else
    				if(min_three == 0){
    					min_three = 1;
    					but_three = 0;
    		        	m_three.setText("А");
    		        	b_three.setText("");
    				}
    			}
    		}
    	});
    	
    	b_four.setOnClickListener(new View.OnClickListener() {
    		public void onClick (View v){
    			if (but_four == 1){
    				if(min_one == 0){
    					min_one = 1;
    					// Е is marked 10 only when it lands in slot one; in slot two or three it
    					// gets 0, which check does not count.
    					but_four = 10;
    					m_one.setText("Е");
    					b_four.setText("");
    				} else
    				if(min_two == 0){
    					min_two = 1;
    					but_four = 0;
    		        	m_two.setText("Е");
    		        	b_four.setText("");
    				} else
    				if(min_three == 0){
    					min_three = 1;
    					but_four = 0;
    		        	m_three.setText("Е");
    		        	b_four.setText("");
    				}
    			}
    		}
    	});
    	
    	b_five.setOnClickListener(new View.OnClickListener() {
    		public void onClick (View v){
    			if (but_five == 1){
    				if(min_one == 0){
    					min_one = 1;
    					but_five = 0;
    					m_one.setText("Л");
    					b_five.setText("");
    				} else
    				if(min_two == 0){
    					min_two = 1;
    					// Л is marked 20 only in slot two, its target position for check.
    					but_five = 20;
    		        	m_two.setText("Л");
    		        	b_five.setText("");
    				} else
    				if(min_three == 0){
    					min_three = 1;
    					but_five = 0;
    		        	m_three.setText("Л");
    		        	b_five.setText("");
    				}
    			}
    		}
    	});
    	
    	b_six.setOnClickListener(new View.OnClickListener() {
    		public void onClick (View v){
    			if (but_six == 1){
    				if(min_one == 0){
    					min_one = 1;
    					but_six = 0;
    					m_one.setText("Д");
    					b_six.setText("");
    				} else
    				if(min_two == 0){
    					min_two = 1;
    					but_six = 0;
    		        	m_two.setText("Д");
    		        	b_six.setText("");
    				} else
    				if(min_three == 0){
    					min_three = 1;
    					but_six = 0;
    		        	m_three.setText("Д");
    		        	b_six.setText("");
    				}
    			}
    		}
    	});
    	
    	b_seven.setOnClickListener(new View.OnClickListener() {
    		public void onClick (View v){
    			if (but_seven == 1){
    				if(min_one == 0){
    					min_one = 1;
    					but_seven = 0;
    					m_one.setText("Р");
    					b_seven.setText("");
    				} else
    				if(min_two == 0){
    					min_two = 1;
    					but_seven = 0;
    		        	m_two.setText("Р");
    		        	b_seven.setText("");
    				} else
    				if(min_three == 0){
    					min_three = 1;
    					but_seven = 0;
    		        	m_three.setText("Р");
    		        	b_seven.setText("");
    				}
    			}
    		}
    	});
    	
    	b_eight.setOnClickListener(new View.OnClickListener() {
    		public void onClick (View v){
    			if (but_eight == 1){
    				if(min_one == 0){
    		        	min_one = 1;
    		        	but_eight = 0;
    		        	m_one.setText("Ь");
    		        	b_eight.setText("");
    		        	} else
    				if(min_two == 0){
    					min_two = 1;
    					but_eight = 0;
    		        	m_two.setText("Ь");
    		        	b_eight.setText("");
    				} else
    				if(min_three == 0){
    					min_three = 1;
    					// Ь is marked 30 only in slot three, so only the order Е, Л, Ь gives check
    					// all three markers.
    					but_eight = 30;
    		        	m_three.setText("Ь");
    		        	b_eight.setText("");
    				}
    			}
    		}
    	});
    	//Если был найден вариант то можно нажать на следующей кадр - только тогда перейдет
    	Button menu_nextno = (Button)findViewById(R.id.menu_nextno);
    	// Does nothing until a correct check has set finish to 1; then it starts the next puzzle
    	// activity and closes this one.
    	menu_nextno.setOnClickListener(new View.OnClickListener() {
    		public void onClick (View v){
    			if (finish == 1){ //Значение становимся =1 , если был найден правильный ответ
    				Intent intent = new Intent(Ru_Five_Nine.this, Ru_Five_Ten.class);
    	    		startActivity(intent);        			 
    			    Ru_Five_Nine.this.finish();
    			}	
    		}
    	});	
    	
    	//Если нашли все правильные варианты то значение= вышло из игры,иначе будем кнакнуть кнопки+ очистить остальные значем строки
    	Button check = (Button)findViewById(R.id.check);
    	check.setOnClickListener(new View.OnClickListener() {
    		public void onClick (View v){
    			// Counts the answer letters placed in their target slots. For example, Е, Л, Ь
    			// gives 10, 20, 30 and res 3, while Л, Е, Ь leaves but_four and but_five at 0, so
    			// res is 1.
    			int res = 0;
    			if (but_four == 10){
    				res += 1;		
    			}
    			if (but_five == 20){
    				res += 1;
    			}
    			if (but_eight == 30){
    				res += 1;
    			}	
    			// Pressing check again after a success finds the flags unchanged, so this branch
    			// runs again.
    			if (res == 3){ //если все три буквы стоят на своих местах
    				
    				// Changes the next button's background as a visual cue; the finish flag set
    				// below is what actually unlocks it.
    				Button menu_next = (Button)findViewById(R.id.menu_nextno);
    	        	menu_next.setBackgroundResource(R.drawable.imenu_next);
    				Button one_img = (Button)findViewById(R.id.one_img);
    				one_img.setBackgroundResource(R.drawable.five_spruceok);			 
    		        finish = 1;
    		        // Progress is stored in the private "Save" preferences under "Level", with 1
    		        // read when nothing is stored.
    		        SharedPreferences settings = getSharedPreferences ("Save",MODE_PRIVATE);
    		        int level = settings.getInt("Level",1); 
    		        // Only raises the saved value: a stored 12 becomes 50, while a stored 63 is
    		        // left unchanged.
    		        if (level <= 50) {
    		        SharedPreferences.Editor ed = settings.edit();
        			ed.putInt ("Level", 50);
    				ed.commit();
    		        }
    			} else {
    				
    				// Any wrong or incomplete answer clears all slots and returns every letter, so
    				// the player starts over rather than editing one slot.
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
    	//Если ответ еще не найден, то сбрасываем значения и восстанавливаем все кнопки
    	Button delete = (Button)findViewById(R.id.delete);
    	delete.setOnClickListener(new View.OnClickListener() {
    		public void onClick (View v){
    			// Keeps a solved puzzle from being cleared, so finish stays 1 and the next button
    			// keeps working.
    			if (finish != 1){
    				// Restores the same starting state as onCreate and the failure branch of
    				// check.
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
}
