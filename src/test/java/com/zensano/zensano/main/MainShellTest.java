/*
 * Drives the main activity of a logged-in session against the test server inherited from
 * LoginFlowBase. It covers switching the four tabs, the header's right button and its 新增 popup
 * rows, the unread badge, logout, stale-session redirects, the version-update dialog and the
 * carrier GPS upload. Most tests start with loginAs and then read the screens, the shadowed
 * application and server.records collections. The opened helper waits until a screen has been
 * started before comparing its class, so the checks tolerate asynchronous navigation.
 */
package com.zensano.zensano.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.widget.TextView;

import com.zensano.zensano.R;
import com.zensano.zensano.activityorfragment.business.gpsmap.GpsUpDateLogActivity;
import com.zensano.zensano.activityorfragment.business.ycsb.AbnormalityOfeportingActivity;
import com.zensano.zensano.activityorfragment.business.yyxd.YyxdActivity;
import com.zensano.zensano.activityorfragment.communication.CommunicationAddActivity;
import com.zensano.zensano.activityorfragment.enterprise.EnterpriseLoginActivity;
import com.zensano.zensano.activityorfragment.main.MainActivity;
import com.zensano.zensano.download.UpdateIntentService;
import com.zensano.zensano.enterprise.LoginFlowBase;
import com.zensano.zensano.service.GPSService;
import com.zensano.zensano.utils.SPUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** The main shell — tabs, header menu, unread badge, logout and push, session checks, carrier GPS, version check. */
public class MainShellTest extends LoginFlowBase {
    /**
     * The Robolectric application, used here for shared preferences, started services, popup
     * windows and permissions.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /** Waits until the activity started its next screen, and checks which one. */
    private static void opened(Activity from, Class<?> expected) {
        // A one-slot array lets the lambda keep the intent it found, since a lambda may only
        // capture effectively final locals.
        Intent[] started = new Intent[1];
        // Polls until startedScreen returns an intent; the assignment inside the condition stores
        // it for the assert below.
        idleUntil(() -> (started[0] = startedScreen(from)) != null);
        // Compares the full class name, not just the simple name.
        assertEquals(expected.getName(), started[0].getComponent().getClassName());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theFourTabsSwitchTheScreen() {
        Activity main = loginAs("hualian");
        View root = main.getWindow().getDecorView();
        View header = main.findViewById(R.id.Rel);
        assertEquals("hualian", text(main, R.id.header_left_text));
        tap(root, "通讯录");
        assertEquals("通讯录", text(main, R.id.header_text));
        assertTrue(showsWord(header.findViewById(R.id.header_right), "新增"));
        touch(withText(header, "新增"));
        opened(main, CommunicationAddActivity.class);
        tap(root, "消息");
        assertEquals("消息通知", text(main, R.id.header_text));
        assertFalse(showsWord(header.findViewById(R.id.header_right), "新增"));    // gone with its button
        tap(root, "我的");
        assertEquals("我的", text(main, R.id.header_text));
        assertEquals("退出登录", text(main, R.id.header_right_text));
        assertTrue(texts(main.findViewById(R.id.Rel)).containsAll(java.util.Arrays.asList("我的", "退出登录")));   // Rel is the header bar
        tap(root, "业务");
        // Back on 业务, the left text is visible and header_text is gone, while the other three tabs
        // set header_text.
        assertEquals(View.VISIBLE, main.findViewById(R.id.header_left_text).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.header_text).getVisibility());
        int[] at = new int[2];
        main.findViewById(R.id.header_right).getLocationInWindow(at);
        assertEquals(header.getWidth(), at[0] + main.findViewById(R.id.header_right).getWidth());    // still at the header's right end
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theHeaderMenuOpensItsScreens() {
        Activity main = loginAs("hualian");
        // Index 0 is null and the loop starts at 1, so targets[row] lines up with popupRow(row):
        // row 1 opens abnormality reporting, row 2 booking and row 3 adding a contact.
        Class<?>[] targets = {null, AbnormalityOfeportingActivity.class, YyxdActivity.class, CommunicationAddActivity.class};
        assertTrue(showsWord(main.findViewById(R.id.Rel).findViewById(R.id.header_right), "新增"));
        for (int row = 1; row < targets.length; row++) {
            // 新增 is touched again on each pass so the popup is shown afresh for the next row.
            touch(withText(main.findViewById(R.id.Rel), "新增"));
            popupRow(row);
            opened(main, targets[row]);
        }
        // A click on header_right shows the popup once more; row 2 is built straight from its
        // ListView adapter to check the label without tapping it.
        click(main.findViewById(R.id.header_right));
        TextView booking = (TextView) ((android.widget.ListView) shadowOf(app).getLatestPopupWindow().getContentView())
                .getAdapter().getView(2, null, null);
        assertEquals("预约下单", booking.getText().toString());
    }

    @Test
    public void theBadgeSumsTheUnreadMessagesOfTheRole() {
        Activity main = loginAs("hualian");
        List<Object> types = new ArrayList<>();
        // The expected badge value is derived from server data: first the message type ids for the
        // bigCustomer role.
        for (Map<String, Object> t : server.records("message_types")) {
            if ("bigCustomer".equals(t.get("role"))) {
                types.add(t.get("message_type_id"));
            }
        }
        int unread = 0;
        for (Map<String, Object> m : server.records("messages")) {
            // A message counts if it belongs to member 1001, has is_read 0 (compared as text, so a
            // number or a string both match) and has one of those types.
            if ("1001".equals(m.get("member_id")) && "0".equals(String.valueOf(m.get("is_read"))) && types.contains(m.get("message_type_id"))) {
                unread++;
            }
        }
        // Copied to an effectively final local so the lambda can use it.
        int expected = unread;
        TextView badge = main.findViewById(R.id.iv_newsnum);
        // contentEquals compares the string with the badge's CharSequence text without converting
        // it.
        idleUntil(() -> badge.getVisibility() == View.VISIBLE && String.valueOf(expected).contentEquals(badge.getText()));
        assertSame(main.findViewById(R.id.frame), badge.getParent());                    // on the 消息 icon's corner
        // The badge must share its parent with iv_news.
        assertSame(main.findViewById(R.id.iv_news).getParent(), badge.getParent());
    }

    @Test
    public void logoutClearsTheSessionAndThePushAlias() {
        Activity main = loginAs("hualian");
        // Login must already have stored alias 123456 and tag 111111 in the jpush preferences, so
        // the null alias checked after logout is a real change.
        SharedPreferences push = app.getSharedPreferences("jpush", Context.MODE_PRIVATE);
        assertEquals("123456", push.getString("alias", null));
        assertTrue(push.getStringSet("tags", null).contains("111111"));
        View root = main.getWindow().getDecorView();
        tap(root, "我的");
        click(main.findViewById(R.id.header_right_text));
        // Confirms the logout question with its positive button.
        dialogButton(android.content.DialogInterface.BUTTON_POSITIVE);
        opened(main, EnterpriseLoginActivity.class);
        // After logout, both the stored login name and the session cookie read as empty strings,
        // and the push alias is removed.
        assertEquals("", SPUtils.getString(app, "loginnametip"));
        assertEquals("", SPUtils.getString(app, "Cookie"));
        assertNull(push.getString("alias", null));
        assertTrue(main.isFinishing());
    }

    @Test
    public void anEmptyStoredLoginCountsAsExpired() {
        loginAs("hualian");
        // loginAs has stored a session; blanking loginnametip and relaunching checks that this
        // empty value alone brings the expired toast and the redirect.
        SPUtils.put(app, "loginnametip", "");
        Activity main = launch(MainActivity.class);
        assertTrue(ShadowToast.showedToast("账号已过期，请重新登录"));
        opened(main, EnterpriseLoginActivity.class);
    }

    @Test
    public void anUnknownSessionCookieGoesBackToTheLogin() {
        loginAs("hualian");
        // The test server knows no session with this cookie, so relaunching must return to the
        // login and clear the stored login name.
        SPUtils.put(app, "Cookie", "JSESSIONID=unknown");
        Activity main = launch(MainActivity.class);
        opened(main, EnterpriseLoginActivity.class);
        assertEquals("", SPUtils.getString(app, "loginnametip"));
        assertTrue(main.isFinishing());
    }

    @Test
    public void aNewerVersionIsOfferedForDownload() {
        // The first app_versions record is raised to version_code 2 before login, so the main
        // screen's check finds version 1.1.0 as newer.
        Map<String, Object> version = server.records("app_versions").get(0);
        version.put("version_code", 2);
        version.put("app_version_name", "1.1.0");
        Activity main = loginAs("hualian");
        android.app.Dialog[] offer = new android.app.Dialog[1];
        idleUntil(() -> (offer[0] = dialogShowing("最新版本：1.1.0")) != null);
        View dialog = offer[0].getWindow().getDecorView();
        // The offer can be dismissed without downloading.
        assertTrue(shadowOf(offer[0]).isCancelable());
        tap(dialog, "下载");
        // Tapping 下载 starts UpdateIntentService, and the main screen stays open.
        Intent download = shadowOf(app).getNextStartedService();
        assertEquals(UpdateIntentService.class.getName(), download.getComponent().getClassName());
        assertFalse(main.isFinishing());
    }

    @Test
    public void aCarrierUploadsItsPositionAndSeesTheLog() {
        // ischeck, the fine-location permission, an enabled GPS provider and a last known fix are
        // all set before login, so the carrier's main screen can start GPSService with a position
        // available.
        SPUtils.put(app, "ischeck", true);
        shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager lm = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLongitude(120.16);
        here.setLatitude(30.29);
        here.setTime(System.currentTimeMillis());
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(lm).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
        // The count before login is the index where the new point will appear.
        int before = server.records("gps_points").size();
        Activity main = loginAs("shunda");
        Intent[] start = new Intent[1];
        // getNextStartedService removes each intent it returns, so this loop skips other services
        // until GPSService turns up.
        idleUntil(() -> (start[0] = shadowOf(app).getNextStartedService()) != null
                && GPSService.class.getName().equals(start[0].getComponent().getClassName()));
        // The service gets a 30000 ms interval, which the log later shows as 30s, and the current
        // session cookie.
        assertEquals(30000, start[0].getIntExtra("time", 0));
        assertEquals(SPUtils.getString(app, "Cookie"), start[0].getStringExtra("cookie"));
        // Robolectric does not run started services by itself, so the service is built from the
        // captured intent and sent one onStartCommand here.
        Robolectric.buildService(GPSService.class, start[0]).create().startCommand(0, 1);
        idleUntil(() -> server.records("gps_points").size() > before);
        Map<String, Object> point = server.records("gps_points").get(before);
        // Coordinates are stored as strings: x is the longitude, y is the latitude, and location
        // joins them as x,y. Member 1003 is expected for shunda.
        assertEquals("120.16", point.get("x"));
        assertEquals("30.29", point.get("y"));
        assertEquals("120.16,30.29", point.get("location"));
        assertEquals("1003", point.get("member_id"));

        // A long click on the header's right button opens the GPS upload log.
        main.findViewById(R.id.header_right).performLongClick();
        Activity log = next(main);
        assertEquals(GpsUpDateLogActivity.class, log.getClass());
        // settle(1200) gives the log screen time to load before its texts are read.
        settle(1200);
        assertTrue(showsText(log, "经度:120.16；"));
        assertTrue(showsText(log, "GPS频率:30s；"));
    }
}
