/*
 * Exercises a freight bill's detail screen, opened from the list that a role's menu shows. It
 * covers the bill's fields and call button, ticket and label printing over Bluetooth, the
 * exceptions and evaluations tabs, the electronic stub with its barcode and CPCL print, and a bill
 * the server no longer has. Printing is checked through the file that BluetoothPort.outputFile
 * names for the device address, read back as GBK text. Each printing test therefore deletes that
 * file first. Printer choices are stored through SPUtils, under pjmr for tickets and bqmr for
 * labels.
 */
package com.zensano.zensano.hyd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothClass;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v7.app.AlertDialog;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.printer.io.BluetoothPort;
import com.zensano.zensano.R;
import com.zensano.zensano.activityorfragment.business.hydxq.FreightdetailsActivity;
import com.zensano.zensano.activityorfragment.business.hydxq.PrinterSettingActivity;
import com.zensano.zensano.activityorfragment.business.ycsb.AbnormalityDetailsActivity;
import com.zensano.zensano.activityorfragment.business.ycsb.AbnormalityOfeportingActivity;
import com.zensano.zensano.utils.SPUtils;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.io.File;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** A freight bill's detail, exceptions, evaluations, electronic stub and its printing. */
public class FreightDetailTest extends HydTestBase {

    /**
     * The one device address used for every printer here. The paired device, the stored choices
     * and the output file all key on it.
     */
    private static final String PRINTER = "48:59:44:00:00:13";

    /** Opens the bill from the list that menu item shows to that account. */
    private Activity detailOf(String account, String menu, String billNo) {
        // tapRow scrolls the list until the row with that bill number shows. next() then yields
        // the screen the tap started.
        Activity list = openMenu(account, menu);
        tapRow(list, "货运单号：" + billNo);
        return next(list);
    }

    /**
     * Returns an empty string while nothing has been printed, so polling callers keep waiting
     * instead of failing on a missing file. The bytes are decoded as GBK so the Chinese text
     * compares correctly.
     */
    private static String printed(String mac) throws Exception {
        File out = BluetoothPort.outputFile(mac);
        return out.exists() ? new String(Files.readAllBytes(out.toPath()), Charset.forName("GBK")) : "";
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)    // text measured as drawn
    public void detailShowsTheBillAndCallsTheCarrier() {
        // CALL_PHONE is granted up front so the dial step can go through.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        Activity detail = detailOf("sd_zhangwei", "货运单接收", "HY202612010001");
        assertEquals(FreightdetailsActivity.class, detail.getClass());
        shows(detail, "货运单号:HY202612010001");
        assertTrue(showsText(detail, "联系人:王建国"));
        assertTrue(showsText(detail, "240公斤"));
        List<String> shown = texts(root(detail));    // whose 单位/联系人: 发货方 heads the consigner's block, 收货方 the consignee's
        // An order check on the flat text list: 发货方, consigner name, 收货方, consignee name must come
        // in that sequence. For example, indexes 3 < 5 < 9 < 11 pass.
        assertTrue(shown.indexOf("发货方") < shown.indexOf(text(detail, R.id.namefa)) && shown.indexOf(text(detail, R.id.namefa)) < shown.indexOf("收货方")
                && shown.indexOf("收货方") < shown.indexOf(text(detail, R.id.nameshou)));
        for (int never : new int[]{R.id.time, R.id.slip_type, R.id.booking_time}) {    // never filled: their hints stood as values
            assertFalse(detail.findViewById(never).isShown());
        }
        assertEquals(1, Collections.frequency(shown, "运单详情"));    // the tab's title only: no heading repeating it on its pages
        TabLayout tabs = find(root(detail), TabLayout.class);
        // A TabLayout's child 0 is its strip of tab views. Each tab's TextView must report a line
        // count of 1.
        for (int i = 0; i < tabs.getTabCount(); i++) {    // at 320dp each title keeps to one line
            assertEquals(1, find(((ViewGroup) tabs.getChildAt(0)).getChildAt(i), TextView.class).getLineCount());
        }

        tap(root(detail), "13805710003");
        // Tapping the phone number asks for confirmation. The positive button starts the dial once
        // settle lets it run.
        alert().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        settle(100);
        Intent call;
        // Started intents are popped in order, so the loop discards earlier ones until it reaches
        // the ACTION_CALL intent.
        do {
            call = shadowOf(detail).getNextStartedActivity();    // passes the permission screens by
        } while (!Intent.ACTION_CALL.equals(call.getAction()));
        assertEquals("tel:13805710003", call.getDataString());
    }

