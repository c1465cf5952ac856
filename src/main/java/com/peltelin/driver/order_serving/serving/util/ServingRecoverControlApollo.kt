/*
 * Caches a remote serving-recover switch and its report interval in key-value storage, and reads
 * both once when the object first loads. The toggle listener only writes later changes back to
 * storage, so the getters keep returning the values read at load.
 */
package com.peltelin.driver.order_serving.serving.util

import com.didi.sdk.business.api.ApolloServiceHolder
import com.didi.sdk.business.api.KVStorageServiceHolder
import com.didichuxing.apollo.sdk.ApolloToggle

object ServingRecoverControlApollo {
    private const val SWITCH_KEY = "SERVING_RECOVER_SWITCH"
    private const val DURATION_KEY = "SERVING_RECOVER_DURATION"
    private val storage = KVStorageServiceHolder.getService().getStorage("serving_recover_switch")
    private val servingRecoverControl: Boolean
    private val servingRecoverDuration: Int

    /**
     * Defaults are switch off and interval 10 when nothing is stored yet.
     */
    init {
        servingRecoverControl = storage.getBoolean(SWITCH_KEY, false)
        servingRecoverDuration = storage.getInt(DURATION_KEY, 10)
        // The remote switch is only stored here; the values above are read once, so it takes effect on a later start
        ApolloServiceHolder.getService().addToggleListener("hhdriver_serving_recover_order_report_switch") { toggle: ApolloToggle? ->
            if (toggle != null && toggle.isAllowed()) {
                storage.putBoolean(SWITCH_KEY, true)
                // The interval comes from the toggle's duration param, default 10, which the timer
                // treats as seconds.
                storage.putInt(DURATION_KEY, toggle.getConfig().getParam("duration", 10))
            } else storage.putBoolean(SWITCH_KEY, false)
        }
    }

    fun getServingRecoverControl(): Boolean = servingRecoverControl

    fun getServingRecoverDuration(): Int = servingRecoverDuration
}
