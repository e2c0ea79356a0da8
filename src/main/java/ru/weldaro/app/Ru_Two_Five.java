/*
 * Runs one level of a letter puzzle: eight letter tiles are tapped into five answer slots, and a
 * check button decides whether the level is solved. Each tile handler places its letter into the
 * leftmost free slot and records which slot it went to in that tile's field. The check handler
 * reads those fields, and either unlocks the next level and saves progress or clears the board.
 * The activity also requests an interstitial ad on creation and shows it as soon as it loads.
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

public class Ru_Two_Five extends Activity implements AdListener {
	/**
	 * Tile state: 1 means the letter is still on its tile and can be tapped. 0 means it was placed
	 * into a slot that does not count. 10, 20, 30, 40 or 50 is a marker set only when that tile's
	 * letter lands in one particular slot. Any value other than 1 also stops the tile from being
	 * tapped again.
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
	 * Slot state: 0 is empty and 1 is filled. Slots are only ever filled from one to five in
	 * order, because every tile handler tests them in that order.
	 */
	int min_one;
	int min_two;
	int min_three;
	int min_four;
	int min_five;
	/**
	 * Becomes 1 once a check succeeds and never goes back to 0 in this screen. It gates the next
	 * button and freezes the delete button. The field shares its name with Activity.finish(), but
	 * the qualified calls below invoke the method.
	 */
	int finish;
	/** Your ad unit id. Replace with your actual ad unit id. */
	private final String MY_PUBLISHER_ID = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
	// Declare an interstitial ad, so that we can keep an instance of it around.
	private InterstitialAd interstitialAd;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ru_two_five);

		// Create the InterstitialAd and set the adUnitId.
		interstitialAd = new InterstitialAd(this, MY_PUBLISHER_ID);
		// The listener is attached before loading so that onReceiveAd in this class is called when
		// the ad arrives.
		interstitialAd.setAdListener(this);
		
		AdRequest adRequest = new AdRequest();
		// Loading is asynchronous; the outcome comes back only through the AdListener callbacks at
		// the end of the class.
		interstitialAd.loadAd(adRequest);
			
		Button menu_back = (Button) findViewById(R.id.menu_back);
		menu_back.setOnClickListener(new View.OnClickListener() {
		public void onClick(View v) {
    		Intent intent = new Intent(Ru_Two_Five.this, Menu.class);
    		startActivity(intent);
    		// Closing this activity after starting the menu keeps this level off the back stack.
    		Ru_Two_Five.this.finish();
				}  
		});
		// Each of the eight tiles gets its starting label here. The reset code in check and delete
		// must restore the same labels.
		final Button b_one = (Button) findViewById(R.id.b_one); b_one.setText("\u0411");
		final Button b_two = (Button) findViewById(R.id.b_two); b_two.setText("\u041E");
		final Button b_three = (Button) findViewById(R.id.b_three); b_three.setText("\u0428");
		final Button b_four = (Button) findViewById(R.id.b_four); b_four.setText("\u042B");
		final Button b_five = (Button) findViewById(R.id.b_five); b_five.setText("\u0422");
		final Button b_six = (Button) findViewById(R.id.b_six); b_six.setText("\u0410");
		final Button b_seven = (Button) findViewById(R.id.b_seven); b_seven.setText("\u041D");
		final Button b_eight = (Button) findViewById(R.id.b_eight); b_eight.setText("\u0420");
		final Button m_one = (Button) findViewById(R.id.m_one);
		final Button m_two = (Button) findViewById(R.id.m_two);
		final Button m_three = (Button) findViewById(R.id.m_three);
		final Button m_four = (Button) findViewById(R.id.m_four);
		final Button m_five = (Button) findViewById(R.id.m_five);
		// Starting state: every tile available, every slot empty and the level unsolved. Both
		// reset blocks below repeat these exact values.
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
		// Every tile handler follows this pattern: if the tile is still available, its letter goes
		// into the first empty slot and the tile is blanked. For example, with slots one and two
		// filled, a tap fills slot three. With all five slots filled, nothing changes and the tile
		// stays available. This tile is set to 0 in every branch, so its letter can never count
		// toward a solution.
		b_one.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if (but_one == 1) {
					if (min_one == 0)
					{
					    min_one = 1;
					    but_one = 0;
					    m_one.setText("Б");
					    b_one.setText("");
					} else
					if (min_two == 0)
					{
					    min_two = 1;
					    but_one = 0;
					    m_two.setText("Б");
					    b_one.setText("");
					} else
					if (min_three == 0)
					{
					    min_three = 1;
					    but_one = 0;
					    m_three.setText("Б");
					    b_one.setText("");
					} else
					if (min_four == 0)
					{
					    min_four = 1;
					    but_one = 0;
					    m_four.setText("Б");
					    b_one.setText("");
					} else
					if (min_five == 0)
					{
					    min_five = 1;
					    but_one = 0;
					    m_five.setText("Б");
					    b_one.setText("");
					}
				}
			}  
		});					
		b_two.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if (but_two == 1) {
					if (min_one == 0)
					{
					    min_one = 1;
					    but_two = 0;
					    m_one.setText("О");
					    b_two.setText("");
					} else
					if (min_two == 0)
					{
					    min_two = 1;
					    // Only slot two gives this tile the marker 20 that check looks for; the
					    // other slots give 0.
					    but_two = 20;
					    m_two.setText("О");
					    b_two.setText("");
					} else
					if (min_three == 0)
					{
					    min_three = 1;
					    but_two = 0;
					    m_three.setText("О");
					    b_two.setText("");
					} else
					if (min_four == 0)
					{
					    min_four = 1;
					    but_two = 0;
					    m_four.setText("О");
					    b_two.setText("");
					} else
					if (min_five == 0)
					{
					    min_five = 1;
					    but_two = 0;
					    m_five.setText("О");
					    b_two.setText("");
					}
				}
			}  
		});					
		b_three.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if (but_three == 1) {
					if (min_one == 0)
					{
					    min_one = 1;
					    // Marker 10 is set only when this letter goes into slot one.
					    but_three = 10;
					    m_one.setText("Ш");
					    b_three.setText("");
					} else
					if (min_two == 0)
					{
					    min_two = 1;
					    but_three = 0;
					    m_two.setText("Ш");
					    b_three.setText("");
					} else
					if (min_three == 0)
					{
					    min_three = 1;
					    but_three = 0;
					    m_three.setText("Ш");
					    b_three.setText("");
					} else
					if (min_four == 0)
					{
					    min_four = 1;
					    but_three = 0;
					    m_four.setText("Ш");
					    b_three.setText("");
					} else
					if (min_five == 0)
					{
					    min_five = 1;
					    but_three = 0;
					    m_five.setText("Ш");
					    b_three.setText("");
					}
				}
			}  
		});					
		b_four.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if (but_four == 1) {
					if (min_one == 0)
					{
					    min_one = 1;
					    but_four = 0;
					    m_one.setText("Ы");
					    b_four.setText("");
					} else
					if (min_two == 0)
					{
					    min_two = 1;
					    but_four = 0;
					    m_two.setText("Ы");
					    b_four.setText("");
					} else
					if (min_three == 0)
					{
					    min_three = 1;
					    but_four = 0;
					    m_three.setText("Ы");
					    b_four.setText("");
					} else
					if (min_four == 0)
					{
					    min_four = 1;
					    but_four = 0;
					    m_four.setText("Ы");
					    b_four.setText("");
					} else
					if (min_five == 0)
					{
					    min_five = 1;
					    // Marker 50 is set only when this letter fills slot five, the last slot.
					    but_four = 50;
					    m_five.setText("Ы");
					    b_four.setText("");
					}
				}
			}  
		});					
		b_five.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if (but_five == 1) {
					if (min_one == 0)
					{
					    min_one = 1;
					    but_five = 0;
					    m_one.setText("Т");
					    b_five.setText("");
					} else
					if (min_two == 0)
					{
					    min_two = 1;
					    but_five = 0;
					    m_two.setText("Т");
					    b_five.setText("");
					} else
					if (min_three == 0)
					{
					    min_three = 1;
					    but_five = 0;
					    m_three.setText("Т");
					    b_five.setText("");
					} else
					if (min_four == 0)
					{
					    min_four = 1;
					    // Marker 40 is set only for slot four.
					    but_five = 40;
					    m_four.setText("Т");
					    b_five.setText("");
					} else
					if (min_five == 0)
					{
					    min_five = 1;
					    but_five = 0;
					    m_five.setText("Т");
					    b_five.setText("");
					}
				}
			}  
		});					
		// Like the first tile, this one records 0 in every slot, so placing it anywhere makes the
		// check fail.
		b_six.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if (but_six == 1) {
					if (min_one == 0)
					{
					    min_one = 1;
					    but_six = 0;
					    m_one.setText("А");
					    b_six.setText("");
					} else
					if (min_two == 0)
					{
					    min_two = 1;
					    but_six = 0;
					    m_two.setText("А");
					    b_six.setText("");
					} else
					if (min_three == 0)
					{
					    min_three = 1;
					    but_six = 0;
					    m_three.setText("А");
					    b_six.setText("");
					} else
					if (min_four == 0)
					{
					    min_four = 1;
					    but_six = 0;
					    m_four.setText("А");
					    b_six.setText("");
					} else
					if (min_five == 0)
					{
					    min_five = 1;
					    but_six = 0;
					    m_five.setText("А");
					    b_six.setText("");
					}
				}
			}  
		});					
		b_seven.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if (but_seven == 1) {
					if (min_one == 0)
					{
					    min_one = 1;
					    but_seven = 0;
					    m_one.setText("Н");
					    b_seven.setText("");
					} else
					if (min_two == 0)
					{
					    min_two = 1;
					    but_seven = 0;
					    m_two.setText("Н");
					    b_seven.setText("");
					} else
					if (min_three == 0)
					{
					    min_three = 1;
					    but_seven = 0;
					    m_three.setText("Н");
					    b_seven.setText("");
					} else
					if (min_four == 0)
					{
					    min_four = 1;
					    but_seven = 0;
					    m_four.setText("Н");
					    b_seven.setText("");
					} else
					if (min_five == 0)
					{
					    min_five = 1;
					    but_seven = 0;
					    m_five.setText("Н");
					    b_seven.setText("");
					}
				}
			}  
		});					
		b_eight.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if (but_eight == 1) {
					if (min_one == 0)
					{
					    min_one = 1;
					    but_eight = 0;
					    m_one.setText("Р");
					    b_eight.setText("");
					} else
					if (min_two == 0)
					{
					    min_two = 1;
					    but_eight = 0;
					    m_two.setText("Р");
					    b_eight.setText("");
					} else
					if (min_three == 0)
					{
					    min_three = 1;
					    // Marker 30 is set only for slot three.
					    but_eight = 30;
					    m_three.setText("Р");
					    b_eight.setText("");
					} else
					if (min_four == 0)
					{
					    min_four = 1;
					    but_eight = 0;
					    m_four.setText("Р");
					    b_eight.setText("");
					} else
					if (min_five == 0)
					{
					    min_five = 1;
					    but_eight = 0;
					    m_five.setText("Р");
					    b_eight.setText("");
					}
				}
			}  
		});					
		Button menu_nextno = (Button) findViewById(R.id.menu_nextno);
		menu_nextno.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// Taps are ignored until a successful check has set finish to 1.
				if(finish == 1)
				{
		    		Intent intent = new Intent(Ru_Two_Five.this, Ru_Two_Six.class);
		    		startActivity(intent);
		    		Ru_Two_Five.this.finish();
				}
			}
		});				
		Button check = (Button) findViewById(R.id.check);
		check.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// Each marker is set only when its letter went to the right slot
				boolean b1,b2,b3,b4,b5;
				b1=(but_three==10);
				b2=(but_two==20);
				b3=(but_eight==30);
				b4=(but_five==40);
				b5=(but_four==50);
				// The non-short-circuit & evaluates all five flags, which gives the same result as
				// &&. Suppose slot one got its correct letter but slot three received the letter
				// that needs slot two. That tile then holds 0, b2 is false, and the board is
				// reset.
				if (b1&b2&b3&b4&b5) {
					(( Button ) findViewById(R.id.menu_nextno)).setBackgroundResource(R.drawable.imenu_next);
					(( Button ) findViewById(R.id.one_img)).setBackgroundResource(R.drawable.two_shortsok);
					finish = 1;
					// Progress is only raised, never lowered. A missing value reads as 1 and
					// becomes 16; a stored 12 becomes 16; a stored 20 is left as is. commit writes
					// synchronously before the handler returns.
					SharedPreferences sPref = getSharedPreferences("Save", MODE_PRIVATE);
					int level = sPref.getInt("Level", 1);
					if (level <= 16)
					{
						SharedPreferences.Editor ed = sPref.edit();
					    ed.putInt("Level", 16);
					    ed.commit();
					}
				} else {
					// A failed check clears the board exactly as delete does, so the player starts
					// over with all tiles back in place.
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
				    m_one.setText("");
				    m_two.setText("");
				    m_three.setText("");
				    m_four.setText("");
				    m_five.setText("");
				    b_one.setText("Б");
				    b_two.setText("О");
				    b_three.setText("Ш");
				    b_four.setText("Ы");
				    b_five.setText("Т");
				    b_six.setText("А");
				    b_seven.setText("Н");
				    b_eight.setText("Р");
				}	
			}
		});				
		Button delete = (Button) findViewById(R.id.delete);
		delete.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// After a successful check this does nothing, so the solved board cannot be
				// cleared.
				if(finish != 1)
				{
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
				    m_one.setText("");
				    m_two.setText("");
				    m_three.setText("");
				    m_four.setText("");
				    m_five.setText("");
				    b_one.setText("Б");
				    b_two.setText("О");
				    b_three.setText("Ш");
				    b_four.setText("Ы");
				    b_five.setText("Т");
				    b_six.setText("А");
				    b_seven.setText("Н");
				    b_eight.setText("Р");
				}
			}
		});					
	}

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
		// The interstitial is shown immediately on arrival, over the puzzle, whatever the player
		// is doing at that moment.
		interstitialAd.show();
	}
}
