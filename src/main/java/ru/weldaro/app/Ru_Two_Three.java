/*
 * Runs one letter puzzle screen where eight letter buttons feed six answer slots from left to
 * right, and a check button tests whether the slots hold the expected order. Each letter click
 * moves that letter into the first empty slot. It then stores, in that letter's but_ field, either
 * 0 or a position code that means the letter landed where the check expects it. The check handler
 * reads only those codes: on success it unlocks the next-screen button and raises the saved level,
 * and on failure it clears the board just as the delete button does. An interstitial ad is
 * requested in onCreate and shown from onReceiveAd once it arrives.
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
 * Acts as its own AdListener, so the interstitial callbacks land in the methods at the bottom of
 * the class.
 */
public class Ru_Two_Three extends Activity implements AdListener{

	/**
	 * Created and loaded in onCreate, and read again in onReceiveAd, so it must be assigned before
	 * the listener can fire.
	 */
	private InterstitialAd interstitialAd;

	private final String MY_PUBLISHER_ID = "ca-app-pub-0000000000000000/0000000000"; 
	
	/**
	 * Per-letter state for the eight letter buttons. A value of 1 means the letter is still
	 * available, 0 means it sits in a slot the check does not accept, and 10, 20, 30, 40 or 50
	 * mark a placement the check accepts. Any value other than 1 makes further clicks on that
	 * letter do nothing.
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
	 * Slot occupancy for the six answer slots, 0 for empty and 1 for filled. Every letter handler
	 * scans them from one to six and no single slot is ever cleared alone, so the slots fill
	 * strictly left to right.
	 */
	int min_one;
	int min_two;
	int min_three;
	int min_four;
	int min_five;
	int min_six;
	/**
	 * Set to 1 only by a successful check, and nothing after onCreate sets it back to 0. It
	 * enables the next button and disables the delete button.
	 */
	int finish;

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.ru_two_three);
		
		// The ad request is sent at once, but display waits until onReceiveAd is called.
		interstitialAd = new InterstitialAd( this, MY_PUBLISHER_ID);
		interstitialAd.setAdListener(this);
		AdRequest adRequest = new AdRequest();
		interstitialAd.loadAd(adRequest);
		
		Button menu_back = (Button) findViewById(R.id.menu_back);
		// Going back starts the menu and finishes this activity, so the puzzle state is dropped
		// rather than kept on the back stack.
		menu_back.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				
				Intent intent = new Intent(Ru_Two_Three.this, Menu.class);
				startActivity(intent);
				finish();
			}

		});
		// These are declared final so the anonymous click listeners below can capture them. The
		// text set on each button here must match the letter its handler writes into a slot and
		// the text restored by the reset code in check and delete.
		final Button b_one = (Button) findViewById(R.id.b_one);
		b_one.setText("К");
		final Button b_two = (Button) findViewById(R.id.b_two);
		b_two.setText("О");
		final Button b_three = (Button) findViewById(R.id.b_three);
		b_three.setText("С");
		final Button b_four = (Button) findViewById(R.id.b_four);
		b_four.setText("Л");
		final Button b_five = (Button) findViewById(R.id.b_five);
		b_five.setText("Е");
		final Button b_six = (Button) findViewById(R.id.b_six);
		b_six.setText("А");
		final Button b_seven = (Button) findViewById(R.id.b_seven);
		b_seven.setText("Б");
		final Button b_eight = (Button) findViewById(R.id.b_eight);
		b_eight.setText("А");
		
		// The six answer slots, filled in order from m_one to m_six.
		final Button m_one = (Button) findViewById(R.id.m_one);
		final Button m_two = (Button) findViewById(R.id.m_two);
		final Button m_three = (Button) findViewById(R.id.m_three);
		final Button m_four = (Button) findViewById(R.id.m_four);
		final Button m_five = (Button) findViewById(R.id.m_five);
		final Button m_six = (Button) findViewById(R.id.m_six);
		
		
		// Starting state: every letter available, every slot empty and the puzzle unsolved. The
		// check and delete resets restore the same values except finish.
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
		
		
		b_one.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				
				// Every letter handler has this shape. If the letter is still available, it takes
				// the first empty slot, marks it filled, copies the letter there and blanks its
				// own button. When all six slots are full no branch matches, so the click changes
				// nothing and the letter stays available.
				if (but_one == 1){
					if (min_one==0){
						min_one = 1;
						but_one = 0;
						m_one.setText("К");
						b_one.setText("");} else
							
							
							if (min_two==0){
								min_two = 1;
								but_one = 0;
								m_two.setText("К");
								b_one.setText("");} else
									
									
									if (min_three==0){
										min_three = 1;
										but_one = 0;
										m_three.setText("К");
										b_one.setText("");} else
											
											
											if (min_four==0){
												min_four = 1;
												but_one = 0;
												m_four.setText("К");
												b_one.setText("");} else
													
													
													if (min_five==0){
														min_five = 1;
														// Slot five is the only position the check accepts
														// for К, so 50 is stored here instead of 0. For
														// example, with slots one to four filled, clicking К
														// lands in this branch and but_one becomes 50.
														but_one = 50;
														m_five.setText("К");
														b_one.setText("");} else
															
															
															if (min_six==0){
																min_six = 1;
																but_one = 0;
																m_six.setText("К");
																b_one.setText("");}
				}

			}

		});
		
		b_two.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				
				if (but_two == 1){
					if (min_one==0){
						min_one = 1;
						but_two = 0;
						m_one.setText("О");
						b_two.setText("");} else
							
							
							if (min_two==0){
								min_two = 1;
								// Code 20 marks О in slot two, its accepted position.
								but_two = 20;
								m_two.setText("О");
								b_two.setText("");} else
									
									
									if (min_three==0){
										min_three = 1;
										but_two = 0;
										m_three.setText("О");
										b_two.setText("");} else
											
											
											if (min_four==0){
												min_four = 1;
												but_two = 0;
												m_four.setText("О");
												b_two.setText("");} else
													
													
													if (min_five==0){
														min_five = 1;
														but_two = 0;
														m_five.setText("О");
														b_two.setText("");} else
															
															
															if (min_six==0){
																min_six = 1;
																but_two = 0;
																m_six.setText("О");
																b_two.setText("");}
				}

			}

		});
		
		b_three.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				
				if (but_three == 1){
					if (min_one==0){
						min_one = 1;
						// Code 10 marks С in slot one, its accepted position.
						but_three = 10;
						m_one.setText("С");
						b_three.setText("");} else
							
							
							if (min_two==0){
								min_two = 1;
								but_three = 0;
								m_two.setText("С");
								b_three.setText("");} else
									
									
									if (min_three==0){
										min_three = 1;
										but_three = 0;
										m_three.setText("С");
										b_three.setText("");} else
											
											
											if (min_four==0){
												min_four = 1;
												but_three = 0;
												m_four.setText("С");
												b_three.setText("");} else
													
													
													if (min_five==0){
														min_five = 1;
														but_three = 0;
														m_five.setText("С");
														b_three.setText("");} else
															
															
															if (min_six==0){
																min_six = 1;
																but_three = 0;
																m_six.setText("С");
																b_three.setText("");}
				}

			}

		});
		
		b_four.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				
				// The check never reads but_four, so every branch here stores 0. Placing Л only
				// uses up a slot, which leaves one of the six checked letters unplaced and makes
				// the check fail.
				if (but_four == 1){
					if (min_one==0){
						min_one = 1;
						but_four = 0;
						m_one.setText("Л");
						b_four.setText("");} else
							
							
							if (min_two==0){
								min_two = 1;
								but_four = 0;
								m_two.setText("Л");
								b_four.setText("");} else
									
									
									if (min_three==0){
										min_three = 1;
										but_four = 0;
										m_three.setText("Л");
										b_four.setText("");} else
											
											
											if (min_four==0){
												min_four = 1;
												but_four = 0;
												m_four.setText("Л");
												b_four.setText("");} else
													
													
													if (min_five==0){
														min_five = 1;
														but_four = 0;
														m_five.setText("Л");
														b_four.setText("");} else
															
															
															if (min_six==0){
																min_six = 1;
																but_four = 0;
																m_six.setText("Л");
																b_four.setText("");}
				}

			}

		});
		
		// Like Л, Е stores 0 in every branch and is not read by the check.
		b_five.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				
				if (but_five == 1){
					if (min_one==0){
						min_one = 1;
						but_five = 0;
						m_one.setText("Е");
						b_five.setText("");} else
							
							
							if (min_two==0){
								min_two = 1;
								but_five = 0;
								m_two.setText("Е");
								b_five.setText("");} else
									
									
									if (min_three==0){
										min_three = 1;
										but_five = 0;
										m_three.setText("Е");
										b_five.setText("");} else
											
											
											if (min_four==0){
												min_four = 1;
												but_five = 0;
												m_four.setText("Е");
												b_five.setText("");} else
													
													
													if (min_five==0){
														min_five = 1;
														but_five = 0;
														m_five.setText("Е");
														b_five.setText("");} else
															
															
															if (min_six==0){
																min_six = 1;
																but_five = 0;
																m_six.setText("Е");
																b_five.setText("");}
				}

			}

		});
		
		b_six.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				
				if (but_six == 1){
					if (min_one==0){
						min_one = 1;
						but_six = 0;
						m_one.setText("А");
						b_six.setText("");} else
							
							
							if (min_two==0){
								min_two = 1;
								but_six = 0;
								m_two.setText("А");
								b_six.setText("");} else
									
									
									if (min_three==0){
										min_three = 1;
										but_six = 0;
										m_three.setText("А");
										b_six.setText("");} else
											
											
											if (min_four==0){
												min_four = 1;
												// Both А buttons record 40 for either slot four or
												// slot six. Either А may therefore fill either of
												// those positions and the check still passes.
												but_six = 40;
												m_four.setText("А");
												b_six.setText("");} else
													
													
													if (min_five==0){
														min_five = 1;
														but_six = 0;
														m_five.setText("А");
														b_six.setText("");} else
															
															
															if (min_six==0){
																min_six = 1;
																but_six = 40;
																m_six.setText("А");
																b_six.setText("");}
				}

			}

		});
		
		b_seven.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				
				if (but_seven == 1){
					if (min_one==0){
						min_one = 1;
						but_seven = 0;
						m_one.setText("Б");
						b_seven.setText("");} else
							
							
							if (min_two==0){
								min_two = 1;
								but_seven = 0;
								m_two.setText("Б");
								b_seven.setText("");} else
									
									
									if (min_three==0){
										min_three = 1;
										// Code 30 marks Б in slot three, its accepted position.
										but_seven = 30;
										m_three.setText("Б");
										b_seven.setText("");} else
											
											
											if (min_four==0){
												min_four = 1;
												but_seven = 0;
												m_four.setText("Б");
												b_seven.setText("");} else
													
													
													if (min_five==0){
														min_five = 1;
														but_seven = 0;
														m_five.setText("Б");
														b_seven.setText("");} else
															
															
															if (min_six==0){
																min_six = 1;
																but_seven = 0;
																m_six.setText("Б");
																b_seven.setText("");}
				}
			}

		});
		
		b_eight.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				
				if (but_eight == 1){
					if (min_one==0){
						min_one = 1;
						but_eight = 0;
						m_one.setText("А");
						b_eight.setText("");} else
							
							
							if (min_two==0){
								min_two = 1;
								but_eight = 0;
								m_two.setText("А");
								b_eight.setText("");} else
									
									
									if (min_three==0){
										min_three = 1;
										but_eight = 0;
										m_three.setText("А");
										b_eight.setText("");} else
											
											
											if (min_four==0){
												min_four = 1;
												// Uses the same codes as the other А: 40 for slot
												// four or slot six.
												but_eight = 40;
												m_four.setText("А");
												b_eight.setText("");} else
													
													
													if (min_five==0){
														min_five = 1;
														but_eight = 0;
														m_five.setText("А");
														b_eight.setText("");} else
															
															
															if (min_six==0){
																min_six = 1;
																but_eight = 40;
																m_six.setText("А");
																b_eight.setText("");}
				}
			}

		});
		
		// Next-screen button; clicks do nothing until the puzzle is solved.
		Button menu_nextno = (Button) findViewById(R.id.menu_nextno);
		menu_nextno.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				
				// Clicks are ignored until a successful check has set finish to 1.
				if (finish == 1){
					Intent intent = new Intent(Ru_Two_Three.this, Ru_Two_Four.class);
					startActivity(intent);
					finish();}
				
			}

		});
		
		
		Button check = (Button) findViewById(R.id.check);
		check.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				
				// Each comparison yields 0 or 1, and the bitwise AND gives 1 only when all six
				// hold, meaning slots one to six read С, О, Б, А, К, А. For example, if С and О
				// are swapped, but_three is 0 instead of 10, so end becomes 0.
				int end =(but_three==10 ? 1 :0) & (but_two==20 ? 1 :0) & (but_seven==30 ? 1 :0) & (but_eight==40 ? 1 :0) & (but_one==50 ? 1 :0) & 
							 (but_six==40 ? 1 :0);
				
				// On success the next button and the picture button get new backgrounds. Setting
				// finish then lets the next button navigate and stops delete from clearing the
				// board.
				if (end != 0){
					Button menu_nextno = (Button) findViewById(R.id.menu_nextno);
					menu_nextno.setBackgroundResource(R.drawable.imenu_next);
					Button b_dogok = (Button) findViewById(R.id.one_img);
		    		b_dogok.setBackgroundResource(R.drawable.two_dogok);
		    		finish = 1;
		    		
		    		// Progress is kept under the key Level in the private preferences file Save,
		    		// and reads as 1 when no value is stored yet.
		    		SharedPreferences preferences = getSharedPreferences("Save", MODE_PRIVATE);
		    		int level = preferences.getInt("Level", 1);
		    		
		    		// This only ever raises the stored level: a stored 9 becomes 14, while a
		    		// stored 20 is left as it is. commit writes synchronously on the click thread.
		    		if (level <= 14 ){
		    		SharedPreferences.Editor ed = preferences.edit();
			            ed.putInt("Level", 14);
			            ed.commit();
			            }
					
		    		
				}else{
					
					// A wrong answer clears the whole board, exactly like delete, so the player
					// rebuilds the row from empty slots.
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
					
					b_one.setText("К");
					b_two.setText("О");
					b_three.setText("С");
					b_four.setText("Л");
					b_five.setText("Е");
					b_six.setText("А");
					b_seven.setText("Б");
					b_eight.setText("А");
					
				}
			}

		});
		
		// Clears all slots and restores every letter, using the same reset as a failed check.
		Button delete = (Button) findViewById(R.id.delete);
		delete.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				
				// After a successful check the board cannot be cleared, so the solved row stays on
				// screen.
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
				
				b_one.setText("К");
				b_two.setText("О");
				b_three.setText("С");
				b_four.setText("Л");
				b_five.setText("Е");
				b_six.setText("А");
				b_seven.setText("Б");
				b_eight.setText("А");}
				
			}

		});
	}
	
	/**
	 * The remaining ad callbacks are left empty and need no handling here.
	 */
	public void onDismissScreen(Ad ad) {}

	public void onFailedToReceiveAd(Ad ad, AdRequest.ErrorCode errorCode) {}

	public void onLeaveApplication(Ad ad) {}

	public void onPresentScreen(Ad ad) {}

	/**
	 * Shows the interstitial as soon as it has loaded, which can put it over the puzzle while the
	 * player is using it.
	 */
	public void onReceiveAd(Ad ad) {
		interstitialAd.show();}
	
	
}
