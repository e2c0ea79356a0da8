/*
 * Runs one letter-arrangement puzzle screen: eight letter buttons start labelled R, U, O, N, S, I,
 * D, A, and each tap moves a letter into the first empty slot among eight answer buttons. Shared
 * int fields record which letters are still available and which slots are filled. Each letter
 * handler stores a distinct code only when its letter lands in its one target slot. The check
 * handler accepts the arrangement only when all eight codes are present, then unlocks the next
 * screen and records progress in shared preferences; otherwise it, like the delete handler,
 * restores the starting state. An interstitial ad is requested in onCreate and shown from the
 * listener callback once it loads.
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
 * Acts as its own ad listener, so the interstitial created in onCreate reports back to this
 * activity; only onReceiveAd has a body.
 */
public class Six_Four extends Activity implements AdListener 
{
	/**
	 * Set to 1 only by a successful check and never cleared again in this activity instance; it
	 * gates the next button and disables the delete button. As a field it does not clash with the
	 * finish() method called in the navigation handlers.
	 */
	int finish;
	/**
	 * Per-letter state for b_one to b_eight: 1 means the letter is still available, 0 means it was
	 * placed in a wrong slot, and a multiple of ten from 10 to 80 means it was placed in its
	 * accepted slot. Handlers act only while the value is 1, so a placed letter cannot be placed
	 * twice.
	 */
	int but_one, but_two, but_three, but_four, but_five, but_six, but_seven, but_eight;
	/**
	 * Per-slot state for m_one to m_eight: 0 is empty and 1 is filled. Each letter handler scans
	 * them in order from one to eight and takes the first 0, so slots fill in that order.
	 */
	int min_one, min_two, min_three, min_four, min_five, min_six, min_seven, min_eight;
	
    private InterstitialAd interstitialAd;
    /**
     * Ad unit identifier handed to the InterstitialAd constructor in onCreate.
     */
    private final String MY_PUBLISHER_ID = "ca-app-pub-0000000000000000/0000000000";
	
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		// The layout must supply every id looked up below: back, next, check, delete, one_img, and
		// the eight letter and eight slot buttons. The ad request issued right after this loads in
		// the background, so onReceiveAd can fire at any later point.
		setContentView(R.layout.six_four);

		// Создание объекта рекламного блока
        interstitialAd = new InterstitialAd(this, MY_PUBLISHER_ID);
        // Установка слушателя событий для рекламного блока
        interstitialAd.setAdListener(this);
        // Создание запроса на рекламу
        AdRequest adRequest = new AdRequest();
        // Загрузка рекламы
        interstitialAd.loadAd(adRequest);
        
		// Returns to the menu screen; finish() closes this puzzle so its progress is discarded
		// rather than kept on the back stack.
		Button menu_back = (Button)findViewById(R.id.menu_back);
		menu_back.setOnClickListener(new OnClickListener()
		{
			public void onClick(View arg0) 
			{
				Intent intent = new Intent(Six_Four.this, Menu.class);
				startActivity (intent);
				finish();
			}
		});
		
		// Starting labels; the check and delete handlers rewrite the same eight letters on reset,
		// so any change here must be mirrored there.
		final Button b_one = (Button)findViewById(R.id.b_one);
			b_one.setText("R");
		final Button b_two = (Button)findViewById(R.id.b_two);
			b_two.setText("U");
		final Button b_three = (Button)findViewById(R.id.b_three);
			b_three.setText("O");
		final Button b_four = (Button)findViewById(R.id.b_four);
			b_four.setText("N");
		final Button b_five = (Button)findViewById(R.id.b_five);
			b_five.setText("S");
		final Button b_six = (Button)findViewById(R.id.b_six);
			b_six.setText("I");
		final Button b_seven = (Button)findViewById(R.id.b_seven);
			b_seven.setText("D");
		final Button b_eight = (Button)findViewById(R.id.b_eight);
			b_eight.setText("A");
		
