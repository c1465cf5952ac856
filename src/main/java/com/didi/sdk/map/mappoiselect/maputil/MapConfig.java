/*
 * Reads map-level, adsorb-rate and feature-switch settings from the rufntnrhntoiyudwoedeawcubtqkx
 * objects that rufntnrhntoiyudwoedegnqhmakvh_2.rufntnrhntoiyudwoedegnqhmakvh returns for a toggle
 * key. Most getters first check the object's rufntnrhntoiyudwoedetmjka() result. They then read a
 * named parameter through rufntnrhntoiyudwoedecmmhvfhf(), falling back to the default constants
 * declared at the end of the class. The class keeps no cached state, so every call performs a new
 * lookup.
 */
package com.didi.sdk.map.mappoiselect.maputil;

import com.didichuxing.apollo.sdk.rufntnrhntoiyudwoedeawcubtqkx;

/**
 * 地图选点相关的Apollo配置。
 */
public class MapConfig {

    /**
     * Parameter key read instead of normal_maplevel when the homepage widget is on.
     */
    private static final String normalMapLevelWidgetKey = "normal_maplevel_widget";

    private static final String homepageBestViewMapLevelKey = "map_homepage_bestview_maplevel_android";

    /**
     * Public, so other classes can reference this toggle key directly.
     */
    public static final String disableFixStartBizMoveMapToRgeoKey = "map_disable_fix_startbiz_move_map_to_rgeo";

    private static final String removeFenceBeforeRequestKey = "remove_fence_before_request";

    private static final String normalMapLevelKey = "normal_maplevel";

    private static final String roamPickUpTitleFoldStrategyKey = "roam_mapPickUpTitle_foldStrategy";

    private static final String removeRegoReplaceKey = "remove_rego_replace";

    /**
     * Log tag passed to MapLog in getAdsorbRate.
     */
    public static final String TAG = "rufntnrhntoiyudwoedegnqhmakvh";

    /**
     * Toggle key read only by getMinMapLevel, separate from homepageBestViewMapLevelKey.
     */
    private static final String homepageBestViewMapLevelAbKey = "kf_homepage_bestview_maplevel_AB";

    /**
     * Unconditionally true; no configuration is consulted.
     */
    public static boolean isSupported() {
        return true;
    }

    public static float getMinMapLevel() {
        rufntnrhntoiyudwoedeawcubtqkx DecorProductEntr =
                com.didichuxing.apollo.sdk.rufntnrhntoiyudwoedegnqhmakvh_2.rufntnrhntoiyudwoedegnqhmakvh(homepageBestViewMapLevelAbKey);
        // min_maplevel is read only when the toggle passes; otherwise the fixed 14 is returned.
        if (DecorProductEntr.rufntnrhntoiyudwoedetmjka()) {
            Float minLevel = DecorProductEntr.rufntnrhntoiyudwoedecmmhvfhf().rufntnrhntoiyudwoedegnqhmakvh(minMapLevelKey, defaultMinMapLevel);
            return minLevel;
        }
        return defaultMinMapLevel;
    }

    /**
     * 是否开启上车点标题折叠策略
     *
     * @return true：折叠 false：不折叠
     */
    public static boolean isRoamFoldStrategyEnabled() {
        rufntnrhntoiyudwoedeawcubtqkx DecorProductEntr =
                com.didichuxing.apollo.sdk.rufntnrhntoiyudwoedegnqhmakvh_2.rufntnrhntoiyudwoedegnqhmakvh(roamPickUpTitleFoldStrategyKey);
        return DecorProductEntr.rufntnrhntoiyudwoedetmjka();
    }

    /**
     * POI吸附后是否开启距离吸附
     */
    public static boolean isDistanceAdsorbAfterPoiEnabled() {
        return com.didichuxing.apollo.sdk.rufntnrhntoiyudwoedegnqhmakvh_2.rufntnrhntoiyudwoedegnqhmakvh("android_enable_distance_adsorb_after_poi")
                .rufntnrhntoiyudwoedetmjka();
    }

