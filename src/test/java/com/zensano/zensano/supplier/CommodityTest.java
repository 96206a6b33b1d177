/*
 * Exercises the 商品管理 screens opened as zt_wujin against the test server's seeded products,
 * categories and options. It covers listing, searching by name, filtering by category, deleting,
 * editing and adding products, and opening their detail and SKU screens. Each flow clicks through
 * real activities and hands results back with returnResult. It then checks both the visible texts
 * and the records in server.records("products"). list reads the CommodityFragment's view, and
 * onResume is called by hand to make that fragment reload after a save.
 */
package com.zensano.zensano.supplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.zensano.zensano.R;
import com.zensano.zensano.activityorfragment.business.supplier.commodity.CommodityFragment;
import com.zensano.zensano.finance.ScreenTestBase;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** 商品管理 (zt_wujin): products by name, detail and SKU detail, delete, the form's input checks. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CommodityTest extends ScreenTestBase {

    /**
     * The products live in CommodityFragment, so list texts are read from that fragment's view
     * rather than from the whole window.
     */
    private View list(Activity a) {
        return fragment(a, CommodityFragment.class).getView();
    }

    /**
     * True when any stored product has this id; the delete test uses it to show the removal
     * reached the server.
     */
    private boolean stored(String id) {
        return server.records("products").stream().anyMatch(p -> id.equals(p.get("id")));
    }

    @Test
    public void listSearchDetailAndSku() {
        Activity a = openMenu("zt_wujin", "商品管理");
        waitFor(a, "银触头");
        settle(500);    // the first page's second load (onResume) lands before the search
        // The seeded products show both audit states and the category label.
        assertTrue(texts(list(a)).containsAll(java.util.Arrays.asList("压力弹簧", "未审核", "已审核", "分类：热销配件")));
        assertFalse(list(a).findViewById(R.id.commodity_describe).isShown());    // never filled: its hint 商品描述 stood as a value

        EditText search = a.findViewById(R.id.sp_search);
        search.setText("弹簧");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The wait ends when 银触头 leaves the list, and 压力弹簧 must still match 弹簧.
        idleUntil(() -> !texts(list(a)).contains("银触头"));
        assertTrue(texts(list(a)).contains("压力弹簧"));

        // An empty search must bring the full list back.
        search.setText("");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(a, "银触头");
        tapRow(list(a).findViewById(R.id.list_view), "银触头");
        Activity detail = next(a);
        waitFor(detail, "触头");
        assertTrue(texts(detail.getWindow().getDecorView()).containsAll(java.util.Arrays.asList("SP0001", "热销", "正泰", "规格:M4,M5")));
        // Finds the 25mm row, then checks that it is fully on screen: its visible height must
        // equal its laid-out height.
        View length = withText(detail.getWindow().getDecorView(), "25mm");    // the last parameter's row, shown whole
        android.graphics.Rect shown = new android.graphics.Rect();
        // getGlobalVisibleRect returns false when no part of the view shows, so the && fails
        // before the heights are compared.
        assertTrue(length.getGlobalVisibleRect(shown) && shown.height() == length.getHeight() && showsText(detail, "箱"));

        // The SKU's screen must show code SP0001-01 and 否 in sp_sfwxkc.
        tap(detail.getWindow().getDecorView(), "银触头 M4");
        Activity sku = next(detail);
        waitFor(sku, "SP0001-01");
        assertEquals("否", text(sku, R.id.sp_sfwxkc));
    }

    /** Opens 商品管理 and picks 弹簧 among 低压电器配件's subcategories in the category list. */
    private Activity pickSprings() {
        Activity a = openMenu("zt_wujin", "商品管理");
        waitFor(a, "银触头");
        settle(500);
        // sp_fl opens a popup window rather than an activity, so its content is read from the
        // application's latest popup.
        a.findViewById(R.id.sp_fl).performClick();
        settle(100);
        View popup = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        popup.findViewById(R.id.next).performClick();    // opens 低压电器配件's subcategories
        settle(100);
        // Choosing 弹簧 reloads the list, and waiting for 银触头 to leave marks that reload as done
        // before callers check it.
        tap(popup, "弹簧");
        idleUntil(() -> !texts(list(a)).contains("银触头"));
        return a;
    }

    @Test
    public void listByCategory() {
        Activity a = pickSprings();
        assertTrue(texts(list(a)).contains("压力弹簧"));
        assertEquals("弹簧", text(a, R.id.sp_fl_name));
    }

    /** Reopened, the category list shows the subcategories it was left open on. */
    @Test
    public void categoryListKeepsItsOpenRow() {
        Activity a = pickSprings();
        a.findViewById(R.id.sp_fl).performClick();
        settle(100);
        // A fresh popup lookup after the second click; 触头 is tapped without pressing next again,
        // so it must sit on the level left open.
        View again = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        tap(again, "触头");
        idleUntil(() -> texts(list(a)).contains("银触头"));
        assertEquals("触头", text(a, R.id.sp_fl_name));
    }

    @Test
    public void deleteUnauditedProduct() {
        Activity a = openMenu("zt_wujin", "商品管理");
        waitFor(a, "银触头");
        // PR01 is the product whose 删除 this tap reaches, and PR02 must stay stored.
        tap(list(a), "删除");
        AlertDialog d = (AlertDialog) ShadowDialog.getLatestDialog();
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Waits first on the store and then on the list, since the list reloads only after the
        // server's reply.
        idleUntil(() -> !stored("PR01"));
        idleUntil(() -> !texts(list(a)).contains("银触头"));
        assertTrue(stored("PR02"));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void editProductKeepsItsAttributes() {
        Activity a = openMenu("zt_wujin", "商品管理");
        waitFor(a, "银触头");
        tap(list(a), "编辑");
        Activity edit = next(a);
        EditText name = edit.findViewById(R.id.sp_name);
        // The seeded name appearing shows the form has loaded PR01.
        idleUntil(() -> name.getText().toString().equals("银触头"));
        assertBesideLabel(edit, "商品名称：", R.id.sp_name);
        assertBesideLabel(edit, "商品描述：", R.id.sp_describe);
        assertBesideLabel(edit, "商品摘要：", R.id.sp_abstract);
        android.view.ViewGroup skus = edit.findViewById(R.id.recyclerView);
        idleUntil(() -> skus.getChildCount() > 0);
        skus.getChildAt(0).performClick();    // the seeded SKU 银触头 M4 in its editor: each value beside its label
        Activity editor = next(edit);
        // labels and ids are paired by index, so both arrays must keep the same length and order.
        String[] labels = {"货品名称：", "实例编号：", "默认库存：", "库存上限：", "库存下限：", "计量单位：", "预估损耗率：", "排序：", "供货价：", "建议零售价：", "选择规格：", "锁定库存：", "是否无限库存："};
        int[] ids = {R.id.sp_name, R.id.sp_code, R.id.sp_kc, R.id.sp_kcsx, R.id.sp_kcxx, R.id.sp_jldw, R.id.sp_ygshl, R.id.sp_px, R.id.sp_Ghj, R.id.sp_lsj, R.id.sp_xzgg, R.id.sp_sdkc, R.id.iswxkc};
        for (int i = 0; i < ids.length; i++) {
            assertBesideLabel(editor, labels[i], ids[i]);
        }
        assertEquals("2.2", text(editor, R.id.sp_Ghj));
        assertEquals("否", text(editor, R.id.iswxkc));
        editor.findViewById(R.id.sure).performClick();    // taken as it stands, nothing typed
        assertTrue(editor.isFinishing());
        // The SKU editor's result is handed back to the product form before the product is saved.
        returnResult(edit, editor);
        name.setText("银合金触头");
        // Saving finishes the edit screen; the stored product must then carry the new name and
        // keep its first attribute, 颜色 with 银白.
        edit.findViewById(R.id.sure).performClick();
        idleUntil(edit::isFinishing);
        java.util.Map<String, Object> p = server.records("products").stream().filter(r -> "PR01".equals(r.get("id"))).findFirst().get();
        assertEquals("银合金触头", p.get("product_name"));
        // The attribute list is read through an unchecked cast, which is why the method suppresses
        // that warning.
        java.util.Map<String, Object> attribute = ((java.util.List<java.util.Map<String, Object>>) p.get("product_attribute_json")).get(0);
        assertEquals("颜色", attribute.get("product_attribute_id.param_name"));
        assertEquals("银白", attribute.get("product_attribute_item_id.param_name"));

        fragment(a, CommodityFragment.class).onResume();    // back on the list: the edited product's SKU keeps its 规格
        waitFor(a, "银合金触头");
        tapRow(list(a).findViewById(R.id.list_view), "银合金触头");
        Activity detail = next(a);
        // The second SKU, 银触头 M5, must still show M5 as its 规格 after the save.
        waitFor(detail, "银触头 M5");
        tap(detail.getWindow().getDecorView(), "银触头 M5");
        Activity sku = next(detail);
        waitFor(sku, "SP0001-02");
        assertEquals("M5", text(sku, R.id.sp_standard));
    }

    @Test
    public void newProductNeedsCategoryAndName() {
        Activity a = openMenu("zt_wujin", "商品管理");
        tap(a.getWindow().getDecorView(), "新增");
        Activity add = next(a);
        // With no category picked, saving stops on 请选择商品分类 before the name is checked.
        add.findViewById(R.id.sure).performClick();
        assertEquals("请选择商品分类", toast());
        idleUntil(() -> true);

        // pick returns the category screen it opens, and returnResult hands the chosen row back.
        Activity sort = pick(add, R.id.rl_sp_fl);
        waitFor(sort, "五金紧固件");
        tap(sort.getWindow().getDecorView(), "五金紧固件");
        returnResult(add, sort);
        // 性能等级 appearing shows the category's parameters have loaded, so the next save fails only
        // on the missing name.
        waitFor(add, "性能等级");    // the category's parameters
        add.findViewById(R.id.sure).performClick();
        assertEquals("请输入商品名称", toast());
    }

    /** A new product through the real pickers (photo, category, spec, tag, brand, attribute, SKU with unit): stored,
     *  listed, and its detail opens. */
    @Test
    public void newProductIsSavedListedAndShown() throws Exception {
        Activity a = openMenu("zt_wujin", "商品管理");
        waitFor(a, "银触头");
        tap(a.getWindow().getDecorView(), "新增");
        Activity add = next(a);
        ((android.view.ViewGroup) add.findViewById(R.id.pic_recyclerView)).getChildAt(0).performClick();
        settle(100);
        tapRow(find(dialog(), android.widget.AbsListView.class), "拍照");
        returnResult(add, next(add));

        Activity sort = pick(add, R.id.rl_sp_fl);
        waitFor(sort, "低压电器配件");
        tap(sort.getWindow().getDecorView(), "低压电器配件");
        returnResult(add, sort);
        android.support.v7.widget.RecyclerView params = add.findViewById(R.id.csrecyclerView);
        // Parameter rows appear only after the category reply, and the first row's text field
        // takes 银合金.
        idleUntil(() -> params.getChildCount() > 0);
        find(params.getChildAt(0), EditText.class).setText("银合金");
        type(add, R.id.sp_name, "铜触头");
        type(add, R.id.sp_describe, "铜触头，新品");
        type(add, R.id.sp_abstract, "铜触头");
        // choose ticks and confirms one row per picker: spec M4, tag 新品, brand 鑫源 and attribute
        // 黄铜.
        choose(add, R.id.rl_sp_gg, "M4");
        choose(add, R.id.rl_sp_bq, "新品");
        choose(add, R.id.rl_sp_pp, "鑫源");
        choose(add, R.id.rl_sp_sx, "黄铜");

        ((android.view.ViewGroup) add.findViewById(R.id.recyclerView)).getChildAt(0).performClick();
        Activity sku = next(add);
        // ids and values are paired by index, for example sp_Ghj takes 2.2 and sp_sdkc takes 0.
        int[] ids = {R.id.sp_Ghj, R.id.sp_lsj, R.id.sp_kc, R.id.sp_kcsx, R.id.sp_kcxx, R.id.sp_ygshl, R.id.sp_px, R.id.sp_sdkc};
        String[] values = {"2.2", "3", "100", "500", "10", "1", "1", "0"};
        for (int i = 0; i < ids.length; i++) {
            type(sku, ids[i], values[i]);
        }
        type(sku, R.id.iswxkc, "否");
        Activity unit = pick(sku, R.id.rl_sp_jldw);
        waitFor(unit, "箱");
        tap(unit.getWindow().getDecorView(), "箱");
        returnResult(sku, unit);
        // The SKU is confirmed in its editor, then handed back to the form before the product is
        // saved.
        sku.findViewById(R.id.sure).performClick();
        returnResult(add, sku);

        add.findViewById(R.id.sure).performClick();
        idleUntil(add::isFinishing);
        java.util.Map<String, Object> p = server.records("products").stream()
                .filter(r -> "铜触头".equals(r.get("product_name"))).findFirst().get();
        // PC01 must be the id stored for the chosen category 低压电器配件.
        assertEquals("PC01", p.get("product_class_id"));
        // The instance list is checked through its string form, which must contain unit=箱 from the
        // unit picker.
        assertTrue(String.valueOf(p.get("product_instance_json")).contains("unit=箱"));
        assertFalse(String.valueOf(p.get("product_picture")).isEmpty());
        java.util.Map<?, ?> spec = (java.util.Map<?, ?>) ((java.util.List<?>) p.get("product_standard_json")).get(0);
        assertTrue(spec.get("id") != null && String.valueOf(spec.get("product_standard_item_json")).contains("id="));    // an edit sends them back
        // The address glide must load for the new product: the server's url, products/, and the
        // stored picture name.
        String picture = server.url() + "products/" + p.get("product_picture");

        fragment(a, CommodityFragment.class).onResume();    // back on the list
        waitFor(a, "铜触头");
        View row = withText(list(a), "铜触头");
        while (row.findViewById(R.id.commodity_img) == null) row = (View) row.getParent();
        assertEquals(picture, loaded(row.findViewById(R.id.commodity_img)));
        tapRow(list(a).findViewById(R.id.list_view), "铜触头");
        Activity detail = next(a);
        waitFor(detail, "铜触头，新品");
        assertTrue(texts(detail.getWindow().getDecorView()).containsAll(java.util.Arrays.asList("规格:M4", "新品", "鑫源", "颜色", "黄铜")));
        assertEquals(picture, loaded(detail.findViewById(R.id.sp_img)));
        tap(detail.getWindow().getDecorView(), "铜触头 M4");
        Activity item = next(detail);
        waitFor(item, "铜触头 M4");
        assertEquals("M4", text(item, R.id.sp_standard));    // the SKU's 规格, as the seeded ones show theirs
    }

    /** Three standards picked give one SKU per combination: its name and its editor's 规格 hold all three. */
    @Test
    @SuppressWarnings("unchecked")
    public void skuNamesEveryStandard() {
        // Adds two standards to option PO01's list before the screen loads, so the spec picker
        // offers 规格, 颜色 and 长度.
        java.util.List<Object> standards = (java.util.List<Object>) server.records("product_options").stream()
                .filter(r -> "PO01".equals(r.get("id"))).findFirst().get().get("product_standard_json");
        standards.add(standard("ST03", "颜色", "银"));
        standards.add(standard("ST04", "长度", "10mm"));
        Activity a = openMenu("zt_wujin", "商品管理");
        tap(a.getWindow().getDecorView(), "新增");
        Activity add = next(a);
        Activity sort = pick(add, R.id.rl_sp_fl);
        waitFor(sort, "低压电器配件");
        tap(sort.getWindow().getDecorView(), "低压电器配件");
        returnResult(add, sort);
        type(add, R.id.sp_name, "铜触头");
        Activity spec = pick(add, R.id.rl_sp_gg);
        waitFor(spec, "10mm");
        // Ticking one item from each of the three standards gives 1 × 1 × 1 = one SKU.
        for (String item : new String[]{"M4", "银", "10mm"}) {
            tap(spec.getWindow().getDecorView(), item);
        }
        tap(spec.getWindow().getDecorView(), "确定");
        returnResult(add, spec);
        android.view.ViewGroup skus = add.findViewById(R.id.recyclerView);
        idleUntil(() -> skus.getChildCount() == 1);
        // The SKU name joins the product name and each chosen item with spaces, trimmed.
        assertEquals("铜触头 M4 银 10mm", ((android.widget.TextView) skus.getChildAt(0).findViewById(R.id.name)).getText().toString().trim());
        skus.getChildAt(0).performClick();
        // The editor's 规格 lists each standard as name:item, joined by commas.
        assertEquals("规格:M4,颜色:银,长度:10mm", text(next(add), R.id.sp_xzgg));
    }

    /**
     * Builds a standard in the shape of the option's entries: its name and sort under
     * product_standard_id, and a one-item list under param_name whose item id is the standard id
     * plus 01, for example ST03 gives ST0301.
     */
    private static java.util.Map<String, Object> standard(String id, String name, String item) {
        java.util.Map<String, Object> s = new java.util.LinkedHashMap<>();
        s.put("id", id);
        s.put("product_standard_id.param_name", name);
        s.put("product_standard_id.sort", 2);
        java.util.Map<String, Object> i = new java.util.LinkedHashMap<>();
        i.put("id", id + "01");
        i.put("param_name", item);
        i.put("sort", 1);
        // Wrapped in an ArrayList so that the list can be changed later, which
        // Collections.singletonList does not allow.
        s.put("param_name", new java.util.ArrayList<>(java.util.Collections.singletonList(i)));
        return s;
    }

    /** The address glide loaded the view's picture from, once that load is complete. */
    private static Object loaded(View image) throws Exception {
        // Waits until the view's tag is a glide Request that reports isComplete.
        idleUntil(() -> image.getTag() instanceof com.bumptech.glide.request.Request && ((com.bumptech.glide.request.Request) image.getTag()).isComplete());
        // The request's private model field is read by reflection, and its value is returned as
        // the address the load used.
        java.lang.reflect.Field model = image.getTag().getClass().getDeclaredField("model");
        model.setAccessible(true);
        return model.get(image.getTag());
    }

    /** Opens that picker of the form, ticks the row, confirms and hands the choice back. */
    private static void choose(Activity form, int viewId, String row) {
        // waitFor makes sure the row is listed before it is tapped.
        Activity picker = pick(form, viewId);
        waitFor(picker, row);
        tap(picker.getWindow().getDecorView(), row);
        // 确定 confirms the ticked row, and returnResult delivers the choice to the form.
        tap(picker.getWindow().getDecorView(), "确定");
        returnResult(form, picker);
    }
}
