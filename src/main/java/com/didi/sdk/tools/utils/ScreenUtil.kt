package com.didi.sdk.tools.utils

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.graphics.Rect

/**
 * Pixel related tool class
 */
class ScreenUtil private constructor() {
    companion object {
        private var sStatusBarHeight = 0

        /**
         * Get status bar height
         */
        @JvmStatic
        fun getStatusBarHeight(): Int {
            // Zero means the height has not been resolved yet. If the resource is missing it stays
            // 0, and every call repeats the lookup.
            if (sStatusBarHeight != 0) { //no need to calculate everytime
                return sStatusBarHeight
            }
            val resourceId =
                Resources.getSystem().getIdentifier("status_bar_height", "dimen", "android")
            if (resourceId > 0) {
                sStatusBarHeight =
                    Resources.getSystem().getDimensionPixelSize(resourceId)
            }
            return sStatusBarHeight
        }

        @JvmStatic
        fun getStatusBarHeight(activity: Activity): Int {
            val localRect = Rect()
            // Uses the top of this window's visible frame instead of the system dimension, so the
            // result follows the current window.
            activity.window.decorView.getWindowVisibleDisplayFrame(localRect)
            return localRect.top
        }

        /**
         * Get screen width, unit px
         */
        fun getWindowWidth(): Int {
            val dm = Resources.getSystem().displayMetrics
            return dm?.widthPixels ?: 0
        }

        /**
         * Get screen width, unit px
         */
        fun getWindowWidth(context: Context): Int {
            // Reads this context's resources, so the value follows its configuration rather than
            // the system defaults.
            return context.resources.displayMetrics.widthPixels
        }

        /**
         * Get screen height, unit px
         */
        fun getWindowHeight(): Int {
            val dm = Resources.getSystem().displayMetrics
            return dm?.heightPixels ?: 0
        }

        /**
         * Get screen height, unit px
         */
        fun getWindowHeight(context: Context): Int {
            return context.resources.displayMetrics.heightPixels
        }

        /**
         * Get screen scaled density, or 1 when metrics are unavailable
         */
        fun getScreenDensity(): Any {
            val dm = Resources.getSystem().displayMetrics
            // The return type is Any because it holds a Float scaledDensity or the Int fallback 1,
            // so callers must cast.
            return dm?.scaledDensity ?: 1
        }

        /**
         * Get screen scaled density
         */
        fun getScreenDensity(context: Context): Float {
            return context.resources.displayMetrics.scaledDensity
        }
    }

}
