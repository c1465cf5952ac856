/*
 * Decides which map vendor a process uses, mainly by matching the current process name against
 * known package names. For a few of those names it also consults Apollo feature toggles.
 * resolveVendor either forces a vendor for a matched package or falls back to the caller's
 * requested vendor, defaulting to DIDI. The other static methods return a single Apollo toggle
 * check or an experiment parameter. isGoogleTileEnabled also depends on the process name.
 */
package com.didi.common.vendor;

import android.content.Context;

import com.didi.common.map.MapVendor;
import com.didichuxing.apollo.sdk.Apollo;
import com.didichuxing.apollo.sdk.Toggle;
import com.didichuxing.security.safecollector.SafeCollector;

public class MapVendorHelper {

    private static final String DIDI_TEXT = "didi";
    private static final String TENCENT_TEXT = "tencent";
    private static final String MAP_TYPE_TOGGLE = "didimap_android_map_type_toggle";

    /**
     * Parameter name read from the navigation-feature experiment in getNaviFeature.
     */
    private static final String NAVI_FEATURE_KEY = "NAVI_FEATURE";
    private static final String MAP_TYPE_KEY = "map_type";


    private static final String NEW_MAP_TYPE_TOGGLE = "didimap_android_new_map_type_toggle";
    private static final String PASSENGER_MAPTYPE_TOGGLE = "didimap_android_passenger_maptype_toggle";
    private static final String HWI_NAVI_FEATURE_TOGGLE = "didimap_android_hwi_navi_feature_toggle";
    private static final String HWI_NAVI_BOBAO_TOGGLE = "didimap_android_hwi_navi_bobao_toggle";
    private static final String HAWAII_GOOGLE_TILE_TOGGLE = "hawaii_show_google_tile_toggle";

    private static final String PSGER_NEW_MAPTYPE_TOGGLE = "didimap_android_psger_new_maptype_toggle";

    private static final String SOFA_DRIVER_DIDI_MAP = "sofa_driver_didi_map";

    /**
     * The package names below are compared with the current process name in resolveVendor and
     * isGoogleTileEnabled.
     */
    private static final String PSNGER_PACKAGE = "com.sdu.didi.psnger";
    private static final String GSUI_PACKAGE = "com.sdu.didi.gsui";

    private static final String GSUI_TW_PACKAGE = "com.sdu.didi.gsui.tw";
    private static final String DEMO_TW_PACKAGE = "com.didichuxing.map.maprouter.demo.tw";

    private static final String PROVIDER_PACKAGE = "com.didichuxing.provider";
    private static final String DEMO_PACKAGE = "com.didichuxing.map.maprouter.demo";

    private static final String GSUI_JP_PACKAGE = "com.sdu.didi.gsui.jp";
    private static final String DEMO_JP_PACKAGE = "com.didichuxing.map.maprouter.demo.jp";

    private static final String GSUI_HK_PACKAGE = "com.sdu.didi.gsui.hk";
    private static final String DEMO_HK_PACKAGE = "com.didichuxing.map.maprouter.demo.hk";

    private static final String APP99_PAX_PACKAGE = "com.app99.pax";//99 乘客端
    private static final String APP99_DRIVER_PACKAGE = "com.app99.driver";//99 司机端

    private static final String DIDIGLOBAL_DRIVER_PACKAGE = "com.didiglobal.driver";//global_driver
    private static final String DEMO_GLOBAL_PACKAGE = "com.didichuxing.map.maprouter.demo.global";//global driver demo

    private static final String DIDIGLOBAL_DRIVER_AU_PACKAGE = "com.didiglobal.driver.au";//global_driverAU
    private static final String DIDI_GLOBAL = "didiglobal";

    private static final String SHARETRACK_PACKAGE = "com.didi.sharetrack";

