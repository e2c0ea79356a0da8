/*
 * Runs one word-puzzle level: the player taps letter buttons to fill three answer slots, then
 * checks the answer. Each letter button's listener moves its letter into the first empty slot and
 * records in a shared state field which slot it landed in. The check handler reads those fields
 * and either unlocks the next level and saves progress, or resets the board. The clear handler
 * does the same reset until the level is solved, and the next button leaves only after a
 * successful check. An interstitial ad is requested at creation and shown as soon as it arrives.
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
 * Acts as its own ad listener, so the ad callbacks at the bottom of the class receive events for
 * the interstitial created in onCreate.
 */
public class Ru_Five_Seven extends Activity implements AdListener {
	// Соотвествие переменной тегу рекламы
	private final String MY_PUBLISHER_ID = "ca-app-pub-0000000000000000/0000000000";
	
	//Объявляем переменную рекламы
	private InterstitialAd interstitialAd;

/**
 * Sets up the ad, the layout, the initial button letters and state, and one listener per button;
 * all listeners share the int fields declared at the end of the class.
 */
@Override
protected void onCreate(Bundle savedInstanceState)
		{
			  super.onCreate(savedInstanceState);
			  setContentView(R.layout.ru_five_seven);
			    
			    //Обращение к методам класса InterstitialAd
			    interstitialAd = new InterstitialAd(this, MY_PUBLISHER_ID);
			    // Registering the listener before loadAd lets onReceiveAd run when the load
			    // completes, which is where the ad is shown.
			    interstitialAd.setAdListener(this);
			    
			    //Объявляем переменную класса AdRequest(запрос) 
			    //для создания объекта запроса к рекламе
			    AdRequest adRequest = new AdRequest();
			    
			    //Загружаем запрос к рекламе
			    interstitialAd.loadAd(adRequest);

			  
			  // Кнопка меню.
			  Button menu_back = (Button)findViewById(R.id.menu_back);
			  menu_back.setOnClickListener(new View.OnClickListener() {
					public void onClick(View v) {
						  // Returns to the menu screen; finish() removes this level from the back
						  // stack so Back does not return to it.
						  Intent intent = new Intent(Ru_Five_Seven.this, Menu.class);
						  
						  startActivity(intent);
						  finish();
						  }}); 
			  //---------------------
			  
			  
			  
			  final Button b_one = (Button)findViewById(R.id.b_one);
			  // Letters are assigned in code, so the check and clear handlers must restore these
			  // same texts when they reset the board.
			  b_one.setText("С");
			  final Button b_two = (Button)findViewById(R.id.b_two);
			  b_two.setText("Г");
			  final Button b_three = (Button)findViewById(R.id.b_three);
			  b_three.setText("О");
			  final Button b_four = (Button)findViewById(R.id.b_four);
			  b_four.setText("А");
			  final Button b_five = (Button)findViewById(R.id.b_five);
			  b_five.setText("Р");
			  final Button b_six = (Button)findViewById(R.id.b_six);
			  b_six.setText("М");
			  final Button b_seven = (Button)findViewById(R.id.b_seven);
			  b_seven.setText("Л");
			  final Button b_eight = (Button)findViewById(R.id.b_eight);
			  b_eight.setText("Ы");
			  
			  // The three answer slots, filled left to right by the letter listeners.
			  final Button m_one = (Button)findViewById(R.id.m_one);
			  final Button m_two = (Button)findViewById(R.id.m_two);
			  final Button m_three = (Button)findViewById(R.id.m_three);
			  
			  // finish becomes 1 only after a successful check. Each but_ flag is 1 while its
			  // letter is still available and 0 once it is placed in a non-scoring slot. It holds
			  // a marker value (10, 20 or 30) when the letter is placed in the slot the check
			  // expects.
			  finish = 0;
			  but_one = 1;
			  but_two = 1;
			  but_three = 1;
			  but_four = 1;
			  but_five = 1;
			  but_six = 1;
			  but_seven = 1;
			  but_eight = 1;
			  
			  // Each min_ flag is 1 once its slot holds a letter; the listeners test them in
			  // order, so a tap always fills the leftmost empty slot.
			  min_one = 0;
			  min_two = 0;
			  min_three = 0;
			  
			  // Tapping С fills the first free slot and blanks the button; if all three slots are
			  // full, the tap is ignored and the letter stays available.
			  b_one.setOnClickListener(new View.OnClickListener() {	  
					public void onClick(View v) {
					if (but_one == 1)
					{
						if (min_one == 0)	
						{
						min_one = 1;
						// 10 marks С in the first slot, one of the three conditions the check
						// handler tests.
						but_one = 10;
						m_one.setText("С");
						b_one.setText("");
						}
						else if (min_two == 0)
						{
							min_two = 1;
							// С in any later slot counts as placed but not correct, so the check
							// will fail.
							but_one = 0;
							m_two.setText("С");
							b_one.setText("");
						}
						else if (min_three == 0)
						{
							min_three = 1;
							but_one = 0;
							m_three.setText("С");
							b_one.setText("");
						}
					}
			    } }); // Кнопка С
			  
			  // Same slot logic as for С, but Г sets 0 in every slot, so placing it always makes
			  // the check fail.
			  b_two.setOnClickListener(new View.OnClickListener() {
					public void onClick(View v) {
						if (but_two == 1)
						{
							if (min_one == 0)	
							{
							min_one = 1;
							but_two = 0;
							m_one.setText("Г");
							b_two.setText("");
							}
							else if (min_two == 0)
							{
								min_two = 1;
								but_two = 0;
								m_two.setText("Г");
								b_two.setText("");
							}
							else if (min_three == 0)
							{
								min_three = 1;
								but_two = 0;
								m_three.setText("Г");
								b_two.setText("");
							}
						}
				 } }); // Кнопка Г
			  
			  b_three.setOnClickListener(new View.OnClickListener() {	  
					public void onClick(View v) {
						if (but_three == 1)
						{
							if (min_one == 0)	
							{
							min_one = 1;
							but_three = 0;
							m_one.setText("О");
							b_three.setText("");
							}
							else if (min_two == 0)
							{
								min_two = 1;
								but_three = 0;
								m_two.setText("О");
								b_three.setText("");
							}
							else if (min_three == 0)
							{
								min_three = 1;
								but_three = 0;
								m_three.setText("О");
								b_three.setText("");
							}
						}
				 } }); // Кнопка О
			  
			  b_four.setOnClickListener(new View.OnClickListener() {
					public void onClick(View v) {
						if (but_four == 1)
						{
							if (min_one == 0)	
							{
							min_one = 1;
							but_four = 0;
							m_one.setText("А");
							b_four.setText("");
							}
							else if (min_two == 0)
							{
								min_two = 1;
								but_four = 0;
								m_two.setText("А");
								b_four.setText("");
							}
							else if (min_three == 0)
							{
								min_three = 1;
								but_four = 0;
								m_three.setText("А");
								b_four.setText("");
							}
						}
				 } }); // Кнопка А
			  
			  b_five.setOnClickListener(new View.OnClickListener() {	  
					public void onClick(View v) {
						if (but_five == 1)
						{
							if (min_one == 0)	
							{
							min_one = 1;
							but_five = 0;
							m_one.setText("Р");
							b_five.setText("");
							}
							else if (min_two == 0)
							{
								min_two = 1;
								but_five = 0;
								m_two.setText("Р");
								b_five.setText("");
							}
							else if (min_three == 0)
							{
								min_three = 1;
								// Р scores only in the third slot, marked with 30.
								but_five = 30;
								m_three.setText("Р");
								b_five.setText("");
							}
						}
				 } }); // Кнопка Р
			  
			  b_six.setOnClickListener(new View.OnClickListener() {
					public void onClick(View v) {
						if (but_six == 1)
						{
							if (min_one == 0)	
							{
							min_one = 1;
							but_six = 0;
							m_one.setText("М");
							b_six.setText("");
							}
							else if (min_two == 0)
							{
								min_two = 1;
								but_six = 0;
								m_two.setText("М");
								b_six.setText("");
							}
							else if (min_three == 0)
							{
								min_three = 1;
								but_six = 0;
								m_three.setText("М");
								b_six.setText("");
							}
						}
			    } }); // Кнопка М
			  
			  b_seven.setOnClickListener(new View.OnClickListener() {	  
					public void onClick(View v) {
						if (but_seven == 1)
						{
							if (min_one == 0)	
							{
							min_one = 1;
							but_seven = 0;
							m_one.setText("Л");
							b_seven.setText("");
							}
							else if (min_two == 0)
							{
								min_two = 1;
								but_seven = 0;
								m_two.setText("Л");
								b_seven.setText("");
							}
							else if (min_three == 0)
							{
								min_three = 1;
								but_seven = 0;
								m_three.setText("Л");
								b_seven.setText("");
							}
						}
				 } }); // Кнопка Л
			  
			  b_eight.setOnClickListener(new View.OnClickListener() {
					public void onClick(View v) {
						if (but_eight == 1)
						{
							if (min_one == 0)	
							{
							min_one = 1;
							but_eight = 0;
							m_one.setText("Ы");
							b_eight.setText("");
							}
							else if (min_two == 0)
							{
								min_two = 1;
								// Ы scores only in the second slot, marked with 20. For example,
								// tapping С, Ы, Р in that order gives but_one 10, but_eight 20 and
								// but_five 30, so the check succeeds.
								but_eight = 20;
								m_two.setText("Ы");
								b_eight.setText("");
							}
							else if (min_three == 0)
							{
								min_three = 1;
								but_eight = 0;
								m_three.setText("Ы");
								b_eight.setText("");
							}
						}
				 } }); // Кнопка Ы
				
			  Button menu_nextno = (Button)findViewById(R.id.menu_nextno);
			  menu_nextno.setOnClickListener(new View.OnClickListener() {
					public void onClick(View v) {
						// Ignored until the check has succeeded, so the player cannot skip the
						// level.
						if (finish == 1)
						{
						  Intent intent = new Intent(Ru_Five_Seven.this, Ru_Five_Eight.class);
						  
						  startActivity(intent);
						  finish();
						}
					}});  // Вызов следующего уровня при комбинации 3 правильных букв 
			  
			  Button check = (Button)findViewById(R.id.check);
			  check.setOnClickListener(new View.OnClickListener() {
					public void onClick(View v) {
						
						// All three markers must be present; since each slot holds one letter,
						// this happens only with С in slot one, Ы in slot two and Р in slot three.
						boolean check = (but_one == 10 ? true : false) & (but_eight == 20 ? true : false) & (but_five == 30 ? true : false);
				        if (check)  
				         {
				        	Button menu_next = (Button)findViewById(R.id.menu_nextno);
				        	// The next button's and the picture's backgrounds change to show that
				        	// the level is solved; the next button itself is enabled through
				        	// finish below.
				        	menu_next.setBackgroundResource(R.drawable.imenu_next);
				        	Button one_img = (Button)findViewById(R.id.one_img);
				        	one_img.setBackgroundResource(R.drawable.five_cheeseok);
				        	finish = 1;
				        	
				        	// Progress is kept in the private "Save" preferences under "Level",
				        	// which reads as 1 when absent.
				        	SharedPreferences GLLev = getSharedPreferences("Save", MODE_PRIVATE);
				        	int SaveNum = GLLev.getInt("Level", 1);
				        	// Only raises the saved level: a stored 47 or 48 becomes 48, while a
				        	// stored 50 from a later level is left as is.
				        	if (SaveNum <= 48)
				        	{
				        		SharedPreferences.Editor editor = GLLev.edit();
				                editor.putInt("Level", 48);
				                editor.commit(); 
				        	}
				         }
				 	else
				 	{
				 		// A wrong answer clears the slots and restores every letter, the same
				 		// reset the clear button performs.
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
						  
						  b_one.setText("С");
						  b_two.setText("Г");
						  b_three.setText("О");
						  b_four.setText("А");
						  b_five.setText("Р");
						  b_six.setText("М");
						  b_seven.setText("Л");
						  b_eight.setText("Ы");
				 	}}}); // Кнопка подтверждения правильности ответа
			  
			  Button delete = (Button)findViewById(R.id.delete);
			  delete.setOnClickListener(new View.OnClickListener() {
					public void onClick(View v) {
						// After a solved level the board stays as it is, so the correct answer
						// remains on screen.
						if (finish != 1)
						{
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
						  
						  b_one.setText("С");
						  b_two.setText("Г");
						  b_three.setText("О");
						  b_four.setText("А");
						  b_five.setText("Р");
						  b_six.setText("М");
						  b_seven.setText("Л");
						  b_eight.setText("Ы");
						}}});  // Кнопка очистки 
			  
		}
		    @Override
		public void onDismissScreen(Ad arg0) {}
		
		    @Override
		public void onFailedToReceiveAd(Ad arg0, AdRequest.ErrorCode arg1) {}
		
		    @Override
		public void onLeaveApplication(Ad arg0) {}
		
		    @Override
		public void onPresentScreen(Ad arg0) {}
		
		    /**
		     * Shows the interstitial as soon as loading finishes; the other callbacks are empty,
		     * so a failed load simply shows no ad.
		     */
		    @Override
		public void onReceiveAd(Ad arg0) {
		     //Если реклама была загружена, объект interstitialAd вызывает
		     //метод show() для отображения рекламы на экране
		     interstitialAd.show();
		}
		   
		  /**
		   * Shared state for all listeners; the ints start at 0 and onCreate assigns the starting
		   * values before any listener can run.
		   */
		  int but_one,but_two,but_three,but_four,but_five,but_six,but_seven,but_eight,min_one,min_two,min_three,finish;
}
