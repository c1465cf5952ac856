/*
 * Drives TimeOutUtil's timer on Robolectric's paused main looper, so idling the looper moves the
 * timer's clock forward without real waiting. A started timer calls the callback once after 30
 * seconds with a timeout error, and only then raises the long-timeout flag. Stopping the timer
 * before it fires suppresses both the error and the flag. A new start clears the flag again.
 */
package com.peltelin.driver.order_serving.carpool.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import com.didi.sdk.foundation.net.BaseNetResponse;
import com.didi.sdk.foundation.net.NetRequestCallback;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TimeOutUtilTest {
    private final List<BaseNetResponse> errors = new ArrayList<>();
    private final List<Boolean> timedOutWhenCalled = new ArrayList<>();
    private final TimeOutUtil util = new TimeOutUtil();
    /**
     * Records each error along with the flag's value during the callback; the flag reads false
     * there, so it is raised only after the callback returns.
     */
    private final NetRequestCallback<Object> callback = (id, response) -> {
        errors.add(response);
        timedOutWhenCalled.add(util.getLongTimeOut());
    };

    /**
     * Runs every main-looper task that falls due within the given span of simulated seconds.
     */
    private static void advance(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    @Test
    public void reportsATimeoutErrorOnceAfter30Seconds() {
        util.startTimer(callback);
        advance(29);
        assertTrue(errors.isEmpty());
        advance(1);
        assertEquals(1, errors.size());
        assertEquals(9000, errors.get(0).errno);
        assertEquals("Network timed out, please try again", errors.get(0).errmsg);
        assertFalse(timedOutWhenCalled.get(0));
        assertTrue(util.getLongTimeOut());
        // Another 60 seconds bring no second error, so the timer fires once and does not repeat.
        advance(60);
        assertEquals(1, errors.size());

        // Restarting lowers the flag at once, before any time has passed.
        util.startTimer(callback);
        assertFalse(util.getLongTimeOut());
    }

    @Test
    public void stoppedTimerReportsNothing() {
        util.startTimer(callback);
        advance(20);
        util.stopTimer();
        advance(20);
        assertTrue(errors.isEmpty());
        assertFalse(util.getLongTimeOut());
    }
}
