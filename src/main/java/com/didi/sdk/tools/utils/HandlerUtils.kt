/*
 * All three methods go through one Handler bound to the main looper, so tasks run on the main
 * thread in the order posted. removeCallbacks drops only pending runs of that same Runnable
 * instance.
 */
package com.didi.sdk.tools.utils

import android.os.Handler
import android.os.Looper

/**
 * Runs work on the main thread.
 */
object HandlerUtils {
    private val mainHandler = Handler(Looper.getMainLooper())

    @JvmStatic
    fun post(task: Runnable) {
        mainHandler.post(task)
    }

    @JvmStatic
    fun postDelayed(task: Runnable, delayMillis: Long) {
        mainHandler.postDelayed(task, delayMillis)
    }

    @JvmStatic
    fun removeCallbacks(task: Runnable) {
        mainHandler.removeCallbacks(task)
    }
}
