/*
 * Runs a single word puzzle: eight letter buttons are tapped to fill five answer slots in tap
 * order, and a check button compares the result with a fixed answer. Each letter handler puts its
 * letter into the first empty slot and blanks itself. It then records in its but_* field either a
 * marker value, when that slot is the one the answer needs, or 0 otherwise. The check handler
 * reads those markers: on success it unlocks the next-screen button, swaps an image and stores
 * progress in shared preferences, and on failure it resets the board, as the delete button also
 * does. An interstitial ad is requested in onCreate and shown as soon as its listener reports that
 * it loaded.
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
 * The activity is its own ad listener, so the ad callbacks at the end of the class run for the
 * interstitial created in onCreate.
 */
public class Ru_One_Five extends Activity implements AdListener {

    private final String MY_PUBLISHER_ID = "ca-app-pub-0000000000000000/0000000000";

    /**
     * Created and loaded in onCreate, and shown from onReceiveAd, so it must exist before any ad
     * callback arrives.
     */
    private InterstitialAd interstitialAd;

    /**
     * Set to 1 only by a successful check. While it is 1, the next-screen button works and the
     * delete button does nothing. This field is separate from the inherited finish() method that
     * the navigation handlers call.
     */
    int finish;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ru_one_five);
        // The listener is attached before the load starts, so onReceiveAd below handles the
        // result.
        interstitialAd = new InterstitialAd(this, MY_PUBLISHER_ID);
        interstitialAd.setAdListener(this);

        AdRequest adRequest = new AdRequest();
        interstitialAd.loadAd(adRequest);

        // Going back opens the menu screen and finishes this one, so this puzzle's state is not
        // kept on the back stack.
        Button menu_back = (Button)findViewById(R.id.menu_back);
        menu_back.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent intent = new Intent(Ru_One_Five.this, Menu.class);
                Ru_One_Five.this.startActivity(intent);
                Ru_One_Five.this.finish();

            }

        });


        // Each letter button starts with its own letter. The reset code in the check and delete
        // handlers writes the same letters back, so all three lists must stay in step. b_two and
        // b_four carry the same letter.
        final Button b_one = (Button)findViewById(R.id.b_one);
        b_one.setText("\u0420");
        final Button b_two = (Button)findViewById(R.id.b_two);
        b_two.setText("\u041e");
        final Button b_three = (Button)findViewById(R.id.b_three);
        b_three.setText("\u0428");
        final Button b_four = (Button)findViewById(R.id.b_four);
        b_four.setText("\u041e");
        final Button b_five = (Button)findViewById(R.id.b_five);
        b_five.setText("\u0425");
        final Button b_six = (Button)findViewById(R.id.b_six);
        b_six.setText("\u0424");
        final Button b_seven = (Button)findViewById(R.id.b_seven);
        b_seven.setText("\u0416");
        final Button b_eight = (Button)findViewById(R.id.b_eight);
        b_eight.setText("\u041a");
        // The five slot buttons get no text here and are filled in order from m_one to m_five by
        // the letter handlers.
        final Button m_one = (Button)findViewById(R.id.m_one);
        final Button m_two = (Button)findViewById(R.id.m_two);
        final Button m_three = (Button)findViewById(R.id.m_three);
        final Button m_four = (Button)findViewById(R.id.m_four);
        final Button m_five = (Button)findViewById(R.id.m_five);

        // All puzzle state is reinitialised in every onCreate, so a recreated activity starts the
        // puzzle over.
        finish = 0;

        // A but_* value of 1 means the letter is still available. Any other value means it was
        // used: 0 for a wrong slot, and 10, 20, 30 or 50 as the marker for the right one.
        but_one = 1;
        but_two = 1;
        but_three = 1;
        but_four = 1;
        but_five = 1;
        but_six = 1;
        but_seven = 1;
        but_eight = 1;
        // A min_* value of 0 means that slot is empty, and 1 means it is filled.
        min_one = 0;
        min_two = 0;
        min_three = 0;
        min_four = 0;
        min_five = 0;

        // Every letter handler has this shape: if the letter is unused, walk the slots from one to
        // five and take the first empty one. If all five slots are filled, the tap does nothing
        // and the letter stays available.
        b_one.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (but_one == 1) {
                    if (min_one == 0) {
                        min_one=1;
                        // 10 is b_one's marker, and it is given only for slot one. In any later
                        // slot but_one becomes 0, which the check treats as wrong.
                        but_one=10;
                        m_one.setText("\u0420");
                        b_one.setText("");
                    }
                    else if (min_two == 0) {
                        min_two=1;
                        but_one=0;
                        m_two.setText("\u0420");
                        b_one.setText("");
                    }
                    else if (min_three == 0) {
                        min_three=1;
                        but_one=0;
                        m_three.setText("\u0420");
                        b_one.setText("");
                    }
                    else if (min_four == 0) {
                        min_four=1;
                        but_one=0;
                        m_four.setText("\u0420");
                        b_one.setText("");
                    }
                    else if (min_five == 0) {
                        min_five=1;
                        but_one=0;
                        m_five.setText("\u0420");
                        b_one.setText("");
                    }
                }

            }

        });

        b_two.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (but_two == 1) {
                    if (min_one == 0) {
                        min_one=1;
                        but_two=0;
                        m_one.setText("\u041e");
                        b_two.setText("");
                    }
                    else if (min_two == 0) {
                        min_two=1;
                        // b_two earns marker 20 in slot two or slot four. It shows the same letter
                        // as b_four, so either copy may fill either position.
                        but_two=20;
                        m_two.setText("\u041e");
                        b_two.setText("");
                    }
                    else if (min_three == 0) {
                        min_three=1;
                        but_two=0;
                        m_three.setText("\u041e");
                        b_two.setText("");
                    }
                    else if (min_four == 0) {
                        min_four=1;
                        // Same marker as in slot two; the check tests but_two and but_four for 20
                        // without caring which of the two slots each took.
                        but_two=20;
                        m_four.setText("\u041e");
                        b_two.setText("");
                    }
                    else if (min_five == 0) {
                        min_five=1;
                        but_two=0;
                        m_five.setText("\u041e");
                        b_two.setText("");
                    }
                }

            }

        });

        // b_three never receives a marker. The check needs five marked letters for five slots, so
        // using it in any slot makes the check fail.
        b_three.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (but_three == 1) {
                    if (min_one == 0) {
                        min_one=1;
                        but_three=0;
                        m_one.setText("\u0428");
                        b_three.setText("");
                    }
                    else if (min_two == 0) {
                        min_two=1;
                        but_three=0;
                        m_two.setText("\u0428");
                        b_three.setText("");
                    }
                    else if (min_three == 0) {
                        min_three=1;
                        but_three=0;
                        m_three.setText("\u0428");
                        b_three.setText("");
                    }
                    else if (min_four == 0) {
                        min_four=1;
                        but_three=0;
                        m_four.setText("\u0428");
                        b_three.setText("");
                    }
                    else if (min_five == 0) {
                        min_five=1;
                        but_three=0;
                        m_five.setText("\u0428");
                        b_three.setText("");
                    }
                }

            }

        });

        // Mirrors the b_two handler: marker 20 in slot two or four, 0 anywhere else.
        b_four.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (but_four == 1) {
                    if (min_one == 0) {
                        min_one=1;
                        but_four=0;
                        m_one.setText("\u041e");
                        b_four.setText("");
                    }
                    else if (min_two == 0) {
                        min_two=1;
                        but_four=20;
                        m_two.setText("\u041e");
                        b_four.setText("");
                    }
                    else if (min_three == 0) {
                        min_three=1;
                        but_four=0;
                        m_three.setText("\u041e");
                        b_four.setText("");
                    }
                    else if (min_four == 0) {
                        min_four=1;
                        but_four=20;
                        m_four.setText("\u041e");
                        b_four.setText("");
                    }
                    else if (min_five == 0) {
                        min_five=1;
                        but_four=0;
                        m_five.setText("\u041e");
                        b_four.setText("");
                    }
                }

            }

        });

        // Like b_three, b_five has no marker value for any slot.
        b_five.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (but_five == 1) {
                    if (min_one == 0) {
                        min_one=1;
                        but_five=0;
                        m_one.setText("\u0425");
                        b_five.setText("");
                    }
                    else if (min_two == 0) {
                        min_two=1;
                        but_five=0;
                        m_two.setText("\u0425");
                        b_five.setText("");
                    }
                    else if (min_three == 0) {
                        min_three=1;
                        but_five=0;
                        m_three.setText("\u0425");
                        b_five.setText("");
                    }
                    else if (min_four == 0) {
                        min_four=1;
                        but_five=0;
                        m_four.setText("\u0425");
                        b_five.setText("");
                    }
                    else if (min_five == 0) {
                        min_five=1;
                        but_five=0;
                        m_five.setText("\u0425");
                        b_five.setText("");
                    }
                }

            }

        });

        // b_six also never gets a marker, making it one of the three letters that cannot be part
        // of a passing answer.
        b_six.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (but_six == 1) {
                    if (min_one == 0) {
                        min_one=1;
                        but_six=0;
                        m_one.setText("\u0424");
                        b_six.setText("");
                    }
                    else if (min_two == 0) {
                        min_two=1;
                        but_six=0;
                        m_two.setText("\u0424");
                        b_six.setText("");
                    }
                    else if (min_three == 0) {
                        min_three=1;
                        but_six=0;
                        m_three.setText("\u0424");
                        b_six.setText("");
                    }
                    else if (min_four == 0) {
                        min_four=1;
                        but_six=0;
                        m_four.setText("\u0424");
                        b_six.setText("");
                    }
                    else if (min_five == 0) {
                        min_five=1;
                        but_six=0;
                        m_five.setText("\u0424");
                        b_six.setText("");
                    }
                }

            }

        });

        // b_seven earns a marker only in slot three.
        b_seven.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (but_seven == 1) {
                    if (min_one == 0) {
                        min_one=1;
                        but_seven=0;
                        m_one.setText("\u0416");
                        b_seven.setText("");
                    }
                    else if (min_two == 0) {
                        min_two=1;
                        but_seven=0;
                        m_two.setText("\u0416");
                        b_seven.setText("");
                    }
                    else if (min_three == 0) {
                        min_three=1;
                        // 30 is b_seven's marker, which the check handler tests for.
                        but_seven=30;
                        m_three.setText("\u0416");
                        b_seven.setText("");
                    }
                    else if (min_four == 0) {
                        min_four=1;
                        but_seven=0;
                        m_four.setText("\u0416");
                        b_seven.setText("");
                    }
                    else if (min_five == 0) {
                        min_five=1;
                        but_seven=0;
                        m_five.setText("\u0416");
                        b_seven.setText("");
                    }
                }

            }

        });

        // b_eight earns a marker only in the last slot.
        b_eight.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (but_eight == 1) {
                    if (min_one == 0) {
                        min_one=1;
                        but_eight=0;
                        m_one.setText("\u041a");
                        b_eight.setText("");
                    }
                    else if (min_two == 0) {
                        min_two=1;
                        but_eight=0;
                        m_two.setText("\u041a");
                        b_eight.setText("");
                    }
                    else if (min_three == 0) {
                        min_three=1;
                        but_eight=0;
                        m_three.setText("\u041a");
                        b_eight.setText("");
                    }
                    else if (min_four == 0) {
                        min_four=1;
                        but_eight=0;
                        m_four.setText("\u041a");
                        b_eight.setText("");
                    }
                    else if (min_five == 0) {
                        min_five=1;
                        // 50 is the marker. Reaching this branch means slots one to four were
                        // already filled.
                        but_eight=50;
                        m_five.setText("\u041a");
                        b_eight.setText("");
                    }
                }

            }

        });

        // The next-screen button does nothing until a successful check sets finish to 1. After
        // that it opens the following puzzle screen and closes this one.
        Button menu_nextno = (Button)findViewById(R.id.menu_nextno);
        menu_nextno.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (finish == 1) {
                    Intent intent = new Intent(Ru_One_Five.this, Ru_One_Six.class);
                    Ru_One_Five.this.startActivity(intent);
                    Ru_One_Five.this.finish();
                }

            }

        });

        // The check reads only the markers of the five letters that belong in the answer. The
        // other three are not tested, because placing any of them already leaves one needed marker
        // missing.
        Button check = (Button)findViewById(R.id.check);
        check.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                int g1;
                int g12;
                int g14;
                int g17;
                int g18;

                // Each letter placed in its correct slot leaves a marker value in its but_* field
                g1=0;
                g12=0;
                g14=0;
                g17=0;
                g18=0;
                // Each flag becomes 1 only for the exact marker value, so both 0 (wrong slot) and
                // 1 (unused) leave it at 0.
                if (but_one == 10) {
                    g1=1;
                }
                if (but_two == 20) {
                    g12=1;
                }
                if (but_four == 20) {
                    g14=1;
                }
                if (but_seven == 30) {
                    g17=1;
                }
                if (but_eight == 50) {
                    g18=1;
                }
                // The bitwise AND of five 0/1 flags is nonzero only when all five are 1. For
                // example, flags 1, 1, 0, 1, 1 give 0 and the else branch runs.
                if ((g1 & g12 & g14 & g17 & g18) != 0) {
                    Button menu_nextno = (Button)findViewById(R.id.menu_nextno);
                    menu_nextno.setBackgroundResource(R.drawable.imenu_next);
                    Button one_img = (Button)findViewById(R.id.one_img);
                    one_img.setBackgroundResource(R.drawable.one_iceok);
                    finish = 1;
                    // Progress is kept under the key "Level" in the private preferences file
                    // "Save", read as 1 when the key is absent.
                    SharedPreferences prefs = getSharedPreferences("Save", MODE_PRIVATE);
                    int levl = prefs.getInt("Level", 1);
                    // The stored level is only raised, never lowered. A stored 3 (or the default
                    // 1) becomes 6, while a stored 8 stays 8; a stored 6 is rewritten with the
                    // same value.
                    if (levl <= 6) {
                        SharedPreferences.Editor ed = prefs.edit();
                        ed.putInt("Level", 6);
                        ed.commit();
                    }
                }
                else {
                    // A failed check clears all slots and restores every letter, so correctly
                    // placed letters are not kept and the word is entered again from scratch.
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
                    b_one.setText("\u0420");
                    b_two.setText("\u041e");
                    b_three.setText("\u0428");
                    b_four.setText("\u041e");
                    b_five.setText("\u0425");
                    b_six.setText("\u0424");
                    b_seven.setText("\u0416");
                    b_eight.setText("\u041a");
                }

            }

        });

        // Delete performs the same full reset as a failed check, but it is ignored once the puzzle
        // is solved, so the solved board stays on screen.
        Button delete = (Button)findViewById(R.id.delete);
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
                    b_one.setText("\u0420");
                    b_two.setText("\u041e");
                    b_three.setText("\u0428");
                    b_four.setText("\u041e");
                    b_five.setText("\u0425");
                    b_six.setText("\u0424");
                    b_seven.setText("\u0416");
                    b_eight.setText("\u041a");
                }

            }

        });

    }

    /**
     * The but_* and min_* fields are declared after onCreate, but they are instance state read and
     * written by every handler created inside it. Their values are explained where onCreate first
     * sets them.
     */
    int but_one;

    int but_two;

    int but_three;

    int but_four;

    int but_five;

    int but_six;

    int but_seven;

    int but_eight;

    int min_one;

    int min_two;

    int min_three;

    int min_four;

    int min_five;

    /**
     * The interstitial is shown as soon as it finishes loading, which may be at any point while
     * the puzzle is on screen.
     */
    public void onReceiveAd(Ad ad) {
        interstitialAd.show();
    }
    /**
     * The remaining listener callbacks are empty, so a failed load means no ad is shown and the
     * puzzle is unaffected.
     */
    public void onFailedToReceiveAd(Ad ad, AdRequest.ErrorCode error) {}
    public void onPresentScreen(Ad ad) {}
    public void onDismissScreen(Ad ad) {}
    public void onLeaveApplication(Ad ad) {}
}
