/*
 * Builds statistics events for the SDK's lifecycle steps (init, local and remote install, remote
 * download, current config, load, and module download, install and cancel) and POSTs each one as
 * JSON. Every public report method puts its details into an attrs map, turns that map into a JSON
 * string with Gson, and stores the string under "attrs" next to the common fields from
 * buildCommonParams. send then serializes the whole map again and posts it from one background
 * thread. The host comes from ConfigUrl.getHost, which returns the mutable ConfigUrl.host, so
 * changing that field redirects both the target URL and the referer header of later events. The
 * mode arguments are not read by any shown method.
 */
package com.didi.mait.sdk.report;

import android.text.TextUtils;

import com.didi.mait.sdk.Mait;
import com.didi.mait.sdk.bean.BundleConfig;
import com.didi.mait.sdk.config.ConfigUrl;
import com.google.gson.Gson;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * feature：Mait SDK 统计上报工具类
 * <p>
 */
public class StatReporter {


    /**
     * Sent as the top-level "pn" value through getTrackerName, whatever hostType is.
     */
    public static final String TRACKER_NAME = "mait_tracker";
    public static final String DEFAULT_TRACKER_NAME = "mait_tracker";
    public static final String STAT_HOST = ConfigUrl.HOST;
    public static final String DEFAULT_STAT_HOST = ConfigUrl.HOST;
    private static final String STAT_REPORT_URL = ConfigUrl.API_HOST + "/golden/stat";
    /**
     * A single worker thread, so events are posted one at a time in the order they were queued,
     * and each report method returns as soon as its event is queued.
     */
    private static final Executor SENDER = Executors.newSingleThreadExecutor();

    /**
     * The names built from EVENT_PREFIX have the same form as the literal ones: "tech_mait_sdk" +
     * "_remote_download" gives "tech_mait_sdk_remote_download".
     */
    private static final String EVENT_PREFIX = "tech_mait_sdk";
    private static final String EVENT_INIT = "tech_mait_sdk_init";
    private static final String EVENT_LOCAL_INSTALL = "tech_mait_sdk_local_install";
    private static final String EVENT_CUR_CONFIG = "tech_mait_sdk_cur_config";
    private static final String EVENT_LOAD = "tech_mait_sdk_load";
    private static final String EVENT_MODULE_INSTALL = "tech_mait_sdk_module_install";
    private static final String EVENT_MODULE_DOWNLOAD = "tech_mait_sdk_module_download";
    private static final String EVENT_MODULE_CANCEL_INSTALL = EVENT_PREFIX + "_module_cancel_install";
    private static final String EVENT_REMOTE_DOWNLOAD = EVENT_PREFIX + "_remote_download";
    private static final String EVENT_REMOTE_INSTALL = EVENT_PREFIX + "_remote_install";


    /**
     * These keys go inside the nested attrs JSON string, not at the top level of the posted body.
     */
    private static final String KEY_APP_ID = "app_id";
    private static final String KEY_NATIVE_VERSION = "native_version";
    private static final String KEY_STATIC_VERSION = "static_version";
    private static final String KEY_STATUS = "status";
    private static final String KEY_MODULE_ID = "module_id";
    private static final String KEY_MODULE_VERSION = "module_version";
    private static final String KEY_URL = "url";
    private static final String KEY_MODULES = "modules";
    private static final String KEY_ATTRS = "attrs";


    /**
     * Short keys used at the top level of the posted body, next to "attrs" and, for load events,
     * "url".
     */
    private static final String KEY_USER_AGENT = "ua";
    private static final String KEY_OS_TYPE = "ot";
    private static final String KEY_EVENT = "e";
    private static final String KEY_PACKAGE_NAME = "pn";


    /**
     * If Gson throws, this returns "" instead of failing, so the event is still sent, either with
     * an empty attrs value or, when the outer map fails, with an empty body.
     */
    private static String toJson(Object obj) {
        String json = "";
        try {
            json = new Gson().toJson(obj);
        } catch (Exception e) {
        }
        return json;
    }

    /**
     * The referer is the same host that the request is sent to, so both follow ConfigUrl.host.
     */
    private static Map<String, String> buildHeaders(int hostType) {
        Map<String, String> headers = new HashMap<>();
        headers.put("Content-Type", "application/json");
        headers.put("referer", getStatHost(hostType));
        return headers;
    }

    /**
     * Mait.userAgent is read when the event is built on the caller's thread, so the event carries
     * the value current at report time, not at send time.
     */
    private static Map<String, Object> buildCommonParams(String event, int hostType) {
        Map<String, Object> params = new HashMap<>();
        params.put(KEY_PACKAGE_NAME, getTrackerName(hostType));
        params.put(KEY_USER_AGENT, Mait.userAgent);
        params.put(KEY_OS_TYPE, "android");
        params.put(KEY_EVENT, event);
        return params;
    }

