/*
 * Drives the Menu activity with values planted in shared preferences: "Lang"/"Langg" for the
 * language and "Save"/"Level" for progress. Each check starts a fresh Menu after writing
 * preferences. Box views are found by building their R.id field names from section prefixes and
 * numbers and reading them by reflection, and drawables are found by name the same way. The tests
 * cover the language toggle, which level opens each section, which boxes get open art, back and
 * exit, and how a box stores its number and leads through a tips screen to its puzzle.
 */
package ru.weldaro.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The menu: language (job 2), sections and boxes (job 3), and a box leading on to its puzzle (jobs 4, 5). */
@RunWith(RobolectricTestRunner.class)
public class MenuTest {
    private static final int[] SECTION_BUTTONS = {R.id.menu_one, R.id.menu_two, R.id.menu_three, R.id.menu_four,
            R.id.menu_five, R.id.menu_six};
    private static final String[] SECTION_NAMES = {"one", "two", "three", "four", "five", "six"};
    private static final String[] BOX_PREFIXES = {"o", "tw", "th", "fo", "fi", "si"};
    private static final String[] BOX_NUMBERS = {"one", "two", "three", "four", "five", "six", "seven", "eight", "nine",
            "ten"};

    @Test
    public void languageButtonTogglesAndTheChoiceIsKept() {
        Activity menu = Game.start("Menu");
        // With nothing stored, the menu starts in English.
        assertLanguage(menu, "English", "Back", R.drawable.header);

        Game.press(menu, R.id.buttonen);
        assertLanguage(menu, "Русский", "Назад", R.drawable.header_ru);
        // Russian is stored as 0 and English as 1 under "Langg". The fresh Menu below must read
        // this value back.
        assertEquals(0, Game.prefs("Lang").getInt("Langg", -1));

        Activity again = Game.start("Menu");
        assertLanguage(again, "Русский", "Назад", R.drawable.header_ru);
        Game.press(again, R.id.buttonen);
        assertLanguage(again, "English", "Back", R.drawable.header);
        assertEquals(1, Game.prefs("Lang").getInt("Langg", -1));
    }

    @Test
    public void aSectionOpensFromItsFirstLevelAndShowsItsBoxes() {
        // Level 10·section is one short of the section's first box. For example, level 20 with
        // section index 2: menu_three keeps its _close art, and pressing it shows no boxes.
        for (int section = 1; section < 6; section++) {
            Game.put("Save", "Level", 10 * section);
            Activity menu = Game.start("Menu");
            assertEquals(drawable("menu_" + SECTION_NAMES[section] + "_close"),
                    Game.art(menu, SECTION_BUTTONS[section]));
            Game.press(menu, SECTION_BUTTONS[section]);
            assertEquals(View.VISIBLE, menu.findViewById(R.id.menu_one).getVisibility());
            assertEquals(View.GONE, box(menu, section, 1).getVisibility());
        }
        // Level 10·section+1 reaches exactly the first box, for example 21 for section index 2.
        // That is enough for the section to open with all ten boxes visible.
        for (int section = 0; section < 6; section++) {
            Game.put("Save", "Level", 10 * section + 1);
            Activity menu = Game.start("Menu");
            Game.press(menu, SECTION_BUTTONS[section]);
            for (int id : SECTION_BUTTONS) {
                assertEquals(View.GONE, menu.findViewById(id).getVisibility());
            }
            assertEquals(View.GONE, menu.findViewById(R.id.buttonen).getVisibility());
            assertEquals(View.GONE, menu.findViewById(R.id.menu_exit).getVisibility());
            assertEquals(View.VISIBLE, menu.findViewById(R.id.menu_back).getVisibility());
            assertEquals(View.VISIBLE, menu.findViewById(R.id.menu_level).getVisibility());
            for (int k = 1; k <= 10; k++) {
                assertEquals(View.VISIBLE, box(menu, section, k).getVisibility());
            }
        }
    }

    @Test
    public void theBoxesUpToTheLevelGetTheirOpenArt() {
        // Levels at and around section borders, plus 61, which is one past the last box.
        for (int level : new int[] {1, 5, 10, 11, 27, 39, 40, 44, 58, 60, 61}) {
            Game.put("Save", "Level", level);
            Activity menu = Game.start("Menu");
            // Only sections whose first box is reached are pressed. (level−1)/10 is the highest
            // such index, capped at 5; for example, level 27 gives 2, so sections 0 to 2 are
            // pressed.
            for (int section = 0; section <= Math.min(5, (level - 1) / 10); section++) {
                Game.press(menu, SECTION_BUTTONS[section]);
                for (int k = 1; k <= 10; k++) {
                    int art = Game.art(menu, box(menu, section, k).getId());
                    String open = "menu_" + SECTION_NAMES[section] + "_box_" + BOX_NUMBERS[k - 1];
                    // Box k of section s stands for level 10s+k. At level 27, boxes 1 to 7 of
                    // section index 2 must show their open drawable, and boxes 8 to 10 must show
                    // something else.
                    if (10 * section + k <= level) {
                        assertEquals("level " + level + " " + open, drawable(open), art);
                    } else {
                        assertNotEquals("level " + level + " " + open, drawable(open), art);
                    }
                }
                // Back returns to the top, so the next section button is visible again to press.
                Game.press(menu, R.id.menu_back);
            }
        }
    }

