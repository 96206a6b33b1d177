/*
 * Checks the vehicle, base data, employee and customer statistics reports for a partner manager
 * account, against records on the test server. Each test opens a report, optionally types a filter
 * and searches, then asserts on the table columns that rows returns. The customer test seeds two
 * bills in consecutive months, so the month-on-month column has a known value. The last test
 * checks that another account sees only the headers of these sub-menus.
 */
package com.zensano.zensano.reports;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.bin.david.form.data.table.TableData;
import com.zensano.zensano.R;

import org.junit.Test;

import java.util.Arrays;

/** 车辆报表, 基础数据, 员工统计, 客户统计: vehicles, drivers, branches, clients, the customer statistics menu; sub-menus only for partner managers. */
public class BaseDataReportsTest extends ReportsTestBase {

    @Test
    public void vehiclesAndDriversAreSearchedByTheirFilters() {
        Activity clbb = open(reports("wz_center"), R.id.ll_clbb);
        // For this account the vehicle menu shows its items, not the no-data view.
        assertFalse(clbb.findViewById(R.id.no_data).isShown());
        Activity cl = open(clbb, R.id.clbb);
        type(cl, R.id.et_item1, "浙A·7M883");
        click(cl, R.id.one_search);
        TableData<?> t = rows(cl, "vehicle_num", "浙A·7M883");
        assertEquals(Arrays.asList("刘洋"), col(t, "driver_name"));

        Activity sj = open(clbb, R.id.sjbb);
        // Before any filter, the driver list includes this account among others. The name filter
        // then narrows it to the single matching account.
        rowsWith(sj, "user_account", "sd_zhangwei");
        type(sj, R.id.et_item1, "刘洋");
        click(sj, R.id.one_search);
        rows(sj, "user_account", "sd_liuyang");
    }

    @Test
    public void aVehicleWithoutItsInUseFlagShowsNoStatus() {
        // The record has no "is_use" field at all, and the status column must then show an empty
        // string rather than a default.
        java.util.Map<String, Object> v = new java.util.HashMap<>();
        v.put("id", "VT1");
        v.put("vehicle_num", "浙C·T0001");
        v.put("driver_name", "赵报表");
        server.records("vehicles").add(v);
        Activity cl = open(open(reports("wz_center"), R.id.ll_clbb), R.id.clbb);
        type(cl, R.id.et_item1, "浙C·T0001");
        click(cl, R.id.one_search);
        // A single row for the new plate, with an empty status cell.
        assertEquals(Arrays.asList(""), col(rows(cl, "vehicle_num", "浙C·T0001"), "is_use"));
    }

    @Test
    public void baseDataMenuOpensTheBranchAndClientQueries() {
        Activity jcbb = open(reports("wz_center"), R.id.ll_jcsj);
        Activity wd = open(jcbb, R.id.wdcx);
        // Unfiltered, the branch list includes this code; the typed city then narrows it to one
        // branch.
        rowsWith(wd, "code", "HZ01");
        type(wd, R.id.et_item1, "郑州");
        click(wd, R.id.one_search);
        rows(wd, "name", "郑州金水网点");

        Activity kh = open(jcbb, R.id.khcx);
        type(kh, R.id.et_item1, "瑞丰鞋业");
        click(kh, R.id.one_search);
        rows(kh, "code", "KH0003");
    }

    @Test
    public void customerStatisticsListsClientsAndAClientOpensItsMonthlyPerformance() {
        waybill("BBC5", "2025-05-20 09:00:00", "consigner_id", "C003", "consigner_name", "温州瑞丰鞋业有限公司", "freight_amount", 250);
        // The two bills are 250 and 500 for the same client in consecutive months, so the second
        // month's chain rate is (500 - 250) / 250 = 100%. The first month, with nothing before it,
        // shows 0%.
        waybill("BBC6", "2025-06-20 09:00:00", "consigner_id", "C003", "consigner_name", "温州瑞丰鞋业有限公司", "freight_amount", 500);
        Activity khtj = open(reports("wz_center"), R.id.ll_khtj);
        Activity khlb = open(khtj, R.id.khlb);
        TableData<?> t = rowsWith(khlb, "code", "KH0003");
        // The client's row index comes from the code column, and its name cell is tapped to open
        // that client's monthly performance.
        tapCell(t, "name", col(t, "code").indexOf("KH0003"));
        Activity perf = loaded(next(khlb));
        period(perf, new int[] {2025}, null);
        t = rows(perf, "month", "5", "6");
        assertEquals(Arrays.asList("0.00%", "100.00%"), col(t, "chain"));
        onlyOnePage(perf);    // both months fill one page: the next one is empty

        Activity khyj = open(khtj, R.id.khyjtj);
        // A start and end date given as year, month and day bound the period to one month.
        period(khyj, new int[] {2025, 6, 1}, new int[] {2025, 6, 30});
        rowsWith(khyj, "clearing_name", "瓯北报表电器");
        Activity khfhl = open(khtj, R.id.khfhl);
        period(khfhl, new int[] {2025}, null);
        rowsWith(khfhl, "consigner_name", "温州瑞丰鞋业有限公司");
    }

    @Test
    public void employeeStatisticsHasNoDataYet() {
        Activity ygtj = open(reports("wz_center"), R.id.ll_ygtj);
        // This report has no rows yet, so its no-data view is shown.
        assertTrue(ygtj.findViewById(R.id.no_data).isShown());
    }

    @Test
    public void theSubMenusShowOnlyForPartnerManagers() {
        Activity cxbb = reports("hd_area");
        for (int row : new int[] {R.id.ll_cwbb, R.id.ll_jcsj, R.id.ll_khtj, R.id.ll_clbb}) {
            Activity menu = open(cxbb, row);
            showsOnlyItsHeader(menu);
            // Besides showing only the header, each menu hides its scrolling list of entries.
            assertFalse(menu.findViewById(R.id.scrollView).isShown());
        }
    }
}