    /**
     * 格式化模块信息为"id:version,id:version"格式
     *
     * @param staticConfig config
     * @return formatted string
     */
    public static String formatModules(BundleConfig staticConfig) {
        // The string is built with a trailing comma and then trimmed. For example, modules (12,
        // "1.0") and (7, "2.1") give "12:1.0,7:2.1," and then "12:1.0,7:2.1". A null config, a
        // null module list or an empty list gives "", and the trim is skipped. A null version is
        // written as "null" by string concatenation.
        String modules = "";
        if (staticConfig != null && staticConfig.modules != null) {
            for (BundleConfig.Module module : staticConfig.modules) {
                modules += String.valueOf(module.id) + ":" + module.version + ",";
            }
        }
        if (!TextUtils.isEmpty(modules)) {
            modules = modules.substring(0, modules.length() - 1);
        }
        return modules;
    }

    /**
     * 上报SDK初始化
     *
     * @param appId         业务ID
     * @param nativeVersion 当前App的版本号
     * @param hostType      上报域名类型
     */
    public static void reportInit(String appId, String nativeVersion, int mode, int hostType) {
        // attrs is serialized to a string before it goes into params, so the posted body holds
        // attrs as an escaped JSON string inside the outer JSON object.
        Map<String, Object> attrsMap = new HashMap<>();
        attrsMap.put(KEY_APP_ID, appId);
        attrsMap.put(KEY_NATIVE_VERSION, nativeVersion);
        String attrs = toJson(attrsMap);

        Map<String, Object> params = buildCommonParams(EVENT_INIT, hostType);
        params.put(KEY_ATTRS, attrs);
        send(params, hostType);
    }

    /**
     * 上报本地安装
     *
     * @param appId         业务ID
     * @param nativeVersion 当前App的版本号
     * @param staticConfig  业务内置模块配置
     * @param localConfig   本地模块配置
     * @param status        安装状态码
     * @param hostType      上报域名类型
     */
    public static void reportLocalInstall(String appId,
                                          String nativeVersion,
                                          BundleConfig staticConfig,
                                          BundleConfig localConfig,
                                          int status,
                                          int mode,
                                          int hostType) {

        // Status codes -100 and -101 are never reported; every other status is sent.
        if (status == -100 || status == -101) {
            return;
        }

        // When a local config exists, its version replaces the static one as static_version.
        if (localConfig != null) {
            staticConfig = localConfig;
        }

        String staticVersion = staticConfig != null ? staticConfig.version : "";
        Map<String, Object> attrsMap = new HashMap<>();
        attrsMap.put(KEY_APP_ID, appId);
        attrsMap.put(KEY_NATIVE_VERSION, nativeVersion);
        attrsMap.put(KEY_STATIC_VERSION, staticVersion);
        attrsMap.put(KEY_STATUS, status);
        String attrs = toJson(attrsMap);

        Map<String, Object> params = buildCommonParams(EVENT_LOCAL_INSTALL, hostType);
        params.put(KEY_ATTRS, attrs);
        send(params, hostType);
    }

    /**
     * 上报远程下载
     *
     * @param appId         业务ID
     * @param nativeVersion 当前App的版本号
     * @param remoteConfig  远程拉取的模块配置
     * @param hostType      上报域名类型
     */
    public static void reportRemoteDownload(String appId, String nativeVersion, BundleConfig remoteConfig, int mode, int hostType) {



        Map<String, Object> attrsMap = new HashMap<>();
        attrsMap.put(KEY_APP_ID, appId);
        attrsMap.put(KEY_NATIVE_VERSION, nativeVersion);
        attrsMap.put(KEY_STATIC_VERSION, remoteConfig != null ? remoteConfig.version : "");
        attrsMap.put(KEY_MODULES, formatModules(remoteConfig));
        // Status here depends only on whether a remote config arrived: 0 when it did, -1 when it
        // is null. In the null case, version and modules are both "".
        attrsMap.put(KEY_STATUS, remoteConfig != null ? 0 : -1);
        String attrs = toJson(attrsMap);

        Map<String, Object> params = buildCommonParams(EVENT_REMOTE_DOWNLOAD, hostType);
        params.put(KEY_ATTRS, attrs);
        send(params, hostType);
    }

