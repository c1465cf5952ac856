// Stand-in for the logging library's logger (com.didi.sdk.logging.Logger): writes to android.util.Log under its name.
package com.didi.sdk.logging

import android.util.Log

class Logger internal constructor(private val name: String) {
    fun info(format: String, vararg args: Any?) {
        Log.i(name, String.format(format, *args))
    }

    fun warn(format: String, vararg args: Any?) {
        Log.w(name, String.format(format, *args))
    }

    fun warn(message: String, throwable: Throwable?) {
        Log.w(name, message, throwable)
    }

    fun error(format: String, vararg args: Any?) {
        Log.e(name, String.format(format, *args))
    }

    fun error(message: String, throwable: Throwable?) {
        Log.e(name, message, throwable)
    }
}
