/*
 * Checks that closeQuietly calls close on its argument, keeps a failure thrown by close from
 * reaching the caller, and returns the same argument.
 */
package com.didi.sdk.tools.utils;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.Closeable;
import java.util.concurrent.atomic.AtomicBoolean;
import org.junit.Test;

public class CloseQuietlyTest {
    @Test
    public void closesAndSwallowsFailures() {
        AtomicBoolean closed = new AtomicBoolean();
        Closeable failing = () -> {
            closed.set(true);
            throw new IllegalStateException("broken");
        };
        assertSame(failing, CloseableUtilKt.closeQuietly(failing));
        assertTrue(closed.get());
        // A null argument comes back as null.
        assertNull(CloseableUtilKt.closeQuietly(null));
    }
}
