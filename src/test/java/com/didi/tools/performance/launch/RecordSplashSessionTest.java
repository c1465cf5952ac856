/*
 * Checks that recording a splash session stores its duration and process name in
 * SpeedSessionRegistry under "splash". Only the first session is kept, and nothing is stored while
 * the switch is off.
 */
package com.didi.tools.performance.launch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.didi.tools.performance.config.SwitchConfig;
import org.junit.After;
import org.junit.Test;

public class RecordSplashSessionTest {
    @After
    public void reset() {
        // Registry and switch are static, so they are reset after each test to keep one test's
        // entry or switch from leaking into the next.
        SpeedSessionRegistry.sessions.clear();
        SwitchConfig.isSplashSpeedEnabled = true;
    }

    private static void record(long start, long end) {
        new SplashActivitySpeedSession.Builder().setProcessName("com.peltelin.driver")
                .setStartTime(start).setEndTime(end).recordSplashSession();
    }

    @Test
    public void recordsTheFirstSplashSessionOnly() {
        record(1200, 1500);
        record(0, 9000);
        LaunchSpeedSession session = SpeedSessionRegistry.sessions.get("splash");
        // 300 is 1500 minus 1200 from the first call; the second, longer call did not replace it.
        assertEquals(300, session.totalCost);
        assertEquals("com.peltelin.driver", session.processName);
    }

    @Test
    public void recordsNothingWhileSwitchedOff() {
        SwitchConfig.isSplashSpeedEnabled = false;
        record(1200, 1500);
        assertTrue(SpeedSessionRegistry.sessions.isEmpty());
    }
}
