/*
 * Holds a two-colour gradient and builds from it a rounded-rectangle background drawable.
 */
package com.zenvatro.moduleotherwidget.xiaozujian.data.entity;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

import com.zenvatro.moduleotherwidget.utils.SizeUtil;

public class Bg {

    public int startColor;//开始颜色
    public int endColor;//结束颜色
    public Bg(int startColor, int endColor) {
        this.startColor = startColor;
        this.endColor = endColor;
    }

    /**
     * 获取设置过渡色后的背景
     */
    public Drawable getDrawable(Context context){
        // A new drawable is made on each call, so callers never share one drawable's state.
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        // A corner radius of 12 dp is converted to pixels for this context's screen density.
        drawable.setCornerRadius(SizeUtil.dp2px(context,12));
        // The gradient runs from startColor at the top-left to endColor at the bottom-right.
        drawable.setOrientation(GradientDrawable.Orientation.TL_BR);
        drawable.setColors(new int[]{startColor, endColor});
        return drawable;
    }
}
