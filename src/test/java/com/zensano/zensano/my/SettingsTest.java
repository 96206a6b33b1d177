/*
 * Drives the settings screen from the main tabs and checks what each setting changes on the screen
 * and in the fake server's account records. openSettings logs in, opens the screen and waits for
 * the version text and the account's GPS and fence config. It fills the settings and root fields
 * that the other helpers read, so it must run first. account reads the server record after an
 * action, and open taps a settings entry and asserts which screen starts. Each test then changes a
 * setting, waits on the server or the screen, and compares the stored values.
 */
package com.zensano.zensano.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.zensano.zensano.AppTestBase;
import com.zensano.zensano.R;
import com.zensano.zensano.activityorfragment.enterprise.EnterpriseLoginActivity;
import com.zensano.zensano.activityorfragment.my.MySetingActivity;
import com.zensano.zensano.activityorfragment.my.PasswordModificationActivity;
import com.zensano.zensano.activityorfragment.my.PhoneModificationActivity;
import com.zensano.zensano.activityorfragment.my.UserGuideActivity;
import com.zensano.zensano.download.UpdateIntentService;
import com.zensano.zensano.utils.SPUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

/** My settings: GPS upload, electronic fence, version, phone change, password change, user guide. */
public class SettingsTest extends AppTestBase {
    private Activity settings;
    private View root;

    /**
     * Returns the first server record whose user_account equals the name. It is read fresh on each
     * call, so it sees changes the app has just sent; no match fails the test.
     */
    private Map<String, Object> account(String user) {
        for (Map<String, Object> a : server.records("accounts")) if (user.equals(a.get("user_account"))) return a;
        throw new AssertionError(user);
    }

    /** That user → tab 我的 → 我的设置, its settings loaded. */
    private void openSettings(String user) {
        Activity main = loginAs(user);
        tap(main.getWindow().getDecorView(), "我的");
        tap(main.getWindow().getDecorView(), "我的设置");
        settings = next(main);
        assertEquals(MySetingActivity.class, settings.getClass());
        root = settings.getWindow().getDecorView();
        // Both must hold: the version label shows the screen has drawn, and the config check keeps
        // a switch from being clicked before its data exists.
        idleUntil(() -> texts(root).contains("1.0.0") && configLoaded());
    }

