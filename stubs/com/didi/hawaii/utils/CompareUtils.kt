// Stand-in for the map engine's compare helper.
package com.didi.hawaii.utils

object CompareUtils {
    /** Null-safe equality. */
    @JvmStatic
    fun isEqual(a: Any?, b: Any?): Boolean = a == b
}
