package com.didi.sdk.tools.utils

import androidx.annotation.ColorInt

/**
 * Alpha is clamped to 0-255 and replaces the color's own alpha. For example, alpha 0.5 gives 127
 * (0x7F), so 0xFFFF0000 becomes 0x7FFF0000.
 */
class ColorUtil {
    companion object {

        /**
         * Add alpha to a color
         *
         * @param color Color
         * @param alpha Alpha value from 0 to 1
         * @return Color with alpha
         */
        @JvmStatic
        fun getColorWithAlpha(color: Int, alpha: Float): Int = (Math.min(255, Math.max(0, (alpha * 255).toInt())) shl 24) + (color and 0xffffff)

        /**
         * Add alpha to a color
         *
         * @param color Color
         * @param alpha 0-255
         * @return Color with alpha
         */
        @JvmStatic
        fun getColorWithAlphaInt(color: Int, alpha: Int): Int = (Math.min(255, Math.max(0, alpha)) shl 24) + (color and 0xffffff)

    }

    /**
     * These extensions are members, so they work only inside a ColorUtil scope.
     */
    @ColorInt
    infix fun Int.getWithAlpha(alpha: Float): Int = getColorWithAlpha(this, alpha)

    @ColorInt
    infix fun Int.getWithAlphaInt(alpha: Int): Int = getColorWithAlphaInt(this, alpha)

}
