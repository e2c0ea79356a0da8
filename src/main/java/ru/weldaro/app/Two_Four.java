/*
 * Runs one letter puzzle screen: tapping one of eight letter buttons moves its letter into the
 * first empty of five answer slots, and a check button decides whether the letters landed in the
 * right slots. All click handlers share the int fields as state. Each letter tap writes a value
 * into its button's field that records whether it reached its required slot, and the check handler
 * reads only those values. A correct answer unlocks the next screen and raises the saved level. An
 * interstitial ad is requested when the screen is created and shown as soon as it arrives.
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
import com.google.ads.InterstitialAd;

/**
 * Acts as its own AdListener, so the ad callbacks at the end of the class receive events for the
 * interstitial created in onCreate.
 */
public class Two_Four extends Activity implements AdListener
{
	/**
	 * Per letter button: 1 means its letter is still available, 0 means it was placed in a slot
	 * that is not checked, and 10, 20, 40 or 50 means it was placed in its required slot. These
	 * values are the only input the check handler reads.
	 */
	int but_one, but_two, but_three, but_four, but_five, but_six, but_seven, but_eight;
	/**
	 * The min_ fields are slot occupancy flags (0 empty, 1 filled), always scanned in order one to
	 * five. finish becomes 1 after a correct check and gates the next-screen and delete buttons.
	 * This int field is separate from the Activity method finish(), which Two_Four.this.finish()
	 * calls.
	 */
	int min_one, min_two, min_three, min_four, min_five, finish;
	
	// Идентификатор Издателя.
	private final String MY_PUBLISHER_ID = "ca-app-pub-0000000000000000/0000000000";

