/*
 * Runs a level-select screen from a single layout that holds a banner ad, a language toggle, six
 * section buttons, exit and back buttons, and sixty box buttons, ten per section; moving between
 * views only switches them between VISIBLE and GONE. onCreate reads the saved Level once and gates
 * everything on it: section s (for s of 2 or more) opens at 10·(s−1)+1, and box k of section s
 * answers taps from 10·(s−1)+k. A tapped box commits k to its section's preferences file, rereads
 * the language, starts the English or Russian tips screen and then finishes. Back restores the
 * main view, and exit finishes the activity.
 */
package ru.weldaro.app;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;

/**
 * Holds only the banner as a field. Every other piece of state lives in locals and anonymous
 * listeners built in onCreate, or in the preferences files, so what the player sees at any moment
 * is the visibility and background of views in one inflated layout.
 */
public class Menu extends Activity {

	 /**
	  * Assigned in onCreate right after the layout is set. It is a field rather than a local so
	  * that onDestroy can reach the same instance and release it. It stays null if onCreate never
	  * gets as far as creating it.
	  */
	 private AdView adView;

	 /**
	  * Releases the banner first and then lets the superclass finish teardown. Exit, the box
	  * handlers' finish() calls and system shutdown of the activity all end up here through the
	  * normal lifecycle.
	  */
	 @Override
	    protected void onDestroy() {
	    	// The null check lets teardown proceed even when onCreate stopped before the banner
	    	// was created, for example if a lookup in the layout threw first.
	    	if (adView != null) {
	    		adView.destroy();
	    	}
	        super.onDestroy();
	    }

