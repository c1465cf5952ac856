/*
 * Holds SDK integer codes; CODE_OK is 0 here, unlike ResultCode where SUCCESS is 1.
 */
package com.didi.payment.sign.sdk.constant;

public class SdkConstants {

    public static class SdkCode {
        public static final int ERR_ACCOUNT_LOCKED = 10608;
        public static final int ERR_SIGN_DISABLED = 10006;
        public static final int CODE_OK = 0;
        public static final int ERR_PARAM_INVALID = 101;
    }
}
