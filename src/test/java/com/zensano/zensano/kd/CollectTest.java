/*
 * Covers two steps taken on the print screen after a waybill is submitted: scanning the customer's
 * payment code and uploading pickup photos. Each test gets the print screen from submitted for an
 * account, finds the stored order by the waybill number shown there, drives the screen, and then
 * reads that same order map, so it relies on the server updating the map it already holds. The
 * account decides which controls show; the photo button is checked visible for the driver account.
 */
package com.zensano.zensano.kd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.jwsd.libzxing.QRCodeManager;
import com.zensano.zensano.R;
import com.zensano.zensano.activityorfragment.business.kd.QhpzActivity;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

import java.util.List;
import java.util.Map;

/** After printing, the payment code is scanned (扫码收款) and the driver photographs the pickup (取货拍照). */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CollectTest extends KdTestBase {

    @Test
    public void theCustomersPaymentCodeIsScannedForACashWaybill() {
        Activity dy = submitted("shunda");
        Map<String, Object> o = order(server.records("shop_orders"), text(dy, R.id.ydh));
        tap(root(dy), "扫码收款");
        // The scanned payment code is stored as the order's bar_code, and price "60.0" is the fare
        // of 60 that submit typed in.
        QRCodeManager.getInstance().onScanned("286512345678901234");
        idleUntil(() -> "收款成功".equals(toast()));
        assertEquals("286512345678901234", o.get("bar_code"));
        assertEquals("60.0", o.get("price"));
        assertEquals("已揽件", o.get("order_state"));
    }

    @Test
    public void anOwnLogisticsDriverUploadsPickupPhotos() {
        Activity dy = submitted("wz_siji");
        assertEquals(View.VISIBLE, dy.findViewById(R.id.qhpz).getVisibility());
        Map<String, Object> o = order(server.records("shop_orders"), text(dy, R.id.ydh));
        tap(root(dy), "取货拍照");
        Activity qhpz = next(dy);
        assertEquals(QhpzActivity.class, qhpz.getClass());
        RecyclerView grid = qhpz.findViewById(R.id.recyclerView);
        // Each of the first two grid cells is tapped, 拍照 is chosen in the dialog, and the camera
        // screen's result is handed back, which also resumes the photo screen; so pickup_img ends
        // with 2 entries.
        for (int i = 0; i < 2; i++) {
            grid.getChildAt(i).performClick();
            choose("拍照");
            back(qhpz, next(qhpz));
        }
        tap(root(qhpz), "上报");
        idleUntil(qhpz::isFinishing);
        assertEquals("上传成功", toast());
        assertEquals("已揽件", o.get("order_state"));
        assertEquals(2, ((List<?>) o.get("pickup_img")).size());
        // The stored driver name must include the logged-in driver's name.
        assertTrue(String.valueOf(o.get("driver_name")).contains("王磊"));
    }
}
