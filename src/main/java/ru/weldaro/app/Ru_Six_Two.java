/*
 * Runs one word puzzle screen: eight letter buttons hold the scrambled letters Е П Х Р Е А А Ч,
 * and each tap moves a letter into the leftmost empty answer slot, m_one through m_eight. Each
 * button has a state field: 1 if its letter is still available, 0 if it was put in a slot where it
 * does not belong, or a tens code if it was put in a slot where it does belong. Slot flags record
 * which answer cells are taken. The check button compares all eight codes with one target pattern;
 * a match marks the screen finished, swaps images and raises the saved level, and a miss clears
 * the board the same way delete does. The next button only advances after a successful check, and
 * an interstitial ad is loaded in onCreate and shown as soon as it arrives.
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
 * The activity is its own AdListener, so the interstitial created in onCreate reports back to the
 * callbacks at the bottom of this class; only onReceiveAd does anything.
 */
public class Ru_Six_Two  extends Activity implements AdListener {
	/**
	 * State of each letter button, set to 1 in onCreate and on every reset: 1 means the letter can
	 * still be placed and its click handler runs, 0 means it sits in a wrong slot, and 10 to 70
	 * mean it sits in a right slot, the tens digit giving the slot position except that slots four
	 * and eight reuse 20 and 60.
	 */
	int buttonOneState; int buttonTwoState; int buttonThreeState; int buttonFourState;
	int buttonFiveState; int buttonSixState; int buttonSevenState; int buttonEightState;
	/**
	 * Slot flags are 0 while the answer cell is empty and 1 once a letter fills it; click handlers
	 * scan them from slot one to slot eight, so letters fill left to right.
	 */
	int slotOneFilled; int slotTwoFilled; int slotThreeFilled; int slotFourFilled;
	int slotFiveFilled; int slotSixFilled; int slotSevenFilled; int slotEightFilled;
	/**
	 * Set to 1 only by a successful check; it unlocks the next button and makes delete do nothing.
	 */
	int finished;
	/**
	 * Ad unit identifier passed to the InterstitialAd constructor in onCreate.
	 */
	private final String MY_PUBLISHER_ID = "ca-app-pub-0000000000000000/0000000000";
	private InterstitialAd interstitialAd;
@Override
protected void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
	// Every view id looked up below must exist in this layout, since each found view is used at
	// once without a null check.
	setContentView(R.layout.ru_six_two);
	//Admob
	// Event listener
    interstitialAd = new InterstitialAd(this, MY_PUBLISHER_ID);
    // The listener is set before loadAd so that the outcome of the load reaches this class's
    // callbacks, and onReceiveAd is where the ad is actually shown.
    interstitialAd.setAdListener(this);
    // Create ad request
    AdRequest adRequest = new AdRequest();
    // Begin loading your interstitial
    interstitialAd.loadAd(adRequest);
 // *************************** 6.2 ****************************************************
	// Поиск и установка обработчика нажатия на кнопки
 	Button menu_back = (Button)findViewById(R.id.menu_back);
 	  // Back opens Menu and calls finish, so the half-solved board is discarded rather than kept
 	  // on the back stack.
 	  menu_back.setOnClickListener(new View.OnClickListener() {
 		  public void onClick(View v) {
     		// Переход в меню
     	    Intent intent = new Intent(Ru_Six_Two.this, Menu.class);
     	    startActivity(intent);
     	    finish();
 		  }
 	  });
 		//*********************** Установка букв в верхних кнопках ***************************************
     	Button b_one = (Button)findViewById(R.id.b_one);
     	// Letter buttons start with the scrambled letters; the check failure branch and delete
     	// restore these same texts, so a change here must be repeated in both places.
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
     	// Answer slots start empty; click handlers write letters into them and both resets blank
     	// them again.
     	Button m_one = (Button)findViewById(R.id.m_one);
     	Button m_two = (Button)findViewById(R.id.m_two);
     	Button m_three = (Button)findViewById(R.id.m_three);
     	Button m_four = (Button)findViewById(R.id.m_four);
     	Button m_five = (Button)findViewById(R.id.m_five);
     	Button m_six = (Button)findViewById(R.id.m_six);
     	Button m_seven = (Button)findViewById(R.id.m_seven);
     	Button m_eight = (Button)findViewById(R.id.m_eight);
     	//*************************** Для отслеживания состояния кнопок
     	finished = 0;
     	// Everything starts available and empty; the same two assignment blocks reappear in the
     	// check and delete handlers.
     	buttonOneState = 1; buttonTwoState = 1; buttonThreeState = 1; buttonFourState = 1;
     	buttonFiveState = 1; buttonSixState = 1; buttonSevenState = 1; buttonEightState = 1;
     	// Для отслеживания состояния ячеек в которые нажимаются кнопки и по которым нажимаются
     	slotOneFilled = 0; slotTwoFilled = 0; slotThreeFilled = 0; slotFourFilled =0;
     	slotFiveFilled = 0; slotSixFilled = 0; slotSevenFilled = 0; slotEightFilled = 0;
     	//******************************* Обработчики нажатия нижних кнопок *****************************************
     	b_one.setOnClickListener(new View.OnClickListener() {
     		// Runs only while the button is available; the if-else chain picks the first empty
     		// slot, fills it, blanks this button and stores 0 or the position code, so a second
     		// tap on a used button does nothing.
     		public void onClick(View v) {
     		//****************************В этом вопросе то положение которое отвечает букве из правильного ответа 
     			if (buttonOneState == 1) {
     				// Example: with slot one already taken, this Е lands in slot two and gets 20,
     				// which the check expects; placed in slot one it gets 0 and the check fails.
     				// Slots two and four both give 20, so either Е button may fill either one.
     				if (slotOneFilled == 0) {slotOneFilled = 1; buttonOneState = 0; m_one.setText("Е");
     				b_one.setText(""); } else
     					if (slotTwoFilled == 0) {slotTwoFilled = 1; buttonOneState = 20; m_two.setText("Е");
     					b_one.setText(""); } else
     						if (slotThreeFilled == 0) {slotThreeFilled = 1; buttonOneState = 0; m_three.setText("Е");
     						b_one.setText(""); } else
     							if (slotFourFilled == 0) {slotFourFilled = 1; buttonOneState = 20; m_four.setText("Е");
     							b_one.setText(""); } else
     								if (slotFiveFilled == 0) {slotFiveFilled = 1; buttonOneState = 0; m_five.setText("Е");
     								b_one.setText(""); } else
     									if (slotSixFilled == 0) {slotSixFilled = 1; buttonOneState = 0; m_six.setText("Е");
     									b_one.setText(""); } else
     										if (slotSevenFilled == 0) {slotSevenFilled = 1; buttonOneState = 0; m_seven.setText("Е");
     										b_one.setText(""); } else
     											if (slotEightFilled == 0) {slotEightFilled = 1; buttonOneState = 0; m_eight.setText("Е");
     											b_one.setText(""); }      				
     			}
     		}
     	});
     	b_two.setOnClickListener(new View.OnClickListener() {
     		public void onClick(View v) {
//****************************В этом вопросе то положение которое отвечает букве из правильного ответа 
     			if (buttonTwoState == 1) {
     				// П belongs only in slot five, where it gets 50; every other slot gives 0.
     				if (slotOneFilled == 0) {slotOneFilled = 1; buttonTwoState = 0; m_one.setText("П");
     				b_two.setText(""); } else
     					if (slotTwoFilled == 0) {slotTwoFilled = 1; buttonTwoState = 0; m_two.setText("П");
     					 b_two.setText(""); } else
     						if (slotThreeFilled == 0) {slotThreeFilled = 1; buttonTwoState = 0; m_three.setText("П");
     						 b_two.setText(""); } else
     							if (slotFourFilled == 0) {slotFourFilled = 1; buttonTwoState = 0; m_four.setText("П");
     							 b_two.setText(""); } else
     								if (slotFiveFilled == 0) {slotFiveFilled = 1; buttonTwoState = 50; m_five.setText("П");
     								 b_two.setText(""); } else
     									if (slotSixFilled == 0) {slotSixFilled = 1; buttonTwoState = 0; m_six.setText("П");
     									 b_two.setText(""); } else
     										if (slotSevenFilled == 0) {slotSevenFilled = 1; buttonTwoState = 0; m_seven.setText("П");
     										 b_two.setText(""); } else
     											if (slotEightFilled == 0) {slotEightFilled = 1; buttonTwoState = 0; m_eight.setText("П");
     											 b_two.setText(""); }      				
     			}
     		}
     	}); 
     	b_three.setOnClickListener(new View.OnClickListener() {
     		public void onClick(View v) {
//****************************В этом вопросе то положение которое отвечает букве из правильного ответа 
     			if (buttonThreeState == 1) {
     				// Х belongs only in slot seven, code 70.
     				if (slotOneFilled == 0) {slotOneFilled = 1; buttonThreeState = 0; m_one.setText("Х");
     				b_three.setText(""); } else
     					if (slotTwoFilled == 0) {slotTwoFilled = 1; buttonThreeState = 0; m_two.setText("Х");
     					b_three.setText(""); } else
     						if (slotThreeFilled == 0) {slotThreeFilled = 1; buttonThreeState = 0; m_three.setText("Х");
     						b_three.setText(""); } else
     							if (slotFourFilled == 0) {slotFourFilled = 1; buttonThreeState = 0; m_four.setText("Х");
     							b_three.setText(""); } else
     								if (slotFiveFilled == 0) {slotFiveFilled = 1; buttonThreeState = 0; m_five.setText("Х");
     								b_three.setText(""); } else
     									if (slotSixFilled == 0) {slotSixFilled = 1; buttonThreeState = 0; m_six.setText("Х");
     									b_three.setText(""); } else
     										if (slotSevenFilled == 0) {slotSevenFilled = 1; buttonThreeState = 70; m_seven.setText("Х");
     										b_three.setText(""); } else
     											if (slotEightFilled == 0) {slotEightFilled = 1; buttonThreeState = 0; m_eight.setText("Х");
     											b_three.setText(""); }      				
     			}
     		}
     	});
     	b_four.setOnClickListener(new View.OnClickListener() {
     		public void onClick(View v) {
//****************************В этом вопросе то положение которое отвечает букве из правильного ответа 
     			if (buttonFourState == 1) {
     				// Р belongs only in slot three, code 30.
     				if (slotOneFilled == 0) {slotOneFilled = 1; buttonFourState = 0; m_one.setText("Р");
     				b_four.setText(""); } else
     					if (slotTwoFilled == 0) {slotTwoFilled = 1; buttonFourState = 0; m_two.setText("Р");
     					b_four.setText(""); } else
     						if (slotThreeFilled == 0) {slotThreeFilled = 1; buttonFourState = 30; m_three.setText("Р");
     						b_four.setText(""); } else
     							if (slotFourFilled == 0) {slotFourFilled = 1; buttonFourState = 0; m_four.setText("Р");
     							b_four.setText(""); } else
     								if (slotFiveFilled == 0) {slotFiveFilled = 1; buttonFourState = 0; m_five.setText("Р");
     								b_four.setText(""); } else
     									if (slotSixFilled == 0) {slotSixFilled = 1; buttonFourState = 0; m_six.setText("Р");
     									b_four.setText(""); } else
     										if (slotSevenFilled == 0) {slotSevenFilled = 1; buttonFourState = 0; m_seven.setText("Р");
     										b_four.setText(""); } else
     											if (slotEightFilled == 0) {slotEightFilled = 1; buttonFourState = 0; m_eight.setText("Р");
     											b_four.setText(""); }      				
     			}
     		}
     	});
     	b_five.setOnClickListener(new View.OnClickListener() {
     		public void onClick(View v) {
//****************************В этом вопросе то положение которое отвечает букве из правильного ответа 
     			if (buttonFiveState == 1) {
     				// Same table as the first Е button: slots two and four give 20, so the check
     				// accepts the two Е buttons in either order.
     				if (slotOneFilled == 0) {slotOneFilled = 1; buttonFiveState = 0; m_one.setText("Е");
     				b_five.setText(""); } else
     					if (slotTwoFilled == 0) {slotTwoFilled = 1; buttonFiveState = 20; m_two.setText("Е");
     					b_five.setText(""); } else
     						if (slotThreeFilled == 0) {slotThreeFilled = 1; buttonFiveState = 0; m_three.setText("Е");
     						b_five.setText(""); } else
     							if (slotFourFilled == 0) {slotFourFilled = 1; buttonFiveState = 20; m_four.setText("Е");
     							b_five.setText(""); } else
     								if (slotFiveFilled == 0) {slotFiveFilled = 1; buttonFiveState = 0; m_five.setText("Е");
     								b_five.setText(""); } else
     									if (slotSixFilled == 0) {slotSixFilled = 1; buttonFiveState = 0; m_six.setText("Е");
     									b_five.setText(""); } else
     										if (slotSevenFilled == 0) {slotSevenFilled = 1; buttonFiveState = 0; m_seven.setText("Е");
     										b_five.setText(""); } else
     											if (slotEightFilled == 0) {slotEightFilled = 1; buttonFiveState = 0; m_eight.setText("Е");
     											b_five.setText(""); }      				
     			}
     		}
     	});
     	b_six.setOnClickListener(new View.OnClickListener() {
     		public void onClick(View v) {
//****************************В этом вопросе то положение которое отвечает букве из правильного ответа 
     			if (buttonSixState == 1) {
     				// А belongs in slot six or eight, both coded 60, matching the other А button
     				// so the two can swap places.
     				if (slotOneFilled == 0) {slotOneFilled = 1; buttonSixState = 0; m_one.setText("А");
     				b_six.setText(""); } else
     					if (slotTwoFilled == 0) {slotTwoFilled = 1; buttonSixState = 0; m_two.setText("А");
     					b_six.setText(""); } else
     						if (slotThreeFilled == 0) {slotThreeFilled = 1; buttonSixState = 0; m_three.setText("А");
     						b_six.setText(""); } else
     							if (slotFourFilled == 0) {slotFourFilled = 1; buttonSixState = 0; m_four.setText("А");
     							b_six.setText(""); } else
     								if (slotFiveFilled == 0) {slotFiveFilled = 1; buttonSixState = 0; m_five.setText("А");
     								b_six.setText(""); } else
     									if (slotSixFilled == 0) {slotSixFilled = 1; buttonSixState = 60; m_six.setText("А");
     									b_six.setText(""); } else
     										if (slotSevenFilled == 0) {slotSevenFilled = 1; buttonSixState = 0; m_seven.setText("А");
     										b_six.setText(""); } else
     											if (slotEightFilled == 0) {slotEightFilled = 1; buttonSixState = 60; m_eight.setText("А");
     											b_six.setText(""); }      				
     			}
     		}
     	});
     	b_seven.setOnClickListener(new View.OnClickListener() {
     		public void onClick(View v) {
//****************************В этом вопросе то положение которое отвечает букве из правильного ответа 
     			if (buttonSevenState == 1) {
     				// Same table as b_six, giving 60 for slots six and eight.
     				if (slotOneFilled == 0) {slotOneFilled = 1; buttonSevenState = 0; m_one.setText("А");
     				b_seven.setText(""); } else
     					if (slotTwoFilled == 0) {slotTwoFilled = 1; buttonSevenState = 0; m_two.setText("А");
     					b_seven.setText(""); } else
     						if (slotThreeFilled == 0) {slotThreeFilled = 1; buttonSevenState = 0; m_three.setText("А");
     						b_seven.setText(""); } else
     							if (slotFourFilled == 0) {slotFourFilled = 1; buttonSevenState = 0; m_four.setText("А");
     							b_seven.setText(""); } else
     								if (slotFiveFilled == 0) {slotFiveFilled = 1; buttonSevenState = 0; m_five.setText("А");
     								b_seven.setText(""); } else
     									if (slotSixFilled == 0) {slotSixFilled = 1; buttonSevenState = 60; m_six.setText("А");
     									b_seven.setText(""); } else
     										if (slotSevenFilled == 0) {slotSevenFilled = 1; buttonSevenState = 0; m_seven.setText("А");
     										b_seven.setText(""); } else
     											if (slotEightFilled == 0) {slotEightFilled = 1; buttonSevenState = 60; m_eight.setText("А");
     											b_seven.setText(""); }      				
     			}
     		}
     	});
     	b_eight.setOnClickListener(new View.OnClickListener() {
     		public void onClick(View v) {
//****************************В этом вопросе то положение которое отвечает букве из правильного ответа 
     			if (buttonEightState == 1) {
     				// Ч belongs only in slot one, code 10.
     				if (slotOneFilled == 0) {slotOneFilled = 1; buttonEightState = 10; m_one.setText("Ч");
     				b_eight.setText(""); } else
     					if (slotTwoFilled == 0) {slotTwoFilled = 1; buttonEightState = 0; m_two.setText("Ч");
     					b_eight.setText(""); } else
     						if (slotThreeFilled == 0) {slotThreeFilled = 1; buttonEightState = 0; m_three.setText("Ч");
     						b_eight.setText(""); } else
     							if (slotFourFilled == 0) {slotFourFilled = 1; buttonEightState = 0; m_four.setText("Ч");
     							b_eight.setText(""); } else
     								if (slotFiveFilled == 0) {slotFiveFilled = 1; buttonEightState = 0; m_five.setText("Ч");
     								b_eight.setText(""); } else
     									if (slotSixFilled == 0) {slotSixFilled = 1; buttonEightState = 0; m_six.setText("Ч");
     									b_eight.setText(""); } else
     										if (slotSevenFilled == 0) {slotSevenFilled = 1; buttonEightState = 0; m_seven.setText("Ч");
     										b_eight.setText(""); } else
     											if (slotEightFilled == 0) {slotEightFilled = 1; buttonEightState = 0; m_eight.setText("Ч");
     											b_eight.setText(""); }      				
     			}
     		}
     	});
     	//@!#$%^&*()_+@!#$%^&*()_+@!#$%^&*()_+ ПРОВЕРКА @!#$%^&*()_+@!#$%^&*()_+@!#$%^&*()_+@!#$%^&*()_+@!#$%^&*()_+
         // Поиск и установка обработчика нажатия на кнопки 
     	Button menu_nextno = (Button)findViewById(R.id.menu_nextno);
     	menu_nextno.setOnClickListener(new View.OnClickListener() {
     		public void onClick(View v) {
     			// Without a successful check this button ignores taps; once finished is 1 it opens
     			// Ru_Six_Three and closes this screen.
     			if (finished == 1) {
     				Intent intent = new Intent(Ru_Six_Two.this, Ru_Six_Three.class);
     				startActivity(intent);
     	    		finish();
     			}
     		}
     	});	
     	//************** Поиск и установка обработчика нажатия на кнопки Check *********************
     	Button check = (Button)findViewById(R.id.check);
     	// The check passes only when every button sits in one of its own slots, which with the
     	// codes above means the slots read Ч Е Р Е П А Х А. A partly filled board always fails,
     	// because any unplaced button still holds 1. The single & evaluates all eight comparisons
     	// but gives the same result as &&.
     	check.setOnClickListener(new View.OnClickListener() {
     		public void onClick(View v) {
//****************************В этом вопросе то положение которое отвечает букве из правильного ответа 
     			if (((buttonOneState == 20) & (buttonTwoState == 50) & (buttonThreeState == 70) &
     				(buttonFourState == 30) & (buttonFiveState == 20) & (buttonSixState == 60) &
					(buttonSevenState == 60) & (buttonEightState == 10))) {
     				// Нашли кнопку и установили необходимую картинку
     				Button menu_nextno = (Button)findViewById(R.id.menu_nextno);
     				// The next button gets its active image here, but its click handler tests
     				// finished, not the image.
     				menu_nextno.setBackgroundResource(R.drawable.imenu_next); 	
     				// Для слота скорректировали картинку
     				Button one_img = (Button)findViewById(R.id.one_img);
//****************************В этом вопросе каждый раз надо корректировать картинку для слота		
     				one_img.setBackgroundResource(R.drawable.six_turtleok);
     				finished = 1; 
     				// Теперь надо открывать новые вопросы
 					SharedPreferences sPref = getSharedPreferences("Save", MODE_PRIVATE);
 					// Level defaults to 1 when nothing has yet been saved in the private Save
 					// preferences.
 					int ourlevel = sPref.getInt("Level", 1);
//****************************В этом вопросе каждый раз надо показывать где мы уже прошли		
     				if (ourlevel <= 53) {
     				// The stored level is only ever raised: a saved 40 becomes 53, while a saved
     				// 60 is left alone. commit writes the change synchronously before the handler
     				// returns.
     				SharedPreferences.Editor ed = sPref.edit(); 				  
     				ed.putInt("Level", 53); 
     				ed.commit();
     				}
    			} else {
    				// A wrong answer clears the whole board rather than only the misplaced
    				// letters, returning every button to 1 and every slot to empty, exactly as
    				// delete does.
    				buttonOneState = 1; buttonTwoState = 1; buttonThreeState = 1; buttonFourState = 1;
    		     	buttonFiveState = 1; buttonSixState = 1; buttonSevenState = 1; buttonEightState = 1;
    		     	slotOneFilled = 0; slotTwoFilled = 0; slotThreeFilled = 0; slotFourFilled =0;
    		     	slotFiveFilled = 0; slotSixFilled = 0; slotSevenFilled = 0; slotEightFilled = 0;
    		     	
					// Texts are restored together with the state fields so the visible board
					// matches them; the letters must equal those set in onCreate or the button
					// state would no longer describe its text.
					m_one.setText(""); m_two.setText(""); m_three.setText(""); m_four.setText("");
					m_five.setText(""); m_six.setText(""); m_seven.setText(""); m_eight.setText("");
					b_one.setText("Е"); b_two.setText("П"); b_three.setText("Х"); b_four.setText("Р");
					b_five.setText("Е"); b_six.setText("А"); b_seven.setText("А"); b_eight.setText("Ч");
   				}
     		}
     	});
//*********************** Поиск и установка обработчика нажатия на кнопки DELETE
     	Button delete = (Button)findViewById(R.id.delete);
     	delete.setOnClickListener(new View.OnClickListener() {
     		public void onClick(View v) {
     			// After a solve, delete is blocked so the solved board and finished stay
     			// consistent; before that it wipes every placement at once, since there is no
     			// single-letter undo.
     			if (finished != 1) { 
     			buttonOneState = 1; buttonTwoState = 1; buttonThreeState = 1; buttonFourState = 1;
    	     	buttonFiveState = 1; buttonSixState = 1; buttonSevenState = 1; buttonEightState = 1;
    	     	slotOneFilled = 0; slotTwoFilled = 0; slotThreeFilled = 0; slotFourFilled =0;
    	     	slotFiveFilled = 0; slotSixFilled = 0; slotSevenFilled = 0; slotEightFilled = 0;
    	     	
    			m_one.setText(""); m_two.setText(""); m_three.setText(""); m_four.setText("");
    			m_five.setText(""); m_six.setText(""); m_seven.setText(""); m_eight.setText("");
    			b_one.setText("Е"); b_two.setText("П"); b_three.setText("Х"); b_four.setText("Р");
    			b_five.setText("Е"); b_six.setText("А"); b_seven.setText("А"); b_eight.setText("Ч");
     			}
     		}
     	});	
}
@Override
public void onReceiveAd(Ad ad) {
    // The interstitial is shown the moment it finishes loading, whatever the player is doing on
    // the puzzle at that time.
    interstitialAd.show();
}
/**
 * Nothing in the puzzle reacts to a failed load or to the ad opening, closing or leaving the app,
 * so these callbacks stay empty.
 */
@Override
public void onDismissScreen(Ad ad) {
}
@Override
public void onFailedToReceiveAd(Ad ad, AdRequest.ErrorCode errorCode) {
}
@Override
public void onLeaveApplication(Ad ad) {
}
@Override
public void onPresentScreen(Ad ad) {
}
}
