/*
 * Runs a single word puzzle screen. Eight letter buttons are tapped to fill five answer slots from
 * left to right, and the check button accepts only the order C, H, E, S, S. Each letter handler
 * writes its letter into the first empty slot, blanks its own button and records a value in its
 * but_ field. That value is 0, or a marker if the letter landed in the slot the check expects, and
 * the check handler reads only those markers. A correct check unlocks the next button, swaps the
 * picture, sets finish and raises the level stored in the "Save" preferences; a wrong check or the
 * delete button restores the starting letters and empty slots. An interstitial ad is requested in
 * onCreate and shown as soon as onReceiveAd reports it loaded.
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
 * Implements AdListener itself so the interstitial's load callbacks, including the one that shows
 * the ad, arrive on this activity.
 */
public class One_Two extends Activity implements AdListener {
	
	private InterstitialAd interstitialAd; // Межстраничная реклама
	/**
	 * Ad unit identifier passed to the InterstitialAd constructor in onCreate.
	 */
	private final String MY_PUBLISHER_ID = "ca-app-pub-0000000000000000/0000000000"; // Идентификатор
	
	/**
	 * Puzzle state shared by all the click handlers. Each but_ value is 1 while its letter is
	 * still on its button. After a tap it becomes 0, or a marker when the letter went into its
	 * expected slot: 10 for C, 20 for H, 30 for E, 40 for either S. Each min_ value is 0 while its
	 * slot is empty and 1 once filled, and finish becomes 1 only after a successful check.
	 */
	int but_one = 1, but_two = 1, but_three = 1, but_four = 1, but_five = 1, but_six = 1, but_seven = 1, but_eight = 1,
		min_one = 0, min_two = 0, min_three = 0, min_four = 0, min_five = 0, finish = 0;
	
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.one_two);
        
     // Создаем межстраничное рекламное объявление.
        this.interstitialAd = new InterstitialAd(this,MY_PUBLISHER_ID);
        // The listener is registered before loadAd so that the result of this load reaches
        // onReceiveAd, which displays the ad.
        this.interstitialAd.setAdListener(this);
        
        // Инициируем загрузку межстраничного рекламного блока
        AdRequest adRequest = new AdRequest();
        this.interstitialAd.loadAd(adRequest);
                
        final Button menu_back = (Button)findViewById(R.id.menu_back);
        // Starts Menu and then finishes this activity so the puzzle screen does not stay on the
        // back stack; the fields are not saved, so progress inside the puzzle is lost.
        menu_back.setOnClickListener(new View.OnClickListener() {
        public void onClick(View v) {
        	// Переходим в Menu
        	Intent intent = new Intent(One_Two.this, Menu.class);
		    startActivity(intent);
		    
		    // Закрываем текущий экран
		    One_Two.this.finish();
        }
        });
        
        // The letters are assigned in code, and the reset branches of check and delete write the
        // same eight letters back, so a change here must be repeated in both places.
        final Button b_one = (Button)findViewById(R.id.b_one);
        // Изменяем текст на кнопке
        b_one.setText("A");
        
        final Button b_two = (Button)findViewById(R.id.b_two);
        // Изменяем текст на кнопке
        b_two.setText("S");
        
        final Button b_three = (Button)findViewById(R.id.b_three);
        // Изменяем текст на кнопке
        b_three.setText("R");
        
        final Button b_four = (Button)findViewById(R.id.b_four);
        // Изменяем текст на кнопке
        b_four.setText("O");
        
        final Button b_five = (Button)findViewById(R.id.b_five);
        // Изменяем текст на кнопке
        b_five.setText("H");
        
        final Button b_six = (Button)findViewById(R.id.b_six);
        // Изменяем текст на кнопке
        b_six.setText("C");
        
        final Button b_seven = (Button)findViewById(R.id.b_seven);
        // Изменяем текст на кнопке
        b_seven.setText("E");
        
        final Button b_eight = (Button)findViewById(R.id.b_eight);
        // Изменяем текст на кнопке
        b_eight.setText("S");
        
        // The five answer slots receive letters only through the letter handlers and are blanked
        // by the reset branches below.
        final Button m_one = (Button)findViewById(R.id.m_one);
        
        final Button m_two = (Button)findViewById(R.id.m_two);
        
        final Button m_three = (Button)findViewById(R.id.m_three);
        
        final Button m_four = (Button)findViewById(R.id.m_four);
        
        final Button m_five = (Button)findViewById(R.id.m_five);
        
        // Puts every flag at its starting value on each onCreate: all letters available, all slots
        // empty, puzzle unsolved.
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
        
        // Every letter handler follows the same pattern: ignore the tap if the letter was already
        // placed, otherwise take the first slot whose min_ flag is 0, mark it filled, write the
        // letter there and blank the button. A is not part of the answer, so every branch records
        // 0. Once all five slots are full the chain matches nothing and the tap has no effect.
        b_one.setOnClickListener(new View.OnClickListener() {
        	public void onClick(View v) {
        	// but_one is 1 only until the first placement, so tapping the blanked button again
        	// cannot place A a second time.
        	if (but_one == 1){
            // The else-if chain picks the leftmost empty slot; for example, with slots one and two
            // already filled, A goes into slot three.
            if (min_one == 0){
            min_one = 1;
            but_one = 0;
            // The button stays enabled after its text is cleared; only the but_ flag stops
            // repeated placements.
            m_one.setText("A");
            b_one.setText("");
            } else if (min_two == 0){
            	min_two = 1;
                but_one = 0;
                m_two.setText("A");
                b_one.setText("");
                } else if (min_three == 0){
                	min_three = 1;
                    but_one = 0;
                    m_three.setText("A");
                    b_one.setText("");
                    } else if (min_four == 0){
                    	min_four = 1;
                        but_one = 0;
                        m_four.setText("A");
                        b_one.setText("");
                        } else if (min_five == 0){
                        	min_five = 1;
                            but_one = 0;
                            m_five.setText("A");
                            b_one.setText("");
                            }
        }
        }
    });
        
        // Either S button counts as correct in slot four or five, so this handler records 40 in
        // those two branches and 0 in the first three.
        b_two.setOnClickListener(new View.OnClickListener() {
        	public void onClick(View v) {
        	if (but_two == 1){
            if (min_one == 0){
            min_one = 1;
            but_two = 0;
            m_one.setText("S");
            b_two.setText("");
            } else if (min_two == 0){
            	min_two = 1;
                but_two = 0;
                m_two.setText("S");
                b_two.setText("");
                } else if (min_three == 0){
                	min_three = 1;
                    but_two = 0;
                    m_three.setText("S");
                    b_two.setText("");
                    } else if (min_four == 0){
                    	min_four = 1;
                        // 40 tells the check handler that this S sits in an accepted position.
                        but_two = 40;
                        m_four.setText("S");
                        b_two.setText("");
                        } else if (min_five == 0){
                        	min_five = 1;
                            but_two = 40;
                            m_five.setText("S");
                            b_two.setText("");
                            }
        }
        }
    });
        
        // R is never part of the answer, so every branch records 0; placing it still uses up a
        // slot, which makes the next check fail.
        b_three.setOnClickListener(new View.OnClickListener() {
        	public void onClick(View v) {
        	if (but_three == 1){
            if (min_one == 0){
            min_one = 1;
            but_three = 0;
            m_one.setText("R");
            b_three.setText("");
            } else if (min_two == 0){
            	min_two = 1;
                but_three = 0;
                m_two.setText("R");
                b_three.setText("");
                } else if (min_three == 0){
                	min_three = 1;
                    but_three = 0;
                    m_three.setText("R");
                    b_three.setText("");
                    } else if (min_four == 0){
                    	min_four = 1;
                        but_three = 0;
                        m_four.setText("R");
                        b_three.setText("");
                        } else if (min_five == 0){
                        	min_five = 1;
                            but_three = 0;
                            m_five.setText("R");
                            b_three.setText("");
                            }
        }
        }
    });
        
        // O, like A and R, always records 0 wherever it lands.
        b_four.setOnClickListener(new View.OnClickListener() {
        	public void onClick(View v) {
        	if (but_four == 1){
            if (min_one == 0){
            min_one = 1;
            but_four = 0;
            m_one.setText("O");
            b_four.setText("");
            } else if (min_two == 0){
            	min_two = 1;
                but_four = 0;
                m_two.setText("O");
                b_four.setText("");
                } else if (min_three == 0){
                	min_three = 1;
                    but_four = 0;
                    m_three.setText("O");
                    b_four.setText("");
                    } else if (min_four == 0){
                    	min_four = 1;
                        but_four = 0;
                        m_four.setText("O");
                        b_four.setText("");
                        } else if (min_five == 0){
                        	min_five = 1;
                            but_four = 0;
                            m_five.setText("O");
                            b_four.setText("");
                            }
        }
        }
    });
        
        // H counts as correct only in the second slot, the single branch here that records 20.
        b_five.setOnClickListener(new View.OnClickListener() {
        	public void onClick(View v) {
        	if (but_five == 1){
            if (min_one == 0){
            min_one = 1;
            but_five = 0;
            m_one.setText("H");
            b_five.setText("");
            } else if (min_two == 0){
            	min_two = 1;
                // For example, tapping C and then H puts C in slot one (but_six becomes 10) and H
                // in slot two (but_five becomes 20).
                but_five = 20;
                m_two.setText("H");
                b_five.setText("");
                } else if (min_three == 0){
                	min_three = 1;
                    but_five = 0;
                    m_three.setText("H");
                    b_five.setText("");
                    } else if (min_four == 0){
                    	min_four = 1;
                        but_five = 0;
                        m_four.setText("H");
                        b_five.setText("");
                        } else if (min_five == 0){
                        	min_five = 1;
                            but_five = 0;
                            m_five.setText("H");
                            b_five.setText("");
                            }
        }
        }
    });
        
        // C is correct only in the first slot, so only that branch records 10.
        b_six.setOnClickListener(new View.OnClickListener() {
        	public void onClick(View v) {
        	if (but_six == 1){
            if (min_one == 0){
            min_one = 1;
            // This marker is the only way but_six can satisfy the check's but_six == 10 test.
            but_six = 10;
            m_one.setText("C");
            b_six.setText("");
            } else if (min_two == 0){
            	min_two = 1;
                but_six = 0;
                m_two.setText("C");
                b_six.setText("");
                } else if (min_three == 0){
                	min_three = 1;
                    but_six = 0;
                    m_three.setText("C");
                    b_six.setText("");
                    } else if (min_four == 0){
                    	min_four = 1;
                        but_six = 0;
                        m_four.setText("C");
                        b_six.setText("");
                        } else if (min_five == 0){
                        	min_five = 1;
                            but_six = 0;
                            m_five.setText("C");
                            b_six.setText("");
                            }
        }
        }
    });
        
        // E is correct only in the third slot, recorded as 30.
        b_seven.setOnClickListener(new View.OnClickListener() {
        	public void onClick(View v) {
        	if (but_seven == 1){
            if (min_one == 0){
            min_one = 1;
            but_seven = 0;
            m_one.setText("E");
            b_seven.setText("");
            } else if (min_two == 0){
            	min_two = 1;
                but_seven = 0;
                m_two.setText("E");
                b_seven.setText("");
                } else if (min_three == 0){
                	min_three = 1;
                    but_seven = 30;
                    m_three.setText("E");
                    b_seven.setText("");
                    } else if (min_four == 0){
                    	min_four = 1;
                        but_seven = 0;
                        m_four.setText("E");
                        b_seven.setText("");
                        } else if (min_five == 0){
                        	min_five = 1;
                            but_seven = 0;
                            m_five.setText("E");
                            b_seven.setText("");
                            }
        }
        }
    });
        
        // Uses the same scheme as b_two, recording 40 in slots four and five, so the two S buttons
        // may fill those slots in either order.
        b_eight.setOnClickListener(new View.OnClickListener() {
        	public void onClick(View v) {
        	if (but_eight == 1){
            if (min_one == 0){
            min_one = 1;
            but_eight = 0;
            m_one.setText("S");
            b_eight.setText("");
            } else if (min_two == 0){
            	min_two = 1;
                but_eight = 0;
                m_two.setText("S");
                b_eight.setText("");
                } else if (min_three == 0){
                	min_three = 1;
                    but_eight = 0;
                    m_three.setText("S");
                    b_eight.setText("");
                    } else if (min_four == 0){
                    	min_four = 1;
                        but_eight = 40;
                        m_four.setText("S");
                        b_eight.setText("");
                        } else if (min_five == 0){
                        	min_five = 1;
                            but_eight = 40;
                            m_five.setText("S");
                            b_eight.setText("");
                            }
        }
        }
    });
        
        // Has no effect until a successful check sets finish to 1; after that it opens One_Three
        // and closes this screen.
        final Button menu_nextno = (Button)findViewById(R.id.menu_nextno);
        menu_nextno.setOnClickListener(new View.OnClickListener() {
        public void onClick(View v) {
        	if (finish == 1){
        	// Переходим на One_Three
        	Intent intent = new Intent(One_Two.this, One_Three.class);
		    startActivity(intent);
		    
		    // Закрываем текущий экран
		    One_Two.this.finish();
        	}
        }
        });
        
        // The puzzle is solved only when all five markers are present, and each marker can be set
        // only when its letter lands in one specific slot. This allows only the slot order C, H,
        // E, S, S. Any letter in the wrong slot, an A, R or O taking a slot, or an unfilled slot
        // leaves at least one marker missing.
        final Button check = (Button)findViewById(R.id.check);
        check.setOnClickListener(new View.OnClickListener() {
        public void onClick(View v) {
        	
        	boolean six_righte = (but_six == 10);
            boolean five_righte = (but_five == 20);
            boolean seven_righte = (but_seven == 30);
            boolean two_righte = (but_two == 40);
            boolean eight_righte = (but_eight == 40);
            
        	// The single & is the non-short-circuit boolean AND; all operands are already
        	// computed, so the result is the same as with &&.
        	if (six_righte&five_righte&seven_righte&two_righte&eight_righte){
        	Button menu_nextno = (Button)findViewById(R.id.menu_nextno);
        	// The new background only signals that the next button is active; its click handler
        	// decides by the finish flag, not by the background.
        	menu_nextno.setBackgroundResource(R.drawable.imenu_next);
        	Button img = (Button)findViewById(R.id.one_img);
        	img.setBackgroundResource(R.drawable.one_chessok);
            finish = 1;
            
            // Для сохранения данных как состояние кнопки
            SharedPreferences gameStats = getSharedPreferences("Save", MODE_PRIVATE);
            
            // Reads the stored level with 1 as the default when the key is absent, and writes 3
            // only when the stored value is 3 or less, so a higher saved level is never lowered.
            // For example, a stored 5 stays 5, while a stored 1 or a missing key becomes 3.
            int level = gameStats.getInt("Level", 1);
            if (level <= 3){
            SharedPreferences.Editor ed = gameStats.edit();
            ed.putInt("Level", 3); // текущий уровень
            ed.commit();
            }
        	} else {
        	// A wrong answer is not kept for editing: every flag and every button and slot text
        	// returns to the starting state, exactly as the delete button does.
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
            m_one.setText("");
            m_two.setText("");
            m_three.setText("");
            m_four.setText("");
            m_five.setText("");
            b_one.setText("A");
            b_two.setText("S");
            b_three.setText("R");
            b_four.setText("O");
            b_five.setText("H");
            b_six.setText("C");
            b_seven.setText("E");
            b_eight.setText("S");
        	}
        }
        });
        
        final Button delete = (Button)findViewById(R.id.delete);
        delete.setOnClickListener(new View.OnClickListener() {
        public void onClick(View v) {
        	// Resets only while the puzzle is unsolved, so after a successful check the filled
        	// slots and the finish flag stay as they are.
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
            m_one.setText("");
            m_two.setText("");
            m_three.setText("");
            m_four.setText("");
            m_five.setText("");
            b_one.setText("A");
            b_two.setText("S");
            b_three.setText("R");
            b_four.setText("O");
            b_five.setText("H");
            b_six.setText("C");
            b_seven.setText("E");
            b_eight.setText("S");
        	}
        }
        });
        
    }
    
    // Вызывается для оповещения, что был успешно получен рекламный блок
    @Override
	public void onReceiveAd(Ad arg0) {
		// Отображаем межстраничное объявление
        interstitialAd.show();		
	}
	
    // Вызывается для оповещения, что рекламу не удалось получить
	@Override
	public void onFailedToReceiveAd(Ad arg0, AdRequest.ErrorCode arg1) {
		
	}
	
	// Вызывается перед развертыванием полноэкранного объявления до предоставления ему управления
	@Override
	public void onPresentScreen(Ad arg0) {
		
	}

	// Вызывается, когда закрывается полноэкранное объявление и передается управление назад приложению
	@Override
	public void onDismissScreen(Ad arg0) {
		
	}

	// Вызывается перед тем, как приложение покидает основной цикл
	@Override
	public void onLeaveApplication(Ad arg0) {
		
	}
}
