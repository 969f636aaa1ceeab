/*
 * Holds mutable static settings for the privacy, user-agreement and purchase-notice pages; the
 * names are copied from AppConfigInfo once, when the class loads.
 */
package com.ixmeren.libbasecoreui.utils;

import com.ixmeren.libbasecoreui.constants.AppConfigInfo;

/**
 * 隐私政策、用户协议、购买须知页面的参数
 */
public class PrivacyConstantsUtils {
    public static String appName = AppConfigInfo.APP_NAME;
    public static String companyName = AppConfigInfo.APP_COMPANY;
    /**
     * Colors are hex strings without a leading #.
     */
    public static String bgColor = "ffffff";
    public static String textColor = "333333";
    public static String vipContent = "";
    public static String vipDesc = "";
    public static String qq = "";
    public static Object permissionDescData;

    public enum ProtocolType {
        PRIVACY, USER_PROTOCOL, BUY_PROTOCOL
    }
}
