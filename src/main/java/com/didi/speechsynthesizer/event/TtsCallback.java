/*
 * Listener for synthesis progress: start, successful finish, or failure, with no details passed.
 */
package com.didi.speechsynthesizer.event;

public interface TtsCallback {

    /**
     * 当合成开始时被调用
     */
    void onStart();

    /**
     * 当合成结束时被调用
     */
    void onDone();

    /**
     * 当合成失败时被调用
     */
    void onError();

}
