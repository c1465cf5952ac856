/*
 * Static debug switch, read from SdkVersion.IS_DEBUG on each call.
 */
package com.sdk.poibase;

/**
 * Whether this is a debug build of the map framework; MapLog then also writes to its logger.
 */
public class DebugConfig {

    public static boolean isDebug() {
        return SdkVersion.IS_DEBUG;
    }
}
