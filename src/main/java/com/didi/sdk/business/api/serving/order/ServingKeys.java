/*
 * String names for order broadcast actions and the parameter keys sent with them, grouped in
 * nested constant interfaces so a sender and a receiver share one definition of each name.
 */
package com.didi.sdk.business.api.serving.order;

public interface ServingKeys {

    interface Actions {

        interface ActionNames {

            String ACTION_FINISH_SUCCESS = "action_order_finish_success";

            String ACTION_STATUS_CHANGED = "action_order_status_changed";

            String ACTION_CANCELED_BY_DRIVER = "action_order_canceled_by_driver";

            /**
             * This value is upper case, unlike its neighbours; string matching is case-sensitive,
             * so always use the constant.
             */
            String ACTION_GET_PAYMENT = "ACTION_GET_PAYMENT";

            String ACTION_STATUS_ERROR = "action_order_status_error";

            String ACTION_CHANGE_ROUTE = "action_order_change_route";

            String ACTION_CANCEL_BY_PASSENGER = "action_order_cancel_by_passenger";

            String ACTION_SERVING_ACTIVITY_FINISHED = "action_order_serving_activity_finished";
        }

        interface ParamKeys {

            String KEY_DATA = "params_data";

            String KEY_TRAVEL_ID = "params_travel_id";

            String KEY_PAY_STATUS = "params_pay_status";

            /**
             * This value lacks the lowercase prefixed pattern of the other keys, so reference the
             * constant instead of rebuilding the key from that pattern.
             */
            String KEY_IS_PRE_FINISHED = "isOrderPreFinished";

            String KEY_BUSINESS_ID = "order_business_id";

            String KEY_O_STATE = "o_state";

            String KEY_OID = "params_oid";

            String KEY_IM_PRODUCT_ID = "im_product_id";

            String KEY_PASSENGER_ID = "order_passenger_id";
        }

    }

}
