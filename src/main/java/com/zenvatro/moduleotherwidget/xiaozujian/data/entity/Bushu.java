/*
 * Settings record with an image path or resource, a transparency flag, white text by default, and
 * a current count against a target that defaults to 1000.
 */
package com.zenvatro.moduleotherwidget.xiaozujian.data.entity;

import android.graphics.Color;

public class Bushu {

    public String imagePath;//动画文件的储存地址
    public int imageResource;
    public boolean isTransparent;//是否背景透明
    public int textColor = Color.WHITE;//文字的颜色
    public int destCount = 1000;//目标计数
    public int currentCount;//当前计数
}
