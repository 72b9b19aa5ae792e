/*
 * A send button for an SMS verification code. A click starts a 60-second countdown that ticks
 * every second and at the same time asks MerchantApi to send a code for the cached user name, with
 * this view as the callback. The callbacks show a toast when the response reports failure or when
 * the request errors, and exceptions in either path are only printed. cancelCountDown stops the
 * timer and releases it.
 */
package com.calvetor.merchant.view;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.VolleyError;
import com.calvetor.merchant.R;
import com.calvetor.merchant.base.BaseFrameLayout;
import com.calvetor.merchant.entitys.SmsCodeInfo;
import com.calvetor.merchant.net.MerchantApi;
import com.calvetor.merchant.net.NetCallback;
import com.calvetor.merchant.net.NetErrorHelper;
import com.calvetor.merchant.utils.AppCache;
import com.calvetor.merchant.utils.ToastUtil;

public class SmsCodeView extends BaseFrameLayout implements NetCallback {

    @Bind(R.id.btnSend)
    Button btnSend;
    /**
     * 60 * 1000 = 60000 ms; with the 1000 ms interval the timer ticks about 60 times.
     */
    private long countdownMillis = 60 * 1000;
    /**
     * Field initializers run in order before the constructor body, so countdownMillis is already
     * set when this timer is built.
     */
    private CountDownTimer countDownTimer = new SmsCodeViewCountDownTimer(this, countdownMillis, 1000);


    public SmsCodeView(Context context) {
        this(context, null);
    }

    public SmsCodeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmsCodeView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        View view = LayoutInflater.from(this.context).inflate(R.layout.view_sms_code, this);
        ButterKnife.bind(this, view);
    }

    public void setBtnEnable(boolean enabled){
        if(enabled){
            btnSend.setEnabled(true);
        }else {
            btnSend.setEnabled(false);
        }
    }

    @OnClick(R.id.btnSend)
    public void onClick() {
        // The countdown starts before the request, so it runs whether or not the send succeeds.
        countDownTimer.start();
        MerchantApi.sendSmsCode(null , null
                , "code" , AppCache.getUserName(), 1 , " ", this);
    }


    public void cancelCountDown(){
        if(countDownTimer != null){
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    @Override
    public void onSuccess(Object response, int code) {

        try {
            // A response of any other type throws ClassCastException, which the catch only prints.
            SmsCodeInfo smsCodeInfo = (SmsCodeInfo) response;
            if (!smsCodeInfo.isSuccess()){
                ToastUtil.showToast(smsCodeInfo.getMsg());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(VolleyError error, int code) {
        try {
            ToastUtil.showToast(NetErrorHelper.getErrorMessage(error ,context ));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
