package com.zensano.zensano.finance;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import com.bin.david.form.data.table.TableData;
import com.zensano.zensano.AppTestBase;

import org.junit.After;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** Helpers for the finance / supplier / outreport screens: read and tap table cells. A tall phone
 *  screen, so lists show several rows. */
@Config(qualifiers = "w400dp-h1000dp")
public abstract class ScreenTestBase extends AppTestBase {

    /** A toast still up when a test ends keeps the next test's login from going on: it is taken down first. */
    @After
    public void takeDownToast() {
        android.widget.Toast t = ShadowToast.getLatestToast();
        if (t != null) {
            t.cancel();
            settle(100);
        }
    }

    /** Idles until the screen shows that text (a first test warms up slowly, so this waits up to half a minute). */
    public static void waitFor(Activity a, String text) {
        for (int i = 0; ; i++) {
            try {
                idleUntil(() -> showsText(a, text));
                return;
            } catch (AssertionError e) {
                if (i == 2) {
                    throw new AssertionError("no \"" + text + "\" in " + texts(root(a)), e);
                }
            }
        }
    }

    /** The table data the screen (activity or fragment) last set on its table. */
    @SuppressWarnings("unchecked")
    public static TableData<Object> table(Object screen) {
        return (TableData<Object>) read(screen, "tableData");
    }

    /** The shown values of the column reading that field. */
    public static List<String> column(Object screen, String field) {
        TableData<Object> td = table(screen);
        return td == null ? new ArrayList<>() : col(td, field);
    }

    /** Taps the cell of that column in that row: the column's click listener gets it as the table hands it on. */
    public static void tapCell(Object screen, String field, int row) {
        tapCell(table(screen), field, row);
    }

    /** The fragment of that class the activity holds. */
    @SuppressWarnings("unchecked")
    public static <T extends Fragment> T fragment(Activity a, Class<T> cls) {
        for (Fragment f : ((FragmentActivity) a).getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f)) {
                return (T) f;
            }
        }
        throw new AssertionError("no " + cls.getSimpleName());
    }

    /** Taps the row of the list that shows that text. */
    public static void tapRow(android.view.View list, String text) {
        android.widget.AbsListView l = (android.widget.AbsListView) list;
        for (int i = 0; i < l.getChildCount(); i++) {
            if (texts(l.getChildAt(i)).contains(text)) {
                int pos = l.getFirstVisiblePosition() + i;
                l.performItemClick(l.getChildAt(i), pos, l.getItemIdAtPosition(pos));
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError("no row shows " + text);
    }

    /** Clicks the view that opens a picker screen; the picker, brought up. */
    public static Activity pick(Activity from, int viewId) {
        click(from.findViewById(viewId));
        return next(from);
    }

    /** Hands the result the picker set back to the screen that started it for a result. */
    public static void returnResult(Activity from, Activity picker) {
        org.robolectric.shadows.ShadowActivity.IntentForResult req = shadowOf(from).getNextStartedActivityForResult();
        shadowOf(from).receiveResult(req.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }
}
