package ru.weldaro.app;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.google.ads.Ad;
import com.google.ads.AdListener;
import com.google.ads.AdRequest;
import com.google.ads.InterstitialAd;

/**
 * Closing screen: goes back to Menu, or opens a store search for this publisher's apps.
 */
public class Ru_EndLevel extends Activity implements AdListener {
	
	private InterstitialAd interstitialAd; // Межстраничная реклама
	private final String MY_PUBLISHER_ID = "ca-app-pub-0000000000000000/0000000000"; // Идентификатор
	
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ru_endlevel);    
        
     // Создаем межстраничное рекламное объявление.
        this.interstitialAd = new InterstitialAd(this,MY_PUBLISHER_ID);
        this.interstitialAd.setAdListener(this);
        
        // Инициируем загрузку межстраничного рекламного блока
        AdRequest adRequest = new AdRequest();
        // The interstitial is shown as soon as it loads, through onReceiveAd.
        this.interstitialAd.loadAd(adRequest);
        
        final Button game_back = (Button)findViewById(R.id.game_back);
        game_back.setOnClickListener(new View.OnClickListener() {
        public void onClick(View v) {
        	game_back.setBackgroundResource(R.drawable.game_backpress);
           // Переходим на Menu
           Intent intent = new Intent(Ru_EndLevel.this, Menu.class);
		   startActivity(intent); 
		   
		   // Закрываем текущий экран
		   Ru_EndLevel.this.finish();
        }
        });
        
        final Button end_bottom_ru = (Button)findViewById(R.id.end_bottom_ru);
        end_bottom_ru.setOnClickListener(new View.OnClickListener() {
         public void onClick(View v) {
        	// Nothing resets this pressed image, so it is still shown after returning from the
        	// store.
        	end_bottom_ru.setBackgroundResource(R.drawable.end_bottom_rupress);
        	
        	// Открываем поиск приложений издателя в магазине
        	try{        		
        		String url = "market://search?q=pub:Sample+Studio";
        		Intent i = new Intent(Intent.ACTION_VIEW);
        		i.setData(Uri.parse(url));
        		startActivity(i);
        	}catch(Exception e) {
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
