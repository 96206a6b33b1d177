/*
 * Walks a driver's bill-receiving flow: the received and forwarded tabs, receiving a bill by
 * scanning its code, and the settings prompt when the account has GPS disabled. It ends with
 * reporting arrival and signing with the consignee's SMS code. receive() turns on the shadow GPS
 * with a fixed fix, so every saved coordinate is 120.95,28.12. Effects are checked on the server's
 * shop_orders record through bill().
 */
package com.zensano.zensano.hyd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.jwsd.libzxing.QRCodeManager;
import com.zensano.zensano.R;
import com.zensano.zensano.activityorfragment.business.hydjs.DriverSignActivity;
import com.zensano.zensano.activityorfragment.my.MySetingActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

/** A driver receives freight bills (货运单接收), reports them arrived and signs for them. */
public class ReceiveTest extends HydTestBase {

    /**
     * Waits for the first received bill, so later taps and tab switches act on a loaded list.
     */
    private Activity receive() {
        gps(true);
        Activity screen = openMenu("sd_zhangwei", "货运单接收");
        shows(screen, "货运单号：HY202612010001");
        return screen;
    }

    @Test
    public void listsReceivedAndForwardedBillsAndScanningABillReceivesIt() {
        Activity screen = receive();
        assertFalse(showsText(screen, "货运单号：HY202612010002"));
        tab(screen, "已转发运单");
        shows(screen, "货运单号：HY202612010002");
        tab(screen, "已接收运单");

        screen.findViewById(R.id.header_right_scan).performClick();
        // onScanned feeds in a result as if a code had been read, and it returns true when the
        // result is accepted. The scanned text carries the bill id HYD03.
        assertTrue(QRCodeManager.getInstance().onScanned("https://orders.example/track?id=HYD03&from=app"));
        idleUntil(() -> "货运单接收成功".equals(toast()));
        Map<String, Object> bill = bill("HYD03");
        // Receiving assigns the bill to the logged-in driver and stores the GPS fix as strings.
        assertEquals("1004", bill.get("driver_id"));
        assertEquals("1", bill.get("is_transfer"));    // handed over: the centre's 已交付 list
        assertEquals("120.95", bill.get("driver_x"));
        assertEquals("28.12", bill.get("driver_y"));
        // The received bill then appears in the list, found by scrolling.
        idleUntil(() -> listed(screen, "货运单号：HY202612020003"));
    }

    @Test
    public void scanningACodeThatIsNoBillShowsTheServersText() {
        Activity screen = receive();
        screen.findViewById(R.id.header_right_scan).performClick();
        QRCodeManager.getInstance().onScanned("NOT-A-BILL");
        // A code that is not a bill reaches the server, and the server's message is shown as a
        // toast.
        idleUntil(() -> "未找到该货运单".equals(toast()));
    }

    @Test
    public void withGpsSwitchedOffTheScanPromptsForTheSettings() {
        // Turning is_enable_gps off for this account before login makes the scan refuse (onScanned
        // returns false) and ask the user to open the settings.
        for (Map<String, Object> account : server.records("accounts")) {
            if ("sd_zhangwei".equals(account.get("user_account"))) {
                account.put("is_enable_gps", "0");
            }
        }
        Activity screen = receive();
        screen.findViewById(R.id.header_right_scan).performClick();
        assertFalse(QRCodeManager.getInstance().onScanned("HYD03"));
        alert().getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        settle(100);
        // The dialog's positive button leads to the settings screen.
        assertEquals(MySetingActivity.class.getName(), startedScreen(screen).getComponent().getClassName());
    }

    @Test
    public void aReceivedBillIsReportedArrivedThenSignedForWithTheConsigneesCode() {
        Activity screen = receive();
        tapInRow(screen, "货运单号：HY202612010001", "到达");
        idleUntil(() -> "到达成功".equals(toast()));
        assertEquals("3", bill("HYD01").get("order_state_dic"));    // 已到达, the waybill list's third tab
        // Arrival sets state 3 and stores the position as longitude,latitude.
        assertEquals("120.95,28.12", bill("HYD01").get("arrive_location"));

        tapInRow(screen, "货运单号：HY202612010001", "签收");
        Activity sign = next(screen);
        assertEquals(DriverSignActivity.class, sign.getClass());
        assertTrue(showsText(sign, "货运单号：HY202612010001"));
        assertBesideLabel(sign, "到货件数：", R.id.num);    // pre-filled values beside their labels
        assertBesideLabel(sign, "到货时间：", R.id.godate);
        assertBesideLabel(sign, "签收时间：", R.id.dotime);
        assertFalse(sign.findViewById(R.id.startadrrs).isShown());    // never filled: its hint 发货城市 stood as a value
        List<String> shown = texts(root(sign));    // 签收 comes last, after 备注 and the code
        // Index comparisons on the flat text list: both 备注 and 获取验证码 must come before the 签收
        // button.
        assertTrue(shown.indexOf("备注：") < shown.indexOf("签收") && shown.indexOf("获取验证码") < shown.indexOf("签收"));
        tap(root(sign), "获取验证码");
        idleUntil(() -> bill("HYD01").get("sms_code") != null);
        // The code the fake server generated is read back and typed in, so signing passes the code
        // check.
        type(sign, R.id.yzm, String.valueOf(bill("HYD01").get("sms_code")));
        tap(root(sign), "签收");
        idleUntil(sign::isFinishing);
        Map<String, Object> bill = bill("HYD01");
        assertEquals("1", bill.get("is_sign"));
        assertEquals("120.95,28.12", bill.get("sign_location"));
        // The quantity 12 comes from the pre-filled arrival count, which is the bill's piece
        // count.
        assertEquals("12", bill.get("sign_quantity"));
        bill.remove("estimated_arrive_date");    // the list reloads it without an estimated arrival time
        ShadowActivity done = shadowOf(sign);
        assertEquals(Activity.RESULT_OK, done.getResultCode());
        // The sign screen's result is handed to the list by hand, and the list reloads to show 已签收
        // with state 4.
        shadowOf(screen).receiveResult(new Intent(screen, DriverSignActivity.class), done.getResultCode(), done.getResultIntent());
        idleUntil(() -> row(screen, "货运单号：HY202612010001").contains("已签收"));
        assertEquals("4", bill.get("order_state_dic"));

        tapInRow(screen, "货运单号：HY202612010001", "签收");    // a second time: refused, the quantity stays
        Activity again = next(screen);
        tap(root(again), "获取验证码");
        idleUntil(() -> "该货运单已签收".equals(toast()));
        type(again, R.id.yzm, "123456");
        // A different quantity (1) and a late arrival are entered, so the final check proves that
        // a refused second sign leaves the stored 12 unchanged.
        type(again, R.id.num, "1");
        again.findViewById(R.id.untimely).performClick();    // late, with no estimated time to be later than
        type(again, R.id.godate, "2026-12-01 10:00");
        // The toast log is reset so the wait below sees a toast from this tap, not the one from
        // 获取验证码.
        ShadowToast.reset();
        tap(root(again), "签收");
        idleUntil(() -> "该货运单已签收".equals(toast()));
        assertEquals("12", bill("HYD01").get("sign_quantity"));
    }
}
