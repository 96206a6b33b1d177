/*
 * Drives the 开单 form end to end: filling it through the shared helpers, switching between the 简单版
 * and 标准版 layouts, adding and removing goods lines, choosing pricing, product, transport and
 * payment options, then submitting and checking the order stored in shop_orders. Further tests
 * follow a submitted waybill into a centre account's reports, through the copy and
 * void-and-reissue paths of 重新开单, and through submit validation that must store nothing when the
 * destination or consignee is missing. Stored values are compared in the types the test server
 * keeps, some as strings and some as longs.
 */
package com.zensano.zensano.kd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.bin.david.form.core.SmartTable;
import com.bin.david.form.data.table.TableData;
import com.zensano.zensano.R;
import com.zensano.zensano.activityorfragment.business.kd.DyActivity;

import org.junit.Test;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/** A waybill is entered in TdActivity (开单) and stored; it opens the print screen. */
public class WaybillTest extends KdTestBase {

    @Test
    public void aCarrierEntersAWaybillWithAuthorisedPricingAndGetsToPrinting() {
        // The form comes back with destination 上海站, both parties, the goods item, 3 pieces and 12
        // kg typed in.
        Activity td = fillWaybill("shunda");
        assertEquals("杭州站", text(td, R.id.sfz));        // the branch's own station
        // 简单版 (the default) leaves out the 标准版 fees, 代收款, some transport choices and 验收; goods lines 2 and 3
        // show only when added; each section header folds its rows; each value has its label beside it
        assertEquals("简单版", text(td, R.id.header_right_text));
        for (String hidden : new String[] {"保价金额", "业务费", "代收款信息", "产品代码", "接货方式", "等通知放货", "验收人",
                "货物2名称", "货物3名称", "到付"}) {
            // Passing the label as the message makes a failure name the field that was wrongly
            // shown.
            assertFalse(hidden, showsText(td, hidden));
        }
        click(td, R.id.iv_tj);
        click(td, R.id.iv_tj);
        assertTrue(showsText(td, "货物2名称") && showsText(td, "货物3名称"));
        assertEquals(View.GONE, td.findViewById(R.id.iv_tj).getVisibility());
        // 增加 goes with its button; each added line shows its 删除
        assertFalse(showsWord(td.findViewById(R.id.iv_tj), "增加"));
        assertTrue(showsWord(td.findViewById(R.id.iv_jh2), "删除") && showsWord(td.findViewById(R.id.iv_jh3), "删除"));
        // Lines are removed last first, 3 then 2, after which the add button reads 增加 again and no
        // line shows 删除.
        click(td, R.id.iv_jh3);
        click(td, R.id.iv_jh2);
        assertFalse(showsText(td, "货物2名称") || showsText(td, "货物3名称"));
        assertTrue(showsWord(td.findViewById(R.id.iv_tj), "增加"));
        assertFalse(showsWord(td.findViewById(R.id.iv_jh2), "删除"));
        // Tapping the section header folds its rows, so 件数 disappears; a second tap brings them
        // back.
        tap(root(td), "货物信息");
        assertFalse(showsText(td, "件数"));
        tap(root(td), "货物信息");
        assertTrue(showsText(td, "件数"));
        List<String> shown = texts(root(td));
        // Reading the screen's texts in order: 提交 must come last, and each party's pick button
        // must follow its section header.
        assertEquals("提交", shown.get(shown.size() - 1));
        assertEquals("选择发货人", shown.get(shown.indexOf("发货信息") + 1));
        assertEquals("选择收货人", shown.get(shown.indexOf("收货信息") + 1));
        // A count of 1 means each fee option label appears only once on the form.
        assertEquals(1, Collections.frequency(shown, "有中转费"));
        assertEquals(1, Collections.frequency(shown, "有送货费"));
        CheckBox transit = td.findViewById(R.id.hzf);
        // The toggle is checked against the box's starting state, so the test holds whether or not
        // it begins checked.
        boolean had = transit.isChecked();
        tap(root(td), "有中转费");
        assertEquals(!had, transit.isChecked());
        assertEquals("现付", text(td, R.id.fkfs));         // 现付 asks for 支付方式; the split amounts are for 多笔付
        assertTrue(showsText(td, "支付方式"));
        assertEquals(View.GONE, td.findViewById(R.id.ll_fklx).getVisibility());
        click(td, R.id.header_right_text);
        choose("标准版");
        assertTrue(showsText(td, "保价金额") && showsText(td, "代收款信息") && showsText(td, "产品代码"));
        // In 标准版 the 验收人 field defaults to the logged-in account.
        assertEquals("shunda", text(td, R.id.ysr));
        int[] values = {R.id.ydh, R.id.jbr, R.id.ysr, R.id.xf, R.id.hwyf, R.id.bjje, R.id.zzf, R.id.sjmc};
        String[] labels = {"运单号", "经办人", "验收人", "现付", "运费", "保价金额", "中转费", "司机姓名"};
        for (int i = 0; i < values.length; i++) {
            ViewGroup row = (ViewGroup) td.findViewById(values[i]).getParent();
            // Each value view's parent row must hold its label as child 0, so a label moved away
            // from its value fails here.
            assertEquals(labels[i], ((TextView) row.getChildAt(0)).getText().toString());
        }
        assertEquals("上海站", text(td, R.id.zzz));        // a top-level 终点站 is its own 中转站
        click(td, R.id.ll_hwjjjxy);
        choose("计价授权");                                  // getFee: 3.00 a kg for 电气元件 door to door
        // Worked: 12 kg at 3.00 a kg gives the fare 36.0, written into the fare field once the
        // pricing request returns.
        idleUntil(() -> "36.0".equals(text(td, R.id.hwyf)));
        click(td, R.id.ll_cpdm);
        choose("精准达");
        click(td, R.id.ll_ysfs);
        choose("公路整车");
        click(td, R.id.ll_fkfs);
        choose("多笔付");                                    // its split amounts show, to be typed
        assertFalse(showsText(td, "支付方式"));
        assertEquals(View.VISIBLE, td.findViewById(R.id.ll_fklx).getVisibility());
        // The split amounts 20 and 16 add up to the 36 freight.
        type(td, R.id.df, "20");
        type(td, R.id.xf, "16");
        td.findViewById(R.id.scrollview).scrollTo(0, 100000);    // scrolled down to 提交: the split stays
        String billNo = text(td, R.id.ydh);
        tap(root(td), "提交");
        idleUntil(td::isFinishing);
        assertEquals(DyActivity.class, next(td).getClass());
        Map<String, Object> o = order(server.records("shop_orders"), billNo);
        assertEquals("杭州站", o.get("consignment_station_name"));
        assertEquals("上海站", o.get("receiving_station_name"));
        assertEquals("上海站", o.get("transfer_station_name"));
        assertEquals("KH0002", o.get("consigner_client_account"));
        // The consigner's id is stored next to its client account.
        assertEquals("C002", o.get("consigner_id"));    // the reports group and filter by it
        assertEquals("上海华联超市股份有限公司", o.get("consignee_name"));
        assertEquals("JZD", o.get("logistics_product_code"));
        assertEquals("road_ftl", o.get("trans_mode"));
        assertEquals("multi_pay", o.get("settlement_mode"));
        assertEquals("20", o.get("consignee_arrive_pay_amount"));
        assertEquals("16", o.get("consigner_spot_pay_amount"));
        // Freight is stored as the long 36, while the goods details carry the amount as the string
        // "36.0".
        assertEquals(36L, o.get("freight_amount"));
        assertTrue(String.valueOf(o.get("goods_details")).contains("\"amount\":\"36.0\""));
        assertEquals("已开单", o.get("order_state"));
        // The single goods line of 12 kg gives a total weight of 12.
        assertEquals(12L, o.get("total_weight"));           // the goods lines' totals
    }

