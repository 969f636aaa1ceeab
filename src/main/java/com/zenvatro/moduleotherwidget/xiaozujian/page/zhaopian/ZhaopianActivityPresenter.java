/*
 * Holds one Zhaopian draft for the editor. takeView loads it from Paper storage under
 * SaveInfo.ZHAOPIAN, or uses a new Zhaopian when nothing is stored, and hands it to the view. Each
 * setter changes only the in-memory draft. save writes the whole object back and asks the view to
 * show a message.
 */
package com.zenvatro.moduleotherwidget.xiaozujian.page.zhaopian;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.zenvatro.moduleotherwidget.xiaozujian.data.constant.SaveInfo;
import com.zenvatro.moduleotherwidget.xiaozujian.data.entity.Zhaopian;

import io.paperdb.Paper;

import java.util.List;

public class ZhaopianActivityPresenter extends ZhaopianActivityContract.Presenter {

    private static final String TAG = "ZhaopianActivityPresenter";
    private ZhaopianActivityContract.View view;
    /**
     * Null until takeView runs init, so every setter and save requires takeView first.
     */
    private Zhaopian zhaopian;

    public ZhaopianActivityPresenter(Context context) {
        super(context);
    }

    @Override
    public void takeView(ZhaopianActivityContract.View view, Bundle bundle) {
        this.view = view;
        init();
    }

    @Override
    public void dropView() {
        this.view = null;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }

    @Override
    public void resumeView() {

    }

    @Override
    public void pauseView() {

    }

    private void init() {
        // The second argument is the value returned when nothing is stored under the key.
        zhaopian = Paper.book().read(SaveInfo.ZHAOPIAN, new Zhaopian());

        if (view != null) {
            view.showZhaopian(zhaopian);
        }
    }

    @Override
    void addImagePaths(List<String> list) {
        // Appends in the order given; adding a path twice keeps two entries.
        zhaopian.imagePaths.addAll(list);
    }

    @Override
    void deleteImagePath(String path) {
        // Removes one entry equal to path; any duplicates of it stay.
        zhaopian.imagePaths.remove(path);
    }

    @Override
    void setText(String text) {
        zhaopian.text = text;
    }

    @Override
    void setTextPosition(int textPosition) {
        zhaopian.textPosition = textPosition;
    }

    @Override
    void setTextColor(int textColor) {
        zhaopian.textColor = textColor;
    }

    @Override
    void setFontAssetsPath(String fontAssetsPath) {
        zhaopian.fontAssetsPath = fontAssetsPath;
    }

    @Override
    void save() {
        // Overwrites the stored draft with the current object.
        Paper.book().write(SaveInfo.ZHAOPIAN, zhaopian);
        if (view != null) {
            view.showMessage("保存成功，请手动添加小部件");
        }
    }
}
