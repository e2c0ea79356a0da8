/*
 * Runs one level of a letter puzzle with eight letter buttons and four answer slots, plus an
 * interstitial ad that is requested on creation and shown as soon as it arrives. Each letter tap
 * moves that letter into the first empty slot, and the letter's int flag records where it landed.
 * The check handler accepts only T in slot one, R in slot two and the two E letters in slots three
 * and four. On success it marks the level finished and raises the saved level to 10. A wrong check
 * or the reset button restores the starting board. The next button leaves only once the level is
 * finished.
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
import com.google.ads.AdRequest.ErrorCode;
import com.google.ads.InterstitialAd;

public class One_Nine extends Activity implements AdListener
{
/**
 * Ad unit identifier handed to the InterstitialAd constructor in onCreate.
 */
private final String MY_PUBLISHER_ID = "ca-app-pub-0000000000000000/0000000000";
private InterstitialAd interstitialAd;
/**
 * 0 until a check succeeds, then 1; the next button needs 1, and the reset button is ignored once
 * it is 1.
 */
int finish;
/**
 * Per-letter state shared by the tap, check and reset handlers: 1 means the letter is still on its
 * small button and can be placed. After placement it holds 0 or a slot marker (30, 20 or 10), and
 * check reads only these markers.
 */
int but_one;
int but_two;
int but_three;
int but_four;
int but_five;
int but_six;
int but_seven;
int but_eight;
/**
 * Slot occupancy, 0 empty and 1 filled; taps fill the slots strictly in order one to four.
 */
