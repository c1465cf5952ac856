/*
 * Extends OpenCallback's result hook with argument-free start and finish notifications.
 */
package com.didi.payment.sign.sdk.open.callback;

public interface OpenSignCallback extends OpenCallback {
    void onStart();
    void onFinish();
}
