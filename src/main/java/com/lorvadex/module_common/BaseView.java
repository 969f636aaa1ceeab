/*
 * Page contract for short messages and one loading dialog, whose progress can be updated and which
 * dissmiss closes.
 */
package com.lorvadex.module_common;

/**
 * 页面提示与加载弹窗
 */
public interface BaseView {
    void showMessage(CharSequence message);

    void showLoading();

    void showLoading(CharSequence message);

    void showLoading(String message, boolean isShowProgress);

    void setDialogProgress(int progress);

    void dissmiss();
}