    /**
     * Picks a parameter by drag count: 0 reads max_range, 1 reads middle_range, and above 1 reads
     * min_range, each defaulting to the string "0.05". Negative counts or a failing toggle keep
     * 0.05.
     */
    public static float getAdsorbRate(int mapdragTimes) {
        float nearestRate = defaultAdsorbRate;
        rufntnrhntoiyudwoedeawcubtqkx switcher = com.didichuxing.apollo.sdk.rufntnrhntoiyudwoedegnqhmakvh_2.rufntnrhntoiyudwoedegnqhmakvh("drag_map_5-1-0");
        if (switcher.rufntnrhntoiyudwoedetmjka()) {
            if (mapdragTimes == 0) {
                // The stored value is cast to String and parsed, so a non-numeric string makes
                // Float.parseFloat throw NumberFormatException.
                nearestRate = Float.parseFloat((String) switcher.rufntnrhntoiyudwoedecmmhvfhf().rufntnrhntoiyudwoedegnqhmakvh("max_range", "0.05"));
            } else if (mapdragTimes == 1) {
                nearestRate = Float.parseFloat((String) switcher.rufntnrhntoiyudwoedecmmhvfhf().rufntnrhntoiyudwoedegnqhmakvh("middle_range", "0.05"));
            } else if (mapdragTimes > 1) {
                nearestRate = Float.parseFloat((String) switcher.rufntnrhntoiyudwoedecmmhvfhf().rufntnrhntoiyudwoedegnqhmakvh("min_range", "0.05"));
            }
        }
        // Logged on every call, whether or not the toggle passed.
        MapLog.log(TAG, "getAdosorbRate-toggle.allow()=" + switcher.rufntnrhntoiyudwoedetmjka() + "--" + "nearestRate=" + nearestRate + "--" + "mapdragTimes=" + mapdragTimes);
        return nearestRate;
    }

    /**
     * 是否在请求前移除围栏
     *
     * @return 配置值为1时返回true
     */
    public static boolean isBugFixResetControlEnabled() {
        // Reads from the map_bug_fix_reset_control toggle without checking
        // rufntnrhntoiyudwoedetmjka(). Only the integer 1 counts as true; any other value,
        // including the default 0, gives false.
        rufntnrhntoiyudwoedeawcubtqkx apollo = com.didichuxing.apollo.sdk.rufntnrhntoiyudwoedegnqhmakvh_2.rufntnrhntoiyudwoedegnqhmakvh(bugFixResetControlKey);
        int value = apollo.rufntnrhntoiyudwoedecmmhvfhf().rufntnrhntoiyudwoedegnqhmakvh(removeFenceBeforeRequestKey, 0);
        return value == 1;
    }

    /**
     * 按页面取最小地图级别，homepage与pickupconfirm之外的页面取默认值
     *
     * @param pageTag  界面tag标识
     * @param isRoamOn 为true时首页取widget对应的key
     */
    public static float getMapLevelForPage(String pageTag, boolean isRoamOn) {
        // Only "homepage" and "pickupconfirm" get configured levels. For example,
        // getMapLevelForPage("search", true) returns 14 without any lookup.
        boolean isHomepage = "homepage".equals(pageTag);
        boolean isConfirmpage = "pickupconfirm".equals(pageTag);
        if (isHomepage) {
            rufntnrhntoiyudwoedeawcubtqkx util = com.didichuxing.apollo.sdk.rufntnrhntoiyudwoedegnqhmakvh_2.rufntnrhntoiyudwoedegnqhmakvh(homepageBestViewMapLevelKey);
            if (util.rufntnrhntoiyudwoedetmjka()) {
                // With roaming on, the homepage reads min_maplevel_widget instead of min_maplevel;
                // the confirm page ignores isRoamOn.
                String minMLkey = isRoamOn ? minMapLevelWidgetKey : MapConfig.minMapLevelKey;
                return util.rufntnrhntoiyudwoedecmmhvfhf().rufntnrhntoiyudwoedegnqhmakvh(minMLkey, defaultMinMapLevel);
            }
        } else if (isConfirmpage) {
            rufntnrhntoiyudwoedeawcubtqkx util = com.didichuxing.apollo.sdk.rufntnrhntoiyudwoedegnqhmakvh_2.rufntnrhntoiyudwoedegnqhmakvh(confirmStartBestViewMapLevelKey);
            if (util.rufntnrhntoiyudwoedetmjka()) {
                return util.rufntnrhntoiyudwoedecmmhvfhf().rufntnrhntoiyudwoedegnqhmakvh(MapConfig.minMapLevelKey, defaultMinMapLevel);
            }
        }

        return defaultMinMapLevel;
    }

