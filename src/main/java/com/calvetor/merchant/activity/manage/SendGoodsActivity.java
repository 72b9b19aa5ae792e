/*
 * Collects shipping details for one order and submits them. onCreate fills the order id and
 * receiver details from intent extras and preselects a courier from AppCache; tapping the
 * logistics row opens ChooseExpressActivity, whose result replaces that courier. The confirm
 * button opens a dialog that cannot be dismissed without a button. submitLogistics requires a
 * courier id and a logistics code, shows progress and calls MerchantApi.startOrderExpress with
 * this activity as callback; on a successful response the screen closes with RESULT_OK, otherwise
 * the server message is toasted.
 */
package com.calvetor.merchant.activity.manage;

import android.content.Intent;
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
import com.calvetor.merchant.activity.setting.ChooseExpressActivity;
import com.calvetor.merchant.base.BaseActivity;
import com.calvetor.merchant.base.BaseEntity;
import com.calvetor.merchant.entitys.ExpressInfo;
import com.calvetor.merchant.entitys.manage.MerchantExpressInfo;
import com.calvetor.merchant.net.MerchantApi;
import com.calvetor.merchant.net.NetCallback;
import com.calvetor.merchant.net.NetErrorHelper;
import com.calvetor.merchant.utils.AppCache;
import com.calvetor.merchant.utils.ToastUtil;
import com.calvetor.merchant.view.ClearEditText;
import com.calvetor.merchant.view.CommonDialog;
import com.calvetor.merchant.view.TitleBar;

/**
 * 确认物流界面
 */
public class SendGoodsActivity extends BaseActivity implements NetCallback {

    @Bind(R.id.titleBar)
    TitleBar titleBar;

    @Bind(R.id.etLogisticsCode)
    ClearEditText etLogisticsCode;

    @Bind(R.id.tvReceiverName)
    TextView tvReceiverName;
    @Bind(R.id.tvContactNum)
    TextView tvContactNum;
    @Bind(R.id.tvPostcode)
    TextView tvPostcode;
    @Bind(R.id.tvReceiverArea)
    TextView tvReceiverArea;

    @Bind(R.id.btnConfirm)
    Button btnConfirm;

    @Bind(R.id.tvLogisticsName)
    TextView tvLogisticsName;
    @Bind(R.id.llLogistics)
    LinearLayout llLogistics;

    private ExpressInfo selectedExpress;
    /**
     * Replaced in initData by the intent's orderId extra and sent unchanged with the request.
     */
    private String orderId = "";
    /**
     * Empty means no courier is chosen, and submitLogistics refuses to send while it is empty; it
     * is set from the cached default in initData or from a selection in onActivityResult.
     */
    private String expressId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_send_goods);
        ButterKnife.bind(this);
        initTitleBar();
        initData();
    }

    private void initTitleBar() {
        titleBar.setOnBackListener(this);
    }

    private void initData() {
        orderId = getIntent().getStringExtra("orderId");
        String buyUserName = getIntent().getStringExtra("buyUsername");
        String phone = getIntent().getStringExtra("phone");
        String postCode = getIntent().getStringExtra("postCode");
        String receiptAddress = getIntent().getStringExtra("receiptAddress");
        setTextViewData(tvReceiverName, buyUserName);
        setTextViewData(tvContactNum, phone);
        setTextViewData(tvPostcode, postCode);
        setTextViewData(tvReceiverArea, receiptAddress);

        // A cached courier preselects the company so the user can submit without opening the
        // chooser; with nothing cached, expressId stays empty.
        MerchantExpressInfo merchantExpressInfo = AppCache.getExpressInfo();
        if(null != merchantExpressInfo){
            expressId = merchantExpressInfo.expressId;
            setTextViewData(tvLogisticsName,merchantExpressInfo.expressName);
        }
    }

    @OnClick({R.id.btnConfirm, R.id.llLogistics})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnConfirm:
                showConfirmDialog();
                break;
            case R.id.llLogistics:
                Intent intent = new Intent(mContext, ChooseExpressActivity.class);
                // Request code 1 is the one onActivityResult checks, so the chooser's result is
                // only picked up when the two match.
                startActivityForResult(intent,1);
                break;
        }
    }

    public void showConfirmDialog() {
        CommonDialog.CommonDialogBuilder commonDialog = new CommonDialog.CommonDialogBuilder(this);
        commonDialog.setMessage(getStringResources(R.string.confirmLogisticsCode));
        commonDialog.setNegativeButton(getStringResources(R.string.cancel), new SendGoodsDialogListener(this));
        commonDialog.setPositiveButton(getStringResources(R.string.confirm), new SendGoodsDialogClickListener(this));
        CommonDialog confirmDialog = commonDialog.create();
        // With both outside touches and the back key disabled, the dialog closes only through one
        // of its two buttons.
        confirmDialog.setCanceledOnTouchOutside(false);
        confirmDialog.setCancelable(false);
        confirmDialog.show();
    }


    final void submitLogistics(){
        // The courier check runs first: with no cached default and no selection, expressId is
        // still empty, so the toast appears and no request is sent even if a logistics code was
        // typed.
        if(TextUtils.isEmpty(expressId)){
            ToastUtil.showToast(getStringResources(R.string.dispatchingCompanyPrompt));
            return;
        }
        // Trimmed, so input made only of spaces counts as empty and is rejected below.
        String orderNum = etLogisticsCode.getText().toString().trim();
        if(TextUtils.isEmpty(orderNum)){
            etLogisticsCode.setError(getStringResources(R.string.logisticsOrderNumHint));
            ToastUtil.showToast(getStringResources(R.string.logisticsOrderNumHint));
            return;
        }

        // Progress is shown only after both checks pass; onSuccess and onError dismiss it.
        showProgressDialog();
        // Passing this sends the response to onSuccess or onError below.
        MerchantApi.startOrderExpress(orderId,expressId,orderNum,"confirmSendGoods",1,this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK from the courier chooser is handled; a cancelled chooser keeps the
        // current courier.
        if(requestCode == 1 && resultCode == RESULT_OK){
            selectedExpress = (ExpressInfo) data.getSerializableExtra("ExpressInfo");
            // A result without the ExpressInfo extra leaves the previous courier id and name in
            // place.
            if(null != selectedExpress){
                expressId = selectedExpress.id;
                setTextViewData(tvLogisticsName,selectedExpress.expressName);
            }
        }
    }

    @Override
    public void onSuccess(Object result, int mothed) {
        dismissProgressDialog();
        BaseEntity baseEntity = (BaseEntity) result;
        if(baseEntity.isSuccess()){
            // RESULT_OK tells the starting screen the goods were sent; on failure the activity
            // stays open so the user can try again.
            setResult(RESULT_OK);
            finish();
        }else{
            ToastUtil.showToast(baseEntity.getMsg());
        }
    }

    @Override
    public void onError(VolleyError error, int mothed) {
        // Dismissal and the toast are wrapped so an exception while reporting the error is printed
        // instead of thrown to the caller.
        try {
            dismissProgressDialog();
            ToastUtil.showToast(NetErrorHelper.getErrorMessage(error,mContext));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
