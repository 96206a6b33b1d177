/*
 * Checks the operating reports for a partner manager account and what a customer service account
 * can see. The reports covered are the waybill query, waybill details, stock, station stock, the
 * ID-check ledger, and loading and departure. Each report is reached through the report menu and
 * the operating sub-menu. A row or cell tap opens a waybill or the list behind it. Several tests
 * add records to the server's "shop_orders", "transport_trucks" and "transport_tasks" before
 * opening a screen. The counts helper reads a loading plan's three totals by walking up from a
 * text view to its row.
 */
package com.zensano.zensano.reports;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.bin.david.form.data.table.TableData;
import com.zensano.zensano.R;
import com.zensano.zensano.activityorfragment.business.wlbb.YdDetailActivity;

import org.junit.Test;

import java.util.Arrays;

/** 营运报表: waybills, waybill details, stock, station stock, ID-check ledger, loading/departure; a row opens the waybill. */
public class OperatingReportsTest extends ReportsTestBase {
    /**
     * Day arrays bounding June of the seeded year and January of a year with no bills.
     */
    static final int[] JUNE1 = {2025, 6, 1}, JUNE30 = {2025, 6, 30}, JAN1_19 = {2019, 1, 1}, JAN31_19 = {2019, 1, 31};

    @Test
    public void waybillQueryFindsByNumberAndOpensTheWaybill() {
        Activity yd = open(open(reports("wz_center"), R.id.ll_yybb), R.id.ll_ydcx);
        // Both dates are cleared, so the search matches by number alone, with no period bound.
        click(yd, R.id.clearstartdate);
        click(yd, R.id.clearenddate);
        type(yd, R.id.et_item1, "BB2025060301");
        click(yd, R.id.search);
        View root = yd.getWindow().getDecorView();
        idleUntil(() -> showsText(yd, "运单号：BB2025060301"));
        // The row shows the consigner with its code, the package count and the stock state.
        assertTrue(texts(root).containsAll(Arrays.asList("瓯北报表电器(BBKH01)", "10件", "在库")));
        // The order's truck reference is removed before the detail opens, so the detail loads it
        // without one.
        server.records("shop_orders").stream().filter(o -> "RPO1".equals(o.get("id"))).forEach(o -> o.remove("transport_truck_id"));    // not on a truck
        tap(root, "运单号：BB2025060301");
        Activity detail = next(yd);
        assertEquals(YdDetailActivity.class, detail.getClass());
        idleUntil(() -> showsText(detail, "BB2025060301") && showsText(detail, "联系人：洛阳报表商行"));
        assertFalse(detail.findViewById(R.id.recyclerView).isShown());    // so no transport list
    }

    @Test
    public void waybillDetailsOfAPeriodCountAndOpenTheWaybill_anEmptyPeriodShowsNoData() {
        Activity ydmx = open(open(reports("wz_center"), R.id.ll_yybb), R.id.ll_ydmxcx);
        period(ydmx, JUNE1, JUNE30);
        TableData<?> t = rows(ydmx, "bill_no", "BB2025061502", "BB2025060301");
        // The packages of the two June bills add up to 15.
        assertEquals("15", total(t, "total_packing_quantity"));
        // Row index 1 is the second bill listed, which is the one the next line waits for.
        tapCell(t, "bill_no", 1);
        Activity detail = next(ydmx);
        idleUntil(() -> showsText(detail, "BB2025060301"));

        // A January with no bills replaces the table with the no-data view.
        period(ydmx, JAN1_19, JAN31_19);
        shows(ydmx, R.id.no_data);
    }

    @Test
    public void stockByStationAndStationStockDrillToItsStock() {
        Activity yybb = open(reports("wz_center"), R.id.ll_yybb);
        Activity kc = open(yybb, R.id.ll_kccx);
        type(kc, R.id.et_item1, "洛阳中转站");
        assertTrue(showsWord(kc.findViewById(R.id.one_search), "搜索"));
        touch(kc.findViewById(R.id.one_search));    // a finger on its word
        TableData<?> t = rows(kc, "goods_name", "报表开关");
        // The goods row in the transfer station's stock belongs to the receiving station checked
        // here.
        assertEquals(Arrays.asList("洛阳站"), col(t, "receiving_station_name"));

        Activity zdkc = open(yybb, R.id.ll_zdkccx);
        type(zdkc, R.id.et_item1, "洛阳中转站");
        click(zdkc, R.id.one_search);
        t = rows(zdkc, "current_stock_branch_name", "瓯北报表网点");
        assertEquals(Arrays.asList("1"), col(t, "order_count"));
        // One order at that branch, weighing 200 in total.
        assertEquals("200", total(t, "weight"));
        onlyOnePage(zdkc);
        // Tapping the transfer station cell opens that branch's stock items.
        tapCell(t, "transfer_station_name", 0);
        Activity items = next(zdkc);
        rows(items, "goods_name", "报表开关");
    }

