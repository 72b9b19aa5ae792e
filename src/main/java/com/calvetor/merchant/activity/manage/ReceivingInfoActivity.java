/*
 * Shows read-only receiving details: onCreate inflates the layout, binds the views, wires the back
 * action and then copies four string extras from the starting intent into the name, phone,
 * postcode and area text views.
 */
package com.calvetor.merchant.activity.manage;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.calvetor.merchant.R;
import com.calvetor.merchant.base.BaseActivity;
import com.calvetor.merchant.view.TitleBar;

/**
 * 收货信息
 */
public class ReceivingInfoActivity extends BaseActivity {

    @Bind(R.id.titleBar)
    TitleBar titleBar;
    @Bind(R.id.tvContactNum)
    TextView tvContactNum;
    @Bind(R.id.tvReceiverArea)
    TextView tvReceiverArea;
    @Bind(R.id.tvPostcode)
    TextView tvPostcode;
    @Bind(R.id.tvReceiverName)
    TextView tvReceiverName;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_receiving_info);
        ButterKnife.bind(this);
        initTitleBar();
        // Must follow ButterKnife.bind, since initData writes into the bound text views.
        initData();
    }

    private void initTitleBar() {
        titleBar.setOnBackListener(this);
    }

    private void initData() {
        // Extras are read by exact key; a key the caller did not set gives null, which is passed
        // on to setTextViewData as it is.
        String buyUserName = getIntent().getStringExtra("buyUsername");
        String phone = getIntent().getStringExtra("phone");
        String postCode = getIntent().getStringExtra("postCode");
        String receiptAddress = getIntent().getStringExtra("receiptAddress");
        setTextViewData(tvReceiverName,buyUserName);
        setTextViewData(tvContactNum,phone);
        setTextViewData(tvPostcode,postCode);
        setTextViewData(tvReceiverArea,receiptAddress);
    }
}