		// Answer slots keep whatever text the layout gives them until a letter handler or a reset
		// writes to them.
		final Button m_one = (Button)findViewById(R.id.m_one);
		final Button m_two = (Button)findViewById(R.id.m_two);
		final Button m_three = (Button)findViewById(R.id.m_three);
		final Button m_four = (Button)findViewById(R.id.m_four);
		final Button m_five = (Button)findViewById(R.id.m_five);
		final Button m_six = (Button)findViewById(R.id.m_six);
		final Button m_seven = (Button)findViewById(R.id.m_seven);
		final Button m_eight = (Button)findViewById(R.id.m_eight);
		
		// Fresh puzzle: every letter available, every slot empty, not solved.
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
		min_six = 0;
		min_seven = 0;
		min_eight = 0;
		
		// Every letter handler follows this pattern. If its letter is still available, it writes
		// the letter into the first empty slot, marks that slot filled, blanks the letter button
		// and moves its state away from 1. Only the branch for the letter's target slot stores a
		// code. R's target is slot eight, where it stores 80; every other slot stores 0.
		b_one.setOnClickListener(new OnClickListener()
		{
			public void onClick(View v) 
			{
				if (but_one == 1)
				{
					if (min_one == 0)
					{
						min_one = 1;
						but_one = 0;
						m_one.setText("R");
						b_one.setText("");
					}
					else if (min_two == 0)
					{
						min_two = 1;
						but_one = 0;
						m_two.setText("R");
						b_one.setText("");
					}
					else if (min_three == 0)
					{
						min_three = 1;
						but_one = 0;
						m_three.setText("R");
						b_one.setText("");
					}
					else if (min_four == 0)
					{
						min_four = 1;
						but_one = 0;
						m_four.setText("R");
						b_one.setText("");
					}
					else if (min_five == 0)
					{
						min_five = 1;
						but_one = 0;
						m_five.setText("R");
						b_one.setText("");
					}
					else if (min_six == 0)
					{
						min_six = 1;
						but_one = 0;
						m_six.setText("R");
						b_one.setText("");
					}
					else if (min_seven == 0)
					{
						min_seven = 1;
						but_one = 0;
						m_seven.setText("R");
						b_one.setText("");
					}
					else if (min_eight == 0)
					{
						min_eight = 1;
						but_one = 80;
						m_eight.setText("R");
						b_one.setText("");
					}
				}
			}
		});
		// U is accepted only in slot seven, where it stores code 70. For example, tapping U first
		// puts it in slot one and stores 0, which makes the later check fail.
		b_two.setOnClickListener(new OnClickListener()
		{
			public void onClick(View v) 
			{
				if (but_two == 1)
				{
					if (min_one == 0)
					{
						min_one = 1;
						but_two = 0;
						m_one.setText("U");
						b_two.setText("");
					}
					else if (min_two == 0)
					{
						min_two = 1;
						but_two = 0;
						m_two.setText("U");
						b_two.setText("");
					}
					else if (min_three == 0)
					{
						min_three = 1;
						but_two = 0;
						m_three.setText("U");
						b_two.setText("");
					}
					else if (min_four == 0)
					{
						min_four = 1;
						but_two = 0;
						m_four.setText("U");
						b_two.setText("");
					}
					else if (min_five == 0)
					{
						min_five = 1;
						but_two = 0;
						m_five.setText("U");
						b_two.setText("");
					}
					else if (min_six == 0)
					{
						min_six = 1;
						but_two = 0;
						m_six.setText("U");
						b_two.setText("");
					}
					else if (min_seven == 0)
					{
						min_seven = 1;
						but_two = 70;
						m_seven.setText("U");
						b_two.setText("");
					}
					else if (min_eight == 0)
					{
						min_eight = 1;
						but_two = 0;
						m_eight.setText("U");
						b_two.setText("");
					}
				}
			}
		});
		// O is accepted only in slot four, where it stores code 40.
		b_three.setOnClickListener(new OnClickListener()
		{
			public void onClick(View v) 
			{
				if (but_three == 1)
				{
					if (min_one == 0)
					{
						min_one = 1;
						but_three = 0;
						m_one.setText("O");
						b_three.setText("");
					}
					else if (min_two == 0)
					{
						min_two = 1;
						but_three = 0;
						m_two.setText("O");
						b_three.setText("");
					}
					else if (min_three == 0)
					{
						min_three = 1;
						but_three = 0;
						m_three.setText("O");
						b_three.setText("");
					}
					else if (min_four == 0)
					{
						min_four = 1;
						but_three = 40;
						m_four.setText("O");
						b_three.setText("");
					}
					else if (min_five == 0)
					{
						min_five = 1;
						but_three = 0;
						m_five.setText("O");
						b_three.setText("");
					}
					else if (min_six == 0)
					{
						min_six = 1;
						but_three = 0;
						m_six.setText("O");
						b_three.setText("");
					}
					else if (min_seven == 0)
					{
						min_seven = 1;
						but_three = 0;
						m_seven.setText("O");
						b_three.setText("");
					}
					else if (min_eight == 0)
					{
						min_eight = 1;
						but_three = 0;
						m_eight.setText("O");
						b_three.setText("");
					}
				}
			}
		});
		// N is accepted only in slot three, where it stores code 30.
		b_four.setOnClickListener(new OnClickListener()
		{
			public void onClick(View v) 
			{
				if (but_four == 1)
				{
					if (min_one == 0)
					{
						min_one = 1;
						but_four = 0;
						m_one.setText("N");
						b_four.setText("");
					}
					else if (min_two == 0)
					{
						min_two = 1;
						but_four = 0;
						m_two.setText("N");
						b_four.setText("");
					}
					else if (min_three == 0)
					{
						min_three = 1;
						but_four = 30;
						m_three.setText("N");
						b_four.setText("");
					}
					else if (min_four == 0)
					{
						min_four = 1;
						but_four = 0;
						m_four.setText("N");
						b_four.setText("");
					}
					else if (min_five == 0)
					{
						min_five = 1;
						but_four = 0;
						m_five.setText("N");
						b_four.setText("");
					}
					else if (min_six == 0)
					{
						min_six = 1;
						but_four = 0;
						m_six.setText("N");
						b_four.setText("");
					}
					else if (min_seven == 0)
					{
						min_seven = 1;
						but_four = 0;
						m_seven.setText("N");
						b_four.setText("");
					}
					else if (min_eight == 0)
					{
						min_eight = 1;
						but_four = 0;
						m_eight.setText("N");
						b_four.setText("");
					}
				}
			}
		});
		// S is accepted only in slot five, where it stores code 50.
		b_five.setOnClickListener(new OnClickListener()
		{
			public void onClick(View v) 
			{
				if (but_five == 1)
				{
					if (min_one == 0)
					{
						min_one = 1;
						but_five = 0;
						m_one.setText("S");
						b_five.setText("");
					}
					else if (min_two == 0)
					{
						min_two = 1;
						but_five = 0;
						m_two.setText("S");
						b_five.setText("");
					}
					else if (min_three == 0)
					{
						min_three = 1;
						but_five = 0;
						m_three.setText("S");
						b_five.setText("");
					}
					else if (min_four == 0)
					{
						min_four = 1;
						but_five = 0;
						m_four.setText("S");
						b_five.setText("");
					}
					else if (min_five == 0)
					{
						min_five = 1;
						but_five = 50;
						m_five.setText("S");
						b_five.setText("");
					}
					else if (min_six == 0)
					{
						min_six = 1;
						but_five = 0;
						m_six.setText("S");
						b_five.setText("");
					}
					else if (min_seven == 0)
					{
						min_seven = 1;
						but_five = 0;
						m_seven.setText("S");
						b_five.setText("");
					}
					else if (min_eight == 0)
					{
						min_eight = 1;
						but_five = 0;
						m_eight.setText("S");
						b_five.setText("");
					}
				}
			}
		});
		b_six.setOnClickListener(new OnClickListener()
		{
			public void onClick(View v) 
			{
				if (but_six == 1)
				{
					if (min_one == 0)
					{
						min_one = 1;
						but_six = 0;
						m_one.setText("I");
						b_six.setText("");
					}
					else if (min_two == 0)
					{
						min_two = 1;
						but_six = 20;
						m_two.setText("I");
						b_six.setText("");
					}
					else if (min_three == 0)
					{
						min_three = 1;
						but_six = 0;
						m_three.setText("I");
						b_six.setText("");
					}
					else if (min_four == 0)
					{
						min_four = 1;
						but_six = 0;
						m_four.setText("I");
						b_six.setText("");
					}
					else if (min_five == 0)
					{
						min_five = 1;
						but_six = 0;
						m_five.setText("I");
						b_six.setText("");
					}
					else if (min_six == 0)
					{
						min_six = 1;
						but_six = 0;
						m_six.setText("I");
						b_six.setText("");
					}
					else if (min_seven == 0)
					{
						min_seven = 1;
						but_six = 0;
						m_seven.setText("I");
						b_six.setText("");
					}
					else if (min_eight == 0)
					{
						min_eight = 1;
						but_six = 0;
						m_eight.setText("I");
						b_six.setText("");
					}
				}
			}
		});
		// D is accepted only in slot one, where it stores code 10, so it must be the first letter
		// tapped.
		b_seven.setOnClickListener(new OnClickListener()
		{
			public void onClick(View v) 
			{
				if (but_seven == 1)
				{
					if (min_one == 0)
					{
						min_one = 1;
						but_seven = 10;
						m_one.setText("D");
						b_seven.setText("");
					}
					else if (min_two == 0)
					{
						min_two = 1;
						but_seven = 0;
						m_two.setText("D");
						b_seven.setText("");
					}
					else if (min_three == 0)
					{
						min_three = 1;
						but_seven = 0;
						m_three.setText("D");
						b_seven.setText("");
					}
					else if (min_four == 0)
					{
						min_four = 1;
						but_seven = 0;
						m_four.setText("D");
						b_seven.setText("");
					}
					else if (min_five == 0)
					{
						min_five = 1;
						but_seven = 0;
						m_five.setText("D");
						b_seven.setText("");
					}
					else if (min_six == 0)
					{
						min_six = 1;
						but_seven = 0;
						m_six.setText("D");
						b_seven.setText("");
					}
					else if (min_seven == 0)
					{
						min_seven = 1;
						but_seven = 0;
						m_seven.setText("D");
						b_seven.setText("");
					}
					else if (min_eight == 0)
					{
						min_eight = 1;
						but_seven = 0;
						m_eight.setText("D");
						b_seven.setText("");
					}
				}
			}
		});
		// A is accepted only in slot six, where it stores code 60.
		b_eight.setOnClickListener(new OnClickListener()
		{
			public void onClick(View v) 
			{
				if (but_eight == 1)
				{
					if (min_one == 0)
					{
						min_one = 1;
						but_eight = 0;
						m_one.setText("A");
						b_eight.setText("");
					}
					else if (min_two == 0)
					{
						min_two = 1;
						but_eight = 0;
						m_two.setText("A");
						b_eight.setText("");
					}
					else if (min_three == 0)
					{
						min_three = 1;
						but_eight = 0;
						m_three.setText("A");
						b_eight.setText("");
					}
					else if (min_four == 0)
					{
						min_four = 1;
						but_eight = 0;
						m_four.setText("A");
						b_eight.setText("");
					}
					else if (min_five == 0)
					{
						min_five = 1;
						but_eight = 0;
						m_five.setText("A");
						b_eight.setText("");
					}
					else if (min_six == 0)
					{
						min_six = 1;
						but_eight = 60;
						m_six.setText("A");
						b_eight.setText("");
					}
					else if (min_seven == 0)
					{
						min_seven = 1;
						but_eight = 0;
						m_seven.setText("A");
						b_eight.setText("");
					}
					else if (min_eight == 0)
					{
						min_eight = 1;
						but_eight = 0;
						m_eight.setText("A");
						b_eight.setText("");
					}
				}
			}
		});
		
