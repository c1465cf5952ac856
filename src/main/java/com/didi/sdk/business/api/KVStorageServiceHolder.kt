/*
 * Opens a private preferences file for each store name through the app context, and wraps it in
 * Storage for typed reads and writes.
 */
package com.didi.sdk.business.api

import android.content.Context
import android.content.SharedPreferences

/**
 * Named key-value stores, one preferences file each, kept across starts.
 */
object KVStorageServiceHolder {
    @JvmStatic
    fun getService(): KVStorageServiceHolder = this

    /**
     * Each call builds a new Storage, but calls with the same name share the one underlying
     * preferences file.
     */
    fun getStorage(name: String): Storage =
        Storage(AppHolder.getInstance().appContext.getSharedPreferences(name, Context.MODE_PRIVATE))

    class Storage(private val prefs: SharedPreferences) {
        fun getBoolean(key: String, def: Boolean): Boolean = prefs.getBoolean(key, def)

        fun getInt(key: String, def: Int): Int = prefs.getInt(key, def)

        // Writes use apply, so they land in memory at once and reach disk later; a read right
        // after a write sees the new value.
        fun putBoolean(key: String, value: Boolean) = prefs.edit().putBoolean(key, value).apply()

        fun putInt(key: String, value: Int) = prefs.edit().putInt(key, value).apply()
    }
}
