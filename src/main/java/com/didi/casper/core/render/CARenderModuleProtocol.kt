/*
 * Optional startup hooks for a render module; both default to no-ops, so implementers override
 * only what they need.
 */
package com.didi.casper.core.render

import android.app.Application

interface CARenderModuleProtocol {
    /**
     * 初始化任务
     */
    fun initTask() {

    }

    /**
     * Casper 启动设置的 Application
     */
    fun initTaskWithApplication(application: Application) {

    }
}
