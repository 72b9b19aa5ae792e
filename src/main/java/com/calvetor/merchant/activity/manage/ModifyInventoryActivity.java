/*
 * Lets the merchant adjust one product's stock by entering an amount to add and an amount to
 * remove, and shows the resulting total as they type. Both inputs use a watcher that re-reads both
 * fields on every change, so the counts and the preview reflect both boxes. Confirming sends the
 * net change to the server. Only on success is the previewed total posted on the EventBus and the
 * screen closed.
 */
package com.calvetor.merchant.activity.manage;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.VolleyError;
import com.calvetor.merchant.R;
import com.calvetor.merchant.base.BaseActivity;
import com.calvetor.merchant.base.BaseEntity;
import com.calvetor.merchant.net.MerchantApi;
import com.calvetor.merchant.net.NetCallback;
import com.calvetor.merchant.net.NetErrorHelper;
import com.calvetor.merchant.entitys.EventMessage;
import com.calvetor.merchant.utils.ToastUtil;
import com.calvetor.merchant.view.TitleBar;

import de.greenrobot.event.EventBus;

public class ModifyInventoryActivity extends BaseActivity implements NetCallback {

    @Bind(R.id.titleBar)
    TitleBar titleBar;
    @Bind(R.id.tvRemainInventory)
    TextView tvRemainInventory;
    @Bind(R.id.etAddInventory)
    EditText etAddInventory;
    @Bind(R.id.etReduceInventory)
    EditText etReduceInventory;
    @Bind(R.id.tvTotalInventory)
    TextView tvTotalInventory;
    @Bind(R.id.btnConfirm)
    Button btnConfirm;

    /**
     * These counts are written only by QuantityWatcher. reduceCount holds the removal as a
     * negative number, and newInventory stays null until the first edit.
     */
    private long addCount = 0;
    private long reduceCount = 0;
    private long stock;
    private String newInventory;
    private String productId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modify_inventory);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        titleBar.setOnBackListener(this);
        productId = getIntent().getStringExtra("productId");
        // The stock extra is read as an int and widened to long; when the extra is absent, stock
        // starts at 0.
        stock = getIntent().getIntExtra("stock", 0);
        tvRemainInventory.setText(stock + "");
        tvTotalInventory.setText(stock + "");

        // Each box gets its own watcher instance, but both instances read both boxes, so editing
        // either one recomputes from both.
        etAddInventory.addTextChangedListener(new QuantityWatcher());
        etReduceInventory.addTextChangedListener(new QuantityWatcher());
    }

    @Override
    public void onSuccess(Object o, int requestCode) {
        dismissProgressDialog();
        BaseEntity result = (BaseEntity) o;
        if (result.isSuccess()) {
            // The screen closes only on success. On a failure message it stays open with the
            // entered amounts.
            // The event carries the previewed total and is posted once the server accepts the change.
            EventBus.getDefault().post(new EventMessage(newInventory));
            finish();
        } else {
            ToastUtil.showToast(result.getMsg());
        }
    }

    @Override
    public void onError(VolleyError volleyError, int requestCode) {
        dismissProgressDialog();
        ToastUtil.showToast(NetErrorHelper.getErrorMessage(volleyError, mContext));
    }

    @OnClick(R.id.btnConfirm)
    public void onClick() {
        // Example: stock 10, add 5, remove 3 gives addCount 5 and reduceCount -3, so "2" is sent.
        // With no edits both counts are 0, and "0" is sent.
        showProgressDialog();
        // sends the net stock change (added minus reduced)
        MerchantApi.addStock(productId, (addCount + reduceCount) + "", "merchantProductAddStock", 1, this);
    }

    class QuantityWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Both boxes are read here rather than s alone, because s holds only the box that
            // changed.
            String addString = etAddInventory.getText().toString();
            String reduceString = etReduceInventory.getText().toString();

            if (!TextUtils.isEmpty(addString)) {
                addCount = Long.parseLong(addString);
            } else {
                addCount = 0;
            }

            // the reduced amount is kept negative so both changes can be summed
            if (!TextUtils.isEmpty(reduceString)) {
                reduceCount = Long.parseLong(reduceString) * -1;
            } else {
                reduceCount = 0;
            }

            // Example: stock 10, add box empty, remove 4 gives 10 + 0 + -4, so the preview shows
            // "6".
            newInventory = "" + (stock + addCount + reduceCount);
            tvTotalInventory.setText(newInventory);
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }
}
