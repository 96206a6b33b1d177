/*
 * Tests the 运单列表 waybill list: its status tabs, its number and start-date filters, the detail
 * screen of a tapped row and, for a centre account, the scan button that audits a waybill into a
 * branch. page and rows read the texts of the fragment on the current tab, and rows keeps only the
 * waybill numbers, so the checks compare ordered lists. One test bills a new waybill first and
 * follows it through the list into its detail and 电子存根 tab. Scans go through
 * QRCodeManager.onScanned with a link whose id parameter names the waybill, and the results are
 * read from toasts and the server's shop_orders records.
 */
package com.zensano.zensano.ydlb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.jwsd.libzxing.QRCodeManager;
import com.zensano.zensano.R;
import com.zensano.zensano.activityorfragment.business.hydxq.FreightdetailsActivity;
import com.zensano.zensano.activityorfragment.business.ydlb.YdlbActivity;
import com.zensano.zensano.kd.KdTestBase;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.List;
import java.util.Map;

/** 运单列表 shows the waybills by status tab with date and number filters; a scanned waybill QR is audited in. */
public class WaybillListTest extends KdTestBase {

    /** The texts of the page of the status tab now shown. */
    static List<String> page(Activity ydlb) {
        ViewPager pager = ydlb.findViewById(R.id.viewpager);
        // Takes the fragment of the current pager item from its FragmentPagerAdapter and collects
        // the texts under its view.
        return texts(((FragmentPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem()).getView());
    }

    /** The waybill numbers listed on the tab now shown. */
    static List<String> rows(Activity ydlb) {
        List<String> out = new java.util.ArrayList<>();
        for (String t : page(ydlb)) {
            if (t.startsWith("货运单号：")) {
                // The prefix 货运单号： is five characters, so for 货运单号：YDKD0001 the number YDKD0001 is
                // kept.
                out.add(t.substring(5));
            }
        }
        return out;
    }

    @Test
    @Config(qualifiers = "h1600dp")                                   // a tall phone: the list shows several rows
    public void theCarriersWaybillsShowByStatusAndFilter() {
        Activity main = loginAs("shunda");
        tap(root(main), "运单列表");
        Activity ydlb = next(main);
        // The list loads before the first filter, so the search below starts from a filled list.
        until(() -> !rows(ydlb).isEmpty());
        assertFalse(ydlb.findViewById(R.id.clear_item1).isShown());    // 清除 stands by the number only once one is typed
        // YDKD matches the start of every number, leaving the start date as the only limit.
        type(ydlb, R.id.et_item1, "YDKD");
        click(ydlb, R.id.search);
        // YDKD0003 was billed before the last seven days
        until(() -> rows(ydlb).equals(java.util.Arrays.asList("YDKD0001", "YDKD0002")));
        TabLayout tabs = ydlb.findViewById(R.id.tabLayout);
        // The tab is found by its label, so the order of tabs does not matter.
        for (int i = 0; i < tabs.getTabCount(); i++) {
            if ("已签收".contentEquals(tabs.getTabAt(i).getText())) {
                tabs.getTabAt(i).select();                                  // the 已签收 tab is tapped
            }
        }
        until(() -> rows(ydlb).contains("YDKD0002"));
        // Each tab lists only the waybills in its status.
        assertFalse(rows(ydlb).contains("YDKD0001"));
        // With the start date cleared, the date no longer limits the search and the older YDKD0003
        // can show.
        click(ydlb, R.id.clearstartdate);
        assertEquals("请选择", ((android.widget.TextView) ydlb.findViewById(R.id.startdate)).getHint().toString());    // the emptied date repeats no label
        type(ydlb, R.id.et_item1, "YDKD000");
        click(ydlb, R.id.search);
        until(() -> rows(ydlb).equals(java.util.Arrays.asList("YDKD0002", "YDKD0003")));
        assertTrue(page(ydlb).containsAll(java.util.Arrays.asList("货运单号：YDKD0002", "收货单位：上海华联超市股份有限公司", "件数：12", "已签收")));
        tap(root(ydlb), "货运单号：YDKD0003");
        Intent detail = startedScreen(ydlb);
        // Tapping a row starts FreightdetailsActivity and passes the waybill's record id, YDL03,
        // not its number.
        assertEquals(FreightdetailsActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("YDL03", detail.getStringExtra("id"));
    }

    @Test
    @Config(qualifiers = "h1600dp")
    public void aNewWaybillShowsItsTotalsUnitsCarrierAndModes() {
        Activity td = fillWaybill("shunda");
        type(td, R.id.hwzl, "12.5");                            // the detail shows a decimal weight whole
        String billNo = text(submit(td), R.id.ydh);             // 3 pieces, 12.5 kg, fare 60, default modes
        Activity ydlb = launch(YdlbActivity.class);
        until(() -> !rows(ydlb).isEmpty());
        type(ydlb, R.id.et_item1, billNo);
        click(ydlb, R.id.search);
        // The search by the new number lists that waybill alone.
        until(() -> rows(ydlb).equals(java.util.Collections.singletonList(billNo)));
        // A new waybill shows its three pieces under the 已开单 status.
        assertTrue(page(ydlb).containsAll(java.util.Arrays.asList("件数：3", "已开单")));
        tap(root(ydlb), "货运单号：" + billNo);
        Activity detail = launch(startedScreen(ydlb));
        // The detail labels end in a half-width colon, where the list uses a full-width one.
        idleUntil(() -> showsText(detail, "货运单号:" + billNo));
        assertTrue(texts(root(detail)).containsAll(java.util.Arrays.asList("单位:杭州恒泰电器加盟店", "单位:上海华联超市股份有限公司",
                "3件", "13公斤", "浙江顺达物流有限公司", "李志强", "￥0.0", "送货上门", "现付")));
        TabLayout tabs = detail.findViewById(R.id.TabLayout);
        // The 电子存根 tab is found by its label and selected, like the status tabs of the list.
        for (int i = 0; i < tabs.getTabCount(); i++) {
            if ("电子存根".contentEquals(tabs.getTabAt(i).getText())) {
                tabs.getTabAt(i).select();
            }
        }
        until(() -> showsText(detail, "承运商:浙江顺达物流有限公司"));
        assertTrue(showsText(detail, "货物件数:3件"));
        String today = new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date());
        // The start time begins with today's date in yyyy-MM-dd form; only the prefix is checked,
        // as the time of day follows it.
        assertTrue(texts(root(detail)).stream().anyMatch(t -> t.startsWith("起运时间:" + today)));    // stamped when billed
    }

    Activity centresList() {
        // The centre account opens the list directly, and the scan button must be visible for it.
        loginAs("wz_center");
        Activity ydlb = launch(YdlbActivity.class);
        assertEquals(View.VISIBLE, ydlb.findViewById(R.id.header_right_scan).getVisibility());
        return ydlb;
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aScannedWaybillIsAuditedIntoTheBranch() {
        Activity ydlb = centresList();
        assertTrue(showsWord(root(ydlb).findViewById(R.id.header_right_scan), "扫一扫"));
        // The scan button is touched through its label.
        touch(withText(root(ydlb), "扫一扫"));
        // The scan result is a link whose id parameter, YDL01, names the waybill to audit.
        QRCodeManager.getInstance().onScanned("https://waybill.example/query?id=YDL01");
        idleUntil(() -> "审核成功".equals(toast()));
        Map<String, Object> o = order(server.records("shop_orders"), "YDKD0001");
        assertEquals("已入库", o.get("order_state"));
        assertEquals("1", o.get("order_state_dic"));    // the 已发货 tab
        // The audited order is now held in stock at branch B001.
        assertEquals("B001", o.get("current_stock_branch_id"));
    }

    @Test
    public void anUnknownWaybillCodeIsRefused() {
        Activity ydlb = centresList();
        click(ydlb, R.id.header_right_scan);
        // An id that matches no waybill is refused with a toast.
        QRCodeManager.getInstance().onScanned("https://waybill.example/query?id=NOSUCH");
        idleUntil(() -> "运单不存在".equals(toast()));
    }
}
