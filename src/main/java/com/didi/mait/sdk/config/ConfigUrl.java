package com.didi.mait.sdk.config;

import android.text.TextUtils;

/**
 * feature：Mait URL 配置管理
 * <p>
 */
public class ConfigUrl {

    public static final String MAIT_PREFIX = "mait";
    public static final String STABLE_CONFIG_FORMAT = MAIT_PREFIX + "_%s_android%s_stable.json";
    public static final String RELEASE_CONFIG_FORMAT = MAIT_PREFIX + "_%s_android%s.json";
    public static final String PREVIEW_CONFIG_FORMAT = MAIT_PREFIX + "_%s_preview.json";

    public static final String HOST = "https://api.example";
    public static final String CDN_CONFIG_BASE = "https://cdn.example/mait/config/";
    public static final String API_HOST = HOST;

    /**
     * The host that getHost gives: HOST unless the app (or a test) points it elsewhere.
     */
    public static String host = HOST;

    public static final String PACKAGES_DIR = "packages";
    public static final String PUBLIC_URLS_API = HOST + "/upload/getPublicUrls.node";
    public static final String CHANNEL_NORMAL = "normal";
    public static final String PACKAGES_KEY = PACKAGES_DIR;
    public static final String SUCCESS_SUFFIX = ".SUCCESS";
    public static final String CONFIG_FILE_NAME = "config.json";

    public static final String MAIT_NAME = MAIT_PREFIX;
    public static final String PREVIEW = "preview";
    public static final String CDN_BASE_URL = CDN_CONFIG_BASE;
    public static final String PUBLIC_URLS_ENDPOINT = PUBLIC_URLS_API;
    public static final String LAZY_MODE = "lazy";

    /**
     * 获取配置文件 URL
     *
     * @param appId 业务id
     * @param version native 版本号
     * @param flavor 2:稳定版，3:预览，其他:普通
     * @return 配置 URL
     */
    public static String getConfigUrl(String appId, String version, int flavor, int mode) {
        String format;
        String suffix = "";
        // A null or empty version drops the suffix, giving "mait_abc_android.json" rather than
        // "mait_abc_android_.json".
        if (!TextUtils.isEmpty(version)) {
            suffix =  "_" + version;
        }

        switch (flavor) {
            case 2:
                format = STABLE_CONFIG_FORMAT;
                break;
            case 3:
                format = PREVIEW_CONFIG_FORMAT;
                break;
            default:
                format = RELEASE_CONFIG_FORMAT;
                break;
        }
        // Example with appId "abc" and version "5.2.0": flavor 2 gives CDN_CONFIG_BASE +
        // "mait_abc_android_5.2.0_stable.json" and other flavors give
        // "mait_abc_android_5.2.0.json". Flavor 3 gives "mait_abc_preview.json", because that
        // format has one %s and String.format ignores the extra suffix. The base is part of the
        // format string, so it must hold no '%'.
        return String.format(CDN_CONFIG_BASE + format, appId, suffix);
    }



    /**
     * 获取 host
     *
     * @param hostType 域名类型
     * @return host 域名
     */
    public static String getHost(int hostType) {
        // Returns host for every hostType.
        return  host;
    }

    /**
     * 获取 packages 目录
     *
     * @param hostType 域名类型
     * @return packages 目录
     */
    public static String getPackagesDir(int hostType) {
        return  PACKAGES_DIR;
    }

    /**
     * 获取公共 URL API
     *
     * @param hostType 域名类型
     * @return 公共 URL API
     */
    public static String getPublicUrlsUrl(int hostType) {
        return PUBLIC_URLS_API;
    }
}
