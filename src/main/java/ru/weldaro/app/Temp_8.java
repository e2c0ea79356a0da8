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
 * Letter puzzle screen with eight tray buttons (b_*) and eight row slots (m_*). Each but_* flag is
 * 1 while its tray letter is unused and 0 once placed. Each min_* flag is 1 once its slot holds a
 * letter. A placement flips one of each, so the count of zero but_* flags always equals the count
 * of one min_* flags.
 */
public class Temp_8 extends Activity implements AdListener {
	
	
	//встановлюємо унікальний id
	private final String MY_PUBLISHER_ID = "ca-app-pub-0000000000000000/0000000000";
    private InterstitialAd interstitialAd;
    
     /**
      * 0 until a check succeeds, then 1. It lets "next" leave the screen and stops delete from
      * clearing the row. This int field shares its name with Activity.finish(), but Java keeps
      * them apart, so Temp_8.this.finish() below still closes the activity.
      */
     int finish;     
     
     //встановлюємо чи нажата кнопка кожна доступна літера
     int but_one;
     int but_two;
     int but_three;
     int but_four;
     int but_five;
     int but_six;
     int but_seven;
     int but_eight;
     
   //встановлюємо чи поставлена кожна кнопка на поле результату
     int min_one;
     int min_two;
     int min_three;
     int min_four;
     int min_five;
     int min_six;
     int min_seven;
     int min_eight;
     
     /**
      * A failed load is ignored, and the puzzle works without an ad.
      */
     public void onFailedToReceiveAd(Ad ad, AdRequest.ErrorCode errorCode) {

     }

     public void onReceiveAd(Ad ad) {
        // The interstitial is shown as soon as it loads, so it can appear over the puzzle at any
        // moment after onCreate.
        interstitialAd.show();
     }

     public void onPresentScreen(Ad ad) { }

     public void onDismissScreen(Ad ad) { } 

     public void onLeaveApplication(Ad ad) { }
    
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Every id looked up below has to exist in this layout. findViewById returns null for a
		// missing id, and the first setText or setOnClickListener call on it would then throw.
		setContentView(R.layout.ru_one_two);
		
		//настраиваем рекламу
        interstitialAd = new InterstitialAd(this, MY_PUBLISHER_ID);
        // The listener is attached before loadAd so the load result reaches onReceiveAd in this
        // activity.
        interstitialAd.setAdListener( Temp_8.this );
         // Инициализация рекламы
         AdRequest adRequest = new AdRequest();         
         // загрузка рекламы
         interstitialAd.loadAd(adRequest);
         
		
		//посилання на кнопку "назад"
        Button menu_back = (Button) findViewById(R.id.menu_back);
		
		//обрабатываем нажатие клавиши "назад"
			menu_back.setOnClickListener(new View.OnClickListener() 
			{					
				// Finishing after startActivity removes this screen from the back stack, so going
				// back from Menu does not return here, and the placed letters are lost.
				public void onClick(View v) 
				{
					// будет найден экран с именем Menu 
	            	Intent intent = new Intent(Temp_8.this, Menu.class); 
	            	// переход на Menu
	            	startActivity(intent); 
	            	//закрываем темп и уничтожаем читанное из памяти
	            	Temp_8.this.finish();
				}
			});
			
		//посилання на кнопку "p"
        final Button b_one = (Button) findViewById(R.id.b_one);
        b_one.setText("P");
        //посилання на кнопку "m"
        final Button b_two = (Button) findViewById(R.id.b_two);
        b_two.setText("M");
        //посилання на кнопку "t"
        final Button b_three = (Button) findViewById(R.id.b_three);
        b_three.setText("T");
        //посилання на кнопку "l"
        final Button b_four = (Button) findViewById(R.id.b_four);
        b_four.setText("L");
        //посилання на кнопку "e"
        final Button b_five = (Button) findViewById(R.id.b_five);
        b_five.setText("E");
        //посилання на кнопку "p"
        final Button b_six = (Button) findViewById(R.id.b_six);
        // This second P is a separate button with its own flag (but_six), so P can sit in the row
        // twice, once from each button.
        b_six.setText("P");
        //посилання на кнопку "o"
        final Button b_seven = (Button) findViewById(R.id.b_seven);
        b_seven.setText("O");
        //посилання на кнопку "a"
        final Button b_eight = (Button) findViewById(R.id.b_eight);
        b_eight.setText("A");
        
