/*
 * Pairs the SucaiActivity view and presenter types; the view adds nothing to BaseView, and the
 * presenter only passes its Context to BasePresenter.
 */
package com.zenvatro.moduleotherwidget.xiaozujian.page.sucai;

import android.content.Context;

import com.zenvatro.moduleotherwidget.xiaozujian.page.BasePresenter;
import com.zenvatro.moduleotherwidget.xiaozujian.page.BaseView;

public interface SucaiActivityContract {

    interface View extends BaseView{
    }

    abstract class Presenter extends BasePresenter<View>{

        public Presenter(Context context) {
            super(context);
        }

    }

}
