/*
 * Single result hook carrying an error number, message and data string.
 */
package com.didi.payment.sign.sdk.open.callback;

public interface OpenCallback {
    void onResult(int errno, String errmsg, String data);
}
