/*
 * Request codes for screens started for a result from the countdown editor.
 */
package com.zenvatro.moduleotherwidget.xiaozujian.page.daoshu;

public class DaoshuRequest {
    public static final int XIANGCE = 1;
    public static final int SUCAI = 2;
}
