/*
 * Presenter for the SucaiActivity screen that holds its view between takeView and dropView. Its
 * init and lifecycle hooks have empty bodies, so it only tracks the attached view.
 */
package com.zenvatro.moduleotherwidget.xiaozujian.page.sucai;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public class SucaiActivityPresenter extends SucaiActivityContract.Presenter{

    private static final String TAG = "SucaiActivityPresenter";
    /**
     * Set in takeView and cleared in dropView, so the presenter keeps no reference to a destroyed
     * view.
     */
    private SucaiActivityContract.View view;

    public SucaiActivityPresenter(Context context) {
        super(context);
    }

    @Override
    public void takeView(SucaiActivityContract.View view, Bundle bundle) {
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

    private void init(){

    }

}
