/*
 * Runs one level of a letter puzzle: eight letter buttons are tapped into four answer slots, and a
 * check button decides whether the slots hold the right letter in the right place. Each letter tap
 * fills the first empty slot and records in a per-letter int whether that landing was correct. The
 * check handler reads those ints. On success it unlocks the next level and raises the saved
 * progress; on failure it resets the board. An interstitial ad is requested when the screen opens
 * and shown from the listener callback once it loads.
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
 * The activity is its own AdListener, so the ad callbacks at the end of the class all arrive here.
 */
public class Two_Six extends Activity implements AdListener {

    /**
     * Passed to the InterstitialAd constructor as the ad unit to request from.
     */
    private final String MY_PUBLISHER_ID = "ca-app-pub-0000000000000000/0000000000";
    private InterstitialAd interstitialAd;

    // 1 = letter still on the board, 0 = placed in a wrong slot,
    // 10/20/30/40 = placed in its correct slot
    int but_one;
    int but_two;
    int but_three;
    int but_four;
    int but_five;
    int but_six;
    int but_seven;
    int but_eight;

    /**
     * Slot occupancy flags, 0 for empty and 1 for filled. Taps always fill the lowest-numbered
     * empty slot, so slots fill strictly from one to four.
     */
    int min_one;
    int min_two;
    int min_three;
    int min_four;