		// Advances to Six_Five only after a successful check; before that, taps are ignored.
		Button menu_nextno = (Button)findViewById(R.id.menu_nextno);
		menu_nextno.setOnClickListener (new OnClickListener()
		{
			public void onClick(View arg0) 
			{
				if (finish == 1)
				{
					Intent intent = new Intent(Six_Four.this, Six_Five.class);
					startActivity (intent);
					finish();
				}
			}
		});
		
		Button check = (Button)findViewById(R.id.check);
		check.setOnClickListener(new OnClickListener()
		{
			public void onClick(View arg0) 
			{
				// w starts at 1, and each test ANDs in 1 or 0, so it stays 1 only if all eight
				// letters hold their codes. Because a code is stored only when a letter lands in
				// its target slot, the single passing tap sequence is D, I, N, O, S, A, U, R. A
				// letter never tapped still holds 1 and fails, so checking an incomplete answer
				// also resets the board.
				int w = 1;
				if (but_seven == 10) {w = w & 1;} else {w = w & 0;}
				if (but_six == 20) {w = w & 1;} else {w = w & 0;}
				if (but_four == 30) {w = w & 1;} else {w = w & 0;}
				if (but_three == 40) {w = w & 1;} else {w = w & 0;}
				if (but_five == 50) {w = w & 1;} else {w = w & 0;}
				if (but_eight == 60) {w = w & 1;} else {w = w & 0;}
				if (but_two == 70) {w = w & 1;} else {w = w & 0;}
				if (but_one == 80) {w = w & 1;} else {w = w & 0;}
				// Solved: swap the next button's background and the picture, and set finish so
				// that next works and delete is disabled. Pressing check again re-enters this
				// branch, because the codes stay unchanged.
				if (w == 1)
				{
					Button menu_nextno = (Button)findViewById(R.id.menu_nextno);
						menu_nextno.setBackgroundResource(R.drawable.imenu_next);
					Button one_img = (Button)findViewById(R.id.one_img);
						one_img.setBackgroundResource(R.drawable.six_dinosaurok);
					finish = 1;
					
					SharedPreferences settings = getSharedPreferences("Save", MODE_PRIVATE);
					// Level defaults to 1 when absent. It is raised to 55 only when the stored
					// value is at most 55, so a higher stored level is never lowered: a stored 40
					// becomes 55, while a stored 60 stays 60. commit() writes synchronously before
					// returning.
					int level = settings.getInt("Level", 1);
					if (level <= 55)
					{
						SharedPreferences.Editor ed = settings.edit();
						ed.putInt("Level", 55);
						ed.commit();
					}
					
				}
				else
				{
					// Wrong or incomplete answer: restore exactly the state set in onCreate, so
					// the player starts over with every letter available and every slot empty.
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
					min_seven = 0;
					min_eight = 0;
							
					m_one.setText("");
					m_two.setText("");
					m_three.setText("");
					m_four.setText("");
					m_five.setText("");
					m_six.setText("");
					m_seven.setText("");
					m_eight.setText("");
							
					b_one.setText("R");
					b_two.setText("U");
					b_three.setText("O");
					b_four.setText("N");
					b_five.setText("S");
					b_six.setText("I");
					b_seven.setText("D");
					b_eight.setText("A");
				}
			}
		});
		
