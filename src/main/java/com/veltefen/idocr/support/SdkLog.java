/*
 * Routes SDK messages to two independent sinks: logcat under the tag IdOcrSdk, gated by the global
 * SdkConfig.logEnabled flag, and a per-call listener that gets every message whatever that flag
 * says.
 */
package com.veltefen.idocr.support;

import android.util.Log;

/**
 * The SDK's log: writes to logcat while SdkConfig.logEnabled, and hands each line to the listener.
 */
public class SdkLog {
    public interface Listener {
        void onLog(String msg);
    }

    public static Listener listener;

    /**
     * The listener parameter shadows the static field of the same name, so only the one passed in
     * is called, and null skips the callback.
     */
    public static void log(String msg, Listener listener) {
        if (SdkConfig.logEnabled) {
            Log.d("IdOcrSdk", msg);
        }
        if (listener != null) {
            listener.onLog(msg);
        }
    }
}
