package com.zensano.zensano.hyd;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.zensano.zensano.AppTestBase;

import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** The freight-bill screens: a device position, lists scrolled and tabs switched as a finger would. */
public abstract class HydTestBase extends AppTestBase {

    /** Location permission granted, the GPS provider on (or off) with a fix at 120.95,28.12. */
    protected static void gps(boolean on) {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager lm = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, on);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLongitude(120.95);
        fix.setLatitude(28.12);
        fix.setTime(System.currentTimeMillis());
        shadowOf(lm).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
    }

    /** Waits until the screen shows the text. */
    protected static void shows(Activity a, String text) {
        try {
            idleUntil(() -> showsText(a, text));
        } catch (AssertionError e) {
            throw new AssertionError("\"" + text + "\" not in " + texts(root(a)));
        }
    }

    /** Taps the tab with that label (a TabLayout tab selects on its own click, without a listener). */
    protected static void tab(Activity a, String label) {
        TabLayout tabs = find(root(a), TabLayout.class);
        for (int i = 0; i < tabs.getTabCount(); i++) {
            if (label.contentEquals(tabs.getTabAt(i).getText())) {
                tabs.getTabAt(i).select();
                settle(300);
                return;
            }
        }
        throw new AssertionError("no tab " + label);
    }

    /** The shown (support) alert dialog opened last. */
    protected static android.support.v7.app.AlertDialog alert() {
        android.support.v7.app.AlertDialog last = null;
        for (android.app.Dialog d : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
            if (d instanceof android.support.v7.app.AlertDialog && d.isShowing()) {
                last = (android.support.v7.app.AlertDialog) d;
            }
        }
        return last;
    }

    /** The texts of the list row that shows rowText (scrolled into view). */
    protected static List<String> row(Activity a, String rowText) {
        idleUntil(() -> scrollTo(root(a), rowText));
        List<RecyclerView> lists = new ArrayList<>();
        lists(root(a), lists);
        for (RecyclerView list : lists) {
            for (int i = 0; i < list.getChildCount(); i++) {
                if (texts(list.getChildAt(i)).contains(rowText)) {
                    return texts(list.getChildAt(i));
                }
            }
        }
        return new ArrayList<>();
    }

    /** Taps the button with that text in the list row that shows rowText. */
    protected static void tapInRow(Activity a, String rowText, String button) {
        idleUntil(() -> scrollTo(root(a), rowText));
        List<RecyclerView> lists = new ArrayList<>();
        lists(root(a), lists);
        for (RecyclerView list : lists) {
            for (int i = 0; i < list.getChildCount(); i++) {
                View row = list.getChildAt(i);
                if (texts(row).contains(rowText)) {
                    tap(row, button);
                    return;
                }
            }
        }
        throw new AssertionError("no row " + rowText);
    }

    /** Scrolls the shown lists as a finger would until a row shows the text, then taps it. */
    protected static void tapRow(Activity a, String text) {
        tapInRow(a, text, text);
    }

    /** Whether a shown list holds a row with the text (scrolling to it). */
    protected static boolean listed(Activity a, String text) {
        return scrollTo(root(a), text);
    }

    private static boolean scrollTo(View v, String text) {
        List<RecyclerView> lists = new ArrayList<>();
        lists(v, lists);
        for (RecyclerView list : lists) {
            if (texts(list).contains(text)) {
                return true;
            }
            for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getItemCount(); i++) {
                list.scrollToPosition(i);
                list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
                list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
                if (texts(list).contains(text)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static void lists(View v, List<RecyclerView> out) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof ViewPager) {    // only the page on the screen
            ViewPager pager = (ViewPager) v;
            View page = ((FragmentPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem()).getView();
            if (page != null) {
                lists(page, out);
            }
        } else if (v instanceof RecyclerView) {
            out.add((RecyclerView) v);
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                lists(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    protected Map<String, Object> bill(String id) {
        for (Map<String, Object> bill : server.records("shop_orders")) {
            if (id.equals(bill.get("id"))) {
                return bill;
            }
        }
        return null;
    }
}
