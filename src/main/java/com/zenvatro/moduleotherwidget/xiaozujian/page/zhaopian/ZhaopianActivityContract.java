/*
 * Defines the editor's view, which receives the loaded Zhaopian through showZhaopian, and the
 * presenter's operations that edit that draft and finally persist it with save.
 */
package com.zenvatro.moduleotherwidget.xiaozujian.page.zhaopian;

import android.content.Context;

import com.zenvatro.moduleotherwidget.xiaozujian.data.entity.Zhaopian;
import com.zenvatro.moduleotherwidget.xiaozujian.page.BasePresenter;
import com.zenvatro.moduleotherwidget.xiaozujian.page.BaseView;

import java.util.List;

public interface ZhaopianActivityContract {

    interface View extends BaseView {

        void showZhaopian(Zhaopian zhaopian);

    }

    abstract class Presenter extends BasePresenter<View> {

        public Presenter(Context context) {
            super(context);
        }

        /**
         * The abstract methods are package-private, so only classes in this package can implement
         * or call them; the activity and presenter both live here.
         */
        abstract void addImagePaths(List<String> list);

        abstract void deleteImagePath(String path);

        abstract void setText(String text);

        abstract void setTextPosition(int textPosition);

        abstract void setTextColor(int textColor);

        abstract void setFontAssetsPath(String fontAssetsPath);

        abstract void save();

    }

}
