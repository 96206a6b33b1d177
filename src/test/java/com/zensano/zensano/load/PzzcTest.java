/*
 * Exercises the logistics centre's load plans against the server's records. The tests cover
 * creating a plan through the station, mode and carrier pickers, editing a plan, reading its list
 * row, code and detail, and loading bills onto it. newPlan fills in the stations, transport mode,
 * truck and driver but no carrier, and keeps the main screen in a field. That lets a test pick a
 * carrier or leave it out, and later open other menu items. pick launches each picker from the
 * intent the create screen asked for and feeds its result back. Assertions read the
 * transport_trucks, transport_tasks and shop_orders records.
 */
package com.zensano.zensano.load;

import static com.zensano.zensano.load.LoadScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import android.widget.EditText;
import android.widget.ListView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.jwsd.libzxing.QRCodeManager;
import com.zensano.zensano.AppTestBase;
import com.zensano.zensano.R;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

/** Load plans (配载装车) of the logistics centre: create, list, detail. */
public class PzzcTest extends AppTestBase {
    @Before
    public void dates() {
        // Dates the L-prefixed seeded plans and bills today, so the seven-day lists show them.
        datedToday(server);
    }

    /** Opens the picker the screen started, lets choose run in it, and hands its result back. */
    static void pick(Activity from, java.util.function.Consumer<Activity> choose) {
        // The intent the screen asked to start; under Robolectric no activity is made from it
        // until launch does so here.
        Intent request = startedScreen(from);
        Activity picker = launch(request);
        choose.accept(picker);
        // The choice must have finished the picker, or there is no result ready to hand back.
        assertTrue(picker.isFinishing());
        // Delivers the picker's result code and data to the screen as the answer to that same
        // request intent, as the framework would on return.
        shadowOf(from).receiveResult(request, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        settle(100);
    }

    /**
     * Set by newPlan so a test can open further home-menu items under the same centre login. JUnit
     * makes a fresh instance for each test, so the field does not carry over between tests.
     */
    private Activity main;

    private Activity newPlan() {
        Activity plans = open(main = loginAs("wz_center"), "配载装车");
        // The list shows 配载中 once loaded, and 新建 is tapped only after that.
        idleUntil(() -> shows(plans.getWindow().getDecorView(), "配载中"));
        tap(plans.getWindow().getDecorView(), "新建");
        Activity create = next(plans);
        withText(create.getWindow().getDecorView(), "创建配载单");
        tap(create.getWindow().getDecorView(), "始发站");
        // Start and end stations are single picks: tapping a row closes the picker. The
        // via-station picker below also needs 确定 before it returns.
        pick(create, s -> LoadScreens.click(row(s, "温州站"), R.id.ll_item));
        tap(create.getWindow().getDecorView(), "终点站");
        pick(create, s -> LoadScreens.click(row(s, "郑州站"), R.id.ll_item));
        tap(create.getWindow().getDecorView(), "途经站");
        pick(create, s -> {
            LoadScreens.click(row(s, "杭州站"), R.id.ll_item);
            tap(s.getWindow().getDecorView(), "确定");
        });
        tap(create.getWindow().getDecorView(), "运输方式");
        // The transport-mode chooser is a dialog; waiting until it shows lets find(dialog(), …)
        // reach its list.
        idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        ListView modes = find(dialog(), ListView.class);
        // Picks the first mode by position, with no row view; the create test expects it to be
        // saved as 公路整车.
        modes.performItemClick(null, 0, 0);
        type(create, R.id.cl, "浙C·7M302");
        type(create, R.id.sj, "王海");
        type(create, R.id.sjsj, "13900001111");
        return create;
    }

    @Test
    public void aPlanIsCreatedWithStationsCarrierTruckAndDriver() {
        Activity create = newPlan();
        assertFalse(create.findViewById(R.id.tv_zzyd).isShown());    // a new plan has no bills to load yet: 装载运单 hidden
        assertFalse(create.findViewById(R.id.zzyd).isShown());
        // Each label must sit beside its field; labels[i] pairs with fields[i], and both arrays
        // hold seven entries.
        String[] labels = {"承运商联系人：", "联系方式：", "司机：", "司机手机：", "车次：", "车辆：", "备注："};
        int[] fields = {R.id.cyslxr, R.id.cyslxfs, R.id.sj, R.id.sjsj, R.id.cc, R.id.cl, R.id.bz};
        for (int i = 0; i < fields.length; i++) {
            assertBesideLabel(create, labels[i], fields[i]);
        }
        tap(create.getWindow().getDecorView(), "选择承运商");
        // The carrier picker's rows take the click on ll_carrier, not ll_item.
        pick(create, c -> LoadScreens.click(row(c, "浙江顺达物流有限公司"), R.id.ll_carrier));
        tap(create.getWindow().getDecorView(), "提交");
        idleUntil(create::isFinishing);
        assertEquals("创建成功", toast());
        // The plate typed into cl is stored as the plan's flight_number, which is how the new
        // record is found.
        Map<String, Object> plan = record(server, "transport_trucks", "flight_number", "浙C·7M302");
        assertNotNull(plan);
        // The stations picked above are saved as ids: 温州站 as start branch B001, 郑州站 as receiving
        // station ZZ, and the carrier as P003. The via station is kept by name in
        // receiving_station_name_line.
        assertEquals("B001", plan.get("start_branch_id"));
        assertEquals("ZZ", plan.get("receiving_station"));
        assertEquals("杭州站", plan.get("receiving_station_name_line"));
        assertEquals("公路整车", plan.get("trans_mode"));
        assertEquals("P003", plan.get("truck_carrier_id"));
        assertEquals("王海", plan.get("driver_name"));
        assertEquals("0", plan.get("state"));
        // The server numbers a new plan PZ plus six digits, and saves it with state 0, which a
        // carrier's departure scan later turns to 1.
        assertTrue(String.valueOf(plan.get("no")).matches("PZ\\d{6}"));
        Activity reports = open(main, "物流报表");    // 装货发车查询 shows its 线路站点 as the seeded plans show theirs
        reports.findViewById(R.id.ll_yybb).performClick();
        Activity yybb = next(reports);
        yybb.findViewById(R.id.ll_zcfhcx).performClick();
        Activity zhfc = next(yybb);
        // Searches by part of the plate; the route must read start, via and end, joined by dashes.
        type(zhfc, R.id.et_item1, "7M302");
        zhfc.findViewById(R.id.search).performClick();
        idleUntil(() -> shows(zhfc.getWindow().getDecorView(), "温州-杭州-郑州"));
    }

    @Test
    public void aNewPlansCodeShowsAndDepartsItWithItsBillsInTransit() throws Exception {
        Activity create = newPlan();
        tap(create.getWindow().getDecorView(), "选择承运商");
        pick(create, c -> LoadScreens.click(row(c, "浙江顺达物流有限公司"), R.id.ll_carrier));
        tap(create.getWindow().getDecorView(), "提交");
        idleUntil(create::isFinishing);
        String no = (String) record(server, "transport_trucks", "flight_number", "浙C·7M302").get("no");
        Activity plans = open(main, "配载装车");
        // The row's 二维码 opens a dialog holding the plan's code as an image.
        tap(row(plans, no), "二维码");
        Bitmap qr = ((BitmapDrawable) ((ImageView) dialog().findViewById(R.id.image)).getDrawable()).getBitmap();
        int[] px = new int[qr.getWidth() * qr.getHeight()];
        qr.getPixels(px, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        // Decodes the dialog's bitmap with ZXing, so the carrier's scan below gets exactly the
        // text the code holds.
        String code = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), px)))).getText();
        LoadScreens.click(row(plans, no), R.id.bj);                          // LK1 (bill of LSO1) loaded onto it
        Activity edit = next(plans);
        idleUntil(() -> shows(edit.getWindow().getDecorView(), "浙C·7M302"));
        // From the edit screen, 装载运单 opens the task screen where bills are selected and loaded.
        tap(edit.getWindow().getDecorView(), "装载运单");
        Activity tasks = next(edit);
        LoadScreens.click(row(tasks, "YD2026121601"), R.id.ll_item);
        tap(tasks.getWindow().getDecorView(), "装载");
        // Loading is complete once the server marks the task's truck_state as 1.
        idleUntil(() -> "1".equals(record(server, "transport_tasks", "id", "LK1").get("truck_state")));
        signOut();    // the centre logged out: the carrier logs in
        // On the carrier's departure screen, scanning the decoded code signs for the plan and puts
        // the bill loaded onto it in transit.
        Activity depart = open(loginAs("shunda"), "发车任务");
        depart.findViewById(R.id.header_right_scan).performClick();
        QRCodeManager.getInstance().onScanned(code);
        idleUntil(() -> "配载单签收成功".equals(toast()));
        assertEquals("运输中", record(server, "shop_orders", "bill_no", "YD2026121601").get("order_state"));    // the bill loaded
        assertEquals("2", record(server, "shop_orders", "id", "LSO1").get("order_state_dic"));
        assertEquals(record(server, "transport_trucks", "no", no).get("id"), record(server, "shop_orders", "id", "LSO1").get("transport_truck_id"));    // the truck reports find it
    }

    @Test
    public void aPlanWithoutACarrierIsNotSent() {
        // Leaves the carrier unpicked so the create screen refuses the plan.
        Activity create = newPlan();
        int before = server.records("transport_trucks").size();
        tap(create.getWindow().getDecorView(), "提交");
        // A fixed settle rather than waiting for finishing, since the screen stays open when it
        // refuses.
        settle(300);
        assertEquals("承运商id为空", toast());
        assertEquals(before, server.records("transport_trucks").size());
    }

    @Test
    public void anEditedPlanIsSavedUnderItsNumber() {
        Activity plans = open(loginAs("wz_center"), "配载装车");
        // PZ2026121601 is the number of the seeded plan LT1.
        LoadScreens.click(row(plans, "PZ2026121601"), R.id.bj);
        Activity edit = next(plans);
        // Waits for the loaded plate, so the typed plate replaces loaded data.
        idleUntil(() -> "浙C·5T021".contentEquals(((EditText) edit.findViewById(R.id.cl)).getText()));
        type(edit, R.id.cl, "浙C·5T099");
        tap(edit.getWindow().getDecorView(), "提交");
        idleUntil(edit::isFinishing);
        assertEquals("编辑成功", toast());
        Map<String, Object> plan = record(server, "transport_trucks", "id", "LT1");
        assertEquals("浙C·5T099", plan.get("flight_number"));
        // Editing keeps the plan's number; only the plate changed.
        assertEquals("PZ2026121601", plan.get("no"));
    }

    @Test
    public void loadingBillsTappedBeforeThePlanIsInWaitsForIt() {
        Activity plans = open(loginAs("wz_center"), "配载装车");
        LoadScreens.click(row(plans, "PZ2026121601"), R.id.bj);
        // Builds the edit screen by hand from the intent the list asked for, running only create()
        // so a tap can land before the rest of the lifecycle.
        org.robolectric.android.controller.ActivityController<?> screen = org.robolectric.Robolectric.buildActivity(
                com.zensano.zensano.activityorfragment.business.pzzc.CreatePzdActivity.class, startedScreen(plans)).create();
        screen.get().findViewById(R.id.tv_zzyd).performClick();    // the plan's reply is not in yet
        // Then runs the remaining lifecycle steps in the framework's order.
        Activity edit = (Activity) screen.start().postCreate(null).resume().visible().get();
        idleUntil(() -> "浙C·5T021".contentEquals(((EditText) edit.findViewById(R.id.cl)).getText()));
        tap(edit.getWindow().getDecorView(), "装载运单");
        // After the plan has loaded, 装载运单 must still start the task screen, even after the early
        // tap.
        assertEquals("com.zensano.zensano.activityorfragment.business.pzzc.RwdActivity", startedScreen(edit).getComponent().getClassName());
    }

    @Test
    public void aPlanOpensItsDetailWithTheLoadedBills() {
        Activity plans = open(loginAs("wz_center"), "配载装车");
        android.view.View plan = row(plans, "PZ2026121601");
        // The row sums its loaded bills as count, pieces, weight in KG and volume in 方, with a
        // slash after every value but the last.
        assertTrue(shows(plan, "1份/") && shows(plan, "4.0件/") && shows(plan, "60.0KG/") && shows(plan, "1.0方"));
        tap(plan, "二维码");
        // The code dialog names the plan's number as its 货运单号.
        assertTrue(texts(dialog()).contains("货运单号：PZ2026121601"));
        tap(plan, "单号：PZ2026121601");
        Activity detail = next(plans);
        idleUntil(() -> shows(detail.getWindow().getDecorView(), "温州柳市网点"));
        assertTrue(shows(detail.getWindow().getDecorView(), "浙江顺达物流有限公司"));
        // tv_ydlb switches the detail to its bill list, where each bill shows an amount.
        detail.findViewById(R.id.tv_ydlb).performClick();
        assertTrue(shows(row(detail, "YD2026121602"), "50.0元"));
    }
}
