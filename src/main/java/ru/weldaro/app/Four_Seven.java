/*
 * Runs one letter puzzle: each of eight letter buttons moves its letter into the first empty one
 * of four slots, and the check button accepts only C, R, A, B in slots one to four. The click
 * handlers write markers into shared int fields, and the check handler reads them, so placing and
 * checking talk only through those fields. A correct answer sets finish, unlocks the next-screen
 * button and raises the saved "Level" preference to 38, while a wrong one puts every letter back.
 * An interstitial ad is requested on creation and shown as soon as it arrives.
 */
package ru.weldaro.app;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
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
 * Implements AdListener so the interstitial reports its events to this activity; only onReceiveAd
 * does anything.
 */
public class Four_Seven extends Activity implements AdListener {
    private InterstitialAd interstitialAd;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.four_seven);

        // Настройте InterstitialAd с помощью издателя
        // Код блока объявления.
        String MY_PUBLISHER_ID = "ca-app-pub-0000000000000000/0000000000";
        interstitialAd = new InterstitialAd(this,
                MY_PUBLISHER_ID);
        // The listener is set before loadAd so the receive callback reaches this activity and can
        // show the ad.
        interstitialAd.setAdListener(this);

        // Модуль AdRequest со всеми параметрами, по умолчанию.
        AdRequest adRequest = new AdRequest();

        // Теперь начнем загрузку новой рекламы.
        interstitialAd.loadAd(adRequest);


        //  КНОПКА МЕНЮ
		Button menu_back = (Button) findViewById(R.id.menu_back);
		menu_back.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// Finishing after the start keeps this screen off the back stack, so back from the
				// menu does not return to a half-built answer.
				Intent intent = new Intent(Four_Seven.this, Menu.class);
				startActivity(intent);
				finish();
			}
		});
		// КНОПКИ БУКВ
		final Button b_one = (Button) findViewById(R.id.b_one);
		// The check and delete handlers restore these same eight letters, so a change here must be
		// made there too.
		b_one.setText("R");
		final Button b_two = (Button) findViewById(R.id.b_two);
		b_two.setText("F");
		final Button b_three = (Button) findViewById(R.id.b_three);
		b_three.setText("I");
		final Button b_four = (Button) findViewById(R.id.b_four);
		b_four.setText("A");
		final Button b_five = (Button) findViewById(R.id.b_five);
		b_five.setText("B");
		final Button b_six = (Button) findViewById(R.id.b_six);
		b_six.setText("H");
		final Button b_seven = (Button) findViewById(R.id.b_seven);
		b_seven.setText("C");
		final Button b_eight = (Button) findViewById(R.id.b_eight);
		b_eight.setText("Y");
 // СОЗДАНИЕ МИНИКНОПОК
		final Button m_one = (Button) findViewById(R.id.m_one);
		final Button m_two = (Button) findViewById(R.id.m_two);
		final Button m_three = (Button) findViewById(R.id.m_three);
		final Button m_four = (Button) findViewById(R.id.m_four);
