/*
 * Keeps one Bushu in memory, loaded from MMKV as JSON when a view attaches. The setters change
 * only that object, and save writes it back as JSON and notifies the view. The setters need
 * takeView to have run first, since bushu is null until init.
 */
package com.zenvatro.moduleotherwidget.xiaozujian.page.bushu;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.blankj.utilcode.util.GsonUtils;
import com.zenvatro.moduleotherwidget.xiaozujian.data.constant.SaveInfo;
import com.zenvatro.moduleotherwidget.xiaozujian.data.entity.Bushu;
import com.ixmeren.libbasecoreui.utils.MmkvUtils;

public class BushuActivityPresenter extends BushuActivityContract.Presenter {
    private static final String TAG = "BushuActivityPresenter";

    private BushuActivityContract.View view;

    private Bushu bushu;

    public BushuActivityPresenter(Context context) {
        super(context);
    }

    @Override
    public void takeView(BushuActivityContract.View view, Bundle bundle) {
        this.view = view;
        init();
    }

    @Override
    public void dropView() {
        view = null;
    }

    @Override
    public void resumeView() {

    }

    @Override
    public void pauseView() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }

    private void init() {
        // On first use the stored value is empty, so a default Bushu is serialized, stored and
        // read back; on later runs the saved JSON is parsed directly.
        String json = MmkvUtils.get(SaveInfo.BUSHU, "");
        if (json.isEmpty()) {
            MmkvUtils.save(SaveInfo.BUSHU, GsonUtils.toJson(new Bushu()));
            json = MmkvUtils.get(SaveInfo.BUSHU, "");
        }
        bushu = GsonUtils.fromJson(json, Bushu.class);
        if (view != null) {
            view.showData(bushu);
        }
    }

    @Override
    void setImageResource(int resource) {
        bushu.imageResource = resource;
    }

    @Override
    void setImagePath(String path) {
        bushu.imagePath = path;
    }

    @Override
    void setTextColor(int color) {
        bushu.textColor = color;
    }

    @Override
    void setDestCount(int count) {
        bushu.destCount = count;
    }

    @Override
    void save() {
        MmkvUtils.save(SaveInfo.BUSHU, GsonUtils.toJson(bushu));
        // After dropView the view is null: the save still happens, but no message is shown.
        if (view != null) {
            view.showMessage("保存成功，请手动添加小部件");
        }
    }

    @Override
    void setTransparent(boolean transparent) {
        bushu.isTransparent = transparent;
    }
}
