/*
 * Drives the logistics-tracking screens as one logged-in user, and waits through until so that
 * delayed list and map loads get main-looper time. openTracking opens the tracking screen and
 * waits until the 全部 page lists both waybills; each test starts from there. The first test moves
 * to the in-transit tab and opens one waybill's map, then checks the timeline, its text colour,
 * the markers, the bottom panel's offset and the map rendered at phone size. The other two tests
 * open a waybill's goods lines and a waybill without positions. Tab pages are found by their
 * "state" argument through page.
 */
package com.zensano.zensano.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.amap.api.maps.MapView;
import com.amap.api.maps.model.Marker;
import com.zensano.zensano.R;
import com.zensano.zensano.activityorfragment.business.wlgz.RealtimePositioning1Activity;
import com.zensano.zensano.activityorfragment.business.wlgz.ShippingBillActivity;
import com.zensano.zensano.activityorfragment.business.wlgz.WlgzActivity;

import org.junit.Test;

import java.util.List;

/** The waybills of the tracking tabs, a waybill's map with stations, vehicle, route and nodes, its goods lines. */
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
public class TrackingTest extends OrdersTestBase {

    /** hualian → 物流跟踪: the waybills of the last week under 全部. */
    private Activity openTracking() {
        Activity main = loginAs("hualian");
        tap(main.getWindow().getDecorView(), "物流跟踪");
        Activity wlgz = next(main);
        assertEquals(WlgzActivity.class, wlgz.getClass());
        // The "0" page is 全部; the first waybill is waited for before the second is asserted, so
        // the check does not run on a list still loading.
        until(() -> texts(page(wlgz, "state", "0")).contains("货运单号：HY2026120001"));
        assertTrue(texts(page(wlgz, "state", "0")).contains("货运单号：HY2026120002"));
        return wlgz;
    }

    /**
     * Reads the markers the map currently shows on screen from the MapView with id map; the tests
     * count them and inspect their attached objects and icons.
     */
    private List<Marker> markers(Activity map) {
        return ((MapView) map.findViewById(R.id.map)).getMap().getMapScreenMarkers();
    }

    @Test
    public void aWaybillShowsStationsVehicleRouteAndNodes() {
        Activity wlgz = openTracking();
        tapTab(wlgz.getWindow().getDecorView(), "运输中");
        until(() -> texts(page(wlgz, "state", "2")).contains("货运单号：HY2026120001"));
        // Under state "2" only the first waybill is listed: the in-transit tab filters the second
        // one out.
        assertTrue(!texts(page(wlgz, "state", "2")).contains("货运单号：HY2026120002"));
        tap(page(wlgz, "state", "2"), "货运单号：HY2026120001");
        Activity map = next(wlgz);
        assertEquals(RealtimePositioning1Activity.class, map.getClass());
        View root = map.getWindow().getDecorView();
        // Waits for both the newest node text and at least three markers, because the timeline and
        // the markers need not arrive together.
        until(() -> texts(root).contains("车辆已从温州站发车") && markers(map).size() >= 3);
        assertTrue(texts(root).contains("浙江顺达物流有限公司"));
        assertTrue(texts(((android.view.ViewGroup) map.findViewById(R.id.traceRv)).getChildAt(0)).contains("车辆已从温州站发车"));    // the newest node heads the timeline
        // Color.red reads only the red channel: a grey such as 0x999999 passes, and white (0xFF)
        // fails.
        assertTrue(android.graphics.Color.red(withText(root, "温州站已开单").getCurrentTextColor()) <= 0x99);    // an earlier node reads on the white panel
        assertTrue(markers(map).stream().anyMatch(m -> "0".equals(m.getObject())));
        for (Marker m : markers(map)) {    // the station and vehicle labels read as lines
            android.graphics.Bitmap icon = m.getOptions().getIcon() == null ? null : m.getOptions().getIcon().getBitmap();
            // A marker without an icon passes; otherwise the bitmap must be wider than tall, so an
            // icon of 120×40 passes and one of 40×40 fails.
            assertTrue(icon == null || icon.getWidth() > icon.getHeight());
        }
        assertEquals(root.findViewById(R.id.slip_type).getHeight() - root.findViewById(R.id.ll_show).getHeight(), root.findViewById(R.id.ll_all_show).getTop());    // the panel shows its head below the map
        // a phone's map (320×600 px): the camera's padding keeps the 收 station's label inside, nothing is drawn over the top edge
        MapView mapView = map.findViewById(R.id.map);
        // The view is measured and laid out at exactly 320×600, whatever the tall test screen is,
        // so it fills the same-size bitmap it is drawn into.
        mapView.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        mapView.layout(0, 0, 320, 600);
        Bitmap shot = Bitmap.createBitmap(320, 600, Bitmap.Config.ARGB_8888);
        mapView.draw(new Canvas(shot));
        // Every pixel of the top row must equal the corner pixel; a label pushed over the top edge
        // would change some of them.
        for (int x = 0; x < 320; x++) {
            assertEquals(shot.getPixel(0, 0), shot.getPixel(x, 0));
        }
    }

    @Test
    public void goodsLinesOfAWaybill() {
        Activity wlgz = openTracking();
        // The 商品明细 link is searched for only inside this waybill's row (the parent of its number),
        // so the tap hits this waybill's own link.
        tap((View) withText(page(wlgz, "state", "0"), "货运单号：HY2026120001").getParent(), "商品明细");
        Activity bill = next(wlgz);
        assertEquals(ShippingBillActivity.class, bill.getClass());
        until(() -> showsText(bill, "漏电保护器"));
        assertTrue(showsText(bill, "小型断路器"));
    }

    @Test
    public void aWaybillWithoutTrackingDataSaysSo() {
        Activity wlgz = openTracking();
        tap(page(wlgz, "state", "0"), "货运单号：HY2026120002");
        Activity map = next(wlgz);
        // The second waybill has no positions: the map screen toasts and shows no marker at all.
        until(() -> "没有位置信息".equals(toast()));
        assertTrue(markers(map).isEmpty());
    }
}
