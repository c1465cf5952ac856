/*
 * Holds the string keys used when reporting tracking events. ParamKeys name fields inside an
 * event's parameter map, and EventKeys name the events themselves: auto-pay popups, pay-setting
 * sign channels, wallet payment entries and bind errors.
 */
package com.didi.payment.sign.track;

public class TrackKeys {

    /**
     * TrackUtils.trackEvent fills PASSENGER_ID and CITY_ID itself, reading the common params keys
     * uid and city_id.
     */
    public static class ParamKeys {
        /**
         * Reported as passenger_id, although its value comes from the common params entry named
         * uid.
         */
        public static final String PASSENGER_ID = "passenger_id";
        public static final String CITY_ID = "city_id";
        public static final String PAY_CHANNEL = "pay_channel";
        public static final String BT_TXT = "bt_txt";
        public static final String CHANNEL_ID = "channel_id";
        public static final String AUTO_PAY_STATUS = "auto_pay_status";
    }

    /**
     * Each value is the lowercase form of its constant name, and the reported string is what
     * counts, so renaming a constant leaves the event key unchanged.
     */
    public static class EventKeys {

        public static final String KF_AUTOPAY_POPUP_SW = "kf_autopay_popup_sw";
        public static final String KF_AUTOPAY_POPUP_CLOSE_CK = "kf_autopay_popup_close_ck";
        public static final String KF_AUTOPAY_RETURN_BT_CK = "kf_autopay_return_bt_ck";
        public static final String KF_AUTOPAY_PAYWAY_ITEM_CK = "kf_autopay_payway_item_ck";
        public static final String KF_PAYSET_SIGN_CHANNEL_SW = "kf_payset_sign_channel_sw";
        public static final String TONE_P_X_WALLET_PAYMENT_PAYMENT_GUIDE_CK = "tone_p_x_wallet_payment_payment_guide_ck";
        public static final String TONE_P_X_WALLET_PAYMENT_TEHUIFANLI_SW = "tone_p_x_wallet_payment_tehuifanli_sw";
        public static final String TONE_P_X_WALLET_PAYMENT_TEHUIFANLI_CK = "tone_p_x_wallet_payment_tehuifanli_ck";
        public static final String TONE_P_X_WALLET_PAYMENT_TRAVELCARD_SW = "tone_p_x_wallet_payment_travelcard_sw";
        public static final String TONE_P_X_WALLET_PAYMENT_TRAVELCARD_CK = "tone_p_x_wallet_payment_travelcard_ck";
        public static final String TONE_P_X_WALLET_PAYMENT_PAYMENT_INSURED_CK = "tone_p_x_wallet_payment_payment_insured_ck";
        /**
         * The double underscore is part of the reported key and must be kept exactly.
         */
        public static final String TONG_P_X_19PAY__BIND_ERROR = "tong_p_x_19pay__bind_error";
        public static final String KF_PAYSET_SIGN_CHANNEL_CK = "kf_payset_sign_channel_ck";
        public static final String KF_PAYSET_SIGN_CHANNEL_CLOSE_CK = "kf_payset_sign_channel_close_ck";
        public static final String KF_PAYSET_SIGN_CHANNEL_CLOSE_POPUP_CANCEL_CK = "kf_payset_sign_channel_close_popup_cancel_ck";
        public static final String KF_PAYSET_SIGN_CHANNEL_CLOSE_POPUP_CONFIRM_CK = "kf_payset_sign_channel_close_popup_confirm_ck";

        /**
         * TrackUtils.trackBindError picks the wechat key for both WECHAT_BIND and WECHAT_BIND_ALT,
         * and the alipay key for ALIPAY_BIND.
         */
        public static final String TONG_P_X_PASSWORD_FREE_WECHAT_BIND_ERROR = "tong_p_x_password_free_wechat_bind_error";
        public static final String TONG_P_X_PASSWORD_FREE_ALIPAY_BIND_ERROR = "tong_p_x_password_free_alipay_bind_error";
        public static final String TONG_P_X_PASSWORD_FREE_NETBANK_BIND_ERROR = "tong_p_x_password_free_netbank_bind_error";
        public static final String TONG_P_X_PASSWORD_FREE_QQ_BIND_ERROR = "tong_p_x_password_free_qq_bind_error";

    }
}
