/*
 * Checks the logistics centre's handover screen. Waiting bills show only in the first tab and
 * delivered bills only in 已交付货运单, and listed() scrolls the current page's list to reach rows below
 * the fold.
 */
package com.zensano.zensano.hyd;

import static org.junit.Assert.assertFalse;

import android.app.Activity;

import org.junit.Test;

/** The logistics centre's freight bills to hand over and handed over (货运单交接). */
public class HandoverTest extends HydTestBase {

    @Test
    public void listsBillsWaitingForHandoverAndHandedOver() {
        Activity screen = openMenu("wz_center", "货运单交接");
        shows(screen, "货运单号：HY202612020003");
        assertFalse(showsText(screen, "货运单号：HY202612010001"));
        tab(screen, "已交付货运单");
        idleUntil(() -> listed(screen, "货运单号：HY202612010001"));
        idleUntil(() -> listed(screen, "货运单号：HY202611280004"));
        assertFalse(listed(screen, "货运单号：HY202612020003"));
    }
}
