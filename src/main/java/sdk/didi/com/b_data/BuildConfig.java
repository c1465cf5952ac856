package sdk.didi.com.b_data;

public final class BuildConfig {
  public static final boolean debug = false;
  public static final String libraryPackageName = "sdk.didi.com.b_data";
  public static final String buildType = "release";
  public static final String versionName = "";
  public static final int versionCode = -1;
  public static final String flavor = "";
}
