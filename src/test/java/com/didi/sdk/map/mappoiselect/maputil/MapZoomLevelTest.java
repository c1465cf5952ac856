/*
 * Checks that ZoomLevels.getLevelValue returns the listed value for each index from 0 to 11, with
 * 0 at both ends.
 */
package com.didi.sdk.map.mappoiselect.maputil;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class MapZoomLevelTest {
    @Test
    public void mapsEachIndexToItsLevel() {
        int[] expected = {0, 85, 90, 100, 95, 95, 75, 70, 65, 73, 74, 0};
        for (int index = 0; index < expected.length; index++) {
            assertEquals("index " + index, expected[index], ZoomLevels.getLevelValue(index));
        }
    }
}
