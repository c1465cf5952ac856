/*
 * Forwards events to the Omega SDK through one shared instance. An event with a null id is dropped
 * without notice.
 */
package com.didi.sdk.business.api

import com.didichuxing.omega.sdk.init.OmegaSDK
import kotlin.random.Random

/**
 * Sends the app's tracking events to analytics.
 */
class TrackService private constructor() {
    companion object {
        private val INSTANCE = TrackService()

        @JvmStatic
        fun getInstance(): TrackService = INSTANCE
    }

    fun trackEvent(eventId: String?, params: Map<String, Any?>?) {
        if (eventId != null) {
            OmegaSDK.trackEvent(eventId, params)
        }
    }

    /** Sends the event with the probability [sampleRate] (0 never, 1 always). */
    fun trackSampledEvent(eventId: String, params: Map<String, Any?>?, sampleRate: Float) {
        // nextFloat falls in [0, 1), so a rate of 0.25 sends about one call in four. A rate above
        // 1 always sends, and a negative rate never does.
        if (Random.nextFloat() < sampleRate) {
            trackEvent(eventId, params)
        }
    }
}
