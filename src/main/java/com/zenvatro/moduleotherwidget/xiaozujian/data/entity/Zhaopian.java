/*
 * Saved settings for ZhaopianAppWidget: image paths shown in turn, and a caption with its colour
 * and one of three positions. It also keeps a font asset path that the widget does not read.
 */
package com.zenvatro.moduleotherwidget.xiaozujian.data.entity;

import android.graphics.Color;

import java.util.ArrayList;
import java.util.List;

public class Zhaopian {
    /**
     * A new record starts with an empty list rather than null, which the widget relies on when it
     * reads size().
     */
    public List<String> imagePaths = new ArrayList<>();//动画文件的储存地址,多个的地址
    public String text = "";//文字的内容

    public static final int POSITION_LT = 1;
    public static final int POSITION_LB = 2;
    public static final int POSITION_CENTER = 3;
    public int textPosition = POSITION_LT;//文字的位置，默认左上方；1：左上方，2：左下方，3：中间
    public int textColor = Color.WHITE;
    public String fontAssetsPath;
}
