/*
 * Checks the GeoUtils coordinate helpers. isNearlyEqual allows a small tolerance and
 * isExactlyEqual allows none, both return false for null, and calculateDistance returns metres.
 */
package com.didi.sdk.map.mappoiselect.maputil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.didi.common.map.model.LatLng;
import org.junit.Test;

public class CompareCoordinatesTest {
    @Test
    public void comparesNearlyAndExactly() {
        LatLng a = new LatLng(39.9, 116.4);
        assertTrue(GeoUtils.isNearlyEqual(a, new LatLng(39.900005, 116.399995)));
        // An offset of 0.000005 degrees passes and one of 0.00002 fails, so the tolerance lies
        // between them.
        assertFalse(GeoUtils.isNearlyEqual(a, new LatLng(39.90002, 116.4)));
        assertTrue(GeoUtils.isExactlyEqual(a, new LatLng(39.9, 116.4)));
        assertFalse(GeoUtils.isExactlyEqual(a, new LatLng(39.900005, 116.4)));
        assertFalse(GeoUtils.isNearlyEqual(null, null));
        assertFalse(GeoUtils.isExactlyEqual(a, null));
    }

    @Test
    public void distanceIsInMetres() {
        // Arguments go longitude then latitude. One degree of latitude is about 111190 m, and the
        // result may be up to 5 m off.
        assertEquals(111190, GeoUtils.calculateDistance(116.0, 39.0, 116.0, 40.0), 5);
        assertEquals(0, GeoUtils.calculateDistance(116.4, 39.9, 116.4, 39.9), 1);
    }
}
