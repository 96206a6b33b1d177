/*
 * Robolectric tests that build report tables with auto-count columns and read each column's total
 * text once SmartTable has taken the data. The expected strings pin how a 序号 column, a text column
 * and a percentage column are totalled.
 */
package com.bin.david.form.data.format.count;

import static org.junit.Assert.assertEquals;

import com.bin.david.form.core.SmartTable;
import com.bin.david.form.data.column.Column;
import com.bin.david.form.data.table.PageTableData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

/** The report tables' count row: distinct texts, the average of percentages, and "汇总" under 序号. */
@RunWith(RobolectricTestRunner.class)
public class StringCountFormatTest {
    /**
     * Plain row whose fields are matched to the columns by the field names given to each Column.
     */
    static class Row {
        String xh;
        String station;
        String rate;

        Row(String xh, String station, String rate) {
            this.xh = xh;
            this.station = station;
            this.rate = rate;
        }
    }

    @Test
    public void theCountRowOfAReportTable() {
        Column<String> xh = new Column<>("序号", "xh");
        Column<String> station = new Column<>("站点", "station");
        Column<String> rate = new Column<>("准时率", "rate");
        for (Column<String> c : Arrays.asList(xh, station, rate)) {
            c.setAutoCount(true);
        }
        PageTableData<Row> data = new PageTableData<>("准时率", Arrays.asList(
                new Row("1", "杭州站", "10%"), new Row("2", "温州站", "20%"),
                new Row("3", "杭州站", "70%"), new Row("4", "", "x%")), xh, station, rate);
        data.setShowCount(true);
        // The totals below are read only after the data has been set on a SmartTable.
        new SmartTable<Row>(RuntimeEnvironment.getApplication()).setTableData(data);

        assertEquals("汇总", xh.getTotalNumString());
        // 杭州站 appears twice and the fourth station is empty, so the distinct texts are 杭州站 and
        // 温州站, which gives 2.
        assertEquals("2", station.getTotalNumString());          // distinct, non-empty texts
        // 10, 20 and 70 average to 100 / 3 = 33.333…, shown rounded to two decimals; the divisor
        // is 3, not 4.
        assertEquals("33.33%", rate.getTotalNumString());        // unparsable percentages are skipped
    }

    @Test
    public void aShortAverageKeepsItsDigits() {
        Column<String> rate = new Column<>("签收率", "rate");
        rate.setAutoCount(true);
        new SmartTable<Row>(RuntimeEnvironment.getApplication()).setTableData(new PageTableData<>("签收率",
                Arrays.asList(new Row("1", "a", "10%"), new Row("2", "b", "15%")), rate));
        // (10 + 15) / 2 = 12.5, kept as 12.5% with no trailing zero added.
        assertEquals("12.5%", rate.getTotalNumString());
    }
}
