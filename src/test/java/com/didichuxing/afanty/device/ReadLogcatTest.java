/*
 * Checks that LogcatReader.readLogcat returns an empty string instead of throwing when run on a
 * JVM under Robolectric.
 */
package com.didichuxing.afanty.device;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ReadLogcatTest {
    /** This machine has no logcat tool, so the read fails and gives an empty result. */
    @Test
    public void noLogcatGivesEmptyResult() {
        assertEquals("", LogcatReader.readLogcat());
    }
}
