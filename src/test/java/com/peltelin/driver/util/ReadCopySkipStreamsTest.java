/*
 * Checks StreamUtils' helpers on payloads of a few thousand bytes. Each payload is filled with 'a'
 * and ends in 'z', so a lost or misplaced tail shows up. The read helpers must return everything
 * and close their source. copy must return the byte count. skipAll must drain a stream whose skip
 * advances at most 10 bytes per call. closeQuietly must absorb both null and a close that throws.
 */
package com.peltelin.driver.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.StringReader;
import java.util.Arrays;
import org.junit.Test;

public class ReadCopySkipStreamsTest {
    /**
     * Only records the close() call, so the test can see that readBytesAndClose closed its input.
     */
    static class TrackedStream extends ByteArrayInputStream {
        boolean closed;

        TrackedStream(byte[] data) {
            super(data);
        }

        @Override
        public void close() {
            closed = true;
        }
    }

    private static byte[] data(int size) {
        byte[] data = new byte[size];
        Arrays.fill(data, (byte) 'a');
        // The distinct last byte catches a copy that drops or shifts the final chunk; size must be
        // at least 1 or this index is out of range.
        data[size - 1] = 'z';
        return data;
    }

    @Test
    public void readsCopiesAndSkips() throws IOException {
        TrackedStream in = new TrackedStream(data(2500));
        assertArrayEquals(data(2500), StreamUtils.readBytesAndClose(in));
        assertTrue(in.closed);
        String text = new String(data(1500), "UTF-8");
        assertEquals(text, StreamUtils.readTextAndClose(new StringReader(text)));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        assertEquals(9000, StreamUtils.copy(new ByteArrayInputStream(data(9000)), out));
        assertArrayEquals(data(9000), out.toByteArray());
        // Caps each skip at 10 bytes, so skipAll must keep calling skip until all 100 bytes are
        // gone and read() then returns -1.
        InputStream skipped = new FilterInputStream(new ByteArrayInputStream(data(100))) {
            @Override
            public long skip(long n) throws IOException {
                return super.skip(Math.min(n, 10));
            }
        };
        StreamUtils.skipAll(skipped);
        assertEquals(-1, skipped.read());
    }

    @Test
    public void closeQuietlyIgnoresNullAndIOException() {
        StreamUtils.closeQuietly(null);
        // A lambda whose close always throws IOException; the test passes only if nothing escapes
        // closeQuietly.
        StreamUtils.closeQuietly(() -> {
            throw new IOException("closed");
        });
    }
}
