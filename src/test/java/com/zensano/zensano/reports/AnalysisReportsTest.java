/*
 * Checks the analysis report menus (warnings, chain comparisons, performance changes and shares)
 * for a partner manager account, against bills seeded on the test server, some added per test with
 * waybill. Each test opens a menu, then a report, sets a period, and reads the table's columns by
 * field name. A row index found in one column is used to read the same row in the others. The last
 * test checks that another account sees only each menu's header.
 */
package com.zensano.zensano.reports;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.bin.david.form.data.table.TableData;
import com.zensano.zensano.R;

import org.junit.Test;

import java.util.Arrays;
import java.util.Map;

/** 预警分析, 环比同比, 业绩变化, 结构占比: warnings, chain comparisons, performance by month / branch / line, shares. */
public class AnalysisReportsTest extends ReportsTestBase {
    /**
     * A one-element array sets a whole-year period; the tests pass it as the start with a null
     * end.
     */
    static final int[] Y2025 = {2025};

    @Test
    public void warningMenuOpensConsignerConsigneeAndBranchWarnings() {
        // Dated five days back, this bill falls inside the seven-day count but outside the
        // three-day count, which the next asserts check for its consigner.
        waybill("BBW1", daysAgo(5));
        Activity yj = open(reports("wz_center"), R.id.ll_yjfx);
        TableData<?> t = rowsWith(open(yj, R.id.fhryj), "name", "瓯北报表电器");
        // The consigner's row is located by name, and that index is then used to read the count
        // columns.
        int row = col(t, "name").indexOf("瓯北报表电器");
        assertEquals("1", col(t, "count7").get(row));
        assertEquals("0", col(t, "count3").get(row));
        assertEquals("CY0001", col(t, "area_code").get(col(t, "name").indexOf("温州瑞丰鞋业有限公司")));    // a seeded consigner's 承运商编码
        rowsWith(open(yj, R.id.shryj), "name", "洛阳报表商行");
        rowsWith(open(yj, R.id.wdyj), "name", "瓯北报表网点");
    }

    @Test
    public void chainComparisonsOfAYear_aYearWithoutRowsShowsNoData() {
        Activity hbtb = open(reports("wz_center"), R.id.ll_hbtb);
        Activity fhr = open(hbtb, R.id.fhrhb);
        period(fhr, Y2025, null);
        TableData<?> t = rows(fhr, "name", "瓯北报表电器");
        assertEquals(Arrays.asList("500.0"), col(t, "freight_amount_06"));
        // A year with no bills replaces the table with the no-data view.
        period(fhr, new int[] {2019}, null);
        shows(fhr, R.id.no_data);

        Activity wd = open(hbtb, R.id.wdhb);
        period(wd, Y2025, null);
        rows(wd, "name", "瓯北报表网点");
    }

    @Test
    public void monthlyAveragePriceAndBranchPerformance() {
        Activity yeji = open(reports("wz_center"), R.id.ll_yjbh);
        Activity price = open(yeji, R.id.yfjjbh);
        period(price, Y2025, null);
        TableData<?> t = rows(price, "month", "6");
        assertEquals(Arrays.asList("1.67"), col(t, "price"));
        // The second page comes back empty, so all twelve months fit on the first page.
        onlyOnePage(price);    // the year's months fill one page: the next one is empty
        // the month of the seeded bill YDL03: 总重量 and 单价 are those of its month's stored bills
        String ym = server.records("shop_orders").stream().filter(o -> "YDL03".equals(o.get("id"))).findFirst().get().get("bill_date").toString().substring(0, 7);
        double weight = 0, freight = 0;
        for (Map<String, Object> o : server.records("shop_orders")) {
            if (String.valueOf(o.get("bill_date")).startsWith(ym)) {
                // All stored bills of that month are summed. A bill without a total weight adds 0,
                // while a missing freight amount would fail to parse.
                weight += Double.parseDouble(String.valueOf(o.getOrDefault("total_weight", 0)));
                freight += Double.parseDouble(String.valueOf(o.get("freight_amount")));
            }
        }
        period(price, new int[] {Integer.parseInt(ym.substring(0, 4))}, null);
        // parseInt drops the month's leading zero, so "06" becomes "6", the form the month column
        // shows.
        String month = String.valueOf(Integer.parseInt(ym.substring(5)));
        int row = col(t = rowsWith(price, "month", month), "month").indexOf(month);
        // String.valueOf of a double always carries a decimal part, so a weight of 300 is expected
        // as "300.0".
        assertEquals(String.valueOf(weight), col(t, "total_weight").get(row));
        // The expected price is freight over weight, rounded to two decimals. For 500 over 300:
        // 1.6667 times 100 rounds to 167, and 167 / 100.0 gives 1.67.
        assertEquals(String.valueOf(Math.round(freight / weight * 100) / 100.0), col(t, "price").get(row));
        Activity branch = open(yeji, R.id.yfwdyjzc);
        period(branch, Y2025, null);
        rows(branch, "name", "瓯北报表网点");
        Activity single = open(yeji, R.id.dwdyjzz);
        period(single, Y2025, null);
        rows(single, "name", "瓯北报表网点");
        onlyOnePage(single);    // the branch's months fill one page: the next one is empty
    }

