/*
 * Base URLs for the switch-list request and for video content.
 */
package com.ixmeren.libbasecoreui.baseswitch;

public class SwitchNetConstants {
    //开关请求地址
    public static String BASE_SWITCH_KEY_URL = "http://switch.example:18889/";

    public static String baseVideoUrl = "http://video.example/";
}
