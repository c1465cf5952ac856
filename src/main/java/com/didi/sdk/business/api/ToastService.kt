/*
 * Shows short info toasts and long error toasts through the app context. Null or empty text shows
 * nothing.
 */
package com.didi.sdk.business.api

import android.widget.Toast
import com.didi.sdk.tools.utils.HandlerUtils
import com.didi.sdk.tools.utils.StringUtils

/**
 * Shows toasts through the app context, from any thread; errors stay on screen longer.
 */
class ToastService private constructor() {
    companion object {
        private val INSTANCE = ToastService()

        @JvmStatic
        fun getInstance(): ToastService = INSTANCE
    }

    fun showInfo(text: String?) = show(text, Toast.LENGTH_SHORT)

    fun showError(text: String?) = show(text, Toast.LENGTH_LONG)

    private fun show(text: String?, duration: Int) {
        if (StringUtils.isEmpty(text)) {
            return
        }
        // The empty check runs on the caller's thread, and the toast is built later in the posted
        // task with the text as it was passed.
        HandlerUtils.post { Toast.makeText(AppHolder.getInstance().appContext, text, duration).show() }
    }
}
