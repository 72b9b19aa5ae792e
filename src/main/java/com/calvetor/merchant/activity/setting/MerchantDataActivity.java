/*
 * Edits a merchant's registration data and resubmits it for audit. On creation the current data is
 * requested with request code 5, and onSuccess passes the reply to fillMerchantInfo, which fills
 * the form and sets applyType and the coordinates. Picker screens for phone code, merchant type
 * and address are opened from onClick with request codes 1 to 3, and their results come back
 * through onActivityResult. applyType decides both which fields are shown and which ones
 * validateInput requires. After a successful submit (request code 1) the other tracked activities
 * are closed and AuditActivity is opened.
 */
package com.calvetor.merchant.activity.setting;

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

import com.android.volley.VolleyError;
import com.calvetor.merchant.MerchantApplication;
import com.calvetor.merchant.R;
import com.calvetor.merchant.activity.amap.SelectAddressAMapActivity;
import com.calvetor.merchant.activity.google.SelectAddressGoogleActivity;
import com.calvetor.merchant.activity.merchant.AuditActivity;
import com.calvetor.merchant.activity.merchant.MerchantTypeActivity;
import com.calvetor.merchant.activity.other.PhoneCodeActivity;
import com.calvetor.merchant.base.BaseActivity;
import com.calvetor.merchant.entitys.MerchantEnums;
import com.calvetor.merchant.entitys.MerchantInfo;
import com.calvetor.merchant.net.MerchantApi;
import com.calvetor.merchant.net.NetCallback;
import com.calvetor.merchant.net.NetErrorHelper;
import com.calvetor.merchant.utils.AppCache;
import com.calvetor.merchant.utils.AppUtil;
import com.calvetor.merchant.utils.KeyboardUtils;
import com.calvetor.merchant.utils.LogUtils;
import com.calvetor.merchant.utils.ToastUtil;
import com.calvetor.merchant.view.ClearEditText;
import com.calvetor.merchant.view.CustomRadioButton;
import com.calvetor.merchant.view.DrawableTextView;
import com.calvetor.merchant.view.TitleBar;

/**
 * ファイルの説明 商家情報
 */
public class MerchantDataActivity extends BaseActivity implements NetCallback {

    /**
     * These fields are filled by ButterKnife.bind in onCreate, so they are only usable after that
     * call.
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
    @Bind(R.id.btnSubmit)
    Button btnSubmit;

    /**
     * Starts at 2, so the offline fields (address and detail address) are the ones validateInput
     * requires until the radio group or the loaded data changes it.
     */
    int applyType = 2;//申请类型 1：线上模式  2：线下模式
    /**
     * The coordinates stay 0 until they are parsed from the loaded data or returned by the address
     * picker, and they are sent unchanged on submit.
     */
    private double latitude = 0;//纬度
    private double longitude = 0;//经度

