/*
 * Runs one letter-ordering puzzle screen: eight source buttons hold the letters L, L, U, R, M, B,
 * E, A, and tapping one moves its letter into the first empty slot among eight target buttons.
 * Each source button's int field records whether it is still available, placed in a wrong slot, or
 * placed in the one slot that earns its marker value. The check button compares every field with
 * its marker and either marks the level solved and saves progress to shared preferences, or clears
 * the board. The next button is gated on that solved flag, the delete button clears the board
 * until it is solved, and an interstitial ad is requested on creation and shown as soon as it
 * loads.
 */
package ru.weldaro.app;

import android.app.Activity;
import android.content.Context;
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
 * Implements AdListener itself so that the ad callbacks at the end of the class receive the events
 * of the interstitial created in onCreate; every other behaviour lives in anonymous click
 * listeners that share the int fields below.
 */
public class One_Ten extends Activity implements AdListener {
    /**
     * State of each source button: 1 means its letter is still available, 0 means it was placed in
     * a slot other than its target, and a marker value (10, 20, 30, 40, 50, 60, 80) means it sits
     * in its target slot; only the value 1 lets a tap act on the button.
     */
    int but_two, but_three, but_four, but_five, but_six, but_seven,but_eight,but_one;
    /**
     * Occupancy of the eight target slots, 0 for empty and 1 for filled; the tap handlers scan
     * them in order one to eight to find where a letter lands.
     */
    int min_two, min_three, min_four, min_five, min_six, min_seven,min_eight,min_one;
    /**
     * Set to 1 only after a successful check; it enables the next button and disables the delete
     * button, and nothing in this class sets it back to 0.
     */
    int finish ;
    /**
     * Shared between onCreate, which loads the ad, and onReceiveAd, which shows it.
     */
    private InterstitialAd interstitialAd;
    private final String MY_PUBLISHER_ID = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.one_ten);
        // Create the interstitial.
        interstitialAd = new InterstitialAd(this, MY_PUBLISHER_ID);
        // The listener is attached before loadAd so that the load result is delivered to this
        // activity's callbacks.
        interstitialAd.setAdListener(this);
        // Initiate a general request.
        AdRequest adRequest = new AdRequest();
        // Load the interstitial.
        interstitialAd.loadAd(adRequest);
        // Returns to the Menu activity and finishes this one, so the puzzle is not kept on the
        // back stack and its progress is lost.
        Button menu_back = (Button)findViewById(R.id.menu_back);
        menu_back.setOnClickListener(new OnClickListener() {
        public void onClick(View v){
                Intent intent = new Intent(One_Ten.this, Menu.class);
                startActivity(intent);
                finish();
        }
        });
        // Source button labels; the same letters are written again by both reset paths in the
        // check and delete handlers, so a change to one letter has to be made in all three places.
        final Button b_one = (Button)findViewById(R.id.b_one);
        b_one.setText("L");
        final Button b_two = (Button)findViewById(R.id.b_two);
        b_two.setText("L");
        final Button b_three = (Button)findViewById(R.id.b_three);
        b_three.setText("U");
        final Button b_four = (Button)findViewById(R.id.b_four);
        b_four.setText("R");
        final Button b_five = (Button)findViewById(R.id.b_five);
        b_five.setText("M");
        final Button b_six = (Button)findViewById(R.id.b_six);
        b_six.setText("B");
        final Button b_seven = (Button)findViewById(R.id.b_seven);
        b_seven.setText("E");
        final Button b_eight = (Button)findViewById(R.id.b_eight);
        b_eight.setText("A");
        // Target slots keep whatever text the layout gives them until a letter is placed or a
        // reset sets them to the empty string.
        final Button m_one = (Button)findViewById(R.id.m_one);
        final Button m_two = (Button)findViewById(R.id.m_two);
        final Button m_three = (Button)findViewById(R.id.m_three);
        final Button m_four = (Button)findViewById(R.id.m_four);
        final Button m_five = (Button)findViewById(R.id.m_five);
        final Button m_six = (Button)findViewById(R.id.m_six);
        final Button m_seven = (Button)findViewById(R.id.m_seven);
        final Button m_eight = (Button)findViewById(R.id.m_eight);
        // Starting state: every letter available, every slot empty, puzzle unsolved; both reset
        // paths restore exactly these values.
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
        min_seven = 0;
        min_eight = 0;
        // Tap handler shape shared by all eight source buttons: if the button is still available,
        // its letter goes into the lowest-numbered empty slot, that slot is marked filled, and the
        // button's state becomes 0 or, if the slot is its target, its marker. Example: with slots
        // one to five filled, tapping this button fills slot six and sets but_one to 60.
        b_one.setOnClickListener(new OnClickListener() {
            public void onClick(View v){
                // A button already placed has a state other than 1, so further taps are ignored
                // until a reset; if all eight slots are full, no branch matches and the tap
                // changes nothing, leaving the button available.
                if (but_one == 1){
                    if (min_one == 0){
                        min_one = 1;
                        but_one = 0;
                        m_one.setText("L");
                        b_one.setText("");
                    }
                    else if (min_two==0){
                        min_two = 1;
                        but_one = 0;
                        m_two.setText("L");
                        b_one.setText("");
                    }
                    else if (min_three==0){
                        min_three = 1;
                        but_one = 0;
                        m_three.setText("L");
                        b_one.setText("");
                    }
                    else if (min_four==0){
                        min_four = 1;
                        but_one = 0;
                        m_four.setText("L");
                        b_one.setText("");
                    }
                    else if (min_five==0){
                        min_five = 1;
                        but_one = 0;
                        m_five.setText("L");
                        b_one.setText("");
                    }
                    else if (min_six==0){
                        min_six = 1;
                        // Slot six is a target for this L, so it records the marker 60 instead of
                        // 0.
                        but_one = 60;
                        m_six.setText("L");
                        b_one.setText("");
                    }
                    else if (min_seven==0){
                        min_seven = 1;
                        // Slot seven also gives 60, so either L button can occupy either of the
                        // two L positions and the check still passes.
                        but_one = 60;
                        m_seven.setText("L");
                        b_one.setText("");
                    }
                    else if (min_eight==0){
                        min_eight = 1;
                        but_one = 0;
                        m_eight.setText("L");
                        b_one.setText("");
                    }
                }
            }
        });
        // Same cascade as the first L button, with the same marker 60 for slots six and seven, so
        // the two L buttons are interchangeable.
        b_two.setOnClickListener(new OnClickListener() {
            public void onClick(View v){
                if (but_two == 1){
                    if (min_one == 0){
                        min_one = 1;
                        but_two = 0;
                        m_one.setText("L");
                        b_two.setText("");
                    }
                    else if (min_two==0){
                        min_two = 1;
                        but_two = 0;
                        m_two.setText("L");
                        b_two.setText("");
                    }
                    else if (min_three==0){
                        min_three = 1;
                        but_two = 0;
                        m_three.setText("L");
                        b_two.setText("");
                    }
                    else if (min_four==0){
                        min_four = 1;
                        but_two = 0;
                        m_four.setText("L");
                        b_two.setText("");
                    }
                    else if (min_five==0){
                        min_five = 1;
                        but_two = 0;
                        m_five.setText("L");
                        b_two.setText("");
                    }
                    else if (min_six==0){
                        min_six = 1;
                        but_two = 60;
                        m_six.setText("L");
                        b_two.setText("");
                    }
                    else if (min_seven==0){
                        min_seven = 1;
                        but_two = 60;
                        m_seven.setText("L");
                        b_two.setText("");
                    }
                    else if (min_eight==0){
                        min_eight = 1;
                        but_two = 0;
                        m_eight.setText("L");
                        b_two.setText("");
                    }
                }
            }
        });
        // Handler for the U button, whose target is slot one.
        b_three.setOnClickListener(new OnClickListener() {
            public void onClick(View v){
                if (but_three == 1){
                    if (min_one == 0){
                        min_one = 1;
                        // Only a U landing in slot one gets the marker 10; since slots fill in
                        // order, this happens only if U is the first letter tapped after a reset.
                        but_three = 10;
                        m_one.setText("U");
                        b_three.setText("");
                    }
                    else if (min_two==0){
                        min_two = 1;
                        but_three = 0;
                        m_two.setText("U");
                        b_three.setText("");
                    }
                    else if (min_three==0){
                        min_three = 1;
                        but_three = 0;
                        m_three.setText("U");
                        b_three.setText("");
                    }
                    else if (min_four==0){
                        min_four = 1;
                        but_three = 0;
                        m_four.setText("U");
                        b_three.setText("");
                    }
                    else if (min_five==0){
                        min_five = 1;
                        but_three = 0;
                        m_five.setText("U");
                        b_three.setText("");
                    }
                    else if (min_six==0){
                        min_six = 1;
                        but_three = 0;
                        m_six.setText("U");
                        b_three.setText("");
                    }
                    else if (min_seven==0){
                        min_seven = 1;
                        but_three = 0;
                        m_seven.setText("U");
                        b_three.setText("");
                    }
                    else if (min_eight==0){
                        min_eight = 1;
                        but_three = 0;
                        m_eight.setText("U");
                        b_three.setText("");
                    }
                }
            }
        });
        // Handler for the R button, whose target is slot four.
        b_four.setOnClickListener(new OnClickListener() {
            public void onClick(View v){
                if (but_four == 1){
                    if (min_one == 0){
                        min_one = 1;
                        but_four = 0;
                        m_one.setText("R");
                        b_four.setText("");
                    }
                    else if (min_two==0){
                        min_two = 1;
                        but_four = 0;
                        m_two.setText("R");
                        b_four.setText("");
                    }
                    else if (min_three==0){
                        min_three = 1;
                        but_four = 0;
                        m_three.setText("R");
                        b_four.setText("");
                    }
                    else if (min_four==0){
                        min_four = 1;
                        // R earns its marker 40 only when it fills slot four, that is, when it is
                        // the fourth letter placed.
                        but_four = 40;
                        m_four.setText("R");
                        b_four.setText("");
                    }
                    else if (min_five==0){
                        min_five = 1;
                        but_four = 0;
                        m_five.setText("R");
                        b_four.setText("");
                    }
                    else if (min_six==0){
                        min_six = 1;
                        but_four = 0;
                        m_six.setText("R");
                        b_four.setText("");
                    }
                    else if (min_seven==0){
                        min_seven = 1;
                        but_four = 0;
                        m_seven.setText("R");
                        b_four.setText("");
                    }
                    else if (min_eight==0){
                        min_eight = 1;
                        but_four = 0;
                        m_eight.setText("R");
                        b_four.setText("");
                    }
                }
            }
        });
        // Handler for the M button, whose target is slot two.
        b_five.setOnClickListener(new OnClickListener() {
            public void onClick(View v){
                if (but_five == 1){
                    if (min_one == 0){
                        min_one = 1;
                        but_five = 0;
                        m_one.setText("M");
                        b_five.setText("");
                    }
                    else if (min_two==0){
                        min_two = 1;
                        // M earns marker 20 only as the second letter placed.
                        but_five = 20;
                        m_two.setText("M");
                        b_five.setText("");
                    }
                    else if (min_three==0){
                        min_three = 1;
                        but_five = 0;
                        m_three.setText("M");
                        b_five.setText("");
                    }
                    else if (min_four==0){
                        min_four = 1;
                        but_five = 0;
                        m_four.setText("M");
                        b_five.setText("");
                    }
                    else if (min_five==0){
                        min_five = 1;
                        but_five = 0;
                        m_five.setText("M");
                        b_five.setText("");
                    }
                    else if (min_six==0){
                        min_six = 1;
                        but_five = 0;
                        m_six.setText("M");
                        b_five.setText("");
                    }
                    else if (min_seven==0){
                        min_seven = 1;
                        but_five = 0;
                        m_seven.setText("M");
                        b_five.setText("");
                    }
                    else if (min_eight==0){
                        min_eight = 1;
                        but_five = 0;
                        m_eight.setText("M");
                        b_five.setText("");
                    }
                }
            }
        });
        // Handler for the B button, whose target is slot three.
        b_six.setOnClickListener(new OnClickListener() {
            public void onClick(View v){
                if (but_six == 1){
                    if (min_one == 0){
                        min_one = 1;
                        but_six = 0;
                        m_one.setText("B");
                        b_six.setText("");
                    }
                    else if (min_two==0){
                        min_two = 1;
                        but_six = 0;
                        m_two.setText("B");
                        b_six.setText("");
                    }
                    else if (min_three==0){
                        min_three = 1;
                        // B earns marker 30 only as the third letter placed.
                        but_six = 30;
                        m_three.setText("B");
                        b_six.setText("");
                    }
                    else if (min_four==0){
                        min_four = 1;
                        but_six = 0;
                        m_four.setText("B");
                        b_six.setText("");
                    }
                    else if (min_five==0){
                        min_five = 1;
                        but_six = 0;
                        m_five.setText("B");
                        b_six.setText("");
                    }
                    else if (min_six==0){
                        min_six = 1;
                        but_six = 0;
                        m_six.setText("B");
                        b_six.setText("");
                    }
                    else if (min_seven==0){
                        min_seven = 1;
                        but_six = 0;
                        m_seven.setText("B");
                        b_six.setText("");
                    }
                    else if (min_eight==0){
                        min_eight = 1;
                        but_six = 0;
                        m_eight.setText("B");
                        b_six.setText("");
                    }
                }
            }
        });
        // Handler for the E button, whose target is slot five.
        b_seven.setOnClickListener(new OnClickListener() {
            public void onClick(View v){
                if (but_seven == 1){
                    if (min_one == 0){
                        min_one = 1;
                        but_seven = 0;
                        m_one.setText("E");
                        b_seven.setText("");
                    }
                    else if (min_two==0){
                        min_two = 1;
                        but_seven = 0;
                        m_two.setText("E");
                        b_seven.setText("");
                    }
                    else if (min_three==0){
                        min_three = 1;
                        but_seven = 0;
                        m_three.setText("E");
                        b_seven.setText("");
                    }
                    else if (min_four==0){
                        min_four = 1;
                        but_seven = 0;
                        m_four.setText("E");
                        b_seven.setText("");
                    }
                    else if (min_five==0){
                        min_five = 1;
                        // E earns marker 50 only as the fifth letter placed.
                        but_seven = 50;
                        m_five.setText("E");
                        b_seven.setText("");
                    }
                    else if (min_six==0){
                        min_six = 1;
                        but_seven = 0;
                        m_six.setText("E");
                        b_seven.setText("");
                    }
                    else if (min_seven==0){
                        min_seven = 1;
                        but_seven = 0;
                        m_seven.setText("E");
                        b_seven.setText("");
                    }
                    else if (min_eight==0){
                        min_eight = 1;
                        but_seven = 0;
                        m_eight.setText("E");
                        b_seven.setText("");
                    }
                }
            }
        });
        // Handler for the A button, whose target is the last slot.
        b_eight.setOnClickListener(new OnClickListener() {
            public void onClick(View v){
                if (but_eight == 1){
                    if (min_one == 0){
                        min_one = 1;
                        but_eight = 0;
                        m_one.setText("A");
                        b_eight.setText("");
                    }
                    else if (min_two==0){
                        min_two = 1;
                        but_eight = 0;
                        m_two.setText("A");
                        b_eight.setText("");
                    }
                    else if (min_three==0){
                        min_three = 1;
                        but_eight = 0;
                        m_three.setText("A");
                        b_eight.setText("");
                    }
                    else if (min_four==0){
                        min_four = 1;
                        but_eight = 0;
                        m_four.setText("A");
                        b_eight.setText("");
                    }
                    else if (min_five==0){
                        min_five = 1;
                        but_eight = 0;
                        m_five.setText("A");
                        b_eight.setText("");
                    }
                    else if (min_six==0){
                        min_six = 1;
                        but_eight = 0;
                        m_six.setText("A");
                        b_eight.setText("");
                    }
                    else if (min_seven==0){
                        min_seven = 1;
                        but_eight = 0;
                        m_seven.setText("A");
                        b_eight.setText("");
                    }
                    else if (min_eight==0){
                        min_eight = 1;
                        // A earns marker 80 only when it fills slot eight, the last slot to be
                        // filled, so it must be the final letter tapped.
                        but_eight = 80;
                        m_eight.setText("A");
                        b_eight.setText("");
                    }
                }
            }
        });
        // Advances to the next tips screen, but only once the check has set finish to 1.
        Button menu_nextno = (Button)findViewById(R.id.menu_nextno);
        menu_nextno.setOnClickListener(new OnClickListener() {
            public void onClick(View v){
                try {
                    // The Second_Tipss flag is written as 1 on every tap, even while the puzzle is
                    // unsolved and no navigation follows.
                    SharedPreferences second_tips = getSharedPreferences("Second_Tips", Context.MODE_PRIVATE);
                    SharedPreferences.Editor ed = second_tips.edit();
                    ed.putInt("Second_Tipss",1);
                    ed.commit();

                    // Before a successful check, finish is 0, so the tap saves the flag and then
                    // does nothing visible.
                    if (finish == 1){
                        Intent intent = new Intent(One_Ten.this, Second_Level_Tips.class);
                        startActivity(intent);
                        finish();
                    }
                }
                catch (Exception e) { e.printStackTrace(); }
            }
        });
        // Evaluates the current arrangement; the result depends only on the but_ fields, not on
        // the slot texts.
        final Button check = (Button)findViewById(R.id.check);
        check.setOnClickListener(new OnClickListener() {
            public void onClick(View v){
                boolean proverka_three, proverka_five, proverka_six, proverka_four, proverka_seven, proverka_one, proverka_two, proverka_eight;
                // Each comparison is true only when that button sits in its own target slot; a
                // button still at 1 or at 0 fails. Read in slot order, the markers give the
                // sequence U, M, B, R, E, L, L, A.
                proverka_three =  (but_three == 10);
                proverka_five = (but_five == 20);
                proverka_six = (but_six == 30);
                proverka_four = (but_four == 40);
                proverka_seven = (but_seven == 50);
                proverka_one = (but_one == 60);
                proverka_two = (but_two == 60);
                proverka_eight = (but_eight == 80);
                // Every one of the eight conditions must hold; with a single letter out of place,
                // or any letter not yet placed, control goes to the reset branch instead.
                if (proverka_three & proverka_five & proverka_six & proverka_four & proverka_seven & proverka_one & proverka_two & proverka_eight){
                    // Swapping the background of the next button and of the picture button is the
                    // only visual sign of success; the slot letters stay as they are.
                    Button menu_nextno = (Button)findViewById(R.id.menu_nextno);
                    menu_nextno.setBackgroundResource(R.drawable.imenu_next);
                    Button one_img = (Button)findViewById(R.id.one_img);
                    one_img.setBackgroundResource(R.drawable.one_umbrellaok);
                    // Unlocks the next button and makes the delete handler a no-op from now on.
                    finish = 1;
                    SharedPreferences preferences = getSharedPreferences("Save", Context.MODE_PRIVATE);
                    int current_level;
                    // Progress is read from the Save preferences, with level 1 assumed when
                    // nothing has been stored yet.
                    current_level = preferences.getInt("Level",1);
                    // Raises the stored level to 11 without lowering it: a stored 4 becomes 11, a
                    // stored 11 is rewritten as 11, and a stored 15 is left untouched.
                    if(current_level <=11){
                        SharedPreferences.Editor ed = preferences.edit();
                        ed.putInt("Level",11);
                        ed.commit();
                    }
                }
                else {
                    // A failed check clears the whole board, restoring the starting field values
                    // and button texts, even when the arrangement was only partly filled.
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
                    min_seven = 0;
                    min_eight = 0;
                    m_one.setText("");
                    m_two.setText("");
                    m_three.setText("");
                    m_four.setText("");
                    m_five.setText("");
                    m_six.setText("");
                    m_seven.setText("");
                    m_eight.setText("");
                    b_one.setText("L");
                    b_two.setText("L");
                    b_three.setText("U");
                    b_four.setText("R");
                    b_five.setText("M");
                    b_six.setText("B");
                    b_seven.setText("E");
                    b_eight.setText("A");
                }
            }
        });
        // Lets the player clear the board by hand and start placing letters again.
        Button delete = (Button)findViewById(R.id.delete);
        delete.setOnClickListener(new OnClickListener() {
            public void onClick(View v){
                // After a successful check, finish is 1 and the tap is ignored, so the solved
                // arrangement cannot be cleared.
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
                    min_seven = 0;
                    min_eight = 0;
                    m_one.setText("");
                    m_two.setText("");
                    m_three.setText("");
                    m_four.setText("");
                    m_five.setText("");
                    m_six.setText("");
                    m_seven.setText("");
                    m_eight.setText("");
                    b_one.setText("L");
                    b_two.setText("L");
                    b_three.setText("U");
                    b_four.setText("R");
                    b_five.setText("M");
                    b_six.setText("B");
                    b_seven.setText("E");
                    b_eight.setText("A");
                }
            }});
    }
@Override
    public void onDismissScreen(Ad arg0) {}
    /**
     * The interstitial is shown as soon as it has loaded, so it can appear over the puzzle at any
     * moment while the activity is open.
     */
    @Override public void onReceiveAd(Ad arg0) {
        interstitialAd.show(); }
    @Override
    public void onFailedToReceiveAd(Ad ad, AdRequest.ErrorCode error) {}
    @Override
    public void onLeaveApplication(Ad arg0) {}
    @Override
    public void onPresentScreen(Ad arg0) {} }