    /**
     * 不同产品的地图厂商解析
     *

     * @return 地图厂商
     */
    public static MapVendor resolveVendor(MapVendor vendor, Context context) {

        //获取进程名称
        String processName = "";
        // Without a context the name stays empty and matches no branch. The result then falls
        // through to the requested vendor, or DIDI when that is null.
        if (context != null && context.getApplicationContext() != null) {
            processName = SafeCollector.getCurrentProcessName(context.getApplicationContext());
        }

        //乘客端
        if (processName.equals(PSNGER_PACKAGE)) {
            // In the passenger process only an explicit GOOGLE request is honored. DMAP_ONLY and
            // every other value, including null, give DIDI.
            if (vendor == MapVendor.GOOGLE) {
                return MapVendor.GOOGLE;
                //强制dmap
            } else if (vendor == MapVendor.DMAP_ONLY) {
                return MapVendor.DIDI;
            } else {
                return MapVendor.DIDI;
            }
        } else if (processName.equals(GSUI_PACKAGE)) {
            // In this process the new-map-type toggle decides: TENCENT when it is allowed,
            // otherwise DIDI, whatever vendor was requested.
            boolean hasGaia = Apollo.getToggle(NEW_MAP_TYPE_TOGGLE).allow();
            if (hasGaia) {
                return MapVendor.TENCENT;
            } else {
                return MapVendor.DIDI;
            }
        } else if (PROVIDER_PACKAGE.equals(processName)) {
            boolean isSofaMapEnabled = Apollo.getToggle(SOFA_DRIVER_DIDI_MAP).allow();
            // When this toggle is off nothing is returned here, so the provider process falls
            // through to the requested vendor, or DIDI for null.
            if (isSofaMapEnabled) {
                return MapVendor.DIDI;
            }
        } else if (APP99_PAX_PACKAGE.equals(processName)) {
            // From here on, each matched process gets a fixed vendor and the requested vendor is
            // ignored.
            return MapVendor.GOOGLE;
        } else if (APP99_DRIVER_PACKAGE.equals(processName)) {
            return MapVendor.GOOGLE;
        } else if (GSUI_TW_PACKAGE.equals(processName)) {
            return MapVendor.GOOGLE;
        } else if (DEMO_PACKAGE.equals(processName)) {
            //dmap demo
            return MapVendor.DIDI;
        } else if (GSUI_JP_PACKAGE.equals(processName)) {
            return MapVendor.GOOGLE;
        } else if (GSUI_HK_PACKAGE.equals(processName)) {
            return MapVendor.DIDI;
        } else if (DEMO_PACKAGE.equals(processName)) {
            return MapVendor.DIDI;
        } else if (DEMO_TW_PACKAGE.equals(processName)) {
            //台湾 google 演示
            return MapVendor.GOOGLE;
        } else if (DEMO_JP_PACKAGE.equals(processName)) {
            //日本 google 演示
            return MapVendor.GOOGLE;
        } else if (DEMO_HK_PACKAGE.equals(processName)) {
            //香港 dmap 演示
            return MapVendor.DIDI;
        } else if (DIDIGLOBAL_DRIVER_PACKAGE.equals(processName)) {
            return MapVendor.GOOGLE;
        } else if (DEMO_GLOBAL_PACKAGE.equals(processName)) {
            return MapVendor.GOOGLE;
        } else if (DIDIGLOBAL_DRIVER_AU_PACKAGE.equals(processName)) {
            return MapVendor.GOOGLE;
        } else if (processName.indexOf(DIDI_GLOBAL) > 0) {
            return MapVendor.GOOGLE;
        } else if (SHARETRACK_PACKAGE.equals(processName)) {
            return MapVendor.DIDI;
        }

        // Unmatched processes keep the requested vendor, and null becomes DIDI.
        return vendor == null ? MapVendor.DIDI : vendor;
    }

    /**
     * 地图切换总开关是否打开
     * @return bool
     */
    public static boolean isMapTypeEnabled() {
        // Master map-type switch, read straight from Apollo with no process check.
        return Apollo.getToggle(MAP_TYPE_TOGGLE).allow();
    }

    /**
     * dmap引擎sdk实验
     * @return String
     */
    public static String getNaviFeature() {
        Toggle toggle = Apollo.getToggle(HWI_NAVI_FEATURE_TOGGLE);
        // Returns the experiment's NAVI_FEATURE value, with an empty default. The method also
        // returns empty when the toggle is off, so an empty result covers both cases.
        if (toggle.allow()) {
            return toggle.getExperiment().getParam(NAVI_FEATURE_KEY, "");
        }
        return "";
    }

    public static boolean isGoogleTileEnabled(Context context) {
        // Only the passenger process consults the tile toggle. A null context, or any other
        // process, yields false.
        if (context == null) {
            return false;
        }
        String processName = "";
        if (context != null && context.getApplicationContext() != null) {
            processName = SafeCollector.getCurrentProcessName(context.getApplicationContext());
        }
        if (processName.equals(PSNGER_PACKAGE)) {
            return Apollo.getToggle(HAWAII_GOOGLE_TILE_TOGGLE, true).allow();
        }
        
        return false;
    }

    public static boolean isSupported() {
        // Reports support unconditionally; no runtime check is made.
        return true;
    }
}
