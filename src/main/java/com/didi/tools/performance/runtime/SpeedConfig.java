/*
 * Reads three values from the toggle named "app_speed_monitor": the page network config string and
 * the page and launch speed switches. Each method fetches the toggle again, reads a single
 * parameter only when the toggle's check returns true, and logs the result through TraceLogger
 * before returning it, so nothing is cached here and each call repeats the lookup.
 */
package com.didi.tools.performance.runtime;

import com.didi.tools.performance.BuildConfig;
import com.didi.tools.performance.scheme.log.TraceLogger;
import com.didichuxing.apollo.sdk.rufntnrhntoiyudwoedeawcubtqkx;

/**
 * 启动和页面的Apollo配置
 */
public class SpeedConfig {

    /**
     * 获取页面策略的配置
     */
    public static String getNetConfig() {
        // Stays empty when the toggle check fails, so callers get "" rather than null in that
        // case.
        String netConfig = "";
        rufntnrhntoiyudwoedeawcubtqkx toggle = com.didichuxing.apollo.sdk.rufntnrhntoiyudwoedegnqhmakvh_2.rufntnrhntoiyudwoedegnqhmakvh("app_speed_monitor", BuildConfig.DEBUG);
        if (toggle.rufntnrhntoiyudwoedetmjka()) {
            // The parameter is cast to String, with "" passed as the default for page_config.
            netConfig = (String) toggle.rufntnrhntoiyudwoedecmmhvfhf().rufntnrhntoiyudwoedegnqhmakvh("page_config", (Object) "");
        }
        TraceLogger.getInstance().log("runtime-page ", "apollo netConfig " + " " + netConfig);
        return netConfig;
    }

    /**
     * 判断页面是否开启
     */
    public static boolean isPageSpeedEnabled() {
        rufntnrhntoiyudwoedeawcubtqkx toggle = com.didichuxing.apollo.sdk.rufntnrhntoiyudwoedegnqhmakvh_2.rufntnrhntoiyudwoedegnqhmakvh("app_speed_monitor", BuildConfig.DEBUG);
        boolean isOpen = false;
        if (toggle.rufntnrhntoiyudwoedetmjka()) {
            // Only a value equal to "1" enables page speed; "0" is passed as the default, and any
            // other string such as "true" or " 1" gives false.
            isOpen = ((String) toggle.rufntnrhntoiyudwoedecmmhvfhf().rufntnrhntoiyudwoedegnqhmakvh("is_page_speed_enable", (Object) "0")).equals("1");
        }
        TraceLogger.getInstance().log("runtime-page ", "apollo isPageSpeedEnable " + " " + isOpen);
        return isOpen;
    }

    /**
     * 判断启动性能是否开启
     */
    public static boolean isLaunchSpeedEnabled() {
        rufntnrhntoiyudwoedeawcubtqkx toggle = com.didichuxing.apollo.sdk.rufntnrhntoiyudwoedegnqhmakvh_2.rufntnrhntoiyudwoedegnqhmakvh("app_speed_monitor", BuildConfig.DEBUG);
        boolean isOpen = false;
        if (toggle.rufntnrhntoiyudwoedetmjka()) {
            // Same rule as the page switch, applied to is_launch_speed_enable: only "1" turns
            // launch speed monitoring on.
            isOpen = ((String) toggle.rufntnrhntoiyudwoedecmmhvfhf().rufntnrhntoiyudwoedegnqhmakvh("is_launch_speed_enable", (Object) "0")).equals("1");
        }
        TraceLogger.getInstance().log("runtime-page ", "apollo isLaunchSpeedEnable " + " " + isOpen);
        return isOpen;
    }


}
