/*
 * Exercises the action-report screens for wz_center and checks each outcome both on screen and in
 * the server collections action_reports, report_likes and report_reads. day() opens the list,
 * searches one fixed date and waits for its first report, so the list, like, delete and edit tests
 * start from the same two reports. Those tests narrow the list by reporter, open a detail, like
 * twice, delete after confirming and edit AR02. The add test starts from the plain list and checks
 * that submission is refused until a type is given. report(id) gives null once a record is gone,
 * which is how deletions are waited for.
 */
package com.zensano.zensano.outreport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;

import com.zensano.zensano.R;
import com.zensano.zensano.finance.ScreenTestBase;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

/** 行动汇报 (wz_center): list by day and reporter, detail, like, delete, add and edit. */
public class ActionTest extends ScreenTestBase {

    /**
     * Returns the first stored action report with that id, or null when none matches; tests poll
     * it to see a deletion land.
     */
    private Map<String, Object> report(String id) {
        return server.records("action_reports").stream().filter(r -> id.equals(r.get("id"))).findFirst().orElse(null);
    }

    /** The action reports of 2023-05-10. */
    private Activity day() {
        Activity a = openMenu("wz_center", "行动汇报");
        type(a, R.id.et_report_time, "2023-05-10");
        tap(a.getWindow().getDecorView(), "搜索");
        waitFor(a, "拜访华联采购部，确认五月补货计划");
        return a;
    }

    @Test
    public void listFilterAndDetail() {
        Activity a = day();
        View root = a.getWindow().getDecorView();
        assertTrue(texts(root).contains("巡检温州仓消防通道"));
        // Filtering by the word 客服 drops the first report and keeps the second, so only the second
        // report's reporter matches it.
        type(a, R.id.et_nick_name, "客服");
        tap(root, "搜索");
        idleUntil(() -> !texts(root).contains("拜访华联采购部，确认五月补货计划"));
        assertTrue(texts(root).contains("巡检温州仓消防通道"));
        assertTrue(showsWord(a.findViewById(R.id.clear_nick_name), "清除"));
        touch(a.findViewById(R.id.clear_nick_name));    // a finger on its word empties the box; the word goes with its button
        assertEquals("", text(a, R.id.et_nick_name));
        assertFalse(showsWord(a.findViewById(R.id.clear_nick_name), "清除"));

        tapRow(a.findViewById(android.R.id.list), "巡检温州仓消防通道");
        Activity detail = next(a);
        waitFor(detail, "温州仓");
        assertBesideLabel(detail, "所属区域：", R.id.app_area);
        assertEquals("2023-05-10 18:30:00", text(detail, R.id.create_date));   // created after the 14:00 report time
        // Opening the detail must store a read record pointing at AR02, the report that was
        // opened.
        assertTrue(server.records("report_reads").stream().anyMatch(r -> "AR02".equals(r.get("report_id"))));
    }

    @Test
    public void likeOnceOnly() {
        Activity a = day();
        View root = a.getWindow().getDecorView();
        tap(root, "点赞");
        // The first tap stores exactly one like, and the count shown on the list becomes 1.
        idleUntil(() -> server.records("report_likes").size() == 1);
        waitFor(a, "1");
        tap(root, "点赞");
        // A second tap is refused with a toast; the check below proves that no second like was
        // stored.
        idleUntil(() -> "您已经点过赞了".equals(toast()));
        assertEquals(1, server.records("report_likes").size());
    }

    @Test
    public void deleteAfterConfirm() {
        Activity a = day();
        // The delete tapped belongs to AR02; the record is removed only after the dialog's
        // positive button, and AR01 must stay.
        tap(a.getWindow().getDecorView(), "删除");
        AlertDialog d = (AlertDialog) ShadowDialog.getLatestDialog();
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idleUntil(() -> report("AR02") == null);
        idleUntil(() -> !showsText(a, "巡检温州仓消防通道"));
        assertTrue(report("AR01") != null);
    }

    @Test
    public void addNeedsTypeThenSaves() {
        Activity a = openMenu("wz_center", "行动汇报");
        tap(a.getWindow().getDecorView(), "新增");
        Activity add = next(a);
        type(add, R.id.report_content, "走访乐清客户");
        tap(add.getWindow().getDecorView(), "提交");
        // With only the content filled, submission is refused with the type toast before anything
        // is saved.
        assertEquals("请选择事物类型", toast());

        type(add, R.id.routine_type, "客户拜访");
        type(add, R.id.report_place, "乐清");
        tap(add.getWindow().getDecorView(), "提交");
        idleUntil(add::isFinishing);
        // The new report is the last record of the collection; it must carry the typed type, the
        // typed content and creator id 1006.
        Map<String, Object> saved = server.records("action_reports").get(server.records("action_reports").size() - 1);
        assertEquals("客户拜访", saved.get("routine_type"));
        assertEquals("走访乐清客户", saved.get("report_content"));
        assertEquals("1006", saved.get("create_member_id"));

        // back on the list (today's reports) the new one shows
        tap(a.getWindow().getDecorView(), "搜索");
        waitFor(a, "走访乐清客户");
    }

    @Test
    public void editLoadsAndSaves() {
        Activity a = day();
        tap(a.getWindow().getDecorView(), "编辑");
        Activity edit = next(a);
        // Waits until the form has loaded AR02, seen by its type, before checking the labels.
        idleUntil(() -> "仓库巡检".equals(text(edit, R.id.routine_type)));
        assertBesideLabel(edit, "事务类型：", R.id.routine_type);
        assertBesideLabel(edit, "汇报时间：", R.id.report_time);
        assertBesideLabel(edit, "汇报地点：", R.id.report_place);
        assertBesideLabel(edit, "汇报内容：", R.id.report_content);
        ViewGroup form = (ViewGroup) edit.findViewById(R.id.sure).getParent();
        assertEquals(edit.findViewById(R.id.sure), form.getChildAt(form.getChildCount() - 1));  // 提交 ends the form
        type(edit, R.id.report_content, "消防通道已清理");
        tap(edit.getWindow().getDecorView(), "提交");
        idleUntil(edit::isFinishing);
        assertEquals("消防通道已清理", report("AR02").get("report_content"));
        // Only the content was changed, so the place must come back unchanged from the loaded
        // report.
        assertEquals("温州仓", report("AR02").get("report_place"));
    }
}
