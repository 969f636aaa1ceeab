/*
 * Keeps one Shizhong as the editing state: takeView loads it from Paper storage, the setters
 * change its fields in memory, and save writes it back under the same key.
 */
package com.zenvatro.moduleotherwidget.xiaozujian.page.shizhong;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.zenvatro.moduleotherwidget.xiaozujian.data.constant.SaveInfo;
import com.zenvatro.moduleotherwidget.xiaozujian.data.entity.Shizhong;

import io.paperdb.Paper;

public class ShizhongActivityPresenter extends ShizhongActivityContract.Presenter {

    private static final String TAG = "ShizhongActivityPresenter";

    private ShizhongActivityContract.View view;

    public ShizhongActivityPresenter(Context context) {
        super(context);
    }

    @Override
    public void takeView(ShizhongActivityContract.View view,Bundle data) {
        this.view = view;
        init();
    }

    @Override
    public void dropView() {
        view = null;
    }

    /**
     * Null until takeView runs init, so every setter and save need takeView to have run first.
     */
    private Shizhong shizhong;
    private void init() {
        // Falls back to a new Shizhong when nothing is stored yet, so the view always gets a
        // non-null object.
        shizhong = Paper.book().read(SaveInfo.SHIZHONG, new Shizhong());
        if(view != null){
            view.showShizhong(shizhong);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {

    }

    @Override
    void setImageResource(int imageResource) {
        shizhong.imageResource = imageResource;
    }

    @Override
    void setImagePath(String imagePath) {
        shizhong.imagePath = imagePath;
    }

    @Override
    void setTextColor(int textColor) {
        shizhong.textColor = textColor;
    }

    @Override
    void save() {
        // Overwrites the stored clock with the current object; the message is skipped once
        // dropView has cleared the view.
        Paper.book().write(SaveInfo.SHIZHONG, shizhong);
        if(view != null){
            view.showMessage("保存成功，请手动添加小部件");
        }

    }

    @Override
    public void resumeView() {

    }

    @Override
    public void pauseView() {

    }
}
