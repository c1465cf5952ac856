/*
 * Checks that MapLog writes to logcat, under the tag maplog, only while it is enabled. Each
 * message is the caller's tag, a space, the formatted text and a trailing space. A format that
 * fails is replaced by a fixed fallback message. The error overloads log at ERROR level, and the
 * throwable variant attaches the exception itself.
 */
package com.sdk.poibase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.util.Log;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MapLogTest {
    /**
     * Enabling is a static switch, so it is turned off after each test to keep the next test's
     * disabled check valid.
     */
    @After
    public void disable() {
        MapLog.setEnabled(false);
    }

    @Test
    public void logsToLogcatOnlyWhenEnabled() {
        MapLog.info("Track", "%s=%s", "a", 1);
        assertTrue(ShadowLog.getLogsForTag("maplog").isEmpty());

        MapLog.setEnabled(true);
        MapLog.info("Track", "%s=%s", "a", 1);
        // %d with a string makes formatting fail; the null tag becomes an empty prefix before the
        // fallback text.
        MapLog.debug(null, "%d", "not a number");
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("maplog");
        assertEquals(2, logs.size());
        assertEquals(Log.INFO, logs.get(0).type);
        assertEquals("Track a=1 ", logs.get(0).msg);
        assertEquals(" 日志打印--format --exception ", logs.get(1).msg);
    }

    @Test
    public void errorsLogAtErrorLevel() {
        MapLog.setEnabled(true);
        IllegalStateException failure = new IllegalStateException("boom");
        MapLog.error("Map", "failed %s", "load");
        MapLog.error("Map", failure);
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("maplog");
        assertEquals(2, logs.size());
        assertEquals(Log.ERROR, logs.get(0).type);
        assertEquals("Map failed load ", logs.get(0).msg);
        assertEquals(Log.ERROR, logs.get(1).type);
        assertSame(failure, logs.get(1).throwable);
    }
}
