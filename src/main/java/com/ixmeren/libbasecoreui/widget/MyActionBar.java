/*
 * Title bar built in code in a FrameLayout, with a back label at the start, a centred title and a
 * right label at the end. The right label stays gone until a click handler is set. The back label
 * walks the context chain to the hosting Activity and calls its onBackPressed.
 */
package com.ixmeren.libbasecoreui.widget;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.ixmeren.libbasecoreui.listener.OnBaseClick;

/**
 * 标题栏：返回、标题、右侧按钮（设置点击后显示）
 */
public class MyActionBar extends FrameLayout {
    private final TextView tvBack;
    private final TextView tvTitle;
    private final TextView tvRight;

    public MyActionBar(Context context) {
        this(context, null);
    }

    public MyActionBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 14 dp in pixels; it pads both labels and, times four, sets the bar's minimum height to
        // about 56 dp.
        int padding = (int) (14 * context.getResources().getDisplayMetrics().density);
        setMinimumHeight(padding * 4);
        tvBack = new TextView(context);
        tvBack.setText("‹ 返回");
        tvBack.setTextColor(Color.parseColor("#333333"));
        tvBack.setPadding(padding, padding, padding, padding);
        tvBack.setOnClickListener(v -> {
            Activity activity = findActivity(getContext());
            // If no Activity is found in the context chain, a tap does nothing.
            if (activity != null) {
                activity.onBackPressed();
            }
        });
        addView(tvBack, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.START | Gravity.CENTER_VERTICAL));
        tvTitle = new TextView(context);
        tvTitle.setTextSize(17);
        tvTitle.setTextColor(Color.parseColor("#333333"));
        addView(tvTitle, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        tvRight = new TextView(context);
        tvRight.setText("下载");
        tvRight.setTextColor(Color.parseColor("#3F6FE8"));
        tvRight.setPadding(padding, padding, padding, padding);
        tvRight.setVisibility(GONE);
        addView(tvRight, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.END | Gravity.CENTER_VERTICAL));
    }

    /**
     * Unwraps ContextWrapper layers until one is an Activity; a context that is no wrapper ends
     * the loop and gives null.
     */
    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    public void setTitle(String title) {
        tvTitle.setText(title);
    }

    public void setRightIconClick(OnBaseClick<Integer> onBaseClick) {
        // Setting a handler is what makes the right label visible; the callback is always passed
        // 0.
        tvRight.setVisibility(VISIBLE);
        tvRight.setOnClickListener(v -> onBaseClick.onClick(0));
    }
}
