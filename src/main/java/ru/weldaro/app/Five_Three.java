/*
 * Runs one word puzzle screen with eight letter buttons and five answer slots. Each letter click
 * moves that letter into the leftmost empty slot. The letter's int field records whether it landed
 * in its one target slot, and the check button reads those fields. Only the order E, A, R, T, H
 * passes; after that the next-level button works and the saved level is raised to at least 44. A
 * failed check or the delete button clears the slots and puts every letter back, while an
 * interstitial ad is requested in onCreate and shown from the listener callback once it arrives.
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
 * Implements AdListener so the interstitial loaded in onCreate reports back to this activity; of
 * the five callbacks, only onReceiveAd does anything.
 */
public class Five_Three extends Activity implements AdListener {

    /**
     * State of each letter button, one field per button in layout order. 1 means the letter is
     * still available, and 0 means it was placed in a slot other than its target. A marker value
     * from 10 to 50, set only for E, A, R, T and H, means it was placed in its target slot. Any
     * value other than 1 makes that button ignore clicks until a reset puts it back to 1.
     */
    int but_one;
    int but_two;
    int but_three;
    int but_four;
    int but_five;
    /**
     * L and N (but_six, but_seven) have no target slot: any placement sets them to 0, and check
     * never reads these two fields, so placing them only matters by taking up a slot that a needed
     * letter then cannot use.
     */
    int but_six;
    int but_seven;
    int but_eight;
    /**
     * Becomes 1 only after a successful check; it unlocks the next-level button and makes delete
     * do nothing. A failed check never changes it, so once set it stays 1 for the life of this
     * activity.
     */
    int finish;
    /**
     * Occupancy of the five answer slots, left to right: 0 empty, 1 filled. Letters always take
     * the lowest-numbered empty slot and resets clear all slots at once, so the filled slots are
     * always a run starting at slot one; a single letter can never be taken back out on its own.
     */
    int min_one;
    int min_two;
    int min_three;
    int min_four;
    int min_five;

    /** Объект interstitial ad вставленной вставки в приложение */
    private InterstitialAd interstitialAd;
    /** При несении изменить этот код на идентификатор издателя,
     * полученный от AdMob
     */
    private final String MY_PUBLISHER_ID = "ca-app-pub-0000000000000000/0000000000";

