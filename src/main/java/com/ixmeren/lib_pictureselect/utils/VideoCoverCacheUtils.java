/*
 * Caches video cover bitmaps by URI string in one process-wide LruCache capped at 16 MB of pixel
 * bytes, evicting the least recently used covers once the total goes over.
 */
package com.ixmeren.lib_pictureselect.utils;

import android.graphics.Bitmap;
import android.util.LruCache;

/**
 * 视频封面缓存，按 uri 存取，线程安全
 */
public class VideoCoverCacheUtils {
    private static final VideoCoverCacheUtils INSTANCE = new VideoCoverCacheUtils();
    private final LruCache<String, Bitmap> cache = new LruCache<String, Bitmap>(16 * 1024 * 1024) {
        @Override
        protected int sizeOf(String key, Bitmap value) {
            // Sizing entries in bytes makes 16 * 1024 * 1024 a byte budget, not an entry count.
            return value.getByteCount();
        }
    };

    public static VideoCoverCacheUtils getInstance() {
        return INSTANCE;
    }

    public Bitmap getBitmap(String uriKey) {
        return cache.get(uriKey);
    }

    public void setBitmap(String uriKey, Bitmap bitmap) {
        // A null key or bitmap is skipped, since LruCache rejects nulls.
        if (uriKey != null && bitmap != null) {
            cache.put(uriKey, bitmap);
        }
    }
}
