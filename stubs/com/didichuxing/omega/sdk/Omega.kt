// Stand-in for the analytics SDK's facade (com.didichuxing.omega.sdk.Omega): builds events and hands them to OmegaSDK.
package com.didichuxing.omega.sdk

import com.didichuxing.omega.sdk.common.record.Event
import com.didichuxing.omega.sdk.init.OmegaSDK

object Omega {
    @JvmStatic
    fun newEvent(eventId: String): Event = Event(eventId)

    @JvmStatic
    fun trackEvent(event: Event) = OmegaSDK.trackEvent(event)
}
