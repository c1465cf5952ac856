/*
 * Holds fixed build constants for the ui core library: a release build type with debugging off,
 * version name 1.0 and version code 1.
 */
package com.didichuxing.ui.core;

public final class CoreBuildConfig {
  /**
   * As static final primitives and strings, these values are inlined into callers at compile time,
   * so callers must be recompiled to see a change.
   */
  public static final boolean DEBUG = false;
  public static final String BUILD_TYPE = "release";
  public static final String VERSION_NAME = "1.0";
  public static final int VERSION_CODE = 1;
  public static final String FLAVOR = "";
  public static final String LIBRARY_PACKAGE_NAME = "com.didichuxing.ui.core";
}
