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
 * One level of the letter puzzle: eight letter buttons, four answer cells, and an interstitial ad
 * that is shown as soon as it loads. All state lives in the int fields and is reset on reopen.
 */
public  class Ru_Six_Six extends Activity implements AdListener {

    // Межстраничный рекламный блок показывается сразу, как только он будет получен.

    private InterstitialAd interstitialAd; // Создаём объект InterstitialAd
    private final String MY_PUBLISHER_ID = "ca-app-pub-0000000000000000/0000000000";

    /**
     * but_*: 1 means the letter is still available, 0 means it was placed in a wrong cell, and
     * 10/20/30/40 means it was placed in its target cell. Any value other than 1 blocks further
     * clicks. min_*: 0 means the cell is empty, 1 means it is filled. finish is 1 only after a
     * successful check.
     */
    int finish, but_one, but_two, but_three, but_four, but_five, but_six, but_seven, but_eight, min_one, min_two, min_three, min_four;
    // finish - пройден ли уровень, but - понимание, была ли нажата кнопка, min - понимание, в какой ячейке находится буква

    @Override
    protected void onCreate(Bundle savedInstanceState) { // Задаём все переменные, дальнейшие действия выполняются при нажатии на кнопки
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ru_six_six);

        // Создаём экземпляр рекламы и передаём данные с отведённое для них поле
        interstitialAd = new InterstitialAd(this, MY_PUBLISHER_ID);
        // Назначаем слушатель событий рекламы
        interstitialAd.setAdListener(this);
        // A default request with no targeting. Loading starts in onCreate, before any letter is
        // touched.
        AdRequest adRequest = new AdRequest();
        // Загружаем рекламный блок
        interstitialAd.loadAd(adRequest);

