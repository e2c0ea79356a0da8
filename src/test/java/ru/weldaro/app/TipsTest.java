/*
 * Walks every tips screen in both languages, checking that Next starts the section's first puzzle
 * and that Back starts the Menu and finishes the tips screen.
 */
package ru.weldaro.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The twelve tips screens (job 5); MenuTest follows each stored box number through them. */
@RunWith(RobolectricTestRunner.class)
public class TipsTest {

    @Test
    public void nextStartsTheFirstPuzzleWhenNothingIsStoredAndBackReturnsToTheMenu() {
        for (String language : new String[] {"", "Ru_"}) {
            // Game.TIPS and Game.SECTIONS are read at the same index, so their entries must line
            // up section by section.
            for (int section = 0; section < 6; section++) {
                String screen = language + Game.TIPS[section] + "_Level_Tips";
                Activity tips = Game.start(screen);
                Game.press(tips, R.id.game_next);
                // The screen name is the failure message, so a failure names the tips screen that
                // broke.
                assertEquals(screen, language + Game.SECTIONS[section] + "_One", Game.started(tips));

                // A fresh instance, because the first one already left through Next.
                tips = Game.start(screen);
                Game.press(tips, R.id.game_back);
                assertEquals(screen, "Menu", Game.started(tips));
                assertTrue(tips.isFinishing());
            }
        }
    }
}
