/*
 * Plays one puzzle the way the game reaches it, starting from a saved level of 19. The menu opens
 * section two, box tw9 leads to a tips screen whose next button starts Two_Nine, and entering
 * MOPED there saves level 20, shows the solved picture and opens Two_Ten.
 */
package ru.weldaro.app;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A puzzle played as the game joins it (job 6): menu, box, tips screen, puzzle, next puzzle. */
@RunWith(RobolectricTestRunner.class)
public class JourneyTest {

    @Test
    public void boxNineteenLeadsToTheMopedPuzzleWhoseSolutionOpensTheNext() {
        Game.put("Save", "Level", 19);
        Activity menu = Game.start("Menu");
        Game.press(menu, R.id.menu_two);
        Game.press(menu, R.id.tw9);
        Activity tips = Game.follow(menu);
        Game.press(tips, R.id.game_next);
        Activity puzzle = Game.follow(tips);
        assertEquals(Two_Nine.class, puzzle.getClass());

        // The buttons for M, O, P, E, D in order, so each letter lands in its own slot.
        for (int letter : new int[] {R.id.b_two, R.id.b_six, R.id.b_eight, R.id.b_three, R.id.b_five}) {
            Game.press(puzzle, letter);
        }
        Game.press(puzzle, R.id.check);
        assertEquals(20, Game.level());
        assertEquals(R.drawable.two_mopedok, Game.art(puzzle, R.id.one_img));
        Game.press(puzzle, R.id.menu_nextno);
        assertEquals(Two_Ten.class, Game.follow(puzzle).getClass());
    }
}
