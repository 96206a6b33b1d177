/*
 * Checks the order-query screens: state tabs, a line's node timeline with its shipping reminder
 * and live map, and the filter popup. openOrders logs in, opens 订单查询 and waits for XS202612001,
 * and every test starts from there. The node screen is checked for a shipped line, with waybill,
 * timeline and map. It is also checked for a line still in production, which shows a batch tip
 * instead. Filter results are read from the page whose state is empty.
 */
package com.zensano.zensano.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.amap.api.maps.MapView;
import com.zensano.zensano.R;
import com.zensano.zensano.activityorfragment.business.ddcx.DdcxActivity;
import com.zensano.zensano.activityorfragment.business.ddcx.NodeStateActivity;
import com.zensano.zensano.activityorfragment.business.wlgz.RealtimePositioning1Activity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Sales orders by state tab and filter, a line's node timeline with the shipping reminder and its map. */
public class OrderQueryTest extends OrdersTestBase {

    /** hualian → 订单查询: the sales orders of the last week; 生产中 shows only the one in production. */
    private Activity openOrders() {
        Activity main = loginAs("hualian");
        tap(main.getWindow().getDecorView(), "订单查询");
        Activity ddcx = next(main);
        assertEquals(DdcxActivity.class, ddcx.getClass());
        View root = ddcx.getWindow().getDecorView();
        until(() -> texts(root).contains("订单号：XS202612001"));
        return ddcx;
    }

    @Test
    public void stateTabsListTheSalesOrders() {
        Activity ddcx = openOrders();
        View root = ddcx.getWindow().getDecorView();
        tapTab(root, "生产中");
        // Page state 0 must hold the line in production and not the other product, so the tab
        // filters by state instead of listing every order.
        until(() -> texts(page(ddcx, "state", "0")).contains("交流接触器"));
        assertTrue(texts(page(ddcx, "state", "0")).contains("生产中"));
        assertTrue(!texts(page(ddcx, "state", "0")).contains("小型断路器"));
    }

    @Test
    public void aLineOpensItsNodeTimelineAndRemindsShipment() {
        Activity ddcx = openOrders();
        tap(ddcx.getWindow().getDecorView(), "节点状态");
        Activity node = next(ddcx);
        assertEquals(NodeStateActivity.class, node.getClass());
        View root = node.getWindow().getDecorView();
        // The node screen fills in later. The test waits for the newest node's text before
        // checking the waybill and layout.
        until(() -> texts(root).contains("温州站已发货"));
        assertTrue(texts(root).contains("货运单号：HY2026120001"));
        // the page scrolls as a whole and the timeline in it holds all its nodes; the car's and the batch's 150 stand by labels
        RecyclerView trace = node.findViewById(R.id.traceRv);
        assertSame(trace, find(find(root, NestedScrollView.class), RecyclerView.class));
        // Equal adapter count and child count mean every node row is laid out at once, none left
        // to scroll into view.
        assertEquals(trace.getAdapter().getItemCount(), trace.getChildCount());
        assertBesideLabel(node, "装车数量：", R.id.carnum3);
        assertEquals("150", text(node, R.id.carnum3));
        assertBesideLabel(node, "批次数量：", R.id.batch1);
        assertEquals("150", text(node, R.id.batch1));
        View current = trace.getChildAt(0);    // newest first: the current node heads the timeline
        assertTrue(texts(current).contains("温州站已发货") && !texts(current).contains("订单已下达"));
        // 催发货 must show 提醒成功 and set is_reminded to 1 on sale_order_details XSD001.
        tap(root, "催发货");
        until(() -> "提醒成功".equals(toast()));
        assertEquals("1", record("sale_order_details", "XSD001").get("is_reminded"));
        tap(root, "查看实时定位");
        Activity map = next(node);
        assertEquals(RealtimePositioning1Activity.class, map.getClass());
        // The map counts as loaded once at least three markers are on screen. The waybill number
        // must show there as well.
        until(() -> ((MapView) map.findViewById(R.id.map)).getMap().getMapScreenMarkers().size() >= 3);
        assertTrue(showsText(map, "HY2026120001"));

        // Goes back to the order list, which stays under the node screen. It taps 节点状态 inside the
        // row that holds 交流接触器, found from that text's parent.
        tap((View) withText(ddcx.getWindow().getDecorView(), "交流接触器").getParent(), "节点状态");
        Activity none = next(ddcx);
        // The product code CJX2-25 marks that this line's node screen has loaded.
        until(() -> showsText(none, "CJX2-25"));
        assertFalse(none.findViewById(R.id.fahuo).isShown());    // nothing shipped yet: no waybill line
        assertBesideLabel(none, "批次数量：", R.id.tips);    // ... and the batches say so, not the timeline
        assertEquals("暂未发货", text(none, R.id.tips));
    }

    @Test
    public void theFilterPopupNarrowsTheOrders() {
        Activity ddcx = openOrders();
        tap(ddcx.getWindow().getDecorView(), "筛选");
        // The filter is a popup window rather than an activity, so it is read from the
        // application's latest popup window.
        View filter = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ((TextView) filter.findViewById(R.id.ordernum)).setText("XS202612002");
        tap(filter, "确定");
        // Filtering by order number XS202612002 must drop XS202612001 from the page with empty
        // state.
        until(() -> !texts(page(ddcx, "state", "")).contains("订单号：XS202612001"));
        assertTrue(texts(page(ddcx, "state", "")).contains("订单号：XS202612002"));
        tap(ddcx.getWindow().getDecorView(), "筛选");
        View byCode = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ((TextView) byCode.findViewById(R.id.ordernum)).setText("");
        ((TextView) byCode.findViewById(R.id.productnum)).setText("DZ47-63");
        tap(byCode, "确定");
        until(() -> texts(page(ddcx, "state", "")).contains("订单号：XS202612001")
                && !texts(page(ddcx, "state", "")).contains("订单号：XS202612002"));
    }
}
