/*
 * Tests loading bills onto the seeded plan PZ2026121601 (record LT1) from its task screen. That
 * screen is reached through the plan list, the plan's edit screen and 装载运单. Bills are selected and
 * loaded, scanned one at a time, refused when the code matches no bill of the plan, or returned
 * from the loaded tab. MediaPlayer creation is shadowed so that a scan's tone can be read back
 * from the last player made.
 */
package com.zensano.zensano.load;

import static com.zensano.zensano.load.LoadScreens.*;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.jwsd.libzxing.QRCodeManager;
import com.zensano.zensano.R;
import com.zensano.zensano.activityorfragment.business.ydlb.YdlbActivity;
import com.zensano.zensano.kd.KdTestBase;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.Map;

/** Loading a plan's truck (装载运单): select or scan bills onto it, return loaded bills to the warehouse. */
public class ZcTest extends KdTestBase {
    /**
     * Shadow of the most recent MediaPlayer the app created; set by the create listener and read
     * by lastTone.
     */
    private static ShadowMediaPlayer lastPlayer;

    @Before
    public void dates() {
        datedToday(server);
        // Gives every sound source an empty MediaInfo, so the shadow players accept the app's raw
        // tones.
        ShadowMediaPlayer.setMediaInfoProvider(sound -> new ShadowMediaPlayer.MediaInfo());
        // Registered before each test, so lastPlayer follows the players made in the running test.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> lastPlayer = shadow);
    }

    /** 配载装车 → the plan's 编辑 → 装载运单: the task screen with its 装车 / 已装 tabs. */
    private Activity tasks() {
        return tasks(loginAs("wz_center"));
    }

    /**
     * Takes the main screen, so a test that has already logged in reuses that login.
     */
    private Activity tasks(Activity main) {
        Activity plans = LoadScreens.open(main, "配载装车");
        LoadScreens.click(row(plans, "PZ2026121601"), R.id.bj);
        Activity edit = next(plans);
        // Waits for the plan's 1份 summary, so the edit screen has loaded before 装载运单 is tapped.
        idleUntil(() -> shows(edit.getWindow().getDecorView(), "1份"));
        tap(edit.getWindow().getDecorView(), "装载运单");
        return next(edit);
    }

    @Test
    public void selectedBillsAreLoadedOntoTheTruck() {
        Activity tasks = tasks();
        // Selecting the row marks the bill, and 装载 then loads the selection onto the plan's truck.
        LoadScreens.click(row(tasks, "YD2026121601"), R.id.ll_item);
        tap(tasks.getWindow().getDecorView(), "装载");
        idleUntil(() -> "装载成功".equals(toast()));
        Map<String, Object> task = record(server, "transport_tasks", "id", "LK1");
        assertEquals("LT1", task.get("truck_id"));
        assertEquals("1", task.get("truck_state"));
    }

    @Test
    public void aScannedBillIsLoadedWithTheSuccessTone() {
        Activity tasks = tasks();
        // Checks the row first, so the scan starts from a loaded list.
        row(tasks, "YD2026121603");
        tasks.findViewById(R.id.icon_scan).performClick();
        QRCodeManager.getInstance().onScanned("YD2026121603");
        idleUntil(() -> "1".equals(record(server, "transport_tasks", "id", "LK2").get("truck_state")));
        // Gives the tone's player time to be created before lastTone reads it.
        settle(300);
        assertEquals("LT1", record(server, "transport_tasks", "id", "LK2").get("truck_id"));
        assertEquals(R.raw.scan_success, lastTone());
    }

    @Test
    public void aCodeThatIsNoBillOfThePlanIsRefusedWithTheErrorTone() {
        Activity tasks = tasks();
        row(tasks, "YD2026121603");
        tasks.findViewById(R.id.icon_scan).performClick();
        // A bill number that belongs to no task of the plan: it is refused with a toast and the
        // error tone, and task LK2 is left unloaded.
        QRCodeManager.getInstance().onScanned("YD1999999999");
        idleUntil(() -> "该运单不在任务单中".equals(toast()));
        assertEquals(R.raw.scan_error, lastTone());
        assertEquals("0", record(server, "transport_tasks", "id", "LK2").get("truck_state"));
    }

    @Test
    public void aScannedLinkWithOneParameterIsRefusedWithTheErrorTone() {
        Activity tasks = tasks();
        row(tasks, "YD2026121603");
        tasks.findViewById(R.id.icon_scan).performClick();
        QRCodeManager.getInstance().onScanned("https://app.example/truck?id=LT1");    // a plan's own label, no "&"
        idleUntil(() -> "该运单不在任务单中".equals(toast()));
        assertEquals(R.raw.scan_error, lastTone());
    }

    @Test
    public void aNewBillsLabelAuditedIntoTheBranchIsLoadedByScan() {
        // Submits a new order through the shared helper and takes its bill number from the screen
        // that helper ends on.
        String billNo = text(submitted("shunda"), R.id.ydh);
        String label = (String) order(server.records("shop_orders"), billNo).get("qrcodeURL");    // what its label's QR holds
        signOut();    // shunda logged out: the centre logs in
        // Kept so that tasks(main) opens the plan under this same login.
        Activity main = loginAs("wz_center");
        Activity ydlb = launch(YdlbActivity.class);
        click(ydlb, R.id.header_right_scan);
        // Scanning the label on the bill list audits the order into the centre's branch; after
        // that it appears among the plan's tasks.
        QRCodeManager.getInstance().onScanned(label);
        idleUntil(() -> "审核成功".equals(toast()));
        Activity tasks = tasks(main);
        row(tasks, billNo);
        tasks.findViewById(R.id.icon_scan).performClick();
        // The same label text, scanned on the task screen, loads that bill.
        QRCodeManager.getInstance().onScanned(label);
        // The new bill has no known task id, so its task is found by bill_no.
        idleUntil(() -> "1".equals(byField(server.records("transport_tasks"), "bill_no", billNo).get("truck_state")));
        assertEquals("LT1", byField(server.records("transport_tasks"), "bill_no", billNo).get("truck_id"));
    }

    @Test
    public void aLoadedBillGoesBackToTheWarehouse() {
        Activity tasks = tasks();
        // ll_yz turns to the 已装 tab, where bills already on the truck are listed.
        tasks.findViewById(R.id.ll_yz).performClick();
        settle(300);
        LoadScreens.click(row(tasks, "YD2026121602"), R.id.ll_item);
        tap(tasks.getWindow().getDecorView(), "返仓");
        idleUntil(() -> "返仓成功".equals(toast()));
        // Returning to the warehouse sets the task back to truck_state 0.
        assertEquals("0", record(server, "transport_tasks", "id", "LK3").get("truck_state"));
    }

    /** The sound resource the last MediaPlayer was made for. */
    static int lastTone() {
        // Needs a player to have been created; returns the raw resource id that player was made
        // for.
        return lastPlayer.getSourceResId();
    }
}
