/*
 * Collects a merchant's basic details and passes them on to the image upload step. When started
 * with a "merchantInfo" extra, it prefills the form from that record. It then opens picker screens
 * for the phone code, merchant type and address, each under its own request code, and
 * onActivityResult writes their answers back into the form. The fields applyType, latitude,
 * longitude and merchantInfo are shared across these steps and then forwarded together. When the
 * upload step reports success, this screen hands the same result to its caller and closes.
 */
package com.calvetor.merchant.activity.merchant;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calvetor.merchant.R;
import com.calvetor.merchant.activity.amap.SelectAddressAMapActivity;
import com.calvetor.merchant.activity.google.SelectAddressGoogleActivity;
import com.calvetor.merchant.activity.other.PhoneCodeActivity;
import com.calvetor.merchant.base.BaseActivity;
import com.calvetor.merchant.entitys.MerchantEnums;
import com.calvetor.merchant.entitys.MerchantInfo;
import com.calvetor.merchant.utils.AppUtil;
import com.calvetor.merchant.utils.KeyboardUtils;
import com.calvetor.merchant.utils.LogUtils;
import com.calvetor.merchant.utils.ToastUtil;
import com.calvetor.merchant.view.ClearEditText;
import com.calvetor.merchant.view.CustomRadioButton;
import com.calvetor.merchant.view.DrawableTextView;
import com.calvetor.merchant.view.TitleBar;

/**
 * 申请商户-基本资料页面.
 */
public class MerchantApplyActivity extends BaseActivity {
    /**
     * ButterKnife fills these fields during onCreate. They are package-private because the view
     * binder writes them directly, so they must not become private.
     */
    @Bind(R.id.titleBar)
    TitleBar titleBar;
    @Bind(R.id.etMerchantName)
    ClearEditText etMerchantName;
    @Bind(R.id.tvPhoneCode)
    TextView tvPhoneCode;
    @Bind(R.id.llPhoneCode)
    LinearLayout llPhoneCode;
    @Bind(R.id.etLegalPersonName)
    ClearEditText etLegalPersonName;
    @Bind(R.id.etPhoneNumber)
    ClearEditText etPhoneNumber;
    @Bind(R.id.tvMerchantType)
    DrawableTextView tvMerchantType;
    @Bind(R.id.rlMerchantType)
    RelativeLayout rlMerchantType;
    @Bind(R.id.rbOnline)
    CustomRadioButton rbOnline;
    @Bind(R.id.rbEntity)
    CustomRadioButton rbEntity;
    @Bind(R.id.radioGroup)
    RadioGroup radioGroup;
    @Bind(R.id.tvMerchantAddress)
    TextView tvMerchantAddress;
    @Bind(R.id.ivLocation)
    ImageView ivLocation;
    @Bind(R.id.llAddress)
    LinearLayout llAddress;
    @Bind(R.id.addressLine)
    View addressLine;
    @Bind(R.id.etDetailAddress)
    ClearEditText etDetailAddress;
    @Bind(R.id.llDetailAddress)
    LinearLayout llDetailAddress;

    @Bind(R.id.etNetUrl)
    ClearEditText etNetUrl;
    @Bind(R.id.llNetUrl)
    LinearLayout llNetUrl;

    @Bind(R.id.btnNext)
    Button btnNext;

