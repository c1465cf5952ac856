/*
 * Runs tasks on two lazily created shared executors: one with a single thread that runs tasks in
 * submission order, and a cached pool that adds threads as needed.
 */
package com.sdk.address.util;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ThreadPools {

    private static volatile ExecutorService singleExecutor;
    private static volatile ExecutorService cachedExecutor;

    public static synchronized void runOnSingleThread(Runnable r) {
        // A pool found shut down or terminated is replaced before submitting, so tasks are still
        // accepted after a shutdown.
        if (singleExecutor == null || singleExecutor.isShutdown() || singleExecutor.isTerminated()) {
            singleExecutor = Executors.newFixedThreadPool(1, Executors.defaultThreadFactory());
        }
        singleExecutor.execute(r);
    }

    public static synchronized void runOnCachedThread(Runnable r) {
        if (cachedExecutor == null || cachedExecutor.isShutdown() || cachedExecutor.isTerminated()) {
            cachedExecutor = Executors.newCachedThreadPool(Executors.defaultThreadFactory());
        }
        cachedExecutor.execute(r);
    }
    
}
