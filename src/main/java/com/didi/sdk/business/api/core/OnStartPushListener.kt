package com.didi.sdk.business.api.core

import com.didichuxing.foundation.api.annotation.ApiInterface

/**
 * Start Push Listener
 */
@ApiInterface
interface OnStartPushListener {
    /**
     * @param isOffline push 启动的时候是否离线
     */
    fun onStartPush(isOffline: Boolean)
}
