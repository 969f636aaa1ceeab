/*
 * Flags a tap that comes within 500 ms of the previous call; one static timestamp is updated on
 * every call, and its start value keeps the first call from being fast.
 */
package com.ixmeren.libbasecoreui.utils;

import android.os.SystemClock;

public class QuickClickUtils {
    private static final long MIN_CLICK_DELAY_TIME = 500;
    private static long lastClickTime = -MIN_CLICK_DELAY_TIME;

    /**
     * 距上一次点击不足 500ms 为快速点击
     */
    public static boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        boolean fast = now - lastClickTime < MIN_CLICK_DELAY_TIME;
        lastClickTime = now;
        return fast;
    }
}
