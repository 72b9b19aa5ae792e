/*
 * Displays the address detail form: onCreate inflates the layout, binds the title bar, the name,
 * phone, postcode and address inputs and the address selector row, then makes the activity the
 * title bar's back listener. Nothing reads or fills the inputs after binding.
 */
package com.calvetor.merchant.activity.manage;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.calvetor.merchant.R;
import com.calvetor.merchant.base.BaseActivity;
import com.calvetor.merchant.view.TitleBar;

/**
 * 收货地址详情界面
 */
public class ReceivingAddressDetailsActivity extends BaseActivity {

    @Bind(R.id.titleBar)
    TitleBar titleBar;

    @Bind(R.id.et_name)
    EditText etName;
    @Bind(R.id.ed_phone)
    EditText edPhone;
    @Bind(R.id.et_postcode)
    EditText etPostcode;
    @Bind(R.id.et_receiving_address)
    EditText etReceivingAddress;
    /**
     * The view with this id must be a LinearLayout or a subclass, or the cast fails.
     */
    @Bind(R.id.selectReceivingAddress)
    LinearLayout selectReceivingAddress;
    @Bind(R.id.et_detail_address)
    EditText etDetailAddress;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_manage_address_receiving);
        ButterKnife.bind(this);
        initTitleBar();
    }

    private void initTitleBar() {
        titleBar.setOnBackListener(this);
    }

}
