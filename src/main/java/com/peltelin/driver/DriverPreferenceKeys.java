/*
 * Declares string keys for preference values such as toggles, a timeout, a maximum count and time
 * parameters; DriverConfigKeys inherits them all.
 */
package com.peltelin.driver;

public interface DriverPreferenceKeys {
    String preferencesOptimization = "driver_preferences_optimization";
    String apiLog = "api_log";
    String daemonToggle = "driver_daemon_toggle";
    String updateCityIdConfig = "driver_update_city_id_config";
    String audioPlayTimeoutParam = "DComponet_Audio_play_timeout_param";
    String uploadLocationMaxNumber = "driver_upload_location_max_number";
    /**
     * This key has no prefix and keeps camel case, so lookups must match it exactly.
     */
    String timeSpeedParam = "timeSpeedParam";
    String timeInterval = "time_interval";
    String dbWalModeToggle = "driver_db_wal_mode_toggle";
    String idcDegradeToggle = "driver_idcDegrade_toggle";
}
