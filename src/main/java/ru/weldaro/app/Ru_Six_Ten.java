/*
 * Runs one letter puzzle screen in which eight letter buttons fill four answer slots. A check
 * button tests the arrangement, and the next button leaves the screen only after a correct check.
 * All state lives in the activity's int fields. The min_ fields mark which slots are filled, and
 * the but_ fields mark whether a letter is free (1), used (0) or sitting in its matching slot (a
 * marker). A correct check saves progress under "Save"; a wrong one resets the board. An
 * interstitial ad is requested on creation and shown once it loads.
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

public class Ru_Six_Ten extends Activity implements AdListener {
	private final String MY_PUBLISHER_ID = "ca-app-pub-0000000000000000/0000000000";
	/**
	 * Created in onCreate before any callback can fire, so onReceiveAd can rely on it being set.
	 */
	private InterstitialAd interstitialAd;
    /**
     * finish is 1 once a check has passed. The min_ fields are 1 when slot one to four is filled.
     * The but_ fields start at 1, drop to 0 when a letter is used and take a marker when it lands
     * in its matching slot.
     */
    int finish,min_one,min_two,min_three,min_four,but_one,but_two,but_three,but_four,but_five,but_six,but_seven,but_eight;
    /**
     * The ad callbacks other than onReceiveAd are left empty, so a failed ad load or a dismissed
     * ad changes nothing on this screen.
     */
    public void onDismissScreen(Ad arg0) {
	}
	public void onFailedToReceiveAd(Ad arg0, AdRequest.ErrorCode arg1) {
    }
	public void onLeaveApplication(Ad arg0) {
        }
	public void onPresentScreen(Ad arg0) {
        }
	/**
	 * Shows the interstitial as soon as it has loaded, which may be over the puzzle while it is
	 * being played.
	 */
	public void onReceiveAd(Ad arg0) {
		interstitialAd.show();
	    }	
	protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ru_six_ten);
		interstitialAd = new InterstitialAd(this, MY_PUBLISHER_ID);
		interstitialAd.setAdListener(this);
		AdRequest adRequest = new AdRequest();
		interstitialAd.loadAd(adRequest);
        Button menu_back = (Button)findViewById(R.id.menu_back);
        // Going back opens Menu and finishes this activity, so the puzzle state is lost rather
        // than kept on the back stack.
        menu_back.setOnClickListener(new View.OnClickListener() {
        public void onClick(View v) {
        Intent intent = new Intent(Ru_Six_Ten.this,Menu.class);
        startActivity(intent);
        finish();
        	}
        });
        // Letter labels are set here in code rather than in the layout; the reset branches of
        // check and delete must restore the same letter on the same button.
        final Button b_one = (Button) findViewById(R.id.b_one);
        b_one.setText("Р");
        final Button b_two = (Button) findViewById(R.id.b_two);
        b_two.setText("Н");
        final Button b_three = (Button) findViewById(R.id.b_three);
        b_three.setText("Е");
        final Button b_four = (Button) findViewById(R.id.b_four);
        b_four.setText("А");
        final Button b_five = (Button) findViewById(R.id.b_five);
        b_five.setText("Б");
        final Button b_six = (Button) findViewById(R.id.b_six);
        b_six.setText("Ш");
        final Button b_seven = (Button) findViewById(R.id.b_seven);
        b_seven.setText("К");
        final Button b_eight = (Button) findViewById(R.id.b_eight);
        b_eight.setText("Л");
        // These four buttons are the answer slots, read left to right as slot one to four; they
        // only display letters and have no click handlers.
        final Button m_one = (Button) findViewById(R.id.m_one);
        final Button m_two = (Button) findViewById(R.id.m_two);
        final Button m_three = (Button) findViewById(R.id.m_three);
        final Button m_four = (Button) findViewById(R.id.m_four);
       // Initial state: no slot is filled and every letter is available.
       finish=0;but_one=1;but_two=1;but_three=1;but_four=1;but_five=1;but_six=1;but_seven=1;but_eight=1;min_one=0;min_two=0;min_three=0;min_four=0;
       // A letter placed in its right slot gets a marker value (10, 20, 30, 40) instead of 0
       b_one.setOnClickListener(new View.OnClickListener() {
    	   public void onClick(View v) {
    	   // A letter can be placed once; any value other than 1 (used or marker) makes further
    	   // taps do nothing until a reset.
    	   if (but_one==1) {
    		   // The letter goes into the first empty slot in order one, two, three, four; if all
    		   // four are filled, the tap is ignored.
    		   if (min_one==0) {
    			   min_one=1;but_one=0;
    			   m_one.setText("Р");
    			   b_one.setText("");
    		   }
    		   else if (min_two==0) {
    			   // Slot two is the right place for this letter. For example, if slot one already
    			   // holds another letter, this tap fills slot two and stores 20, which check
    			   // later looks for.
    			   min_two=1;but_one=20;
    			   m_two.setText("Р");
    			   b_one.setText("");
    		   }
    		   else if (min_three==0) {
    			   min_three=1;but_one=0;
    			   m_three.setText("Р");
    			   b_one.setText("");
    		   }
    		   else if (min_four==0) {
    			   min_four=1;but_one=0;
    			   m_four.setText("Р");
    			   b_one.setText("");
    		   }
    	    	  }
    	   }
       });
       // The other letter handlers follow the same first-empty-slot pattern; only the branch for a
       // letter's correct slot stores a marker instead of 0.
       b_two.setOnClickListener(new View.OnClickListener() {
    	   public void onClick(View v) {
    	   if (but_two==1) {
    		   if (min_one==0) {
    			   min_one=1;but_two=0;
    			   m_one.setText("Н");
    			   b_two.setText("");
    		   }
    		   else if (min_two==0) {
    			   min_two=1;but_two=0;
    			   m_two.setText("Н");
    			   b_two.setText("");
    		   }
    		   else if (min_three==0) {
    			   min_three=1;but_two=0;
    			   m_three.setText("Н");
    			   b_two.setText("");
    		   }
    		   else if (min_four==0) {
    			   min_four=1;but_two=0;
    			   m_four.setText("Н");
    			   b_two.setText("");
    		   }
    	    	  }
    	   }
       });
       b_three.setOnClickListener(new View.OnClickListener() {
    	   public void onClick(View v) {
    	   if (but_three==1) {
    		   if (min_one==0) {
    			   min_one=1;but_three=0;
    			   m_one.setText("Е");
    			   b_three.setText("");
    		   }
    		   else if (min_two==0) {
    			   min_two=1;but_three=0;
    			   m_two.setText("Е");
    			   b_three.setText("");
    		   }
    		   else if (min_three==0) {
    			   min_three=1;but_three=0;
    			   m_three.setText("Е");
    			   b_three.setText("");
    		   }
    		   else if (min_four==0) {
    			   min_four=1;but_three=0;
    			   m_four.setText("Е");
    			   b_three.setText("");
    		   }
    	    	  }
    	   }
       });
       b_four.setOnClickListener(new View.OnClickListener() {
    	   public void onClick(View v) {
    	   if (but_four==1) {
    		   if (min_one==0) {
    			   min_one=1;but_four=0;
    			   m_one.setText("А");
    			   b_four.setText("");
    		   }
    		   else if (min_two==0) {
    			   min_two=1;but_four=0;
    			   m_two.setText("А");
    			   b_four.setText("");
    		   }
    		   else if (min_three==0) {
    			   // Slot three is this letter's correct place, so it gets marker 30.
    			   min_three=1;but_four=30;
    			   m_three.setText("А");
    			   b_four.setText("");
    		   }
    		   else if (min_four==0) {
    			   min_four=1;but_four=0;
    			   m_four.setText("А");
    			   b_four.setText("");
    		   }
    	    	  }
    	   }
       });
       b_five.setOnClickListener(new View.OnClickListener() {
    	   public void onClick(View v) {
    	   if (but_five==1) {
    		   if (min_one==0) {
    			   min_one=1;but_five=0;
    			   m_one.setText("Б");
    			   b_five.setText("");
    		   }
    		   else if (min_two==0) {
    			   min_two=1;but_five=0;
    			   m_two.setText("Б");
    			   b_five.setText("");
    		   }
    		   else if (min_three==0) {
    			   min_three=1;but_five=0;
    			   m_three.setText("Б");
    			   b_five.setText("");
    		   }
    		   else if (min_four==0) {
    			   // Slot four is this letter's correct place, so it gets marker 40.
    			   min_four=1;but_five=40;
    			   m_four.setText("Б");
    			   b_five.setText("");
    		   }
    	    	  }
    	   }
       });
       b_six.setOnClickListener(new View.OnClickListener() {
    	   public void onClick(View v) {
    	   if (but_six==1) {
    		   if (min_one==0) {
    			   min_one=1;but_six=0;
    			   m_one.setText("Ш");
    			   b_six.setText("");
    		   }
    		   else if (min_two==0) {
    			   min_two=1;but_six=0;
    			   m_two.setText("Ш");
    			   b_six.setText("");
    		   }
    		   else if (min_three==0) {
    			   min_three=1;but_six=0;
    			   m_three.setText("Ш");
    			   b_six.setText("");
    		   }
    		   else if (min_four==0) {
    			   min_four=1;but_six=0;
    			   m_four.setText("Ш");
    			   b_six.setText("");
    		   }
    	    	  }
    	   }
       });
       b_seven.setOnClickListener(new View.OnClickListener() {
    	   public void onClick(View v) {
    	   if (but_seven==1) {
    		   if (min_one==0) {
    			   // Slot one is this letter's correct place, so it gets marker 10.
    			   min_one=1;but_seven=10;
    			   m_one.setText("К");
    			   b_seven.setText("");
    		   }
    		   else if (min_two==0) {
    			   min_two=1;but_seven=0;
    			   m_two.setText("К");
    			   b_seven.setText("");
    		   }
    		   else if (min_three==0) {
    			   min_three=1;but_seven=0;
    			   m_three.setText("К");
    			   b_seven.setText("");
    		   }
    		   else if (min_four==0) {
    			   min_four=1;but_seven=0;
    			   m_four.setText("К");
    			   b_seven.setText("");
    		   }
    	    	  }
    	   }
       });
       b_eight.setOnClickListener(new View.OnClickListener() {
    	   public void onClick(View v) {
    	   if (but_eight==1) {
    		   if (min_one==0) {
    			   min_one=1;but_eight=0;
    			   m_one.setText("Л");
    			   b_eight.setText("");
    		   }
    		   else if (min_two==0) {
    			   min_two=1;but_eight=0;
    			   m_two.setText("Л");
    			   b_eight.setText("");
    		   }
    		   else if (min_three==0) {
    			   min_three=1;but_eight=0;
    			   m_three.setText("Л");
    			   b_eight.setText("");
    		   }
    		   else if (min_four==0) {
    			   min_four=1;but_eight=0;
    			   m_four.setText("Л");
    			   b_eight.setText("");
    		   }
    	    	  }
    	   }
       });
       Button menu_nextno = (Button)findViewById(R.id.menu_nextno);
       menu_nextno.setOnClickListener(new View.OnClickListener() {
       	public void onClick(View v) {
       	// Taps do nothing until a passing check has set finish to 1.
       	if (finish==1) {
       	Intent intent = new Intent(Ru_Six_Ten.this,Ru_EndLevel.class);
       	startActivity(intent);
       	finish();
       	}
       	}
       });
       final Button check = (Button) findViewById(R.id.check);
       check.setOnClickListener(new View.OnClickListener() {
       public void onClick(View v) {
    	   // Each of a, b, c and d becomes 1 only when its letter carries the marker for its own
    	   // slot.
    	   int a,b,ch,c,d,e;
    	   a=0;b=0;ch=0;c=0;d=0;e=0;
    	   if (but_one==20) {
    		   a=1;
    	   }
    	   if (but_seven==10) {
    		   b=1;
    	   }
    	   if (but_four==30) {
    		   c=1;
    	   }
    	   if (but_five==40) {
    		   d=1;
    	   }
    	   // The bitwise AND of four 0/1 values is nonzero only when all four are 1. For example,
    	   // with a=1, b=1, c=0, d=1 the result is 0, so the board resets. Letters placed anywhere
    	   // else stay at 0 and never count.
    	   ch=a&b&c&d;
      if (ch!=0) {
    	  // On success the next button gets a new background, giving it a visible sign that it now
    	  // works.
    	  Button m = (Button)findViewById(R.id.menu_nextno);
    	  m.setBackgroundResource(R.drawable.imenu_next);
    	  Button t = (Button)findViewById(R.id.one_img);
    	  t.setBackgroundResource(R.drawable.six_crabok);
    	  finish=1;
    	  int level;
  		// Reads the saved level, with 1 as the default when nothing is stored yet.
  		SharedPreferences lev = getSharedPreferences("Save", MODE_PRIVATE); 
  		level = lev.getInt("Level", 1);
  		// The level is only raised, never lowered. A stored 40 becomes 61, while a stored 70 is
  		// left unchanged.
  		if (level<=61) {
  		SharedPreferences pref = getSharedPreferences("Save", MODE_PRIVATE); 
  		SharedPreferences.Editor ed = pref.edit();
  		ed.putInt("Level", 61); 
  		ed.commit();
  		}
      }
      else {
     // A wrong answer clears every slot and puts every letter back, the same as delete does.
     but_one=1;but_two=1;but_three=1;but_four=1;but_five=1;but_six=1;but_seven=1;but_eight=1;min_one=0;min_two=0;min_three=0;min_four=0;
     m_one.setText("");m_two.setText("");m_three.setText("");m_four.setText("");
     b_one.setText("Р");b_two.setText("Н");b_three.setText("Е");b_four.setText("А");b_five.setText("Б");b_six.setText("Ш");b_seven.setText("К");b_eight.setText("Л");
      }
       }
       });
       Button delete = (Button) findViewById(R.id.delete);
       delete.setOnClickListener(new View.OnClickListener() {
       public void onClick(View v) {
    	   // Once the puzzle is solved, delete does nothing, so the winning arrangement stays on
    	   // screen.
    	   if (finish!=1) {
    		   but_one=1;but_two=1;but_three=1;but_four=1;but_five=1;but_six=1;but_seven=1;but_eight=1;min_one=0;min_two=0;min_three=0;min_four=0;
    		   m_one.setText("");m_two.setText("");m_three.setText("");m_four.setText("");
    		   b_one.setText("Р");b_two.setText("Н");b_three.setText("Е");b_four.setText("А");b_five.setText("Б");b_six.setText("Ш");b_seven.setText("К");b_eight.setText("Л");
    	   }
    	   }
       });
	}
}
