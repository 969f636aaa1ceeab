/*
 * Operations a presenter uses to show messages and a loading state.
 */
package com.zenvatro.moduleotherwidget.xiaozujian.page;

public interface BaseView {

    void showMessage(CharSequence message);

    void showLoading();

    void showLoading(CharSequence msg);

    void cancelLoading();
}
