/*
 * Writes one config value into the namespace's private preferences file, and applies the write
 * asynchronously.
 */
package com.didi.casper.core.util

import android.content.Context
import com.didi.sdk.business.api.AppHolder

/** The SDK's config store: one preferences file per namespace. */
object SdkConfigUtils {
    fun putConfigValue(namespace: String, key: String, value: Any) {
        val editor = AppHolder.getInstance().appContext.getSharedPreferences(namespace, Context.MODE_PRIVATE).edit()
        // Ints, longs and booleans keep their type. Any other value, such as a Float or a Double,
        // is stored as its toString text.
        when (value) {
            is Int -> editor.putInt(key, value)
            is Long -> editor.putLong(key, value)
            is Boolean -> editor.putBoolean(key, value)
            else -> editor.putString(key, value.toString())
        }
        editor.apply()
    }
}
