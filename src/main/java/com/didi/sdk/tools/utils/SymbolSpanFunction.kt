/*
 * Wraps a fixed symbol font size as a function over a span and an index range, passing each call
 * to SpanUtils.setSymbolFontSize.
 */
package com.didi.sdk.tools.utils

import android.text.SpannableString

internal class SymbolSpanFunction(private val symbolFontSizeInPx: Float) : (SpannableString, Int, Int) -> SpannableString {
    override fun invoke(srcSpanNoEmpty: SpannableString, startIndex: Int, endIndex: Int): SpannableString {
        return SpanUtils.setSymbolFontSize(srcSpanNoEmpty, startIndex, endIndex, symbolFontSizeInPx)
    }
}
