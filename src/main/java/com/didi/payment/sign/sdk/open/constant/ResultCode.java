/*
 * Result codes where SUCCESS is 1, CANCELLED is 0 and every ERROR_ constant is negative, so a code
 * below zero marks a failure of some kind.
 */
package com.didi.payment.sign.sdk.open.constant;

public class ResultCode {
    public final static int SUCCESS = 1;
    public final static int CANCELLED = 0;

    public final static int ERROR_GENERIC = -1;
    public final static int ERROR_NETWORK = -2;
    public final static int ERROR_PARSE = -3;
    public final static int ERROR_CHANNEL = -4;
    public final static int ERROR_SIGN_FAILED = -5;
    public final static int ERROR_AUTH = -6;
    public final static int ERROR_NOT_LOGIN = -7;
    public final static int ERROR_UNSUPPORTED = -8;
    public final static int ERROR_PARAM = -9;
}