    /**
     * @return MapPickup确认上车点页面地图配置的级别.
     */
    public static float getConfirmMapLevel() {
        // Reads normal_maplevel, the same parameter name the homepage uses, but from the
        // confirm-page toggle with a default of 18.
        rufntnrhntoiyudwoedeawcubtqkx dcf = com.didichuxing.apollo.sdk.rufntnrhntoiyudwoedegnqhmakvh_2.rufntnrhntoiyudwoedegnqhmakvh(confirmStartBestViewMapLevelKey);
        if (dcf.rufntnrhntoiyudwoedetmjka()) {
            float level = dcf.rufntnrhntoiyudwoedecmmhvfhf().rufntnrhntoiyudwoedegnqhmakvh(normalMapLevelKey, defaultConfirmMapLevel);
            return level;
        }
        return defaultConfirmMapLevel;
    }

    /**
     * @return 取得首页地图配置级别。
     */
    public static float getNormalMapLevel(boolean widgetOn, boolean forcedFinal) {
        rufntnrhntoiyudwoedeawcubtqkx util = com.didichuxing.apollo.sdk.rufntnrhntoiyudwoedegnqhmakvh_2.rufntnrhntoiyudwoedegnqhmakvh(homepageBestViewMapLevelKey);
        if (util.rufntnrhntoiyudwoedetmjka()) {
            float level;
            // forcedFinal overrides widgetOn and reads normal_maplevel, so (true, true) and
            // (false, true) give the same level.
            if (forcedFinal) {
                level = util.rufntnrhntoiyudwoedecmmhvfhf().rufntnrhntoiyudwoedegnqhmakvh(MapConfig.normalMapLevelKey, defaultHomepageMapLevel);
                return level;
            }
            String normalMLkey = widgetOn ? normalMapLevelWidgetKey : MapConfig.normalMapLevelKey;
            level = util.rufntnrhntoiyudwoedecmmhvfhf().rufntnrhntoiyudwoedegnqhmakvh(normalMLkey, defaultHomepageMapLevel);
            return level;
        }
        // Reached when the homepage toggle fails, returning 17 regardless of either flag.
        return defaultHomepageMapLevel;
    }

    /**
     * 是否禁用起点业务移图后逆地理的修复
     */
    public static boolean isDisableFixStartBizMoveMapToRgeo() {
        rufntnrhntoiyudwoedeawcubtqkx toggle = com.didichuxing.apollo.sdk.rufntnrhntoiyudwoedegnqhmakvh_2.rufntnrhntoiyudwoedegnqhmakvh(disableFixStartBizMoveMapToRgeoKey);
        // Returns the toggle's own result; no parameter is read.
        if (toggle.rufntnrhntoiyudwoedetmjka()) {
            return true;
        }
        return false;

    }

    /**
     * 是否取消经纬度替换的功能
     */
    public static boolean isRemoveRegoReplaceEnabled() {
        // Shares the map_bug_fix_reset_control toggle with isBugFixResetControlEnabled but reads
        // remove_rego_replace, again true only for 1.
        rufntnrhntoiyudwoedeawcubtqkx apollo = com.didichuxing.apollo.sdk.rufntnrhntoiyudwoedegnqhmakvh_2.rufntnrhntoiyudwoedegnqhmakvh(MapConfig.bugFixResetControlKey);
        int value = apollo.rufntnrhntoiyudwoedecmmhvfhf().rufntnrhntoiyudwoedegnqhmakvh(removeRegoReplaceKey, 0);
        return value == 1;

    }


    //==============>默认值及配置key常量区域

    public static final float defaultHomepageMapLevel = 17;
    /**
     * Used only by getConfirmMapLevel.
     */
    private static final float defaultConfirmMapLevel = 18;
    /**
     * Fallback for both minimum-level getters, getMinMapLevel and getMapLevelForPage.
     */
    private static final float defaultMinMapLevel = 14F;

    /**
     * Returned by getAdsorbRate when no drag-count branch applies; it matches the "0.05" string
     * defaults.
     */
    private static final float defaultAdsorbRate = 0.05f;
    private static final String minMapLevelWidgetKey = "min_maplevel_widget";
    private static final String minMapLevelKey = "min_maplevel";
    private static final String bugFixResetControlKey = "map_bug_fix_reset_control";
    private static final String confirmStartBestViewMapLevelKey = "map_confirmstart_bestview_maplevel_android";

}
