/*
 * Shows one received message, passed in as a serializable Intent extra, and lets the user send a
 * reply. The reply button checks that the input is non-empty, shows a progress dialog and calls
 * the send API; on a successful response the activity returns RESULT_OK to its caller and closes.
 * Otherwise it stays open and shows the server's message or a network error.
 */
package com.calvetor.merchant.activity.publicnumber;

import android.os.Bundle;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.VolleyError;
import com.calvetor.merchant.R;
import com.calvetor.merchant.base.BaseActivity;
import com.calvetor.merchant.base.BaseEntity;
import com.calvetor.merchant.entitys.publicnumber.MessageListInfo;
import com.calvetor.merchant.net.MerchantApi;
import com.calvetor.merchant.net.NetCallback;
import com.calvetor.merchant.net.NetErrorHelper;
import com.calvetor.merchant.utils.AppUtil;
import com.calvetor.merchant.utils.ToastUtil;
import com.calvetor.merchant.view.TitleBar;

public class PublicMessageReplyActivity extends BaseActivity implements NetCallback {

    @Bind(R.id.titleBar)
    TitleBar titleBar;
    @Bind(R.id.tv_orginReply)
    TextView tvOrginReply;
    @Bind(R.id.tvTime)
    TextView tvTime;
    @Bind(R.id.content)
    TextView content;
    @Bind(R.id.et_reply)
    EditText etReply;
    @Bind(R.id.btn_Reply)
    Button btnReply;

    String replyAddress;
    String sendAddress;
    MessageListInfo.DataBean messageData;

    TextWatcher replyWatcher = new ReplyTextWatcher(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_public_num_message);
        ButterKnife.bind(this);
        initData();
    }

    public void initData(){
        // The extra must be present, since a null here fails on the next line when sendaddress is
        // read.
        messageData = (MessageListInfo.DataBean) getIntent().getSerializableExtra("MessageListInfo");
        sendAddress = messageData.sendaddress;
        tvTime.setText(AppUtil.formatDate(messageData.createAt,"yyyy.MM.dd HH:mm"));
        content.setText(messageData.message);
        tvOrginReply.setText(messageData.receiveUserName);
        titleBar.setOnBackListener(this);
        etReply.addTextChangedListener(replyWatcher);
    }

    @Override
    public void onBack(TitleBar titleBar)
    {
        super.onBack(titleBar);
        finish();
    }

    @OnClick(R.id.btn_Reply)
    public void onClick() {
        // Only an entirely empty field is rejected; whitespace-only text passes TextUtils.isEmpty
        // and goes on to sendReply.
        if(!TextUtils.isEmpty(etReply.getText().toString())){
            sendReply();
        }else{
            ToastUtil.showToast(getString(R.string.notEmpty));
        }

    }

    public void sendReply(){
        // The dialog is dismissed in both onSuccess and onError, so each request ends with it
        // closed whichever way it finishes.
        showProgressDialog();
        MerchantApi.sendMessage(sendAddress,replyAddress,"","","1","",1,"REPLYMSG",this);
    }

    @Override
    public void onSuccess(Object response, int requestCode) {
        dismissProgressDialog();
        // The cast assumes the callback delivers a BaseEntity for this request.
        BaseEntity reply =(BaseEntity) response;
        if(reply.isSuccess()){
            // RESULT_OK tells the starting activity, through onActivityResult, that the reply went
            // through.
            setResult(RESULT_OK);
            finish();
        }else{
            ToastUtil.showToast(reply.getMsg());
        }
    }

    @Override
    public void onError(VolleyError error, int requestCode) {
        dismissProgressDialog();
        ToastUtil.showToast(NetErrorHelper.getErrorMessage(error,mContext));
    }
}
