/*
 * Turns an Int resource id into its string using the application context.
 */
package com.didi.sdk.foundation.permission

import com.didi.sdk.business.api.AppHolder

fun Int.getAsString(): String {
   // Zero or negative ids return an empty string without any lookup.
   return if (this <= 0) {
        ""
    } else {
        AppHolder.getInstance().appContext.getString(this)
    }
}