    /**
     * Holds 1 for online or 2 for a physical store, as the switch labels say. It is written by
     * loadMerchantInfo and by checkedListener. validateInput treats any value other than 2 as
     * online and then requires a URL.
     */
    int applyType = 2;//默认为实体
    /**
     * Stays null when the screen is opened without the "merchantInfo" extra. It is only forwarded
     * to the upload screen when it is non-null.
     */
    private MerchantInfo.DataBean.MerchantInfoBean merchantInfo;
    /**
     * Both coordinates stay 0 until they are prefilled or an address is picked. They are sent to
     * the next step even when they are still 0.
     */
    private double latitude = 0d;
    private double longitude = 0d;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_merchant_apply);
        // Binding has to come before initView and loadMerchantInfo, because both of them use the
        // bound fields.
        ButterKnife.bind(this);
        initView();
        loadMerchantInfo();
    }

    /**
     * 初始化视图.
     */
    private void initView() {
        titleBar.setOnBackListener(this);
        titleBar.setOnBackListener(this);
        // Keeps applyType and which rows are visible in step with the user's radio choice.
        radioGroup.setOnCheckedChangeListener(checkedListener);
    }

    /**
     * 设置地址相关控件显示，网址控件相反.
     *
     * @param isVisible true:显示，false：不显示
     */
    final void setAddressVisible(boolean isVisible) {
        // The address group (address row, detail row and divider) and the URL row are mutually
        // exclusive: each call shows one and hides the other with GONE, which also frees its
        // layout space.
        if (isVisible) {
            llNetUrl.setVisibility(View.GONE);
            llAddress.setVisibility(View.VISIBLE);
            llDetailAddress.setVisibility(View.VISIBLE);
            addressLine.setVisibility(View.VISIBLE);
        } else {
            llNetUrl.setVisibility(View.VISIBLE);
            llAddress.setVisibility(View.GONE);
            llDetailAddress.setVisibility(View.GONE);
            addressLine.setVisibility(View.GONE);
        }
    }

    /**
     * 加载商户信息.
     */
    private void loadMerchantInfo() {
        // getSerializableExtra returns null when the extra is missing. The whole prefill is then
        // skipped and the field defaults stay as they are.
        merchantInfo = (MerchantInfo.DataBean.MerchantInfoBean) getIntent().getSerializableExtra("merchantInfo");
        if (merchantInfo != null) {
            String merName = merchantInfo.merchantName;
            setTextIfNotEmpty(etMerchantName, merName);
            String legalName = merchantInfo.legalName;
            setTextIfNotEmpty(etLegalPersonName, legalName);
            String phoneNumber = merchantInfo.mobile;
            setTextIfNotEmpty(etPhoneNumber, phoneNumber);
            // The stored coordinates are kept so that pressing Next without picking a new address
            // still sends the record's location.
            longitude = AppUtil.parseDoubleSafe(merchantInfo.longitude);
            latitude = AppUtil.parseDoubleSafe(merchantInfo.latitude);
            int merType = AppUtil.parseIntSafe(merchantInfo.merType);
            // The numeric type code is turned into a display string through the enum.
            // getMerchantTypeCode later turns that displayed text back into a code.
            tvMerchantType.setText(mContext.getResources().getString(MerchantEnums.MerchantType.getMerchantType(merType).getTypeResId()));
            // A stored value other than 1 or 2 matches neither case, so no radio button is set and
            // visibility is left alone here. validateInput will still treat that value as online.
            applyType = merchantInfo.applyType;
            switch (applyType) {
                case 1://线上
                    rbOnline.setChecked(true);
                    rbEntity.setChecked(false);
                    setAddressVisible(false);
                    break;
                case 2://实体
                    rbOnline.setChecked(false);
                    rbEntity.setChecked(true);
                    setAddressVisible(true);
                    break;
            }

            // The text and colour change only for a non-empty address, so an empty one keeps the
            // layout's placeholder look.
            if (!TextUtils.isEmpty(merchantInfo.merchantAddress)) {
                tvMerchantAddress.setText(merchantInfo.merchantAddress);
                tvMerchantAddress.setTextColor(mContext.getResources().getColor(R.color.text_black_1a));
            }
            String detailAddress = merchantInfo.detailedAddress;
            setTextIfNotEmpty(etDetailAddress, detailAddress);

            String netUrl = merchantInfo.shopUrl;
            setTextIfNotEmpty(etNetUrl, netUrl);
        }
    }

    /**
     * Skips null or empty values so the field keeps its default text or hint. For "Shop", the text
     * is set and the cursor is placed at index 4, after the last character.
     */
    private void setTextIfNotEmpty(EditText editText, String value) {
        if (!TextUtils.isEmpty(value)) {
            editText.setText(value);
            editText.setSelection(value.length());
        }
    }

    @OnClick({R.id.llPhoneCode, R.id.rlMerchantType, R.id.llAddress, R.id.btnNext})
    public void onClick(View view) {
        // Hides the keyboard first so the picker screens and the error toasts are not covered by
        // it.
        KeyboardUtils.hideKeyboard(view);
        switch (view.getId()) {
            case R.id.llPhoneCode://选择国际区号
                Intent phoneCodeIntent = new Intent(mContext, PhoneCodeActivity.class);
                startActivityForResult(phoneCodeIntent, 1);
                break;
            case R.id.rlMerchantType://选择商户类型
                // The current label is passed along so the type picker can mark it as selected.
                String merchantType = tvMerchantType.getText().toString().trim();
                Intent intent = new Intent(mContext, MerchantTypeActivity.class);
                intent.putExtra("merchantType", merchantType);
                startActivityForResult(intent, 2);
                break;
            case R.id.llAddress:
                // A return value of 1 opens the AMap picker and anything else opens the Google
                // picker. Both use request code 3, so onActivityResult handles their results the
                // same way.
                if (AppUtil.getIpArea() == 1) {//国内
                    Intent addressIntent = new Intent(mContext, SelectAddressAMapActivity.class);
                    startActivityForResult(addressIntent, 3);
                } else {
                    Intent addressIntent = new Intent(mContext, SelectAddressGoogleActivity.class);
                    startActivityForResult(addressIntent, 3);
                }
                break;
            case R.id.btnNext://下一步-上传图片
                // validateInput reports only the first problem it finds. On false, nothing is sent
                // and this screen stays open.
                if (validateInput()) {
                    String merName = etMerchantName.getText().toString().trim();
                    String legalName = etLegalPersonName.getText().toString().trim();
                    String phoneNum = etPhoneNumber.getText().toString().trim();
                    // Unlike the other values, the address is not trimmed.
                    String merAddress = tvMerchantAddress.getText().toString();
                    String detailAddress = etDetailAddress.getText().toString().trim();
                    // Strips the "+" that onActivityResult adds, so "+86" is sent as "86".
                    String cityCode = tvPhoneCode.getText().toString().trim().replace("+", "");
                    String netUrl = etNetUrl.getText().toString().trim();
                    Intent nextIntent = new Intent(mContext, UploadMerchantImageActivity.class);
                    nextIntent.putExtra("merchantName", merName);
                    nextIntent.putExtra("legalName", legalName);
                    nextIntent.putExtra("phoneNum", phoneNum);
                    nextIntent.putExtra("merchantType", getMerchantTypeCode());
                    nextIntent.putExtra("applyType", applyType);
                    nextIntent.putExtra("merchantAddress", merAddress);
                    nextIntent.putExtra("detailAddress", detailAddress);
                    nextIntent.putExtra("longitude", longitude);
                    nextIntent.putExtra("latitude", latitude);
                    nextIntent.putExtra("phoneCode", cityCode);
                    nextIntent.putExtra("netUrl", netUrl);
                    if (merchantInfo != null) {
                        nextIntent.putExtra("merchantInfo", merchantInfo);
                    }
                    // Request code 4 lets onActivityResult close this screen once the upload step
                    // succeeds.
                    startActivityForResult(nextIntent, 4);
                }
                break;
        }
    }


    private RadioGroup.OnCheckedChangeListener checkedListener = new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            // Any id other than the two radio buttons is ignored, leaving applyType and visibility
            // unchanged.
            switch (checkedId) {
                case R.id.rbOnline://线上
                    setAddressVisible(false);
                    applyType = 1;
                    break;
                case R.id.rbEntity://实体
                    setAddressVisible(true);
                    applyType = 2;
                    break;
            }
        }
    };

    /**
     * 根据商户类型名称获取商户类型编码.
     */
    private int getMerchantTypeCode() {
        // The code is looked up from the label exactly as displayed after trimming, so it depends
        // on the text that the prefill or the type picker put there.
        String merchantName = tvMerchantType.getText().toString().trim();
        return MerchantEnums.MerchantType.getMerchantType(merchantName);
    }

    /**
     * 验证输入数据.
     */
    private boolean validateInput() {
        // The checks run in screen order and only the first one that fails reports an error. With
        // both the name and the phone empty, only the name error is shown.
        boolean isValid = false;
        if (TextUtils.isEmpty(etMerchantName.getText().toString().trim())) {
            etMerchantName.setError(mContext.getString(R.string.merchantNameHint));
            ToastUtil.showToast(mContext.getString(R.string.merchantNameHint));
        } else if (TextUtils.isEmpty(etLegalPersonName.getText().toString().trim())) {
            etLegalPersonName.setError(mContext.getString(R.string.legalPersonNameHint));
            ToastUtil.showToast(mContext.getString(R.string.legalPersonNameHint));
        } else if (TextUtils.isEmpty(etPhoneNumber.getText().toString().trim())) {
            etPhoneNumber.setError(mContext.getString(R.string.phoneNumberHint));
            ToastUtil.showToast(mContext.getString(R.string.phoneNumberHint));
        } else if (TextUtils.isEmpty(tvPhoneCode.getText().toString())) {
            ToastUtil.showToast(mContext.getString(R.string.phoneCodePrompt));
        } else if (applyType == 2 && TextUtils.isEmpty(tvMerchantAddress.getText().toString())) {
            ToastUtil.showToast(mContext.getString(R.string.merchantAddressHint));
        } else if (applyType == 2 && TextUtils.isEmpty(etDetailAddress.getText().toString().trim())) {
            etDetailAddress.setError(mContext.getString(R.string.detailAddressHint));
            ToastUtil.showToast(mContext.getString(R.string.detailAddressHint));
        } else if (applyType != 2 && TextUtils.isEmpty(etNetUrl.getText().toString().trim())) {
            etNetUrl.setError(mContext.getString(R.string.netUrlHint));
            ToastUtil.showToast(mContext.getString(R.string.netUrlHint));
        } else {
            isValid = true;
        }
        return isValid;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 1://国际区号（+86）
                // Unlike the other cases, this one does not check resultCode: any returned data
                // that has a non-empty code updates the label with a "+" in front.
                if (data != null) {
                    String phoneCode = data.getStringExtra("phoneCode");
                    if (!TextUtils.isEmpty(phoneCode)) {
                        tvPhoneCode.setText(String.format("+%s", phoneCode));
                    }
                }
                break;
            case 2://商户类别选择
                // Only a RESULT_OK answer changes the label. A blank type name is ignored.
                if (resultCode == RESULT_OK) {
                    String merchantType = data.getStringExtra("merchantType");
                    if (!TextUtils.isEmpty(merchantType)) {
                        tvMerchantType.setText(merchantType);
                    }

                }
                break;
            case 3://地址选择
                if (resultCode == RESULT_OK) {
                    if (data != null) {
                        String address = data.getStringExtra("myPlace");
                        if (!TextUtils.isEmpty(address)) {
                            // Uses the same colour as the prefill, replacing the placeholder look.
                            tvMerchantAddress.setTextColor(mContext.getResources().getColor(R.color.text_black_1a));
                            tvMerchantAddress.setText(address);
                        }
                        // The coordinates are replaced whenever data comes back with RESULT_OK,
                        // even if the address text was empty. Missing extras fall back to 0.
                        longitude = data.getDoubleExtra("longitude", 0.0d);
                        latitude = data.getDoubleExtra("latitude", 0.0d);
                        LogUtils.log("longitude--" + longitude);
                        LogUtils.log("latitude--" + latitude);
                    }
                }
                break;
            case 4:
                if (resultCode == RESULT_OK) {
                    // Passes the success on to this screen's own caller and closes it, so the user
                    // does not return to a form that has already been submitted.
                    setResult(RESULT_OK);
                    finish();
                }
                break;
        }
    }
}
