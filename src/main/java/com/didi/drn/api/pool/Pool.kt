/*
 * Generic contract for a cache pool that acquires, releases, sizes and trims cached instances.
 */
package com.didi.drn.api.pool

interface Pool<T> {

    /**
     * 获得缓存池元素
     */
    fun acquire(): T?

    /**
     * 释放
     */
    fun release(instance: T): Boolean

    /**
     * 缓存池大小
     */
    fun size(): Int

    /**
     * 清除个数
     */
    fun destroy(size: Int)
}
