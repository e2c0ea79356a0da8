/*
 * Runs one letter-arranging puzzle screen: eight buttons hold the letters T, O, R, P, S, S, H, A,
 * and each tap moves that letter into the first empty slot among six answer buttons. Shared int
 * fields track which letters are still available and which slots are filled, and each tap handler
 * writes a code into its letter's field that records whether the letter landed in the slot the
 * answer expects. The check button reads those codes; on success it unlocks the next-screen
 * button, records progress in shared preferences and sets the finish flag, otherwise it resets the
 * board. An interstitial ad is requested in onCreate and shown from the ad listener as soon as it
 * arrives.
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
import com.google.ads.AdRequest.ErrorCode;
import com.google.ads.InterstitialAd;

/**
 * The activity is its own AdListener, so the interstitial created in onCreate reports its load and
 * display events back to the callbacks at the bottom of this class.
 */
public class Two_Five extends Activity implements AdListener {

		// Отображение полноэкранной рекламы для Google Ads
		private InterstitialAd interstitialAd;

		// Код для идентификации издателя
		private final String MY_PUBLISHER_ID = "ca-app-pub-0000000000000000/0000000000";
	
    /**
     * All puzzle state lives in these ints so the anonymous click listeners can read and change
     * it. Each but_ field is 1 while its letter is still on its button, 0 once the letter sits in
     * a slot the answer does not expect, and 10 to 50 once it sits in the expected slot. Each min_
     * field is 0 for an empty answer slot and 1 for a filled one. finish becomes 1 only after a
     * correct check.
     */
    int finish,but_one,but_two,but_three,but_four,but_five,but_six,but_seven,but_eight,min_one, min_two, min_three, min_four, min_five, min_six;

