/*
 * Kotlin isNullOrEmpty for Java callers: null and "" give true, " " gives false.
 */
package com.didi.sdk.tools.utils

object StringUtils {
    @JvmStatic
    fun isEmpty(text: CharSequence?): Boolean = text.isNullOrEmpty()
}