		Button delete = (Button)findViewById(R.id.delete);
		delete.setOnClickListener(new OnClickListener()
		{
			public void onClick(View arg0) 
			{
				// Clears the board only while unsolved, so a solved puzzle keeps its answer and
				// its codes, and next stays usable.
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
					min_four = 0;
					min_five = 0;
					min_six = 0;
					min_seven = 0;
					min_eight = 0;
							
					m_one.setText("");
					m_two.setText("");
					m_three.setText("");
					m_four.setText("");
					m_five.setText("");
					m_six.setText("");
					m_seven.setText("");
					m_eight.setText("");
							
					b_one.setText("R");
					b_two.setText("U");
					b_three.setText("O");
					b_four.setText("N");
					b_five.setText("S");
					b_six.setText("I");
					b_seven.setText("D");
					b_eight.setText("A");
				}
			}
		});
	}

	/**
	 * These ad callbacks do nothing, so dismissal, a failed load or leaving the app leave the
	 * puzzle state untouched. onReceiveAd below shows the interstitial as soon as it has loaded,
	 * whatever the puzzle state is at that moment.
	 */
	@Override
	public void onDismissScreen(Ad ad) 
    {
    }
	 
	@Override
	public void onFailedToReceiveAd(Ad ad, ErrorCode errorCode) 
	{
	}

	@Override
	public void onLeaveApplication(Ad ad) 
	{
	}
	 
	@Override
	public void onPresentScreen(Ad ad) 
	{
	}
	 
    // Получение рекламного сообщения
	@Override
    public void onReceiveAd(Ad ad) 
	{
        // Показ рекламы
		interstitialAd.show();
	}
}
