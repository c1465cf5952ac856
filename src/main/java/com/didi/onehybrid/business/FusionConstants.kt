/*
 * Holds top-level compile-time constants for the business package: request and key names, state
 * and type flags, string error codes, monitoring event names, size and count limits, and a
 * JavaScript metrics template.
 */
package com.didi.onehybrid.business

const val PARAM_NAME = "param"

const val PARAM_KEY_NAME = "param_key"

const val CACHE_DIR_NAME = "cache"

const val FUSION_CACHE_NAME = "fusioncache"

/**
 * A String, so it equals only the text "0" and never the Int zero of DEFAULT_STATE.
 */
const val ZERO_CODE = "0"

const val MODE_ACTIVE = 1

const val DEFAULT_STATE = 0

const val ZERO_VALUE_FLOAT = 0.0f

const val TYPE_OFFLINE = 2

const val STATE_ON = 1

const val PARAM_VALUE_KEY = "param_value"

const val FROM_KEY = "from"

const val URL_SENSITIVE_PARAM_KEY = "fusion_url_sensitive_param"

const val PATH_KEY = "path"

const val ENABLED_FLAG = "1"

const val FUSION_SOURCE_KEY = "fusion_source"

/**
 * Shares the value 2 with TYPE_OFFLINE, so the two cannot be told apart by value alone.
 */
const val TYPE_DOWNLOAD = 2

const val VERSION_CODE = 202206

/**
 * Eight %s placeholders in field order; the first, webviewLoadTime, sits unquoted and so must be a
 * JavaScript expression such as a number, while the other seven are wrapped in single quotes.
 */
const val FK_METRICS_SCRIPT_TEMPLATE = "javascript:(function () { \n" +
        "                             window.FKMetrics={}; \n" +
        "                              window.FKMetrics.webviewLoadTime = %s;\n" +
        "                               window.FKMetrics.behavior_id='%s'; \n" +
        "                               window.FKMetrics.launch_state='%s'; \n" +
        "                               window.FKMetrics.net_state='%s'; \n" +
        "                               window.FKMetrics.brand='%s'; \n" +
        "                               window.FKMetrics.async_load='%s'; \n" +
        "                               window.FKMetrics.login_state='%s'; \n" +
        "                               window.FKMetrics.prior_start_web='%s'; \n" +
        "                              })();"

const val FUSION_USER_AGENT: String = "FusionKit/2.0.0"

const val STATE_READY = 1

const val LOG_LEVEL = 3

const val PLATFORM_ID = 11

const val RETRY_LIMIT = 5

/**
 * 150 * 1024 multiplies as Int, then * 1024L widens the result to Long: 157,286,400.
 */
const val MAX_CACHE_SIZE = 150 * 1024 * 1024L

const val NET_SOURCE = "net"

const val MAX_CONCURRENT_LOADS = 4

const val ACCESS_CONTROL_ALLOW_ORIGIN_HEADER = "Access-Control-Allow-Origin"

/**
 * These four codes are Strings, while SPECIAL_ERROR_CODE is an Int.
 */
const val ERROR_CODE_INVALID_ARGUMENTS = "400"

const val ERROR_CODE_NO_INTERFACE = "401"

const val ERROR_CODE_NO_MODULE = "402"

const val ERROR_CODE_CALLBACK = "403"

const val SPECIAL_ERROR_CODE = 10023

const val WEB_ASSEMBLER_NAME = "webAssembler"

const val WEB_DELEGATE_NAME = "webDelegate"

const val WHITE_CHECKER_NAME = "whiteChecker"

const val WEB_PERFORMANCE_MONITOR_NAME = "tech_fusion_web_performace"

const val SENSITIVE_PARAM_MONITOR_NAME = "tech_sensitive_param_monitor"

const val OFFLINE_EVENT_NAME = "fusion_offline_event"

const val OFFLINE_EVENT_TYPE_KEY = "fusion_offline_event_type"

const val OFFLINE_SOURCE = "offline"

const val DEBUG_MONITOR_ENABLE_KEY = "webview_debug_monitor_enable"

const val SAMPLE_RATE = 0.1f
