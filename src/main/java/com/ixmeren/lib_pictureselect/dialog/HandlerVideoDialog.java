/*
 * Dialog styled with StyleBaseDialog that shows a progress bar and a formatted tips line, which
 * starts at 0 when the dialog is created. setProgress updates both; its null checks make calls
 * that arrive before onCreate, that is before the first show, do nothing.
 */
package com.ixmeren.lib_pictureselect.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.ixmeren.lib_pictureselect.R;

public class HandlerVideoDialog extends Dialog {

    private TextView tvProgressTips;
    private ProgressBar pbCopyProgress;

    public HandlerVideoDialog(Context context) {
        super(context, R.style.StyleBaseDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.handler_video_dialog_layout);
        tvProgressTips = findViewById(R.id.tvProgressTips);
        pbCopyProgress = findViewById(R.id.pbCopyProgress);
        tvProgressTips.setText(getContext().getString(R.string.btn_make_video_dialog_tips, 0));
    }

    public void setProgress(int progress, int currentPosition) {
        if (null != tvProgressTips) {
            // currentPosition, not progress, is formatted into the tips text; progress only drives
            // the bar.
            tvProgressTips.setText(getContext().getString(R.string.btn_make_video_dialog_tips, currentPosition));
        }

        if (null != pbCopyProgress) {
            pbCopyProgress.setProgress(progress);
        }
    }
}
