/*
 * Runs one four-letter word puzzle level: eight letter buttons feed four answer slots, a check
 * button scores the arrangement, and an interstitial ad is loaded and then shown as soon as it
 * arrives. All game state lives in the int fields and is changed only by the click listeners that
 * onCreate attaches. Each letter click fills the first empty slot, from one to four, and records a
 * marker only when that letter lands where the answer needs it. Check counts the markers: with all
 * four it unlocks the next-level button and stores progress in SharedPreferences, otherwise it
 * resets letters and slots, as Delete also does until the level is solved.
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
 * The activity is its own AdListener, so the ad callbacks at the end of the class run against the
 * same interstitialAd field that onCreate fills.
 */
public class Two_Two extends Activity implements AdListener {
    /**
     * Publisher id handed to the InterstitialAd constructor; nothing else reads it.
     */
    private final String MY_PUBLISHER_ID = "ca-app-pub-0000000000000000/0000000000";
    /**
     * Created and loaded in onCreate and shown from onReceiveAd, so it must exist before the load
     * starts.
     */
    private InterstitialAd interstitialAd;

    /**
     * Set to 1 only by a full check; it gates both the next-level button and the delete button.
     */
    int finish; //переменная, чтобы проверить, отгадано или нет, чтобы затем перейти на следующий уровень
    /**
     * Only but_one, but_two, but_four and but_five can ever receive a marker; the other four
     * letters end at 0 whichever slot they fill, so they can only block a correct answer.
     */
    int but_one; //1 - букву можно выбрать, 0 - уже выбрана, 10/20/30/40 - выбрана и стоит на своем месте
    int but_two;
    int but_three;
    int but_four;
    int but_five;
    int but_six;
    int but_seven;
    int but_eight;
    /**
     * Once set to 1 a slot stays taken until the check or delete reset clears it back to 0.
     */
    int min_one; //Проверяем освобождена ли строка для выводы буквы, чтобы не затереть другую букву
    int min_two;
    int min_three;
    int min_four;

        /** Called when the activity is first created. */
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // The layout must be set before any findViewById below, or those lookups find no
            // views.
            setContentView(R.layout.two_two);

            // Create the interstitial ad object.
            interstitialAd = new InterstitialAd(this, MY_PUBLISHER_ID);

            // The activity listens for interstitial ad events.
            interstitialAd.setAdListener(this);

            // proceeding to load the ad
            AdRequest adRequest = new AdRequest();
            // The load finishes later; its outcome comes back through the listener methods at the
            // bottom of the class.
            interstitialAd.loadAd(adRequest);


