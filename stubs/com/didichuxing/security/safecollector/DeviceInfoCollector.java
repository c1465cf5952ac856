/*
 * Stand-in for the security collector SDK's device info: answers from Android itself.
 */
package com.didichuxing.security.safecollector;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

public class DeviceInfoCollector {

    /**
     * The app's version name, or "" when the package cannot be read.
     */
    public static String getAppVersion(Context context) {
        try {
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public static String getModel(Context context) {
        return Build.MODEL;
    }
}
