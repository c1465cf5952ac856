/*
 * Checks that MapTimeTracker, a shared singleton, gathers launch-stage timings. It sends them as
 * one map_element_show_time event when recordMapShow is called. Within a run the first sample
 * wins, so later splash marks, pin requests and annotation updates are ignored. After clear(), an
 * annotation update on its own sends a new event.
 */
package com.sdk.poibase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.didichuxing.omega.sdk.common.record.Event;
import com.didichuxing.omega.sdk.init.OmegaSDK;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MapTimeTrackerTest {
    /**
     * Keeps only this tracker's events from the shared analytics record, so unrelated events don't
     * disturb the counts.
     */
    private static List<Event> sentEvents() {
        List<Event> sent = new ArrayList<>();
        for (Event event : OmegaSDK.getTrackedEvents()) {
            if (event.getEventId().equals("map_element_show_time")) {
                sent.add(event);
            }
        }
        return sent;
    }

    @Test
    public void reportsTheStartStagesAsOneEvent() throws InterruptedException {
        MapTimeTracker tracker = MapTimeTracker.getInstance();
        // The tracker outlives single tests, so it is cleared and the baseline count taken before
        // recording.
        tracker.clear();
        int before = sentEvents().size();
        long start = System.currentTimeMillis();
        tracker.recordAppLaunch(MapTimeTracker.LAUNCH_TYPE_COLD);
        tracker.recordMapCreate();
        tracker.markTime(MapTimeTracker.KEY_SPLASH_START_TIME);
        // The sleep separates the two splash marks, so splash < secondMark proves that the first
        // mark was kept.
        Thread.sleep(5);
        long secondMark = System.currentTimeMillis();
        tracker.markTime(MapTimeTracker.KEY_SPLASH_START_TIME);
        tracker.recordPinRequest(116.3, 39.9, 1000);
        tracker.recordPinRequest(117.0, 40.0, 1500);
        tracker.recordAnnotationUpdate(116.4, 39.8, 2000);
        tracker.recordAnnotationUpdate(116.5, 39.7, 2500);
        tracker.recordMapShow();

        List<Event> sent = sentEvents();
        assertEquals(before + 1, sent.size());
        Map<String, Object> attrs = sent.get(sent.size() - 1).getAttrs();
        assertEquals("cold", attrs.get("app_launch_type"));
        assertTrue((Long) attrs.get("map_create_time") >= start);
        long splash = (Long) attrs.get("splash_start_time");
        assertTrue(splash >= start && splash < secondMark);
        // Values from the first pin request and the first annotation update are sent, not those
        // from the later calls.
        assertEquals(116.3, attrs.get("pin_request_lng"));
        assertEquals(1000L, attrs.get("pin_request_time"));
        assertEquals(2000L, attrs.get("annotation_update_time"));
        assertEquals(-1, attrs.get("map_show_time"));
        assertFalse(attrs.containsKey("map_vendor"));
        assertNotNull(attrs.get("net_type"));

        tracker.clear();
        // With the stages cleared, this update alone sends a second event carrying its own time,
        // 3000.
        tracker.recordAnnotationUpdate(116.5, 39.7, 3000);
        assertEquals(before + 2, sentEvents().size());
        assertEquals(3000L, sentEvents().get(before + 1).getAttrs().get("annotation_update_time"));
    }
}
