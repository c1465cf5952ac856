package com.didi.tools.performance;

/**
 * 默认的BuildConfig配置
 */
public final class BuildConfig {

    public static final boolean debug = false;

    public static final String libraryPackageName = "com.didi.tools.performance";

    public static final String buildType = "release";

}
