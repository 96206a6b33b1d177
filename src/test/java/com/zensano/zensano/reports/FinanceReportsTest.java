/*
 * Checks the finance reports for a partner manager account: truck gross margin, monthly and daily
 * operations, consigner and consignee warnings, consigner ranking, and receivables. Each report is
 * reached through the report menu and the finance sub-menu, as finance() does, or through the same
 * path written out. Tapping a cell opens the waybills behind it, read as bill numbers. Seeded
 * bills give fixed June figures. Bills added per test use today's date or a multi-pay split, and
 * the receivables are compared with the 本月 page of another screen.
 */
package com.zensano.zensano.reports;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;

import com.bin.david.form.data.table.TableData;
import com.zensano.zensano.R;

import org.junit.Test;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;

/** 财务报表: truck gross margin, daily / monthly operations, consigner / consignee warnings, ranking, receivables; cells drill to the waybills. */
public class FinanceReportsTest extends ReportsTestBase {
    /**
     * Day arrays give both ends of a day-bounded period, and two-element arrays give year and
     * month for reports that take whole months.
     */
    static final int[] JUNE1 = {2025, 6, 1}, JUNE30 = {2025, 6, 30}, JUNE = {2025, 6};

    /**
     * Opens the account's report menu, then the finance sub-menu, then the report at the given
     * row.
     */
    private Activity finance(int row) {
        return open(open(reports("wz_center"), R.id.ll_cwbb), row);
    }

    @Test
    public void truckGrossMarginOpensTheTrucksWaybills() {
        Activity fcml = finance(R.id.fcml);
        period(fcml, JUNE1, JUNE30);
        TableData<?> t = rows(fcml, "flight_number", "浙C·B0001");
        assertEquals(Arrays.asList("50.0"), col(t, "gross_profit"));
        // Tapping the margin cell opens the truck's two waybills, the later one listed first.
        tapCell(t, "gross_profit", 0);
        rows(next(fcml), "bill_no", "BB2025061502", "BB2025060301");
    }

    @Test
    public void monthlyOperationsOpenTheDaysOfTheMonthAndADayOpensItsWaybills() {
        Activity myyy = finance(R.id.myyy);
        period(myyy, JUNE, JUNE);
        // June yields one row with a count of two bills, both at the same branch.
        TableData<?> t = rows(myyy, "bill_date", "2025-06");
        assertEquals(Arrays.asList("2"), col(t, "order_count"));
        assertEquals(Arrays.asList("瓯北报表网点"), col(t, "branch_name"));
        tapCell(t, "freight_amount", 0);
        Activity days = next(myyy);
        t = rows(days, "bill_date", "2025-06-15", "2025-06-03");
        // The two days of the month add up to 500 in freight.
        assertEquals("500", total(t, "freight_amount"));
        // Row index 1 is the earlier day, which opens that day's single waybill.
        tapCell(t, "freight_amount", 1);
        rows(next(days), "bill_no", "BB2025060301");
    }

    @Test
    public void dailyOperationsSumTheDaysWaybills_theBranchBoxNarrowsThemToABranch() {
        // Today's date, in the default time zone, matches the format of the bills' dates. No
        // period is set before the rows are read, so the report's opening period must include
        // today.
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        waybill("BBT1", today + " 08:00:00", "branch_name", "测试报表网点", "freight_amount", 100);
        waybill("BBT2", today + " 09:00:00", "branch_name", "测试报表网点", "freight_amount", 250);
        // This bill has its own branch id and name, so it forms a separate row and is excluded
        // once the branch text is typed.
        waybill("BBT3", today + " 09:30:00", "branch_id", "RB9", "branch_name", "另一报表网点", "freight_amount", 70);
        Activity mryy = finance(R.id.mryy);
        rowsWith(mryy, "branch_name", "另一报表网点");
        type(mryy, R.id.et_item1, "测试报表");
        click(mryy, R.id.search);
        TableData<?> t = rows(mryy, "branch_name", "测试报表网点");
        // The two bills of the matching branch are summed into one day row: 100 + 250 = 350.0.
        assertEquals(Arrays.asList("350.0"), col(t, "freight_amount"));
        assertEquals(Arrays.asList(today), col(t, "bill_date"));
    }

    @Test
    public void dailyOperationsOfAPeriodWithoutWaybillsShowNoData() {
        Activity mryy = finance(R.id.mryy);
        // A month years before any seeded bill returns no rows.
        period(mryy, new int[] {2019, 1, 1}, new int[] {2019, 1, 31});
        shows(mryy, R.id.no_data);
    }

