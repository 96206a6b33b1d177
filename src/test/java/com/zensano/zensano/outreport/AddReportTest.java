/*
 * Fills the out-report form as js_sunlei and checks what the server stores in works. A picker is
 * opened with pick, a row is ticked, the header's right text confirms, and returnResult hands the
 * result back to the form; pickMaterial does that round for each material and primer field. The
 * first test checks that a missing client is refused, the client's number and contact, that each
 * picker lists only its own materials, the row layout and the report-type dialog, and then the
 * saved fields. The second shows that ticking a material again after a search chooses it once. The
 * third adds three photos and a video, the video coming through the Videos provider. It follows
 * them through upload, list, detail download and an edit of the remark.
 */
package com.zensano.zensano.outreport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.zensano.zensano.R;
import com.zensano.zensano.finance.ScreenTestBase;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

import java.util.List;
import java.util.Map;

/** 外出报告 → 新增 (js_sunlei): client from the client list, materials and primers from their pickers, upload to editWork. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AddReportTest extends ScreenTestBase {

    private Activity form() {
        Activity a = openMenu("js_sunlei", "外出报告");
        tap(a.getWindow().getDecorView(), "新增");
        return next(a);
    }

    /** Picks the rows showing these texts in a material picker and confirms; returns the picker. */
    private static Activity pickMaterial(Activity form, int field, String row) {
        Activity p = pick(form, field);
        waitFor(p, row);
        tap(p.getWindow().getDecorView(), row);
        p.findViewById(R.id.header_right_text).performClick();
        returnResult(form, p);
        return p;
    }

    @Test
    public void reportWithClientAndMaterialsIsUploaded() {
        Activity form = form();
        form.findViewById(R.id.sure).performClick();
        // Submitting before any client is chosen is refused with the client-id toast.
        assertEquals("客户id不可为空", toast());
        idleUntil(() -> true);

        Activity clients = pick(form, R.id.client_name);
        waitFor(clients, "上海华联超市股份有限公司");
        tap(clients.getWindow().getDecorView(), "上海华联超市股份有限公司");
        returnResult(form, clients);
        // The client's card number and contact are filled into the form from the picked client.
        assertEquals("KH0001", text(form, R.id.client_num));
        assertEquals("王建国", text(form, R.id.contact_man));

        List<String> soles = texts(pickMaterial(form, R.id.sole_material, "TPU大底").getWindow().getDecorView());
        List<String> uppers = texts(pickMaterial(form, R.id.upper_material, "超纤皮革").getWindow().getDecorView());
        // The sole picker lists sole materials but not the upper material, and the upper picker
        // the reverse.
        assertTrue(soles.contains("橡胶大底") && !soles.contains("超纤皮革"));    // each picker lists its own materials
        assertTrue(uppers.contains("头层牛皮") && !uppers.contains("TPU大底"));
        pickMaterial(form, R.id.sole_treatment, "TPU处理剂");
        pickMaterial(form, R.id.upper_treatment, "超纤处理剂");
        pickMaterial(form, R.id.pu, "PU万能胶");
        View root = form.getWindow().getDecorView();    // each picked value in its row: label, value, 「选择」
        for (String[] row : new String[][]{{"鞋底材料：", "TPU大底"}, {"鞋面材料：", "超纤皮革"}, {"PU胶：", "PU万能胶"}, {"报告类型：", "外出报告单"}}) {
            assertSame(withText(root, row[0]).getParent(), withText(root, row[1]).getParent());
        }
        // The sole material's drop-down arrow sits in the ll_sole_material row itself, beside its
        // value.
        assertSame(form.findViewById(R.id.ll_sole_material), form.findViewById(R.id.sole_material_down).getParent());
        form.findViewById(R.id.ll_report_type).performClick();
        // The report-type row opens a select dialog; choosing the other type must show it in the
        // same row as its label.
        choose("外出巡访单");
        assertSame(withText(root, "报告类型：").getParent(), withText(root, "外出巡访单").getParent());
        android.view.ViewGroup fields = (android.view.ViewGroup) form.findViewById(R.id.sure).getParent();
        assertSame(form.findViewById(R.id.sure), fields.getChildAt(fields.getChildCount() - 1));    // 提交 ends the form
        form.findViewById(R.id.sure).performClick();
        idleUntil(form::isFinishing);

        Map<String, Object> saved = server.records("works").get(server.records("works").size() - 1);
        assertEquals("上海华联超市股份有限公司", saved.get("client_name"));
        // The upload sends the client's id C001, not the card number KH0001 that the form shows.
        assertEquals("C001", saved.get("client_id"));
        assertEquals("TPU大底", saved.get("sole_goods_name"));
        assertEquals("超纤处理剂", saved.get("vamp_primer_product_name"));
        assertEquals("PU万能胶", saved.get("vamp_glue_product_name"));
        assertEquals("js_sunlei", saved.get("create_user"));
    }

    @Test
    public void aMaterialTickedAgainAfterASearchIsChosenOnce() {
        Activity form = form();
        Activity p = pick(form, R.id.sole_material);
        waitFor(p, "TPU大底");
        // The first tap ticks the row; the search action below rebuilds the list, and the wait
        // holds until that row shows unticked again.
        tap(p.getWindow().getDecorView(), "TPU大底");
        ((android.widget.TextView) p.findViewById(R.id.et_client)).onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        idleUntil(() -> !((android.widget.CheckBox) ((View) withText(root(p), "TPU大底").getParent()).findViewById(R.id.checkbox)).isChecked());
        // Ticking it again after the search must leave the field holding the name exactly once.
        tap(p.getWindow().getDecorView(), "TPU大底");
        p.findViewById(R.id.header_right_text).performClick();
        returnResult(form, p);
        assertEquals("TPU大底", text(form, R.id.sole_material));
    }

    /** The gallery's stand-in for the tests: one video row with its file path. */
    public static class Videos extends android.content.ContentProvider {
        /**
         * Set by the test before the provider is created; each query answers with this path.
         */
        static String path;

        @Override public boolean onCreate() { return true; }
        /**
         * Every query, whatever its uri, selection or order, gets the same single row with only a
         * _data column.
         */
        @Override public android.database.Cursor query(android.net.Uri u, String[] p, String s, String[] a, String o) {
            android.database.MatrixCursor c = new android.database.MatrixCursor(new String[]{"_data"});
            c.addRow(new Object[]{path});
            return c;
        }
        @Override public String getType(android.net.Uri u) { return null; }
        @Override public android.net.Uri insert(android.net.Uri u, android.content.ContentValues v) { return null; }
        @Override public int delete(android.net.Uri u, String s, String[] a) { return 0; }
        @Override public int update(android.net.Uri u, android.content.ContentValues v, String s, String[] a) { return 0; }
    }

    /** Taps that row of the select dialog that is up. */
    private static void choose(String row) {
        // Idles the main looper so that the dialog just opened is shown before its list is
        // searched.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        tapRow(find(dialog(), android.widget.AbsListView.class), row);
    }

    @Test
    @SuppressWarnings("unchecked")
    public void photoAndVideoAreUploadedAndShown() throws Exception {
        Activity list = openMenu("js_sunlei", "外出报告");
        tap(list.getWindow().getDecorView(), "新增");
        Activity form = next(list);
        Activity clients = pick(form, R.id.client_name);
        waitFor(clients, "上海华联超市股份有限公司");
        tap(clients.getWindow().getDecorView(), "上海华联超市股份有限公司");
        returnResult(form, clients);
        pickMaterial(form, R.id.sole_material, "TPU大底");
        pickMaterial(form, R.id.upper_material, "超纤皮革");
        pickMaterial(form, R.id.sole_treatment, "TPU处理剂");
        pickMaterial(form, R.id.upper_treatment, "超纤处理剂");

        android.support.v7.widget.RecyclerView photos = form.findViewById(R.id.recyclerView);
        // Each round taps the tile at index i, which is the add tile while i photos exist, chooses
        // 拍照 and returns the camera screen's result. Three photos plus the add tile make four
        // items.
        for (int i = 0; i < 3; i++) {
            photos.getChildAt(i).performClick();
            choose("拍照");
            returnResult(form, next(form));
            settle(100);
        }
        assertEquals(4, photos.getAdapter().getItemCount());
        View add = photos.getChildAt(3);    // the 「+」 tile, on the grid's second row, shown whole
        android.graphics.Rect tile = new android.graphics.Rect();
        assertTrue(add.getGlobalVisibleRect(tile) && tile.height() == add.getHeight());

        java.io.File clip = new java.io.File(form.getExternalFilesDir(android.os.Environment.DIRECTORY_MOVIES), "clip.mp4");
        // These three bytes are compared later with the copy the detail downloads.
        java.nio.file.Files.write(clip.toPath(), new byte[]{1, 2, 3});
        Videos.path = clip.getAbsolutePath();
        // Registers Videos under the authority media, and a duration of 1000 ms for its path,
        // before the form queries the picked video.
        org.robolectric.Robolectric.buildContentProvider(Videos.class).create("media");
        org.robolectric.shadows.ShadowMediaMetadataRetriever.addMetadata(Videos.path, android.media.MediaMetadataRetriever.METADATA_KEY_DURATION, "1000");
        View delete = form.findViewById(R.id.delete);
        for (int i = 0; i < 2; i++) {    // the first video is taken back by a finger on 删除, which shows only while there is a video
            assertFalse(showsWord(delete, "删除"));
            form.findViewById(R.id.fl_video).performClick();
            choose("本地视频");
            // The result uri is the external video uri with id 7; Videos ignores the id and
            // answers with the clip's path.
            android.content.Intent picked = new android.content.Intent().setData(android.provider.MediaStore.Video.Media.EXTERNAL_CONTENT_URI.buildUpon().appendPath("7").build());
            // Delivers the result to the intent the form started for a result, as the gallery
            // would.
            org.robolectric.Shadows.shadowOf(form).receiveResult(org.robolectric.Shadows.shadowOf(form).getNextStartedActivityForResult().intent, Activity.RESULT_OK, picked);
            assertTrue(showsWord(delete, "删除"));
            if (i == 0) {
                touch(delete);
            }
        }
        form.findViewById(R.id.fl_video).performClick();
        Activity player = next(form);
        // With a video set, tapping the video frame opens the player with that path instead of the
        // choice dialog.
        assertEquals(com.zensano.zensano.activityorfragment.business.outreport.VideoSurfaceActivity.class, player.getClass());
        assertEquals(Videos.path, player.getIntent().getStringExtra("video"));
        player.finish();
        form.findViewById(R.id.sure).performClick();
        idleUntil(form::isFinishing);

        Map<String, Object> saved = server.records("works").get(server.records("works").size() - 1);
        List<String> images = (List<String>) saved.get("img_file");
        // Four names are stored: three photos, with the video's name last at index 3.
        assertEquals(4, images.size());
        assertTrue(images.get(2).endsWith(".jpg"));
        assertTrue(images.get(3).endsWith("clip.mp4"));

        list.findViewById(R.id.search).performClick();
        waitFor(list, "单号：" + saved.get("bill_no"));
        assertTrue(texts(list.getWindow().getDecorView()).contains("状态：已提交"));    // the state in words, as the detail shows it
        tap(list.getWindow().getDecorView(), "单号：" + saved.get("bill_no"));
        Activity detail = next(list);
        waitFor(detail, "报告单号：" + saved.get("bill_no"));
        android.support.v7.widget.RecyclerView shown = detail.findViewById(R.id.recyclerView);
        // The detail's grid shows three items, the photos only; the video has its own row.
        idleUntil(() -> shown.getChildCount() == 3);
        // Waits until Glide has completed the first image's request, read from the image view's
        // tag.
        idleUntil(() -> ((com.bumptech.glide.request.Request) shown.getChildAt(0).findViewById(R.id.image).getTag()).isComplete());
        assertEquals(android.view.View.VISIBLE, detail.findViewById(R.id.rl_video).getVisibility());
        // the detail fetches the video from the address it builds: the stored bytes arrive
        java.io.File copy = new java.io.File(android.os.Environment.getExternalStorageDirectory() + "/video/" + images.get(3));
        // The detail saves the video under external storage's video folder with the stored name
        // appended, and its videoPath field names that file.
        idleUntil(() -> copy.getPath().equals(read(detail, "videoPath")));
        assertTrue(java.util.Arrays.equals(new byte[]{1, 2, 3}, java.nio.file.Files.readAllBytes(copy.toPath())));
        detail.findViewById(R.id.rl_video).performClick();
        assertEquals(copy.getPath(), next(detail).getIntent().getStringExtra("video"));

        // the edit form brings back the photos and the video
        View row = withText(list.getWindow().getDecorView(), "单号：" + saved.get("bill_no"));
        while (row.findViewById(R.id.tv_edit) == null) row = (View) row.getParent();
        row.findViewById(R.id.tv_edit).performClick();
        Activity edit = next(list);
        android.support.v7.widget.RecyclerView restored = edit.findViewById(R.id.recyclerView);
        // Four items again: the three photos restored, plus the add tile.
        idleUntil(() -> restored.getAdapter().getItemCount() == 4);
        edit.findViewById(R.id.fl_video).performClick();
        assertEquals(copy.getPath(), next(edit).getIntent().getStringExtra("video"));

        // an edit of the remark alone keeps the photos and the video, under the names they had
        List<String> before = new java.util.ArrayList<>(images);
        type(edit, R.id.remark, "复测");
        edit.findViewById(R.id.sure).performClick();
        idleUntil(edit::isFinishing);
        assertEquals("复测", saved.get("work_remark"));
        List<String> after = (List<String>) saved.get("img_file");
        // Compared as sets: the order may change, but no name may be renamed, dropped or added.
        assertEquals(new java.util.HashSet<>(before), new java.util.HashSet<>(after));
        assertEquals(4, after.size());
    }
}
