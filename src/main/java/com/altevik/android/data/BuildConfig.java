package com.altevik.android.data;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "prodHuaweiServices";
  public static final String FLAVOR_version = "prod";
  public static final String FLAVOR_playStore = "huaweiServices";
  public static final String VERSION_NAME = "null";
  public static final String LIBRARY_PACKAGE_NAME = "com.altevik.android.data";
  public static final int CLIENT_TYPE = 3;
}
