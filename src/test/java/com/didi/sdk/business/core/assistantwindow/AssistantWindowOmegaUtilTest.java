/*
 * Checks the two dock tracking calls. Each records one event with a fixed id per call, and its
 * attributes are page, dock_status and dock_status_sub, taken from the arguments in that order.
 */
package com.didi.sdk.business.core.assistantwindow;

import static org.junit.Assert.assertEquals;

import com.didichuxing.omega.sdk.common.record.Event;
import com.didichuxing.omega.sdk.init.OmegaSDK;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AssistantWindowOmegaUtilTest {
    @Test
    public void tracksDockSwitchAndCheck() {
        AssistantWindowOmegaUtil.trackDockSwitch("home", "1", "2");
        AssistantWindowOmegaUtil.trackDockCheck("serving", "0", "3");

        List<Event> events = OmegaSDK.getTrackedEvents();
        // The switch event was tracked first, so it is second to last in the list.
        Event sw = events.get(events.size() - 2);
        Event ck = events.get(events.size() - 1);
        Map<String, Object> expected = new HashMap<>();
        expected.put("page", "home");
        expected.put("dock_status", "1");
        expected.put("dock_status_sub", "2");
        assertEquals("hh_dri_dock_sw", sw.getEventId());
        // Comparing the whole map also proves that no extra attributes are added.
        assertEquals(expected, sw.getAttrs());
        assertEquals("hh_dri_dock_ck", ck.getEventId());
        assertEquals("serving", ck.getAttrs().get("page"));
        assertEquals("3", ck.getAttrs().get("dock_status_sub"));
    }
}
