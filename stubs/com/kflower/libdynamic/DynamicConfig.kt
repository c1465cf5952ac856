// Stand-in for the dynamic-page engine's config (com.kflower.libdynamic.DynamicConfig): the app and its delegates.
package com.kflower.libdynamic

import android.app.Application
import com.kflower.libdynamic.bridge.DynamicBridge
import com.kflower.libdynamic.listener.DynamicListener
import com.kflower.libdynamic.track.DynamicTracker

class DynamicConfig private constructor(
    val app: Application,
    val bridgeDelegate: DynamicBridge.BridgeDelegate?,
    val listenerDelegate: DynamicListener.ListenerDelegate?,
    val trackerDelegate: DynamicTracker.TrackerDelegate?
) {
    class Builder(private val app: Application) {
        private var bridge: DynamicBridge.BridgeDelegate? = null
        private var listener: DynamicListener.ListenerDelegate? = null
        private var tracker: DynamicTracker.TrackerDelegate? = null

        fun bridgeDelegate(delegate: DynamicBridge.BridgeDelegate) = apply { bridge = delegate }

        fun listenerDelegate(delegate: DynamicListener.ListenerDelegate) = apply { listener = delegate }

        fun trackerDelegate(delegate: DynamicTracker.TrackerDelegate) = apply { tracker = delegate }

        fun build() = DynamicConfig(app, bridge, listener, tracker)
    }
}
