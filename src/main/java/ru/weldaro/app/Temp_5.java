/*
 * A five-letter word puzzle screen: eight letter buttons hold the starting letters, and tapping
 * one moves its letter into the leftmost empty answer slot and blanks the button. The but_* and
 * min_* flags, shared by every click handler, track which letters are used and which slots are
 * filled, so the order of taps decides the word. Check compares the slots with A, P, P, L, E; a
 * match sets finish, unlocks the next button and stores at least level 2 in the "Save"
 * preferences, while a mismatch restores the starting layout. An interstitial ad is requested on
 * creation and shown as soon as it loads.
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

public class Temp_5 extends Activity implements AdListener
{
	// 1 while the letter button still holds its letter
	int but_one;
	int but_two;
	int but_three;
	int but_four;
	int but_five;
	int but_six;
	int but_seven;
	int but_eight;
	/**
	 * Set to 1 only by a correct check and never set back to 0 here; it gates the next button and
	 * makes delete do nothing.
	 */
	int finish;
	// 1 once the answer slot is filled
	int min_one;
	int min_two;
	int min_three;
	int min_four;
	int min_five;
	private final String MY_PUBLISHER_ID = "ca-app-pub-0000000000000000/0000000000";
	/**
	 * Requested once in onCreate; because onReceiveAd shows it straight away, it can appear over
	 * the puzzle while the player is working on it.
	 */
	private InterstitialAd interstitialAd;
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.one_one);
		interstitialAd = new InterstitialAd(this, MY_PUBLISHER_ID);
		// The listener is registered before loadAd, so the onReceiveAd callback below is in place
		// whenever loading completes.
		interstitialAd.setAdListener(this);
		AdRequest adRequest = new AdRequest();
		interstitialAd.loadAd(adRequest);
		//----кнопка МЕНЮ
		Button menu_back = (Button)findViewById(R.id.menu_back);
		menu_back.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v)
			{
				Intent intent = new Intent(Temp_5.this, Menu.class);
				startActivity(intent);
				// Finishing this activity after starting Menu keeps the back key from returning to
				// this puzzle.
				finish();
			}
		});
		// These starting letters are written again by the wrong-answer and delete branches, so a
		// change here must be made there too; b_one and b_six both hold P, so either can fill
		// either P position.
		Button b_one = (Button) findViewById(R.id.b_one);
		b_one.setText("P");
		Button b_two = (Button) findViewById(R.id.b_two);
		b_two.setText("M");
		Button b_three = (Button) findViewById(R.id.b_three);
		b_three.setText("T");
		Button b_four = (Button) findViewById(R.id.b_four);
		b_four.setText("L");
		Button b_five = (Button) findViewById(R.id.b_five);
		b_five.setText("E");
		Button b_six = (Button) findViewById(R.id.b_six);
		b_six.setText("P");
		Button b_seven = (Button) findViewById(R.id.b_seven);
		b_seven.setText("O");
		Button b_eight = (Button) findViewById(R.id.b_eight);
		b_eight.setText("A");
		Button m_one = (Button) findViewById(R.id.m_one);
		Button m_two = (Button) findViewById(R.id.m_two);
		Button m_three = (Button) findViewById(R.id.m_three);
		Button m_four = (Button) findViewById(R.id.m_four);
		Button m_five = (Button) findViewById(R.id.m_five);
		// All puzzle state starts fresh on every onCreate; nothing is read from
		// savedInstanceState.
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
		// вставка результата
		b_one.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v)
			{
				// A used button ignores further taps. Slots are tried in order one to five and the
				// letter goes into the first with its flag at 0. When all five are filled, no
				// branch matches, so the button keeps its letter and its flag stays 1.
				if (but_one==1)
				{
					if (min_one==0)
					{
						min_one = 1;
						but_one = 0;
						
						m_one.setText("P");
						b_one.setText("");
					}
					else
					{if (min_two==0)
					{
						min_two = 1;
						but_one = 0;
						
						m_two.setText("P");
						b_one.setText("");
					}
					else
					{if (min_three==0)
					{
						min_three = 1;
						but_one = 0;
						
						m_three.setText("P");
						b_one.setText("");
					}
					else
					{if (min_four==0)
					{
						min_four = 1;
						but_one = 0;
						
						m_four.setText("P");
						b_one.setText("");
					}
					else
					{if (min_five==0)
					{
						min_five = 1;
						but_one = 0;
						
						m_five.setText("P");
						b_one.setText("");
					}
					}
					}
					}
					}
				}
			}
		});
		b_two.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v)
			{
				// Same slot search as b_one. For example, tapping M first puts M in slot one, and
				// a P tapped next lands in slot two.
				if (but_two==1)
				{
					if (min_one==0)
					{
						min_one = 1;
						but_two = 0;
						
						m_one.setText("M");
						b_two.setText("");
					}
					else
					{if (min_two==0)
					{
						min_two = 1;
						but_two = 0;
						
						m_two.setText("M");
						b_two.setText("");
					}
					else
					{if (min_three==0)
					{
						min_three = 1;
						but_two = 0;
						
						m_three.setText("M");
						b_two.setText("");
					}
					else
					{if (min_four==0)
					{
						min_four = 1;
						but_two = 0;
						
						m_four.setText("M");
						b_two.setText("");
					}
					else
					{if (min_five==0)
					{
						min_five = 1;
						but_two = 0;
						
						m_five.setText("M");
						b_two.setText("");
					}
					}
					}
					}
				}
				}
			}
		});
		b_three.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v)
			{
				if (but_three==1)
				{
					if (min_one==0)
					{
						min_one = 1;
						but_three = 0;
						
						m_one.setText("T");
						b_three.setText("");
					}
					else
					{if (min_two==0)
					{
						min_two = 1;
						but_three = 0;
						
						m_two.setText("T");
						b_three.setText("");
					}
					else
					{if (min_three==0)
					{
						min_three = 1;
						but_three = 0;
						
						m_three.setText("T");
						b_three.setText("");
					}
					else
					{if (min_four==0)
					{
						min_four = 1;
						but_three = 0;
						
						m_four.setText("T");
						b_three.setText("");
					}
					else
					{if (min_five==0)
					{
						min_five = 1;
						but_three = 0;
						
						m_five.setText("T");
						b_three.setText("");
					}
					}
					}
					}
				}
				}
			}
		});
		b_four.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v)
			{
				if (but_four==1)
				{
					if (min_one==0)
					{
						min_one = 1;
						but_four = 0;
						
						m_one.setText("L");
						b_four.setText("");
					}
					else
					{if (min_two==0)
					{
						min_two = 1;
						but_four = 0;
						
						m_two.setText("L");
						b_four.setText("");
					}
					else
					{if (min_three==0)
					{
						min_three = 1;
						but_four = 0;
						
						m_three.setText("L");
						b_four.setText("");
					}
					else
					{if (min_four==0)
					{
						min_four = 1;
						but_four = 0;
						
						m_four.setText("L");
						b_four.setText("");
					}
					else
					{if (min_five==0)
					{
						min_five = 1;
						but_four = 0;
						
						m_five.setText("L");
						b_four.setText("");
					}
					}
					}
					}
				}
				}
			}
		});
		b_five.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v)
			{
				if (but_five==1)
				{
					if (min_one==0)
					{
						min_one = 1;
						but_five = 0;
						
						m_one.setText("E");
						b_five.setText("");
					}
					else
					{if (min_two==0)
					{
						min_two = 1;
						but_five = 0;
						
						m_two.setText("E");
						b_five.setText("");
					}
					else
					{if (min_three==0)
					{
						min_three = 1;
						but_five = 0;
						
						m_three.setText("E");
						b_five.setText("");
					}
					else
					{if (min_four==0)
					{
						min_four = 1;
						but_five = 0;
						
						m_four.setText("E");
						b_five.setText("");
					}
					else
					{if (min_five==0)
					{
						min_five = 1;
						but_five = 0;
						
						m_five.setText("E");
						b_five.setText("");
					}
					}
					}
					}
				}
				}
			}
		});
		b_six.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v)
			{
				// The second P behaves exactly like b_one; tapping A, P, P, L, E using b_eight,
				// b_one, b_six, b_four and b_five fills the slots with the expected word.
				if (but_six==1)
				{
					if (min_one==0)
					{
						min_one = 1;
						but_six = 0;
						
						m_one.setText("P");
						b_six.setText("");
					}
					else
					{if (min_two==0)
					{
						min_two = 1;
						but_six = 0;
						
						m_two.setText("P");
						b_six.setText("");
					}
					else
					{if (min_three==0)
					{
						min_three = 1;
						but_six = 0;
						
						m_three.setText("P");
						b_six.setText("");
					}
					else
					{if (min_four==0)
					{
						min_four = 1;
						but_six = 0;
						
						m_four.setText("P");
						b_six.setText("");
					}
					else
					{if (min_five==0)
					{
						min_five = 1;
						but_six = 0;
						
						m_five.setText("P");
						b_six.setText("");
					}
					}
					}
					}
				}
				}
			}
		});
		b_seven.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v)
			{
				if (but_seven==1)
				{
					if (min_one==0)
					{
						min_one = 1;
						but_seven = 0;
						
						m_one.setText("O");
						b_seven.setText("");
					}
					else
					{if (min_two==0)
					{
						min_two = 1;
						but_seven = 0;
						
						m_two.setText("O");
						b_seven.setText("");
					}
					else
					{if (min_three==0)
					{
						min_three = 1;
						but_seven = 0;
						
						m_three.setText("O");
						b_seven.setText("");
					}
					else
					{if (min_four==0)
					{
						min_four = 1;
						but_seven = 0;
						
						m_four.setText("O");
						b_seven.setText("");
					}
					else
					{if (min_five==0)
					{
						min_five = 1;
						but_seven = 0;
						
						m_five.setText("O");
						b_seven.setText("");
					}
					}
					}
					}
				}
				}
			}
		});
		b_eight.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v)
			{
				if (but_eight==1)
				{
					if (min_one==0)
					{
						min_one = 1;
						but_eight = 0;
						
						m_one.setText("A");
						b_eight.setText("");
					}
					else
					{if (min_two==0)
					{
						min_two = 1;
						but_eight = 0;
						
						m_two.setText("A");
						b_eight.setText("");
					}
					else
					{if (min_three==0)
					{
						min_three = 1;
						but_eight = 0;
						
						m_three.setText("A");
						b_eight.setText("");
					}
					else
					{if (min_four==0)
					{
						min_four = 1;
						but_eight = 0;
						
						m_four.setText("A");
						b_eight.setText("");
					}
					else
					{if (min_five==0)
					{
						min_five = 1;
						but_eight = 0;
						
						m_five.setText("A");
						b_eight.setText("");
					}
					}
					}
					}
				}
				}
			}
		});
		//----кнопка ПЕРЕЙТИ ВПЕРЁД
		Button menu_nextno = (Button)findViewById(R.id.menu_nextno);
		menu_nextno.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v)
			{
				// Before a correct check, finish is 0 and the tap is ignored.
				if(finish==1)
				{
					Intent intent = new Intent(Temp_5.this, Menu.class);
					startActivity(intent);
					finish();
				}
			}
		});
		//----кнопка CHECK
		Button check = (Button)findViewById(R.id.check);
		check.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v)
			{
				boolean check;
				// Each slot is compared with its expected letter, and & joins the results, so
				// every comparison runs. An empty or wrong slot makes the result false; for
				// example, slots reading P, A, P, L, E fail at slot one.
				check = m_one.getText().toString().equals("A");
				check = check & m_two.getText().toString().equals("P");
				check = check & m_three.getText().toString().equals("P");
				check = check & m_four.getText().toString().equals("L");
				check = check & m_five.getText().toString().equals("E");
				
				if(check)
				{
					// The new background marks the next button as active; the same button's
					// listener begins navigating once finish is set below.
					Button menu_nextno = (Button)findViewById(R.id.menu_nextno);//переход По NEXT
					menu_nextno.setBackgroundResource(R.drawable.imenu_next);
					
					Button one = (Button)findViewById(R.id.one_img);
					// The picture with id one_img gets a new background as a visible sign of
					// success.
					one.setBackgroundResource(R.drawable.one_appleok);
					
					// After a correct answer all five slot flags are 1, so letter taps stay inert
					// and the solved word remains on screen.
					finish = 1;
					//---!Сохранение
					SharedPreferences pref = getSharedPreferences("Save", MODE_PRIVATE);
					int Lvl;
					// A missing "Level" key reads as 1, which this branch then raises to 2.
					Lvl = pref.getInt("Level",1);
					// The stored level is only raised, never lowered: 1 or 2 becomes 2, while a
					// stored 5 stays 5. Pressing check again after success just writes 2 again
					// when the level is still at most 2.
					if(Lvl<=2)
					{
						SharedPreferences.Editor ed = pref.edit();
						ed.putInt("Level", 2);
						// commit writes the change synchronously before the handler returns; its
						// boolean result is not used.
						ed.commit();
					}
				}
				else
				{
					// A wrong answer clears all five slots and returns every letter to its button,
					// so the player starts the word again from slot one.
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
					m_one.setText("");
					m_two.setText("");
					m_three.setText("");
					m_four.setText("");
					m_five.setText("");
					b_one.setText("P");
					b_two.setText("M");
					b_three.setText("T");
					b_four.setText("L");
					b_five.setText("E");
					b_six.setText("P");
					b_seven.setText("O");
					b_eight.setText("A");
				}
			}
		});
		//--кнопка DELETE
		Button delete = (Button)findViewById(R.id.delete);
		delete.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v)
			{
				// Once solved, delete is blocked, so the correct word cannot be cleared.
				if(finish!=1)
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
					m_one.setText("");
					m_two.setText("");
					m_three.setText("");
					m_four.setText("");
					m_five.setText("");
					b_one.setText("P");
					b_two.setText("M");
					b_three.setText("T");
					b_four.setText("L");
					b_five.setText("E");
					b_six.setText("P");
					b_seven.setText("O");
					b_eight.setText("A");
				}
			}
		});
		
	}
	/**
	 * Only onReceiveAd has a body; dismissal, load failure, leaving the app and presentation
	 * trigger no action.
	 */
	public void onDismissScreen(Ad arg0)
	{
		
	}
	public void onFailedToReceiveAd(Ad arg0, AdRequest.ErrorCode arg1)
	{
		
	}
	public void onLeaveApplication(Ad arg0)
	{
		
	}
	public void onPresentScreen(Ad arg0)
	{
		
	}
	public void onReceiveAd(Ad arg0)
	{
		// Shows the interstitial the moment it is loaded, without checking what the player is
		// doing at that moment.
		interstitialAd.show();
	}
	
}
