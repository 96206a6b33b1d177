package com.zensano.zensano.orders;

import com.zensano.zensano.AppTestBase;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.support.v7.app.AlertDialog;

import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;
import java.util.function.BooleanSupplier;

/** Helpers of the order / tracking / exception / booking tests; a tall screen, so whole lists show. */
@Config(qualifiers = "w400dp-h6000dp")
public abstract class OrdersTestBase extends AppTestBase {

    /** Like idleUntil, but the main looper's clock moves on too (refresh layouts start their load after a delay). */
    public static void until(BooleanSupplier cond) {
        long deadline = System.currentTimeMillis() + 20000;
        while (!cond.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("timed out waiting");
            }
            settle(50);
        }
    }

    /** Taps the TabLayout tab with that label (a tab takes the click itself, without a listener). */
    protected static void tapTab(View root, String label) {
        View v = withText(root, label);
        while (!(v.getParent() instanceof LinearLayout && ((View) v.getParent()).getParent() instanceof TabLayout)) {
            v = (View) v.getParent();
        }
        v.performClick();
        settle(100);
    }

    /** The view of the shown list page (fragment) of a tabbed screen whose "key" argument is value. */
    protected static View page(Activity activity, String key, String value) {
        for (Fragment f : ((FragmentActivity) activity).getSupportFragmentManager().getFragments())
            if (f.getArguments() != null && value.equals(f.getArguments().getString(key)) && f.getView() != null) return f.getView();
        throw new AssertionError("no page " + key + "=" + value);
    }

    /** Picks the item with that text in the shown list dialog. */
    protected static void pickInDialog(String item) {
        android.app.Dialog d = ShadowDialog.getLatestDialog();
        ListView list = ((AlertDialog) d).getListView();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (item.equals(String.valueOf(list.getAdapter().getItem(i)))) {
                list.performItemClick(null, i, i);
                settle(100);
                return;
            }
        }
        throw new AssertionError("no item " + item);
    }

    /** The child screen finished with a result: hand it to the parent as Android would. */
    protected static void returnTo(Activity parent, Activity child) {
        org.robolectric.shadows.ShadowActivity done = org.robolectric.Shadows.shadowOf(child);
        org.robolectric.Shadows.shadowOf(parent).receiveResult(child.getIntent(), done.getResultCode(), done.getResultIntent());
        settle(100);
    }

    /** Taps the header menu row with that text (MainActivity's popup). */
    protected static void headerMenu(Activity main, String row) {
        main.findViewById(com.zensano.zensano.R.id.header_right).performClick();
        settle(100);
        android.widget.PopupWindow popup = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView rows = (ListView) popup.getContentView();
        for (int i = 0; i < rows.getAdapter().getCount(); i++) {
            if (row.equals(String.valueOf(rows.getAdapter().getItem(i)))) {
                rows.performItemClick(rows.getAdapter().getView(i, null, rows), i, i);
                settle(100);
                return;
            }
        }
        throw new AssertionError("no menu row " + row);
    }

    /** Presses the button with that text of the latest dialog. */
    protected static void pickButton(String text) {
        android.app.Dialog d = ShadowDialog.getLatestDialog();
        for (int which : new int[] {android.content.DialogInterface.BUTTON_POSITIVE, android.content.DialogInterface.BUTTON_NEGATIVE}) {
            android.widget.Button b = d instanceof AlertDialog ? ((AlertDialog) d).getButton(which) : ((android.app.AlertDialog) d).getButton(which);
            if (b != null && text.contentEquals(b.getText())) {
                b.performClick();
                settle(100);
                return;
            }
        }
        throw new AssertionError("no button " + text);
    }

    /** The stored record of that collection with that id. */
    protected Map<String, Object> record(String c, String id) {
        for (Map<String, Object> m : server.records(c)) if (id.equals(m.get("id"))) return m;
        throw new AssertionError(c + " " + id);
    }
}
