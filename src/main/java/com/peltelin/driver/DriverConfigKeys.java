/*
 * Declares string keys for driver configuration entries such as toggles, alert texts, a URL,
 * activity names and a time; as interface fields they are implicitly public static final
 * constants.
 */
package com.peltelin.driver;

/**
 * Extending DriverPreferenceKeys puts every key of both interfaces under this one type; a
 * same-named field here would hide the inherited one.
 */
public interface DriverConfigKeys extends DriverPreferenceKeys {
    String orderServingFinish = "driver_order_serving_finish";
    String recoveryTravel = "driver_recovery_travel";
    String microphoneNoPermissionAlertToggle = "driver_microphone_nopermission_alertText_toggle";
    String floatViewToggle = "driver_float_view_toggle";
    String h5EntranceUrl = "h5_entrance_url";
    String uploadUrlCheckToggle = "driver_upload_url_check_toggle";
    String entranceActivity = "driver_entrance_activity";
    String startTargetActivity = "driver_start_target_activity";
    String noWriteSdcardPermissionAlertText = "no_write_sdcard_permission_alertText";
    String checkLocationPermissionToggle = "driver_check_location_permission_toggle";
    String androidAudioUploadService = "driver_android_audio_upload_service";
    /**
     * Unlike the others, this key begins with "hh_", so it must be looked up exactly as written.
     */
    String goingEndchargePolicy = "hh_driver_going_endcharge_policy";
    String noPermissionAlertText = "nopermission_alertText";
    String entrySavePowerModeTime = "time_of_entry_save_power_mode";
}
