/*
 * Checks where the splash screen leads, based on the isFirst, islogin and loginnametip
 * preferences. A first run goes through the guide pages to the enterprise list. With only isFirst
 * set it goes to the enterprise list, and with islogin as well it goes to the login screen. A
 * stored login name on top of both leads to the main screen. Each test sets the preferences before
 * building SplashActivity and reads the started activity after 1500 ms have passed.
 */
package com.zensano.zensano.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.view.ViewPager;

import com.zensano.zensano.AppTestBase;
import com.zensano.zensano.R;
import com.zensano.zensano.activityorfragment.enterprise.EnterpriseListActivity;
import com.zensano.zensano.activityorfragment.enterprise.EnterpriseLoginActivity;
import com.zensano.zensano.activityorfragment.main.BootPageActivity;
import com.zensano.zensano.activityorfragment.main.MainActivity;
import com.zensano.zensano.activityorfragment.main.SplashActivity;
import com.zensano.zensano.utils.SPUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** The launcher sends a first run to the guide, and later runs on by the stored login state. */
public class StartTest extends AppTestBase {
    private final Context c = RuntimeEnvironment.getApplication();

    /**
     * Builds the splash screen, lets 1500 ms of looper time pass so its navigation has happened,
     * and returns the next activity it started.
     */
    private Intent afterSplash() {
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        settle(1500);
        return shadowOf(splash).getNextStartedActivity();
    }

    @Test
    public void firstRunShowsTheGuideThenTheEnterpriseList() {
        Activity guide = next(Robolectric.buildActivity(SplashActivity.class).setup().get(), 1500);
        assertEquals(BootPageActivity.class, guide.getClass());
        ViewPager pages = guide.findViewById(R.id.boot_viewpager);
        // Jumps to the last guide page, where 立即体验 is tapped.
        pages.setCurrentItem(pages.getAdapter().getCount() - 1);
        withText(guide.getWindow().getDecorView(), "立即体验").performClick();
        Intent list = shadowOf(guide).getNextStartedActivity();
        assertEquals(EnterpriseListActivity.class.getName(), list.getComponent().getClassName());
        // The enterprise list gets flag 1, and isFirst is true afterwards, matching the preference
        // set by the non-first-run tests.
        assertEquals("1", list.getStringExtra("flag"));
        assertTrue(SPUtils.getBoolean(c, "isFirst"));
    }

    @Test
    public void notLoggedInGoesToTheEnterpriseList() {
        SPUtils.put(c, "isFirst", true);
        Intent next = afterSplash();
        assertEquals(EnterpriseListActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("1", next.getStringExtra("flag"));
    }

    @Test
    public void loggedInBeforeGoesToTheLogin() {
        SPUtils.put(c, "isFirst", true);
        SPUtils.put(c, "islogin", true);
        assertEquals(EnterpriseLoginActivity.class.getName(), afterSplash().getComponent().getClassName());
    }

    @Test
    public void aStoredSessionGoesToTheMainScreen() {
        SPUtils.put(c, "isFirst", true);
        SPUtils.put(c, "islogin", true);
        SPUtils.put(c, "loginnametip", "kh001");
        assertEquals(MainActivity.class.getName(), afterSplash().getComponent().getClassName());
    }
}
