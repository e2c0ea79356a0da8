/*
 * A five-slot word puzzle screen: eight letter buttons fill five answer slots left to right, a
 * check button tests whether the slots spell Б, О, К, А, Л in that order, and a next button opens
 * the following level only after a correct check. All the click handlers share the int fields
 * below as game state, so each must leave them consistent. On success the screen raises the saved
 * "Level" value to 9. An interstitial ad is requested when the screen is created and shown as soon
 * as it loads.
 */
package ru.weldaro.app;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;

import com.google.ads.Ad;
import com.google.ads.AdListener;
import com.google.ads.AdRequest;
import com.google.ads.InterstitialAd;

public class Ru_One_Eight extends Activity implements AdListener
{
	private final String MY_PUBLISHER_ID = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
	
	private InterstitialAd interstitialAd;
	
	/**
	 * Set to 1 only by a successful check; it unlocks the next button and locks the delete button
	 * for the rest of this screen's life.
	 */
	int finish;
	
	/**
	 * Per letter button: 1 means the letter is still available, 0 means it was placed in a wrong
	 * slot, and 10, 20, 30, 40 or 50 means it sits in its correct slot.
	 */
	int but_one,but_two,but_three,but_four,but_five,but_six,but_seven,but_eight;
	/**
	 * Per answer slot: 0 while empty, 1 once a letter has been placed there.
	 */
	int min_one,min_two,min_three,min_four,min_five;
	
	
	
	/**
	 * Shows the interstitial the moment loading completes, so the ad appears over this screen
	 * without any user action.
	 */
	@Override
	public void onReceiveAd(Ad ad) {interstitialAd.show();}
	
