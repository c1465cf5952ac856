/*
 * Lists the channel codes treated as bind codes and tests an int against them.
 */
package com.didi.payment.sign.sdk.open.constant;

public class BindCode {

    public static final int WECHAT_BIND = 133;
    public static final int ALIPAY_BIND = 134;
    public static final int PAY19_BIND = 183;
    public static final int NETBANK_BIND = 408;
    public static final int WECHAT_BIND_ALT = 194;

    /**
     * True only for the five constants above, so 194 gives true and 135 gives false.
     */
    public static boolean isBindCode(int input) {
        return input == ALIPAY_BIND
                || input == WECHAT_BIND
                || input == PAY19_BIND
                || input == NETBANK_BIND
                || input == WECHAT_BIND_ALT;
    }
}
