/*
 * Gathers the tracker's shared constants: preference and file names, preference keys, the SDK
 * version string, and nested interfaces of integer codes for config keys and sizes, risk levels,
 * journey and driver states, priorities, record types, sort and load modes, a location range,
 * network settings, and storage names. Everything is a compile-time constant, so callers compare
 * against these values directly.
 */
package com.didichuxing.tracklib.common;

public class TrackConstants {

    public static final String securityTrackerPath = "/security_tracker/";

    public static final String spCallRecord = "SP_CALL_RECORD";
    public static final String spDriverInfo = "SP_DRIVER_INFO";
    public static final String spDriverName = "SP_DRIVER_NAME";

    /**
     * DriverSession joins each of these two keys to the driver id and passes the result through
     * Listener.prefixKey, so every driver gets separate entries.
     */
    public static final String spKeyDriverCountry = "SP_KEY_DRIVER_COUNTRY";
    public static final String spKeyDriverCoordinate = "SP_KEY_DRIVER_COORDINATE";

    public static final String spKeyWarnDataVersion = "SP_KEY_WARN_DATA_VERSION";
    public static final String spKeyWarnData = "SP_KEY_WARN_DATA";

    public static final String spKeyLastWarnCity = "SP_KEY_LAST_WARN_WARNING_CITY";

    public static final String spEventPhone = "SP_EVENT_PHONE";
    public static final String spEventBackground = "SP_EVENT_BACKGROUND";

    public static final String deviceIdFileName = "device_id.txt";
    /**
     * Stored as a string; it matches the -1 used by the integer "unset" codes below.
     */
    public static final String invalidValue = "-1";
    public static final String deviceIdKey = "device_id";
    public static final String deviceIdProviderAuthority = ".provider.securitytracker.deviceid";
    public static final String charsetUtf8 = "UTF-8";
    public static final String columnDeviceId = "COLUMN_DEVICE_ID";

    /**
     * sdk版本号
     */
    public static final String sdkVersion = "CJ-1.0.0";

    public interface BizCodes {
        /**
         * 搭便车biz值
         */
        int hitchhikingBiz = 259;
    }

    public interface SdkConfigKeys {
        String openConfigMapKey = "tracks_open_config_map_android";
        String openExemptDistractionKey = "tracks_open_exempt_distraction";
        String omegaLimitCommonKey = "omega_limit_common";
        String omegaLimitHeartBeatKey = "omega_limit_heart_beat";
        String configLimitMapKey = "tracks_config_limit_map";
        String bizConfigKey = "tracks_biz_config_android";
        String sensorModelConfigKey = "tracks_sensor_model_config";
        String enableLogKey = "enable_log";
        String enableNetworkCacheKey = "enable_network_cache";

        /**
         * Several constants share a value: the four on/off flags are all 1, and sizeCommon equals
         * sizeThirtyTwo (32). Note that sizeHalf is 128, not half of 32.
         */
        int flagOn = 1;
        int switchOn = 1;
        int defaultOn = 1;
        int enabledOn = 1;
        int sizeThirtyTwo = 32;
        int sizeSixtyFour = 64;
        int sizeHalf = 128;
        int sizeMedium = 256;
        int sizeLarge = 512;
        int sizeKilo = 1024;
        int sizeCommon = 32;
        int sizeEight = 8;
        int sizeSmall = 16;
        int countFour = 4;
        int countTwo = 2;
    }

    /**
     * The two values below zero, invalid (-2) and unsetLevel (-1), sit apart from the graded
     * levels 0 to 4.
     */
    public interface RiskLevel {
        int none = 0;
        int lowLevel = 1;
        int mediumLevel = 2;
        int levelThree = 3;
        int critical = 4;
        int invalid = -2;
        int unsetLevel = -1;
    }

    /**
     * No state uses 0, so unset is -1.
     */
    public interface JourneyState {
        int unset = -1;
        int started = 1;
        int ongoing = 2;
        int ended = 3;
        int cancelled = 4;
    }

    public interface Priority {
        int low = 1;
        int medium = 2;
        int high = 3;
    }

    public interface RecordType {
        int kindZero = 0;
        int kindOne = 1;
        int kindTwo = 2;
        int kindThree = 3;
        int kindFour = 4;
        int kindFive = 5;
    }

    public interface SortMode {
        int sortOne = 1;
        int sortTwo = 2;
    }

    public interface LoadMode {
        int modeOne = 1;
        int modeTwo = 2;
    }

    public interface DriverState {
        int stopped = 0;
        int active = 1;
        int starting = 2;
        int running = 3;
        int finished = 4;
        /**
         * paused is 9, which leaves 5 to 8 unused by these codes.
         */
        int paused = 9;
    }

    /**
     * Ordered floor (-200) < lower (-100) < zero (0) < upper (200), with step set to 100.
     */
    public interface LocationRange {
        int upper = 200;
        int zero = 0;
        int floor = -200;
        int lower = -100;
        int step = 100;
    }

    public interface NetConfig {
        int timeoutMs = 5000;
        int retryCount = 3;
        int maxTries = 10;
    }

    /**
     * Names of the local database and of its requests table.
     */
    public interface DbNames {
        String databaseName = "security_tracker_database";
        String requestsTableName = "security_tracker_requests";
    }

    public interface MmkvNames {
        String mmkvFileName = "security_tracker_mmkv";
    }

}