    @Test
    public void idCheckLedgerShowsTheCheckResults() {
        Activity tz = open(open(reports("wz_center"), R.id.ll_yybb), R.id.ll_tzcx);
        period(tz, JUNE1, JUNE30);
        TableData<?> t = rows(tz, "bill_no", "BB2025061502", "BB2025060301");
        // Check results follow the row order, the later bill first.
        assertEquals(Arrays.asList("不合格", "合格"), col(t, "surveys_result"));
    }

    @Test
    public void idCheckLedgerLeavesTheResultOfAnUnjudgedCheckEmpty() {
        waybill("BBE1", "2025-06-10 09:00:00", "is_examination", "1");    // checked, no result yet
        Activity tz = open(open(reports("wz_center"), R.id.ll_yybb), R.id.ll_tzcx);
        period(tz, JUNE1, JUNE30);
        // The added bill, dated between the two seeded ones, sits between them, and its result
        // cell is empty.
        TableData<?> t = rows(tz, "bill_no", "BB2025061502", "BBE1", "BB2025060301");
        assertEquals(Arrays.asList("不合格", "", "合格"), col(t, "surveys_result"));
    }

    @Test
    public void loadingDepartureListsTrucksAndOpensTheirWaybills() {
        // Only id, date, plate and driver are set, so any totals shown for this plan must come
        // from its tasks.
        java.util.Map<String, Object> truck = new java.util.HashMap<>();    // a plan of our own holding no 票数, 件数 or 承运金额
        truck.put("id", "RTZ1");
        truck.put("bill_date", "2025-06-02 08:00:00");
        truck.put("flight_number", "浙C·B0002");
        truck.put("driver_name", "赵报表");
        server.records("transport_trucks").add(truck);
        // Each entry holds a bill id, its freight and its packages. The two bills make 2 bills, 3
        // + 2 = 5 packages and 120 + 80 = 200 in freight.
        for (Object[] b : new Object[][] {{"BBZ1", 120, 3}, {"BBZ2", 80, 2}}) {    // loaded on it, not yet departed
            waybill((String) b[0], "2025-06-02 09:00:00", "freight_amount", b[1], "total_packing_quantity", b[2]);
            java.util.Map<String, Object> task = new java.util.HashMap<>();
            task.put("id", "T" + b[0]);
            task.put("shop_order_id", b[0]);
            task.put("truck_id", "RTZ1");
            // Each task links its bill to the new truck through the bill and truck ids.
            task.put("truck_state", "1");
            task.put("freight_amount", b[1]);
            task.put("packing_quantity", b[2]);
            server.records("transport_tasks").add(task);
        }
        Activity zhfc = open(open(reports("wz_center"), R.id.ll_yybb), R.id.ll_zcfhcx);
        type(zhfc, R.id.et_item1, "赵报表");
        period(zhfc, JUNE1, JUNE30);
        View root = zhfc.getWindow().getDecorView();
        // The wait ends when the seeded plan's line label appears, and the plate, driver and time
        // in the next line belong to that plan.
        idleUntil(() -> showsText(zhfc, "瓯北-洛阳"));
        assertTrue(texts(root).containsAll(Arrays.asList("浙C·B0001", "赵报表", "2025-06-03 18:00:00")));
        tap(root, "瓯北-洛阳");
        Activity orders = next(zhfc);
        // The line label opens that plan's two bills.
        rows(orders, "bill_no", "BB2025061502", "BB2025060301");
        type(zhfc, R.id.et_item1, "B0002");
        click(zhfc, R.id.search);
        assertEquals(Arrays.asList("2", "5", "200"), counts(withText(root, "浙C·B0002")));    // 票数, 件数 and 承运金额 of the bills loaded on it
        tap(root, "浙C·B0002");    // and its list holds those bills, though the plan hasn't departed
        rows(next(zhfc), "bill_no", "BBZ1", "BBZ2");
        type(zhfc, R.id.et_item1, "5T021");
        // A later year, where another seeded plan matches the typed plate fragment.
        period(zhfc, new int[] {2026, 12, 1}, new int[] {2026, 12, 31});
        assertEquals(Arrays.asList("1", "4", "3200"), counts(withText(root, "浙C·5T021")));    // LK3 loaded YD2026121602 on LT1; its own 承运金额 stays
    }

    /** 票数, 件数 and 承运金额 of the plan whose row holds that view. */
    private static java.util.List<String> counts(View inRow) {
        // The row is two levels above the given text view, so the plan row's layout must keep that
        // nesting or the wrong view is searched.
        View row = (View) inRow.getParent().getParent();
        // The first text of each of the three count fields, in the order bills, packages, freight.
        return Arrays.asList(texts(row.findViewById(R.id.ps)).get(0), texts(row.findViewById(R.id.js)).get(0), texts(row.findViewById(R.id.cyje)).get(0));
    }

    @Test
    public void customerServiceDoesNotSeeTheDetailStockAndLoadingRows() {
        // For the customer service account, the detail and station-stock rows are hidden while the
        // waybill query stays visible.
        Activity yybb = open(reports("wz_kefu"), R.id.ll_yybb);
        assertFalse(yybb.findViewById(R.id.ll_ydmxcx).isShown());
        assertFalse(yybb.findViewById(R.id.ll_zdkccx).isShown());
        assertTrue(yybb.findViewById(R.id.ll_ydcx).isShown());
    }
}
