package com.didi.payment.sign.sdk.sign;

/** Result of the sign SDK handed to SignFlow.SignResultCallback (type only). */
public class SignSdkResult {
}
