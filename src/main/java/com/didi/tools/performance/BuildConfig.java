package com.didi.tools.performance;

/**
 * 默认的BuildConfig配置
 */
public final class BuildConfig {

    public static final boolean DEBUG = false;

    public static final String LIBRARY_PACKAGE_NAME = "com.didi.tools.performance";

    public static final String BUILD_TYPE = "release";

}
