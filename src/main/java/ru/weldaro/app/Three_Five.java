/*
 * Runs one letter-arrangement puzzle screen: eight letter buttons feed four answer slots, and a
 * check button decides whether the level is solved. Each letter tap writes that letter into the
 * first empty slot, in slot order, and records in its but_* field how it was used, while min_*
 * fields track which slots are filled. Check passes only when the but_* fields hold four specific
 * marker values, each meaning a letter landed in its required slot; it then unlocks the next
 * button, shows a success image and records progress in SharedPreferences. Otherwise check, like
 * the delete button, restores the starting state. An interstitial ad is requested on creation and
 * shown once it loads.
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
 * Activity for one puzzle level that also serves as the listener for its own interstitial ad, so
 * the ad callbacks below are methods of this screen.
 */
public class Three_Five extends Activity implements AdListener {
     /**
      * Created and loaded in onCreate; onReceiveAd shows it, so it must be assigned before any ad
      * callback can fire.
      */
     private InterstitialAd interstitialAd;
    /**
     * Ad unit id passed to the InterstitialAd constructor in onCreate.
     */
    private final String MY_PUBLISHER_ID = "ca-app-pub-0000000000000000/0000000000";
    /**
     * Set to 1 only by a passing check; the next button ignores taps while it is 0 and delete
     * ignores taps once it is 1.
     */
    int finish;
    /**
     * State of each letter button: 1 means the letter is still available, 0 means it was placed
     * somewhere that does not satisfy check, and 10, 20, 30 or 40 means it was placed in its
     * required slot; every value other than 1 blocks further taps on that letter.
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
     * Occupancy of the four answer slots, 0 empty and 1 filled; handlers scan them in order one to
     * four, so slots always fill left to right with no gaps.
     */
    int min_one;
    int min_two;
    int min_three;
    int min_four;
    /**
     * Builds the whole screen: loads the ad, labels the letter buttons, sets the starting state
     * and wires every button; all handlers share the fields above and the final Button locals
     * captured here.
     */
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.three_five);
        // Passing this as listener means onReceiveAd runs when the request completes, and that
        // callback shows the ad straight away.
        interstitialAd = new InterstitialAd(this,MY_PUBLISHER_ID);
        interstitialAd.setAdListener(this);
        AdRequest adRequest = new AdRequest();
        interstitialAd.loadAd(adRequest);
        Button menu_back = (Button) findViewById(R.id.menu_back);
        // Leaves the puzzle for the menu; finish() removes this screen so back navigation does not
        // return to it.
        menu_back.setOnClickListener(new OnClickListener()
        {
            public void onClick(View v)
            {
            	Intent intent = new Intent(Three_Five.this,Menu.class);
				startActivity(intent);
				finish();
            }
        });
        // Letter buttons get their labels in code, and the reset paths in check and delete repeat
        // these exact assignments, so a label change must be made in all three places.
        final Button b_one = (Button) findViewById(R.id.b_one);
        b_one.setText("D");
        final Button b_two = (Button) findViewById(R.id.b_two);
        b_two.setText("A");
        final Button b_three = (Button) findViewById(R.id.b_three);
        b_three.setText("G");
        final Button b_four = (Button) findViewById(R.id.b_four);
        b_four.setText("X");
        final Button b_five = (Button) findViewById(R.id.b_five);
        b_five.setText("O");
        final Button b_six = (Button) findViewById(R.id.b_six);
        b_six.setText("B");
        final Button b_seven = (Button) findViewById(R.id.b_seven);
        b_seven.setText("K");
        final Button b_eight = (Button) findViewById(R.id.b_eight);
        b_eight.setText("L");
        // Answer slots start with whatever text the layout gives them; they receive a letter only
        // through the letter handlers.
        final Button m_one = (Button) findViewById(R.id.m_one);
        final Button m_two = (Button) findViewById(R.id.m_two);
        final Button m_three = (Button) findViewById(R.id.m_three);
        final Button m_four = (Button) findViewById(R.id.m_four);
        // Starting state: no slot filled, every letter available, puzzle not solved.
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
        // Each letter handler follows the same pattern, placing its letter into the first empty
        // slot and blanking its own button; D scores only in the fourth slot.
        b_one.setOnClickListener(new OnClickListener()
        {
            public void onClick(View v)
            {
                // Any value other than 1, including a marker, means the letter is already placed,
                // so repeated taps change nothing.
                if(but_one == 1)
                {
                    if(min_one == 0)
                    {
                        min_one = 1;
                        but_one = 0;
                        m_one.setText("D");
                        b_one.setText("");
                    }
                    else
                    {
                        if(min_two == 0)
                        {
                            min_two = 1;
                            but_one = 0;
                            m_two.setText("D");
                            b_one.setText("");
                        }
                        else
                        {
                            if(min_three == 0)
                            {
                                min_three = 1;
                                but_one = 0;
                                m_three.setText("D");
                                b_one.setText("");
                            }
                            else
                            {
                                // If all four slots are full the innermost test fails and the tap
                                // has no effect, leaving the letter available.
                                if(min_four == 0)
                                {
                                    min_four = 1;
                                    // Marker 40 is set only here, so check sees it only when D was
                                    // the fourth letter tapped.
                                    but_one = 40;
                                    m_four.setText("D");
                                    b_one.setText("");
                                }
                            }
                        }
                    }
                }
            }
        });
        // A never sets a marker value, so placing A in any slot leaves but_two at 0 and uses up a
        // slot a scoring letter needed, which makes check fail.
        b_two.setOnClickListener(new OnClickListener()
        {
            public void onClick(View v)
            {
                if(but_two == 1)
                {
                    if(min_one == 0)
                    {
                        min_one = 1;
                        but_two = 0;
                        m_one.setText("A");
                        b_two.setText("");
                    }
                    else
                    {
                        if(min_two == 0)
                        {
                            min_two = 1;
                            but_two = 0;
                            m_two.setText("A");
                            b_two.setText("");
                        }
                        else
                        {
                            if(min_three == 0)
                            {
                                min_three = 1;
                                but_two = 0;
                                m_three.setText("A");
                                b_two.setText("");
                            }
                            else
                            {
                                if(min_four == 0)
                                {
                                    min_four = 1;
                                    but_two = 0;
                                    m_four.setText("A");
                                    b_two.setText("");
                                }
                            }
                        }
                    }
                }
            }
        });
        // G scores only in the first slot.
        b_three.setOnClickListener(new OnClickListener()
        {
            public void onClick(View v)
            {
                if(but_three == 1)
                {
                    if(min_one == 0)
                    {
                        min_one = 1;
                        // Marker 10 for G: tapped first, e.g. tapping G then O gives but_three 10
                        // and but_five 20.
                        but_three = 10;
                        m_one.setText("G");
                        b_three.setText("");
                    }
                    else
                    {
                        if(min_two == 0)
                        {
                            min_two = 1;
                            but_three = 0;
                            m_two.setText("G");
                            b_three.setText("");
                        }
                        else
                        {
                            if(min_three == 0)
                            {
                                min_three = 1;
                                but_three = 0;
                                m_three.setText("G");
                                b_three.setText("");
                            }
                            else
                            {
                                if(min_four == 0)
                                {
                                    min_four = 1;
                                    but_three = 0;
                                    m_four.setText("G");
                                    b_three.setText("");
                                }
                            }
                        }
                    }
                }
            }
        });
        // X, like A, has no marker, so any placement of it makes check fail.
        b_four.setOnClickListener(new OnClickListener()
        {
            public void onClick(View v)
            {
                if(but_four == 1)
                {
                    if(min_one == 0)
                    {
                        min_one = 1;
                        but_four = 0;
                        m_one.setText("X");
                        b_four.setText("");
                    }
                    else
                    {
                        if(min_two == 0)
                        {
                            min_two = 1;
                            but_four = 0;
                            m_two.setText("X");
                            b_four.setText("");
                        }
                        else
                        {
                            if(min_three == 0)
                            {
                                min_three = 1;
                                but_four = 0;
                                m_three.setText("X");
                                b_four.setText("");
                            }
                            else
                            {
                                if(min_four == 0)
                                {
                                    min_four = 1;
                                    but_four = 0;
                                    m_four.setText("X");
                                    b_four.setText("");
                                }
                            }
                        }
                    }
                }
            }
        });
        // O scores only in the second slot.
        b_five.setOnClickListener(new OnClickListener()
        {
            public void onClick(View v)
            {
                if(but_five == 1)
                {
                    if(min_one == 0)
                    {
                        min_one = 1;
                        but_five = 0;
                        m_one.setText("O");
                        b_five.setText("");
                    }
                    else
                    {
                        if(min_two == 0)
                        {
                            min_two = 1;
                            // Marker 20 for O, set only when exactly one slot was filled before
                            // it.
                            but_five = 20;
                            m_two.setText("O");
                            b_five.setText("");
                        }
                        else
                        {
                            if(min_three == 0)
                            {
                                min_three = 1;
                                but_five = 0;
                                m_three.setText("O");
                                b_five.setText("");
                            }
                            else
                            {
                                if(min_four == 0)
                                {
                                    min_four = 1;
                                    but_five = 0;
                                    m_four.setText("O");
                                    b_five.setText("");
                                }
                            }
                        }
                    }
                }
            }
        });
        // B has no marker; placing it fills a slot that a scoring letter needed.
        b_six.setOnClickListener(new OnClickListener()
        {
            public void onClick(View v)
            {
                if(but_six == 1)
                {
                    if(min_one == 0)
                    {
                        min_one = 1;
                        but_six = 0;
                        m_one.setText("B");
                        b_six.setText("");
                    }
                    else
                    {
                        if(min_two == 0)
                        {
                            min_two = 1;
                            but_six = 0;
                            m_two.setText("B");
                            b_six.setText("");
                        }
                        else
                        {
                            if(min_three == 0)
                            {
                                min_three = 1;
                                but_six = 0;
                                m_three.setText("B");
                                b_six.setText("");
                            }
                            else
                            {
                                if(min_four == 0)
                                {
                                    min_four = 1;
                                    but_six = 0;
                                    m_four.setText("B");
                                    b_six.setText("");
                                }
                            }
                        }
                    }
                }
            }
        });
        // K has no marker; placing it fills a slot that a scoring letter needed.
        b_seven.setOnClickListener(new OnClickListener()
        {
            public void onClick(View v)
            {
                if(but_seven == 1)
                {
                    if(min_one == 0)
                    {
                        min_one = 1;
                        but_seven = 0;
                        m_one.setText("K");
                        b_seven.setText("");
                    }
                    else
                    {
                        if(min_two == 0)
                        {
                            min_two = 1;
                            but_seven = 0;
                            m_two.setText("K");
                            b_seven.setText("");
                        }
                        else
                        {
                            if(min_three == 0)
                            {
                                min_three = 1;
                                but_seven = 0;
                                m_three.setText("K");
                                b_seven.setText("");
                            }
                            else
                            {
                                if(min_four == 0)
                                {
                                    min_four = 1;
                                    but_seven = 0;
                                    m_four.setText("K");
                                    b_seven.setText("");
                                }
                            }
                        }
                    }
                }
            }
        });
        // L scores only in the third slot.
        b_eight.setOnClickListener(new OnClickListener()
        {
            public void onClick(View v)
            {
                if(but_eight == 1)
                {
                    if(min_one == 0)
                    {
                        min_one = 1;
                        but_eight = 0;
                        m_one.setText("L");
                        b_eight.setText("");
                    }
                    else
                    {
                        if(min_two == 0)
                        {
                            min_two = 1;
                            but_eight = 0;
                            m_two.setText("L");
                            b_eight.setText("");
                        }
                        else
                        {
                            if(min_three == 0)
                            {
                                min_three = 1;
                                // Marker 30 for L, set only when slots one and two were already
                                // filled.
                                but_eight = 30;
                                m_three.setText("L");
                                b_eight.setText("");
                            }
                            else
                            {
                                if(min_four == 0)
                                {
                                    min_four = 1;
                                    but_eight = 0;
                                    m_four.setText("L");
                                    b_eight.setText("");
                                }
                            }
                        }
                    }
                }
            }
        });
        // The next button stays inert until a passing check sets finish; check also swaps its
        // background to show it is active.
        Button menu_nextno = (Button) findViewById(R.id.menu_nextno);
        menu_nextno.setOnClickListener(new OnClickListener()
        {
            public void onClick(View v)
            {
                if(finish == 1)
                {
                    // Moves to the following level and closes this one so back navigation skips
                    // it.
                    Intent intent = new Intent(Three_Five.this,Three_Six.class);
                    startActivity(intent);
                    finish();
                }
            }
        });
        // Check compares marker values only, never slot text: G, O, L, D tapped in that order
        // pass, and any other order or any unmarked letter fails.
        Button check = (Button) findViewById(R.id.check);
        check.setOnClickListener(new OnClickListener()
        {
            public void onClick(View v)
            {
                // 10/20/30/40 mark letters placed in their correct slot
                if((but_three == 10)&(but_five == 20)&(but_eight == 30)&(but_one == 40))
                {
                    ((Button)findViewById(R.id.menu_nextno)).setBackgroundResource(R.drawable.imenu_next);
                    ((Button)findViewById(R.id.one_img)).setBackgroundResource(R.drawable.three_goldok);
                    // Unlocks the next button; delete stops resetting from here on, so the solved
                    // arrangement stays visible.
                    finish = 1;
                    // Progress lives in the private "Save" preferences under "Level", which
                    // defaults to 1 when absent.
                    SharedPreferences settings = getSharedPreferences("Save",MODE_PRIVATE);
                    int s_level = settings.getInt("Level",1);
                    // Writes 26 only when the stored level is not higher, so replaying this level
                    // never lowers progress saved from a later one; e.g. a stored 30 is kept.
                    if(s_level <= 26)
			        {
			        	SharedPreferences.Editor ed = settings.edit();
			            ed.putInt("Level", 26);
			            // commit() writes synchronously before the handler returns.
			            ed.commit();
			        }
                }
                else
                {
                    // A wrong answer clears every slot and restores every letter, giving the same
                    // state as onCreate so the player starts over.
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
                    m_one.setText("");
                    m_two.setText("");
                    m_three.setText("");
                    m_four.setText("");
                    b_one.setText("D");
                    b_two.setText("A");
                    b_three.setText("G");
                    b_four.setText("X");
                    b_five.setText("O");
                    b_six.setText("B");
                    b_seven.setText("K");
                    b_eight.setText("L");
                }
            }
        });
        // Manual reset that works only before the puzzle is solved; its body matches the failure
        // branch of check.
        Button delete = (Button) findViewById(R.id.delete);
        delete.setOnClickListener(new OnClickListener()
        {
            public void onClick(View v)
            {
                // Once finish is 1 the tap is ignored, so the solved arrangement cannot be cleared
                // and the next button stays reachable.
                if(finish != 1)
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
                    m_one.setText("");
                    m_two.setText("");
                    m_three.setText("");
                    m_four.setText("");
                    b_one.setText("D");
                    b_two.setText("A");
                    b_three.setText("G");
                    b_four.setText("X");
                    b_five.setText("O");
                    b_six.setText("B");
                    b_seven.setText("K");
                    b_eight.setText("L");
                }
            }
        });
    }
	/**
	 * Ad lifecycle callbacks with no action; load failures are ignored and the screen works
	 * without an ad.
	 */
	public void onDismissScreen(Ad arg0) {
	}
	public void onFailedToReceiveAd(Ad arg0, ErrorCode arg1) {
	}
	public void onLeaveApplication(Ad arg0) {
	}
	public void onPresentScreen(Ad arg0) {
	}
	/**
	 * Shows the interstitial as soon as it has loaded, whatever the player is doing on the puzzle
	 * at that moment.
	 */
	public void onReceiveAd(Ad ad) {
		interstitialAd.show();
	}
}
