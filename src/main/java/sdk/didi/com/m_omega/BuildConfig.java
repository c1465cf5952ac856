package sdk.didi.com.m_omega;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "sdk.didi.com.m_omega";
  public static final String BUILD_TYPE = "release";
  public static final String VERSION_NAME = "";
  public static final int VERSION_CODE = -1;
  public static final String FLAVOR = "";
}
