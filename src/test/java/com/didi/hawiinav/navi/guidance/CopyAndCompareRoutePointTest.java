/*
 * Covers RoutePoint's copying, equality and distance check. Equality depends on address, tag and
 * location but not on title, a copy gets its own LatLng instance, and a point without a location
 * copies as null and is not within even 1000 m of another point.
 */
package com.didi.hawiinav.navi.guidance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.didi.map.outer.model.LatLng;
import org.junit.Test;

public class CopyAndCompareRoutePointTest {
    private static RoutePoint point(double lat, double lng) {
        RoutePoint p = new RoutePoint();
        p.address = "Gate 3";
        p.tag = "pickup";
        p.title = "Airport";
        p.index = 4;
        p.location = new LatLng(lat, lng);
        return p;
    }

    @Test
    public void copiesAndComparesByAddressTagAndLocation() {
        RoutePoint p = point(35.0, 139.0);
        RoutePoint copy = new RoutePoint(p);
        assertEquals(p, copy);
        // The copy constructor makes a new LatLng rather than sharing the original instance.
        assertNotSame(p.location, copy.location);
        assertEquals(4, copy.index);
        assertEquals(p, p.copy());
        assertNull(new RoutePoint().copy().location);
        assertNull(new RoutePoint(new RoutePoint()).location);

        // title is not part of equality, so changing it keeps the copy equal.
        copy.title = "other";
        assertEquals(p, copy);
        // A 0.001 degree change in longitude is enough to break equality.
        copy.location = new LatLng(35.0, 139.001);
        assertNotEquals(p, copy);
    }

    @Test
    public void isWithinTheGivenDistance() {
        RoutePoint a = point(35.0, 139.0);
        RoutePoint b = point(35.001, 139.0); // about 111 m north
        // At roughly 111 m apart, b falls inside a 120 m radius but outside a 100 m one.
        assertTrue(a.isWithin(b, 120));
        assertFalse(a.isWithin(b, 100));
        assertFalse(a.isWithin(new RoutePoint(), 1000));
    }
}
