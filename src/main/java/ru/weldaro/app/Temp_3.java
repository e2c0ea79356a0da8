/*
 * Runs one letter puzzle screen: eight tile buttons carry letters, and tapping a tile moves its
 * letter into the first empty one of three answer slots. The check button compares the slots with
 * A, P, P. On a match it swaps two button backgrounds, sets the finish flag that unlocks the next
 * button, and stores a saved "Level" value of 4 when the stored value is 4 or less. On a mismatch
 * it puts every letter back. Shared int fields track which tiles still hold letters and which
 * slots are filled, and every listener reads and writes them. An interstitial ad is requested on
 * creation and shown when it arrives.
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
 * Acts as the listener for its own interstitial ad; of the listener callbacks, only onReceiveAd
 * does anything.
 */
public class Temp_3 extends Activity implements AdListener{
    /**
     * Each field is a 0/1 flag. but_* is 1 while that tile still holds its letter, min_* is 1
     * while that slot is filled, and finish becomes 1 once the check succeeds.
     */
    int finish,but_one,but_two,but_three,but_four,but_five,but_six,but_seven,but_eight,min_one,min_two,min_three;
    private final String MY_PUBLISHER_ID = "ca-app-pub-0000000000000000/0000000000";
    private InterstitialAd interstitialAd;

    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.one_three);
        // Loading runs in the background, and because this activity is the listener, the ad is
        // shown over the puzzle as soon as it is received.
        interstitialAd = new InterstitialAd(this, MY_PUBLISHER_ID);
        interstitialAd.setAdListener(this);
        AdRequest adRequest = new AdRequest();
        interstitialAd.loadAd(adRequest);

        // Opens Menu and finishes this activity, so going back from Menu does not return here, and
        // the puzzle state held in the fields is dropped.
        Button menu_back = (Button) findViewById(R.id.menu_back);
        menu_back.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent intent = new Intent(Temp_3.this,  Menu.class);
                startActivity(intent);finish();
            }});

        // Tile labels are set here in code. The reset blocks further down must write the same
        // letters to the same tiles, or a reset would change the puzzle. Tiles one and six both
        // show P.
        final Button b_one = (Button) findViewById(R.id.b_one);b_one.setText("P");
        final Button b_two = (Button) findViewById(R.id.b_two);b_two.setText("M");
        final Button b_three = (Button) findViewById(R.id.b_three);b_three.setText("T");
        final Button b_four = (Button) findViewById(R.id.b_four);b_four.setText("L");
        final Button b_five = (Button) findViewById(R.id.b_five);b_five.setText("E");
        final Button b_six = (Button) findViewById(R.id.b_six);b_six.setText("P");
        final Button b_seven = (Button) findViewById(R.id.b_seven);b_seven.setText("O");
        final Button b_eight = (Button) findViewById(R.id.b_eight);b_eight.setText("A");

        final Button m_one = (Button) findViewById(R.id.m_one);
        final Button m_two = (Button) findViewById(R.id.m_two);
        final Button m_three = (Button) findViewById(R.id.m_three);

        // Starting state: all eight tiles full, all three slots empty, not finished. This runs on
        // every onCreate, so a recreated activity starts the puzzle over.
        finish=0;
        but_one=1;
        but_two=1;
        but_three=1;
        but_four=1;
        but_five=1;
        but_six=1;
        but_seven=1;
        but_eight=1;
        min_one=0;
        min_two=0;
        min_three=0;

        b_one.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // A tile gives its letter away only once. Further taps on an emptied tile do
                // nothing until a reset sets its flag back to 1.
                if (but_one==1){
                    // Slots fill from left to right, and the letter goes into the first empty one.
                    // For example, tapping A, then P, then P gives m_one=A, m_two=P, m_three=P.
                    // With all three slots full, another tap changes nothing and that tile keeps
                    // its letter.
                    if (min_one==0){min_one=1;but_one=0;m_one.setText("P");b_one.setText("");}
                else if(min_two==0){min_two=1;but_one=0;m_two.setText("P");b_one.setText("");}
                else if(min_three==0){min_three=1;but_one=0;m_three.setText("P");b_one.setText("");}
                }
            }});
        // The remaining tile listeners repeat the same steps, each with its own flag and letter.
        b_two.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (but_two==1){
                    if (min_one==0){min_one=1;but_two=0;m_one.setText("M");b_two.setText("");}
                else if(min_two==0){min_two=1;but_two=0;m_two.setText("M");b_two.setText("");}
                else if(min_three==0){min_three=1;but_two=0;m_three.setText("M");b_two.setText("");}
                }
            }});
        b_three.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (but_three==1){
                    if (min_one==0){min_one=1;but_three=0;m_one.setText("T");b_three.setText("");}
                else if(min_two==0){min_two=1;but_three=0;m_two.setText("T");b_three.setText("");}
                else if(min_three==0){min_three=1;but_three=0;m_three.setText("T");b_three.setText("");}
                }
            }});
        b_four.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (but_four==1){
                    if (min_one==0){min_one=1;but_four=0;m_one.setText("L");b_four.setText("");}
                else if(min_two==0){min_two=1;but_four=0;m_two.setText("L");b_four.setText("");}
                else if(min_three==0){min_three=1;but_four=0;m_three.setText("L");b_four.setText("");}
                }
            }});
        b_five.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (but_five==1){
                    if (min_one==0){min_one=1;but_five=0;m_one.setText("E");b_five.setText("");}
                else if(min_two==0){min_two=1;but_five=0;m_two.setText("E");b_five.setText("");}
                else if(min_three==0){min_three=1;but_five=0;m_three.setText("E");b_five.setText("");}
                }
            }});
        b_six.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (but_six==1){
                    if (min_one==0){min_one=1;but_six=0;m_one.setText("P");b_six.setText("");}
                else if(min_two==0){min_two=1;but_six=0;m_two.setText("P");b_six.setText("");}
                else if(min_three==0){min_three=1;but_six=0;m_three.setText("P");b_six.setText("");}
                }
            }});
        b_seven.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (but_seven==1){
                    if (min_one==0){min_one=1;but_seven=0;m_one.setText("O");b_seven.setText("");}
                else if(min_two==0){min_two=1;but_seven=0;m_two.setText("O");b_seven.setText("");}
                else if(min_three==0){min_three=1;but_seven=0;m_three.setText("O");b_seven.setText("");}
                }
            }});
        b_eight.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (but_eight==1){
                    if (min_one==0){min_one=1;but_eight=0;m_one.setText("A");b_eight.setText("");}
                else if(min_two==0){min_two=1;but_eight=0;m_two.setText("A");b_eight.setText("");}
                else if(min_three==0){min_three=1;but_eight=0;m_three.setText("A");b_eight.setText("");}
                }
            }});
        // Does nothing until finish is 1; after that it opens Menu and closes this screen.
        Button menu_nextno = (Button) findViewById(R.id.menu_nextno);
        menu_nextno.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if(finish==1){
                    Intent intent = new Intent(Temp_3.this,  Menu.class);
                    startActivity(intent);finish();
                }
            }});

        Button check = (Button) findViewById(R.id.check);
        check.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Only the slot texts are compared, so either P tile can fill either P slot. The &
                // operator evaluates all three comparisons, and on booleans it gives the same
                // result as &&.
                if ((m_one.getText().toString().equals("A")&m_two.getText().toString().equals("P"))&m_three.getText().toString().equals("P"))
                {
                    // Marks success on screen: the next button gets its active background and the
                    // picture button gets the solved image.
                    Button menu_nextno = (Button) findViewById(R.id.menu_nextno);
                    menu_nextno.setBackgroundResource(R.drawable.imenu_next);
                    Button one_img = (Button) findViewById(R.id.one_img);
                    one_img.setBackgroundResource(R.drawable.one_catok);
                    finish=1;
                    // Progress lives under the key "Level" in the private preferences file "Save",
                    // and reads 1 when nothing has been stored yet.
                    SharedPreferences sp = getSharedPreferences( "Save", MODE_PRIVATE );
                    int last_open_level = sp.getInt("Level", 1);
                    // The stored value is only ever raised. A stored 2 becomes 4, a stored 4 is
                    // written again as 4, and a stored 7 is left untouched.
                    if( last_open_level <= 4 )
                    {
                        SharedPreferences.Editor ed = sp.edit();
                        ed.putInt("Level", 4);                            // задаем значения
                        ed.commit();
                    }
                }
            else{
                // On a wrong answer, every tile gets its letter back and every slot is emptied so
                // the player starts over, while finish stays 0.
                but_one=1; but_two=1; but_three=1; but_four=1; but_five=1; but_six=1; but_seven=1; but_eight=1;
                min_one=0; min_two=0; min_three=0; m_one.setText(""); m_two.setText(""); m_three.setText("");
                b_one.setText("P"); b_two.setText("M"); b_three.setText("T"); b_four.setText("L"); b_five.setText("E");
                b_six.setText("P"); b_seven.setText("O"); b_eight.setText("A"); }}});
        Button delete = (Button) findViewById(R.id.delete);
        delete.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Clears the board in the same way as a wrong answer, but only before a success,
                // so a solved board stays in place and the next button stays unlocked.
                if(finish!=1)
                {
                    but_one=1; but_two=1; but_three=1; but_four=1; but_five=1; but_six=1; but_seven=1; but_eight=1;
                    min_one=0; min_two=0; min_three=0; m_one.setText(""); m_two.setText(""); m_three.setText("");
                    b_one.setText("P"); b_two.setText("M"); b_three.setText("T"); b_four.setText("L"); b_five.setText("E");
                    b_six.setText("P"); b_seven.setText("O"); b_eight.setText("A"); }}});
    }@Override
    public void onDismissScreen(Ad arg0) {}@Override
    public void onFailedToReceiveAd(Ad arg0, AdRequest.ErrorCode arg1) {}@Override
    public void onLeaveApplication(Ad arg0) {}@Override
    public void onPresentScreen(Ad arg0) {}@Override
    public void onReceiveAd(Ad arg0) {interstitialAd.show();}
}
