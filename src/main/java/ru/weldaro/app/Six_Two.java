/*
 * Runs one word-building puzzle screen. Eight letter buttons are tapped to fill six answer slots
 * from left to right, a check button compares the placement against a fixed answer, and a next
 * button opens Six_Three only after a correct check. All handlers share the int fields declared
 * below: each but_ value tracks one letter button and each min_ value marks one slot as filled, so
 * the order of taps decides which slot each letter lands in. A correct check also raises the saved
 * "Level" progress in SharedPreferences to 53 unless it is already higher. A wrong check or the
 * delete button clears the board, and an interstitial ad is requested on creation and shown as
 * soon as it arrives.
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
 * Implements AdListener itself so that the interstitial created in onCreate reports back to the
 * callbacks at the end of this class.
 */
public class Six_Two extends Activity implements AdListener {
    /**
     * but_one to but_eight hold the state of b_one to b_eight: 1 means the letter is still
     * available, 0 means it was placed in a slot that never scores, and 10, 20, 30, 50 or 60 mean
     * it sits in the one slot check accepts for it. Any value other than 1 makes later taps on
     * that button do nothing. finish becomes 1 only after a correct check and gates both the next
     * and delete buttons.
     */
    int finish, but_one, but_two,but_three, but_four, but_five, but_six, but_seven, but_eight;
    /**
     * Slot flags for m_one to m_six, 0 when empty and 1 when filled; every letter handler scans
     * them in order one to six, so a tapped letter always lands in the lowest empty slot.
     */
    int min_one, min_two, min_three, min_four, min_five, min_six;