	@Override
	public void onFailedToReceiveAd(Ad ad, AdRequest.ErrorCode errorCode) {}
	@Override
	public void onPresentScreen(Ad ad) {}
	@Override
	public void onDismissScreen(Ad ad) {}
	@Override
	public void onLeaveApplication(Ad ad) {}
	
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ru_one_eight);
		// The activity itself is the listener, which connects the load started below to
		// onReceiveAd.
		interstitialAd = new InterstitialAd(this, MY_PUBLISHER_ID);
		interstitialAd.setAdListener(this);
        		
		// Initiate a generic request to load it with an ad
		AdRequest adRequest = new AdRequest();
		interstitialAd.loadAd(adRequest);
        Button menu_back=(Button)findViewById(R.id.menu_back);
        // Goes back to the menu and closes this screen so it does not remain on the back stack.
        menu_back.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View p1)
			{
				Intent intent=new Intent(Ru_One_Eight.this,Menu.class);
                startActivity(intent);
				Ru_One_Eight.this.finish();
			}
		});
		
		// The letter captions are set here rather than in the layout, and the reset code in the
		// check and delete handlers must repeat the same letter for each button.
		final Button b_one=(Button)findViewById(R.id.b_one);
		b_one.setText("К");
		final Button b_two=(Button)findViewById(R.id.b_two);
		b_two.setText("С");
		final Button b_three=(Button)findViewById(R.id.b_three);
		b_three.setText("Л");
		final Button b_four=(Button)findViewById(R.id.b_four);
		b_four.setText("О");
		final Button b_five=(Button)findViewById(R.id.b_five);
		b_five.setText("Е");
		final Button b_six=(Button)findViewById(R.id.b_six);
		b_six.setText("А");
		final Button b_seven=(Button)findViewById(R.id.b_seven);
		b_seven.setText("Б");
		final Button b_eight=(Button)findViewById(R.id.b_eight);
		b_eight.setText("Т");
		final Button m_one=(Button)findViewById(R.id.m_one);
		final Button m_two=(Button)findViewById(R.id.m_two);
		final Button m_three=(Button)findViewById(R.id.m_three);
		final Button m_four=(Button)findViewById(R.id.m_four);
		final Button m_five=(Button)findViewById(R.id.m_five);
		
		// Fresh state: every letter available, every slot empty, puzzle unsolved.
		finish=0;
		
		but_one=1;but_two=1;but_three=1;but_four=1;but_five=1;
		but_six=1;but_seven=1;but_eight=1;
		min_one=0;min_two=0;min_three=0;min_four=0;min_five=0;
		
		// A letter placed in its correct slot gets a marker value (10..50) instead of 0
		b_one.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					// The guard stops a placed letter from being placed again, because its field
					// is then 0 or a marker and no longer 1.
					if(but_one==1){
						// The letter goes into the first empty slot. It gets marker 30 only if
						// that slot is the third one, for example when slots one and two are
						// already filled; otherwise it gets 0. When all five slots are full,
						// nothing happens.
						if(min_one==0){min_one=1;but_one=0;m_one.setText("К");b_one.setText("");}
						else if(min_two==0){min_two=1;but_one=0;m_two.setText("К");b_one.setText("");}
						else if(min_three==0){min_three=1;but_one=30;m_three.setText("К");b_one.setText("");}
						else if(min_four==0){min_four=1;but_one=0;m_four.setText("К");b_one.setText("");}
						else if(min_five==0){min_five=1;but_one=0;m_five.setText("К");b_one.setText("");}
					}
				}
				
				
			});
			
			b_two.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					// С never receives a marker in any slot, so placing it always occupies a slot
					// that a required letter then cannot use.
					if(but_two==1){
						if(min_one==0){min_one=1;but_two=0;m_one.setText("С");b_two.setText("");}
						else if(min_two==0){min_two=1;but_two=0;m_two.setText("С");b_two.setText("");}
						else if(min_three==0){min_three=1;but_two=0;m_three.setText("С");b_two.setText("");}
						else if(min_four==0){min_four=1;but_two=0;m_four.setText("С");b_two.setText("");}
						else if(min_five==0){min_five=1;but_two=0;m_five.setText("С");b_two.setText("");}
					}
				}


			});
			b_three.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					if(but_three==1){
						if(min_one==0){min_one=1;but_three=0;m_one.setText("Л");b_three.setText("");}
						else if(min_two==0){min_two=1;but_three=0;m_two.setText("Л");b_three.setText("");}
						else if(min_three==0){min_three=1;but_three=0;m_three.setText("Л");b_three.setText("");}
						else if(min_four==0){min_four=1;but_three=0;m_four.setText("Л");b_three.setText("");}
						else if(min_five==0){min_five=1;but_three=50;m_five.setText("Л");b_three.setText("");}
					}
				}


			});
			b_four.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					if(but_four==1){
						if(min_one==0){min_one=1;but_four=0;m_one.setText("О");b_four.setText("");}
						else if(min_two==0){min_two=1;but_four=20;m_two.setText("О");b_four.setText("");}
						else if(min_three==0){min_three=1;but_four=0;m_three.setText("О");b_four.setText("");}
						else if(min_four==0){min_four=1;but_four=0;m_four.setText("О");b_four.setText("");}
						else if(min_five==0){min_five=1;but_four=0;m_five.setText("О");b_four.setText("");}
					}
				}


			});
			b_five.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					if(but_five==1){
						if(min_one==0){min_one=1;but_five=0;m_one.setText("Е");b_five.setText("");}
						else if(min_two==0){min_two=1;but_five=0;m_two.setText("Е");b_five.setText("");}
						else if(min_three==0){min_three=1;but_five=0;m_three.setText("Е");b_five.setText("");}
						else if(min_four==0){min_four=1;but_five=0;m_four.setText("Е");b_five.setText("");}
						else if(min_five==0){min_five=1;but_five=0;m_five.setText("Е");b_five.setText("");}
					}
				}


			});
			b_six.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					if(but_six==1){
						if(min_one==0){min_one=1;but_six=0;m_one.setText("А");b_six.setText("");}
						else if(min_two==0){min_two=1;but_six=0;m_two.setText("А");b_six.setText("");}
						else if(min_three==0){min_three=1;but_six=0;m_three.setText("А");b_six.setText("");}
						else if(min_four==0){min_four=1;but_six=40;m_four.setText("А");b_six.setText("");}
						else if(min_five==0){min_five=1;but_six=0;m_five.setText("А");b_six.setText("");}
					}
				}


			});
			b_seven.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					if(but_seven==1){
						// Б scores only in the first slot. Each other letter button follows the
						// same pattern, with its own marker slot or with none at all.
						if(min_one==0){min_one=1;but_seven=10;m_one.setText("Б");b_seven.setText("");}
						else if(min_two==0){min_two=1;but_seven=0;m_two.setText("Б");b_seven.setText("");}
						else if(min_three==0){min_three=1;but_seven=0;m_three.setText("Б");b_seven.setText("");}
						else if(min_four==0){min_four=1;but_seven=0;m_four.setText("Б");b_seven.setText("");}
						else if(min_five==0){min_five=1;but_seven=0;m_five.setText("Б");b_seven.setText("");}
					}
				}


			});
			b_eight.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					if(but_eight==1){
						if(min_one==0){min_one=1;but_eight=0;m_one.setText("Т");b_eight.setText("");}
						else if(min_two==0){min_two=1;but_eight=0;m_two.setText("Т");b_eight.setText("");}
						else if(min_three==0){min_three=1;but_eight=0;m_three.setText("Т");b_eight.setText("");}
						else if(min_four==0){min_four=1;but_eight=0;m_four.setText("Т");b_eight.setText("");}
						else if(min_five==0){min_five=1;but_eight=0;m_five.setText("Т");b_eight.setText("");}
					}
				}


			});

		// Pressing this button does nothing until a check has succeeded.
		Button menu_nextno=(Button)findViewById(R.id.menu_nextno);
		menu_nextno.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View p1)
				{
					if(finish==1){
						Intent intent=new Intent(Ru_One_Eight.this,Ru_One_Nine.class);
						startActivity(intent);
						Ru_One_Eight.this.finish();
					}
				}
			});
		
		Button check=(Button)findViewById(R.id.check);
		check.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View p1)
				{
					// The result starts at 0 and becomes 1 only if Б holds marker 10. Each later
					// AND keeps it at 1 only while the next required letter holds its marker, so a
					// single miss gives 0.
					int oknunow=0;
					if(but_seven==10)oknunow=1;
					// For example, Б, О, К, А, Л placed in order give 1 & 1 & 1 & 1 & 1 = 1. If С
					// fills slot two, О lands in slot three with 0 and the result is 0.
					oknunow=oknunow&(but_four==20?1:0);
					oknunow=oknunow&(but_one==30?1:0);
					oknunow=oknunow&(but_six==40?1:0);
					oknunow=oknunow&(but_three==50?1:0);
					// A correct answer changes the next button's image, shows the goblet image and
					// sets finish. Later checks still pass because the markers are never cleared.
					if(oknunow!=0)
					{
						Button menu_nn=(Button)findViewById(R.id.menu_nextno);
						menu_nn.setBackgroundResource(R.drawable.imenu_next);
						
						Button one_img=(Button)findViewById(R.id.one_img);
						one_img.setBackgroundResource(R.drawable.one_gobletok);
						finish=1;
						SharedPreferences prefs = getSharedPreferences("Save", MODE_PRIVATE);
						// 1 is the default when nothing has been saved yet.
						int levelik=prefs.getInt("Level",1);
						// The stored level is only raised, never lowered: a saved 5 becomes 9,
						// while a saved 12 is left as it is.
						if(levelik<=9){
						  SharedPreferences.Editor editor = prefs.edit();
						  editor.putInt("Level",9);
						  editor.commit();
						}
					}
					else
					{
						// A wrong check clears the board the same way delete does, so the player
						// has to build the word again from scratch.
						but_one=1;but_two=1;but_three=1;but_four=1;but_five=1;
						but_six=1;but_seven=1;but_eight=1;
						min_one=0;min_two=0;min_three=0;min_four=0;min_five=0;m_one.setText("");m_two.setText("");m_three.setText("");m_four.setText("");m_five.setText("");
						b_one.setText("К");
						b_two.setText("С");
						b_three.setText("Л");
						b_four.setText("О");
						b_five.setText("Е");
						b_six.setText("А");
						b_seven.setText("Б");
						b_eight.setText("Т");
					}
				}
			});
			
		Button delete=(Button)findViewById(R.id.delete);
		delete.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View p1)
				{
					// Once the puzzle is solved, delete is ignored so that the solved board stays
					// on screen.
					if(finish!=1)
					{
						but_one=1;but_two=1;but_three=1;but_four=1;but_five=1;
						but_six=1;but_seven=1;but_eight=1;
						min_one=0;min_two=0;min_three=0;min_four=0;min_five=0;m_one.setText("");m_two.setText("");m_three.setText("");m_four.setText("");m_five.setText("");
						b_one.setText("К");
						b_two.setText("С");
						b_three.setText("Л");
						b_four.setText("О");
						b_five.setText("Е");
						b_six.setText("А");
						b_seven.setText("Б");
						b_eight.setText("Т");
					}
				}
			});




	}


}
