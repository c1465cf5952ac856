/*
 * Declares a contract: isIntercepted reports a flag, and proxyInterceptDialogListener takes a
 * nullable listener that receives a button type and a Bundle.
 */
package com.didi.sdk.business.core.carstatus.api.boom

import android.os.Bundle

interface IOrderBoomInterceptBizController {
    fun isIntercepted():Boolean
    fun proxyInterceptDialogListener(onDialogListener: OnDialogListener?)

    interface OnDialogListener {
        fun onButtonClick(buttonType: Int, bundle: Bundle)
    }

    companion object {
        const val CALENDAR_NOTICE_INFO_BUNDLE_KEY = "BUNDLE_KEY_CALENDAR_NOTICE_INFO"
    }
}
