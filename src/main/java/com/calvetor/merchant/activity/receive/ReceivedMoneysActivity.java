/*
 * Screen where an amount is entered, a currency picked and a percentage rate adjusted, showing the
 * split derived from them before an order is submitted. Typing in etMoney fires
 * ReceivedMoneysAmountWatcher, which calls updateAmounts; the reduce and add buttons change rate
 * and recompute as well. submitOrder rereads the rate from tvRate and the amount from etMoney and
 * calls createDownLineOrder with this activity as NetCallback. onSuccess opens
 * QRCodeReceivedActivity for a result with the order details, and a RESULT_OK coming back closes
 * this screen with RESULT_OK too.
 */
package com.calvetor.merchant.activity.receive;

import android.content.Intent;
import android.os.Bundle;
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
import com.calvetor.merchant.utils.ToastUtil;
import com.calvetor.merchant.view.ClearEditText;
import com.calvetor.merchant.view.CurrencyPopupView;
import com.calvetor.merchant.view.DrawableTextView;
import com.calvetor.merchant.view.TitleBar;

import java.text.DecimalFormat;

/**
 * NetCallback receives the order response and CurrencyListener the popup choices; initViews
 * registers this instance with the popup, and submitOrder passes it to the network call.
 */
public class ReceivedMoneysActivity extends BaseActivity implements NetCallback, CurrencyPopupView.CurrencyListener {

    @Bind(R.id.titleBar)
    TitleBar titleBar;
    @Bind(R.id.etMoney)
    ClearEditText etMoney;
    @Bind(R.id.dtvCurrency)
    DrawableTextView dtvCurrency;
    @Bind(R.id.iv_reduce)
    TextView ivReduce;
    @Bind(R.id.tv_rate)
    TextView tvRate;
    @Bind(R.id.iv_add)
    TextView ivAdd;
    @Bind(R.id.tvReceivedAmount)
    TextView tvReceivedAmount;
    @Bind(R.id.tvReceivedCurrency)
    TextView tvReceivedCurrency;
    @Bind(R.id.tvUserReturn)
    TextView tvUserReturn;
    @Bind(R.id.tvUserCurrency)
    TextView tvUserCurrency;
    @Bind(R.id.tvSellerAmount)
    TextView tvSellerAmount;
    @Bind(R.id.tvSellerReturn)
    TextView tvSellerReturn;
    @Bind(R.id.btnNext)
    Button btnNext;
    @Bind(R.id.currencyView)
    CurrencyPopupView currencyView;

    private String rateText;
    private double amount;
    private String moneyText;
    private String commissionText;
    private String sellerAmountText;
    private String receivedAmountText;

    /**
     * The 15 is replaced in initViews by AppCache.getRebatePercent(); the buttons keep tvRate in
     * step with it, and submitOrder reads it back from tvRate.
     */
    private int rate = 15;
    /**
     * Currency code sent with the order and handed on to QRCodeReceivedActivity; only the three
     * currency callbacks change it, each together with the label texts.
     */
    private String currency = "PAI";


