/*
 * Key names for key-value storage, covering use counters, whether a comment prompt was shown and
 * whether the launcher guide was shown. Each key string equals its field name.
 */
package com.ixmeren.lib_data.constants;

public class KVConstants {
    public static String ALREADY_USE_COUNT = "ALREADY_USE_COUNT"; //已经使用的次数

    public static String CURRENT_USE_COUNT = "CURRENT_USE_COUNT"; //当前使用的次数

    public static String LAST_USE_COUNT = "LAST_USE_COUNT"; //上次使用的次数

    public static String ALREADY_COMMENT = "ALREADY_COMMENT"; //是否已提示评论
    public static final String KV_IS_SHOW_LAUNCHER_GUIDE = "KV_IS_SHOW_LAUNCHER_GUIDE";
}
