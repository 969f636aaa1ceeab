/*
 * WebView with a 3 dp horizontal progress bar across its top that follows page loading and hides
 * at 100. It enables JavaScript and exposes itself to pages as the object android. Through it a
 * page's getData call returns the string last stored by setData.
 */
package com.ixmeren.libbasecoreui.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

/**
 * 带加载进度条的WebView；setData 的 json 由页面通过 window.android.getData() 读取
 */
public class ProgressWebview extends WebView {
    private final ProgressBar progressBar;
    private String data = "";

    @SuppressLint("SetJavaScriptEnabled")
    public ProgressWebview(Context context, AttributeSet attrs) {
        super(context, attrs);
        progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        progressBar.setMax(100);
        // Width fills the view, and the bar is placed at x 0, y 0.
        addView(progressBar, new LayoutParams(LayoutParams.MATCH_PARENT, (int) (3 * context.getResources().getDisplayMetrics().density), 0, 0));
        getSettings().setJavaScriptEnabled(true);
        addJavascriptInterface(this, "android");
        // A plain WebViewClient keeps link navigation inside this view instead of handing it to
        // another app.
        setWebViewClient(new WebViewClient());
        setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                progressBar.setProgress(newProgress);
                progressBar.setVisibility(newProgress >= 100 ? GONE : VISIBLE);
            }
        });
    }

    public void setData(String json) {
        data = json;
    }

    /**
     * Page scripts call this on a background thread; it returns empty text until setData has been
     * called.
     */
    @JavascriptInterface
    public String getData() {
        return data;
    }
}
