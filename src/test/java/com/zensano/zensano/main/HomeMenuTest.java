/*
 * Logs in as each of seven test accounts and checks the home tab's menu for that account. For each
 * account it checks the visible texts in layout order, checks that every label fits inside the
 * scroll view's width, and taps every label=screen entry to confirm it starts the named activity.
 * All seven tests share menuOf, which takes a section title followed by label=screen pairs.
 * Entries without an equals sign, such as the section title, are checked for text and fit but are
 * never tapped.
 */
package com.zensano.zensano.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.zensano.zensano.R;
import com.zensano.zensano.enterprise.LoginFlowBase;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

import java.util.Arrays;
import java.util.List;

/** The home tab shows the menu of the logged-in role and sub-role, and every item opens its screen. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)    // text measured as drawn
public class HomeMenuTest extends LoginFlowBase {

    /** menu: the section title, then label=screen pairs, in layout order. */
    private void menuOf(String account, String... menu) {
        Activity main = loginAs(account);
        View home = main.findViewById(R.id.scrollView);
        List<String> shown = texts(home);
        // Texts inside ll_fenlian_gone are dropped from the compared list, so only the texts
        // outside that container must match the menu. removeAll drops every occurrence, so a label
        // that also appears inside that container would vanish from the list too.
        shown.removeAll(texts(main.findViewById(R.id.ll_fenlian_gone)));
        String[] labels = new String[menu.length];
        for (int i = 0; i < menu.length; i++) {
            // split("=")[0] keeps the whole string when there is no equals sign, so the title 客户
            // stays 客户 while 订单查询=DdcxActivity gives 订单查询.
            labels[i] = menu[i].split("=")[0];
        }
        // List equality makes both count and order matter: an extra, missing or reordered text
        // fails here.
        assertEquals(Arrays.asList(labels), shown);
        for (String label : labels) {    // every item whole on the 320dp screen, none cut at the right edge
            int[] at = new int[2];
            View item = withText(home, label);
            item.getLocationInWindow(at);
            // The left edge in window coordinates plus the item's width gives its right edge,
            // which is compared with the scroll view's width.
            assertTrue(label, at[0] + item.getWidth() <= home.getWidth());
        }
        for (String item : menu) {
            // Only label=screen entries are tapped; the section title is skipped.
            if (item.contains("=")) {
                tap(home, item.split("=")[0]);
                Intent started = startedScreen(main);
                // The whole entry is the expected value, so a failure message shows the label with
                // both screen names. replaceAll(".*\\.", "") strips everything up to the last dot,
                // so a.b.DdcxActivity becomes DdcxActivity.
                assertEquals(item, item.split("=")[0] + "=" + started.getComponent().getShortClassName().replaceAll(".*\\.", ""));
            }
        }
    }

    @Test
    public void aCustomer() {
        menuOf("hualian", "客户", "订单查询=DdcxActivity", "货运单签收=HydqsActivity", "物流跟踪=WlgzActivity",
                "异常上报=AbnormallyReportActivity", "快捷查询=StatisticalReportActivity", "统计报表=RateItemActivtiy");
    }

    @Test
    public void aCarrier() {
        menuOf("shunda", "承运商", "货运单接收=HydjsActivity", "物流跟踪=WlgzActivity", "异常上报=AbnormallyReportActivity",
                "预约接单=YyxdActivity", "发车任务=FcrwActivity", "开单=TdActivity", "运单列表=YdlbActivity",
                "统计报表=RateItemActivtiy", "结算对账单=SettlementItemActivity", "送达任务=SdrwActivity");
    }

    @Test
    public void aCarriersDriver() {
        menuOf("sd_zhangwei", "承运商", "货运单接收=HydjsActivity", "物流跟踪=WlgzActivity", "异常上报=AbnormallyReportActivity",
                "进仓上报=JcsbActivity", "快捷查询=StatisticalReportActivity", "统计报表=RateItemActivtiy", "送达任务=SdrwActivity");
    }

    @Test
    public void anOwnLogisticsCentre() {
        menuOf("wz_center", "物流仓", "订单查询=DdcxActivity", "货运单签收=HydqsActivity", "货运单交接=HydjjActivity",
                "物流跟踪=WlgzActivity", "异常上报=AbnormallyReportActivity", "预警提示=YjtsActivity", "行动汇报=ActionActivity",
                "合同管理=ContractManagementActivity", "快捷查询=StatisticalReportActivity", "统计报表=RateItemActivtiy",
                "预约下单=YyxdActivity", "代理单接收=WdDldjsActivity", "配载装车=PzzcActivity", "本站库存=BzkcActivity",
                "运单列表=YdlbActivity", "物流报表=CxbbActivity");
    }

    @Test
    public void aNetworkAgent() {
        menuOf("zz_agent", "网络代理商", "货运单接收=HydjsActivity", "货运单交接=HydjjActivity", "物流跟踪=WlgzActivity",
                "异常上报=AbnormallyReportActivity", "预约接单=YyxdActivity", "开单=TdActivity", "运单列表=YdlbActivity",
                "统计报表=RateItemActivtiy", "运费结算=SettlementItemActivity", "代理单接收=DldjsActivity",
                "代理单交接=DldjjActivity", "代理进仓上报=JcsbActivity");
    }

    @Test
    public void aTechServiceEngineer() {
        menuOf("js_sunlei", "技术服务", "外出报告=OutReportActivity");
    }

    @Test
    public void aSupplier() {
        // Both purchase-order entries open PurchaseOrderActivity; only the class name is compared,
        // so they are told apart by label alone.
        menuOf("zt_wujin", "供应商", "商品管理=CommodityActivity", "采购订单=PurchaseOrderActivity", "采购订单明细=PurchaseOrderActivity");
    }
}
