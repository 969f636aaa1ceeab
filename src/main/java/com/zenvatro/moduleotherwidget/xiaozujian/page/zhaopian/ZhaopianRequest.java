/*
 * Request codes for activities that the editor screen starts for a result.
 */
package com.zenvatro.moduleotherwidget.xiaozujian.page.zhaopian;

public class ZhaopianRequest {

    public static final int XIANGCE = 1;
    public static final int SUCAI = 2;

}
