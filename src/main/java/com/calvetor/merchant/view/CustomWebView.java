/*
 * A WebView with JavaScript enabled and a thin horizontal progress bar along its top edge that
 * follows page loading. The two-argument constructor builds the bar, turns on JavaScript and
 * installs a plain WebViewClient and a ProgressChromeClient. ProgressChromeClient shows the bar
 * while progress is under 100 and hides it at 100. The one-argument constructor passes null attrs
 * to the two-argument one, while the three-argument constructor only calls super.
 */
package com.calvetor.merchant.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AbsoluteLayout;
import android.widget.ProgressBar;

import com.calvetor.merchant.R;

/**
 * Overview: WebView带loading progresschange
 */
public class CustomWebView extends WebView {
    private Context context;
    private ProgressBar progressBar; // 进度条
    /**
     * Height in dp, converted to pixels with dpToPx.
     */
    private final static int PROGRESS_BAR_HEIGHT = 4; // 进度条高度

    public CustomWebView(Context context) {
        this(context, null);
    }

    public CustomWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public CustomWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initProgressBar(context); // 初始化进度条
        enableJavaScript();

        // Installing a WebViewClient makes clicked links load inside this view instead of being
        // handed to another app.
        setWebViewClient(new WebViewClient());
        setWebChromeClient(new ProgressChromeClient());
    }

    /**
     * Overview: 初始化进度条
     *
     * @param context Context
     */
    private void initProgressBar(Context context) {
        int highlightColor = context.getResources().getColor(R.color.yellow_ba14);
        progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);

        // WebView is an AbsoluteLayout, so these params place the bar at x 0, y 0, at full width
        // and 4 dp tall.
        AbsoluteLayout.LayoutParams params = new AbsoluteLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, dpToPx(context, PROGRESS_BAR_HEIGHT), 0, 0);
        progressBar.setLayoutParams(params);

        // 显示左侧进度条
        ClipDrawable drawable = new ClipDrawable(new ColorDrawable(highlightColor), Gravity.LEFT, ClipDrawable.HORIZONTAL);
        progressBar.setProgressDrawable(drawable);
        this.addView(progressBar);
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void enableJavaScript() {
        WebSettings settings = this.getSettings();
        settings.setJavaScriptEnabled(true);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
    }

    /**
     * Overview: 转化像素
     *
     * @param context Context
     * @param dp      dp值
     * @return 像素点px
     */
    public int dpToPx(Context context, float dp) {
        final float densityPixels = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to the nearest pixel. For example, 4 dp at density
        // 2.625 gives 10.5 + 0.5 = 11, and at density 1.3125 gives 5.25 + 0.5 = 5.75, which
        // truncates to 5.
        return (int) (dp * densityPixels + 0.5f);
    }

    public class ProgressChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView webView, int progress) {
            // The bar is hidden at 100. Any later progress below 100, as when a new page starts
            // loading, makes it visible again.
            if (progress == 100) {
                progressBar.setVisibility(GONE);
            } else {
                if (progressBar.getVisibility() == GONE) {
                    progressBar.setVisibility(VISIBLE);
                }
                progressBar.setProgress(progress);
            }

            super.onProgressChanged(webView, progress);
        }
    }
}
