package com.sybevo.wynk;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.sybevo.wynk";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "wynk";
  public static final int VERSION_CODE = 395;
  public static final String VERSION_NAME = "1.0.181";
}