    /** 成本收益's 今日 总运费, 总收入, 毛利润 and 每日运营汇总's 合计运费 (the last month), as the centre's manager sees them. */
    private double[] freightInReports() {
        // The current session is ended so the reports are read as the centre account; signing out
        // again at the end leaves the next login free to start fresh.
        signOut();
        Activity reports = openMenu("wz_center", "物流报表");
        Activity cbsy = open(reports, R.id.ll_cbsy);
        // The total-freight field is awaited until it holds text, which means the figures have
        // loaded.
        idleUntil(() -> cbsy.findViewById(R.id.zyf) != null && !text(cbsy, R.id.zyf).isEmpty());
        Activity mryy = open(open(reports, R.id.ll_cwbb), R.id.mryy);
        // tableData is read from the SmartTable by field and stays null until the daily table has
        // been filled.
        idleUntil(() -> find(root(mryy), SmartTable.class) != null && read(find(root(mryy), SmartTable.class), "tableData") != null);
        double daily = 0;
        // The daily figure is the sum of the freight_amount column over the table's rows.
        for (String v : col((TableData<?>) read(find(root(mryy), SmartTable.class), "tableData"), "freight_amount")) {
            daily += Double.parseDouble(v);
        }
        signOut();
        // The order is total freight, total income, gross profit, then the daily sum; the test
        // after this compares them index by index.
        return new double[] {Double.parseDouble(text(cbsy, R.id.zyf)), Double.parseDouble(text(cbsy, R.id.zsr)),
                Double.parseDouble(text(cbsy, R.id.mlr)), daily};
    }

    @Test
    public void aNewWaybillsFreightCountsInCostEarningsAndDailyOperations() {
        double[] before = freightInReports();
        submitted("shunda");                                  // fare 60, paid 现付
        double[] after = freightInReports();
        for (int i = 0; i < after.length; i++) {
            // Each of the four figures must grow by exactly the fare of 60; the 0.001 tolerance
            // allows for parsing doubles.
            assertEquals(before[i] + 60, after[i], 0.001);
        }
    }