    @Test
    public void stationListOpensTheLinePerformanceOfAStation() {
        Activity yeji = open(reports("wz_center"), R.id.ll_yjbh);
        Activity zdlb = open(yeji, R.id.zdlb);
        TableData<?> t = rows(zdlb, "name", "瓯北站", "洛阳站");
        // Tapping the name in row index 1 opens the second station's line performance.
        tapCell(t, "name", 1);
        Activity lines = loaded(next(zdlb));
        period(lines, Y2025, null);
        rows(lines, "receiving_station_name", "洛阳站");

        Activity line = open(yeji, R.id.dzxyjzz);
        type(line, R.id.et_item1, "OB");
        period(line, Y2025, null);
        rows(line, "month", "6");
        onlyOnePage(line);    // the line's months fill one page: the next one is empty
        Activity all = open(yeji, R.id.yfzxyjzz);
        period(all, Y2025, null);
        rows(all, "consignment_station_name", "瓯北站");
        onlyOnePage(all);    // the year's lines fill one page: the next one is empty
    }

    @Test
    public void aStationsLinePerformanceHoldsOnlyItsOwnLines() {
        waybill("BBL1", "2025-06-20 09:00:00", "consignment_station", "WZ", "consignment_station_name", "温州站",
                "receiving_station", "SH", "receiving_station_name", "上海站", "freight_amount", 50);    // a line not through 洛阳站
        Activity zdlb = open(open(reports("wz_center"), R.id.ll_yjbh), R.id.zdlb);
        // The added bill runs between two other stations, and the station's lines must still list
        // only rows received at the tapped station.
        tapCell(rows(zdlb, "name", "瓯北站", "洛阳站"), "name", 1);
        Activity lines = loaded(next(zdlb));
        period(lines, Y2025, null);
        rows(lines, "receiving_station_name", "洛阳站");
    }

    @Test
    public void sharesByGoodsNameAndPaymentMode() {
        Activity zb = open(reports("wz_center"), R.id.ll_jgzb);
        Activity hpmc = open(zb, R.id.hpmc);
        period(hpmc, Y2025, null);
        // The freight of the two goods rows adds up to 500 for the year.
        assertEquals("500", total(rows(hpmc, "goods_name", "报表开关", "报表插座"), "freight_amount"));
        onlyOnePage(hpmc);    // both goods fill one page: the next one is empty
        waybill("BBP1", "2025-07-01 09:00:00");    // no 付款方式, no freight: no blank row below
        Activity fkfs = open(zb, R.id.fkfs);
        period(fkfs, Y2025, null);
        // The added bill has no payment mode, and the list still holds only the monthly-settled
        // row.
        rows(fkfs, "settlement_mode", "月结");
    }

    @Test
    public void theAnalysisMenusShowOnlyForPartnerManagers() {
        Activity cxbb = reports("hd_area");
        // For this account each of the five analysis menus opens, but shows only its header.
        for (int row : new int[] {R.id.ll_yjfx, R.id.ll_hbtb, R.id.ll_yjbh, R.id.ll_jgzb, R.id.ll_qtbb}) {
            Activity menu = open(cxbb, row);
            showsOnlyItsHeader(menu);
        }
    }
}
