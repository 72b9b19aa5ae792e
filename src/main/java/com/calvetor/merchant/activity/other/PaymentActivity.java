/*
 * Shows a payment request passed in the starting intent and submits it with a pay password and,
 * when the account needs one, a verification code. onCreate binds the views and decides from the
 * cached balance info which code row to show, then fills the labels from the request. A confirm
 * tap goes through validation in submitPayment, which shows a progress dialog and calls payOrder
 * with this activity as the callback. onSuccess or onError dismisses the dialog. Only a successful
 * result sets RESULT_OK and closes the screen.
 */
package com.calvetor.merchant.activity.other;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.VolleyError;
import com.calvetor.merchant.R;
import com.calvetor.merchant.base.BaseActivity;
import com.calvetor.merchant.entitys.PaymentInfo;
import com.calvetor.merchant.entitys.PaymentRequest;
import com.calvetor.merchant.net.MerchantApi;
import com.calvetor.merchant.net.NetCallback;
import com.calvetor.merchant.net.NetErrorHelper;
import com.calvetor.merchant.utils.AppCache;
import com.calvetor.merchant.utils.ToastUtil;
import com.calvetor.merchant.view.ClearEditText;
import com.calvetor.merchant.view.TitleBar;

/**
 * 支付确认页
 */
public class PaymentActivity extends BaseActivity implements NetCallback {

    @Bind(R.id.titleBar)
    TitleBar titleBar;
    @Bind(R.id.tvPayExplain)
    TextView tvPayExplain;
    @Bind(R.id.tvPayAmount)
    TextView tvPayAmount;
    @Bind(R.id.tvPayCurrency)
    TextView tvPayCurrency;
    @Bind(R.id.cetPayPwd)
    ClearEditText cetPayPwd;
    @Bind(R.id.cetGoogleCode)
    ClearEditText cetGoogleCode;
    @Bind(R.id.llGoogleCode)
    LinearLayout llGoogleCode;
    @Bind(R.id.cetSmsCode)
    ClearEditText cetSmsCode;
    @Bind(R.id.llSmsCode)
    LinearLayout llSmsCode;
    @Bind(R.id.btnConfirm)
    Button btnConfirm;


    /**
     * Set only in initCodeFields and read in submitPayment. At most one of the two flags becomes
     * true, because the SMS check requires this one to be false.
     */
    private boolean googleCodeRequired = false;
    private boolean smsCodeRequired = false;

    /**
     * Filled from the intent extra "paymentRequest" and used without a null check, so the starting
     * intent must carry it.
     */
    private PaymentRequest paymentRequest;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment);
        ButterKnife.bind(this);

        // Both steps touch bound views, so they must come after ButterKnife.bind.
        initCodeFields();
        loadPaymentRequest();
    }

    private void initCodeFields() {
        titleBar.setOnBackListener(this);

        try {
            // Only the value 2 makes the Google code required and shows its row. If the cached
            // balance info or a nested object is missing, the exception is caught: the flag stays
            // false and the row keeps its layout visibility.
            if (AppCache.getBalanceInfo().data.user.openGoogleCode == 2) {
                googleCodeRequired = true;
                llGoogleCode.setVisibility(View.VISIBLE);
            } else llGoogleCode.setVisibility(View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            // The SMS code is required only when openMobileCode is 2 and no Google code is
            // required. For example, if both settings are 2, only the Google row is shown, so a
            // single code is sent.
            if (AppCache.getBalanceInfo().data.user.openMobileCode == 2 && !googleCodeRequired) {
                smsCodeRequired = true;
                llSmsCode.setVisibility(View.VISIBLE);
            } else llSmsCode.setVisibility(View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private void loadPaymentRequest() {
        paymentRequest = (PaymentRequest) getIntent().getSerializableExtra("paymentRequest");

        setTextViewData(tvPayExplain, paymentRequest.getPayExplain());
        setTextViewData(tvPayAmount, paymentRequest.getPayAmount());
        // A currency of "PAI" in any letter case is shown as π. Any other code is shown as it is.
        if (paymentRequest.getCurrency().equalsIgnoreCase("PAI")) {
            setTextViewData(tvPayCurrency, "π");
        } else {
            setTextViewData(tvPayCurrency, paymentRequest.getCurrency());
        }
    }

    @OnClick({R.id.btnConfirm})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnConfirm:
                submitPayment();
                break;
        }
    }

    private void submitPayment() {
        // Each check shows a hint toast and returns before any request is sent. A missing pay id
        // is rejected before the inputs are read.
        if (TextUtils.isEmpty(paymentRequest.getPayId())) {
            ToastUtil.showToast(getStringResources(R.string.parameterError));
            return;
        }


        String payPwd = cetPayPwd.getText().toString().trim();
        if (TextUtils.isEmpty(payPwd)) {
            ToastUtil.showToast(getStringResources(R.string.payPasswordHint));
            return;
        }

        // Stays empty when neither code is required, so payOrder then receives an empty code.
        // Otherwise it holds the trimmed text of the one required field.
        String code = "";

        if (googleCodeRequired) {
            code = cetGoogleCode.getText().toString().trim();
            if (TextUtils.isEmpty(code)) {
                ToastUtil.showToast(getStringResources(R.string.googleCodeHint));
                return;
            }
        }

        if (smsCodeRequired) {
            code = cetSmsCode.getText().toString().trim();
            if (TextUtils.isEmpty(code)) {
                ToastUtil.showToast(getStringResources(R.string.smsCodeHint));
                return;
            }
        }


        showProgressDialog();
        // The result comes back to this activity through onSuccess or onError, both of which close
        // the progress dialog.
        MerchantApi.payOrder(paymentRequest.getPayId(), payPwd, code, "payment", 1, this);
    }

    @Override
    public void onSuccess(Object object, int requestId) {
        // The dialog is dismissed first, so it closes on any response. A failed result shows the
        // server message and leaves the form open for another try. A result that is neither
        // success nor failed only closes the dialog.
        try {
            dismissProgressDialog();
            PaymentInfo paymentInfo = (PaymentInfo) object;
            if (paymentInfo.isSuccess()) {
                ToastUtil.showToast(getStringResources(R.string.paymentSuccess));
                setResult(Activity.RESULT_OK);
                finish();
            } else if (paymentInfo.isFailed()) {
                ToastUtil.showToast(paymentInfo.getMsg());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(VolleyError error, int requestId) {
        // Turns the Volley error into a message through NetErrorHelper and shows it. The screen
        // stays open so the user can retry.
        try {
            dismissProgressDialog();
            ToastUtil.showToast(NetErrorHelper.getErrorMessage(error, mContext));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
