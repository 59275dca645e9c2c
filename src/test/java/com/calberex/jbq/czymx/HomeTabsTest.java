/*
 * Starts HomeActivity from the package's launcher intent and checks that each of the four tabs
 * selects the pager page of its own index. It then checks that the first back press only shows a
 * toast while the second finishes the activity.
 */
package com.calberex.jbq.czymx;

import android.content.Intent;

import com.calberex.jbq.czymx.activity.HomeActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class HomeTabsTest extends AppTestBase {

    @Test
    public void launcherShowsFourPagesAndSecondBackLeaves() {
        Intent launcher = org.robolectric.RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.calberex.jbq.czymx");
        HomeActivity home = start(launcher);
        int[] tabs = {R.id.rb_home, R.id.rb_part_time_job, R.id.rb_fourth, R.id.rb_personal};
        // Going from last to first means every click moves the pager away from the page it was on.
        for (int i = tabs.length - 1; i >= 0; i--) {
            click(home, tabs[i]);
            assertEquals(i, home.vp.getCurrentItem());
        }
        home.onBackPressed();
        assertEquals("再按一次离开", toast());
        assertFalse(home.isFinishing());
        home.onBackPressed();
        assertTrue(home.isFinishing());
    }
}
