/*
 * Request codes for activity results; SUCAI tags the SucaiActivity launch.
 */
package com.zenvatro.moduleotherwidget.xiaozujian.page.bushu;

/**
 * 请求码
 */
public class BushuRequest {
    public static final int XIANGCE = 0x01;
    public static final int SUCAI = 0x02;
}
