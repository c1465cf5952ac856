/*
 * One shared instance, whose info writes at info level under the caller's tag.
 */
package com.didi.sdk.business.api;

import android.util.Log;

/**
 * The business log: writes info lines to logcat.
 */
public class Logger {
    private static final Logger INSTANCE = new Logger();

    public static Logger getInstance() {
        return INSTANCE;
    }

    public void info(String tag, String msg) {
        Log.i(tag, msg);
    }
}
