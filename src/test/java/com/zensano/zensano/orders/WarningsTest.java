package com.zensano.zensano.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.zensano.zensano.activityorfragment.business.ddcx.NodeStateActivity;
import com.zensano.zensano.activityorfragment.business.yjts.YjtsActivity;

import org.junit.Test;

/** J14: the early warnings, waybills and sales orders late against their dates. */
public class WarningsTest extends OrdersTestBase {

    @Test
    public void warnedWaybillsAndOrders() {
        Activity main = loginAs("wz_center");
        tap(main.getWindow().getDecorView(), "预警提示");
        Activity yjts = next(main);
        assertEquals(YjtsActivity.class, yjts.getClass());
        until(() -> texts(page(yjts, "flag", "Waybill")).contains("运单号：HY2026120001"));
        assertTrue(!texts(page(yjts, "flag", "Waybill")).contains("运单号：HY2026120002"));
        tapTab(yjts.getWindow().getDecorView(), "预警订单");
        until(() -> texts(page(yjts, "flag", "Order")).contains("销售订单号：XS202612001"));
        assertTrue(!texts(page(yjts, "flag", "Order")).contains("销售订单号：XS202612002"));
        tap(page(yjts, "flag", "Order"), "销售订单号：XS202612001");
        assertEquals(NodeStateActivity.class, next(yjts).getClass());
    }
}
