/*
 * Settings record for a chosen date and time, plus an image, caption and text colour. A new record
 * starts at the current minute, and getDate turns the fields back into epoch milliseconds.
 */
package com.zenvatro.moduleotherwidget.xiaozujian.data.entity;

import android.graphics.Color;

import java.util.Calendar;

public class Daoshu {
    public int year;//还要年月日时分，这个直接设置
    public int month;
    public int dayOfMonth;
    public int hourOfDay;
    public int minute;
    public String imagePath;
    public int imageResource;
    public boolean isTransparent;
    public int textColor = Color.WHITE;
    public String text = "";

    public Daoshu() {
        Calendar c = Calendar.getInstance();
        year = c.get(Calendar.YEAR);// 获取当前年份
        // Calendar months are 0-based, so January is stored as 0, and getDate passes the value
        // back unchanged.
        month = c.get(Calendar.MONTH);// 获取当前月份
        dayOfMonth = c.get(Calendar.DAY_OF_MONTH);// 获取当前月份的日期号码
        hourOfDay = c.get(Calendar.HOUR_OF_DAY);
        minute = c.get(Calendar.MINUTE);
    }

    /**
     * 获取选中时间的时间戳毫秒（1970年至今的毫秒）
     */
    public long getDate(){
        Calendar c = Calendar.getInstance();
        // Seconds are set to 0, but the millisecond field keeps the value taken from the current
        // time.
        c.set(year,month,dayOfMonth,hourOfDay,minute,0);
        return c.getTimeInMillis();
    }
}
