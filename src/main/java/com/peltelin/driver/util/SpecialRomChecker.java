/*
 * Decides whether the light-status-bar flag should be skipped on certain vendor ROMs below Android
 * 6.0. It uses the SDK level first, then the manufacturer name.
 */
package com.peltelin.driver.util;

import android.content.Context;
import android.os.Build;

/**
 * Tells the vendor ROMs that set the status bar's icon mode their own way before Android 6.0, so the
 * light-status-bar flag is not touched there.
 */
final class SpecialRomChecker {
    private SpecialRomChecker() {
    }

    static boolean isSpecialRom(Context context) {
        // From API 23 the platform handles the flag on every vendor, so no ROM counts as special.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return false;
        }
        // A null manufacturer becomes "", which matches nothing. "Xiaomi" on API 22 lowers to
        // "xiaomi" and gives true.
        String manufacturer = Build.MANUFACTURER == null ? "" : Build.MANUFACTURER.toLowerCase();
        return manufacturer.contains("xiaomi") || manufacturer.contains("meizu");
    }
}
