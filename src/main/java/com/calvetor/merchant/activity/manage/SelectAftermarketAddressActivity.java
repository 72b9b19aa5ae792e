/*
 * Presents the address selection layout with only the title bar active: onCreate inflates it,
 * binds the title bar and gives the activity to it as the back listener.
 */
package com.calvetor.merchant.activity.manage;

import android.os.Bundle;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.calvetor.merchant.R;
import com.calvetor.merchant.base.BaseActivity;
import com.calvetor.merchant.view.TitleBar;

/**
 * 选择售后地址界面
 */
public class SelectAftermarketAddressActivity extends BaseActivity {
    @Bind(R.id.titleBar)
    TitleBar titleBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_manage_select_address);
        // Binding comes after setContentView because it looks up the title bar in the inflated
        // layout.
        ButterKnife.bind(this);
        initTitleBar();
    }

    private void initTitleBar() {
        titleBar.setOnBackListener(this);
    }
}
