/*
 * Drives the login screen end to end with Robolectric against the seeded fake server: it types
 * into the account and password boxes, taps submit, and checks which screen is started next, what
 * the app stored and which records the server wrote. Each test reaches the screen through the
 * base's loginScreen(), or loginAs() for a logged-in start. Some tests first edit the server's
 * account or version records, or the shadowed system services, so the login takes a different
 * path.
 */
package com.zensano.zensano.enterprise;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;

import com.zensano.zensano.R;
import com.zensano.zensano.activityorfragment.enterprise.EnterpriseLoginActivity;
import com.zensano.zensano.activityorfragment.main.MainActivity;
import com.zensano.zensano.activityorfragment.map.MarkerActivity;
import com.zensano.zensano.download.UpdateIntentService;
import com.zensano.zensano.utils.SPUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

/** Log in — remembered accounts, the version gate, first-login routing, and the error paths. */
public class LoginTest extends LoginFlowBase {
    /**
     * The application context, used to read what SPUtils saved and to reach shadowed system
     * services.
     */
    private final android.app.Application app = RuntimeEnvironment.getApplication();

    /**
     * Fills both boxes through the base's one-field type(); passing empty strings clears both,
     * which the remembered-account tests use before typing a name alone.
     */
    private static void type(Activity login, String account, String password) {
        type(login, R.id.login_username, account);
        type(login, R.id.login_password, password);
    }

    /**
     * Polls until the login screen has started another screen and returns that intent; the
     * one-slot array carries the value out of the lambda, which cannot assign a local. Callers
     * must launch() the intent themselves to get the next activity.
     */
    private static Intent submit(Activity login) {
        click(login.findViewById(R.id.login_submit));
        Intent[] next = new Intent[1];
        idleUntil(() -> (next[0] = startedScreen(login)) != null);
        return next[0];
    }

    @Test
    public void aCustomerLogsInToTheMainScreen() {
        Activity main = loginAs("hualian");
        assertEquals(MainActivity.class, main.getClass());
        assertEquals("bigCustomer", SPUtils.getString(app, "type"));
        assertEquals("1001", server.records("account_logs").get(0).get("member_id"));
        // The check compares the first 20 characters of the stored Cookie with those of getnum()
        // on a freshly launched login screen, and expects them to differ.
        String session = SPUtils.getString(app, "Cookie");                 // no fixed stem: another id differs right after the name
        assertFalse(session.regionMatches(0, launch(EnterpriseLoginActivity.class).getnum(), 0, 20));
    }

    @Test
    public void aRememberedAccountFillsItsPassword() {
        Activity login = loginScreen();
        type(login, "hualian", "123456");
        // Ticking the checkbox is what makes the relaunch below offer the saved password; the last
        // test runs the same login without it.
        click(login.findViewById(R.id.login_checkbox));
        assertEquals(MainActivity.class.getName(), submit(login).getComponent().getClassName());

        Activity again = launch(login.getClass());
        assertEquals(View.VISIBLE, again.findViewById(R.id.backdown).getVisibility());
        View row = again.findViewById(R.id.ll_backdown);                                   // the saved accounts drop below the account box
        assertSame(row, again.findViewById(R.id.login_username).getParent());
        assertSame(row, again.findViewById(R.id.backdown).getParent().getParent());      // the arrow and its word
        // Both boxes are cleared first, so the password can only come from typing the remembered
        // account name.
        type(again, "", "");
        type(again, R.id.login_username, "hualian");
        assertEquals("123456", text(again, R.id.login_password));
        assertTrue(((android.widget.TextView) again.findViewById(R.id.login_password)).getTransformationMethod() instanceof android.text.method.PasswordTransformationMethod);
        type(again, "", "");
        click(again.findViewById(R.id.backdown));
        // Row 0 of the saved-accounts popup is the one account saved above; picking it fills the
        // name and the password.
        popupRow(0);
        assertEquals("hualian", text(again, R.id.login_username));
        assertEquals("123456", text(again, R.id.login_password));
    }

    @Test
    public void aWrongPasswordStaysOnTheLogin() {
        Activity login = loginScreen();
        type(login, "hualian", "654321");
        click(login.findViewById(R.id.login_submit));
        waitToast("账号或密码错误");
        // A wrong password must start no screen, keep the login open, and leave account_logs
        // empty, so nothing is logged for a failed attempt.
        assertNull(startedScreen(login));
        assertFalse(login.isFinishing());
        assertTrue(server.records("account_logs").isEmpty());
    }

