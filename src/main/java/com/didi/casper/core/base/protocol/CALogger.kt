/*
 * Sends the SDK's debug lines and errors to logcat under one tag, and forwards tracking events to
 * the host's listener.
 */
package com.didi.casper.core.base.protocol

import android.util.Log

/**
 * The host's side of the SDK's logging: it gives the access key and app version sent with card
 * requests, and receives the tracking events.
 */
interface CALoggerListener {
    val accessKeyId: String?
    val appVersion: String?
    fun onEvent(event: String, params: Map<String, Any?>) {}
}

object CALogger {
    private const val TAG = "Casper"

    /**
     * Until the host sets its own listener, the default one gives a null key and version and drops
     * events, so events reach only logcat.
     */
    var listener: CALoggerListener = object : CALoggerListener {
        override val accessKeyId: String? = null
        override val appVersion: String? = null
    }

    fun log(message: String) {
        Log.d(TAG, message)
    }

    fun log(event: String, params: Map<String, Any?>) {
        logEvent(event, params)
    }

    fun log(error: Throwable) {
        Log.e(TAG, error.message, error)
    }

    fun logError(error: Throwable) {
        log(error)
    }

    /**
     * Every event path, log with params and onCAEvent, ends here, so an event is logged before the
     * listener hears it.
     */
    fun logEvent(event: String, params: Map<String, Any?>) {
        Log.d(TAG, "$event $params")
        listener.onEvent(event, params)
    }

    fun onCAEvent(event: String, params: Map<String, Any?>) {
        logEvent(event, params)
    }
}
