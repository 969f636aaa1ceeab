/*
 * Lists the app-market channels as enum constants, with OTHERS beside five named markets.
 */
package com.dordevio.android.base.constant;

/**
 * 应用市场渠道
 */
public enum MarcketChannel {
    OTHERS, HW, OPPO, XIAOMI, VIVO, YYB
}
