/*
 * Null and empty input return "" at once and skip HTML parsing. The deprecated single-argument
 * fromHtml is used.
 */
package com.didi.sdk.foundation.tools

import android.text.Html

/**
 * Turns server text into what a TextView shows: HTML markup (for example a coloured font tag) is
 * styled, plain text passes through, null gives empty text.
 */
object TextHelper {

    @JvmStatic
    @Suppress("DEPRECATION")
    fun format(text: String?): CharSequence =
        if (text.isNullOrEmpty()) "" else Html.fromHtml(text)
}
