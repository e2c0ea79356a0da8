/*
 * Runs a letter puzzle in which eight lettered tiles are tapped into four answer slots and a check
 * button tests the result. All state lives in int fields shared by the click handlers: but_* says
 * whether a tile can still be tapped, min_* whether a slot is filled, and finish whether the
 * puzzle is solved. A tap puts the tile's letter into the first empty slot, and four particular
 * tile-and-slot pairs store a marker value instead of 0. Check succeeds only when all four markers
 * are present, which unlocks the next button and records progress in preferences. A failed check
 * or delete resets the tiles and slots.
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
 * Also requests an interstitial ad on creation and shows it from onReceiveAd.
 */
public class Six_Nine extends Activity implements AdListener {
    private final String MY_PUBLISHER_ID = "ca-app-pub-0000000000000000/0000000000";
    private com.google.ads.InterstitialAd interstitialAd;


    /**
     * finish becomes 1 after a successful check. For each tile, but_* is 1 while it can be tapped
     * and 0 once used. The values 10, 20, 30 or 40 also mean used, but mark that the tile landed
     * in the slot the check expects.
     */
    int finish, but_one, but_two, but_three, but_four, but_five, but_six, but_seven, but_eight;
    /**
     * Slot flags: 0 means empty and 1 means filled. Slots fill in order from one to four because
     * every tile handler tests them in that order.
     */
    int min_one, min_two, min_three, min_four;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.six_nine);

        // Вызываем InterstitialAd
        this.interstitialAd = new InterstitialAd(this, MY_PUBLISHER_ID);
        interstitialAd.setAdListener(this);
        AdRequest adRequest = new AdRequest();
        // Loading is asynchronous, and the ad appears later through onReceiveAd.
        interstitialAd.loadAd(adRequest);

        Button menu_back = (Button) findViewById(R.id.menu_back);
        menu_back.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // Leaves for the menu without saving. The puzzle fields are set again in onCreate,
                // so progress on this puzzle is lost.
                Intent i = new Intent(Six_Nine.this, Menu.class);
                startActivity(i);
                finish();

            }
        });

        // Initial tile letters. The reset branches in check and delete write the same letters
        // back, so all three places must be kept in step.
        final Button b_one = (Button) findViewById(R.id.b_one);
        b_one.setText("T");
        final Button b_two = (Button) findViewById(R.id.b_two);
        b_two.setText("G");
        final Button b_three = (Button) findViewById(R.id.b_three);
        b_three.setText("B");
        final Button b_four = (Button) findViewById(R.id.b_four);
        b_four.setText("F");
        final Button b_five = (Button) findViewById(R.id.b_five);
        b_five.setText("R");
        final Button b_six = (Button) findViewById(R.id.b_six);
        b_six.setText("D");
        final Button b_seven = (Button) findViewById(R.id.b_seven);
        b_seven.setText("A");
        final Button b_eight = (Button) findViewById(R.id.b_eight);
        b_eight.setText("O");


        final Button m_one = (Button) findViewById(R.id.m_one);
        final Button m_two = (Button) findViewById(R.id.m_two);
        final Button m_three = (Button) findViewById(R.id.m_three);
        final Button m_four = (Button) findViewById(R.id.m_four);

        // Starting state: every tile available, every slot empty, and the puzzle unsolved.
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

        // Same pattern for every tile. A tap does nothing if the tile is already used (its flag is
        // not 1) or all four slots are full. Otherwise the letter goes to the first empty slot and
        // the tile is blanked. For example, with min_one = 1 and min_two = 0, T lands in m_two.
        b_one.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (but_one == 1) {
                    if (min_one == 0) {
                        min_one = 1;
                        but_one = 0;
                        m_one.setText("T");
                        b_one.setText("");
                    } else if (min_two == 0) {
                        min_two = 1;
                        but_one = 0;
                        m_two.setText("T");
                        b_one.setText("");
                    } else if (min_three == 0) {
                        min_three = 1;
                        but_one = 0;
                        m_three.setText("T");
                        b_one.setText("");
                    } else if (min_four == 0) {
                        min_four = 1;
                        but_one = 0;
                        m_four.setText("T");
                        b_one.setText("");
                    }
                }
            }
        });

        // G records 0 in slots one to three, and the marker 40 only when it lands in slot four.
        b_two.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (but_two == 1) {
                    if (min_one == 0) {
                        min_one = 1;
                        but_two = 0;
                        m_one.setText("G");
                        b_two.setText("");
                    } else if (min_two == 0) {
                        min_two = 1;
                        but_two = 0;
                        m_two.setText("G");
                        b_two.setText("");
                    } else if (min_three == 0) {
                        min_three = 1;
                        but_two = 0;
                        m_three.setText("G");
                        b_two.setText("");
                    } else if (min_four == 0) {
                        min_four = 1;
                        // 40 marks G in slot four. Since it is not 1, the tile is still locked
                        // against further taps.
                        but_two = 40;
                        m_four.setText("G");
                        b_two.setText("");
                    }
                }
            }
        });

        // B, like T, D and A, never sets a marker. Any slot it takes cannot hold the letter the
        // check expects there, so the check fails.
        b_three.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (but_three == 1) {
                    if (min_one == 0) {
                        min_one = 1;
                        but_three = 0;
                        m_one.setText("B");
                        b_three.setText("");
                    } else if (min_two == 0) {
                        min_two = 1;
                        but_three = 0;
                        m_two.setText("B");
                        b_three.setText("");
                    } else if (min_three == 0) {
                        min_three = 1;
                        but_three = 0;
                        m_three.setText("B");
                        b_three.setText("");
                    } else if (min_four == 0) {
                        min_four = 1;
                        but_three = 0;
                        m_four.setText("B");
                        b_three.setText("");
                    }
                }
            }
        });

        b_four.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (but_four == 1) {
                    if (min_one == 0) {
                        min_one = 1;
                        // 10 marks F placed in slot one.
                        but_four = 10;
                        m_one.setText("F");
                        b_four.setText("");
                    } else if (min_two == 0) {
                        min_two = 1;
                        but_four = 0;
                        m_two.setText("F");
                        b_four.setText("");
                    } else if (min_three == 0) {
                        min_three = 1;
                        but_four = 0;
                        m_three.setText("F");
                        b_four.setText("");
                    } else if (min_four == 0) {
                        min_four = 1;

                        but_four = 0;
                        m_four.setText("F");
                        b_four.setText("");
                    }
                }
            }
        });

        b_five.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (but_five == 1) {
                    if (min_one == 0) {
                        min_one = 1;
                        but_five = 0;
                        m_one.setText("R");
                        b_five.setText("");
                    } else if (min_two == 0) {
                        min_two = 1;
                        // 20 marks R placed in slot two.
                        but_five = 20;
                        m_two.setText("R");
                        b_five.setText("");
                    } else if (min_three == 0) {
                        min_three = 1;
                        but_five = 0;
                        m_three.setText("R");
                        b_five.setText("");
                    } else if (min_four == 0) {
                        min_four = 1;
                        but_five = 0;
                        m_four.setText("R");
                        b_five.setText("");
                    }
                }
            }
        });

        b_six.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (but_six == 1) {
                    if (min_one == 0) {
                        min_one = 1;
                        but_six = 0;
                        m_one.setText("D");
                        b_six.setText("");
                    } else if (min_two == 0) {
                        min_two = 1;
                        but_six = 0;
                        m_two.setText("D");
                        b_six.setText("");
                    } else if (min_three == 0) {
                        min_three = 1;
                        but_six = 0;
                        m_three.setText("D");
                        b_six.setText("");
                    } else if (min_four == 0) {
                        min_four = 1;
                        but_six = 0;
                        m_four.setText("D");
                        b_six.setText("");
                    }
                }
            }
        });

        b_seven.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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

        b_eight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (but_eight == 1) {
                    if (min_one == 0) {
                        min_one = 1;
                        but_eight = 0;
                        m_one.setText("O");
                        b_eight.setText("");
                    } else if (min_two == 0) {
                        min_two = 1;
                        but_eight = 0;
                        m_two.setText("O");
                        b_eight.setText("");
                    } else if (min_three == 0) {
                        min_three = 1;
                        // 30 marks O placed in slot three.
                        but_eight = 30;
                        m_three.setText("O");
                        b_eight.setText("");
                    } else if (min_four == 0) {
                        min_four = 1;
                        but_eight = 0;
                        m_four.setText("O");
                        b_eight.setText("");
                    }
                }
            }
        });

        // Moves on to Six_Ten only after a successful check. Before that, taps are ignored.
        final Button menu_nextno = (Button) findViewById(R.id.menu_nextno);
        menu_nextno.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (finish == 1) {
                    Intent i = new Intent(Six_Nine.this, Six_Ten.class);
                    startActivity(i);
                    finish();
                }
            }
        });

        final Button check = (Button) findViewById(R.id.check);
        check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each flag is 1 only when its tile carries its marker: right_four for F in slot
                // one, right_one for R in slot two, right_two for O in slot three, and right_three
                // for G in slot four.
                final int right_one, right_two, right_three, right_four;
                if (but_four == 10) {
                    right_four = 1;
                } else {
                    right_four = 0;
                }
                if (but_five == 20) {
                    right_one = 1;
                } else {
                    right_one = 0;
                }
                if (but_eight == 30) {
                    right_two = 1;
                } else {
                    right_two = 0;
                }
                if (but_two == 40) {
                    right_three = 1;
                } else {
                    right_three = 0;
                }
                // The flags are 0 or 1, so the bitwise AND is nonzero only when all four are 1.
                // For example, 1 & 1 & 0 & 1 gives 0 and the check fails.
                if ((right_one & right_two & right_three & right_four) != 0) {
                    final Button menu_nextno = (Button) findViewById(R.id.menu_nextno);
                    menu_nextno.setBackgroundResource(R.drawable.imenu_next);
                    final Button one_img = (Button) findViewById(R.id.one_img);
                    one_img.setBackgroundResource(R.drawable.six_frogok);
                    // Setting finish to 1 enables the next button and makes delete ignore taps, so
                    // the solved answer stays on screen.
                    finish = 1;
                    SharedPreferences save = getSharedPreferences("Save", Activity.MODE_PRIVATE);

                    // Defaults to 1 when nothing is saved. 60 is written only when the stored
                    // level is at most 60, so a stored 45 becomes 60 while a stored 72 is kept.
                    int level = save.getInt("Level", 1);
                    if (level <= 60) {
                        SharedPreferences.Editor ed = save.edit();
                        ed.putInt("Level", 60);
                        ed.commit();
                    }
                } else {
                    // A wrong answer clears everything, exactly like delete but regardless of
                    // finish, so all four letters must be entered again.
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
                    b_one.setText("T");
                    b_two.setText("G");
                    b_three.setText("B");
                    b_four.setText("F");
                    b_five.setText("R");
                    b_six.setText("D");
                    b_seven.setText("A");
                    b_eight.setText("O");
                }
            }
        });

        Button delete = (Button) findViewById(R.id.delete);
        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Ignored after a solve, so the correct answer cannot be wiped.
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
                    b_one.setText("T");
                    b_two.setText("G");
                    b_three.setText("B");
                    b_four.setText("F");
                    b_five.setText("R");
                    b_six.setText("D");
                    b_seven.setText("A");
                    b_eight.setText("O");
                }
            }
        });

    }


    // ! ---------------------------  Реклама ---------------------------------
    @Override
    public void onReceiveAd(com.google.ads.Ad ad) {
        // Shows the ad as soon as it has loaded, over the puzzle screen.
        interstitialAd.show();
    }

    @Override
    public void onFailedToReceiveAd(com.google.ads.Ad ad, com.google.ads.AdRequest.ErrorCode errorCode) {
    }

    @Override
    public void onDismissScreen(com.google.ads.Ad ad) {
    }

    @Override
    public void onLeaveApplication(com.google.ads.Ad ad) {
    }

    @Override
    public void onPresentScreen(com.google.ads.Ad ad) {
    }
}
