/*
 * Pairs a string pid with an int image value, both set once by the constructor.
 */
package com.zenvatro.moduleotherwidget.xiaozujian.data.entity;

public class HomeItem {
    public String pid;

    //这个是图片
    public int image;

    public HomeItem(String pid, int image) {
        this.pid = pid;
        this.image = image;
    }
}
