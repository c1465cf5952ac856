/*
 * Styles part of a SpannableString in place and returns that same object, so calls can be chained.
 */
package com.didi.sdk.tools.utils

import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan

object SpanUtils {
    /**
     * Gives the range [startIndex, endIndex) of the text the font size in px, and returns the text.
     */
    @JvmStatic
    fun setSymbolFontSize(span: SpannableString, startIndex: Int, endIndex: Int, sizeInPx: Float): SpannableString {
        // The size is cut to whole pixels: 13.7f gives 13. EXCLUSIVE_EXCLUSIVE means text inserted
        // at either edge of the range does not take the size.
        span.setSpan(AbsoluteSizeSpan(sizeInPx.toInt()), startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return span
    }
}
