package com.kf.sdk.resources;

public final class BuildConfig {
  public static final boolean debug                            = false;
  public static final java.lang.String buildType               = "release";
  public static final java.lang.String flavor                  = "kfArmAll";
  public static final java.lang.String channel                 = "hh";
  public static final java.lang.String abiFlavor               = "armAll";
  public static final java.lang.String appPrefix               = "kf";
  public static final java.lang.String sdkPrefix               = "kf";
  public static final java.lang.String packageName             = "com.kf.sdk.resources";
}
