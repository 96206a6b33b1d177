package com.zensano.zensano.enterprise;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.zensano.zensano.AppTestBase;
import com.zensano.zensano.activityorfragment.main.SplashActivity;
import com.zensano.zensano.utils.SPUtils;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

/** Helpers of the login module's tests: the enterprise list from the launcher, toasts, popups, pulls. */
public abstract class LoginFlowBase extends AppTestBase {

    /** Launcher → (guide seen) → the enterprise list, with the server's first page shown. */
    protected Activity enterpriseList() {
        SPUtils.put(RuntimeEnvironment.getApplication(), "isFirst", true);
        Activity list = next(Robolectric.buildActivity(SplashActivity.class).setup().get(), 1500);
        idleUntil(() -> showsText(list, ENTERPRISE));
        return list;
    }

    /** The enterprise list → the seeded enterprise → the login screen. */
    protected Activity loginScreen() {
        Activity list = enterpriseList();
        tap(root(list), ENTERPRISE);
        return next(list);
    }

    /** Presses a button of the latest dialog (either AlertDialog kind). */
    protected static void dialogButton(int which) {
        android.app.Dialog d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        if (d instanceof android.support.v7.app.AlertDialog) {
            ((android.support.v7.app.AlertDialog) d).getButton(which).performClick();
        } else {
            ((android.app.AlertDialog) d).getButton(which).performClick();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The shown dialog that shows this text, or null. */
    protected static android.app.Dialog dialogShowing(String text) {
        for (android.app.Dialog d : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && texts(d.getWindow().getDecorView()).contains(text)) {
                return d;
            }
        }
        return null;
    }

    protected static void waitToast(String text) {
        try {
            idleUntil(() -> text.equals(toast()));
        } catch (AssertionError e) {
            throw new AssertionError("toast \"" + text + "\" not shown, last: " + toast());
        }
    }

    /** Taps row pos of the list shown in the latest popup window. */
    protected static void popupRow(int pos) {
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView rows = (ListView) popup.getContentView();
        rows.performItemClick(rows.getAdapter().getView(pos, null, rows), pos, pos);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A finger drags the layout up at the bottom of its list (load more). */
    protected static void pullUp(View layout) {
        long t = SystemClock.uptimeMillis();
        layout.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 600, 0));
        layout.onTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 100, 0, 0));
    }

    protected Map<String, Object> account(String name) {
        for (Map<String, Object> a : server.records("accounts")) {
            if (name.equals(a.get("user_account"))) {
                return a;
            }
        }
        throw new AssertionError("no account " + name);
    }
}
