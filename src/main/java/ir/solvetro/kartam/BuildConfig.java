package ir.solvetro.kartam;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "ir.solvetro.kartam";

  public static final String BUILD_TYPE = "release";

  public static final String FLAVOR = "telegram";

  public static final int VERSION_CODE = 1;

  public static final String VERSION_NAME = "1.0.0-TG";

  public static final String APPS_URL = "https://apps.example";

  public static final String RATE_URL = "https://t.me/SampleDeveloper";
}
