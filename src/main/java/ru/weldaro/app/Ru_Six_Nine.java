/*
 * Runs one letter-arrangement puzzle screen. Eight buttons each carry a letter, and a tap moves
 * that letter into the leftmost empty one of seven slots and blanks the button. Int fields shared
 * by all click listeners record where each letter went, and the check listener passes only when
 * seven letters sit in the exact slots it expects. A pass unlocks the next-screen button, shows a
 * success image and raises a saved level, while a fail resets the board. A delete button does the
 * same reset until the puzzle is solved, and an interstitial ad is requested on creation and shown
 * as soon as it arrives.
 */
package ru.weldaro.app;

import android.app.Activity;
import android.content.Context;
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
 * Acts as its own ad listener, so the interstitial callbacks at the bottom react to the ad
 * requested in onCreate.
 */
public class Ru_Six_Nine extends Activity  implements AdListener {

	/**
	 * State shared by every listener. finish is 1 once the check passes and 0 before; it is a
	 * separate name from the Activity.finish() method called when navigating away. Each but_ value
	 * is 1 while its letter is still on its button, 0 once placed in a slot the check does not
	 * accept, or ten times the slot number when placed in the one slot the check wants for it.
	 * Each min_ value is 1 when that slot holds a letter and 0 when it is empty.
	 */
	int finish, but_one, but_two, but_three, but_four, but_five, but_six, but_seven, but_eight,
		min_one, min_two, min_three, min_four, min_five, min_six, min_seven;
	

	
	 /**
	  * Created and loaded in onCreate and shown from onReceiveAd, so it must be assigned before
	  * the load request is sent.
	  */
	 private InterstitialAd interstitialAd;
	 
	    /**
	     * Ad unit identifier handed to the InterstitialAd constructor.
	     */
	    private final String MY_PUBLISHER_ID = "YOUR_AD_UNIT_ID";
	
