/*
 * MVP contract for the clock editor: the view only displays a loaded Shizhong, while the presenter
 * records background, image and text color choices and saves them.
 */
package com.zenvatro.moduleotherwidget.xiaozujian.page.shizhong;

import android.content.Context;

import com.zenvatro.moduleotherwidget.xiaozujian.data.entity.Shizhong;
import com.zenvatro.moduleotherwidget.xiaozujian.page.BasePresenter;
import com.zenvatro.moduleotherwidget.xiaozujian.page.BaseView;

public interface ShizhongActivityContract  {


    interface View extends BaseView {

        void showShizhong(Shizhong shizhong);

    }

    abstract static class Presenter extends BasePresenter<View> {


        public Presenter(Context context) {
            super(context);
        }
        /**
         * Package-private, so only code in this package can call these setters.
         */
        abstract void setImageResource(int imageResource);
        abstract void setImagePath(String imagePath);
        abstract void setTextColor(int textColor);
        abstract void save();
    }
}
