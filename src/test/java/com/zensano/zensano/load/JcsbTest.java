/*
 * Drives the warehouse-entry report screens against the server's records. Each test logs in, opens
 * a home-menu item, finds a bill's row, and checks the shop_orders record once the screen has
 * submitted. A report is started in one of three ways: from the list row's report button, from a
 * scanned order id, or from a bill's detail. A bill with an arrival payment also needs the SMS
 * code that the server stores on the order.
 */
package com.zensano.zensano.load;

import static com.zensano.zensano.load.LoadScreens.*;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.jwsd.libzxing.QRCodeManager;
import com.zensano.zensano.AppTestBase;
import com.zensano.zensano.R;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

import java.util.Map;

/** Warehouse-entry reports (进仓上报) of a carrier's driver and a network agent. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class JcsbTest extends AppTestBase {
    @Before
    public void dates() {
        // Runs before every test. Without it the seeded bills fall outside the lists' seven-day
        // range and row() would wait in vain.
        datedToday(server);
    }

    @Test
    public void aDriverReportsABillWithItsFees() {
        Activity list = open(loginAs("sd_zhangwei"), "进仓上报");
        // Checks that the 待上报 tab label is shown; the row below is sought in the list under it.
        withText(list.getWindow().getDecorView(), "待上报");
        LoadScreens.click(row(list, "YD2026121601"), R.id.jcsb);
        Activity fees = next(list);
        // Waits until the fee screen shows the bill's number, that is until its data has loaded,
        // before anything is typed.
        idleUntil(() -> "YD2026121601".contentEquals(((android.widget.TextView) fees.findViewById(R.id.hydh)).getText()));
        type(fees, R.id.jcf, "20");
        type(fees, R.id.dfqtf, "5.5");
        android.support.v7.widget.RecyclerView photos = fees.findViewById(R.id.recyclerView);
        // Two passes fill two photo slots. Each pass opens the slot's chooser dialog, picks its
        // first item, and hands the camera screen's result back to the fee screen as its activity
        // result. That is why the server later holds two receipt images.
        for (int i = 0; i < 2; i++) {
            photos.getChildAt(i).performClick();
            android.widget.ListView items = find(dialog(), android.widget.ListView.class);
            items.performItemClick(items.getChildAt(0), 0, 0);    // 拍照
            Activity camera = next(fees);
            shadowOf(fees).receiveResult(camera.getIntent(), shadowOf(camera).getResultCode(), shadowOf(camera).getResultIntent());
            settle(100);
        }
        fees.findViewById(R.id.commit).performClick();
        // The screen finishes itself once the report is accepted, so the toast and the records are
        // checked only after that.
        idleUntil(fees::isFinishing);
        assertEquals("上报成功", toast());
        Map<String, Object> order = record(server, "shop_orders", "id", "LSO1");
        assertEquals("1", order.get("report_state"));
        assertEquals("20", order.get("agent_warehouse_entry_fee"));
        assertEquals("125.5", order.get("receivable_amount"));
        assertEquals(2, ((java.util.List<?>) order.get("return_receipt_img")).size());
        tab(list, "已上报");
        // The reported bill now sits under 已上报, and its row body opens the bill's detail.
        LoadScreens.click(row(list, "YD2026121601"), R.id.ll_item);
        Activity detail = next(list);
        idleUntil(() -> "5.5".contentEquals(((android.widget.TextView) detail.findViewById(R.id.dfqtf)).getText()));
        assertEquals("20", text(detail, R.id.dfjcf));
        android.view.ViewGroup shown = detail.findViewById(R.id.recyclerView);    // the reported photos, loaded from the server
        // The detail loads its photos through Glide, which keeps its Request as the image view's
        // tag. Waiting for two rows and a completed first request shows that the stored images
        // came back from the server.
        idleUntil(() -> shown.getChildCount() == 2 && ((com.bumptech.glide.request.Request) shown.getChildAt(0).findViewById(R.id.image).getTag()).isComplete());
        assertBesideLabel(detail, "进仓编号：", R.id.jcbh);
    }

    @Test
    public void anAgentScansABillToReportIt() {
        Activity list = open(loginAs("zz_agent"), "代理进仓上报");
        // Finds the bill in the agent's list first, so the scan starts from a loaded screen.
        row(list, "YD2026121603");
        list.findViewById(R.id.header_right_scan).performClick();
        // Feeds the scanner's result straight in. The scanned text is an order id, and the screen
        // opens the fee screen of that order's bill.
        QRCodeManager.getInstance().onScanned("LSO3");
        Activity fees = next(list);
        idleUntil(() -> "YD2026121603".contentEquals(((android.widget.TextView) fees.findViewById(R.id.hydh)).getText()));
        // Submits with no fees typed; the report alone sets report_state.
        fees.findViewById(R.id.commit).performClick();
        idleUntil(fees::isFinishing);
        assertEquals("1", record(server, "shop_orders", "id", "LSO3").get("report_state"));
    }

    @Test
    public void aBillOpensItsDetailWhichLeadsToTheReport() {
        Activity list = open(loginAs("sd_zhangwei"), "进仓上报");
        LoadScreens.click(row(list, "YD2026121605"), R.id.ll_item);
        Activity detail = next(list);
        // Waits for text that the detail shows only once its data is in, before its report button
        // is used.
        idleUntil(() -> shows(detail.getWindow().getDecorView(), "上海闵行五金城"));
        detail.findViewById(R.id.jcsb).performClick();
        Activity fees = next(detail);
        // The detail starts the fee screen with the order id as its id extra, not the bill number.
        assertEquals("LSO5", fees.getIntent().getStringExtra("id"));
    }

    @Test
    public void aBillWithArrivalPaymentAsksTheConsigneeForACode() {
        Activity list = open(loginAs("sd_zhangwei"), "进仓上报");
        LoadScreens.click(row(list, "YD2026121605"), R.id.jcsb);
        Activity fees = next(list);
        // Waits for the 300 arrival payment to show; such a bill asks for a code before it can be
        // reported.
        idleUntil(() -> "300".contentEquals(((android.widget.TextView) fees.findViewById(R.id.dfje)).getText()));
        assertBesideLabel(fees, "到付金额：", R.id.dfje);
        tap(fees.getWindow().getDecorView(), "获取验证码");
        // The server makes the code on this request and keeps it in the order's sms_code, where
        // the test reads it.
        idleUntil(() -> "获取验证码成功".equals(toast()));
        assertEquals(6, String.valueOf(record(server, "shop_orders", "id", "LSO5").get("sms_code")).length());
        // Types a code sure to differ from the stored one: 222222 if the server happened to make
        // 111111, otherwise 111111.
        type(fees, R.id.yzm, "111111".equals(record(server, "shop_orders", "id", "LSO5").get("sms_code")) ? "222222" : "111111");
        fees.findViewById(R.id.commit).performClick();
        idleUntil(() -> "验证码错误".equals(toast()));
        // The wrong code leaves the bill unreported, at report_state 0.
        assertEquals("0", record(server, "shop_orders", "id", "LSO5").get("report_state"));
        // Retyping the stored code replaces the wrong one and lets the report through.
        type(fees, R.id.yzm, String.valueOf(record(server, "shop_orders", "id", "LSO5").get("sms_code")));
        fees.findViewById(R.id.commit).performClick();
        idleUntil(fees::isFinishing);
        assertEquals("1", record(server, "shop_orders", "id", "LSO5").get("report_state"));
    }

    @Test
    public void theReportedTabListsReportedBills() {
        Activity list = open(loginAs("sd_zhangwei"), "进仓上报");
        tab(list, "已上报");
        // Finds a bill that is already reported in the seeded data; no report is filed in this
        // test.
        row(list, "YD2026121602");
    }
}
