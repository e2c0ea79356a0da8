/*
 * A one-screen letter puzzle: eight letter buttons (О, А, Ы, К, О, Б, В, Р) fill six answer slots
 * from left to right, and a check button tests whether the slots hold К, О, Р, О, В, А in that
 * order. Each letter button's click handler puts its letter into the first empty slot, blanks
 * itself, and records in its int field either 0 or a slot-specific marker. The check handler reads
 * only those markers. A correct check unlocks the next-level button, swaps in new images and
 * raises the saved level in shared preferences; a wrong check, or the delete button before
 * solving, puts every field and label back to the start state. An interstitial ad is requested on
 * creation and shown as soon as it arrives.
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
 * The activity itself is the ad listener, so the callbacks at the end receive events for the
 * interstitial created in onCreate.
 */
public class Ru_Four_Eight extends Activity implements AdListener {
    // Letter buttons: 1 while unused, 0 once placed, or a marker value when placed in the right slot
    int but_one;
    int but_two;
    int but_three;
    int but_four;
    int but_five;
    int but_six;
    int but_seven;
    int but_eight;
    // Answer slots: 1 once filled
    int min_one;
    int min_two;
    int min_three;
    int min_four;
    int min_five;
    int min_six;
    /**
     * Set to 1 only by a passing check; it gates the next-level button and makes delete do
     * nothing. Nothing in this activity sets it back to 0 afterwards.
     */
    int finish;
    private InterstitialAd interstitialAd;
    /**
     * Ad unit ID passed to the InterstitialAd constructor.
     */
    private final String MY_PUBLISHER_ID = "ca-app-pub-0000000000000000/0000000000";