// ПЕРЕМЕННЫЕ
		finish = 0;
		// Each but_ field is 1 while its letter is available, 0 once placed, or 10, 20, 30 or 40
		// when placed in the one slot the answer needs; each min_ field is 0 for an empty slot and
		// 1 for a filled one.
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
		min_four = 0; /* 0 - воздух, 1- буква */

		
		b_one.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// A placed letter has a state other than 1, so a second tap is ignored; when all
				// four slots are full no branch runs and the letter stays on its button.
				if(but_one == 1 ){
					// Slots fill left to right: the first slot whose min_ flag is still 0 takes
					// the letter.
					if(min_one == 0) {  min_one = 1;  but_one = 0; m_one.setText("R");  b_one.setText("");}
			else if(min_two == 0) { min_two = 1; but_one = 20; m_two.setText("R"); b_one.setText("");}
			else if(min_three == 0) { min_three = 1; but_one = 0; m_three.setText("R"); b_one.setText("");}
			else if(min_four == 0) { min_four = 1; but_one = 0; m_four.setText("R"); b_one.setText("");}
					 
							}
				}
		});
		b_two.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				if(but_two == 1 ){
					if(min_one == 0) {  min_one = 1;  but_two = 0; m_one.setText("F");  b_two.setText("");}
			else if(min_two == 0) { min_two = 1; but_two = 0; m_two.setText("F"); b_two.setText("");}
			else if(min_three == 0) { min_three = 1; but_two = 0; m_three.setText("F"); b_two.setText("");}
			else if(min_four == 0) { min_four = 1; but_two = 0; m_four.setText("F"); b_two.setText("");}
					 
							}
				}
		});
		b_three.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				if(but_three == 1 ){
					if(min_one == 0) {  min_one = 1;  but_three = 0; m_one.setText("I");  b_three.setText("");}
			else if(min_two == 0) { min_two = 1; but_three = 0; m_two.setText("I"); b_three.setText("");}
			else if(min_three == 0) { min_three = 1; but_three = 0; m_three.setText("I"); b_three.setText("");}
			else if(min_four == 0) { min_four = 1; but_three = 0; m_four.setText("I"); b_three.setText("");}
					 
							}
				}
		});
		b_four.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				if(but_four == 1 ){
					if(min_one == 0) {  min_one = 1;  but_four = 0; m_one.setText("A");  b_four.setText("");}
			else if(min_two == 0) { min_two = 1; but_four = 0; m_two.setText("A"); b_four.setText("");}
			else if(min_three == 0) { min_three = 1; but_four = 30; m_three.setText("A"); b_four.setText("");}
			else if(min_four == 0) { min_four = 1; but_four = 0; m_four.setText("A"); b_four.setText("");}
					 
							}
				}
		});
		b_five.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				if(but_five == 1 ){
					if(min_one == 0) {  min_one = 1;  but_five = 0; m_one.setText("B");  b_five.setText("");}
			else if(min_two == 0) { min_two = 1; but_five = 0; m_two.setText("B"); b_five.setText("");}
			else if(min_three == 0) { min_three = 1; but_five = 0; m_three.setText("B"); b_five.setText("");}
			else if(min_four == 0) { min_four = 1; but_five = 40; m_four.setText("B"); b_five.setText("");}
					 
							}
				}
		});
		b_six.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				if(but_six == 1 ){
					if(min_one == 0) {  min_one = 1;  but_six = 0; m_one.setText("H");  b_six.setText("");}
			else if(min_two == 0) { min_two = 1; but_six = 0; m_two.setText("H"); b_six.setText("");}
			else if(min_three == 0) { min_three = 1; but_six = 0; m_three.setText("H"); b_six.setText("");}
			else if(min_four == 0) { min_four = 1; but_six = 0; m_four.setText("H"); b_six.setText("");}
					 
							}
				}
		});
		b_seven.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				if(but_seven == 1 ){
					// C gets the marker 10 only when it lands in slot one.
					if(min_one == 0) {  min_one = 1;  but_seven = 10; m_one.setText("C");  b_seven.setText("");}
			else if(min_two == 0) { min_two = 1; but_seven = 0; m_two.setText("C"); b_seven.setText("");}
			else if(min_three == 0) { min_three = 1; but_seven = 0; m_three.setText("C"); b_seven.setText("");}
			else if(min_four == 0) { min_four = 1; but_seven = 0; m_four.setText("C"); b_seven.setText("");}
					 
							}
				}
		});
		b_eight.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				if(but_eight == 1 ){
					if(min_one == 0) {  min_one = 1;  but_eight = 0; m_one.setText("Y");  b_eight.setText("");}
			else if(min_two == 0) { min_two = 1; but_eight = 0; m_two.setText("Y"); b_eight.setText("");}
			else if(min_three == 0) { min_three = 1; but_eight = 0; m_three.setText("Y"); b_eight.setText("");}
			else if(min_four == 0) { min_four = 1; but_eight = 0; m_four.setText("Y"); b_eight.setText("");}
					 
							}
				}
		});
		
		// КНОПКА СЛЕДУЮЩАЯ
		Button menu_nextno = (Button) findViewById(R.id.menu_nextno);
		menu_nextno.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// Taps are ignored until a check has succeeded and set finish to 1.
				if (finish == 1) {
					Intent intent = new Intent(Four_Seven.this, Four_Eight.class);
					startActivity(intent);
					finish();
				}
			}
		});
	       
		// КНОПКА ПРОВЕРКА
		Button check = (Button) findViewById(R.id.check);
		check.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				int one_two = 0;
				// Each marker test gives 1 or 0 and the results are ANDed. With C, R, A, B in
				// slots one to four the result is 1 & 1 & 1 & 1 = 1. With B in slot three instead,
				// A cannot hold 30, so the result is 0. Since F, I, H and Y never set a marker,
				// any of them in a slot also fails.
				one_two = but_seven == 10 ? 1 : 0;
				one_two = (but_one == 20 ? 1 : 0) & one_two;
				one_two = one_two & (but_four == 30 ? 1 : 0);
				one_two = (but_five == 40 ? 1 : 0) & one_two;
				if (one_two != 0) { // является
					
					Button menu_nextno = (Button) findViewById(R.id.menu_nextno);
					// Swapping the background shows the next button as usable, matching the finish
					// flag set below.
					menu_nextno.setBackgroundResource(R.drawable.imenu_next);
					
					Button one_img = (Button) findViewById(R.id.one_img);
					one_img.setBackgroundResource(R.drawable.four_crabok);

		
					
					// Once set, finish unlocks the next button and makes delete do nothing;
					// nothing in this class clears it again.
					finish = 1;

					SharedPreferences sPref = getSharedPreferences("Save",
							MODE_PRIVATE);
					// A missing key reads as 1, so a first-time player is treated as being at the
					// lowest level.
					int level = sPref.getInt("Level", 1);
					// The value is only ever raised to 38; a stored level above 38 is left as is,
					// so solving an earlier puzzle again never lowers progress.
					if (level <= 38) {
						Editor ed = sPref.edit();
						ed.putInt("Level", 38);
						// commit writes the change at once and returns only when it is saved.
						ed.commit();
					}

				} else { // не является

					// A wrong answer sends every letter back and empties the slots, but finish
					// keeps its value.
					but_one = 1;
					but_two = 1;
					but_three = 1;
					but_four = 1;
					but_five = 1;
					but_six = 1;
					but_seven = 1;
					but_eight = 1; /* 0 - серый, 1- активированы */
					min_one = 0;
					min_two = 0;
					min_three = 0;
					min_four = 0; /* 0 - воздух, 1- буква */

					m_one.setText("");
					m_two.setText("");
					m_three.setText("");
					m_four.setText("");

					b_one.setText("R");
					b_two.setText("F");
					b_three.setText("I");
					b_four.setText("A");
					b_five.setText("B");
					b_six.setText("H");
					b_seven.setText("C");
					b_eight.setText("Y");
					

				}

			}
		});
		
		// КНОПКА УДАЛИТЬ
		Button delete = (Button) findViewById(R.id.delete);
		delete.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				// After a correct check, delete is ignored so the solved slots stay filled.
				if (finish != 1) {
					but_one = 1;
					but_two = 1;
					but_three = 1;
					but_four = 1;
					but_five = 1;
					but_six = 1;
					but_seven = 1;
					but_eight = 1; /* 0 - серый, 1- активированы */
					min_one = 0;
					min_two = 0;
					min_three = 0;
					min_four = 0; /* 0 - воздух, 1- буква */

					m_one.setText("");
					m_two.setText("");
					m_three.setText("");
					m_four.setText("");

					b_one.setText("R");
					b_two.setText("F");
					b_three.setText("I");
					b_four.setText("A");
					b_five.setText("B");
					b_six.setText("H");
					b_seven.setText("C");
					b_eight.setText("Y");
					
				}

			}
		});
		
		
	}
     /* Обратный вызов события. Вызывается при получении рекламы. 
        */
    @Override
    public void onReceiveAd(Ad ad) {
      // The ad is shown as soon as it loads, so it may cover the puzzle shortly after the screen
      // opens.
      interstitialAd.show();
    }

    /*
     * Обратный вызов события. Вызывается, когда реклама отображается на экране. */
    @Override
    public void onPresentScreen(Ad ad) {
    }

    /*
     * Обратный вызов события. Вызывается при каждом неудачном запросе объявления.
     * */
    @Override
    public void onFailedToReceiveAd(Ad ad, ErrorCode errorCode) {
    }

    /*
     *  Обратный вызов события. Вызывается, когда реклама закрывается. */
    @Override
    public void onDismissScreen(Ad ad) {
    }

    /*
     *  Обратный вызов события. Вызывается, когда приложение собирается покинуть */
    @Override
    public void onLeaveApplication(Ad ad) {
    }

    
    /**
     * Becomes 1 only after a correct check; the next button and the delete guard both read it.
     */
    int finish ;
	int but_one;
int	but_two;
int	but_three;
int	but_four;
int	but_five;
int	but_six;
int	but_seven;
int	but_eight;

	/**
	 * Slot flags are set by the letter handlers and cleared only by the check failure and delete
	 * handlers.
	 */
	int min_one;
	int min_two;
	int min_three;
	int min_four; 

}
