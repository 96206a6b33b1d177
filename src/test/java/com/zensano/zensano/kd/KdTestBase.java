package com.zensano.zensano.kd;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.zensano.zensano.AppTestBase;
import com.zensano.zensano.R;

import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.Map;

/** Helpers of the waybill tests: screens opened for a result, fields typed into, rows picked. */
public abstract class KdTestBase extends AppTestBase {

    /** Clicks the view with that id as a finger would (the click handlers take one click per pass of the looper). */
    public static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        settle(50);
    }

    /** Clicks the view with that id on the screen and brings up the screen it opened. */
    public static Activity open(Activity from, int id) {
        click(from, id);
        return next(from);
    }

    /** Like idleUntil, but the clock moves on meanwhile (delayed posts such as a list's auto refresh run). */
    public static void until(java.util.function.BooleanSupplier cond) {
        long deadline = System.currentTimeMillis() + 10000;
        while (!cond.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("timed out waiting");
            }
            settle(50);
        }
    }

    /** Picks a customer in 客户选择 as a user finds one: by searching for its name. */
    public static void pickClient(Activity clients, String name) {
        until(() -> showsText(clients, "KH0001"));
        TextView search = clients.findViewById(R.id.et_cys);
        search.setText(name);
        search.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        View list = clients.findViewById(R.id.recyclerView);
        until(() -> texts(list).contains(name));
        tap(list, name);
    }

    /** Waits until the screen shows text, then taps it. */
    public static void pick(Activity a, String text) {
        try {
            idleUntil(() -> showsText(a, text));
        } catch (AssertionError e) {
            throw new AssertionError("\"" + text + "\" not shown in " + texts(root(a)));
        }
        tap(root(a), text);
    }

    /** Hands the result the child screen finished with back to the screen that opened it. */
    public static void back(Activity parent, Activity child) {
        ShadowActivity sc = shadowOf(child);
        shadowOf(parent).receiveResult(child.getIntent(), sc.getResultCode(), sc.getResultIntent());
        resume(parent);
    }

    /** The screen comes back to the front (as when the one above it closes): its onResume runs. */
    public static void resume(Activity a) {
        android.app.Instrumentation i = org.robolectric.util.ReflectionHelpers.getField(a, "mInstrumentation");
        i.callActivityOnResume(a);
        settle(100);
    }

    /** Picks the row with that text in the list of the dialog now shown (the app's SelectDialog). */
    public static void choose(String text) {
        idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        ListView list = find(dialog(), ListView.class);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (text.equals(String.valueOf(list.getAdapter().getItem(i)))) {
                list.performItemClick(list.getAdapter().getView(i, null, list), i, i);
                settle(100);
                return;
            }
        }
        throw new AssertionError("no row " + text);
    }

    /** From the home menu to a filled-in form: destination, consigner, consignee, goods and its pieces/weight. */
    public Activity fillWaybill(String account) {
        Activity main = loginAs(account);
        tap(root(main), "开单");
        Activity td = next(main);
        idleUntil(() -> text(td, R.id.ydh).startsWith("YD"));
        Activity station = open(td, R.id.ll_zdz);
        pick(station, "上海站");
        back(td, station);
        Activity consigner = open(td, R.id.rl_fhkh);
        pickClient(consigner, "杭州恒泰电器加盟店");
        back(td, consigner);
        Activity consignee = open(td, R.id.rl_shkh);
        pickClient(consignee, "上海华联超市股份有限公司");
        back(td, consignee);
        Activity goods = open(td, R.id.ll_hwmc);
        pick(goods, "小型断路器");
        back(td, goods);
        type(td, R.id.hwjs, "3");
        type(td, R.id.hwzl, "12");
        return td;
    }

    public static Map<String, Object> order(List<Map<String, Object>> orders, String billNo) {
        for (Map<String, Object> o : orders) {
            if (billNo.equals(o.get("bill_no"))) {
                return o;
            }
        }
        throw new AssertionError("not stored: " + billNo);
    }

    /** The stored record whose field has this value, or null. */
    public static Map<String, Object> byField(List<Map<String, Object>> rows, String field, String value) {
        for (Map<String, Object> r : rows) {
            if (value.equals(r.get(field))) {
                return r;
            }
        }
        return null;
    }

    /** A waybill entered by hand (fare typed in) and submitted: the print screen that follows. */
    public Activity submitted(String account) {
        return submit(fillWaybill(account));
    }

    /** The filled-in form with its fare typed in, submitted: the print screen that follows. */
    public static Activity submit(Activity td) {
        type(td, R.id.hwyf, "60");
        td.findViewById(R.id.scrollview).scrollTo(0, 100000);    // down to the fare: the total is worked out
        tap(root(td), "提交");
        idleUntil(td::isFinishing);
        return next(td);
    }
}
