/*
 * Keeps the broad-order cache expiry time, in seconds, taken from the "kfdriver_broadorder_cache"
 * toggle and defaulting to one hour. Init passes getToggle a refresh callback and also applies the
 * toggle it returns right away, so the value is set before the first read.
 */
package com.didi.sdk.business.core.broadorder.cache

import com.didi.sdk.business.api.ApolloManager
import com.didi.sdk.business.api.BusinessLogger
import com.didichuxing.apollo.sdk.IToggle

object BroadCacheApollo {

    private const val TAG = "BroadCacheApollo"
    private const val MAX_ORDER_LIFE_SECOND = 60 * 60 //订单最大有效期1小时

    private var cacheExpireTimeSecond = 0

    init {
        ApolloManager.getInstance().getToggle("kfdriver_broadorder_cache") {
            refreshConfig(it)
        }.apply {
            refreshConfig(this)
        }
    }

    @JvmStatic
    /**
     * 获取轻量接单缓存时间，单位毫秒
     */
    fun getCacheExpireTimeMs(): Long {
        // With the default of 3600 seconds this gives 3,600,000 ms; the Long literal keeps the
        // multiply in Long.
        return cacheExpireTimeSecond * 1000L
    }

    private fun refreshConfig(iToggle: IToggle) {
        //缓存到期时间，单位秒
        cacheExpireTimeSecond =
            iToggle.getConfig().getInt("cache_expire_time_second", MAX_ORDER_LIFE_SECOND)
        BusinessLogger.getInstance().info(
            TAG,
            "kfdriver_broadorder_cache: cache_expire_time_second=$cacheExpireTimeSecond"
        )
    }

}
