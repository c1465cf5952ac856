/*
 * One shared AppLogger. Its info and log lines carry the DriverApp tag, at info and debug level,
 * while the tagged variants take the caller's tag.
 */
package com.didi.sdk.business.api

import android.util.Log

/**
 * The app's log: lines go to android.util.Log.
 */
object LogApi {
    private val LOGGER = AppLogger()

    @JvmStatic
    fun getLogger(): AppLogger = LOGGER

    class AppLogger {
        fun info(msg: String) {
            Log.i("DriverApp", msg)
        }

        fun infoWithTag(tag: String, msg: String) {
            Log.i(tag, msg)
        }

        fun log(msg: String) {
            Log.d("DriverApp", msg)
        }

        /**
         * throwable may be null, in which case only the message is logged.
         */
        fun logError(tag: String, msg: String, throwable: Throwable?) {
            Log.e(tag, msg, throwable)
        }
    }
}