    @Test
    public void reprintsReceiptAndLabelsOnThePairedPrinters() throws Exception {
        // Deleting the output first means the later checks see only what this test prints.
        BluetoothPort.outputFile(PRINTER).delete();
        SPUtils.put(RuntimeEnvironment.getApplication(), "pjmr", PRINTER);    // printers chosen before (LyActivity)
        SPUtils.put(RuntimeEnvironment.getApplication(), "bqmr", PRINTER);
        Activity detail = detailOf("sd_zhangwei", "货运单接收", "HY202612010001");
        shows(detail, "货运单号:HY202612010001");

        tap(root(detail), "打印票据");
        // printed() declares checked exceptions, so the lambda wraps them to fit idleUntil's
        // condition.
        idleUntil(() -> {
            try {
                return printed(PRINTER).contains("运单号：HY202612010001");
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        });
        // The ticket carries the consignee's company as well as the bill number.
        assertTrue(printed(PRINTER).contains("收货单位：上海华联超市股份有限公司"));

        tap(root(detail), "打印标签");
        Dialog count = ShadowDialog.getLatestDialog();
        // The piece-count dialog is pre-filled with the bill's 12 pieces. Changing it to 2 should
        // print labels numbered 1 and 2.
        assertEquals("12", ((android.widget.EditText) count.findViewById(com.zensano.zensano.R.id.hwjs)).getText().toString());
        ((android.widget.EditText) count.findViewById(com.zensano.zensano.R.id.hwjs)).setText("2");
        tap(count.getWindow().getDecorView(), "确定");
        idleUntil(() -> {
            try {
                return printed(PRINTER).contains("序号：2");
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        });
        // The test waits for 序号：2 first, then checks 序号：1, which confirms both labels were
        // written.
        assertTrue(printed(PRINTER).contains("序号：1"));
    }

    @Test
    public void labelsAskedForBeforeAnyPrinterIsChosenPrintOnceItIsPicked() throws Exception {
        BluetoothPort.outputFile(PRINTER).delete();
        Activity detail = detailOf("sd_zhangwei", "货运单接收", "HY202612010001");
        shows(detail, "货运单号:HY202612010001");
        tap(root(detail), "打印标签");
        Intent pick = startedScreen(detail);                                    // LyActivity, where the label printer is chosen
        SPUtils.put(RuntimeEnvironment.getApplication(), "bqmr", PRINTER);
        // Storing bqmr before the result arrives mimics the picker saving its choice. The detail
        // screen then asks for the piece count.
        shadowOf(detail).receiveResult(pick, Activity.RESULT_OK, new Intent());
        // Waits for the dialog that holds the hwjs field, not just any latest dialog.
        idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.hwjs) != null);
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");    // the piece count, asked for once the printer is chosen
        idleUntil(() -> {
            try {
                // Left at its pre-filled 12, the count prints labels up to 序号：12.
                return printed(PRINTER).contains("序号：12");
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        });
    }

    @Test
    public void exceptionsTabListsReportsOpensOneAndRefreshesAfterAReport() {
        Activity detail = detailOf("sd_zhangwei", "货运单接收", "HY202612010001");
        // tab() selects by label and settles, so that page's list has loaded before the check.
        tab(detail, "异常上报");
        shows(detail, "异常单号：YC202612020001");
        assertTrue(showsText(detail, "上报内容：外包装破损两件"));

        tap(root(detail), "查看详情");
        Intent open = shadowOf(detail).getNextStartedActivity();
        assertEquals(AbnormalityDetailsActivity.class.getName(), open.getComponent().getClassName());
        // The detail screen passes the exception record's id, not its displayed number.
        assertEquals("HYDE1", open.getStringExtra("id"));

        tap(root(detail), "上报异常");
        Intent report = shadowOf(detail).getNextStartedActivity();
        assertEquals(AbnormalityOfeportingActivity.class.getName(), report.getComponent().getClassName());
        // A new report receives the bill's id as its type extra.
        assertEquals("HYD01", report.getStringExtra("type"));
        // the report screen saves the exception and tells the open lists
        Map<String, Object> saved = new HashMap<>();
        saved.put("id", "HYDE2");
        saved.put("no", "YC202612160002");
        saved.put("bill_id", "HYD01");
        saved.put("bill_type", "2");
        saved.put("report_content", "少货一件");
        saved.put("create_date", "2026-12-16 10:00:00");
        // The record added on the fake server plus the posted sbsuccess event stand in for the
        // report screen. The detail's list must reload on that event to show the new number.
        server.records("exceptions").add(saved);
        EventBus.getDefault().post("sbsuccess");
        shows(detail, "异常单号：YC202612160002");
    }

    @Test
    public void evaluationTabListsTheBillsEvaluations() {
        // Evaluations are seeded on a bill that the consignee account signs for, so that account's
        // menu opens it.
        Activity detail = detailOf("hualian", "货运单签收", "HY202611280004");
        shows(detail, "￥0.0");                                            // its insured amount
        // The district comes from the seeded consigner, so the detail must show the district, not
        // the city.
        assertEquals("乐清市", text(detail, R.id.startadrrs));             // 发货地区: the seeded bill's consigner district
        tab(detail, "订单评价");
        shows(detail, "评分：5星");
        assertTrue(showsText(detail, "准时送达，服务很好"));
        assertTrue(showsText(detail, "华联采购"));
    }

    @Test
    public void electronicStubPrintsOnTheHprtPrinter() throws Exception {
        BluetoothPort.outputFile(PRINTER).delete();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT);
        // A bonded imaging-class device at the printer address is what the settings screen should
        // list.
        BluetoothDevice printer = ShadowBluetoothDevice.newInstance(PRINTER);
        shadowOf(printer).setName("HM-T300");
        shadowOf(printer).setBluetoothClass(ReflectionHelpers.callConstructor(BluetoothClass.class,
                ClassParameter.from(int.class, BluetoothClass.Device.Major.IMAGING | 0x80)));
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setBondedDevices(java.util.Collections.singleton(printer));

        Activity detail = detailOf("sd_zhangwei", "货运单接收", "HY202612010001");
        tab(detail, "电子存根");
        shows(detail, "HY202612010001");
        // The stub shows a number in masked form, keeping only its last four characters.
        assertTrue(showsText(detail, "****0001"));
        assertTrue(showsText(detail, "货物件数:12件"));
        ImageView barcode = detail.findViewById(R.id.image);    // the bill's barcode, shaped as one
        // A drawable more than three times wider than tall counts as a linear barcode: 300x80
        // passes, 200x80 fails.
        assertTrue(barcode.getDrawable() != null && barcode.getWidth() > 3 * barcode.getHeight());
        for (int never : new int[]{R.id.lanshouren, R.id.paytype}) {    // never filled: no hint standing as a value
            assertNull(((TextView) detail.findViewById(never)).getHint());
        }
        assertBesideLabel(detail, "揽收人：", R.id.lanshouren);
        assertBesideLabel(detail, "付款方式：", R.id.paytype);

        tap(root(detail), "打印");
        Activity setting = next(detail);
        assertEquals(PrinterSettingActivity.class, setting.getClass());
        shows(setting, "HM-T300");
        ListView devices = setting.findViewById(com.zensano.zensano.R.id.lv_paired_devices);
        // Clicking the first paired-device row selects that printer; 连接打印机 then connects and
        // reports success before printing.
        devices.performItemClick(devices.getChildAt(0), 0, 0);
        tap(root(setting), "连接打印机");
        shows(setting, "连接打印机成功！");
        tap(root(setting), "打印");
        // Read directly rather than through printed(), because the file must exist at this point.
        String cpcl = new String(Files.readAllBytes(BluetoothPort.outputFile(PRINTER).toPath()), Charset.forName("GBK"));
        // The CPCL job opens with its header line and ends with FORM and PRINT. Between them, a
        // BARCODE 128 command encodes the bill number, and the route text joins the origin and
        // destination stations.
        assertTrue(cpcl, cpcl.startsWith("! 0 200 200"));
        assertTrue(cpcl.contains("BARCODE 128 1 1 80 140 40 HY202612010001"));
        assertTrue(cpcl.contains("温州站----上海站"));
        assertTrue(cpcl.contains("MA,https://app.example/order?id=HYD01&bill_no=HY202612010001"));    // the label's QR: the bill to scan
        assertTrue(cpcl.endsWith("FORM\r\nPRINT\r\n"));
    }

    @Test
    public void aBillTheServerDoesNotKnowShowsItsText() {
        Activity list = openMenu("sd_zhangwei", "货运单接收");
        idleUntil(() -> showsText(list, "货运单号：HY202612010001"));
        // Removing the bill after the list has shown it makes the detail request fail. The screen
        // must then show the server's toast and none of the bill's fields.
        server.records("shop_orders").remove(bill("HYD01"));
        tap(root(list), "货运单号：HY202612010001");
        Activity detail = next(list);
        idleUntil(() -> "货运单不存在".equals(toast()));
        assertFalse(showsText(detail, "货运单号:HY202612010001"));
    }
}
