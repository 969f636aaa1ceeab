/*
 * Builds fixed lists of cover entries, each pairing a display label with a drawable resource id,
 * for one of three size indexes. Every valid index yields the same four labels in the same order
 * and differs only in which size of icon each entry points at.
 */
package com.zenvatro.moduleotherwidget.entity;

import com.zenvatro.moduleotherwidget.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Plain holder whose desc and res fields are public and mutable, set once by the constructor.
 */
public class CoverDataBean {
    public CoverDataBean(String desc, int res) {
        this.desc = desc;
        this.res = res;
    }

    public String desc;
    public int res;

    /**
     * sizeIndex 0, 1 and 2 select the small, medium and large icon sets. Any other value, such as
     * 3 or -1, returns an empty list, not null. A new list is built on each call, so a caller may
     * change it freely.
     */
    public static List<CoverDataBean> getCoverData(int sizeIndex) {
        List<CoverDataBean> dataList = new ArrayList<>();
        if (sizeIndex == 0) {//小
            dataList.add(new CoverDataBean("图片相册",R.drawable.icon_small1));
            dataList.add(new CoverDataBean("数字时钟",R.drawable.icon_small2));
            dataList.add(new CoverDataBean("倒数日",R.drawable.icon_small3));
            dataList.add(new CoverDataBean("运动步数",R.drawable.icon_small4));
        } else if (sizeIndex == 1) {//中
            dataList.add(new CoverDataBean("图片相册",R.drawable.icon_middle1));
            dataList.add(new CoverDataBean("数字时钟",R.drawable.icon_middle2));
            dataList.add(new CoverDataBean("倒数日",R.drawable.icon_middle3));
            dataList.add(new CoverDataBean("运动步数",R.drawable.icon_middle4));
        } else if (sizeIndex == 2) {//大
            dataList.add(new CoverDataBean("图片相册",R.drawable.icon_big1));
            dataList.add(new CoverDataBean("数字时钟",R.drawable.icon_big2));
            dataList.add(new CoverDataBean("倒数日",R.drawable.icon_big3));
            dataList.add(new CoverDataBean("运动步数",R.drawable.icon_big4));
        }
        return dataList;
    }
}
