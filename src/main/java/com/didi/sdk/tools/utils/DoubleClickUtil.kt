/*
 * Debounces clicks through one timestamp shared by all callers; a click inside the window is
 * rejected and leaves the timestamp unchanged.
 */
package com.didi.sdk.tools.utils

/**
 * Prevent duplicate clicks util class
 */
class DoubleClickUtil {
    companion object {
        private const val DEFAULT_TIME_LENGTH = 1000
        private var sLastClickTime: Long = 0

        @JvmStatic
        fun isFastDoubleClick(): Boolean {
            return isFastDoubleClick(DEFAULT_TIME_LENGTH)
        }

        @JvmStatic
        fun isFastDoubleClick(timeLength: Int): Boolean {
            val time = System.currentTimeMillis()
            val timeD = time - sLastClickTime
            // For example, last 1000, now 1500, window 1000: the 500 ms gap is fast, while a 0 ms
            // gap is not.
            if (timeD >= 1 && timeD < timeLength) {
                return true
            }
            sLastClickTime = time
            return false
        }
    }

}
