package com.didi.mait.sdk.config;

/**
 * feature：状态回调（双参数）
 * <p>
 */
public interface StatusCallback<T> {

    /**
     * Called with result
     *
     * @param errno error code
     * @param val   value
     */
    void onResult(int errno, T val);
}
