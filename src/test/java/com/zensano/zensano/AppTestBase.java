package com.zensano.zensano;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bin.david.form.data.column.Column;
import com.bin.david.form.data.table.TableData;
import com.zensano.zensano.activityorfragment.main.SplashActivity;
import com.zensano.zensano.okhttp.OkHttpUtils;
import com.zensano.zensano.utils.SPUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import server.StandInServer;

/** Starts the stand-in server in-process and points the app at it; helpers to drive screens as a user would. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected StandInServer server;

    @Before
    public void startServer() {
        server = StandInServer.start();
        OkHttpUtils.setBaseUrl(server.url());
    }

    @After
    public void stopServer() {
        // Calls still in flight end here, in their own test: a late failure posted into the next test's looper crashes it.
        OkHttpUtils.getOkHttpClient().dispatcher().cancelAll();
        idleUntil(() -> OkHttpUtils.getOkHttpClient().dispatcher().runningCallsCount() == 0);
        shadowOf(Looper.getMainLooper()).idle();
        server.stop();
    }

    /** Runs main-looper tasks until cond holds (network callbacks are posted there), bounded in real time. */
    public static void idleUntil(BooleanSupplier cond) {
        long deadline = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (cond.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > deadline) {
                fail("timed out waiting; running calls " + OkHttpUtils.getOkHttpClient().dispatcher().runningCallsCount() + ", queued " + OkHttpUtils.getOkHttpClient().dispatcher().queuedCallsCount() + ", threads " + Thread.activeCount());
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /** Lets the loopers run for a while (timers, posted work, replies). */
    public static void settle(long ms) {
        long end = System.currentTimeMillis() + ms;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /** The enterprise every seeded account belongs to (app_area delixiarea). */
    public static final String ENTERPRISE = "鑫源供应链管理有限公司";

    /** From the app's start as that user would: launcher → enterprise list → login (password 123456) → main screen. */
    protected Activity loginAs(String account) {
        SPUtils.put(RuntimeEnvironment.getApplication(), "isFirst", true);    // the first-run guide was seen
        Activity list = next(Robolectric.buildActivity(SplashActivity.class).setup().get(), 1500);
        View root = root(list);
        idleUntil(() -> find(root, ENTERPRISE) != null);
        tap(root, ENTERPRISE);
        Activity login = next(list);
        type(login, R.id.login_username, account);
        type(login, R.id.login_password, "123456");
        login.findViewById(R.id.login_submit).performClick();
        Intent[] main = new Intent[1];
        idleUntil(() -> (main[0] = startedScreen(login)) != null);
        return launch(main[0]);
    }

    /** Signed out: the next start asks for the enterprise and the account again, so another user can log in. */
    public static void signOut() {
        SPUtils.put(RuntimeEnvironment.getApplication(), "loginnametip", "");
        SPUtils.put(RuntimeEnvironment.getApplication(), "islogin", false);
    }

    /** Logs in and taps the home-menu item: the screen it opens. */
    protected Activity openMenu(String account, String item) {
        Activity main = loginAs(account);
        idleUntil(() -> showsText(main, item));
        tap(root(main), item);
        return next(main);
    }

    /** Taps the shown view with that text as a finger would: the nearest view around it that takes clicks. */
    public static void tap(View root, String text) {
        View v = withText(root, text);
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        click(v);
    }

    /** Clicks the view and lets the posted work run (ButterKnife's debouncer re-enables clicks there). */
    public static void click(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static <T extends Activity> T launch(Class<T> cls) {
        return launch(cls, new Intent(RuntimeEnvironment.getApplication(), cls));
    }

    public static <T extends Activity> T launch(Class<T> cls, Intent intent) {
        T activity = Robolectric.buildActivity(cls, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** The screen the given one starts within ms (timers and replies run meanwhile), brought up as Android would. */
    public static Activity next(Activity from, long ms) {
        settle(ms);
        return next(from);
    }

    /** The screen the given one started last, brought up as Android would (system screens it opened are passed over). */
    public static Activity next(Activity from) {
        Intent intent = startedScreen(from);
        assertNotNull("no screen started from " + from.getClass().getSimpleName(), intent);
        return launch(intent);
    }

    /** The next app screen the activity started, or null; intents for system screens (settings, dialer) are dropped. */
    public static Intent startedScreen(Activity from) {
        Intent intent;
        while ((intent = shadowOf(from).getNextStartedActivity()) != null) {
            if (intent.getComponent() != null) {
                return intent;
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    public static Activity launch(Intent intent) {
        try {
            return launch((Class<? extends Activity>) Class.forName(intent.getComponent().getClassName()), intent);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The texts of the shown TextViews below root, in layout order. */
    public static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            out.add(((TextView) v).getText().toString());
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                collect(g.getChildAt(i), out);
            }
        }
    }

    /** The shown TextView below root whose text is exactly text (waited for: it may come with a reply still on its way). */
    public static TextView withText(View root, String text) {
        try {
            idleUntil(() -> find(root, text) != null);
        } catch (AssertionError e) {
            // told below, with what the screen shows
        }
        TextView found = find(root, text);
        assertNotNull("no view shows \"" + text + "\" in " + texts(root), found);
        return found;
    }

    private static TextView find(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            return (TextView) v;
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                TextView t = find(g.getChildAt(i), text);
                if (t != null) {
                    return t;
                }
            }
        }
        return null;
    }

    /** The first view of that class below v (v itself included), or null. */
    @SuppressWarnings("unchecked")
    public static <T extends View> T find(View v, Class<T> cls) {
        if (cls.isInstance(v)) {
            return (T) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T t = find(((ViewGroup) v).getChildAt(i), cls);
                if (t != null) {
                    return t;
                }
            }
        }
        return null;
    }

    /** The screen's window view, root of all it shows. */
    public static View root(Activity a) {
        return a.getWindow().getDecorView();
    }

    /** The view with this id stands in one row with its label (a hint alone vanishes once a value is set). */
    public static void assertBesideLabel(Activity a, String label, int id) {
        assertBesideLabel(root(a), label, id);
    }

    /** The same within one view (a fragment's page). */
    public static void assertBesideLabel(View root, String label, int id) {
        assertSame(withText(root, label).getParent(), root.findViewById(id).getParent());
    }

    /** Whether the image button shows its word; the word must show over the button exactly while the button shows. */
    public static boolean showsWord(View button, String word) {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));    // laid out as the next frame shows it
        ViewGroup frame = (ViewGroup) button.getParent();
        TextView w = (TextView) frame.getChildAt(1 - frame.indexOfChild(button));
        assertEquals(word, w.getText().toString());
        boolean shown = w.isShown() && w.getWidth() > 0 && w.getHeight() > 0;
        assertEquals("the word goes with its button", button.isShown(), shown);
        int[] b = new int[2], at = new int[2];
        button.getLocationInWindow(b);
        w.getLocationInWindow(at);
        assertTrue("the word stands whole, on one line, on its button", !shown || w.getLineCount() == 1
                && new Rect(b[0], b[1], b[0] + button.getWidth(), b[1] + button.getHeight())
                .contains(new Rect(at[0], at[1], at[0] + w.getWidth(), at[1] + w.getHeight())));
        return shown;
    }

    /** Scrolls v on screen and touches the middle of it as a finger would: whatever is topmost there gets the touch first. */
    public static void touch(View v) {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
        v.requestRectangleOnScreen(new Rect(0, 0, v.getWidth(), v.getHeight()), true);
        int[] xy = new int[2];
        v.getLocationInWindow(xy);
        long t = SystemClock.uptimeMillis();
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            v.getRootView().dispatchTouchEvent(MotionEvent.obtain(t, t, action, xy[0] + v.getWidth() / 2f, xy[1] + v.getHeight() / 2f, 0));
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Whether the screen shows that text. */
    public static boolean showsText(Activity a, String text) {
        return texts(root(a)).contains(text);
    }

    /** The dialog now shown (the app's own bottom sheets and pickers). */
    public static View dialog() {
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    public static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    public static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    public static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The value of the object's own field of that name (read by reflection). */
    public static Object read(Object o, String field) {
        try {
            Field f = o.getClass().getDeclaredField(field);
            f.setAccessible(true);
            return f.get(o);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** The SmartTable column reading that field. */
    public static Column column(TableData<?> d, String field) {
        for (Column c : d.getColumns()) {
            if (c.getFieldName().equals(field)) {
                return c;
            }
        }
        throw new AssertionError("no column " + field);
    }

    /** The texts a column shows, one per row. */
    public static List<String> col(TableData<?> d, String field) {
        Column c = column(d, field);
        List<String> out = new ArrayList<>();
        for (Object v : c.getDatas()) {
            out.add(c.format(v));
        }
        return out;
    }

    /** Taps a cell as SmartTable's touch handling does: the column's listener with the cell's text and value. */
    @SuppressWarnings("unchecked")
    public static void tapCell(TableData<?> d, String field, int row) {
        Column c = column(d, field);
        Object v = c.getDatas().get(row);
        c.getOnColumnItemClickListener().onClick(c, c.format(v), v, row);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
