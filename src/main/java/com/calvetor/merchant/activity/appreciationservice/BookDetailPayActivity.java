/*
 * Shows one booking's detail and lets the merchant pay for it or cancel it. Each onResume sends a
 * detail query with request code 0. Its reply fills the views through showDetail and stores
 * detailData and totalAmount, which startPayment later turns into a PaymentRequest for
 * PaymentActivity. The cancel button shows CancelDialog, and onConfirm2 sends a cancel request
 * with request code 1; a successful cancel closes the screen. A RESULT_OK from the payment screen
 * replaces this screen with BookDetailActivity for the same giveId.
 */
package com.calvetor.merchant.activity.appreciationservice;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.VolleyError;
import com.calvetor.merchant.R;
import com.calvetor.merchant.activity.other.PaymentActivity;
import com.calvetor.merchant.base.BaseActivity;
import com.calvetor.merchant.entitys.PaymentRequest;
import com.calvetor.merchant.entitys.appreciationservice.CancelArOrder;
import com.calvetor.merchant.entitys.appreciationservice.GiveArDetail;
import com.calvetor.merchant.net.MerchantApi;
import com.calvetor.merchant.net.NetCallback;
import com.calvetor.merchant.utils.AppUtil;
import com.calvetor.merchant.utils.LogUtils;
import com.calvetor.merchant.utils.ToastUtil;
import com.calvetor.merchant.view.CancelDialog;
import com.calvetor.merchant.view.PaymentDialog;
import com.calvetor.merchant.view.TitleBar;

/*************************
 * 预约详情-带支付
 **************************/
public class BookDetailPayActivity extends BaseActivity implements NetCallback, CancelDialog.CancelDialogListener,PaymentDialog.PaymentListener {

