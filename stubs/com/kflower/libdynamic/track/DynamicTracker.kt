// Stand-in for the dynamic-page engine's tracker (com.kflower.libdynamic.track.DynamicTracker): the pages' tracking calls.
package com.kflower.libdynamic.track

class DynamicTracker {
    interface TrackerDelegate {
        fun trackEvent(name: String, params: MutableMap<String, Any?>?)
        fun trackSampleEvent(eventId: String, params: Map<String, Any?>?, sampleRate: Float)
    }
}
