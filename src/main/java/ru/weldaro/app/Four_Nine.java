/*
 * Runs a word puzzle screen with eight letter tiles and six answer slots, and also loads a
 * full-screen ad. Tapping a tile moves its letter into the first empty slot, and some tile-to-slot
 * placements leave marker values in the tile's field. The check button tests those markers: on
 * success it unlocks the next-screen button, swaps an image and raises the saved progress,
 * otherwise it puts every letter back. The delete button does the same reset, but only before the
 * puzzle is solved. All handlers share the int fields declared on the class, so each handler's
 * effect depends on what earlier taps left there.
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

public class Four_Nine extends Activity implements AdListener {
    /**
     * The but_* fields hold each tile's state: 1 means its letter is still on the tile and can be
     * tapped, 0 means it was placed in a slot that does not count, and 10, 20, 30, 50 or 60 mean
     * it was placed in the slot the check expects. The min_* fields are 1 when that slot holds a
     * letter and 0 when it is empty. finish becomes 1 once the check passes and gates the next and
     * delete buttons.
     */
    int finish, but_one, but_two, but_three, but_four,but_five, but_six, but_seven, but_eight, min_one, min_two, min_three, min_four, min_five, min_six;
    
    private final String MY_PUBLISHER_ID = "ca-app-pub-0000000000000000/0000000000";
    private InterstitialAd interstitialAd;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.four_nine);
        
        // This activity registers itself as the ad listener, so onReceiveAd below runs when
        // loading finishes and shows the ad at once.
        interstitialAd = new InterstitialAd(this,MY_PUBLISHER_ID);
        interstitialAd.setAdListener(this);
        
        AdRequest adRequest = new AdRequest();
        interstitialAd.loadAd(adRequest);
        
        // Goes back to Menu and finishes this activity, so leaving discards all puzzle progress.
        Button menu_back = (Button) findViewById (R.id.menu_back);
        menu_back.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                Intent intent = new Intent(Four_Nine.this, Menu.class);
                startActivity(intent);
                finish();
            }
        });
        // The tile labels set here must match the labels restored in the reset blocks of check and
        // delete, because those blocks rebuild the starting board from literals.
        final Button b_one = (Button) findViewById (R.id.b_one);
        b_one.setText("A");
        final Button b_two = (Button) findViewById (R.id.b_two);
        b_two.setText("B");
        final Button b_three = (Button) findViewById (R.id.b_three);
        b_three.setText("B");
        final Button b_four = (Button) findViewById (R.id.b_four);
        b_four.setText("T");
        final Button b_five = (Button) findViewById (R.id.b_five);
        b_five.setText("I");
        final Button b_six = (Button) findViewById (R.id.b_six);
        b_six.setText("H");
        final Button b_seven = (Button) findViewById (R.id.b_seven);
        b_seven.setText("E");
        final Button b_eight = (Button) findViewById (R.id.b_eight);
        b_eight.setText("R");
        
        // The six slot buttons start with no text set here; the click handlers fill them from slot
        // one to slot six.
        final Button m_one = (Button) findViewById (R.id.m_one);
        final Button m_two = (Button) findViewById (R.id.m_two);
        final Button m_three = (Button) findViewById (R.id.m_three);
        final Button m_four = (Button) findViewById (R.id.m_four);
        final Button m_five = (Button) findViewById (R.id.m_five);
        final Button m_six = (Button) findViewById (R.id.m_six);
        
        // Sets the starting state: every tile is available (1) and every slot is empty (0).
        finish=0;
        but_one=1; but_two=1; but_three=1; but_four=1; but_five=1; but_six=1; but_seven=1; but_eight=1;
        min_one=0; min_two=0; min_three=0; min_four=0; min_five=0; min_six=0;
        
        // Each tile handler follows the same pattern. It acts only while the tile is still
        // available. It fills the first empty slot, checking from one to six, and then blanks the
        // tile. If all six slots are full, nothing changes. After one placement the tile's field
        // is no longer 1, so further taps are ignored until a reset.
        b_one.setOnClickListener(new OnClickListener() {
        public void onClick(View v) {
                if (but_one == 1) {
                    if (min_one == 0) {
                        min_one=1; but_one=0; m_one.setText("A"); b_one.setText("");
                    } else if (min_two == 0) {
                        // A in slot two is the only A placement that stores the marker 20; any
                        // other slot stores 0.
                        min_two=1; but_one=20; m_two.setText("A"); b_one.setText("");
                    } else if (min_three == 0) {
                        min_three=1; but_one=0; m_three.setText("A"); b_one.setText("");
                    } else if (min_four == 0){
                        min_four=1; but_one=0; m_four.setText("A"); b_one.setText("");
                    } else if (min_five == 0) {
                        min_five=1; but_one=0; m_five.setText("A"); b_one.setText("");
                    } else if (min_six == 0) {
                        min_six=1; but_one=0; m_six.setText("A"); b_one.setText("");
                    }
                }
            }
        });
        // Either B tile earns the marker 30 in slot three or slot four, so the two B tiles can be
        // placed in either order and still pass the check.
        b_two.setOnClickListener(new OnClickListener() {
        public void onClick(View v) {
                if (but_two == 1) {
                    if (min_one == 0) {
                        min_one=1; but_two=0; m_one.setText("B"); b_two.setText("");
                    } else if (min_two == 0) {
                        min_two=1; but_two=0; m_two.setText("B"); b_two.setText("");
                    } else if (min_three == 0) {
                        min_three=1; but_two=30; m_three.setText("B"); b_two.setText("");
                    } else if (min_four == 0){
                        min_four=1; but_two=30; m_four.setText("B"); b_two.setText("");
                    } else if (min_five == 0) {
                        min_five=1; but_two=0; m_five.setText("B"); b_two.setText("");
                    } else if (min_six == 0) {
                        min_six=1; but_two=0; m_six.setText("B"); b_two.setText("");
                    }
                }
            }
        });
        b_three.setOnClickListener(new OnClickListener() {
        public void onClick(View v) {
                if (but_three == 1) {
                    if (min_one == 0) {
                        min_one=1; but_three=0; m_one.setText("B"); b_three.setText("");
                    } else if (min_two == 0) {
                        min_two=1; but_three=0; m_two.setText("B"); b_three.setText("");
                    } else if (min_three == 0) {
                        min_three=1; but_three=30; m_three.setText("B"); b_three.setText("");
                    } else if (min_four == 0){
                        min_four=1; but_three=30; m_four.setText("B"); b_three.setText("");
                    } else if (min_five == 0) {
                        min_five=1; but_three=0; m_five.setText("B"); b_three.setText("");
                    } else if (min_six == 0) {
                        min_six=1; but_three=0; m_six.setText("B"); b_three.setText("");
                    }
                }
            }
        });
        // T earns its marker 60 only in slot six, the last branch, which is reached only when
        // slots one to five are already full.
        b_four.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                if (but_four == 1) {
                    if (min_one == 0) {
                        min_one=1; but_four=0; m_one.setText("T"); b_four.setText("");
                    } else if (min_two == 0) {
                        min_two=1; but_four=0; m_two.setText("T"); b_four.setText("");
                    } else if (min_three == 0) {
                        min_three=1; but_four=0; m_three.setText("T"); b_four.setText("");
                    } else if (min_four == 0){
                        min_four=1; but_four=0; m_four.setText("T"); b_four.setText("");
                    } else if (min_five == 0) {
                        min_five=1; but_four=0; m_five.setText("T"); b_four.setText("");
                    } else if (min_six == 0) {
                        min_six=1; but_four=60; m_six.setText("T"); b_four.setText("");
                    }
                }
            }
        });
        b_five.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                if (but_five == 1) {
                    if (min_one == 0) {
                        min_one=1; but_five=0; m_one.setText("I"); b_five.setText("");
                    } else if (min_two == 0) {
                        min_two=1; but_five=0; m_two.setText("I"); b_five.setText("");
                    } else if (min_three == 0) {
                        min_three=1; but_five=0; m_three.setText("I"); b_five.setText("");
                    } else if (min_four == 0){
                        min_four=1; but_five=0; m_four.setText("I"); b_five.setText("");
                    } else if (min_five == 0) {
                        min_five=1; but_five=50; m_five.setText("I"); b_five.setText("");
                    } else if (min_six == 0) {
                        min_six=1; but_five=0; m_six.setText("I"); b_five.setText("");
                    }
                }
            }
        });
        // H never receives a marker in any branch, and the check does not read but_six, so placing
        // H only uses up a slot.
        b_six.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                if (but_six == 1) {
                    if (min_one == 0) {
                        min_one=1; but_six=0; m_one.setText("H"); b_six.setText("");
                    } else if (min_two == 0) {
                        min_two=1; but_six=0; m_two.setText("H"); b_six.setText("");
                    } else if (min_three == 0) {
                        min_three=1; but_six=0; m_three.setText("H"); b_six.setText("");
                    } else if (min_four == 0){
                        min_four=1; but_six=0; m_four.setText("H"); b_six.setText("");
                    } else if (min_five == 0) {
                        min_five=1; but_six=0; m_five.setText("H"); b_six.setText("");
                    } else if (min_six == 0) {
                        min_six=1; but_six=0; m_six.setText("H"); b_six.setText("");
                    }
                }
            }
        });
        // E, like H, never receives a marker and is not read by the check.
        b_seven.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                if (but_seven == 1) {
                    if (min_one == 0) {
                        min_one=1; but_seven=0; m_one.setText("E"); b_seven.setText("");
                    } else if (min_two == 0) {
                        min_two=1; but_seven=0; m_two.setText("E"); b_seven.setText("");
                    } else if (min_three == 0) {
                        min_three=1; but_seven=0; m_three.setText("E"); b_seven.setText("");
                    } else if (min_four == 0){
                        min_four=1; but_seven=0; m_four.setText("E"); b_seven.setText("");
                    } else if (min_five == 0) {
                        min_five=1; but_seven=0; m_five.setText("E"); b_seven.setText("");
                    } else if (min_six == 0) {
                        min_six=1; but_seven=0; m_six.setText("E"); b_seven.setText("");
                    }
                }
            }
        });
        // R earns the marker 10 only in slot one. Example: tapping R, A, B, B, I, T from an empty
        // board sets 10, 20, 30, 30, 50 and 60, which is exactly what the check requires.
        b_eight.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                if (but_eight == 1) {
                    if (min_one == 0) {
                        min_one=1; but_eight=10; m_one.setText("R"); b_eight.setText("");
                    } else if (min_two == 0) {
                        min_two=1; but_eight=0; m_two.setText("R"); b_eight.setText("");
                    } else if (min_three == 0) {
                        min_three=1; but_eight=0; m_three.setText("R"); b_eight.setText("");
                    } else if (min_four == 0){
                        min_four=1; but_eight=0; m_four.setText("R"); b_eight.setText("");
                    } else if (min_five == 0) {
                        min_five=1; but_eight=0; m_five.setText("R"); b_eight.setText("");
                    } else if (min_six == 0) {
                        min_six=1; but_eight=0; m_six.setText("R"); b_eight.setText("");
                    }
                }
            }
        });
        // Moves on to Four_Ten only after a successful check has set finish to 1; before that,
        // taps do nothing.
        Button menu_nextno = (Button) findViewById (R.id.menu_nextno);
        menu_nextno.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                if (finish == 1) {
                    Intent intent = new Intent(Four_Nine.this, Four_Ten.class);
                    startActivity(intent);
                    finish();
                }
            }
        });
        // With the markers, the check passes only when slots one to six hold R, A, B, B, I, T. The
        // non-short-circuit & evaluates all six comparisons, but for ints that gives the same
        // result as &&.
        final Button check = (Button) findViewById(R.id.check);
        check.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                // A letter placed into its correct slot leaves a marker value in its but_* field
                boolean good = (but_one == 20) & (but_two == 30) & (but_three == 30) & (but_four == 60) & (but_five == 50) & (but_eight == 10);
                if (good) {
                    final Button menu_nextno = (Button) findViewById(R.id.menu_nextno);
                    menu_nextno.setBackgroundResource(R.drawable.imenu_next);
                    final Button one_img = (Button) findViewById(R.id.one_img);
                    one_img.setBackgroundResource(R.drawable.four_rabbitok);
                    finish=1;
                    
                    // Progress is kept in the private "Save" preferences under "Level", which
                    // defaults to 1 when absent. It is only ever raised: a stored 12 becomes 40,
                    // while a stored 45 is left alone so that later progress is not lost. Running
                    // the check again after a pass just rewrites 40 or skips the write.
                    SharedPreferences SP = getSharedPreferences("Save", Context.MODE_PRIVATE);
                    int level;
                    level = SP.getInt("Level", 1);
                    if (level <= 40) {
                        SharedPreferences.Editor editor = SP.edit();
                        editor.putInt("Level", 40);
                        editor.commit();
                    }
                    
                } else {
                    // A failed check clears every slot and restores all tile labels and states, so
                    // the player starts over rather than fixing a single letter.
                    but_one=1; but_two=1; but_three=1; but_four=1; but_five=1; but_six=1; but_seven=1; but_eight=1;
                    min_one=0; min_two=0; min_three=0; min_four=0; min_five=0; min_six=0;
                    m_one.setText(""); m_two.setText(""); m_three.setText(""); m_four.setText(""); m_five.setText(""); m_six.setText("");
                    b_one.setText("A"); b_two.setText("B"); b_three.setText("B"); b_four.setText("T"); b_five.setText("I"); b_six.setText("H"); b_seven.setText("E"); b_eight.setText("R");
                }
            }
        });
        // Manual reset, skipped once the puzzle is solved so that the finished board and the
        // finish flag stay in place.
        Button delete = (Button) findViewById(R.id.delete);
        delete.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                if (finish != 1) {
                    but_one=1; but_two=1; but_three=1; but_four=1; but_five=1; but_six=1; but_seven=1; but_eight=1;
                    min_one=0; min_two=0; min_three=0; min_four=0; min_five=0; min_six=0;
                    m_one.setText(""); m_two.setText(""); m_three.setText(""); m_four.setText(""); m_five.setText(""); m_six.setText("");
                    b_one.setText("A"); b_two.setText("B"); b_three.setText("B"); b_four.setText("T"); b_five.setText("I"); b_six.setText("H"); b_seven.setText("E"); b_eight.setText("R");
                }
            }
        });
    }
    
    /**
     * The remaining ad callbacks are required by AdListener and do nothing here, so a failed ad
     * load is silently ignored.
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
    
    /**
     * Shows the interstitial as soon as it arrives, which can be while the player is still solving
     * the puzzle.
     */
    @Override
    public void onReceiveAd(Ad arg0) {
        interstitialAd.show();
    }
}
