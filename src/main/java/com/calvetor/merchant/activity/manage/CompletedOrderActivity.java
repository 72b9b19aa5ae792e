/*
 * Shows the completed-order management layout, whose only bound view is the title bar, and routes
 * back presses on it to this activity.
 */
package com.calvetor.merchant.activity.manage;

import android.os.Bundle;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.calvetor.merchant.R;
import com.calvetor.merchant.base.BaseActivity;
import com.calvetor.merchant.view.TitleBar;

public class CompletedOrderActivity extends BaseActivity {

    @Bind(R.id.titleBar)
    TitleBar titleBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_manage_order_completed);
        // Must follow setContentView, because the view is looked up in the layout it inflates.
        ButterKnife.bind(this);
        setupTitleBar();
    }

    private void setupTitleBar() {
        // titleBar is usable only after the bind call above.
        titleBar.setOnBackListener(this);
    }
}
