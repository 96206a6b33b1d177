/*
 * Walks the goods screens of a carrier account: from 开单 to the goods list, into the 电气元件 category,
 * and through the category and goods editors. Each test creates, edits or deletes through 新建, a
 * long-press menu and 保存. It waits for the editor to finish and then checks the server's goods and
 * goods_classes records by a field. The field goods keeps the goods list so a later step can
 * resume it and pick the category again. One test saves an edit made after a round trip through
 * the category picker, and another checks that items without a name are refused and nothing is
 * stored.
 */
package com.zensano.zensano.ydlb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.zensano.zensano.R;
import com.zensano.zensano.activityorfragment.business.ydlb.HwActivity;
import com.zensano.zensano.kd.KdTestBase;

import org.junit.Test;

import java.util.Map;

/** Goods categories (HwflActivity, AddHwflActivity) and the goods of a category (HwActivity, AddHwActivity). */
public class GoodsDataTest extends KdTestBase {

    /**
     * Set by categoryGoods; used to come back to the goods list once a category screen has been
     * left.
     */
    Activity goods;

    /** 开单 → 货物名称 → the goods list, then the goods of the 电气元件 category. */
    Activity categoryGoods() {
        Activity main = loginAs("shunda");
        tap(root(main), "开单");
        Activity td = next(main);
        goods = open(td, R.id.ll_hwmc);
        pick(goods, "电气元件");
        Activity hw = next(goods);
        // Picking a category must lead to its goods, not return to the list.
        assertEquals(HwActivity.class, hw.getClass());
        // Waiting for a known item of the category makes sure the rows are loaded before callers
        // tap or read them.
        until(() -> showsText(hw, "小型断路器"));
        return hw;
    }

    /** Presses long on the row that shows text. */
    static void longPress(View root, String text) {
        View v = withText(root, text);
        // The text must lie inside a long-clickable row; the loop has no other stop as it climbs
        // the parents.
        while (!v.isLongClickable()) {
            v = (View) v.getParent();
        }
        v.performLongClick();
    }

    @Test
    public void categoriesAreListedCreatedEditedAndDeleted() {
        Activity hw = categoryGoods();
        tap(root(hw), "新建");
        Activity addGoods = next(hw);
        Activity classes = open(addGoods, R.id.ll_hwfl);
        // The picker lists the categories the server already holds before one is added.
        until(() -> texts(root(classes)).containsAll(java.util.Arrays.asList("电气元件", "日用百货", "五金工具")));
        tap(root(classes), "新建");
        Activity addClass = next(classes);
        type(addClass, R.id.hwmc, "灯具照明");
        type(addClass, R.id.hwbm, "DJZM");
        tap(root(addClass), "保存");
        idleUntil(addClass::isFinishing);
        // The category list is brought back and polled until the new name shows.
        resume(classes);
        until(() -> showsText(classes, "灯具照明"));
        longPress(root(classes), "灯具照明");
        tap(dialog(), "编辑");
        Activity editClass = next(classes);
        // 编辑 opens the same editor as 新建, told apart by its header.
        assertEquals("编辑货物分类", text(editClass, R.id.header_text));
        type(editClass, R.id.hwmc, "照明灯具");
        tap(root(editClass), "保存");
        idleUntil(editClass::isFinishing);
        // The code DJZM was not changed by the edit, so it still finds the record just renamed.
        Map<String, Object> made = byField(server.records("goods_classes"), "code", "DJZM");
        assertEquals("照明灯具", made.get("name"));
        resume(classes);
        until(() -> showsText(classes, "照明灯具"));
        longPress(root(classes), "照明灯具");
        tap(dialog(), "删除");
        until(() -> !showsText(classes, "照明灯具"));
        assertNull(byField(server.records("goods_classes"), "code", "DJZM"));
        tap(root(classes), "日用百货");                                     // picked for the new goods item
        back(addGoods, classes);
        // Going back from the picker fills the category field with the name tapped.
        assertEquals("日用百货", text(addGoods, R.id.hwfl));
        type(addGoods, R.id.hwmc, "纸巾");
        tap(root(addGoods), "保存");
        idleUntil(addGoods::isFinishing);
        // The goods record keeps the category by its id, GC02, not by the name shown.
        assertEquals("GC02", byField(server.records("goods"), "goods_name", "纸巾").get("goods_class_id"));
    }