	/**
	 * Builds the screen, starts the ad load, labels the letter buttons and wires every listener.
	 * All puzzle fields are reset here, so a recreated activity starts the puzzle from an empty
	 * board.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ru_six_nine);	
		
		
		interstitialAd = new InterstitialAd(this, MY_PUBLISHER_ID);

		// The listener is registered before loadAd so that the receive callback is in place when
		// the request goes out.
		interstitialAd.setAdListener(this);
		AdRequest adRequest = new AdRequest();
		
		 interstitialAd.loadAd(adRequest);
		
		

		// Returns to Menu and finishes this activity, so this puzzle's in-progress state is
		// discarded rather than kept on the back stack.
		Button menu_back = (Button) findViewById(R.id.menu_back); //Загрузка в меню
		menu_back.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Intent intent = new Intent(Ru_Six_Nine.this, Menu.class);
				startActivity(intent);
				finish();
			}
		});

	
		// Initial letters of the eight pool buttons. The check-fail and delete resets restore
		// these same texts, so a change here must be repeated in both places.
		Button b_one = (Button) findViewById(R.id.b_one);
		b_one.setText("У");
		
		Button b_two = (Button) findViewById(R.id.b_two);
		b_two.setText("К");
		
		Button b_three = (Button) findViewById(R.id.b_three);
		b_three.setText("Ж");
	
		Button b_four = (Button) findViewById(R.id.b_four);
		b_four.setText("Г");
		
		Button b_five = (Button) findViewById(R.id.b_five);
		b_five.setText("Я");
	
		Button b_six = (Button) findViewById(R.id.b_six);
		b_six.setText("А");
		
		Button b_seven = (Button) findViewById(R.id.b_seven);
		b_seven.setText("Л");
		
		Button b_eight = (Button) findViewById(R.id.b_eight);
		b_eight.setText("Ш");
		
		
		
		
		// Seven answer slots, final so the anonymous listeners can write into them; they start
		// empty and are filled strictly from left to right.
		final Button m_one = (Button) findViewById(R.id.m_one);
		
		final Button m_two = (Button) findViewById(R.id.m_two);
		
		final Button m_three = (Button) findViewById(R.id.m_three);

		final Button m_four = (Button) findViewById(R.id.m_four);
		
		final Button m_five = (Button) findViewById(R.id.m_five);
		
		final Button m_six = (Button) findViewById(R.id.m_six);
		
		final Button m_seven = (Button) findViewById(R.id.m_seven);
		
		
		
		// Fresh board: every letter available, every slot empty, puzzle not yet solved.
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
		
		// Every letter listener has the same shape. If its letter is still available, it walks the
		// slots from m_one to m_seven, takes the first one whose min_ flag is 0, writes the letter
		// there and blanks its own button. When all seven slots are full, nothing happens and the
		// letter stays available. In each listener except the one for the third button, exactly
		// one branch stores a slot marker instead of 0.
		b_one.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				
				// A placed letter has but_ 0 or a marker, never 1, so a second tap on its blank
				// button is ignored.
				if (but_one==1) {
					if (min_one==0) {
						min_one=1;
						but_one=0;
						m_one.setText("У");
						b_one.setText("");
					}
					else
						if (min_two==0) {
							min_two=1;
							but_one=0;
							m_two.setText("У");
							b_one.setText("");
					}
							else
								if (min_three==0) {
									min_three=1;
									but_one=0;
									m_three.setText("У");
									b_one.setText("");
							}
									else
										if (min_four==0) {
											min_four=1;
											// The fourth slot is the only one the check accepts
											// for this letter: marker 40 = 4 × 10, which the check
											// compares against. Placed in any other slot, the
											// letter stores 0 and the check fails.
											but_one=40;
											m_four.setText("У");
											b_one.setText("");
									}
											else
												if (min_five==0) {
													min_five=1;
													but_one=0;
													m_five.setText("У");
													b_one.setText("");
											}
													else
														if (min_six==0) {
															min_six=1;
															but_one=0;
															m_six.setText("У");
															b_one.setText("");
													}
															else
																if (min_seven==0) {
																	min_seven=1;
																	but_one=0;
																	m_seven.setText("У");
																	b_one.setText("");
															}
				}
			}
		});
		b_two.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				
				if (but_two==1) {
					if (min_one==0) {
						min_one=1;
						but_two=0;
						m_one.setText("К");
						b_two.setText("");
					}
					else
						if (min_two==0) {
							min_two=1;
							but_two=0;
							m_two.setText("К");
							b_two.setText("");
					}
							else
								if (min_three==0) {
									min_three=1;
									but_two=0;
									m_three.setText("К");
									b_two.setText("");
							}
									else
										if (min_four==0) {
											min_four=1;
											but_two=0;
											m_four.setText("К");
											b_two.setText("");
									}
											else
												if (min_five==0) {
													min_five=1;
													but_two=0;
													m_five.setText("К");
													b_two.setText("");
											}
													else
														if (min_six==0) {
															min_six=1;
															// This letter counts only in slot six, giving marker
															// 60.
															but_two=60;
															m_six.setText("К");
															b_two.setText("");
													}
															else
																if (min_seven==0) {
																	min_seven=1;
																	but_two=0;
																	m_seven.setText("К");
																	b_two.setText("");
															}
				}
			}
		});
		b_three.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				
				// No branch here stores a marker, and the check never reads but_three. The other
				// seven letters need all seven slots, so placing this letter always leaves one of
				// them unable to reach its slot, and the check fails.
				if (but_three==1) {
					if (min_one==0) {
						min_one=1;
						but_three=0;
						m_one.setText("Ж");
						b_three.setText("");
					}
					else
						if (min_two==0) {
							min_two=1;
							but_three=0;
							m_two.setText("Ж");
							b_three.setText("");
					}
							else
								if (min_three==0) {
									min_three=1;
									but_three=0;
									m_three.setText("Ж");
									b_three.setText("");
							}
									else
										if (min_four==0) {
											min_four=1;
											but_three=0;
											m_four.setText("Ж");
											b_three.setText("");
									}
											else
												if (min_five==0) {
													min_five=1;
													but_three=0;
													m_five.setText("Ж");
													b_three.setText("");
											}
													else
														if (min_six==0) {
															min_six=1;
															but_three=0;
															m_six.setText("Ж");
															b_three.setText("");
													}
															else
																if (min_seven==0) {
																	min_seven=1;
																	but_three=0;
																	m_seven.setText("Ж");
																	b_three.setText("");
															}
				}
			}
		});

		b_four.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				
				if (but_four==1) {
					if (min_one==0) {
						min_one=1;
						but_four=0;
						m_one.setText("Г");
						b_four.setText("");
					}
					else
						if (min_two==0) {
							min_two=1;
							but_four=0;
							m_two.setText("Г");
							b_four.setText("");
					}
							else
								if (min_three==0) {
									min_three=1;
									// This letter counts only in slot three, giving marker 30.
									but_four=30;
									m_three.setText("Г");
									b_four.setText("");
							}
									else
										if (min_four==0) {
											min_four=1;
											but_four=0;
											m_four.setText("Г");
											b_four.setText("");
									}
											else
												if (min_five==0) {
													min_five=1;
													but_four=0;
													m_five.setText("Г");
													b_four.setText("");
											}
													else
														if (min_six==0) {
															min_six=1;
															but_four=0;
															m_six.setText("Г");
															b_four.setText("");
													}
															else
																if (min_seven==0) {
																	min_seven=1;
																	but_four=0;
																	m_seven.setText("Г");
																	b_four.setText("");
															}
				}
			}
		});
		
		b_five.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				
				if (but_five==1) {
					if (min_one==0) {
						min_one=1;
						but_five=0;
						m_one.setText("Я");
						b_five.setText("");
					}
					else
						if (min_two==0) {
							min_two=1;
							// This letter counts only in slot two, giving marker 20.
							but_five=20;
							m_two.setText("Я");
							b_five.setText("");
					}
							else
								if (min_three==0) {
									min_three=1;
									but_five=0;
									m_three.setText("Я");
									b_five.setText("");
							}
									else
										if (min_four==0) {
											min_four=1;
											but_five=0;
											m_four.setText("Я");
											b_five.setText("");
									}
											else
												if (min_five==0) {
													min_five=1;
													but_five=0;
													m_five.setText("Я");
													b_five.setText("");
											}
													else
														if (min_six==0) {
															min_six=1;
															but_five=0;
															m_six.setText("Я");
															b_five.setText("");
													}
															else
																if (min_seven==0) {
																	min_seven=1;
																	but_five=0;
																	m_seven.setText("Я");
																	b_five.setText("");
															}

				}
			}
		});
		
		b_six.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				
				if (but_six==1) {
					if (min_one==0) {
						min_one=1;
						but_six=0;
						m_one.setText("А");
						b_six.setText("");
					}
					else
						if (min_two==0) {
							min_two=1;
							but_six=0;
							m_two.setText("А");
							b_six.setText("");
					}
							else
								if (min_three==0) {
									min_three=1;
									but_six=0;
									m_three.setText("А");
									b_six.setText("");
							}
									else
										if (min_four==0) {
											min_four=1;
											but_six=0;
											m_four.setText("А");
											b_six.setText("");
									}
											else
												if (min_five==0) {
													min_five=1;
													but_six=0;
													m_five.setText("А");
													b_six.setText("");
											}
													else
														if (min_six==0) {
															min_six=1;
															but_six=0;
															m_six.setText("А");
															b_six.setText("");
													}
															else
																if (min_seven==0) {
																	min_seven=1;
																	// This letter counts only in the last slot, giving
																	// marker 70.
																	but_six=70;
																	m_seven.setText("А");
																	b_six.setText("");
															}
			
				}
			}
		});

		b_seven.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				
				if (but_seven==1) {
					if (min_one==0) {
						min_one=1;
						// This letter counts only in the first slot, giving marker 10.
						but_seven=10;
						m_one.setText("Л");
						b_seven.setText("");
					}
					else
						if (min_two==0) {
							min_two=1;
							but_seven=0;
							m_two.setText("Л");
							b_seven.setText("");
					}
							else
								if (min_three==0) {
									min_three=1;
									but_seven=0;
									m_three.setText("Л");
									b_seven.setText("");
							}
									else
										if (min_four==0) {
											min_four=1;
											but_seven=0;
											m_four.setText("Л");
											b_seven.setText("");
									}
											else
												if (min_five==0) {
													min_five=1;
													but_seven=0;
													m_five.setText("Л");
													b_seven.setText("");
											}
													else
														if (min_six==0) {
															min_six=1;
															but_seven=0;
															m_six.setText("Л");
															b_seven.setText("");
													}
															else
																if (min_seven==0) {
																	min_seven=1;
																	but_seven=0;
																	m_seven.setText("Л");
																	b_seven.setText("");
															}
				}
			}
		});

		b_eight.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				
				if (but_eight==1) {
					if (min_one==0) {
						min_one=1;
						but_eight=0;
						m_one.setText("Ш");
						b_eight.setText("");
					}
					else
						if (min_two==0) {
							min_two=1;
							but_eight=0;
							m_two.setText("Ш");
							b_eight.setText("");
					}
							else
								if (min_three==0) {
									min_three=1;
									but_eight=0;
									m_three.setText("Ш");
									b_eight.setText("");
							}
									else
										if (min_four==0) {
											min_four=1;
											but_eight=0;
											m_four.setText("Ш");
											b_eight.setText("");
									}
											else
												if (min_five==0) {
													min_five=1;
													// This letter counts only in slot five, giving
													// marker 50.
													but_eight=50;
													m_five.setText("Ш");
													b_eight.setText("");
											}
													else
														if (min_six==0) {
															min_six=1;
															but_eight=0;
															m_six.setText("Ш");
															b_eight.setText("");
													}
															else
																if (min_seven==0) {
																	min_seven=1;
																	but_eight=0;
																	m_seven.setText("Ш");
																	b_eight.setText("");
															}
				}
			}
		});
		
		
		// Кнопка Следующий
		Button menu_nextno = (Button) findViewById(R.id.menu_nextno); 
		menu_nextno.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// Moving to the next screen is allowed only after a passed check has set finish to
				// 1; before that, the tap does nothing.
				if (finish==1){
					Intent intent = new Intent(Ru_Six_Nine.this, Ru_Six_Ten.class);
				startActivity(intent);
				finish();
				}
			}
		});

		
		Button check = (Button) findViewById(R.id.check);
		check.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				
				// There is no flag for but_three, because the check does not include the third
				// button's letter.
				boolean val = false;
				boolean val_1 = false, val_2 = false, val_4 = false,  
						val_5 = false, val_6 = false, val_7 = false, val_8 = false;
				
				// Each flag is true only when its letter sits in its own target slot. For example,
				// tapping the first button's letter after three other letters puts it in slot
				// four, so but_one is 40 and val_1 is true. Tapping it first puts it in slot one,
				// so but_one is 0 and val_1 is false.
				if (but_one==40) val_1=true; 
				if (but_two==60) val_2=true; 
				if (but_four==30) val_4=true; 
				if (but_five==20) val_5=true; 
				if (but_six==70) val_6=true; 
				if (but_seven==10) val_7=true; 
				if (but_eight==50) val_8=true;
				
				// The non-short-circuit & on booleans gives the same result as && here, so all
				// seven flags must be true.
				val = val_1&val_2&val_4&val_5&val_6&val_7&val_8;

				// Success path: it swaps in the enabled next-button drawable and the success
				// image, marks the puzzle solved and records progress.
				if (val==true) {
					
						Button next = (Button) findViewById(R.id.menu_nextno);
						next.setBackgroundResource(R.drawable.imenu_next);
						
						//-------------Смайлик ок-------------
						Button ok = (Button) findViewById(R.id.one_img);
						ok.setBackgroundResource(R.drawable.six_frogok); 
						
						finish=1;
						
						// Progress is kept in the private preferences file "Save" under the key
						// "Level"; a missing key reads as 1.
						SharedPreferences settings = getSharedPreferences("Save", Context.MODE_PRIVATE);
						int level_eight = settings.getInt("Level", 1);
						
						// Writes 60 only when the stored value is at most 60, so a higher stored
						// level is never lowered. A stored 45, or a missing key, becomes 60; a
						// stored 72 stays. commit() writes synchronously.
						if (level_eight<=60) {
							SharedPreferences.Editor ed = settings.edit();
							ed.putInt("Level", 60);
							ed.commit();							
						}
						
						
					
					} else {
						//----------Удаляем все если неверно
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
						
						// A failed check resets every letter, slot and label to the onCreate
						// state, even for letters already in their correct slots, so the board is
						// rebuilt from scratch.
						m_one.setText("");
						m_two.setText("");
						m_three.setText("");
						m_four.setText("");
						m_five.setText("");
						m_six.setText("");
						m_seven.setText("");
						
						// These are the same labels as in onCreate. The whole pool is restored
						// because every placed letter had its button blanked.
						b_one.setText("У");
						b_two.setText("К");
						b_three.setText("Ж");
						b_four.setText("Г");
						b_five.setText("Я");
						b_six.setText("А");
						b_seven.setText("Л");
						b_eight.setText("Ш");
						
						
					}	
				}
			});
		
		
		Button delete = (Button) findViewById(R.id.delete);
		delete.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
							
				// Once the puzzle is solved, the board is locked. Delete no longer clears it,
				// which keeps the shown letters, the success image and the unlocked next button
				// consistent with finish.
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
					
					m_one.setText("");
					m_two.setText("");
					m_three.setText("");
					m_four.setText("");
					m_five.setText("");
					m_six.setText("");
					m_seven.setText("");
					
					b_one.setText("У");
					b_two.setText("К");
					b_three.setText("Ж");
					b_four.setText("Г");
					b_five.setText("Я");
					b_six.setText("А");
					b_seven.setText("Л");
					b_eight.setText("Ш");
					
					
					
				}
			}
		});
		
		
		
	}
	
	 
    /**
     * This and the other ad callbacks except onReceiveAd do nothing. A failed load simply leaves
     * the puzzle without an ad.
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
       // Shows the interstitial as soon as it has loaded, on top of the puzzle screen.
       interstitialAd.show();    
    }
	
}
