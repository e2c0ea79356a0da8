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
 * Letter-picking puzzle screen with eight letter buttons and four answer slots; solving it unlocks
 * the next screen and records progress.
 */
public class Six_Five extends Activity implements AdListener {
	
	private InterstitialAd in;
	private final String MY_PUBLISHER_ID = "ca-app-pub-0000000000000000/0000000000";
	/**
	 * but_* is 1 while the letter is unused, 0 once placed, or its marker value when placed in its
	 * right slot; min_* is 1 once a slot holds a letter; finish is 1 after a correct check.
	 */
	int but_one,but_two,but_three,but_four,but_five,but_six,but_seven,but_eight,min_one,min_two,
	min_three,min_four,finish;
	
	protected void onCreate(Bundle savedInstanceState) {
    	super.onCreate(savedInstanceState);
        setContentView(R.layout.six_five);
        
        in = new InterstitialAd(this, MY_PUBLISHER_ID);
        // The listener is attached before loading starts, so the callback in onReceiveAd that
        // shows the ad can fire.
        in.setAdListener(this);
        AdRequest ad = new AdRequest();
        
        in.loadAd(ad);       
        
        Button menu_back = (Button) findViewById(R.id.menu_back);
        menu_back.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Intent intent = new Intent(Six_Five.this, Menu.class);
				startActivity(intent);
				// Closing this screen after starting the menu keeps it off the back stack.
				Six_Five.this.finish();
			}
		});
        
        final Button b_one = (Button) findViewById(R.id.b_one);
        b_one.setText("A");
        final Button b_two = (Button) findViewById(R.id.b_two);
        b_two.setText("D");
        final Button b_three = (Button) findViewById(R.id.b_three);
        b_three.setText("O");
        final Button b_four = (Button) findViewById(R.id.b_four);
        b_four.setText("E");
        final Button b_five = (Button) findViewById(R.id.b_five);
        b_five.setText("V");
        final Button b_six = (Button) findViewById(R.id.b_six);
        b_six.setText("R");
        final Button b_seven = (Button) findViewById(R.id.b_seven);
        b_seven.setText("I");
        final Button b_eight = (Button) findViewById(R.id.b_eight);
        b_eight.setText("B");
        
        final Button m_one = (Button) findViewById(R.id.m_one);
        final Button m_two = (Button) findViewById(R.id.m_two);
        final Button m_three = (Button) findViewById(R.id.m_three);
        final Button m_four = (Button) findViewById(R.id.m_four);
        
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

        // Each letter goes into the first free slot; the correct letters are marked with 10/20/30/40
        b_one.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				
				// The guard stops a used letter from being placed twice. With all four slots full
				// the click does nothing and the letter stays on its button.
				if(but_one == 1){
					
					if(min_one == 0) {
						min_one = 1;
						but_one = 0;
						m_one.setText("A");
						b_one.setText("");
					} else if(min_two == 0) {
						min_two = 1;
						but_one = 0;
						m_two.setText("A");
						b_one.setText("");
					} else if(min_three == 0) {
						min_three = 1;
						but_one = 0;
						m_three.setText("A");
						b_one.setText("");
					} else if(min_four == 0) {
						min_four = 1;
						but_one = 0;
						m_four.setText("A");
						b_one.setText("");
					}
				}
			}
		});
        
        b_two.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
			    if(but_two == 1){
					
					if(min_one == 0) {
						min_one = 1;
						// Only D in the first slot earns marker 10; in any other slot it counts as
						// a plain 0.
						but_two = 10;
						m_one.setText("D");
						b_two.setText("");
					} else if(min_two == 0) {
						min_two = 1;
						but_two = 0;
						m_two.setText("D");
						b_two.setText("");
					} else if(min_three == 0) {
						min_three = 1;
						but_two = 0;
						m_three.setText("D");
						b_two.setText("");
					} else if(min_four == 0) {
						min_four = 1;
						but_two = 0;
						m_four.setText("D");
						b_two.setText("");
					}
				}
			}
		});
        
        b_three.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if(but_three == 1){
					
					if(min_one == 0) {
						min_one = 1;
						but_three = 0;
						m_one.setText("O");
						b_three.setText("");
					} else if(min_two == 0) {
						min_two = 1;
						// O earns marker 20 only when it lands in the second slot.
						but_three = 20;
						m_two.setText("O");
						b_three.setText("");
					} else if(min_three == 0) {
						min_three = 1;
						but_three = 0;
						m_three.setText("O");
						b_three.setText("");
					} else if(min_four == 0) {
						min_four = 1;
						but_three = 0;
						m_four.setText("O");
						b_three.setText("");
					}
				}
			}
		});
        
        b_four.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if(but_four == 1){
					
					if(min_one == 0) {
						min_one = 1;
						but_four = 0;
						m_one.setText("E");
						b_four.setText("");
					} else if(min_two == 0) {
						min_two = 1;
						but_four = 0;
						m_two.setText("E");
						b_four.setText("");
					} else if(min_three == 0) {
						min_three = 1;
						but_four = 0;
						m_three.setText("E");
						b_four.setText("");
					} else if(min_four == 0) {
						min_four = 1;
						// E earns marker 40 only when it lands in the fourth slot.
						but_four = 40;
						m_four.setText("E");
						b_four.setText("");
					}
				}
			}
		});
        
        b_five.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if(but_five == 1){
					
					if(min_one == 0) {
						min_one = 1;
						but_five = 0;
						m_one.setText("V");
						b_five.setText("");
					} else if(min_two == 0) {
						min_two = 1;
						but_five = 0;
						m_two.setText("V");
						b_five.setText("");
					} else if(min_three == 0) {
						min_three = 1;
						// V earns marker 30 only in the third slot, so the accepted answer reads
						// D, O, V, E.
						but_five = 30;
						m_three.setText("V");
						b_five.setText("");
					} else if(min_four == 0) {
						min_four = 1;
						but_five = 0;
						m_four.setText("V");
						b_five.setText("");
					}
				}
			}
		});
        
        b_six.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if(but_six == 1){
					
					if(min_one == 0) {
						min_one = 1;
						but_six = 0;
						m_one.setText("R");
						b_six.setText("");
					} else if(min_two == 0) {
						min_two = 1;
						but_six = 0;
						m_two.setText("R");
						b_six.setText("");
					} else if(min_three == 0) {
						min_three = 1;
						but_six = 0;
						m_three.setText("R");
						b_six.setText("");
					} else if(min_four == 0) {
						min_four = 1;
						but_six = 0;
						m_four.setText("R");
						b_six.setText("");
					}
				}
			}
		});
        
        b_seven.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if(but_seven == 1){
					
					if(min_one == 0) {
						min_one = 1;
						but_seven = 0;
						m_one.setText("I");
						b_seven.setText("");
					} else if(min_two == 0) {
						min_two = 1;
						but_seven = 0;
						m_two.setText("I");
						b_seven.setText("");
					} else if(min_three == 0) {
						min_three = 1;
						but_seven = 0;
						m_three.setText("I");
						b_seven.setText("");
					} else if(min_four == 0) {
						min_four = 1;
						but_seven = 0;
						m_four.setText("I");
						b_seven.setText("");
					}
				}
			}
		});
        
        b_eight.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if(but_eight == 1){
					
					if(min_one == 0) {
						min_one = 1;
						but_eight = 0;
						m_one.setText("B");
						b_eight.setText("");
					} else if(min_two == 0) {
						min_two = 1;
						but_eight = 0;
						m_two.setText("B");
						b_eight.setText("");
					} else if(min_three == 0) {
						min_three = 1;
						but_eight = 0;
						m_three.setText("B");
						b_eight.setText("");
					} else if(min_four == 0) {
						min_four = 1;
						but_eight = 0;
						m_four.setText("B");
						b_eight.setText("");
					}
				}
			}
		});
        
        Button menu_nextno = (Button) findViewById(R.id.menu_nextno);
        menu_nextno.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// The next screen opens only after a correct check has set finish.
				if(finish == 1) {
					Intent intent = new Intent(Six_Five.this, Six_Six.class);
					startActivity(intent);
					Six_Five.this.finish();
				}
			}
		});
        
        Button check = (Button) findViewById(R.id.check);
        check.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {	
				int but_twoS, but_threeS, but_fiveS, but_fourS, butsave;
				
				if(but_two == 10) {
					but_twoS = 1;
				} else { 
					but_twoS = 0;
				}
				
				if(but_three == 20) {
					but_threeS = 1;
				} else { 
					but_threeS = 0;
				}
				
				if(but_five == 30) {
					but_fiveS = 1;
				} else { 
					but_fiveS = 0;
				}
				
				if(but_four == 40) {
					but_fourS = 1;
				} else { 
					but_fourS = 0;
				}
				
				// Each flag is 0 or 1, so the AND is 1 only when all four letters sit in their
				// slots. For example, three right and one wrong gives 1 & 1 & 1 & 0 = 0. Four
				// correct letters fill every slot, so the other letters cannot also be placed.
				butsave = but_twoS & but_threeS & but_fiveS & but_fourS;
				
				if(butsave != 0){
					Button imm = (Button) findViewById(R.id.one_img);
					Button nextno = (Button) findViewById(R.id.menu_nextno);
					imm.setBackgroundResource(R.drawable.six_doveok);
					nextno.setBackgroundResource(R.drawable.imenu_next);
					finish = 1;
					
					SharedPreferences sPref = getSharedPreferences("Save", MODE_PRIVATE);
				    // A missing key reads as level 1.
				    int levelSave = sPref.getInt("Level", 1);
				    
				   // The stored level is only raised to 56, never lowered, so a player further
				   // ahead keeps their progress. At exactly 56 the same value is written again.
				   if(levelSave <= 56) {

					   SharedPreferences.Editor ed = sPref.edit();
		               ed.putInt("Level", 56);
		               ed.commit();
				   }
				} else {
					// A wrong or incomplete answer puts every letter back on its button, the same
					// as the delete button. Pressing check with empty slots also lands here.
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
			        m_one.setText("");
			        m_two.setText("");
			        m_three.setText("");
			        m_four.setText("");
			        b_one.setText("A");
			        b_two.setText("D");
			        b_three.setText("O");
			        b_four.setText("E");
			        b_five.setText("V");
			        b_six.setText("R");
			        b_seven.setText("I");
			        b_eight.setText("B");
				}
				
			}
		});
        
        Button delete = (Button) findViewById(R.id.delete);
        delete.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// Once solved, delete is ignored so the correct answer stays shown.
				if(finish != 1) {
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
			        m_one.setText("");
			        m_two.setText("");
			        m_three.setText("");
			        m_four.setText("");
			        b_one.setText("A");
			        b_two.setText("D");
			        b_three.setText("O");
			        b_four.setText("E");
			        b_five.setText("V");
			        b_six.setText("R");
			        b_seven.setText("I");
			        b_eight.setText("B");
				}
			}
			});
      
	}

	public void onDismissScreen(Ad arg0) {
	}

	public void onFailedToReceiveAd(Ad arg0, AdRequest.ErrorCode arg1) {
	}

	public void onLeaveApplication(Ad arg0) {
	}

	public void onPresentScreen(Ad arg0) {
	}

	public void onReceiveAd(Ad arg0) {
        // The interstitial is shown as soon as it arrives, which can be in the middle of play.
        in.show();
        }
	}
