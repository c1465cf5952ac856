package com.didi.sdk.tools.widgets.graystyle

import android.app.Application

/**
 * - 灰色效果设置接口
 */
interface GreyStyleStrategy {

    // 应用灰色效果
    fun apply(app: Application)

}
