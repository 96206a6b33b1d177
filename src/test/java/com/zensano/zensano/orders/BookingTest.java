/*
 * Drives the booking screens end to end and checks both what the screens show and the
 * booking_orders rows the test server stores. Each test logs in and opens the booking list. It
 * then starts a new booking through newBooking or edits the seeded committed booking YY2026120001
 * through editBooking. Picks made on child screens (goods, services, addresses, carriers) come
 * back to the booking form through returnTo before the form is saved. Saves are checked by
 * comparing the booking_orders row count before and after, or by reading the seeded BK001 record
 * back.
 */
package com.zensano.zensano.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.GridView;

import com.zensano.zensano.R;
import com.zensano.zensano.activityorfragment.business.yyxd.AddPreOrderAct;
import com.zensano.zensano.activityorfragment.business.yyxd.AddServiceAct;
import com.zensano.zensano.activityorfragment.business.yyxd.AgreementAct;
import com.zensano.zensano.activityorfragment.business.yyxd.CarrierDetailActivity;
import com.zensano.zensano.activityorfragment.business.yyxd.GoodsSelectAct;
import com.zensano.zensano.activityorfragment.business.yyxd.OrderCarrierSelectAct;
import com.zensano.zensano.activityorfragment.business.yyxd.PubAddressListAct;
import com.zensano.zensano.activityorfragment.business.yyxd.YyxdActivity;
import com.zensano.zensano.bean.GoodsClassInfo;

import org.junit.Test;

import java.util.Map;

/** The shipper's bookings by state tab and a new booking with saved addresses, goods, carrier and services. */
public class BookingTest extends OrdersTestBase {

    /**
     * Taps 预约下单 on the booking list and requires the screen it starts to be the booking form. The
     * caller must already be on the list, since yyxd is the activity the new screen is expected to
     * come from.
     */
    private Activity newBooking(Activity yyxd) {
        tap(yyxd.getWindow().getDecorView(), "预约下单");
        Activity add = next(yyxd);
        assertEquals(AddPreOrderAct.class, add.getClass());
        return add;
    }

    @Test
    public void aShipperBooksWithSavedAddressesGoodsAndServices() {
        Activity main = loginAs("wz_center");
        tap(main.getWindow().getDecorView(), "预约下单");
        Activity yyxd = next(main);
        assertEquals(YyxdActivity.class, yyxd.getClass());
        // The state 1 page must list YY2026120001 but not YY2026120002. The pickup-time check
        // below builds today's date as yyyy-MM-dd, so the seeded 14:00 pickup is expected on
        // whatever day the test runs.
        until(() -> texts(page(yyxd, "state", "1")).contains("预约单号：YY2026120001"));
        assertTrue(!texts(page(yyxd, "state", "1")).contains("预约单号：YY2026120002"));
        String today = new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date());
        assertTrue(texts(page(yyxd, "state", "1")).contains("预约取货时间：" + today + " 14:00"));
        Activity add = newBooking(yyxd);
        View root = add.getWindow().getDecorView();
        // The new form opens already filled with a consigner unit, a carrier and a consignee unit.
        // That is why this test can save without visiting the address or carrier screens, and why
        // consigner_name is checked below.
        until(() -> texts(root).containsAll(java.util.Arrays.asList("单位：上海华联超市股份有限公司", "浙江顺达物流有限公司", "单位：德力西温州物流中心")));

        tap(root, "货物信息");
        Activity goods = next(add);
        assertEquals(GoodsSelectAct.class, goods.getClass());
        until(() -> showsText(goods, "五金工具"));
        // Finds the goods class by scanning the grid's adapter items for the one named 五金工具 and
        // clicking its position. The view passed is null, so the grid's item listener must work
        // from the position alone.
        GridView grid = goods.findViewById(R.id.gv);
        for (int i = 0; i < grid.getCount(); i++)
            if ("五金工具".equals(((GoodsClassInfo.DataBean) grid.getItemAtPosition(i)).getName())) grid.performItemClick(null, i, i);
        // The quantity 12 is what total_packing_quantity must hold. The class clicked above must
        // be stored by its id, GC03.
        type(goods, R.id.goods_qty, "12");
        goods.findViewById(R.id.btnSave).performClick();
        returnTo(add, goods);
        assertTrue(texts(root).toString().contains("五金工具"));

