/*
 * Holds constant version strings and a debug flag, plus a process-wide enabled switch that starts
 * false and changes only through setEnabled.
 */
package com.sdk.poibase;

/**
 * 版本号定义
 */
public class SdkVersion {

    public static final String VERSION_1 = "1.0.1";
    public static final String VERSION_2 = "1.0.2";
    public static final boolean IS_DEBUG = false;

    private static boolean enabled = false;

    public static boolean isEnabled() {
        return enabled;
    }

    public static void setEnabled(boolean enabled) {
        SdkVersion.enabled = enabled;
    }

    public static final String DEFAULT_MAP_TYPE = "map_default";

    /**
     * A non-static inner class that serves only as a holder for int result-code constants.
     */
    public class ResultCode {

        public static final int CODE_FIRST = 666;
        public static final int CODE_SECOND = 362;
        public static final int CODE_THIRD = 310;

    }

}
