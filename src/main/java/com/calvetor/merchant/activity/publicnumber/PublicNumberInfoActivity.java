/*
 * Shows the details of one public number account passed in through the Intent and lets the user
 * open an editor or a QR-code dialog for it. onCreate inflates the layout, binds views, fills them
 * from the "publicNumberInfo" extra, then registers with EventBus; a CloseEvent finishes the
 * screen, and onDestroy unregisters. The right title-bar button hands the same data to
 * EditPublicNumInfoActivity, while tapping the QR row encodes the account id into a bitmap shown
 * in a dialog.
 */
package com.calvetor.merchant.activity.publicnumber;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calvetor.merchant.utils.QrCodeUtil;
import com.common_library.roundedimageview.RoundedImageView;
import com.google.zxing.WriterException;
import de.greenrobot.event.EventBus;
import com.calvetor.merchant.R;
import com.calvetor.merchant.events.CloseEvent;
import com.calvetor.merchant.base.BaseActivity;
import com.calvetor.merchant.base.BaseEvent;
import com.calvetor.merchant.entitys.appreciationservice.PublicNumberApplicationInfo;
import com.calvetor.merchant.utils.AppUtil;
import com.calvetor.merchant.utils.ImageLoader2;
import com.calvetor.merchant.view.TitleBar;

public class PublicNumberInfoActivity extends BaseActivity {
    @Bind(R.id.titleBar)
    TitleBar titleBar;
    @Bind(R.id.iv_avatar)
    RoundedImageView ivAvatar;
    @Bind(R.id.ll_avatar)
    LinearLayout llAvatar;
    @Bind(R.id.iv_qrcode)
    ImageView ivQrcode;
    @Bind(R.id.ll_qrcode)
    LinearLayout llQrcode;
    @Bind(R.id.tv_pubnum_name)
    TextView tvPubnumName;
    @Bind(R.id.ll_pubnum_name)
    LinearLayout llPubnumName;
    @Bind(R.id.tv_discovery_account)
    TextView tvDiscoveryAccount;
    @Bind(R.id.ll_discovery_account)
    LinearLayout llDiscoveryAccount;
    @Bind(R.id.tv_area)
    TextView tvArea;
    @Bind(R.id.ll_area)
    LinearLayout llArea;
    @Bind(R.id.publicNumberIntroduce)
    TextView publicNumberIntroduce;
    /**
     * Set once in showInfo from the Intent and read again by onRightBtnClick and onClick, so both
     * depend on showInfo having run in onCreate.
     */
    PublicNumberApplicationInfo.DataBean publicNumberData;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_public_num_info);
        // Binding must follow setContentView because the views are looked up in the inflated
        // layout, and showInfo right after dereferences those bound fields.
        ButterKnife.bind(this);
        showInfo();
        // Registration lasts for the activity's lifetime so onEventMainThread can close it; it is
        // paired with unregister in onDestroy.
        EventBus.getDefault().register(this);
    }

    private void showInfo() {
        // The key is lowercase "publicNumberInfo", the spelling PublicNumberMainActivity uses when
        // opening this screen; the extra and its officialAccount must be non-null or the following
        // lines throw.
        publicNumberData = (PublicNumberApplicationInfo.DataBean) getIntent().getSerializableExtra("publicNumberInfo");
        tvPubnumName.setText(publicNumberData.officialAccount.nickname);
        tvDiscoveryAccount.setText(publicNumberData.officialAccount.discoveryname);
        tvArea.setText(publicNumberData.officialAccount.languageValue);
        publicNumberIntroduce.setText(publicNumberData.officialAccount.content);
        // The avatar URL is derived from headimg by AppUtil.buildImageUrl, and iv_default_head is
        // handed to the loader as the default image resource.
        ImageLoader2.loadFitted(mContext, AppUtil.buildImageUrl(true,publicNumberData.officialAccount.headimg,true),R.drawable.iv_default_head,ivAvatar);
        // Passing this for both listeners routes back presses and the right button into this
        // activity, where onRightBtnClick is overridden.
        titleBar.setOnBackListener(this);
        titleBar.setBtnListener(this);
    }

    @Override
    public void onRightBtnClick(TitleBar titleBar) {
        super.onRightBtnClick(titleBar);
        // The editor receives the account id under "id" and the whole bean under
        // "PublicNumberApplicationInfo", the bean having been read here through
        // getSerializableExtra.
        Intent intent = new Intent(mContext,EditPublicNumInfoActivity.class);
        intent.putExtra("id",publicNumberData.officialAccount.id);
        intent.putExtra("PublicNumberApplicationInfo",publicNumberData);
        startActivity(intent);
    }

    @Override
    public void onEventMainThread(BaseEvent event) {
        // Other BaseEvent types are ignored; PublicNumberMainActivity finishes on CloseEvent too,
        // so one post closes both screens.
        if (event instanceof CloseEvent) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Undoes the register from onCreate so the bus stops delivering events to this finished
        // activity.
        EventBus.getDefault().unregister(this);
    }

    @OnClick(R.id.ll_qrcode)
    public void onClick() {
        // The dialog is created with no content; the QR layout is attached after show() through
        // addContentView, filling the window with MATCH_PARENT both ways.
        final AlertDialog dialog = new AlertDialog.Builder(this).create();
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_qr_code, null);
        ImageView iv_qr = (ImageView) view.findViewById(R.id.iv_qr);
        try {
            // The encoded text is "pn:||" followed by the account id, so id 42 gives "pn:||42"; on
            // WriterException the trace is printed and the dialog still opens, with no bitmap set.
            iv_qr.setImageBitmap(QrCodeUtil.encodeQrCode("pn:||"+publicNumberData.officialAccount.id));
        } catch (WriterException e) {
            e.printStackTrace();
        }
        dialog.show();
        dialog.addContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

    }
}
