/*
 * Drives the consignee's freight-bill signing flow on Robolectric and checks both what the screens
 * show and the bill records held by the test server. signScreen turns location on, logs in and
 * opens the signing list; each test then taps a row or feeds a scan, waits for the acting screen
 * to finish, and reads the stored bill or evaluation. Screens opened for a result do not report
 * back on their own here, so resultTo replays a finished screen's result into the list or
 * evaluation screen before the next screen is fetched with next. The tests rely on seeded bills:
 * one pending for this consignee, one of another consignee and one already signed.
 */
package com.zensano.zensano.hyd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.jwsd.libzxing.QRCodeManager;
import com.zensano.zensano.R;
import com.zensano.zensano.activityorfragment.business.hydqs.EvaluateAgreementAvtivity;
import com.zensano.zensano.activityorfragment.business.hydqs.showSignAgreementActivity;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.util.List;
import java.util.Map;

/** The consignee signs for freight bills (货运单签收) and rates the delivery. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SignTest extends HydTestBase {

    private Activity signScreen() {
        // Location is switched on before the menu opens; every test starts from this helper, and
        // each stored sign_location below is compared with one fixed coordinate pair.
        gps(true);
        Activity screen = openMenu("hualian", "货运单签收");
        // Checking the first pending bill number gives every caller a list that has already
        // loaded.
        shows(screen, "货运单号：HY202612010001");
        return screen;
    }

    /** Hands the finished dialog screen's result back to the screen that started it. */
    private static void resultTo(Activity from, Activity done) {
        // Robolectric records setResult on the finished screen's shadow instead of delivering it,
        // so its code and intent are passed to the starter through receiveResult; the intent given
        // only names the finished screen's class.
        ShadowActivity shadow = shadowOf(done);
        shadowOf(from).receiveResult(new Intent(from, done.getClass()), shadow.getResultCode(), shadow.getResultIntent());
    }

    @Test
    public void aBillToSignIsSignedOffThenTheEvaluationOpens() {
        Activity screen = signScreen();
        // The check runs before any tab is chosen, so the list is already limited to the logged-in
        // consignee.
        assertFalse(showsText(screen, "货运单号：HY202612010002"));    // another consignee's
        tab(screen, "待签收");
        // The pending tab must leave out a bill whose sign flag is already set.
        assertFalse(listed(screen, "货运单号：HY202611280004"));    // signed already
        tapInRow(screen, "货运单号：HY202612010001", "签收");
        // next returns the screen the list started when 签收 was tapped in that row.
        Activity form = next(screen);
        assertEquals(showSignAgreementActivity.class, form.getClass());
        assertTrue(showsText(form, "HY202612010001"));
        assertEquals("2026-12-02 18:00", text(form, R.id.godate));
        assertBesideLabel(form, "到货时间：", R.id.godate);    // values beside their labels
        assertBesideLabel(form, "实收件数：", R.id.num);
        assertBesideLabel(form, "签收时间：", R.id.dotime);
        List<String> shown = texts(root(form));    // whose 单位/电话: 发货方 heads the consigner's block, 收货方 the consignee's
        // The chained indexOf comparisons require the order consigner header, consigner name,
        // consignee header, consignee name in the form's text.
        assertTrue(shown.indexOf("发货方") < shown.indexOf(text(form, R.id.namefa)) && shown.indexOf(text(form, R.id.namefa)) < shown.indexOf("收货方")
                && shown.indexOf("收货方") < shown.indexOf(text(form, R.id.nameshou)));

        tap(root(form), "签收");
        // The form closes itself only once the sign request is done, so the stored fields are read
        // after this wait.
        idleUntil(form::isFinishing);
        Map<String, Object> bill = bill("HYD01");
        // Flags and counts come back as strings, so "1" and "12" are compared as text, not
        // numbers.
        assertEquals("1", bill.get("is_sign"));
        assertEquals("1", bill.get("timeliness"));
        assertEquals("12", bill.get("sign_quantity"));
        assertEquals("2026-12-02 18:00", bill.get("actual_arrive_date"));
        assertEquals("120.95,28.12", bill.get("sign_location"));

        // The evaluation screen opens only after the form's result reaches the list screen.
        resultTo(screen, form);
        Activity evaluate = next(screen);
        assertEquals(EvaluateAgreementAvtivity.class, evaluate.getClass());
        assertTrue(showsText(evaluate, "货运单号：HY202612010001"));
    }

    @Test
    public void aSignedBillIsRatedWithStarsTextAndAPhoto() {
        Activity screen = signScreen();
        tab(screen, "已签收");
        tapInRow(screen, "货运单号：HY202611280004", "评价");
        Activity evaluate = next(screen);
        assertEquals("温州市", text(evaluate, R.id.startadrrs));    // 发货城市: the seeded bill's consigner city
        List<String> shown = texts(root(evaluate));    // whose 单位/电话: 发货方 heads the consigner's block, 收货方 the consignee's
        assertTrue(shown.indexOf("发货方") < shown.indexOf(text(evaluate, R.id.namefa)) && shown.indexOf(text(evaluate, R.id.namefa)) < shown.indexOf("收货方")
                && shown.indexOf("收货方") < shown.indexOf(text(evaluate, R.id.nameshou)));
        assertTrue(evaluate.findViewById(R.id.Star).getBottom() <= evaluate.findViewById(R.id.sure).getTop());    // the rating asked first stands above 确定
        tap(root(evaluate), "确定");
        // Pressing 确定 before any star is chosen is refused with this toast and stores nothing.
        assertEquals("请先选择评分", toast());

        ViewGroup stars = evaluate.findViewById(R.id.Star);
        // Child index 3 is the fourth star: the screen labels it 好 and the record stores
        // comment_star "4".
        stars.getChildAt(3).performClick();
        assertTrue(showsText(evaluate, "好"));
        type(evaluate, R.id.text, "货物完好");
        assertTrue(evaluate.findViewById(R.id.picture2).getVisibility() == View.GONE
                && evaluate.findViewById(R.id.picture3).getVisibility() == View.GONE);    // a slot shows once the one before holds a photo
        // Each pass checks the slot is visible, opens its chooser, takes the first row and returns
        // the camera screen's result; filling picture1 is what makes picture2 appear, and picture3
        // is left empty, so imgs holds 2.
        for (int slot : new int[]{R.id.picture1, R.id.picture2}) {
            assertEquals(View.VISIBLE, evaluate.findViewById(slot).getVisibility());
            evaluate.findViewById(slot).performClick();
            ListView items = find(dialog(), ListView.class);
            items.performItemClick(items.getChildAt(0), 0, 0);    // 拍照
            resultTo(evaluate, next(evaluate));
        }

        tap(root(evaluate), "确定");
        idleUntil(evaluate::isFinishing);
        // The last evaluations record is the one this submit added.
        Map<String, Object> saved = server.records("evaluations").get(server.records("evaluations").size() - 1);
        assertEquals("HYD04", saved.get("shop_order_id"));
        assertEquals("4", saved.get("comment_star"));
        assertEquals("货物完好", saved.get("comment_content"));
        assertEquals(2, ((List<?>) saved.get("imgs")).size());
        assertEquals("货运单评价成功", toast());
    }

    @Test
    public void scanningABillSignsItAndSigningItTwiceIsRefused() {
        Activity screen = signScreen();
        screen.findViewById(R.id.header_right_scan).performClick();
        // The scanned text is handed straight to the scan callback, as if the camera had read it;
        // it ends with the id of bill HYD03.
        QRCodeManager.getInstance().onScanned("https://orders.example/track?id=HYD03");
        idleUntil(() -> "货运单签收成功".equals(toast()));
        assertEquals("1", bill("HYD03").get("is_sign"));
        assertEquals("120.95,28.12", bill("HYD03").get("sign_location"));

        // Scanning the same bill again must be refused with the already-signed toast.
        screen.findViewById(R.id.header_right_scan).performClick();
        QRCodeManager.getInstance().onScanned("https://orders.example/track?id=HYD03");
        idleUntil(() -> "该货运单已签收".equals(toast()));
    }
}
