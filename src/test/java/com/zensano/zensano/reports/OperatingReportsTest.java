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
    static final int[] JUNE1 = {2025, 6, 1}, JUNE30 = {2025, 6, 30}, JAN1_19 = {2019, 1, 1}, JAN31_19 = {2019, 1, 31};

    @Test
    public void waybillQueryFindsByNumberAndOpensTheWaybill() {
        Activity yd = open(open(reports("wz_center"), R.id.ll_yybb), R.id.ll_ydcx);
        click(yd, R.id.clearstartdate);
        click(yd, R.id.clearenddate);
        type(yd, R.id.et_item1, "BB2025060301");
        click(yd, R.id.search);
        View root = yd.getWindow().getDecorView();
        idleUntil(() -> showsText(yd, "运单号：BB2025060301"));
        assertTrue(texts(root).containsAll(Arrays.asList("瓯北报表电器(BBKH01)", "10件", "在库")));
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
        assertEquals("15", total(t, "total_packing_quantity"));
        tapCell(t, "bill_no", 1);
        Activity detail = next(ydmx);
        idleUntil(() -> showsText(detail, "BB2025060301"));

        period(ydmx, JAN1_19, JAN31_19);
        shows(ydmx, R.id.no_data);
    }

    @Test
    public void stockByStationAndStationStockDrillToItsStock() {
        Activity yybb = open(reports("wz_center"), R.id.ll_yybb);
        Activity kc = open(yybb, R.id.ll_kccx);
        type(kc, R.id.et_item1, "洛阳中转站");
        click(kc, R.id.one_search);
        TableData<?> t = rows(kc, "goods_name", "报表开关");
        assertEquals(Arrays.asList("洛阳站"), col(t, "receiving_station_name"));

        Activity zdkc = open(yybb, R.id.ll_zdkccx);
        type(zdkc, R.id.et_item1, "洛阳中转站");
        click(zdkc, R.id.one_search);
        t = rows(zdkc, "current_stock_branch_name", "瓯北报表网点");
        assertEquals(Arrays.asList("1"), col(t, "order_count"));
        assertEquals("200", total(t, "weight"));
        click(zdkc, R.id.right);
        idleUntil(() -> "暂无数据".equals(toast()));
        assertTrue(showsText(zdkc, "第1页"));
        tapCell(t, "transfer_station_name", 0);
        Activity items = next(zdkc);
        rows(items, "goods_name", "报表开关");
    }

    @Test
    public void idCheckLedgerShowsTheCheckResults() {
        Activity tz = open(open(reports("wz_center"), R.id.ll_yybb), R.id.ll_tzcx);
        period(tz, JUNE1, JUNE30);
        TableData<?> t = rows(tz, "bill_no", "BB2025061502", "BB2025060301");
        assertEquals(Arrays.asList("不合格", "合格"), col(t, "surveys_result"));
    }

    @Test
    public void loadingDepartureListsTrucksAndOpensTheirWaybills() {
        java.util.Map<String, Object> truck = new java.util.HashMap<>();    // a plan of our own holding no 票数 or 承运金额
        truck.put("id", "RTZ1");
        truck.put("bill_date", "2025-06-02 08:00:00");
        truck.put("flight_number", "浙C·B0002");
        truck.put("driver_name", "赵报表");
        server.records("transport_trucks").add(truck);
        waybill("BBZ1", "2025-06-02 09:00:00", "freight_amount", 120, "transport_truck_id", "RTZ1");
        waybill("BBZ2", "2025-06-02 09:30:00", "freight_amount", 80, "transport_truck_id", "RTZ1");
        Activity zhfc = open(open(reports("wz_center"), R.id.ll_yybb), R.id.ll_zcfhcx);
        type(zhfc, R.id.et_item1, "赵报表");
        period(zhfc, JUNE1, JUNE30);
        View root = zhfc.getWindow().getDecorView();
        idleUntil(() -> showsText(zhfc, "瓯北-洛阳"));
        assertTrue(texts(root).containsAll(Arrays.asList("浙C·B0001", "赵报表", "2025-06-03 18:00:00")));
        tap(root, "瓯北-洛阳");
        Activity orders = next(zhfc);
        rows(orders, "bill_no", "BB2025061502", "BB2025060301");
        type(zhfc, R.id.et_item1, "B0002");
        click(zhfc, R.id.search);
        View mine = (View) withText(root, "浙C·B0002").getParent().getParent();    // 票数 and 承运金额 counted from its waybills
        assertEquals(Arrays.asList("2", "200"), Arrays.asList(texts(mine.findViewById(R.id.ps)).get(0), texts(mine.findViewById(R.id.cyje)).get(0)));
    }

    @Test
    public void customerServiceDoesNotSeeTheDetailStockAndLoadingRows() {
        Activity yybb = open(reports("wz_kefu"), R.id.ll_yybb);
        assertFalse(yybb.findViewById(R.id.ll_ydmxcx).isShown());
        assertFalse(yybb.findViewById(R.id.ll_zdkccx).isShown());
        assertTrue(yybb.findViewById(R.id.ll_ydcx).isShown());
    }
}
