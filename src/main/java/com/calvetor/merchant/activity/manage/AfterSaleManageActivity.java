/*
 * Shows the after-sale management layout, whose only bound view is the title bar, with back
 * handling routed to this activity.
 */
package com.calvetor.merchant.activity.manage;

import android.os.Bundle;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.calvetor.merchant.R;
import com.calvetor.merchant.base.BaseActivity;
import com.calvetor.merchant.view.TitleBar;

public class AfterSaleManageActivity extends BaseActivity {

    @Bind(R.id.titleBar)
    TitleBar titleBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_manage_after_sale);
        // Binding must follow setContentView, because the views are looked up in the layout it
        // inflates.
        ButterKnife.bind(this);
        setupTitleBar();
    }

    private void setupTitleBar() {
        // titleBar is only non-null after the bind above.
        titleBar.setOnBackListener(this);
    }
}
