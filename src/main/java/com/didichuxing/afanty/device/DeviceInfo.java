/*
 * Caches device and app values fetched from SecurityCollector in static fields, loading each one
 * on its first call. An empty or null string is not cached, so the next call asks
 * SecurityCollector again. There is no synchronization, so concurrent first calls may each fetch
 * the value.
 */
package com.didichuxing.afanty.device;

import android.text.TextUtils;

import com.didichuxing.security.safecollector.SecurityCollector;

public class DeviceInfo {
    private static String omegaSdkId;
    private static String platformType;
    private static int mobileIdentifier;
    private static String smiId;
    private static String networkType;
    private static String appName;

    public static String getOmegaSdkId() {
        if (TextUtils.isEmpty(omegaSdkId)) {
            omegaSdkId=SecurityCollector.getOmegaSdkId();
        }
        return omegaSdkId;
    }

    public static String getPlatformType() {
        if (TextUtils.isEmpty(platformType)) {
            platformType=SecurityCollector.getPlatformType();
        }
        return platformType;
    }

    /**
     * For this int, 0 means not yet fetched, so a collector that returns 0 is queried again on
     * every call.
     */
    public static int getMobileIdentifier() {
        if (mobileIdentifier == 0) {
            mobileIdentifier=SecurityCollector.getMobileIdentifier();
        }
        return mobileIdentifier;
    }

    public static String getSmiId() {
        if (TextUtils.isEmpty(smiId)) {
            smiId=SecurityCollector.getSmiId();
        }
        return smiId;
    }

    public static String getNetworkType() {
        if (TextUtils.isEmpty(networkType)) {
            networkType=SecurityCollector.getNetworkType();
        }
        return networkType;
    }

    public static String getAppName(){
        if (TextUtils.isEmpty(appName)) {
            appName=SecurityCollector.getAppName();
        }
        return appName;
    }
}
