/*
 * Runs two tests for each puzzle activity, once per language. The parameter list pairs every TABLE
 * row with its English class and its Ru_ class. The main test reads the letters the layout shows
 * and presses buttons by the answer digits. A wrong word, and a partial entry followed by delete,
 * must each restore the board. The right word must fill the slots, swap in the solved art, enable
 * next and save the level, and next must start the right following screen. The second test checks
 * that a higher saved level is kept.
 */
package ru.weldaro.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.ParameterizedRobolectricTestRunner.Parameters;

/** The rules of every one of the 120 puzzles (job 6), in English and in Russian. */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class PuzzleTest {
    private static final int[] LETTERS = {R.id.b_one, R.id.b_two, R.id.b_three, R.id.b_four, R.id.b_five,
            R.id.b_six, R.id.b_seven, R.id.b_eight};
    /**
     * Eight slot ids although Two_Nine has five slots; only the first answer.length slots are ever
     * read.
     */
    private static final int[] SLOTS = {R.id.m_one, R.id.m_two, R.id.m_three, R.id.m_four, R.id.m_five,
            R.id.m_six, R.id.m_seven, R.id.m_eight};

    /** Each puzzle in play order: its solved art, and the letter buttons (1 = b_one) that spell its
     *  word in English and in Russian. */
    private static final String[][] TABLE = {
            {"One_One", "one_appleok", "81645", "685174"},
            {"One_Two", "one_chessok", "65728", "3147528"},
            {"One_Three", "one_catok", "853", "853"},
            {"One_Four", "one_bookok", "4165", "72458"},
            {"One_Five", "one_iceok", "274", "12748"},
            {"One_Six", "one_ostrichok", "7245186", "354628"},
            {"One_Seven", "one_roseok", "4185", "4185"},
            {"One_Eight", "one_gobletok", "741638", "74163"},
            {"One_Nine", "one_treeok", "3214", "324851"},
            {"One_Ten", "one_umbrellaok", "35647128", "3241"},
            {"Two_One", "two_manok", "632", "6127438"},
            {"Two_Two", "two_fishok", "4152", "4152"},
            {"Two_Three", "two_dogok", "284", "327618"},
            {"Two_Four", "two_appleok", "81645", "685174"},
            {"Two_Five", "two_shortsok", "572316", "32854"},
            {"Two_Six", "two_roseok", "4185", "4185"},
            {"Two_Seven", "two_giftok", "4376", "5481673"},
            {"Two_Eight", "two_socksok", "26573", "35817"},
            {"Two_Nine", "two_mopedok", "26835", "65437"},
            {"Two_Ten", "two_chickenok", "1754832", "657281"},
            {"Three_One", "three_turtleok", "162734", "81452637"},
            {"Three_Two", "three_anchorok", "736584", "63185"},
            {"Three_Three", "three_dolphinok", "3275468", "6147835"},
            {"Three_Four", "three_pearlok", "32148", "715642"},
            {"Three_Five", "three_goldok", "3581", "815274"},
            {"Three_Six", "three_maskok", "7183", "41782"},
            {"Three_Seven", "three_carok", "458", "815432"},
            {"Three_Eight", "three_mineok", "5418", "5418"},
            {"Three_Nine", "three_tireok", "6138", "76543281"},
            {"Three_Ten", "three_wheelok", "18567", "3678145"},
            {"Four_One", "four_giraffeok", "1637482", "16378"},
            {"Four_Two", "four_violinok", "267385", "2561473"},
            {"Four_Three", "four_houseok", "35418", "248"},
            {"Four_Four", "four_catok", "853", "853"},
            {"Four_Five", "four_pigok", "714", "361845"},
            {"Four_Six", "four_spruceok", "358261", "458"},
            {"Four_Seven", "four_crabok", "7145", "7145"},
            {"Four_Eight", "four_cowok", "586", "418572"},
            {"Four_Nine", "four_rabbitok", "812354", "4517"},
            {"Four_Ten", "four_bearok", "2853", "7258364"},
            {"Five_One", "five_phoneok", "71468", "8142753"},
            {"Five_Two", "five_orangeok", "814536", "86354172"},
            {"Five_Three", "five_earthok", "82453", "82453"},
            {"Five_Four", "five_coffeeok", "875634", "4681"},
            {"Five_Five", "five_fireok", "7254", "56831"},
            {"Five_Six", "five_moneyok", "65814", "635817"},
            {"Five_Seven", "five_cheeseok", "461273", "185"},
            {"Five_Eight", "five_cakeok", "6418", "6417"},
            {"Five_Nine", "five_spruceok", "358261", "458"},
            {"Five_Ten", "five_moonok", "8127", "7145"},
            {"Six_One", "six_lizardok", "237841", "2378415"},
            {"Six_Two", "six_turtleok", "162734", "81452637"},
            {"Six_Three", "six_penguinok", "8712643", "6275138"},
            {"Six_Four", "six_dinosaurok", "76435821", "76435821"},
            {"Six_Five", "six_doveok", "2354", "751248"},
            {"Six_Six", "six_owlok", "814", "4876"},
            {"Six_Seven", "six_snakeok", "85132", "5418"},
            {"Six_Eight", "six_cockok", "4258", "67185"},
            {"Six_Nine", "six_frogok", "4582", "7541826"},
            {"Six_Ten", "six_crabok", "7145", "7145"}
    };

    @Parameters(name = "{0}")
    public static List<Object[]> puzzles() {
        List<Object[]> puzzles = new ArrayList<>();
        for (int i = 0; i < TABLE.length; i++) {
            // Row i gives its English and Ru_ cases the same art and position i but separate
            // answer strings. For example, Two_Nine is row 18, with 26835 in English and 65437 in
            // Russian.
            puzzles.add(new Object[] {TABLE[i][0], "", TABLE[i][1], TABLE[i][2], i});
            puzzles.add(new Object[] {"Ru_" + TABLE[i][0], "Ru_", TABLE[i][1], TABLE[i][3], i});
        }
        return puzzles;
    }

    private final String name;
    private final String language;
    private final String art;
    private final int[] answer;
    private final int position;

    public PuzzleTest(String name, String language, String art, String answer, int position) {
        this.name = name;
        this.language = language;
        this.art = art;
        this.answer = new int[answer.length()];
        for (int i = 0; i < this.answer.length; i++) {
            // Turns the digits into 0-based button indices. "26835" becomes 1, 5, 7, 2, 4, which
            // are b_two, b_six, b_eight, b_three and b_five.
            this.answer[i] = answer.charAt(i) - '1';
        }
        this.position = position;
    }

    @Test
    public void wrongWordAndDeleteResetTheBoardUntilTheRightWordSolvesIt() {
        Activity puzzle = Game.start(name);
        // The letters are read from the screen, so the table only has to hold button positions.
        String[] letters = texts(puzzle, LETTERS, 8);

        // Next must start nothing before the puzzle is solved.
        Game.press(puzzle, R.id.menu_nextno);
        assertNull("next before solving", Game.started(puzzle));

        // The swapped word must fail the check, and the failed check must leave the slots empty
        // and every letter back on its button.
        enter(puzzle, wrong(letters));
        Game.press(puzzle, R.id.check);
        assertReset(puzzle, letters);

        // Two letters followed by delete: a partial entry must also reset the board.
        enter(puzzle, new int[] {answer[0], answer[1]});
        Game.press(puzzle, R.id.delete);
        assertReset(puzzle, letters);

        enter(puzzle, answer);
        String[] word = new String[answer.length];
        for (int i = 0; i < answer.length; i++) {
            word[i] = letters[answer[i]];
            // Each pressed letter button must be empty once its letter has moved.
            assertEquals("used letter button", "", text(puzzle, LETTERS[answer[i]]));
        }
        assertArrayEquals(word, texts(puzzle, SLOTS, answer.length));
        Game.press(puzzle, R.id.check);
        assertEquals("solved art", Game.resource(R.drawable.class, art), Game.art(puzzle, R.id.one_img));
        assertEquals(R.drawable.imenu_next, Game.art(puzzle, R.id.menu_nextno));
        // Solving the puzzle at position p saves level p+2; for example, Two_Nine at row 18 saves
        // 20.
        assertEquals("saved level", position + 2, Game.level());

        // Once the puzzle is solved, delete must leave the word in the slots.
        Game.press(puzzle, R.id.delete);
        assertArrayEquals(word, texts(puzzle, SLOTS, answer.length));

        int section = position / 10;
        // Rows 9, 19, 29, 39 and 49 end a section that has a following section; row 59 ends the
        // last section.
        boolean lastOfSection = position % 10 == 9 && section < 5;
        if (lastOfSection) {
            // Plants 5 as the next section's stored box number, so the check below shows that
            // pressing next writes 1.
            Game.put(Game.TIPS[section + 1] + "_Tips", Game.TIPS[section + 1] + "_Tipss", 5);
        }
        Game.press(puzzle, R.id.menu_nextno);
        assertEquals(language + next(), Game.started(puzzle));
        if (lastOfSection) {
            assertEquals(1, Game.prefs(Game.TIPS[section + 1] + "_Tips").getInt(Game.TIPS[section + 1] + "_Tipss", 0));
        }
    }

    @Test
    public void solvingNeverLowersTheSavedLevel() {
        // With 100 stored, the check must still succeed and enable next, while the saved value
        // stays 100.
        Game.put("Save", "Level", 100);
        Activity puzzle = Game.start(name);
        enter(puzzle, answer);
        Game.press(puzzle, R.id.check);
        assertEquals(R.drawable.imenu_next, Game.art(puzzle, R.id.menu_nextno));
        assertEquals(100, Game.level());
    }

    private String next() {
        // Row 34 (Four_Five) is followed by a rate screen instead of Four_Six, and row 59
        // (Six_Ten) by the end screen.
        if (position == 34) {
            return "Four_Five_Rate";
        }
        if (position == 59) {
            return "EndLevel";
        }
        // Other section ends lead to the next section's tips screen; for example, row 9 leads to
        // Second_Level_Tips.
        if (position % 10 == 9) {
            return Game.TIPS[position / 10 + 1] + "_Level_Tips";
        }
        // Otherwise the next number in the same section follows; for example, row 18 gives
        // Two_Ten.
        return Game.SECTIONS[position / 10] + "_" + Game.NUMBERS[position % 10 + 1];
    }

    /** The answer with its first two different letters swapped. */
    private int[] wrong(String[] letters) {
        int[] wrong = answer.clone();
        // Starts at the second letter and skips letters equal to the first, so the swap really
        // changes the word. For Two_Nine's 1, 5, 7, 2, 4 it swaps the first two, putting O before
        // M.
        int j = 1;
        while (letters[wrong[j]].equals(letters[wrong[0]])) {
            j++;
        }
        wrong[0] = answer[j];
        wrong[j] = answer[0];
        return wrong;
    }

    private void assertReset(Activity puzzle, String[] letters) {
        // new String[n] holds only nulls, which assertArrayEquals below compares as empty text.
        assertArrayEquals(new String[answer.length], texts(puzzle, SLOTS, answer.length));
        assertArrayEquals(letters, texts(puzzle, LETTERS, 8));
    }

    private static void assertArrayEquals(String[] expected, String[] actual) {
        for (int i = 0; i < expected.length; i++) {
            // Compares only expected.length places, so views past the answer are not checked.
            assertEquals("place " + (i + 1), expected[i] == null ? "" : expected[i], actual[i]);
        }
    }

    private static void enter(Activity puzzle, int[] buttons) {
        for (int button : buttons) {
            Game.press(puzzle, LETTERS[button]);
        }
    }

    private static String[] texts(Activity puzzle, int[] ids, int count) {
        String[] texts = new String[count];
        for (int i = 0; i < count; i++) {
            texts[i] = text(puzzle, ids[i]);
        }
        return texts;
    }

    private static String text(Activity puzzle, int id) {
        return ((TextView) puzzle.findViewById(id)).getText().toString();
    }
}
