package com.didi.onehybrid.api.pool

/**
 * Callers must handle a null from acquire, which the contract allows.
 */
interface Pool<T> {
    /**
     * 从池中获取对象
     * @return 池中的对象，可能为null
     */
    fun acquire(): T?

    /**
     * 将对象归还到池中
     * @param instance 要归还的对象
     * @return 是否成功归还
     */
    fun release(instance: T): Boolean

    /**
     * 销毁池中的对象
     */
    fun destroy(size: Int)

    /**
     * 获取当前池的对象数量
     * @return 池中对象总数
     */
    fun size(): Int
}
