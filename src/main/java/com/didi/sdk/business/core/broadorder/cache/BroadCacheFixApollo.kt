/*
 * Keeps three on/off switches for broad-order cache fixes, taken from the
 * "kfdriver_broadorder_cache_fix" toggle. Each switch defaults to 0, and only the value 1 counts
 * as on. Init passes getToggle a refresh callback and also applies the toggle it returns right
 * away. After each refresh, every registered listener is told the current location-report switch.
 */
package com.didi.sdk.business.core.broadorder.cache

import com.didi.sdk.business.api.ApolloManager
import com.didi.sdk.business.api.BusinessLogger
import com.didichuxing.apollo.sdk.IToggle
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap

object BroadCacheFixApollo {

    private const val TAG = "BroadCacheFixApollo"

    //设置1时，收到global_push引起的结果，删除缓存订单
    private var allowClearWhenGlobalPushResult = 0

    //设置1时，内存订单过期就删除
    private var allowClearWhenMemoryExpired = 0

    //设置1时，收到定位，无论多长时间都检测一次
    private var allowCheckWhenLocationReport = 0

    /**
     * The set is backed by a ConcurrentHashMap, so listeners can be added or removed from other
     * threads while a refresh runs. Adding the same listener twice keeps only one entry.
     */
    private val mToggleChangeListeners =
        Collections.newSetFromMap<IToggleChangeListener>(ConcurrentHashMap())

    init {
        ApolloManager.getInstance().getToggle("kfdriver_broadorder_cache_fix") {
            refreshConfig(it)
        }.apply {
            refreshConfig(this)
        }
    }

    @JvmStatic
    fun isAllowClearWhenGlobalPushResult(): Boolean {
        // Any other config value, such as 2, reads as off.
        return allowClearWhenGlobalPushResult == 1
    }

    @JvmStatic
    fun isAllowClearWhenMemoryExpired(): Boolean {
        return allowClearWhenMemoryExpired == 1
    }

    @JvmStatic
    fun isAllowCheckWhenLocationReport(): Boolean {
        return allowCheckWhenLocationReport == 1
    }


    @JvmStatic
    fun registerToggleChangeListener(listener: IToggleChangeListener) {
        mToggleChangeListeners.add(listener)
    }


    @JvmStatic
    fun unregisterToggleChangeListener(listener: IToggleChangeListener) {
        mToggleChangeListeners.remove(listener)
    }

    private fun refreshConfig(iToggle: IToggle) {
        allowClearWhenGlobalPushResult =
            iToggle.getConfig().getInt("allow_clear_when_global_push_result", 0)
        allowClearWhenMemoryExpired =
            iToggle.getConfig().getInt("allow_clear_when_memory_expired", 0)
        allowCheckWhenLocationReport =
            iToggle.getConfig().getInt("allow_check_when_location_report", 0)

        // The loop runs over a copy, so a listener that unregisters inside its callback does not
        // disturb it. Listeners are called on every refresh, even when the value has not changed.
        mToggleChangeListeners.toList().forEach {
            it.onLocationReportChanged(isAllowCheckWhenLocationReport())
        }
        BusinessLogger.getInstance().info(
            TAG,
            "kfdriver_broadorder_cache_fix: allow_clear_when_global_push_result=${allowClearWhenGlobalPushResult}, allow_clear_when_memory_expired=${allowClearWhenMemoryExpired}, allow_check_when_location_report=${allowCheckWhenLocationReport}"
        )
    }

    interface IToggleChangeListener {
        fun onLocationReportChanged(allowCheckWhenLocationReport: Boolean)
    }
}
