/*
 * Shows the tips screen for the sixth level group and sends the player either back to the menu or
 * into one of ten puzzle screens. On creation it requests a full-screen interstitial ad with
 * itself as listener, so onReceiveAd displays the ad as soon as it loads. The next button reads a
 * stored integer from the "Six_Tips" preferences and maps it to one of Six_One through Six_Ten.
 * Every navigation path calls finish(), so this screen does not stay on the back stack.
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
 * Implements AdListener so that the same instance that creates the interstitial also receives its
 * load callbacks.
 */
public class Six_Level_Tips extends Activity implements AdListener {

    /**
     * Ad unit identifier handed to the InterstitialAd constructor in onCreate.
     */
    private final String MY_PUBLISHER_ID = "ca-app-pub-0000000000000000/0000000000";
    /**
     * Created in onCreate and read by onReceiveAd, which runs only after the loadAd call below.
     */
    private com.google.ads.InterstitialAd interstitialAd;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.six_level_tips);

        // Вызываем InterstitialAd
        this.interstitialAd = new InterstitialAd(this, MY_PUBLISHER_ID);
        // The listener is attached before loadAd, so a load that completes reaches onReceiveAd and
        // the ad gets shown.
        interstitialAd.setAdListener(this);
        AdRequest adRequest = new AdRequest();
        interstitialAd.loadAd(adRequest);

        // Declared final so the anonymous click listener can change this button's background.
        final Button game_back = (Button) findViewById(R.id.game_back);
        game_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Shows the pressed drawable just before the screen is left.
                game_back.setBackgroundResource(R.drawable.game_backpress);
                Intent i = new Intent(Six_Level_Tips.this, Menu.class);
                startActivity(i);
                // finish() drops this screen, so backing out of the menu does not return here.
                finish();
            }
        });

        final Button game_next = (Button) findViewById(R.id.game_next);
        game_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                game_next.setBackgroundResource(R.drawable.game_nextpress);
                try{
                    // Private preferences file holding which puzzle of this group the next button
                    // opens.
                    SharedPreferences number_Settings = getSharedPreferences("Six_Tips", Activity.MODE_PRIVATE);

                        // Defaults to 1, so with nothing stored (for example on first run) the
                        // player is sent to Six_One.
                        int six_tipss = number_Settings.getInt("Six_Tipss", 1);
                        // Values 1 through 10 each open the matching Six_* screen and close this
                        // one. Any other value, such as 0 or 11, matches no case, so only the
                        // pressed drawable changes and the screen stays open.
                        switch (six_tipss) {
                            case 1:
                                Intent one = new Intent(Six_Level_Tips.this, Six_One.class);
                                startActivity(one);
                                finish();
                                break;
                            case 2:
                                Intent two = new Intent(Six_Level_Tips.this, Six_Two.class);
                                startActivity(two);
                                finish();
                                break;
                            case 3:
                                Intent three = new Intent(Six_Level_Tips.this, Six_Three.class);
                                startActivity(three);
                                finish();
                                break;
                            case 4:
                                Intent four = new Intent(Six_Level_Tips.this, Six_Four.class);
                                startActivity(four);
                                finish();
                                break;
                            case 5:
                                Intent five = new Intent(Six_Level_Tips.this, Six_Five.class);
                                startActivity(five);
                                finish();
                                break;
                            case 6:
                                Intent six = new Intent(Six_Level_Tips.this, Six_Six.class);
                                startActivity(six);
                                finish();
                                break;
                            case 7:
                                Intent seven = new Intent(Six_Level_Tips.this, Six_Seven.class);
                                startActivity(seven);
                                finish();
                                break;
                            case 8:
                                Intent one_eight = new Intent(Six_Level_Tips.this, Six_Eight.class);
                                startActivity(one_eight);
                                finish();
                                break;
                            case 9:
                                Intent one_nine = new Intent(Six_Level_Tips.this, Six_Nine.class);
                                startActivity(one_nine);
                                finish();
                                break;
                            case 10:
                                Intent one_ten = new Intent(Six_Level_Tips.this, Six_Ten.class);
                                startActivity(one_ten);
                                finish();
                                break;

                        }

           } catch (Exception e) {
            e.printStackTrace();
          }
      }
   });

}

    @Override
    public void onReceiveAd(Ad ad) {
        // Shows the ad the moment it finishes loading, which can be right after the screen opens.
        interstitialAd.show();
    }

    @Override
    public void onFailedToReceiveAd(Ad arg0, com.google.ads.AdRequest.ErrorCode arg1) {
    }

    @Override
    public void onDismissScreen(Ad arg0) {
    }

    @Override
    public void onLeaveApplication(Ad arg0) {
    }

    @Override
    public void onPresentScreen(Ad arg0) {
    }

}