        tap(root, "增值服务");
        Activity services = next(add);
        assertEquals(AddServiceAct.class, services.getClass());
        // The services screen shows its options as check boxes. Ticking 保价服务 and confirming must
        // make add_services equal 保价服务 in the saved row.
        until(() -> showsText(services, "保价服务"));
        ((CheckBox) withText(services.getWindow().getDecorView(), "保价服务")).setChecked(true);
        tap(services.getWindow().getDecorView(), "确定");
        returnTo(add, services);

        java.util.Date pickup = new java.util.Date(System.currentTimeMillis() + 3 * 86400000L);    // a later pickup: its day, then its time
        // onTimeSelect is called directly, with a null picker view, instead of through a picker
        // dialog. The test relies on the row clicked just before deciding which part of the Date
        // the form takes.
        click(add.findViewById(R.id.rl_booking_date));
        ((AddPreOrderAct) add).onTimeSelect(null, pickup);
        click(add.findViewById(R.id.rl_booking_time));
        ((AddPreOrderAct) add).onTimeSelect(null, pickup);
        // Seconds are dropped: booking_time is compared at minute precision, in the same pattern
        // the list shows after 预约取货时间：.
        String when = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm").format(pickup);
        ((CheckBox) add.findViewById(R.id.checkOk)).setChecked(true);
        // Counting rows before the save lets the wait below detect the insert. The new booking is
        // then taken as the last row in the list.
        int before = server.records("booking_orders").size();
        tap(root, "保存");
        until(() -> server.records("booking_orders").size() > before);
        Map<String, Object> stored = server.records("booking_orders").get(server.records("booking_orders").size() - 1);
        // The server assigns the code, so only its YY prefix is checked. state must read commit
        // for a booking saved from the form.
        assertTrue(String.valueOf(stored.get("code")).startsWith("YY"));
        assertEquals("王建国", stored.get("consignee_man"));
        assertEquals("德力西温州物流中心", stored.get("consigner_name"));
        assertEquals("GC03", stored.get("goods_class_id"));
        assertEquals("12", stored.get("total_packing_quantity"));
        assertEquals("保价服务", stored.get("add_services"));
        assertEquals("P003", stored.get("carrier_id"));
        assertEquals("commit", stored.get("state"));
        assertEquals(when, stored.get("booking_time"));
        until(() -> texts(page(yyxd, "state", "1")).contains("预约单号：" + stored.get("code")));    // listed by the day it was made
        assertTrue(texts(page(yyxd, "state", "1")).contains("预约取货时间：" + when));
    }

    /** Opens YY2026120001 from 预约下单's list with 修改预约. */
    private Activity editBooking() {
        Activity main = loginAs("wz_center");
        tap(main.getWindow().getDecorView(), "预约下单");
        Activity yyxd = next(main);
        until(() -> texts(page(yyxd, "state", "1")).contains("预约单号：YY2026120001"));
        // The edit form loads the record when it opens, so callers that change BK001 must do it
        // before calling this. Callers also check the screen's class themselves.
        tap(page(yyxd, "state", "1"), "修改预约");
        return next(yyxd);
    }

    @Test
    public void aCommittedBookingOpensFilledForEditing() {
        // The edit form must open with the stored consigner and consignee units and with the goods
        // line filled in.
        Activity edit = editBooking();
        assertEquals(AddPreOrderAct.class, edit.getClass());
        View root = edit.getWindow().getDecorView();
        assertTrue(texts(root).containsAll(java.util.Arrays.asList("单位：上海华联超市股份有限公司", "单位：德力西温州物流中心")));
        View label = withText(root, "货物信息"), value = withText(root, "电气元件  现付");    // the value beside its label
        // Label and value must share one LinearLayout parent laid out horizontally, which keeps
        // them on a single row.
        assertTrue(label.getParent() == value.getParent() && ((android.widget.LinearLayout) label.getParent()).getOrientation() == android.widget.LinearLayout.HORIZONTAL);
        ((CheckBox) edit.findViewById(R.id.checkOk)).setChecked(true);
        int before = server.records("booking_orders").size();
        tap(root, "保存");
        // Saving an edit closes the form, so isFinishing marks the point at which the record can
        // be read. The unchanged row count shows the edit overwrote BK001 instead of adding a
        // booking.
        until(edit::isFinishing);
        assertEquals(before, server.records("booking_orders").size());
        assertEquals("YY2026120001", record("booking_orders", "BK001").get("code"));
    }

    @Test
    public void savingAnEditedBookingKeepsItsAddedServices() {
        // Seeding 保价服务 into BK001 makes the form show it on opening. Saving without visiting the
        // services screen must write it back unchanged.
        record("booking_orders", "BK001").put("add_services", "保价服务");
        Activity edit = editBooking();
        assertTrue(texts(edit.getWindow().getDecorView()).contains("保价服务"));
        ((CheckBox) edit.findViewById(R.id.checkOk)).setChecked(true);
        tap(edit.getWindow().getDecorView(), "保存");
        until(edit::isFinishing);
        assertEquals("保价服务", record("booking_orders", "BK001").get("add_services"));
    }

    @Test
    public void aBookingNeedsAConsigneeAndGoods() {
        // Uses the other account and the header menu, and never picks goods, so both validation
        // toasts can be checked in the order the form tests them.
        Activity main = loginAs("hualian");
        headerMenu(main, "预约下单");
        Activity yyxd = next(main);
        assertEquals(YyxdActivity.class, yyxd.getClass());
        Activity add = newBooking(yyxd);
        View root = add.getWindow().getDecorView();
        until(() -> texts(root).contains("单位：上海华联超市股份有限公司"));
        int before = server.records("booking_orders").size();
        tap(root, "保存");
        // With no consignee chosen, the save stops at the first check.
        assertEquals("请选择收货人", toast());

        tap(root, "收货人");
        Activity addresses = next(add);
        assertEquals(PubAddressListAct.class, addresses.getClass());
        until(() -> showsText(addresses, "温州瑞丰鞋业有限公司"));
        tap(addresses.getWindow().getDecorView(), "温州瑞丰鞋业有限公司");
        returnTo(add, addresses);
        assertTrue(texts(root).contains("单位：温州瑞丰鞋业有限公司"));

        tap(root, "承运商");
        Activity carriers = next(add);
        assertEquals(OrderCarrierSelectAct.class, carriers.getClass());
        until(() -> showsText(carriers, "浙江顺达物流有限公司"));
        tap(carriers.getWindow().getDecorView(), "浙江顺达物流有限公司");
        // Tapping a carrier name opens its detail screen, which must show card number CY0001. The
        // card-number line is then tapped on the selection list, and that is what hands the
        // carrier back to the form.
        Activity carrierDetail = next(carriers);
        assertEquals(CarrierDetailActivity.class, carrierDetail.getClass());
        assertTrue(showsText(carrierDetail, "CY0001"));
        tap(carriers.getWindow().getDecorView(), "承运商卡号：CY0001");
        returnTo(add, carriers);
        assertTrue(texts(root).contains("浙江顺达物流有限公司"));

        tap(root, "《发货服务条款》");
        // 《发货服务条款》 opens the terms screen. The terms box is then ticked directly on the form
        // rather than from that screen.
        assertEquals(AgreementAct.class, next(add).getClass());
        ((CheckBox) add.findViewById(R.id.checkOk)).setChecked(true);
        tap(root, "保存");
        // Consignee, carrier and terms are now set, so the remaining check is for goods. The pause
        // of 300 gives any request time to arrive before the count shows nothing was stored.
        assertEquals("请选择货物", toast());
        settle(300);
        assertEquals(before, server.records("booking_orders").size());
    }

    @Test
    public void aBookingKeepsItsGoodsClassWhenTheGoodsAreSavedUntouched() {
        record("booking_orders", "BK001").put("goods_class_id", "GC03");    // 五金工具, not the list's first class
        Activity edit = editBooking();
        tap(edit.getWindow().getDecorView(), "货物信息");
        Activity goods = next(edit);
        until(() -> showsText(goods, "五金工具"));
        // Saves the goods screen without clicking any class. The booking must keep GC03 rather
        // than take whatever class the grid shows first.
        goods.findViewById(R.id.btnSave).performClick();
        returnTo(edit, goods);
        ((CheckBox) edit.findViewById(R.id.checkOk)).setChecked(true);
        tap(edit.getWindow().getDecorView(), "保存");
        until(edit::isFinishing);
        assertEquals("GC03", record("booking_orders", "BK001").get("goods_class_id"));
    }
}
