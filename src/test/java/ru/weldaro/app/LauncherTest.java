/*
 * Finds the app's launcher activity through the package manager instead of naming it, and starts
 * it with the MAIN intent. It then checks that the top-level menu shows: the language button,
 * header, six section buttons and exit are visible. Back, the level label and sample boxes stay
 * hidden, and the last child of the bottom layout is an ad banner.
 */
package ru.weldaro.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.widget.LinearLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The start (job 1): the launcher Activity of the packed manifest opens the menu. */
@RunWith(RobolectricTestRunner.class)
public class LauncherTest {

    @Test
    public void launcherOpensTheMenu() throws Exception {
        android.content.Context context = RuntimeEnvironment.getApplication();
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(context.getPackageName());
        // get(0) takes the first match. If no activity declares the launcher category, the test
        // fails with an index error.
        ResolveInfo launcher = context.getPackageManager().queryIntentActivities(main, 0).get(0);
        Class<? extends Activity> type = Class.forName(launcher.activityInfo.name).asSubclass(Activity.class);

        Activity menu = Robolectric.buildActivity(type, main).setup().get();

        for (int id : new int[] {R.id.buttonen, R.id.header, R.id.menu_one, R.id.menu_two, R.id.menu_three,
                R.id.menu_four, R.id.menu_five, R.id.menu_six, R.id.menu_exit}) {
            assertEquals(View.VISIBLE, menu.findViewById(id).getVisibility());
        }
        // Boxes from the first, second and last sections stand in for the rest; none of them show
        // before a section is chosen.
        for (int id : new int[] {R.id.menu_back, R.id.menu_level, R.id.o1, R.id.tw10, R.id.si10}) {
            assertEquals(View.GONE, menu.findViewById(id).getVisibility());
        }
        LinearLayout banner = (LinearLayout) menu.findViewById(R.id.linearLayout2);
        // Only the last child is checked, so other views may come before the banner.
        assertTrue(banner.getChildAt(banner.getChildCount() - 1) instanceof com.google.ads.AdView);
    }
}
