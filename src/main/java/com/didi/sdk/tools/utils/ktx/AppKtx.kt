package com.didi.sdk.tools.utils.ktx

import android.content.Context
import com.didi.sdk.business.api.AppHolder
import com.didi.sdk.tools.utils.ScreenUtil

/** The running app's context. */
val appContext: Context
    get() = AppHolder.getInstance().appContext

/** Height of the status bar in px. */
val statusBarHeight: Int
    get() = ScreenUtil.getStatusBarHeight()
