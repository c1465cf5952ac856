/*
 * Holds the string keys and names used to assemble launch and page performance reports, plus three
 * integer launch-mode codes and a helper that turns a code into its Chinese display label.
 * Everything here is a compile-time constant, so a changed value affects every user of that key.
 */
package com.didi.tools.performance;

/**
 * 性能上报使用的key及启动方式定义
 */
public class ReportKeys {

    /**
     * Two top-level names, one for launch data and one for page data; the keys below are the field
     * names used alongside them.
     */
    public final static String techDaggerLaunch = "tech_dagger_launch";

    public final static String techDaggerPage = "tech_dagger_page";

    /********总分相关key********/

    public final static String basics = "basics";
    public final static String customs = "customs";
    public final static String extras = "extras";

    public final static String name = "name";
    public final static String type = "type";
    public final static String stages = "stages";
    public final static String pages = "pages";
    public final static String apis = "apis";

    /**
     * Key names mostly use snake_case, but launchMode, launchModeName and excludeTimes are
     * camelCase, so check the exact string value rather than assuming a pattern.
     */
    public final static String mainPageName = "main_page_name";

    /********首屏部分相关key********/

    public final static String totalCost = "total_cost";

    public final static String stagesTotalDuration = "stages_total_duration";

    public final static String pageTotalCost = "page_total_cost";


    /**
     * 启动方式key
     */
    public final static String launchMode = "launchMode";

    /**
     * 启动方式名称
     */
    public final static String launchModeName = "launchModeName";

    /**
     * Launch-mode codes; describeLaunchMode has one case for each of the three, so adding a code
     * also needs a new case there.
     */
    public final static int launchModeLaunch = 1;

    public final static int launchModePull = 2;

    public final static int launchModeSelfStart = 3;

    /**
     * Switches on the three mode constants; for example, mode 2 (launchModePull) returns the
     * pull-start label.
     */
    public static String describeLaunchMode(int mode) {
        switch (mode) {
            case ReportKeys.launchModeLaunch:
                return "launch启动";
            case ReportKeys.launchModePull:
                return "拉端启动";
            case ReportKeys.launchModeSelfStart:
                return "自启动";
        }
        // Any other code, including 0 or a negative value, falls through to an empty string rather
        // than null, so the result can be concatenated or stored without a null check.
        return "";
    }

    /**
     * 额外参数 两个进程的参数
     */
    public static final String firstProcess = "process1";
    public static final String secondProcess = "process2";


    public static final String firstLoadCost = "first_load_cost";

    public static final String apiTotalCost = "api_total_cost";

    public static final String entireLoadCost = "entire_load_cost";

    public static final String excludeTimes = "excludeTimes";

    /**
     * 性能标识
     */
    public static final String importance = "importance";

    public static final String androidPlatform = "android";


}
