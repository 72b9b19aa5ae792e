/*
 * Shows a web page whose URL and optional title arrive as intent extras. onCreate inflates the
 * layout and binds the views, then sets the title bar's back action and loads the content. Loading
 * has to come after binding because it writes to the bound views. The back key steps through the
 * web view's history before it leaves the activity.
 */
package com.calvetor.merchant.activity.other;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.calvetor.merchant.R;
import com.calvetor.merchant.base.BaseActivity;
import com.calvetor.merchant.view.CustomWebView;
import com.calvetor.merchant.view.TitleBar;

/**
 * 公共Web页
 */
public class CommonWebViewActivity extends BaseActivity {

    @Bind(R.id.titleBar)
    TitleBar titleBar;
    @Bind(R.id.customWebView)
    CustomWebView customWebView;

    private String title = "";
    private String url = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_webview);
        ButterKnife.bind(this);

        initTitleBar();
        loadWebContent();
    }

    private void initTitleBar() {
        titleBar.setOnBackListener(this);
    }

    private void loadWebContent() {
        // A missing extra comes back as null, and TextUtils.isEmpty treats null and "" alike. With
        // no title the bar is hidden entirely (GONE), and with no URL the web view is left without
        // a page load.
        title = getIntent().getStringExtra("webTitle");
        url = getIntent().getStringExtra("webUrl");

        if (!TextUtils.isEmpty(title)) {
            titleBar.setVisibility(View.VISIBLE);
            titleBar.setTitleText(title);
        } else {
            titleBar.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(url)) {
            customWebView.loadUrl(url);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first steps back through the web history and consumes the key. With no history left
        // it calls finish() and still passes the key on to super.onKeyDown.
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                if (customWebView.canGoBack()) {
                    customWebView.goBack();
                    return true;
                } else {
                    finish();
                }
                break;
        }

        return super.onKeyDown(keyCode, event);
    }

}
