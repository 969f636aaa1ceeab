/*
 * Holds the current channel string and the comment switch, and reports which market channel is
 * active by comparing that string with enum names.
 */
package com.ixmeren.libbasecoreui.constants;

import com.ixmeren.lib_data.entity.key.SwitchCommentEntity;

/**
 * 渠道与开关配置
 */
public class SwitchConfig {
    public static String currentChannel = "";
    public static SwitchCommentEntity switchCommentEntity;

    public enum CHANNEL {
        HUAWEI, OPPO, XIAOMI, VIVO, YYB
    }

    private static boolean isChannel(CHANNEL channel) {
        // Only the stored side is uppercased, so "huawei" or "HuaWei" match HUAWEI, while a null
        // or empty channel matches none.
        return currentChannel != null && channel.name().equals(currentChannel.toUpperCase());
    }

    public static boolean isHuaWeiChannel() {
        return isChannel(CHANNEL.HUAWEI);
    }

    public static boolean isOppoChannel() {
        return isChannel(CHANNEL.OPPO);
    }

    public static boolean isVivoChannel() {
        return isChannel(CHANNEL.VIVO);
    }

    public static boolean isXiaoMiChannel() {
        return isChannel(CHANNEL.XIAOMI);
    }

    public static boolean isYybChannel() {
        return isChannel(CHANNEL.YYB);
    }
}
