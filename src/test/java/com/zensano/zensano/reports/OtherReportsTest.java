/*
 * Drives the report screens opened from reports("wz_center") under Robolectric. Each test seeds
 * waybills and truck records into the test server's stores, opens a menu row, and sets a date
 * range or types a search. It then waits until a SmartTable column or a text view shows the
 * expected values. The period tests use June 2025 through JUNE1 and JUNE30, and then an empty
 * January 2019 range to check the no-data view. The cost-earnings tests stamp their seed with
 * daysAgo(0) so it falls in the current day's figures.
 */
package com.zensano.zensano.reports;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.bin.david.form.data.table.TableData;
import com.zensano.zensano.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/** 其他报表 and 成本收益: the twelve period / year reports, driver warehouse entry, the cost-earnings summary and its detail lists. */
public class OtherReportsTest extends ReportsTestBase {
    /**
     * Year, month and day as the picker wheels take them, handed to period as the start and end of
     * June 2025.
     */
    static final int[] JUNE1 = {2025, 6, 1}, JUNE30 = {2025, 6, 30};

    @Test
    public void periodReportsShowTheirRows_aPeriodWithoutRowsShowsNoData() {
        // One June waybill paid 120 on the spot in cash; the xjzfhz report later must show it as
        // 120.0 in its consigner_spot_pay_amount_cash column.
        waybill("BBS1", "2025-06-10 08:00:00", "freight_amount", 120, "consigner_spot_pay_amount", 120, "pay_mode", "cash");
        Activity qtbb = open(reports("wz_center"), R.id.ll_qtbb);
        // Each entry pairs a menu row id with a column field and a value that column must contain
        // for June. The branch and clerk names come from waybill's base fields, while values this
        // test never seeds, such as BB2025060301, must already be in the server's records.
        Object[][] reports = {
                {R.id.xjzfhz, "create_user_name", "王开"}, {R.id.dccftj, "start_branch_name", "瓯北报表网点"},
                {R.id.sjstj, "bill_no", "BB2025060301"}, {R.id.mzpzhzb, "start_branch_name", "瓯北报表网点"},
                {R.id.flcyshz, "branch_name", "瓯北报表网点"}, {R.id.dcml, "flight_number", "浙C·B0001"},
        };
        for (Object[] r : reports) {
            // open returns only after the screen's first reply, so period acts on a loaded screen;
            // rowsWith then polls for up to ten seconds.
            Activity a = open(qtbb, (Integer) r[0]);
            period(a, JUNE1, JUNE30);
            rowsWith(a, (String) r[1], (String) r[2]);
        }
        Activity xjzf = open(qtbb, R.id.xjzfhz);
        period(xjzf, JUNE1, JUNE30);
        // rows needs the bill_date column to be exactly [2025-06-10], so the seeded waybill must
        // be this report's only June row; its table data feeds the column check.
        TableData<?> t = rows(xjzf, "bill_date", "2025-06-10");
        assertEquals(Arrays.asList("120.0"), col(t, "consigner_spot_pay_amount_cash"));
        // No seeded waybill falls in January 2019, so the screen must switch to its no-data view.
        period(xjzf, new int[] {2019, 1, 1}, new int[] {2019, 1, 31});
        shows(xjzf, R.id.no_data);
        assertFalse(xjzf.findViewById(R.id.smarttabel).isShown());    // only 暂无数据, not June's rows
    }

    @Test
    public void truckGrossMarginShowsNoSumOfTheRates() {
        // The truck links to waybill BBM1 through transport_truck_id, with 100 payable against the
        // waybill's freight of 200.
        Map<String, Object> truck = new HashMap<>();
        truck.put("id", "RTM1");
        truck.put("departure_date", "2025-06-20 18:00:00");
        truck.put("flight_number", "浙C·B0003");
        truck.put("payable_amount", 100);
        server.records("transport_trucks").add(truck);
        waybill("BBM1", "2025-06-20 09:00:00", "freight_amount", 200, "transport_truck_id", "RTM1");
        Activity dcml = open(open(reports("wz_center"), R.id.ll_qtbb), R.id.dcml);
        period(dcml, JUNE1, JUNE30);
        TableData<?> t = rowsWith(dcml, "flight_number", "浙C·B0003");
        // The seeded 浙C·B0003 row plus one more June truck from the server's existing records make
        // two rows.
        assertEquals(2, col(t, "flight_number").size());
        // total returns the column's count-row text, and an empty string means no figure is shown
        // for the rate.
        assertEquals("", total(t, "gross_interest_rate"));    // two trucks' 毛利率 added up is no margin
    }

