/*
 * A letter-placement puzzle level with an interstitial ad. Eight bank buttons each show one
 * letter, and tapping one moves its letter into the first empty answer slot, m_one to m_three. The
 * int fields hold the board state shared by all the click handlers. The check button either marks
 * the level solved, changes two images and saves progress, or resets the board. The next button
 * only works after a solved check, and the delete button only resets an unsolved board. Ad loading
 * starts in onCreate, and onReceiveAd shows the ad as soon as it arrives.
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

public class Four_Four extends Activity implements AdListener {
	
	/**
	 * Passed with this activity as context when the interstitial is created in onCreate.
	 */
	private final String MY_PUBLISHER_ID = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
	private InterstitialAd interstitialAd;
	
	/**
	 * Set to 1 only by a successful check and never cleared here. It lets the next button open the
	 * next level and stops delete from clearing a solved board.
	 */
	int finish;
	/**
	 * The but_ fields use 1 to mean the letter is still on its bank button, and any other value to
	 * mean it has been placed. Three handlers store a marker (10, 20, 30) instead of 0, so the
	 * check can tell which slot that letter went to.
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
	 * The min_ fields record whether answer slots m_one, m_two and m_three are filled (1) or empty
	 * (0). Slots always fill left to right.
	 */
	int min_one;
	int min_two;
	int min_three;
	
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState); 
		setContentView(R.layout.four_four);
		
		// Loading runs in the background. The ad is shown from onReceiveAd when it arrives, so it
		// can cover the level at any moment after this.
		interstitialAd = new InterstitialAd(this, MY_PUBLISHER_ID);
        interstitialAd.setAdListener(this);

        //Initiate a generic request to load it with an ad
        AdRequest interintialRequest = new AdRequest();
        interstitialAd.loadAd(interintialRequest);
        
        //Объявление переменной кнопки
        Button menu_back = (Button) findViewById(R.id.menu_back);
        //Опрашиваем нажатие кнопки
        menu_back.setOnClickListener(new View.OnClickListener() 
        {
        	public void onClick(View center_level) 
        	{
        		//Переход с одной активити на главное активити
        		Intent intent = new Intent(Four_Four.this, Menu.class);
        		startActivity(intent);
        		// Finishing closes this level so Back from the menu does not return to it.
        		finish();
        	}
        });
		
		// The bank letters set here are restored, with the same texts, by both reset blocks below,
		// so a change here has to be repeated there.
		Button b_one = (Button) findViewById(R.id.b_one); b_one.setText("K");
		Button b_two = (Button) findViewById(R.id.b_two); b_two.setText("S");
		Button b_three = (Button) findViewById(R.id.b_three); b_three.setText("T");
		Button b_four = (Button) findViewById(R.id.b_four); b_four.setText("V");
		Button b_five = (Button) findViewById(R.id.b_five); b_five.setText("A");
		Button b_six = (Button) findViewById(R.id.b_six); b_six.setText("X");
		Button b_seven = (Button) findViewById(R.id.b_seven); b_seven.setText("G");
		Button b_eight = (Button) findViewById(R.id.b_eight); b_eight.setText("C");
		
		final Button m_one = (Button) findViewById(R.id.m_one);
		final Button m_two = (Button) findViewById(R.id.m_two);
		final Button m_three = (Button) findViewById(R.id.m_three);
		
		// Sets the start state: not solved, every letter available, every slot empty. It runs on
		// each creation, so a half-built answer is not kept if the activity is recreated.
		finish = 0;
		
		but_one = 1;
		but_two = 1;
		but_three =1;
		but_four = 1;
		but_five = 1;
		but_six = 1;
		but_seven = 1;
		but_eight = 1;
		
		min_one = 0;
		min_two = 0;
		min_three = 0;
		
		b_one.setOnClickListener(new View.OnClickListener() 
        {
        	public void onClick(View center_level) 
        	{
        		// A letter already placed is ignored. Otherwise it takes the first empty slot,
        		// checked in the order one, two, three. With all three slots full the tap does
        		// nothing and the letter stays in the bank.
        		if (but_one == 1)
        		{
        			if (min_one == 0)
        			{
        				min_one = 1;
        				but_one = 0;
        				m_one.setText("K");
        				b_one.setText("");
        			}
        			else
        			{
        				if (min_two == 0)
        				{
        					min_two = 1;
            				but_one = 0;
            				m_two.setText("K");
            				b_one.setText("");
        				}
        				else
        				{
        					if (min_three == 0)
            				{
        						min_three = 1;
        						but_one = 0;
        						m_three.setText("K");
        						b_one.setText("");
            				}
        				}
        			}
        		}
        	}
        });
		
		b_two.setOnClickListener(new View.OnClickListener() 
        {
        	public void onClick(View center_level) 
        	{
        		if (but_two == 1)
        		{
        			if (min_one == 0)
        			{
        				min_one = 1;
        				but_two = 0;
        				m_one.setText("S");
        				b_two.setText("");
        			}
        			else
        			{
        				if (min_two == 0)
        				{
        					min_two = 1;
            				but_two = 0;
            				m_two.setText("S");
            				b_two.setText("");
        				}
        				else
        				{
        					if (min_three == 0)
            				{
        						min_three = 1;
        						but_two = 0;
        						m_three.setText("S");
        						b_two.setText("");
            				}
        				}
        			}
        		}
        	}
        });
		
		b_three.setOnClickListener(new View.OnClickListener() 
        {
        	public void onClick(View center_level) 
        	{
        		if (but_three == 1)
        		{
        			if (min_one == 0)
        			{
        				min_one = 1;
        				but_three = 0;
        				m_one.setText("T");
        				b_three.setText("");
        			}
        			else
        			{
        				if (min_two == 0)
        				{
        					min_two = 1;
            				but_three = 0;
            				m_two.setText("T");
            				b_three.setText("");
        				}
        				else
        				{
        					if (min_three == 0)
            				{
        						min_three = 1;
        						// Marker 30 records T in the third slot. T placed in the first or
        						// second slot stores 0 and cannot pass the check.
        						but_three = 30;
        						m_three.setText("T");
        						b_three.setText("");
            				}
        				}
        			}
        		}
        	}
        });
		
		b_four.setOnClickListener(new View.OnClickListener() 
        {
        	public void onClick(View center_level) 
        	{
        		if (but_four == 1)
        		{
        			if (min_one == 0)
        			{
        				min_one = 1;
        				but_four = 0;
        				m_one.setText("V");
        				b_four.setText("");
        			}
        			else
        			{
        				if (min_two == 0)
        				{
        					min_two = 1;
            				but_four = 0;
            				m_two.setText("V");
            				b_four.setText("");
        				}
        				else
        				{
        					if (min_three == 0)
            				{
        						min_three = 1;
        						but_four = 0;
        						m_three.setText("V");
        						b_four.setText("");
            				}
        				}
        			}
        		}
        	}
        });
		
		b_five.setOnClickListener(new View.OnClickListener() 
        {
        	public void onClick(View center_level) 
        	{
        		if (but_five == 1)
        		{
        			if (min_one == 0)
        			{
        				min_one = 1;
        				but_five = 0;
        				m_one.setText("A");
        				b_five.setText("");
        			}
        			else
        			{
        				if (min_two == 0)
        				{
        					min_two = 1;
            				// Marker 20 is stored only when A lands in the second slot.
            				but_five = 20;
            				m_two.setText("A");
            				b_five.setText("");
        				}
        				else
        				{
        					if (min_three == 0)
            				{
        						min_three = 1;
        						but_five = 0;
        						m_three.setText("A");
        						b_five.setText("");
            				}
        				}
        			}
        		}
        	}
        });
		
		b_six.setOnClickListener(new View.OnClickListener() 
        {
        	public void onClick(View center_level) 
        	{
        		if (but_six == 1)
        		{
        			if (min_one == 0)
        			{
        				min_one = 1;
        				but_six = 0;
        				m_one.setText("X");
        				b_six.setText("");
        			}
        			else
        			{
        				if (min_two == 0)
        				{
        					min_two = 1;
            				but_six = 0;
            				m_two.setText("X");
            				b_six.setText("");
        				}
        				else
        				{
        					if (min_three == 0)
            				{
        						min_three = 1;
        						but_six = 0;
        						m_three.setText("X");
        						b_six.setText("");
            				}
        				}
        			}
        		}
        	}
        });
		
		b_seven.setOnClickListener(new View.OnClickListener() 
        {
        	public void onClick(View center_level) 
        	{
        		if (but_seven == 1)
        		{
        			if (min_one == 0)
        			{
        				min_one = 1;
        				but_seven = 0;
        				m_one.setText("G");
        				b_seven.setText("");
        			}
        			else
        			{
        				if (min_two == 0)
        				{
        					min_two = 1;
            				but_seven = 0;
            				m_two.setText("G");
            				b_seven.setText("");
        				}
        				else
        				{
        					if (min_three == 0)
            				{
        						min_three = 1;
        						but_seven = 0;
        						m_three.setText("G");
        						b_seven.setText("");
            				}
        				}
        			}
        		}
        	}
        });
		
		b_eight.setOnClickListener(new View.OnClickListener()
        {
        	public void onClick(View center_level)
        	{
        		if (but_eight == 1)
        		{
        			if (min_one == 0)
        			{
        				min_one = 1;
        				// Marker 10 is stored only when C lands in the first slot.
        				but_eight = 10;
        				m_one.setText("C");
        				b_eight.setText("");
        			}
        			else
        			{
        				if (min_two == 0)
        				{
        					min_two = 1;
            				but_eight = 0;
            				m_two.setText("C");
            				b_eight.setText("");
        				}
        				else
        				{
        					if (min_three == 0)
            				{
        						min_three = 1;
        						but_eight = 0;
        						m_three.setText("C");
        						b_eight.setText("");
            				}
        				}
        			}
        		}
        	}
        });
        
        Button menu_nextno = (Button) findViewById(R.id.menu_nextno);
        menu_nextno.setOnClickListener(new View.OnClickListener() 
        {
        	public void onClick(View v) 
        	{
        		// Does nothing until the check has succeeded.
        		if (finish == 1)
        		{
        			Intent intent = new Intent(Four_Four.this, Four_Five.class);
        			startActivity(intent);
        			finish();
        		}
        	}
        });
        
        Button check = (Button) findViewById(R.id.check);
        check.setOnClickListener(new View.OnClickListener() 
        {
        	public void onClick(View center_level) 
        	{
        		//Если при нажатие на кнопку "Проверить" буквы C, A, T стоят на своих местах, то уровень пройден
        		if ((but_eight == 10 & but_five == 20 & but_three == 30) != false)
        		{
        			Button menu_nextno = (Button) findViewById(R.id.menu_nextno);
        			//Меняем картинку кнопки
        			menu_nextno.setBackgroundResource(R.drawable.imenu_next);
        			Button one_img = (Button) findViewById(R.id.one_img);
        			// Swaps the picture to show the solved state.
        			one_img.setBackgroundResource(R.drawable.four_catok);
        			//Конец уровня
        			finish = 1;
        			//Выборка уровня
        			SharedPreferences four = getSharedPreferences("Save", MODE_PRIVATE);
        			int level = four.getInt("Level", 1);
        			// Writes 35 only when the stored value is 35 or lower, so a higher stored
        			// level is never lowered. commit writes synchronously.
        			if (level <= 35)
        			{
        				//Редактор записи
                    	SharedPreferences.Editor ed = four.edit();
                    	//Запись данных
                    	ed.putInt("Level", 35);
                    	//Окончание записи
                    	ed.commit();
        				}
        			}
        		else
        		{
        			// A wrong answer puts the whole board back to its start state, exactly as the
        			// delete button does.
        			but_one = 1;
					but_two = 1;
					but_three =1;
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
					
					b_one.setText("K"); 
					b_two.setText("S");
					b_three.setText("T");
					b_four.setText("V");
					b_five.setText("A");
					b_six.setText("X");
					b_seven.setText("G");
					b_eight.setText("C");
        		}
        	}
        });
        
        Button delete = (Button) findViewById(R.id.delete);
        delete.setOnClickListener(new View.OnClickListener() 
        {
        	public void onClick(View center_level) 
        	{
        		// After a solved check the board stays locked and delete is ignored.
        		if (finish != 1)
        		{
        			but_one = 1;
					but_two = 1;
					but_three =1;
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
					
					b_one.setText("K"); 
					b_two.setText("S");
					b_three.setText("T");
					b_four.setText("V");
					b_five.setText("A");
					b_six.setText("X");
					b_seven.setText("G");
					b_eight.setText("C");
        		}
        	}
        });
        
	}
	public void onDismissScreen(Ad ad) {
    }

    public void onFailedToReceiveAd(Ad ad, AdRequest.ErrorCode errorCode) {
    }

    public void onLeaveApplication(Ad ad) {
    }

    public void onPresentScreen(Ad ad) {
    }

    /**
     * Shows the interstitial as soon as it has loaded. The other listener callbacks do nothing.
     */
    public void onReceiveAd(Ad ad) {
            interstitialAd.show();
    }
}
