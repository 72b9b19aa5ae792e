/*
 * Displays a QR code and profile for a public number, built entirely from Intent extras: the id,
 * the avatar path and two names. The avatar path is appended to a fixed base URL and loaded into
 * the round image, and the id, with a prefix, is encoded into the QR bitmap.
 */
package com.calvetor.merchant.activity.publicnumber;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.calvetor.merchant.utils.QrCodeUtil;
import com.common_library.roundedimageview.RoundedImageView;
import com.google.zxing.WriterException;
import com.calvetor.merchant.R;
import com.calvetor.merchant.base.BaseActivity;
import com.calvetor.merchant.utils.ImageLoader2;
import com.calvetor.merchant.view.TitleBar;

public class MyQrCodeActivity extends BaseActivity {
    @Bind(R.id.titleBar)
    TitleBar titleBar;
    @Bind(R.id.iv_qrCode)
    ImageView ivQrCode;
    @Bind(R.id.iv_imageHead)
    RoundedImageView ivImageHead;
    @Bind(R.id.tv_username)
    TextView tvUsername;
    @Bind(R.id.tv_disName)
    TextView tvDisName;
    long  publicNumberId;
    String headImg;
    String userAddress;
    String numberName;
    String discoveryName;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_qrcode);
        ButterKnife.bind(this);
        initView();
    }

    private void initView(){

        // A missing id extra defaults to 0, which is still encoded into the QR code.
        publicNumberId = getIntent().getLongExtra("id",0);
        headImg =getIntent().getStringExtra("headimg");
        userAddress =getIntent().getStringExtra("userAddress");
        numberName =getIntent().getStringExtra("numberName");
        discoveryName =getIntent().getStringExtra("discoveryName");
        tvDisName.setText(discoveryName);
        tvUsername.setText(numberName);
        String url = "http://avatars.example/"+headImg;
        ImageLoader2.loadFitted(mContext, url, R.drawable.iv_default_head, ivImageHead);
        try {
            // If encoding throws WriterException, the stack trace is printed and the image view
            // keeps whatever the layout gave it.
            ivQrCode.setImageBitmap(QrCodeUtil.encodeQrCode("pn:||"+publicNumberId));
        } catch (WriterException e) {
            e.printStackTrace();
        }
        titleBar.setOnBackListener(this);
    }
}
