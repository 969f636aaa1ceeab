/*
 * Defines int codes for the video editing functions: speed change, subtitles, filters, dubbing,
 * clear-screen crop, effects, mosaic, stickers and main-track crop. The codes run consecutively
 * from 1001 to 1009 with no repeats, so a caller can switch on them.
 */
package com.ixmeren.lib_data.constants;

public class FunType {

    /**
     * 倍速
     */
    public static final int VIDEO_FUN_CHANGE_SPEED = 1001;


    /**
     * 字幕
     */
    public static final int VIDEO_FUN_SUBTITLE = 1002;

    /**
     * 滤镜
     */
    public static final int VIDEO_FUN_FILTER = 1003;

    /**
     * 配音
     */
    public static final int VIDEO_FUN_DUBBING = 1004;


    /**
     * 清屏剪辑
     */
    public static final int VIDEO_FUN_QING_CROP = 1005;

    /**
     * 效果
     */
    public static final int VIDEO_FUN_EFFECT = 1006;


    /**
     * 马赛克
     */
    public static final int VIDEO_FUN_MOSAIC = 1007;

    /**
     * 贴纸
     */
    public static final int VIDEO_FUN_STICKER = 1008;


    /**
     * 主轨剪辑
     */
    public static final int VIDEO_FUN_MAIN_CROP = 1009;

}
