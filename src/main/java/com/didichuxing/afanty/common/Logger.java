/*
 * Writes info and error messages to the Android log under the fixed tag "omegasdk".
 */
package com.didichuxing.afanty.common;

import android.util.Log;

public class Logger {

    public static void logInfo(String info) {
        Log.i("omegasdk", info);
    }

    public static void logError(String error) {
        Log.e("omegasdk", error);
    }

}
