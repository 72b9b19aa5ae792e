/*
 * Loads one sent mass message, using the id in the starting Intent, and shows its time, send type
 * and message type. It then inflates the ViewStub that matches the type to show the message body:
 * the text, the first attached material, or an uploaded image. The confirm button opens
 * MaterialLibraryActivity. Results arrive through the NetCallback methods, each of which dismisses
 * the progress dialog first.
 */
package com.calvetor.merchant.activity.publicnumber;

import android.content.Intent;
import android.os.Bundle;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.VolleyError;
import com.calvetor.merchant.R;
import com.calvetor.merchant.base.BaseActivity;
import com.calvetor.merchant.entitys.publicnumber.MaterialLibraryInfo;
import com.calvetor.merchant.entitys.publicnumber.SendsRecordDetailsInfo;
import com.calvetor.merchant.net.MerchantApi;
import com.calvetor.merchant.net.NetCallback;
import com.calvetor.merchant.net.NetErrorHelper;
import com.calvetor.merchant.utils.AppUtil;
import com.calvetor.merchant.utils.ImageLoader2;
import com.calvetor.merchant.utils.ToastUtil;
import com.calvetor.merchant.view.TitleBar;

public class SendsRecordDetailsActivity extends BaseActivity implements NetCallback,
        TitleBar.OnBackListener {

    /**
     * Read from the "id" extra, and 0 when that extra is absent.
     */
    private long recordId;

    @Bind(R.id.titleBar)
    TitleBar titleBar;
    @Bind(R.id.vsSendsRecordDetails1)
    ViewStub vsSendsRecordDetails1;
    @Bind(R.id.vsSendsRecordDetails2)
    ViewStub vsSendsRecordDetails2;
    @Bind(R.id.vsSendsRecordDetails3)
    ViewStub vsSendsRecordDetails3;
    @Bind(R.id.tvTime)
    TextView tvTime;
    @Bind(R.id.tvSendType)
    TextView tvSendType;
    @Bind(R.id.tvMessageType)
    TextView tvMessageType;
    @Bind(R.id.btnConfirm)
    Button btnConfirm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sends_record_details);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        titleBar.setOnBackListener(this);
        recordId = getIntent().getLongExtra("id", 0);
        showProgressDialog();
        // A single detail request is sent with code 1; onSuccess does not branch on the code.
        MerchantApi.massMessageDetail(recordId, 1, "massMessageDetail", this);
    }

    @OnClick(R.id.btnConfirm)
    public void onClick() {
        // Opens the material library without finishing this screen.
        startActivity(new Intent(this, MaterialLibraryActivity.class));
    }

    @Override
    public void onSuccess(Object response, int requestCode) {
        dismissProgressDialog();
        SendsRecordDetailsInfo info = (SendsRecordDetailsInfo) response;
        if (info.isSuccess()) {
            // Only a success reply fills the views. A failure shows the server message and leaves
            // the layout's initial content in place.
            showDetails(info);
        } else if (info.isFailed()) {
            ToastUtil.showToast(info.getMsg());
        }
    }

    @Override
    public void onError(VolleyError error, int requestCode) {
        dismissProgressDialog();
        ToastUtil.showToast(NetErrorHelper.getErrorMessage(error, mContext));
    }

    private void showDetails(SendsRecordDetailsInfo info) {
        tvTime.setText(AppUtil.formatDate(info.data.messageRecord.updateAt, "yyyy.MM.dd HH:mm"));
        // The send type is appended directly after the massUserGroup label text.
        tvSendType.setText(getString(R.string.massUserGroup)+info.data.messageRecord.sendType);
        switch (info.data.messageRecord.messageType) {
            case 1:
                tvMessageType.setText(getString(R.string.textMessage));
                // Type 1 uses stub 3, type 3 uses stub 2 and type 5 uses stub 1. A ViewStub can be
                // inflated only once, and the ids looked up after each inflate exist only from
                // that point on.
                ViewStub viewStub3 = vsSendsRecordDetails3;
                viewStub3.inflate();
                TextView tvContent = (TextView) findViewById(R.id.tvContent);
                tvContent.setText(info.data.messageRecord.message);
                break;
            case 3:
                tvMessageType.setText(getString(R.string.graphicTextMessage));
                ViewStub viewStub2 = vsSendsRecordDetails2;
                viewStub2.inflate();
                // The sent material comes back in sourceNewRecords.
                if (info.data.sourceNewRecords != null && !info.data.sourceNewRecords.isEmpty()) {
                    // Only the first material is shown, even when the list holds more than one.
                    MaterialLibraryInfo.DataBean material = info.data.sourceNewRecords.get(0);
                    ((TextView) findViewById(R.id.tvRecordTitle)).setText(material.title);
                    ImageLoader2.loadFitted(mContext, material.imgshow, R.drawable.iv_default, (ImageView) findViewById(R.id.ivRecordMaterial));
                }
                break;
            case 5:
                tvMessageType.setText(getString(R.string.graphicMessage));
                ViewStub viewStub1 = vsSendsRecordDetails1;
                viewStub1.inflate();
                // imgUrl is the uploaded key in the public-number bucket.
                ImageLoader2.loadFitted(mContext, AppUtil.buildImageUrl(false, info.data.messageRecord.imgUrl, true), R.drawable.iv_default, (ImageView) findViewById(R.id.ivRecordImage));
                break;
            // Any other type inflates no stub and leaves tvMessageType unchanged.
            default:
                break;
        }
    }

}
