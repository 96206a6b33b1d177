/*
 * Finds the ListView in the current dialog and clicks the first row whose item, as a string,
 * equals the entry. It then idles the main looper so the click's handlers have run before the
 * caller goes on; a missing entry fails the test.
 */
package com.zensano.zensano.my;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.ListView;

import com.zensano.zensano.AppTestBase;

/** Picks an entry of the shown choice list (SelectDialog) as a finger would. */
final class Picks {
    private Picks() {
    }

    static void pick(String entry) {
        ListView list = AppTestBase.find(AppTestBase.dialog(), ListView.class);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (entry.equals(String.valueOf(list.getAdapter().getItem(i)))) {
                // The row view comes from the adapter so the click carries a real view; position
                // and id are both i.
                list.performItemClick(list.getAdapter().getView(i, null, list), i, i);
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        fail("no entry " + entry);
    }
}
