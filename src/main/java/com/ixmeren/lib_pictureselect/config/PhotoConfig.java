/*
 * Holds the settings for one media-selection session in a process-wide singleton: which media
 * kinds may be picked, the minimum and maximum counts, whether to copy picks to private storage,
 * and the listener for the final list. PhotoSelectMode writes these values, and other code reads
 * them back through getInstance, so all callers share one object. getInstance(true) restores the
 * defaults before a new session, while plain getInstance keeps whatever earlier calls set.
 */
package com.ixmeren.lib_pictureselect.config;

import com.ixmeren.lib_pictureselect.PhotoSelectorBuilder;
import com.ixmeren.lib_pictureselect.entity.SelectMediaEntity;
import com.ixmeren.lib_pictureselect.interfaces.OnSelectResultListener;

import java.util.List;

public class PhotoConfig {


    public enum Mode {
        PHOTO,//选择图片
        VIDEO,//选择视频
        ALL;// 视频图片都可以选
    }
  
    /**
     * Defaults to ALL, which allows both images and videos.
     */
    private Mode mode = Mode.ALL;//0是图片，1是视频，2是图片视频
    /**
     * volatile, so the double-checked locking in getInstance hands other threads a fully
     * constructed object.
     */
    private static volatile PhotoConfig instance;
    private PhotoSelectorBuilder photoSelectorBuilder;
    private OnSelectResultListener<List<SelectMediaEntity>> onSelectResultListener;
    /**
     * The defaults are 9 and 1, and the setters do not check that min is at most max or that
     * either is positive.
     */
    private int maxCount = 9;
    private int minCount = 1;
    private boolean isCopyToPrivate = false;


    public static PhotoConfig getInstance() {
        // The unlocked check keeps the usual path cheap, and the second check inside the lock
        // stops two threads that both saw null from each creating an instance.
        if (instance == null) {
            synchronized (PhotoConfig.class) {
                if (instance == null) {
                    instance = new PhotoConfig();
                }
            }
        }
        return instance;
    }


    /**
     * With isClear true, resets every setting to its default; call it so when starting a new
     * selection.
     */
    public static PhotoConfig getInstance(boolean isClear) {
        if (instance == null) {
            synchronized (PhotoConfig.class) {
                if (instance == null) {
                    instance = new PhotoConfig();
                }
            }
        }
        // The reset runs outside the lock and changes the one shared instance that every earlier
        // caller still holds.
        if (isClear) {
            instance.resumeDefault();
        }
        return instance;
    }

    /**
     * Must match the field initialisers above; a new setting needs its default added here as well,
     * or its value carries over into the next session.
     */
    private void resumeDefault() {
        this.mode = Mode.ALL;
        this.maxCount = 9;
        this.minCount = 1;
        // Dropping the listener also releases whatever the previous session's listener captured.
        this.onSelectResultListener = null;
        this.isCopyToPrivate = false;
    }

    public Mode getMode() {
        return  mode;
    }

    public void  setMode(Mode mode_ ) {
        mode = mode_;
    }

    public int getMaxCount() {
        return maxCount;
    }

    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }

    public int getMinCount() {
        return minCount;
    }

    public void setMinCount(int minCount) {
        this.minCount = minCount;
    }

    public boolean isCopyToPrivate() {
        return isCopyToPrivate;
    }

    public void setCopyToPrivate(boolean copyToPrivate) {
        isCopyToPrivate = copyToPrivate;
    }

    public void setOnSelectResultListener(OnSelectResultListener<List<SelectMediaEntity>> onSelectResultListener) {
        this.onSelectResultListener = onSelectResultListener;
    }

    public OnSelectResultListener<List<SelectMediaEntity>> getOnSelectResultListener() {
        return onSelectResultListener;
    }
}
