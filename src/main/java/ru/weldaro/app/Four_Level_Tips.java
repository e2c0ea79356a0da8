/*
 * A start screen for a group of levels. Its next button reads a saved index and opens the matching
 * level activity, from Four_One to Four_Ten, closing this screen. Its back button returns to the
 * menu. Like the levels, it loads an interstitial ad in onCreate and shows it from onReceiveAd
 * once loaded.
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

public class Four_Level_Tips extends Activity implements AdListener {
	
	private final String MY_PUBLISHER_ID = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
	private InterstitialAd interstitialAd;

	//При открытие уровня
	protected void onCreate(Bundle savedInstanceState) 
	{
		//Два метода для загрузки нового активити
		super.onCreate(savedInstanceState); 
		setContentView(R.layout.four_level_tips);
		
		// The ad loads in the background and can appear over this screen whenever it arrives.
		interstitialAd = new InterstitialAd(this, MY_PUBLISHER_ID);
        interstitialAd.setAdListener(this);

        //Initiate a generic request to load it with an ad
        AdRequest interintialRequest = new AdRequest();
        interstitialAd.loadAd(interintialRequest);
		
		//Объявление переменной кнопки
				Button game_back = (Button) findViewById(R.id.game_back);
				//Опрашиваем нажатие кнопки
				game_back.setOnClickListener(new View.OnClickListener() 
				{
					public void onClick(View center_level) 
					{
						//Меняем картинку кнопки
						game_back.setBackgroundResource(R.drawable.game_backpress);
						//Переход с одной активити на главное активити
						Intent intent = new Intent(Four_Level_Tips.this, Menu.class);
						startActivity(intent);
						finish();
					}
				});
				
				Button game_next = (Button) findViewById(R.id.game_next);
				game_next.setOnClickListener(new View.OnClickListener() 
				{
					public void onClick(View center_level) 
					{
						game_next.setBackgroundResource(R.drawable.game_nextpress);
						try
						{
							// In the "Four_Tips" preferences, the key "Four_Tipss" picks the level
							// to open. It is read as 1 when nothing is stored, which opens
							// Four_One.
							SharedPreferences four_tipsskolko = getSharedPreferences("Four_Tips", MODE_PRIVATE);
							int four_tipss = four_tipsskolko.getInt("Four_Tipss", 1);
							// Values 1 to 10 each open one level and finish this screen. Any other
							// value matches no case, so nothing starts and the screen stays open
							// showing the pressed next image.
							switch(four_tipss)
							{
								case 1:
								{
									Intent intent = new Intent(Four_Level_Tips.this, Four_One.class);
									startActivity(intent);
									finish();
									break;
								}
								case 2:
								{
									Intent intent = new Intent(Four_Level_Tips.this, Four_Two.class);
									startActivity(intent);
									finish();
									break;
								}
								case 3:
								{
									Intent intent = new Intent(Four_Level_Tips.this, Four_Three.class);
									startActivity(intent);
									finish();
									break;
								}
								case 4:
								{
									Intent intent = new Intent(Four_Level_Tips.this, Four_Four.class);
									startActivity(intent);
									finish();
									break;
								}
								case 5:
								{
									Intent intent = new Intent(Four_Level_Tips.this, Four_Five.class);
									startActivity(intent);
									finish();
									break;
								}
								case 6:
								{
									Intent intent = new Intent(Four_Level_Tips.this, Four_Six.class);
									startActivity(intent);
									finish();
									break;
								}
								case 7:
								{
									Intent intent = new Intent(Four_Level_Tips.this, Four_Seven.class);
									startActivity(intent);
									finish();
									break;
								}
								case 8:
								{
									Intent intent = new Intent(Four_Level_Tips.this, Four_Eight.class);
									startActivity(intent);
									finish();
									break;
								}
								case 9:
								{
									Intent intent = new Intent(Four_Level_Tips.this, Four_Nine.class);
									startActivity(intent);
									finish();
									break;
								}
								case 10:
								{
									Intent intent = new Intent(Four_Level_Tips.this, Four_Ten.class);
									startActivity(intent);
									finish();
									break;
								}
							}
						}
						catch(Exception exception)
						{
							// An exception while reading preferences or starting the level is
							// printed and not rethrown, so the screen stays open.
							exception.printStackTrace();
						}
					}
				});
	}
	public void onDismissScreen(Ad ad) {
    }

    public void onFailedToReceiveAd(Ad ad, AdRequest.ErrorCode errorCode) {
    }

    public void onLeaveApplication(Ad ad) {
    }

    public void onPresentScreen(Ad ad) {
    }

    /**
     * Shows the interstitial as soon as it arrives. The other callbacks are left empty.
     */
    public void onReceiveAd(Ad ad) {
            interstitialAd.show();
    }
}