    @Test
    public void anEmptyAccountIsNotSent() {
        Activity login = loginScreen();
        type(login, "", "123456");
        click(login.findViewById(R.id.login_submit));
        // The toast is read at once, without waiting, so the empty-name check must happen before
        // any request; settle(300) then gives a late reply time to start a screen.
        assertEquals("用户名不能为空哦", toast());
        settle(300);
        assertNull(startedScreen(login));
    }

    @Test
    public void anAppBelowTheLowestVersionMustUpdateOrQuit() {
        Map<String, Object> version = server.records("app_versions").get(0);
        // Server version 3 with a lowest allowed code of 2: the test expects the running app to be
        // below that floor, so the non-cancelable gate dialog appears on the login screen.
        version.put("version_code", 3);
        version.put("lowest_version_code", 2);
        Activity login = loginScreen();
        idleUntil(() -> ShadowDialog.getLatestDialog() != null);
        Dialog gate = ShadowDialog.getLatestDialog();
        assertFalse(shadowOf(gate).isCancelable());
        View root = gate.getWindow().getDecorView();
        assertEquals("退出APP", withText(root, "退出APP").getText().toString());
        tap(root, "下载");
        // Tapping 下载 must start UpdateIntentService with the server's download_url as the downUrl
        // extra, while the gate stays up until 退出APP finishes the login screen.
        Intent download = shadowOf(app).getNextStartedService();
        assertEquals(UpdateIntentService.class.getName(), download.getComponent().getClassName());
        assertEquals(version.get("download_url"), download.getStringExtra("downUrl"));
        assertTrue(gate.isShowing());
        tap(root, "退出APP");
        assertTrue(login.isFinishing());
    }

    @Test
    public void aPartnersFirstLoginPlacesTheCompanyOnTheMap() {
        account("hualian").put("partnerFirstLogin", "1");
        // Permission, an enabled GPS provider and a last known fix of longitude 121.52, latitude
        // 31.23 let the marker screen show "121.52,31.23", longitude first.
        shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager lm = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLongitude(121.52);
        here.setLatitude(31.23);
        here.setTime(System.currentTimeMillis());
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(lm).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
        Activity login = loginScreen();
        type(login, "hualian", "123456");
        Activity marker = launch(submit(login));
        assertEquals(MarkerActivity.class, marker.getClass());
        assertEquals("121.52,31.23", text(marker, R.id.tv_location));
        type(marker, R.id.et_city, "上海市");
        type(marker, R.id.et_address, "浦东新区张杨路1088号");
        click(marker.findViewById(R.id.sure));
        Intent[] main = new Intent[1];
        idleUntil(() -> (main[0] = startedScreen(marker)) != null);
        assertEquals(MainActivity.class.getName(), main[0].getComponent().getClassName());
        // After confirming, the server's account must hold the typed address and the location, and
        // partnerFirstLogin drops from "1" to "0".
        Map<String, Object> me = account("hualian");
        assertEquals("浦东新区张杨路1088号", me.get("address"));
        assertEquals("121.52,31.23", me.get("location"));
        assertEquals("0", me.get("partnerFirstLogin"));
    }

    @Test
    public void aCarriersFirstLoginAgreesToGpsTracking() {
        account("shunda").put("userFirstLogin", "1");
        Activity login = loginScreen();
        type(login, "shunda", "123456");
        click(login.findViewById(R.id.login_submit));
        // The wait asks for a dialog that holds an R.id.sure view, so only the agreement dialog
        // passes; until it is confirmed no screen may start.
        idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.sure) != null);
        assertNull(startedScreen(login));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.sure));
        Intent[] main = new Intent[1];
        idleUntil(() -> (main[0] = startedScreen(login)) != null);
        assertEquals(MainActivity.class.getName(), main[0].getComponent().getClassName());
        assertEquals("0", account("shunda").get("userFirstLogin"));
    }

    @Test
    public void aPhoneWithoutBluetoothLogsIn() {
        Activity login = loginScreen();
        // Bluetooth is marked unsupported after the login screen is built but before submit, and
        // the login must still reach MainActivity.
        org.robolectric.shadows.ShadowBluetoothAdapter.setIsBluetoothSupported(false);
        type(login, "hualian", "123456");
        assertEquals(MainActivity.class.getName(), submit(login).getComponent().getClassName());
    }

    @Test
    public void aLoginWithoutRememberPasswordFillsNoPasswordLater() {
        Activity login = loginScreen();
        type(login, "hualian", "123456");
        assertEquals(MainActivity.class.getName(), submit(login).getComponent().getClassName());
        Activity again = launch(login.getClass());
        type(again, "", "");
        type(again, R.id.login_username, "hualian");
        assertEquals("", text(again, R.id.login_password));
        assertFalse(((android.widget.CheckBox) again.findViewById(R.id.login_checkbox)).isChecked());
    }
}
