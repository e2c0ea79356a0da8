/*
 * Runs one level of a letter-ordering puzzle. The player taps eight letter buttons into eight
 * answer slots, which fill from left to right, and a check button then accepts or resets the
 * arrangement. Each letter has an int field: it is 1 while the letter is still available, 0 once
 * the letter sits in a wrong slot, and a distinct marker from 10 to 80 once it sits in its own
 * correct slot. The min_ fields record which slots are taken. Check compares all eight markers
 * and, on success, unlocks the next-level button and raises the saved level in SharedPreferences,
 * while an interstitial ad is requested at creation and shown as soon as it arrives.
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
 * The activity is its own AdListener, so the ad callbacks at the end of the class receive the
 * events for the interstitial created in onCreate.
 */
public class Ru_Six_Four extends Activity implements AdListener {

	/**
	 * Kept in a field so that onReceiveAd can reach the same instance and show it once loading
	 * completes.
	 */
	private InterstitialAd interstitialAd;
	private final String MY_PUBLISHER_ID = "ca-app-pub-0000000000000000/0000000000";
	/**
	 * finish is 1 once the puzzle is solved and gates both the next button and the delete button.
	 * It is a plain int field, separate from the Activity.finish() method called in the click
	 * handlers. Each but_ field follows the 1 / 0 / marker scheme for one letter button.
	 */
	int finish,but_one,but_two,but_three,but_four,but_five,but_six,but_seven,but_eight;
	/**
	 * One flag per answer slot, 0 while empty and 1 once a letter is in it. Every letter listener
	 * scans these from one to eight and takes the lowest slot still at 0.
	 */
	int min_one, min_two, min_three, min_four, min_five, min_six, min_seven, min_eight;
	
	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ru_six_four);
        
		interstitialAd = new InterstitialAd(this, MY_PUBLISHER_ID);
		// The listener is attached before loadAd so that the onReceiveAd callback is already in
		// place when the load finishes.
		interstitialAd.setAdListener(this);
		
		AdRequest adRequest = new AdRequest();
		// A plain request with no targeting. The load completes later through onReceiveAd, which
		// calls show(), so the ad can appear over the puzzle at some moment after the board is set
		// up.
		interstitialAd.loadAd(adRequest);

		
		Button menu_back = (Button) findViewById(R.id.menu_back);
        // Goes to the menu and finishes this activity, so the level is not left on the back stack
        // behind the menu.
        menu_back.setOnClickListener(new OnClickListener() {
        	public void onClick(View v) {
        		Intent intent = new Intent(Ru_Six_Four.this, Menu.class);
	            startActivity(intent);
           		finish();
		    }         	
        });
        
        // The letters are assigned in code. The reset branches in check and delete write the same
        // letters back to the same buttons, so all three places must change together if the
        // letters change.
        final Button b_one = (Button) findViewById(R.id.b_one);
        b_one.setText("Р");
        final Button b_two = (Button) findViewById(R.id.b_two);
        b_two.setText("В");
        final Button b_three = (Button) findViewById(R.id.b_three);
        b_three.setText("О");
        final Button b_four = (Button) findViewById(R.id.b_four);
        b_four.setText("Н");
        final Button b_five = (Button) findViewById(R.id.b_five);
        b_five.setText("З");
        final Button b_six = (Button) findViewById(R.id.b_six);
        b_six.setText("И");
        final Button b_seven = (Button) findViewById(R.id.b_seven);
        b_seven.setText("Д");
        final Button b_eight = (Button) findViewById(R.id.b_eight);
        b_eight.setText("А");
        
        // Answer slots, empty at start. They receive letter text from the letter listeners, and no
        // click listener is attached to them in this class.
        final Button m_one = (Button) findViewById(R.id.m_one);
        final Button m_two = (Button) findViewById(R.id.m_two);
        final Button m_three = (Button) findViewById(R.id.m_three);
        final Button m_four = (Button) findViewById(R.id.m_four);
        final Button m_five = (Button) findViewById(R.id.m_five);
        final Button m_six = (Button) findViewById(R.id.m_six);
        final Button m_seven = (Button) findViewById(R.id.m_seven);
        final Button m_eight = (Button) findViewById(R.id.m_eight);
        
        // Start state: not solved, every letter available (1), every slot empty (0). The reset
        // branches in check and delete restore exactly these values.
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
        
        // All eight letter listeners share this shape. Each acts only while its letter is
        // available, finds the first empty slot, marks it filled, copies the letter there and
        // blanks its own button. The letter's field gets its marker only in the branch for its
        // correct slot and 0 in every other branch, so further taps on the same button do nothing
        // until a reset.
        b_one.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
        		if (but_one == 1) {
        			// For Р the correct slot is eight. With the tap order Д, И, Н, О, З, А, В, Р,
        			// slots one to seven are already full when Р is tapped, so the last branch
        			// runs and stores 80.
        			if (min_one == 0) {
        				min_one = 1;
        				but_one = 0;
        				m_one.setText("Р");
        				b_one.setText("");
        			} else {
        				if (min_two == 0) {
        					min_two = 1;
        					but_one = 0;
        					m_two.setText("Р");
        					b_one.setText("");
        				} else {
        					if (min_three == 0) {
        						min_three = 1;
           						but_one = 0;
        						m_three.setText("Р");
        						b_one.setText("");
        					} else {
        						if (min_four == 0) {
        							min_four = 1;
        	       					but_one = 0;
        							m_four.setText("Р");
        							b_one.setText("");
        						} else {
        							if (min_five == 0) {
        								min_five = 1;
        			        			but_one = 0;
        								m_five.setText("Р");
        								b_one.setText("");
        							} else {
        								if (min_six == 0) {
        									min_six = 1;
        				        			but_one = 0;
        									m_six.setText("Р");
        									b_one.setText("");
        								} else {
        									if (min_seven == 0) {
        										min_seven = 1;
        						       			but_one = 0;
        										m_seven.setText("Р");
        										b_one.setText("");
        									} else {
        										if (min_eight == 0) {
        											min_eight = 1;
        							       			// 80 is the value check expects for this letter.
        							       			// Placing it in any other slot leaves 0 and makes
        							       			// the check fail.
        							       			but_one =80;
        											m_eight.setText("Р");
        											b_one.setText("");
        										}
        									}
        								}
        							}
        						}
        					}
        				}
        			}
        		}
           	}         	
        });
        
        // Same scan for В, whose correct slot is seven with marker 70.
        b_two.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
        		if (but_two == 1) {
        			if (min_one == 0) {
        				min_one = 1;
        				but_two = 0;
        				m_one.setText("В");
        				b_two.setText("");
        			} else {
        				if (min_two == 0) {
        					min_two = 1;
        					but_two = 0;
        					m_two.setText("В");
        					b_two.setText("");
        				} else {
        					if (min_three == 0) {
        						min_three = 1;
           						but_two = 0;
        						m_three.setText("В");
        						b_two.setText("");
        					} else {
        						if (min_four == 0) {
        							min_four = 1;
        	       					but_two = 0;
        							m_four.setText("В");
        							b_two.setText("");
        						} else {
        							if (min_five == 0) {
        								min_five = 1;
        			        			but_two = 0;
        								m_five.setText("В");
        								b_two.setText("");
        							} else {
        								if (min_six == 0) {
        									min_six = 1;
        				        			but_two = 0;
        									m_six.setText("В");
        									b_two.setText("");
        								} else {
        									if (min_seven == 0) {
        										min_seven = 1;
        						       			// Reached only when slots one to six are already
        						       			// taken, that is, when В is the seventh letter
        						       			// placed.
        						       			but_two = 70;
        										m_seven.setText("В");
        										b_two.setText("");
        									} else {
        										if (min_eight == 0) {
        											min_eight = 1;
        							       			but_two = 0;
        											m_eight.setText("В");
        											b_two.setText("");
        										}
        									}
        								}
        							}
        						}
        					}
        				}
        			}
        		}
           	}         	
        });
        
        // Same scan for О, whose correct slot is four with marker 40.
        b_three.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
        		if (but_three == 1) {
        			if (min_one == 0) {
        				min_one = 1;
        				but_three = 0;
        				m_one.setText("О");
        				b_three.setText("");
        			} else {
        				if (min_two == 0) {
        					min_two = 1;
        					but_three = 0;
        					m_two.setText("О");
        					b_three.setText("");
        				} else {
        					if (min_three == 0) {
        						min_three = 1;
           						but_three = 0;
        						m_three.setText("О");
        						b_three.setText("");
        					} else {
        						if (min_four == 0) {
        							min_four = 1;
        	       					// Reached when exactly three slots are filled, so О is the
        	       					// fourth letter placed.
        	       					but_three = 40;
        							m_four.setText("О");
        							b_three.setText("");
        						} else {
        							if (min_five == 0) {
        								min_five = 1;
        			        			but_three = 0;
        								m_five.setText("О");
        								b_three.setText("");
        							} else {
        								if (min_six == 0) {
        									min_six = 1;
        				        			but_three = 0;
        									m_six.setText("О");
        									b_three.setText("");
        								} else {
        									if (min_seven == 0) {
        										min_seven = 1;
        						       			but_three = 0;
        										m_seven.setText("О");
        										b_three.setText("");
        									} else {
        										if (min_eight == 0) {
        											min_eight = 1;
        							       			but_three = 0;
        											m_eight.setText("О");
        											b_three.setText("");
        										}
        									}
        								}
        							}
        						}
        					}
        				}
        			}
        		}
           	}         	
        });
        
        // Same scan for Н, whose correct slot is three with marker 30.
        b_four.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
        		if (but_four == 1) {
        			if (min_one == 0) {
        				min_one = 1;
        				but_four = 0;
        				m_one.setText("Н");
        				b_four.setText("");
        			} else {
        				if (min_two == 0) {
        					min_two = 1;
        					but_four = 0;
        					m_two.setText("Н");
        					b_four.setText("");
        				} else {
        					if (min_three == 0) {
        						min_three = 1;
           						// Reached when slots one and two are filled, making Н the third
           						// letter placed.
           						but_four = 30;
        						m_three.setText("Н");
        						b_four.setText("");
        					} else {
        						if (min_four == 0) {
        							min_four = 1;
        	       					but_four = 0;
        							m_four.setText("Н");
        							b_four.setText("");
        						} else {
        							if (min_five == 0) {
        								min_five = 1;
        			        			but_four = 0;
        								m_five.setText("Н");
        								b_four.setText("");
        							} else {
        								if (min_six == 0) {
        									min_six = 1;
        				        			but_four = 0;
        									m_six.setText("Н");
        									b_four.setText("");
        								} else {
        									if (min_seven == 0) {
        										min_seven = 1;
        						       			but_four = 0;
        										m_seven.setText("Н");
        										b_four.setText("");
        									} else {
        										if (min_eight == 0) {
        											min_eight = 1;
        							       			but_four = 0;
        											m_eight.setText("Н");
        											b_four.setText("");
        										}
        									}
        								}
        							}
        						}
        					}
        				}
        			}
        		}
           	}         	
        });
        
        // Same scan for З, whose correct slot is five with marker 50.
        b_five.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
        		if (but_five == 1) {
        			if (min_one == 0) {
        				min_one = 1;
        				but_five = 0;
        				m_one.setText("З");
        				b_five.setText("");
        			} else {
        				if (min_two == 0) {
        					min_two = 1;
        					but_five = 0;
        					m_two.setText("З");
        					b_five.setText("");
        				} else {
        					if (min_three == 0) {
        						min_three = 1;
           						but_five = 0;
        						m_three.setText("З");
        						b_five.setText("");
        					} else {
        						if (min_four == 0) {
        							min_four = 1;
        	       					but_five = 0;
        							m_four.setText("З");
        							b_five.setText("");
        						} else {
        							if (min_five == 0) {
        								min_five = 1;
        			        			// Reached after four placements, so З lands fifth.
        			        			but_five = 50;
        								m_five.setText("З");
        								b_five.setText("");
        							} else {
        								if (min_six == 0) {
        									min_six = 1;
        				        			but_five = 0;
        									m_six.setText("З");
        									b_five.setText("");
        								} else {
        									if (min_seven == 0) {
        										min_seven = 1;
        						       			but_five = 0;
        										m_seven.setText("З");
        										b_five.setText("");
        									} else {
        										if (min_eight == 0) {
        											min_eight = 1;
        							       			but_five = 0;
        											m_eight.setText("З");
        											b_five.setText("");
        										}
        									}
        								}
        							}
        						}
        					}
        				}
        			}
        		}
           	}         	
        });
        
        // Same scan for И, whose correct slot is two with marker 20.
        b_six.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
        		if (but_six == 1) {
        			if (min_one == 0) {
        				min_one = 1;
        				but_six = 0;
        				m_one.setText("И");
        				b_six.setText("");
        			} else {
        				if (min_two == 0) {
        					min_two = 1;
        					// Example: if Д was placed first, min_one is 1, so a tap on И skips
        					// the first branch, fills slot two here and stores 20.
        					but_six = 20;
        					m_two.setText("И");
        					b_six.setText("");
        				} else {
        					if (min_three == 0) {
        						min_three = 1;
           						but_six = 0;
        						m_three.setText("И");
        						b_six.setText("");
        					} else {
        						if (min_four == 0) {
        							min_four = 1;
        	       					but_six = 0;
        							m_four.setText("И");
        							b_six.setText("");
        						} else {
        							if (min_five == 0) {
        								min_five = 1;
        			        			but_six = 0;
        								m_five.setText("И");
        								b_six.setText("");
        							} else {
        								if (min_six == 0) {
        									min_six = 1;
        				        			but_six = 0;
        									m_six.setText("И");
        									b_six.setText("");
        								} else {
        									if (min_seven == 0) {
        										min_seven = 1;
        						       			but_six = 0;
        										m_seven.setText("И");
        										b_six.setText("");
        									} else {
        										if (min_eight == 0) {
        											min_eight = 1;
        							       			but_six = 0;
        											m_eight.setText("И");
        											b_six.setText("");
        										}
        									}
        								}
        							}
        						}
        					}
        				}
        			}
        		}
           	}         	
        });
        
        // Same scan for Д, whose correct slot is one with marker 10, so it must be the first
        // letter placed after each reset.
        b_seven.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
        		if (but_seven == 1) {
        			if (min_one == 0) {
        				min_one = 1;
        				// Only the first placement after a reset takes this branch, so any other
        				// letter tapped first occupies slot one and Д can no longer earn its
        				// marker.
        				but_seven = 10;
        				m_one.setText("Д");
        				b_seven.setText("");
        			} else {
        				if (min_two == 0) {
        					min_two = 1;
        					but_seven = 0;
        					m_two.setText("Д");
        					b_seven.setText("");
        				} else {
        					if (min_three == 0) {
        						min_three = 1;
           						but_seven = 0;
        						m_three.setText("Д");
        						b_seven.setText("");
        					} else {
        						if (min_four == 0) {
        							min_four = 1;
        	       					but_seven = 0;
        							m_four.setText("Д");
        							b_seven.setText("");
        						} else {
        							if (min_five == 0) {
        								min_five = 1;
        			        			but_seven = 0;
        								m_five.setText("Д");
        								b_seven.setText("");
        							} else {
        								if (min_six == 0) {
        									min_six = 1;
        				        			but_seven = 0;
        									m_six.setText("Д");
        									b_seven.setText("");
        								} else {
        									if (min_seven == 0) {
        										min_seven = 1;
        						       			but_seven = 0;
        										m_seven.setText("Д");
        										b_seven.setText("");
        									} else {
        										if (min_eight == 0) {
        											min_eight = 1;
        							       			but_seven = 0;
        											m_eight.setText("Д");
        											b_seven.setText("");
        										}
        									}
        								}
        							}
        						}
        					}
        				}
        			}
        		}
           	}         	
        });
        
        // Same scan for А, whose correct slot is six with marker 60.
        b_eight.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
        		if (but_eight == 1) {
        			if (min_one == 0) {
        				min_one = 1;
        				but_eight = 0;
        				m_one.setText("А");
        				b_eight.setText("");
        			} else {
        				if (min_two == 0) {
        					min_two = 1;
        					but_eight = 0;
        					m_two.setText("А");
        					b_eight.setText("");
        				} else {
        					if (min_three == 0) {
        						min_three = 1;
           						but_eight = 0;
        						m_three.setText("А");
        						b_eight.setText("");
        					} else {
        						if (min_four == 0) {
        							min_four = 1;
        	       					but_eight = 0;
        							m_four.setText("А");
        							b_eight.setText("");
        						} else {
        							if (min_five == 0) {
        								min_five = 1;
        			        			but_eight = 0;
        								m_five.setText("А");
        								b_eight.setText("");
        							} else {
        								if (min_six == 0) {
        									min_six = 1;
        				        			// Reached when five slots are filled, so А must be the
        				        			// sixth letter placed.
        				        			but_eight = 60;
        									m_six.setText("А");
        									b_eight.setText("");
        								} else {
        									if (min_seven == 0) {
        										min_seven = 1;
        						       			but_eight = 0;
        										m_seven.setText("А");
        										b_eight.setText("");
        									} else {
        										if (min_eight == 0) {
        											min_eight = 1;
        							       			but_eight = 0;
        											m_eight.setText("А");
        											b_eight.setText("");
        										}
        									}
        								}
        							}
        						}
        					}
        				}
        			}
        		}
           	}         	
        });
        
		// Next-level button. Taps are ignored until finish becomes 1 after a successful check.
		Button menu_nextno = (Button) findViewById(R.id.menu_nextno);
		menu_nextno.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				if (finish==1){
					// Opens the following level and finishes this one, so going back does not
					// return to the solved board.
					Intent intent = new Intent(Ru_Six_Four.this, Ru_Six_Five.class);
		            startActivity(intent);
		       		finish();
				}
			}         	
		});
		
		Button check = (Button) findViewById(R.id.check);
		// Check either accepts the whole board or clears it; it gives no partial feedback on which
		// letters are right. It does not look at finish, so after a win a further tap finds the
		// markers still set and repeats the success branch.
		check.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				// A letter holds its marker value only when it was placed in its correct slot
				if ( (but_seven == 10 ) & (but_six == 20)  & (but_four == 30 )  & (but_three == 40) 
						& (but_five == 50) & (but_eight == 60) & (but_two == 70) & (but_one == 80)) {
					Button menu_nextno = (Button) findViewById(R.id.menu_nextno);
					// Swapping the background is the only visual sign that the next button now
					// responds.
					menu_nextno.setBackgroundResource(R.drawable.imenu_next);
					Button one_img = (Button) findViewById(R.id.one_img);
			        // Replaces the picture button's background with the image for the solved
			        // level.
			        one_img.setBackgroundResource(R.drawable.six_dinosaurok);
					// Setting finish to 1 unlocks the next button and disables delete, which keeps
					// the solved board in place.
					finish = 1;
					
					// Progress is stored under "Level" in the "Save" preferences file and read
					// with default 1 when the key is absent.
					SharedPreferences settings = getSharedPreferences("Save", MODE_PRIVATE);
			        int level = settings.getInt("Level", 1);
			        // Only ever raises the stored level. A stored 40, or a missing value read as
			        // 1, becomes 55, while a stored 60 is left unchanged; a stored 55 is rewritten
			        // with the same value.
			        if (level<=55) {
			        	SharedPreferences.Editor ed = settings.edit();
			           	ed.putInt("Level", 55);
			           	// commit writes synchronously and returns a success flag, which is not
			           	// checked here.
			           	ed.commit();	        	
			        }
				} else {
			        // Wrong or incomplete arrangement: every letter becomes available and every
			        // slot empty again, matching the values set in onCreate and delete.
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
		     
			        // Clears the slot texts and puts each letter back on its original button, so
			        // the view matches the reset fields.
			        m_one.setText("");
			        m_two.setText("");
			        m_three.setText("");
			        m_four.setText("");
			        m_five.setText("");
			        m_six.setText("");
			        m_seven.setText("");
			        m_eight.setText("");
			        b_one.setText("Р");
			        b_two.setText("В");
			        b_three.setText("О");
			        b_four.setText("Н");
			        b_five.setText("З");
			        b_six.setText("И");
			        b_seven.setText("Д");
			        b_eight.setText("А");

				}
			}         	
		});
		
		Button delete = (Button) findViewById(R.id.delete);
		// Lets the player undo all placements at once before checking.
		delete.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				// Ignored after solving, so the correct board that finish and the markers depend
				// on cannot be wiped.
				if (finish!=1){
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
			        b_one.setText("Р");
			        b_two.setText("В");
			        b_three.setText("О");
			        b_four.setText("Н");
			        b_five.setText("З");
			        b_six.setText("И");
			        b_seven.setText("Д");
			        b_eight.setText("А");
				}
			}         	
		});
    }
    

	/**
	 * The remaining AdListener callbacks are required by the interface and do nothing. A failed
	 * load therefore leaves the puzzle playable with no ad shown.
	 */
	public void onDismissScreen(Ad ad) {
	}
	public void onFailedToReceiveAd(Ad ad, ErrorCode code) {
	}
	public void onLeaveApplication(Ad ad) {
	}
	public void onPresentScreen(Ad ad) {
	}
	public void onReceiveAd(Ad ad) {
	    // The only place show() is called. The interstitial appears as soon as it has loaded,
	    // whatever state the puzzle is in.
	    interstitialAd.show();  //show the ad
	}

}
