package com.kf.sdk.resources;

public final class BuildConfig {
  public static final boolean DEBUG                            = false;
  public static final java.lang.String BUILD_TYPE              = "release";
  public static final java.lang.String FLAVOR                  = "kfArmAll";
  public static final java.lang.String CHANNEL                 = "hh";
  public static final java.lang.String ABI_FLAVOR              = "armAll";
  public static final java.lang.String APP_PREFIX              = "kf";
  public static final java.lang.String SDK_PREFIX              = "kf";
  public static final java.lang.String LIBRARY_PACKAGE_NAME    = "com.kf.sdk.resources";
}