    @Test
    public void backReturnsToTheTopAndExitClosesTheMenu() {
        // Level 61 opens every section, so each section button can be entered.
        Game.put("Save", "Level", 61);
        Activity menu = Game.start("Menu");
        for (int section = 0; section < 6; section++) {
            Game.press(menu, SECTION_BUTTONS[section]);
            Game.press(menu, R.id.menu_back);
            for (int id : SECTION_BUTTONS) {
                assertEquals(View.VISIBLE, menu.findViewById(id).getVisibility());
            }
            assertEquals(View.VISIBLE, menu.findViewById(R.id.buttonen).getVisibility());
            assertEquals(View.VISIBLE, menu.findViewById(R.id.menu_exit).getVisibility());
            assertEquals(View.GONE, menu.findViewById(R.id.menu_back).getVisibility());
            assertEquals(View.GONE, menu.findViewById(R.id.menu_level).getVisibility());
            for (int s = 0; s < 6; s++) {
                for (int k = 1; k <= 10; k++) {
                    assertEquals(View.GONE, box(menu, s, k).getVisibility());
                }
            }
        }
        // Exit only has to finish the menu activity.
        Game.press(menu, R.id.menu_exit);
        assertTrue(menu.isFinishing());
    }

    /** Box k opens at level 10(n-1)+k, box k+1 not yet; the tips screen then starts puzzle k. */
    @Test
    public void eachBoxStoresItsNumberAndLeadsThroughItsTipsScreenToItsPuzzle() {
        // "" is the English class prefix and "Ru_" the Russian one. The stored "Langg" value, 1
        // for English and 0 for Russian, selects which family of screens the box starts.
        for (String language : new String[] {"", "Ru_"}) {
            Game.put("Lang", "Langg", language.isEmpty() ? 1 : 0);
            for (int section = 0; section < 6; section++) {
                String tips = Game.TIPS[section];
                for (int k = 1; k <= 10; k++) {
                    Game.put("Save", "Level", 10 * section + k);
                    // Clears the stored box number, so the later read shows that this click wrote
                    // it.
                    Game.put(tips + "_Tips", tips + "_Tipss", 0);
                    Activity menu = Game.start("Menu");
                    Game.press(menu, SECTION_BUTTONS[section]);
                    // Box k+1 is one level too high and must start nothing. Box 10 has no next box
                    // in its section, so the step is skipped.
                    if (k < 10) {
                        box(menu, section, k + 1).performClick();
                        assertNull(Game.started(menu));
                    }
                    box(menu, section, k).performClick();
                    // Example with section index 1 and k 3: level 13 is stored, box tw3 writes 3
                    // under Second_Tips/Second_Tipss and starts Second_Level_Tips or
                    // Ru_Second_Level_Tips, whose next button starts Two_Three or Ru_Two_Three.
                    assertEquals(k, Game.prefs(tips + "_Tips").getInt(tips + "_Tipss", 0));
                    assertTrue(menu.isFinishing());
                    Activity tipsScreen = Game.follow(menu);
                    assertEquals(language + tips + "_Level_Tips", tipsScreen.getClass().getSimpleName());
                    Game.press(tipsScreen, R.id.game_next);
                    assertEquals(language + Game.SECTIONS[section] + "_" + Game.NUMBERS[k - 1],
                            Game.started(tipsScreen));
                }
            }
        }
    }

    private static void assertLanguage(Activity menu, String button, String back, int header) {
        assertEquals(button, ((TextView) menu.findViewById(R.id.buttonen)).getText().toString());
        assertEquals(back, ((TextView) menu.findViewById(R.id.menu_level)).getText().toString());
        assertEquals(header, Game.art(menu, R.id.header));
    }

    /**
     * Builds the R.id field name, for example tw9 for section index 1 and box 9, and reads its
     * value by reflection.
     */
    private static View box(Activity menu, int section, int k) {
        return menu.findViewById(Game.resource(R.id.class, BOX_PREFIXES[section] + k));
    }

    private static int drawable(String name) {
        return Game.resource(R.drawable.class, name);
    }
}
