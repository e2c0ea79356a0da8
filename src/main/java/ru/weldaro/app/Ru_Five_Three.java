/*
 * Runs one letter-arrangement puzzle screen: eight buttons each hold a Cyrillic letter, and
 * tapping one moves that letter into the first empty slot of five. Integer fields shared by all
 * the click handlers record which letters are used, which slots are filled, and whether a letter
 * landed in its correct slot. The check button reads those markers and either unlocks the next
 * screen and saves progress, or wipes the board. An interstitial ad is requested on creation and
 * shown when it arrives.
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
 * The activity is its own ad listener, so the ad callbacks at the end of the class run against
 * this same instance and its interstitialAd field.
 */
public class Ru_Five_Three extends Activity implements AdListener {

    

	/**
	 * Ad unit identifier passed to the InterstitialAd constructor in onCreate.
	 */
	private final String MY_PUBLISHER_ID = "ca-app-pub-0000000000000000/0000000000";

    /**
     * Created and loaded in onCreate and shown from onReceiveAd, so it must be assigned before the
     * load request that can trigger that callback.
     */
    private InterstitialAd interstitialAd;

    /**
     * Builds the board, sets every letter and slot to its starting state, and attaches all click
     * handlers; the handlers capture these local button references and share the int fields
     * declared after this method.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.ru_five_three);
        interstitialAd = new InterstitialAd(this,MY_PUBLISHER_ID);
        	  
		// The listener is registered before loadAd so the receive callback that shows the ad is in
		// place.
		interstitialAd.setAdListener(this);    

        	AdRequest adRequest = new AdRequest();
        	  

        	interstitialAd.loadAd(adRequest);

    	
    	
        // Returns to Menu and finishes this activity, so the puzzle state is dropped rather than
        // kept on the back stack.
        Button menu_back = (Button) findViewById(R.id.menu_back);
        menu_back.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent intent = new Intent(Ru_Five_Three.this, Menu.class);
                startActivity(intent);
                Ru_Five_Three.this.finish();
            }
        });
        // The starting letters here must match the ones restored by the check and delete handlers.
        Button b_one = (Button) findViewById(R.id.b_one);
        b_one.setText("Т");
        Button b_two = (Button) findViewById(R.id.b_two);
        b_two.setText("Е");
        Button b_three = (Button) findViewById(R.id.b_three);
        b_three.setText("Я");
        Button b_four = (Button) findViewById(R.id.b_four);
        b_four.setText("М");
        Button b_five = (Button) findViewById(R.id.b_five);
        b_five.setText("Л");
        Button b_six = (Button) findViewById(R.id.b_six);
        b_six.setText("А");
        Button b_seven = (Button) findViewById(R.id.b_seven);
        b_seven.setText("П");
        Button b_eight = (Button) findViewById(R.id.b_eight);
        b_eight.setText("З");
		Button m_one = (Button) findViewById(R.id.m_one);
        Button m_two = (Button) findViewById(R.id.m_two);
        Button m_three = (Button) findViewById(R.id.m_three);
        Button m_four = (Button) findViewById(R.id.m_four);
        Button m_five = (Button) findViewById(R.id.m_five);
        // A value of 1 means available or unused for each but_ field, while 0 means each min_ slot
        // is empty; finish stays 0 until a successful check.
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

		// Each letter handler follows the same pattern: if the letter is still available it goes
		// into the lowest-numbered empty slot, that slot is marked filled, and the letter button
		// is blanked. If all five slots are full, no branch matches and the tap does nothing.
		b_one.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (but_one==1) {
					if (min_one==0) {
						min_one = 1;
						but_one=0;
						m_one.setText("Т");
						b_one.setText("");
					}
					else if (min_two==0) {
						min_two = 1;
						but_one=0;
						m_two.setText("Т");
						b_one.setText("");
					}
					else if (min_three==0) {
						min_three = 1;
						but_one=0;
						m_three.setText("Т");
						b_one.setText("");
					}
					else if (min_four==0) {
						min_four = 1;
						but_one=0;
						m_four.setText("Т");
						b_one.setText("");
					}
					else if (min_five==0) {
						min_five = 1;
						but_one=0;
						m_five.setText("Т");
						b_one.setText("");
					}
				}
            }
        });	
		b_two.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (but_two==1) {
					if (min_one==0) {
						min_one = 1;
						but_two=0;
						m_one.setText("Е");
						b_two.setText("");
					}
					else if (min_two==0) {
						min_two = 1;
						// Е placed in slot two is marked 20 instead of 0; the check handler tests
						// for exactly this value.
						but_two=20;
						m_two.setText("Е");
						b_two.setText("");
					}
					else if (min_three==0) {
						min_three = 1;
						but_two=0;
						m_three.setText("Е");
						b_two.setText("");
					}
					else if (min_four==0) {
						min_four = 1;
						but_two=0;
						m_four.setText("Е");
						b_two.setText("");
					}
					else if (min_five==0) {
						min_five = 1;
						but_two=0;
						m_five.setText("Е");
						b_two.setText("");
					}
				}
            }
        });
		b_three.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (but_three==1) {
					if (min_one==0) {
						min_one = 1;
						but_three=0;
						m_one.setText("Я");
						b_three.setText("");
					}
					else if (min_two==0) {
						min_two = 1;
						but_three=0;
						m_two.setText("Я");
						b_three.setText("");
					}
					else if (min_three==0) {
						min_three = 1;
						but_three=0;
						m_three.setText("Я");
						b_three.setText("");
					}
					else if (min_four==0) {
						min_four = 1;
						but_three=0;
						m_four.setText("Я");
						b_three.setText("");
					}
					else if (min_five==0) {
						min_five = 1;
						// Я counts as correct only in slot five, marked 50.
						but_three=50;
						m_five.setText("Я");
						b_three.setText("");
					}
				}
            }
        });
		b_four.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (but_four==1) {
					if (min_one==0) {
						min_one = 1;
						but_four=0;
						m_one.setText("М");
						b_four.setText("");
					}
					else if (min_two==0) {
						min_two = 1;
						but_four=0;
						m_two.setText("М");
						b_four.setText("");
					}
					else if (min_three==0) {
						min_three = 1;
						// М counts as correct only in slot three, marked 30.
						but_four=30;
						m_three.setText("М");
						b_four.setText("");
					}
					else if (min_four==0) {
						min_four = 1;
						but_four=0;
						m_four.setText("М");
						b_four.setText("");
					}
					else if (min_five==0) {
						min_five = 1;
						but_four=0;
						m_five.setText("М");
						b_four.setText("");
					}
				}
            }
        });
		b_five.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (but_five==1) {
					if (min_one==0) {
						min_one = 1;
						but_five=0;
						m_one.setText("Л");
						b_five.setText("");
					}
					else if (min_two==0) {
						min_two = 1;
						but_five=0;
						m_two.setText("Л");
						b_five.setText("");
					}
					else if (min_three==0) {
						min_three = 1;
						but_five=0;
						m_three.setText("Л");
						b_five.setText("");
					}
					else if (min_four==0) {
						min_four = 1;
						// Л counts as correct only in slot four, marked 40.
						but_five=40;
						m_four.setText("Л");
						b_five.setText("");
					}
					else if (min_five==0) {
						min_five = 1;
						but_five=0;
						m_five.setText("Л");
						b_five.setText("");
					}
				}
            }
        });
		// А is never given a correct-slot marker in any branch, so placing it can only leave a
		// slot filled with a letter the check does not accept.
		b_six.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (but_six==1) {
					if (min_one==0) {
						min_one = 1;
						but_six=0;
						m_one.setText("А");
						b_six.setText("");
					}
					else if (min_two==0) {
						min_two = 1;
						but_six=0;
						m_two.setText("А");
						b_six.setText("");
					}
					else if (min_three==0) {
						min_three = 1;
						but_six=0;
						m_three.setText("А");
						b_six.setText("");
					}
					else if (min_four==0) {
						min_four = 1;
						but_six=0;
						m_four.setText("А");
						b_six.setText("");
					}
					else if (min_five==0) {
						min_five = 1;
						but_six=0;
						m_five.setText("А");
						b_six.setText("");
					}
				}
            }
        });
		// Like А, П only ever gets 0, so it is never part of a solution.
		b_seven.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (but_seven==1) {
					if (min_one==0) {
						min_one = 1;
						but_seven=0;
						m_one.setText("П");
						b_seven.setText("");
					}
					else if (min_two==0) {
						min_two = 1;
						but_seven=0;
						m_two.setText("П");
						b_seven.setText("");
					}
					else if (min_three==0) {
						min_three = 1;
						but_seven=0;
						m_three.setText("П");
						b_seven.setText("");
					}
					else if (min_four==0) {
						min_four = 1;
						but_seven=0;
						m_four.setText("П");
						b_seven.setText("");
					}
					else if (min_five==0) {
						min_five = 1;
						but_seven=0;
						m_five.setText("П");
						b_seven.setText("");
					}
				}
            }
        });
		b_eight.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (but_eight==1) {
					if (min_one==0) {
						min_one = 1;
						// З in slot one gets 10. For example, tapping З and then Е on a fresh
						// board fills slots one and two and sets but_eight to 10 and but_two to
						// 20.
						but_eight=10;
						m_one.setText("З");
						b_eight.setText("");
					}
					else if (min_two==0) {
						min_two = 1;
						but_eight=0;
						m_two.setText("З");
						b_eight.setText("");
					}
					else if (min_three==0) {
						min_three = 1;
						but_eight=0;
						m_three.setText("З");
						b_eight.setText("");
					}
					else if (min_four==0) {
						min_four = 1;
						but_eight=0;
						m_four.setText("З");
						b_eight.setText("");
					}
					else if (min_five==0) {
						min_five = 1;
						but_eight=0;
						m_five.setText("З");
						b_eight.setText("");
					}
				}
            }
        });
		// The next button is inert until a successful check sets finish to 1.
		Button menu_nextno = (Button) findViewById(R.id.menu_nextno);
        menu_nextno.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (finish==1) {
						Intent intent = new Intent(Ru_Five_Three.this, Ru_Five_Four.class);
						startActivity(intent);
						Ru_Five_Three.this.finish();
					}
               }
        });
        
		// The five markers occupy five distinct slots, so passing every test means all slots hold
		// exactly З, Е, М, Л, Я in order and no other letter.
		Button check = (Button) findViewById(R.id.check);
		check.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
				// Solved only when every letter sits in its right slot
				int FIN=1;
				// Any marker left at 0 or 1 clears FIN. A partly filled board, such as only slot
				// one holding З, therefore fails.
				if (but_eight!=10) {
					FIN=0;
				} 
				if (but_two!=20) {
					FIN=0;
				} 
				if (but_four!=30) {
					FIN=0;
				} 
				if (but_five!=40) {
					FIN=0;
				} 
				if (but_three!=50) {
					FIN=0;
				} 
                // On success the next button and the image switch to their solved drawables, and
                // finish both enables navigation and locks the delete button.
                if (FIN!=0) {
					Button menu_nextno = (Button) findViewById(R.id.menu_nextno);
					menu_nextno.setBackgroundResource(R.drawable.imenu_next);
					Button one_img = (Button) findViewById(R.id.one_img);
					one_img.setBackgroundResource(R.drawable.five_earthok);
					finish=1;
					// Progress is kept in the private "Save" preferences under "Level", which
					// defaults to 1 when absent.
					SharedPreferences mPrefs = getSharedPreferences("Save",MODE_PRIVATE);
					int Level=mPrefs.getInt("Level", 1);
					// The stored level is raised to 44 unless it is already higher, so solving
					// this screen again never lowers progress.
					if (Level<=44) {
						SharedPreferences.Editor ed = mPrefs.edit();
						ed.putInt("Level", 44);
						ed.commit();
					}
                } else {
					// A failed check resets the same fields and texts as onCreate and the delete
					// button, so the player starts the board over.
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
					m_one.setText("");
					m_two.setText("");
					m_three.setText("");
					m_four.setText("");
					m_five.setText("");
					b_one.setText("Т");
					b_two.setText("Е");
					b_three.setText("Я");
					b_four.setText("М");
					b_five.setText("Л");
					b_six.setText("А");
					b_seven.setText("П");
					b_eight.setText("З");
					}
               }
        });
		
		Button delete = (Button) findViewById(R.id.delete);
		delete.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Clearing is blocked once the puzzle is solved, so the finished board and finish
                // flag stay intact until the player leaves.
                if (finish!=1) {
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
					m_one.setText("");
					m_two.setText("");
					m_three.setText("");
					m_four.setText("");
					m_five.setText("");
					b_one.setText("Т");
					b_two.setText("Е");
					b_three.setText("Я");
					b_four.setText("М");
					b_five.setText("Л");
					b_six.setText("А");
					b_seven.setText("П");
					b_eight.setText("З");
					}
                	}
            	});    
        
        }
    /**
     * Button state per letter: 1 means available, 0 means placed in a slot, and 10, 20, 30, 40 or
     * 50 means placed in its correct slot. finish becomes 1 only after a successful check.
     */
    int but_one,but_two,but_three,but_four,but_five,but_six,but_seven,but_eight,finish;
	/**
	 * Slot occupancy: 0 means empty and 1 means filled. The handlers always fill the
	 * lowest-numbered empty slot first.
	 */
	int min_one,min_two,min_three,min_four,min_five;




	//ОТОБРАЖЕНИЕ РЕКЛАМЫ
	public void onDismissScreen(Ad arg0) {   }


	
	/**
	 * A failed load is ignored; the screen stays usable without an ad.
	 */
	public void onFailedToReceiveAd(Ad arg0, AdRequest.ErrorCode arg1) {	}

	public void onLeaveApplication(Ad arg0) {  	}

	public void onPresentScreen(Ad arg0) {  	}
	
	/**
	 * Shows the interstitial as soon as it finishes loading, which can be while the player is
	 * mid-puzzle.
	 */
	public void onReceiveAd(Ad arg0) {
	      interstitialAd.show();	
	}


}
