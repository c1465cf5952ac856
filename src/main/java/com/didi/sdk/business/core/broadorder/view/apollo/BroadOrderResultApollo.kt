/*
 * Keeps a remote toggle flag that takes effect only on a later initialization. Init loads the
 * persisted flag into perfEnabled, then stores the toggle's current state. Change callbacks keep
 * overwriting the stored value.
 */
package com.didi.sdk.business.core.broadorder.view.apollo

import com.didi.sdk.business.api.ApolloToggleManager
import com.didi.sdk.business.api.KVStorageServiceManager
import com.didi.sdk.business.api.Logger
import com.didichuxing.apollo.sdk.Toggle

object BroadOrderResultApollo {
    private const val TAG = "BroadOrderResultApollo"
    private const val apolloToggleKey = "hhdriver_broadorder_result_notify_perf"

    private const val storageName = "storage_name_hh_broadorder_result_notify_perf"

    private const val storageKey = "key_storage_hh_broadorder_result_notify_perf"

    private val resultNotifyPerfStorage = KVStorageServiceManager.getProvider().getStorage(storageName)

    /**
     * Set only in init and never changed by onToggleChanged, so allow() returns the same value for
     * the life of this object.
     */
    private var perfEnabled = false

    init {
        // the toggle state read now was stored by the previous run; the fresh state applies next time
        perfEnabled = resultNotifyPerfStorage.getBoolean(storageKey, false)
        Logger.getInstance().info(TAG, "\u672c\u6b21\u5f00\u5173\u72b6\u6001=$perfEnabled")
        val result = ApolloToggleManager.getInstance()
                .getToggle(apolloToggleKey, false) { toggle -> onToggleChanged(toggle) }
        resultNotifyPerfStorage.putBoolean(storageKey, result.allow())
        Logger.getInstance().info(TAG, "\u4e0b\u6b21\u5f00\u5173\u72b6\u6001=${result.allow()}")
    }

    /**
     * Only persists the new state, so a mid-session flip reaches allow() on a later
     * initialization.
     */
    private fun onToggleChanged(toggle: Toggle) {
        resultNotifyPerfStorage.putBoolean(storageKey, toggle.allow())
        Logger.getInstance().info(TAG, "\u4e0b\u6b21\u5f00\u5173\u72b6\u6001=${toggle.allow()}")
    }

    @JvmStatic
    fun allow(): Boolean {
        return perfEnabled
    }

    /**
     * Unlike allow(), this queries its own toggle on every call, with no storage or listener, so
     * changes apply at once.
     */
    @JvmStatic
    fun allowTrack(): Boolean {
        return ApolloToggleManager.getInstance()
                .getToggle("hhdriver_broadorder_result_notify_perf_track", false).allow()
    }
}
