package ru.weldaro.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** What the tests share: starting a screen, pressing its buttons, and reading what follows. */
final class Game {
    static final String[] SECTIONS = {"One", "Two", "Three", "Four", "Five", "Six"};
    static final String[] NUMBERS = {"One", "Two", "Three", "Four", "Five", "Six", "Seven", "Eight", "Nine", "Ten"};
    /** The first word of each section's tips screen and of its tips key. */
    static final String[] TIPS = {"First", "Second", "Three", "Four", "Five", "Six"};

    private Game() {
    }

    static Activity start(String screen) {
        return start(screen, null);
    }

    static Activity start(String screen, Intent intent) {
        try {
            Class<? extends Activity> type = Class.forName("ru.weldaro.app." + screen).asSubclass(Activity.class);
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    static void press(Activity screen, int id) {
        screen.findViewById(id).performClick();
    }

    /** The screen that the last press started, by class name, or null. */
    static String started(Activity screen) {
        Intent intent = shadowOf(screen).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName().replace("ru.weldaro.app.", "");
    }

    /** Starts the screen that the last press started, as the system would, with its intent. */
    static Activity follow(Activity screen) {
        Intent intent = shadowOf(screen).getNextStartedActivity();
        return start(intent.getComponent().getClassName().replace("ru.weldaro.app.", ""), intent);
    }

    /** The drawable resource a view's background came from; 0 or less for a layout's plain colour. */
    static int art(Activity screen, int id) {
        return shadowOf(screen.findViewById(id).getBackground()).getCreatedFromResId();
    }

    static int resource(Class<?> type, String name) {
        try {
            return type.getField(name).getInt(null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    static SharedPreferences prefs(String file) {
        return RuntimeEnvironment.getApplication().getSharedPreferences(file, 0);
    }

    static void put(String file, String key, int value) {
        prefs(file).edit().putInt(key, value).commit();
    }

    static int level() {
        return prefs("Save").getInt("Level", 1);
    }
}