	 /**
	  * Builds the entire screen in one pass, in a fixed order: layout, banner, saved values,
	  * language labels, starting visibility, then the listeners. Each listener is attached only if
	  * its level gate passes, so what is clickable is settled before the first tap can arrive, and
	  * nothing is recomputed until the activity is created again.
	  */
	 @Override
	    protected void onCreate(Bundle savedInstanceState) {
	        super.onCreate(savedInstanceState);
	        // Every findViewById below depends on this call having inflated menu. Before it, the
	        // lookups return null and the first setVisibility or addView on them would throw a
	        // NullPointerException.
	        setContentView(R.layout.menu);
	    	// The container that receives the banner. addView appends the ad after any children
	    	// the XML already puts in linearLayout2, so the ad's position follows that layout's
	    	// ordering.
	    	LinearLayout linearLayout = (LinearLayout) findViewById(R.id.linearLayout2);    		
	    	
	    	// Creates a banner-size ad view for this activity, bound to the unit string passed as
	    	// the third argument. Storing it in the field ties its lifetime to the activity
	    	// through onDestroy.
	    	adView = new AdView (this, AdSize.BANNER, "ca-app-pub-0000000000000000/0000000000");
	    	// Копипастим сюда ID из админки AdMob    	
	    	linearLayout.addView(adView);        		
	    	// A plain request with no targeting. It is configured on the next line and sent by
	    	// loadAd.
	    	AdRequest adRequest = new AdRequest();
	    	// Asks for live ads rather than test ads for this request.
	    	adRequest.setTesting(false);    		
	    	// Loading runs in the background. The call returns at once and the banner fills in
	    	// whenever the response arrives, so nothing later in onCreate waits on it.
	    	adView.loadAd(adRequest);

		// With nothing saved, level is 1, so section one opens and only o1
		// is clickable. The value is read once, and every gate and switch below uses this
		// snapshot, so a change to Level in Save shows only after a later onCreate.
		final SharedPreferences save = getSharedPreferences("Save", MODE_PRIVATE);    		
		// If Level was ever stored under another type, getInt throws ClassCastException and the
		// screen fails to build. With an int or no entry, the result is a plain number that every
		// gate below compares against.
		int level = save.getInt("Level", 1);

		// Language
		final SharedPreferences lang = getSharedPreferences("Lang", MODE_PRIVATE);    		
		// The startup check below treats 1 as English and every other number, 0 included, as
		// Russian. A missing key reads as 1, so a first launch shows English. This copy is used
		// only for the initial labels; the toggle and the box handlers read the file again when
		// tapped.
		final int langg = lang.getInt("Langg", 1);       

		final SharedPreferences first_tips = getSharedPreferences("First_Tips", MODE_PRIVATE);    		
		first_tips.getInt("First_Tipss", 1);
		
		final SharedPreferences second_tips = getSharedPreferences("Second_Tips", MODE_PRIVATE);    		
		second_tips.getInt("Second_Tipss", 1);
		
		final SharedPreferences three_tips = getSharedPreferences("Three_Tips", MODE_PRIVATE);    		
		three_tips.getInt("Three_Tipss", 1);
		
		final SharedPreferences four_tips = getSharedPreferences("Four_Tips", MODE_PRIVATE);    		
		four_tips.getInt("Four_Tipss", 1);
		
		final SharedPreferences five_tips = getSharedPreferences("Five_Tips", MODE_PRIVATE);    		
		five_tips.getInt("Five_Tipss", 1);
		
		final SharedPreferences six_tips = getSharedPreferences("Six_Tips", MODE_PRIVATE);    		
		six_tips.getInt("Six_Tipss", 1);
								
		// These three buttons are final so that the toggle's anonymous listener can capture and
		// relabel them directly, with no lookup by ID.
		final Button buttonen = (Button) findViewById(R.id.buttonen);
		// The header is a button whose only per-language change is its background image, header or
		// header_ru.
		final Button button_header = (Button) findViewById(R.id.header);
		// menu_level carries the Back/Назад caption but starts hidden. The section handlers show
		// it together with menu_back, and the back handler hides it again. The code here sets only
		// its text and visibility.
		final Button menu_level = (Button) findViewById(R.id.menu_level);
		
		// Chooses the startup labels from the saved language. Example: stored 1 gives "English" on
		// the toggle and "Back" on menu_level; stored 0 or any other number gives "Русский" and
		// "Назад".
		if (langg == 1)
        {
 			// The toggle's label names the language currently in use, not the one a tap would
 			// switch to; the toggle listener keeps this meaning when it flips.
 			buttonen.setText("English");
 			buttonen.setBackgroundResource(R.drawable.menu_en_first); 			
 			menu_level.setText("Back");
 			button_header.setBackgroundResource(R.drawable.header);
        }
        else
        {
        	// The Russian set pairs the menu_ru_second image with the header_ru image. It must
        	// stay in step with case 1 of the toggle below, which applies the same four changes.
        	buttonen.setText("Русский");
        	buttonen.setBackgroundResource(R.drawable.menu_ru_second);
        	menu_level.setText("Назад");
        	button_header.setBackgroundResource(R.drawable.header_ru);
		  } 
       
	 // Flips the language in place without recreating the activity. It relabels the three captured
	 // buttons and persists the new value, so both later box taps and the next launch follow it.
	 buttonen.setOnClickListener(new View.OnClickListener() {
          	
        	 public void onClick(View v)
        	 {
        // Reads Langg from the file again instead of using the onCreate copy, so repeated taps
        // alternate. Example: stored 1 → the tap shows Russian and stores 0; the next tap reads 0
        // → shows English and stores 1.
        SharedPreferences lang = getSharedPreferences("Lang", MODE_PRIVATE);
        int langg = lang.getInt("Langg", 1);        
        // The editor collects the single putInt; nothing reaches the file until commit.
        SharedPreferences.Editor ed = lang.edit(); 
        // Only 0 and 1 have cases. If the file holds any other number, the tap matches neither:
        // the labels stay as they are, nothing is written, and every later tap behaves the same
        // way.
        switch (langg) {
        // Stored 0 means Russian is showing, so this branch switches the screen to English and
        // then records 1.
        case 0:
        	buttonen.setText("English");
        	buttonen.setBackgroundResource(R.drawable.menu_en_first);
        	menu_level.setText("Back");
        	button_header.setBackgroundResource(R.drawable.header);
        	
        	// Writing 1 after relabeling keeps the file in step with the screen. Box handlers read
        	// this key when tapped, so the next box opens the English tips screen.
        	ed.putInt("Langg", 1);
        	// commit writes synchronously, so the new value is on disk before the handler returns,
        	// even if the activity finishes right after.
        	ed.commit();
			break;
		// Stored 1 means English is showing, so the screen switches to the Russian captions and
		// images, and 0 is recorded.
		case 1:
			buttonen.setText("Русский");
			buttonen.setBackgroundResource(R.drawable.menu_ru_second);
			menu_level.setText("Назад");
			button_header.setBackgroundResource(R.drawable.header_ru);			
			
			// 0 is the value the startup check and the box handlers' case 0 both treat as Russian.
			ed.putInt("Langg", 0);
	        ed.commit();
			break;
		}
        }
             	
        });
 
 
 		// Sets the main-view state: toggle, six section buttons and exit are shown, while back,
 		// the Back label and all sixty boxes are hidden. Setting every view here, instead of
 		// relying on the XML, means the screen starts from the same state on every onCreate.
 		buttonen.setVisibility(View.VISIBLE);
   		// The six section buttons are all made visible whatever the level. Locked ones are told
   		// apart only by the closed image swapped in further down and by having no listener.
   		Button menu_one = (Button) findViewById(R.id.menu_one);
   		menu_one.setVisibility(View.VISIBLE);
   		Button menu_two = (Button) findViewById(R.id.menu_two);
   		menu_two.setVisibility(View.VISIBLE);
   		Button menu_three = (Button) findViewById(R.id.menu_three);
   		menu_three.setVisibility(View.VISIBLE);
   		Button menu_four = (Button) findViewById(R.id.menu_four);
   		menu_four.setVisibility(View.VISIBLE);
   		Button menu_five = (Button) findViewById(R.id.menu_five);
   		menu_five.setVisibility(View.VISIBLE);
   		Button menu_six = (Button) findViewById(R.id.menu_six);
   		menu_six.setVisibility(View.VISIBLE);   		
   		Button menu_exit = (Button) findViewById(R.id.menu_exit);
   		menu_exit.setVisibility(View.VISIBLE);
   		Button menu_back = (Button) findViewById(R.id.menu_back);
   		// Back is hidden on the main view. Only a section handler makes it visible, and its own
   		// listener hides it again.
   		menu_back.setVisibility(View.GONE);   		
   		// The Back label uses the same visibility rule as menu_back.
   		menu_level.setVisibility(View.GONE);
   		// Section one's boxes o1 to o10 match levels 1 to 10 and start hidden. Only the menu_one
   		// handler shows them.
   		Button o1 = (Button) findViewById(R.id.o1);
   		o1.setVisibility(View.GONE);
   		Button o2 = (Button) findViewById(R.id.o2);
   		o2.setVisibility(View.GONE);
   		Button o3 = (Button) findViewById(R.id.o3);
   		o3.setVisibility(View.GONE);
   		Button o4 = (Button) findViewById(R.id.o4);
   		o4.setVisibility(View.GONE);
   		Button o5 = (Button) findViewById(R.id.o5);
   		o5.setVisibility(View.GONE);
   		Button o6 = (Button) findViewById(R.id.o6);
   		o6.setVisibility(View.GONE);
   		Button o7 = (Button) findViewById(R.id.o7);
   		o7.setVisibility(View.GONE);
   		Button o8 = (Button) findViewById(R.id.o8);
   		o8.setVisibility(View.GONE);
   		Button o9 = (Button) findViewById(R.id.o9);
   		o9.setVisibility(View.GONE);
   		Button o10 = (Button) findViewById(R.id.o10);
   		o10.setVisibility(View.GONE);

   		// Section two's boxes tw1 to tw10 match levels 11 to 20. Only the menu_two handler, which
   		// exists from level 11, reveals them.
   		Button tw1 = (Button) findViewById(R.id.tw1);
   		tw1.setVisibility(View.GONE); 
   		Button tw2 = (Button) findViewById(R.id.tw2);
   		tw2.setVisibility(View.GONE);  
   		Button tw3 = (Button) findViewById(R.id.tw3);
   		tw3.setVisibility(View.GONE);	
   		Button tw4 = (Button) findViewById(R.id.tw4);
   		tw4.setVisibility(View.GONE);	
   		Button tw5 = (Button) findViewById(R.id.tw5);
   		tw5.setVisibility(View.GONE);	
   		Button tw6 = (Button) findViewById(R.id.tw6);
   		tw6.setVisibility(View.GONE);	
   		Button tw7 = (Button) findViewById(R.id.tw7);
   		tw7.setVisibility(View.GONE);	
   		Button tw8 = (Button) findViewById(R.id.tw8);
   		tw8.setVisibility(View.GONE);	
   		Button tw9 = (Button) findViewById(R.id.tw9);
  		tw9.setVisibility(View.GONE);	
  		Button tw10 = (Button) findViewById(R.id.tw10);
  		tw10.setVisibility(View.GONE);	
  		
   		// Section three's boxes th1 to th10 match levels 21 to 30 and stay hidden until the
   		// menu_three handler runs.
   		Button th1 = (Button) findViewById(R.id.th1);
   		th1.setVisibility(View.GONE); 
   		Button th2 = (Button) findViewById(R.id.th2);
   		th2.setVisibility(View.GONE);  
   		Button th3 = (Button) findViewById(R.id.th3);
   		th3.setVisibility(View.GONE);	
   		Button th4 = (Button) findViewById(R.id.th4);
   		th4.setVisibility(View.GONE);	
   		Button th5 = (Button) findViewById(R.id.th5);
   		th5.setVisibility(View.GONE);	
   		Button th6 = (Button) findViewById(R.id.th6);
   		th6.setVisibility(View.GONE);	
   		Button th7 = (Button) findViewById(R.id.th7);
   		th7.setVisibility(View.GONE);	
   		Button th8 = (Button) findViewById(R.id.th8);
   		th8.setVisibility(View.GONE);	
   		Button th9 = (Button) findViewById(R.id.th9);
   		th9.setVisibility(View.GONE);	
   		Button th10 = (Button) findViewById(R.id.th10);
   		th10.setVisibility(View.GONE);	

   		// Section four's boxes fo1 to fo10 match levels 31 to 40 and stay hidden until the
   		// menu_four handler runs.
   		Button fo1 = (Button) findViewById(R.id.fo1);
   		fo1.setVisibility(View.GONE); 
   		Button fo2 = (Button) findViewById(R.id.fo2);
   		fo2.setVisibility(View.GONE);  
   		Button fo3 = (Button) findViewById(R.id.fo3);
   		fo3.setVisibility(View.GONE);	
   		Button fo4 = (Button) findViewById(R.id.fo4);
   		fo4.setVisibility(View.GONE);	
   		Button fo5 = (Button) findViewById(R.id.fo5);
   		fo5.setVisibility(View.GONE);	
   		Button fo6 = (Button) findViewById(R.id.fo6);
   		fo6.setVisibility(View.GONE);	
   		Button fo7 = (Button) findViewById(R.id.fo7);
   		fo7.setVisibility(View.GONE);	
   		Button fo8 = (Button) findViewById(R.id.fo8);
   		fo8.setVisibility(View.GONE);	
   		Button fo9 = (Button) findViewById(R.id.fo9);
   		fo9.setVisibility(View.GONE);	
   		Button fo10 = (Button) findViewById(R.id.fo10);
   		fo10.setVisibility(View.GONE);	

   		// Section five's boxes fi1 to fi10 match levels 41 to 50 and stay hidden until the
   		// menu_five handler runs.
   		Button fi1 = (Button) findViewById(R.id.fi1);
   		fi1.setVisibility(View.GONE); 
   		Button fi2 = (Button) findViewById(R.id.fi2);
   		fi2.setVisibility(View.GONE);  
   		Button fi3 = (Button) findViewById(R.id.fi3);
   		fi3.setVisibility(View.GONE);	
   		Button fi4 = (Button) findViewById(R.id.fi4);
   		fi4.setVisibility(View.GONE);	
   		Button fi5 = (Button) findViewById(R.id.fi5);
   		fi5.setVisibility(View.GONE);	
   		Button fi6 = (Button) findViewById(R.id.fi6);
   		fi6.setVisibility(View.GONE);	
   		Button fi7 = (Button) findViewById(R.id.fi7);
   		fi7.setVisibility(View.GONE);	
   		Button fi8 = (Button) findViewById(R.id.fi8);
   		fi8.setVisibility(View.GONE);	
   		Button fi9 = (Button) findViewById(R.id.fi9);
   		fi9.setVisibility(View.GONE);	
   		Button fi10 = (Button) findViewById(R.id.fi10);
   		fi10.setVisibility(View.GONE);	

   		// Section six's boxes si1 to si10 match levels 51 to 60 and stay hidden until the menu_six
   		// handler runs.
   		Button si1 = (Button) findViewById(R.id.si1);
   		si1.setVisibility(View.GONE); 
   		Button si2 = (Button) findViewById(R.id.si2);
   		si2.setVisibility(View.GONE);  
   		Button si3 = (Button) findViewById(R.id.si3);
   		si3.setVisibility(View.GONE);	
   		Button si4 = (Button) findViewById(R.id.si4);
   		si4.setVisibility(View.GONE);	
   		Button si5 = (Button) findViewById(R.id.si5);
   		si5.setVisibility(View.GONE);	
   		Button si6 = (Button) findViewById(R.id.si6);
   		si6.setVisibility(View.GONE);	
   		Button si7 = (Button) findViewById(R.id.si7);
   		si7.setVisibility(View.GONE);	
   		Button si8 = (Button) findViewById(R.id.si8);
   		si8.setVisibility(View.GONE);	
   		Button si9 = (Button) findViewById(R.id.si9);
   		si9.setVisibility(View.GONE);	
   		Button si10 = (Button) findViewById(R.id.si10);
   		si10.setVisibility(View.GONE);	
   	      		
   		// Section one is gated at 0 rather than 1, so the default level of 1 from a fresh save
   		// passes, and so does any other non-negative saved value.
   		if (level >= 0) {
   			// Switches the shared layout from the main view to section one. It hides the toggle,
   			// all six section buttons and exit, shows back and the Back label, makes o1 to o10
   			// visible, and then paints the boxes the player has reached.
   			menu_one.setOnClickListener(new View.OnClickListener() {
                   	
           public void onClick(View v)
               {
            	   // The handler looks its views up again by ID. Since the layout was inflated
            	   // once, each lookup returns the same view object the outer code already
            	   // configured.
            	   Button menu_back = (Button) findViewById(R.id.menu_back);
            	   menu_back.setVisibility(View.VISIBLE);
            	   Button menu_level = (Button) findViewById(R.id.menu_level);
            	   menu_level.setVisibility(View.VISIBLE);
            	   // Hiding the toggle while a section is open means the language can only change
            	   // from the main view. The back handler shows it again.
            	   Button buttonen = (Button) findViewById(R.id.buttonen); 
               	   buttonen.setVisibility(View.GONE); 
            	   Button menu_one = (Button) findViewById(R.id.menu_one);
            	   menu_one.setVisibility(View.GONE); 
              	   Button menu_two = (Button) findViewById(R.id.menu_two);
            	   menu_two.setVisibility(View.GONE);
            	   Button menu_three = (Button) findViewById(R.id.menu_three);
            	   menu_three.setVisibility(View.GONE);
            	   Button menu_four = (Button) findViewById(R.id.menu_four);
            	   menu_four.setVisibility(View.GONE);
            	   Button menu_five = (Button) findViewById(R.id.menu_five);
            	   menu_five.setVisibility(View.GONE);
            	   Button menu_six = (Button) findViewById(R.id.menu_six);
            	   menu_six.setVisibility(View.GONE);
            	   Button menu_exit = (Button) findViewById(R.id.menu_exit);
            	   menu_exit.setVisibility(View.GONE);
            	   // All ten boxes become visible whatever the progress. Which of them answer taps
            	   // was fixed during onCreate by the per-box level gates, so a visible box may
            	   // still have no listener.
            	   Button o1 = (Button) findViewById(R.id.o1);
            	   o1.setVisibility(View.VISIBLE);
            	   Button o2 = (Button) findViewById(R.id.o2);
            	   o2.setVisibility(View.VISIBLE);
            	   Button o3 = (Button) findViewById(R.id.o3);
            	   o3.setVisibility(View.VISIBLE);
            	   Button o4 = (Button) findViewById(R.id.o4);
            	   o4.setVisibility(View.VISIBLE);
            	   Button o5 = (Button) findViewById(R.id.o5);
            	   o5.setVisibility(View.VISIBLE);
            	   Button o6 = (Button) findViewById(R.id.o6);
            	   o6.setVisibility(View.VISIBLE);
            	   Button o7 = (Button) findViewById(R.id.o7);
            	   o7.setVisibility(View.VISIBLE);
            	   Button o8 = (Button) findViewById(R.id.o8);
            	   o8.setVisibility(View.VISIBLE);
            	   Button o9 = (Button) findViewById(R.id.o9);
            	   o9.setVisibility(View.VISIBLE);
            	   Button o10 = (Button) findViewById(R.id.o10);
            		o10.setVisibility(View.VISIBLE);   

            		// Paints the progress image on boxes 1 through level, and leaves boxes past
            		// that point with whatever background they already had. Example: level 4
            		// paints o1 to o4 and leaves o5 to o10 untouched.
            		switch (level)
            			{
            			// Level 1, the fresh-save default, paints only the first box.
            			case 1:
            																				   	
            			o1.setBackgroundResource(R.drawable.menu_one_box_one);
            			break;
            		
            			case 2:

            			o1.setBackgroundResource(R.drawable.menu_one_box_one);
            			o2.setBackgroundResource(R.drawable.menu_one_box_two);
            			break;

            			case 3:

            			o1.setBackgroundResource(R.drawable.menu_one_box_one);
            			o2.setBackgroundResource(R.drawable.menu_one_box_two);
            			o3.setBackgroundResource(R.drawable.menu_one_box_three);
            			break;

            			case 4:

            			o1.setBackgroundResource(R.drawable.menu_one_box_one);
            			o2.setBackgroundResource(R.drawable.menu_one_box_two);
            			o3.setBackgroundResource(R.drawable.menu_one_box_three);
            			o4.setBackgroundResource(R.drawable.menu_one_box_four);
            			break;

            			case 5:

            			// Level 5 paints boxes one to five; the same five boxes have their tap
            			// listeners, since their gates are 1 to 5.
            			o1.setBackgroundResource(R.drawable.menu_one_box_one);
            			o2.setBackgroundResource(R.drawable.menu_one_box_two);
            			o3.setBackgroundResource(R.drawable.menu_one_box_three);
            			o4.setBackgroundResource(R.drawable.menu_one_box_four);
            			o5.setBackgroundResource(R.drawable.menu_one_box_five);
            			break;

            			case 6:

            			o1.setBackgroundResource(R.drawable.menu_one_box_one);
            			o2.setBackgroundResource(R.drawable.menu_one_box_two);
            			o3.setBackgroundResource(R.drawable.menu_one_box_three);
            			o4.setBackgroundResource(R.drawable.menu_one_box_four);
            			o5.setBackgroundResource(R.drawable.menu_one_box_five);
            			o6.setBackgroundResource(R.drawable.menu_one_box_six);
            			break;

            			case 7:

            			o1.setBackgroundResource(R.drawable.menu_one_box_one);
            			o2.setBackgroundResource(R.drawable.menu_one_box_two);
            			o3.setBackgroundResource(R.drawable.menu_one_box_three);
            			o4.setBackgroundResource(R.drawable.menu_one_box_four);
            			o5.setBackgroundResource(R.drawable.menu_one_box_five);
            			o6.setBackgroundResource(R.drawable.menu_one_box_six);
            			o7.setBackgroundResource(R.drawable.menu_one_box_seven);
            			break;

            			case 8:

            			o1.setBackgroundResource(R.drawable.menu_one_box_one);
            			o2.setBackgroundResource(R.drawable.menu_one_box_two);
            			o3.setBackgroundResource(R.drawable.menu_one_box_three);
            			o4.setBackgroundResource(R.drawable.menu_one_box_four);
            			o5.setBackgroundResource(R.drawable.menu_one_box_five);
            			o6.setBackgroundResource(R.drawable.menu_one_box_six);
            			o7.setBackgroundResource(R.drawable.menu_one_box_seven);
            			o8.setBackgroundResource(R.drawable.menu_one_box_eight);
            			break;

            			case 9:

            			o1.setBackgroundResource(R.drawable.menu_one_box_one);
            			o2.setBackgroundResource(R.drawable.menu_one_box_two);
            			o3.setBackgroundResource(R.drawable.menu_one_box_three);
            			o4.setBackgroundResource(R.drawable.menu_one_box_four);
            			o5.setBackgroundResource(R.drawable.menu_one_box_five);
            			o6.setBackgroundResource(R.drawable.menu_one_box_six);
            			o7.setBackgroundResource(R.drawable.menu_one_box_seven);
            			o8.setBackgroundResource(R.drawable.menu_one_box_eight);
            			o9.setBackgroundResource(R.drawable.menu_one_box_nine);
            			break;

            			// Level 10 is the last level of section one, so all ten boxes get their
            			// images.
            			case 10:

            			o1.setBackgroundResource(R.drawable.menu_one_box_one);
            			o2.setBackgroundResource(R.drawable.menu_one_box_two);
            			o3.setBackgroundResource(R.drawable.menu_one_box_three);
            			o4.setBackgroundResource(R.drawable.menu_one_box_four);
            			o5.setBackgroundResource(R.drawable.menu_one_box_five);
            			o6.setBackgroundResource(R.drawable.menu_one_box_six);
            			o7.setBackgroundResource(R.drawable.menu_one_box_seven);
            			o8.setBackgroundResource(R.drawable.menu_one_box_eight);
            			o9.setBackgroundResource(R.drawable.menu_one_box_nine);
            			o10.setBackgroundResource(R.drawable.menu_one_box_ten);
            			break;

            			// Any level above 10 means section one is finished, so every box is
            			// painted. Example: level 37 lands here and gets all ten, the same result
            			// as case 10.
            			default:

            			o1.setBackgroundResource(R.drawable.menu_one_box_one);
            			o2.setBackgroundResource(R.drawable.menu_one_box_two);
            			o3.setBackgroundResource(R.drawable.menu_one_box_three);
            			o4.setBackgroundResource(R.drawable.menu_one_box_four);
            			o5.setBackgroundResource(R.drawable.menu_one_box_five);
            			o6.setBackgroundResource(R.drawable.menu_one_box_six);
            			o7.setBackgroundResource(R.drawable.menu_one_box_seven);
            			o8.setBackgroundResource(R.drawable.menu_one_box_eight);
            			o9.setBackgroundResource(R.drawable.menu_one_box_nine);
            			o10.setBackgroundResource(R.drawable.menu_one_box_ten);
            			break;
            		   				
            			}
            			   				
               }
               	
                   });
   		} else {
   			// Reached only when the saved level is negative. The button then gets the imenu_exit
   			// image and no listener, so this code answers no tap on it.
   			menu_one.setBackgroundResource(R.drawable.imenu_exit);
   		}
    	 
   		
   		// Section two opens at 11, the first level after section one's ten. From 1 to 10 the else
   		// branch below shows the closed image instead, and no listener is attached.
   		if (level >= 11) {
   			// Does the same main-to-section switch as the section one handler, but for the tw
   			// boxes. Its hide list covers the same main-view buttons, so back undoes either
   			// handler the same way.
   			menu_two.setOnClickListener(new View.OnClickListener() {
                   	
           public void onClick(View v)
               {
            	   // Back and the Back label become visible here; the back handler, attached later
            	   // in onCreate, is what returns from this view.
            	   Button menu_back = (Button) findViewById(R.id.menu_back);
            	   menu_back.setVisibility(View.VISIBLE);
            	   Button menu_level = (Button) findViewById(R.id.menu_level);
            	   menu_level.setVisibility(View.VISIBLE);
            	   Button buttonen = (Button) findViewById(R.id.buttonen); 
               	   buttonen.setVisibility(View.GONE); 
            	   Button menu_one = (Button) findViewById(R.id.menu_one);
            	   menu_one.setVisibility(View.GONE); 
              	   Button menu_two = (Button) findViewById(R.id.menu_two);
            	   menu_two.setVisibility(View.GONE);
            	   Button menu_three = (Button) findViewById(R.id.menu_three);
            	   menu_three.setVisibility(View.GONE);
            	   Button menu_four = (Button) findViewById(R.id.menu_four);
            	   menu_four.setVisibility(View.GONE);
            	   Button menu_five = (Button) findViewById(R.id.menu_five);
            	   menu_five.setVisibility(View.GONE);
            	   Button menu_six = (Button) findViewById(R.id.menu_six);
            	   menu_six.setVisibility(View.GONE);
            	   Button menu_exit = (Button) findViewById(R.id.menu_exit);
            	   menu_exit.setVisibility(View.GONE);
   
            	   // All ten tw boxes are shown at once. At level 13, for example, tw4 to tw10 are
            	   // visible but have no listeners, because their gates are 14 to 20.
            	   Button tw1 = (Button) findViewById(R.id.tw1);
            	   tw1.setVisibility(View.VISIBLE); 
            	   Button tw2 = (Button) findViewById(R.id.tw2);
            	   tw2.setVisibility(View.VISIBLE);  
            	   Button tw3 = (Button) findViewById(R.id.tw3);
            	   tw3.setVisibility(View.VISIBLE);	
            	   Button tw4 = (Button) findViewById(R.id.tw4);
            	   tw4.setVisibility(View.VISIBLE);	
            	   Button tw5 = (Button) findViewById(R.id.tw5);
            	   tw5.setVisibility(View.VISIBLE);	
            	   Button tw6 = (Button) findViewById(R.id.tw6);
            	   tw6.setVisibility(View.VISIBLE);	
            	   Button tw7 = (Button) findViewById(R.id.tw7);
            	   tw7.setVisibility(View.VISIBLE);	
            	   Button tw8 = (Button) findViewById(R.id.tw8);
            	   tw8.setVisibility(View.VISIBLE);	
            	   Button tw9 = (Button) findViewById(R.id.tw9);
           		   tw9.setVisibility(View.VISIBLE);	
           		   Button tw10 = (Button) findViewById(R.id.tw10);
           		   tw10.setVisibility(View.VISIBLE);	
   
            	   // The box count is level − 10. Example: level 15 paints tw1 to tw5. Values
            	   // below 11 cannot get here, because the handler exists only past the gate.
            	   switch (level)
         			{
            		   // Level 11 has only reached the first box of section two.
            		   case 11:
            			   
            			   tw1.setBackgroundResource(R.drawable.menu_two_box_one);
         		
            		   break;
            		   case 12:
            			   
            			   tw1.setBackgroundResource(R.drawable.menu_two_box_one);
            			   tw2.setBackgroundResource(R.drawable.menu_two_box_two);
            			   
            		   break;
            		   case 13:
            			   
            			   tw1.setBackgroundResource(R.drawable.menu_two_box_one);
            			   tw2.setBackgroundResource(R.drawable.menu_two_box_two);
            			   tw3.setBackgroundResource(R.drawable.menu_two_box_three);
            			   
            		   break;
            		   case 14:
            			   
            			   tw1.setBackgroundResource(R.drawable.menu_two_box_one);
            			   tw2.setBackgroundResource(R.drawable.menu_two_box_two);
            			   tw3.setBackgroundResource(R.drawable.menu_two_box_three);
            			   tw4.setBackgroundResource(R.drawable.menu_two_box_four);
            			   
            		   break;
            		   case 15:
            			   
            			   tw1.setBackgroundResource(R.drawable.menu_two_box_one);
            			   tw2.setBackgroundResource(R.drawable.menu_two_box_two);
            			   tw3.setBackgroundResource(R.drawable.menu_two_box_three);
            			   tw4.setBackgroundResource(R.drawable.menu_two_box_four);
            			   tw5.setBackgroundResource(R.drawable.menu_two_box_five);
            			   
            		   break;
            		   // Level 16 paints six boxes, matching the six tw listeners attached for
            		   // gates 11 to 16.
            		   case 16:
            			   
            			   tw1.setBackgroundResource(R.drawable.menu_two_box_one);
            			   tw2.setBackgroundResource(R.drawable.menu_two_box_two);
            			   tw3.setBackgroundResource(R.drawable.menu_two_box_three);
            			   tw4.setBackgroundResource(R.drawable.menu_two_box_four);
            			   tw5.setBackgroundResource(R.drawable.menu_two_box_five);
            			   tw6.setBackgroundResource(R.drawable.menu_two_box_six);
              			   
           			   break;
           			   
            		   case 17:
            			   
            			   tw1.setBackgroundResource(R.drawable.menu_two_box_one);
            			   tw2.setBackgroundResource(R.drawable.menu_two_box_two);
            			   tw3.setBackgroundResource(R.drawable.menu_two_box_three);
            			   tw4.setBackgroundResource(R.drawable.menu_two_box_four);
            			   tw5.setBackgroundResource(R.drawable.menu_two_box_five);
            			   tw6.setBackgroundResource(R.drawable.menu_two_box_six);
            			   tw7.setBackgroundResource(R.drawable.menu_two_box_seven);
           			   break;
           			   
            		   case 18:
            			   
            			   tw1.setBackgroundResource(R.drawable.menu_two_box_one);
            			   tw2.setBackgroundResource(R.drawable.menu_two_box_two);
            			   tw3.setBackgroundResource(R.drawable.menu_two_box_three);
            			   tw4.setBackgroundResource(R.drawable.menu_two_box_four);
            			   tw5.setBackgroundResource(R.drawable.menu_two_box_five);
            			   tw6.setBackgroundResource(R.drawable.menu_two_box_six);
            			   tw7.setBackgroundResource(R.drawable.menu_two_box_seven);
            			   tw8.setBackgroundResource(R.drawable.menu_two_box_eight);
           			   break;
           			   
            		   case 19:
            			   
            			   tw1.setBackgroundResource(R.drawable.menu_two_box_one);
            			   tw2.setBackgroundResource(R.drawable.menu_two_box_two);
            			   tw3.setBackgroundResource(R.drawable.menu_two_box_three);
            			   tw4.setBackgroundResource(R.drawable.menu_two_box_four);
            			   tw5.setBackgroundResource(R.drawable.menu_two_box_five);
            			   tw6.setBackgroundResource(R.drawable.menu_two_box_six);
            			   tw7.setBackgroundResource(R.drawable.menu_two_box_seven);
            			   tw8.setBackgroundResource(R.drawable.menu_two_box_eight);
            			   tw9.setBackgroundResource(R.drawable.menu_two_box_nine);
           			   break;
           			   
            		   // Level 20 completes section two, with all ten boxes painted.
            		   case 20:
            			   
            			   tw1.setBackgroundResource(R.drawable.menu_two_box_one);
            			   tw2.setBackgroundResource(R.drawable.menu_two_box_two);
            			   tw3.setBackgroundResource(R.drawable.menu_two_box_three);
            			   tw4.setBackgroundResource(R.drawable.menu_two_box_four);
            			   tw5.setBackgroundResource(R.drawable.menu_two_box_five);
            			   tw6.setBackgroundResource(R.drawable.menu_two_box_six);
            			   tw7.setBackgroundResource(R.drawable.menu_two_box_seven);
            			   tw8.setBackgroundResource(R.drawable.menu_two_box_eight);
            			   tw9.setBackgroundResource(R.drawable.menu_two_box_nine);
            			   tw10.setBackgroundResource(R.drawable.menu_two_box_ten);
           			   break;
            		   
            		   // Levels 21 and above treat section two as finished and paint every box,
            		   // the same result as case 20.
            		   default:
               			   
            			   tw1.setBackgroundResource(R.drawable.menu_two_box_one);
            			   tw2.setBackgroundResource(R.drawable.menu_two_box_two);
            			   tw3.setBackgroundResource(R.drawable.menu_two_box_three);
            			   tw4.setBackgroundResource(R.drawable.menu_two_box_four);
            			   tw5.setBackgroundResource(R.drawable.menu_two_box_five);
            			   tw6.setBackgroundResource(R.drawable.menu_two_box_six);
            			   tw7.setBackgroundResource(R.drawable.menu_two_box_seven);
            			   tw8.setBackgroundResource(R.drawable.menu_two_box_eight);
            			   tw9.setBackgroundResource(R.drawable.menu_two_box_nine);
            			   tw10.setBackgroundResource(R.drawable.menu_two_box_ten);
            			   break;
         			}
               }
               	
            });
   		} else {
   			// Below level 11 the button gets the menu_two_close image. Without a listener, this
   			// code reacts to no tap on it until a later onCreate reads a level of 11 or more.
   			menu_two.setBackgroundResource(R.drawable.menu_two_close);
   		}

   		    		
  		// Section three opens at 21. At level 20, section two is complete but this gate still
  		// fails, so the closed image goes on.
  		if (level >= 21) {
  			// Opens section three by hiding the main view and revealing th1 to th10. The list of
  			// hidden views matches the other section handlers exactly, which is what lets a single
  			// back handler serve all six.
  			menu_three.setOnClickListener(new View.OnClickListener() {
                   	
           public void onClick(View v)
               {
    	   
            	   // The handler has no local record of which section is open; the visible set of
            	   // boxes is the only trace, and the back handler simply hides all of them.
            	   Button menu_back = (Button) findViewById(R.id.menu_back);
            	   menu_back.setVisibility(View.VISIBLE);
            	   Button menu_level = (Button) findViewById(R.id.menu_level);
            	   menu_level.setVisibility(View.VISIBLE);
            	   Button buttonen = (Button) findViewById(R.id.buttonen); 
               	   buttonen.setVisibility(View.GONE); 
            	   Button menu_one = (Button) findViewById(R.id.menu_one);
            	   menu_one.setVisibility(View.GONE); 
              	   Button menu_two = (Button) findViewById(R.id.menu_two);
            	   menu_two.setVisibility(View.GONE);
            	   Button menu_three = (Button) findViewById(R.id.menu_three);
            	   menu_three.setVisibility(View.GONE);
            	   Button menu_four = (Button) findViewById(R.id.menu_four);
            	   menu_four.setVisibility(View.GONE);
            	   Button menu_five = (Button) findViewById(R.id.menu_five);
            	   menu_five.setVisibility(View.GONE);
            	   Button menu_six = (Button) findViewById(R.id.menu_six);
            	   menu_six.setVisibility(View.GONE);
            	   Button menu_exit = (Button) findViewById(R.id.menu_exit);
            	   menu_exit.setVisibility(View.GONE);
   
            	   // th boxes become visible together; only those with gates at or below the saved
            	   // level, 21 to 30, got listeners.
            	   Button th1 = (Button) findViewById(R.id.th1);
            	   th1.setVisibility(View.VISIBLE); 
            	   Button th2 = (Button) findViewById(R.id.th2);
            	   th2.setVisibility(View.VISIBLE);  
            	   Button th3 = (Button) findViewById(R.id.th3);
            	   th3.setVisibility(View.VISIBLE);	
            	   Button th4 = (Button) findViewById(R.id.th4);
            	   th4.setVisibility(View.VISIBLE);	
            	   Button th5 = (Button) findViewById(R.id.th5);
            	   th5.setVisibility(View.VISIBLE);	
            	   Button th6 = (Button) findViewById(R.id.th6);
            	   th6.setVisibility(View.VISIBLE);	
            	   Button th7 = (Button) findViewById(R.id.th7);
            	   th7.setVisibility(View.VISIBLE);	
            	   Button th8 = (Button) findViewById(R.id.th8);
            	   th8.setVisibility(View.VISIBLE);	
            	   Button th9 = (Button) findViewById(R.id.th9);
           		   th9.setVisibility(View.VISIBLE);	
           		   Button th10 = (Button) findViewById(R.id.th10);
           		   th10.setVisibility(View.VISIBLE);	
   
            	   // Boxes painted = level − 20. Example: level 27 paints th1 to th7, and th8 to
            	   // th10 keep their layout background.
            	   switch (level)
         			{
            		   // Level 21, the entry level of section three, paints one box.
            		   case 21:
            			   
            			   th1.setBackgroundResource(R.drawable.menu_three_box_one);
         		
            		   break;
            		   case 22:
            			   
            			   th1.setBackgroundResource(R.drawable.menu_three_box_one);
            			   th2.setBackgroundResource(R.drawable.menu_three_box_two);
            			   
            		   break;
            		   case 23:
            			   
            			   th1.setBackgroundResource(R.drawable.menu_three_box_one);
            			   th2.setBackgroundResource(R.drawable.menu_three_box_two);
            			   th3.setBackgroundResource(R.drawable.menu_three_box_three);
            			   
            		   break;
            		   case 24:
            			   
            			   th1.setBackgroundResource(R.drawable.menu_three_box_one);
            			   th2.setBackgroundResource(R.drawable.menu_three_box_two);
            			   th3.setBackgroundResource(R.drawable.menu_three_box_three);
            			   th4.setBackgroundResource(R.drawable.menu_three_box_four);
            			   
            		   break;
            		   case 25:
            			   
            			   th1.setBackgroundResource(R.drawable.menu_three_box_one);
            			   th2.setBackgroundResource(R.drawable.menu_three_box_two);
            			   th3.setBackgroundResource(R.drawable.menu_three_box_three);
            			   th4.setBackgroundResource(R.drawable.menu_three_box_four);
            			   th5.setBackgroundResource(R.drawable.menu_three_box_five);
            			   
            		   break;
            		   // Level 26 paints six boxes, matching the six th listeners that exist at
            		   // that level.
            		   case 26:
            			   
            			   th1.setBackgroundResource(R.drawable.menu_three_box_one);
            			   th2.setBackgroundResource(R.drawable.menu_three_box_two);
            			   th3.setBackgroundResource(R.drawable.menu_three_box_three);
            			   th4.setBackgroundResource(R.drawable.menu_three_box_four);
            			   th5.setBackgroundResource(R.drawable.menu_three_box_five);
            			   th6.setBackgroundResource(R.drawable.menu_three_box_six);
              			   
           			   break;
           			   
            		   case 27:
            			   
            			   th1.setBackgroundResource(R.drawable.menu_three_box_one);
            			   th2.setBackgroundResource(R.drawable.menu_three_box_two);
            			   th3.setBackgroundResource(R.drawable.menu_three_box_three);
            			   th4.setBackgroundResource(R.drawable.menu_three_box_four);
            			   th5.setBackgroundResource(R.drawable.menu_three_box_five);
            			   th6.setBackgroundResource(R.drawable.menu_three_box_six);
            			   th7.setBackgroundResource(R.drawable.menu_three_box_seven);
           			   break;
           			   
            		   case 28:
            			   
            			   th1.setBackgroundResource(R.drawable.menu_three_box_one);
            			   th2.setBackgroundResource(R.drawable.menu_three_box_two);
            			   th3.setBackgroundResource(R.drawable.menu_three_box_three);
            			   th4.setBackgroundResource(R.drawable.menu_three_box_four);
            			   th5.setBackgroundResource(R.drawable.menu_three_box_five);
            			   th6.setBackgroundResource(R.drawable.menu_three_box_six);
            			   th7.setBackgroundResource(R.drawable.menu_three_box_seven);
            			   th8.setBackgroundResource(R.drawable.menu_three_box_eight);
           			   break;
           			   
            		   case 29:
            			   
            			   th1.setBackgroundResource(R.drawable.menu_three_box_one);
            			   th2.setBackgroundResource(R.drawable.menu_three_box_two);
            			   th3.setBackgroundResource(R.drawable.menu_three_box_three);
            			   th4.setBackgroundResource(R.drawable.menu_three_box_four);
            			   th5.setBackgroundResource(R.drawable.menu_three_box_five);
            			   th6.setBackgroundResource(R.drawable.menu_three_box_six);
            			   th7.setBackgroundResource(R.drawable.menu_three_box_seven);
            			   th8.setBackgroundResource(R.drawable.menu_three_box_eight);
            			   th9.setBackgroundResource(R.drawable.menu_three_box_nine);
           			   break;
           			   
            		   // Level 30 paints all ten, the end of section three.
            		   case 30:
            			   
            			   th1.setBackgroundResource(R.drawable.menu_three_box_one);
            			   th2.setBackgroundResource(R.drawable.menu_three_box_two);
            			   th3.setBackgroundResource(R.drawable.menu_three_box_three);
            			   th4.setBackgroundResource(R.drawable.menu_three_box_four);
            			   th5.setBackgroundResource(R.drawable.menu_three_box_five);
            			   th6.setBackgroundResource(R.drawable.menu_three_box_six);
            			   th7.setBackgroundResource(R.drawable.menu_three_box_seven);
            			   th8.setBackgroundResource(R.drawable.menu_three_box_eight);
            			   th9.setBackgroundResource(R.drawable.menu_three_box_nine);
            			   th10.setBackgroundResource(R.drawable.menu_three_box_ten);
           			   break;
            		   
            		   // Level 31 or more marks section three as done and paints every box.
            		   default:
               			   
            			   th1.setBackgroundResource(R.drawable.menu_three_box_one);
            			   th2.setBackgroundResource(R.drawable.menu_three_box_two);
            			   th3.setBackgroundResource(R.drawable.menu_three_box_three);
            			   th4.setBackgroundResource(R.drawable.menu_three_box_four);
            			   th5.setBackgroundResource(R.drawable.menu_three_box_five);
            			   th6.setBackgroundResource(R.drawable.menu_three_box_six);
            			   th7.setBackgroundResource(R.drawable.menu_three_box_seven);
            			   th8.setBackgroundResource(R.drawable.menu_three_box_eight);
            			   th9.setBackgroundResource(R.drawable.menu_three_box_nine);
            			   th10.setBackgroundResource(R.drawable.menu_three_box_ten);
            			   break;
         			}
               }
               	  
            });
  		} else {
   			// Below 21 the section shows menu_three_close and has no listener.
   			menu_three.setBackgroundResource(R.drawable.menu_three_close);
   		  	}

  		
  		
  		// Section four opens at 31, one past section three's last level of 30.
  		if (level >= 31) {
  			   			   
  			// Opens section four by hiding the main view and revealing fo1 to fo10, with the same
  			// hide list as the other sections.
  			menu_four.setOnClickListener(new View.OnClickListener() {
                   	
           public void onClick(View v)
               {
            	   Button menu_back = (Button) findViewById(R.id.menu_back);
            	   menu_back.setVisibility(View.VISIBLE);
            	   Button menu_level = (Button) findViewById(R.id.menu_level);
            	   menu_level.setVisibility(View.VISIBLE);
            	   Button buttonen = (Button) findViewById(R.id.buttonen); 
               	   buttonen.setVisibility(View.GONE); 
            	   Button menu_one = (Button) findViewById(R.id.menu_one);
            	   menu_one.setVisibility(View.GONE); 
              	   Button menu_two = (Button) findViewById(R.id.menu_two);
            	   menu_two.setVisibility(View.GONE);
            	   Button menu_three = (Button) findViewById(R.id.menu_three);
            	   menu_three.setVisibility(View.GONE);
            	   Button menu_four = (Button) findViewById(R.id.menu_four);
            	   menu_four.setVisibility(View.GONE);
            	   Button menu_five = (Button) findViewById(R.id.menu_five);
            	   menu_five.setVisibility(View.GONE);
            	   Button menu_six = (Button) findViewById(R.id.menu_six);
            	   menu_six.setVisibility(View.GONE);
            	   Button menu_exit = (Button) findViewById(R.id.menu_exit);
            	   menu_exit.setVisibility(View.GONE);
   
            	   // Shows fo1 to fo10. Their tap listeners depend on gates 31 to 40, so at level
            	   // 33 only fo1 to fo3 respond.
            	   Button fo1 = (Button) findViewById(R.id.fo1);
            	   fo1.setVisibility(View.VISIBLE); 
            	   Button fo2 = (Button) findViewById(R.id.fo2);
            	   fo2.setVisibility(View.VISIBLE);  
            	   Button fo3 = (Button) findViewById(R.id.fo3);
            	   fo3.setVisibility(View.VISIBLE);	
            	   Button fo4 = (Button) findViewById(R.id.fo4);
            	   fo4.setVisibility(View.VISIBLE);	
            	   Button fo5 = (Button) findViewById(R.id.fo5);
            	   fo5.setVisibility(View.VISIBLE);	
            	   Button fo6 = (Button) findViewById(R.id.fo6);
            	   fo6.setVisibility(View.VISIBLE);	
            	   Button fo7 = (Button) findViewById(R.id.fo7);
            	   fo7.setVisibility(View.VISIBLE);	
            	   Button fo8 = (Button) findViewById(R.id.fo8);
            	   fo8.setVisibility(View.VISIBLE);	
            	   Button fo9 = (Button) findViewById(R.id.fo9);
           		   fo9.setVisibility(View.VISIBLE);	
           		   Button fo10 = (Button) findViewById(R.id.fo10);
           		   fo10.setVisibility(View.VISIBLE);	
   
            	   // Boxes painted = level − 30. Example: level 38 paints fo1 to fo8.
            	   switch (level)
         			{
            		   // Level 31 paints the first box of section four only.
            		   case 31:
            			   
            			   fo1.setBackgroundResource(R.drawable.menu_four_box_one);
         		
            		   break;
            		   case 32:
            			   
            			   fo1.setBackgroundResource(R.drawable.menu_four_box_one);
            			   fo2.setBackgroundResource(R.drawable.menu_four_box_two);
            			   
            		   break;
            		   case 33:
            			   
            			   fo1.setBackgroundResource(R.drawable.menu_four_box_one);
            			   fo2.setBackgroundResource(R.drawable.menu_four_box_two);
            			   fo3.setBackgroundResource(R.drawable.menu_four_box_three);
            			   
            		   break;
            		   case 34:
            			   
            			   fo1.setBackgroundResource(R.drawable.menu_four_box_one);
            			   fo2.setBackgroundResource(R.drawable.menu_four_box_two);
            			   fo3.setBackgroundResource(R.drawable.menu_four_box_three);
            			   fo4.setBackgroundResource(R.drawable.menu_four_box_four);
            			   
            		   break;
            		   case 35:
            			   
            			   fo1.setBackgroundResource(R.drawable.menu_four_box_one);
            			   fo2.setBackgroundResource(R.drawable.menu_four_box_two);
            			   fo3.setBackgroundResource(R.drawable.menu_four_box_three);
            			   fo4.setBackgroundResource(R.drawable.menu_four_box_four);
            			   fo5.setBackgroundResource(R.drawable.menu_four_box_five);
            			   
            		   break;
            		   // Level 36 paints six boxes, one for each fo gate from 31 to 36.
            		   case 36:
            			   
            			   fo1.setBackgroundResource(R.drawable.menu_four_box_one);
            			   fo2.setBackgroundResource(R.drawable.menu_four_box_two);
            			   fo3.setBackgroundResource(R.drawable.menu_four_box_three);
            			   fo4.setBackgroundResource(R.drawable.menu_four_box_four);
            			   fo5.setBackgroundResource(R.drawable.menu_four_box_five);
            			   fo6.setBackgroundResource(R.drawable.menu_four_box_six);
              			   
           			   break;
           			   
            		   case 37:
            			   
            			   fo1.setBackgroundResource(R.drawable.menu_four_box_one);
            			   fo2.setBackgroundResource(R.drawable.menu_four_box_two);
            			   fo3.setBackgroundResource(R.drawable.menu_four_box_three);
            			   fo4.setBackgroundResource(R.drawable.menu_four_box_four);
            			   fo5.setBackgroundResource(R.drawable.menu_four_box_five);
            			   fo6.setBackgroundResource(R.drawable.menu_four_box_six);
            			   fo7.setBackgroundResource(R.drawable.menu_four_box_seven);
           			   break;
           			   
            		   case 38:
            			   
            			   fo1.setBackgroundResource(R.drawable.menu_four_box_one);
            			   fo2.setBackgroundResource(R.drawable.menu_four_box_two);
            			   fo3.setBackgroundResource(R.drawable.menu_four_box_three);
            			   fo4.setBackgroundResource(R.drawable.menu_four_box_four);
            			   fo5.setBackgroundResource(R.drawable.menu_four_box_five);
            			   fo6.setBackgroundResource(R.drawable.menu_four_box_six);
            			   fo7.setBackgroundResource(R.drawable.menu_four_box_seven);
            			   fo8.setBackgroundResource(R.drawable.menu_four_box_eight);
           			   break;
           			   
            		   case 39:
            			   
            			   fo1.setBackgroundResource(R.drawable.menu_four_box_one);
            			   fo2.setBackgroundResource(R.drawable.menu_four_box_two);
            			   fo3.setBackgroundResource(R.drawable.menu_four_box_three);
            			   fo4.setBackgroundResource(R.drawable.menu_four_box_four);
            			   fo5.setBackgroundResource(R.drawable.menu_four_box_five);
            			   fo6.setBackgroundResource(R.drawable.menu_four_box_six);
            			   fo7.setBackgroundResource(R.drawable.menu_four_box_seven);
            			   fo8.setBackgroundResource(R.drawable.menu_four_box_eight);
            			   fo9.setBackgroundResource(R.drawable.menu_four_box_nine);
           			   break;
           			   
            		   // Level 40 completes section four.
            		   case 40:
            			   
            			   fo1.setBackgroundResource(R.drawable.menu_four_box_one);
            			   fo2.setBackgroundResource(R.drawable.menu_four_box_two);
            			   fo3.setBackgroundResource(R.drawable.menu_four_box_three);
            			   fo4.setBackgroundResource(R.drawable.menu_four_box_four);
            			   fo5.setBackgroundResource(R.drawable.menu_four_box_five);
            			   fo6.setBackgroundResource(R.drawable.menu_four_box_six);
            			   fo7.setBackgroundResource(R.drawable.menu_four_box_seven);
            			   fo8.setBackgroundResource(R.drawable.menu_four_box_eight);
            			   fo9.setBackgroundResource(R.drawable.menu_four_box_nine);
            			   fo10.setBackgroundResource(R.drawable.menu_four_box_ten);
           			   break;
            		   
            		   // Levels 41 and up paint all ten fo boxes, the same as case 40.
            		   default:
               			   
            			   fo1.setBackgroundResource(R.drawable.menu_four_box_one);
            			   fo2.setBackgroundResource(R.drawable.menu_four_box_two);
            			   fo3.setBackgroundResource(R.drawable.menu_four_box_three);
            			   fo4.setBackgroundResource(R.drawable.menu_four_box_four);
            			   fo5.setBackgroundResource(R.drawable.menu_four_box_five);
            			   fo6.setBackgroundResource(R.drawable.menu_four_box_six);
            			   fo7.setBackgroundResource(R.drawable.menu_four_box_seven);
            			   fo8.setBackgroundResource(R.drawable.menu_four_box_eight);
            			   fo9.setBackgroundResource(R.drawable.menu_four_box_nine);
            			   fo10.setBackgroundResource(R.drawable.menu_four_box_ten);
	
            			   break;
            			   
         			}
               }
               	  
            });
  		} else {
   			// Below 31 the section shows menu_four_close and gets no listener.
   			menu_four.setBackgroundResource(R.drawable.menu_four_close);
   		  	}

  		
  		
  		
  		// Section five opens at 41.
  		if (level >= 41) {
  			// Opens section five; apart from the box set it reveals, it matches the other section
  			// handlers.
  			menu_five.setOnClickListener(new View.OnClickListener() {
                   	
           public void onClick(View v)
               {

            	   Button menu_back = (Button) findViewById(R.id.menu_back);
            	   menu_back.setVisibility(View.VISIBLE);
            	   Button menu_level = (Button) findViewById(R.id.menu_level);
            	   menu_level.setVisibility(View.VISIBLE);
            	   Button buttonen = (Button) findViewById(R.id.buttonen); 
               	   buttonen.setVisibility(View.GONE); 
            	   Button menu_one = (Button) findViewById(R.id.menu_one);
            	   menu_one.setVisibility(View.GONE); 
              	   Button menu_two = (Button) findViewById(R.id.menu_two);
            	   menu_two.setVisibility(View.GONE);
            	   Button menu_three = (Button) findViewById(R.id.menu_three);
            	   menu_three.setVisibility(View.GONE);
            	   Button menu_four = (Button) findViewById(R.id.menu_four);
            	   menu_four.setVisibility(View.GONE);
            	   Button menu_five = (Button) findViewById(R.id.menu_five);
            	   menu_five.setVisibility(View.GONE);
            	   Button menu_six = (Button) findViewById(R.id.menu_six);
            	   menu_six.setVisibility(View.GONE);
            	   Button menu_exit = (Button) findViewById(R.id.menu_exit);
            	   menu_exit.setVisibility(View.GONE);
   
            	   // Shows fi1 to fi10. Only the boxes with gates 41 to 50 that the saved level
            	   // reaches have listeners.
            	   Button fi1 = (Button) findViewById(R.id.fi1);
            	   fi1.setVisibility(View.VISIBLE); 
            	   Button fi2 = (Button) findViewById(R.id.fi2);
            	   fi2.setVisibility(View.VISIBLE);  
            	   Button fi3 = (Button) findViewById(R.id.fi3);
            	   fi3.setVisibility(View.VISIBLE);	
            	   Button fi4 = (Button) findViewById(R.id.fi4);
            	   fi4.setVisibility(View.VISIBLE);	
            	   Button fi5 = (Button) findViewById(R.id.fi5);
            	   fi5.setVisibility(View.VISIBLE);	
            	   Button fi6 = (Button) findViewById(R.id.fi6);
            	   fi6.setVisibility(View.VISIBLE);	
            	   Button fi7 = (Button) findViewById(R.id.fi7);
            	   fi7.setVisibility(View.VISIBLE);	
            	   Button fi8 = (Button) findViewById(R.id.fi8);
            	   fi8.setVisibility(View.VISIBLE);	
            	   Button fi9 = (Button) findViewById(R.id.fi9);
           		   fi9.setVisibility(View.VISIBLE);	
           		   Button fi10 = (Button) findViewById(R.id.fi10);
           		   fi10.setVisibility(View.VISIBLE);	
   
            	   // Boxes painted = level − 40. Example: level 44 paints fi1 to fi4.
            	   switch (level)
         			{
            		   // Level 41 has reached the first box of section five.
            		   case 41:
            			   
            			   fi1.setBackgroundResource(R.drawable.menu_five_box_one);
         		
            		   break;
            		   case 42:
            			   
            			   fi1.setBackgroundResource(R.drawable.menu_five_box_one);
            			   fi2.setBackgroundResource(R.drawable.menu_five_box_two);
            			   
            		   break;
            		   case 43:
            			   
            			   fi1.setBackgroundResource(R.drawable.menu_five_box_one);
            			   fi2.setBackgroundResource(R.drawable.menu_five_box_two);
            			   fi3.setBackgroundResource(R.drawable.menu_five_box_three);
            			   
            		   break;
            		   case 44:
            			   
            			   fi1.setBackgroundResource(R.drawable.menu_five_box_one);
            			   fi2.setBackgroundResource(R.drawable.menu_five_box_two);
            			   fi3.setBackgroundResource(R.drawable.menu_five_box_three);
            			   fi4.setBackgroundResource(R.drawable.menu_five_box_four);
            			   
            		   break;
            		   case 45:
            			   
            			   fi1.setBackgroundResource(R.drawable.menu_five_box_one);
            			   fi2.setBackgroundResource(R.drawable.menu_five_box_two);
            			   fi3.setBackgroundResource(R.drawable.menu_five_box_three);
            			   fi4.setBackgroundResource(R.drawable.menu_five_box_four);
            			   fi5.setBackgroundResource(R.drawable.menu_five_box_five);
            			   
            		   break;
            		   // Level 46 paints six boxes.
            		   case 46:
            			   
            			   fi1.setBackgroundResource(R.drawable.menu_five_box_one);
            			   fi2.setBackgroundResource(R.drawable.menu_five_box_two);
            			   fi3.setBackgroundResource(R.drawable.menu_five_box_three);
            			   fi4.setBackgroundResource(R.drawable.menu_five_box_four);
            			   fi5.setBackgroundResource(R.drawable.menu_five_box_five);
            			   fi6.setBackgroundResource(R.drawable.menu_five_box_six);
              			   
           			   break;
           			   
            		   case 47:
            			   
            			   fi1.setBackgroundResource(R.drawable.menu_five_box_one);
            			   fi2.setBackgroundResource(R.drawable.menu_five_box_two);
            			   fi3.setBackgroundResource(R.drawable.menu_five_box_three);
            			   fi4.setBackgroundResource(R.drawable.menu_five_box_four);
            			   fi5.setBackgroundResource(R.drawable.menu_five_box_five);
            			   fi6.setBackgroundResource(R.drawable.menu_five_box_six);
            			   fi7.setBackgroundResource(R.drawable.menu_five_box_seven);
           			   break;
           			   
            		   case 48:
            			   
            			   fi1.setBackgroundResource(R.drawable.menu_five_box_one);
            			   fi2.setBackgroundResource(R.drawable.menu_five_box_two);
            			   fi3.setBackgroundResource(R.drawable.menu_five_box_three);
            			   fi4.setBackgroundResource(R.drawable.menu_five_box_four);
            			   fi5.setBackgroundResource(R.drawable.menu_five_box_five);
            			   fi6.setBackgroundResource(R.drawable.menu_five_box_six);
            			   fi7.setBackgroundResource(R.drawable.menu_five_box_seven);
            			   fi8.setBackgroundResource(R.drawable.menu_five_box_eight);
           			   break;
           			   
            		   case 49:
            			   
            			   fi1.setBackgroundResource(R.drawable.menu_five_box_one);
            			   fi2.setBackgroundResource(R.drawable.menu_five_box_two);
            			   fi3.setBackgroundResource(R.drawable.menu_five_box_three);
            			   fi4.setBackgroundResource(R.drawable.menu_five_box_four);
            			   fi5.setBackgroundResource(R.drawable.menu_five_box_five);
            			   fi6.setBackgroundResource(R.drawable.menu_five_box_six);
            			   fi7.setBackgroundResource(R.drawable.menu_five_box_seven);
            			   fi8.setBackgroundResource(R.drawable.menu_five_box_eight);
            			   fi9.setBackgroundResource(R.drawable.menu_five_box_nine);
           			   break;
           			   
            		   // Level 50 completes section five with all ten painted.
            		   case 50:
            			   
            			   
            			   fi1.setBackgroundResource(R.drawable.menu_five_box_one);
            			   fi2.setBackgroundResource(R.drawable.menu_five_box_two);
            			   fi3.setBackgroundResource(R.drawable.menu_five_box_three);
            			   fi4.setBackgroundResource(R.drawable.menu_five_box_four);
            			   fi5.setBackgroundResource(R.drawable.menu_five_box_five);
            			   fi6.setBackgroundResource(R.drawable.menu_five_box_six);
            			   fi7.setBackgroundResource(R.drawable.menu_five_box_seven);
            			   fi8.setBackgroundResource(R.drawable.menu_five_box_eight);
            			   fi9.setBackgroundResource(R.drawable.menu_five_box_nine);
            			   fi10.setBackgroundResource(R.drawable.menu_five_box_ten);
           			   break;
            		   
            		   // Levels 51 and above paint every fi box, the same as case 50.
            		   default:
            			   
            			   fi1.setBackgroundResource(R.drawable.menu_five_box_one);
            			   fi2.setBackgroundResource(R.drawable.menu_five_box_two);
            			   fi3.setBackgroundResource(R.drawable.menu_five_box_three);
            			   fi4.setBackgroundResource(R.drawable.menu_five_box_four);
            			   fi5.setBackgroundResource(R.drawable.menu_five_box_five);
            			   fi6.setBackgroundResource(R.drawable.menu_five_box_six);
            			   fi7.setBackgroundResource(R.drawable.menu_five_box_seven);
            			   fi8.setBackgroundResource(R.drawable.menu_five_box_eight);
            			   fi9.setBackgroundResource(R.drawable.menu_five_box_nine);
            			   fi10.setBackgroundResource(R.drawable.menu_five_box_ten);
                			   
            			   break;
            			   
         			}
               }
               	  
            });
  		} else {
  	   		// Below 41 the section shows menu_five_close and has no listener.
  	   		menu_five.setBackgroundResource(R.drawable.menu_five_close);
  	   		  	}
  	   		  			
  		
  		// Section six, the last section shown here, opens at 51.
  		if (level >= 51) {
  			// Opens section six by hiding the main view and revealing si1 to si10.
  			menu_six.setOnClickListener(new View.OnClickListener() {
                   	
           public void onClick(View v)
               {
 
            	   Button menu_back = (Button) findViewById(R.id.menu_back);
            	   menu_back.setVisibility(View.VISIBLE);
            	   Button menu_level = (Button) findViewById(R.id.menu_level);
            	   menu_level.setVisibility(View.VISIBLE);
            	   Button buttonen = (Button) findViewById(R.id.buttonen); 
               	   buttonen.setVisibility(View.GONE); 
            	   Button menu_one = (Button) findViewById(R.id.menu_one);
            	   menu_one.setVisibility(View.GONE); 
              	   Button menu_two = (Button) findViewById(R.id.menu_two);
            	   menu_two.setVisibility(View.GONE);
            	   Button menu_three = (Button) findViewById(R.id.menu_three);
            	   menu_three.setVisibility(View.GONE);
            	   Button menu_four = (Button) findViewById(R.id.menu_four);
            	   menu_four.setVisibility(View.GONE);
            	   Button menu_five = (Button) findViewById(R.id.menu_five);
            	   menu_five.setVisibility(View.GONE);
            	   Button menu_six = (Button) findViewById(R.id.menu_six);
            	   menu_six.setVisibility(View.GONE);
            	   Button menu_exit = (Button) findViewById(R.id.menu_exit);
            	   menu_exit.setVisibility(View.GONE);
   
            	   // Shows si1 to si10. Their listeners depend on gates 51 to 60.
            	   Button si1 = (Button) findViewById(R.id.si1);
            	   si1.setVisibility(View.VISIBLE); 
            	   Button si2 = (Button) findViewById(R.id.si2);
            	   si2.setVisibility(View.VISIBLE);  
            	   Button si3 = (Button) findViewById(R.id.si3);
            	   si3.setVisibility(View.VISIBLE);	
            	   Button si4 = (Button) findViewById(R.id.si4);
            	   si4.setVisibility(View.VISIBLE);	
            	   Button si5 = (Button) findViewById(R.id.si5);
            	   si5.setVisibility(View.VISIBLE);	
            	   Button si6 = (Button) findViewById(R.id.si6);
            	   si6.setVisibility(View.VISIBLE);	
            	   Button si7 = (Button) findViewById(R.id.si7);
            	   si7.setVisibility(View.VISIBLE);	
            	   Button si8 = (Button) findViewById(R.id.si8);
            	   si8.setVisibility(View.VISIBLE);	
            	   Button si9 = (Button) findViewById(R.id.si9);
           		   si9.setVisibility(View.VISIBLE);	
           		   Button si10 = (Button) findViewById(R.id.si10);
           		   si10.setVisibility(View.VISIBLE);	
   
            	   // Boxes painted = level − 50. Example: level 53 paints si1 to si3.
            	   switch (level)
         			{
            		   // Level 51 paints one box.
            		   case 51:
            			   
            			   si1.setBackgroundResource(R.drawable.menu_six_box_one);
         		
            		   break;
            		   case 52:
            			   
            			   si1.setBackgroundResource(R.drawable.menu_six_box_one);
            			   si2.setBackgroundResource(R.drawable.menu_six_box_two);
            			   
            		   break;
            		   case 53:
            			   
            			   si1.setBackgroundResource(R.drawable.menu_six_box_one);
            			   si2.setBackgroundResource(R.drawable.menu_six_box_two);
            			   si3.setBackgroundResource(R.drawable.menu_six_box_three);
            			   
            		   break;
            		   case 54:
            			   
            			   si1.setBackgroundResource(R.drawable.menu_six_box_one);
            			   si2.setBackgroundResource(R.drawable.menu_six_box_two);
            			   si3.setBackgroundResource(R.drawable.menu_six_box_three);
            			   si4.setBackgroundResource(R.drawable.menu_six_box_four);
            			   
            		   break;
            		   case 55:
            			   
            			   si1.setBackgroundResource(R.drawable.menu_six_box_one);
            			   si2.setBackgroundResource(R.drawable.menu_six_box_two);
            			   si3.setBackgroundResource(R.drawable.menu_six_box_three);
            			   si4.setBackgroundResource(R.drawable.menu_six_box_four);
            			   si5.setBackgroundResource(R.drawable.menu_six_box_five);
            			   
            		   break;
            		   // Level 56 paints six boxes.
            		   case 56:
            			   
            			   si1.setBackgroundResource(R.drawable.menu_six_box_one);
            			   si2.setBackgroundResource(R.drawable.menu_six_box_two);
            			   si3.setBackgroundResource(R.drawable.menu_six_box_three);
            			   si4.setBackgroundResource(R.drawable.menu_six_box_four);
            			   si5.setBackgroundResource(R.drawable.menu_six_box_five);
            			   si6.setBackgroundResource(R.drawable.menu_six_box_six);
              			   
           			   break;
           			   
            		   case 57:
            			   
            			   si1.setBackgroundResource(R.drawable.menu_six_box_one);
            			   si2.setBackgroundResource(R.drawable.menu_six_box_two);
            			   si3.setBackgroundResource(R.drawable.menu_six_box_three);
            			   si4.setBackgroundResource(R.drawable.menu_six_box_four);
            			   si5.setBackgroundResource(R.drawable.menu_six_box_five);
            			   si6.setBackgroundResource(R.drawable.menu_six_box_six);
            			   si7.setBackgroundResource(R.drawable.menu_six_box_seven);
           			   break;
           			   
            		   case 58:
            			   
            			   si1.setBackgroundResource(R.drawable.menu_six_box_one);
            			   si2.setBackgroundResource(R.drawable.menu_six_box_two);
            			   si3.setBackgroundResource(R.drawable.menu_six_box_three);
            			   si4.setBackgroundResource(R.drawable.menu_six_box_four);
            			   si5.setBackgroundResource(R.drawable.menu_six_box_five);
            			   si6.setBackgroundResource(R.drawable.menu_six_box_six);
            			   si7.setBackgroundResource(R.drawable.menu_six_box_seven);
            			   si8.setBackgroundResource(R.drawable.menu_six_box_eight);
           			   break;
           			   
            		   case 59:
            			   
            			   si1.setBackgroundResource(R.drawable.menu_six_box_one);
            			   si2.setBackgroundResource(R.drawable.menu_six_box_two);
            			   si3.setBackgroundResource(R.drawable.menu_six_box_three);
            			   si4.setBackgroundResource(R.drawable.menu_six_box_four);
            			   si5.setBackgroundResource(R.drawable.menu_six_box_five);
            			   si6.setBackgroundResource(R.drawable.menu_six_box_six);
            			   si7.setBackgroundResource(R.drawable.menu_six_box_seven);
            			   si8.setBackgroundResource(R.drawable.menu_six_box_eight);
            			   si9.setBackgroundResource(R.drawable.menu_six_box_nine);
           			   break;
           			   
            		   // Level 60 paints the tenth and final box of section six.
            		   case 60:
            			   
            			   
            			   si1.setBackgroundResource(R.drawable.menu_six_box_one);
            			   si2.setBackgroundResource(R.drawable.menu_six_box_two);
            			   si3.setBackgroundResource(R.drawable.menu_six_box_three);
            			   si4.setBackgroundResource(R.drawable.menu_six_box_four);
            			   si5.setBackgroundResource(R.drawable.menu_six_box_five);
            			   si6.setBackgroundResource(R.drawable.menu_six_box_six);
            			   si7.setBackgroundResource(R.drawable.menu_six_box_seven);
            			   si8.setBackgroundResource(R.drawable.menu_six_box_eight);
            			   si9.setBackgroundResource(R.drawable.menu_six_box_nine);
            			   si10.setBackgroundResource(R.drawable.menu_six_box_ten);
           			   break;
            		   
            		   // Levels above 60 paint all ten, the same as case 60. This is the only way
            		   // the highest levels show up on this screen, since no section has a gate
            		   // above 60.
            		   default:
            			   
            			   si1.setBackgroundResource(R.drawable.menu_six_box_one);
            			   si2.setBackgroundResource(R.drawable.menu_six_box_two);
            			   si3.setBackgroundResource(R.drawable.menu_six_box_three);
            			   si4.setBackgroundResource(R.drawable.menu_six_box_four);
            			   si5.setBackgroundResource(R.drawable.menu_six_box_five);
            			   si6.setBackgroundResource(R.drawable.menu_six_box_six);
            			   si7.setBackgroundResource(R.drawable.menu_six_box_seven);
            			   si8.setBackgroundResource(R.drawable.menu_six_box_eight);
            			   si9.setBackgroundResource(R.drawable.menu_six_box_nine);
            			   si10.setBackgroundResource(R.drawable.menu_six_box_ten);
                			   
            			   break;
            			   
         			}
               }
               	  
            });
  		} else {
  			// Below 51 the section shows menu_six_close and gets no listener.
  			menu_six.setBackgroundResource(R.drawable.menu_six_close);
  	   		  	}
  	
  		
   	// From here on, each box gets its listener only when the saved level reaches that box's own
   	// number. o1 needs level 1, so it is the one box open on a fresh save.
   	if (level >= 1) {
   		// Tapping a box marks it pressed, records its index in its section's tips file, and hands
   		// over to the tips screen in the current language. All sixty box handlers follow this
   		// order and differ only in the file, the index and the target screens.
   		o1.setOnClickListener(new View.OnClickListener() {
                   	
           public void onClick(View v)
               {
        	   Button o1 = (Button) findViewById(R.id.o1);
        	   // The pressed image replaces the painted one before the next screen is started. If
        	   // no screen is started, because of an unknown language value, the box keeps this
        	   // image.
        	   o1.setBackgroundResource(R.drawable.menu_one_box_press);
        		  
        	  	// Gets the First_Tips file by name. Within a process this returns the same
        	  	// instance opened at startup, so the write is seen by any reader of that file.
        	  	final SharedPreferences first_tips = getSharedPreferences("First_Tips", MODE_PRIVATE);    		
   	    		SharedPreferences.Editor ed = first_tips.edit();        
   	    		// Records 1, the position of o1 within section one. This is what tells the boxes
   	    		// of a section apart when they all lead to the same tips screen.
   	    		ed.putInt("First_Tipss", 1);
   	    		// commit writes the index synchronously, before the next screen is started, so the
   	    		// value is already stored when that screen starts.
   	    		ed.commit();                      	        
        		
   	    		// Reads the language at tap time through the lang object captured from onCreate.
   	    		// After a toggle on this screen, the stored value has already changed, so the new
   	    		// language wins.
   	    		int langg = lang.getInt("Langg", 1);
   	            // 0 starts the Russian tips screen and 1 the English one. Any other value starts
   	            // nothing and leaves this screen open, with the index already written.
   	            switch (langg) {
   	            case 0:
   	            	Intent intent0 = new Intent(Menu.this, Ru_First_Level_Tips.class);		    	   			    	
   	            	startActivity(intent0);
   	            	// Finishing after startActivity takes this menu off the back stack, so leaving
   	            	// the tips screen does not come back to this instance. onDestroy then releases
   	            	// the banner.
   	            	finish();
   	            	break;
   	    		case 1:
   	    			Intent intent1 = new Intent(Menu.this, First_Level_Tips.class);		    	   			    	
   	            	startActivity(intent1);
   	            	finish();
   	            	break;
   	    		}
                      
               }
               	
                   });  				
   				
   	}
   		
   		
   		// o2 needs level 2 or more. At level 1 it is visible in section one but has no listener.
   		if (level >= 2) {
   	   		o2.setOnClickListener(new View.OnClickListener() {
                 	
   	           public void onClick(View v)
   	               {            		  
   	        	    Button o2 = (Button) findViewById(R.id.o2);
   	        	   	// Each section shares a single pressed image across its boxes, so only the
   	        	   	// index written below says which box was tapped.
   	        	   	o2.setBackgroundResource(R.drawable.menu_one_box_press);
   	        	   	        	  	
   	        	   	final SharedPreferences first_tips = getSharedPreferences("First_Tips", MODE_PRIVATE);    		
   		    	    SharedPreferences.Editor ed = first_tips.edit();        
   		    		// Records 2 in First_Tipss, overwriting whatever index an earlier tap left
   		    		// there.
   		    		ed.putInt("First_Tipss", 2);
   		    		ed.commit();                      	        
   	        		
   		    		// A fresh read each tap; with a stored 0 this box goes to Ru_First_Level_Tips,
   		    		// with 1 to First_Level_Tips.
   		    		int langg = lang.getInt("Langg", 1);
   		            switch (langg) {
   		            case 0:
   		            	Intent intent0 = new Intent(Menu.this, Ru_First_Level_Tips.class);		    	   			    	
   		            	startActivity(intent0);
   		            	finish();
   		            	break;
   		    		case 1:
   		    			Intent intent1 = new Intent(Menu.this, First_Level_Tips.class);		    	   			    	
   		            	startActivity(intent1);
   		            	finish();
   		            	break;
   		    		}
   	               }
   		       });
   	   		}
   	   		
   	   		
  	   		// o3 is clickable from level 3 upward.
  	   		if (level >= 3) {
  	  	   		o3.setOnClickListener(new View.OnClickListener() {
	                    	
  	  	           public void onClick(View v)
  	  	               {     		  
  	  	        	    Button o3 = (Button) findViewById(R.id.o3);
  	  	        	    o3.setBackgroundResource(R.drawable.menu_one_box_press);
  	  	        	    
  	  	                final SharedPreferences first_tips = getSharedPreferences("First_Tips", MODE_PRIVATE);    		
   		    	    	SharedPreferences.Editor ed = first_tips.edit();        
   		    			// Index 3 for the third box of section one.
   		    			ed.putInt("First_Tipss", 3);
   		    			ed.commit();                      	        
   	        		
   		    			int langg = lang.getInt("Langg", 1);
   		            	switch (langg) {
   		            	case 0:
   		            		Intent intent0 = new Intent(Menu.this, Ru_First_Level_Tips.class);		    	   			    	
   		            		startActivity(intent0);
   		            		finish();
  		            		break;
   		            	case 1:
   		            		Intent intent1 = new Intent(Menu.this, First_Level_Tips.class);		    	   			    	
   		            		startActivity(intent1);
   		            		finish();
  		            		break;
   		            	}

  	  	               }
  	  	       });

  	   		}
  	   		
  	  		// o4 is clickable from level 4 upward. At level 4 it is also the last box that the
  	  		// section one handler paints.
  	  		if (level >= 4) {
   	  	   		o4.setOnClickListener(new View.OnClickListener() {
	                    	
   	  	           public void onClick(View v)
   	  	               {        		  
   	  	        	    Button o4 = (Button) findViewById(R.id.o4);
   	  	        	    o4.setBackgroundResource(R.drawable.menu_one_box_press);
   		       	  	    	
   	  	                final SharedPreferences first_tips = getSharedPreferences("First_Tips", MODE_PRIVATE);    		
   		    	    	SharedPreferences.Editor ed = first_tips.edit();        
   		    			// Index 4 for o4; the target class is chosen in the same way for every o
   		    			// box.
   		    			ed.putInt("First_Tipss", 4);
   		    			ed.commit();                      	        
   	        		
   		    			int langg = lang.getInt("Langg", 1);
   		            	switch (langg) {
 		            	case 0:
 		            		Intent intent0 = new Intent(Menu.this, Ru_First_Level_Tips.class);		    	   			    	
 		            		startActivity(intent0);
 		            		finish();
		            		break;
 		            	case 1:
 		            		Intent intent1 = new Intent(Menu.this, First_Level_Tips.class);		    	   			    	
 		            		startActivity(intent1);
 		            		finish();
		            		break;
   		            	}
 	  
   	  	               }
   	  	       });

   	   		}
   	   		

  	  		// o5 needs level 5.
  	  		if (level >= 5) {
   	  	   		o5.setOnClickListener(new View.OnClickListener() {
	                    	
   	  	           public void onClick(View v)
   	  	               {
   	  	        	    Button o5 = (Button) findViewById(R.id.o5);
   	  	        	    o5.setBackgroundResource(R.drawable.menu_one_box_press);
   		       	  	    	
   	  	                final SharedPreferences first_tips = getSharedPreferences("First_Tips", MODE_PRIVATE);    		
   		    	    	SharedPreferences.Editor ed = first_tips.edit();        
   		    			// Stores 5 into First_Tipss; the value is a box position from 1 to 10, not
   		    			// a level number, although in section one the two coincide.
   		    			ed.putInt("First_Tipss", 5);
   		    			ed.commit();                      	        
   	        		
   		    			int langg = lang.getInt("Langg", 1);
   		            	switch (langg) {
   		            	case 0:
   		            		Intent intent0 = new Intent(Menu.this, Ru_First_Level_Tips.class);		    	   			    	
   		            		startActivity(intent0);
   		            		finish();	
		            		break;
   		            	case 1:
   		            		Intent intent1 = new Intent(Menu.this, First_Level_Tips.class);		    	   			    	
		            		startActivity(intent1);
		            		finish();
		            		break;
   		            	}
 	   
   	  	               }
   	  	       });

   	   		}
  	  		

  	   		// o6 is clickable from level 6.
  	   		if (level >= 6) {
   		  	   		o6.setOnClickListener(new View.OnClickListener() {
 	                    	
   		  	           public void onClick(View v)
   		  	               {
   		  	        	    Button o6 = (Button) findViewById(R.id.o6);
   		  	        	    o6.setBackgroundResource(R.drawable.menu_one_box_press);
    		       	  	    	
   		  	                final SharedPreferences first_tips = getSharedPreferences("First_Tips", MODE_PRIVATE);    		
   		    	    	SharedPreferences.Editor ed = first_tips.edit();        
   		    			// Records 6, the position of o6.
   		    			ed.putInt("First_Tipss", 6);
   		    			ed.commit();                      	        
   	        		
   		    			int langg = lang.getInt("Langg", 1);
   		            	switch (langg) {
   		            	case 0:
   		            		Intent intent0 = new Intent(Menu.this, Ru_First_Level_Tips.class);		    	   			    	
 			            	startActivity(intent0);
 			            	finish();
		            		break;
   		            	case 1:
   		            		Intent intent1 = new Intent(Menu.this, First_Level_Tips.class);		    	   			    	
 			            	startActivity(intent1);
 			            	finish();
		            		break;
   		            	}
  		   
   		  	               }
   		  	       			});
  	   			}	
   		   			 

  	   		// o7 is clickable from level 7.
  	   		if (level >= 7) {
   			  	   		o7.setOnClickListener(new View.OnClickListener() {
  		                    	
   			  	           public void onClick(View v)
   			  	               {
   			  	        	    Button o7 = (Button) findViewById(R.id.o7);
   			  	        	    o7.setBackgroundResource(R.drawable.menu_one_box_press);
  		     		       	  	    	
   			  	        	   final SharedPreferences first_tips = getSharedPreferences("First_Tips", MODE_PRIVATE);    		
   		    	    	SharedPreferences.Editor ed = first_tips.edit();        
   		    			// Records 7, the position of o7.
   		    			ed.putInt("First_Tipss", 7);
   		    			ed.commit();                      	        
   	        		
   		    			int langg = lang.getInt("Langg", 1);
   		            	switch (langg) {
   		            	case 0:
   		            		Intent intent0 = new Intent(Menu.this, Ru_First_Level_Tips.class);		    	   			    	
   		            		startActivity(intent0);
   		            		finish();
		            		break;
   		            	case 1:
   		            		Intent intent1 = new Intent(Menu.this, First_Level_Tips.class);		    	   			    	
   		            		startActivity(intent1);
   		            		finish();
		            		break;
   		            	}
  		  
   			  	               }
   			  	       			});
  	   			}		
		  			     

	   		// o8 is clickable from level 8.
	   		if (level >= 8) {
	   			   		o8.setOnClickListener(new View.OnClickListener() {
   		                    	
	   			  	           public void onClick(View v)
	   			  	               {
	   			  	        	    Button o8 = (Button) findViewById(R.id.o8);
	   			  	        	    o8.setBackgroundResource(R.drawable.menu_one_box_press);
  		    		       	  	    	
	   			  	            final SharedPreferences first_tips = getSharedPreferences("First_Tips", MODE_PRIVATE);    		
   		    	    SharedPreferences.Editor ed = first_tips.edit();        
   		    			// Records 8, the position of o8.
   		    			ed.putInt("First_Tipss", 8);
   		    			ed.commit();                      	        
   	        		
   		    			int langg = lang.getInt("Langg", 1);
   		            	switch (langg) {
   		            	case 0:
   		            		Intent intent0 = new Intent(Menu.this, Ru_First_Level_Tips.class);		    	   			    	
   		            		startActivity(intent0);
   		            		finish();
		            		break;
   		            	case 1:
   		            		Intent intent1 = new Intent(Menu.this, First_Level_Tips.class);		    	   			    	
   		            		startActivity(intent1);
   		            		finish();
		            		break;
   		            	}
 			  
	   			  	               }
	   			  	       			});
 	   			}		
			  			  
		  
	   		// o9 is clickable from level 9.
	   		if (level >= 9) {
	   			   		o9.setOnClickListener(new View.OnClickListener() {
  		                    	
	   			  	           public void onClick(View v)
	   			  	               {
	   			  	        	    Button o9 = (Button) findViewById(R.id.o9);
	   			  	        	    o9.setBackgroundResource(R.drawable.menu_one_box_press);
  		    		       	  	    	
	   			  	            final SharedPreferences first_tips = getSharedPreferences("First_Tips", MODE_PRIVATE);    		
	   		    SharedPreferences.Editor ed = first_tips.edit();        
   		    			// Records 9, the position of o9.
   		    			ed.putInt("First_Tipss", 9);
   		    			ed.commit();                      	        
   	        		
   		    			int langg = lang.getInt("Langg", 1);
   		            	switch (langg) {
   		            	case 0:
   		            		Intent intent0 = new Intent(Menu.this, Ru_First_Level_Tips.class);		    	   			    	
   		            		startActivity(intent0);
   		            		finish();	
			  			break;
   		            	case 1:
   		            		Intent intent1 = new Intent(Menu.this, First_Level_Tips.class);		    	   			    	
   		            		startActivity(intent1);
   		            		finish();
			  			break;
   		            	}
			  
	   			  	               }
	   			  	       			});
 	   			}		
			  			  
				  
	   		// o10 is the last box of section one and needs level 10. The same level still leaves
	   		// section two locked, since that opens at 11.
	   		if (level >= 10) {
	   			   		o10.setOnClickListener(new View.OnClickListener() {
  		                    	
	   			  	           public void onClick(View v)
	   			  	               {
	   			  	        	    Button o10 = (Button) findViewById(R.id.o10);
	   			  	        	    o10.setBackgroundResource(R.drawable.menu_one_box_press);
  		        		       	  	    	
	   			  	        	   final SharedPreferences first_tips = getSharedPreferences("First_Tips", MODE_PRIVATE);    		
  		    	    	SharedPreferences.Editor ed = first_tips.edit();        
   		    			// Records 10, the highest index any section writes.
   		    			ed.putInt("First_Tipss", 10);
   		    			ed.commit();                      	        
   	        		
   		    			int langg = lang.getInt("Langg", 1);
   		            	switch (langg) {
   		            	case 0:
   		            		Intent intent0 = new Intent(Menu.this, Ru_First_Level_Tips.class);		    	   			    	
   		            		startActivity(intent0);
   		            		finish();
		            		break;
   		            	case 1:
   		            		Intent intent1 = new Intent(Menu.this, First_Level_Tips.class);		    	   			    	
   		            		startActivity(intent1);
   		            		finish();
		            		break;
   		            	}

	   			  	               }
	   			  	       			});
  	   			}		
			  			 
		
	
	   		// tw1 needs level 11, the same threshold as the menu_two button, so the first box of a
	   		// newly opened section is always tappable.
	   		if (level >= 11) {
	   			   		// Section two boxes write to Second_Tips and go to Second_Level_Tips or
	   			   		// its Russian counterpart. Otherwise they behave like the o boxes.
	   			   		tw1.setOnClickListener(new View.OnClickListener() {
  		                    	
	   			  	           public void onClick(View v)
	   			  	               {
	   			  	        	    Button tw1 = (Button) findViewById(R.id.tw1);
	   			  	        	    tw1.setBackgroundResource(R.drawable.menu_two_box_press);
	    		       	  	    	
	   			  	        	    // Section two keeps its own file, so its index does not
	   			  	        	    // overwrite section one's First_Tipss.
	   			  	        	    final SharedPreferences second_tips = getSharedPreferences("Second_Tips", MODE_PRIVATE);    		
  		    	    				SharedPreferences.Editor ed = second_tips.edit();        
   		    						// Stores 1: indices restart at 1 in each section, so tw1
   		    						// writes 1 even though it opens at level 11.
   		    						ed.putInt("Second_Tipss", 1);
   		    						ed.commit();                      	        
	   	        		
   		    						// The language is read when the box is tapped, not when the
   		    						// section was opened.
   		    						int langg = lang.getInt("Langg", 1);
	   		            			// A stored 0 opens Ru_Second_Level_Tips and a stored 1 opens
	   		            			// Second_Level_Tips. Any other value opens nothing.
	   		            			switch (langg) {
	   		            			case 0:
	   		            				Intent intent0 = new Intent(Menu.this, Ru_Second_Level_Tips.class);		    	   			    	
	   		            				startActivity(intent0);
	   		            				finish();
	   	            					break;
	   		            			case 1:
	   		            				Intent intent1 = new Intent(Menu.this, Second_Level_Tips.class);		    	   			    	
	   		            				startActivity(intent1);
	   		            				finish();
	   	            					break;
	   		            			}
		  
	   			  	               }
	   			  	       			});
   			  	   			}		
			  			  		  			
		

	   		// tw2 needs level 12.
	   		if (level >= 12) {
	   			   		tw2.setOnClickListener(new View.OnClickListener() {
  		                    	
	   			  	           public void onClick(View v)
	   			  	               {
	   			  	        	    Button tw2 = (Button) findViewById(R.id.tw2);
	   			  	        	    tw2.setBackgroundResource(R.drawable.menu_two_box_press);
	    		       	  	    	
	   			  	        		final SharedPreferences second_tips = getSharedPreferences("Second_Tips", MODE_PRIVATE);    		
  		    	    				SharedPreferences.Editor ed = second_tips.edit();        
   		    						// Records 2, the position of tw2 within section two.
   		    						ed.putInt("Second_Tipss", 2);
   		    						ed.commit();                      	        
	   	        		
   		    						int langg = lang.getInt("Langg", 1);
	   		            			switch (langg) {
	   		            			case 0:
	   		            				Intent intent0 = new Intent(Menu.this, Ru_Second_Level_Tips.class);		    	   			    	
	   		            				startActivity(intent0);
	   		            				finish();
	   	            					break;
	   		            			case 1:
	   		            				Intent intent1 = new Intent(Menu.this, Second_Level_Tips.class);		    	   			    	
	   		            				startActivity(intent1);
	   		            				finish();
	   	            					break;
	   		            			}
	   			  	               }
	   			  	       			});
   			  	   			}		
			  			  
		
	
	   		// tw3 needs level 13.
	   		if (level >= 13) {
	   			   		tw3.setOnClickListener(new View.OnClickListener() {
 		                    	
	   			  	           public void onClick(View v)
	   			  	               {
	   			  	        	    Button tw3 = (Button) findViewById(R.id.tw3);
	   			  	        	    tw3.setBackgroundResource(R.drawable.menu_two_box_press);
	    		       	  	    	
	   			  	        		final SharedPreferences second_tips = getSharedPreferences("Second_Tips", MODE_PRIVATE);    		
  		    	    				SharedPreferences.Editor ed = second_tips.edit();        
   		    						// Records 3 for tw3.
   		    						ed.putInt("Second_Tipss", 3);
   		    						ed.commit();                      	        
	   	        		
   		    						int langg = lang.getInt("Langg", 1);
	   		            			switch (langg) {
	   		            			case 0:
	   		            				Intent intent0 = new Intent(Menu.this, Ru_Second_Level_Tips.class);		    	   			    	
	   		            				startActivity(intent0);
	   		            				finish();
	   	            					break;
	   		            			case 1:
	   		            				Intent intent1 = new Intent(Menu.this, Second_Level_Tips.class);		    	   			    	
	   		            				startActivity(intent1);
	   		            				finish();
	   	            					break;
	   		            			}
	   			  	               }
	   			  	       			});
  	   			}		
			  			  	
	

	   		// tw4 needs level 14.
	   		if (level >= 14) {
	   			   		tw4.setOnClickListener(new View.OnClickListener() {
  		                    	
	   			  	           public void onClick(View v)
	   			  	               {
	   			  	        	    Button tw4 = (Button) findViewById(R.id.tw4);
	   			  	        	    tw4.setBackgroundResource(R.drawable.menu_two_box_press);
	    		       	  	    	
	   			  	        		final SharedPreferences second_tips = getSharedPreferences("Second_Tips", MODE_PRIVATE);    		
  		    	    				SharedPreferences.Editor ed = second_tips.edit();        
   		    						// Records 4 for tw4.
   		    						ed.putInt("Second_Tipss", 4);
   		    						ed.commit();                      	        
	   	        		
   		    						int langg = lang.getInt("Langg", 1);
	   		            			switch (langg) {
	   		            			case 0:
	   		            				Intent intent0 = new Intent(Menu.this, Ru_Second_Level_Tips.class);		    	   			    	
	   		            				startActivity(intent0);
	   		            				finish();
	   	            					break;
	   		            			case 1:
	   		            				Intent intent1 = new Intent(Menu.this, Second_Level_Tips.class);		    	   			    	
	   		            				startActivity(intent1);
	   		            				finish();
	   	            					break;
	   		            			}
	   			  	               }
	   			  	       			});
  	   			}		
			  			  			
				  	

	   		// tw5 needs level 15.
	   		if (level >= 15) {
	   			   		tw5.setOnClickListener(new View.OnClickListener() {
  		                    	
	   			  	           public void onClick(View v)
	   			  	               {
	   			  	        	    Button tw5 = (Button) findViewById(R.id.tw5);
	   			  	        	    tw5.setBackgroundResource(R.drawable.menu_two_box_press);
	    		       	  	    	
	   			  	        		final SharedPreferences second_tips = getSharedPreferences("Second_Tips", MODE_PRIVATE);    		
  		    	    				SharedPreferences.Editor ed = second_tips.edit();        
   		    						// Records 5 for tw5.
   		    						ed.putInt("Second_Tipss", 5);
   		    						ed.commit();                      	        
	   	        		
   		    						int langg = lang.getInt("Langg", 1);
	   		            			switch (langg) {
	   		            			case 0:
	   		            				Intent intent0 = new Intent(Menu.this, Ru_Second_Level_Tips.class);		    	   			    	
	   		            				startActivity(intent0);
	   		            				finish();
	   	            					break;
	   		            			case 1:
	   		            				Intent intent1 = new Intent(Menu.this, Second_Level_Tips.class);		    	   			    	
	   		            				startActivity(intent1);
	   		            				finish();
	   	            					break;
	   		            			}
	   		            
	   			  	               }
	   			  	       			});
  	   			}		
			  			  				 	
		

	   		// tw6 needs level 16.
	   		if (level >= 16) {
	   			   		tw6.setOnClickListener(new View.OnClickListener() {
  		                    	
	   			  	           public void onClick(View v)
	   			  	               {
	   			  	        	    Button tw6 = (Button) findViewById(R.id.tw6);
	   			  	        		tw6.setBackgroundResource(R.drawable.menu_two_box_press);
	   			  	        	    	
	   			  	        		final SharedPreferences second_tips = getSharedPreferences("Second_Tips", MODE_PRIVATE);    		
  		    	    				SharedPreferences.Editor ed = second_tips.edit();        
   		    						// Records 6 for tw6.
   		    						ed.putInt("Second_Tipss", 6);
   		    						ed.commit();                      	        
	   	        		
   		    						int langg = lang.getInt("Langg", 1);
	   		            			switch (langg) {
	   		            			case 0:
	   		            				Intent intent0 = new Intent(Menu.this, Ru_Second_Level_Tips.class);		    	   			    	
	   		            				startActivity(intent0);
	   		            				finish();
	   	            					break;
	   		            			case 1:
	   		            				Intent intent1 = new Intent(Menu.this, Second_Level_Tips.class);		    	   			    	
	   		            				startActivity(intent1);
	   		            				finish();
	   	            					break;
	   		            			}
	   			  	               }
		       			});
  	   			}		
			  			  	
		

	   		// tw7 needs level 17.
	   		if (level >= 17) {
	   			   		tw7.setOnClickListener(new View.OnClickListener() {
  		                    	
	   			  	           public void onClick(View v)
	   			  	               {
	   			  	        	    Button tw7 = (Button) findViewById(R.id.tw7);
	   			  	        	    tw7.setBackgroundResource(R.drawable.menu_two_box_press);
	    		       	  	    	
	   			  	        		final SharedPreferences second_tips = getSharedPreferences("Second_Tips", MODE_PRIVATE);    		
  		    	    				SharedPreferences.Editor ed = second_tips.edit();        
   		    						// Records 7 for tw7.
   		    						ed.putInt("Second_Tipss", 7);
   		    						ed.commit();                      	        
	   	        		
   		    						int langg = lang.getInt("Langg", 1);
	   		            			switch (langg) {
	   		            			case 0:
	   		            				Intent intent0 = new Intent(Menu.this, Ru_Second_Level_Tips.class);		    	   			    	
	   		            				startActivity(intent0);
	   		            				finish();
	   	            					break;
	   		            			case 1:
	   		            				Intent intent1 = new Intent(Menu.this, Second_Level_Tips.class);		    	   			    	
	   		            				startActivity(intent1);
	   		            				finish();
	   	            					break;
	   		            			}
	   			  		  
	   			  	               }
	   			  	       			});
  	   			}		
		  			
	
		

	   		// tw8 needs level 18.
	   		if (level >= 18) {
	   			   		tw8.setOnClickListener(new View.OnClickListener() {
  		                    	
	   			  	           public void onClick(View v)
	   			  	               {
	   			  	        	    Button tw8 = (Button) findViewById(R.id.tw8);
	   			  	        	    tw8.setBackgroundResource(R.drawable.menu_two_box_press);
	    		       	  	    	
	   			  	        		final SharedPreferences second_tips = getSharedPreferences("Second_Tips", MODE_PRIVATE);    		
  		    	    				SharedPreferences.Editor ed = second_tips.edit();        
   		    						// Records 8 for tw8.
   		    						ed.putInt("Second_Tipss", 8);
   		    						ed.commit();                      	        
	   	        		
   		    						int langg = lang.getInt("Langg", 1);
	   		            			switch (langg) {
	   		            			case 0:
	   		            				Intent intent0 = new Intent(Menu.this, Ru_Second_Level_Tips.class);		    	   			    	
	   		            				startActivity(intent0);
	   		            				finish();
	   	            					break;
	   		            			case 1:
	   		            				Intent intent1 = new Intent(Menu.this, Second_Level_Tips.class);		    	   			    	
	   		            				startActivity(intent1);
	   		            				finish();
	   	            					break;
	   		            			}
	   			  		  
	   			  	               }
	   			  	       			});
     	   			}		
			  			
		

	   		// tw9 needs level 19.
	   		if (level >= 19) {
	   			   		tw9.setOnClickListener(new View.OnClickListener() {
  		                    	
	   			  	           public void onClick(View v)
	   			  	               {
	   			  	        	    Button tw9 = (Button) findViewById(R.id.tw9);
	   			  	        	    tw9.setBackgroundResource(R.drawable.menu_two_box_press);
	    		       	  	    	
	   			  	        		final SharedPreferences second_tips = getSharedPreferences("Second_Tips", MODE_PRIVATE);    		
  		    	    				SharedPreferences.Editor ed = second_tips.edit();        
   		    						// Records 9 for tw9.
   		    						ed.putInt("Second_Tipss", 9);
   		    						ed.commit();                      	        
	   	        		
   		    						int langg = lang.getInt("Langg", 1);
	   		            			switch (langg) {
	   		            			case 0:
	   		            				Intent intent0 = new Intent(Menu.this, Ru_Second_Level_Tips.class);		    	   			    	
	   		            				startActivity(intent0);
	   		            				finish();
	   	            					break;
	   		            			case 1:
	   		            				Intent intent1 = new Intent(Menu.this, Second_Level_Tips.class);		    	   			    	
	   		            				startActivity(intent1);
	   		            				finish();
	   	            					break;
	   		            			}
			  		  
	   			  	               }
	   			  	       			});
      	   			}		
			  			
		     		

	   		// tw10 needs level 20, the last level of section two.
	   		if (level >= 20) {
	   			   		tw10.setOnClickListener(new View.OnClickListener() {
  		                    	
	   			  	           public void onClick(View v)
	   			  	               {
	   			  	        	    Button tw10 = (Button) findViewById(R.id.tw10);
	   			  	        	   tw10.setBackgroundResource(R.drawable.menu_two_box_press);
	    		       	  	    	
	   			  	        		final SharedPreferences second_tips = getSharedPreferences("Second_Tips", MODE_PRIVATE);    		
  		    	    				SharedPreferences.Editor ed = second_tips.edit();        
   		    						// Records 10 for tw10.
   		    						ed.putInt("Second_Tipss", 10);
   		    						ed.commit();                      	        
	   	        		
   		    						int langg = lang.getInt("Langg", 1);
	   		            			switch (langg) {
	   		            			case 0:
	   		            				Intent intent0 = new Intent(Menu.this, Ru_Second_Level_Tips.class);		    	   			    	
	   		            				startActivity(intent0);
	   		            				finish();
	   	            					break;
	   		            			case 1:
	   		            				Intent intent1 = new Intent(Menu.this, Second_Level_Tips.class);		    	   			    	
	   		            				startActivity(intent1);
	   		            				finish();
	   	            					break;
	   		            			}
			  		  
	   			  	               }
	   			  	       			});
  	   			}		
			  			
		
		
// Third Level		

	   		if (level >= 21) {
	   			   		// This listener is set only behind a level ≥ 21 gate, the threshold that
	   			   		// also opens menu_three. th boxes write to Three_Tips and start
	   			   		// Three_Level_Tips or Ru_Three_Level_Tips.
	   			   		th1.setOnClickListener(new View.OnClickListener() {
 		                    	
	   			  	           public void onClick(View v)
	   			  	               {
	   			  	        	    Button th1 = (Button) findViewById(R.id.th1);
	   			  	        	    th1.setBackgroundResource(R.drawable.menu_three_box_press);
	    		       	  	    	                	
	   			  	        		// Section three uses its own file, Three_Tips, separate from
	   			  	        		// the first two sections.
	   			  	        		final SharedPreferences three_tips = getSharedPreferences("Three_Tips", MODE_PRIVATE);    		
  		    	    				SharedPreferences.Editor ed = three_tips.edit();        
   		    						// Records 1 for th1; the box number is level − 20, here 21 −
   		    						// 20.
   		    						ed.putInt("Three_Tipss", 1);
   		    						ed.commit();                      	        
	   	        		
   		    						// Read at tap time, so a toggle made just before opening
   		    						// section three already applies.
   		    						int langg = lang.getInt("Langg", 1);
	   		            			switch (langg) {
	   		           				case 0:
	   		           					Intent intent0 = new Intent(Menu.this, Ru_Three_Level_Tips.class);		    	   			    	
	   		           					startActivity(intent0);
	   		           					finish();
	   		           					break;
	   		           				case 1:
	   		           					Intent intent1 = new Intent(Menu.this, Three_Level_Tips.class);		    	   			    	
	   		           					startActivity(intent1);
	   		           					finish();
	   		           					break;
	   		            			}
	   			  			}
	   			  	       });
  	   			}		
			  			
		

	   		// th2 needs level 22.
	   		if (level >= 22) {
	   			   		th2.setOnClickListener(new View.OnClickListener() {
  		                    	
	   			  	           public void onClick(View v)
	   			  	               {
	   			  	        	    Button th2 = (Button) findViewById(R.id.th2);
	   			  	        	    th2.setBackgroundResource(R.drawable.menu_three_box_press);
	    		       	  	    	                	
	   			  	        		final SharedPreferences three_tips = getSharedPreferences("Three_Tips", MODE_PRIVATE);    		
  		    	    				SharedPreferences.Editor ed = three_tips.edit();        
   		    						// Records 2 for th2.
   		    						ed.putInt("Three_Tipss", 2);
   		    						ed.commit();                      	        
	   	        		
   		    						int langg = lang.getInt("Langg", 1);
	   		            			switch (langg) {
	   		           				case 0:
	   		           					Intent intent0 = new Intent(Menu.this, Ru_Three_Level_Tips.class);		    	   			    	
	   		           					startActivity(intent0);
	   		           					finish();
	   		           					break;
	   		           				case 1:
	   		           					Intent intent1 = new Intent(Menu.this, Three_Level_Tips.class);		    	   			    	
	   		           					startActivity(intent1);
	   		           					finish();
	   		           					break;
	   		            			}
	   			  			}
	   			  	       });
  	   			}		
			  			
		
	
	   		// th3 needs level 23.
	   		if (level >= 23) {
	   			   		th3.setOnClickListener(new View.OnClickListener() {
  		                    	
	   			  	           public void onClick(View v)
	   			  	               {
	   			  	        	    Button th3 = (Button) findViewById(R.id.th3);
	   			  	        	   th3.setBackgroundResource(R.drawable.menu_three_box_press);
	    		       	  	    	                	
	   			  	        		final SharedPreferences three_tips = getSharedPreferences("Three_Tips", MODE_PRIVATE);    		
  		    	    				SharedPreferences.Editor ed = three_tips.edit();        
   		    						// Records 3 for th3.
   		    						ed.putInt("Three_Tipss", 3);
   		    						ed.commit();                      	        
	   	        		
   		    						int langg = lang.getInt("Langg", 1);
	   		            			switch (langg) {
	   		           				case 0:
	   		           					Intent intent0 = new Intent(Menu.this, Ru_Three_Level_Tips.class);		    	   			    	
	   		           					startActivity(intent0);
	   		           					finish();
	   		           					break;
	   		           				case 1:
	   		           					Intent intent1 = new Intent(Menu.this, Three_Level_Tips.class);		    	   			    	
	   		           					startActivity(intent1);
	   		           					finish();
	   		           					break;
	   		            			}
	   			  			}
	   			  	       });
  	   			}		
			  			
		

	   		// th4 needs level 24.
	   		if (level >= 24) {
	   			   		th4.setOnClickListener(new View.OnClickListener() {
  		                    	
	   			  	           public void onClick(View v)
	   			  	               {
	   			  	        	    Button th4 = (Button) findViewById(R.id.th4);
	   			  	        	    th4.setBackgroundResource(R.drawable.menu_three_box_press);
	    		       	  	    	                	
	   			  	        		final SharedPreferences three_tips = getSharedPreferences("Three_Tips", MODE_PRIVATE);    		
  		    	    				SharedPreferences.Editor ed = three_tips.edit();        
   		    						// Records 4 for th4.
   		    						ed.putInt("Three_Tipss", 4);
   		    						ed.commit();                      	        
	   	        		
   		    						int langg = lang.getInt("Langg", 1);
	   		            			switch (langg) {
	   		           				case 0:
	   		           					Intent intent0 = new Intent(Menu.this, Ru_Three_Level_Tips.class);		    	   			    	
	   		           					startActivity(intent0);
	   		           					finish();
	   		           					break;
	   		           				case 1:
	   		           					Intent intent1 = new Intent(Menu.this, Three_Level_Tips.class);		    	   			    	
	   		           					startActivity(intent1);
	   		           					finish();
	   		           					break;
	   		            			}
	   			  			}
	   			  	       });
  	   			}		
	  
	
	   		// th5 needs level 25.
	   		if (level >= 25) {
	   			   		th5.setOnClickListener(new View.OnClickListener() {
  		                    	
	   			  	           public void onClick(View v)
	   			  	               {
	   			  	        	    Button th5 = (Button) findViewById(R.id.th5);
	   			  	        	    th5.setBackgroundResource(R.drawable.menu_three_box_press);
	    		       	  	    	                	
	   			  	        		final SharedPreferences three_tips = getSharedPreferences("Three_Tips", MODE_PRIVATE);    		
  		    	    				SharedPreferences.Editor ed = three_tips.edit();        
   		    						// Records 5 for th5.
   		    						ed.putInt("Three_Tipss", 5);
   		    						ed.commit();                      	        
	   	        		
   		    						int langg = lang.getInt("Langg", 1);
	   		            			switch (langg) {
	   		           				case 0:
	   		           					Intent intent0 = new Intent(Menu.this, Ru_Three_Level_Tips.class);		    	   			    	
	   		           					startActivity(intent0);
	   		           					finish();
	   		           					break;
	   		           				case 1:
	   		           					Intent intent1 = new Intent(Menu.this, Three_Level_Tips.class);		    	   			    	
	   		           					startActivity(intent1);
	   		           					finish();
	   		           					break;
	   		            			}
	   			  			}
	   			  	       });
  	   			}		
			  		  
	
	   		// th6 needs level 26.
	   		if (level >= 26) {
	   			   		th6.setOnClickListener(new View.OnClickListener() {
  		                    	
	   			  	           public void onClick(View v)
	   			  	               {
	   			  	        	    Button th6 = (Button) findViewById(R.id.th6);
	   			  	        	    th6.setBackgroundResource(R.drawable.menu_three_box_press);
	    		       	  	    	                	
	   			  	        		final SharedPreferences three_tips = getSharedPreferences("Three_Tips", MODE_PRIVATE);    		
  		    	    				SharedPreferences.Editor ed = three_tips.edit();        
   		    						// Records 6 for th6.
   		    						ed.putInt("Three_Tipss", 6);
   		    						ed.commit();                      	        
	   	        		
   		    						int langg = lang.getInt("Langg", 1);
	   		            			switch (langg) {
	   		           				case 0:
	   		           					Intent intent0 = new Intent(Menu.this, Ru_Three_Level_Tips.class);		    	   			    	
	   		           					startActivity(intent0);
	   		           					finish();
	   		           					break;
	   		           				case 1:
	   		           					Intent intent1 = new Intent(Menu.this, Three_Level_Tips.class);		    	   			    	
	   		           					startActivity(intent1);
	   		           					finish();
	   		           					break;
	   		            			}
	   			  			}
	   			  	       });
  	   			}		
			  			
		

	   		// th7 needs level 27.
	   		if (level >= 27) {
	   			   		th7.setOnClickListener(new View.OnClickListener() {
  		                    	
	   			  	           public void onClick(View v)
	   			  	               {
	   			  	        	    Button th7 = (Button) findViewById(R.id.th7);
	   			  	        	    th7.setBackgroundResource(R.drawable.menu_three_box_press);
	    		       	  	    	                	
	   			  	        		final SharedPreferences three_tips = getSharedPreferences("Three_Tips", MODE_PRIVATE);    		
  		    	    				SharedPreferences.Editor ed = three_tips.edit();        
   		    						// Records 7 for th7.
   		    						ed.putInt("Three_Tipss", 7);
   		    						ed.commit();                      	        
	   	        		
   		    						int langg = lang.getInt("Langg", 1);
	   		            			switch (langg) {
	   		           				case 0:
	   		           					Intent intent0 = new Intent(Menu.this, Ru_Three_Level_Tips.class);		    	   			    	
	   		           					startActivity(intent0);
	   		           					finish();
	   		           					break;
	   		           				case 1:
	   		           					Intent intent1 = new Intent(Menu.this, Three_Level_Tips.class);		    	   			    	
	   		           					startActivity(intent1);
	   		           					finish();
	   		           					break;
	   		            			}
	   			  			}
	   			  	       });
  	   			}		
			  			
		
	
	   		// th8 needs level 28.
	   		if (level >= 28) {
	   			   		th8.setOnClickListener(new View.OnClickListener() {
  		                    	
	   			  	           public void onClick(View v)
	   			  	               {
	   			  	        	    Button th8 = (Button) findViewById(R.id.th8);
	   			  	        	    th8.setBackgroundResource(R.drawable.menu_three_box_press);
	    		       	  	    	                	
	   			  	        		final SharedPreferences three_tips = getSharedPreferences("Three_Tips", MODE_PRIVATE);    		
  		    	    				SharedPreferences.Editor ed = three_tips.edit();        
   		    						// Records 8 for th8.
   		    						ed.putInt("Three_Tipss", 8);
   		    						ed.commit();                      	        
	   	        		
   		    						int langg = lang.getInt("Langg", 1);
	   		            			switch (langg) {
	   		           				case 0:
	   		           					Intent intent0 = new Intent(Menu.this, Ru_Three_Level_Tips.class);		    	   			    	
	   		           					startActivity(intent0);
	   		           					finish();
	   		           					break;
	   		           				case 1:
	   		           					Intent intent1 = new Intent(Menu.this, Three_Level_Tips.class);		    	   			    	
	   		           					startActivity(intent1);
	   		           					finish();
	   		           					break;
	   		            			}
	   			  			}
	   			  	       });
  	   			}		
			  			
	
	   		// th9 needs level 29.
	   		if (level >= 29) {
	   			   		th9.setOnClickListener(new View.OnClickListener() {
  		                    	
	   			  	           public void onClick(View v)
	   			  	               {
	   			  	        	    Button th9 = (Button) findViewById(R.id.th9);
	   			  	        	    th9.setBackgroundResource(R.drawable.menu_three_box_press);
	    		       	  	    	                	
	   			  	        		final SharedPreferences three_tips = getSharedPreferences("Three_Tips", MODE_PRIVATE);    		
  		    	    				SharedPreferences.Editor ed = three_tips.edit();        
   		    						// Records 9 for th9.
   		    						ed.putInt("Three_Tipss", 9);
   		    						ed.commit();                      	        
	   	        		
   		    						int langg = lang.getInt("Langg", 1);
	   		            			switch (langg) {
	   		           				case 0:
	   		           					Intent intent0 = new Intent(Menu.this, Ru_Three_Level_Tips.class);		    	   			    	
	   		           					startActivity(intent0);
	   		           					finish();
	   		           					break;
	   		           				case 1:
	   		           					Intent intent1 = new Intent(Menu.this, Three_Level_Tips.class);		    	   			    	
	   		           					startActivity(intent1);
	   		           					finish();
	   		           					break;
	   		            			}
	   			  			}
	   			  	       });
  	   			}		
			  			
		
	
	   		// th10 needs level 30.
	   		if (level >= 30) {
	   			   		th10.setOnClickListener(new View.OnClickListener() {
	   			  	           public void onClick(View v)
	   			  	               {
	   			  	        	    Button th10 = (Button) findViewById(R.id.th10);
	   			  	        	    th10.setBackgroundResource(R.drawable.menu_three_box_press);
	    		       	  	    	                	
	   			  	        		final SharedPreferences three_tips = getSharedPreferences("Three_Tips", MODE_PRIVATE);    		
  		    	    				SharedPreferences.Editor ed = three_tips.edit();        
   		    						// Records 10 for th10.
   		    						ed.putInt("Three_Tipss", 10);
   		    						ed.commit();                      	        
	   	        		
   		    						int langg = lang.getInt("Langg", 1);
	   		            			switch (langg) {
	   		           				case 0:
	   		           					Intent intent0 = new Intent(Menu.this, Ru_Three_Level_Tips.class);		    	   			    	
	   		           					startActivity(intent0);
	   		           					finish();
	   		           					break;
	   		           				case 1:
	   		           					Intent intent1 = new Intent(Menu.this, Three_Level_Tips.class);		    	   			    	
	   		           					startActivity(intent1);
	   		           					finish();
	   		           					break;
	   		            			}
	   			  			}
	   			  	       });
  	   			}		
			  		
	
// Four Level		
	
	   		if (level >= 31) {
	   			   		// The level ≥ 31 gate around this listener matches menu_four's threshold.
	   			   		// fo boxes write to Four_Tips and start Four_Level_Tips or
	   			   		// Ru_Four_Level_Tips.
	   			   		fo1.setOnClickListener(new View.OnClickListener() {
  		                    	
	   			  	           public void onClick(View v)
	   			  	               {
	   			  	        	    Button fo1 = (Button) findViewById(R.id.fo1);
	   			  	        	    fo1.setBackgroundResource(R.drawable.menu_four_box_press);
	    		       	  	    	                	
	   			  	        		// Section four's index lives in Four_Tips under Four_Tipss.
	   			  	        		final SharedPreferences four_tips = getSharedPreferences("Four_Tips", MODE_PRIVATE);    		
  		    	    				SharedPreferences.Editor ed = four_tips.edit();        
   		    						// Records 1 for fo1 (31 − 30).
   		    						ed.putInt("Four_Tipss", 1);
   		    						ed.commit();                      	        
	   	        		
   		    						// The handler reads the captured lang object again at tap
   		    						// time; only 0 and 1 lead anywhere.
   		    						int langg = lang.getInt("Langg", 1);
	   		            			switch (langg) {
	   		           				case 0:
	   		           					Intent intent0 = new Intent(Menu.this, Ru_Four_Level_Tips.class);		    	   			    	
	   		           					startActivity(intent0);
	   		           					finish();
	   		           					break;
	   		           				case 1:
	   		           					Intent intent1 = new Intent(Menu.this, Four_Level_Tips.class);		    	   			    	
	   		           					startActivity(intent1);
	   		           					finish();
	   		           					break;
	   		            			}
	   			  			}
	   			  	       });
  	   			}		
			  			
		
	 
	   		// fo2 needs level 32.
	   		if (level >= 32) {
	   			   		fo2.setOnClickListener(new View.OnClickListener() {
  		                    	
	   			  	           public void onClick(View v)
	   			  	               {
	   			  	        	    Button fo2 = (Button) findViewById(R.id.fo2);
	   			  	        	    fo2.setBackgroundResource(R.drawable.menu_four_box_press);
	    		       	  	    	                	
	   			  	        		final SharedPreferences four_tips = getSharedPreferences("Four_Tips", MODE_PRIVATE);    		
  		    	    				SharedPreferences.Editor ed = four_tips.edit();        
   		    						// Records 2 for fo2.
   		    						ed.putInt("Four_Tipss", 2);
   		    						ed.commit();                      	        
	   	        		
   		    						int langg = lang.getInt("Langg", 1);
	   		            			switch (langg) {
	   		           				case 0:
	   		           					Intent intent0 = new Intent(Menu.this, Ru_Four_Level_Tips.class);		    	   			    	
	   		           					startActivity(intent0);
	   		           					finish();
	   		           					break;
	   		           				case 1:
	   		           					Intent intent1 = new Intent(Menu.this, Four_Level_Tips.class);		    	   			    	
	   		           					startActivity(intent1);
	   		           					finish();
	   		           					break;
	   		            			}
	   			  			}
	   			  	       });
  	   			}		
			  			
		

	   		// fo3 needs level 33.
	   		if (level >= 33) {
	   			   		fo3.setOnClickListener(new View.OnClickListener() {
  		                    	
	   			  	           public void onClick(View v)
	   			  	               {
	   			  	        	    Button fo3 = (Button) findViewById(R.id.fo3);
	   			  	        	    fo3.setBackgroundResource(R.drawable.menu_four_box_press);
	    		       	  	    	                	
	   			  	        		final SharedPreferences four_tips = getSharedPreferences("Four_Tips", MODE_PRIVATE);    		
  		    	    				SharedPreferences.Editor ed = four_tips.edit();        
   		    						// Records 3 for fo3.
   		    						ed.putInt("Four_Tipss", 3);
   		    						ed.commit();                      	        
	   	        		
   		    						int langg = lang.getInt("Langg", 1);
	   		            			switch (langg) {
	   		           				case 0:
	   		           					Intent intent0 = new Intent(Menu.this, Ru_Four_Level_Tips.class);		    	   			    	
	   		           					startActivity(intent0);
	   		           					finish();
	   		           					break;
	   		           				case 1:
	   		           					Intent intent1 = new Intent(Menu.this, Four_Level_Tips.class);		    	   			    	
	   		           					startActivity(intent1);
	   		           					finish();
	   		           					break;
	   		            			}
	   			  			}
	   			  	       });
  	   			}		
			  			
		
	
	   		// fo4 needs level 34.
	   		if (level >= 34) {
	   			   		fo4.setOnClickListener(new View.OnClickListener() {
  		                    	
	   			  	           public void onClick(View v)
	   			  	               {
	   			  	        	    Button fo4 = (Button) findViewById(R.id.fo4);
	   			  	        	    fo4.setBackgroundResource(R.drawable.menu_four_box_press);
	    		       	  	    	                	
	   			  	        		final SharedPreferences four_tips = getSharedPreferences("Four_Tips", MODE_PRIVATE);    		
  		    	    				SharedPreferences.Editor ed = four_tips.edit();        
   		    						// Records 4 for fo4.
   		    						ed.putInt("Four_Tipss", 4);
   		    						ed.commit();                      	        
	   	        		
   		    						int langg = lang.getInt("Langg", 1);
	   		            			switch (langg) {
	   		           				case 0:
	   		           					Intent intent0 = new Intent(Menu.this, Ru_Four_Level_Tips.class);		    	   			    	
	   		           					startActivity(intent0);
	   		           					finish();
	   		           					break;
	   		           				case 1:
	   		           					Intent intent1 = new Intent(Menu.this, Four_Level_Tips.class);		    	   			    	
	   		           					startActivity(intent1);
	   		           					finish();
	   		           					break;
	   		            			}
	   			  			}
	   			  	       });
  	   			}		
			  			  		
		
	
	   		// fo5 needs level 35.
	   		if (level >= 35) {
	   			   		fo5.setOnClickListener(new View.OnClickListener() {
  		                    	
	   			  	           public void onClick(View v)
	   			  	               {
	   			  	        	    Button fo5 = (Button) findViewById(R.id.fo5);
	   			  	        	    fo5.setBackgroundResource(R.drawable.menu_four_box_press);
	    		       	  	    	                	
	   			  	        		final SharedPreferences four_tips = getSharedPreferences("Four_Tips", MODE_PRIVATE);    		
  		    	    				SharedPreferences.Editor ed = four_tips.edit();        
   		    						// Records 5 for fo5.
   		    						ed.putInt("Four_Tipss", 5);
   		    						ed.commit();                      	        
	   	        		
   		    						int langg = lang.getInt("Langg", 1);
	   		            			switch (langg) {
	   		           				case 0:
	   		           					Intent intent0 = new Intent(Menu.this, Ru_Four_Level_Tips.class);		    	   			    	
	   		           					startActivity(intent0);
	   		           					finish();
	   		           					break;
	   		           				case 1:
	   		           					Intent intent1 = new Intent(Menu.this, Four_Level_Tips.class);		    	   			    	
	   		           					startActivity(intent1);
	   		           					finish();
	   		           					break;
	   		            			}
	   			  			}
	   			  	       });
  	   			}		
			  			
		
	     
	   		// fo6 needs level 36.
	   		if (level >= 36) {
	   			   		fo6.setOnClickListener(new View.OnClickListener() {
	   			  	           public void onClick(View v)
	   			  	               {
	   			  	        	    Button fo6 = (Button) findViewById(R.id.fo6);
	   			  	        	    fo6.setBackgroundResource(R.drawable.menu_four_box_press);
	    		       	  	    	                	
	   			  	        		final SharedPreferences four_tips = getSharedPreferences("Four_Tips", MODE_PRIVATE);    		
  		    	    				SharedPreferences.Editor ed = four_tips.edit();        
   		    						// Records 6 for fo6.
   		    						ed.putInt("Four_Tipss", 6);
   		    						ed.commit();                      	        
	   	        		
   		    						int langg = lang.getInt("Langg", 1);
	   		            			switch (langg) {
	   		           				case 0:
	   		           					Intent intent0 = new Intent(Menu.this, Ru_Four_Level_Tips.class);		    	   			    	
	   		           					startActivity(intent0);
	   		           					finish();
	   		           					break;
	   		           				case 1:
	   		           					Intent intent1 = new Intent(Menu.this, Four_Level_Tips.class);		    	   			    	
	   		           					startActivity(intent1);
	   		           					finish();
	   		           					break;
	   		            			}
	   			  			}
	   			  	       });
  	   			}		
			  			
		
	   
	   		// fo7 needs level 37.
	   		if (level >= 37) {
	   			   		fo7.setOnClickListener(new View.OnClickListener() {
  		                    	
	   			  	           public void onClick(View v)
	   			  	               {
	   			  	        	    Button fo7 = (Button) findViewById(R.id.fo7);
	   			  	        	    fo7.setBackgroundResource(R.drawable.menu_four_box_press);
	    		       	  	    	                	
	   			  	        		final SharedPreferences four_tips = getSharedPreferences("Four_Tips", MODE_PRIVATE);    		
  		    	    				SharedPreferences.Editor ed = four_tips.edit();        
   		    						// Records 7 for fo7.
   		    						ed.putInt("Four_Tipss", 7);
   		    						ed.commit();                      	        
	   	        		
   		    						int langg = lang.getInt("Langg", 1);
	   		            			switch (langg) {
	   		           				case 0:
	   		           					Intent intent0 = new Intent(Menu.this, Ru_Four_Level_Tips.class);		    	   			    	
	   		           					startActivity(intent0);
	   		           					finish();
	   		           					break;
	   		           				case 1:
	   		           					Intent intent1 = new Intent(Menu.this, Four_Level_Tips.class);		    	   			    	
	   		           					startActivity(intent1);
	   		           					finish();
	   		           					break;
	   		            			}
	   			  			}
	   			  	       });
  	   			}		
			  			
		
	
	   		// fo8 needs level 38.
	   		if (level >= 38) {
	   			   		fo8.setOnClickListener(new View.OnClickListener() {
  		                    	
	   			  	           public void onClick(View v)
	   			  	               {
	   			  	        	    Button fo8 = (Button) findViewById(R.id.fo8);
	   			  	        	    fo8.setBackgroundResource(R.drawable.menu_four_box_press);
	    		       	  	    	                	
	   			  	        		final SharedPreferences four_tips = getSharedPreferences("Four_Tips", MODE_PRIVATE);    		
  		    	    				SharedPreferences.Editor ed = four_tips.edit();        
   		    						// Records 8 for fo8.
   		    						ed.putInt("Four_Tipss", 8);
   		    						ed.commit();                      	        
	   	        		
   		    						int langg = lang.getInt("Langg", 1);
	   		            			switch (langg) {
	   		           				case 0:
	   		           					Intent intent0 = new Intent(Menu.this, Ru_Four_Level_Tips.class);		    	   			    	
	   		           					startActivity(intent0);
	   		           					finish();
	   		           					break;
	   		           				case 1:
	   		           					Intent intent1 = new Intent(Menu.this, Four_Level_Tips.class);		    	   			    	
	   		           					startActivity(intent1);
	   		           					finish();
	   		           					break;
	   		            			}
	   			  			}
	   			  	       });
  	   			}		
			  			
		
	
	   		// fo9 needs level 39.
	   		if (level >= 39) {
	   			   		fo9.setOnClickListener(new View.OnClickListener() {
	   			  	           public void onClick(View v)
	   			  	               {
	   			  	        	    Button fo9 = (Button) findViewById(R.id.fo9);
	   			  	        	    fo9.setBackgroundResource(R.drawable.menu_four_box_press);
	    		       	  	    	                	
	   			  	        		final SharedPreferences four_tips = getSharedPreferences("Four_Tips", MODE_PRIVATE);    		
  		    	    				SharedPreferences.Editor ed = four_tips.edit();        
   		    						// Records 9 for fo9.
   		    						ed.putInt("Four_Tipss", 9);
   		    						ed.commit();                      	        
	   	        		
   		    						int langg = lang.getInt("Langg", 1);
	   		            			switch (langg) {
	   		           				case 0:
	   		           					Intent intent0 = new Intent(Menu.this, Ru_Four_Level_Tips.class);		    	   			    	
	   		           					startActivity(intent0);
	   		           					finish();
	   		           					break;
	   		           				case 1:
	   		           					Intent intent1 = new Intent(Menu.this, Four_Level_Tips.class);		    	   			    	
	   		           					startActivity(intent1);
	   		           					finish();
	   		           					break;
	   		            			}
	   			  			}
	   			  	       });
  	   			}		
			  			
		
	
	   		// fo10 needs level 40.
	   		if (level >= 40) {
	   			   		fo10.setOnClickListener(new View.OnClickListener() {
  		                    	
	   			  	           public void onClick(View v)
	   			  	               {
	   			  	        	    Button fo10 = (Button) findViewById(R.id.fo10);
	   			  	        	    fo10.setBackgroundResource(R.drawable.menu_four_box_press);
	    		       	  	    	                	
	   			  	        		final SharedPreferences four_tips = getSharedPreferences("Four_Tips", MODE_PRIVATE);    		
  		    	    				SharedPreferences.Editor ed = four_tips.edit();        
   		    						// Records 10 for fo10.
   		    						ed.putInt("Four_Tipss", 10);
   		    						ed.commit();                      	        
	   	        		
   		    						int langg = lang.getInt("Langg", 1);
	   		            			switch (langg) {
	   		           				case 0:
	   		           					Intent intent0 = new Intent(Menu.this, Ru_Four_Level_Tips.class);		    	   			    	
	   		           					startActivity(intent0);
	   		           					finish();
	   		           					break;
	   		           				case 1:
	   		           					Intent intent1 = new Intent(Menu.this, Four_Level_Tips.class);		    	   			    	
	   		           					startActivity(intent1);
	   		           					finish();
	   		           					break;
	   		            			}
	   			  			}
	   			  	       });
  	   			}		
			  			
		
	
// Level Five
		
	   		if (level >= 41) {
	   			   		// This listener sits behind a level ≥ 41 gate, the same threshold as
	   			   		// menu_five. fi boxes write to Five_Tips and start Five_Level_Tips or
	   			   		// Ru_Five_Level_Tips.
	   			   		fi1.setOnClickListener(new View.OnClickListener() {
  		                    	
	   			  	           public void onClick(View v)
	   			  	               {
	   			  	        	    Button fi1 = (Button) findViewById(R.id.fi1);
	   			  	        	    fi1.setBackgroundResource(R.drawable.menu_five_box_press);
	    		       	  	    	                	
	   			  	        		// Section five's index goes into its own file, Five_Tips.
	   			  	        		final SharedPreferences five_tips = getSharedPreferences("Five_Tips", MODE_PRIVATE);    		
  		    	    				SharedPreferences.Editor ed = five_tips.edit();        
   		    						// Records 1 for fi1 (41 − 40).
   		    						ed.putInt("Five_Tipss", 1);
   		    						ed.commit();                      	        
	   	        		
   		    						// A stored 0 starts the Russian class and a stored 1 the
   		    						// English one. Other values leave the menu open.
   		    						int langg = lang.getInt("Langg", 1);
	   		            			switch (langg) {
	   		           				case 0:
	   		           					Intent intent0 = new Intent(Menu.this, Ru_Five_Level_Tips.class);		    	   			    	
	   		           					startActivity(intent0);
	   		           					finish();
	   		           					break;
	   		           				case 1:
	   		           					Intent intent1 = new Intent(Menu.this, Five_Level_Tips.class);		    	   			    	
	   		           					startActivity(intent1);
	   		           					finish();
	   		           					break;
	   		            			}
	   			  			}
	   			  	       });
  	   			}		
				  			
	
	   		// fi2 needs level 42.
	   		if (level >= 42) {
	   			   		fi2.setOnClickListener(new View.OnClickListener() {
  		                    	
	   			  	           public void onClick(View v)
	   			  	               {
	   			  	        	    Button fi2 = (Button) findViewById(R.id.fi2);
	   			  	        	    fi2.setBackgroundResource(R.drawable.menu_five_box_press);
	    		       	  	    	                	
	   			  	        		final SharedPreferences five_tips = getSharedPreferences("Five_Tips", MODE_PRIVATE);    		
  		    	    				SharedPreferences.Editor ed = five_tips.edit();        
   		    						// Records 2 for fi2.
   		    						ed.putInt("Five_Tipss", 2);
   		    						ed.commit();                      	        
	   	        		
   		    						int langg = lang.getInt("Langg", 1);
	   		            			switch (langg) {
	   		           				case 0:
	   		           					Intent intent0 = new Intent(Menu.this, Ru_Five_Level_Tips.class);		    	   			    	
	   		           					startActivity(intent0);
	   		           					finish();
	   		           					break;
	   		           				case 1:
	   		           					Intent intent1 = new Intent(Menu.this, Five_Level_Tips.class);		    	   			    	
	   		           					startActivity(intent1);
	   		           					finish();
	   		           					break;
	   		            			}
	   			  			}
	   			  	      });
  	   			}		
				  			
		
	
	   		// fi3 needs level 43.
	   		if (level >= 43) {
	   			   		fi3.setOnClickListener(new View.OnClickListener() {
	   			  	           public void onClick(View v)
	   			  	               {
	   			  	        	    Button fi3 = (Button) findViewById(R.id.fi3);
	   			  	        	    fi3.setBackgroundResource(R.drawable.menu_five_box_press);
	    		       	  	    	                	
	   			  	        		final SharedPreferences five_tips = getSharedPreferences("Five_Tips", MODE_PRIVATE);    		
  		    	    				SharedPreferences.Editor ed = five_tips.edit();        
   		    						// Records 3 for fi3.
   		    						ed.putInt("Five_Tipss", 3);
   		    						ed.commit();                      	        
	   	        		
   		    						int langg = lang.getInt("Langg", 1);
	   		            			switch (langg) {
	   		           				case 0:
	   		           					Intent intent0 = new Intent(Menu.this, Ru_Five_Level_Tips.class);		    	   			    	
	   		           					startActivity(intent0);
	   		           					finish();
	   		           					break;
	   		           				case 1:
	   		           					Intent intent1 = new Intent(Menu.this, Five_Level_Tips.class);		    	   			    	
	   		           					startActivity(intent1);
	   		           					finish();
	   		           					break;
	   		            			}
	   			  			}
	   			  	       });
  	   			}		
				  			
	
	   		// fi4 needs level 44.
	   		if (level >= 44) {
	   			   		fi4.setOnClickListener(new View.OnClickListener() {
  		                    	
	   			  	           public void onClick(View v)
	   			  	               {
	   			  	        	    Button fi4 = (Button) findViewById(R.id.fi4);
	   			  	        	    fi4.setBackgroundResource(R.drawable.menu_five_box_press);
	    		       	  	    	                	
	   			  	        		final SharedPreferences five_tips = getSharedPreferences("Five_Tips", MODE_PRIVATE);    		
  		    	    				SharedPreferences.Editor ed = five_tips.edit();        
   		    						// Records 4 for fi4.
   		    						ed.putInt("Five_Tipss", 4);
   		    						ed.commit();                      	        
	   	        		
   		    						int langg = lang.getInt("Langg", 1);
	   		            			switch (langg) {
	   		           				case 0:
	   		           					Intent intent0 = new Intent(Menu.this, Ru_Five_Level_Tips.class);		    	   			    	
	   		           					startActivity(intent0);
	   		           					finish();
	   		           					break;
	   		           				case 1:
	   		           					Intent intent1 = new Intent(Menu.this, Five_Level_Tips.class);		    	   			    	
	   		           					startActivity(intent1);
	   		           					finish();
	   		           					break;
	   		            			}
	   			  			}
	   			  	       });
  	   			}		
				  			
	
	   		// fi5 needs level 45.
	   		if (level >= 45) {
	   			   		fi5.setOnClickListener(new View.OnClickListener() {
  		                    	
	   			  	           public void onClick(View v)
	   			  	               {
	   			  	        	    Button fi5 = (Button) findViewById(R.id.fi5);
	   			  	        	    fi5.setBackgroundResource(R.drawable.menu_five_box_press);
	    		       	  	    	                	
	   			  	        		final SharedPreferences five_tips = getSharedPreferences("Five_Tips", MODE_PRIVATE);    		
  		    	    				SharedPreferences.Editor ed = five_tips.edit();        
   		    						// Records 5 for fi5.
   		    						ed.putInt("Five_Tipss", 5);
   		    						ed.commit();                      	        
	   	        		
   		    						int langg = lang.getInt("Langg", 1);
	   		            			switch (langg) {
	   		           				case 0:
	   		           					Intent intent0 = new Intent(Menu.this, Ru_Five_Level_Tips.class);		    	   			    	
	   		           					startActivity(intent0);
	   		           					finish();
	   		           					break;
	   		           				case 1:
	   		           					Intent intent1 = new Intent(Menu.this, Five_Level_Tips.class);		    	   			    	
	   		           					startActivity(intent1);
	   		           					finish();
	   		           					break;
	   		            			}
	   			  			}
	   			  	       });
  	   			}		
				  			
	
	     
	   		// fi6 needs level 46.
	   		if (level >= 46) {
	   			   		fi6.setOnClickListener(new View.OnClickListener() {
	   			  	           public void onClick(View v)
	   			  	               {
	   			  	        	    Button fi6 = (Button) findViewById(R.id.fi6);
	   			  	        	    fi6.setBackgroundResource(R.drawable.menu_five_box_press);
	    		       	  	    	                	
	   			  	        		final SharedPreferences five_tips = getSharedPreferences("Five_Tips", MODE_PRIVATE);    		
  		    	    				SharedPreferences.Editor ed = five_tips.edit();        
   		    						// Records 6 for fi6.
   		    						ed.putInt("Five_Tipss", 6);
   		    						ed.commit();                      	        
	   	        		
   		    						int langg = lang.getInt("Langg", 1);
	   		            			switch (langg) {
	   		           				case 0:
	   		           					Intent intent0 = new Intent(Menu.this, Ru_Five_Level_Tips.class);		    	   			    	
	   		           					startActivity(intent0);
	   		           					finish();
	   		           					break;
	   		           				case 1:
	   		           					Intent intent1 = new Intent(Menu.this, Five_Level_Tips.class);		    	   			    	
	   		           					startActivity(intent1);
	   		           					finish();
	   		           					break;
	   		            			}
	   			  			}
	   			  	       });
  	   			}		
				  			
	
	   
	   		// fi7 needs level 47.
	   		if (level >= 47) {
	   			   		fi7.setOnClickListener(new View.OnClickListener() {
  		                    	
	   			  	           public void onClick(View v)
	   			  	               {
	   			  	        	    Button fi7 = (Button) findViewById(R.id.fi7);
	   			  	        	    fi7.setBackgroundResource(R.drawable.menu_five_box_press);
	    		       	  	    	                	
	   			  	        		final SharedPreferences five_tips = getSharedPreferences("Five_Tips", MODE_PRIVATE);    		
  		    	    				SharedPreferences.Editor ed = five_tips.edit();        
   		    						// Records 7 for fi7.
   		    						ed.putInt("Five_Tipss", 7);
   		    						ed.commit();                      	        
	   	        		
   		    						int langg = lang.getInt("Langg", 1);
	   		            			switch (langg) {
	   		           				case 0:
	   		           					Intent intent0 = new Intent(Menu.this, Ru_Five_Level_Tips.class);		    	   			    	
	   		           					startActivity(intent0);
	   		           					finish();
	   		           					break;
	   		           				case 1:
	   		           					Intent intent1 = new Intent(Menu.this, Five_Level_Tips.class);		    	   			    	
	   		           					startActivity(intent1);
	   		           					finish();
	   		           					break;
	   		            			}
	   			  			}
	   			  	       });
  	   			}		
				  			
	
	
	   		// fi8 needs level 48.
	   		if (level >= 48) {
	   			   		fi8.setOnClickListener(new View.OnClickListener() {
  		                    	
	   			  	           public void onClick(View v)
	   			  	               {
	   			  	        	    Button fi8 = (Button) findViewById(R.id.fi8);
	   			  	        	    fi8.setBackgroundResource(R.drawable.menu_five_box_press);
	    		       	  	    	                	
	   			  	        		final SharedPreferences five_tips = getSharedPreferences("Five_Tips", MODE_PRIVATE);    		
  		    	    				SharedPreferences.Editor ed = five_tips.edit();        
   		    						// Records 8 for fi8.
   		    						ed.putInt("Five_Tipss", 8);
   		    						ed.commit();                      	        
	   	        		
   		    						int langg = lang.getInt("Langg", 1);
	   		            			switch (langg) {
	   		           				case 0:
	   		           					Intent intent0 = new Intent(Menu.this, Ru_Five_Level_Tips.class);		    	   			    	
	   		           					startActivity(intent0);
	   		           					finish();
	   		           					break;
	   		           				case 1:
	   		           					Intent intent1 = new Intent(Menu.this, Five_Level_Tips.class);		    	   			    	
	   		           					startActivity(intent1);
	   		           					finish();
	   		           					break;
	   		            			}
	   			  			}
	   			  	       });
  	   			}		
				  			
	
	
	   		// fi9 needs level 49.
	   		if (level >= 49) {
	   			   		fi9.setOnClickListener(new View.OnClickListener() {
  		                    	
	   			  	           public void onClick(View v)
	   			  	               {
	   			  	        	    Button fi9 = (Button) findViewById(R.id.fi9);
	   			  	        	    fi9.setBackgroundResource(R.drawable.menu_five_box_press);
	    		       	  	    	                	
	   			  	        		final SharedPreferences five_tips = getSharedPreferences("Five_Tips", MODE_PRIVATE);    		
  		    	    				SharedPreferences.Editor ed = five_tips.edit();        
   		    						// Records 9 for fi9.
   		    						ed.putInt("Five_Tipss", 9);
   		    						ed.commit();                      	        
	   	        		
   		    						int langg = lang.getInt("Langg", 1);
	   		            			switch (langg) {
	   		           				case 0:
	   		           					Intent intent0 = new Intent(Menu.this, Ru_Five_Level_Tips.class);		    	   			    	
	   		           					startActivity(intent0);
	   		           					finish();
	   		           					break;
	   		           				case 1:
	   		           					Intent intent1 = new Intent(Menu.this, Five_Level_Tips.class);		    	   			    	
	   		           					startActivity(intent1);
	   		           					finish();
	   		           					break;
	   		            			}
	   			  			}
	   			  	       });
  	   			}		
				  			
	
	
	   		// fi10 needs level 50.
	   		if (level >= 50) {
	   			   		fi10.setOnClickListener(new View.OnClickListener() {
 		                    	
	   			  	           public void onClick(View v)
	   			  	               {
	   			  	        	    Button fi10 = (Button) findViewById(R.id.fi10);
	   			  	        	    fi10.setBackgroundResource(R.drawable.menu_five_box_press);
	    		       	  	    	                	
	   			  	        		final SharedPreferences five_tips = getSharedPreferences("Five_Tips", MODE_PRIVATE);    		
  		    	    				SharedPreferences.Editor ed = five_tips.edit();        
   		    						// Records 10 for fi10.
   		    						ed.putInt("Five_Tipss", 10);
   		    						ed.commit();                      	        
	   	        		
   		    						int langg = lang.getInt("Langg", 1);
	   		            			switch (langg) {
	   		           				case 0:
	   		           					Intent intent0 = new Intent(Menu.this, Ru_Five_Level_Tips.class);		    	   			    	
	   		           					startActivity(intent0);
	   		           					finish();
	   		           					break;
	   		           				case 1:
	   		           					Intent intent1 = new Intent(Menu.this, Five_Level_Tips.class);		    	   			    	
	   		           					startActivity(intent1);
	   		           					finish();
	   		           					break;
	   		            			}
	   			  			}
	   			  	       });
  	   			}		
				  			
	
// Six Level

	   		if (level >= 51) {
	   			   		// This listener sits behind a level ≥ 51 gate, the same as menu_six. si
	   			   		// boxes write to Six_Tips and start Six_Level_Tips or Ru_Six_Level_Tips.
	   			   		si1.setOnClickListener(new View.OnClickListener() {
 		                    	
	   			  	           public void onClick(View v)
	   			  	               {
	   			  	        	    Button si1 = (Button) findViewById(R.id.si1);
	   			  	        	    si1.setBackgroundResource(R.drawable.menu_six_box_press);
	    		       	  	    	                	
	   			  	        		// Section six keeps its index in Six_Tips under Six_Tipss.
	   			  	        		final SharedPreferences six_tips = getSharedPreferences("Six_Tips", MODE_PRIVATE);    		
  		    	    				SharedPreferences.Editor ed = six_tips.edit();        
   		    						// Records 1 for si1 (51 − 50).
   		    						ed.putInt("Six_Tipss", 1);
   		    						ed.commit();                      	        
	   	        		
   		    						// Read at tap time through the captured lang object, like
   		    						// every box handler.
   		    						int langg = lang.getInt("Langg", 1);
	   		            			switch (langg) {
	   		           				case 0:
	   		           					Intent intent0 = new Intent(Menu.this, Ru_Six_Level_Tips.class);		    	   			    	
	   		           					startActivity(intent0);
	   		           					finish();
	   		           					break;
	   		           				case 1:
	   		           					Intent intent1 = new Intent(Menu.this, Six_Level_Tips.class);		    	   			    	
	   		           					startActivity(intent1);
	   		           					finish();
	   		           					break;
	   		            			}
	   			  			}
	   			  	       });
  	   			}		
				  			
	
	
	
	   		// si2 needs level 52.
	   		if (level >= 52) {
	   			   		si2.setOnClickListener(new View.OnClickListener() {
  		                    	
	   			  	           public void onClick(View v)
	   			  	               {
	   			  	        	    Button si2 = (Button) findViewById(R.id.si2);
	   			  	        	    si2.setBackgroundResource(R.drawable.menu_six_box_press);
	    		       	  	    	                	
	   			  	        		final SharedPreferences six_tips = getSharedPreferences("Six_Tips", MODE_PRIVATE);    		
  		    	    				SharedPreferences.Editor ed = six_tips.edit();        
   		    						// Records 2 for si2.
   		    						ed.putInt("Six_Tipss", 2);
   		    						ed.commit();                      	        
	   	        		
   		    						int langg = lang.getInt("Langg", 1);
	   		            			switch (langg) {
	   		           				case 0:
	   		           					Intent intent0 = new Intent(Menu.this, Ru_Six_Level_Tips.class);		    	   			    	
	   		           					startActivity(intent0);
	   		           					finish();
	   		           					break;
	   		           				case 1:
	   		           					Intent intent1 = new Intent(Menu.this, Six_Level_Tips.class);		    	   			    	
	   		           					startActivity(intent1);
	   		           					finish();
	   		           					break;
	   		            			}
	   			  			}
	   			  	       });
  	   			}		
				  			
	
	   		// si3 needs level 53.
	   		if (level >= 53) {
	   			   		si3.setOnClickListener(new View.OnClickListener() {
  		                    	
	   			  	           public void onClick(View v)
	   			  	               {
	   			  	        	    Button si3 = (Button) findViewById(R.id.si3);
	   			  	        	    si3.setBackgroundResource(R.drawable.menu_six_box_press);
	    		       	  	    	                	
	   			  	        		final SharedPreferences six_tips = getSharedPreferences("Six_Tips", MODE_PRIVATE);    		
  		    	    				SharedPreferences.Editor ed = six_tips.edit();        
   		    						// Records 3 for si3.
   		    						ed.putInt("Six_Tipss", 3);
   		    						ed.commit();                      	        
	   	        		
   		    						int langg = lang.getInt("Langg", 1);
	   		            			switch (langg) {
	   		           				case 0:
	   		           					Intent intent0 = new Intent(Menu.this, Ru_Six_Level_Tips.class);		    	   			    	
	   		           					startActivity(intent0);
	   		           					finish();
	   		           					break;
	   		           				case 1:
	   		           					Intent intent1 = new Intent(Menu.this, Six_Level_Tips.class);		    	   			    	
	   		           					startActivity(intent1);
	   		           					finish();
	   		           					break;
	   		            			}
	   			  			}
	   			  	       });
  	   			}		
			  
	
	
	   		// si4 needs level 54.
	   		if (level >= 54) {
	   			   		si4.setOnClickListener(new View.OnClickListener() {
  		                    	
	   			  	           public void onClick(View v)
	   			  	               {
	   			  	        	    Button si4 = (Button) findViewById(R.id.si4);
	   			  	        	    si4.setBackgroundResource(R.drawable.menu_six_box_press);
	    		       	  	    	                	
	   			  	        		final SharedPreferences six_tips = getSharedPreferences("Six_Tips", MODE_PRIVATE);    		
  		    	    				SharedPreferences.Editor ed = six_tips.edit();        
   		    						// Records 4 for si4.
   		    						ed.putInt("Six_Tipss", 4);
   		    						ed.commit();                      	        
	   	        		
   		    						int langg = lang.getInt("Langg", 1);
	   		            			switch (langg) {
	   		           				case 0:
	   		           					Intent intent0 = new Intent(Menu.this, Ru_Six_Level_Tips.class);		    	   			    	
	   		           					startActivity(intent0);
	   		           					finish();
	   		           					break;
	   		           				case 1:
	   		           					Intent intent1 = new Intent(Menu.this, Six_Level_Tips.class);		    	   			    	
	   		           					startActivity(intent1);
	   		           					finish();
	   		           					break;
	   		            			}
	   			  			}
	   			  	       });
  	   			}		
			  			
	
	   		// si5 needs level 55.
	   		if (level >= 55) {
	   			   		si5.setOnClickListener(new View.OnClickListener() {
  		                    	
	   			  	           public void onClick(View v)
	   			  	               {
	   			  	        	    Button si5 = (Button) findViewById(R.id.si5);
	   			  	        	    si5.setBackgroundResource(R.drawable.menu_six_box_press);
	    		       	  	    	                	
	   			  	        		final SharedPreferences six_tips = getSharedPreferences("Six_Tips", MODE_PRIVATE);    		
  		    	    				SharedPreferences.Editor ed = six_tips.edit();        
   		    						// Records 5 for si5.
   		    						ed.putInt("Six_Tipss", 5);
   		    						ed.commit();                      	        
	   	        		
   		    						int langg = lang.getInt("Langg", 1);
	   		            			switch (langg) {
	   		           				case 0:
	   		           					Intent intent0 = new Intent(Menu.this, Ru_Six_Level_Tips.class);		    	   			    	
	   		           					startActivity(intent0);
	   		           					finish();
	   		           					break;
	   		           				case 1:
	   		           					Intent intent1 = new Intent(Menu.this, Six_Level_Tips.class);		    	   			    	
	   		           					startActivity(intent1);
	   		           					finish();
	   		           					break;
	   		            			}
	   			  			}
	   			  	       });
  	   			}		
			  			  		
	
	     
	   		// si6 needs level 56.
	   		if (level >= 56) {
	   			   		si6.setOnClickListener(new View.OnClickListener() {
	   			  	           public void onClick(View v)
	   			  	               {
	   			  	        	    Button si6 = (Button) findViewById(R.id.si6);
	   			  	        	    si6.setBackgroundResource(R.drawable.menu_six_box_press);
	    		       	  	    	                	
	   			  	        		final SharedPreferences six_tips = getSharedPreferences("Six_Tips", MODE_PRIVATE);    		
  		    	    				SharedPreferences.Editor ed = six_tips.edit();        
   		    						// Records 6 for si6.
   		    						ed.putInt("Six_Tipss", 6);
   		    						ed.commit();                      	        
	   	        		
   		    						int langg = lang.getInt("Langg", 1);
	   		            			switch (langg) {
	   		           				case 0:
	   		           					Intent intent0 = new Intent(Menu.this, Ru_Six_Level_Tips.class);		    	   			    	
	   		           					startActivity(intent0);
	   		           					finish();
	   		           					break;
	   		           				case 1:
	   		           					Intent intent1 = new Intent(Menu.this, Six_Level_Tips.class);		    	   			    	
	   		           					startActivity(intent1);
	   		           					finish();
	   		           					break;
	   		            			}
	   			  			}
	   			  	       });
  	   			}		
			  			
	
	   
	   		// si7 needs level 57.
	   		if (level >= 57) {
	   			   		si7.setOnClickListener(new View.OnClickListener() {
  		                    	
	   			  	           public void onClick(View v)
	   			  	               {
	   			  	        	    Button si7 = (Button) findViewById(R.id.si7);
	   			  	        	    si7.setBackgroundResource(R.drawable.menu_six_box_press);
	    		       	  	    	                	
	   			  	        		final SharedPreferences six_tips = getSharedPreferences("Six_Tips", MODE_PRIVATE);    		
  		    	    				SharedPreferences.Editor ed = six_tips.edit();        
   		    						// Records 7 for si7.
   		    						ed.putInt("Six_Tipss", 7);
   		    						ed.commit();                      	        
	   	        		
   		    						int langg = lang.getInt("Langg", 1);
	   		            			switch (langg) {
	   		           				case 0:
	   		           					Intent intent0 = new Intent(Menu.this, Ru_Six_Level_Tips.class);		    	   			    	
	   		           					startActivity(intent0);
	   		           					finish();
	   		           					break;
	   		           				case 1:
	   		           					Intent intent1 = new Intent(Menu.this, Six_Level_Tips.class);		    	   			    	
	   		           					startActivity(intent1);
	   		           					finish();
	   		           					break;
	   		            			}
	   			  			}
	   			  	       });
  	   			}		
			  			
	
	
	   		// si8 needs level 58.
	   		if (level >= 58) {
	   			   		si8.setOnClickListener(new View.OnClickListener() {
  		                    	
	   			  	           public void onClick(View v)
	   			  	               {
	   			  	        	    Button si8 = (Button) findViewById(R.id.si8);
	   			  	        	    si8.setBackgroundResource(R.drawable.menu_six_box_press);
	    		       	  	    	                	
	   			  	        		final SharedPreferences six_tips = getSharedPreferences("Six_Tips", MODE_PRIVATE);    		
  		    	    				SharedPreferences.Editor ed = six_tips.edit();        
   		    						// Records 8 for si8.
   		    						ed.putInt("Six_Tipss", 8);
   		    						ed.commit();                      	        
	   	        		
   		    						int langg = lang.getInt("Langg", 1);
	   		            			switch (langg) {
	   		           				case 0:
	   		           					Intent intent0 = new Intent(Menu.this, Ru_Six_Level_Tips.class);		    	   			    	
	   		           					startActivity(intent0);
	   		           					finish();
	   		           					break;
	   		           				case 1:
	   		           					Intent intent1 = new Intent(Menu.this, Six_Level_Tips.class);		    	   			    	
	   		           					startActivity(intent1);
	   		           					finish();
	   		           					break;
	   		            			}
	   			  			}
	   			  	       });
  	   			}		
			  			
	
	
	   		// si9 needs level 59.
	   		if (level >= 59) {
	   			   		si9.setOnClickListener(new View.OnClickListener() {
  		                    	
	   			  	           public void onClick(View v)
	   			  	               {
	   			  	        	    Button si9 = (Button) findViewById(R.id.si9);
	   			  	        	    si9.setBackgroundResource(R.drawable.menu_six_box_press);
	    		       	  	    	                	
	   			  	        		final SharedPreferences six_tips = getSharedPreferences("Six_Tips", MODE_PRIVATE);    		
  		    	    				SharedPreferences.Editor ed = six_tips.edit();        
   		    						// Records 9 for si9.
   		    						ed.putInt("Six_Tipss", 9);
   		    						ed.commit();                      	        
	   	        		
   		    						int langg = lang.getInt("Langg", 1);
	   		            			switch (langg) {
	   		           				case 0:
	   		           					Intent intent0 = new Intent(Menu.this, Ru_Six_Level_Tips.class);		    	   			    	
	   		           					startActivity(intent0);
	   		           					finish();
	   		           					break;
	   		           				case 1:
	   		           					Intent intent1 = new Intent(Menu.this, Six_Level_Tips.class);		    	   			    	
	   		           					startActivity(intent1);
	   		           					finish();
	   		           					break;
	   		            			}
	   			  			}
	   			  	       });
  	   			}		
			  			
	
	
	   		// si10 needs level 60, the highest gate. No level can unlock more than this box.
	   		if (level >= 60) {
	   			   		si10.setOnClickListener(new View.OnClickListener() {
	   			  	           public void onClick(View v)
	   			  	               {
	   			  	        	    Button si10 = (Button) findViewById(R.id.si10);
	   			  	        	   si10.setBackgroundResource(R.drawable.menu_six_box_press);
	    		       	  	    	                	
	   			  	        		final SharedPreferences six_tips = getSharedPreferences("Six_Tips", MODE_PRIVATE);    		
  		    	    				SharedPreferences.Editor ed = six_tips.edit();        
   		    						// Records 10 for si10.
   		    						ed.putInt("Six_Tipss", 10);
   		    						ed.commit();                      	        
	   	        		
   		    						int langg = lang.getInt("Langg", 1);
	   		            			switch (langg) {
	   		           				case 0:
	   		           					Intent intent0 = new Intent(Menu.this, Ru_Six_Level_Tips.class);		    	   			    	
	   		           					startActivity(intent0);
	   		           					finish();
	   		           					break;
	   		           				case 1:
	   		           					Intent intent1 = new Intent(Menu.this, Six_Level_Tips.class);		    	   			    	
	   		           					startActivity(intent1);
	   		           					finish();
	   		           					break;
	   		            			}
	   			  			}
	   			  	       });
  	   			}		
						  			
   	  		
  // Back is attached with no level gate. It undoes any section handler by showing the main view
  // again and hiding all sixty boxes, not only those of the open section, so it never needs to
  // know which section was opened.
  menu_back.setOnClickListener(new View.OnClickListener() {
                   	
           public void onClick(View v)
               {
        	   // Restoring the toggle makes the language changeable again; the section handlers
        	   // hide it.
        	   Button buttonen = (Button) findViewById(R.id.buttonen); 
        	   buttonen.setVisibility(View.VISIBLE); 
        	   Button menu_one = (Button) findViewById(R.id.menu_one);
        	   menu_one.setVisibility(View.VISIBLE); 
        	   Button menu_two = (Button) findViewById(R.id.menu_two);
        	   menu_two.setVisibility(View.VISIBLE);
        	   Button menu_three = (Button) findViewById(R.id.menu_three);
        	   menu_three.setVisibility(View.VISIBLE);
        	   Button menu_four = (Button) findViewById(R.id.menu_four);
        	   menu_four.setVisibility(View.VISIBLE);
        	   Button menu_five = (Button) findViewById(R.id.menu_five);
        	   menu_five.setVisibility(View.VISIBLE);
        	   Button menu_six = (Button) findViewById(R.id.menu_six);
        	   menu_six.setVisibility(View.VISIBLE);
        	   // Exit comes back together with the section buttons, since the section handlers
        	   // hide it too.
        	   Button menu_exit = (Button) findViewById(R.id.menu_exit);
        	   menu_exit.setVisibility(View.VISIBLE);
        	   // Back hides itself and the Back label, which returns the screen to the state set
        	   // up in onCreate.
        	   Button menu_back = (Button) findViewById(R.id.menu_back);
        	   menu_back.setVisibility(View.GONE);
        	   Button menu_level = (Button) findViewById(R.id.menu_level);
        	   menu_level.setVisibility(View.GONE);
        	   // Only visibility is reset. Painted and pressed backgrounds stay as they are, and
        	   // reopening a section repaints the same boxes from the same level, so the look
        	   // matches.
        	   Button o1 = (Button) findViewById(R.id.o1); 
        	   o1.setVisibility(View.GONE); 
        	   Button o2 = (Button) findViewById(R.id.o2); 
        	   o2.setVisibility(View.GONE); 
        	   Button o3 = (Button) findViewById(R.id.o3); 
        	   o3.setVisibility(View.GONE); 
        	   Button o4 = (Button) findViewById(R.id.o4); 
        	   o4.setVisibility(View.GONE); 
        	   Button o5 = (Button) findViewById(R.id.o5); 
        	   o5.setVisibility(View.GONE); 
        	   Button o6 = (Button) findViewById(R.id.o6); 
        	   o6.setVisibility(View.GONE); 
        	   Button o7 = (Button) findViewById(R.id.o7); 
        	   o7.setVisibility(View.GONE); 
        	   Button o8 = (Button) findViewById(R.id.o8); 
        	   o8.setVisibility(View.GONE); 
        	   Button o9 = (Button) findViewById(R.id.o9); 
        	   o9.setVisibility(View.GONE); 
        	   Button o10 = (Button) findViewById(R.id.o10); 
        	   o10.setVisibility(View.GONE); 
        	   
        	   // Section two's boxes are hidden even when section one was the one open; hiding a
        	   // view that is already GONE has no effect.
        	   Button tw1 = (Button) findViewById(R.id.tw1); 
        	   tw1.setVisibility(View.GONE); 
        	   Button tw2 = (Button) findViewById(R.id.tw2); 
        	   tw2.setVisibility(View.GONE); 
        	   Button tw3 = (Button) findViewById(R.id.tw3); 
        	   tw3.setVisibility(View.GONE); 
        	   Button tw4 = (Button) findViewById(R.id.tw4); 
        	   tw4.setVisibility(View.GONE); 
        	   Button tw5 = (Button) findViewById(R.id.tw5); 
        	   tw5.setVisibility(View.GONE); 
        	   Button tw6 = (Button) findViewById(R.id.tw6); 
        	   tw6.setVisibility(View.GONE); 
        	   Button tw7 = (Button) findViewById(R.id.tw7); 
        	   tw7.setVisibility(View.GONE); 
        	   Button tw8 = (Button) findViewById(R.id.tw8); 
        	   tw8.setVisibility(View.GONE); 
        	   Button tw9 = (Button) findViewById(R.id.tw9); 
        	   tw9.setVisibility(View.GONE); 
        	   Button tw10 = (Button) findViewById(R.id.tw10); 
        	   tw10.setVisibility(View.GONE); 
       		   
        	   Button th1 = (Button) findViewById(R.id.th1); 
        	   th1.setVisibility(View.GONE); 
        	   Button th2 = (Button) findViewById(R.id.th2); 
        	   th2.setVisibility(View.GONE); 
        	   Button th3 = (Button) findViewById(R.id.th3); 
        	   th3.setVisibility(View.GONE); 
        	   Button th4 = (Button) findViewById(R.id.th4); 
        	   th4.setVisibility(View.GONE); 
        	   Button th5 = (Button) findViewById(R.id.th5); 
        	   th5.setVisibility(View.GONE); 
        	   Button th6 = (Button) findViewById(R.id.th6); 
        	   th6.setVisibility(View.GONE); 
        	   Button th7 = (Button) findViewById(R.id.th7); 
        	   th7.setVisibility(View.GONE); 
        	   Button th8 = (Button) findViewById(R.id.th8); 
        	   th8.setVisibility(View.GONE); 
        	   Button th9 = (Button) findViewById(R.id.th9); 
        	   th9.setVisibility(View.GONE); 
        	   Button th10 = (Button) findViewById(R.id.th10); 
        	   th10.setVisibility(View.GONE); 
        	   
        	   Button fo1 = (Button) findViewById(R.id.fo1); 
        	   fo1.setVisibility(View.GONE); 
        	   Button fo2 = (Button) findViewById(R.id.fo2); 
        	   fo2.setVisibility(View.GONE); 
        	   Button fo3 = (Button) findViewById(R.id.fo3); 
        	   fo3.setVisibility(View.GONE); 
        	   Button fo4 = (Button) findViewById(R.id.fo4); 
        	   fo4.setVisibility(View.GONE); 
        	   Button fo5 = (Button) findViewById(R.id.fo5); 
        	   fo5.setVisibility(View.GONE); 
        	   Button fo6 = (Button) findViewById(R.id.fo6); 
        	   fo6.setVisibility(View.GONE); 
        	   Button fo7 = (Button) findViewById(R.id.fo7); 
        	   fo7.setVisibility(View.GONE); 
        	   Button fo8 = (Button) findViewById(R.id.fo8); 
        	   fo8.setVisibility(View.GONE); 
        	   Button fo9 = (Button) findViewById(R.id.fo9); 
        	   fo9.setVisibility(View.GONE); 
        	   Button fo10 = (Button) findViewById(R.id.fo10); 
        	   fo10.setVisibility(View.GONE); 
        	   
        	   Button fi1 = (Button) findViewById(R.id.fi1); 
        	   fi1.setVisibility(View.GONE); 
        	   Button fi2 = (Button) findViewById(R.id.fi2); 
        	   fi2.setVisibility(View.GONE); 
        	   Button fi3 = (Button) findViewById(R.id.fi3); 
        	   fi3.setVisibility(View.GONE); 
        	   Button fi4 = (Button) findViewById(R.id.fi4); 
        	   fi4.setVisibility(View.GONE); 
        	   Button fi5 = (Button) findViewById(R.id.fi5); 
        	   fi5.setVisibility(View.GONE); 
        	   Button fi6 = (Button) findViewById(R.id.fi6); 
        	   fi6.setVisibility(View.GONE); 
        	   Button fi7 = (Button) findViewById(R.id.fi7); 
        	   fi7.setVisibility(View.GONE); 
        	   Button fi8 = (Button) findViewById(R.id.fi8); 
        	   fi8.setVisibility(View.GONE); 
        	   Button fi9 = (Button) findViewById(R.id.fi9); 
        	   fi9.setVisibility(View.GONE); 
        	   Button fi10 = (Button) findViewById(R.id.fi10); 
        	   fi10.setVisibility(View.GONE); 
        	   
        	   // Section six is the last group hidden; after this every box is GONE, as it was at
        	   // startup.
        	   Button si1 = (Button) findViewById(R.id.si1); 
        	   si1.setVisibility(View.GONE); 
        	   Button si2 = (Button) findViewById(R.id.si2); 
        	   si2.setVisibility(View.GONE); 
        	   Button si3 = (Button) findViewById(R.id.si3); 
        	   si3.setVisibility(View.GONE); 
        	   Button si4 = (Button) findViewById(R.id.si4); 
        	   si4.setVisibility(View.GONE); 
        	   Button si5 = (Button) findViewById(R.id.si5); 
        	   si5.setVisibility(View.GONE); 
        	   Button si6 = (Button) findViewById(R.id.si6); 
        	   si6.setVisibility(View.GONE); 
        	   Button si7 = (Button) findViewById(R.id.si7); 
        	   si7.setVisibility(View.GONE); 
        	   Button si8 = (Button) findViewById(R.id.si8); 
        	   si8.setVisibility(View.GONE); 
        	   Button si9 = (Button) findViewById(R.id.si9); 
        	   si9.setVisibility(View.GONE); 
        	   Button si10 = (Button) findViewById(R.id.si10); 
        	   si10.setVisibility(View.GONE); 
               }
  });
  
            	// The exit button is looked up again under a new name; it is the same view as the
            	// menu_exit local above.
            	final Button exit = (Button) findViewById(R.id.menu_exit);
            	// Exit only closes this activity. The banner is still released because finishing
            	// leads to onDestroy.
            	exit.setOnClickListener(new View.OnClickListener() {
            	public void onClick(View v) {
            	// Menu.this names the activity explicitly, since inside the anonymous listener a
            	// bare this refers to the listener.
            	Menu.this.finish();
            }});  		    		
       
   	}

}