    /**
     * These are filled by ButterKnife.bind in onCreate and nulled by the binder's unbind, so they
     * are usable only between those two calls.
     */
    @Bind(R.id.titleBar)
    TitleBar titleBar;
    @Bind(R.id.tv_activity_Code)
    TextView tvActivityCode;
    @Bind(R.id.tv_status)
    TextView tvStatus;
    @Bind(R.id.tv_booking_date)
    TextView tvBookingDate;
    @Bind(R.id.tv_booking_time)
    TextView tvBookingTime;
    @Bind(R.id.tv_recipients_num)
    TextView tvRecipientsNum;
    @Bind(R.id.tv_payment_incentive)
    TextView tvPaymentIncentive;
    @Bind(R.id.tv_first_prize)
    TextView tvFirstPrize;
    @Bind(R.id.tv_promotion_award)
    TextView tvPromotionAward;
    @Bind(R.id.tv_total)
    TextView tvTotal;
    @Bind(R.id.ll_avatar)
    LinearLayout llAvatar;
    @Bind(R.id.iv_upload_pic)
    ImageView ivUploadPic;
    @Bind(R.id.btn_pay_now)
    Button btnPayNow;
    @Bind(R.id.btn_cancel_order)
    Button btnCancelOrder;
    /**
     * Booking id read from the "giveId" extra. It is used for the detail query and the cancel
     * request, and passed on to BookDetailActivity.
     */
    private String giveId;
    private PaymentDialog paymentDialog;
    private CancelDialog cancelDialog;
    /**
     * Sum of the three reward amounts as a string, set in showDetail. It stays null until a detail
     * reply has been shown.
     */
    private String totalAmount;
    /**
     * Null until a detail query succeeds; startPayment does nothing while it is null.
     */
    private GiveArDetail.DataEntity detailData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_book_detail_pay);
        // Must follow setContentView, because binding looks up views in the layout that call sets.
        // initViews then relies on the bound titleBar.
        ButterKnife.bind(this);
        Intent intent = getIntent();
        giveId = intent.getStringExtra("giveId");
        initViews();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs each time the screen returns to the foreground, so the status is fetched again, for
        // example after PaymentActivity closes without RESULT_OK.
        loadDetail(giveId);
    }

    private void loadDetail(String giveId) {
        // Request code 0 routes the reply to the detail branch of onSuccess. The dialog shown here
        // is closed in onSuccess or onError.
        showProgressDialog();
        // 调用查询详情的接口
        MerchantApi.queryAiveArDetail(giveId, "quereyDetail", 0, this);

    }

    private void initViews() {
        titleBar.setOnBackListener(this);
        // Both dialogs are created once and report back to this activity, which implements both
        // listener interfaces.
        paymentDialog = new PaymentDialog();
        paymentDialog.setListener(this);
        cancelDialog = new CancelDialog();
        cancelDialog.setListener(this);

    }

    @OnClick({R.id.btn_pay_now, R.id.btn_cancel_order})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_pay_now:
                startPayment();
                break;
            case R.id.btn_cancel_order:
                // Only opens the confirmation dialog; the cancel request itself is sent from
                // onConfirm2.
                cancelDialog.show(getFragmentManager(), "paymentDialog");
                break;
        }
    }

    private void cancelOrder(String giveId) {
        showProgressDialog();
        // Request code 1 selects the cancel branch in onSuccess.
        MerchantApi.cancelGiveAr(giveId, "quereyDetail", 1, this);
    }

    private void showDetail(GiveArDetail.DataEntity data) {
        dismissProgressDialog();
        tvActivityCode.setText(data.getId() + "");

        // Despite its name, endTime holds the booking status. Values 1 to 8 each set a label: 3 in
        // amber, 6 in red and the rest in dark grey. Any other value leaves the previous label and
        // color in place.
        int endTime = data.getStatus();
        if (endTime==1){
            tvStatus.setTextColor(Color.parseColor("#323233"));
            tvStatus.setText(getStringResources(R.string.setBonus));
        }else if (endTime==2){
            tvStatus.setTextColor(Color.parseColor("#323233"));
            tvStatus.setText(getStringResources(R.string.waitingForPay));
        }else if (endTime==3){
            tvStatus.setTextColor(Color.parseColor("#FFBA14"));
            tvStatus.setText(getStringResources(R.string.waiting2UploadPic));
        }else if (endTime==4){
            tvStatus.setTextColor(Color.parseColor("#323233"));
            tvStatus.setText(getStringResources(R.string.audit));
        }else if (endTime==5){
            tvStatus.setTextColor(Color.parseColor("#323233"));
            tvStatus.setText(getStringResources(R.string.waitStart));
        }else if (endTime==6){
            tvStatus.setTextColor(Color.parseColor("#F53D3D"));
            tvStatus.setText(getStringResources(R.string.pictureAuditFailed));
        }else if (endTime==7){
            tvStatus.setTextColor(Color.parseColor("#323233"));
            tvStatus.setText(getStringResources(R.string.cancel));
        }else if (endTime==8){
            tvStatus.setTextColor(Color.parseColor("#323233"));
            tvStatus.setText(getStringResources(R.string.releaseEnd));
        }

        // getGiveDate must parse as a long. A non-numeric value throws NumberFormatException out
        // of showDetail, which the catch in onSuccess prints, and every field after this one keeps
        // its old text.
        tvBookingDate.setText(AppUtil.formatDate(Long.parseLong(data.getGiveDate()), getStringById(R.string.date_format2)) + " ");
        tvBookingTime.setText(data.getGiveTime() + "");
        tvRecipientsNum.setText(data.getGiveNumber() + "");
        tvFirstPrize.setText(data.getTopPai() + "π");
        tvPromotionAward.setText(data.getMorePai() + "π");
        tvPaymentIncentive.setText(data.getGiveAmount() + "π");
        // The parenthesised sum is evaluated before the "" prefix applies. If the getters return
        // numbers, 10, 5 and 85 therefore give "100" rather than "10585".
        totalAmount = "" + (data.getTopPai() + data.getMorePai() + data.getGiveAmount());

        tvTotal.setText(totalAmount+"π");

    }

    private String getStringById(int id) {
        return getResources().getString(id);
    }

    @Override
    public void onSuccess(Object o, int requestCode) {
        // Runs for every reply, whatever its request code; the later dismiss calls in the failure
        // and catch paths repeat it.
        dismissProgressDialog();
        if (requestCode==0){
            try {
                // A reply of another type throws ClassCastException, which the catch below
                // handles.
                GiveArDetail info = (GiveArDetail)o;
                if(info == null){
                    return;
                }
                // A reply that is neither success nor failed changes nothing on screen.
                if(info.isSuccess()){
                     detailData = info.getData();
                    showDetail( detailData);
                }else if(info.isFailed()){
                    dismissProgressDialog();
                    ToastUtil.showToast(info.getMsg());
                }
            }catch (Exception e){
                e.printStackTrace();
                dismissProgressDialog();
            }

        }if (requestCode==1){
            // Reached only for request code 1. This check is separate from the code-0 one, but a
            // reply carries a single code, so only one branch runs.
            try {
                CancelArOrder info = (CancelArOrder)o;
                if(info == null){
                    return;
                }
                if(info.isSuccess()){
                   ToastUtil.showToast(getString(R.string.cancelOrderSuccess));
                    // A successful cancel closes this screen; nothing here reloads the detail.
                    finish();//回上一页
                }else if(info.isFailed()){
                    dismissProgressDialog();
                    ToastUtil.showToast(info.getMsg());
                }
            }catch (Exception e){
                e.printStackTrace();
                dismissProgressDialog();
            }
        }
    }

    @Override
    public void onError(VolleyError error, int requestCode) {
        // Only logs and closes the dialog. The views keep whatever they last showed, and no
        // message reaches the user.
        LogUtils.log(error.getMessage());
        dismissProgressDialog();
    }

    /**
     * Dismissing a dialog needs no action here, and onConfirm is empty too; only onConfirm2 does
     * work.
     */
    @Override
    public void onCancel() {

    }

    @Override
    public void onConfirm(String type) {
    }

    @Override
    public void onConfirm2() {
        // Sends the cancel request for the giveId this screen was opened with.
        cancelOrder(giveId);
    }

    //跳转到支付页面
    private void startPayment() {
        // Guards against a tap on pay before the first detail reply has arrived.
        if (detailData == null) {
            return;
        }
        String title = getStringResources(R.string.appreciationService);
        String amount = "" + totalAmount;
        String recipientId = "" + detailData.getPayId();
        // The amount is the total shown in tvTotal, in the unit "π", paid to the payId from
        // detailData.
        PaymentRequest paymentRequest = new PaymentRequest(title, amount, "π", recipientId);
        Intent intent = new Intent(mContext, PaymentActivity.class);
        intent.putExtra("paymentRequest", paymentRequest);
        // Request code 1 is the value onActivityResult checks for the payment result.
        startActivityForResult(intent, 1);

    }

    //接收支付页面的返回值
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 1:
                // On RESULT_OK the paid booking opens in BookDetailActivity with isDelay true, and
                // this screen finishes, so back does not return to the unpaid view. Any other
                // result keeps this screen, and onResume then reloads it.
                if (resultCode == RESULT_OK) {
                    LogUtils.log("BookDetailPayActivity支付返回成功");
                    //支付成功则跳转至申请详情页面
                    Intent intent = new Intent(this,BookDetailActivity.class);
                    intent.putExtra("giveId", giveId);
                    intent.putExtra("isDelay",true);
                    startActivity(intent);
                    finish();
                }
                break;
        }
    }
}
