/*
 * Opens the 我的 tab for several accounts and follows its entries. These include the account header
 * and banner, the order dashboard pager, the hotline call, the login log, and personal data with
 * nickname and avatar changes. They also include the device code, feedback and paper sizes. openMy
 * logs in, taps the tab and stores main and root, which open and most tests rely on. Results are
 * checked against server records, preferences read through SPUtils, and started intents.
 */
package com.zensano.zensano.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.TextView;

import com.zensano.zensano.AppTestBase;
import com.zensano.zensano.R;
import com.zensano.zensano.activityorfragment.my.AccountDiaryActivity;
import com.zensano.zensano.activityorfragment.my.HandsetHardwareActivity;
import com.zensano.zensano.activityorfragment.my.PersonalDataActivity;
import com.zensano.zensano.activityorfragment.my.SuggestionFeedbackActivity;
import com.zensano.zensano.activityorfragment.my.ZlActivity;
import com.zensano.zensano.utils.SPUtils;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Map;

/** The "my" tab: header, banner, dashboard by role, hotline, login log, profile, device code, feedback, paper. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MyTabTest extends AppTestBase {
    private final Context app = RuntimeEnvironment.getApplication();
    /**
     * Set by openMy; every test calls openMy before using main or root.
     */
    private Activity main;
    private View root;

    private void openMy(String user) {
        main = loginAs(user);
        root = main.getWindow().getDecorView();
        tap(root, "我的");
    }

    /**
     * Taps a menu text, takes the next activity started from main and fails if it is not the
     * expected class.
     */
    private Activity open(String menu, Class<?> screen) {
        tap(root, menu);
        Activity a = next(main);
        assertEquals(screen, a.getClass());
        return a;
    }

    /**
     * Counts records whose field, turned into a string, equals value, so numeric and text states
     * match alike; a missing field becomes the string null.
     */
    private long count(String c, String field, String value) {
        return server.records(c).stream().filter(r -> value.equals(String.valueOf(r.get(field)))).count();
    }

    @Test
    public void theTabShowsTheAccountBannerAndTheRolesDashboard() throws Exception {
        openMy("hualian");
        idleUntil(() -> texts(root).contains("待确认"));
        assertTrue(texts(root).containsAll(Arrays.asList("单位:上海华联超市股份有限公司", "主账号:KH0001", "我的预约", "我的运单")));
        // The container that holds Subaccount is searched, not the whole window.
        View my = (View) main.findViewById(R.id.Subaccount).getParent();
        assertEquals(1, java.util.Collections.frequency(texts(my), "子账户管理"));
        assertFalse(texts(my).contains("我的"));                // the header alone says 我的
        assertTrue(texts(my.findViewById(R.id.ll_fenlian_gone)).containsAll(Arrays.asList("纸张设置", "蓝牙打印机")));
        View pager = main.findViewById(R.id.Viewpager);
        View state = withText(pager, "已确认");
        // Adds getTop at each level from 已确认 up to the pager, plus its own height, to get its
        // bottom edge in pager coordinates. For example, tops 10 and 40 with height 20 give 70,
        // which must not exceed the pager's height.
        int bottom = state.getHeight();
        for (View v = state; v != pager; v = (View) v.getParent()) bottom += v.getTop();
        assertTrue("the pager cuts its states", bottom <= pager.getHeight());
        java.util.List<String> t = texts(root);
        // Each dashboard count is the text just before its state label: booking_orders with state
        // 0 count for 待确认 and state 1 for 已确认.
        assertEquals(String.valueOf(count("booking_orders", "state", "0")), t.get(t.indexOf("待确认") - 1));
        assertEquals(String.valueOf(count("booking_orders", "state", "1")), t.get(t.indexOf("已确认") - 1));
        ((android.support.design.widget.TabLayout) main.findViewById(R.id.TabLayout)).getTabAt(1).select();
        idleUntil(() -> texts(root).contains("已签收"));
        java.util.List<String> t2 = texts(root);
        assertEquals(String.valueOf(count("shop_orders", "order_state_dic", "4")), t2.get(t2.indexOf("已签收") - 1));
        // the banner of type 2 is the header's background
        Object request = main.findViewById(R.id.iv_bg).getTag();
        java.lang.reflect.Field model = request.getClass().getDeclaredField("model");
        model.setAccessible(true);
        assertEquals("https://images.example/banner/my_1.jpg", model.get(request));
        View bg = main.findViewById(R.id.iv_bg);                 // a banner heading the account, full width
        // The banner spans the container, is taller than a quarter of its width and ends above
        // myName.
        assertTrue(bg.getWidth() == my.getWidth() && bg.getHeight() > bg.getWidth() / 4
                && bg.getBottom() <= main.findViewById(R.id.myName).getTop());
    }

    @Test
    public void aCarrierSeesItsOwnDashboardAndCallsTheHotline() {
        openMy("shunda");
        idleUntil(() -> texts(root).contains("预约单"));
        assertTrue(texts(root).contains("运单"));
        tap(root, "客服热线");
        // The call permission is granted after the hotline tap and before 呼叫 is picked.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        Picks.pick("呼叫");
        tap(dialog(), "确定");
        // The confirmed call starts an ACTION_CALL intent whose data is the hotline's tel:
        // address.
        Intent call = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:400-6723268", call.getDataString());
    }

    @Test
    public void techServiceHasNoPrinterEntries() {
        openMy("js_sunlei");
        idleUntil(() -> texts(root).contains("外出报告"));
        View my = (View) main.findViewById(R.id.Subaccount).getParent();
        // For tech service, the container holding the printer entries is GONE.
        assertEquals(View.GONE, my.findViewById(R.id.ll_fenlian_gone).getVisibility());
        assertFalse(texts(root).contains("纸张设置"));
    }

    @Test
    public void theLoginLogListsThisLogin() {
        openMy("hualian");
        Activity log = open("登录日志", AccountDiaryActivity.class);
        // Today's date in yyyy-MM-dd, which starts the log line for this login.
        String today = new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date());
        View lroot = log.getWindow().getDecorView();
        idleUntil(() -> texts(lroot).stream().anyMatch(s -> s.startsWith(today)));
        assertTrue(texts(lroot).contains("当前设备"));
        assertBesideLabel(log, "登录时间：", R.id.login_date);
        assertBesideLabel(log, "设备名称：", R.id.sbmc);
    }

    @Test
    public void theNicknameIsChangedInThePersonalData() {
        openMy("hualian");
        Activity data = open("个人资料", PersonalDataActivity.class);
        View droot = data.getWindow().getDecorView();
        idleUntil(() -> texts(droot).contains("华联采购部"));
        assertTrue(texts(droot).containsAll(Arrays.asList("王建国", "hualian", "13816620001")));
        // Tapping the nickname opens an edit dialog; the new name must reach both the server and
        // the user_nickname preference.
        tap(droot, "华联采购部");
        View dialog = dialog();
        ((TextView) dialog.findViewById(R.id.edit_content)).setText("华联物流部");
        tap(dialog, "确定");
        idleUntil(() -> texts(droot).contains("华联物流部"));
        // Record 0 of accounts is taken as hualian's.
        Map<String, Object> me = server.records("accounts").get(0);
        assertEquals("华联物流部", me.get("user_nickname"));
        assertEquals("华联物流部", SPUtils.getString(app, "user_nickname"));
    }

    @Test
    public void theAvatarIsUploadedFromTheAlbum() throws Exception {
        openMy("hualian");
        Activity data = open("个人资料", PersonalDataActivity.class);
        idleUntil(() -> showsText(data, "华联采购部"));
        // A real 60×60 JPEG file is written, so the upload has a file to send.
        java.io.File photo = java.io.File.createTempFile("avatar", ".jpg");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(photo)) {
            android.graphics.Bitmap.createBitmap(60, 60, android.graphics.Bitmap.Config.ARGB_8888)
                    .compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, out);
        }
        data.findViewById(R.id.pic).performClick();
        Picks.pick("相册");
        // The album picker is not run; its result is delivered directly with RESULT_CODE_ITEMS and
        // one ImageItem pointing at the file.
        Intent album = shadowOf(data).getNextStartedActivityForResult().intent;
        com.lzy.imagepicker.bean.ImageItem item = new com.lzy.imagepicker.bean.ImageItem();
        item.path = photo.getPath();
        shadowOf(data).receiveResult(album, com.lzy.imagepicker.ImagePicker.RESULT_CODE_ITEMS,
                new Intent().putExtra(com.lzy.imagepicker.ImagePicker.EXTRA_RESULT_ITEMS, new java.util.ArrayList<>(Arrays.asList(item))));
        Map<String, Object> me = server.records("accounts").get(0);
        // The server stores the upload under its files/ path, and the img preference must then
        // equal that head_img value.
        idleUntil(() -> String.valueOf(me.get("head_img")).startsWith(server.url() + "files/"));
        idleUntil(() -> me.get("head_img").equals(SPUtils.getString(app, "img")));
    }

    @Test
    public void theDeviceCodeIsShown() {
        // The permission and device id are set before login, so the screen can read them when it
        // opens.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setDeviceId("864512030012345");
        openMy("hualian");
        Activity device = open("手机硬件码", HandsetHardwareActivity.class);
        assertTrue(showsText(device, "864512030012345"));
        // The phone field shows Build.MODEL.
        assertEquals(android.os.Build.MODEL, text(device, R.id.phone));
    }

    @Test
    public void feedbackIsSent() {
        openMy("hualian");
        Activity fb = open("建议反馈", SuggestionFeedbackActivity.class);
        // An empty submission is refused with a toast before any record is sent.
        tap(fb.getWindow().getDecorView(), "提交");
        assertEquals("建议内容不能为空", toast());
        type(fb, R.id.text, "希望增加夜间模式");
        tap(fb.getWindow().getDecorView(), "提交");
        idleUntil(() -> !server.records("feedbacks").isEmpty());
        Map<String, Object> sent = server.records("feedbacks").get(0);
        assertEquals("希望增加夜间模式", sent.get("feedback_content"));
        assertEquals("hualian", sent.get("user_account"));
    }

    @Test
    public void thePaperSizesAreKeptForPrinting() {
        openMy("hualian");
        Activity zl = open("纸张设置", ZlActivity.class);
        View zroot = zl.getWindow().getDecorView();
        // 60*40 and 80 are shown before any choice is made.
        assertTrue(texts(zroot).containsAll(Arrays.asList("60*40", "80")));
        tap(zroot, "标签纸张：");
        Picks.pick("80*60");
        tap(zroot, "票据纸张：");
        Picks.pick("58");
        // Each pick is saved at once under bqzl and pjzl, which printing reads.
        assertEquals("80*60", SPUtils.getString(app, "bqzl"));
        assertEquals("58", SPUtils.getString(app, "pjzl"));
        assertTrue(texts(zroot).containsAll(Arrays.asList("80*60", "58")));
        assertSame(withText(zroot, "80*60").getParent(), withText(zroot, "标签纸张：").getParent());
        assertSame(withText(zroot, "58").getParent(), withText(zroot, "票据纸张：").getParent());
    }

    @Test
    public void theDashboardStillShowsWhenTheAppComesBack() {
        openMy("hualian");
        idleUntil(() -> texts(root).contains("待确认"));
        android.support.v4.view.ViewPager pager = main.findViewById(R.id.Viewpager);
        Object before = pager.getAdapter();
        // Pause and resume are called directly through the activity's Instrumentation field.
        android.app.Instrumentation i = org.robolectric.util.ReflectionHelpers.getField(main, "mInstrumentation");
        i.callActivityOnPause(main);                         // another screen came over it and closed
        i.callActivityOnResume(main);
        // A new adapter shows that the dashboard was rebuilt on resume; settle then lets it lay
        // out before the count is compared.
        idleUntil(() -> pager.getAdapter() != before);
        settle(300);
        java.util.List<String> t = texts(root);
        assertTrue(t.contains("待确认"));
        assertEquals(String.valueOf(count("booking_orders", "state", "0")), t.get(t.indexOf("待确认") - 1));
    }
}
