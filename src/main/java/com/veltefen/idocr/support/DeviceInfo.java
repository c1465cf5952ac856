/*
 * Returns a random UUID that is made on first call and then read back from private preferences, so
 * it changes only if the app's data is cleared.
 */
package com.veltefen.idocr.support;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

/**
 * The device's unique id: made on the first call and kept in the SDK's preferences.
 */
public class DeviceInfo {
    private static final String PREFS = "idocr_device";
    private static final String KEY_ID = "device_id";

    public static String getDeviceId(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String id = prefs.getString(KEY_ID, null);
        // A null value means no id has been stored yet.
        if (id == null) {
            id = UUID.randomUUID().toString();
            // apply() writes in the background; the new id is returned at once, without waiting
            // for the write.
            prefs.edit().putString(KEY_ID, id).apply();
        }
        return id;
    }
}
