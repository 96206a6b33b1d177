/*
 * Reaches the saved consignee addresses from the booking form and checks list, search, default,
 * delete, add and edit against the fake server's pub_addresses records. tapConsignee logs in and
 * opens the booking form, openAddresses waits until two known companies are listed, and row climbs
 * from a shown text to the item holding its buttons. Each test acts on the screen, then uses until
 * to wait for the server record or a toast. The last test drives the list through its own
 * controller so it can destroy the screen while a delete is still under way.
 */
package com.zensano.zensano.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.GridView;

import com.zensano.zensano.R;
import com.zensano.zensano.activityorfragment.business.yyxd.AddPreOrderAct;
import com.zensano.zensano.activityorfragment.business.yyxd.AreaSelectorDialog;
import com.zensano.zensano.activityorfragment.business.yyxd.PubAddressEditAct;
import com.zensano.zensano.activityorfragment.business.yyxd.PubAddressListAct;
import com.zensano.zensano.bean.SysMapBean;

import org.junit.Test;

import java.util.Map;

/** The saved consignee addresses: list, search, default, delete, add with the area picker, edit. */
public class AddressesTest extends OrdersTestBase {

    /** hualian → header menu 预约下单 → 预约下单 → 收货人 tapped; returns the booking form. */
    private Activity tapConsignee() {
        Activity main = loginAs("hualian");
        // The booking form is reached through the header menu, then the booking entry on the next
        // screen.
        headerMenu(main, "预约下单");
        Activity yyxd = next(main);
        tap(yyxd.getWindow().getDecorView(), "预约下单");
        Activity add = next(yyxd);
        assertEquals(AddPreOrderAct.class, add.getClass());
        tap(add.getWindow().getDecorView(), "收货人");
        return add;
    }

    /** The saved consignee addresses. */
    private Activity openAddresses() {
        Activity list = next(tapConsignee());
        assertEquals(PubAddressListAct.class, list.getClass());
        // Both companies must show before a test acts, so the list has loaded.
        until(() -> texts(list.getWindow().getDecorView()).containsAll(java.util.Arrays.asList("杭州恒泰电器加盟店", "温州瑞丰鞋业有限公司")));
        return list;
    }

    /** The row (whole item) below the shown text. */
    private static View row(Activity list, String company) {
        View v = withText(list.getWindow().getDecorView(), company);
        while (v.getId() != R.id.ll) v = (View) v.getParent();
        return v;
    }

    @Test
    public void searchDefaultAndDelete() {
        Activity list = openAddresses();
        View root = list.getWindow().getDecorView();
        EditText search = list.findViewById(R.id.et_cys);
        search.setText("瑞丰");
        // The search fires on the keyboard's search action.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        until(() -> !texts(root).contains("杭州恒泰电器加盟店"));
        assertTrue(texts(root).contains("温州瑞丰鞋业有限公司"));

        tap(row(list, "温州瑞丰鞋业有限公司"), "默认地址");
        // Making one address the default clears the flag on A002, which had it before.
        until(() -> "1".equals(record("pub_addresses", "A003").get("is_default")));
        assertEquals("0", record("pub_addresses", "A002").get("is_default"));

        tap(row(list, "温州瑞丰鞋业有限公司"), "删除");
        // The delete asks for confirmation first.
        pickButton("确定");
        until(() -> server.records("pub_addresses").stream().noneMatch(a -> "A003".equals(a.get("id"))));
    }

    private void pickArea(Activity dialog, String type, String name) {
        // Waits until the picker page for that area level lists the name, since each level loads
        // only after the level above it is picked.
        until(() -> texts(page(dialog, "area_type", type)).contains(name));
        GridView grid = (GridView) page(dialog, "area_type", type).findViewById(R.id.area);
        // Clicks every item with that name, then settles so the next level can load.
        for (int i = 0; i < grid.getCount(); i++)
            if (name.equals(((SysMapBean.DataBean) grid.getItemAtPosition(i)).getName())) grid.performItemClick(null, i, i);
        settle(200);
    }

