/*
 * Looks up system services from a Context without throwing, so callers check only for null.
 */
package com.peltelin.driver.util;

import android.content.Context;

/**
 * Context helpers.
 */
public final class ContextUtils {
    private ContextUtils() {
    }

    /**
     * The named system service, or null when the context is null or the service can't be had.
     */
    public static Object getService(Context context, String name) {
        if (context == null) {
            return null;
        }
        try {
            return context.getSystemService(name);
        } catch (RuntimeException e) {
            return null;
        }
    }
}
