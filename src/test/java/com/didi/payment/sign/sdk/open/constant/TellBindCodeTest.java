/*
 * Checks that BindCode.isBindCode accepts each of five listed codes and rejects 135 and 0.
 */
package com.didi.payment.sign.sdk.open.constant;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class TellBindCodeTest {
    @Test
    public void tellsTheFiveBindCodes() {
        for (int code : new int[] {133, 134, 183, 408, 194}) {
            // The code is the assertion message, so a failure names the rejected value.
            assertTrue(String.valueOf(code), BindCode.isBindCode(code));
        }
        assertFalse(BindCode.isBindCode(135));
        assertFalse(BindCode.isBindCode(0));
    }
}
