/*
 * Stand-in for the channel statistics SDK (not rebuilt): it sends nothing.
 */
package com.dordevio.android.statistic;

import android.content.Context;

import com.dordevio.android.base.constant.MarcketChannel;

public class StatisticManager {
    public static void init(Context context, MarcketChannel channel, boolean debug) {
    }
}