      //посилання на кнопку 1 у матриці        
        final Button m_one = (Button) findViewById(R.id.m_one);
        //посилання на кнопку 2 у матриці
        final Button m_two = (Button) findViewById(R.id.m_two);
        //посилання на кнопку 3 у матриці
        final Button m_three = (Button) findViewById(R.id.m_three);
        //посилання на кнопку 4 у матриці
        final Button m_four = (Button) findViewById(R.id.m_four);
        //посилання на кнопку 5 у матриці
        final Button m_five = (Button) findViewById(R.id.m_five);
        //посилання на кнопку 6 у матриці
        final Button m_six = (Button) findViewById(R.id.m_six);
        //посилання на кнопку 7 у матриці
        final Button m_seven = (Button) findViewById(R.id.m_seven);
        //посилання на кнопку 8 у матриці
        final Button m_eight = (Button) findViewById(R.id.m_eight);
        
      //встановлюємо стан жоден елемент не зібрано, змінні для кнопок
        finish = 0;       
        //кожна літера з алфавіту доступна
        but_one = 1;
        // None of these flags is saved in savedInstanceState, so each time the activity is created
        // the row starts empty and every letter is available again.
        but_two = 1;
        but_three = 1;
        but_four = 1;
        but_five = 1;
        but_six = 1;
        but_seven = 1;
        but_eight = 1;        
        //кожне поле результату ще порожнє
        min_one = 0;
        min_two = 0;
        min_three = 0;
        min_four = 0;
        min_five = 0;
        min_six = 0;
        min_seven = 0;
        min_eight = 0;
        
        //встановлюємо параметри при нажатні кнопки p
        b_one.setOnClickListener(new View.OnClickListener()
        {
			// Slots are scanned from one to eight, so letters fill the row left to right in tap
			// order. By the flag invariant, an available letter always finds a free slot, so the
			// last branch never falls through. Tapping a letter already placed does nothing; only
			// delete or a failed check gives it back.
			public void onClick(View v) {
				//p доступне
				if (but_one == 1)
				{
					//ставимо літеру в перше вільне поле
					if (min_one == 0)
					{
						//поле зайняте
						min_one = 1;
						//p не доступне
						but_one = 0;						
						// The slot flag and the letter flag change together, which keeps the
						// invariant. Setting only one would let a slot be overwritten or a letter
						// be placed twice.
						m_one.setText("P");
						b_one.setText("");
					}
					else if (min_two == 0)
					{
						min_two = 1;
						but_one = 0;						
						m_two.setText("P");
						b_one.setText("");
					}
					else if (min_three == 0)
					{
						min_three = 1;
						but_one = 0;						
						m_three.setText("P");
						b_one.setText("");
					}
					else if (min_four == 0)
					{
						min_four = 1;
						but_one = 0;						
						m_four.setText("P");
						b_one.setText("");
					}
					else if (min_five == 0)
					{
						min_five = 1;
						but_one = 0;						
						m_five.setText("P");
						b_one.setText("");
					}
					else if (min_six == 0)
					{
						min_six = 1;
						but_one = 0;						
						m_six.setText("P");
						b_one.setText("");
					}
					else if (min_seven == 0)
					{
						min_seven = 1;
						but_one = 0;						
						m_seven.setText("P");
						b_one.setText("");
					}
					else if (min_eight == 0)
					{
						min_eight = 1;
						but_one = 0;						
						m_eight.setText("P");
						b_one.setText("");
					}					
				}
				
			}
		});   
        
