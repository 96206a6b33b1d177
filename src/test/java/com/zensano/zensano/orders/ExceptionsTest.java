/*
 * Exercises the exception screens: the list with its two type pages, one exception's detail with
 * its phone call and photo, and the report form. The form has server-backed pickers, photo
 * attaching and validation. openList logs in and opens the list. openReport does the same for the
 * reporting account and keeps that list in a field, so the report test can check that the new
 * report appears there. Native graphics lets Bitmap.compress write real PNG files to hand to the
 * form.
 */
package com.zensano.zensano.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.view.View;

import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.zensano.zensano.R;
import com.zensano.zensano.activityorfragment.business.ycsb.AbnormalityDetailsActivity;
import com.zensano.zensano.activityorfragment.business.ycsb.AbnormalityOfeportingActivity;
import com.zensano.zensano.activityorfragment.business.ycsb.AbnormallyReportActivity;
import com.zensano.zensano.view.BigImageActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** The exception lists (mine / notifying me), one exception's detail, reporting one for a bill. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ExceptionsTest extends OrdersTestBase {

    /**
     * Every account reaches the list through 异常上报 on its main screen, and the returned activity is
     * that list.
     */
    private Activity openList(String account) {
        Activity main = loginAs(account);
        tap(main.getWindow().getDecorView(), "异常上报");
        Activity list = next(main);
        assertEquals(AbnormallyReportActivity.class, list.getClass());
        return list;
    }

    @Test
    public void listsMineAndNotifyingMeAndShowsOne() {
        Activity list = openList("wz_center");
        // Page type 1 must show YC2026120001 but not YC2026120002. YC2026120002 must appear on
        // page type 0 once 通知我的 is tapped.
        until(() -> texts(page(list, "type", "1")).contains("异常单号：YC2026120001"));
        assertTrue(!texts(page(list, "type", "1")).contains("异常单号：YC2026120002"));
        tapTab(list.getWindow().getDecorView(), "通知我的");
        until(() -> texts(page(list, "type", "0")).contains("异常单号：YC2026120002"));
        tap(page(list, "type", "1"), "异常单号：YC2026120001");
        Activity detail = next(list);
        assertEquals(AbnormalityDetailsActivity.class, detail.getClass());
        View root = detail.getWindow().getDecorView();
        until(() -> texts(root).contains("货物破损"));
        assertTrue(texts(root).containsAll(java.util.Arrays.asList("装车", "HY2026120001", "外箱破损两件")));
        // With CALL_PHONE granted, tapping the contact number must show a dialog. That dialog is
        // dismissed before the photos are checked.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        tap(root, "13906770006");
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().dismiss();
        android.support.v7.widget.RecyclerView pictures = detail.findViewById(R.id.brandCoreRecycleView);
        assertEquals(1, pictures.getAdapter().getItemCount());
        // Heights are in pixels, so 100dp means 100 times density, for example 300 px at density
        // 3.0. The 0.5 slack absorbs rounding.
        float dp = detail.getResources().getDisplayMetrics().density;
        assertEquals(100 * dp, pictures.getChildAt(0).findViewById(R.id.image).getHeight(), 0.5f);    // readable, as 回单照片 (it was 40dp)
        // The seeded exception has exactly one picture, and clicking its item must open the
        // full-size image screen.
        pictures.getChildAt(0).performClick();
        Activity big = next(detail);
        assertEquals(BigImageActivity.class, big.getClass());
    }

    /** The list the report screen was opened from. */
    private Activity list;

    /**
     * Overwrites the list field on each call, so the field always refers to the list the current
     * report screen came from.
     */
    private Activity openReport() {
        list = openList("hualian");
        tap(list.getWindow().getDecorView(), "上报异常");
        Activity report = next(list);
        assertEquals(AbnormalityOfeportingActivity.class, report.getClass());
        return report;
    }

    /** Taps a row that opens a list dialog from the server and picks an item. */
    private void choose(Activity report, int row, String item) {
        // Remembering the latest dialog first lets the wait tell the new picker apart from any
        // older dialog. The choices come from the server, so the test waits until an AlertDialog
        // is showing before pickInDialog picks the item.
        android.app.Dialog before = ShadowDialog.getLatestDialog();
        report.findViewById(row).performClick();
        until(() -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog() instanceof android.support.v7.app.AlertDialog
                && ShadowDialog.getLatestDialog().isShowing());
        pickInDialog(item);
    }

    @Test
    public void reportsAnExceptionForABillWithAPhoto() throws Exception {
        Activity report = openReport();
        // Bill, type and link are picked from server lists. The stored row must keep their ids
        // (bill WB001, type 1, link 2), not the texts shown.
        choose(report, R.id.tv_bill, "HY2026120001");
        choose(report, R.id.tv_type, "货物破损");
        choose(report, R.id.tv_link, "装车");
        type(report, R.id.et_content, "外包装受潮");
        ArrayList<ImageItem> picked = new ArrayList<>();
        // Writes two 8×8 PNGs under the activity's external pictures directory, so each
        // ImageItem's path points at a real file.
        for (String name : new String[]{"wet.png", "torn.png"}) {
            File photo = new File(report.getExternalFilesDir(Environment.DIRECTORY_PICTURES), name);
            photo.getParentFile().mkdirs();
            try (FileOutputStream out = new FileOutputStream(photo)) {
                Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            ImageItem item = new ImageItem();
            item.path = photo.getPath();
            picked.add(item);
        }
        // The album screen itself never runs. The intent it started is answered with
        // RESULT_CODE_ITEMS and the two items, in the shape the picker returns them.
        tap(report.getWindow().getDecorView(), "添加照片");
        Intent album = startedScreen(report);
        shadowOf(report).receiveResult(album, ImagePicker.RESULT_CODE_ITEMS, new Intent().putExtra(ImagePicker.EXTRA_RESULT_ITEMS, picked));
        assertTrue(showsText(report, "已选择2张照片"));
        tap(report.getWindow().getDecorView(), "提交");
        // Submission finishes after a delay. The 上报成功 toast marks that the row is stored, and the
        // row is then taken as the last one in exceptions.
        until(() -> "上报成功".equals(toast()));
        Map<String, Object> stored = server.records("exceptions").get(server.records("exceptions").size() - 1);
        assertEquals("外包装受潮", stored.get("report_content"));
        assertEquals("WB001", stored.get("bill_id"));
        assertEquals("1", stored.get("type"));
        assertEquals("2", stored.get("link"));
        assertEquals("hualian", stored.get("report_man"));
        assertEquals("wz_center", stored.get("notify_man"));    // who opened the bill: its 通知我的 lists the report
        assertEquals(2, ((List<?>) stored.get("pictures")).size());
        // numbered as the seeded reports are: YC, the day, a running count; the list shows it
        String no = "YC" + new java.text.SimpleDateFormat("yyyyMMdd").format(new java.util.Date()) + "0001";
        assertEquals(no, stored.get("no"));
        // The list kept in the field must show the new number on its type 1 page, without being
        // reopened.
        until(() -> texts(page(list, "type", "1")).contains("异常单号：" + no));
    }

    @Test
    public void reportingWithoutBillOrTypeIsRefused() {
        Activity report = openReport();
        // Content alone is refused. Without a bill the toast asks for one, and with a bill but no
        // type it asks for the type. After a pause, the unchanged count shows nothing was stored.
        int before = server.records("exceptions").size();
        type(report, R.id.et_content, "外包装受潮");
        tap(report.getWindow().getDecorView(), "提交");
        assertEquals("请选择关联运单", toast());
        choose(report, R.id.tv_bill, "HY2026120002");
        tap(report.getWindow().getDecorView(), "提交");
        assertEquals("请选择异常类型", toast());
        settle(300);
        assertEquals(before, server.records("exceptions").size());
    }
}
