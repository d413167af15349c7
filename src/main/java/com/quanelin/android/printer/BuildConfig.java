package com.quanelin.android.printer;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.quanelin.android.printer";
  public static final String BUILD_TYPE = "release";
  public static final String WEBSOCKET = "ws://gw.wm.shop.example:8282/sunmi-pos";
  public static final String BASE_URL = "https://inapi.shop.example/";
  public static final String WEB_URL = "https://webapi.shop.example/";
  public static final String PAY_URL = "http://pay-apiserver.pay.example/";
}
