/*
 * Gives activities one loading dialog at a time: showing replaces any open dialog, hiding
 * dismisses it and forgets it, and onDestroy hides it.
 */
package com.ixmeren.libbasecoreui.mvp;

import androidx.appcompat.app.AppCompatActivity;

import com.ixmeren.libbasecoreui.widget.LoadingDialog;

/**
 * mvp 页面基类：加载弹窗
 */
public class BaseActivity extends AppCompatActivity {
    private LoadingDialog loadingDialog;

    public void showLoadingDialog() {
        hideLoadingDialog();
        loadingDialog = new LoadingDialog(this, "加载中...", false);
        loadingDialog.show();
    }

    public void hideLoadingDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    @Override
    protected void onDestroy() {
        // Dismissed before the activity is destroyed so the dialog does not leak the activity's
        // window.
        hideLoadingDialog();
        super.onDestroy();
    }
}