        //встановлюємо параметри при нажатні кнопки m
        b_two.setOnClickListener(new View.OnClickListener()
        {
			public void onClick(View v) {
				//m доступне
				if (but_two == 1)
				{
					//ставимо літеру в перше вільне поле
					if (min_one == 0)
					{
						//поле зайняте
						min_one = 1;
						//m не доступне
						but_two = 0;						
						m_one.setText("M");
						b_two.setText("");
					}
					else if (min_two == 0)
					{
						min_two = 1;
						but_two = 0;						
						m_two.setText("M");
						b_two.setText("");
					}
					else if (min_three == 0)
					{
						min_three = 1;
						but_two = 0;						
						m_three.setText("M");
						b_two.setText("");
					}
					else if (min_four == 0)
					{
						min_four = 1;
						but_two = 0;						
						m_four.setText("M");
						b_two.setText("");
					}
					else if (min_five == 0)
					{
						min_five = 1;
						but_two = 0;						
						m_five.setText("M");
						b_two.setText("");
					}
					else if (min_six == 0)
					{
						min_six = 1;
						but_two = 0;						
						m_six.setText("M");
						b_two.setText("");
					}
					else if (min_seven == 0)
					{
						min_seven = 1;
						but_two = 0;						
						m_seven.setText("M");
						b_two.setText("");
					}
					else if (min_eight == 0)
					{
						min_eight = 1;
						but_two = 0;						
						m_eight.setText("M");
						b_two.setText("");
					}					
				}
				
			}
		});
        
        
        //встановлюємо параметри при нажатні кнопки t
        b_three.setOnClickListener(new View.OnClickListener()
        {
			public void onClick(View v) {
				//t доступне
				if (but_three == 1)
				{
					//ставимо літеру в перше вільне поле
					if (min_one == 0)
					{
						//поле зайняте
						min_one = 1;
						//t не доступне
						but_three = 0;						
						m_one.setText("T");
						b_three.setText("");
					}
					else if (min_two == 0)
					{
						min_two = 1;
						but_three = 0;						
						m_two.setText("T");
						b_three.setText("");
					}
					else if (min_three == 0)
					{
						min_three = 1;
						but_three = 0;						
						m_three.setText("T");
						b_three.setText("");
					}
					else if (min_four == 0)
					{
						min_four = 1;
						but_three = 0;						
						m_four.setText("T");
						b_three.setText("");
					}
					else if (min_five == 0)
					{
						min_five = 1;
						but_three = 0;						
						m_five.setText("T");
						b_three.setText("");
					}
					else if (min_six == 0)
					{
						min_six = 1;
						but_three = 0;						
						m_six.setText("T");
						b_three.setText("");
					}
					else if (min_seven == 0)
					{
						min_seven = 1;
						but_three = 0;						
						m_seven.setText("T");
						b_three.setText("");
					}
					else if (min_eight == 0)
					{
						min_eight = 1;
						but_three = 0;						
						m_eight.setText("T");
						b_three.setText("");
					}					
				}
				
			}
		});        
        
        //встановлюємо параметри при нажатні кнопки l
        b_four.setOnClickListener(new View.OnClickListener()
        {
			public void onClick(View v) {
				//l доступне
				if (but_four == 1)
				{
					//ставимо літеру в перше вільне поле
					if (min_one == 0)
					{
						//поле зайняте
						min_one = 1;
						//l не доступне
						but_four = 0;						
						m_one.setText("L");
						b_four.setText("");
					}
					else if (min_two == 0)
					{
						min_two = 1;
						but_four = 0;						
						m_two.setText("L");
						b_four.setText("");
					}
					else if (min_three == 0)
					{
						min_three = 1;
						but_four = 0;						
						m_three.setText("L");
						b_four.setText("");
					}
					else if (min_four == 0)
					{
						min_four = 1;
						but_four = 0;						
						m_four.setText("L");
						b_four.setText("");
					}
					else if (min_five == 0)
					{
						min_five = 1;
						but_four = 0;						
						m_five.setText("L");
						b_four.setText("");
					}
					else if (min_six == 0)
					{
						min_six = 1;
						but_four = 0;						
						m_six.setText("L");
						b_four.setText("");
					}
					else if (min_seven == 0)
					{
						min_seven = 1;
						but_four = 0;						
						m_seven.setText("L");
						b_four.setText("");
					}
					else if (min_eight == 0)
					{
						min_eight = 1;
						but_four = 0;						
						m_eight.setText("L");
						b_four.setText("");
					}					
				}
				
			}
		});        
        
