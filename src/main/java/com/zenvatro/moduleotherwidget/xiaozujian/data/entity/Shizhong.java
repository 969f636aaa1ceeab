/*
 * Saved look of the widget drawn by ShizhongAppWidget: an image path or resource id, and a text
 * colour that defaults to white.
 */
package com.zenvatro.moduleotherwidget.xiaozujian.data.entity;

import android.graphics.Color;

public class Shizhong {
    public String imagePath;//动画文件的储存地址
    public int imageResource;
    public int textColor = Color.WHITE;
}
