/*
 * Keeps the single Daoshu record being edited, read from Paper storage under SaveInfo.DAOSHU when
 * takeView attaches the view, or a new Daoshu if nothing was stored. The setters change only the
 * in-memory record, and nothing is persisted until save writes the whole record back under the
 * same key. The record is null until takeView runs, so every setter depends on takeView having
 * been called first.
 */
package com.zenvatro.moduleotherwidget.xiaozujian.page.daoshu;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.zenvatro.moduleotherwidget.xiaozujian.data.constant.SaveInfo;
import com.zenvatro.moduleotherwidget.xiaozujian.data.entity.Daoshu;

import io.paperdb.Paper;

public class DaoshuActivityPresenter extends DaoshuActivityContract.Presenter {
    private static final String TAG = "DaoshuActivityPresenter";

    private DaoshuActivityContract.View view;
    /**
     * Replaced on each takeView, so edits made before a second takeView would be lost.
     */
    private Daoshu daoshu;

    public DaoshuActivityPresenter(Context context) {
        super(context);
    }

    @Override
    public void takeView(DaoshuActivityContract.View view, Bundle bundle) {
        this.view = view;
        init();
    }

    @Override
    public void dropView() {
        this.view = null;
    }

    @Override
    public void resumeView() {

    }

    @Override
    public void pauseView() {

    }

    private void init() {
        // The second argument is returned when the key has no stored value, so the first launch
        // edits a fresh record.
        daoshu = Paper.book().read(SaveInfo.DAOSHU, new Daoshu());
        if (view != null) view.showData(daoshu);
    }

    @Override
    void setImageResource(int resource) {
        daoshu.imageResource = resource;
    }

    @Override
    void setImagePath(String imagePath) {
        daoshu.imagePath = imagePath;
    }

    @Override
    void setTextColor(int color) {
        daoshu.textColor = color;
    }

    @Override
    void setText(String text) {
        daoshu.text = text;
    }


    @Override
    void setDate(int year, int month, int dayOfMonth, int hour, int minute) {
        daoshu.year = year;
        daoshu.month = month;
        daoshu.dayOfMonth = dayOfMonth;
        daoshu.hourOfDay = hour;
        daoshu.minute = minute;
        // Re-renders after a date change so the activity's time label shows the newly picked
        // moment.
        view.showData(daoshu);
    }

    @Override
    void save() {
        // Overwrites any previously stored record under the same key with the current in-memory
        // one.
        Paper.book().write(SaveInfo.DAOSHU, daoshu);
        if (view != null) view.showMessage("保存成功，请手动添加小部件");
    }

    @Override
    void showDateDialog() {
        // The stored values seed the pickers, so an unchanged record opens them at its last saved
        // moment.
        if (view != null)
            view.showDateDialog(daoshu.year, daoshu.month, daoshu.dayOfMonth, daoshu.hourOfDay, daoshu.minute);
    }

    @Override
    void setTransparent(boolean isTransparent) {
        daoshu.isTransparent = isTransparent;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }
}