    /** The account's GPS / fence settings have arrived. */
    private boolean configLoaded() {
        try {
            // Reads the private field electronicBean by reflection; it stays null until the
            // account's settings reply has been parsed.
            java.lang.reflect.Field f = MySetingActivity.class.getDeclaredField("electronicBean");
            f.setAccessible(true);
            return f.get(settings) != null;
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** The colour the on/off switch shows. */
    private int shown(int id) {
        // Samples the pixel at (24, 24) of the switch image, so the drawable must be a
        // BitmapDrawable at least 25 pixels square or the cast or the read fails.
        return ((android.graphics.drawable.BitmapDrawable) ((android.widget.ImageView) settings.findViewById(id)).getDrawable()).getBitmap().getPixel(24, 24);
    }

    private Activity open(String item, Class<?> screen) {
        tap(root, item);
        Activity a = next(settings);
        assertEquals(screen, a.getClass());
        return a;
    }

    @Test
    public void aCarrierTurnsGpsUploadOff() {
        openSettings("shunda");
        // A carrier account gets the GPS switch but not the fence auto-sign row.
        assertFalse(texts(root).contains("电子围栏自动签收"));
        int on = shown(R.id.gps);
        settings.findViewById(R.id.gps).performClick();
        // The local flag turns "0" only once the change is handled, so waiting on it puts the
        // second sample after the redraw.
        idleUntil(() -> "0".equals(SPUtils.getString(settings, "gps_flag")));
        int off = shown(R.id.gps);                      // on and off are told apart at a glance
        // Sums the absolute red, green and blue differences. For example, 0xFF4CAF50 against
        // 0xFFCCCCCC gives 128 + 29 + 124 = 281, above the 100 needed.
        assertTrue(Math.abs((on >> 16 & 255) - (off >> 16 & 255)) + Math.abs((on >> 8 & 255) - (off >> 8 & 255))
                + Math.abs((on & 255) - (off & 255)) > 100);
        assertEquals("0", account("shunda").get("is_enable_gps"));
        // The diameter is still the server's stored Long, so turning GPS off sent no new range.
        assertEquals(500L, account("shunda").get("diameter_range"));
    }

    @Test
    public void aCustomerTurnsTheElectronicFenceOnWithADiameter() {
        openSettings("hualian");
        // A customer account gets the fence row but not the GPS upload switch.
        assertFalse(texts(root).contains("GPS上传"));
        settings.findViewById(R.id.Electronics).performClick();
        View dialog = dialog();
        assertTrue(texts(dialog).contains("开启电子围栏"));
        ((TextView) dialog.findViewById(R.id.tv_diameter_range)).setText("800");
        tap(dialog, "确定");
        idleUntil(() -> texts(root).contains("800米"));
        assertEquals("1", account("hualian").get("is_auto_sign"));
        assertEquals("800", account("hualian").get("diameter_range"));
    }

    @Test
    public void theVersionDialogStartsTheDownload() {
        // Copies the first version record so the newer one differs only in code, name and URL;
        // appending it makes the server report an update.
        Map<String, Object> v2 = new java.util.HashMap<>(server.records("app_versions").get(0));
        v2.put("version_code", 2L);
        v2.put("app_version_name", "1.1.0");
        v2.put("download_url", "https://download.example/ppq/app-1.1.0.apk");
        server.records("app_versions").add(v2);
        openSettings("hualian");
        assertTrue(texts(root).contains("(有新版本)"));
        tap(root, "版本更新");
        View dialog = dialog();
        assertTrue(texts(dialog).containsAll(java.util.Arrays.asList("发现新版本", "最新版本：1.1.0", "当前版本：1.0.0")));
        tap(dialog, "下载");
        // The service intent that the download button started, taken from the application's queue
        // of started services.
        Intent update = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(UpdateIntentService.class.getName(), update.getComponent().getClassName());
        assertEquals("https://download.example/ppq/app-1.1.0.apk", update.getStringExtra("downUrl"));
    }

    @Test
    public void thePhoneIsChangedWithAnSmsCode() {
        openSettings("hualian");
        Activity phone = open("手机号更改", PhoneModificationActivity.class);
        View proot = phone.getWindow().getDecorView();
        assertTrue(texts(proot).contains("当前绑定的手机号：13816620001"));
        TextView number = phone.findViewById(R.id.phoneNumber);
        // A 10-digit number fails the local check, so only a toast appears and no code is
        // requested.
        number.setText("2390000222");
        tap(proot, "获取验证码");
        assertEquals("请输入正确的手机号码", toast());
        number.setText("13900002222");
        tap(proot, "获取验证码");
        // The server stores an SMS code once the request arrives; the test reads that code back
        // and types it as a user would.
        idleUntil(() -> account("hualian").get("sms_code") != null);
        type(phone, R.id.phoneCode, String.valueOf(account("hualian").get("sms_code")));
        tap(proot, "保存");
        idleUntil(phone::isFinishing);
        assertEquals("13900002222", account("hualian").get("phone"));
    }

    @Test
    public void aNewPasswordMeansLoggingInAgain() {
        openSettings("hualian");
        Activity pwd = open("修改密码", PasswordModificationActivity.class);
        View proot = pwd.getWindow().getDecorView();
        // The old password field masks what is typed.
        assertTrue(((android.widget.TextView) pwd.findViewById(R.id.oldpsw)).getTransformationMethod() instanceof android.text.method.PasswordTransformationMethod);
        assertBesideLabel(pwd, "原密码：", R.id.oldpsw);
        assertBesideLabel(pwd, "新密码：", R.id.newpsw);
        assertBesideLabel(pwd, "确认密码：", R.id.surenewPsw);
        type(pwd, R.id.oldpsw, "123456");
        type(pwd, R.id.newpsw, "abc888");
        type(pwd, R.id.surenewPsw, "abc889");
        tap(proot, "确认修改");
        assertEquals("输入的两次新密码不一样", toast());
        // Gives any request time to arrive before checking that the mismatched entries left the
        // stored password unchanged.
        settle(200);
        assertEquals("123456", account("hualian").get("password"));
        type(pwd, R.id.surenewPsw, "abc888");
        tap(proot, "确认修改");
        idleUntil(pwd::isFinishing);
        assertEquals("abc888", account("hualian").get("password"));
        assertEquals("密码修改成功！请重新登录", toast());
        // After the change the app starts the login screen and clears the stored Cookie to an
        // empty string.
        assertEquals(EnterpriseLoginActivity.class.getName(), startedScreen(pwd).getComponent().getClassName());
        assertEquals("", SPUtils.getString(pwd, "Cookie"));
    }

    @Test
    public void theUserGuideOpens() {
        openSettings("hualian");
        Activity guide = open("用户指南", UserGuideActivity.class);
        assertTrue(showsText(guide, "如何添加子账号"));
    }

    @Test
    public void aFenceDiameterBelowTheMinimumIsSentAsTheMinimum() {
        openSettings("hualian");
        settings.findViewById(R.id.Electronics).performClick();
        View dialog = dialog();
        ((TextView) dialog.findViewById(R.id.tv_diameter_range)).setText("50");
        tap(dialog, "确定");
        // A typed 50 is stored as "100", so a diameter below the minimum is raised to 100 before
        // sending.
        idleUntil(() -> "1".equals(account("hualian").get("is_auto_sign")));
        assertEquals("100", account("hualian").get("diameter_range"));
    }
}