    /**
     * Builds the whole screen in one pass: starts the ad load, wires navigation, labels the letter
     * buttons, resets the state fields, then attaches every tap, check and delete handler. Nothing
     * is restored from the Bundle, so a recreated activity starts with an empty board.
     */
    @Override
    protected void onCreate(Bundle bm) {
        super.onCreate(bm);

        setContentView(R.layout.two_five);
        
        // Создается полноэкранная реклама
 		interstitialAd = new InterstitialAd(this, MY_PUBLISHER_ID);
 		// The listener is attached before loadAd so that the load result reaches onReceiveAd on
 		// this activity.
 		interstitialAd.setAdListener(this);

 		// Создание запроса на рекламу
 		AdRequest adRequest = new AdRequest();

 		// Загрузка полноэкранной рекламы 
 		interstitialAd.loadAd(adRequest);
        
        // Going back opens Menu and then finishes this activity, so it is not left on the back
        // stack and its puzzle state is dropped.
        Button menu_back = (Button) findViewById(R.id.menu_back);
        menu_back.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent myintent = new Intent(Two_Five.this, Menu.class);
                startActivity(myintent);
                Two_Five.this.finish();
            }
        });
        
        // The letters shown here must match the letters each tap handler writes into the slots and
        // the letters the check and delete resets put back; all three places have to change
        // together.
        final Button b_one = (Button) findViewById(R.id.b_one);
        b_one.setText("T");
        final Button b_two = (Button) findViewById(R.id.b_two);
        b_two.setText("O");
        final Button b_three = (Button) findViewById(R.id.b_three);
        b_three.setText("R");
        final Button b_four = (Button) findViewById(R.id.b_four);
        b_four.setText("P");
        final Button b_five = (Button) findViewById(R.id.b_five);
        b_five.setText("S");
        final Button b_six = (Button) findViewById(R.id.b_six);
        b_six.setText("S");
        final Button b_seven = (Button) findViewById(R.id.b_seven);
        b_seven.setText("H");
        final Button b_eight = (Button) findViewById(R.id.b_eight);
        b_eight.setText("A");


        // The six answer slots start without text; they only receive text from the tap handlers
        // and lose it on a failed check or a delete.
        final Button m_one = (Button) findViewById(R.id.m_one);
        final Button m_two = (Button) findViewById(R.id.m_two);
        final Button m_three = (Button) findViewById(R.id.m_three);
        final Button m_four = (Button) findViewById(R.id.m_four);
        final Button m_five = (Button) findViewById(R.id.m_five);
        final Button m_six = (Button) findViewById(R.id.m_six);



        // Initial state: every letter available (1), every slot empty (0), puzzle not finished.
        // The failed-check branch and the delete handler repeat exactly these values.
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
        min_four=0;
        min_five=0;
        min_six=0;
        
        // Each of the eight tap handlers follows the same pattern: if its letter is still
        // available, it scans the slots from one to six, fills the first empty one with its
        // letter, blanks its own button and stores a code in its but_ field. If all six slots are
        // full, nothing changes and the letter stays on its button.
        b_one.setOnClickListener(new OnClickListener() {
            // A letter already moved has a but_ value other than 1, so repeated taps on it are
            // ignored until a reset puts it back to 1.
            public void onClick(View v) { if(Two_Five.this.but_one==1) {
                    if(Two_Five.this.min_one==0) {
                        Two_Five.this.min_one=1;
                        Two_Five.this.but_one=0;
                        m_one.setText("T");
                        b_one.setText("");

                    } else {
                        if(Two_Five.this.min_two==0) {
                            Two_Five.this.min_two=1;
                            Two_Five.this.but_one=0;
                            m_two.setText("T");
                            b_one.setText("");
                        } else {
                            if(Two_Five.this.min_three==0) {
                                Two_Five.this.min_three=1;
                                Two_Five.this.but_one=0;
                                m_three.setText("T");
                                b_one.setText("");
                            } else {
                                if(Two_Five.this.min_four==0) {
                                    Two_Five.this.min_four=1;
                                    Two_Five.this.but_one=0;
                                    m_four.setText("T");
                                    b_one.setText("");
                                } else {
                                    if(Two_Five.this.min_five==0) {
                                        Two_Five.this.min_five=1;
                                        // T is scored only in slot five: landing there stores 50,
                                        // which the check looks for. For example, tapping S, H, O,
                                        // R and then T puts T in slot five and sets but_one to 50.
                                        Two_Five.this.but_one=50;
                                        m_five.setText("T");
                                        b_one.setText("");
                                    } else {
                                        if(Two_Five.this.min_six==0) {
                                            Two_Five.this.min_six=1;
                                            Two_Five.this.but_one=0;
                                            m_six.setText("T");
                                            b_one.setText("");
                                        }
                                    } } } }
                            }
                }
            } });

        // O follows the same slot scan as T; its scoring slot is three.
        b_two.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) { if(Two_Five.this.but_two==1){
                    if(Two_Five.this.min_one==0) {
                        Two_Five.this.min_one=1;
                        Two_Five.this.but_two=0;
                        m_one.setText("O");
                        b_two.setText("");

                    } else {
                        if(Two_Five.this.min_two==0) {
                            Two_Five.this.min_two=1;
                            Two_Five.this.but_two=0;
                            m_two.setText("O");
                            b_two.setText("");
                        } else {
                            if(Two_Five.this.min_three==0) {
                                Two_Five.this.min_three=1;
                                // Landing in slot three stores 30 for O, the code the check
                                // requires for this letter.
                                Two_Five.this.but_two=30;
                                m_three.setText("O");
                                b_two.setText("");
                            } else {
                                if(Two_Five.this.min_four==0) {
                                    Two_Five.this.min_four=1;
                                    Two_Five.this.but_two=0;
                                    m_four.setText("O");
                                    b_two.setText("");
                                } else {
                                    if(Two_Five.this.min_five==0) {
                                        Two_Five.this.min_five=1;
                                        Two_Five.this.but_two=0;
                                        m_five.setText("O");
                                        b_two.setText("");
                                    } else {
                                        if(Two_Five.this.min_six==0) {
                                            Two_Five.this.min_six=1;
                                            Two_Five.this.but_two=0;
                                            m_six.setText("O");
                                            b_two.setText("");
                                        }
                                    } } } }
                            }
                }
            } });

        // R follows the same slot scan; its scoring slot is four.
        b_three.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) { if(Two_Five.this.but_three==1) {
                    if(Two_Five.this.min_one==0) {
                        Two_Five.this.min_one=1;
                        Two_Five.this.but_three=0;
                        m_one.setText("R");
                        b_three.setText("");

                    } else {
                        if(Two_Five.this.min_two==0) {
                            Two_Five.this.min_two=1;
                            Two_Five.this.but_three=0;
                            m_two.setText("R");
                            b_three.setText("");
                        } else {
                            if(Two_Five.this.min_three==0) {
                                Two_Five.this.min_three=1;
                                Two_Five.this.but_three=0;
                                m_three.setText("R");
                                b_three.setText("");
                            } else {
                                if(Two_Five.this.min_four==0) {
                                    Two_Five.this.min_four=1;
                                    // Landing in slot four stores 40 for R, the code the check
                                    // requires.
                                    Two_Five.this.but_three=40;
                                    m_four.setText("R");
                                    b_three.setText("");
                                } else {
                                    if(Two_Five.this.min_five==0) {
                                        Two_Five.this.min_five=1;
                                        Two_Five.this.but_three=0;
                                        m_five.setText("R");
                                        b_three.setText("");
                                    } else {
                                        if(Two_Five.this.min_six==0) {
                                            Two_Five.this.min_six=1;
                                            Two_Five.this.but_three=0;
                                            m_six.setText("R");
                                            b_three.setText("");
                                        }
                                    } } } }
                            }

                }
            } });

        // P stores 0 in every slot, so the check never depends on it. Because the six coded
        // letters need all six slots, placing P leaves a coded letter without a slot and the check
        // fails.
        b_four.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) { if(Two_Five.this.but_four==1) {
                    if(Two_Five.this.min_one==0) {
                        Two_Five.this.min_one=1;
                        Two_Five.this.but_four=0;
                        m_one.setText("P");
                        b_four.setText("");

                    } else {
                        if(Two_Five.this.min_two==0) {
                            Two_Five.this.min_two=1;
                            Two_Five.this.but_four=0;
                            m_two.setText("P");
                            b_four.setText("");
                        } else {
                            if(Two_Five.this.min_three==0) {
                                Two_Five.this.min_three=1;
                                Two_Five.this.but_four=0;
                                m_three.setText("P");
                                b_four.setText("");
                            } else {
                                if(Two_Five.this.min_four==0) {
                                    Two_Five.this.min_four=1;
                                    Two_Five.this.but_four=0;
                                    m_four.setText("P");
                                    b_four.setText("");
                                } else {
                                    if(Two_Five.this.min_five==0) {
                                        Two_Five.this.min_five=1;
                                        Two_Five.this.but_four=0;
                                        m_five.setText("P");
                                        b_four.setText("");
                                    } else {
                                        if(Two_Five.this.min_six==0) {
                                            Two_Five.this.min_six=1;
                                            Two_Five.this.but_four=0;
                                            m_six.setText("P");
                                            b_four.setText("");
                                        } } } } }
                            }

                }
            } });

        // The first S scores in slot one or slot six, both storing 10, so either S may take either
        // end of the answer.
        b_five.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) { if(Two_Five.this.but_five==1) {
                    if(Two_Five.this.min_one==0) {
                        Two_Five.this.min_one=1;
                        // Slot one gives this S the code 10; the same value is stored for slot six
                        // below, which lets the check treat the two S letters interchangeably.
                        Two_Five.this.but_five=10;
                        m_one.setText("S");
                        b_five.setText("");

                    } else {
                        if(Two_Five.this.min_two==0) {
                            Two_Five.this.min_two=1;
                            Two_Five.this.but_five=0;
                            m_two.setText("S");
                            b_five.setText("");
                        } else {
                            if(Two_Five.this.min_three==0) {
                                Two_Five.this.min_three=1;
                                Two_Five.this.but_five=0;
                                m_three.setText("S");
                                b_five.setText("");
                            } else {
                                if(Two_Five.this.min_four==0) {
                                    Two_Five.this.min_four=1;
                                    Two_Five.this.but_five=0;
                                    m_four.setText("S");
                                    b_five.setText("");
                                } else {
                                    if(Two_Five.this.min_five==0) {
                                        Two_Five.this.min_five=1;
                                        Two_Five.this.but_five=0;
                                        m_five.setText("S");
                                        b_five.setText("");
                                    } else {
                                        if(Two_Five.this.min_six==0) {
                                            Two_Five.this.min_six=1;
                                            // The second position where an S is accepted; any
                                            // other slot stores 0.
                                            Two_Five.this.but_five=10;
                                            m_six.setText("S");
                                            b_five.setText("");
                                        } } } } }
                            }

                } }});

        // The second S is handled like the first: code 10 in slot one or six, 0 elsewhere.
        b_six.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) { if(Two_Five.this.but_six==1) {
                    if(Two_Five.this.min_one==0) {
                        Two_Five.this.min_one=1;
                        // With both S handlers storing 10 at slots one and six, taps in either
                        // order satisfy the check: S then S fills slots one and two, so only an S
                        // placed later in slot six scores.
                        Two_Five.this.but_six=10;
                        m_one.setText("S");
                        b_six.setText("");

                    } else {
                        if(Two_Five.this.min_two==0) {
                            Two_Five.this.min_two=1;
                            Two_Five.this.but_six=0;
                            m_two.setText("S");
                            b_six.setText("");
                        } else {
                            if(Two_Five.this.min_three==0) {
                                Two_Five.this.min_three=1;
                                Two_Five.this.but_six=0;
                                m_three.setText("S");
                                b_six.setText("");
                            } else {
                                if(Two_Five.this.min_four==0) {
                                    Two_Five.this.min_four=1;
                                    Two_Five.this.but_six=0;
                                    m_four.setText("S");
                                    b_six.setText("");
                                } else {
                                    if(Two_Five.this.min_five==0) {
                                        Two_Five.this.min_five=1;
                                        Two_Five.this.but_six=0;
                                        m_five.setText("S");
                                        b_six.setText("");
                                    } else {
                                        if(Two_Five.this.min_six==0) {
                                            Two_Five.this.min_six=1;
                                            // Slot six gives this S the accepted code 10.
                                            Two_Five.this.but_six=10;
                                            m_six.setText("S");
                                            b_six.setText("");
                                        } } } } }
                            }

                }
            } });

        // H follows the same slot scan; its scoring slot is two.
        b_seven.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) { if(Two_Five.this.but_seven==1) {
                    if(Two_Five.this.min_one==0) {
                        Two_Five.this.min_one=1;
                        Two_Five.this.but_seven=0;
                        m_one.setText("H");
                        b_seven.setText("");

                    } else {
                        if(Two_Five.this.min_two==0) {
                            Two_Five.this.min_two=1;
                            // Landing in slot two stores 20 for H, the code the check requires.
                            Two_Five.this.but_seven=20;
                            m_two.setText("H");
                            b_seven.setText("");
                        } else {
                            if(Two_Five.this.min_three==0) {
                                Two_Five.this.min_three=1;
                                Two_Five.this.but_seven=0;
                                m_three.setText("H");
                                b_seven.setText("");
                            } else {
                                if(Two_Five.this.min_four==0) {
                                    Two_Five.this.min_four=1;
                                    Two_Five.this.but_seven=0;
                                    m_four.setText("H");
                                    b_seven.setText("");
                                } else {
                                    if(Two_Five.this.min_five==0) {
                                        Two_Five.this.min_five=1;
                                        Two_Five.this.but_seven=0;
                                        m_five.setText("H");
                                        b_seven.setText("");
                                    } else {
                                        if(Two_Five.this.min_six==0) {
                                            Two_Five.this.min_six=1;
                                            Two_Five.this.but_seven=0;
                                            m_six.setText("H");
                                            b_seven.setText("");
                                        } } } } }
                            }

                }
            } });

        // A, like P, stores 0 wherever it lands, so placing it uses up a slot that one of the
        // coded letters needs and the check then fails.
        b_eight.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) { if(Two_Five.this.but_eight==1) {
                    if(Two_Five.this.min_one==0) {
                        Two_Five.this.min_one=1;
                        Two_Five.this.but_eight=0;
                        m_one.setText("A");
                        b_eight.setText("");

                    } else {
                        if(Two_Five.this.min_two==0) {
                            Two_Five.this.min_two=1;
                            Two_Five.this.but_eight=0;
                            m_two.setText("A");
                            b_eight.setText("");
                        } else {
                            if(Two_Five.this.min_three==0) {
                                Two_Five.this.min_three=1;
                                Two_Five.this.but_eight=0;
                                m_three.setText("A");
                                b_eight.setText("");
                            } else {
                                if(Two_Five.this.min_four==0) {
                                    Two_Five.this.min_four=1;
                                    Two_Five.this.but_eight=0;
                                    m_four.setText("A");
                                    b_eight.setText("");
                                } else {
                                    if(Two_Five.this.min_five==0) {
                                        Two_Five.this.min_five=1;
                                        Two_Five.this.but_eight=0;
                                        m_five.setText("A");
                                        b_eight.setText("");
                                    } else {
                                        if(Two_Five.this.min_six==0) {
                                            Two_Five.this.min_six=1;
                                            Two_Five.this.but_eight=0;
                                            m_six.setText("A");
                                            b_eight.setText("");
                                        } } } } }
                            }

                }
            } });

        // The next button is always wired, but its handler does nothing until a correct check has
        // set finish to 1.
        Button menu_nextno = (Button) findViewById(R.id.menu_nextno);
        menu_nextno.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // On success this opens Two_Six and finishes this activity, so returning does not
                // show the solved board again.
                if(Two_Five.this.finish==1) {
                    Intent myintent = new Intent(Two_Five.this, Two_Six.class);
                    startActivity(myintent);
                    Two_Five.this.finish();	} } });

        // The check judges only the stored codes, not the slot texts, so the handlers' codes
        // decide pass or fail.
        Button check = (Button) findViewById(R.id.check);

        // при нажатии на кнопку
        check.setOnClickListener(new OnClickListener() {
            // The answer passes only when both S codes are 10, H is 20, O is 30, R is 40 and T is
            // 50, which means slots one to six hold S, H, O, R, T, S. Any other arrangement,
            // including an incomplete one, fails and clears the board.
            public void onClick(View v) {
                // Буква, поставленная на своё место в ответе, помечена кодом 10–50
                int summ = ((Two_Five.this.but_five==10 & Two_Five.this.but_six==10) && (Two_Five.this.but_seven==20)) && (Two_Five.this.but_two==30) && (Two_Five.this.but_three==40) && (Two_Five.this.but_one==50)  ? 1:0;

                // A pass swaps the next button and the picture button to their success
                // backgrounds; the resources are looked up again here by id rather than captured
                // from onCreate.
                if(summ!=0) {
                    Button menu_nextno = (Button) findViewById(R.id.menu_nextno);
                    menu_nextno.setBackgroundResource(R.drawable.imenu_next);

                    Button one_img = (Button) findViewById(R.id.one_img);
                    one_img.setBackgroundResource(R.drawable.two_shortsok);
                    // Setting finish to 1 unlocks the next button and makes the delete handler
                    // ignore further taps.
                    Two_Five.this.finish=1;

                    // Progress is kept under the key "Level" in the private "Save" preferences,
                    // defaulting to 1 when nothing has been stored.
                    final String SAVED_TEXT = "Level";
                    SharedPreferences devpref = Two_Five.this.getSharedPreferences("Save", MODE_PRIVATE);
                    int level = devpref.getInt(SAVED_TEXT, 1);
                    // Only raises the stored level, never lowers it: a stored 12 becomes 16, a
                    // stored 16 is rewritten as 16, and a stored 20 stays 20. commit writes
                    // synchronously on the UI thread.
                    if(level<=16) {
                        devpref.edit().putInt(SAVED_TEXT, 16).commit();}

                } else {
                    // A failed check restores the exact starting state: every letter available,
                    // every slot empty, slot texts cleared and the original letters back on their
                    // buttons.
                    Two_Five.this.but_one=1;
                    Two_Five.this.but_two=1;
                    Two_Five.this.but_three=1;
                    Two_Five.this.but_four=1;
                    Two_Five.this.but_five=1;
                    Two_Five.this.but_six=1;
                    Two_Five.this.but_seven=1;
                    Two_Five.this.but_eight=1;
                    Two_Five.this.min_one=0;
                    Two_Five.this.min_two=0;
                    Two_Five.this.min_three=0;
                    Two_Five.this.min_four=0;
                    Two_Five.this.min_five=0;
                    Two_Five.this.min_six=0;
                    m_one.setText("");
                    m_two.setText("");
                    m_three.setText("");
                    m_four.setText("");
                    m_five.setText("");
                    m_six.setText("");
                    b_one.setText("T");
                    b_two.setText("O");
                    b_three.setText("R");
                    b_four.setText("P");
                    b_five.setText("S");
                    b_six.setText("S");
                    b_seven.setText("H");
                    b_eight.setText("A");
                }
            } });

        // Delete clears the board the same way a failed check does, letting the player start over
        // without pressing check.
        Button delete = (Button) findViewById(R.id.delete);

        // при нажатии на кнопку
        delete.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                // After a solved check the board is frozen, so delete cannot wipe the completed
                // answer shown on screen.
                if(Two_Five.this.finish!=1)
                {
                    Two_Five.this.but_one=1;
                    Two_Five.this.but_two=1;
                    Two_Five.this.but_three=1;
                    Two_Five.this.but_four=1;
                    Two_Five.this.but_five=1;
                    Two_Five.this.but_six=1;
                    Two_Five.this.but_seven=1;
                    Two_Five.this.but_eight=1;
                    Two_Five.this.min_one=0;
                    Two_Five.this.min_two=0;
                    Two_Five.this.min_three=0;
                    Two_Five.this.min_four=0;
                    Two_Five.this.min_five=0;
                    Two_Five.this.min_six=0;
                    m_one.setText("");
                    m_two.setText("");
                    m_three.setText("");
                    m_four.setText("");
                    m_five.setText("");
                    m_six.setText("");
                    b_one.setText("T");
                    b_two.setText("O");
                    b_three.setText("R");
                    b_four.setText("P");
                    b_five.setText("S");
                    b_six.setText("S");
                    b_seven.setText("H");
                    b_eight.setText("A");
                }
            } });

    }

	/**
	 * Ad closing needs no handling; the puzzle screen simply remains underneath.
	 */
	@Override
	public void onDismissScreen(Ad arg0) {
	}

	/**
	 * A failed ad load is ignored, so the puzzle works the same without an ad.
	 */
	@Override
	public void onFailedToReceiveAd(Ad arg0, ErrorCode arg1) {
	}

	/**
	 * Leaving the app from an ad needs no cleanup here.
	 */
	@Override
	public void onLeaveApplication(Ad arg0) {
	}

	/**
	 * Nothing is paused while the ad covers the screen; the puzzle state stays as it was.
	 */
	@Override
	public void onPresentScreen(Ad arg0) {
	}

	/**
	 * Called once the request made in onCreate has loaded.
	 */
	@Override
	public void onReceiveAd(Ad ad) {
		// Shows the interstitial immediately on load, so it appears over the puzzle shortly after
		// the screen opens.
		interstitialAd.show();			
	}

}
