/*
 * Implements BaseView with short toasts and a single LoadingDialog. Every showLoading overload
 * ends in the two-argument form, which calls dissmiss on any open dialog before it shows a new
 * one. setDialogProgress and dissmiss do nothing when no dialog is open.
 */
package com.lorvadex.module_common;

import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.ixmeren.libbasecoreui.widget.LoadingDialog;

/**
 * 提示与加载弹窗的宿主页面
 */
public class BaseActivity extends AppCompatActivity implements BaseView {
    private LoadingDialog loadingDialog;

    @Override
    public void showMessage(CharSequence message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showLoading() {
        showLoading("加载中...", false);
    }

    @Override
    public void showLoading(CharSequence message) {
        // String.valueOf turns a null message into the text null.
        showLoading(String.valueOf(message), false);
    }

    @Override
    public void showLoading(String message, boolean isShowProgress) {
        dissmiss();
        loadingDialog = new LoadingDialog(this, message, isShowProgress);
        loadingDialog.show();
    }

    @Override
    public void setDialogProgress(int progress) {
        if (loadingDialog != null) {
            loadingDialog.setProgress(progress);
        }
    }

    @Override
    public void dissmiss() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }
}