    @Test
    public void addAnAddressWithTheAreaPicker() {
        Activity list = openAddresses();
        tap(list.getWindow().getDecorView(), "添加");
        Activity edit = next(list);
        assertEquals(PubAddressEditAct.class, edit.getClass());
        type(edit, R.id.contact_name, "郑凯");
        type(edit, R.id.contact_way, "13867700123");
        type(edit, R.id.company_name, "温州鹿城五金店");
        type(edit, R.id.address, "人民路18号");
        edit.findViewById(R.id.area_select).performClick();
        Activity area = next(edit);
        assertEquals(AreaSelectorDialog.class, area.getClass());
        pickArea(area, "1", "浙江省");
        pickArea(area, "2", "温州市");
        pickArea(area, "3", "鹿城区");
        // Returns from the area picker to the edit form with its result.
        returnTo(edit, area);
        // The three picked names are joined with a comma and a space.
        assertEquals("浙江省, 温州市, 鹿城区", text(edit, R.id.area_select));
        tap(edit.getWindow().getDecorView(), "保存");
        until(() -> "保存成功".equals(toast()));
        Map<String, Object> stored = server.records("pub_addresses").get(server.records("pub_addresses").size() - 1);
        assertEquals("郑凯", stored.get("contact_name"));
        // The picked district's id is stored, together with place type 2 and the logged-in member
        // 1001.
        assertEquals("330302", stored.get("district_id"));
        assertEquals("2", stored.get("send_place_type"));
        assertEquals("1001", stored.get("member_id"));
    }

    @Test
    public void editAnAddress() {
        Activity list = openAddresses();
        tap(row(list, "杭州恒泰电器加盟店"), "编辑");
        Activity edit = next(list);
        until(() -> "陈丽娟".equals(text(edit, R.id.contact_name)));
        type(edit, R.id.contact_name, "陈丽");
        tap(edit.getWindow().getDecorView(), "保存");
        until(() -> "陈丽".equals(record("pub_addresses", "A002").get("contact_name")));
        // An edit of the name alone leaves the district id unchanged.
        assertEquals("330106", record("pub_addresses", "A002").get("district_id"));
    }

    @Test
    public void anAddressNeedsAContactAndAnArea() {
        Activity list = openAddresses();
        tap(list.getWindow().getDecorView(), "添加");
        Activity edit = next(list);
        int before = server.records("pub_addresses").size();
        type(edit, R.id.company_name, "温州鹿城五金店");
        tap(edit.getWindow().getDecorView(), "保存");
        // The contact is checked before the area; each failure shows its toast and sends nothing,
        // as the unchanged count shows.
        assertEquals("请输入联系人", toast());
        type(edit, R.id.contact_name, "郑凯");
        tap(edit.getWindow().getDecorView(), "保存");
        assertEquals("请选择所在地区", toast());
        settle(300);
        assertEquals(before, server.records("pub_addresses").size());
    }

    @Test
    public void leavingTheAddressesBeforeADeleteIsDoneDoesNotCrash() {
        Activity add = tapConsignee();
        // The list is built from the intent the booking form started, through a controller, so the
        // test can drive its lifecycle.
        org.robolectric.android.controller.ActivityController<PubAddressListAct> screen =
                org.robolectric.Robolectric.buildActivity(PubAddressListAct.class, startedScreen(add)).setup();
        Activity list = screen.get();
        until(() -> texts(list.getWindow().getDecorView()).contains("温州瑞丰鞋业有限公司"));
        tap(row(list, "温州瑞丰鞋业有限公司"), "删除");
        ((android.support.v7.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog())
                .getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        screen.pause().stop().destroy();    // the user leaves before the reply is in
        // The server still carries out the delete.
        until(() -> server.records("pub_addresses").stream().noneMatch(a -> "A003".equals(a.get("id"))));
        // Lets the late reply reach the destroyed screen; the test passes as long as nothing
        // throws.
        settle(300);
    }
}
