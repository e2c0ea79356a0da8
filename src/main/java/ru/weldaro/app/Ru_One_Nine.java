/*
 * Runs one round of a letter-arrangement puzzle: eight letter buttons are tapped into six answer
 * slots, and a check button decides whether the arrangement is right. Each letter click fills the
 * lowest-numbered empty slot and records in that letter's but_ field either 0 or a code tied to
 * the slot it landed in. The check handler reads those codes to accept or reset the board. A
 * success sets the finish flag, unlocks the next-round button and stores a saved level. An
 * interstitial ad is requested in onCreate and shown from the AdListener callback once it arrives.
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

public class Ru_One_Nine extends Activity implements AdListener {
	/**
	 * Per-letter state: 1 means the letter is still on its button and can be placed; after
	 * placement it holds 0, or a code (60, 20, 10, 30 or 50) when that letter landed in the one
	 * slot the check handler accepts for it.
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
	 * Slot occupancy flags, 0 for empty and 1 for filled; every letter handler tests them in order
	 * one to six, so slots fill left to right.
	 */
	int min_one;
	int min_two;
	int min_three;
	int min_four;
	int min_five;
	int min_six;
	/**
	 * Set to 1 only by a successful check; it gates the next-round button and stops the delete
	 * button from clearing a solved board. It is a field, separate from the Activity.finish()
	 * calls below.
	 */
	int finish;
	private final String MY_PUBLISHER_ID = "ca-app-pub-0000000000000000/0000000000";
private InterstitialAd interstitialAd;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ru_one_nine);
		//============= Реклама =================//
		interstitialAd = new InterstitialAd(this, MY_PUBLISHER_ID);
interstitialAd.setAdListener(this);
AdRequest adRequest = new AdRequest();
interstitialAd.loadAd(adRequest);
        //============= Обработка событий by click =================//
		Button menu_back=(Button)findViewById(R.id.menu_back);
		menu_back.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
			// finish() closes this round so Back from the menu does not return to it.
			Intent intent = new Intent(Ru_One_Nine.this, Menu.class);
startActivity(intent);
finish();
			}
		});
//============= Добавляем буквы =================//
Button b_one=(Button)findViewById(R.id.b_one);
// The same eight letters, in this button order, are restored by both reset paths in the check and
// delete handlers.
b_one.setText("О");
Button b_two=(Button)findViewById(R.id.b_two);
b_two.setText("Е");
Button b_three=(Button)findViewById(R.id.b_three);
b_three.setText("Д");
Button b_four=(Button)findViewById(R.id.b_four);
b_four.setText("Р");
Button b_five=(Button)findViewById(R.id.b_five);
b_five.setText("В");
Button b_six=(Button)findViewById(R.id.b_six);
b_six.setText("Т");
Button b_seven=(Button)findViewById(R.id.b_seven);
b_seven.setText("А");
Button b_eight=(Button)findViewById(R.id.b_eight);
b_eight.setText("Е");

Button m_one=(Button)findViewById(R.id.m_one);
Button m_two=(Button)findViewById(R.id.m_two);
Button m_three=(Button)findViewById(R.id.m_three);
Button m_four=(Button)findViewById(R.id.m_four);
Button m_five=(Button)findViewById(R.id.m_five);
Button m_six=(Button)findViewById(R.id.m_six);

