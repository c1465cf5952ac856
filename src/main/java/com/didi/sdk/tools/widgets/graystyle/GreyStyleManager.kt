/*
 * Turns a grey display style on or off from a cached flag. init gives the page list to the
 * strategy and keeps the storage. If the cached flag is already set, it applies the strategy to
 * the whole app, then starts a request whose result rewrites the flag. hookActivity does nothing
 * until init has run with a non-empty list.
 */
package com.didi.sdk.tools.widgets.graystyle

import android.app.Activity
import android.app.Application
import com.didi.sdk.tools.widgets.graystyle.net.GreyStyleFlagRequest
import com.didi.sdk.tools.widgets.graystyle.storage.GreyStyleFlagStorage
import com.didi.sdk.tools.widgets.graystyle.strategy.GreyStyleStrategy
import com.didi.sdk.tools.widgets.graystyle.strategy.normal.NormalGreyStyleStrategy

/**
 * 
 * - 灰色模式管理器
 * - [GreyStyleFlagRequest.request] -> [GreyStyleFlagStorage.setEnabled] 控制缓存内容
 * - [bizStorage] -> [GreyStyleStrategy.hookActivity] 响应请求结果变更
 */

object GreyStyleManager {

    /**
     * Stays null until init gets a non-empty page list.
     */
    private var bizStorage: GreyStyleFlagStorage? = null

    private val mStyleStrategy: GreyStyleStrategy by lazy { createNormalStrategy() }

    private fun createNormalStrategy(): NormalGreyStyleStrategy {
        return NormalGreyStyleStrategy()
    }

    @JvmStatic
    fun init(app: Application, bizRequest: GreyStyleFlagRequest, bizStorage: GreyStyleFlagStorage, whitePage: List<String>) {
        // Returning here leaves bizStorage null, so hookActivity skips every activity.
        if (whitePage.isEmpty()) {
            return
        }
        mStyleStrategy.setWhitePage(whitePage)
        this.bizStorage = bizStorage
        // 根据本地缓存应用策略
        if (bizStorage.isEnabled()) {
            mStyleStrategy.apply(app)
        }

        // The result only updates storage and never calls apply, so it matters only for later
        // hookActivity calls or the next init.
        bizRequest.request(object : GreyStyleFlagRequest.GreyStyleFlagCallback {
            override fun onSuccess() {
                bizStorage.setEnabled(true)
            }

            override fun onFailure() {
                bizStorage.setEnabled(false)
            }
        })
    }

    @JvmStatic
    fun hookActivity(activity: Activity) {
        // Comparing with true treats a null storage as disabled.
        if (bizStorage?.isEnabled() == true) {
            mStyleStrategy.hookActivity(activity)
        }
    }

}
