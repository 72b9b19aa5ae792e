/*
 * Shows the result of a created receive order: the QR code, the gross amount, the net receipt and
 * the rebate, all taken from intent extras. onCreate binds the views, reads the extras and renders
 * the QR bitmap. It then posts a status-query task on a main-thread Handler with no delay, and
 * onDestroy removes that task. When a NetCallback response reports success, the screen returns
 * RESULT_OK and closes. ReceiveMoneyActivity reacts to that result by closing as well.
 */
package com.calvetor.merchant.activity.receive;

import android.os.Bundle;
import android.os.Handler;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.android.volley.VolleyError;
import com.calvetor.merchant.utils.QrCodeUtil;
import com.google.zxing.WriterException;
import com.calvetor.merchant.R;
import com.calvetor.merchant.base.BaseActivity;
import com.calvetor.merchant.base.BaseEntity;
import com.calvetor.merchant.net.NetCallback;
import com.calvetor.merchant.utils.AppUtil;
import com.calvetor.merchant.utils.ToastUtil;
import com.calvetor.merchant.view.TitleBar;

public class QRCodeReceivedActivity extends BaseActivity implements NetCallback {
    @Bind(R.id.titleBar)
    TitleBar titleBar;
    @Bind(R.id.iv_receiveMoney)
    TextView ivReceiveMoney;
    @Bind(R.id.tv_NetReceipts)
    TextView tvNetReceipts;
    @Bind(R.id.iv_qr)
    ImageView ivQr;
    @Bind(R.id.ll_qr)
    LinearLayout llQr;
    @Bind(R.id.iv_returnMoney)
    TextView ivReturnMoney;
    @Bind(R.id.iv_returnCurrency)
    TextView ivReturnCurrency;
    @Bind(R.id.ll_return)
    LinearLayout llReturn;

    String amountStr;
    String returnMoneyStr;
    String paiTotalStr;
    String code;
    String currency;
    long payId;

    /**
     * Handler and task are shared between onCreate, which posts the task, and onDestroy, which
     * removes it; the task receives this activity as its constructor argument.
     */
    Handler handler = new Handler();
    Runnable finishTask = new QueryPayStatusTask(QRCodeReceivedActivity.this);
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qrcode_received);
        ButterKnife.bind(this);
        titleBar.setOnBackListener(this);
        loadIntentExtras();
        try {
            // The QR content is the fixed prefix followed by the order code from the extras; if
            // encoding fails, the image stays empty and the screen still opens.
            ivQr.setImageBitmap(QrCodeUtil.encodeQrCode("pipay:||" + code));
        } catch (WriterException e) {
            e.printStackTrace();
        }
        // A zero delay still queues the task behind the current message, so it runs only after
        // onCreate returns.
        handler.postDelayed(finishTask, 0);
    }

    public void loadIntentExtras() {
        // A missing "payid" extra leaves payId at 0.
        payId = getIntent().getLongExtra("payid", 0);
        amountStr = getIntent().getStringExtra("AmountStr");
        currency = getIntent().getStringExtra("currency");
        returnMoneyStr = getIntent().getStringExtra("returnMoney");
        paiTotalStr = getIntent().getStringExtra("paiTotal");
        code = getIntent().getStringExtra("code");
        // The "currency" extra must be present, because equals is called on it directly. "PAI"
        // amounts get the π sign; any other code is appended as its text, e.g. "100.00USD".
        if (currency.equals("PAI")) {
            ivReceiveMoney.setText(AppUtil.formatTwoDecimals(amountStr) + "\u03c0");
        } else {
            ivReceiveMoney.setText(AppUtil.formatTwoDecimals(amountStr) + currency);
        }

        // Net receipts and rebate always carry the π sign, whatever the order currency is.
        tvNetReceipts.setText(paiTotalStr + "\u03c0");
        ivReturnMoney.setText(returnMoneyStr + "\u03c0");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Without this, a still-queued task would run against a destroyed activity.
        handler.removeCallbacks(finishTask);
    }

    @Override
    public void onSuccess(Object response, int method) {
        try {
            // A response that is not a BaseEntity throws ClassCastException, which the catch
            // swallows, so the screen stays open.
            if (((BaseEntity) response).isSuccess()) {
                ToastUtil.showToast(getString(R.string.receivedSuccess));
                // RESULT_OK lets the ReceiveMoneyActivity that started this screen finish too.
                setResult(RESULT_OK);
                finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(VolleyError error, int method) {

    }
}
