/*
 * Shows a tips screen with a back button that returns to Menu and a next button that opens one of
 * ten puzzle screens. The next handler reads First_Tipss from the First_Tips preferences file and
 * maps the values 1 to 10 onto Ru_One_One through Ru_One_Ten. It then finishes this screen after
 * starting the chosen one. Like the puzzle screen, it requests an interstitial ad in onCreate and
 * shows it from onReceiveAd once loading succeeds.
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

public class Ru_First_Level_Tips extends Activity implements AdListener {
	
	private InterstitialAd interstitialAd; // Межстраничная реклама
	/**
	 * Ad unit identifier for this screen's interstitial; it is a different literal from the one
	 * used in One_Two.
	 */
	private final String MY_PUBLISHER_ID = "ca-app-pub-0000000000000000/1111111111"; // Идентификатор
	
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ru_first_level_tips);   
        
     // Создаем межстраничное рекламное объявление.
        this.interstitialAd = new InterstitialAd(this,MY_PUBLISHER_ID);
        // The listener is set before loadAd so that a successful load reaches onReceiveAd and the
        // ad is shown.
        this.interstitialAd.setAdListener(this);
        
        // Инициируем загрузку межстраничного рекламного блока
        AdRequest adRequest = new AdRequest();
        this.interstitialAd.loadAd(adRequest);
        
        final Button game_back = (Button)findViewById(R.id.game_back);
        game_back.setOnClickListener(new View.OnClickListener() {
        public void onClick(View v) {
        	// Sets the pressed background, then starts Menu and finishes this screen so it does
        	// not remain behind Menu on the back stack.
        	game_back.setBackgroundResource(R.drawable.game_backpress);
           // Переходим на Menu
           Intent intent = new Intent(Ru_First_Level_Tips.this, Menu.class);
		   startActivity(intent); 
		   
		   // Закрываем текущий экран
		   Ru_First_Level_Tips.this.finish();
        }
        });
        
        final Button game_next = (Button)findViewById(R.id.game_next);
        game_next.setOnClickListener(new View.OnClickListener() {
        public void onClick(View v) {
        	// Shows the pressed background before deciding which puzzle screen to open from the
        	// stored value.
        	game_next.setBackgroundResource(R.drawable.game_nextpress);
        	// Переходим на игру
        	try{
        		
        		// The initial 0 is overwritten at once; the getInt default of 1 applies when no
        		// value is saved under the key, so in that case Ru_One_One is opened.
        		int first_tipss = 0;
                
                // Для сохранения данных как состояние
                SharedPreferences first_tips = getSharedPreferences("First_Tips", MODE_PRIVATE);
                    
                // Первоначально уровень 1
                first_tipss = first_tips.getInt("First_Tipss", 1);
                
                // Each case starts one screen and then finishes this one; for example, a stored 4
                // opens Ru_One_Four. A value outside 1 to 10 falls into the default branch, which
                // starts nothing and leaves this screen open.
                switch (first_tipss) { 
                case (1): 
                	Intent intent1 = new Intent(Ru_First_Level_Tips.this, Ru_One_One.class);
          		    startActivity(intent1); 
          		    
          		   // Закрываем текущий экран
          		   Ru_First_Level_Tips.this.finish();
          		   
                break; 
                case (2):  
                	Intent intent2 = new Intent(Ru_First_Level_Tips.this, Ru_One_Two.class);
          		    startActivity(intent2);
          		    
          		   // Закрываем текущий экран
          		   Ru_First_Level_Tips.this.finish();
                
                break; 
                case (3):  
                	Intent intent3 = new Intent(Ru_First_Level_Tips.this, Ru_One_Three.class);
          		    startActivity(intent3);
          		    
          		   // Закрываем текущий экран
          		   Ru_First_Level_Tips.this.finish();
                
                break; 
                case (4):  
                	Intent intent4 = new Intent(Ru_First_Level_Tips.this, Ru_One_Four.class);
          		    startActivity(intent4);
          		    
          		   // Закрываем текущий экран
          		   Ru_First_Level_Tips.this.finish();
                
                break; 
                case (5):  
                	Intent intent5 = new Intent(Ru_First_Level_Tips.this, Ru_One_Five.class);
          		    startActivity(intent5);
          		    
          		   // Закрываем текущий экран
          		   Ru_First_Level_Tips.this.finish();
                
                break; 
                case (6):  
                	Intent intent6 = new Intent(Ru_First_Level_Tips.this, Ru_One_Six.class);
          		    startActivity(intent6);
          		    
          		   // Закрываем текущий экран
          		   Ru_First_Level_Tips.this.finish();
                
                break; 
                case (7):  
                	Intent intent7 = new Intent(Ru_First_Level_Tips.this, Ru_One_Seven.class);
          		    startActivity(intent7);
          		    
          		   // Закрываем текущий экран
          		   Ru_First_Level_Tips.this.finish();
                
                break; 
                case (8):  
                	Intent intent8 = new Intent(Ru_First_Level_Tips.this, Ru_One_Eight.class);
          		    startActivity(intent8);
          		    
          		   // Закрываем текущий экран
          		   Ru_First_Level_Tips.this.finish();
                
                break; 
                case (9):  
                	Intent intent9 = new Intent(Ru_First_Level_Tips.this, Ru_One_Nine.class);
          		    startActivity(intent9);
          		    
          		   // Закрываем текущий экран
          		   Ru_First_Level_Tips.this.finish();
                
                break; 
                case (10):  
                	Intent intent10 = new Intent(Ru_First_Level_Tips.this, Ru_One_Ten.class);
          		    startActivity(intent10);
          		    
          		   // Закрываем текущий экран
          		   Ru_First_Level_Tips.this.finish();
                
                break;
                default:
                break; 
                } 
        		
        	}catch(Exception e) {
        		// An exception from reading preferences or starting a screen is only printed; no
        		// screen change happens if startActivity throws, because the finish call comes
        		// after it.
        		e.printStackTrace();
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
