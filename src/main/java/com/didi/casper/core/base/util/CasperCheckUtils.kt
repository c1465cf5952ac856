/*
 * Small helpers for card data and setup checks: whether a value is valid, walking a JSON object's
 * entries, converting dp to pixels and checking a context.
 */
package com.didi.casper.core.base.util

import android.content.Context
import android.content.res.Resources
import org.json.JSONObject

object CasperCheckUtils {

    /** A string must be non-empty; anything else must be non-null. */
    fun isValid(value: Any?): Boolean = if (value is String) value.isNotEmpty() else value != null

    fun forEachEntry(json: JSONObject, action: (String, Any?) -> Unit) {
        json.keys().forEach { action(it, json.opt(it)) }
    }

    /**
     * Uses the system display density and rounds to the nearest pixel: 10 dp at density 2.75 gives
     * 27.5 + 0.5 = 28 px.
     */
    fun dpToPx(dp: Float): Int = (dp * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

    fun checkContext(context: Context) {
        // Throws IllegalArgumentException when the context has no application context.
        requireNotNull(context.applicationContext) { "Casper needs a context of a running application" }
    }
}
