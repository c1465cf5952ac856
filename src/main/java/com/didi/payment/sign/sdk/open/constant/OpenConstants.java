/*
 * Request codes are written in hex, so REQUEST_SIGN_PAY 0x18 equals 24 and REQUEST_QUERY 0x24
 * equals 36.
 */
package com.didi.payment.sign.sdk.open.constant;

public class OpenConstants {
    public static class RequestCode {
        public static final int REQUEST_BIND = 0x01;
        public static final int REQUEST_CHANNEL = 0x0d;
        public static final int REQUEST_SIGN_PAY = 0x18;
        public static final int REQUEST_CANCEL = 0x1c;
        public static final int REQUEST_QUERY = 0x24;

    }
}
