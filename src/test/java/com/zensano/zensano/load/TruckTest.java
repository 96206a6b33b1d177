/*
 * Covers the carrier's departure and delivery task screens and the centre's station stock. Each is
 * opened from the home menu after the L-prefixed seeded rows are dated today. The departure case
 * fakes a GPS fix and a scanned plan, then checks the truck record the server updates. The other
 * cases check which bills a list or tab shows.
 */
package com.zensano.zensano.load;

import static com.zensano.zensano.load.LoadScreens.*;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import com.jwsd.libzxing.QRCodeManager;
import com.zensano.zensano.AppTestBase;
import com.zensano.zensano.R;
import com.zensano.zensano.activityorfragment.business.hydxq.FreightdetailsActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

/** The carrier's departure tasks (发车任务) and delivery tasks (送达任务); the centre's station stock (本站库存). */
public class TruckTest extends AppTestBase {
    @Before
    public void dates() {
        datedToday(server);
    }

    @Test
    public void scanningAPlanDepartsItsTruckWithTheLocation() {
        Application app = RuntimeEnvironment.getApplication();
        // Grants the fine-location permission and enables the GPS provider on the Robolectric
        // shadows, so the app can get a fix.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager lm = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Activity tasks = open(loginAs("shunda"), "发车任务");
        row(tasks, "PZ2026121601");
        // A current fix at longitude 120.69 and latitude 28.0; the server later stores the
        // longitude as departure_x and the latitude as departure_y.
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLongitude(120.69);
        fix.setLatitude(28.0);
        fix.setTime(System.currentTimeMillis());
        shadowOf(lm).simulateLocation(fix);
        // Lets the fix reach the screen before the scan.
        settle(100);
        tasks.findViewById(R.id.header_right_scan).performClick();
        // The scanned text names the plan LT1, so the departure updates that truck record.
        QRCodeManager.getInstance().onScanned("https://app.example/truck?id=LT1");
        idleUntil(() -> "配载单签收成功".equals(toast()));
        Map<String, Object> truck = record(server, "transport_trucks", "id", "LT1");
        assertEquals("1", truck.get("state"));
        assertEquals("已发车", truck.get("state_text"));
        assertEquals("120.69", truck.get("departure_x"));
        assertEquals("28.0", truck.get("departure_y"));
    }

    @Test
    public void deliveryTasksListToFinishAndFinishedAndOpenTheirDetail() {
        Activity tasks = open(loginAs("shunda"), "送达任务");
        row(tasks, "DL2026121605");
        assertEquals(false, tasks.findViewById(R.id.et_item1).isShown());    // its search is the date range
        tab(tasks, "已完成");
        // A delivery task opens the freight detail screen with its task id, LA6 here, as the id
        // extra.
        LoadScreens.click(row(tasks, "DL2026121606"), R.id.ll_item);
        Activity detail = next(tasks);
        assertEquals(FreightdetailsActivity.class, detail.getClass());
        assertEquals("LA6", detail.getIntent().getStringExtra("id"));
        idleUntil(() -> shows(detail.getWindow().getDecorView(), "货运单号:YD2026121602"));
        assertEquals(true, texts(detail.getWindow().getDecorView()).containsAll(java.util.Arrays.asList("单位:德力西电气", "地址:浙江省杭州市拱墅区莫干山路100号", "￥0.0")));
    }

    @Test
    public void stationStockListsTheBillsNotYetLoaded() {
        Activity stock = open(loginAs("wz_center"), "本站库存");
        row(stock, "YD2026121601");
        row(stock, "YD2026121603");
        // shows looks only at visible views already laid out, without scrolling, so this checks
        // the rows on screen.
        assertEquals(false, shows(stock.getWindow().getDecorView(), "YD2026121602"));
    }
}
