/*
 * Holds shared compile-time constants: string keys for configuration values, intent extras and
 * actions, integer request codes, flag values and a -1 sentinel. As interface fields they are
 * implicitly public, static and final, so callers read them as AppConstants.NAME or inherit them
 * by implementing the interface.
 */
package com.peltelin.driver.util;

public interface AppConstants {
    String EMPTY_STRING = "";

    String DEV_LOG_FILE_NAME = "udache_dev.txt";

    int VALUE_ONE = 1;

    int FLAG_NONE = 0;
    int FLAG_ENABLED = 1;

    int MAX_ATTEMPTS = 3;

    int MAX_RETRY_COUNT = 10;

    String API_URL = "api_url";
    String PUSH_PORT = "push_port";
    String PUSH_IP = "push_ip";
    String SERV_STANDARD_URL = "serv_standard_url";
    String API_V2_URL = "api_v2_url";
    String API_V2_OTHER_URL = "api_v2_other_url";
    String FEE_DETAIL_URL = "fee_detail_url";
    String PASSPORT_URL = "passport_url";

    String SHOW_DIALOG_CARD = "show_dialog_card";

    /**
     * Request codes must stay distinct from one another, including REQUEST_CODE_RUNNING_ORDER
     * (276) declared further down, so that a returned result can be matched to the request that
     * produced it.
     */
    int REQUEST_CODE_DEFAULT = 100;
    int REQUEST_CODE_CAMERA = 258;
    int REQUEST_CODE_TTS = 260;
    int REQUEST_CODE_FEE_DETAIL = 313;
    int REQUEST_CODE_PHOTO = 312;
    int REQUEST_CODE_PARAM_COLLECT = 283;
    int REQUEST_CODE_SCENE = 450;
    int REQUEST_CODE_PAY_RESULT = 280;
    String PARAM_COLLECT_INFO = "param_collect_info";

    String PARAMS_NEW_ORDER = "params_new_order";
    String PARAMS_GOPICK_NEW_ORDER = "params_gopick_new_order";
    String PARAMS_TTS = "params_tts";
    String PARAMS_OID = "params_oid";
    String PARAMS_OIDS = "params_oids";
    String PARAMS_MSG = "params_msg";
    String PARAMS_END_CHARGE_RESPONSE = "params_end_charge_response";
    String PARAMS_PAY_STATUS = "params_pay_status";
    String PARAMS_ORDER_TYPE = "params_order_type";
    String PARAMS_PAY_TYPE_TXT = "params_pay_type_txt";
    String PARAMS_TRAVEL_ID = "params_travel_id";
    String PARAMS_SCENE = "params_scene";

    String PARAM_RUNNING_ORDER_RESULT = "param_running_order_result";
    String ACTION_RUNNING_ORDER_RESULT = "action_running_order_result";
    int REQUEST_CODE_RUNNING_ORDER = 276;

    String MSG_ACTION_ANNOUNCE = "msg_action_announce";
    /**
     * Unlike the neighbouring keys, this value is upper case, so it will not match a lookup that
     * uses the same words in lower case.
     */
    String ACTION_GET_PAYMENT = "ACTION_GET_PAYMENT";
    String MSG_PAY = "msg_pay";
    String MSG_EXTRA_PROTOBUF_BYTES = "msg_extra_protobuf_bytes";

    int NO_VALUE = -1;
}