    @Test
    public void theGoodsOfACategoryAreListedAddedEditedAndDeleted() {
        Activity hw = categoryGoods();
        assertTrue(texts(root(hw)).containsAll(java.util.Arrays.asList("交流接触器", "墙壁开关插座")));
        assertFalse(showsText(hw, "洗衣液"));                   // goods of another category
        tap(root(hw), "新建");
        Activity add = next(hw);
        type(add, R.id.hwmc, "漏电保护器");
        type(add, R.id.hwbm, "鑫源");
        tap(root(add), "保存");
        idleUntil(add::isFinishing);
        // An item added from inside a category gets that category's id, GC01, without the category
        // being chosen.
        assertEquals("GC01", byField(server.records("goods"), "goods_name", "漏电保护器").get("goods_class_id"));
        back(hw, add);
        resume(goods);
        // Picking the category again opens a fresh goods screen, which lists the item just added.
        pick(goods, "电气元件");
        Activity again = next(goods);
        until(() -> showsText(again, "漏电保护器"));
        longPress(root(again), "交流接触器");
        tap(dialog(), "编辑");
        Activity edit = next(again);
        // The editor opens filled with the item's stored brand.
        assertEquals("鑫源", text(edit, R.id.hwbm));
        type(edit, R.id.hwbm, "正泰");
        tap(root(edit), "保存");
        idleUntil(edit::isFinishing);
        // G002 is the record of 交流接触器, so the edit went to the item long-pressed.
        assertEquals("正泰", byField(server.records("goods"), "id", "G002").get("goods_brand"));
        resume(again);
        longPress(root(again), "漏电保护器");
        tap(dialog(), "删除");
        until(() -> !showsText(again, "漏电保护器"));
        assertNull(byField(server.records("goods"), "goods_name", "漏电保护器"));
    }

    @Test
    public void anItemEditedAfterOpeningTheCategoriesIsTheOneSaved() {
        Activity hw = categoryGoods();
        longPress(root(hw), "交流接触器");
        tap(dialog(), "编辑");
        Activity edit = next(hw);
        Activity classes = open(edit, R.id.ll_hwfl);
        until(() -> showsText(classes, "日用百货"));
        // Choosing another category and going back to the editor must not change which record is
        // saved.
        tap(root(classes), "日用百货");
        back(edit, classes);
        type(edit, R.id.hwbm, "正泰");
        tap(root(edit), "保存");
        idleUntil(edit::isFinishing);
        // The brand lands on G002, the item that was opened for editing, after the picker round
        // trip.
        assertEquals("正泰", byField(server.records("goods"), "id", "G002").get("goods_brand"));
    }

    @Test
    public void aGoodsItemOrCategoryWithoutANameIsNotSaved() {
        Activity hw = categoryGoods();
        // Counted first so the refused saves can be shown to add nothing.
        int goodsBefore = server.records("goods").size();
        tap(root(hw), "新建");
        Activity add = next(hw);
        type(add, R.id.hwbm, "鑫源");
        tap(root(add), "保存");
        assertEquals("货物名称为空", toast());
        Activity classes = open(add, R.id.ll_hwfl);
        tap(root(classes), "新建");
        Activity addClass = next(classes);
        type(addClass, R.id.hwbm, "KONG");
        tap(root(addClass), "保存");
        // The category editor refuses an empty name with the same message as the goods editor.
        assertEquals("货物名称为空", toast());
        // The pause gives a late save time to close a screen, so the checks below would see it.
        settle(300);
        assertFalse(add.isFinishing() || addClass.isFinishing());
        assertEquals(goodsBefore, server.records("goods").size());
        assertNull(byField(server.records("goods_classes"), "code", "KONG"));
    }
}
