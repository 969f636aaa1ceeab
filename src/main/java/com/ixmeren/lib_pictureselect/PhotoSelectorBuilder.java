/*
 * Starts the selector's fluent setup: builder wraps an Activity, and mode passes this builder and
 * the chosen mode to PhotoSelectMode, which continues the chain.
 */
package com.ixmeren.lib_pictureselect;

import android.app.Activity;

import com.ixmeren.lib_pictureselect.config.PhotoConfig;
import com.ixmeren.lib_pictureselect.config.PhotoSelectMode;

/**
 * 媒体选择入口：PhotoSelectorBuilder.builder(activity).mode(...)...listener(...)
 */
public class PhotoSelectorBuilder {
    private final Activity activity;

    private PhotoSelectorBuilder(Activity activity) {
        this.activity = activity;
    }

    public static PhotoSelectorBuilder builder(Activity activity) {
        return new PhotoSelectorBuilder(activity);
    }

    /**
     * Each call creates a new PhotoSelectMode; the builder itself stores no mode.
     */
    public PhotoSelectMode mode(PhotoConfig.Mode mode) {
        return new PhotoSelectMode(mode, this);
    }

    public Activity getActivity() {
        return activity;
    }
}
