/*
 * Opens a URL with an ACTION_VIEW intent from the given context.
 */
package com.didi.sdk.business.api

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * Opens a web page: the app holds no web screen, so Android's viewer shows it.
 */
class WebPageService private constructor() {
    companion object {
        private val INSTANCE = WebPageService()

        @JvmStatic
        fun getInstance(): WebPageService = INSTANCE
    }

    fun open(context: Context, url: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        // Starting an activity from a context that is not an activity needs
        // FLAG_ACTIVITY_NEW_TASK, or Android throws.
        if (context !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        // When no app can handle the URL, startActivity throws ActivityNotFoundException to the
        // caller.
        context.startActivity(intent)
    }
}