    /**
     * Built at field initialisation but attached to etMoney only in initViews, after ButterKnife
     * has filled the fields it touches.
     */
    TextWatcher textWatcher = new ReceivedMoneysAmountWatcher(this);


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_received_moneys);
        // Has to follow setContentView so the ids resolve, and precede initViews, which
        // dereferences the bound fields.
        ButterKnife.bind(this);
        initViews();
    }

    public void initViews() {
        titleBar.setOnBackListener(this);
        currencyView.setCurrencyListener(this);
        etMoney.addTextChangedListener(textWatcher);

        rate = AppCache.getRebatePercent();
        // Appending "" makes a String; setText with a bare int would be taken as a string resource
        // id.
        tvRate.setText(rate+"");

    }

    @Override
    public void onBack(TitleBar bar) {
        super.onBack(bar);
        finish();
    }

    @OnClick({R.id.btnNext, R.id.dtvCurrency, R.id.iv_reduce, R.id.iv_add})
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
                // rate stays within 0..100, so pressing reduce at 0 or add at 100 only rewrites
                // the same text and recomputes.
                if(rate >0)rate--;
                tvRate.setText(rate+"");
                updateAmounts();
                break;
            case R.id.iv_add:
                if(rate <100)rate++;
                // updateAmounts reads the rate field, not tvRate, so calling it before setText
                // gives the same result as the reduce branch's order.
                updateAmounts();
                tvRate.setText(rate+"");
                break;
        }
    }

    public void submitOrder(){
        rateText=tvRate.getText().toString();
        // tvRate only ever holds text written from rate, so parsing it back yields the current
        // rate.
        rate=Integer.parseInt(rateText);
        moneyText = etMoney.getText().toString();
        amount = AppUtil.parseDoubleSafe(moneyText);
        // A zero or negative amount does not reach the server; the inputTotalMoney message is
        // shown both as the field error and as a toast.
        if (amount > 0) {
            showProgressDialog();
            // Both onSuccess and onError dismiss the progress dialog shown just
            // above.
            MerchantApi.createDownLineOrder(amount, rate, currency, "DOWMLOADORDER", 1, this);
        } else {
            etMoney.setError(mContext.getResources().getString(R.string.inputTotalMoney));
            ToastUtil.showToast(mContext.getResources().getString(R.string.inputTotalMoney));
        }
    }

    /**
     * Empty or non-numeric text makes parseDouble throw, and the catch greys out and disables
     * btnNext; for empty input the watcher's afterTextChanged clears the amount texts.
     */
    public void updateAmounts() {
        try {
            moneyText = etMoney.getText().toString();
            amount = Double.parseDouble(moneyText);
            if (!TextUtils.isEmpty(moneyText)) {
                // rate is a percentage of the entered amount; the seller amount is twice that share
                Double paiTotal = amount / 100 * rate;
                // Example: amount 200 at rate 15 gives paiTotal 30, userAmount 170 and
                // sellerAmount 60, while userTotal stays 200.
                Double userAmount = amount - paiTotal;
                Double sellerAmount = paiTotal * 2;
                Double userTotal = amount;
                // The 0.00 pattern always prints two decimals, so 170 shows as 170.00;
                // DecimalFormat rounds half-even by default.
                DecimalFormat df = new DecimalFormat("0.00");
                commissionText = df.format(paiTotal);
                sellerAmountText = df.format(sellerAmount);
                receivedAmountText = df.format(userAmount);
                tvReceivedAmount.setText(receivedAmountText);
                tvUserReturn.setText(df.format(userTotal) + "");
                tvSellerAmount.setText(sellerAmountText);
                btnNext.setBackgroundResource(R.drawable.shape_yellow_bg);
                btnNext.setEnabled(true);
            } else {
                btnNext.setBackgroundResource(R.drawable.shape_grey_bg);
                btnNext.setEnabled(false);
                tvReceivedAmount.setText("");
                tvUserReturn.setText("");
                tvSellerAmount.setText("");
            }
        } catch (Exception e) {
            btnNext.setBackgroundResource(R.drawable.shape_grey_bg);
            btnNext.setEnabled(false);
            e.printStackTrace();
        }


    }

    @Override
    public void onSuccess(Object obj, int requestCode) {
        dismissProgressDialog();
        // This activity issues only createDownLineOrder, so the result is cast to TradeRecordInfo
        // whatever requestCode is.
        final TradeRecordInfo tradeRecordInfo = (TradeRecordInfo) obj;

        if(tradeRecordInfo.isSuccess()){
            Intent intent = new Intent(this,QRCodeReceivedActivity.class);
            intent.putExtra("returnMoney",AppUtil.getInstance().formatDouble(tradeRecordInfo.data.productProfitAmount));
            intent.putExtra("AmountStr",AppUtil.getInstance().formatDouble(tradeRecordInfo.data.orderAmount));
            // Passes the order's paitotal minus productProfitAmount, so paitotal 30 with profit 10
            // sends 20.
            intent.putExtra("paiTotal",AppUtil.getInstance().formatDouble(tradeRecordInfo.data.paitotal-tradeRecordInfo.data.productProfitAmount));
            intent.putExtra("code",tradeRecordInfo.data.code);
            intent.putExtra("currency",currency);
            intent.putExtra("payid",tradeRecordInfo.data.id);
            // Request code 1; onActivityResult looks only at resultCode.
            startActivityForResult(intent, 1);
        }else{
            ToastUtil.showToast(tradeRecordInfo.getMsg());
        }
    }

    @Override
    public void onError(VolleyError error, int requestCode) {
        dismissProgressDialog();
        // NetErrorHelper turns the Volley error into the toast text using this context.
        ToastUtil.showToast(NetErrorHelper.getErrorMessage(error, mContext));
    }

    /**
     * The three currency callbacks differ only in string resource and code: each relabels the
     * picker and the three currency labels, sets currency and hides the popup, without recomputing
     * any amount.
     */
    @Override
    public void onPaiClick() {
        dtvCurrency.setText(mContext.getResources().getString(R.string.pai));
        tvReceivedCurrency.setText(mContext.getResources().getString(R.string.pai));
        tvUserCurrency.setText(mContext.getResources().getString(R.string.pai));
        tvSellerReturn.setText(mContext.getResources().getString(R.string.pai));
        currency = "PAI";
        currencyView.hide();
    }

    @Override
    public void onCnyClick() {
        dtvCurrency.setText(mContext.getResources().getString(R.string.cny));
        tvReceivedCurrency.setText(mContext.getResources().getString(R.string.cny));
        tvUserCurrency.setText(mContext.getResources().getString(R.string.cny));
        tvSellerReturn.setText(mContext.getResources().getString(R.string.cny));
        currency = "CNY";
        currencyView.hide();

    }

    @Override
    public void onUsdClick() {
        dtvCurrency.setText(mContext.getResources().getString(R.string.usd));
        tvReceivedCurrency.setText(mContext.getResources().getString(R.string.usd));
        tvUserCurrency.setText(mContext.getResources().getString(R.string.usd));
        tvSellerReturn.setText(mContext.getResources().getString(R.string.usd));
        currency = "USD";
        currencyView.hide();
    }

    /**
     * A RESULT_OK from the QR screen is passed up and this screen closes; any other result leaves
     * it open for another entry.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
    }
}
