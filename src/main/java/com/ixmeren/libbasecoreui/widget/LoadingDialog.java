/*
 * Dialog built in code: a centred vertical layout holds a progress bar above a tips label. With
 * showProgress the bar is horizontal and runs from 0 to 100, and setProgress adds the percent to
 * the tips. Otherwise the bar is the default spinner, and setProgress only sets its value.
 */
package com.ixmeren.libbasecoreui.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * 加载弹窗：提示文字，转圈或进度条
 */
public class LoadingDialog extends Dialog {
    private final TextView tvTips;
    private final ProgressBar progressBar;
    private final String tips;
    private final boolean showProgress;

    public LoadingDialog(Context context, String tips, boolean showProgress) {
        super(context);
        this.tips = tips;
        this.showProgress = showProgress;
        // The back key cannot close it; it closes only through dismiss.
        setCancelable(false);
        // 20 dp in pixels; it pads the layout and, times ten, sets the width of the horizontal
        // bar.
        int padding = (int) (20 * context.getResources().getDisplayMetrics().density);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        layout.setPadding(padding, padding, padding, padding);
        progressBar = showProgress
                ? new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal)
                : new ProgressBar(context);
        progressBar.setMax(100);
        layout.addView(progressBar, new LinearLayout.LayoutParams(showProgress ? padding * 10 : LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        tvTips = new TextView(context);
        tvTips.setText(tips);
        layout.addView(tvTips);
        setContentView(layout);
    }

    public void setProgress(int progress) {
        progressBar.setProgress(progress);
        if (showProgress) {
            // The label is rebuilt from the stored tips each time, so percents never pile up: tips
            // Saving and progress 45 give Saving 45%.
            tvTips.setText(tips + " " + progress + "%");
        }
    }
}
