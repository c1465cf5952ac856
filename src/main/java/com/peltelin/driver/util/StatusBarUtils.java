/*
 * Makes an activity's status bar transparent and switches its icon colour between light and dark,
 * choosing the window-flag path by SDK level, and reports the status bar height for views that pad
 * content beneath it. The public entry points funnel into applyStatusBarFlags and
 * applyViewStatusBarMode, which both act on the window's decor view. The height is read from the
 * system dimension resource and cached in a static field shared by all callers.
 */
package com.peltelin.driver.util;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import com.peltelin.driver.app.DriverApp;

/**
 * 状态栏工具类
 */
public final class StatusBarUtils {
    /**
     * Cached height in pixels; 0 means it has not been found yet, so getStatusBarHeight repeats
     * the lookup until a positive value is stored.
     */
    private static int statusBarHeight;

    private StatusBarUtils() {
    }

    public static void setTransparentStatusBar(Activity activity) {
        setStatusBarTransparent(activity, true);
    }

    public static void setStatusBarTransparent(Activity activity, boolean isTransparent) {
        if (!isKitKatOrLater()) {
            return;
        }
        applyStatusBarFlags(activity, isTransparent);
    }

    private static void setStatusBarDefault(Activity activity) {
        applyStatusBarFlags(activity, false);
    }

    private static void applyStatusBarFlags(Activity activity, boolean isTransparent) {
        Window window = activity.getWindow();
        if (window == null) {
            return;
        }
        // 6.0以上系统应用透明状态栏
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            int flags = window.getDecorView().getSystemUiVisibility()
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
            window.getDecorView().setSystemUiVisibility(flags);
            window.setStatusBarColor(Color.TRANSPARENT);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // 4.4 上则应用4.4版本的透明效果
            window.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        // isTransparent also serves as the dark-mode flag here: true clears
        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR so the icons draw light, and false sets it so they draw
        // dark. On SDK 19 to 22 this call changes nothing.
        applyViewStatusBarMode(window.getDecorView(), isTransparent);
    }

    public static boolean isKitKatOrLater() {
        //19及以上版本才支持
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT;
    }

    /**
     * 设置状态栏字体图标模式，isDarkMode为false时使用黑色字体图标
     *
     * @param activity
     */
    public static void setStatusBarDarkMode(Activity activity, boolean isDarkMode) {
        // Returns before touching the window when SpecialRomChecker flags the ROM.
        if (SpecialRomChecker.isSpecialRom(activity)) {
            return;
        }
        Window window = activity.getWindow();
        applyViewStatusBarMode(window.getDecorView(), isDarkMode);
    }

    private static void applyViewStatusBarMode(View rootView, boolean isDarkMode) {
        if (rootView == null) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int visibility = rootView.getSystemUiVisibility();
            visibility |= View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            if (isDarkMode) {
                visibility &= (~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            } else {
                visibility |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            }
            rootView.setSystemUiVisibility(visibility);
        }
    }

    public static void adjustViewForStatusBar(View view) {
        if (isKitKatOrLater()) {
            // Takes the height from the application context rather than the view's own context.
            // The view must already have layout params, or this throws a NullPointerException.
            view.getLayoutParams().height = getStatusBarHeight(DriverApp.getContext());
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.GONE);
        }
    }

    public static int getStatusBarHeight(Context context) {
        Resources res = context.getResources();
        // A resId of 0 means the platform dimension was not found; the cache then stays at 0 and
        // the method returns 0.
        if (statusBarHeight <= 0) {
            int resId = res.getIdentifier("status_bar_height", "dimen", "android");
            if (resId > 0) {
                statusBarHeight = res.getDimensionPixelSize(resId);
            }
        }
        return statusBarHeight;
    }
}
