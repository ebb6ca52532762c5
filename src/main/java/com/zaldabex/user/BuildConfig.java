package com.zaldabex.user;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.rideway.rider";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "rideway";
  public static final int VERSION_CODE = 45;
  public static final String VERSION_NAME = "2.0.30";
  public static final String APP_NAME = "Rideway";
  public static final String COMPANY_ID = "115";
  public static final String ENV = "null";
}
