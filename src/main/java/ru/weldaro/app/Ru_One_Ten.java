/*
 * Runs one level of a word puzzle: eight buttons each carry a letter, and tapping one moves its
 * letter into the leftmost empty of four slot buttons and blanks the letter button. Shared int
 * fields record which letters are still available, which slots are filled and, for four of the
 * letters, a marker value that is set only when that letter lands in its one correct slot. The
 * check button compares those markers: a full match marks the level finished, unlocks the next
 * button and stores level 11 unless a higher level is already saved, while any mismatch resets
 * every letter and slot. Delete resets the board only while the level is unfinished, and next
 * opens the tips screen only after a successful check. An interstitial ad is requested during
 * creation and shown as soon as it arrives.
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
 * Implements AdListener so the activity itself receives the interstitial's callbacks; only
 * onReceiveAd does anything.
 */
public class Ru_One_Ten extends Activity implements AdListener   {

/**
 * Ad unit id passed to the InterstitialAd constructor in onCreate.
 */
private final String MY_PUBLISHER_ID = "ca-app-pub-0000000000000000/0000000000";
    /**
     * Created and loaded in onCreate, then shown from onReceiveAd, so the field must be assigned
     * before any callback can fire.
     */
    private InterstitialAd interstitialAd;
           //Объявление переменных состояния кнопок

           int finish;
           
           /**
            * Letter state for Т: 1 means still on its button and tappable, 0 means placed in a
            * wrong slot, 40 means placed in slot four, the only value check accepts.
            */
           int but_one;
           
           /**
            * Letter state for О: 1 available, 0 placed in a wrong slot, 20 placed in slot two.
            */
           int but_two;
           
           /**
            * Letter state for З: 1 available, 0 placed in a wrong slot, 10 placed in slot one.
            */
           int but_three;
           
           /**
            * Letter state for Н: 1 available, 0 placed in a wrong slot, 30 placed in slot three.
            */
           int but_four;
           
           /**
            * Letters five to eight only ever hold 1 or 0 and check never reads them, so placing
            * any of them leaves a correct letter out of its slot and the check fails.
            */
           int but_five;
           
           int but_six;
           
           int but_seven;
           
           int but_eight;
           
           /**
            * Slot flags: 0 empty, 1 filled. Letter handlers test them in order one to four, so
            * slots always fill from left to right.
            */
           int min_one;
           
           int min_two;
           
           int min_three;
           
           int min_four;
 //-------------------------------------

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout must be inflated before any findViewById call below, otherwise those lookups
        // return null.
        setContentView(R.layout.ru_one_ten);  //Размещаем контент с разметкой ru_one_ten
        interstitialAd = new InterstitialAd(this, MY_PUBLISHER_ID);
		// The listener is attached before loadAd so the onReceiveAd callback, which shows the ad,
		// is not missed.
		interstitialAd.setAdListener(this);
		AdRequest adRequest = new AdRequest();
		interstitialAd.loadAd(adRequest);        