        //встановлюємо параметри при нажатні кнопки e
        b_five.setOnClickListener(new View.OnClickListener()
        {
			public void onClick(View v) {
				//e доступне
				if (but_five == 1)
				{
					//ставимо літеру в перше вільне поле
					if (min_one == 0)
					{
						//поле зайняте
						min_one = 1;
						//e не доступне
						but_five = 0;						
						m_one.setText("E");
						b_five.setText("");
					}
					else if (min_two == 0)
					{
						min_two = 1;
						but_five = 0;						
						m_two.setText("E");
						b_five.setText("");
					}
					else if (min_three == 0)
					{
						min_three = 1;
						but_five = 0;						
						m_three.setText("E");
						b_five.setText("");
					}
					else if (min_four == 0)
					{
						min_four = 1;
						but_five = 0;						
						m_four.setText("E");
						b_five.setText("");
					}
					else if (min_five == 0)
					{
						min_five = 1;
						but_five = 0;						
						m_five.setText("E");
						b_five.setText("");
					}
					else if (min_six == 0)
					{
						min_six = 1;
						but_five = 0;						
						m_six.setText("E");
						b_five.setText("");
					}
					else if (min_seven == 0)
					{
						min_seven = 1;
						but_five = 0;						
						m_seven.setText("E");
						b_five.setText("");
					}
					else if (min_eight == 0)
					{
						min_eight = 1;
						but_five = 0;						
						m_eight.setText("E");
						b_five.setText("");
					}					
				}
				
			}
		});         
        //встановлюємо параметри при нажатні кнопки p
        b_six.setOnClickListener(new View.OnClickListener()
        {
			// Same rules as the first P handler, but tied to but_six. Placing one P leaves the
			// other still available.
			public void onClick(View v) {
				//p доступне
				if (but_six == 1)
				{
					//ставимо літеру в перше вільне поле
					if (min_one == 0)
					{
						//поле зайняте
						min_one = 1;
						//p не доступне
						but_six = 0;						
						m_one.setText("P");
						b_six.setText("");
					}
					else if (min_two == 0)
					{
						min_two = 1;
						but_six = 0;						
						m_two.setText("P");
						b_six.setText("");
					}
					else if (min_three == 0)
					{
						min_three = 1;
						but_six = 0;						
						m_three.setText("P");
						b_six.setText("");
					}
					else if (min_four == 0)
					{
						min_four = 1;
						but_six = 0;						
						m_four.setText("P");
						b_six.setText("");
					}
					else if (min_five == 0)
					{
						min_five = 1;
						but_six = 0;						
						m_five.setText("P");
						b_six.setText("");
					}
					else if (min_six == 0)
					{
						min_six = 1;
						but_six = 0;						
						m_six.setText("P");
						b_six.setText("");
					}
					else if (min_seven == 0)
					{
						min_seven = 1;
						but_six = 0;						
						m_seven.setText("P");
						b_six.setText("");
					}
					else if (min_eight == 0)
					{
						min_eight = 1;
						but_six = 0;						
						m_eight.setText("P");
						b_six.setText("");
					}					
				}
				
			}
		});
		//встановлюємо параметри при нажатні кнопки o
        b_seven.setOnClickListener(new View.OnClickListener()
        {
			public void onClick(View v) {
				//о доступне
				if (but_seven == 1)
				{
					//ставимо літеру в перше вільне поле
					if (min_one == 0)
					{
						//поле зайняте
						min_one = 1;
						//о не доступне
						but_seven = 0;						
						m_one.setText("O");
						b_seven.setText("");
					}
					else if (min_two == 0)
					{
						min_two = 1;
						but_seven = 0;						
						m_two.setText("O");
						b_seven.setText("");
					}
					else if (min_three == 0)
					{
						min_three = 1;
						but_seven = 0;						
						m_three.setText("O");
						b_seven.setText("");
					}
					else if (min_four == 0)
					{
						min_four = 1;
						but_seven = 0;						
						m_four.setText("O");
						b_seven.setText("");
					}
					else if (min_five == 0)
					{
						min_five = 1;
						but_seven = 0;						
						m_five.setText("O");
						b_seven.setText("");
					}
					else if (min_six == 0)
					{
						min_six = 1;
						but_seven = 0;						
						m_six.setText("O");
						b_seven.setText("");
					}
					else if (min_seven == 0)
					{
						min_seven = 1;
						but_seven = 0;						
						m_seven.setText("O");
						b_seven.setText("");
					}
					else if (min_eight == 0)
					{
						min_eight = 1;
						but_seven = 0;						
						m_eight.setText("O");
						b_seven.setText("");
					}					
				}
				
			}
		});
        
