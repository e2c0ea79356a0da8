/*
 * Runs one word-building puzzle screen: eight letter buttons are tapped into seven answer slots,
 * and a check button tests whether the slots spell the target word. Every listener reads and
 * writes the same int fields, where but_* records where each letter went and min_* records which
 * slots are filled. A letter tap always fills the leftmost empty slot. A correct check sets
 * finish, saves level progress and lets the next button leave the screen, while a wrong check or
 * the delete button resets every field and label. An interstitial ad starts loading in onCreate
 * and is shown as soon as it arrives.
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
 * Registers itself as the ad listener, so the ad callbacks at the bottom receive the
 * interstitial's events.
 */
public class Two_Ten extends Activity implements AdListener {
	 /**
	  * Ad unit id passed to the InterstitialAd constructor in onCreate.
	  */
	 private final String MY_PUBLISHER_ID = "ca-app-pub-0000000000000000/0000000000";
private InterstitialAd interstitialAd; 


	/**
	 * finish is 1 once a check has passed and 0 otherwise. A but_* value of 1 means the letter is
	 * still unused, 0 means it sits in a wrong slot, and a multiple of ten means it sits in its
	 * correct slot. A min_* value of 1 means that slot is filled.
	 */
	int finish, but_one, but_two, but_three, but_four, but_five, but_six,
			but_seven, but_eight, min_one, min_two, min_three, min_four,
			min_five, min_six, min_seven;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.two_ten);		
		 // Loads the ad right away without showing it; onReceiveAd shows it once loading succeeds,
		 // so the ad can pop up over the puzzle.
		 interstitialAd = new InterstitialAd(this, MY_PUBLISHER_ID);
	        interstitialAd.setAdListener(this);
	 
	        AdRequest adRequest = new AdRequest();
	 
	        interstitialAd.loadAd(adRequest);
	 
		
		// Returns to Menu and finishes this activity, so the puzzle state is dropped rather than
		// kept on the back stack.
		Button menu_back = (Button) findViewById(R.id.menu_back);
		menu_back.setOnClickListener(new OnClickListener() {
			public void onClick(View paramView) {
				Intent localIntent = new Intent(Two_Ten.this, Menu.class);
				Two_Ten.this.startActivity(localIntent);
				Two_Ten.this.finish();
			}
		});

		// Letters are set in code, not in the layout, and must match the texts restored by the two
		// reset blocks further down.
		final Button b_one = (Button) findViewById(R.id.b_one);
		b_one.setText("C");
		final Button b_two = (Button) findViewById(R.id.b_two);
		b_two.setText("N");
		final Button b_three = (Button) findViewById(R.id.b_three);
		b_three.setText("E");
		final Button b_four = (Button) findViewById(R.id.b_four);
		b_four.setText("C");

		final Button b_five = (Button) findViewById(R.id.b_five);
		b_five.setText("I");
		final Button b_six = (Button) findViewById(R.id.b_six);
		b_six.setText("O");
		final Button b_seven = (Button) findViewById(R.id.b_seven);
		b_seven.setText("H");
		final Button b_eight = (Button) findViewById(R.id.b_eight);
		b_eight.setText("K");
		
		
		// Answer slots m_one to m_seven take letters left to right; seven slots for eight letters
		// means exactly one letter stays unused in a full answer.
		final Button m_one = (Button) findViewById(R.id.m_one);
		final Button m_two = (Button) findViewById(R.id.m_two);
		final Button m_three = (Button) findViewById(R.id.m_three);
		final Button m_four = (Button) findViewById(R.id.m_four);
		final Button m_five = (Button) findViewById(R.id.m_five);
		final Button m_six = (Button) findViewById(R.id.m_six);
		final Button m_seven = (Button) findViewById(R.id.m_seven);
		
		

		// Initial state: every letter unused, every slot empty, puzzle unsolved.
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

		// Each letter listener follows the same pattern. It only acts while its but_* is 1, walks
		// the slots in order until it finds an empty one, copies its letter there, and blanks its
		// own label. Once all seven slots are full, a tap does nothing.
		b_one.setOnClickListener(new android.view.View.OnClickListener() {
			public void onClick(View paramAnonymousView) {

				if (but_one == 1) {
					if (min_one == 0) {
						min_one = 1;
						// The first C is marked correct in slot one or slot four, because both C
						// buttons score 10 and so are interchangeable.
						but_one = 10;
						m_one.setText("C");
						b_one.setText("");
					} else {
						if (min_two == 0) {
							min_two = 1;
							// 0 marks the letter as used but misplaced, which still blocks further
							// taps on this button.
							but_one = 0;
							m_two.setText("C");
							b_one.setText("");
						} else {
							if (min_three == 0) {
								min_three = 1;
								but_one = 0;
								m_three.setText("C");
								b_one.setText("");
							} else {
								if (min_four == 0) {
									min_four = 1;
									but_one = 10;
									m_four.setText("C");
									b_one.setText("");
								} else {
									if (min_five == 0) {
										min_five = 1;
										but_one = 0;
										m_five.setText("C");
										b_one.setText("");
									} else {
										if (min_six == 0) {
											min_six = 1;
											but_one = 0;
											m_six.setText("C");
											b_one.setText("");
										} else {
											if (min_seven == 0) {
												min_seven = 1;
												but_one = 0;
												m_seven.setText("C");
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
		});

		// N scores only in slot seven, with code 70.
		b_two.setOnClickListener(new android.view.View.OnClickListener() {
			public void onClick(View paramAnonymousView) {

				if (but_two == 1) {
					if (min_one == 0) {
						min_one = 1;
						but_two = 0;
						m_one.setText("N");
						b_two.setText("");
					} else {
						if (min_two == 0) {
							min_two = 1;
							but_two = 0;
							m_two.setText("N");
							b_two.setText("");
						} else {
							if (min_three == 0) {
								min_three = 1;
								but_two = 0;
								m_three.setText("N");
								b_two.setText("");
							} else {
								if (min_four == 0) {
									min_four = 1;
									but_two = 0;
									m_four.setText("N");
									b_two.setText("");
								} else {
									if (min_five == 0) {
										min_five = 1;
										but_two = 0;
										m_five.setText("N");
										b_two.setText("");
									} else {
										if (min_six == 0) {
											min_six = 1;
											but_two = 0;
											m_six.setText("N");
											b_two.setText("");
										} else {
											if (min_seven == 0) {
												min_seven = 1;
												// This is the only correct slot for N; check looks
												// for exactly 70.
												but_two = 70;
												m_seven.setText("N");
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
		});

		// E scores only in slot six.
		b_three.setOnClickListener(new android.view.View.OnClickListener() {
			public void onClick(View paramAnonymousView) {

				if (but_three == 1) {
					if (min_one == 0) {
						min_one = 1;
						but_three = 0;
						m_one.setText("E");
						b_three.setText("");
					} else {
						if (min_two == 0) {
							min_two = 1;
							but_three = 0;
							m_two.setText("E");
							b_three.setText("");
						} else {
							if (min_three == 0) {
								min_three = 1;
								but_three = 0;
								m_three.setText("E");
								b_three.setText("");
							} else {
								if (min_four == 0) {
									min_four = 1;
									but_three = 0;
									m_four.setText("E");
									b_three.setText("");
								} else {
									if (min_five == 0) {
										min_five = 1;
										but_three = 0;
										m_five.setText("E");
										b_three.setText("");
									} else {
										if (min_six == 0) {
											min_six = 1;
											// Code 60 marks E as placed correctly in slot six.
											but_three = 60;
											m_six.setText("E");
											b_three.setText("");
										} else {
											if (min_seven == 0) {
												min_seven = 1;
												but_three = 0;
												m_seven.setText("E");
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
		});

		// The second C mirrors the first, so either C can fill slot one while the other fills slot
		// four.
		b_four.setOnClickListener(new android.view.View.OnClickListener() {
			public void onClick(View paramAnonymousView) {

				if (but_four == 1) {
					if (min_one == 0) {
						min_one = 1;
						but_four = 10;
						m_one.setText("C");
						b_four.setText("");
					} else {
						if (min_two == 0) {
							min_two = 1;
							but_four = 0;
							m_two.setText("C");
							b_four.setText("");
						} else {
							if (min_three == 0) {
								min_three = 1;
								but_four = 0;
								m_three.setText("C");
								b_four.setText("");
							} else {
								if (min_four == 0) {
									min_four = 1;
									but_four = 10;
									m_four.setText("C");
									b_four.setText("");
								} else {
									if (min_five == 0) {
										min_five = 1;
										but_four = 0;
										m_five.setText("C");
										b_four.setText("");
									} else {
										if (min_six == 0) {
											min_six = 1;
											but_four = 0;
											m_six.setText("C");
											b_four.setText("");
										} else {
											if (min_seven == 0) {
												min_seven = 1;
												but_four = 0;
												m_seven.setText("C");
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
		});

		b_five.setOnClickListener(new android.view.View.OnClickListener() {
			public void onClick(View paramAnonymousView) {

				if (but_five == 1) {
					if (min_one == 0) {
						min_one = 1;
						but_five = 0;
						m_one.setText("I");
						b_five.setText("");
					} else {
						if (min_two == 0) {
							min_two = 1;
							but_five = 0;
							m_two.setText("I");
							b_five.setText("");
						} else {
							if (min_three == 0) {
								min_three = 1;
								but_five = 30;
								m_three.setText("I");
								b_five.setText("");
							} else {
								if (min_four == 0) {
									min_four = 1;
									but_five = 0;
									m_four.setText("I");
									b_five.setText("");
								} else {
									if (min_five == 0) {
										min_five = 1;
										but_five = 0;
										m_five.setText("I");
										b_five.setText("");
									} else {
										if (min_six == 0) {
											min_six = 1;
											but_five = 0;
											m_six.setText("I");
											b_five.setText("");
										} else {
											if (min_seven == 0) {
												min_seven = 1;
												but_five = 0;
												m_seven.setText("I");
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
		});

		// O never receives a scoring code in any slot, and check ignores but_six. O is the extra
		// letter: placing it takes a slot another letter needs, so the answer then fails.
		b_six.setOnClickListener(new android.view.View.OnClickListener() {
			public void onClick(View paramAnonymousView) {

				if (but_six == 1) {
					if (min_one == 0) {
						min_one = 1;
						but_six = 0;
						m_one.setText("O");
						b_six.setText("");
					} else {
						if (min_two == 0) {
							min_two = 1;
							but_six = 0;
							m_two.setText("O");
							b_six.setText("");
						} else {
							if (min_three == 0) {
								min_three = 1;
								but_six = 0;
								m_three.setText("O");
								b_six.setText("");
							} else {
								if (min_four == 0) {
									min_four = 1;
									but_six = 0;
									m_four.setText("O");
									b_six.setText("");
								} else {
									if (min_five == 0) {
										min_five = 1;
										but_six = 0;
										m_five.setText("O");
										b_six.setText("");
									} else {
										if (min_six == 0) {
											min_six = 1;
											but_six = 0;
											m_six.setText("O");
											b_six.setText("");
										} else {
											if (min_seven == 0) {
												min_seven = 1;
												but_six = 0;
												m_seven.setText("O");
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
		});

		// H scores only in slot two.
		b_seven.setOnClickListener(new android.view.View.OnClickListener() {
			public void onClick(View paramAnonymousView) {

				if (but_seven == 1) {
					if (min_one == 0) {
						min_one = 1;
						but_seven = 0;
						m_one.setText("H");
						b_seven.setText("");
					} else {
						if (min_two == 0) {
							min_two = 1;
							// Code 20 marks H as placed correctly in slot two.
							but_seven = 20;
							m_two.setText("H");
							b_seven.setText("");
						} else {
							if (min_three == 0) {
								min_three = 1;
								but_seven = 0;
								m_three.setText("H");
								b_seven.setText("");
							} else {
								if (min_four == 0) {
									min_four = 1;
									but_seven = 0;
									m_four.setText("H");
									b_seven.setText("");
								} else {
									if (min_five == 0) {
										min_five = 1;
										but_seven = 0;
										m_five.setText("H");
										b_seven.setText("");
									} else {
										if (min_six == 0) {
											min_six = 1;
											but_seven = 0;
											m_six.setText("H");
											b_seven.setText("");
										} else {
											if (min_seven == 0) {
												min_seven = 1;
												but_seven = 0;
												m_seven.setText("H");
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
		});

		// K scores only in slot five.
		b_eight.setOnClickListener(new android.view.View.OnClickListener() {
			public void onClick(View paramAnonymousView) {

				if (but_eight == 1) {
					if (min_one == 0) {
						min_one = 1;
						but_eight = 0;
						m_one.setText("K");
						b_eight.setText("");
					} else {
						if (min_two == 0) {
							min_two = 1;
							but_eight = 0;
							m_two.setText("K");
							b_eight.setText("");
						} else {
							if (min_three == 0) {
								min_three = 1;
								but_eight = 0;
								m_three.setText("K");
								b_eight.setText("");
							} else {
								if (min_four == 0) {
									min_four = 1;
									but_eight = 0;
									m_four.setText("K");
									b_eight.setText("");
								} else {
									if (min_five == 0) {
										min_five = 1;
										// Code 50 marks K as placed correctly in slot five.
										but_eight = 50;
										m_five.setText("K");
										b_eight.setText("");
									} else {
										if (min_six == 0) {
											min_six = 1;
											but_eight = 0;
											m_six.setText("K");
											b_eight.setText("");
										} else {
											if (min_seven == 0) {
												min_seven = 1;
												but_eight = 0;
												m_seven.setText("K");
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
		});

		// The next button writes its flag to the Three_Tips preferences on every tap, whether or
		// not the puzzle is solved. It only moves on to Three_Level_Tips when finish is 1.
		Button menu_nextno = (Button) findViewById(R.id.menu_nextno);
		menu_nextno.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				SharedPreferences prefs;
				try {
					prefs = getSharedPreferences("Three_Tips", MODE_PRIVATE);
					SharedPreferences.Editor ed = prefs.edit();
					ed.putInt("Three_Tipss", 1);
					ed.commit();

					// finish is set only by a passing check, so until then this button stays on
					// the same screen.
					if (finish == 1) {

						Intent localIntent = new Intent(Two_Ten.this,
								Three_Level_Tips.class);
						startActivity(localIntent);
						Two_Ten.this.finish();

					}
				}

				catch (Exception e) {
					// Any exception from the preference write or the activity start is only
					// printed, and the user stays on this screen.
					e.printStackTrace();
				}

			}
		});

		Button check = (Button) findViewById(R.id.check);
		check.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// Each letter button holds a code for the slot it was placed in;
				// the answer is right when every needed letter is in its slot.
				int one, two, three, four, five, seven, eight;
				one = 0;
				two = 0;
				three = 0;
				four = 0;
				five = 0;
				seven = 0;
				eight = 0;

				// Each flag becomes 1 only when its but_* equals that letter's slot code, for
				// example but_seven equal to 20 means H is in slot two.
				if (but_one == 10) {
					one = 1;
				}
				if (but_two == 70) {
					two = 1;
				}
				if (but_three == 60) {
					three = 1;
				}
				if (but_four == 10) {
					four = 1;
				}
				if (but_five == 30) {
					five = 1;
				}
				if (but_seven == 20) {
					seven = 1;
				}
				if (but_eight == 50) {
					eight = 1;
				}
				// The flags are each 0 or 1, so the bitwise AND is non-zero only when all seven
				// are 1. A full correct fill is C, H, I, C, K, E, N across slots one to seven; any
				// misplaced letter gives 0.
				if ((one & two & three & four & five & seven & eight) != 0) {

					Button menu_nextno = (Button) findViewById(R.id.menu_nextno);
					menu_nextno.setBackgroundResource(R.drawable.imenu_next);

					Button one_img = (Button) findViewById(R.id.one_img);
					one_img.setBackgroundResource(R.drawable.two_chickenok);
					// finish unlocks the next button and makes delete do nothing from now on.
					finish = 1;

					SharedPreferences prefs = getSharedPreferences("Save",
							Context.MODE_PRIVATE);
					// Level defaults to 1 when nothing has been saved yet.
					int next_level = prefs.getInt("Level", 1);
					// Progress is only raised to 21, never lowered: a stored value above 21 is
					// left alone, and an equal value is rewritten unchanged.
					if (next_level <= 21) {
						SharedPreferences.Editor ed = prefs.edit();
						ed.putInt("Level", 21);
						ed.commit();
					}
				}

				else {
					// A wrong answer clears the whole board, so the next attempt starts from all
					// letters unused and all slots empty. These steps duplicate the delete handler
					// and the initial setup, and must stay in step with them.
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
															
	                    // Restores the letter labels that the taps blanked, using the same letters
	                    // as in onCreate.
	                    b_one.setText("C");
	            		b_two.setText("N");
	            		b_three.setText("E");
	            		b_four.setText("C");

	            		b_five.setText("I");
	            		b_six.setText("O");
	            		b_seven.setText("H");
	            		b_eight.setText("K");					

				}

			}
		});

		Button delete = (Button) findViewById(R.id.delete);
		delete.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				// After a successful check the board is frozen, so delete cannot wipe the solved
				// answer or the finish state.
				if (finish != 1) {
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
													
	                    b_one.setText("C");
	            		b_two.setText("N");
	            		b_three.setText("E");
	            		b_four.setText("C");

	            		b_five.setText("I");
	            		b_six.setText("O");
	            		b_seven.setText("H");
	            		b_eight.setText("K");					

				}
			}
		});


	}

	/**
	 * The remaining ad callbacks are intentionally empty; only onReceiveAd acts.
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
	public void onReceiveAd(Ad arg0) {
		// Shows the interstitial as soon as loading succeeds, on whatever screen state the user is
		// in at that moment. If loading fails, onFailedToReceiveAd is called instead, and nothing
		// is shown.
		interstitialAd.show(); 
		
	}

}
