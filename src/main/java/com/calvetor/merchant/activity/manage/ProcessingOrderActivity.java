/*
 * Shows a screen built from its layout with only the title bar wired up: onCreate inflates the
 * layout, binds the title bar and registers the activity as its back listener.
 */
package com.calvetor.merchant.activity.manage;

import android.os.Bundle;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.calvetor.merchant.R;
import com.calvetor.merchant.base.BaseActivity;
import com.calvetor.merchant.view.TitleBar;

/**
 * 正在处理界面
 */
public class ProcessingOrderActivity extends BaseActivity {

    @Bind(R.id.titleBar)
    TitleBar titleBar;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_manage_order_processing);
        // Binding has to follow setContentView because it searches the inflated layout.
        ButterKnife.bind(this);
        initTitleBar();
    }

    private void initTitleBar() {
        titleBar.setOnBackListener(this);
    }
}
