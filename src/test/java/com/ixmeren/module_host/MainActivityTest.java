/*
 * Checks that the launcher intent resolves to MainActivity and that each bottom navigation item,
 * once selected, stays selected and resumes its page fragment. The loop walks the three items from
 * last to first, so each selection moves away from the item picked before it. After each selection
 * the main looper is idled so the fragment transactions finish before shown inspects the fragment
 * manager.
 */
package com.ixmeren.module_host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import org.robolectric.RuntimeEnvironment;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.ixmeren.module_home.HomePageFragment;
import com.ll.module_mine.mine.MineFragment;
import com.zenvatro.module_wallpaper.ui.WallpaperCategoryFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void launcherEntryShowsHomeWallpaperAndMinePages() {
        App app = (App) RuntimeEnvironment.getApplication();
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(MainActivity.class.getName(), launcher.getComponent().getClassName());

        MainActivity activity = Robolectric.buildActivity(MainActivity.class, launcher).setup().get();
        BottomNavigationView navigation = activity.findViewById(R.id.bottomNavigationView);
        // items and pages are parallel arrays: index i pairs a menu id with the fragment class it
        // must resume. For example, i = 1 pairs bottom2 with WallpaperCategoryFragment.
        int[] items = {R.id.bottom1, R.id.bottom2, R.id.bottom3};
        Class<?>[] pages = {HomePageFragment.class, WallpaperCategoryFragment.class, MineFragment.class};
        for (int i = 2; i >= 0; i--) {
            navigation.setSelectedItemId(items[i]);
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(items[i], navigation.getSelectedItemId());
            assertTrue(shown(activity, pages[i]));
        }
    }

    /**
     * Returns true only when some fragment of the given class is attached to the support fragment
     * manager and is resumed. An attached instance that is not resumed does not count, and an
     * empty fragment list gives false.
     */
    private static boolean shown(MainActivity activity, Class<?> page) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (page.isInstance(fragment) && fragment.isResumed()) {
                return true;
            }
        }
        return false;
    }
}
