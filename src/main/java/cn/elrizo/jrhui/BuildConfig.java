package cn.elrizo.jrhui;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "cn.elrizo.jrhui";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "elrizo_jrh_wdj";
  public static final int VERSION_CODE = 110;
  public static final String VERSION_NAME = "";
  public static final boolean LOG_DEBUG = false;
}
