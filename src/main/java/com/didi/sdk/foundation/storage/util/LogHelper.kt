/*
 * Sends debug and error messages to the business logger, or to Android's Log when systemLog is
 * true, and only then checks the storage logging setting.
 */
package com.didi.sdk.foundation.storage.util

import android.util.Log
import com.didi.sdk.business.api.LogApi
import com.didi.sdk.foundation.storage.core.config.StorageConfig

internal object LogHelper {

    fun d(tag: String, msg: String, systemLog: Boolean) {
        if (!systemLog) {
            // Tag and message are joined with one space, since this logger takes a single string.
            LogApi.getLogger().log("$tag $msg")
        } else {
            if (StorageConfig.settings.isLogEnabled) {
                Log.d(tag, msg)
            }
        }
    }

    fun e(tag: String, msg: String, throwable: Throwable?, systemLog: Boolean) {
        if (!systemLog) {
            // Unlike the debug path, tag, message and the nullable throwable are passed
            // separately.
            LogApi.getLogger()
                .logError(tag, msg, throwable)
        } else {
            if (StorageConfig.settings.isLogEnabled) {
                Log.e(tag, msg, throwable)
            }
        }
    }

}