    @Test
    public void yearReportsOfTheLines() {
        Activity qtbb = open(reports("wz_center"), R.id.ll_qtbb);
        Activity zxcj = open(qtbb, R.id.zxcjzs);
        // A one-element array sets only the year wheel, and the null end skips the end-date picker
        // before the search.
        period(zxcj, new int[] {2025}, null);
        rows(zxcj, "receiving_station_name", "洛阳站");
        // These three reports take their year from the ll_item1 picker and search through
        // one_search instead of the start and end pair.
        for (int row : new int[] {R.id.zxqktj, R.id.zxzjll, R.id.zxfhl}) {
            Activity a = open(qtbb, row);
            pick(a, R.id.ll_item1, 2025);
            click(a, R.id.one_search);
            rows(a, "branch_name", "瓯北报表网点");
        }
    }

    @Test
    public void driverWarehouseEntryMarksTheReceiptReceivedAndShowsTheSignImages() {
        // Bill BB2025061502 and order RPO2 must already be in the server's store, since this test
        // seeds neither.
        Activity sjjc = open(open(reports("wz_center"), R.id.ll_qtbb), R.id.jc);
        period(sjjc, JUNE1, JUNE30);
        TableData<?> t = rows(sjjc, "bill_no", "BB2025061502");
        // Tapping the first row's is_receipt_received cell raises a confirmation; its positive
        // button sends the change, and the table must come back showing 已回收.
        tapCell(t, "is_receipt_received", 0);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        rows(sjjc, "is_receipt_received", "已回收");
        // The order is read from the server's store rather than the table, to show the change was
        // sent; the same map is read again at the second check.
        Map<String, Object> order = server.records("shop_orders").stream().filter(o -> "RPO2".equals(o.get("id"))).findFirst().get();
        assertEquals("1", order.get("is_receipt_received"));
        // The cell is found by waiting for 未上报确认, so the tap lands on a row that is not yet
        // confirmed.
        tapCell(rows(sjjc, "is_receipt_report_confirm", "未上报确认"), "is_receipt_report_confirm", 0);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        rows(sjjc, "is_receipt_report_confirm", "已上报确认");
        assertEquals("1", order.get("is_receipt_report_confirm"));

        // The 有回单 cell opens a picture screen whose grid must come to hold exactly one image.
        t = rows(sjjc, "order_receipt", "有回单");
        tapCell(t, "order_receipt", 0);
        Activity pics = next(sjjc);
        RecyclerView grid = pics.findViewById(R.id.recyclerView);
        idleUntil(() -> grid.getAdapter() != null && grid.getAdapter().getItemCount() == 1);
        // Back on the entry screen, an empty 2019 range must hide the table behind the no-data
        // view.
        period(sjjc, new int[] {2019, 1, 1}, new int[] {2019, 1, 31});
        shows(sjjc, R.id.no_data);
        assertFalse(sjjc.findViewById(R.id.smarttabel).isShown());
    }

    @Test
    public void commissionListShowsTheConsignerTypedInItsSearchBox() {
        // daysAgo(0) stamps the current time, so both commissions count in the summary's current
        // day.
        waybill("BBY1", daysAgo(0), "commission", 5);
        waybill("BBY2", daysAgo(0), "commission", 8, "consigner_id", "RC9", "consigner_name", "苍南报表五金");
        Activity cbsy = open(reports("wz_center"), R.id.ll_cbsy);
        // The summary must show its 今日 tab before any list is opened from it.
        idleUntil(() -> showsText(cbsy, "今日"));
        Activity yj = open(cbsy, R.id.ll_yongj);
        // Before any search the list holds the base consigner 瓯北报表电器 from BBY1.
        rowsWith(yj, "consigner_name", "瓯北报表电器");
        android.widget.EditText search = yj.findViewById(R.id.et_search);
        search.setText("苍南");
        // The IME search action runs the list's search as the keyboard key would; the column must
        // then hold only 苍南报表五金.
        search.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        rows(yj, "consigner_name", "苍南报表五金");
    }

