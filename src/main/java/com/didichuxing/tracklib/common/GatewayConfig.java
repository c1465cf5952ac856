/*
 * Keeps process-wide gateway settings in static fields: the gateway URL, app key and secret, and
 * KOP headers. applyTrackerContext fills in the key and secret, and applyEnvContext fills in the
 * URL and headers; the getters return whatever the latest calls left behind. Until those calls
 * run, the URL is defaultGatewayUrl, the key and secret are empty strings, and the headers are
 * null.
 */
package com.didichuxing.tracklib.common;

import android.text.TextUtils;

import com.didichuxing.tracklib.IEnvContext;
import com.didichuxing.tracklib.ITrackerContext;

import java.util.HashMap;
import java.util.Map;

public class GatewayConfig {
    public static final String defaultGatewayUrl = "https://gateway.example:443/gateway?";
    public static final String defaultKopUrl = "https://kop.example:443/kop_osim/gateway?";

    /**
     * Shared by every caller in the process, since all state here is static.
     */
    private static String gatewayUrl = defaultGatewayUrl;
    private static String appKey = "";
    private static String appSecret = "";
    private static Map<String, String> kopHeaders;

    public static String getGatewayUrl() {
        return gatewayUrl;
    }

    public static String getAppKey() {
        return appKey;
    }

    /**
     * Ignores null, so the previous key stays.
     */
    private static void setAppKey(String appKey) {
        if (appKey != null) {
            GatewayConfig.appKey = appKey;
        }
    }

    public static String getAppSecret() {
        return appSecret;
    }

    private static void setAppSecret(String appSecret) {
        if (appSecret != null) {
            GatewayConfig.appSecret = appSecret;
        }
    }

    /**
     * Ignores null or empty URLs, so the current URL, which starts as the default, is kept.
     */
    private static void setGatewayUrl(String gatewayUrl) {
        if (!TextUtils.isEmpty(gatewayUrl)) {
            GatewayConfig.gatewayUrl = gatewayUrl;
        }
    }

    public static Map<String, String> getKopHeaders() {
        return kopHeaders;
    }

    /**
     * Stores a copy, so later changes to the caller's map do not affect the stored headers.
     */
    private static void setKopHeaders(Map<String, String> kopHeaders) {
        GatewayConfig.kopHeaders = new HashMap<>(kopHeaders);
    }

    public static void applyTrackerContext(ITrackerContext context) {
        if (context != null) {
            setAppKey(context.getAppKey());
            setAppSecret(context.getAppSecret());
        }
    }

    public static void applyEnvContext(IEnvContext context) {
        if (context != null) {
            // The gateway URL is taken from the context's getUrlKop value.
            setGatewayUrl(context.getUrlKop());
            setKopHeaders(context.getKopHeaders());
        }
    }
}
