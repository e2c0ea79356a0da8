/*
 * Drives the rate and end screens in both languages under Robolectric, pressing buttons through
 * the Game helpers. Each store button must fire an ACTION_VIEW intent at a market URI, and Next or
 * Back must start the expected screen, checked by name.
 */
package ru.weldaro.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The rate screen (job 7) and the end screen (job 8), in both languages. */
@RunWith(RobolectricTestRunner.class)
public class RateAndEndTest {

    @Test
    public void rateScreenOpensTheStorePageThenGoesOnOrBack() {
        // Each row holds the screen name, the prefix its Next target carries and the name of its
        // store button's id, so the Russian row expects "Ru_Four_Six".
        String[][] screens = {{"Four_Five_Rate", "", "rate_en"}, {"Ru_Four_Five_Rate", "Ru_", "rate_ru"}};
        for (String[] screen : screens) {
            Activity rate = Game.start(screen[0]);
            Game.press(rate, Game.resource(R.id.class, screen[2]));
            // Robolectric's shadow returns the intent that the store press started.
            Intent store = shadowOf(rate).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, store.getAction());
            assertEquals("market://details?id=ru.weldaro.app", store.getDataString());

            Game.press(rate, R.id.game_next);
            assertEquals(screen[1] + "Four_Six", Game.started(rate));

            // Started again, because the first instance already moved on through Next.
            rate = Game.start(screen[0]);
            Game.press(rate, R.id.game_back);
            assertEquals("Menu", Game.started(rate));
        }
    }

    @Test
    public void endScreenOpensThePublishersGamesOrGoesBack() {
        String[][] screens = {{"EndLevel", "end_bottom_en"}, {"Ru_EndLevel", "end_bottom_ru"}};
        for (String[] screen : screens) {
            Activity end = Game.start(screen[0]);
            assertNull("no Next button that does nothing", end.findViewById(R.id.game_next));
            Game.press(end, Game.resource(R.id.class, screen[1]));
            Intent store = shadowOf(end).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, store.getAction());
            // Only the prefix is checked, so the publisher name after "pub:" can change without
            // failing this test.
            assertTrue(store.getDataString().startsWith("market://search?q=pub:"));

            Game.press(end, R.id.game_back);
            assertEquals("Menu", Game.started(end));
        }
    }
}
