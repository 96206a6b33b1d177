package com.zensano.zensano.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The month ranges the report filters send, and the picker's time text. */
public class TimeUtilTest {
    @Test
    public void monthBoundsFollowTheCalendar() {
        assertEquals("2024-02-01", TimeUtil.getFirstDayOfMonth1(2024, 2));
        assertEquals("2024-02-29", TimeUtil.getLastDayOfMonth1(2024, 2));
        assertEquals("2023-02-28", TimeUtil.getLastDayOfMonth1(2023, 2));
        assertEquals("2023-12-31", TimeUtil.getLastDayOfMonth1(2024, 0));   // a 0-based month rolls back a year
    }

    @Test
    public void pickerTextRoundTripsAndBadTextIsZero() {
        long t = TimeUtil.getLongFromString("2024-03-05 09:30");
        assertEquals("2024-03-05 09:30", TimeUtil.getTime(t));
        assertEquals("2024-03-05", TimeUtil.getDate(t));
        assertEquals(0, TimeUtil.getLongFromString("2024/03/05"));
    }
}