    /** Called when the activity is first created. */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ru_four_eight);

        // The listener is set before loadAd so the load result is reported to the callbacks at the
        // end of the class.
        interstitialAd = new InterstitialAd(this, MY_PUBLISHER_ID);
        interstitialAd.setAdListener(this);

        AdRequest adRequest = new AdRequest();
        interstitialAd.loadAd(adRequest);

        // Back to menu
        Button menu_back = (Button) findViewById(R.id.menu_back);
        // Starts the menu activity and finishes this one, so the menu does not return here on
        // back; any placed letters are lost.
        menu_back.setOnClickListener(new Button.OnClickListener() {
            public void onClick(View v){
                Intent intent = new Intent(Ru_Four_Eight.this, Menu.class);
                startActivity(intent);
                Ru_Four_Eight.this.finish();
            }
        });

        // Labels are set in code rather than in the layout, and the same eight letters are written
        // again by the reset paths in check and delete, so changing one letter means changing it
        // in all three places.
        final Button b_one = (Button) findViewById(R.id.b_one);
        b_one.setText("О");
        final Button b_two = (Button) findViewById(R.id.b_two);
        b_two.setText("А");
        final Button b_three = (Button) findViewById(R.id.b_three);
        b_three.setText("Ы");
        final Button b_four = (Button) findViewById(R.id.b_four);
        b_four.setText("К");
        final Button b_five = (Button) findViewById(R.id.b_five);
        b_five.setText("О");
        final Button b_six = (Button) findViewById(R.id.b_six);
        b_six.setText("Б");
        final Button b_seven = (Button) findViewById(R.id.b_seven);
        b_seven.setText("В");
        final Button b_eight = (Button) findViewById(R.id.b_eight);
        b_eight.setText("Р");
        // The six slot buttons get no click listeners; letters can only be removed all at once,
        // through delete or a failed check.
        final Button m_one = (Button) findViewById(R.id.m_one);
        final Button m_two = (Button) findViewById(R.id.m_two);
        final Button m_three = (Button) findViewById(R.id.m_three);
        final Button m_four = (Button) findViewById(R.id.m_four);
        final Button m_five = (Button) findViewById(R.id.m_five);
        final Button m_six = (Button) findViewById(R.id.m_six);

        // Start state: every letter available (1) and every slot empty (0). The same assignments
        // are repeated in the check and delete resets.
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

        // Every letter handler follows the same pattern: if its letter is still unused, walk the
        // slots in order and take the first with min_* equal to 0, so letters always fill from
        // left to right. If all six slots are full, the click changes nothing and the letter stays
        // available.
        b_one.setOnClickListener(new Button.OnClickListener() {
            public void onClick(View v){
                // Any value other than 1 (0 or a marker) means this letter is already placed, so a
                // second press is ignored.
                if (but_one == 1){
                    if (min_one == 0){
                        min_one = 1;
                        but_one = 0;
                        m_one.setText("О");
                        b_one.setText("");
                    } else if (min_two == 0) {
                        min_two = 1;
                        // Slots two and four both expect an О, so either О button placed there
                        // gets marker 20. The check requires both but_one and but_five to be 20,
                        // so the two О buttons must end up in exactly slots two and four.
                        but_one = 20;
                        m_two.setText("О");
                        b_one.setText("");
                    } else if (min_three == 0) {
                        min_three = 1;
                        but_one = 0;
                        m_three.setText("О");
                        b_one.setText("");
                    } else if (min_four == 0) {
                        min_four = 1;
                        but_one = 20;
                        m_four.setText("О");
                        b_one.setText("");
                    } else if (min_five == 0) {
                        min_five = 1;
                        but_one = 0;
                        m_five.setText("О");
                        b_one.setText("");
                    } else if (min_six == 0) {
                        min_six = 1;
                        but_one = 0;
                        m_six.setText("О");
                        b_one.setText("");
                    }
                }
            }
        });

        b_two.setOnClickListener(new Button.OnClickListener() {
            public void onClick(View v){
                if (but_two == 1){
                    if (min_one == 0){
                        min_one = 1;
                        but_two = 0;
                        m_one.setText("А");
                        b_two.setText("");
                    } else if (min_two == 0) {
                        min_two = 1;
                        but_two = 0;
                        m_two.setText("А");
                        b_two.setText("");
                    } else if (min_three == 0) {
                        min_three = 1;
                        but_two = 0;
                        m_three.setText("А");
                        b_two.setText("");
                    } else if (min_four == 0) {
                        min_four = 1;
                        but_two = 0;
                        m_four.setText("А");
                        b_two.setText("");
                    } else if (min_five == 0) {
                        min_five = 1;
                        but_two = 0;
                        m_five.setText("А");
                        b_two.setText("");
                    } else if (min_six == 0) {
                        min_six = 1;
                        // 60 marks А in the sixth slot; in any other slot А gets 0 and the check
                        // fails.
                        but_two = 60;
                        m_six.setText("А");
                        b_two.setText("");
                    }
                }
            }
        });

        // Ы is not part of the answer, so every branch stores 0. Placing it takes up a slot that
        // one of the six needed letters must occupy, so the check then fails.
        b_three.setOnClickListener(new Button.OnClickListener() {
            public void onClick(View v){
                if (but_three == 1){
                    if (min_one == 0){
                        min_one = 1;
                        but_three = 0;
                        m_one.setText("Ы");
                        b_three.setText("");
                    } else if (min_two == 0) {
                        min_two = 1;
                        but_three = 0;
                        m_two.setText("Ы");
                        b_three.setText("");
                    } else if (min_three == 0) {
                        min_three = 1;
                        but_three = 0;
                        m_three.setText("Ы");
                        b_three.setText("");
                    } else if (min_four == 0) {
                        min_four = 1;
                        but_three = 0;
                        m_four.setText("Ы");
                        b_three.setText("");
                    } else if (min_five == 0) {
                        min_five = 1;
                        but_three = 0;
                        m_five.setText("Ы");
                        b_three.setText("");
                    } else if (min_six == 0) {
                        min_six = 1;
                        but_three = 0;
                        m_six.setText("Ы");
                        b_three.setText("");
                    }
                }
            }
        });

        b_four.setOnClickListener(new Button.OnClickListener() {
            public void onClick(View v){
                if (but_four == 1){
                    if (min_one == 0){
                        min_one = 1;
                        // 10 marks К in the first slot, the one test that can set match to 1 in
                        // the check handler.
                        but_four = 10;
                        m_one.setText("К");
                        b_four.setText("");
                    } else if (min_two == 0) {
                        min_two = 1;
                        but_four = 0;
                        m_two.setText("К");
                        b_four.setText("");
                    } else if (min_three == 0) {
                        min_three = 1;
                        but_four = 0;
                        m_three.setText("К");
                        b_four.setText("");
                    } else if (min_four == 0) {
                        min_four = 1;
                        but_four = 0;
                        m_four.setText("К");
                        b_four.setText("");
                    } else if (min_five == 0) {
                        min_five = 1;
                        but_four = 0;
                        m_five.setText("К");
                        b_four.setText("");
                    } else if (min_six == 0) {
                        min_six = 1;
                        but_four = 0;
                        m_six.setText("К");
                        b_four.setText("");
                    }
                }
            }
        });

        b_five.setOnClickListener(new Button.OnClickListener() {
            public void onClick(View v){
                if (but_five == 1){
                    if (min_one == 0){
                        min_one = 1;
                        but_five = 0;
                        m_one.setText("О");
                        b_five.setText("");
                    } else if (min_two == 0) {
                        min_two = 1;
                        // Same markers as the other О button: 20 for slots two and four, 0
                        // elsewhere.
                        but_five = 20;
                        m_two.setText("О");
                        b_five.setText("");
                    } else if (min_three == 0) {
                        min_three = 1;
                        but_five = 0;
                        m_three.setText("О");
                        b_five.setText("");
                    } else if (min_four == 0) {
                        min_four = 1;
                        but_five = 20;
                        m_four.setText("О");
                        b_five.setText("");
                    } else if (min_five == 0) {
                        min_five = 1;
                        but_five = 0;
                        m_five.setText("О");
                        b_five.setText("");
                    } else if (min_six == 0) {
                        min_six = 1;
                        but_five = 0;
                        m_six.setText("О");
                        b_five.setText("");
                    }
                }
            }
        });

        // Б is not part of the answer either and never receives a marker.
        b_six.setOnClickListener(new Button.OnClickListener() {
            public void onClick(View v){
                if (but_six == 1){
                    if (min_one == 0){
                        min_one = 1;
                        but_six = 0;
                        m_one.setText("Б");
                        b_six.setText("");
                    } else if (min_two == 0) {
                        min_two = 1;
                        but_six = 0;
                        m_two.setText("Б");
                        b_six.setText("");
                    } else if (min_three == 0) {
                        min_three = 1;
                        but_six = 0;
                        m_three.setText("Б");
                        b_six.setText("");
                    } else if (min_four == 0) {
                        min_four = 1;
                        but_six = 0;
                        m_four.setText("Б");
                        b_six.setText("");
                    } else if (min_five == 0) {
                        min_five = 1;
                        but_six = 0;
                        m_five.setText("Б");
                        b_six.setText("");
                    } else if (min_six == 0) {
                        min_six = 1;
                        but_six = 0;
                        m_six.setText("Б");
                        b_six.setText("");
                    }
                }
            }
        });

        b_seven.setOnClickListener(new Button.OnClickListener() {
            public void onClick(View v){
                if (but_seven == 1){
                    if (min_one == 0){
                        min_one = 1;
                        but_seven = 0;
                        m_one.setText("В");
                        b_seven.setText("");
                    } else if (min_two == 0) {
                        min_two = 1;
                        but_seven = 0;
                        m_two.setText("В");
                        b_seven.setText("");
                    } else if (min_three == 0) {
                        min_three = 1;
                        but_seven = 0;
                        m_three.setText("В");
                        b_seven.setText("");
                    } else if (min_four == 0) {
                        min_four = 1;
                        but_seven = 0;
                        m_four.setText("В");
                        b_seven.setText("");
                    } else if (min_five == 0) {
                        min_five = 1;
                        // 50 marks В in the fifth slot.
                        but_seven = 50;
                        m_five.setText("В");
                        b_seven.setText("");
                    } else if (min_six == 0) {
                        min_six = 1;
                        but_seven = 0;
                        m_six.setText("В");
                        b_seven.setText("");
                    }
                }
            }
        });

        b_eight.setOnClickListener(new Button.OnClickListener() {
            public void onClick(View v){
                if (but_eight == 1){
                    if (min_one == 0){
                        min_one = 1;
                        but_eight = 0;
                        m_one.setText("Р");
                        b_eight.setText("");
                    } else if (min_two == 0) {
                        min_two = 1;
                        but_eight = 0;
                        m_two.setText("Р");
                        b_eight.setText("");
                    } else if (min_three == 0) {
                        min_three = 1;
                        // 30 marks Р in the third slot.
                        but_eight = 30;
                        m_three.setText("Р");
                        b_eight.setText("");
                    } else if (min_four == 0) {
                        min_four = 1;
                        but_eight = 0;
                        m_four.setText("Р");
                        b_eight.setText("");
                    } else if (min_five == 0) {
                        min_five = 1;
                        but_eight = 0;
                        m_five.setText("Р");
                        b_eight.setText("");
                    } else if (min_six == 0) {
                        min_six = 1;
                        but_eight = 0;
                        m_six.setText("Р");
                        b_eight.setText("");
                    }
                }
            }
        });

        // Next Level
        Button menu_nextno = (Button) findViewById(R.id.menu_nextno);
        // Does nothing until a check has passed and set finish to 1; after that it opens the next
        // level and finishes this activity.
        menu_nextno.setOnClickListener(new Button.OnClickListener() {
            public void onClick(View v){
                if (finish == 1){
                    Intent intent = new Intent(Ru_Four_Eight.this, Ru_Four_Nine.class);
                    startActivity(intent);
                    Ru_Four_Eight.this.finish();
                }
            }
        });

        // Push 'Check' Button
        Button check = (Button) findViewById(R.id.check);
        check.setOnClickListener(new Button.OnClickListener() {
            public void onClick(View v){
                // match starts at 0 and becomes 1 only if К is in slot one; each following line
                // ANDs in one more 0/1 test, so any single false test leaves match at 0. Example:
                // with К, О, Р, О, В, А placed, the result is 1&1&1&1&1&1 = 1; swapping В and А
                // leaves but_seven at 0, so match becomes 0.
                int match = 0;
                if (but_four == 10){
                    match = 1;
                }
                match = match & (but_one == 20 ? 1 : 0);
                match = match & (but_eight == 30 ? 1 : 0);
                match = match & (but_five == 20 ? 1 : 0);
                match = match & (but_seven == 50 ? 1 : 0);
                // The last test is folded into the condition instead of assigned to match; the
                // result is the same AND of all six markers.
                if ((match & (but_two == 60 ? 1 : 0)) != 0){
                    // Swaps the backgrounds of the next-level button and the picture button to new
                    // drawables.
                    Button menu_nextno = (Button)findViewById(R.id.menu_nextno);
                    menu_nextno.setBackgroundResource(R.drawable.imenu_next);
                    final Button one_img = (Button) findViewById(R.id.one_img);
                    one_img.setBackgroundResource(R.drawable.four_cowok);
                    // Setting finish here is what enables the next-level listener and disables
                    // delete.
                    finish = 1;
                    // Open Next Level
                    SharedPreferences sharedPref = getSharedPreferences("Save", MODE_PRIVATE);
                    int level = sharedPref.getInt("Level", 1);
                    // Writes 39 when the stored level is 39 or lower, so a higher stored value is
                    // never lowered. For example, a stored 12 becomes 39 and a stored 45 stays 45.
                    // commit writes synchronously on the UI thread.
                    if (level <= 39) {
                        SharedPreferences.Editor ed = sharedPref.edit();
                        level = 39;
                        ed.putInt("Level", level);
                        ed.commit();
                    }
                }else {
                    // A wrong answer clears the board: every letter becomes available again, every
                    // slot empty, and the labels are restored to match. The state fields and the
                    // labels must be reset together. Otherwise a blank button would still place a
                    // letter when clicked, or a letter shown on a button would not respond.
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
                    b_one.setText("О");
                    b_two.setText("А");
                    b_three.setText("Ы");
                    b_four.setText("К");
                    b_five.setText("О");
                    b_six.setText("Б");
                    b_seven.setText("В");
                    b_eight.setText("Р");
                }
            }
        });

        // Push 'delete' Button
        Button delete = (Button) findViewById(R.id.delete);
        // Clears the board like a failed check, but only before the puzzle is solved, so the
        // finished answer and the markers read by a repeated check stay in place.
        delete.setOnClickListener(new Button.OnClickListener() {
            public void onClick(View v){
                // After a pass, finish is 1, and this guard turns delete into a no-op.
                if (finish != 1){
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
                    b_one.setText("О");
                    b_two.setText("А");
                    b_three.setText("Ы");
                    b_four.setText("К");
                    b_five.setText("О");
                    b_six.setText("Б");
                    b_seven.setText("В");
                    b_eight.setText("Р");
                }
            }
        });

    } // Method onCreate end

    /**
     * The other ad callbacks are empty; if loading fails, no ad is shown and the puzzle is
     * unaffected.
     */
    @Override
    public void onDismissScreen(Ad arg0) {
    }

    @Override
    public void onFailedToReceiveAd(Ad arg0, AdRequest.ErrorCode arg1) {
    }

    @Override
    public void onLeaveApplication(Ad arg0) {
    }

    @Override
    public void onPresentScreen(Ad arg0) {
    }
    @Override
    public void onReceiveAd(Ad ad) {
        // Shows the interstitial as soon as loading completes, which can happen while the player
        // is mid-puzzle; none of the puzzle's state fields are touched.
        interstitialAd.show();
    }

} // Class end
