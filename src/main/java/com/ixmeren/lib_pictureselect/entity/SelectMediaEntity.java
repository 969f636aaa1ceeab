/*
 * Models one pickable image or video: type, content URI, file path and duration are fixed at
 * construction, while checked and targetPath are set later.
 */
package com.ixmeren.lib_pictureselect.entity;

import com.ixmeren.lib_pictureselect.constants.MediaType;

/**
 * 一个可选的图片或视频；targetPath 是复制到私有目录后的路径
 */
public class SelectMediaEntity {
    private MediaType.Type type;
    private String uri;
    private String path;
    /**
     * Zero for images, since MediaSelectDataUtils passes 0 for rows that are not video.
     */
    private long duration;
    private boolean checked;
    /**
     * Null until PictureSelectActivity copies the file, and it stays null when copying is off.
     */
    private String targetPath;

    public SelectMediaEntity(MediaType.Type type, String uri, String path, long duration) {
        this.type = type;
        this.uri = uri;
        this.path = path;
        this.duration = duration;
    }

    public MediaType.Type getType() {
        return type;
    }

    public String getUri() {
        return uri;
    }

    public String getPath() {
        return path;
    }

    public long getDuration() {
        return duration;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public String getTargetPath() {
        return targetPath;
    }

    public void setTargetPath(String targetPath) {
        this.targetPath = targetPath;
    }
}
