/*
 * Base for presenters bound to a view type T: a view attaches with takeView, follows resume and
 * pause, and detaches with dropView, while activity results are forwarded to onActivityResult.
 */
package com.zenvatro.moduleotherwidget.xiaozujian.page;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import retrofit2.Retrofit;

public abstract class BasePresenter<T> {

    public interface PayCallback {
        void onDoThing();
    }

    protected Retrofit mainRetrofit;
    protected Retrofit videoRetrofit;
    protected Retrofit wxRetrofit;
    protected Retrofit keyRetrofit;

    protected Context context;

    public BasePresenter(Context context) {
        // Only the application context is kept, so the presenter does not hold the activity that
        // created it.
        this.context = context.getApplicationContext();
    }

    public abstract void takeView(T view, Bundle bundle);

    public abstract void dropView();

    public abstract void resumeView();

    public abstract void pauseView();

    /**
     * 可选方法
     */
    public boolean isPayOpen() {
        return false;
    }

    public boolean isAdOpen() {
        return false;
    }


    /**
     * 一些系统回调
     */
    public abstract void onActivityResult(int requestCode, int resultCode, Intent data);

}
