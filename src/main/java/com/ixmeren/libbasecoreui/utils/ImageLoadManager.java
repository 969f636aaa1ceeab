/*
 * Loads images into an ImageView with Glide, tied to the view's lifecycle; one method keeps
 * Glide's default caching, while the other caches both the source and the transformed results on
 * disk.
 */
package com.ixmeren.libbasecoreui.utils;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

/**
 * 图片加载
 */
public class ImageLoadManager {
    public static void loadForImageView(ImageView imageView, String path) {
        Glide.with(imageView).load(path).into(imageView);
    }

    /**
     * 网络图片直接按地址加载
     */
    public static void loadForImageViewNoProxy(ImageView imageView, String url) {
        Glide.with(imageView).load(url).diskCacheStrategy(DiskCacheStrategy.ALL).into(imageView);
    }
}