    private final String MY_PUBLISHER_ID = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
    private InterstitialAd interstitialAd;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.six_two);

        // Loading starts here but nothing is shown until onReceiveAd fires, so the puzzle is
        // usable while the request is pending.
        interstitialAd = new InterstitialAd(this, MY_PUBLISHER_ID);
        interstitialAd.setAdListener(this);
        AdRequest adRequest = new AdRequest();
        interstitialAd.loadAd(adRequest);

        Button menu_back = (Button)findViewById(R.id.menu_back);
        menu_back.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                Intent intent = new Intent(Six_Two.this, Menu.class);
                startActivity(intent);
                // Closing this activity after starting Menu keeps it off the back stack; the slot
                // progress is lost because only the level number is ever saved.
                finish();
            }
        });

        // Face letters are set in code, not taken from the layout; both reset branches below must
        // restore these same eight letters on the same buttons or the scoring values would no
        // longer match the visible letters.
        final Button b_one = (Button)findViewById(R.id.b_one);
        b_one.setText("T");
        final Button b_two = (Button)findViewById(R.id.b_two);
        b_two.setText("R");
        final Button b_three = (Button)findViewById(R.id.b_three);
        b_three.setText("L");
        final Button b_four = (Button)findViewById(R.id.b_four);
        b_four.setText("E");
        final Button b_five = (Button)findViewById(R.id.b_five);
        b_five.setText("S");
        final Button b_six = (Button)findViewById(R.id.b_six);
        b_six.setText("U");
        final Button b_seven = (Button)findViewById(R.id.b_seven);
        b_seven.setText("T");
        final Button b_eight = (Button)findViewById(R.id.b_eight);
        b_eight.setText("A");

        // Answer slots keep their layout text until a letter is placed; the reset branches later
        // clear them to empty strings.
        final Button m_one = (Button)findViewById(R.id.m_one);
        final Button m_two = (Button)findViewById(R.id.m_two);
        final Button m_three = (Button)findViewById(R.id.m_three);
        final Button m_four = (Button)findViewById(R.id.m_four);
        final Button m_five = (Button)findViewById(R.id.m_five);
        final Button m_six = (Button)findViewById(R.id.m_six);

        // Starting state: no solution yet, all eight letters available and all six slots empty.
        finish = 0; but_one = 1; but_two = 1; but_three = 1; but_four = 1;
        but_five = 1; but_six = 1; but_seven = 1; but_eight = 1;
        min_one = 0; min_two = 0; min_three = 0; min_four = 0; min_five = 0; min_six = 0;

        // A T placed in slot one or slot four records 10, the value check expects at both
        // positions, so this T and b_seven's T are interchangeable; in any other slot it records
        // 0. When all six slots are already filled no branch matches, but_one stays 1 and the
        // letter stays on its button.
        b_one.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                if (but_one == 1) {
                    if (min_one == 0) {min_one = 1;  but_one = 10;
                        m_one.setText("T");
                        b_one.setText("");
                    }
                    else if (min_two == 0) {min_two = 1; but_one = 0;
                        m_two.setText("T");
                        b_one.setText("");
                    }
                    else if (min_three == 0) {min_three = 1; but_one = 0;
                        m_three.setText("T");
                        b_one.setText("");
                    }
                    else if (min_four == 0) {min_four = 1; but_one = 10;
                        m_four.setText("T");
                        b_one.setText("");
                    }
                    else if (min_five == 0) {min_five = 1; but_one = 0;
                        m_five.setText("T");
                        b_one.setText("");
                    }
                    else if (min_six == 0) {min_six = 1; but_one = 0;
                        m_six.setText("T");
                        b_one.setText("");
                    }
                }
            }
        });

        // R scores 30 only when it lands in slot three; in every other slot it records 0.
        b_two.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                if (but_two == 1) {
                    if (min_one == 0) {min_one = 1; but_two = 0;
                        m_one.setText("R");
                        b_two.setText("");
                    }
                    else if (min_two == 0) {min_two = 1; but_two = 0;
                        m_two.setText("R");
                        b_two.setText("");
                    }
                    else if (min_three == 0) {min_three = 1; but_two = 30;
                        m_three.setText("R");
                        b_two.setText("");
                    }
                    else if (min_four == 0) {min_four = 1; but_two = 0;
                        m_four.setText("R");
                        b_two.setText("");
                    }
                    else if (min_five == 0) {min_five = 1; but_two = 0;
                        m_five.setText("R");
                        b_two.setText("");
                    }
                    else if (min_six == 0) {min_six = 1; but_two = 0;
                        m_six.setText("R");
                        b_two.setText("");
                    }
                }
            }
        });

        // L scores 50 only when it lands in slot five; in every other slot it records 0.
        b_three.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                if (but_three == 1) {
                    if (min_one == 0) {min_one = 1; but_three = 0;
                        m_one.setText("L");
                        b_three.setText("");
                    }
                    else if (min_two == 0) {min_two = 1; but_three = 0;
                        m_two.setText("L");
                        b_three.setText("");
                    }
                    else if (min_three == 0) {min_three = 1; but_three = 0;
                        m_three.setText("L");
                        b_three.setText("");
                    }
                    else if (min_four == 0) {min_four = 1; but_three = 0;
                        m_four.setText("L");
                        b_three.setText("");
                    }
                    else if (min_five == 0) {min_five = 1; but_three = 50;
                        m_five.setText("L");
                        b_three.setText("");
                    }
                    else if (min_six == 0) {min_six = 1; but_three = 0;
                        m_six.setText("L");
                        b_three.setText("");
                    }
                }
            }
        });

        // E scores 60 only when it lands in slot six, the last branch; in every earlier slot it
        // records 0.
        b_four.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                if (but_four == 1) {
                    if (min_one == 0) {min_one = 1; but_four = 0;
                        m_one.setText("E");
                        b_four.setText("");
                    }
                    else if (min_two == 0) {min_two = 1; but_four = 0;
                        m_two.setText("E");
                        b_four.setText("");
                    }
                    else if (min_three == 0) {min_three = 1; but_four = 0;
                        m_three.setText("E");
                        b_four.setText("");
                    }
                    else if (min_four == 0) {min_four = 1; but_four = 0;
                        m_four.setText("E");
                        b_four.setText("");
                    }
                    else if (min_five == 0) {min_five = 1; but_four = 0;
                        m_five.setText("E");
                        b_four.setText("");
                    }
                    else if (min_six == 0) {min_six = 1; but_four = 60;
                        m_six.setText("E");
                        b_four.setText("");
                    }
                }
            }
        });

        // S records 0 in every slot, so placing it takes a slot the answer needs and makes the
        // next check fail.
        b_five.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                if (but_five == 1) {
                    if (min_one == 0) {min_one = 1; but_five = 0;
                        m_one.setText("S");
                        b_five.setText("");
                    }
                    else if (min_two == 0) {min_two = 1; but_five = 0;
                        m_two.setText("S");
                        b_five.setText("");
                    }
                    else if (min_three == 0) {min_three = 1; but_five = 0;
                        m_three.setText("S");
                        b_five.setText("");
                    }
                    else if (min_four == 0) {min_four = 1; but_five = 0;
                        m_four.setText("S");
                        b_five.setText("");
                    }
                    else if (min_five == 0) {min_five = 1; but_five = 0;
                        m_five.setText("S");
                        b_five.setText("");
                    }
                    else if (min_six == 0) {min_six = 1; but_five = 0;
                        m_six.setText("S");
                        b_five.setText("");
                    }
                }
            }
        });

        // U scores 20 only when it lands in slot two; in every other slot it records 0.
        b_six.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                if (but_six == 1) {
                    if (min_one == 0) {min_one = 1; but_six = 0;
                        m_one.setText("U");
                        b_six.setText("");
                    }
                    else if (min_two == 0) {min_two = 1; but_six = 20;
                        m_two.setText("U");
                        b_six.setText("");
                    }
                    else if (min_three == 0) {min_three = 1; but_six = 0;
                        m_three.setText("U");
                        b_six.setText("");
                    }
                    else if (min_four == 0) {min_four = 1; but_six = 0;
                        m_four.setText("U");
                        b_six.setText("");
                    }
                    else if (min_five == 0) {min_five = 1; but_six = 0;
                        m_five.setText("U");
                        b_six.setText("");
                    }
                    else if (min_six == 0) {min_six = 1; but_six = 0;
                        m_six.setText("U");
                        b_six.setText("");
                    }
                }
            }
        });

        // Same scoring as b_one: 10 in slot one or four and 0 elsewhere, which lets either T fill
        // either T position.
        b_seven.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                if (but_seven == 1) {
                    if (min_one == 0) {min_one = 1; but_seven = 10;
                        m_one.setText("T");
                        b_seven.setText("");
                    }
                    else if (min_two == 0) {min_two = 1; but_seven = 0;
                        m_two.setText("T");
                        b_seven.setText("");
                    }
                    else if (min_three == 0) {min_three = 1; but_seven = 0;
                        m_three.setText("T");
                        b_seven.setText("");
                    }
                    else if (min_four == 0) {min_four = 1; but_seven = 10;
                        m_four.setText("T");
                        b_seven.setText("");
                    }
                    else if (min_five == 0) {min_five = 1; but_seven = 0;
                        m_five.setText("T");
                        b_seven.setText("");
                    }
                    else if (min_six == 0) {min_six = 1; but_seven = 0;
                        m_six.setText("T");
                        b_seven.setText("");
                    }
                }
            }
        });

        // A records 0 in every slot, like S, so any placement of it makes the check fail.
        b_eight.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                if (but_eight == 1) {
                    if (min_one == 0) {min_one = 1; but_eight = 0;
                        m_one.setText("A");
                        b_eight.setText("");
                    }
                    else if (min_two == 0) {min_two = 1; but_eight = 0;
                        m_two.setText("A");
                        b_eight.setText("");
                    }
                    else if (min_three == 0) {min_three = 1; but_eight = 0;
                        m_three.setText("A");
                        b_eight.setText("");
                    }
                    else if (min_four == 0) {min_four = 1; but_eight = 0;
                        m_four.setText("A");
                        b_eight.setText("");
                    }
                    else if (min_five == 0) {min_five = 1; but_eight = 0;
                        m_five.setText("A");
                        b_eight.setText("");
                    }
                    else if (min_six == 0) {min_six = 1; but_eight = 0;
                        m_six.setText("A");
                        b_eight.setText("");
                    }
                }
            }
        });
        
        Button menu_nextno = (Button)findViewById(R.id.menu_nextno);
        menu_nextno.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                // Taps before a correct check are ignored, because finish is still 0 and the
                // button does nothing.
                if (finish == 1) {
                    Intent intent = new Intent(Six_Two.this, Six_Three.class);
                    startActivity(intent);
                    finish();
                }
            }
        });

        Button check = (Button)findViewById(R.id.check);
        check.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                // Passes only when T, U, R, T, L, E sit in slots one to six. For example, tapping
                // b_one, b_six, b_two, b_seven, b_three, b_four in that order yields 10, 20, 30,
                // 10, 50, 60. S and A need no test, since the six scoring letters already fill
                // every slot; an empty or wrongly filled slot leaves some value at 1 or 0 and
                // sends control to the else branch.
                if (but_one == 10 && but_six == 20 && but_two == 30
                        && but_seven == 10 && but_three == 50 && but_four == 60) {
                    // Swaps the next button and the picture to their success images so the solved
                    // state is visible.
                    Button menu_nextno = (Button)findViewById(R.id.menu_nextno);
                    menu_nextno.setBackgroundResource(R.drawable.imenu_next);

                    Button one_img = (Button)findViewById(R.id.one_img);
                    one_img.setBackgroundResource(R.drawable.six_turtleok);

                    // Setting finish unlocks the next button and makes delete ignore taps, so the
                    // solved answer stays on screen.
                    finish = 1;
                    // This "Level" key in "Save" holds the highest
                    // unlocked level, defaulting to 1.
                    SharedPreferences param = getSharedPreferences("Save", MODE_PRIVATE);
                    final int level_max = param.getInt("Level", 1);
                    // Stores 53 unless progress is already past it: a stored 12 becomes 53, a
                    // stored 53 is rewritten unchanged, and a stored 60 is left alone. A missing
                    // key reads as 1 and is raised to 53.
                    if (level_max <= 53) {
                        SharedPreferences.Editor ed = param.edit();
                        ed.putInt("Level", 53);
                        // commit writes synchronously, so the raised level is already stored when
                        // the player moves on.
                        ed.commit();
                    }
                }
                else {
                    // A wrong answer resets every letter to available, empties every slot and
                    // restores the eight face letters, the same reset the delete button performs.
                    but_one = 1; but_two = 1; but_three = 1; but_four = 1;
                    but_five = 1; but_six = 1; but_seven = 1; but_eight = 1;
                    min_one = 0; min_two = 0; min_three = 0; min_four = 0; min_five = 0; min_six = 0;
                    m_one.setText("");
                    m_two.setText("");
                    m_three.setText("");
                    m_four.setText("");
                    m_five.setText("");
                    m_six.setText("");
                    b_one.setText("T");
                    b_two.setText("R");
                    b_three.setText("L");
                    b_four.setText("E");
                    b_five.setText("S");
                    b_six.setText("U");
                    b_seven.setText("T");
                    b_eight.setText("A");
                }
            }
        });

        Button delete = (Button)findViewById(R.id.delete);
        delete.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                // Reset is allowed only while unsolved; after a correct check finish is 1 and this
                // tap has no effect.
                if (finish != 1) {
                    but_one = 1; but_two = 1; but_three = 1; but_four = 1;
                    but_five = 1; but_six = 1; but_seven = 1; but_eight = 1;
                    min_one = 0; min_two = 0; min_three = 0; min_four = 0; min_five = 0; min_six = 0;
                    m_one.setText("");
                    m_two.setText("");
                    m_three.setText("");
                    m_four.setText("");
                    m_five.setText("");
                    m_six.setText("");
                    b_one.setText("T");
                    b_two.setText("R");
                    b_three.setText("L");
                    b_four.setText("E");
                    b_five.setText("S");
                    b_six.setText("U");
                    b_seven.setText("T");
                    b_eight.setText("A");
                }
            }
        });
    }

    @Override
    public void onReceiveAd(Ad ad)
    {//вывод рекламы
        // Shows the interstitial as soon as it has loaded, even if the player is already partway
        // through the puzzle.
        interstitialAd.show();
    }
    @Override
    public void onFailedToReceiveAd(Ad ad, AdRequest.ErrorCode errorCode) { }
    @Override
    public void onPresentScreen(Ad ad) { }
    @Override
    public void onDismissScreen(Ad ad) { }
    @Override
    public void onLeaveApplication(Ad ad) { }
}