    /**
     * 上报远程安装
     *
     * @param appId         业务ID
     * @param nativeVersion 当前App的版本号
     * @param localConfig   本地模块配置
     * @param remoteConfig  远程拉取的模块配置
     * @param status        安装状态码
     * @param hostType      上报域名类型
     */
    public static void reportRemoteInstall(String appId,
                                           String nativeVersion,
                                           BundleConfig localConfig,
                                           BundleConfig remoteConfig,
                                           int status,
                                           int mode,
                                           int hostType) {
        // Status -121 is the only code that sends nothing.
        if (status == -121) {
            return;
        }

        // A remote config, when present, takes precedence over the local one for both
        // static_version and modules.
        if (remoteConfig != null) {
            localConfig = remoteConfig;
        }

        String staticVersion = localConfig != null ? localConfig.version : "";
        Map<String, Object> attrsMap = new HashMap<>();
        attrsMap.put(KEY_APP_ID, appId);
        attrsMap.put(KEY_NATIVE_VERSION, nativeVersion);
        attrsMap.put(KEY_STATIC_VERSION, staticVersion);
        attrsMap.put(KEY_MODULES, formatModules(localConfig));
        attrsMap.put(KEY_STATUS, status);
        String attrs = toJson(attrsMap);

        Map<String, Object> params = buildCommonParams(EVENT_REMOTE_INSTALL, hostType);
        params.put(KEY_ATTRS, attrs);
        send(params, hostType);
    }

    /**
     * 上报当前版本信息
     *
     * @param appId         业务ID
     * @param nativeVersion 当前App的版本号
     * @param localConfig   本地模块配置
     * @param hostType      上报域名类型
     */
    public static void reportCurConfig(String appId,
                                       String nativeVersion,
                                       BundleConfig localConfig,
                                       int mode,
                                       int hostType) {

        Map<String, Object> attrsMap = new HashMap<>();
        attrsMap.put(KEY_APP_ID, appId);
        attrsMap.put(KEY_NATIVE_VERSION, nativeVersion);
        attrsMap.put(KEY_STATIC_VERSION, localConfig != null ? localConfig.version : "");
        String attrs = toJson(attrsMap);

        Map<String, Object> params = buildCommonParams(EVENT_CUR_CONFIG, hostType);
        params.put(KEY_ATTRS, attrs);
        send(params, hostType);
    }

    /**
     * 上报模块加载
     *
     * @param appId         业务ID
     * @param nativeVersion 当前App的版本号
     * @param staticConfig  安装模块配置
     * @param url           请求的url
     * @param module        所匹配到模块
     * @param hostType      上报域名类型
     */
    public static void reportLoad(String appId,
                                  String nativeVersion,
                                  BundleConfig staticConfig,
                                  String url,
                                  BundleConfig.Module module,
                                  int mode,
                                  int hostType) {

        // A null module still produces an event, with module_id 0, module_version "" and status
        // -1. A matched module gives status 0.
        Map<String, Object> attrsMap = new HashMap<>();
        attrsMap.put(KEY_APP_ID, appId);
        attrsMap.put(KEY_NATIVE_VERSION, nativeVersion);
        attrsMap.put(KEY_STATIC_VERSION, staticConfig != null ? staticConfig.version : "");
        attrsMap.put(KEY_MODULE_ID, module != null ? module.id : 0L);
        attrsMap.put(KEY_MODULE_VERSION, module != null ? module.version : "");
        attrsMap.put(KEY_STATUS, module != null ? 0 : -1);
        String attrs = toJson(attrsMap);

        Map<String, Object> params = buildCommonParams(EVENT_LOAD, hostType);
        // The requested url is a top-level field, not part of attrs.
        params.put(KEY_URL, url);
        params.put(KEY_ATTRS, attrs);
        send(params, hostType);
    }

    /**
     * 上报模块安装
     *
     * @param appId         业务ID
     * @param nativeVersion 当前App的版本号
     * @param staticConfig  安装模块配置
     * @param module        所安装到模块
     * @param status        安装状态码
     * @param hostType      上报域名类型
     */
    public static void reportModuleInstall(String appId,
                                           String nativeVersion,
                                           BundleConfig staticConfig,
                                           BundleConfig.Module module,
                                           int status,
                                           int mode,
                                           int hostType) {

        // Unlike reportLoad, the status here is the caller's code as given, not derived from
        // whether module is null.
        Map<String, Object> attrsMap = new HashMap<>();
        attrsMap.put(KEY_APP_ID, appId);
        attrsMap.put(KEY_NATIVE_VERSION, nativeVersion);
        attrsMap.put(KEY_STATIC_VERSION, staticConfig != null ? staticConfig.version : "");
        attrsMap.put(KEY_MODULE_ID, module != null ? module.id : 0L);
        attrsMap.put(KEY_MODULE_VERSION, module != null ? module.version : "");
        attrsMap.put(KEY_STATUS, status);
        String attrs = toJson(attrsMap);

        Map<String, Object> params = buildCommonParams(EVENT_MODULE_INSTALL, hostType);
        params.put(KEY_ATTRS, attrs);
        send(params, hostType);
    }