    @Test
    public void copyingAWaybillKeepsTheConsignerAndGoodsUnderANewNumber() {
        Activity dy = submitted("shunda");
        assertEquals(DyActivity.class, dy.getClass());
        String first = text(dy, R.id.ydh);
        tap(root(dy), "重新开单");
        // 复制新单 keeps consigner and goods but leaves the consignee empty, as the checks below show.
        choose("复制新单");
        Activity td = next(dy);
        // The new form must show its own waybill number, different from the copied one.
        idleUntil(() -> text(td, R.id.ydh).startsWith("YD") && !first.equals(text(td, R.id.ydh)));
        assertEquals("杭州恒泰电器加盟店", text(td, R.id.fhdw));
        assertEquals("小型断路器", text(td, R.id.hwmc));
        assertEquals("", text(td, R.id.shdw));
        Activity consignee = open(td, R.id.rl_shkh);
        pickClient(consignee, "杭州恒泰电器加盟店");
        back(td, consignee);
        type(td, R.id.hwjs, "5");
        type(td, R.id.hwyf, "80");
        Activity station = open(td, R.id.ll_zdz);
        pick(station, "深圳站");
        back(td, station);
        // Picking 深圳站 fills the 中转站 field only once the station's parent has been looked up, so it
        // is awaited.
        idleUntil(() -> "广州站".equals(text(td, R.id.zzz)));    // 深圳站 lies under 广州站: that is its 中转站
        String second = text(td, R.id.ydh);
        tap(root(td), "提交");
        idleUntil(() -> td.isFinishing());
        Map<String, Object> o = order(server.records("shop_orders"), second);
        assertEquals("杭州恒泰电器加盟店", o.get("consigner_name"));
        assertEquals("杭州恒泰电器加盟店", o.get("consignee_name"));
        assertEquals("小型断路器", o.get("goods_name"));
        assertEquals("广州站", o.get("transfer_station_name"));
    }

    @Test
    public void voidAndReissueRefillsTheWholeWaybill() {
        Activity dy = submitted("shunda");
        String first = text(dy, R.id.ydh);
        tap(root(dy), "重新开单");
        // 作废重开 refills every field, including consignee, 3 pieces and the fare of 60.
        choose("作废重开");
        Activity td = next(dy);
        idleUntil(() -> text(td, R.id.ydh).startsWith("YD") && !first.equals(text(td, R.id.ydh)));
        assertEquals("上海华联超市股份有限公司", text(td, R.id.shdw));
        assertEquals("3", text(td, R.id.hwjs));
        assertEquals("60", text(td, R.id.hwyf));
        String second = text(td, R.id.ydh);
        tap(root(td), "提交");
        idleUntil(() -> td.isFinishing());
        Map<String, Object> o = order(server.records("shop_orders"), second);
        assertEquals("上海华联超市股份有限公司", o.get("consignee_name"));
        // The goods details hold the piece count as the string "3".
        assertTrue(String.valueOf(o.get("goods_details")).contains("\"packing_quantity\":\"3\""));
    }

    @Test
    public void goodsLinesTakenBackCanBothBeAddedAgain() {
        Activity main = loginAs("shunda");
        tap(root(main), "开单");
        Activity td = next(main);
        idleUntil(() -> text(td, R.id.ydh).startsWith("YD"));
        click(td, R.id.iv_tj);
        click(td, R.id.iv_tj);
        click(td, R.id.iv_jh3);
        click(td, R.id.iv_jh2);
        click(td, R.id.iv_tj);
        click(td, R.id.iv_tj);
        assertTrue(showsText(td, "货物2名称") && showsText(td, "货物3名称"));
    }

    @Test
    public void aWaybillWithoutDestinationOrConsigneeIsNotSent() {
        Activity main = loginAs("shunda");
        tap(root(main), "开单");
        Activity td = next(main);
        idleUntil(() -> text(td, R.id.ydh).startsWith("YD"));
        // The stored order count is taken first so the end can prove nothing was added.
        int before = server.records("shop_orders").size();
        tap(root(td), "提交");
        // An empty form is first refused for its missing destination.
        assertEquals("终点站不可为空", toast());
        Activity station = open(td, R.id.ll_zdz);
        pick(station, "上海站");
        back(td, station);
        Activity consigner = open(td, R.id.rl_fhkh);
        pickClient(consigner, "杭州恒泰电器加盟店");
        back(td, consigner);
        tap(root(td), "提交");
        // With destination and consigner set but no consignee, submit is refused for the
        // consignee.
        assertEquals("收货单位不可为空", toast());
        // Time is given for any late request; afterwards no order was stored and no next screen
        // was started.
        settle(300);
        assertEquals(before, server.records("shop_orders").size());
        assertEquals(null, startedScreen(td));
    }
}
