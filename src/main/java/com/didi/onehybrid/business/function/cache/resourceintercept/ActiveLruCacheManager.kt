/*
 * Keeps one process-wide in-memory cache of web resources, created lazily with the cache size from
 * the engine config. The get, put and remove calls all become no-ops once the max size is 1 or
 * less, so shrinking the size to 1 switches the cache off. At object init, a listener is
 * registered for GC events. On each GC with the device in low memory, it asks for half the current
 * max size, so repeated events step 8 to 4 to 2 to 1.
 */
package com.didi.onehybrid.business.function.cache.resourceintercept

import com.didi.onehybrid.FusionEngine
import com.didi.onehybrid.business.function.cache.resource.ICacheWebResource
import com.didi.onehybrid.util.DeviceUtils
import com.didi.onehybrid.util.GcListenerManager
import com.didi.onehybrid.util.LogUtils

/**
 * 得到真正有效或者活动的lruCache管理器，寄托webResource到lrucache
 */
internal object ActiveLruCacheManager {

    private const val TAG = "ActiveLruCacheManager"

    private val lruCacheDelegate: ResourceMemCache by lazy {
        ResourceMemCache(FusionEngine.Config.getInstance().cacheSize)
    }

    init {
        // 触发 GC 且内存不足的时候，size对半
        GcListenerManager.addListener(Runnable {
            val size = maxSize()
            LogUtils.log(TAG, "GC happened, ActiveLruCacheManager size $size")
            // The size > 1 check keeps the halved value at least 1, because resize rejects 0; for
            // example, 3 halves to 1.
            if (DeviceUtils.isLowMemory() && size > 1) {
                resize(size / 2)
                LogUtils.log(TAG, "ActiveLruCacheManager  resize ,size ${maxSize()}")
            }
        })
    }

    operator fun get(key: String): ICacheWebResource? {
        // A max size of 1 or less disables lookups, and an empty cache returns null without a
        // lookup.
        if (getLruCache().maxSize() <= 1) return null
        if (getLruCache().size() > 0) {
            return getLruCache().get(key) as ICacheWebResource?
        }
        return null
    }

    fun put(key: String, resource: ICacheWebResource) {
        if (getLruCache().maxSize() <= 1) return
        getLruCache().put(key, resource)
    }

    fun remove(key: String) {
        if (getLruCache().maxSize() <= 1) return
        if (getLruCache().size() > 0 && key.isNotEmpty()) {
            getLruCache().remove(key)
        }
    }

    /**
     * resize 重新设置 lruCache 的最大 size
     * @param maxSize cache的size
     */
    fun resize(maxSize: Int) {
        if (maxSize <= 0) {
            LogUtils.log(TAG, " LruCache resize failed, maxSize $maxSize")
            return
        }

        getLruCache().resize(maxSize)
    }

    /**
     * 得到最大的可用 size
     * @return maxSize
     */
    fun maxSize(): Int {
        return getLruCache().maxSize()
    }

    private fun getLruCache(): ResourceMemCache {
        return lruCacheDelegate
    }
}
