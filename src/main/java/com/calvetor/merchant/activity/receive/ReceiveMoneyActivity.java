/*
 * Collects an amount, a rebate percentage and a currency, then creates an offline receive order
 * and opens the QR screen for it. Each edit and each change to the percentage recomputes the
 * rebate and the net amount shown below the field. The next button sends amount, rate and currency
 * through MerchantApi, with this activity as the callback. A successful response is turned into
 * extras for QRCodeReceivedActivity, which is started for a result. A RESULT_OK from it closes
 * this screen with RESULT_OK too. The currency popup callbacks switch the unit labels and the
 * currency code that is sent.
 */
package com.calvetor.merchant.activity.receive;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.VolleyError;
import com.calvetor.merchant.R;
import com.calvetor.merchant.base.BaseActivity;
import com.calvetor.merchant.entitys.TradeRecordInfo;
import com.calvetor.merchant.net.MerchantApi;
import com.calvetor.merchant.net.NetCallback;
import com.calvetor.merchant.net.NetErrorHelper;
import com.calvetor.merchant.utils.AppCache;
import com.calvetor.merchant.utils.AppUtil;
import com.calvetor.merchant.utils.LogUtils;
import com.calvetor.merchant.utils.ToastUtil;
import com.calvetor.merchant.view.ClearEditText;
import com.calvetor.merchant.view.CurrencyPopupView;
import com.calvetor.merchant.view.DrawableTextView;
import com.calvetor.merchant.view.TitleBar;

import java.text.DecimalFormat;

public class ReceiveMoneyActivity extends BaseActivity implements NetCallback, CurrencyPopupView.CurrencyListener {
    @Bind(R.id.titleBar)
    TitleBar titleBar;
    @Bind(R.id.etMoney)
    ClearEditText etMoney;
    @Bind(R.id.iv_reduce)
    TextView ivReduce;
    @Bind(R.id.tv_rate)
    TextView tvRate;
    @Bind(R.id.iv_add)
    TextView ivAdd;
    @Bind(R.id.tvReturnMoney)
    TextView tvReturnMoney;
    @Bind(R.id.tvReturnMoneyUnit)
    TextView tvReturnMoneyUnit;
    @Bind(R.id.tvPainInAmount)
    TextView tvPainInAmount;
    @Bind(R.id.btnNext)
    Button btnNext;
    @Bind(R.id.dtvCurrency)
    DrawableTextView dtvCurrency;
    @Bind(R.id.currencyView)
    CurrencyPopupView currencyView;
    @Bind(R.id.tvPainInUnit)
    TextView tvPainInUnit;

    /**
     * 15 is only the initial value; initViews replaces it with the cached rebate percent before
     * the user can interact.
     */
    private int rate = 15;