		//Кнопка для возврата назад
        final Button menu_back = (Button) findViewById(R.id.menu_back);
		// Returns to the menu and finishes this activity, so pressing back from the menu does not
		// come back to this puzzle.
		menu_back.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {

					 Intent intent2 = new Intent(Ru_One_Ten.this,Menu.class);

					 startActivity(intent2);
                     
					 finish();

			}
        });

   // Подготовка и раскладывание 8 кнопок для букв и их описание
		
		final Button b_one = (Button) findViewById(R.id.b_one);
		              // Initial letter texts; the reset blocks in check and delete restore exactly
		              // these same letters on the same buttons, so any change here must be
		              // repeated there.
		              b_one.setText("Т");
		             
		final Button b_two = (Button) findViewById(R.id.b_two);
		              b_two.setText("О");
		              
		final Button b_three = (Button) findViewById(R.id.b_three);
		              b_three.setText("З");
		              
		final Button b_four = (Button) findViewById(R.id.b_four);
		              b_four.setText("Н");
		      
		final Button b_five = (Button) findViewById(R.id.b_five);
		             b_five.setText("Г");
		             
		final Button b_six = (Button) findViewById(R.id.b_six);
		             b_six.setText("Ш");
		             
		final Button b_seven = (Button) findViewById(R.id.b_seven);
		              b_seven.setText("Е");
		              
		final Button b_eight = (Button) findViewById(R.id.b_eight);
		             b_eight.setText("Л");
		              
		         //-----------------------------------------------------

		// Кнопки места где ставятся значения

		final Button m_one = (Button) findViewById(R.id.m_one);
		             
		// Slot buttons have no listeners of their own; their text is written only by the letter
		// handlers and cleared by the resets.
		final Button m_two = (Button) findViewById(R.id.m_two);
		             
		final Button m_three = (Button) findViewById(R.id.m_three);
		             
		final Button m_four = (Button) findViewById(R.id.m_four);
		             
		//-------------------------------------------------------
		
		//Дефолтные значения переменных
		
		finish = 0;
		
	    // Start state: every letter available and every slot empty. The reset blocks in check and
	    // delete assign the same values.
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
		
		// ------------------------
		
		//Кнопка one
		
			     b_one.setOnClickListener(new View.OnClickListener() 
			     {
	 
				     // Only acts while Т is still available, then walks the slots in order and
				     // fills the first empty one. Example: slots one and two full, slot three
				     // empty, so Т goes to slot three and but_one becomes 0. If all four slots are
				     // full nothing happens and but_one stays 1.
				     public void onClick(View arg0) 
				     {
					            if (but_one == 1) 
					            {
						            if (min_one == 0) 
						            {
						                     min_one = 1;
							                 but_one = 0;
						                     m_one.setText("Т");
						                     b_one.setText("");
						            }
						            else 
						            {
							                 if (min_two == 0) 
							                 {
								                      min_two = 1;
								                      but_one = 0;
								                      m_two.setText("Т");
								                      b_one.setText("");
							                 }
							                 else 
							                 {
								                     if (min_three == 0) 
								                     {
								                    	 min_three = 1;
								                    	 but_one = 0;
								                    	 m_three.setText("Т");
								                         b_one.setText("");
								                     }
								                     else 
								                     {
									                     if (min_four == 0) 
									                     {
									                            min_four = 1;
									                            // Slot four is the only placement that sets Т's
									                            // marker to 40; every other slot leaves 0.
									                            but_one = 40;
									                            m_four.setText("Т");
									                            b_one.setText("");
									                     }
								                     }
							                 }
						            }
					            }
				     }
			     });
			     
			     //Кнопка two
			     
			     b_two.setOnClickListener(new View.OnClickListener() 
			     {
	 
				     // Same first-empty-slot cascade as Т, but here the correct placement is slot
				     // two.
				     public void onClick(View arg0) 
				     {
					          if (but_two == 1) 
					          {
						          if (min_one == 0) 
						          {
							          min_one = 1;
							          but_two = 0;
							          m_one.setText("О");
							          b_two.setText("");
						          }
						          else 
						          {
							          if (min_two == 0) 
							          {
							        	  min_two = 1;
								          // Marker 20 is set only when О fills slot two, which
								          // happens only if exactly one other letter was placed
								          // before it.
								          but_two = 20;
								          m_two.setText("О");
								          b_two.setText("");
							          }
							          else 
							          {
									      if (min_three == 0) 
									      {
										      min_three = 1;
										      but_two = 0;
										      m_three.setText("О");
										      b_two.setText("");
								    	  }
									      else 
									      {
										      if (min_four == 0)
										      {
											      min_four = 1;
											      but_two = 0;
											      m_four.setText("О");
								    	          b_two.setText("");
											  }
									      }
								      }
								  }
					          }
				     }
			     });
			     
			     //Кнопка three
			     
			      b_three.setOnClickListener(new View.OnClickListener() 
			      {
	 
				     // Same cascade; З is correct only as the very first letter placed, since slot
				     // one is filled first.
				     public void onClick(View arg0) 
				     {
					           if (but_three == 1) 
					           {
						          if (min_one == 0) 
						          {
							          min_one = 1;
							          // Marker 10 is written only when З fills slot one.
							          but_three = 10;
						       	      m_one.setText("З");
							          b_three.setText("");
						          }
					    	      else 
						          {
							          if (min_two == 0) 
							          {
								         min_two = 1;
								         but_three = 0;
								         m_two.setText("З");
										 b_three.setText("");
							          }
							          else 
							          {
								        if (min_three == 0) 
								        {
									        min_three = 1;
									        but_three = 0;
									        m_three.setText("З");
								            b_three.setText("");
								        }
								        else 
								        {
									        if (min_four == 0) 
									        {
										        min_four = 1;
										        but_three = 0;
										        m_four.setText("З");
                                                b_three.setText("");
									        }
								        }
							          }
						          }
					           }
				     }
				});
			      
			      //Кнопка four
			      
		      b_four.setOnClickListener(new View.OnClickListener() {
	 
				// Same cascade; Н must be the third letter placed to reach its marker.
				public void onClick(View arg0) {
					         
					           if (but_four == 1) {
						           if (min_one == 0) {
							            min_one = 1;
								        but_four = 0;
							            m_one.setText("Н");
							            b_four.setText("");
						           }
						           else 
						           {
							           if (min_two == 0) 
							           {
							            	 min_two = 1;
								             but_four = 0;
								             m_two.setText("Н");
								             b_four.setText("");
						        	   }
								       else {
									        if (min_three == 0) {
										           min_three = 1;
										           // Marker 30 is written only when Н fills slot three.
										           but_four = 30;
										           m_three.setText("Н");
										           b_four.setText("");
									        }
										    else 
										    {
											        if (min_four == 0) 
											        {
												           min_four = 1;
												           but_four = 0;
												           m_four.setText("Н");
												           b_four.setText("");
											        }
								            }
						               }
					               }
					           }
				}
				});
		      
		      //Кнопка five
		      
		      b_five.setOnClickListener(new View.OnClickListener() {
	 
				// Distractor letter: every branch sets but_five to 0, so it never contributes a
				// marker to the check.
				public void onClick(View arg0) {
					            if (but_five == 1) {

						                if (min_one == 0) {
							                     min_one = 1;
							                     but_five = 0;
							                     m_one.setText("Г");
							                     b_five.setText("");
                                        }
                                        else {

							                     if (min_two == 0) {
								                   min_two = 1;
								                   but_five = 0;
								                   m_two.setText("Г");
								                   b_five.setText("");
						                         }
						                         else {
							
							                         if (min_three == 0) {
								                           min_three = 1;
								                           but_five = 0;
								                           m_three.setText("Г");
								                           b_five.setText("");
								                     }
							                         else {

								                           if (min_four == 0) {

									                           min_four = 1;
									                           but_five = 0;
									                           m_four.setText("Г");
									                           b_five.setText("");
								                           }
								                     }
							                     }
                                        }
					            }
				}
	                                      });
		      //Кнопка six
		      
		     b_six.setOnClickListener(new View.OnClickListener() {
	 
			      // Distractor letter with the same cascade; but_six becomes 0 in whichever slot
			      // it lands.
			      public void onClick(View arg0) {

				          if (but_six == 1) {

						         if (min_one == 0) {

							               min_one = 1;
							               but_six = 0;
							               m_one.setText("Ш");
							               b_six.setText("");
						         }
						         else {

							          if (min_two == 0) {

								            min_two = 1;
								            but_six = 0;
								            m_two.setText("Ш");
								            b_six.setText("");
							          }
							          else {

								          if (min_three == 0) {

									           min_three = 1;
									           but_six = 0;
									           m_three.setText("Ш");
									           b_six.setText("");
								          }
								          else {
								
								               if (min_four == 0) {

									                min_four = 1;
									                but_six = 0;
									                m_four.setText("Ш");
									                b_six.setText("");
							                   }
							              }
				                      }
			                     }
		                  }
			      }
	                                  });
		     
		     //Кнопка seven
		     
		     b_seven.setOnClickListener(new View.OnClickListener() {
	 
			      // Distractor letter with the same cascade; but_seven becomes 0 in whichever slot
			      // it lands.
			      public void onClick(View arg0) {

				          if (but_seven == 1) {

						          if (min_one == 0) {

							               min_one = 1;
							               but_seven = 0;
							               m_one.setText("Е");
							               b_seven.setText("");
						          }
						          else {

							            if (min_two == 0) {

								              min_two = 1;
								              but_seven = 0;
								              m_two.setText("Е");
								              b_seven.setText("");
							            }
							            else {

							                if (min_three == 0) {

								                 min_three = 1;
								                 but_seven = 0;
								                 m_three.setText("Е");
								                 b_seven.setText("");
								            }
								            else {
								       	 
						                         if (min_four == 0) {

								                     min_four = 1;
								                     but_seven = 0;
								                     m_four.setText("Е");
								                     b_seven.setText("");
						                         }
								            }
							    	    }
                                  }
                          }
			      }
                 });
		     
		     //Кнопка eight
		     
		      b_eight.setOnClickListener(new View.OnClickListener() {
	 
			      // Distractor letter with the same cascade; but_eight becomes 0 in whichever slot
			      // it lands.
			      public void onClick(View arg0) {

				         if (but_eight == 1) {

						       if (min_one == 0) {

							              min_one = 1;
							              but_eight = 0;
							              m_one.setText("Л");
							              b_eight.setText("");
						       }
						       else {

							         if (min_two == 0) {

								             min_two = 1;
								             but_eight = 0;
								             m_two.setText("Л");
								             b_eight.setText("");
						             }
								     else {

							               if (min_three == 0) {

								                   min_three = 1;
								                   but_eight = 0;
								                   m_three.setText("Л");
								                   b_eight.setText("");
								           }
                    					   else {

								                  if (min_four == 0) {

									                  min_four = 1;
									                  but_eight = 0;
									                  m_four.setText("Л");
									                  b_eight.setText("");
										          }
                    					   }
						             }   	
		                       }
		                 }
			      }
	                        });
		     
		     //Кнопка next
		     
		 final Button menu_nextno = (Button) findViewById(R.id.menu_nextno);
			
			  // The next button moves on to the tips screen only after check has set finish;
			  // before that a tap just updates the preference below.
			  menu_nextno.setOnClickListener
			  (new View.OnClickListener() {
		
				   public void onClick(View v) 
				   {
				        try 
				        {

					          SharedPreferences second_tips = getSharedPreferences("Second_Tips", MODE_PRIVATE); //Мы создаем SharedPreferences second_tips в режиме MODE_PRIVATE
			              	  SharedPreferences.Editor ed = second_tips.edit(); 
			              	  // Written on every tap, whether or not the level is solved, before
			              	  // the finish test.
			              	  ed.putInt("Second_Tipss", 1);   //ключ Second_Tipss имеет значение 1
			              	  ed.commit();  //сохраняем
			              	  // finish is set to 1 only by a successful check, so tapping next
			              	  // before solving leaves the player on this screen.
			              	  if (finish == 1)
			              	  {

			              		  Intent intent = new Intent(Ru_One_Ten.this,Ru_Second_Level_Tips.class);
	  	                          //переключаемся на  Ru_Second_Level_Tips
	  	                          startActivity(intent);  //переключаемся
	  	 		                  // Finishing removes the puzzle from the back stack once the tips
	  	 		                  // screen has been started.
	  	 		                  finish();
			              	  }
				        } catch (Exception e) {e.printStackTrace();
				        }
				   }
			  }); 
			  
			  //Кнопка check
			  
			  final Button check = (Button) findViewById(R.id.check);
			  
			  check.setOnClickListener(new View.OnClickListener() {
				 
				  // Accepts only the order З, О, Н, Т. Example: tapping З, О, Н, Т in turn gives
				  // markers 10, 20, 30, 40 and passes; tapping Т first gives but_one 0, so the
				  // check fails and the board resets.
				  public void onClick(View arg0) {
					  
			    boolean but_one_b = (but_one == 40);
                boolean but_two_b = (but_two == 20);
                boolean but_three_b = (but_three == 10);
                boolean but_four_b = (but_four == 30);

                // The non-short-circuit & still evaluates all four comparisons; the result equals
                // that of &&, true only when every marker matches.
                if (but_three_b & but_two_b & but_four_b & but_one_b) 
                {
	                final Button menu_nextb = (Button) findViewById(R.id.menu_nextno);
	                menu_nextb.setBackgroundResource(R.drawable.imenu_next);
	                final Button imgo = (Button) findViewById(R.id.one_img);
	                imgo.setBackgroundResource(R.drawable.one_umbrellaok);
                	// Setting finish unlocks the next button and makes delete ignore taps, so the
                	// solved board stays on screen.
                	finish = 1;
                	SharedPreferences save = getSharedPreferences("Save", MODE_PRIVATE);  //Мы создаем SharedPreferences save в режиме MODE_PRIVATE
                	// The default 1 is returned when no level has been saved yet.
                	int save_int = save.getInt("Level", 1);
                	// Keeps progress that is already past this level. Example: a saved 14 stays
                	// 14, while a saved 5 or 11 is overwritten with 11.
                	if (save_int > 11)
	  	          	{

                	}
  	          	else
  	  	          	{
  		            	// Записываем в преференс новый уровень
  			            SharedPreferences save_save = getSharedPreferences("Save", MODE_PRIVATE);
  			            SharedPreferences.Editor new_level = save_save.edit();
  			            new_level.putInt("Level", 11);
  			            new_level.commit();
  	  	          	}
                }
                else
                {
                	// A wrong answer restores the exact start state from onCreate, so the player
                	// must place all four letters again from scratch.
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
	           	     
	           	     
	           	     // Slot texts are cleared here because the flags above alone do not change
	           	     // what is shown on screen.
	           	     m_one.setText("");
	           	     
	           	     m_two.setText("");
	           	     
	           	     m_three.setText("");
	           	     
	           	     m_four.setText("");

		             
	           	     // Letter texts are restored to match the availability flags that were reset
	           	     // to 1.
	           	     b_one.setText("Т");
	           	     
		             b_two.setText("О");
		              
		             b_three.setText("З");
		              
		             b_four.setText("Н");
		             
		             b_five.setText("Г");
		             
		             b_six.setText("Ш");
		             
		             b_seven.setText("Е");
		             
		             b_eight.setText("Л");
		             
		                 
                } 

             }
         });
			  
			  //Кнопка delete
			  
			  final Button delete = (Button) findViewById(R.id.delete);
			  
			  delete.setOnClickListener(new View.OnClickListener() {
				 
				  public void onClick(View arg0) {
			    
                // After a successful check, delete is ignored so the solved answer cannot be
                // wiped; before that it performs the same full reset as a failed check.
                if (finish != 1) 
                {

	                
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

		             
	           	     b_one.setText("Т");
	           	     
		             b_two.setText("О");
		              
		             b_three.setText("З");
		              
		             b_four.setText("Н");
		             
		             b_five.setText("Г");
		             
		             b_six.setText("Ш");
		             
		             b_seven.setText("Е");
		             
		             b_eight.setText("Л");
		             
                }

             }
                                                  });
		  }

		/**
		 * Empty callbacks: dismissals, load failures and clicks that leave the app are ignored, so
		 * a failed ad load leaves the puzzle unaffected.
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
			// Shows the interstitial as soon as it has loaded, which can cover the puzzle shortly
			// after the screen opens.
			interstitialAd.show();
			
		}
}
