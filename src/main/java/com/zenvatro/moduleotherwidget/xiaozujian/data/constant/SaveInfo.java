/*
 * Keys under which widget settings records are kept in Paper; the two widget providers read
 * ZHAOPIAN and SHIZHONG.
 */
package com.zenvatro.moduleotherwidget.xiaozujian.data.constant;

public class SaveInfo {
    public static final String BUSHU = "bushu";
    public static final String BUSHU_SAVE_TIME = "bushu_time";
    public static final String ZHAOPIAN = "zhaopian";
    public static final String SHIZHONG = "shizhong";
    public static final String DAOSHU = "daoshu";
}
