package com.zensano.zensano.finance;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import com.bin.david.form.data.column.Column;
import com.bin.david.form.data.table.TableData;
import com.zensano.zensano.AppTestBase;

import org.junit.After;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/** Helpers for the finance / supplier / outreport screens: open a home-menu item, read and tap table cells. A tall phone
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

    /** Logs in as that account and taps that home-menu item; the screen it opens. */
    protected Activity open(String account, String item) {
        Activity main = loginAs(account);
        idleUntil(() -> find(main, item));
        tap(main.getWindow().getDecorView(), item);
        return next(main);
    }

    private static boolean find(Activity a, String text) {
        return texts(a.getWindow().getDecorView()).contains(text);
    }

    /** Idles until the screen shows that text (a first test warms up slowly, so this waits up to half a minute). */
    public static void waitFor(Activity a, String text) {
        for (int i = 0; ; i++) {
            try {
                idleUntil(() -> find(a, text));
                return;
            } catch (AssertionError e) {
                if (i == 2) {
                    throw new AssertionError("no \"" + text + "\" in " + texts(a.getWindow().getDecorView()), e);
                }
            }
        }
    }

    /** The table data the screen (activity or fragment) last set on its table. */
    @SuppressWarnings("unchecked")
    public static TableData<Object> table(Object screen) {
        try {
            Field f = screen.getClass().getDeclaredField("tableData");
            f.setAccessible(true);
            return (TableData<Object>) f.get(screen);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** The shown values of the column reading that field. */
    public static List<String> column(Object screen, String field) {
        List<String> out = new ArrayList<>();
        TableData<Object> td = table(screen);
        if (td == null) {
            return out;
        }
        Column<Object> c = col(td, field);
        for (Object v : c.getDatas()) {
            out.add(c.format(v));
        }
        return out;
    }

    @SuppressWarnings("unchecked")
    private static Column<Object> col(TableData<Object> td, String field) {
        for (Column c : td.getColumns()) {
            if (c.getFieldName().equals(field)) {
                return c;
            }
        }
        throw new AssertionError("no column " + field);
    }

    /** Taps the cell of that column in that row: the column's click listener gets it as the table hands it on. */
    public static void tapCell(Object screen, String field, int row) {
        Column<Object> c = col(table(screen), field);
        Object v = c.getDatas().get(row);
        c.getOnColumnItemClickListener().onClick(c, c.format(v), v, row);
        shadowOf(Looper.getMainLooper()).idle();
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

    /** The first text field below root. */
    public static android.widget.EditText editIn(android.view.View root) {
        if (root instanceof android.widget.EditText) {
            return (android.widget.EditText) root;
        }
        if (root instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) {
                android.widget.EditText e = editIn(g.getChildAt(i));
                if (e != null) {
                    return e;
                }
            }
        }
        return null;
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
        from.findViewById(viewId).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return next(from);
    }

    /** Hands the result the picker set back to the screen that started it for a result. */
    public static void returnResult(Activity from, Activity picker) {
        org.robolectric.shadows.ShadowActivity.IntentForResult req = shadowOf(from).getNextStartedActivityForResult();
        shadowOf(from).receiveResult(req.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }
}
