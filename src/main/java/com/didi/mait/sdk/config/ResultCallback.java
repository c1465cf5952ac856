package com.didi.mait.sdk.config;

/**
 * feature：有结果回调（单参数）
 * <p>
 */
public interface ResultCallback<T> {

    /**
     * Called with result
     *
     * @param result result
     */
    void onResult(T result);
}
