/*
 * Routes a URI either to the web page service or to an app-internal view intent, and reports
 * whether anything handled it.
 */
package com.peltelin.driver

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import com.didi.sdk.business.api.AppHolder
import com.didi.sdk.business.api.WebPageService

/**
 * Hands an in-app scheme to Android as a view intent for this app; an http(s) link goes to the web page service.
 */
class SchemeRouter private constructor() {
    companion object {
        private val INSTANCE = SchemeRouter()

        @JvmStatic
        fun getInstance(): SchemeRouter = INSTANCE
    }

    /** Returns false when no screen takes the scheme. */
    fun dispatch(uri: Uri): Boolean {
        val context = AppHolder.getInstance().appContext
        // setPackage limits matching to this app's activities. NEW_TASK is needed because the
        // start comes from the application context, not from an activity.
        val intent = Intent(Intent.ACTION_VIEW, uri)
            .setPackage(context.packageName)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // Only ActivityNotFoundException becomes false. Every other path that returns normally
        // gives true, including the web-service path.
        return try {
            if (uri.scheme == "http" || uri.scheme == "https") {
                WebPageService.getInstance().open(context, uri.toString())
            } else {
                context.startActivity(intent)
            }
            true
        } catch (e: ActivityNotFoundException) {
            false
        }
    }
}
