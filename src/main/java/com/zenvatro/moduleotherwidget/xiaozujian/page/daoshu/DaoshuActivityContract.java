/*
 * Contract tying the countdown editing screen to its presenter. The view can render a whole record
 * and open a date-time picker seeded with given values. The presenter exposes one setter per
 * editable field, plus save and a request that makes the view open that picker. The abstract
 * methods are package-private, so only classes in this package can implement or call them.
 */
package com.zenvatro.moduleotherwidget.xiaozujian.page.daoshu;

import android.content.Context;

import com.zenvatro.moduleotherwidget.xiaozujian.data.entity.Daoshu;
import com.zenvatro.moduleotherwidget.xiaozujian.page.BasePresenter;
import com.zenvatro.moduleotherwidget.xiaozujian.page.BaseView;

public interface DaoshuActivityContract {

    interface View extends BaseView {
        void showData(Daoshu daoshu);

        void showDateDialog(int year, int month, int dayOfMonth, int hour, int minute);
    }

    abstract class Presenter extends BasePresenter<View> {

        public Presenter(Context context) {
            // The context goes to BasePresenter.
            super(context);
        }

        abstract void setImageResource(int resource);

        abstract void setImagePath(String imagePath);

        abstract void setTextColor(int color);

        abstract void setText(String text);

        abstract void setDate(int year, int month, int dayOfMonth, int hour, int minute);

        abstract void save();

        /**
         * Asks the presenter to call back View.showDateDialog with the record's current values.
         */
        abstract void showDateDialog();

        //是否透明底
        abstract void setTransparent(boolean isTransparent);
    }
}
