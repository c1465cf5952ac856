/*
 * Contract for a container that exposes an optional owner of type T and registers or unregisters
 * ContainerObserver instances.
 */
package com.didi.sdk.business.core.sfc.home.observer

interface ContextContainer<T> {
    /**
     * Nullable result, so callers must handle a missing owner.
     */
    fun getOwnerContainer(): T?

    /**
     * 注册观察者
     */
    fun addObserver(observer: ContainerObserver)

    /**
     * 反注册观察者
     */
    fun removeObserver(observer: ContainerObserver)
}
