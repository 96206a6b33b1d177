/*
 * Exercises the goods picker opened from the 开单 form: adding a category and goods into it, editing
 * and deleting goods and categories, and putting a chosen goods item on the waybill. goodsScreen
 * opens the form, keeps it in td so a choice can be handed back to it, and opens the goods screen
 * once its seeded category has loaded. After each change the tests read the test server's goods
 * and goods_classes records, then run the goods screen's onResume by hand and wait for the list to
 * show the change. category finds a category's row by its shown name.
 */
package com.zensano.zensano.kd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.zensano.zensano.R;

import org.junit.Test;

import java.util.Map;

/** The goods of a waybill line are picked in GoodActivity, where goods and categories are also added, edited and deleted. */
public class GoodsTest extends KdTestBase {

    /**
     * Set by goodsScreen, so every test calls that first; it is the waybill form that receives the
     * picked goods.
     */
    Activity td;

    Activity goodsScreen() {
        Activity main = loginAs("shunda");
        tap(root(main), "开单");
        td = next(main);
        Activity goods = open(td, R.id.ll_hwmc);
        // Waiting for the seeded category's name means the goods list has loaded before any tap.
        idleUntil(() -> showsText(goods, "电气元件"));
        return goods;
    }

    /** The category row of the goods list that shows this name. */
    static View category(Activity goods, String name) {
        RecyclerView list = goods.findViewById(R.id.recycler);
        // getChildCount counts only the rows the RecyclerView has laid out, so a category outside
        // them is not found and the error lists the texts that are shown.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (name.contentEquals(((TextView) row.findViewById(R.id.tv_hwfl_name)).getText())) {
                return row;
            }
        }
        throw new AssertionError("no category " + name + " in " + texts(list));
    }

    @Test
    public void aNewCategoryAndItsFirstGoodsGoOnTheWaybill() {
        Activity goods = goodsScreen();
        tap(root(goods), "新建");
        Activity addClass = next(goods);
        type(addClass, R.id.hwmc, "灯具照明");
        type(addClass, R.id.hwbm, "DJZM");
        tap(root(addClass), "保存");
        idleUntil(addClass::isFinishing);
        // resume runs the goods screen's onResume as if the closed screen had uncovered it; the
        // list is then awaited until the new category appears.
        resume(goods);
        idleUntil(() -> showsText(goods, "灯具照明"));
        category(goods, "灯具照明").findViewById(R.id.add_hw).performClick();
        Activity addGoods = next(goods);
        // Adding goods from a category's row opens the goods form with that category already
        // filled in.
        assertEquals("灯具照明", text(addGoods, R.id.hwfl));
        type(addGoods, R.id.hwmc, "吸顶灯");
        type(addGoods, R.id.hwbm, "欧普");
        tap(root(addGoods), "保存");
        idleUntil(addGoods::isFinishing);
        // Two hand-backs: the new goods' screen result reaches the goods screen, whose own result
        // then fills the waybill form's goods name.
        back(goods, addGoods);
        back(td, goods);
        assertEquals("吸顶灯", text(td, R.id.hwmc));
        Map<String, Object> cls = byField(server.records("goods_classes"), "name", "灯具照明");
        assertEquals("DJZM", cls.get("code"));
        // The new goods record points at the new category through goods_class_id.
        assertEquals(cls.get("id"), byField(server.records("goods"), "goods_name", "吸顶灯").get("goods_class_id"));
    }

    @Test
    public void goodsAndCategoriesAreEditedAndDeleted() {
        Activity goods = goodsScreen();
        // A long press on the category row's item opens the dialog that offers 编辑 and 删除.
        category(goods, "电气元件").findViewById(R.id.ll_item).performLongClick();
        tap(dialog(), "编辑");
        Activity editClass = next(goods);
        // The edit screen comes filled with the category's stored code.
        assertEquals("DQYJ", text(editClass, R.id.hwbm));
        type(editClass, R.id.hwmc, "电气元器件");
        tap(root(editClass), "保存");
        idleUntil(editClass::isFinishing);
        assertEquals("电气元器件", byField(server.records("goods_classes"), "id", "GC01").get("name"));
        resume(goods);
        idleUntil(() -> showsText(goods, "电气元器件"));
        withText(root(goods), "交流接触器").performLongClick();
        tap(dialog(), "删除");
        idleUntil(() -> "删除成功".equals(toast()));
        // byField returns null when no record matches, so null here means the goods record was
        // removed.
        assertEquals(null, byField(server.records("goods"), "id", "G002"));
        idleUntil(() -> !showsText(goods, "交流接触器"));
        // Deleting one goods item leaves the other goods of the same category listed.
        assertTrue(showsText(goods, "小型断路器"));
        category(goods, "电气元器件").findViewById(R.id.ll_item).performLongClick();
        tap(dialog(), "删除");
        idleUntil(() -> !showsText(goods, "电气元器件"));
        assertFalse(server.records("goods_classes").stream().anyMatch(c -> "GC01".equals(c.get("id"))));
    }
}