	// Интерстициальная реклама.
	private InterstitialAd interstitialAd;
	
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.two_four);
		
        // Загружаем межстраничную рекламу и показываем её после получения.
		interstitialAd = new InterstitialAd(this, MY_PUBLISHER_ID);
		// The listener is attached before loadAd so that onReceiveAd, which shows the ad, is
		// delivered for this request.
		interstitialAd.setAdListener(this);
		AdRequest adRequest = new AdRequest();	   
		interstitialAd.loadAd(adRequest);
		
        Button menu_back = (Button)findViewById(R.id.menu_back);
		menu_back.setOnClickListener(new OnClickListener()
		{
            @Override
            public void onClick(View v)
			{
				// Starts the menu and finishes this activity, so Back does not return to a
				// half-solved puzzle.
				Intent intent = new Intent(Two_Four.this, Menu.class);
				startActivity(intent);
				Two_Four.this.finish();
			}
		});
		
		// The captions set here must match the resets in the check and delete handlers, because
		// those restore the buttons by hard-coded text rather than by saved state.
		final Button b_one = (Button)findViewById (R.id.b_one);
		b_one.setText("P");
		final Button b_two = (Button)findViewById (R.id.b_two);
		b_two.setText("O");
		final Button b_three = (Button)findViewById (R.id.b_three);
		b_three.setText("R");
		final Button b_four = (Button)findViewById (R.id.b_four);
		b_four.setText("L");
		final Button b_five = (Button)findViewById (R.id.b_five);
		b_five.setText("E");
		final Button b_six = (Button)findViewById (R.id.b_six);
		b_six.setText("P");
		final Button b_seven = (Button)findViewById (R.id.b_seven);
		b_seven.setText("Q");
		final Button b_eight = (Button)findViewById (R.id.b_eight);
		b_eight.setText("A");
		
		final Button m_one = (Button)findViewById(R.id.m_one);
		final Button m_two = (Button)findViewById(R.id.m_two);
		final Button m_three = (Button)findViewById(R.id.m_three);
		final Button m_four = (Button)findViewById(R.id.m_four);
		final Button m_five = (Button)findViewById(R.id.m_five);
		
		// Starts from a clean state: all letters available, all slots empty, puzzle unsolved.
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
		
        b_one.setOnClickListener(new OnClickListener()
		{
            @Override
            public void onClick(View v)
			{
				// Ignores taps once this letter has been placed. If all five slots are already
				// filled, none of the branches runs and the letter stays available.
				if (but_one == 1)
			{
				if (min_one == 0)
				{
					min_one = 1;
					but_one = 0; 
					m_one.setText("P");
					b_one.setText("");
				}
				else if (min_two == 0)
				{
					min_two = 1;
					// Both P buttons (b_one and b_six) score 20 only in slot two or three, so
					// either P may fill either of those slots. A P in slot one, four or five
					// scores 0 and fails the check.
					but_one = 20;
					m_two.setText("P");
					b_one.setText("");	
				}
				else if (min_three == 0)
				{
					min_three = 1;
					but_one = 20;
					m_three.setText("P");
					b_one.setText("");
				}
				else if (min_four == 0)
				{
					min_four = 1;
					but_one = 0;
					m_four.setText("P");
					b_one.setText("");	
				}
				else if (min_five == 0)
				{
					min_five = 1;
					but_one = 0;
					m_five.setText("P");
					b_one.setText("");
				}
			}
        }
		});
		
        b_two.setOnClickListener(new OnClickListener()
		{
            @Override
            public void onClick(View v)
			{
				// O, R and Q always record 0, so a distractor uses up a slot that a needed letter
				// can then no longer reach, and the check fails.
				if (but_two == 1)
			{
				if (min_one == 0)
				{
					min_one = 1;
					but_two = 0; 
					m_one.setText("O");
					b_two.setText("");
				}
				else if (min_two == 0)
				{
					min_two = 1;
					but_two = 0;
					m_two.setText("O");
					b_two.setText("");	
				}
				else if (min_three == 0)
				{
					min_three = 1;
					but_two = 0;
					m_three.setText("O");
					b_two.setText("");
				}
				else if (min_four == 0)
				{
					min_four = 1;
					but_two = 0;
					m_four.setText("O");
					b_two.setText("");	
				}
				else if (min_five == 0)
				{
					min_five = 1;
					but_two = 0;
					m_five.setText("O");
					b_two.setText("");
				}
			}
        }
		});
		
        b_three.setOnClickListener(new OnClickListener()
		{
            @Override
            public void onClick(View v)
			{
				if (but_three == 1)
			{
				if (min_one == 0)
				{
					min_one = 1;
					but_three = 0; 
					m_one.setText("R");
					b_three.setText("");
				}
				else if (min_two == 0)
				{
					min_two = 1;
					but_three = 0;
					m_two.setText("R");
					b_three.setText("");	
				}
				else if (min_three == 0)
				{
					min_three = 1;
					but_three = 0;
					m_three.setText("R");
					b_three.setText("");
				}
				else if (min_four == 0)
				{
					min_four = 1;
					but_three = 0;
					m_four.setText("R");
					b_three.setText("");	
				}
				else if (min_five == 0)
				{
					min_five = 1;
					but_three = 0;
					m_five.setText("R");
					b_three.setText("");
				}
			}
        }
		});
		
        b_four.setOnClickListener(new OnClickListener()
		{
            @Override
            public void onClick(View v)
			{
				if (but_four == 1)
			{
				if (min_one == 0)
				{
					min_one = 1;
					but_four = 0; 
					m_one.setText("L");
					b_four.setText("");
				}
				else if (min_two == 0)
				{
					min_two = 1;
					but_four = 0;
					m_two.setText("L");
					b_four.setText("");	
				}
				else if (min_three == 0)
				{
					min_three = 1;
					but_four = 0;
					m_three.setText("L");
					b_four.setText("");
				}
				else if (min_four == 0)
				{
					min_four = 1;
					// L scores only when it lands in slot four, that is after exactly three
					// earlier placements.
					but_four = 40;
					m_four.setText("L");
					b_four.setText("");	
				}
				else if (min_five == 0)
				{
					min_five = 1;
					but_four = 0;
					m_five.setText("L");
					b_four.setText("");
				}
			}
        }
		});
		
        b_five.setOnClickListener(new OnClickListener()
		{
            @Override
            public void onClick(View v)
			{
				if (but_five == 1)
			{
				if (min_one == 0)
				{
					min_one = 1;
					but_five = 0; 
					m_one.setText("E");
					b_five.setText("");
				}
				else if (min_two == 0)
				{
					min_two = 1;
					but_five = 0;
					m_two.setText("E");
					b_five.setText("");	
				}
				else if (min_three == 0)
				{
					min_three = 1;
					but_five = 0;
					m_three.setText("E");
					b_five.setText("");
				}
				else if (min_four == 0)
				{
					min_four = 1;
					but_five = 0;
					m_four.setText("E");
					b_five.setText("");	
				}
				else if (min_five == 0)
				{
					min_five = 1;
					// E scores only in the last slot.
					but_five = 50;
					m_five.setText("E");
					b_five.setText("");
				}
			}
        }
		});
		
        b_six.setOnClickListener(new OnClickListener()
		{
            @Override
            public void onClick(View v)
			{
				if (but_six == 1)
			{
				if (min_one == 0)
				{
					min_one = 1;
					but_six = 0; 
					m_one.setText("P");
					b_six.setText("");
				}
				else if (min_two == 0)
				{
					min_two = 1;
					but_six = 20;
					m_two.setText("P");
					b_six.setText("");	
				}
				else if (min_three == 0)
				{
					min_three = 1;
					but_six = 20;
					m_three.setText("P");
					b_six.setText("");
				}
				else if (min_four == 0)
				{
					min_four = 1;
					but_six = 0;
					m_four.setText("P");
					b_six.setText("");	
				}
				else if (min_five == 0)
				{
					min_five = 1;
					but_six = 0;
					m_five.setText("P");
					b_six.setText("");
				}
			}
        }
		});
		
        b_seven.setOnClickListener(new OnClickListener()
		{
            @Override
            public void onClick(View v)
			{
				if (but_seven == 1)
			{
				if (min_one == 0)
				{
					min_one = 1;
					but_seven = 0; 
					m_one.setText("Q");
					b_seven.setText("");
				}
				else if (min_two == 0)
				{
					min_two = 1;
					but_seven = 0;
					m_two.setText("Q");
					b_seven.setText("");	
				}
				else if (min_three == 0)
				{
					min_three = 1;
					but_seven = 0;
					m_three.setText("Q");
					b_seven.setText("");
				}
				else if (min_four == 0)
				{
					min_four = 1;
					but_seven = 0;
					m_four.setText("Q");
					b_seven.setText("");	
				}
				else if (min_five == 0)
				{
					min_five = 1;
					but_seven = 0;
					m_five.setText("Q");
					b_seven.setText("");
				}
			}
        }
		});
		
        b_eight.setOnClickListener(new OnClickListener()
		{
            @Override
            public void onClick(View v)
			{
				if (but_eight == 1)
			{
				if (min_one == 0)
				{
					min_one = 1;
					// A scores only in the first slot. Example: tapping A, P, P, L, E gives
					// but_eight 10, but_one 20, but_six 20, but_four 40 and but_five 50, and the
					// check passes.
					but_eight = 10; 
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
			}
        }
		});
		
		Button menu_nextno = (Button)findViewById(R.id.menu_nextno);
		menu_nextno.setOnClickListener(new OnClickListener()
		{
            @Override
            public void onClick(View v)
			{
				// Does nothing until a check has succeeded.
				if (finish == 1)
				{
					Intent intent = new Intent(Two_Four.this, Two_Five.class);
					startActivity(intent);
					Two_Four.this.finish();
				}
			}
		});
		
		Button item_check = (Button)findViewById(R.id.check);
		item_check.setOnClickListener(new OnClickListener()
		{
            @Override
            public void onClick(View v)
			{
				// Ответ верен, если каждая нужная буква стоит на своём месте.
				boolean one_ok = (but_one == 20);
				// Only the five needed letters are tested. A letter still at 1, never placed,
				// fails its test just as a misplaced letter at 0 does.
				boolean four_ok = (but_four == 40);
				boolean five_ok = (but_five == 50);
				boolean six_ok = (but_six == 20);
				boolean eight_ok = (but_eight == 10);
				boolean check = (one_ok & eight_ok & six_ok & four_ok & five_ok);
				
				if (check == true)
				{
					// Swaps in the enabled look for the next button. Navigation still depends on
					// finish, not on this image.
					Button menu_nextno = (Button)findViewById(R.id.menu_nextno);
					menu_nextno.setBackgroundResource(R.drawable.imenu_next);
					
					Button one_img = (Button)findViewById(R.id.one_img);
					one_img.setBackgroundResource(R.drawable.two_appleok);
					finish = 1;
					
					// Progress is stored under "Level" in the "Save" preferences.
					// A missing key reads as 1.
					SharedPreferences settings = getSharedPreferences("Save", MODE_PRIVATE);
					int level = settings.getInt("Level", 1);
					// Only raises the saved level. Example: a stored 3 or a missing key becomes
					// 15, while a stored 20 is left unchanged.
					if (level <= 15)
					{
						SharedPreferences.Editor edit = settings.edit();
						edit.putInt("Level", 15);
						edit.commit();
					}
				}
				else
				{
					// A wrong or incomplete answer clears every slot and restores every letter, so
					// the player starts the word over.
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
					b_two.setText("O");
					b_three.setText("R");
					b_four.setText("L");
					b_five.setText("E");
					b_six.setText("P");
					b_seven.setText("Q");
					b_eight.setText("A");
				}
			}
		});
		
		Button delete = (Button)findViewById(R.id.delete);
		delete.setOnClickListener(new OnClickListener()
		{
            @Override
            public void onClick(View v)
			{
				// After a correct answer the filled slots are kept, so the solved state cannot be
				// cleared.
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
					m_one.setText("");
					m_two.setText("");
					m_three.setText("");
					m_four.setText("");
					m_five.setText("");
					b_one.setText("P");
					b_two.setText("O");
					b_three.setText("R");
					b_four.setText("L");
					b_five.setText("E");
					b_six.setText("P");
					b_seven.setText("Q");
					b_eight.setText("A");
				} 
			}
		});
    }
	
	/**
	 * The remaining ad callbacks are empty. A failed load leaves the screen working without an ad.
	 */
	@Override
	public void onDismissScreen(Ad arg0)
	{
		
	}

	@Override
	public void onFailedToReceiveAd(Ad arg0, AdRequest.ErrorCode arg1)
	{
		
	}

	@Override
	public void onLeaveApplication(Ad arg0)
	{
	
	}

	@Override
	public void onPresentScreen(Ad arg0)
	{
	
	}

	@Override
	public void onReceiveAd(Ad arg0)
	{
		// Shows the interstitial immediately on arrival, on top of the puzzle.
		interstitialAd.show();
	}
}
