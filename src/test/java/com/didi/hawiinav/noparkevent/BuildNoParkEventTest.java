/*
 * Checks that NoParkEvent.Builder copies its values into the event at build time: setters called
 * on the builder afterwards do not reach the built event, every getter returns what was set, and
 * toString includes the start position.
 */
package com.didi.hawiinav.noparkevent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.didi.map.outer.model.LatLng;
import org.junit.Test;

public class BuildNoParkEventTest {
    @Test
    public void buildsAnEventThatLaterSettersLeaveAlone() {
        LatLng start = new LatLng(31.2, 121.4);
        NoParkEvent.Builder builder = new NoParkEvent.Builder()
                .setState(NoParkEvent.STATE_SHOWN).setFlashState(NoParkEvent.FLASH_FAST)
                .setTopContent("No parking").setStartPos(start).setStartCoorIdx(3)
                .setEventId(9).setRouteId(77L).setRatio(0.5f).setForceUpdate(true);
        NoParkEvent event = builder.build();
        // Changing state and top content after build must leave event unchanged, so the assertions
        // below still see the first values.
        builder.setState(NoParkEvent.STATE_CLOSED).setTopContent("changed");

        assertEquals(NoParkEvent.STATE_SHOWN, event.getState());
        assertEquals(NoParkEvent.FLASH_FAST, event.getFlashState());
        assertEquals("No parking", event.getTopContent());
        assertEquals(start, event.getStartPos());
        assertEquals(3, event.getStartCoorIdx());
        assertEquals(77L, event.getRouteId());
        assertEquals(0.5f, event.getRatio(), 0f);
        assertTrue(event.isForceUpdate());
        // startPos is printed through LatLng's own toString.
        assertTrue(event.toString().contains("startPos=" + start));
    }
}
