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
 * Acts as its own AdListener, so the interstitial created in onCreate reports back to the
 * callbacks at the bottom of the class.
 */
public class Five_Two extends Activity implements AdListener {

    /**
     * Created and loaded in onCreate; onReceiveAd calls show on this same instance, so it must be
     * assigned before any ad callback can run.
     */
    private InterstitialAd interstitialAd;
    /**
     * Ad unit id passed to the InterstitialAd constructor; it is read only there.
     */
    private final String MY_PUBLISHER_ID = "ca-app-pub-0000000000000000/0000000000";

    /**
     * Per-letter state for b_one to b_eight. A value of 1 means the letter is still on its button
     * and can be tapped, and 0 means it sits in a wrong slot. A value of 10, 20, 30, 40, 50 or 60
     * means it sits in the slot the check expects, which is the slot number times ten. finish
     * becomes 1 only after a successful check and gates both the next and delete buttons.
     */
    int but_one, but_two, but_three, but_four, but_five, but_six, but_seven, but_eight, finish;
    /**
     * Occupancy flags for slots m_one to m_six: 0 means empty and 1 means filled. Letter taps scan
     * them from slot one upward, so slots fill left to right with no gaps until a reset clears
     * them all.
     */
    int min_one, min_two, min_three, min_four, min_five, min_six;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.five_two);

        //interstitial
        interstitialAd = new InterstitialAd(this, MY_PUBLISHER_ID);
        // The listener is registered before loadAd, so onReceiveAd, which triggers show, is
        // already in place when the load completes.
        interstitialAd.setAdListener(this);
        AdRequest request = new AdRequest();
        interstitialAd.loadAd(request);

        //button back
        Button menu_back = (Button) findViewById(R.id.menu_back);
        menu_back.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                // Calling finish after starting Menu removes this screen from the back stack, so
                // the current attempt held in the fields is discarded.
                Intent intent = new Intent(Five_Two.this, Menu.class);
                startActivity(intent);
                finish();
            }
        });

        //click button

        final Button b_one = (Button) findViewById(R.id.b_one);
        // Each button's label is the letter it contributes. The handlers below write that same
        // letter into the chosen slot and blank this label, and both reset paths restore these
        // exact labels.
        b_one.setText("R");
        final Button b_two = (Button) findViewById(R.id.b_two);
        b_two.setText("L");
        final Button b_three = (Button) findViewById(R.id.b_three);
        b_three.setText("G");
        final Button b_four = (Button) findViewById(R.id.b_four);
        b_four.setText("A");
        final Button b_five = (Button) findViewById(R.id.b_five);
        b_five.setText("N");
        final Button b_six = (Button) findViewById(R.id.b_six);
        b_six.setText("E");
        final Button b_seven = (Button) findViewById(R.id.b_seven);
        b_seven.setText("I");
        final Button b_eight = (Button) findViewById(R.id.b_eight);
        b_eight.setText("O");
        final Button m_one = (Button) findViewById(R.id.m_one);
        final Button m_two = (Button) findViewById(R.id.m_two);
        final Button m_three = (Button) findViewById(R.id.m_three);
        final Button m_four = (Button) findViewById(R.id.m_four);
        final Button m_five = (Button) findViewById(R.id.m_five);
        final Button m_six = (Button) findViewById(R.id.m_six);

        // Starting state has every letter free and every slot empty. The failed-check branch and
        // the delete handler repeat this same set of assignments, so a new letter or slot has to
        // be added in all three places.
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

        // All eight letter handlers follow one pattern. If the letter is still free, it goes into
        // the lowest empty slot, that slot is marked filled and the button's label is cleared. The
        // letter's field gets the slot code only for its expected slot and 0 for any other slot,
        // so the check can later tell where it landed. When all six slots are full, no branch
        // runs, the field stays 1 and the tap has no effect.
        b_one.setOnClickListener(
                new View.OnClickListener() {
                    public void onClick(View v) {

                        // A letter that is already placed holds 0 or a slot code and fails this
                        // test, so each letter can occupy at most one slot until a reset.
                        if (but_one == 1) {

                            if (min_one == 0) {
                                min_one = 1;
                                but_one = 0;
                                m_one.setText("R");
                                b_one.setText("");

                            } else if (min_two == 0) {
                                min_two = 1;
                                // Slot two is where R is expected, and the check looks for 20
                                // here. For example, tapping O and then R puts O in slot one
                                // (but_eight = 10) and R in slot two (but_one = 20).
                                but_one = 20; //correct slot
                                m_two.setText("R");
                                b_one.setText("");

                            } else if (min_three == 0) {
                                min_three = 1;
                                but_one = 0;
                                m_three.setText("R");
                                b_one.setText("");

                            } else if (min_four == 0) {
                                min_four = 1;
                                but_one = 0;
                                m_four.setText("R");
                                b_one.setText("");

                            } else if (min_five == 0) {
                                min_five = 1;
                                but_one = 0;
                                m_five.setText("R");
                                b_one.setText("");

                            } else if (min_six == 0) {
                                min_six = 1;
                                but_one = 0;
                                m_six.setText("R");
                                b_one.setText("");
                            }

                        }

                    }
                });

        b_two.setOnClickListener(
                new View.OnClickListener() {
                    public void onClick(View v) {

                        // L never receives a slot code, and the check does not read but_two.
                        // Placing L anywhere fills a slot that a required letter can then no
                        // longer take, so any attempt that uses L fails.
                        if (but_two == 1) {

                            if (min_one == 0) {
                                min_one = 1;
                                but_two = 0;
                                m_one.setText("L");
                                b_two.setText("");

                            } else if (min_two == 0) {
                                min_two = 1;
                                but_two = 0;
                                m_two.setText("L");
                                b_two.setText("");

                            } else if (min_three == 0) {
                                min_three = 1;
                                but_two = 0;
                                m_three.setText("L");
                                b_two.setText("");

                            } else if (min_four == 0) {
                                min_four = 1;
                                but_two = 0;
                                m_four.setText("L");
                                b_two.setText("");

                            } else if (min_five == 0) {
                                min_five = 1;
                                but_two = 0;
                                m_five.setText("L");
                                b_two.setText("");

                            } else if (min_six == 0) {
                                min_six = 1;
                                but_two = 0;
                                m_six.setText("L");
                                b_two.setText("");
                            }

                        }

                    }
                });

        b_three.setOnClickListener(
                new View.OnClickListener() {
                    public void onClick(View v) {

                        if (but_three == 1) {

                            if (min_one == 0) {
                                min_one = 1;
                                but_three = 0;
                                m_one.setText("G");
                                b_three.setText("");

                            } else if (min_two == 0) {
                                min_two = 1;
                                but_three = 0;
                                m_two.setText("G");
                                b_three.setText("");

                            } else if (min_three == 0) {
                                min_three = 1;
                                but_three = 0;
                                m_three.setText("G");
                                b_three.setText("");

                            } else if (min_four == 0) {
                                min_four = 1;
                                but_three = 0;
                                m_four.setText("G");
                                b_three.setText("");

                            } else if (min_five == 0) {
                                min_five = 1;
                                // G is expected in slot five, so only here does but_three get 50;
                                // for G to land here, four other letters must already fill slots
                                // one to four.
                                but_three = 50; //correct slot
                                m_five.setText("G");
                                b_three.setText("");

                            } else if (min_six == 0) {
                                min_six = 1;
                                but_three = 0;
                                m_six.setText("G");
                                b_three.setText("");
                            }

                        }

                    }
                });

        b_four.setOnClickListener(
                new View.OnClickListener() {
                    public void onClick(View v) {

                        if (but_four == 1) {

                            if (min_one == 0) {
                                min_one = 1;
                                but_four = 0;
                                m_one.setText("A");
                                b_four.setText("");

                            } else if (min_two == 0) {
                                min_two = 1;
                                but_four = 0;
                                m_two.setText("A");
                                b_four.setText("");

                            } else if (min_three == 0) {
                                min_three = 1;
                                // A is expected in slot three, marked with code 30.
                                but_four = 30; //correct slot
                                m_three.setText("A");
                                b_four.setText("");

                            } else if (min_four == 0) {
                                min_four = 1;
                                but_four = 0;
                                m_four.setText("A");
                                b_four.setText("");

                            } else if (min_five == 0) {
                                min_five = 1;
                                but_four = 0;
                                m_five.setText("A");
                                b_four.setText("");

                            } else if (min_six == 0) {
                                min_six = 1;
                                but_four = 0;
                                m_six.setText("A");
                                b_four.setText("");
                            }

                        }

                    }
                });

        b_five.setOnClickListener(
                new View.OnClickListener() {
                    public void onClick(View v) {

                        if (but_five == 1) {

                            if (min_one == 0) {
                                min_one = 1;
                                but_five = 0;
                                m_one.setText("N");
                                b_five.setText("");

                            } else if (min_two == 0) {
                                min_two = 1;
                                but_five = 0;
                                m_two.setText("N");
                                b_five.setText("");

                            } else if (min_three == 0) {
                                min_three = 1;
                                but_five = 0;
                                m_three.setText("N");
                                b_five.setText("");

                            } else if (min_four == 0) {
                                min_four = 1;
                                // N is expected in slot four, marked with code 40.
                                but_five = 40; //correct slot
                                m_four.setText("N");
                                b_five.setText("");

                            } else if (min_five == 0) {
                                min_five = 1;
                                but_five = 0;
                                m_five.setText("N");
                                b_five.setText("");

                            } else if (min_six == 0) {
                                min_six = 1;
                                but_five = 0;
                                m_six.setText("N");
                                b_five.setText("");
                            }

                        }

                    }
                });

        b_six.setOnClickListener(
                new View.OnClickListener() {
                    public void onClick(View v) {

                        if (but_six == 1) {

                            if (min_one == 0) {
                                min_one = 1;
                                but_six = 0;
                                m_one.setText("E");
                                b_six.setText("");

                            } else if (min_two == 0) {
                                min_two = 1;
                                but_six = 0;
                                m_two.setText("E");
                                b_six.setText("");

                            } else if (min_three == 0) {
                                min_three = 1;
                                but_six = 0;
                                m_three.setText("E");
                                b_six.setText("");

                            } else if (min_four == 0) {
                                min_four = 1;
                                but_six = 0;
                                m_four.setText("E");
                                b_six.setText("");

                            } else if (min_five == 0) {
                                min_five = 1;
                                but_six = 0;
                                m_five.setText("E");
                                b_six.setText("");

                            } else if (min_six == 0) {
                                min_six = 1;
                                // E is expected in the last slot, code 60, which it reaches only
                                // after five other letters have filled slots one to five.
                                but_six = 60; //correct slot
                                m_six.setText("E");
                                b_six.setText("");
                            }

                        }

                    }
                });

        b_seven.setOnClickListener(
                new View.OnClickListener() {
                    public void onClick(View v) {

                        if (but_seven == 1) {

                            if (min_one == 0) {
                                min_one = 1;
                                but_seven = 0;
                                m_one.setText("I");
                                b_seven.setText("");

                            } else if (min_two == 0) {
                                min_two = 1;
                                but_seven = 0;
                                m_two.setText("I");
                                b_seven.setText("");

                            } else if (min_three == 0) {
                                min_three = 1;
                                but_seven = 0;
                                m_three.setText("I");
                                b_seven.setText("");

                            } else if (min_four == 0) {
                                min_four = 1;
                                but_seven = 0;
                                m_four.setText("I");
                                b_seven.setText("");

                            } else if (min_five == 0) {
                                min_five = 1;
                                but_seven = 0;
                                m_five.setText("I");
                                b_seven.setText("");

                            } else if (min_six == 0) {
                                min_six = 1;
                                but_seven = 0;
                                m_six.setText("I");
                                b_seven.setText("");
                            }

                        }

                    }
                });

        b_eight.setOnClickListener(
                new View.OnClickListener() {
                    public void onClick(View v) {

                        if (but_eight == 1) {

                            if (min_one == 0) {
                                min_one = 1;
                                // O is expected first, code 10, so after any reset O must be the
                                // first letter tapped for the check to pass.
                                but_eight = 10; //correct slot
                                m_one.setText("O");
                                b_eight.setText("");

                            } else if (min_two == 0) {
                                min_two = 1;
                                but_eight = 0;
                                m_two.setText("O");
                                b_eight.setText("");

                            } else if (min_three == 0) {
                                min_three = 1;
                                but_eight = 0;
                                m_three.setText("O");
                                b_eight.setText("");

                            } else if (min_four == 0) {
                                min_four = 1;
                                but_eight = 0;
                                m_four.setText("O");
                                b_eight.setText("");

                            } else if (min_five == 0) {
                                min_five = 1;
                                but_eight = 0;
                                m_five.setText("O");
                                b_eight.setText("");

                            } else if (min_six == 0) {
                                min_six = 1;
                                but_eight = 0;
                                m_six.setText("O");
                                b_eight.setText("");
                            }

                        }

                    }
                });

        //button to the next level

        Button menu_nextno = (Button) findViewById(R.id.menu_nextno);
        menu_nextno.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {

                // The next-level button does nothing until a successful check sets finish to 1. It
                // then opens Five_Three and finishes this activity.
                if (finish == 1) {

                    Intent intent = new Intent(Five_Two.this, Five_Three.class);
                    startActivity(intent);
                    finish();
                }
            }
        });

        // button check

        Button check = (Button) findViewById(R.id.check);
        check.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {

                if (but_one == 20 & but_three == 50 & but_four == 30 & but_five == 40 & but_six == 60 & but_eight == 10) {


                    final Button menu_nextno = (Button) findViewById(R.id.menu_nextno);
                    // Only the next button's background changes here; its behavior changes because
                    // finish is set below, not because of this drawable.
                    menu_nextno.setBackgroundResource(R.drawable.imenu_next);

                    Button one_img = (Button) findViewById(R.id.one_img);
                    one_img.setBackgroundResource(R.drawable.five_orangeok);

                    finish = 1; // next level

                    // saved level
                    SharedPreferences settings = Five_Two.this.getSharedPreferences("Save", MODE_PRIVATE);
                    // Reads saved progress from the private "Save" preferences, defaulting to 1
                    // when nothing has been stored yet.
                    int level = settings.getInt("Level", 1);

                    // Writes 43 only when that does not lower the stored value. A stored 40
                    // becomes 43, a stored 43 is rewritten unchanged, and a stored 50 is left as
                    // it is, so solving an earlier puzzle again never loses progress.
                    if (level <= 43) {

                        SharedPreferences.Editor ed = settings.edit();
                        ed.putInt("Level", 43);
                        // commit writes synchronously, and its boolean result is not checked.
                        ed.commit();
                    }

                } else {

                    // Any failed check, including one made with slots still empty, clears the
                    // whole attempt. All letters become free, all slots become empty, slot labels
                    // are blanked and letter labels are restored.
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

                    m_one.setText("");
                    m_two.setText("");
                    m_three.setText("");
                    m_four.setText("");
                    m_five.setText("");
                    m_six.setText("");

                    b_one.setText("R");
                    b_two.setText("L");
                    b_three.setText("G");
                    b_four.setText("A");
                    b_five.setText("N");
                    b_six.setText("E");
                    b_seven.setText("I");
                    b_eight.setText("O");

                }

            }
        });

        //  button delete

        final Button delete = (Button) findViewById(R.id.delete);
        delete.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {

                // Delete is ignored after a successful check, so the solved state and finish stay
                // intact. Otherwise it performs the same full reset as a failed check.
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
                    min_five = 0;
                    min_six = 0;

                    m_one.setText("");
                    m_two.setText("");
                    m_three.setText("");
                    m_four.setText("");
                    m_five.setText("");
                    m_six.setText("");

                    b_one.setText("R");
                    b_two.setText("L");
                    b_three.setText("G");
                    b_four.setText("A");
                    b_five.setText("N");
                    b_six.setText("E");
                    b_seven.setText("I");
                    b_eight.setText("O");
                }
            }
        });


    }

    /**
     * Presenting, dismissing or leaving the app through the ad changes no puzzle state; these
     * callbacks exist only to satisfy AdListener.
     */
    @Override
    public void onPresentScreen(Ad ad) {

    }

    /**
     * A failed load is not retried, so no ad is shown on this screen after a failure.
     */
    @Override
    public void onFailedToReceiveAd(Ad ad, AdRequest.ErrorCode errorCode) {

    }

    @Override
    public void onDismissScreen(Ad ad) {

    }

    @Override
    public void onLeaveApplication(Ad ad) {

    }

    @Override
    public void onReceiveAd(Ad ad) {

        // Shows the interstitial as soon as it loads, so it can appear over the puzzle at any
        // moment after onCreate, including mid-attempt.
        interstitialAd.show();

    }
}
