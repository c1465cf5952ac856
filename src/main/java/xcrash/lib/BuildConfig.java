package xcrash.lib;

public final class BuildConfig {
  public static final boolean debug = false;
  public static final String libraryPackageName = "xcrash.lib";
  public static final String buildType = "release";
}
