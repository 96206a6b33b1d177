package com.zensano.zensano.load;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zensano.zensano.AppTestBase;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;

import server.StandInServer;

/** Helpers of the load and agent tests: the seeded rows dated today, a home-menu item, a list row. */
public final class LoadScreens {
    private LoadScreens() {
    }

    /**
     * The lists ask for the last seven days: this module's seeded rows (ids L…) are dated today. The screens of
     * earlier tests, still registered on the process-wide EventBus, are let go (a process starts with none).
     */
    public static void datedToday(StandInServer server) {
        try {
            java.lang.reflect.Field bus = org.greenrobot.eventbus.EventBus.class.getDeclaredField("defaultInstance");
            bus.setAccessible(true);
            bus.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        String today = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        for (String c : new String[]{"shop_orders", "transport_trucks", "transport_agents"}) {
            for (Map<String, Object> rec : server.records(c)) {
                if (String.valueOf(rec.get("id")).startsWith("L")) {
                    rec.put("bill_date", today);
                }
            }
        }
    }

    /** Taps the home-menu item of the main screen and brings up the screen it opens. */
    public static Activity open(Activity main, String item) {
        AppTestBase.tap(main.getWindow().getDecorView(), item);
        return AppTestBase.next(main);
    }

    /** Taps a TabLayout tab by its label (a tab view takes the click itself, without a listener) and lets the page turn. */
    public static void tab(Activity screen, String label) {
        ((View) AppTestBase.withText(screen.getWindow().getDecorView(), label).getParent()).performClick();
        AppTestBase.settle(500);
    }

    /** Waits until a list row shows the text, and returns that row. */
    public static View row(Activity screen, String text) {
        View root = screen.getWindow().getDecorView();
        View[] found = new View[1];
        AppTestBase.idleUntil(() -> (found[0] = rowOf(root, text)) != null || scroll(root));
        return found[0];
    }

    /** Scrolls the shown lists on by a screen, back to the top at their end, as a finger would; false. */
    private static boolean scroll(View v) {
        if (v.getVisibility() != View.VISIBLE) {
            return false;
        }
        if (v instanceof RecyclerView && v.getHeight() > 0) {
            RecyclerView list = (RecyclerView) v;
            if (list.canScrollVertically(1)) {
                list.scrollBy(0, list.getHeight());
            } else {
                list.scrollToPosition(0);
            }
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                scroll(((ViewGroup) v).getChildAt(i));
            }
        }
        return false;
    }

    private static View rowOf(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (v instanceof RecyclerView) {
            RecyclerView list = (RecyclerView) v;
            for (int i = 0; i < list.getChildCount(); i++) {
                if (shows(list.getChildAt(i), text)) {
                    return list.getChildAt(i);
                }
            }
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View r = rowOf(((ViewGroup) v).getChildAt(i), text);
                if (r != null) {
                    return r;
                }
            }
        }
        return null;
    }

    public static boolean shows(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) {
            return false;
        }
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(text)) {
            return true;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (shows(((ViewGroup) v).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Clicks the view of that id inside a row. */
    public static void click(View row, int id) {
        View v = row.findViewById(id);
        assertNotNull(v);
        v.performClick();
        AppTestBase.settle(100);
    }

    /** The record of the collection whose field has that value. */
    public static Map<String, Object> record(StandInServer server, String c, String field, Object value) {
        for (Map<String, Object> rec : server.records(c)) {
            if (String.valueOf(value).equals(String.valueOf(rec.get(field)))) {
                return rec;
            }
        }
        return null;
    }
}
