/*
 * Callback through which the home container reports changes to its title bar height.
 */
package com.didi.sdk.business.core.home.api.interfaces

/**
 * 首页容器的监听器
 *
 */
interface IHomeContainerListener {
    fun onTitleBarHeightChanged(height: Int)
}
