/*
 * Shows the order details layout and only wires the title bar's back action to this activity. No
 * data is requested or displayed by this code.
 */
package com.calvetor.merchant.activity.manage;

import android.os.Bundle;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.calvetor.merchant.R;
import com.calvetor.merchant.base.BaseActivity;
import com.calvetor.merchant.view.TitleBar;

public class OrderDetailsActivity extends BaseActivity {

    @Bind(R.id.titleBar)
    TitleBar titleBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_manage_order_details);
        ButterKnife.bind(this);
        initView();
    }

    /**
     * titleBar is usable here only because ButterKnife.bind ran first in onCreate.
     */
    private void initView(){
        titleBar.setOnBackListener(this);
    }

}
