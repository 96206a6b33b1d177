/*
 * Drives the carrier's monthly settlement screens against the fake server. The bill list opens
 * per-customer statements, then their lines, then a single waybill. Confirming or disputing a bill
 * changes the month record the server stores, and the lines tab filters by settled flag and date
 * range. Every test starts from bills(), which opens the menu and waits for the first month row so
 * later taps can find it. The saved records are read back through month().
 */
package com.zensano.zensano.finance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import com.zensano.zensano.R;
import com.zensano.zensano.activityorfragment.business.settlement.JzFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.Map;

/** 结算对账单 (carrier shunda): monthly bills → per-customer statement → lines → waybill; confirm / disagree; log; lines tab. */
public class SettlementTest extends ScreenTestBase {

    /**
     * Shared entry point. The wait makes sure the list has loaded before any tap, because taps
     * search the current view tree for matching text.
     */
    private Activity bills() {
        Activity a = openMenu("shunda", "结算对账单");
        waitFor(a, "结算月份：2023-05");
        return a;
    }

    /**
     * Looks up a month_settlements record by id. get() on the Optional throws if the id is absent,
     * so a missing record fails the test rather than yielding null.
     */
    private Map<String, Object> month(String id) {
        return server.records("month_settlements").stream().filter(m -> id.equals(m.get("id"))).findFirst().get();
    }

    @Test
    public void monthlyBillOpensStatementLinesAndWaybill() {
        Activity a = bills();
        // Both a pending and a confirmed bill are seeded, so the list must show both state labels.
        assertTrue(texts(root(a)).containsAll(Arrays.asList("承运商：浙江顺达物流有限公司", "账单状态：待确认", "账单状态：已确认")));
        tap(a.getWindow().getDecorView(), "结算月份：2023-05");
        // next(a) returns the screen the tap started. idleUntil then waits for the table, which
        // loads later, before any column is read.
        Activity statement = next(a);
        idleUntil(() -> table(statement) != null);
        assertEquals(Arrays.asList("上海华联超市股份有限公司", "杭州恒泰电器加盟店"), column(statement, "consignee_name"));
        assertFalse(statement.findViewById(R.id.two_search).isShown() || statement.findViewById(R.id.tv_yjf).isShown());    // no search, no tabs here
        // Counts and amounts follow the same row order as the consignee column, so they pair up:
        // the first customer has 2 orders worth 540.0, the second has 1 worth 170.0.
        assertEquals(Arrays.asList("2", "1"), column(statement, "total_order_count"));
        assertEquals(Arrays.asList("540.0", "170.0"), column(statement, "settlement_accounts_amount"));

        tapCell(statement, "consignee_name", 0);
        Activity lines = next(statement);
        idleUntil(() -> table(lines) != null);
        // Lines are listed with the newest order number first, so index 1 in the next tap is the
        // ...001 line.
        assertEquals(Arrays.asList("YDF2305002", "YDF2305001"), column(lines, "from_order_no"));

        tapCell(lines, "from_order_no", 1);
        Activity waybill = next(lines);
        waitFor(waybill, "货运单号:YDF2305001");
        assertTrue(texts(waybill.findViewById(R.id.ll_detail)).contains("货运单号:YDF2305001"));
        waitFor(waybill, "杭州站");
        assertBesideLabel(waybill, "开单时间：", R.id.time);    // labels, not hints, where the code sets no value
        assertBesideLabel(waybill, "回单类型：", R.id.slip_type);
        assertBesideLabel(waybill, "预约时间：", R.id.booking_time);
    }

    @Test
    public void confirmBillAndReadLog() {
        Activity a = bills();
        tap(a.getWindow().getDecorView(), "对账确认");
        // month_state moves from 0 (pending, as the dispute test checks) to 1. It is polled
        // because the change appears only once the request has been served.
        idleUntil(() -> "1".equals(month("MS01").get("month_state")));
        // Confirming also writes a log entry keyed by the month id, which the 操作日志 screen lists
        // next.
        assertTrue(server.records("settle_logs").stream().anyMatch(l -> "MS01".equals(l.get("month_id"))));

        tap(a.getWindow().getDecorView(), "操作日志");
        Activity log = next(a);
        waitFor(log, "内容：对账确认");
        waitFor(log, "创建人：顺达物流调度");    // the member's name, not the id the app sends
    }

    @Test
    public void disagreeNeedsRemarkAndIsStored() {
        Activity a = bills();
        tap(a.getWindow().getDecorView(), "对账异议");
        // Pressing the positive button with the remark left empty must produce that toast and
        // leave the state at 0.
        AlertDialog empty = (AlertDialog) ShadowDialog.getLatestDialog();
        empty.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idleUntil(() -> "remark不能为空".equals(toast()));
        assertEquals("0", month("MS01").get("month_state"));

        tap(a.getWindow().getDecorView(), "对账异议");
        // The latest dialog is read again because tapping 对账异议 a second time builds a new dialog.
        AlertDialog d = (AlertDialog) ShadowDialog.getLatestDialog();
        find(d.getWindow().getDecorView(), android.widget.EditText.class).setText("运费有误");
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // A disputed bill ends in state 2, with the typed remark stored as check_remark.
        idleUntil(() -> "2".equals(month("MS01").get("month_state")));
        assertEquals("运费有误", month("MS01").get("check_remark"));
    }

    @Test
    public void linesByFlagAndDate() {
        Activity a = bills();
        tap(a.getWindow().getDecorView(), "明细");
        // The lines tab is a JzFragment inside the same activity. All further lookups and taps use
        // its root view.
        JzFragment jz = fragment(a, JzFragment.class);
        View root = jz.getView();
        // the default range (the last month) holds no lines
        idleUntil(() -> root.findViewById(R.id.no_data).getVisibility() == View.VISIBLE);
        // an empty 收货站 reads 请选择, its 清除 waits for a pick; the date fields are labelled as dates
        assertEquals("请选择", ((TextView) root.findViewById(R.id.et_shz)).getHint().toString());
        assertFalse(root.findViewById(R.id.clear_shz).isShown());
        assertBesideLabel(root, "开始日期", R.id.et_start_month);
        assertBesideLabel(root, "结束日期", R.id.et_end_month);

        ((TextView) root.findViewById(R.id.et_start_month)).setText("2023-04-01");
        tap(root, "搜索");
        idleUntil(() -> table(jz) != null);
        assertEquals(Arrays.asList("YDF2305003", "YDF2305002", "YDF2305001"), column(jz, "from_order_no"));

        // Switching to 已结算 reloads with the settled flag, which leaves one older line.
        tap(root, "已结算");
        idleUntil(() -> column(jz, "from_order_no").equals(Arrays.asList("YDF2304001")));
        // 已结算 from May on holds nothing: only 暂无数据 shows, not the lines found before
        ((TextView) root.findViewById(R.id.et_start_month)).setText("2023-05-01");
        tap(root, "搜索");
        idleUntil(() -> root.findViewById(R.id.no_data).isShown());
        // Both the table and its right-hand part must be hidden; otherwise the rows from the
        // earlier search would stay visible beside the empty notice.
        assertFalse(root.findViewById(R.id.smarttabel).isShown() || root.findViewById(R.id.right).isShown());
    }

    @Test
    public void statementWithoutMonthAsksForOne() {
        Activity a = bills();
        tap(a.getWindow().getDecorView(), "结算月份：2023-05");
        Activity statement = next(a);
        idleUntil(() -> table(statement) != null);
        // There is no wait before reading the toast, so the prompt must appear straight from the
        // click.
        statement.findViewById(R.id.clear_month).performClick();
        assertEquals("请选择月份", toast());
    }
}
