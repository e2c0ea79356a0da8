/*
 * Runs one level of a letter puzzle: the player taps eight letter buttons to fill six slots in tap
 * order, then presses a check button that passes only when the letters К, У, Р, И, Ц, А sit in
 * slots one to six. Each letter listener records a placement in int fields shared by every
 * listener, and the check and delete listeners reset those fields and the button labels. A correct
 * check sets finish, swaps two backgrounds and stores Level 21 unless a higher level is saved. The
 * next button opens the tips screen only once finish is 1, and the back button returns to the
 * menu. An interstitial ad is requested at creation and shown from the AdListener callback as soon
 * as it arrives.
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
 * Implements AdListener so this activity itself receives the interstitial's callbacks. All puzzle
 * state is kept in instance fields rather than locals, because the anonymous click listeners
 * created in onCreate must read and change the same values.
 */
public class Ru_Two_Ten extends Activity implements AdListener{

    /**
     * Ad unit identifier passed to the InterstitialAd constructor in onCreate.
     */
    private final String MY_PUBLISHER_ID = "ca-app-pub-0000000000000000/0000000000";
    /**
     * Held as a field so that onReceiveAd, which runs after the asynchronous load completes, can
     * call show on the same instance created in onCreate.
     */
    private InterstitialAd interstitialAd;
    /**
     * Builds the whole screen in one pass: inflates the layout, starts the ad load, labels the
     * letter buttons, sets the starting state and wires every click listener. No listener runs
     * until onCreate returns, so they all see the initial field values.
     */
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.ru_two_ten);

        // The listener must be attached before loadAd so that the receive callback is not missed.
        interstitialAd = new InterstitialAd(this, MY_PUBLISHER_ID);
        // Set the AdListener.
        interstitialAd.setAdListener(this);

        AdRequest adRequest = new AdRequest();
        // loadAd returns at once; the ad is displayed later from onReceiveAd, not here.
        interstitialAd.loadAd(adRequest);

        Button menu_back = (Button) findViewById(R.id.menu_back);
        // Opens the menu and finishes this activity, so pressing back from the menu does not
        // return to a half-filled puzzle.
        menu_back.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent intent = new Intent(Ru_Two_Ten.this, Menu.class);
                Ru_Two_Ten.this.startActivity(intent);
                Ru_Two_Ten.this.finish();
            }
        });

        // The labels are set in code rather than the layout, and the check and delete reset blocks
        // write the same letter to the same button; changing a letter here means changing it in
        // both reset blocks and in the matching click listener.
        final Button b_one = (Button) findViewById(R.id.b_one);
        b_one.setText("А");

        final Button b_two = (Button) findViewById(R.id.b_two);
        b_two.setText("И");

        final Button b_three = (Button) findViewById(R.id.b_three);
        b_three.setText("П");

        final Button b_four = (Button) findViewById(R.id.b_four);
        b_four.setText("Л");

        final Button b_five = (Button) findViewById(R.id.b_five);
        b_five.setText("У");

        final Button b_six = (Button) findViewById(R.id.b_six);
        b_six.setText("К");

        final Button b_seven = (Button) findViewById(R.id.b_seven);
        b_seven.setText("Р");

        final Button b_eight = (Button) findViewById(R.id.b_eight);
        b_eight.setText("Ц");

        // The six answer slots, filled strictly left to right: each letter listener picks the
        // first slot whose min field is still 0.
        final Button m_one = (Button) findViewById(R.id.m_one);
        final Button m_two = (Button) findViewById(R.id.m_two);
        final Button m_three = (Button) findViewById(R.id.m_three);
        final Button m_four = (Button) findViewById(R.id.m_four);
        final Button m_five = (Button) findViewById(R.id.m_five);
        final Button m_six = (Button) findViewById(R.id.m_six);

        // Starting state: a but field of 1 means that letter is still available, 0 means it was
        // used in a slot that gives no credit, and 10 to 60 mean it was used in its one correct
        // slot. A min field of 0 means the slot is empty and 1 means filled. finish 0 means the
        // level is not yet solved.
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
        // Each letter listener has the same shape: if the letter is still available it goes into
        // the first empty slot, that slot is marked filled, the letter button is blanked, and the
        // but field leaves 1 so further taps are ignored. When all six slots are already full no
        // branch matches, so the letter stays available and nothing changes.
        b_one.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (but_one == 1){
                    if (min_one == 0){
                        min_one = 1;
                        but_one = 0;
                        m_one.setText("А");
                        b_one.setText("");
                    }
                    else if (min_two == 0){
                        min_two = 1;
                        but_one = 0;
                        m_two.setText("А");
                        b_one.setText("");
                    }
                    else if (min_three == 0){
                        min_three = 1;
                        but_one = 0;
                        m_three.setText("А");
                        b_one.setText("");
                    }
                    else if (min_four == 0){
                        min_four = 1;
                        but_one = 0;
                        m_four.setText("А");
                        b_one.setText("");
                    }
                    else if (min_five == 0){
                        min_five = 1;
                        but_one = 0;
                        m_five.setText("А");
                        b_one.setText("");
                    }
                    else if (min_six == 0){
                        min_six = 1;
                        but_one = 60;
                        m_six.setText("А");
                        b_one.setText("");
                    }
                }
            }
        });
        // Same placement logic as the А listener; И earns credit only in the fourth slot.
        b_two.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (but_two == 1){
                    if (min_one == 0){
                        min_one = 1;
                        but_two = 0;
                        m_one.setText("И");
                        b_two.setText("");
                    }
                    else if (min_two == 0){
                        min_two = 1;
                        but_two = 0;
                        m_two.setText("И");
                        b_two.setText("");
                    }
                    else if (min_three == 0){
                        min_three = 1;
                        but_two = 0;
                        m_three.setText("И");
                        b_two.setText("");
                    }
                    else if (min_four == 0){
                        min_four = 1;
                        // Marker 40 is the value the check expects for И in the fourth slot.
                        but_two = 40;
                        m_four.setText("И");
                        b_two.setText("");
                    }
                    else if (min_five == 0){
                        min_five = 1;
                        but_two = 0;
                        m_five.setText("И");
                        b_two.setText("");
                    }
                    else if (min_six == 0){
                        min_six = 1;
                        but_two = 0;
                        m_six.setText("И");
                        b_two.setText("");
                    }
                }
            }
        });
        // П never receives a marker in any slot, so it is a decoy. Placing it in slot k denies
        // that slot to its correct letter, which then cannot get its marker, so any answer using П
        // fails the check.
        b_three.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (but_three == 1){
                    if (min_one == 0){
                        min_one = 1;
                        but_three = 0;
                        m_one.setText("П");
                        b_three.setText("");
                    }
                    else if (min_two == 0){
                        min_two = 1;
                        but_three = 0;
                        m_two.setText("П");
                        b_three.setText("");
                    }
                    else if (min_three == 0){
                        min_three = 1;
                        but_three = 0;
                        m_three.setText("П");
                        b_three.setText("");
                    }
                    else if (min_four == 0){
                        min_four = 1;
                        but_three = 0;
                        m_four.setText("П");
                        b_three.setText("");
                    }
                    else if (min_five == 0){
                        min_five = 1;
                        but_three = 0;
                        m_five.setText("П");
                        b_three.setText("");
                    }
                    else if (min_six == 0){
                        min_six = 1;
                        but_three = 0;
                        m_six.setText("П");
                        b_three.setText("");
                    }
                }
            }
        });
        // Л is a second decoy with no marker in any slot; using it always makes the check fail,
        // for the same reason as П.
        b_four.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (but_four == 1){
                    if (min_one == 0){
                        min_one = 1;
                        but_four = 0;
                        m_one.setText("Л");
                        b_four.setText("");
                    }
                    else if (min_two == 0){
                        min_two = 1;
                        but_four = 0;
                        m_two.setText("Л");
                        b_four.setText("");
                    }
                    else if (min_three == 0){
                        min_three = 1;
                        but_four = 0;
                        m_three.setText("Л");
                        b_four.setText("");
                    }
                    else if (min_four == 0){
                        min_four = 1;
                        but_four = 0;
                        m_four.setText("Л");
                        b_four.setText("");
                    }
                    else if (min_five == 0){
                        min_five = 1;
                        but_four = 0;
                        m_five.setText("Л");
                        b_four.setText("");
                    }
                    else if (min_six == 0){
                        min_six = 1;
                        but_four = 0;
                        m_six.setText("Л");
                        b_four.setText("");
                    }
                }
            }
        });
        // У earns credit only when it lands in the second slot.
        b_five.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (but_five == 1){
                    if (min_one == 0){
                        min_one = 1;
                        but_five = 0;
                        m_one.setText("У");
                        b_five.setText("");
                    }
                    else if (min_two == 0){
                        min_two = 1;
                        // Marker 20 is the value the check expects for У in the second slot.
                        but_five = 20;
                        m_two.setText("У");
                        b_five.setText("");
                    }
                    else if (min_three == 0){
                        min_three = 1;
                        but_five = 0;
                        m_three.setText("У");
                        b_five.setText("");
                    }
                    else if (min_four == 0){
                        min_four = 1;
                        but_five = 0;
                        m_four.setText("У");
                        b_five.setText("");
                    }
                    else if (min_five == 0){
                        min_five = 1;
                        but_five = 0;
                        m_five.setText("У");
                        b_five.setText("");
                    }
                    else if (min_six == 0){
                        min_six = 1;
                        but_five = 0;
                        m_six.setText("У");
                        b_five.setText("");
                    }
                }
            }
        });
        // К earns credit only when it is the first letter placed.
        b_six.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (but_six == 1){
                    if (min_one == 0){
                        min_one = 1;
                        // Marker 10 is the value the check expects for К in the first slot.
                        but_six = 10;
                        m_one.setText("К");
                        b_six.setText("");
                    }
                    else if (min_two == 0){
                        min_two = 1;
                        but_six = 0;
                        m_two.setText("К");
                        b_six.setText("");
                    }
                    else if (min_three == 0){
                        min_three = 1;
                        but_six = 0;
                        m_three.setText("К");
                        b_six.setText("");
                    }
                    else if (min_four == 0){
                        min_four = 1;
                        but_six = 0;
                        m_four.setText("К");
                        b_six.setText("");
                    }
                    else if (min_five == 0){
                        min_five = 1;
                        but_six = 0;
                        m_five.setText("К");
                        b_six.setText("");
                    }
                    else if (min_six == 0){
                        min_six = 1;
                        but_six = 0;
                        m_six.setText("К");
                        b_six.setText("");
                    }
                }
            }
        });
        // Р earns credit only when it lands in the third slot.
        b_seven.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (but_seven == 1){
                    if (min_one == 0){
                        min_one = 1;
                        but_seven = 0;
                        m_one.setText("Р");
                        b_seven.setText("");
                    }
                    else if (min_two == 0){
                        min_two = 1;
                        but_seven = 0;
                        m_two.setText("Р");
                        b_seven.setText("");
                    }
                    else if (min_three == 0){
                        min_three = 1;
                        // Marker 30 is the value the check expects for Р in the third slot.
                        but_seven = 30;
                        m_three.setText("Р");
                        b_seven.setText("");
                    }
                    else if (min_four == 0){
                        min_four = 1;
                        but_seven = 0;
                        m_four.setText("Р");
                        b_seven.setText("");
                    }
                    else if (min_five == 0){
                        min_five = 1;
                        but_seven = 0;
                        m_five.setText("Р");
                        b_seven.setText("");
                    }
                    else if (min_six == 0){
                        min_six = 1;
                        but_seven = 0;
                        m_six.setText("Р");
                        b_seven.setText("");
                    }
                }
            }
        });
        // Ц earns credit only when it lands in the fifth slot.
        b_eight.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (but_eight == 1){
                    if (min_one == 0){
                        min_one = 1;
                        but_eight = 0;
                        m_one.setText("Ц");
                        b_eight.setText("");
                    }
                    else if (min_two == 0){
                        min_two = 1;
                        but_eight = 0;
                        m_two.setText("Ц");
                        b_eight.setText("");
                    }
                    else if (min_three == 0){
                        min_three = 1;
                        but_eight = 0;
                        m_three.setText("Ц");
                        b_eight.setText("");
                    }
                    else if (min_four == 0){
                        min_four = 1;
                        but_eight = 0;
                        m_four.setText("Ц");
                        b_eight.setText("");
                    }
                    else if (min_five == 0){
                        min_five = 1;
                        // Marker 50 is the value the check expects for Ц in the fifth slot.
                        but_eight = 50;
                        m_five.setText("Ц");
                        b_eight.setText("");
                    }
                    else if (min_six == 0){
                        min_six = 1;
                        but_eight = 0;
                        m_six.setText("Ц");
                        b_eight.setText("");
                    }
                }
            }
        });

        // Next button: it is always clickable, but it only navigates after a successful check.
        Button menu_nextno = (Button) findViewById(R.id.menu_nextno);
        menu_nextno.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                try {
                    // The Three_Tipss flag is written as 1 on every press, before finish is
                    // tested, so pressing next on an unsolved puzzle still stores it.
                    SharedPreferences three_tips = getSharedPreferences("Three_Tips", MODE_PRIVATE);
                    SharedPreferences.Editor ed = three_tips.edit();
                    ed.putInt("Three_Tipss", 1);
                    ed.commit();

                    // finish is the int field; Ru_Two_Ten.this.finish() below is the Activity
                    // method, and Java keeps the two names apart because one is a field and the
                    // other a method.
                    if (finish == 1){
                        Intent intent = new Intent(Ru_Two_Ten.this, Ru_Three_Level_Tips.class);
                        Ru_Two_Ten.this.startActivity(intent);
                        Ru_Two_Ten.this.finish();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        // Check button: either accepts the six placements or clears the board so the player can
        // start over.
        Button check = (Button) findViewById(R.id.check);
        check.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Passes only if all six letters carry their markers, which requires all six slots
                // filled in the one correct order. Using & instead of && evaluates every
                // comparison, but the boolean result is the same. Example: tapping К, У, Р, И, А,
                // Ц leaves but_eight 0 and but_one 0, so the else branch resets the board.
                if (but_six == 10 & but_five == 20 & but_seven == 30 & but_two == 40 & but_eight == 50 & but_one == 60){
                    Button menu_nextno = (Button) findViewById(R.id.menu_nextno);
                    menu_nextno.setBackgroundResource(R.drawable.imenu_next);
                    // Swaps the picture to the solved image as visible feedback; the next button's
                    // background change above likewise signals that next now works.
                    Button one_img = (Button) findViewById(R.id.one_img);
                    one_img.setBackgroundResource(R.drawable.two_chickenok);
                    // Setting finish to 1 both lets the next button navigate and makes the delete
                    // button stop clearing the board.
                    finish = 1;
                    SharedPreferences save = getSharedPreferences("Save", MODE_PRIVATE);
                    // Level defaults to 1 when nothing is saved yet.
                    int level = save.getInt("Level", 1);
                    // Progress only moves up: a saved 5 or 21 is written as 21, while a saved 25
                    // fails the test and is left as it is, so finishing this level again never
                    // lowers progress.
                    if (level <= 21){
                        SharedPreferences.Editor ed = save.edit();
                        ed.putInt("Level", 21);
                        ed.commit();
                    }
                }
                else{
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
                    b_one.setText("А");
                    b_two.setText("И");
                    b_three.setText("П");
                    b_four.setText("Л");
                    b_five.setText("У");
                    b_six.setText("К");
                    b_seven.setText("Р");
                    b_eight.setText("Ц");
                }
            }
        });
        // Delete button: clears all slots and restores every letter so the player can start
        // placing again.
        Button delete = (Button) findViewById(R.id.delete);
        delete.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // After a solved check the board is kept as is, so delete cannot erase the correct
                // answer and make finish disagree with the slots.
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
                    b_one.setText("А");
                    b_two.setText("И");
                    b_three.setText("П");
                    b_four.setText("Л");
                    b_five.setText("У");
                    b_six.setText("К");
                    b_seven.setText("Р");
                    b_eight.setText("Ц");
                }
            }
        });
    }
    /**
     * One state per letter button, in the same order as b_one to b_eight: 1 means available, 0
     * means used for no credit, and 10 to 60 mean placed in its correct slot. These fields are not
     * saved, so each new creation of the activity starts the puzzle again.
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
     * One flag per answer slot, in the same order as m_one to m_six: 0 means empty and 1 means
     * filled.
     */
    int min_one;
    int min_two;
    int min_three;
    int min_four;
    int min_five;
    int min_six;

    /**
     * 1 once the check has passed, otherwise 0. It gates the next button and blocks delete.
     */
    int finish;
    /**
     * The dismiss, failure, leave and present callbacks are required by AdListener and do nothing
     * here; a failed load simply means no ad is shown.
     */
    public void onDismissScreen(Ad ad) {

    }

    public void onFailedToReceiveAd(Ad ad, AdRequest.ErrorCode errorCode) {

    }

    public void onLeaveApplication(Ad ad) {

    }

    public void onPresentScreen(Ad ad) {

    }

    /**
     * Shows the interstitial as soon as it has loaded, whatever the player is doing at that
     * moment.
     */
    public void onReceiveAd(Ad ad) {
        interstitialAd.show();
    }
}
