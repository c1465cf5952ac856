/*
 * Exercises the serving-recover heartbeat. ServingRecoverTimer reads its switch and period from
 * the serving_recover_switch preferences and stamps ServingRecoverReport's report time, in epoch
 * seconds, on each tick. During start, the toggle's duration is written back to preferences, so it
 * only takes effect on the next start. clear() stops the ticks and empties the report's order id
 * and count.
 */
package com.peltelin.driver.order_serving.serving.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import com.didichuxing.apollo.sdk.Apollo;
import com.peltelin.driver.app.DriverApp;
import java.time.Duration;
import java.util.Collections;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ServingRecoverTimerTest {
    private static void advance(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    @Test
    public void heartbeatFollowsTheStoredDurationUntilCleared() {
        SharedPreferences stored = DriverApp.getContext()
                .getSharedPreferences("serving_recover_switch", Context.MODE_PRIVATE);
        // commit() writes synchronously, so the switch and the 30 second period are stored before
        // startTimer reads them.
        stored.edit().putBoolean("SERVING_RECOVER_SWITCH", true).putInt("SERVING_RECOVER_DURATION", 30).commit();
        Apollo.setToggle("hhdriver_serving_recover_order_report_switch", true,
                Collections.singletonMap("duration", 45));

        long before = System.currentTimeMillis() / 1000;
        ServingRecoverTimer.INSTANCE.startTimer();
        // Idling for zero seconds runs the first tick, which is due at once.
        advance(0);
        long stamped = ServingRecoverReport.INSTANCE.getReportTime();
        assertTrue(stamped >= before && stamped <= System.currentTimeMillis() / 1000);
        // The toggle is kept for the next start; this start runs on the stored 30 s.
        assertEquals(45, stored.getInt("SERVING_RECOVER_DURATION", 0));

        // Zeroing the stamp makes the next tick visible: no tick may come at 29 s, and one must
        // come at 30 s, the stored period rather than the toggle's 45.
        ServingRecoverReport.INSTANCE.setReportTime(0);
        advance(29);
        assertEquals(0, ServingRecoverReport.INSTANCE.getReportTime());
        advance(1);
        assertTrue(ServingRecoverReport.INSTANCE.getReportTime() >= before);

        ServingRecoverReport.INSTANCE.setOrderId("order-7");
        ServingRecoverReport.INSTANCE.setCount(3);
        ServingRecoverTimer.INSTANCE.clear();
        assertEquals("", ServingRecoverReport.INSTANCE.getOrderId());
        assertEquals(0, ServingRecoverReport.INSTANCE.getCount());
        // A full minute after clear() leaves the stamp at zero, so the ticks were cancelled and
        // not just paused.
        advance(60);
        assertEquals(0, ServingRecoverReport.INSTANCE.getReportTime());
    }
}