    /**
     * Holds the bean from the last successful load (request code 5).
     */
    private MerchantInfo.DataBean.MerchantInfoBean merchantInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The order matters here: the layout has to be set before bind can find the views, and
        // bind has to run before initData uses titleBar and radioGroup.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_merchant_data);
        ButterKnife.bind(this);
        initData();
    }

    private void initData() {
        titleBar.setOnBackListener(this);
        titleBar.setOnBackListener(this);
        radioGroup.setOnCheckedChangeListener(checkedChangeListener);
        // The progress dialog opened here is closed in onSuccess or onError; request code 5 sends
        // the reply to the form-filling branch of onSuccess.
        showProgressDialog();
        MerchantApi.getMerchantInfo("getMerchantInfo", 5, this);
    }

    //商家模式 false-线上模式 true-线下模式
    void setAddressMode(boolean isOffLine) {
        // Exactly one group is visible at a time: offline shows the address row, the detail row
        // and the divider and hides the URL row, and online does the reverse.
        if (isOffLine) {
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
     * 赋值EditText如果内容存在的话
     */
    private void setTextIfPresent(EditText editText, String value) {
        // A null or empty value leaves the field's current text untouched. Otherwise the cursor is
        // placed after the text, so for "Shop" the selection ends up at 4.
        if (!TextUtils.isEmpty(value)) {
            editText.setText(value);
            editText.setSelection(value.length());
        }
    }
    @OnClick({R.id.btnSubmit, R.id.llAddress, R.id.llPhoneCode, R.id.rlMerchantType})
    public void onClick(View view) {
        // The keyboard is hidden on every handled click, before any picker opens or validation
        // shows errors.
        KeyboardUtils.hideKeyboard(view);
        switch (view.getId()) {
            //手机区号
            case R.id.llPhoneCode:
                // The request codes 1, 2 and 3 used in this switch match the cases that read the
                // results in onActivityResult.
                startActivityForResult(new Intent(mContext, PhoneCodeActivity.class), 1);
                break;
            //商家类别
            case R.id.rlMerchantType:
                String typeName = tvMerchantType.getText().toString().trim();
                Intent intent2 = new Intent(mContext, MerchantTypeActivity.class);
                // The currently shown type name is passed along, so the picker receives the
                // present choice.
                intent2.putExtra("merchantType", typeName);
                startActivityForResult(intent2, 2);
                break;
            //地址
            case R.id.llAddress:
                // When getIpArea returns 1, SelectAddressAMapActivity opens; any other value opens
                // SelectAddressGoogleActivity. Both use request code 3, so their results are read
                // by the same branch.
                if (AppUtil.getIpArea() == 1) {
                    Intent intent = new Intent(mContext, SelectAddressAMapActivity.class);
                    startActivityForResult(intent, 3);
                } else {
                    Intent intent = new Intent(mContext, SelectAddressGoogleActivity.class);
                    startActivityForResult(intent, 3);
                }
                break;
            case R.id.btnSubmit://提交
                // The progress dialog is only shown after validation passes, so a rejected form
                // never leaves a dialog open.
                boolean validateSuccess = validateInput();
                if (validateSuccess) {
                    showProgressDialog();
                    String merchantName = etMerchantName.getText().toString().trim();
                    String legalPersonName = etLegalPersonName.getText().toString().trim();
                    String phoneNumber = etPhoneNumber.getText().toString().trim();
                    String merchantAddress = tvMerchantAddress.getText().toString();
                    String detailAddress = etDetailAddress.getText().toString().trim();
                    // The leading "+" that onActivityResult added is stripped again, so "+44" is
                    // sent as "44".
                    String phoneCode = tvPhoneCode.getText().toString().replace("+", "");
                    String netUrl = etNetUrl.getText().toString().trim();
                    LogUtils.debug("phoneCode--" + phoneCode);
                    // The address, coordinates and URL are all sent whatever applyType is. Request
                    // code 1 sends the reply to the submit branch of onSuccess.
                    MerchantApi.modifyMerchantAudit(merchantName, legalPersonName, merchantAddress, longitude, latitude, detailAddress, getMerchantTypeCode(), applyType, phoneNumber, phoneCode, netUrl, "modifyMerchantData", 1, this);
                }
                break;
        }
    }
    //获取商家类别转换成接口需要的int
    private int getMerchantTypeCode() {
        // The displayed type name is turned back into the integer the API expects, so the result
        // depends on the shown text matching a name MerchantEnums knows.
        String merchantType = tvMerchantType.getText().toString().trim();
        return MerchantEnums.MerchantType.getMerchantType(merchantType);
    }
    /**
     * 校验输入的数据
     */
    private boolean validateInput() {
        // The fields are checked in a fixed order and the method stops at the first failure,
        // marking the field where it has one and showing a toast. Unlike the other text, phoneCode
        // and merchantAddress are not trimmed.
        String merchantName = etMerchantName.getText().toString().trim();
        String legalPersonName = etLegalPersonName.getText().toString().trim();
        String phoneNumber = etPhoneNumber.getText().toString().trim();
        String netUrl = etNetUrl.getText().toString().trim();
        String phoneCode = tvPhoneCode.getText().toString();
        String merchantAddress = tvMerchantAddress.getText().toString();
        String detailAddress = etDetailAddress.getText().toString().trim();

        if (TextUtils.isEmpty(merchantName)) {
            etMerchantName.setError(mContext.getString(R.string.merchantNameHint));
            ToastUtil.showToast(mContext.getString(R.string.merchantNameHint));
            return false;
        }
        if (TextUtils.isEmpty(legalPersonName)) {
            etLegalPersonName.setError(mContext.getString(R.string.legalPersonNameHint));
            ToastUtil.showToast(mContext.getString(R.string.legalPersonNameHint));
            return false;
        }
        if (TextUtils.isEmpty(phoneNumber)) {
            etPhoneNumber.setError(mContext.getString(R.string.phoneNumberHint));
            ToastUtil.showToast(mContext.getString(R.string.phoneNumberHint));
            return false;
        }
        if (TextUtils.isEmpty(phoneCode)) {
            ToastUtil.showToast(mContext.getString(R.string.phoneCodePrompt));
            return false;
        }
        // Only applyType 2 requires the address and the detail address. Any other value goes to
        // the else branch, so with applyType 1 and an empty URL the form is rejected even if the
        // address fields are filled.
        if (applyType == 2) {//线下模式
            //商家地址
            if (TextUtils.isEmpty(merchantAddress)) {
                ToastUtil.showToast(mContext.getString(R.string.merchantAddressHint));
                return false;
            }
            //详细地址
            if (TextUtils.isEmpty(detailAddress)) {
                etDetailAddress.setError(mContext.getString(R.string.detailAddressHint));
                ToastUtil.showToast(mContext.getString(R.string.detailAddressHint));
                return false;
            }
        } else {
            if (TextUtils.isEmpty(netUrl)) {
                etNetUrl.setError(mContext.getString(R.string.netUrlHint));
                ToastUtil.showToast(mContext.getString(R.string.netUrlHint));
                return false;
            }
        }
        return true;
    }
    private RadioGroup.OnCheckedChangeListener checkedChangeListener = new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            // Each branch sets applyType, checks one button, clears the other and switches the
            // visible fields; any other checked id changes nothing.
            switch (checkedId) {
                case R.id.rbOnline://线上模式
                    applyType = 1;
                    rbOnline.setChecked(true);
                    rbEntity.setChecked(false);
                    setAddressMode(false);
                    break;
                case R.id.rbEntity://线下模式
                    applyType = 2;
                    rbOnline.setChecked(false);
                    rbEntity.setChecked(true);
                    setAddressMode(true);
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 1://手机区号
                // This case does not check resultCode; any non-empty "phoneCode" extra is shown
                // with a "+" prefix, so "44" becomes "+44".
                if (data != null) {
                    String myPhoneCode = data.getStringExtra("phoneCode");
                    if (!TextUtils.isEmpty(myPhoneCode)) {
                        String phoneCode = String.format("+%s", myPhoneCode);
                        tvPhoneCode.setText(phoneCode);
                    }
                }
                break;
            case 2://商家类别
                if (resultCode == RESULT_OK) {
                    String merchantType = data.getStringExtra("merchantType");
                    if (!TextUtils.isEmpty(merchantType)) {
                        tvMerchantType.setText(merchantType);
                    }
                }
                break;
            //选择地址
            case 3:
                // The coordinates are read even when "myPlace" is empty; a missing extra falls
                // back to 0 for that coordinate.
                if (resultCode == RESULT_OK && data != null) {
                    String myPlace = data.getStringExtra("myPlace");
                    if (!TextUtils.isEmpty(myPlace)) {
                        // The text colour is changed only when a place name is actually set.
                        tvMerchantAddress.setTextColor(mContext.getResources().getColor(R.color.text_black_1a));
                        tvMerchantAddress.setText(myPlace);
                    }
                    longitude = data.getDoubleExtra("longitude", 0);
                    latitude = data.getDoubleExtra("latitude", 0);
                    LogUtils.debug("longitude--" + longitude);
                    LogUtils.debug("latitude--" + latitude);
                }
                break;
            case 4:
                if (resultCode == RESULT_OK) {
                    // A RESULT_OK from request code 4 is passed on to this activity's caller
                    // before it closes.
                    setResult(RESULT_OK);
                    finish();
                }
                break;
        }
    }
    @Override
    public void onSuccess(Object response, int requestCode) {
        // The dialog is dismissed first for every request code. The response is then cast to
        // MerchantInfo for both branches.
        dismissProgressDialog();
        switch (requestCode) {
            case 1://修改商家信息
                try {
                    MerchantInfo merchantInfo = (MerchantInfo) response;
                    // A reply that is neither a success nor a failure shows nothing.
                    if (merchantInfo.isSuccess()) {
                        ToastUtil.showToast(merchantInfo.getMsg());
                        AppCache.setMerchantStatusSuccess(false);
                        // This activity is taken out of the application's tracked list before
                        // finishAllActivities runs, then starts AuditActivity and finishes itself.
                        MerchantApplication.getInstance().removeActivity(this);
                        MerchantApplication.getInstance().finishAllActivities();
                        Intent intent = new Intent(mContext, AuditActivity.class);
                        startActivity(intent);
                        finish();
                    } else if (merchantInfo.isFailed()) {
                        ToastUtil.showToast(merchantInfo.getMsg());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 5:
                MerchantInfo merchantInfo = (MerchantInfo) response;
                if (merchantInfo.isSuccess()) {
                    // The bean is kept in the field and also used right away to fill the form.
                    this.merchantInfo = merchantInfo.data.merchantInfo;
                    fillMerchantInfo(merchantInfo.data.merchantInfo);
                } else if (merchantInfo.isFailed()) {
                    ToastUtil.showToast(merchantInfo.getMsg());
                }
                break;

        }
    }

    @Override
    public void onError(VolleyError error, int requestCode) {
        try {
            dismissProgressDialog();
            String errorMessage = NetErrorHelper.getErrorMessage(error, mContext);
            ToastUtil.showToast(errorMessage);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    private void fillMerchantInfo(MerchantInfo.DataBean.MerchantInfoBean merchantInfo) {
        // A null bean leaves the form as it is.
        if (merchantInfo != null) {
            String merchantName = merchantInfo.merchantName;
            setTextIfPresent(etMerchantName, merchantName);
            String legalName = merchantInfo.legalName;
            setTextIfPresent(etLegalPersonName, legalName);
            String mobile = merchantInfo.mobile;
            setTextIfPresent(etPhoneNumber, mobile);
            // Coordinates arrive as strings and are parsed with parseDoubleSafe before being kept
            // for a later submit.
            longitude = AppUtil.parseDoubleSafe(merchantInfo.longitude);
            latitude = AppUtil.parseDoubleSafe(merchantInfo.latitude);

            // merType is parsed to an int, mapped to a MerchantType, and that type's string
            // resource is displayed; getMerchantTypeCode later maps this text back on submit.
            int resID = MerchantEnums.MerchantType.getMerchantType(AppUtil.parseIntSafe(merchantInfo.merType)).getTypeResId();
            tvMerchantType.setText(mContext.getResources().getString(resID));
            // applyType is copied as received. Only 1 and 2 update the radios and the visible
            // fields; for any other value the view stays as it was, while validateInput treats it
            // like online.
            applyType = merchantInfo.applyType;
            switch (applyType) {
                case 1:
                    rbOnline.setChecked(true);
                    rbEntity.setChecked(false);
                    setAddressMode(false);
                    break;
                case 2:
                    rbOnline.setChecked(false);
                    rbEntity.setChecked(true);
                    setAddressMode(true);
                    break;
            }
            // An empty address leaves the current text and its colour in place; otherwise the
            // address is shown in the darker text colour, as the picker branch does.
            if (!TextUtils.isEmpty(merchantInfo.merchantAddress)) {
                tvMerchantAddress.setText(merchantInfo.merchantAddress);
                tvMerchantAddress.setTextColor(mContext.getResources().getColor(R.color.text_black_1a));
            }
            setTextIfPresent(etDetailAddress, merchantInfo.detailedAddress);
            setTextIfPresent(etNetUrl, merchantInfo.shopUrl);
        }
    }
}
