/*
 * Passes the dynamic engine's tracking calls to TrackService: plain events go to trackEvent, and
 * sampled events keep their sample rate for trackSampledEvent.
 */
package com.peltelin.driver.dynamic

import com.didi.sdk.business.api.TrackService
import com.kflower.libdynamic.track.DynamicTracker

class TrackDelegate : DynamicTracker.TrackerDelegate {

    override fun trackEvent(name: String, params: MutableMap<String, Any?>?) {
        TrackService.getInstance().trackEvent(name, params)
    }

    override fun trackSampleEvent(eventId: String, params: Map<String, Any?>?, sampleRate: Float) {
        TrackService.getInstance().trackSampledEvent(eventId, params, sampleRate)
    }

}
