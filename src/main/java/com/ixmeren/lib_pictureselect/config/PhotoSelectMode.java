/*
 * Fluent front end for one selection session. The constructor resets the shared PhotoConfig and
 * sets the mode, and the chained setters write limits into it. listener then stores the result
 * callback and starts PictureSelectActivity from the builder's activity. Call listener last,
 * because it launches the screen.
 */
package com.ixmeren.lib_pictureselect.config;

import android.content.Intent;

import com.ixmeren.lib_pictureselect.PhotoSelectorBuilder;
import com.ixmeren.lib_pictureselect.activity.PictureSelectActivity;
import com.ixmeren.lib_pictureselect.entity.SelectMediaEntity;
import com.ixmeren.lib_pictureselect.interfaces.OnSelectResultListener;

import java.util.List;

public class PhotoSelectMode {

    private PhotoSelectorBuilder photoSelectorBuilder;
    private PhotoConfig photoConfig;

    public PhotoSelectMode(PhotoConfig.Mode selectMode, PhotoSelectorBuilder photoSelectorBuilder) {
        // true clears everything left over from the previous session before the mode is applied.
        photoConfig = PhotoConfig.getInstance(true);
        photoConfig.setMode(selectMode);
        this.photoSelectorBuilder = photoSelectorBuilder;
    }

    public PhotoSelectMode maxCount(int maxCount) {
        photoConfig.setMaxCount(maxCount);
        return this;
    }

    public PhotoSelectMode minCount(int minCount) {
        photoConfig.setMinCount(minCount);
        return this;
    }

    public PhotoSelectMode  isCopyToPrivate(boolean isCopy) {
        photoConfig.setCopyToPrivate(isCopy);
        return this;
    }

    // 这里是最后的选择结果
    public void listener(OnSelectResultListener<List<SelectMediaEntity>> onSelectResultListener) {
        // Stored before startActivity, so the callback is already in the config when the new
        // screen starts.
        photoConfig.setOnSelectResultListener(onSelectResultListener);
        Intent intent = new Intent(photoSelectorBuilder.getActivity(), PictureSelectActivity.class);
        photoSelectorBuilder.getActivity().startActivity(intent);
    }

}
