/*
 * Exercises the out-report list for one account against records held by the test server. The tests
 * filter by a technician picked on another screen and by client text, open a report's detail and
 * its photo viewer, and save an edit. They also save a summary, after first checking that an empty
 * one is refused, and delete a report behind a confirm dialog. Every test starts from all(), which
 * clears the start date and repeats the search until a known report is listed. Server-side results
 * are then checked through work(), which reads one "works" record by id.
 */
package com.zensano.zensano.outreport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import com.zensano.zensano.R;
import com.zensano.zensano.finance.ScreenTestBase;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

/** 外出报告 (js_sunlei): reports by technician and client, detail, summary, delete. */
public class OutReportTest extends ScreenTestBase {

    /**
     * Scans the stored "works" records for the first whose id equals the given one. It returns
     * null when none matches, which is how the delete test sees a record gone. Calling equals on
     * the argument means records without an id are skipped, not a cause of errors.
     */
    private Map<String, Object> work(String id) {
        return server.records("works").stream().filter(w -> id.equals(w.get("id"))).findFirst().orElse(null);
    }

    /** The list without a start date. */
    private Activity all() {
        Activity a = openMenu("js_sunlei", "外出报告");
        a.findViewById(R.id.clearstartdate).performClick();
        // a search while the first load still runs is passed over, so tap again as a user would
        for (int i = 0; i < 3 && !showsText(a, "单号：FW2305002"); i++) {
            settle(300);
            a.findViewById(R.id.search).performClick();
            settle(1500);
        }
        waitFor(a, "单号：FW2305002");
        return a;
    }

    @Test
    public void listByTechnicianAndClientThenDetail() {
        Activity a = all();
        View root = a.getWindow().getDecorView();
        assertTrue(texts(root).contains("单号：FW2305001"));

        // pick opens the partner chooser from the technician field, and returnResult hands the
        // chosen row back to the list screen, which fills the field.
        Activity partners = pick(a, R.id.et_item1);
        waitFor(partners, "孙磊");
        tap(partners.getWindow().getDecorView(), "孙磊");
        returnResult(a, partners);
        assertEquals("孙磊", text(a, R.id.et_item1));
        a.findViewById(R.id.search).performClick();
        // The condition waits for the other technician's report to drop out, then the next line
        // confirms the chosen one's report is still there.
        idleUntil(() -> !texts(root).contains("单号：FW2305002"));
        assertTrue(texts(root).contains("单号：FW2305001"));

        // Clearing the technician first means the next search filters by client text alone.
        a.findViewById(R.id.clear_item1).performClick();
        idleUntil(() -> true);
        type(a, R.id.et_item2, "恒泰");
        a.findViewById(R.id.search).performClick();
        // Only the report of the client matching the typed text remains, and it is the one opened
        // below.
        idleUntil(() -> !texts(root).contains("单号：FW2305001"));

        tap(root, "单号：FW2305002");
        Activity detail = next(a);
        waitFor(detail, "报告单号：FW2305002");
        assertTrue(texts(detail.getWindow().getDecorView()).containsAll(java.util.Arrays.asList("杭州恒泰电器加盟店", "TPU大底", "李工")));
    }

    @Test
    public void detailPhotoOpensFullSize() {
        Activity a = all();
        tap(a.getWindow().getDecorView(), "单号：FW2305001");
        Activity detail = next(a);
        waitFor(detail, "报告单号：FW2305001");
        android.support.v7.widget.RecyclerView photos = detail.findViewById(R.id.recyclerView);
        // The detail holds exactly one photo for this report, so child 0 is that photo.
        idleUntil(() -> photos.getChildCount() == 1);
        assertBesideLabel(detail, "状态：", R.id.sure);
        android.view.ViewGroup form = (android.view.ViewGroup) photos.getParent();    // the photos stand with the video, after 联系方式
        // Both views are compared by their index in the same parent: the photo list must come
        // after the row that holds the contact field.
        assertTrue(form.indexOfChild(photos) > form.indexOfChild((View) detail.findViewById(R.id.contact_way).getParent()));
        photos.getChildAt(0).performClick();
        Activity big = next(detail);
        assertEquals(com.zensano.zensano.view.BigImageActivity.class, big.getClass());
        // The viewer receives the photo's file name as a one-item string list under "imageList".
        assertEquals(java.util.Arrays.asList("W01_1.jpg"), big.getIntent().getStringArrayListExtra("imageList"));
    }

    @Test
    public void editLoadsAndSaves() {
        Activity a = all();
        tap(a.getWindow().getDecorView(), "编辑");
        Activity edit = next(a);
        TextView remark = edit.findViewById(R.id.remark);
        // The form counts as loaded once the remark shows the stored value; editing before that
        // could be overwritten by the load.
        idleUntil(() -> "现场试胶".equals(remark.getText().toString()));
        remark.setText("复查试胶");
        edit.findViewById(R.id.sure).performClick();
        idleUntil(edit::isFinishing);
        // The saved remark replaces the old one, while a field left untouched keeps its stored
        // value.
        assertEquals("复查试胶", work("W02").get("work_remark"));
        assertEquals("TPU大底", work("W02").get("sole_goods_name"));
    }

    @Test
    public void summaryIsSaved() {
        Activity a = all();
        tap(a.getWindow().getDecorView(), "总结");
        AlertDialog d = (AlertDialog) ShadowDialog.getLatestDialog();
        // An empty summary is refused with a toast and nothing is saved. The dialog is then opened
        // again, because the test does not rely on the first one staying up.
        find(d.getWindow().getDecorView(), android.widget.EditText.class).setText("");
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idleUntil(() -> "summarize不能为空".equals(toast()));

        tap(a.getWindow().getDecorView(), "总结");
        d = (AlertDialog) ShadowDialog.getLatestDialog();
        find(d.getWindow().getDecorView(), android.widget.EditText.class).setText("客户试胶通过");
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idleUntil(() -> "客户试胶通过".equals(work("W02").get("summarize")));
    }

    @Test
    public void deleteAfterConfirm() {
        Activity a = all();
        tap(a.getWindow().getDecorView(), "删除");
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The confirm removes the record on the server first, and the list then drops its row. The
        // other report's record must survive.
        idleUntil(() -> work("W02") == null);
        idleUntil(() -> !showsText(a, "单号：FW2305002"));
        assertTrue(work("W01") != null);
    }
}
