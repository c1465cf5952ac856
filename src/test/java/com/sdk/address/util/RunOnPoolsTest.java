/*
 * Checks the two ThreadPools entry points. runOnSingleThread must run tasks one at a time, in
 * submission order, on a single thread. runOnCachedThread must be able to run two tasks at the
 * same time. Every wait is bounded at five seconds, so a broken pool fails the test instead of
 * hanging it.
 */
package com.sdk.address.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.CyclicBarrier;
import java.util.concurrent.TimeUnit;
import org.junit.Test;

public class RunOnPoolsTest {
    @Test
    public void serialPoolRunsInOrderOnOneThread() throws InterruptedException {
        // Left unsynchronized because only the one pool thread should write it; the latch's await
        // makes those writes visible to the test thread.
        List<String> runs = new ArrayList<>();
        CountDownLatch done = new CountDownLatch(20);
        for (int i = 0; i < 20; i++) {
            final int n = i;
            ThreadPools.runOnSingleThread(() -> {
                runs.add(n + "@" + Thread.currentThread().getName());
                done.countDown();
            });
        }
        assertTrue(done.await(5, TimeUnit.SECONDS));
        // Takes the thread name from the first run; every entry must carry its own index and that
        // same name.
        String thread = runs.get(0).split("@")[1];
        for (int i = 0; i < 20; i++) {
            assertEquals(i + "@" + thread, runs.get(i));
        }
    }

    @Test
    public void cachedPoolRunsTasksAtOnce() throws InterruptedException {
        // Each task waits at the barrier for the other, so both pass only if two threads run at
        // once. A timeout lands in the ignored catch and leaves the latch short.
        CyclicBarrier together = new CyclicBarrier(2);
        CountDownLatch met = new CountDownLatch(2);
        for (int i = 0; i < 2; i++) {
            ThreadPools.runOnCachedThread(() -> {
                try {
                    together.await(5, TimeUnit.SECONDS);
                    met.countDown();
                } catch (Exception ignored) {
                }
            });
        }
        assertTrue(met.await(5, TimeUnit.SECONDS));
    }
}