    @Test
    public void consignerAndConsigneeWarningsOpenTheirWaybills() {
        Activity cwbb = open(reports("wz_center"), R.id.ll_cwbb);
        Activity fh = open(cwbb, R.id.fhkhyjb);
        period(fh, JUNE, JUNE);
        TableData<?> t = rows(fh, "consign_name", "瓯北报表电器");
        tapCell(t, "consign_name", 0);
        // Tapping the consigner's name opens both of its June waybills.
        rows(next(fh), "bill_no", "BB2025061502", "BB2025060301");

        Activity sh = open(cwbb, R.id.shkhyjb);
        period(sh, JUNE, JUNE);
        rows(sh, "consign_name", "洛阳报表商行");
    }

    @Test
    public void consignerRankingOpensTheConsignersWaybills() {
        Activity fhph = finance(R.id.fhphb);
        // The search word must not be visible on the one-search control of this report.
        assertFalse(showsWord(fhph.findViewById(R.id.one_search), "搜索"));    // this report has 搜索 beside the dates only
        click(fhph, R.id.clearstartdate);
        for (int date : new int[] {R.id.startdate, R.id.enddate}) {    // an empty date beside its label shows no repeat of the label
            assertEquals("", text(fhph, date));
            assertEquals("请选择", ((android.widget.TextView) fhph.findViewById(date)).getHint().toString());
        }
        // The consigner name is typed before the period is set, and the row that follows belongs
        // to that consigner only.
        type(fhph, R.id.et_item1, "瓯北报表电器");
        period(fhph, JUNE1, JUNE30);
        TableData<?> t = rows(fhph, "consigner_name", "瓯北报表电器");
        assertEquals(Arrays.asList("2"), col(t, "order_count"));
        // The consigner's two goods names appear in one cell, joined by a comma.
        assertEquals(Arrays.asList("报表开关,报表插座"), col(t, "goods_name"));
        // The later of its two bill times is shown as the last bill date.
        assertEquals(Arrays.asList("2025-06-15 10:00:00"), col(t, "last_bill_date"));
        tapCell(t, "order_count", 0);
        rows(next(fhph), "bill_no", "BB2025061502", "BB2025060301");
    }

    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)    // text measured as drawn
    public void receivablesSumTheMonthlySettledWaybills() {
        // A multi-pay bill from today: 221 in freight, of which 121 is paid on the spot and 100 is
        // monthly settled. Only the 100 belongs in the monthly-settled column.
        waybill("BBM1", daysAgo(0), "settlement_mode", "multi_pay", "freight_amount", 221, "consigner_spot_pay_amount", 121, "consigner_moon_clear_amount", 100);
        Activity cxbb = reports("wz_center");
        Activity yshz = open(open(cxbb, R.id.ll_cwbb), R.id.yshzb);
        // The start date opens on the first day of the current month.
        assertEquals(new SimpleDateFormat("yyyy-MM-01").format(new Date()), text(yshz, R.id.startdate));
        assertEquals(1, ((android.widget.TextView) yshz.findViewById(R.id.startdate)).getLineCount());    // the period's dates on one line each at 320dp
        assertEquals(1, ((android.widget.TextView) yshz.findViewById(R.id.enddate)).getLineCount());
        rowsWith(yshz, "branch_name", "温州柳市网点");                       // this month's seeded bills under their branch
        // The consigner's monthly-settled total this month, including the 100 from the bill above,
        // is kept to compare with the other screen.
        String month = total(rowsWith(yshz, "consigner_name", "瓯北报表电器"), "consigner_moon_clear_amount");    // with the 多笔付 bill's 月结 part
        Activity cbsy = open(cxbb, R.id.ll_cbsy);
        android.support.design.widget.TabLayout tabs = cbsy.findViewById(R.id.tabLayout);
        // The page at index 3 is selected only after all four tabs exist.
        idleUntil(() -> tabs.getTabCount() == 4);
        tabs.getTabAt(3).select();    // 本月
        android.support.v4.view.ViewPager pager = cbsy.findViewById(R.id.viewpager);
        android.support.v4.app.Fragment page = ((android.support.v4.app.FragmentPagerAdapter) pager.getAdapter()).getItem(3);
        // The fourth page's fragment is read from the adapter, and the test waits until that
        // page's field is filled.
        idleUntil(() -> page.getView() != null && ((android.widget.TextView) page.getView().findViewById(R.id.yj)).getText().length() > 0);
        // Both values are compared as doubles within 0.001, so "100" and "100.0" count as equal.
        assertEquals(Double.parseDouble(month), Double.parseDouble(((android.widget.TextView) page.getView().findViewById(R.id.yj)).getText().toString()), 0.001);
        period(yshz, JUNE1, JUNE30);
        TableData<?> t = rows(yshz, "consigner_name", "瓯北报表电器");
        // For June, the seeded bills give 500.0 monthly settled for this consigner.
        assertEquals(Arrays.asList("500.0"), col(t, "consigner_moon_clear_amount"));
        tapCell(t, "consigner_name", 0);
        rows(next(yshz), "bill_no", "BB2025061502", "BB2025060301");
    }
}
