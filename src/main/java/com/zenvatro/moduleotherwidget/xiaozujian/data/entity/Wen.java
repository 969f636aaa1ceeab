/*
 * Holds a url, an image id and a title, plus a watched count set randomly by the constructor.
 */
package com.zenvatro.moduleotherwidget.xiaozujian.data.entity;

import java.util.Random;

public class Wen {

    public String url;
    public int image;
    public String title;
    public int watched;//观看的人数
    public Wen(String url, int image, String title) {
        this.url = url;
        this.image = image;
        this.title = title;
        // nextInt(5000) gives 0 to 4999, so the count falls between 3000 and 7999 and differs for
        // each new object.
        this.watched = new Random().nextInt(5000)+3000;
    }
}