    /**
     * The anonymous listeners built here share state only through the int fields above and the
     * final Button locals they capture, so every button must be looked up before the listeners
     * that use it are created.
     */
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.five_three);

        // The ad is built with this activity as context and the publisher id field. The listener
        // is registered before loadAd so that the asynchronous load result reaches onReceiveAd.
        interstitialAd = new InterstitialAd(this, MY_PUBLISHER_ID);
        interstitialAd.setAdListener(this);
        AdRequest adRequest = new AdRequest();
        interstitialAd.loadAd(adRequest);

        // Back opens Menu and finishes this activity, so an unchecked attempt on this screen is
        // dropped rather than kept on the back stack.
        Button menu_back = (Button) findViewById(R.id.menu_back);
        menu_back.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent intent = new Intent(Five_Three.this, Menu.class);
                startActivity(intent);
                finish();
            }
        });

        // Letter labels are set in code rather than taken as they are from the layout. The same
        // eight letters in the same order are written again by the resets in check and delete, so
        // a change to a letter here has to be repeated in both places.
        final Button b_one = (Button)findViewById(R.id.b_one);
        b_one.setText("P");
        final Button b_two = (Button)findViewById(R.id.b_two);
        b_two.setText("A");
        final Button b_three = (Button)findViewById(R.id.b_three);
        b_three.setText("H");
        final Button b_four = (Button)findViewById(R.id.b_four);
        b_four.setText("R");
        final Button b_five = (Button)findViewById(R.id.b_five);
        b_five.setText("T");
        final Button b_six = (Button)findViewById(R.id.b_six);
        b_six.setText("L");
        final Button b_seven = (Button)findViewById(R.id.b_seven);
        b_seven.setText("N");
        final Button b_eight = (Button)findViewById(R.id.b_eight);
        b_eight.setText("E");
        final Button m_one = (Button)findViewById(R.id.m_one);
        final Button m_two = (Button)findViewById(R.id.m_two);
        final Button m_three = (Button)findViewById(R.id.m_three);
        final Button m_four = (Button)findViewById(R.id.m_four);
        final Button m_five = (Button)findViewById(R.id.m_five);

        // Start state: not solved, all eight letters available, all five slots empty. A failed
        // check and the delete button assign these same values again.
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

        // Pattern shared by all eight letter listeners: if the letter is available, walk the slots
        // left to right, take the first empty one, mark it filled, show the letter there and blank
        // the button. If all five slots are full, nothing changes and the letter stays available.
        // P never gets a marker value, so placing it can only spoil the answer. Example: pressing
        // P first puts P in slot one, sets min_one to 1 and but_one to 0.
        b_one.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (but_one==1) {
                    if (min_one==0) {
                        min_one = 1;
                        but_one = 0;
                        m_one.setText("P");
                        b_one.setText("");
                    }else {
                        if (min_two==0) {
                            min_two = 1;
                            but_one = 0;
                            m_two.setText("P");
                            b_one.setText("");
                        }else {
                            if (min_three==0) {
                                min_three = 1;
                                but_one = 0;
                                m_three.setText("P");
                                b_one.setText("");
                            }else {
                                if (min_four==0) {
                                    min_four = 1;
                                    but_one = 0;
                                    m_four.setText("P");
                                    b_one.setText("");
                                }else {
                                    if (min_five==0) {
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
        b_two.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (but_two==1) {
                    if (min_one==0) {
                        min_one = 1;
                        but_two = 0;
                        m_one.setText("A");
                        b_two.setText("");
                    }else {
                        if (min_two==0) {
                            min_two = 1;
                            // A scores only in slot two, where it stores the marker 20 instead of
                            // 0. Example: after E, min_one is 1, so A finds min_two at 0, fills
                            // slot two and stores 20; pressed first, it would land in slot one and
                            // store 0.
                            but_two = 20;
                            m_two.setText("A");
                            b_two.setText("");
                        }else {
                            if (min_three==0) {
                                min_three = 1;
                                but_two = 0;
                                m_three.setText("A");
                                b_two.setText("");
                            }else {
                                if (min_four==0) {
                                    min_four = 1;
                                    but_two = 0;
                                    m_four.setText("A");
                                    b_two.setText("");
                                }else {
                                    if (min_five==0) {
                                        min_five = 1;
                                        but_two = 0;
                                        m_five.setText("A");
                                        b_two.setText("");
                                    }
                                }
                            }
                        }
                    }
                }
            }
        });
        // H follows the same slot walk; a press with every earlier slot empty simply puts it
        // further left, where it stores 0.
        b_three.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (but_three==1) {
                    if (min_one==0) {
                        min_one = 1;
                        but_three = 0;
                        m_one.setText("H");
                        b_three.setText("");
                    }else {
                        if (min_two==0) {
                            min_two = 1;
                            but_three = 0;
                            m_two.setText("H");
                            b_three.setText("");
                        }else {
                            if (min_three==0) {
                                min_three = 1;
                                but_three = 0;
                                m_three.setText("H");
                                b_three.setText("");
                            }else {
                                if (min_four==0) {
                                    min_four = 1;
                                    but_three = 0;
                                    m_four.setText("H");
                                    b_three.setText("");
                                }else {
                                    if (min_five==0) {
                                        min_five = 1;
                                        // H scores only in slot five, marker 50; it can reach this
                                        // branch only after four other letters are already placed.
                                        but_three = 50;
                                        m_five.setText("H");
                                        b_three.setText("");
                                    }
                                }
                            }
                        }
                    }
                }
            }
        });
        b_four.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (but_four==1) {
                    if (min_one==0) {
                        min_one = 1;
                        but_four = 0;
                        m_one.setText("R");
                        b_four.setText("");
                    }else {
                        if (min_two==0) {
                            min_two = 1;
                            but_four = 0;
                            m_two.setText("R");
                            b_four.setText("");
                        }else {
                            if (min_three==0) {
                                min_three = 1;
                                // R scores only in slot three, marker 30; in any other slot it
                                // stores 0.
                                but_four = 30;
                                m_three.setText("R");
                                b_four.setText("");
                            }else {
                                if (min_four==0) {
                                    min_four = 1;
                                    but_four = 0;
                                    m_four.setText("R");
                                    b_four.setText("");
                                }else {
                                    if (min_five==0) {
                                        min_five = 1;
                                        but_four = 0;
                                        m_five.setText("R");
                                        b_four.setText("");
                                    }
                                }
                            }
                        }
                    }
                }
            }
        });
        b_five.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (but_five==1) {
                    if (min_one==0) {
                        min_one = 1;
                        but_five = 0;
                        m_one.setText("T");
                        b_five.setText("");
                    }else {
                        if (min_two==0) {
                            min_two = 1;
                            but_five = 0;
                            m_two.setText("T");
                            b_five.setText("");
                        }else {
                            if (min_three==0) {
                                min_three = 1;
                                but_five = 0;
                                m_three.setText("T");
                                b_five.setText("");
                            }else {
                                if (min_four==0) {
                                    min_four = 1;
                                    // T scores only in slot four, marker 40; in any other slot it
                                    // stores 0.
                                    but_five = 40;
                                    m_four.setText("T");
                                    b_five.setText("");
                                }else {
                                    if (min_five==0) {
                                        min_five = 1;
                                        but_five = 0;
                                        m_five.setText("T");
                                        b_five.setText("");
                                    }
                                }
                            }
                        }
                    }
                }
            }
        });
        // L stores 0 in whatever slot it takes, same as P and N.
        b_six.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (but_six==1) {
                    if (min_one==0) {
                        min_one = 1;
                        but_six = 0;
                        m_one.setText("L");
                        b_six.setText("");
                    }else {
                        if (min_two==0) {
                            min_two = 1;
                            but_six = 0;
                            m_two.setText("L");
                            b_six.setText("");
                        }else {
                            if (min_three==0) {
                                min_three = 1;
                                but_six = 0;
                                m_three.setText("L");
                                b_six.setText("");
                            }else {
                                if (min_four==0) {
                                    min_four = 1;
                                    but_six = 0;
                                    m_four.setText("L");
                                    b_six.setText("");
                                }else {
                                    if (min_five==0) {
                                        min_five = 1;
                                        but_six = 0;
                                        m_five.setText("L");
                                        b_six.setText("");
                                    }
                                }
                            }
                        }
                    }
                }
            }
        });
        b_seven.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (but_seven==1) {
                    if (min_one==0) {
                        min_one = 1;
                        but_seven = 0;
                        m_one.setText("N");
                        b_seven.setText("");
                    }else {
                        if (min_two==0) {
                            min_two = 1;
                            but_seven = 0;
                            m_two.setText("N");
                            b_seven.setText("");
                        }else {
                            if (min_three==0) {
                                min_three = 1;
                                but_seven = 0;
                                m_three.setText("N");
                                b_seven.setText("");
                            }else {
                                if (min_four==0) {
                                    min_four = 1;
                                    but_seven = 0;
                                    m_four.setText("N");
                                    b_seven.setText("");
                                }else {
                                    if (min_five==0) {
                                        min_five = 1;
                                        but_seven = 0;
                                        m_five.setText("N");
                                        b_seven.setText("");
                                    }
                                }
                            }
                        }
                    }
                }
            }
        });
        // E is the only letter that scores in slot one, so the answer can only pass if E is
        // pressed first.
        b_eight.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (but_eight==1) {
                    if (min_one==0) {
                        min_one = 1;
                        // Marker 10 is stored only for slot one; an E placed later stores 0 and
                        // the check fails.
                        but_eight = 10;
                        m_one.setText("E");
                        b_eight.setText("");
                    }else {
                        if (min_two==0) {
                            min_two = 1;
                            but_eight = 0;
                            m_two.setText("E");
                            b_eight.setText("");
                        }else {
                            if (min_three==0) {
                                min_three = 1;
                                but_eight = 0;
                                m_three.setText("E");
                                b_eight.setText("");
                            }else {
                                if (min_four==0) {
                                    min_four = 1;
                                    but_eight = 0;
                                    m_four.setText("E");
                                    b_eight.setText("");
                                }else {
                                    if (min_five==0) {
                                        min_five = 1;
                                        but_eight = 0;
                                        m_five.setText("E");
                                        b_eight.setText("");
                                    }
                                }
                            }
                        }
                    }
                }
            }
        });

        // Next can be pressed at any time but does nothing until a successful check has set finish
        // to 1; then it opens Five_Four and finishes this screen.
        final Button menu_nextno = (Button) findViewById(R.id.menu_nextno);
        menu_nextno.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (finish == 1){
                    Intent intent = new Intent(Five_Three.this, Five_Four.class);
                    startActivity(intent);
                    finish();
                }
            }
        });

        Button check = (Button) findViewById(R.id.check);
        check.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Each flag becomes 1 only if its letter holds its own marker value. A letter that
                // sits in the wrong slot holds 0 and an unused one holds 1, and both leave its
                // flag at 0.
                int c_two = 0;
                int c_three = 0;
                int c_four = 0;
                int c_five = 0;
                int c_eight = 0;

                if (but_eight == 10) c_eight =1;
                if (but_two == 20) c_two =1;
                if (but_four == 30) c_four =1;
                if (but_five == 40) c_five =1;
                if (but_three == 50) c_three =1;

                // Every flag is 0 or 1, so the bitwise AND is nonzero only when all five are 1.
                // Example: E, A, R, T, H in slots one to five gives 1&1&1&1&1 = 1. Swapping T and
                // H stores 0 for both, so c_three and c_five are 0, the result is 0, and the else
                // branch resets. Five slots and five distinct targets mean a pass leaves no room
                // for P, L or N.
                if ((c_two & c_three & c_four & c_five & c_eight) !=0) {
                    // On success the next button and the picture button get their completed
                    // backgrounds; the buttons are looked up again here by id rather than captured
                    // from onCreate.
                    Button menu_nextno = (Button) findViewById (R.id.menu_nextno);
                    menu_nextno.setBackgroundResource(R.drawable.imenu_next);
                    Button one_img = (Button) findViewById (R.id.one_img);
                    one_img.setBackgroundResource(R.drawable.five_earthok);
                    finish =1;
                    // Progress is kept in the private preferences "Save" under "Level", read with
                    // a default of 1 when the key is absent. The value is only ever raised: a
                    // stored 30 becomes 44, a stored 44 is written again unchanged, and a stored
                    // 50 is left alone. commit writes the change synchronously before the handler
                    // returns.
                    SharedPreferences Level = getSharedPreferences("Save", MODE_PRIVATE);
                    int level = Level.getInt("Level", 1);
                    if (level<=44){
                        SharedPreferences.Editor ed = Level.edit();
                        ed.putInt("Level", 44);
                        ed.commit();
                    }
                }
                else {
                    // Any failed check clears the whole attempt, including a check pressed with
                    // empty or partly filled slots. finish is not touched here, so the field
                    // values and the letter labels return to their start state while the solved
                    // flag stays as it was.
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
                    b_two.setText("A");
                    b_three.setText("H");
                    b_four.setText("R");
                    b_five.setText("T");
                    b_six.setText("L");
                    b_seven.setText("N");
                    b_eight.setText("E");
                }
            }
        });

        // Delete clears the attempt the same way a failed check does. It is ignored once finish is
        // 1, so after solving, the word stays on screen and the markers stay set; pressing check
        // again then still passes.
        Button delete = (Button) findViewById(R.id.delete);
        delete.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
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
                    m_one.setText("");
                    m_two.setText("");
                    m_three.setText("");
                    m_four.setText("");
                    m_five.setText("");
                    b_one.setText("P");
                    b_two.setText("A");
                    b_three.setText("H");
                    b_four.setText("R");
                    b_five.setText("T");
                    b_six.setText("L");
                    b_seven.setText("N");
                    b_eight.setText("E");
                }
            }
        });
    }
    /**
     * Отправляет пользователя на экран разрыва.
     */
    @Override
    public void onReceiveAd(Ad ad) {
        // Shows the interstitial as soon as it has loaded. The request starts in onCreate, so the
        // ad can appear at any point while the player is on this screen, even mid-attempt; a
        // failed load is ignored by onFailedToReceiveAd and the puzzle runs without an ad.
        interstitialAd.show();
    }

    /**
     * Игнорирует ошибку запроса объявления.
     */
    @Override
    public void onFailedToReceiveAd(Ad ad, AdRequest.ErrorCode errorCode) {
    }

    /**
     * Нет действий, совершаемых с помощью объявления.
     */
    @Override
    public void onPresentScreen(Ad ad) {
    }

    /**
     * Нет действий, совершаемых с помощью объявления.
     */
    @Override
    public void onDismissScreen(Ad ad) {
    }

    /**
     * Нет действий, совершаемых с помощью объявления.
     */
    @Override
    public void onLeaveApplication(Ad ad) {
    }
}
