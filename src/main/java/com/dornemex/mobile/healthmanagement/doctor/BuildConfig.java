package com.dornemex.mobile.healthmanagement.doctor;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.dornemex.mobile.healthmanagement.doctor";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "xiaomi";
  public static final int VERSION_CODE = 330;
  public static final String VERSION_NAME = "3.7.0";
  public static final boolean DEBUG_MODE = false;
  public static final String ENVIRONMENT = "release";
  public static final String DAO_PATH = "com.dornemex.mobile.greendao";
  public static final String LOG_ZIP_PASSWORD = "YOUR_LOG_ZIP_PASSWORD";
  public static final String UMENG_APPKEY = "YOUR_UMENG_APPKEY";

  public static final String XUNFEI_APPID = "YOUR_XUNFEI_APPID";

  public static final String MIPUSH_APPID = "YOUR_MIPUSH_APPID";

  public static final String MIPUSH_APPKEY = "YOUR_MIPUSH_APPKEY";

  public static final String MEIZUPUSH_APPID = "YOUR_MEIZUPUSH_APPID";

  public static final String MEIZUPUSH_APPKEY = "YOUR_MEIZUPUSH_APPKEY";
}
