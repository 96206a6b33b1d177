/*
 * Logs in as wz_center and opens the early-warning screen, whose pages are found by their "flag"
 * argument. The first test checks the Waybill page, which lists only the late waybill. It opens
 * that waybill's detail and compares shipper, receiver, carrier, insured value and due date with
 * the stored shop_orders record. It then moves to the Order page, which lists only the late sales
 * order and opens NodeStateActivity. The second test, drawn with native graphics, checks which
 * header words are actually drawn and that a search for an unknown waybill number empties the
 * list.
 */
package com.zensano.zensano.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.zensano.zensano.R;

import com.zensano.zensano.R;
import com.zensano.zensano.activityorfragment.business.ddcx.NodeStateActivity;
import com.zensano.zensano.activityorfragment.business.yjts.YjtsActivity;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

import java.util.Arrays;

/** The early warnings, waybills and sales orders late against their dates. */
public class WarningsTest extends OrdersTestBase {

    @Test
    public void warnedWaybillsAndOrders() {
        Activity main = loginAs("wz_center");
        tap(main.getWindow().getDecorView(), "预警提示");
        Activity yjts = next(main);
        assertEquals(YjtsActivity.class, yjts.getClass());
        until(() -> texts(page(yjts, "flag", "Waybill")).contains("运单号：HY2026120001"));
        assertTrue(!texts(page(yjts, "flag", "Waybill")).contains("运单号：HY2026120002"));
        tap(page(yjts, "flag", "Waybill"), "运单号：HY2026120001");
        Activity bill = next(yjts);    // both blocks and 保价金额 filled from the stored bill
        until(() -> showsText(bill, "单位:德力西温州物流中心"));
        assertTrue(texts(bill.getWindow().getDecorView()).containsAll(Arrays.asList("联系人:周海峰", "单位:上海华联超市股份有限公司", "地址:上海市浦东新区张杨路500号", "￥8000.0")));
        // 预计到达时间 is the date the warning gave; the carrier's contact, 交货方式 (its dictionary text) and 服务类型 show
        String due = (String) record("shop_orders", "WB001").get("estimated_arrive_date");
        assertEquals(due, ((TextView) bill.findViewById(R.id.estimated_arrive_date)).getText().toString());
        // The same date must appear on the list row after the 预计到达 prefix, so the list and the
        // detail agree.
        assertTrue(texts(page(yjts, "flag", "Waybill")).contains("预计到达：" + due));
        assertTrue(texts(bill.getWindow().getDecorView()).containsAll(Arrays.asList("李志强", "13805710003", "浙江省杭州市拱墅区石祥路71号", "送货上门", "普通零担")));
        // Switching tabs is what makes the Order page show; until then it may have no view and
        // page would fail.
        tapTab(yjts.getWindow().getDecorView(), "预警订单");
        until(() -> texts(page(yjts, "flag", "Order")).contains("销售订单号：XS202612001"));
        assertTrue(!texts(page(yjts, "flag", "Order")).contains("销售订单号：XS202612002"));
        tap(page(yjts, "flag", "Order"), "销售订单号：XS202612001");
        assertEquals(NodeStateActivity.class, next(yjts).getClass());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theSearchWordFiltersTheList() {
        Activity main = loginAs("wz_center");
        tap(main.getWindow().getDecorView(), "预警提示");
        Activity yjts = next(main);
        until(() -> texts(page(yjts, "flag", "Waybill")).contains("运单号：HY2026120001"));
        assertFalse(showsWord(yjts.findViewById(R.id.header_right_scan), "扫一扫"));    // this screen does not scan: no bare square, no word
        assertTrue(showsWord(root(yjts).findViewById(R.id.search), "搜索"));
        // No waybill has this number, so after the search the list falls back to its 暂无数据 row.
        type(yjts, R.id.et_item1, "HY2026129999");
        touch(withText(root(yjts), "搜索"));
        until(() -> texts(page(yjts, "flag", "Waybill")).contains("暂无数据"));
        // The search replaces the list; it does not add the empty row to the old rows.
        assertFalse(texts(page(yjts, "flag", "Waybill")).contains("运单号：HY2026120001"));
    }
}
