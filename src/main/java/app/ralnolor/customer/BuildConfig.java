package app.ralnolor.customer;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "app.ralnolor.customer";
  public static final String BUILD_TYPE = "release";

  public static final int VERSION_CODE = 40;

  public static final String VERSION_NAME = "40.0";
}