        //встановлюємо параметри при нажатні кнопки a
        b_eight.setOnClickListener(new View.OnClickListener()
        {
			public void onClick(View v) {
				//а доступне
				if (but_eight == 1)
				{
					//ставимо літеру в перше вільне поле
					if (min_one == 0)
					{
						//поле зайняте
						min_one = 1;
						//а не доступне
						but_eight = 0;						
						m_one.setText("A");
						b_eight.setText("");
					}
					else if (min_two == 0)
					{
						min_two = 1;
						but_eight = 0;						
						m_two.setText("A");
						b_eight.setText("");
					}
					else if (min_three == 0)
					{
						min_three = 1;
						but_eight = 0;						
						m_three.setText("A");
						b_eight.setText("");
					}
					else if (min_four == 0)
					{
						min_four = 1;
						but_eight = 0;						
						m_four.setText("A");
						b_eight.setText("");
					}
					else if (min_five == 0)
					{
						min_five = 1;
						but_eight = 0;						
						m_five.setText("A");
						b_eight.setText("");
					}
					else if (min_six == 0)
					{
						min_six = 1;
						but_eight = 0;						
						m_six.setText("A");
						b_eight.setText("");
					}
					else if (min_seven == 0)
					{
						min_seven = 1;
						but_eight = 0;						
						m_seven.setText("A");
						b_eight.setText("");
					}
					else if (min_eight == 0)
					{
						min_eight = 1;
						but_eight = 0;						
						m_eight.setText("A");
						b_eight.setText("");
					}					
				}
				
			}
		});     
        
        //встановлюємо параметри при нажатні кнопки "далі"
        final Button menu_nextno = (Button) findViewById(R.id.menu_nextno);
        // Before a successful check, finish is 0 and tapping "next" is ignored.
        menu_nextno.setOnClickListener(new View.OnClickListener()
        {
			// Leaving through "next" also finishes this activity, like the back button, so the
			// solved state is not kept in memory. Only the stored level records it.
			public void onClick(View v) {
				//якщо набор відбувся правильно
				if (finish == 1)
				{
					// будет найден экран с именем Menu 
					Intent intent = new Intent(Temp_8.this, Menu.class); 
					// переход на Menu
					startActivity(intent); 
					//закрываем темп и уничтожаем читанное из памяти
					Temp_8.this.finish();
				}				
			}
		});
        
        //встановлюємо параметри при нажатті кнопки перевірити
        
