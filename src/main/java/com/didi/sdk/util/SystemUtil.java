/*
 * Reads the release channel from the application's manifest meta-data, using the DriverApp
 * singleton as the context.
 */
package com.didi.sdk.util;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.peltelin.driver.app.DriverApp;

public class SystemUtil {
    private static final String META_CHANNEL = "channel";

    /**
     * The release channel from the app's "channel" meta-data; "" when the app has not started or
     * names none.
     */
    public static String getChannelId() {
        // Null until DriverApp.onCreate has run.
        DriverApp app = DriverApp.getInstance();
        if (app == null) {
            return "";
        }
        try {
            ApplicationInfo info = app.getPackageManager()
                    .getApplicationInfo(app.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            // getString gives null when the key is absent or its value is not a String; a purely
            // numeric channel such as 1001 is stored as an Integer and so gives "".
            String channel = metaData == null ? null : metaData.getString(META_CHANNEL);
            return channel == null ? "" : channel;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