    private String amountText;
    private String rateText;
    /**
     * Starts as "PAI" to match the default labels. The onXxxClick callbacks change it, and it is
     * sent to the API and passed to the QR screen.
     */
    private String currency = "PAI";
    private double amount;
    private String returnText;
    private String painInText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_receive_money);
        ButterKnife.bind(this);
        initViews();
    }


    public void initViews() {
        titleBar.setOnBackListener(this);
        currencyView.setCurrencyListener(this);
        etMoney.addTextChangedListener(amountWatcher);

        rate = AppCache.getRebatePercent();
        // tvRate always holds rate as a plain integer string, which submitOrder later parses back.
        tvRate.setText("" + rate);
    }


    @Override
    public void onBack(TitleBar titleBar) {
        super.onBack(titleBar);
        finish();
    }


    /**
     * onTextChanged fires on each edit, so the preview stays in step with the field.
     */
    TextWatcher amountWatcher = new TextWatcher() {

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            updateAmounts();
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    /**
     * 更新返利和到货
     */
    public void updateAmounts() {
        // An empty or non-numeric field makes parseDouble throw. Such input ends in the catch
        // block, which greys out and disables the button and shows "0" for both amounts.
        try {
            amountText = etMoney.getText().toString();
            amount = Double.parseDouble(amountText);
            if (!TextUtils.isEmpty(amountText)) {
                // The rebate is rate percent of the amount, and the net amount is the amount minus
                // the rebate. For example, 200 at rate 15 gives 200/100*15 = 30, shown as "30",
                // and a net of "170". The "0.##" pattern drops trailing zeros and keeps at most
                // two decimals.
                Double rebate = (amount / 100) * rate;
                LogUtils.i(rebate + "");
                double paiIn =
                        Double.parseDouble(amountText);
                DecimalFormat df = new DecimalFormat("0.##");
                returnText = df.format(rebate);
                painInText = df.format(paiIn - rebate);
                tvReturnMoney.setText(returnText);
                tvPainInAmount.setText(painInText);

                // The button is enabled again once any parsable amount is entered.
                btnNext.setBackgroundResource(R.drawable.shape_yellow_bg);
                btnNext.setEnabled(true);
            } else {
                btnNext.setBackgroundResource(R.drawable.shape_grey_bg);
                btnNext.setEnabled(false);
                tvReturnMoney.setText(0);
                tvPainInAmount.setText(0);
            }
        } catch (Exception e) {
            btnNext.setBackgroundResource(R.drawable.shape_grey_bg);
            btnNext.setEnabled(false);
            tvReturnMoney.setText("0");
            tvPainInAmount.setText("0");
            e.printStackTrace();
        }
    }

    /**
     * 获取二维码
     */
    public void submitOrder() {
        // Rate is read back from the label rather than from the field; both agree because every
        // change to rate also rewrites tvRate.
        rateText = tvRate.getText().toString();


        rate = Integer.parseInt(rateText);
        amountText = etMoney.getText().toString();
        amount = AppUtil.parseDoubleSafe(amountText);
        // Only a positive amount is submitted; zero, negative or unparsable input flags the field
        // and shows a toast instead.
        if (amount > 0) {
            showProgressDialog();
            // The progress dialog opened here is dismissed in onSuccess or onError, whichever this
            // callback receives.
            MerchantApi.createDownLineOrder(amount, rate, currency, "DOWMLOADORDER", 1, this);
        } else {
            etMoney.setError(mContext.getResources().getString(R.string.inputTotalMoney));
            ToastUtil.showToast(mContext.getResources().getString(R.string.inputTotalMoney));
        }
    }

    /**
     * The ids listed here match the four views the generated binder gives click listeners.
     */
    @OnClick({R.id.btnNext, R.id.iv_reduce, R.id.iv_add, R.id.dtvCurrency})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnNext:
                submitOrder();
                break;
            case R.id.dtvCurrency:
                if (!currencyView.isShowing()) {
                    currencyView.show();
                }
                break;
            case R.id.iv_reduce:
                //减
                if (rate > 0) rate -= 1;
                tvRate.setText("" + rate);
                updateAmounts();
                break;
            case R.id.iv_add:
                //加
                if (rate < 100) rate += 1;
                updateAmounts();
                tvRate.setText("" + rate);
                break;
        }
    }

    @Override
    public void onSuccess(Object response, int method) {
        dismissProgressDialog();
        // The response is assumed to be a TradeRecordInfo, the type this order request answers
        // with.
        TradeRecordInfo tri = (TradeRecordInfo) response;
        if (tri.isSuccess()) {
            Intent it = new Intent(this, QRCodeReceivedActivity.class);
            // The extra keys must match those read in QRCodeReceivedActivity.loadIntentExtras.
            it.putExtra("returnMoney", AppUtil.getInstance().formatDouble(((TradeRecordInfo) response).data.productProfitAmount));
            it.putExtra("AmountStr", AppUtil.getInstance().formatDouble(((TradeRecordInfo) response).data.orderAmount));
            // Net receipt is paitotal minus the rebate, e.g. paitotal 200 with productProfitAmount
            // 30 is passed as 170.
            it.putExtra("paiTotal", AppUtil.getInstance().formatDouble(((TradeRecordInfo) response).data.paitotal - ((TradeRecordInfo) response).data.productProfitAmount));
            it.putExtra("code", ((TradeRecordInfo) response).data.code);
            it.putExtra("currency", currency);
            it.putExtra("payid", ((TradeRecordInfo) response).data.id);
            // The QR screen's result comes back through onActivityResult.
            startActivityForResult(it, 1);
        } else {
            ToastUtil.showToast(tri.getMsg());
        }
    }

    @Override
    public void onError(VolleyError error, int method) {
        dismissProgressDialog();
        ToastUtil.showToast(NetErrorHelper.getErrorMessage(error, mContext));
    }


    @Override
    public void onPaiClick() {
        dtvCurrency.setText(mContext.getResources().getString(R.string.pai));
        tvPainInUnit.setText(mContext.getResources().getString(R.string.pai));
        tvReturnMoneyUnit.setText(mContext.getResources().getString(R.string.pai));
        currency = "PAI";
        currencyView.hide();
    }

    @Override
    public void onCnyClick() {
        dtvCurrency.setText(mContext.getResources().getString(R.string.cny));
        tvPainInUnit.setText(mContext.getResources().getString(R.string.cny));
        tvReturnMoneyUnit.setText(mContext.getResources().getString(R.string.cny));
        currency = "CNY";
        currencyView.hide();
    }

    @Override
    public void onUsdClick() {
        dtvCurrency.setText(mContext.getResources().getString(R.string.usd));
        tvPainInUnit.setText(mContext.getResources().getString(R.string.usd));
        tvReturnMoneyUnit.setText(mContext.getResources().getString(R.string.usd));
        currency = "USD";
        currencyView.hide();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result, such as backing out of the QR screen, keeps this form open with its
        // values for another attempt.
        if (resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
    }
}
