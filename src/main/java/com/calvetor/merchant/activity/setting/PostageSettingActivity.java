/*
 * Lets the merchant choose a delivery company, enter a delivery price and toggle free postage,
 * then sends these to the server and caches them on success. On creation the views are bound, the
 * price watcher is attached and the cached settings are loaded into the form. Picking a company
 * goes through ChooseExpressActivity and comes back in onActivityResult, which stores
 * selectedExpress and refreshes the label and the commit button. Commit shows a progress dialog
 * and calls MerchantApi.setCourierFee with this activity as the callback, and onSuccess or onError
 * closes the dialog.
 */
package com.calvetor.merchant.activity.setting;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.VolleyError;
import com.calvetor.merchant.R;
import com.calvetor.merchant.base.BaseActivity;
import com.calvetor.merchant.base.BaseEntity;
import com.calvetor.merchant.entitys.ExpressInfo;
import com.calvetor.merchant.entitys.manage.MerchantExpressInfo;
import com.calvetor.merchant.net.MerchantApi;
import com.calvetor.merchant.net.NetCallback;
import com.calvetor.merchant.net.NetErrorHelper;
import com.calvetor.merchant.utils.AppCache;
import com.calvetor.merchant.utils.ToastUtil;
import com.calvetor.merchant.view.EditTextUnit;
import com.calvetor.merchant.view.TitleBar;

/**
 * 邮费设置
 */
public class PostageSettingActivity extends BaseActivity implements NetCallback{

    @Bind(R.id.titleBar)
    TitleBar titleBar;

    @Bind(R.id.toggleBtn)
    ToggleButton toggleBtn;

    @Bind(R.id.ll_dispatchingCompany)
    LinearLayout llDispatchingCompany;

    @Bind(R.id.tvDispatchingCompany)
    TextView tvDispatchingCompany;

    @Bind(R.id.etDispatchingPrice)
    EditTextUnit etDispatchingPrice;

    @Bind(R.id.btn_commit)
    Button btnCommit;

    TextWatcher priceWatcher;
    /**
     * The company currently chosen. It is null until the cache load or a pick from
     * ChooseExpressActivity sets it, and while it is null updateCommitButton keeps the commit
     * button disabled.
     */
    ExpressInfo selectedExpress;
    /**
     * Matches the company picker's result in onActivityResult.
     */
    final int REQUEST_CODE = 101;   //选择快递公司

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_postage_setting);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        titleBar.setOnBackListener(this);
        // The watcher is attached before the cached values are filled in, so text set by
        // loadExpressInfo also passes through it.
        addPriceWatcher();
        loadExpressInfo();
    }

    private void loadExpressInfo() {
        // Any exception while reading or applying the cache is only printed. If it happens before
        // selectedExpress is assigned, the field stays null and the form keeps its layout
        // defaults.
        try {
            MerchantExpressInfo info = AppCache.getExpressInfo();
            ExpressInfo express = new ExpressInfo();
            express.id = info.expressId;
            express.expressName = info.expressName;
            selectedExpress = express;
            // A cached flag of 1 means free postage; any other value leaves the toggle off.
            toggleBtn.setChecked(info.freeMailFlag == 1 ? true : false);
            setTextViewData(tvDispatchingCompany, selectedExpress.expressName);
            setEditTextData(etDispatchingPrice.getEditTextView(), info.courierFee);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void addPriceWatcher() {
        priceWatcher = new PriceTextWatcher(this);
        etDispatchingPrice.getEditTextView().addTextChangedListener(priceWatcher);
    }

    void updateCommitButton() {
        if (selectedExpress == null) {
            btnCommit.setEnabled(false);
            btnCommit.setTextColor(getColorResources(R.color.white));
        } else {
            // -1 marks a missing or unreadable price. An empty or non-numeric entry throws in
            // parseDouble, the catch keeps -1, and the button is disabled; "0" or "12.5" parse to
            // values of at least 0 and enable it.
            double price = -1;
            try {
                price = Double.parseDouble(etDispatchingPrice.getEditText());
            } catch (Exception e) {
            }

            if (price < 0) {
                btnCommit.setEnabled(false);
                btnCommit.setTextColor(getColorResources(R.color.white));
            } else {
                btnCommit.setEnabled(true);
                btnCommit.setTextColor(getColorResources(R.color.yellow_ba14));
            }
        }
    }

    void updateCompanyText() {
        if (selectedExpress == null) {
            tvDispatchingCompany.setText("");
        } else {
            setTextViewData(tvDispatchingCompany, selectedExpress.expressName);
        }
    }

    @OnClick({R.id.ll_dispatchingCompany, R.id.btn_commit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_dispatchingCompany:
                startActivityForResult(new Intent(mContext, ChooseExpressActivity.class), REQUEST_CODE);
                break;

            case R.id.btn_commit:
                submit();
                break;
        }
    }

    /**
     * 提交
     */
    private void submit() {
        showProgressDialog();
        // The server receives free postage as "1" when the toggle is on and "0" when it is off,
        // and the price goes as the raw text.
        String freeMail = toggleBtn.isChecked() ? "1" : "0";
        MerchantApi.setCourierFee(etDispatchingPrice.getEditText(), freeMail, selectedExpress.id, this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result from the company picker that ended with RESULT_OK is read; the chosen
        // company arrives as a serializable extra named ExpressInfo.
        if (requestCode == REQUEST_CODE && resultCode == RESULT_OK) {
            selectedExpress = (ExpressInfo) (data.getSerializableExtra("ExpressInfo"));
            updateCompanyText();
            updateCommitButton();
        }
    }

    @Override
    public void onSuccess(Object result, int tag) {
        dismissProgressDialog();
        BaseEntity entity = (BaseEntity) result;
        if (entity.isSuccess()) {
            ToastUtil.showToast(getString(R.string.SettingSuccess));
            // The cache is rewritten from the same toggle, price text and company that were
            // submitted, so loadExpressInfo shows them on the next visit.
            MerchantExpressInfo info = new MerchantExpressInfo(toggleBtn.isChecked() ? 1 : 0,
                    "" + etDispatchingPrice.getEditText(), selectedExpress);
            AppCache.saveExpressInfo(info);
            finish();
        } else {
            ToastUtil.showToast(entity.getMsg());
        }
    }

    @Override
    public void onError(VolleyError error, int tag) {
        dismissProgressDialog();
        ToastUtil.showToast(NetErrorHelper.getErrorMessage(error, mContext));
    }
}
