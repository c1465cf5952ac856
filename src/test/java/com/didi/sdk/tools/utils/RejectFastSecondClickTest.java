/*
 * Checks that isFastDoubleClick reports a call 5 ms after the previous one as fast, while the
 * overload given 1 does not.
 */
package com.didi.sdk.tools.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class RejectFastSecondClickTest {
    @Test
    public void rejectsSecondClickInsideWindow() throws InterruptedException {
        Thread.sleep(5);
        assertFalse(DoubleClickUtil.isFastDoubleClick());
        Thread.sleep(5);
        assertTrue(DoubleClickUtil.isFastDoubleClick());
        assertFalse(DoubleClickUtil.isFastDoubleClick(1));
    }
}
