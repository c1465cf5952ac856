/*
 * Holds string constants for tracking: EventKeys names events and ParamKeys names the keys of
 * their parameter maps, and Tracker fills several ParamKeys entries itself.
 */
package com.kf.universal.base.track;

public class TrackKeys {

    /**
     * Event names; the string value, not the field name, is what gets recorded, so renaming a
     * field is harmless but editing a value changes the event recorded. Values keep mixed-case
     * segments such as payIt and must not be lowercased.
     */
    public static class EventKeys {

        /**
         * Most values end in _ck or _sw, and the fields mirror that with a Ck or Sw suffix; every
         * value here is distinct, so each names one event.
         */
        public static final String kfPayPayItCk = "kf_pay_payIt_ck";
        public static final String kfEndPriceQuestionsCk = "kf_end_price_questions_ck";
        public static final String kfPayGoodsIconCk = "kf_pay_goods_icon_ck";
        public static final String kfBubblePayWayOkCk = "kf_bubble_payWay_ok_ck";
        public static final String kfEndPriceExplainCk = "kf_end_price_explain_ck";
        public static final String kfEndPriceQuestionsSw = "kf_end_price_questions_sw";
        public static final String kfPayGoodsTagSw = "kf_pay_goods_tag_sw";
        /**
         * The only event value without a _ck or _sw ending.
         */
        public static final String kfPayDefaultChannel = "kf_pay_default_channel";
        public static final String kfPayFeewarningSw = "kf_pay_feewarning_sw";
        public static final String kfBubblePayWaySw = "kf_bubble_payWay_sw";
        public static final String kfBubblePrePaySw = "kf_bubble_prePay_sw";
        public static final String kfBubblePrePayOkCk = "kf_bubble_prePay_ok_ck";
        public static final String kfPayEconomicCardButtonCk = "kf_pay_economic_card_button_ck";
        public static final String kfBubblePrePayAgreeCk = "kf_bubble_prePay_agree_ck";
        public static final String kfPayPayWayCk = "kf_pay_payWay_ck";
        public static final String kfBubblePrePayMonthPaySw = "kf_bubble_prePay_monthPay_sw";
        public static final String kfBubblePrePayItemCk = "kf_bubble_prePay_item_ck";
        public static final String kfPayFeewarningCk = "kf_pay_feewarning_ck";
        /**
         * The fin_pay_ values use a different prefix from the kf_ ones around them; keep the
         * prefix as written when adding related keys.
         */
        public static final String finPayXzyfCashierSw = "fin_pay_xzyf_cashier_sw";
        public static final String kfPayBillSw = "kf_pay_bill_sw";
        public static final String finPayXzyfCashierContractCk = "fin_pay_xzyf_cashier_contract_ck";
        public static final String finPayXzyfCashierPolicySelectboxCk = "fin_pay_xzyf_cashier_policy_selectbox_ck";
        public static final String kfPayPageBillCk = "kf_pay_page_bill_ck";
        public static final String kfBubblePayWayItemCk = "kf_bubble_payWay_item_ck";
        public static final String kfEndPriceExplainSw = "kf_end_price_explain_sw";
        public static final String kfPayPayItSuccessSw = "kf_pay_payIt_success_sw";
        public static final String kfPayPageBillRefundCk = "kf_pay_page_bill_refund_ck";
        public static final String finPayXzyfCashierContractSw = "fin_pay_xzyf_cashier_contract_sw";
        public static final String kfPayEconomicCardSw = "kf_pay_economic_card_sw";

    }

    /**
     * Parameter keys placed in the map given with an event.
     */
    public static class ParamKeys {

        public static final String status = "status";
        public static final String skuType = "sku_type";
        /**
         * Tracker.trackEvent overwrites this key, order_id, order_status, carlevel and source
         * whenever pay params are present, so a value a caller puts under them is replaced.
         */
        public static final String businessId = "business_id";
        public static final String realnameStatus = "realname_status";
        public static final String skuId = "sku_id";
        public static final String payModel = "pay_model";
        public static final String type = "type";
        public static final String payType = "pay_type";
        public static final String orderId = "order_id";
        public static final String feeTipType = "fee_tip_type";
        public static final String title = "title";
        /**
         * The value is carlevel with no underscore, unlike the snake_case of the other keys;
         * Tracker sends it exactly so.
         */
        public static final String carLevel = "carlevel";
        public static final String contractName = "contract_name";
        public static final String scene = "scene";
        public static final String orderStatus = "order_status";
        /**
         * Tracker sends 1 under this key for prepay orders instead of the params' own source.
         */
        public static final String source = "source";
        public static final String realnameName = "realname_name";
        public static final String defaultCheckbox = "default_checkbox";
        public static final String authorizationStatus = "authorization_status";
        public static final String isFullScreen = "is_full_screen";
        public static final String payChannel = "pay_channel";
        public static final String detailId = "detail_id";
        public static final String billStatus = "bill_status";
        public static final String cashShowStatus = "cash_show_status";

    }
}
