/*
 * Checks the layout of a 32-hex-digit trace id. It holds 8 digits of IPv4 address, 8 of epoch
 * seconds, 8 of process id, then a counter that grows by one per call. A null address still yields
 * a full-length id.
 */
package com.sdk.poibase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.net.InetAddress;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GenerateTraceIdTest {
    @Test
    public void isAddressTimePidAndCounterIn32Hex() throws Exception {
        long now = System.currentTimeMillis() / 1000;
        String id = TraceIdGenerator.generate(InetAddress.getByAddress(new byte[]{10, 1, 2, (byte) 200}));
        String next = TraceIdGenerator.generate(null);

        assertTrue(id, id.matches("[0-9a-f]{32}"));
        assertEquals("0a0102c8", id.substring(0, 8));
        assertTrue(Math.abs(Long.parseLong(id.substring(8, 16), 16) - now) <= 2);
        assertEquals(String.format("%08x", android.os.Process.myPid()), id.substring(16, 24));
        assertTrue(next.matches("[0-9a-f]{32}"));
        // The counter digits are parsed as a long and cast to int, so a wrap from ffffffff to
        // 00000000 still compares as -1 + 1 = 0.
        assertEquals((int) Long.parseLong(id.substring(24), 16) + 1, (int) Long.parseLong(next.substring(24), 16));
    }
}
