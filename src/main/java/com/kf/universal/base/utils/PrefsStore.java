/*
 * Static wrappers that read and write typed values in the private SharedPreferences file named
 * payment. Each method opens that file on first use from whichever Context it is given and keeps
 * the handle for all later calls, so every key shares one file.
 */
package com.kf.universal.base.utils;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Set;

public class PrefsStore {

    private static String prefsName = "payment";
    /**
     * Cached handle; once it is set, the Context passed to any later call is not used.
     */
    private static SharedPreferences prefs;

    public static void putStringSet(final Context context, final String key, final Set<String> valueSet) {
        if (prefs == null) {
            prefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        }
        // apply() makes the new value visible to later reads at once and writes to disk in the
        // background without reporting failure; the other put methods and remove work the same
        // way.
        prefs.edit().putStringSet(key, valueSet).apply();
    }

    public static Set<String> getStringSet(final Context context, final String key, final Set<String> defVal) {
        if (prefs == null) {
            prefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        }
        return prefs.getStringSet(key, defVal);
    }

    public static void putInt(final Context context, final String key, final int value) {
        if(prefs == null) {
            prefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        }
        prefs.edit().putInt(key,value).apply();
    }

    /**
     * Reading a key stored with a different type, such as a string read through getInt, makes
     * SharedPreferences throw ClassCastException rather than return the default.
     */
    public static int getInt(final Context context, final String key, final int defaultVal) {
        if (prefs == null) {
            prefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        }
        return prefs.getInt(key, defaultVal);
    }

    public static void putBoolean(final Context context, final String key, final boolean value) {
        if (prefs == null) {
            prefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        }
        prefs.edit().putBoolean(key, value).apply();
    }

    public static boolean getBoolean(final Context context, final String key, final boolean defaultVal) {
        if (prefs == null) {
            prefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        }
        return prefs.getBoolean(key, defaultVal);
    }

    public static void putString(final Context context, final String key, final String value) {
        if (prefs == null) {
            prefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        }
        prefs.edit().putString(key, value).apply();
    }

    public static String getString(final Context context, final String key, final String defaultVal) {
        if (prefs == null) {
            prefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        }
        return prefs.getString(key, defaultVal);
    }

    public static void remove(final Context context, final String key) {
        if (prefs == null) {
            prefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        }
        prefs.edit().remove(key).apply();
    }
}