        Button menu_back = (Button) findViewById(R.id.menu_back); // кнопка возврата назад в соответствующее меню
        menu_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) { // при нажатии кнопки закрываем активити и открываем соотвествующее
                Intent intent = new Intent(Ru_Six_Six.this, Menu.class);
                startActivity(intent);
                // Closing this level after starting the menu keeps it off the back stack. The
                // puzzle state is lost.
                Ru_Six_Six.this.finish();
            }
        });

        final Button b_one = (Button) findViewById(R.id.b_one); // Кнопка с буквой
        b_one.setText("Ф");
        final Button b_two = (Button) findViewById(R.id.b_two); // Кнопка с буквой
        b_two.setText("И");
        final Button b_three = (Button) findViewById(R.id.b_three); // Кнопка с буквой
        b_three.setText("Л");
        final Button b_four = (Button) findViewById(R.id.b_four); // Кнопка с буквой
        b_four.setText("С");
        final Button b_five = (Button) findViewById(R.id.b_five); // Кнопка с буквой
        b_five.setText("Н");
        final Button b_six = (Button) findViewById(R.id.b_six); // Кнопка с буквой
        b_six.setText("А");
        final Button b_seven = (Button) findViewById(R.id.b_seven); // Кнопка с буквой
        b_seven.setText("В");
        final Button b_eight = (Button) findViewById(R.id.b_eight); // Кнопка с буквой
        b_eight.setText("О");

        final Button m_one = (Button) findViewById(R.id.m_one); // Ячейка с буквой
        final Button m_two = (Button) findViewById(R.id.m_two); // Ячейка с буквой
        final Button m_three = (Button) findViewById(R.id.m_three); // Ячейка с буквой
        final Button m_four = (Button) findViewById(R.id.m_four); // Ячейка с буквой

        // Задаём переменным значение
        finish = 0;
        // The starting state must match the texts set above: every letter available, every cell
        // empty.
        but_one = 1; but_two = 1; but_three = 1; but_four = 1; but_five = 1; but_six = 1; but_seven = 1; but_eight = 1; // Задаём, что ни одна кнопка не нажата
        min_one = 0; min_two = 0; min_three = 0; min_four = 0; // Задаём, ячейки пусты

        b_one.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) { // При нажатии на любую кнопку надо пропечатать на ячейку букву, а кнопку "закрасить"
                // A used letter is ignored. Otherwise it takes the first empty cell from 1 to 4.
                // When all four cells are full, the click does nothing and the button keeps its
                // letter.
                if (but_one == 1) { // Если кнопка не нажата
                    if (min_one == 0) {
                        // The cell flag, the button flag and both texts change together, so the
                        // fields and the screen stay in step.
                        min_one = 1; but_one = 0; m_one.setText("Ф"); b_one.setText("");
                    } else { // если первая ячейка уже заполнена, то попробуем вторую
                        if (min_two == 0) {
                            min_two = 1; but_one = 0; m_two.setText("Ф"); b_one.setText("");
                        }else { // Со 2ой ячейкой аналогично 1ой
                            if (min_three == 0) {
                                min_three = 1; but_one = 0; m_three.setText("Ф"); b_one.setText("");
                            }else { // С 3ей ячейкой аналогично
                                if (min_four == 0) {
                                    min_four = 1; but_one = 0; m_four.setText("Ф"); b_one.setText("");
                                }
                            }
                        }
                    }
                }
            }
        });
        b_two.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (but_two == 1) {
                    if (min_one == 0) {
                        min_one = 1; but_two = 0; m_one.setText("И"); b_two.setText("");
                    } else {
                        if (min_two == 0) {
                            min_two = 1; but_two = 0; m_two.setText("И"); b_two.setText("");
                        }else {
                            if (min_three == 0) {
                                min_three = 1; but_two = 0; m_three.setText("И"); b_two.setText("");
                            }else {
                                if (min_four == 0) {
                                    min_four = 1; but_two = 0; m_four.setText("И"); b_two.setText("");
                                }
                            }
                        }
                    }
                }
            }
        });
        b_three.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (but_three == 1) {
                    if (min_one == 0) {
                        min_one = 1; but_three = 0; m_one.setText("Л"); b_three.setText("");
                    } else {
                        if (min_two == 0) {
                            min_two = 1; but_three = 0; m_two.setText("Л"); b_three.setText("");
                        }else {
                            if (min_three == 0) {
                                min_three = 1; but_three = 0; m_three.setText("Л"); b_three.setText("");
                            }else {
                                if (min_four == 0) {
                                    min_four = 1; but_three = 0; m_four.setText("Л"); b_three.setText("");
                                }
                            }
                        }
                    }
                }
            }
        });
        b_four.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (but_four == 1) {
                    if (min_one == 0) {
                        // Only С in cell 1 gets the marker 10. Placed anywhere else it gets 0, and
                        // the check then fails.
                        min_one = 1; but_four = 10; m_one.setText("С"); b_four.setText("");
                    } else {
                        if (min_two == 0) {
                            min_two = 1; but_four = 0; m_two.setText("С"); b_four.setText("");
                        }else {
                            if (min_three == 0) {
                                min_three = 1; but_four = 0; m_three.setText("С"); b_four.setText("");
                            }else {
                                if (min_four == 0) {
                                    min_four = 1; but_four = 0; m_four.setText("С"); b_four.setText("");
                                }
                            }
                        }
                    }
                }
            }
        });
        b_five.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (but_five == 1) {
                    if (min_one == 0) {
                        min_one = 1; but_five = 0; m_one.setText("Н"); b_five.setText("");
                    } else {
                        if (min_two == 0) {
                            min_two = 1; but_five = 0; m_two.setText("Н"); b_five.setText("");
                        }else {
                            if (min_three == 0) {
                                min_three = 1; but_five = 0; m_three.setText("Н"); b_five.setText("");
                            }else {
                                if (min_four == 0) {
                                    min_four = 1; but_five = 0; m_four.setText("Н"); b_five.setText("");
                                }
                            }
                        }
                    }
                }
            }
        });
        b_six.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (but_six == 1) {
                    if (min_one == 0) {
                        min_one = 1; but_six = 0; m_one.setText("А"); b_six.setText("");
                    } else {
                        if (min_two == 0) {
                            min_two = 1; but_six = 0; m_two.setText("А"); b_six.setText("");
                        }else {
                            if (min_three == 0) {
                                min_three = 1; but_six = 0; m_three.setText("А"); b_six.setText("");
                            }else {
                                if (min_four == 0) {
                                    // Only А in cell 4 gets the marker 40, which the check tests
                                    // for.
                                    min_four = 1; but_six = 40; m_four.setText("А"); b_six.setText("");
                                }
                            }
                        }
                    }
                }
            }
        });
        b_seven.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (but_seven == 1) {
                    if (min_one == 0) {
                        min_one = 1; but_seven = 0; m_one.setText("В"); b_seven.setText("");
                    } else {
                        if (min_two == 0) {
                            min_two = 1; but_seven = 0; m_two.setText("В"); b_seven.setText("");
                        }else {
                            if (min_three == 0) {
                                // Only В in cell 3 gets the marker 30, which the check tests for.
                                min_three = 1; but_seven = 30; m_three.setText("В"); b_seven.setText("");
                            }else {
                                if (min_four == 0) {
                                    min_four = 1; but_seven = 0; m_four.setText("В"); b_seven.setText("");
                                }
                            }
                        }
                    }
                }
            }
        });
        b_eight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (but_eight == 1) {
                    if (min_one == 0) {
                        min_one = 1; but_eight = 0; m_one.setText("О"); b_eight.setText("");
                    } else {
                        if (min_two == 0) {
                            // Only О in cell 2 gets the marker 20, which the check tests for.
                            min_two = 1; but_eight = 20; m_two.setText("О"); b_eight.setText("");
                        }else {
                            if (min_three == 0) {
                                min_three = 1; but_eight = 0; m_three.setText("О"); b_eight.setText("");
                            }else {
                                if (min_four == 0) {
                                    min_four = 1; but_eight = 0; m_four.setText("О"); b_eight.setText("");
                                }
                            }
                        }
                    }
                }
            }
        });


        Button menu_nextno = (Button) findViewById(R.id.menu_nextno); // кнопка перехода в следующий уровень
        menu_nextno.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) { // При нажатии проверяем, пройден ли уровень

                // Before a successful check, the next button does nothing, although it stays
                // clickable.
                if(finish == 1) { // Если слово собрано верно
                    Intent intent = new Intent(Ru_Six_Six.this, Ru_Six_Seven.class);
                    startActivity(intent); // перейти к следующему уровню
                    // The level closes itself, so Back from the next level does not return here.
                    Ru_Six_Six.this.finish();
                }
            }
        });

        Button check = (Button) findViewById(R.id.check);  // при нажатии на кнопку проверить...
        check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean oneOk = false, twoOk = false, threeOk = false, fourOk = false;
                // The answer is read only from the markers, not from the cell texts. With four
                // cells, all four markers mean the cells hold С, О, В, А in that order.
                if(but_six == 40)oneOk = true; // Если буква "А" стоит в 4ой ячейке
                if(but_seven == 30)twoOk = true; // Если буква "В" стоит в 3ей ячейке
                if(but_eight == 20)threeOk = true; // Если буква "О" стоит во 2ой ячейке
                if(but_four == 10)fourOk = true; // Если буква "С" стоит в 1ой ячейке

                // All four must hold. A partly filled board always fails here and is reset by the
                // else branch.
                if(oneOk & twoOk & threeOk & fourOk){ // Если все условия совпали
                    Button menu_next = (Button) findViewById(R.id.menu_nextno);
                    menu_next.setBackgroundResource(R.drawable.imenu_next); // сделать кнопку активной

                    Button one_img = (Button) findViewById(R.id.one_img);
                    one_img.setBackgroundResource(R.drawable.six_owlok); // сменить картинку

                    finish = 1; // задать значение finish = 1, т.е. можно переходить к следующему уровню

                    // Progress is kept in the private "Save" preferences under "Level".
                    SharedPreferences my_settings = Ru_Six_Six.this.getSharedPreferences("Save", MODE_PRIVATE);
                    int new_level = my_settings.getInt("Level", 1);
                    // The level is only raised, never lowered, so replaying this level keeps later
                    // progress. A missing key reads as 1, so it gets saved.
                    if (new_level <= 57) { // Сохраняем 57ой уровень, если сохранённый уровень не выше
                        SharedPreferences.Editor ed = my_settings.edit();
                        ed.putInt("Level", 57);
                        // commit writes synchronously, so the level is stored before the player
                        // can move on.
                        ed.commit();
                    }
                } else { // Если слово собрано неверно
                    // A wrong answer clears the board just like delete. The player must rebuild
                    // the word from scratch.
                    but_one = 1; but_two = 1; but_three = 1; but_four = 1; but_five = 1; but_six = 1; but_seven = 1; but_eight = 1; // Задаём, что ни одна кнопка не нажата
                    min_one = 0; min_two = 0; min_three = 0; min_four = 0; // Задаём, ячейки пусты, т.е. буквы из ячеек перемещаются, как при нажатии на кнопку delete

                    m_one.setText(""); m_two.setText(""); m_three.setText(""); m_four.setText("");
                    // These letters must match the ones set in onCreate, or buttons would show
                    // different letters than their click handlers place.
                    b_one.setText("Ф"); b_two.setText("И"); b_three.setText("Л"); b_four.setText("С"); b_five.setText("Н"); b_six.setText("А"); b_seven.setText("В"); b_eight.setText("О");
                }
            }
        });

        Button delete = (Button) findViewById(R.id.delete); // При нажатии на delete все буквы и кнопки возвращаются в исходное состояние, пока уровень не пройден
        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) { // Задаём те же действия, что и при нажатии на кнопку проверить, когда слово собрано неверно
                // Once the level is solved, delete is ignored so the solved board stays on screen.
                if(finish != 1) {
                    but_one = 1; but_two = 1; but_three = 1; but_four = 1; but_five = 1; but_six = 1; but_seven = 1; but_eight = 1;
                    min_one = 0; min_two = 0; min_three = 0; min_four = 0;

                    m_one.setText(""); m_two.setText(""); m_three.setText(""); m_four.setText("");
                    b_one.setText("Ф"); b_two.setText("И"); b_three.setText("Л"); b_four.setText("С"); b_five.setText("Н"); b_six.setText("А"); b_seven.setText("В"); b_eight.setText("О");
                }
            }
        });
    }

    // Как только реклама получена, показываем рекламный блок.
    @Override
    public void onReceiveAd(Ad arg0) { // При получении рекламы

        // The ad is shown the moment it loads, possibly over the puzzle while the player is
        // working on it.
        interstitialAd.show(); // показываем

    }

    /**
     * Nothing to restore after the ad closes, since the puzzle state is held in fields.
     */
    @Override
    public void onDismissScreen(Ad arg0) { // При закрытии рекламы...

    }

    /**
     * On a load failure no ad is shown, and the level works the same way.
     */
    @Override
    public void onFailedToReceiveAd(Ad arg0, AdRequest.ErrorCode arg1) { // при возникновении ошибки

    }

    @Override
    public void onLeaveApplication(Ad arg0) {

    }

    @Override
    public void onPresentScreen(Ad arg0) {

    }
}
