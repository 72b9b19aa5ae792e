/*
 * Lets the user enter a discovery account and checks it with MerchantApi.checkDiscoveryAccount
 * when the title bar button is pressed. On a successful check, it returns the typed text to the
 * caller with RESULT_OK. A failed check keeps the screen open and shows the server's message under
 * the input.
 */
package com.calvetor.merchant.activity.publicnumber;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.android.volley.VolleyError;
import com.calvetor.merchant.R;
import com.calvetor.merchant.base.BaseActivity;
import com.calvetor.merchant.base.BaseEntity;
import com.calvetor.merchant.net.MerchantApi;
import com.calvetor.merchant.net.NetCallback;
import com.calvetor.merchant.net.NetErrorHelper;
import com.calvetor.merchant.utils.ToastUtil;
import com.calvetor.merchant.view.ClearEditText;
import com.calvetor.merchant.view.TitleBar;

public class DiscoveryAccountActivity extends BaseActivity implements NetCallback {

    @Bind(R.id.titleBar) TitleBar titleBar;
    @Bind(R.id.cetDiscoveryAccount) ClearEditText cetDiscoveryAccount;
    @Bind(R.id.tvDiscoveryStatus) TextView tvDiscoveryStatus;
    /**
     * Sent to the server by submit, and the button does nothing while it is null or empty; the
     * result handed back is the input field's text at the time of the reply.
     */
    String discoveryAccount;
    TextWatcher inputWatcher = new DiscoveryAccountTextWatcher(this);
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_discovery_account);
        ButterKnife.bind(this);
        initView();
    }

    public void submit() {
        showProgressDialog();
        MerchantApi.checkDiscoveryAccount(discoveryAccount, "", 1, this);
    }


    private void initView() {
        titleBar.setOnBackListener(this);
        titleBar.setBtnListener(this);
        cetDiscoveryAccount.addTextChangedListener(inputWatcher);
    }

    @Override
    public void onRightBtnClick(TitleBar titleBar) {
        super.onRightBtnClick(titleBar);
        if(!TextUtils.isEmpty(discoveryAccount))
            submit();
    }

    @Override
    public void onSuccess(Object result, int actionId) {
        dismissProgressDialog();
        BaseEntity bs=(BaseEntity)result;
        if(bs.isSuccess()){
            Intent intent=new Intent();
            // The key matches the one ApplyPublicNumberActivity reads for
            // REQUEST_CODE_SELECT_DISCOVERY_ACCOUNT.
            intent.putExtra("discorveryname",cetDiscoveryAccount.getText().toString());
            setResult(RESULT_OK,intent);
            finish();
        }else {
            tvDiscoveryStatus.setVisibility(View.VISIBLE);
            // Appending an empty string turns a null message into the text "null" rather than
            // passing null to setText.
            tvDiscoveryStatus.setText(bs.getMsg() + "");
        }
    }

    @Override
    public void onError(VolleyError error, int actionId) {
        dismissProgressDialog();
        String message = NetErrorHelper.getErrorMessage(error, mContext);
        ToastUtil.showToast(message);
    }
}
