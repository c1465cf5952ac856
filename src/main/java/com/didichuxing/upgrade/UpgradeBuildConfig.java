/*
 * Holds fixed build constants for the upgrade library: a release build with debugging off and
 * version 1.0, code 1.
 */
package com.didichuxing.upgrade;

public final class UpgradeBuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.didichuxing.upgrade";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final String VERSION_NAME = "1.0";
  public static final int VERSION_CODE = 1;
  /**
   * This is kept apart from VERSION_NAME, so the library's own version string can differ from the
   * 1.0 build version.
   */
  public static final String LIBRARY_VERSION_NAME = "2.2.32-androidx";
}
