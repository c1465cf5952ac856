/*
 * Checks that EventTracker builds one event from chained param calls and that send records it.
 * OmegaSDK.getTrackedEvents can then read the event, newest last.
 */
package com.didi.map.sdk.assistant.business;

import static org.junit.Assert.assertEquals;

import com.didichuxing.omega.sdk.common.record.Event;
import com.didichuxing.omega.sdk.init.OmegaSDK;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EventTrackerTest {
    @Test
    public void sendsTheEventWithItsParams() {
        // "count" is set twice. The later value 2 must win, and the size check below shows that
        // the repeat replaced the entry instead of adding one.
        EventTracker.newEvent("voice_wake").param("scene", "home").param("count", 1).param("count", 2).send();

        List<Event> events = OmegaSDK.getTrackedEvents();
        Event event = events.get(events.size() - 1);
        assertEquals("voice_wake", event.getEventId());
        assertEquals("home", event.getAttrs().get("scene"));
        assertEquals(2, event.getAttrs().get("count"));
        assertEquals(2, event.getAttrs().size());
    }
}
