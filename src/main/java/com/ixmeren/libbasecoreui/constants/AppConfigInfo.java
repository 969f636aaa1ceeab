package com.ixmeren.libbasecoreui.constants;

/**
 * 应用信息
 * APPLICATION_ID equals the manifest package: the widgets' click actions are built from it.
 */
public class AppConfigInfo {
    public static String APPLICATION_ID = "com.ixmeren.module_host";
    public static boolean APP_DEBUG = false;
    /**
     * PrivacyConstantsUtils copies APP_NAME and APP_COMPANY once at class load, so later changes
     * here do not reach it.
     */
    public static String APP_NAME = "小组件壁纸";
    public static String APP_COMPANY = "小组件壁纸工作室";
}