    /**
     * Stays 0 until a successful check sets it to 1. After that the next button works and the
     * delete button does nothing.
     */
    int finish;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.two_six);

        // The ad is requested on every creation of this screen. Nothing else here calls show, so
        // it appears only when onReceiveAd fires.
        interstitialAd = new InterstitialAd(this, MY_PUBLISHER_ID);
        interstitialAd.setAdListener(this);

        AdRequest adRequest = new AdRequest();
        interstitialAd.loadAd(adRequest);

        Button menu_back = (Button) findViewById(R.id.menu_back);
        // Going back to the menu also finishes this activity, so the puzzle is not left on the
        // back stack and the board state is discarded.
        menu_back.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent intent = new Intent(Two_Six.this, Menu.class);
                startActivity(intent);
                finish();
            }
        });

        // The letters are set here in code, not in the layout. Both reset blocks below repeat the
        // same letter for each button, so changing a letter means changing it in all three places.
        final Button b_one = (Button) findViewById(R.id.b_one);
        b_one.setText("O");

        final Button b_two = (Button) findViewById(R.id.b_two);
        b_two.setText("F");

        final Button b_three = (Button) findViewById(R.id.b_three);
        b_three.setText("L");

        final Button b_four = (Button) findViewById(R.id.b_four);
        b_four.setText("R");

        final Button b_five = (Button) findViewById(R.id.b_five);
        b_five.setText("E");

        final Button b_six = (Button) findViewById(R.id.b_six);
        b_six.setText("W");

        final Button b_seven = (Button) findViewById(R.id.b_seven);
        b_seven.setText("A");

        final Button b_eight = (Button) findViewById(R.id.b_eight);
        b_eight.setText("S");

        // The four answer slots start empty and are only ever written by the handlers in this
        // method.
        final Button m_one = (Button) findViewById(R.id.m_one);
        final Button m_two = (Button) findViewById(R.id.m_two);
        final Button m_three = (Button) findViewById(R.id.m_three);
        final Button m_four = (Button) findViewById(R.id.m_four);

        // These starting values match what the check and delete resets restore, so a reset returns
        // the board to exactly this state.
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

        // Each letter handler acts only while its letter is still on the board (value 1) and puts
        // it into the first empty slot. If all four slots are full, the tap does nothing and the
        // letter stays at 1. This letter counts as correct (20) only when it lands in slot two.
        b_one.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (but_one == 1) {
                    if (min_one == 0) {
                        min_one = 1;
                        but_one = 0;
                        m_one.setText("O");
                        b_one.setText("");
                    } else if (min_two == 0) {
                        min_two = 1;
                        but_one = 20;
                        m_two.setText("O");
                        b_one.setText("");
                    } else if (min_three == 0) {
                        min_three = 1;
                        but_one = 0;
                        m_three.setText("O");
                        b_one.setText("");
                    } else if (min_four == 0) {
                        min_four = 1;
                        but_one = 0;
                        m_four.setText("O");
                        b_one.setText("");
                    }
                }
            }
        });

        // This letter gets 0 in every slot. Whichever slot it fills can no longer hold that slot's
        // correct letter, so any board that uses it fails the check.
        b_two.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (but_two == 1) {
                    if (min_one == 0) {
                        min_one = 1;
                        but_two = 0;
                        m_one.setText("F");
                        b_two.setText("");
                    } else if (min_two == 0) {
                        min_two = 1;
                        but_two = 0;
                        m_two.setText("F");
                        b_two.setText("");
                    } else if (min_three == 0) {
                        min_three = 1;
                        but_two = 0;
                        m_three.setText("F");
                        b_two.setText("");
                    } else if (min_four == 0) {
                        min_four = 1;
                        but_two = 0;
                        m_four.setText("F");
                        b_two.setText("");
                    }
                }
            }
        });

        // A decoy like the previous letter: every placement records 0.
        b_three.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (but_three == 1) {
                    if (min_one == 0) {
                        min_one = 1;
                        but_three = 0;
                        m_one.setText("L");
                        b_three.setText("");
                    } else if (min_two == 0) {
                        min_two = 1;
                        but_three = 0;
                        m_two.setText("L");
                        b_three.setText("");
                    } else if (min_three == 0) {
                        min_three = 1;
                        but_three = 0;
                        m_three.setText("L");
                        b_three.setText("");
                    } else if (min_four == 0) {
                        min_four = 1;
                        but_three = 0;
                        m_four.setText("L");
                        b_three.setText("");
                    }
                }
            }
        });

        // This letter is marked correct (10) only when it lands in slot one. Because slots fill in
        // order, that means it has to be the first letter tapped.
        b_four.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (but_four == 1) {
                    if (min_one == 0) {
                        min_one = 1;
                        but_four = 10;
                        m_one.setText("R");
                        b_four.setText("");
                    } else if (min_two == 0) {
                        min_two = 1;
                        but_four = 0;
                        m_two.setText("R");
                        b_four.setText("");
                    } else if (min_three == 0) {
                        min_three = 1;
                        but_four = 0;
                        m_three.setText("R");
                        b_four.setText("");
                    } else if (min_four == 0) {
                        min_four = 1;
                        but_four = 0;
                        m_four.setText("R");
                        b_four.setText("");
                    }
                }
            }
        });

        // Correct (40) only in slot four, so it has to be the fourth letter tapped.
        b_five.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (but_five == 1) {
                    if (min_one == 0) {
                        min_one = 1;
                        but_five = 0;
                        m_one.setText("E");
                        b_five.setText("");
                    } else if (min_two == 0) {
                        min_two = 1;
                        but_five = 0;
                        m_two.setText("E");
                        b_five.setText("");
                    } else if (min_three == 0) {
                        min_three = 1;
                        but_five = 0;
                        m_three.setText("E");
                        b_five.setText("");
                    } else if (min_four == 0) {
                        min_four = 1;
                        but_five = 40;
                        m_four.setText("E");
                        b_five.setText("");
                    }
                }
            }
        });

        // Another decoy: every placement records 0.
        b_six.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (but_six == 1) {
                    if (min_one == 0) {
                        min_one = 1;
                        but_six = 0;
                        m_one.setText("W");
                        b_six.setText("");
                    } else if (min_two == 0) {
                        min_two = 1;
                        but_six = 0;
                        m_two.setText("W");
                        b_six.setText("");
                    } else if (min_three == 0) {
                        min_three = 1;
                        but_six = 0;
                        m_three.setText("W");
                        b_six.setText("");
                    } else if (min_four == 0) {
                        min_four = 1;
                        but_six = 0;
                        m_four.setText("W");
                        b_six.setText("");
                    }
                }
            }
        });

        // Another decoy: every placement records 0.
        b_seven.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (but_seven == 1) {
                    if (min_one == 0) {
                        min_one = 1;
                        but_seven = 0;
                        m_one.setText("A");
                        b_seven.setText("");
                    } else if (min_two == 0) {
                        min_two = 1;
                        but_seven = 0;
                        m_two.setText("A");
                        b_seven.setText("");
                    } else if (min_three == 0) {
                        min_three = 1;
                        but_seven = 0;
                        m_three.setText("A");
                        b_seven.setText("");
                    } else if (min_four == 0) {
                        min_four = 1;
                        but_seven = 0;
                        m_four.setText("A");
                        b_seven.setText("");
                    }
                }
            }
        });

        // Correct (30) only in slot three. Together with the other three correct letters, the only
        // winning tap order is R, O, S, E.
        b_eight.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (but_eight == 1) {
                    if (min_one == 0) {
                        min_one = 1;
                        but_eight = 0;
                        m_one.setText("S");
                        b_eight.setText("");
                    } else if (min_two == 0) {
                        min_two = 1;
                        but_eight = 0;
                        m_two.setText("S");
                        b_eight.setText("");
                    } else if (min_three == 0) {
                        min_three = 1;
                        but_eight = 30;
                        m_three.setText("S");
                        b_eight.setText("");
                    } else if (min_four == 0) {
                        min_four = 1;
                        but_eight = 0;
                        m_four.setText("S");
                        b_eight.setText("");
                    }
                }
            }
        });

        final Button menu_nextno = (Button) findViewById(R.id.menu_nextno);
        // Taps are ignored until a check has succeeded. After that the handler opens the following
        // level and closes this one.
        menu_nextno.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (finish == 1) {
                    Intent intent = new Intent(Two_Six.this, Two_Seven.class);
                    startActivity(intent);
                    finish();
                }
            }
        });

        Button check = (Button) findViewById(R.id.check);
        // The result depends only on the four per-letter values, not on the slot texts.
        check.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                // Each flag becomes 1 only when its letter holds the code for its own slot. A
                // letter still on the board (1) or in a wrong slot (0) leaves its flag at 0.
                int check_one = 0;
                int check_four = 0;
                int check_five = 0;
                int check_eight = 0;

                if (but_one == 20) check_one = 1;
                if (but_four == 10) check_four = 1;
                if (but_five == 40) check_five = 1;
                if (but_eight == 30) check_eight = 1;

                // Bitwise AND of 0/1 flags is nonzero only when all four are 1. For example, flags
                // 1, 1, 0, 1 give 0, so three correct letters out of four still fail.
                if ((check_one & check_four & check_eight & check_five) != 0) {
                    // Changes the next button's background and the picture to show the solved
                    // state.
                    menu_nextno.setBackgroundResource(R.drawable.imenu_next);
                    final Button one_img = (Button) findViewById(R.id.one_img);
                    one_img.setBackgroundResource(R.drawable.two_roseok);
                    // Setting finish here is what lets the next button proceed and stops the
                    // delete button from clearing the solved board.
                    finish = 1;

                    // Progress lives in the "Save" preferences file. A
                    // missing key reads as level 1.
                    SharedPreferences settings = getSharedPreferences("Save", MODE_PRIVATE);
                    int level = settings.getInt("Level", 1);
                    // Saved progress is raised to 17 but never lowered. A stored value of 12, or a
                    // missing key that reads as 1, is written as 17. A stored 20 is left alone.
                    if (level <= 17) {
                        SharedPreferences.Editor editor = settings.edit();
                        editor.putInt("Level", 17);
                        // commit writes synchronously before returning, so the new level is stored
                        // before the user can move on.
                        editor.commit();
                    }
                } else {
                    // A failed check clears the whole board, including any letters that were
                    // placed correctly. The player has to tap all four again.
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

                    // Empties the slots and puts each letter back on its button, the same as the
                    // delete handler does.
                    m_one.setText("");
                    m_two.setText("");
                    m_three.setText("");
                    m_four.setText("");

                    b_one.setText("O");
                    b_two.setText("F");
                    b_three.setText("L");
                    b_four.setText("R");
                    b_five.setText("E");
                    b_six.setText("W");
                    b_seven.setText("A");
                    b_eight.setText("S");
                }
            }
        });

        Button delete = (Button) findViewById(R.id.delete);
        // Lets the player clear a partial answer without running a check.
        delete.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Once the puzzle is solved, this button is ignored so the solved board stays on
                // screen.
                if (finish != 1) {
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

                    b_one.setText("O");
                    b_two.setText("F");
                    b_three.setText("L");
                    b_four.setText("R");
                    b_five.setText("E");
                    b_six.setText("W");
                    b_seven.setText("A");
                    b_eight.setText("S");
                }
            }
        });
    }

    /**
     * The screen, dismissal, failure and leave-app callbacks have empty bodies. If the ad fails to
     * load, nothing is shown and the puzzle carries on normally.
     */
    public void onPresentScreen(Ad ad) {

    }

    public void onDismissScreen(Ad ad) {

    }

    public void onFailedToReceiveAd(Ad ad, AdRequest.ErrorCode errorCode) {

    }

    public void onReceiveAd(Ad ad) {
        // Shows the interstitial as soon as it has loaded, which can be at any point while the
        // puzzle is being played.
        interstitialAd.show();
    }

    public void onLeaveApplication(Ad ad) {

    }
}
