package com.zensano.zensano.agent;

import static com.zensano.zensano.load.LoadScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.jwsd.libzxing.QRCodeManager;
import com.zensano.zensano.AppTestBase;
import com.zensano.zensano.R;
import com.zensano.zensano.activityorfragment.business.hydxq.FreightdetailsActivity;

import org.junit.Before;
import org.junit.Test;

/** Agent orders received by the branch (代理单接收) and by the network agent; the agent's handover lists. */
public class AgentOrderTest extends AppTestBase {
    @Before
    public void dates() {
        datedToday(server);
    }

    @Test
    public void theBranchScansAnAgentOrderToReceiveIt() {
        Activity orders = open(loginAs("wz_center"), "代理单接收");
        View bill = row(orders, "DL2026121601");
        assertTrue(texts(orders.findViewById(R.id.ll)).containsAll(texts(bill)));    // the list sits in its page's ll
        assertFalse(orders.findViewById(R.id.et_item1).isShown() || orders.findViewById(R.id.search).isShown());    // scanning only: no search
        orders.findViewById(R.id.header_right_scan).performClick();
        // Feeds the scanner result straight in, as if the camera read it; the link's id LA1 names
        // the agent record whose state then goes from 5 to 6.
        QRCodeManager.getInstance().onScanned("https://app.example/agent?id=LA1");
        idleUntil(() -> "接收成功".equals(toast()));
        assertEquals("6", record(server, "transport_agents", "id", "LA1").get("state"));
        // After receiving, the same bill number is expected under the 已交付 tab.
        tab(orders, "已交付");
        row(orders, "DL2026121601");
    }

    @Test
    public void scanningACodeThatIsNoAgentOrderIsRefused() {
        Activity orders = open(loginAs("wz_center"), "代理单接收");
        row(orders, "DL2026121601");
        orders.findViewById(R.id.header_right_scan).performClick();
        // A bare bill number rather than an agent link is refused with 代理单不存在, and LA1 keeps its
        // state 5.
        QRCodeManager.getInstance().onScanned("DL0000000000");
        idleUntil(() -> "代理单不存在".equals(toast()));
        assertEquals("5", record(server, "transport_agents", "id", "LA1").get("state"));
    }

    @Test
    public void aBranchRowOpensTheFreightDetail() {
        Activity orders = open(loginAs("wz_center"), "代理单接收");
        // 二维码 opens a dialog carrying the bill number; 详情 then starts FreightdetailsActivity with
        // the record id LA1 as its id extra, and the detail shows the YD bill loaded for that id.
        tap(row(orders, "DL2026121601"), "二维码");
        assertTrue(texts(dialog()).contains("货运单号：DL2026121601"));
        tap(row(orders, "DL2026121601"), "详情");
        Activity detail = next(orders);
        assertEquals(FreightdetailsActivity.class, detail.getClass());
        assertEquals("LA1", detail.getIntent().getStringExtra("id"));
        idleUntil(() -> shows(detail.getWindow().getDecorView(), "货运单号:YD2026121601"));
    }

    @Test
    public void theNetworkAgentReceivesAnAgentOrder() {
        Activity orders = open(loginAs("zz_agent"), "代理单接收");
        tap(row(orders, "DL2026121603"), "接收");
        idleUntil(() -> "接收成功".equals(toast()));
        assertEquals("6", record(server, "transport_agents", "id", "LA3").get("state"));
        // Receiving by tap stores the receiving user as well as state 6.
        assertEquals("中原代理", record(server, "transport_agents", "id", "LA3").get("receiving_user"));
        tab(orders, "已交付");
        // The 已交付 tab is checked for DL2026121604, a bill other than the one just received.
        row(orders, "DL2026121604");
    }

    @Test
    public void theHandoverListsBillsToHandOverAndHandedOver() {
        Activity handover = open(loginAs("zz_agent"), "代理单交接");
        // The handover lists show YD bill numbers, not the DL agent numbers of the receiving
        // screen.
        row(handover, "YD2026121603");
        tab(handover, "已交付");
        row(handover, "YD2026121604");
    }
}