int min_one;
int min_two;
int min_three;
int min_four;
@Override
protected void onCreate (Bundle savedInsanceState)
{
	// onCreate wires every handler to the same fields, so their start values below must be set
	// before any tap can arrive.
	super.onCreate(savedInsanceState);
	setContentView (R.layout.one_nine);


//admob
interstitialAd = new InterstitialAd(this, MY_PUBLISHER_ID);
// With this activity as listener, onReceiveAd is called once the ad loads, and that is where it is
// shown.
interstitialAd.setAdListener(this);
AdRequest adRequest = new AdRequest();
// Only requests the ad; nothing is displayed here.
interstitialAd.loadAd(adRequest);


Button menu_back = (Button) findViewById(R.id.menu_back);
menu_back.setOnClickListener(new OnClickListener() {

    public void onClick(View v) {

       // Back to the menu screen.
       Intent intent = new Intent(One_Nine.this, Menu.class);
       startActivity(intent);
// Calls Activity.finish() through the outer instance, which is separate from the int field of the
// same name, and closes this level so Back does not return to it.
One_Nine.this.finish();

    }
});

   //Создаём кнопки (рисунок) которые выводятся посторонние
   final Button b_one=(Button)findViewById(R.id.b_one);
   	// Starting letters; the failed-check branch and the reset button write these same texts back.
   	b_one.setText("E");

   	final Button b_two=(Button)findViewById(R.id.b_two);
   	b_two.setText("R");

   	final Button b_three=(Button)findViewById(R.id.b_three);
   	b_three.setText("T");

   	final Button b_four=(Button)findViewById(R.id.b_four);
   	b_four.setText("E");

   	final Button b_five=(Button)findViewById(R.id.b_five);
   	b_five.setText("N");

   	final Button b_six=(Button)findViewById(R.id.b_six);
   	b_six.setText("G");

   	final Button b_seven=(Button)findViewById(R.id.b_seven);
   	b_seven.setText("A");

   	final Button b_eight=(Button)findViewById(R.id.b_eight);
   	b_eight.setText("S");


   	// Создаём большие кнопки на которые предназначены для результата
   	final Button m_one=(Button)findViewById(R.id.m_one);
   	// Answer slots start empty and receive a letter's text when it is placed.
   	final Button m_two=(Button)findViewById(R.id.m_two);
   	final Button m_three=(Button)findViewById(R.id.m_three);
   	final Button m_four=(Button)findViewById(R.id.m_four);


   	// Делаем переменные разрешения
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


// Переключение букв и переноса из мелких в большие кнопки
   	b_one.setOnClickListener(new OnClickListener(){
   		@Override
	 public void onClick(View v){
                // Taps on a letter that was already placed are ignored, because its flag is no
                // longer 1.
                if (but_one == 1)
            	{
            		// Takes the first empty slot; if all four are full, nothing changes and the
            		// letter stays available.
            		if (min_one == 0)
            {
            		min_one = 1;
                	// Slots one and two give this E marker 0, which fails the check.
                	but_one = 0;
            m_one.setText("E");
            		b_one.setText("");
            }
            		else{
            		    	   	if (min_two == 0)
            	            {
            	            		min_two = 1;
            	            		but_one = 0;
            	            		m_two.setText("E");
            	            		b_one.setText("");
            	            }
            		else{
            	   	if (min_three == 0)
            	    {
            	            		min_three = 1;
            	            		// Marker 30 is what check expects for this E, and it is set
            	            		// only when the E lands in slot three or four.
            	            		but_one = 30;
            	            		m_three.setText("E");
            	            		b_one.setText("");
            	            }
            		else{
            	   	if (min_four == 0)
            	    {
            	            		min_four = 1;
            	            		but_one = 30;
            	            		m_four.setText("E");
            	            		b_one.setText("");
            	            }
            }
            		}
            		}
}
	}});

   	b_two.setOnClickListener(new OnClickListener(){
   		@Override
	 public void onClick(View v){
                // Same slot search as the first letter, but this R gets its marker 20 only in slot
                // two.
                if (but_two == 1)
            	{
            		if (min_one == 0)
            {
            		min_one = 1;
                	but_two = 0;
            m_one.setText("R");
            		b_two.setText("");
            }
            		else{
            		    	   	if (min_two == 0)
            	            {
            	            		min_two = 1;
            	            		// The only placement that satisfies check's but_two == 20
            	            		// test.
            	            		but_two = 20;
            	            		m_two.setText("R");
            	            		b_two.setText("");
            	            }
            		else{
            	   	if (min_three == 0)
            	    {
            	            		min_three = 1;
            	            		but_two = 0;
            	            		m_three.setText("R");
            	            		b_two.setText("");
            	            }
            		else{
            	   	if (min_four == 0)
            	    {
            	            		min_four = 1;
            	            		but_two = 0;
            	            		m_four.setText("R");
            	            		b_two.setText("");
            	            }
            }
            		}
            		}
}
	}});



   	b_three.setOnClickListener(new OnClickListener(){
   		@Override
	 public void onClick(View v){
                if (but_three == 1)
            	{
            		if (min_one == 0)
            {
            		min_one = 1;
                	// Marker 10 only when T lands in slot one; slots two to four give 0.
                	but_three = 10;
            m_one.setText("T");
            		b_three.setText("");
            }
            		else{
            		    	   	if (min_two == 0)
            	            {
            	            		min_two = 1;
            	            		but_three = 0;
            	            		m_two.setText("T");
            	            		b_three.setText("");
            	            }
            		else{
            	   	if (min_three == 0)
            	    {
            	            		min_three = 1;
            	            		but_three = 0;
            	            		m_three.setText("T");
            	            		b_three.setText("");
            	            }
            		else{
            	   	if (min_four == 0)
            	    {
            	            		min_four = 1;
            	            		but_three = 0;
            	            		m_four.setText("T");
            	            		b_three.setText("");
            	            }
            }
            		}
            		}
}
	}});

   	b_four.setOnClickListener(new OnClickListener(){
   		@Override
	 public void onClick(View v){
                // The second E mirrors the first: 0 in slots one and two, 30 in slots three and
                // four, so the two E letters can fill slots three and four in either order.
                if (but_four == 1)
            	{
            		if (min_one == 0)
            {
            		min_one = 1;
                	but_four = 0;
            m_one.setText("E");
            		b_four.setText("");
            }
            		else{
            		    	   	if (min_two == 0)
            	            {
            	            		min_two = 1;
            	            		but_four = 0;
            	            		m_two.setText("E");
            	            		b_four.setText("");
            	            }
            		else{
            	   	if (min_three == 0)
            	    {
            	            		min_three = 1;
            	            		// Marker 30, as for the other E.
            	            		but_four = 30;
            	            		m_three.setText("E");
            	            		b_four.setText("");
            	            }
            		else{
            	   	if (min_four == 0)
            	    {
            	            		min_four = 1;
            	            		but_four = 30;
            	            		m_four.setText("E");
            	            		b_four.setText("");
            	            }
            }
            		}
            		}
}
	}});

   	b_five.setOnClickListener(new OnClickListener(){
   		@Override
	 public void onClick(View v){
                // N, G, A and S always get marker 0 and check never reads their flags. Placing one
                // still fills a slot that a marked letter needs, so check then fails.
                if (but_five == 1)
            	{
            		if (min_one == 0)
            {
            		min_one = 1;
                	but_five = 0;
            m_one.setText("N");
            		b_five.setText("");
            }
            		else{
            		    	   	if (min_two == 0)
            	            {
            	            		min_two = 1;
            	            		but_five = 0;
            	            		m_two.setText("N");
            	            		b_five.setText("");
            	            }
            		else{
            	   	if (min_three == 0)
            	    {
            	            		min_three = 1;
            	            		but_five = 0;
            	            		m_three.setText("N");
            	            		b_five.setText("");
            	            }
            		else{
            	   	if (min_four == 0)
            	    {
            	            		min_four = 1;
            	            		but_five = 0;
            	            		m_four.setText("N");
            	            		b_five.setText("");
            	            }
            }
            		}
            		}
}
	}});

   	b_six.setOnClickListener(new OnClickListener(){
   		@Override
	 public void onClick(View v){
                if (but_six == 1)
            	{
            		if (min_one == 0)
            {
            		min_one = 1;
                	but_six = 0;
            m_one.setText("G");
            		b_six.setText("");
            }
            		else{
            		    	   	if (min_two == 0)
            	            {
            	            		min_two = 1;
            	            		but_six = 0;
            	            		m_two.setText("G");
            	            		b_six.setText("");
            	            }
            		else{
            	   	if (min_three == 0)
            	    {
            	            		min_three = 1;
            	            		but_six = 0;
            	            		m_three.setText("G");
            	            		b_six.setText("");
            	            }
            		else{
            	   	if (min_four == 0)
            	    {
            	            		min_four = 1;
            	            		but_six = 0;
            	            		m_four.setText("G");
            	            		b_six.setText("");
            	            }
            }
            		}
            		}
}
	}});


    b_seven.setOnClickListener(new OnClickListener(){
   		@Override
	 public void onClick(View v){
                if (but_seven == 1)
            	{
            		if (min_one == 0)
            {
            		min_one = 1;
                	but_seven = 0;
            m_one.setText("A");
            		b_seven.setText("");
            }
            		else{
            		    	   	if (min_two == 0)
            	            {
            	            		min_two = 1;
            	            		but_seven = 0;
            	            		m_two.setText("A");
            	            		b_seven.setText("");
            	            }
            		else{
            	   	if (min_three == 0)
            	    {
            	            		min_three = 1;
            	            		but_seven = 0;
            	            		m_three.setText("A");
            	            		b_seven.setText("");
            	            }
            		else{
            	   	if (min_four == 0)
            	    {
            	            		min_four = 1;
            	            		but_seven = 0;
            	            		m_four.setText("A");
            	            		b_seven.setText("");
            	            }
            }
            		}
            		}
}
	}});



    b_eight.setOnClickListener(new OnClickListener(){
   		@Override
	 public void onClick(View v){
                if (but_eight == 1)
            	{
            		if (min_one == 0)
            {
            		min_one = 1;
                	but_eight = 0;
            m_one.setText("S");
            		b_eight.setText("");
            }
            		else{
            		    	   	if (min_two == 0)
            	            {
            	            		min_two = 1;
            	            		but_eight = 0;
            	            		m_two.setText("S");
            	            		b_eight.setText("");
            	            }
            		else{
            	   	if (min_three == 0)
            	    {
            	            		min_three = 1;
            	            		but_eight = 0;
            	            		m_three.setText("S");
            	            		b_eight.setText("");
            	            }
            		else{
            	   	if (min_four == 0)
            	    {
            	            		min_four = 1;
            	            		but_eight = 0;
            	            		m_four.setText("S");
            	            		b_eight.setText("");
            	            }
            }
            		}
            		}
}
	}});


	//Кнопка далее
	final Button menu_nextno = (Button)findViewById(R.id.menu_nextno);
	menu_nextno.setOnClickListener(new OnClickListener(){
		@Override
		public void onClick(View v){
			// Advances only after a successful check; before that the tap is ignored.
			if(finish == 1)
			{
	// Next level.
	Intent intent = new Intent(One_Nine.this, One_Ten.class);
	startActivity(intent);
	One_Nine.this.finish();
			}
		}
	});
	// Конопка проверить
	final Button check = (Button)findViewById(R.id.check);
	check.setOnClickListener(new OnClickListener(){
		@Override
		public void onClick(View v){

	// Non-short-circuit AND over the four markers. Example: tapping T, R, then the second E, then
	// the first E sets 10, 20, 30 and 30, so the answer is true. Tapping the first E before
	// anything else puts it in slot one with marker 0, so the answer is false.
	boolean answer = true;
	answer = answer & (but_one == 30);
	answer = answer & (but_two == 20);
	answer = answer & (but_three == 10);
	answer = answer & (but_four == 30);
	if(answer)
	{
		// Swaps the next button's background, signalling that it now works.
		Button menu_nextno = (Button)findViewById(R.id.menu_nextno);
		menu_nextno.setBackgroundResource(R.drawable.imenu_next);

		Button one_img = (Button)findViewById(R.id.one_img);
		one_img.setBackgroundResource(R.drawable.one_treeok);
		// Unlocks the next button and makes the reset button do nothing.
		finish = 1;
		SharedPreferences prefs = getSharedPreferences("Save", MODE_PRIVATE);
		// Defaults to 1 when no level was saved.
		int progres = prefs.getInt("Level", 1);
		// Only raises the stored level, so a player whose saved level is already above 10 keeps
		// it.
		if (progres <= 10)
		{ SharedPreferences.Editor ed = prefs.edit();
	       		ed.putInt("Level", 10);
	       		// commit writes synchronously before the handler returns.
	       		ed.commit();
		}
	}
	else
	{
       	// A wrong answer clears the board exactly as the reset button does: all flags back to
       	// their start values, slot texts emptied, letters restored.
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

   	b_one.setText("E");
   	b_two.setText("R");
   	b_three.setText("T");
   	b_four.setText("E");
   	b_five.setText("N");
   	b_six.setText("G");
   	b_seven.setText("A");
   	b_eight.setText("S");

	}
		}
	});

	// Кнопка сброс
	final Button delete = (Button)findViewById(R.id.delete);
	delete.setOnClickListener(new OnClickListener(){
		@Override
		public void onClick(View v) {
			// Once solved, the board is frozen so the correct answer stays visible.
			if(finish != 1)
			{
		       	// Same full reset as a failed check.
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

		   	b_one.setText("E");
		   	b_two.setText("R");
		   	b_three.setText("T");
		   	b_four.setText("E");
		   	b_five.setText("N");
		   	b_six.setText("G");
		   	b_seven.setText("A");
		   	b_eight.setText("S");
			}
		}
	});

   	}



/**
 * The remaining ad callbacks take no action.
 */
@Override
public void onDismissScreen(Ad arg0) {

}
@Override
public void onFailedToReceiveAd(Ad arg0, ErrorCode arg1) {

}
@Override
public void onLeaveApplication(Ad arg0) {

}
@Override
public void onPresentScreen(Ad arg0) {

}
@Override
public void onReceiveAd(Ad ad) {
	// Shows the interstitial as soon as it has loaded, which is usually shortly after the level
	// opens.
	interstitialAd.show();
}

}
