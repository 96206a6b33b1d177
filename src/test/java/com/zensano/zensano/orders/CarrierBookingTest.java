/*
 * Covers the carrier's side of bookings and the driver's reply. It checks the screens and the
 * state field stored in each booking_orders record. openBookings moves BK002's booking_date ahead,
 * logs in as the carrier and waits for YY2026120002. Three of the four tests start from it. A
 * booking's state must become receive after 确认接单, assign after a driver is chosen and confirmed,
 * and answer after the driver taps 接听. Driver choice runs from AssignActivity to DriverActivity
 * and back, then 确定 confirms the assignment.
 */
package com.zensano.zensano.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.zensano.zensano.R;
import com.zensano.zensano.activityorfragment.business.yyxd.AssignActivity;
import com.zensano.zensano.activityorfragment.business.yyxd.DriverActivity;
import com.zensano.zensano.activityorfragment.business.yyxd.PreOrderDetailActivity;
import com.zensano.zensano.activityorfragment.business.yyxd.YyxdActivity;

import org.junit.Test;

/** The carrier takes a booking, assigns a driver and vehicle, opens a booking's detail; the driver answers. */
public class CarrierBookingTest extends OrdersTestBase {

    /**
     * Returns the carrier's booking list once YY2026120002 shows on the state 1 page. The record
     * change comes before login so that the list's first load already sees it.
     */
    private Activity openBookings() {
        // YY2026120002, made today, is to be picked up in three days: the list's range is the day a booking was made
        record("booking_orders", "BK002").put("booking_date", new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date(System.currentTimeMillis() + 3 * 86400000L)));
        Activity main = loginAs("shunda");
        tap(main.getWindow().getDecorView(), "预约接单");
        Activity yyxd = next(main);
        assertEquals(YyxdActivity.class, yyxd.getClass());
        until(() -> texts(page(yyxd, "state", "1")).contains("预约单号：YY2026120002"));
        return yyxd;
    }

    @Test
    public void theCarrierTakesABookingAndAssignsADriver() {
        Activity yyxd = openBookings();
        // State 1 holds bookings waiting to be taken, and state 2 those waiting for a driver. Once
        // taken, YY2026120002 must appear on page 2 beside YY2026120003, which is already waiting
        // there.
        tap(page(yyxd, "state", "1"), "确认接单");
        until(() -> "receive".equals(record("booking_orders", "BK002").get("state")));
        until(() -> texts(page(yyxd, "state", "2")).contains("预约单号：YY2026120002"));
        View waiting = page(yyxd, "state", "2");
        assertTrue(texts(waiting).contains("预约单号：YY2026120003"));
        tap(waiting, "指派司机");
        Activity assign = next(yyxd);
        assertEquals(AssignActivity.class, assign.getClass());
        tap(assign.getWindow().getDecorView(), "选择司机");
        Activity drivers = next(assign);
        assertEquals(DriverActivity.class, drivers.getClass());
        until(() -> showsText(drivers, "张伟"));
        tap(drivers.getWindow().getDecorView(), "张伟");
        returnTo(assign, drivers);
        // After the driver pick, the vehicle-number and driver views must each sit beside their
        // labels on the assign screen.
        assertBesideLabel(assign, "车牌号：", R.id.car);
        assertBesideLabel(assign, "司机：", R.id.driver);
        tap(assign.getWindow().getDecorView(), "确定");
        returnTo(yyxd, assign);
        until(() -> "assign".equals(record("booking_orders", "BK002").get("state")));
        // The chosen driver must be stored by id, 1004, in driver_id.
        assertEquals("1004", record("booking_orders", "BK002").get("driver_id"));
    }

    @Test
    public void aBookingOpensItsDetail() {
        Activity yyxd = openBookings();
        // Tapping the booking number opens the detail screen, which fills in later. The test waits
        // for the consignee unit's text before reading anything.
        tap(page(yyxd, "state", "1"), "预约单号：YY2026120002");
        Activity detail = next(yyxd);
        assertEquals(PreOrderDetailActivity.class, detail.getClass());
        until(() -> texts(detail.getWindow().getDecorView()).toString().contains("杭州恒泰电器加盟店"));
        assertTrue(texts(detail.getWindow().getDecorView()).containsAll(java.util.Arrays.asList("订单号：YY2026120002", "浙江顺达物流有限公司", "联系人：陈丽娟")));
        java.util.List<String> shown = texts(detail.getWindow().getDecorView());    // 发货方's lines, then 收货方's
        String consigner = text(detail, R.id.consigner_company_name), consignee = text(detail, R.id.consignee_company_name);
        // The view texts are looked up by position in the screen's text list, so the check is of
        // on-screen order. The whole list is the failure message, so a wrong order shows exactly
        // what was on screen.
        assertTrue(shown.toString(), shown.indexOf("发货方") < shown.indexOf(consigner) && shown.indexOf(consigner) < shown.indexOf(text(detail, R.id.Companyfa))
                && shown.indexOf(text(detail, R.id.addressfa)) < shown.indexOf("收货方") && shown.indexOf("收货方") < shown.indexOf(consignee)
                && shown.indexOf(consignee) < shown.indexOf(text(detail, R.id.Companyshou)));
        // the two left-hand views stand as the dates' labels (they stood under 备注, showing their hints as values)
        assertBesideLabel(detail, "预约时间：", R.id.start_arrive_date);
        // end_time_left must hold the label text and share a parent with estimated_arrive_date.
        // This is the same label-beside-value pairing that assertBesideLabel checks for the start
        // date.
        assertEquals("要求配送日期：", text(detail, R.id.end_time_left));
        assertSame(detail.findViewById(R.id.end_time_left).getParent(), detail.findViewById(R.id.estimated_arrive_date).getParent());
    }

    @Test
    public void theDriverAnswersItsAssignedBooking() {
        // The driver reaches the list through the header menu. Their state 1 page must offer
        // YY2026120004 (BK004) to answer.
        Activity main = loginAs("sd_zhangwei");
        headerMenu(main, "预约接单");
        Activity yyxd = next(main);
        assertFalse(yyxd.findViewById(R.id.et_item2).isShown());    // a driver has no second filter: its row is hidden
        until(() -> texts(page(yyxd, "state", "1")).contains("预约单号：YY2026120004"));
        tap(page(yyxd, "state", "1"), "接听");
        // Once answered, BK004 leaves page 1 and must show on page 2.
        until(() -> "answer".equals(record("booking_orders", "BK004").get("state")));
        until(() -> texts(page(yyxd, "state", "2")).contains("预约单号：YY2026120004"));
    }

    @Test
    public void aVehicleNumberTypedOnTheAssignScreenIsSaved() {
        Activity yyxd = openBookings();
        // Switches straight to 待指派 without taking a booking, because YY2026120003 (BK003) is
        // already waiting there.
        tapTab(yyxd.getWindow().getDecorView(), "待指派");
        until(() -> texts(page(yyxd, "state", "2")).contains("预约单号：YY2026120003"));
        tap(page(yyxd, "state", "2"), "指派司机");
        Activity assign = next(yyxd);
        tap(assign.getWindow().getDecorView(), "选择司机");
        Activity drivers = next(assign);
        until(() -> showsText(drivers, "张伟"));
        tap(drivers.getWindow().getDecorView(), "张伟");
        returnTo(assign, drivers);
        // The vehicle number is typed after the driver pick, so the typed value, not anything the
        // pick filled in, must reach flight_vehicle_ship_number.
        type(assign, R.id.car, "浙C·88888");
        tap(assign.getWindow().getDecorView(), "确定");
        returnTo(yyxd, assign);
        until(() -> "assign".equals(record("booking_orders", "BK003").get("state")));
        assertEquals("浙C·88888", record("booking_orders", "BK003").get("flight_vehicle_ship_number"));
    }
}
