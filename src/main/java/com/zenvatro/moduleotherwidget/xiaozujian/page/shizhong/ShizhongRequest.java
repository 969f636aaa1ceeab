/*
 * Request codes for results returned to the clock activity; SUCAI marks the material screen.
 */
package com.zenvatro.moduleotherwidget.xiaozujian.page.shizhong;

public class ShizhongRequest {

    /**
     * 请求码
     */
    public static final int XIANGCE = 1;
    public static final int SUCAI = 2;

}
