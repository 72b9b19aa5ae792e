/*
 * Lets the user review a reward setup passed in by intent, raise it with an add/subtract control,
 * and pay for it. initData shows the date, time, receiver count and the two reward amounts, and
 * updateTotal recomputes the π total whenever the control changes. The payment button sends the
 * apply request. On success the returned id is kept in giveId and PaymentActivity is started with
 * the displayed total. A RESULT_OK from that screen opens UploadActivityImageActivity with giveId
 * and closes this screen with RESULT_OK, while leaving by back sets result code 11.
 */
package com.calvetor.merchant.activity.appreciationservice;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.VolleyError;
import com.calvetor.merchant.R;
import com.calvetor.merchant.activity.other.CommonWebViewActivity;
import com.calvetor.merchant.activity.other.PaymentActivity;
import com.calvetor.merchant.base.BaseActivity;
import com.calvetor.merchant.entitys.PaymentRequest;
import com.calvetor.merchant.entitys.appreciationservice.JoinActivityNextInfo;
import com.calvetor.merchant.entitys.appreciationservice.SendGiveArOfApply;
import com.calvetor.merchant.net.MerchantApi;
import com.calvetor.merchant.net.NetCallback;
import com.calvetor.merchant.net.NetErrorHelper;
import com.calvetor.merchant.utils.AppUtil;
import com.calvetor.merchant.utils.ToastUtil;
import com.calvetor.merchant.view.CustomAddSubView;
import com.calvetor.merchant.view.TitleBar;

public class AwardSettingActivity extends BaseActivity implements NetCallback, CustomAddSubView.AddSubListener {
    @Bind(R.id.tvBookTime)
    TextView tvBookTime;
    @Bind(R.id.addSubView)
    CustomAddSubView addSubView;
    @Bind(R.id.tvReceiverNumber)
    TextView tvReceiverNumber;
    @Bind(R.id.tvFirstAward)
    TextView tvFirstAward;
    @Bind(R.id.tvExtendAward)
    TextView tvExtendAward;
    @Bind(R.id.tvTotal)
    TextView tvTotal;
    @Bind(R.id.btnPayment)
    Button btnPayment;
    @Bind(R.id.titleBar)
    TitleBar titleBar;

    /**
     * Loaded once from the launching intent's joinActivityNextInfo extra; initData reads its
     * fields without a null check, so the intent must carry that extra.
     */
    private JoinActivityNextInfo.DataBean activityInfo;

    /**
     * Holds the id returned by the apply request, which is passed to the upload screen after
     * payment succeeds; it stays empty until onSuccess sets it.
     */
    private String giveId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_award_setting);
        ButterKnife.bind(this);
        initListeners();
        initData();
    }

    private void initListeners() {
        titleBar.setOnBackListener(this);
        titleBar.setImageListener(this);
        addSubView.setAddSubListener(this);
    }

    @Override
    public void onRightImageClick(TitleBar titleBar) {
        Intent intent = new Intent(mContext, CommonWebViewActivity.class);
        String url = "https://www.shop.example/doc/conpai/index.html";
        intent.putExtra("webUrl", url);
        startActivity(intent);
    }

    @Override
    public void onBack(TitleBar titleBar) {
        // The title bar back action and the hardware back key both finish with result code 11, so
        // the caller sees the same code either way.
        setResult(11);
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean result = false;
        // Acting only on the first press ignores repeats from a held back key; every other key
        // goes to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            setResult(11);
            finish();
            result = true;
        } else {
            result = super.onKeyDown(keyCode, event);
        }
        return result;
    }
    private void initData() {
        String giveDate = getIntent().getStringExtra("giveDate");
        String giveTime = getIntent().getStringExtra("giveTime");
        activityInfo = (JoinActivityNextInfo.DataBean) getIntent().getSerializableExtra("joinActivityNextInfo");

        setTextViewData(tvBookTime, giveDate + " " + giveTime);
        setTextViewData(tvReceiverNumber, activityInfo.giveNumber);
        setTextViewData(tvFirstAward, activityInfo.topPai + "π");
        setTextViewData(tvExtendAward, activityInfo.morePai + "π");
        // Shows the first total using whatever amount the control starts with.
        updateTotal(addSubView.getAmount());
    }

    private void updateTotal(double addAmount) {
        if (activityInfo != null) {
            // Adds topPai and morePai, passes that sum through formatNumber and back through
            // parseDoubleSafe, then adds the control's amount and formats the result again. For
            // example, 10 and 5 with an amount of 3 give a sum of 18, shown with a π suffix.
            String totalStr = AppUtil.formatNumber(AppUtil.add(AppUtil.parseDoubleSafe(AppUtil.formatNumber(AppUtil.add(activityInfo.topPai,
                    activityInfo.morePai))), addAmount));
            setTextViewData(tvTotal, totalStr + "π");
        }
    }

    @OnClick(R.id.btnPayment)
    public void onClick() {

        //调支付
        if (activityInfo != null) {
            showProgressDialog();
            // The extra amount is sent as text by joining it with an empty string.
            MerchantApi.sendGiveArOfApply(activityInfo.id, addSubView.getAmount() + "", 1, "sendGiveArOfApply", this);
        }
    }

    @Override
    public void onAdd(double amount) {
        updateTotal(amount);
    }

    @Override
    public void onSub(double amount) {
        updateTotal(amount);
    }

    @Override
    public void onSuccess(Object result, int method) {
        try {
            dismissProgressDialog();
            SendGiveArOfApply bean = (SendGiveArOfApply) result;
            if (bean.isSuccess()) {
                giveId = bean.data.id;
                PaymentRequest paymentRequest = new PaymentRequest();
                paymentRequest.setPayExplain(getStringResources(R.string.joinActivity));
                paymentRequest.setCurrency("π");
                // The amount to pay is read back from the displayed total with the π suffix
                // removed, so it matches whatever updateTotal last showed.
                paymentRequest.setPayAmount(tvTotal.getText().toString().replace("π", ""));
                paymentRequest.setPayId(bean.data.payId);
                Intent intent = new Intent(mContext, PaymentActivity.class);
                intent.putExtra("paymentRequest", paymentRequest);
                // Request code 1 is the one onActivityResult checks for.
                startActivityForResult(intent, 1);
            } else if (bean.isFailed()) {
                ToastUtil.showToast(bean.getMsg());
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(VolleyError error, int method) {
        try {
            dismissProgressDialog();
            ToastUtil.showToast(NetErrorHelper.getErrorMessage(error, mContext));

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other request code or result leaves this screen open.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            Intent intent = new Intent(mContext, UploadActivityImageActivity.class);
            intent.putExtra("giveId", giveId);
            startActivity(intent);
            setResult(RESULT_OK);
            finish();
        }
    }
}
