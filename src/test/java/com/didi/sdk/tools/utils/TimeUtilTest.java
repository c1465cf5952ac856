/*
 * Checks TimeUtil's clock readers, countdown, date formatting and day comparison. The default zone
 * is set to UTC around each test, so formatted output does not depend on the machine.
 */
package com.didi.sdk.tools.utils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.TimeZone;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class TimeUtilTest {
    private TimeZone saved;

    @Before
    public void useUtc() {
        saved = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
    }

    @After
    public void restore() {
        TimeZone.setDefault(saved);
    }

    @Test
    public void timeHelpers() {
        assertEquals("UTC", TimeUtil.getSafeCollectorTimeZone());
        long before = System.currentTimeMillis();
        long millis = TimeUtil.currentTimeMillis();
        long seconds = TimeUtil.currentTimeSeconds();
        assertTrue(millis >= before && millis <= System.currentTimeMillis());
        assertTrue(seconds >= before / 1000 && seconds <= System.currentTimeMillis() / 1000);

        // 3,725,999 ms is 62 min 5.999 s. It shows as 02:05, so the hour is dropped and the
        // partial second cut.
        assertEquals("02:05", TimeUtil.getFormattedCountdown(3_725_999));
        assertEquals("00:59", TimeUtil.getFormattedCountdown(59_999));
        // 1970-01-02 03:04:05 UTC
        long time = 97_445_000L;
        assertEquals("1970-01-02 03:04:05", TimeUtil.formatTime(time, TimeUtil.DATE_TIME_FORMAT));
        assertEquals("", TimeUtil.formatTime(time, null));
        assertEquals("", TimeUtil.formatCurrentTime(""));
        // 97,445,000 ms is 1 day 3 h 4 min 5 s, which gives whole days, hours and minutes.
        assertArrayEquals(new int[] {2, 3, 4}, TimeUtil.getDayHourMin(time));
    }

    @Test
    public void sameDayIsCountedInUtcPlus8() {
        long midnightPlus8 = 16 * 3_600_000L; // 1970-01-02 00:00 at UTC+8
        // Days split at UTC+8 midnight despite the UTC default. 0 and one ms before 16:00 UTC
        // share a day, 16:00 UTC starts the next, and the same hour a year on is another day.
        assertTrue(TimeUtil.isSameDay(0, midnightPlus8 - 1));
        assertFalse(TimeUtil.isSameDay(midnightPlus8 - 1, midnightPlus8));
        assertFalse(TimeUtil.isSameDay(midnightPlus8, midnightPlus8 + 365 * 86_400_000L));
    }
}
