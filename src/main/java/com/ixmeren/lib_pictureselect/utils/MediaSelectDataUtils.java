/*
 * Keeps the picker's media in static lists shared by the classes that read them. load empties all
 * four lists, then queries MediaStore for images, videos or both as PhotoConfig's mode asks,
 * newest first. It then fills the all list with images followed by videos. The selected list is
 * only cleared here and is filled elsewhere.
 */
package com.ixmeren.lib_pictureselect.utils;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.ixmeren.lib_pictureselect.config.PhotoConfig;
import com.ixmeren.lib_pictureselect.constants.MediaType;
import com.ixmeren.lib_pictureselect.entity.SelectMediaEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择器共用的数据：全部、图片、视频三个列表和已选列表
 */
public class MediaSelectDataUtils {
    /**
     * Static and mutable, so the data lasts for the process and each load replaces it in place;
     * code holding these list references sees the new contents.
     */
    public static List<SelectMediaEntity> allSelectMediaEntityList = new ArrayList<>();
    public static List<SelectMediaEntity> imageSelectMediaEntityList = new ArrayList<>();
    public static List<SelectMediaEntity> videoSelectMediaEntityList = new ArrayList<>();
    public static List<SelectMediaEntity> alreadySelectMediaEntityList = new ArrayList<>();

    /**
     * 按 PhotoConfig 的模式从 MediaStore 读取，新的在前；已选列表清空
     */
    public static void load(Context context) {
        allSelectMediaEntityList.clear();
        imageSelectMediaEntityList.clear();
        videoSelectMediaEntityList.clear();
        alreadySelectMediaEntityList.clear();
        PhotoConfig.Mode mode = PhotoConfig.getInstance().getMode();
        // PHOTO skips videos, VIDEO skips images, and any other mode loads both.
        if (mode != PhotoConfig.Mode.VIDEO) {
            query(context, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, MediaType.Type.IMAGE, imageSelectMediaEntityList);
        }
        if (mode != PhotoConfig.Mode.PHOTO) {
            query(context, MediaStore.Video.Media.EXTERNAL_CONTENT_URI, MediaType.Type.VIDEO, videoSelectMediaEntityList);
        }
        // Images come first and then videos, not merged by date, so the all list is the newest
        // images followed by the newest videos.
        allSelectMediaEntityList.addAll(imageSelectMediaEntityList);
        allSelectMediaEntityList.addAll(videoSelectMediaEntityList);
    }

    private static void query(Context context, Uri contentUri, MediaType.Type type, List<SelectMediaEntity> out) {
        // Column order matters: index 0 is the id, 1 the file path, and 2 the duration, present
        // for videos only.
        String[] projection = type == MediaType.Type.VIDEO
                ? new String[]{MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DATA, MediaStore.Video.VideoColumns.DURATION}
                : new String[]{MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DATA};
        try (Cursor cursor = context.getContentResolver().query(contentUri, projection, null, null,
                MediaStore.MediaColumns.DATE_ADDED + " DESC")) {
            // A null cursor leaves the list empty.
            if (cursor == null) {
                return;
            }
            while (cursor.moveToNext()) {
                long id = cursor.getLong(0);
                // Builds the item's content URI by appending the row id, so id 42 under the images
                // URI yields that URI ending in /42.
                String uri = ContentUris.withAppendedId(contentUri, id).toString();
                long duration = type == MediaType.Type.VIDEO ? cursor.getLong(2) : 0;
                out.add(new SelectMediaEntity(type, uri, cursor.getString(1), duration));
            }
        }
    }
}