// Start state: every letter available (1), every slot empty (0), round unsolved.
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
//============= Обработка событий by click =================//
b_one.setOnClickListener(new View.OnClickListener() {
	public void onClick(View v) {
	// The guard on 1 stops a placed letter from being placed twice. If all six slots are already
	// full, nothing inside matches, so the letter keeps its text and stays available.
	if (but_one==1){
		if (min_one==0){
			min_one=1;
			but_one=0;
			m_one.setText("О");
			b_one.setText("");
		}else{
			if (min_two==0){
				min_two=1;
				but_one=0;
				m_two.setText("О");
				b_one.setText("");
			}else{
				if (min_three==0){
					min_three=1;
					but_one=0;
					m_three.setText("О");
					b_one.setText("");
				}else{
					if (min_four==0){
						min_four=1;
						but_one=0;
						m_four.setText("О");
						b_one.setText("");
					}else{
						if (min_five==0){
							min_five=1;
							but_one=0;
							m_five.setText("О");
							b_one.setText("");
						}else{
							if (min_six==0){
								min_six=1;
								// Only the sixth slot gives this letter its code 60; in slots one
								// to five it is marked 0 and the check fails.
								but_one=60;
								m_six.setText("О");
								b_one.setText("");
							}											
						}									
					}					
				}				
			}			
		}
		}	
	}
});
b_two.setOnClickListener(new View.OnClickListener() {
	public void onClick(View v) {
	if (but_two==1){
		if (min_one==0){
			min_one=1;
			but_two=0;
			m_one.setText("Е");
			b_two.setText("");
		}else{
			if (min_two==0){
				min_two=1;
				// This letter and the other one with the same text (b_eight) both get code 20 in
				// slot two or slot four. So either can stand in either place: b_two in slot four
				// and b_eight in slot two still passes.
				but_two=20;
				m_two.setText("Е");
				b_two.setText("");
			}else{
				if (min_three==0){
					min_three=1;
					but_two=0;
					m_three.setText("Е");
					b_two.setText("");
				}else{
					if (min_four==0){
						min_four=1;
						but_two=20;
						m_four.setText("Е");
						b_two.setText("");
					}else{
						if (min_five==0){
							min_five=1;
							but_two=0;
							m_five.setText("Е");
							b_two.setText("");
						}else{
							if (min_six==0){
								min_six=1;
								but_two=0;
								m_six.setText("Е");
								b_two.setText("");
							}									
						}									
					}					
				}				
			}			
		}
		}	
	}
});
b_three.setOnClickListener(new View.OnClickListener() {
	public void onClick(View v) {
	if (but_three==1){
		if (min_one==0){
			min_one=1;
			// Code 10 only in slot one.
			but_three=10;
			m_one.setText("Д");
			b_three.setText("");
		}else{
			if (min_two==0){
				min_two=1;
				but_three=0;
				m_two.setText("Д");
				b_three.setText("");
			}else{
				if (min_three==0){
					min_three=1;
					but_three=0;
					m_three.setText("Д");
					b_three.setText("");
				}else{
					if (min_four==0){
						min_four=1;
						but_three=0;
						m_four.setText("Д");
						b_three.setText("");
					}else{
						if (min_five==0){
							min_five=1;
							but_three=0;
							m_five.setText("Д");
							b_three.setText("");
						}else{
							if (min_six==0){
								min_six=1;
								but_three=0;
								m_six.setText("Д");
								b_three.setText("");
							}									
						}									
					}					
				}				
			}			
		}
		}	
	}
});
b_four.setOnClickListener(new View.OnClickListener() {
	public void onClick(View v) {
	if (but_four==1){
		if (min_one==0){
			min_one=1;
			but_four=0;
			m_one.setText("Р");
			b_four.setText("");
		}else{
			if (min_two==0){
				min_two=1;
				but_four=0;
				m_two.setText("Р");
				b_four.setText("");
			}else{
				if (min_three==0){
					min_three=1;
					// Code 30 only in slot three.
					but_four=30;
					m_three.setText("Р");
					b_four.setText("");
				}else{
					if (min_four==0){
						min_four=1;
						but_four=0;
						m_four.setText("Р");
						b_four.setText("");
					}else{
						if (min_five==0){
							min_five=1;
							but_four=0;
							m_five.setText("Р");
							b_four.setText("");
						}else{
							if (min_six==0){
								min_six=1;
								but_four=0;
								m_six.setText("Р");
								b_four.setText("");
							}									
						}									
					}					
				}				
			}			
		}
		}	
	}
});
b_five.setOnClickListener(new View.OnClickListener() {
	public void onClick(View v) {
	if (but_five==1){
		if (min_one==0){
			min_one=1;
			but_five=0;
			m_one.setText("В");
			b_five.setText("");
		}else{
			if (min_two==0){
				min_two=1;
				but_five=0;
				m_two.setText("В");
				b_five.setText("");
			}else{
				if (min_three==0){
					min_three=1;
					but_five=0;
					m_three.setText("В");
					b_five.setText("");
				}else{
					if (min_four==0){
						min_four=1;
						but_five=0;
						m_four.setText("В");
						b_five.setText("");
					}else{
						if (min_five==0){
							min_five=1;
							// Code 50 only in slot five.
							but_five=50;
							m_five.setText("В");
							b_five.setText("");
						}else{
							if (min_six==0){
								min_six=1;
								but_five=0;
								m_six.setText("В");
								b_five.setText("");
							}									
						}									
					}					
				}				
			}			
		}
		}	
	}
});
b_six.setOnClickListener(new View.OnClickListener() {
	public void onClick(View v) {
	if (but_six==1){
		if (min_one==0){
			min_one=1;
			// This letter and b_seven never receive a code; they are set to 0 in any slot, and the
			// check does not read them.
			but_six=0;
			m_one.setText("Т");
			b_six.setText("");
		}else{
			if (min_two==0){
				min_two=1;
				but_six=0;
				m_two.setText("Т");
				b_six.setText("");
			}else{
				if (min_three==0){
					min_three=1;
					but_six=0;
					m_three.setText("Т");
					b_six.setText("");
				}else{
					if (min_four==0){
						min_four=1;
						but_six=0;
						m_four.setText("Т");
						b_six.setText("");
					}else{
						if (min_five==0){
							min_five=1;
							but_six=0;
							m_five.setText("Т");
							b_six.setText("");
						}else{
							if (min_six==0){
								min_six=1;
								but_six=0;
								m_six.setText("Т");
								b_six.setText("");
							}									
						}									
					}					
				}				
			}			
		}
		}	
	}
});
b_seven.setOnClickListener(new View.OnClickListener() {
	public void onClick(View v) {
	if (but_seven==1){
		if (min_one==0){
			min_one=1;
			but_seven=0;
			m_one.setText("А");
			b_seven.setText("");
		}else{
			if (min_two==0){
				min_two=1;
				but_seven=0;
				m_two.setText("А");
				b_seven.setText("");
			}else{
				if (min_three==0){
					min_three=1;
					but_seven=0;
					m_three.setText("А");
					b_seven.setText("");
				}else{
					if (min_four==0){
						min_four=1;
						but_seven=0;
						m_four.setText("А");
						b_seven.setText("");
					}else{
						if (min_five==0){
							min_five=1;
							but_seven=0;
							m_five.setText("А");
							b_seven.setText("");
						}else{
							if (min_six==0){
								min_six=1;
								but_seven=0;
								m_six.setText("А");
								b_seven.setText("");
							}									
						}									
					}					
				}				
			}			
		}
		}	
	}
});
b_eight.setOnClickListener(new View.OnClickListener() {
	public void onClick(View v) {
	if (but_eight==1){
		if (min_one==0){
			min_one=1;
			but_eight=0;
			m_one.setText("Е");
			b_eight.setText("");
		}else{
			if (min_two==0){
				min_two=1;
				but_eight=20;
				m_two.setText("Е");
				b_eight.setText("");
			}else{
				if (min_three==0){
					min_three=1;
					but_eight=0;
					m_three.setText("Е");
					b_eight.setText("");
				}else{
					if (min_four==0){
						min_four=1;
						but_eight=20;
						m_four.setText("Е");
						b_eight.setText("");
					}else{
						if (min_five==0){
							min_five=1;
							but_eight=0;
							m_five.setText("Е");
							b_eight.setText("");
						}else{
							if (min_six==0){
								min_six=1;
								but_eight=0;
								m_six.setText("Е");
								b_eight.setText("");
							}									
						}									
					}					
				}				
			}			
		}
		}	
	}
});		
	//============= Обработка событий by click =================//
	
	Button menu_nextno=(Button)findViewById(R.id.menu_nextno);
	menu_nextno.setOnClickListener(new View.OnClickListener() {
		public void onClick(View v) {
// Without a solved round the click is ignored.
if(finish==1){
	Intent intent = new Intent(Ru_One_Nine.this, Ru_One_Ten.class);
	startActivity(intent);
	finish();
}
}
	});
	//============= Проверка =================//
	Button check=(Button)findViewById(R.id.check);
	check.setOnClickListener(new View.OnClickListener() {
		public void onClick(View v) {
	// each letter holds a code for the slot it was placed in; the word is right when all codes match
	int onemin=0;
	int twomin=0;
	int threemin=0;
	int fourmin=0;
	int fivemin=0;
	int sixmin=0;
	// Six letter states are tested. Each required code can only come from a distinct slot, so a
	// pass means slots one to six hold Д, Е, Р, Е, В, О. For example, О placed in slot five leaves
	// but_one at 0, onemin stays 0 and the check fails.
	if (but_one==60){
		onemin=1;
	}
	if (but_two==20){
		twomin=1;
	}
	if (but_three==10){
		threemin=1;
	}
	if (but_four==30){
		fourmin=1;
	}
	if (but_five==50){
		fivemin=1;
	}
	if (but_eight==20){
		sixmin=1;
	}
	// Bitwise AND of 0/1 flags gives 1 only when every flag is 1; one missing code makes it 0.
	int idealresult=onemin&twomin&threemin&fourmin&fivemin&sixmin;
	if (idealresult!=0){
		Button menu_nextno=(Button)findViewById(R.id.menu_nextno);
		// Swaps the next button's background so it visibly becomes usable, matching the finish
		// gate above.
		menu_nextno.setBackgroundResource(R.drawable.imenu_next);
		Button one_img=(Button)findViewById(R.id.one_img);
		one_img.setBackgroundResource(R.drawable.one_treeok);        
		finish=1;
		SharedPreferences save_save=getSharedPreferences("Save",MODE_PRIVATE);
		// Reads the stored level with a default of 1 and raises it to 10 only when it is 10 or
		// lower, so progress is never lowered. For example, stored 9 becomes 10, while stored 12
		// stays 12.
		int save_level=save_save.getInt("Level",1);
		if (save_level<=10){
		SharedPreferences.Editor savemy_editor=save_save.edit();
		savemy_editor.putInt("Level",10);
		// commit() writes synchronously before the handler returns.
		savemy_editor.commit();
		}
	}else{
		// A wrong answer clears the whole board back to the start state rather than keeping
		// correct letters, the same reset the delete button performs.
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
		m_one.setText("");
		m_two.setText("");
		m_three.setText("");
		m_four.setText("");
		m_five.setText("");
		m_six.setText("");
		b_one.setText("О");
		b_two.setText("Е");
		b_three.setText("Д");
		b_four.setText("Р");
		b_five.setText("В");
		b_six.setText("Т");
		b_seven.setText("А");
		b_eight.setText("Е");		
	}
		}
	});
	Button delete=(Button)findViewById(R.id.delete);
	delete.setOnClickListener(new View.OnClickListener() {
		public void onClick(View v) {
	// Once solved, the board is left as is so the accepted arrangement stays on screen.
	if (finish!=1){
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
		m_one.setText("");
		m_two.setText("");
		m_three.setText("");
		m_four.setText("");
		m_five.setText("");
		m_six.setText("");
		b_one.setText("О");
		b_two.setText("Е");
		b_three.setText("Д");
		b_four.setText("Р");
		b_five.setText("В");
		b_six.setText("Т");
		b_seven.setText("А");
		b_eight.setText("Е");		
	}
		}
	});

	}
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
// Runs when the request from onCreate completes, which can be at any point during play.
interstitialAd.show();
}
}