    @Test
    public void driverExpenseAndCollectionListsShowTheNameTypedInTheirSearchBoxes() {
        waybill("BBD1", daysAgo(0), "collection_on_delivery", 300);
        waybill("BBD2", daysAgo(0), "collection_on_delivery", 500, "consigner_id", "RC9", "consigner_name", "苍南报表五金");
        // Each entry seeds a truck with its id, driver id and driver name, each with 400 payable
        // today.
        for (String[] d : new String[][] {{"RTD1", "RD1", "赵报表"}, {"RTD2", "RD2", "钱报表"}}) {
            Map<String, Object> truck = new HashMap<>();
            truck.put("id", d[0]);
            truck.put("bill_date", daysAgo(0));
            truck.put("driver_id", d[1]);
            truck.put("driver_name", d[2]);
            truck.put("payable_amount", 400);
            server.records("transport_trucks").add(truck);
        }
        Activity cbsy = open(reports("wz_center"), R.id.ll_cbsy);
        idleUntil(() -> showsText(cbsy, "今日"));
        // Each entry gives the menu row, the column, a name shown before searching, the text to
        // type, and the only name expected after it.
        Object[][] lists = {{R.id.ll_sjzc, "driver_name", "赵报表", "钱", "钱报表"}, {R.id.ll_dsk, "consigner_name", "瓯北报表电器", "苍南", "苍南报表五金"}};
        for (Object[] l : lists) {
            Activity a = open(cbsy, (Integer) l[0]);
            rowsWith(a, (String) l[1], (String) l[2]);
            android.widget.EditText search = a.findViewById(R.id.et_search);
            search.setText((String) l[3]);
            search.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
            rows(a, (String) l[1], (String) l[4]);
        }
    }

    @Test
    public void costEarningsSummaryOpensItsDetailLists() {
        // This one waybill carries every amount the summary adds up, and it is tied to truck RTC1.
        waybill("BBC1", daysAgo(0), "freight_amount", 100, "consigner_spot_pay_amount", 60, "consignee_arrive_pay_amount", 40,
                "collection_on_delivery", 1000, "commission", 5, "business_commission", 20, "transit_charge", 15, "transport_truck_id", "RTC1");
        waybill("BBC2", daysAgo(0), "transport_truck_id", "RTC1");    // the same truck counts once
        // Three waybills on two truck ids, RTC1 twice and RTC2 once, must give a zfc of 2.
        waybill("BBC3", daysAgo(0), "transport_truck_id", "RTC2");
        Map<String, Object> truck = new HashMap<>();
        truck.put("id", "RTC1");
        truck.put("bill_date", daysAgo(0));
        truck.put("driver_name", "赵报表");
        // Only RTC1 has a truck record, so its 400 payable is what sjzc must show as 400.0.
        truck.put("payable_amount", 400);
        server.records("transport_trucks").add(truck);
        Activity cbsy = open(reports("wz_center"), R.id.ll_cbsy);
        idleUntil(() -> showsText(cbsy, "今日"));
        // Polled because sjzc may fill later than the 今日 tab shows.
        idleUntil(() -> "400.0".equals(text(cbsy, R.id.sjzc)));
        assertEquals("2", text(cbsy, R.id.zfc));
        TabLayout tabs = cbsy.findViewById(R.id.tabLayout);
        ViewPager pager = cbsy.findViewById(R.id.viewpager);
        assertEquals(4, tabs.getTabCount());
        for (int p = 0; p < 4; p++) {    // 今日, 昨日, 本周, 本月 with the seeded waybills: 现付, 到付, 月结, 到欠, 回单付 make up 总运费
            tabs.getTabAt(p).select();
            // Idling the main looper lets the selected tab's page lay out before its views are
            // read.
            shadowOf(Looper.getMainLooper()).idle();
            View page = ((FragmentPagerAdapter) pager.getAdapter()).getItem(p).getView();
            double paid = 0;
            for (int id : new int[] {R.id.xf, R.id.df, R.id.yj, R.id.dq, R.id.hdf}) {
                // Each of the five parts is parsed as a double, so a blank or non-numeric text
                // fails the test with NumberFormatException.
                paid += Double.parseDouble(((TextView) page.findViewById(id)).getText().toString());
            }
            // The tab title is the failure message, and the five parts must add up to zyf within
            // 0.001.
            assertEquals(tabs.getTabAt(p).getText().toString(), Double.parseDouble(((TextView) page.findViewById(R.id.zyf)).getText().toString()), paid, 0.001);
        }
        // Each entry gives a detail row's id, a column field and a seeded value that the opened
        // list must contain.
        Object[][] details = {
                {R.id.ll_dsk, "consigner_name", "瓯北报表电器"}, {R.id.ll_yongj, "consigner_name", "瓯北报表电器"},
                {R.id.ll_ywf, "consigner_name", "瓯北报表电器"}, {R.id.ll_sjzc, "driver_name", "赵报表"},
                {R.id.ll_zdzc, "branch_name", "瓯北报表网点"}, {R.id.ll_xf, "create_user_name", "王开"},
                {R.id.ll_df, "branch_name", "瓯北报表网点"},
        };
        for (Object[] d : details) {
            rowsWith(open(cbsy, (Integer) d[0]), (String) d[1], (String) d[2]);
        }
    }
}
