// Stand-in for the analytics SDK's entry (com.didichuxing.omega.sdk.init.OmegaSDK): keeps and logs each tracked event.
package com.didichuxing.omega.sdk.init

import android.util.Log
import com.didichuxing.omega.sdk.common.record.Event

object OmegaSDK {
    /** Every event tracked in this process, oldest first. */
    @JvmStatic
    val trackedEvents: MutableList<Event> = ArrayList()

    @JvmStatic
    fun trackEvent(eventId: String, attrs: Map<String, Any?>?) {
        trackEvent(Event(eventId).apply { putAllAttrs(attrs) })
    }

    @JvmStatic
    fun trackEvent(event: Event) {
        synchronized(trackedEvents) { trackedEvents.add(event) }
        Log.i("omegasdk", "track $event")
    }
}
