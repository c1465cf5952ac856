/*
 * Process-wide singleton over a private SharedPreferences file named "performance", which holds
 * the page network config and the page and launch speed switches. Every write goes through one
 * shared Editor and is committed synchronously before the method returns, while reads go straight
 * to the SharedPreferences object. The Context passed on the first getInstance call creates the
 * backing store, and later calls ignore their argument.
 */
package com.didi.tools.performance.runtime;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

public class PerformancePrefs {

    public static final String preferencesName = "performance";
    /**
     * 页面网络配置的key
     */
    public static final String netConfigKey = "net_config";

    /**
     * 页面性能开关的key
     */
    public static final String pageSpeedEnableKey = "page_speed_enable";

    /**
     * 启动性能开关的key
     */
    public static final String launchSpeedEnableKey = "launch_speed_enable";

    /**
     * volatile so that the double-checked locking in getInstance publishes a fully constructed
     * instance to other threads.
     */
    private static volatile PerformancePrefs instance;

    /**
     * Kept only from the first caller of getInstance; passing an application context there avoids
     * holding on to a short-lived one.
     */
    private Context context;

    private SharedPreferences preferences;

    /**
     * A single Editor reused by every put and clear; because each of them commits at once, no edit
     * is left pending between calls.
     */
    private SharedPreferences.Editor editor;

    private PerformancePrefs(Context context) {
        this.context = context;
        preferences = context.getSharedPreferences(preferencesName, Context.MODE_PRIVATE);
        editor = preferences.edit();
    }

    /**
     * The second null check inside the lock stops two threads that both saw null from each
     * creating an instance.
     */
    public static PerformancePrefs getInstance(Context context) {
        if (instance == null) {
            synchronized (PerformancePrefs.class) {
                if (instance == null) {
                    instance = new PerformancePrefs(context);
                }
            }
        }
        return instance;
    }

    /**
     * putString
     *
     * @param key   key
     * @param value value
     */
    public void putString(String key, String value) {
        // Null or empty values remove the key instead of storing "", so a later getString returns
        // the caller's default for that key.
        if (!TextUtils.isEmpty(value)) {
            editor.putString(key, value);
        } else {
            editor.remove(key);
        }
        commitEdits();
    }

    /**
     * putBoolean
     *
     * @param key   key
     * @param value value
     */
    public void putBoolean(String key, boolean value) {
        editor.putBoolean(key, value);
        commitEdits();
    }

    /**
     * 清空所有数据
     */
    public void clear() {
        // Wipes every key in the "performance" file, including both speed switches and the network
        // config, not just values written by this class.
        editor.clear();
        commitEdits();
    }

    /**
     * 提交sp修改
     */
    private void commitEdits() {
        // commit() writes to disk on the calling thread, and its boolean success result is
        // discarded here.
        editor.commit();
    }

    /**
     * 是否存在该key
     *
     * @param key key
     * @return boolean
     */
    public boolean containsKey(String key) {
        return preferences.contains(key);
    }

    public String getString(String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }

    /**
     * getBoolean
     *
     * @param key          key
     * @param defaultValue defaultValue
     * @return boolean
     */
    public boolean getBoolean(String key, boolean defaultValue) {
        return preferences.getBoolean(key, defaultValue);
    }


    /**
     * putInt
     *
     * @param key   key
     * @param value value
     */
    public void putInt(String key, int value) {
        editor.putInt(key, value);
        commitEdits();
    }

    public int getInt(String key, int defaultValue) {
        return preferences.getInt(key, defaultValue);
    }

    /**
     * putLong
     *
     * @param key   key
     * @param value value
     */
    public void putLong(String key, long value) {
        editor.putLong(key, value);
        commitEdits();
    }

    public long getLong(String key, long defaultValue) {
        return preferences.getLong(key, defaultValue);
    }

}
