/*
 * Static Java access to the one shared TrackService, used as the tracker.
 */
package com.didi.sdk.business.api

/**
 * Gives the app's tracker, the one TrackService.
 */
object TrackerProvider {
    @JvmStatic
    fun getTracker(): TrackService = TrackService.getInstance()
}