    /**
     * 上报模块下载
     *
     * @param appId         业务ID
     * @param nativeVersion 当前App的版本号
     * @param localVersion  本地版本
     * @param module        待下载的模块
     * @param success       是否成功
     * @param hostType      上报域名类型
     */
    public static void reportModuleDownload(String appId,
                                            String nativeVersion,
                                            String localVersion,
                                            BundleConfig.Module module,
                                            boolean success,
                                            int mode,
                                            int hostType) {
        // localVersion is used as given for static_version, with no null substitution as in the
        // other methods.
        Map<String, Object> attrsMap = new HashMap<>();
        attrsMap.put(KEY_APP_ID, appId);
        attrsMap.put(KEY_NATIVE_VERSION, nativeVersion);
        attrsMap.put(KEY_STATIC_VERSION, localVersion);
        attrsMap.put(KEY_MODULE_ID, module != null ? module.id : 0L);
        attrsMap.put(KEY_MODULE_VERSION, module != null ? module.version : "");
        attrsMap.put(KEY_STATUS, success ? 0 : -1);
        String attrs = toJson(attrsMap);

        Map<String, Object> params = buildCommonParams(EVENT_MODULE_DOWNLOAD, hostType);
        params.put(KEY_ATTRS, attrs);
        send(params, hostType);
    }

    /**
     * Reports a cancelled module install; this event has no status key in attrs.
     */
    public static void reportModuleCancelInstall(String appId,
                                                 String nativeVersion,
                                                 BundleConfig staticConfig,
                                                 BundleConfig.Module module,
                                                 int mode,
                                                 int hostType) {

        Map<String, Object> attrsMap = new HashMap<>();
        attrsMap.put(KEY_APP_ID, appId);
        attrsMap.put(KEY_NATIVE_VERSION, nativeVersion);
        attrsMap.put(KEY_STATIC_VERSION, staticConfig != null ? staticConfig.version : "");
        attrsMap.put(KEY_MODULE_ID, module != null ? module.id : 0L);
        attrsMap.put(KEY_MODULE_VERSION, module != null ? module.version : "");
        String attrs = toJson(attrsMap);

        Map<String, Object> params = buildCommonParams(EVENT_MODULE_CANCEL_INSTALL, hostType);
        params.put(KEY_ATTRS, attrs);
        send(params, hostType);
    }

    /**
     * POSTs the event as JSON to the stat URL with the stat headers, on the report thread. A failed
     * send is dropped.
     */
    private static void send(Map<String, Object> params, int hostType) {
        // Body, URL and headers are all computed on the calling thread before the task is queued,
        // so a later change to ConfigUrl.host does not affect an event that is already waiting.
        final String body = toJson(params);
        final String url = getStatReportUrl(hostType);
        final Map<String, String> headers = buildHeaders(hostType);
        SENDER.execute(() -> {
            HttpURLConnection connection = null;
            try {
                // Opening the connection does not send anything yet; the request goes out when the
                // output stream is opened and written.
                connection = (HttpURLConnection) new URL(url).openConnection();
                connection.setRequestMethod("POST");
                connection.setDoOutput(true);
                for (Map.Entry<String, String> header : headers.entrySet()) {
                    connection.setRequestProperty(header.getKey(), header.getValue());
                }
                // The stream is closed before the response is read, which completes the request
                // body.
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(body.getBytes(StandardCharsets.UTF_8));
                }
                // Reading the response code makes the request actually finish. The code is
                // discarded, so a non-success reply is treated the same as a success.
                connection.getResponseCode();
            } catch (Exception e) {
            } finally {
                // The connection is released whether the post succeeded or threw; any exception
                // above is swallowed, and the event is dropped with no retry.
                if (connection != null) {
                    connection.disconnect();
                }
            }
        });
    }

    private static String getStatReportUrl(int hostType) {
        // The path is appended straight to the host, so a host value H gives the URL H +
        // "/golden/stat"; the host must not end with a slash, or the URL gets a double slash.
        return ConfigUrl.getHost(hostType) + "/golden/stat";
    }

    private static String getStatHost(int hostType) {
        return ConfigUrl.getHost(hostType);
    }

    /**
     * Returns the same tracker name for every hostType.
     */
    private static String getTrackerName(int hostType) {
        return TRACKER_NAME;
    }
}
