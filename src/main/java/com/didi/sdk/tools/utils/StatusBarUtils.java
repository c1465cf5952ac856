/*
 * Stateless helper that paints a window's status bar and switches its icons between light and
 * dark. It changes window flags first, then only the light-status bit of the decor view's
 * system-UI flags.
 */
package com.didi.sdk.tools.utils;

import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;

/**
 * Status bar colour of a window.
 */
public final class StatusBarUtils {
    private StatusBarUtils() {
    }

    /**
     * Paints the window's status bar with the colour resource. isDarkMode true gives light icons,
     * false dark ones. A null window is left alone.
     */
    public static void setStatusBarColor(Window window, @ColorRes int colorRes, boolean isDarkMode) {
        if (window == null) {
            return;
        }
        // A translucent status bar ignores setStatusBarColor, so that flag is cleared first.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // The window draws the bar's background only with this flag set; without it the colour set
        // next does not show.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ContextCompat.getColor(window.getContext(), colorRes));
        View decor = window.getDecorView();
        // The current flags are read and only the light bit is changed, so other system-UI flags
        // (for example fullscreen) stay as they were.
        int visibility = decor.getSystemUiVisibility();
        if (isDarkMode) {
            // Clearing the bit gives light icons for a dark bar; setting it gives dark icons.
            visibility &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            visibility |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decor.setSystemUiVisibility(visibility);
    }
}
