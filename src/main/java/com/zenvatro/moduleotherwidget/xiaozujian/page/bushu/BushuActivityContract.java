/*
 * Pairs the screen's view, which receives a loaded Bushu through showData, with a presenter whose
 * setters edit that Bushu and whose save persists it.
 */
package com.zenvatro.moduleotherwidget.xiaozujian.page.bushu;

import android.content.Context;

import com.zenvatro.moduleotherwidget.xiaozujian.data.entity.Bushu;
import com.zenvatro.moduleotherwidget.xiaozujian.page.BasePresenter;
import com.zenvatro.moduleotherwidget.xiaozujian.page.BaseView;

public interface BushuActivityContract {

    interface View extends BaseView {
        void showData(Bushu result);

    }

    abstract class Presenter extends BasePresenter<View> {
        public Presenter(Context context) {
            super(context);
        }

        /**
         * These abstract methods are package-private, so implementations and callers must sit in
         * this package.
         */
        abstract void setDestCount(int count);

        abstract void setImageResource(int resource);

        abstract void setImagePath(String path);

        abstract void setTextColor(int color);

        // 保存配置
        abstract void save();

        abstract void setTransparent(boolean transparent);
    }

}
