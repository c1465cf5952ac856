/*
 * Configures the dynamic engine with the application and this package's bridge, listener and
 * tracking delegates, combined into a single config.
 */
package com.peltelin.driver.dynamic

import android.app.Application
import com.kflower.libdynamic.DynamicConfig
import com.kflower.libdynamic.DynamicEngine

object KfDynamicHelper {
    fun init(app: Application) {
        DynamicEngine.init(
            DynamicConfig.Builder(app)
                .bridgeDelegate(BridgeDelegate())
                .listenerDelegate(ListenerDelegate())
                .trackerDelegate(TrackDelegate())
                .build()
        )
    }
}