        final Button check = (Button) findViewById(R.id.check);
        check.setOnClickListener(new View.OnClickListener()
        {
			// A failed check clears the whole row, not only the wrong letters, and every tray
			// letter comes back. An empty or partial row is treated the same way.
			public void onClick(View v) {
				boolean finish_but;
				
				//перевірка на правильність набраного порогу
				finish_but = m_one.getText().toString().equals("A");
				finish_but &= m_two.getText().toString().equals("P");
				finish_but &= m_three.getText().toString().equals("P");
				finish_but &= m_four.getText().toString().equals("L");				
				finish_but &= m_five.getText().toString().equals("E");				
				finish_but &= m_six.getText().toString().equals("T");
				finish_but &= m_seven.getText().toString().equals("O");
				finish_but &= m_eight.getText().toString().equals("M");
				
				//якщо всі літери в рядку
				if (finish_but == true)
				{
					//якщо набрали все правильно 
					//відкривається наступний механізм
					menu_nextno.setBackgroundResource(R.drawable.imenu_next);
					//картинка позначається як вгадана
					final Button one_img = (Button) findViewById(R.id.one_img);
					// The picture button is looked up here only when the check succeeds. It has to
					// exist in ru_one_two or this line throws.
					one_img.setBackgroundResource(R.drawable.one_appleok);
					// Set after the solved images are shown. From here on, delete is ignored and
					// the placed letters stay in the row.
					finish = 1;
					
					SharedPreferences prefs;
					int level;
					// The "Save" file and "Level" key must match
					// wherever the level is read elsewhere.
					prefs = getSharedPreferences("Save",MODE_PRIVATE);
					// When no level has been stored yet, this defaults to 1, so a first solve
					// writes 2.
					level = prefs.getInt("Level",1);
					//якщо новий рівень вищий за поточний
					if (level <= 2)
					{
						// сохраняем в настройках, как текущий уровень 2		            
				         SharedPreferences.Editor ed = prefs.edit();
				         // This only raises the stored level, never lowers it. A stored 1 becomes
				         // 2, a stored 2 is rewritten as 2, and a stored 5 is left as 5.
				         ed.putInt("Level",2);
				         // commit() writes to disk synchronously before returning. Its boolean
				         // result is not checked, so a failed write goes unnoticed.
				         ed.commit();
					}
				}
				else
				{
					//дії, що відбуваються коли набрали не правильно
					//обнуляємо всі доступні кнопки
					 but_one = 1;
					 but_two = 1;
					 but_three = 1;
					 but_four = 1;
					 but_five = 1;
					 but_six = 1;
					 but_seven = 1;
					 but_eight = 1;        
					 //кожне поле результату знову порожнє
					 min_one = 0;
					 min_two = 0;
					 min_three = 0;
					 min_four = 0;
					 min_five = 0;
					 min_six = 0;
					 min_seven = 0;
					 min_eight = 0;					
					//видаляємо все з кнопок результата
					m_one.setText("");
			        m_two.setText("");
			        m_three.setText("");
			        m_four.setText("");
			        m_five.setText("");
			        m_six.setText("");
			        m_seven.setText("");
			        m_eight.setText("");
			        //повертаємо зник літери на місце
			        b_one.setText("P");
			        // These labels have to match the ones set in onCreate and in the delete
			        // handler. The handlers place fixed letters, so a different label would show
			        // one letter in the tray but put another in the row.
			        b_two.setText("M");
			        b_three.setText("T");
			        b_four.setText("L");			        
			        b_five.setText("E");
			        b_six.setText("P");
			        b_seven.setText("O");
			        b_eight.setText("A");
				}
			}
		});
        //встановлюємо параметри при нажатні кнопки "видалити"
        final Button delete = (Button) findViewById(R.id.delete);
        delete.setOnClickListener(new View.OnClickListener()
        {
			// Once the puzzle is solved (finish == 1), delete does nothing, so the solved row
			// cannot be wiped.
			public void onClick(View v) {
				//якщо рівень ще не пройдено
				if (finish != 1)
				{
					//обнуляємо набор
					//обнуляємо всі доступні кнопки
					 but_one = 1;
					 // This reset matches the start state set in onCreate. Any new letter or slot
					 // added there needs the same reset here and in the failed-check branch.
					 but_two = 1;
					 but_three = 1;
					 but_four = 1;
					 but_five = 1;
					 but_six = 1;
					 but_seven = 1;
					 but_eight = 1;        
					 //кожне поле результату знову порожнє
					 min_one = 0;
					 min_two = 0;
					 min_three = 0;
					 min_four = 0;
					 min_five = 0;
					 min_six = 0;
					 min_seven = 0;
					 min_eight = 0;					
					//видаляємо все з кнопок результата
					m_one.setText("");
			        m_two.setText("");
			        m_three.setText("");
			        m_four.setText("");
			        m_five.setText("");
			        m_six.setText("");
			        m_seven.setText("");
			        m_eight.setText("");
			      //повертаємо зник літери на місце
			        b_one.setText("P");
			        b_two.setText("M");
			        b_three.setText("T");
			        b_four.setText("L");			        
			        b_five.setText("E");
			        b_six.setText("P");
			        b_seven.setText("O");
			        b_eight.setText("A");
			        
				}				
			}
		});
	}

}
