/*
 * Full-screen dialog with a single progress text line that is filled in two ways. setProgress
 * formats a percentage with a current and a total count, and setExportProgress formats a
 * percentage alone. Both make the text visible if it is INVISIBLE and write it only while the
 * dialog is showing. Neither checks the text view for null, so both must wait until onCreate has
 * run on the first show.
 */
package com.ixmeren.lib_pictureselect.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.ixmeren.lib_pictureselect.R;

public class ProgressDialog extends Dialog {

    private TextView tvCurrentProgress;

    public ProgressDialog(Context context) {
        super(context, R.style.StyleBaseDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.progress_dialog_layout);
        tvCurrentProgress = findViewById(R.id.tvCurrentProgress);
    }

    @Override
    public void show() {
        super.show();
        // Applied after super.show(), once the window exists, so that the dialog fills the screen
        // in both width and height.
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(layoutParams);
    }

    public void setProgress(int progress, int currentCount, int allCount) {
        // Only INVISIBLE is handled here; a view set to GONE stays hidden.
        if (tvCurrentProgress.getVisibility() == View.INVISIBLE) {
            tvCurrentProgress.setVisibility(View.VISIBLE);
        }
        if (isShowing()) {
            tvCurrentProgress.setText(getContext().getString(R.string.video_make_progress, progress, currentCount, allCount));
        }
    }

    public void setExportProgress(int progress) {
        if (tvCurrentProgress.getVisibility() == View.INVISIBLE) {
            tvCurrentProgress.setVisibility(View.VISIBLE);
        }
        if (isShowing()) {
            // The percentage is passed as a string, so 42 becomes "42%" before it is formatted
            // into the resource text.
            tvCurrentProgress.setText(getContext().getString(R.string.video_export_progress, progress + "%"));
        }
    }
}
