/*
 * Loads an image into an ImageView through Glide from either a Uri or a string path, tying the
 * request to the given context's lifecycle.
 */
package com.ixmeren.lib_pictureselect.utils;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class GlideLoadUtils {

    public static void load(Context context, Uri uri, ImageView imageView) {
        Glide.with(context).load(uri).into(imageView);
    }

    public static void load(Context context, String path, ImageView imageView) {
        Glide.with(context).load(path).into(imageView);
    }
}
