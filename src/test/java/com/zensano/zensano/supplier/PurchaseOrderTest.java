/*
 * Drives the purchase-order screens of the zt_wujin menu and checks the state the server holds
 * after each button. Each test clears the start date and searches, so every order is listed. It
 * then taps a button by its label and polls the record in server.records until its state moves on.
 * One test changes a record after the list has loaded, so the screen shows a state the server no
 * longer has, and the tap must be refused with a toast and no write.
 */
package com.zensano.zensano.supplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.zensano.zensano.R;
import com.zensano.zensano.finance.ScreenTestBase;

import org.junit.Test;

import java.util.Map;

/** 采购订单 / 采购订单明细 (zt_wujin): orders and lines since a date; accept, stock up, pick up, arrive; a stale state. */
public class PurchaseOrderTest extends ScreenTestBase {

    /**
     * Looks up the record of collection c whose id field equals id; get() throws when none
     * matches, so a wrong id fails the test instead of yielding null.
     */
    private Map<String, Object> rec(String c, String id) {
        return server.records(c).stream().filter(r -> id.equals(r.get("id"))).findFirst().get();
    }

    /** Opens the menu item and searches without a start date. */
    private Activity all(String item) {
        Activity a = openMenu("zt_wujin", item);
        a.findViewById(R.id.clearstartdate).performClick();
        idleUntil(() -> true);
        a.findViewById(R.id.search).performClick();    // the search icon
        return a;
    }

    @Test
    public void acceptOrder() {
        Activity a = all("采购订单");
        waitFor(a, "单号：CG2305001");
        tap(a.getWindow().getDecorView(), "接单");
        // The wait is on the server record first and on the screen second, because the list may
        // redraw only after the record has changed.
        idleUntil(() -> "已接单".equals(rec("purchase_orders", "PO01").get("state")));
        idleUntil(() -> !showsText(a, "接单"));
    }

    @Test
    public void acceptOrderAlreadyTakenIsRefused() {
        Activity a = all("采购订单");
        waitFor(a, "单号：CG2305001");
        rec("purchase_orders", "PO01").put("state", "已取消");    // changed on the server meanwhile
        tap(a.getWindow().getDecorView(), "接单");
        idleUntil(() -> "该订单不是采购下达状态，不能接单".equals(toast()));
        // The refused tap leaves the record as the server had it, so nothing was written.
        assertEquals("已取消", rec("purchase_orders", "PO01").get("state"));
    }

    @Test
    public void lineStockUpPickUpArrive() {
        Activity a = all("采购订单明细");
        View root = a.getWindow().getDecorView();
        waitFor(a, "备货");
        // 到达 already shows before POD01 moves, on another line of the list; after 取货 the test
        // waits until a second 到达 appears.
        assertTrue(texts(root).contains("到达"));
        tap(root, "备货");
        idleUntil(() -> "待取货".equals(rec("purchase_order_details", "POD01").get("state")));
        waitFor(a, "取货");
        tap(root, "取货");
        idleUntil(() -> "在途中".equals(rec("purchase_order_details", "POD01").get("state")));
        // Two 到达 labels mean POD01's row has redrawn in its 在途中 state next to the line that was
        // already there.
        idleUntil(() -> texts(root).stream().filter("到达"::equals).count() == 2);
        tap(root, "到达");
        idleUntil(() -> "待入库".equals(rec("purchase_order_details", "POD01").get("state")));
    }
}
