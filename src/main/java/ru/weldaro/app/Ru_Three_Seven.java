/*
 * Runs one word-building puzzle level. Eight letter buttons fill six answer slots from left to
 * right, and a check button tests whether each letter landed in its target position. The click
 * listeners set up in onCreate share all puzzle state through int fields. Each letter field is 1
 * while that letter is available, 0 once it is placed in a wrong slot, and a marker number once it
 * is placed in its target slot; each slot field is 0 while empty and 1 when filled. A correct
 * check unlocks the next-level button and saves progress to preferences, while a wrong one resets
 * the board. An interstitial ad is requested on creation and shown from the ad callback once it
 * arrives.
 */
package ru.weldaro.app;

import android.app.Activity;
import android.content.Context;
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

/**
 * Acts both as the puzzle screen and as the listener for its own interstitial ad, so the
 * AdListener callbacks at the end of the class belong to the ad loaded in onCreate.
 */
public class Ru_Three_Seven extends Activity implements AdListener {
	private final String MY_PUBLISHER_ID = "ca-app-pub-0000000000000000/0000000000";
	/**
	 * Kept as a field so onReceiveAd can show the same ad instance that onCreate started loading.
	 */
	private InterstitialAd interstitialAd;
	/**
	 * finish stays 0 until a successful check sets it to 1, and it gates both the next-level
	 * button and the delete button. The but_ fields track the eight letter buttons in order and
	 * the min_ fields track the six answer slots in order.
	 */
	int finish,
	but_one, //кнопки
	but_two,
	but_three,
	but_four,
	but_five,
	but_six,
	but_seven,
	but_eight,	
	min_one, //поле вывода букв
	min_two,
	min_three,
	min_four,
	min_five,
	min_six;
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ru_three_seven);

		// Passing this as the listener routes the load result to the callbacks below; loading
		// starts here, but showing happens only in onReceiveAd.
		interstitialAd = new InterstitialAd(this, MY_PUBLISHER_ID);
	    interstitialAd.setAdListener(this);
	    AdRequest adRequest = new AdRequest();
	    interstitialAd.loadAd(adRequest);

	    //Кнопка возврата в меню
		Button menu_back = (Button) findViewById(R.id.menu_back);
        menu_back.setOnClickListener(new OnClickListener()
        {
            public void onClick(View v)
            {
                Intent intent = new Intent(Ru_Three_Seven.this, Menu.class);
                
                startActivity(intent);
                
                // Finishing this activity after starting the menu keeps the back button from
                // returning to this level.
                Ru_Three_Seven.this.finish();
            }
        });
        //кнопки
        final Button b_one = (Button) findViewById(R.id.b_one);
			// These starting letters are written again in the failed-check reset and in the delete
			// reset, so changing a letter means updating all three places.
			b_one.setText("А");
		final Button b_two = (Button) findViewById(R.id.b_two);
			b_two.setText("А");
		final Button b_three = (Button) findViewById(R.id.b_three);
			b_three.setText("Н");
		final Button b_four = (Button) findViewById(R.id.b_four);
			b_four.setText("И");
		final Button b_five = (Button) findViewById(R.id.b_five);
			b_five.setText("Ш");
		final Button b_six = (Button) findViewById(R.id.b_six);
			b_six.setText("К");
		final Button b_seven = (Button) findViewById(R.id.b_seven);
			b_seven.setText("Б");
		final Button b_eight = (Button) findViewById(R.id.b_eight);
			b_eight.setText("М");
	
			//поле куда выведяться буквы
	    final Button m_one = (Button) findViewById(R.id.m_one);
	    final Button m_two =(Button) findViewById(R.id.m_two);
	    final Button m_three = (Button) findViewById(R.id.m_three);
	    final Button m_four = (Button) findViewById(R.id.m_four);
	    final Button m_five = (Button) findViewById(R.id.m_five);
	    final Button m_six = (Button) findViewById(R.id.m_six);
	    
	    //присваиваем значения каждой кнопки их значение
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
		min_six = 0;
	    
	    // Every letter listener follows the same pattern. It acts only while its letter is still
	    // available (value 1), tests the slots from one to six and takes the first empty one,
	    // marks that slot full, copies the letter into it and blanks the button. If all six slots
	    // are already full, no branch matches, so the tap is ignored and the letter stays
	    // available.
	    b_one.setOnClickListener(new OnClickListener(){
	    	public void onClick(View v){
	    		if (but_one == 1){
	    		    if (min_one == 0) {
	    		    min_one = 1;
	    		    but_one = 0;
	    		    m_one.setText("А");
	    		    b_one.setText("");}
	    		else if (min_two == 0) {
	    			min_two = 1;
	    			// 20 is the marker the check expects for this letter, and it is given for slot
	    			// two and for slot six. For example, tapping М and then this button puts this
	    			// letter in slot two with value 20.
	    			but_one = 20;
	    			m_two.setText("А");
	    			b_one.setText("");}
	    		else if (min_three == 0) {
	    			min_three = 1;
	    			but_one = 0;
	    			m_three.setText("А");
	    			b_one.setText("");}
	    		else if (min_four == 0) {
	    			min_four = 1;
	    			but_one = 0;
	    			m_four.setText("А");
	    			b_one.setText("");}
	    		else if (min_five == 0) {
	    			min_five = 1;
	    			but_one = 0;
	    			m_five.setText("А");
	    			b_one.setText("");}
	    		else if (min_six == 0) {
	    			min_six = 1;
	    			but_one = 20;
	    			m_six.setText("А");
	    			b_one.setText("");}
	    		
	    		
	    		
	    		
	    		}}});
	    // Uses the same 20 markers in slots two and six as the first button, so the two А buttons
	    // can fill the two А positions in either order.
	    b_two.setOnClickListener(new OnClickListener(){
	    	public void onClick(View v){
	    		if (but_two == 1){
	    		    if (min_one == 0) {
	    		    min_one = 1;
	    		    but_two = 0;
	    		    m_one.setText("А");
	    		    b_two.setText("");}
	    		else if (min_two == 0) {
	    			min_two = 1;
	    			but_two = 20;
	    			m_two.setText("А");
	    			b_two.setText("");}
	    		else if (min_three == 0) {
	    			min_three = 1;
	    			but_two = 0;
	    			m_three.setText("А");
	    			b_two.setText("");}
	    		else if (min_four == 0) {
	    			min_four = 1;
	    			but_two = 0;
	    			m_four.setText("А");
	    			b_two.setText("");}
	    		else if (min_five == 0) {
	    			min_five = 1;
	    			but_two = 0;
	    			m_five.setText("А");
	    			b_two.setText("");}
	    		else if (min_six == 0) {
	    			min_six = 1;
	    			but_two = 20;
	    			m_six.setText("А");
	    			b_two.setText("");}
	    		
	    		
	    		
	    		
	    		}}});
	    // This letter gets its marker 50 only when it lands in slot five; any other slot leaves 0
	    // and fails the check.
	    b_three.setOnClickListener(new OnClickListener(){
	    	public void onClick(View v){
	    		if (but_three == 1){
	    		    if (min_one == 0) {
	    		    min_one = 1;
	    		    but_three = 0;
	    		    m_one.setText("Н");
	    		    b_three.setText("");}
	    		else if (min_two == 0) {
	    			min_two = 1;
	    			but_three = 0;
	    			m_two.setText("Н");
	    			b_three.setText("");}
	    		else if (min_three == 0) {
	    			min_three = 1;
	    			but_three = 0;
	    			m_three.setText("Н");
	    			b_three.setText("");}
	    		else if (min_four == 0) {
	    			min_four = 1;
	    			but_three = 0;
	    			m_four.setText("Н");
	    			b_three.setText("");}
	    		else if (min_five == 0) {
	    			min_five = 1;
	    			but_three = 50;
	    			m_five.setText("Н");
	    			b_three.setText("");}
	    		else if (min_six == 0) {
	    			min_six = 1;
	    			but_three = 0;
	    			m_six.setText("Н");
	    			b_three.setText("");}
	    		
	    		
	    		
	    		
	    		}}});
	    // Marker 40 is given only for slot four.
	    b_four.setOnClickListener(new OnClickListener(){
	    	public void onClick(View v){
	    		if (but_four == 1){
	    		    if (min_one == 0) {
	    		    min_one = 1;
	    		    but_four = 0;
	    		    m_one.setText("И");
	    		    b_four.setText("");}
	    		else if (min_two == 0) {
	    			min_two = 1;
	    			but_four = 0;
	    			m_two.setText("И");
	    			b_four.setText("");}
	    		else if (min_three == 0) {
	    			min_three = 1;
	    			but_four = 0;
	    			m_three.setText("И");
	    			b_four.setText("");}
	    		else if (min_four == 0) {
	    			min_four = 1;
	    			but_four = 40;
	    			m_four.setText("И");
	    			b_four.setText("");}
	    		else if (min_five == 0) {
	    			min_five = 1;
	    			but_four = 0;
	    			m_five.setText("И");
	    			b_four.setText("");}
	    		else if (min_six == 0) {
	    			min_six = 1;
	    			but_four = 0;
	    			m_six.setText("И");
	    			b_four.setText("");}
	    		
	    		
	    		
	    		
	    		}}});
	    // Marker 30 is given only for slot three.
	    b_five.setOnClickListener(new OnClickListener(){
	    	public void onClick(View v){
	    		if (but_five == 1){
	    		    if (min_one == 0) {
	    		    min_one = 1;
	    		    but_five = 0;
	    		    m_one.setText("Ш");
	    		    b_five.setText("");}
	    		else if (min_two == 0) {
	    			min_two = 1;
	    			but_five = 0;
	    			m_two.setText("Ш");
	    			b_five.setText("");}
	    		else if (min_three == 0) {
	    			min_three = 1;
	    			but_five = 30;
	    			m_three.setText("Ш");
	    			b_five.setText("");}
	    		else if (min_four == 0) {
	    			min_four = 1;
	    			but_five = 0;
	    			m_four.setText("Ш");
	    			b_five.setText("");}
	    		else if (min_five == 0) {
	    			min_five = 1;
	    			but_five = 0;
	    			m_five.setText("Ш");
	    			b_five.setText("");}
	    		else if (min_six == 0) {
	    			min_six = 1;
	    			but_five = 0;
	    			m_six.setText("Ш");
	    			b_five.setText("");}
	    		
	    		
	    		
	    		
	    		}}});
	    // This letter never receives a marker, and the check does not look at but_six. Placing it
	    // only uses up a slot, and the check then fails, because the six expected markers need all
	    // six slots.
	    b_six.setOnClickListener(new OnClickListener(){
	    	public void onClick(View v){
	    		if (but_six == 1){
	    		    if (min_one == 0) {
	    		    min_one = 1;
	    		    but_six = 0;
	    		    m_one.setText("К");
	    		    b_six.setText("");}
	    		else if (min_two == 0) {
	    			min_two = 1;
	    			but_six = 0;
	    			m_two.setText("К");
	    			b_six.setText("");}
	    		else if (min_three == 0) {
	    			min_three = 1;
	    			but_six = 0;
	    			m_three.setText("К");
	    			b_six.setText("");}
	    		else if (min_four == 0) {
	    			min_four = 1;
	    			but_six = 0;
	    			m_four.setText("К");
	    			b_six.setText("");}
	    		else if (min_five == 0) {
	    			min_five = 1;
	    			but_six = 0;
	    			m_five.setText("К");
	    			b_six.setText("");}
	    		else if (min_six == 0) {
	    			min_six = 1;
	    			but_six = 0;
	    			m_six.setText("К");
	    			b_six.setText("");}
	    		
	    		
	    		
	    		
	    		}}});
	    // Like the previous letter, this one has no marker and only takes a slot that a marked
	    // letter needs.
	    b_seven.setOnClickListener(new OnClickListener(){
	    	public void onClick(View v){
	    		if (but_seven == 1){
	    		    if (min_one == 0) {
	    		    min_one = 1;
	    		    but_seven = 0;
	    		    m_one.setText("Б");
	    		    b_seven.setText("");}
	    		else if (min_two == 0) {
	    			min_two = 1;
	    			but_seven = 0;
	    			m_two.setText("Б");
	    			b_seven.setText("");}
	    		else if (min_three == 0) {
	    			min_three = 1;
	    			but_seven = 0;
	    			m_three.setText("Б");
	    			b_seven.setText("");}
	    		else if (min_four == 0) {
	    			min_four = 1;
	    			but_seven = 0;
	    			m_four.setText("Б");
	    			b_seven.setText("");}
	    		else if (min_five == 0) {
	    			min_five = 1;
	    			but_seven = 0;
	    			m_five.setText("Б");
	    			b_seven.setText("");}
	    		else if (min_six == 0) {
	    			min_six = 1;
	    			but_seven = 0;
	    			m_six.setText("Б");
	    			b_seven.setText("");}
	    		
	    		
	    		
	    		
	    		}}});
	    b_eight.setOnClickListener(new OnClickListener(){
	    	public void onClick(View v){
	    		if (but_eight == 1){
	    		    if (min_one == 0) {
	    		    min_one = 1;
	    		    // Marker 10 is given only for slot one.
	    		    but_eight = 10;
	    		    m_one.setText("М");
	    		    b_eight.setText("");}
	    		else if (min_two == 0) {
	    			min_two = 1;
	    			but_eight = 0;
	    			m_two.setText("М");
	    			b_eight.setText("");}
	    		else if (min_three == 0) {
	    			min_three = 1;
	    			but_eight = 0;
	    			m_three.setText("М");
	    			b_eight.setText("");}
	    		else if (min_four == 0) {
	    			min_four = 1;
	    			but_eight = 0;
	    			m_four.setText("М");
	    			b_eight.setText("");}
	    		else if (min_five == 0) {
	    			min_five = 1;
	    			but_eight = 0;
	    			m_five.setText("М");
	    			b_eight.setText("");}
	    		else if (min_six == 0) {
	    			min_six = 1;
	    			but_eight = 0;
	    			m_six.setText("М");
	    			b_eight.setText("");}
	    		
	    		
	    		
	    		
	    		}}});
	    //кнопка перехода на следующий  уровень
	    Button menu_nextno = (Button) findViewById(R.id.menu_nextno);
        menu_nextno.setOnClickListener(new OnClickListener()
        {
            public void onClick(View v)
            {
            	// Taps are ignored until a check has succeeded and set finish to 1.
            	if (finish == 1) {
                Intent intent = new Intent(Ru_Three_Seven.this, Ru_Three_Eight.class);
                
                startActivity(intent);
                
                Ru_Three_Seven.this.finish();}
            }
        });
        //кнопка проверки
        Button check = (Button) findViewById(R.id.check);
        check.setOnClickListener(new OnClickListener()
        {
            public void onClick(View v)
            {
            	// Only the six letters that carry markers get a flag; buttons six and seven have
            	// none.
            	boolean 
            	chk_one = false,
            	chk_two = false,
            	chk_three = false,
            	chk_four = false,
            	chk_five = false,
            	chk_eight = false;
            	if (but_one == 20) chk_one = true;
            	if (but_two == 20) chk_two = true;
            	if (but_three == 50) chk_three = true;
            	if (but_four == 40) chk_four = true;
            	if (but_five == 30) chk_five = true;
            	if (but_eight == 10) chk_eight = true;
            	
            	// Each marker belongs to a distinct slot: 10 to slot one, 20 to slots two and six,
            	// 30 to slot three, 40 to slot four and 50 to slot five. Passing therefore needs
            	// the slots to read М, А, Ш, И, Н, А in order. The non-short-circuit & evaluates
            	// every flag, but on booleans it gives the same result as &&.
            	if (chk_one == true & chk_two == true & chk_three == true &
            		chk_four == true &chk_five == true & chk_eight == true) {
            		Button nextno = (Button) findViewById(R.id.menu_nextno);
                	nextno.setBackgroundResource(R.drawable.imenu_next);
                	Button one_img = (Button) findViewById(R.id.one_img);
                	one_img.setBackgroundResource(R.drawable.three_carok);
                	// Setting finish blocks the delete reset so the solved board stays visible.
                	// The letter buttons already ignore taps, because every slot is full.
                	finish = 1;
                	
                	SharedPreferences preferences = getSharedPreferences("Save", Context.MODE_PRIVATE);
        			 // If nothing has been saved yet, the read returns 1.
        			 int level = preferences.getInt("Level", 1);//считываем значение
        			            // The stored level can only rise to 28 here, never drop. A stored
        			            // 5 becomes 28, while a stored 30 from a later level stays 30.
        			            if(level <=28)//Если значение меньше или равно двадцати восьми
        			            {
        			             SharedPreferences.Editor ed = preferences.edit();
        			             ed.putInt("Level", 28);
        			             // commit writes synchronously, so the new level is stored before
        			             // the user can leave the screen.
        			             ed.commit();//сохраняем значение
        			            }}
            	else {
            		// A failed check clears the board exactly like the delete button, so the
            		// player starts the word again from slot one.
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
            		min_six = 0;
            		m_one.setText("");
        	    	m_two.setText("");
        	    	m_three.setText("");
        	    	m_four.setText("");
        	    	m_five.setText("");
        	    	m_six.setText("");
        	    	b_one.setText("А");
        	    	b_two.setText("А");
        	    	b_three.setText("Н");
        	    	b_four.setText("И");
        	    	b_five.setText("Ш");
        	    	b_six.setText("К");
        	    	b_seven.setText("Б");
        	    	b_eight.setText("М");
            		
            	}
            }});
        // кнопка удаления всех символов в поле
		Button delete = (Button) findViewById(R.id.delete);
        delete.setOnClickListener(new OnClickListener()
        {
            public void onClick(View v)
            {
            	// After a successful check the tap is ignored, so the solved word cannot be wiped.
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
        			min_six = 0;
        			m_one.setText("");
        	    	m_two.setText("");
        	    	m_three.setText("");
        	    	m_four.setText("");
        	    	m_five.setText("");
        	    	m_six.setText("");
        	    	b_one.setText("А");
        	    	b_two.setText("А");
        	    	b_three.setText("Н");
        	    	b_four.setText("И");
        	    	b_five.setText("Ш");
        	    	b_six.setText("К");
        	    	b_seven.setText("Б");
        	    	b_eight.setText("М");
            	}}});
	}


	/**
	 * The empty callbacks exist because AdListener requires them; dismissing, failing, leaving and
	 * presenting have no effect on the puzzle.
	 */
	@Override
	public void onDismissScreen(Ad arg0) {
	}


	@Override
	public void onFailedToReceiveAd(Ad arg0, AdRequest.ErrorCode arg1) {
		
	}


	@Override
	public void onLeaveApplication(Ad arg0) {
		
	}


	@Override
	public void onPresentScreen(Ad arg0) {
	}


	@Override
	public void onReceiveAd(Ad arg0) {
		// The ad is shown as soon as it loads, which can be in the middle of play. A failed load
		// is ignored in onFailedToReceiveAd, so in that case no ad appears and the game continues.
		interstitialAd.show();
		
		
	}}