        Button menu_back = (Button) findViewById(R.id.menu_back);
        menu_back.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent intent = new Intent(Two_Two.this, Menu.class);
                startActivity(intent);
                // Closing this activity after starting the menu keeps it off the back stack, so
                // Back from the menu does not return to a half-played level.
                finish();
            }
        });

        //Список кнопок
        final Button b_one = (Button) findViewById(R.id.b_one);
        // The starting letters here must match the letters restored by the check and delete
        // resets, since those blocks rewrite the same texts.
        b_one.setText("I");
        final Button b_two = (Button) findViewById(R.id.b_two);
        b_two.setText("H");
        final Button b_three = (Button) findViewById(R.id.b_three);
        b_three.setText("A");
        final Button b_four = (Button) findViewById(R.id.b_four);
        b_four.setText("F");
        final Button b_five = (Button) findViewById(R.id.b_five);
        b_five.setText("S");
        final Button b_six = (Button) findViewById(R.id.b_six);
        b_six.setText("L");
        final Button b_seven = (Button) findViewById(R.id.b_seven);
        b_seven.setText("K");
        final Button b_eight = (Button) findViewById(R.id.b_eight);
        b_eight.setText("E");

        //Создаем список кнопок, где будут появляться названия после нажатия на кнопку выше
        final Button m_one = (Button) findViewById(R.id.m_one);
        final Button m_two = (Button) findViewById(R.id.m_two);
        final Button m_three = (Button) findViewById(R.id.m_three);
        final Button m_four = (Button) findViewById(R.id.m_four);

        // Starting values: every letter free (1), every slot empty (0), level unsolved; both reset
        // blocks restore exactly these.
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

        //Нажатие на кнопки из выбранного списка букв
        b_one.setOnClickListener(new View.OnClickListener() { //нажатие на первую кнопку
            public void onClick(View v) {
                // A letter already used (0 or a marker) fails this test, so a second tap on an
                // emptied button does nothing.
                if (but_one == 1) {
                    if (min_one == 0) {
                        min_one = 1;
                        but_one = 0; //букву больше нельзя выбрать
                        m_one.setText("I"); // присвоить кнопке наше значение, например "I"
                        b_one.setText("");  //убираем значение кнопки (метод все равно больше не разрешит это значение использо-ть)
                    } else if (min_two == 0) {
                        min_two = 1;
                        // Slot two is where the answer needs I, so only this branch stores the
                        // marker the check looks for.
                        but_one = 20; //20 чтобы identify при проверке правильно ли отгадано
                        m_two.setText("I");
                        b_one.setText("");
                    } else if (min_three == 0) {
                        min_three = 1;
                        but_one = 0;
                        m_three.setText("I");
                        b_one.setText("");
                    } else if (min_four == 0) {
                        min_four = 1;
                        but_one = 0;
                        m_four.setText("I");
                        b_one.setText("");
                    }
                }
            }
        });

        //Остальные кнопки работают так же, как первая: выбранная буква больше не используется,
        //а если буква стоит на своем месте, в переменную записывается метка (10, 20, 30 или 40)
        //Эта метка служит тем самым "identifier" для проверки
        b_two.setOnClickListener(new View.OnClickListener() { //нажатие на вторую кнопку
            public void onClick(View v) {
                if (but_two == 1) {
                    if (min_one == 0) {
                        min_one = 1;
                        but_two = 0;
                        m_one.setText("H");
                        b_two.setText("");
                    } else if (min_two == 0) {
                        min_two = 1;
                        but_two = 0;
                        m_two.setText("H");
                        b_two.setText("");
                    } else if (min_three == 0) {
                        min_three = 1;
                        but_two = 0;
                        m_three.setText("H");
                        b_two.setText("");
                    } else if (min_four == 0) {
                        min_four = 1;
                        // H scores only in slot four; in slots one to three it is stored as 0 and
                        // the check will fail.
                        but_two = 40; //40 чтобы identify при проверке правильно ли отгадано
                        m_four.setText("H");
                        b_two.setText("");
                    }
                }
            }
        });
        // No branch of this listener sets a marker, so A in any slot leaves the check count below
        // four.
        b_three.setOnClickListener(new View.OnClickListener() { //нажатие на третую кнопку
            public void onClick(View v) {
                if (but_three == 1) {
                    if (min_one == 0) {
                        min_one = 1;
                        but_three = 0;
                        m_one.setText("A");
                        b_three.setText("");
                    } else if (min_two == 0) {
                        min_two = 1;
                        but_three = 0;
                        m_two.setText("A");
                        b_three.setText("");
                    } else if (min_three == 0) {
                        min_three = 1;
                        but_three = 0;
                        m_three.setText("A");
                        b_three.setText("");
                    } else if (min_four == 0) {
                        min_four = 1;
                        but_three = 0;
                        m_four.setText("A");
                        b_three.setText("");
                    }
                }
            }
        });
        b_four.setOnClickListener(new View.OnClickListener() { //нажатие на четвертую кнопку
            public void onClick(View v) {
                if (but_four == 1) {
                    if (min_one == 0) {
                        min_one = 1;
                        // F scores only in slot one.
                        but_four = 10;  //10 чтобы identify при проверке правильно ли отгадано
                        m_one.setText("F");
                        b_four.setText("");
                    } else if (min_two == 0) {
                        min_two = 1;
                        but_four = 0;
                        m_two.setText("F");
                        b_four.setText("");
                    } else if (min_three == 0) {
                        min_three = 1;
                        but_four = 0;
                        m_three.setText("F");
                        b_four.setText("");
                    } else if (min_four == 0) {
                        min_four = 1;
                        but_four = 0;
                        m_four.setText("F");
                        b_four.setText("");
                    }
                }
            }
        });
        b_five.setOnClickListener(new View.OnClickListener() { //нажатие на пятую кнопку
            public void onClick(View v) {
                if (but_five == 1) {
                    if (min_one == 0) {
                        min_one = 1;
                        but_five = 0;
                        m_one.setText("S");
                        b_five.setText("");
                    } else if (min_two == 0) {
                        min_two = 1;
                        but_five = 0;
                        m_two.setText("S");
                        b_five.setText("");
                    } else if (min_three == 0) {
                        min_three = 1;
                        // S scores only in slot three.
                        but_five = 30;  //30 чтобы identify при проверке правильно ли отгадано
                        m_three.setText("S");
                        b_five.setText("");
                    } else if (min_four == 0) {
                        min_four = 1;
                        but_five = 0;
                        m_four.setText("S");
                        b_five.setText("");
                    }
                }
            }
        });
        // Like A, L never sets a marker.
        b_six.setOnClickListener(new View.OnClickListener() { //нажатие на шестую кнопку
            public void onClick(View v) {
                if (but_six == 1) {
                    if (min_one == 0) {
                        min_one = 1;
                        but_six = 0;
                        m_one.setText("L");
                        b_six.setText("");
                    } else if (min_two == 0) {
                        min_two = 1;
                        but_six = 0;
                        m_two.setText("L");
                        b_six.setText("");
                    } else if (min_three == 0) {
                        min_three = 1;
                        but_six = 0;
                        m_three.setText("L");
                        b_six.setText("");
                    } else if (min_four == 0) {
                        min_four = 1;
                        but_six = 0;
                        m_four.setText("L");
                        b_six.setText("");
                    }
                }
            }
        });
        // K never sets a marker either.
        b_seven.setOnClickListener(new View.OnClickListener() { //нажатие на седьмую кнопку
            public void onClick(View v) {
                if (but_seven == 1) {
                    if (min_one == 0) {
                        min_one = 1;
                        but_seven = 0;
                        m_one.setText("K");
                        b_seven.setText("");
                    } else if (min_two == 0) {
                        min_two = 1;
                        but_seven = 0;
                        m_two.setText("K");
                        b_seven.setText("");
                    } else if (min_three == 0) {
                        min_three = 1;
                        but_seven = 0;
                        m_three.setText("K");
                        b_seven.setText("");
                    } else if (min_four == 0) {
                        min_four = 1;
                        but_seven = 0;
                        m_four.setText("K");
                        b_seven.setText("");
                    }
                }
            }
        });
        // E never sets a marker; all four of these filler letters only take up slots.
        b_eight.setOnClickListener(new View.OnClickListener() { //нажатие на восьмую кнопку
            public void onClick(View v) {
                if (but_eight == 1) {
                    if (min_one == 0) {
                        min_one = 1;
                        but_eight = 0;
                        m_one.setText("E");
                        b_eight.setText("");
                    }
                    else if (min_two == 0) {
                        min_two = 1;
                        but_eight = 0;
                        m_two.setText("E");
                        b_eight.setText("");
                    }
                    else if (min_three == 0) {
                        min_three = 1;
                        but_eight = 0;
                        m_three.setText("E");
                        b_eight.setText("");
                    }
                    else if (min_four == 0) {
                        min_four = 1;
                        but_eight = 0;
                        m_four.setText("E");
                        b_eight.setText("");
                    }
                }
            }
        });

        //Кнопка переход на след. уровень
        Button menu_nextno = (Button) findViewById(R.id.menu_nextno);
        menu_nextno.setOnClickListener(new View.OnClickListener() { //по нажатии="onclick"
            public void onClick(View v) {
                // Before a correct check finish is 0, so presses here are ignored and the player
                // cannot skip the level.
                if (finish == 1) { //разрешаем перейти на следующий уровень если ответ правильный (finish=1)
                    Intent intent = new Intent(Two_Two.this, Two_Three.class);
                    startActivity(intent);
                    finish();
                }
            }});

        //Проверка на правильность ответа
        Button check = (Button) findViewById(R.id.check);
        check.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Counts the markers present; each marker belongs to one slot and each slot holds
                // one letter, so x can reach 4 only when slots one to four hold F, I, S and H.
                int x = 0;
                if (but_four == 10) {
                    x++;
                }
                if (but_one == 20) {
                    x++;
                }
                if (but_five == 30) {
                    x++;
                }
                if (but_two == 40) {
                    x++;
                }

                // Any other count, including 0 with no letters placed, goes to the reset branch.
                if (x == 4) {
                    //меняем кнопку на след. уровень
                    Button finish_but = (Button) findViewById(R.id.menu_nextno);
                    // The next-level button gets its active image only now, at the same moment
                    // finish becomes 1.
                    finish_but.setBackgroundResource(R.drawable.imenu_next); //заменяем кнопки на переход на следующий уровень
                    //меняем картинку
                    Button txt_finish = (Button) findViewById(R.id.one_img);
                    txt_finish.setBackgroundResource(R.drawable.two_fishok);

                    // After this, pressing check again still counts 4, because no field changes
                    // once solved and delete is blocked, so the reset branch cannot run on a
                    // solved level.
                    finish = 1; //переменная, что теперь можно перейти на след. уровень
                    //Запоминаем, что следующий уровень разблокирован, иначе не сможем добраться до него!
                    SharedPreferences save = getSharedPreferences("Save", MODE_PRIVATE); //создаем ссылку на файл, где все номера уровней сохранены
                    // With nothing stored the default 1 is read, which also passes the test below.
                    int level = save.getInt("Level", 1); //читаем сохраненный уровень, по умолчанию - 1, т.е. самый первый уровень
                    // Only raises stored progress: a stored 12 becomes 13, a stored 13 is written
                    // again as 13, and a stored 14 is left alone, so replaying this level never
                    // lowers a later unlock.
                    if (level <= 13) { //если сохраненный уровень не больше 13, значит следующий уровень еще заблокирован
                        SharedPreferences.Editor ed = save.edit(); //разрешаем произвести изменения в файле списка номеров уровней
                        ed.putInt("Level", 13); //сохраняем номер разблокированного уровня
                        // commit writes synchronously before the click handler returns.
                        ed.commit(); //подтверждаем внесенные изменения
                    }
                } else { //иначе задаем все по новой
                    // A wrong answer clears everything so the player starts the word again; the
                    // texts restored below must stay in step with the starting letters set
                    // earlier.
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
                    b_one.setText("I");
                    b_two.setText("H");
                    b_three.setText("A");
                    b_four.setText("F");
                    b_five.setText("S");
                    b_six.setText("L");
                    b_seven.setText("K");
                    b_eight.setText("E");
                }
            }
        });

        //Кнопка для удаления выбраных букв
        Button delete = (Button) findViewById(R.id.delete);
        delete.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Once solved, the placed letters are kept so the finished word stays on screen
                // and the marker fields keep their values.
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
                    m_one.setText("");
                    m_two.setText("");
                    m_three.setText("");
                    m_four.setText("");
                    b_one.setText("I");
                    b_two.setText("H");
                    b_three.setText("A");
                    b_four.setText("F");
                    b_five.setText("S");
                    b_six.setText("L");
                    b_seven.setText("K");
                    b_eight.setText("E");
                }
            }
        });



    }

    // Show the interstitial as soon as it has been received.
    @Override
    public void onReceiveAd(Ad ad) {
        // Called when the asynchronous load started in onCreate succeeds, so the ad appears
        // without any player action.
        interstitialAd.show();
    }

    /**
     * No action when the ad is closed; the level is already on screen underneath.
     */
    @Override
    public void onDismissScreen(Ad ad) {}

    /**
     * A failed load is ignored, so the level plays on with no ad and no retry.
     */
    @Override
    public void onFailedToReceiveAd(Ad ad, AdRequest.ErrorCode errorCode) {}

    /**
     * Nothing is saved when the ad sends the user out of the app.
     */
    @Override
    public void onLeaveApplication(Ad ad) {}

    /**
     * Nothing happens when the ad screen opens.
     */
    @Override
    public void onPresentScreen(Ad ad) {}
}
