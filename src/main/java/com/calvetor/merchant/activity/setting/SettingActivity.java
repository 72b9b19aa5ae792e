/*
 * Settings screen for a merchant, with six list rows that open other screens, a logout button and
 * an open-for-business toggle. Logout runs from the button to a confirmation dialog, then
 * LogoutDialogListener, then requestLogout. The toggle runs through SettingCheckedListener to
 * requestFlagChange. Both requests report back through onSuccess and onError, which tell them
 * apart by request code: 1 for logout, 2 for the flag change. The toggle state is cached in
 * preferences under MERCHANT_IS_START_BUSINESS.
 */
package com.calvetor.merchant.activity.setting;

import android.content.Intent;
import android.os.Bundle;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ToggleButton;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.VolleyError;
import com.calvetor.merchant.MerchantApplication;
import com.calvetor.merchant.R;
import com.calvetor.merchant.activity.other.LoginActivity;
import com.calvetor.merchant.adapters.SettingAdapter;
import com.calvetor.merchant.base.BaseActivity;
import com.calvetor.merchant.base.BaseEntity;
import com.calvetor.merchant.entitys.ModifyMerchantFlagInfo;
import com.calvetor.merchant.net.MerchantApi;
import com.calvetor.merchant.net.NetCallback;
import com.calvetor.merchant.net.NetErrorHelper;
import com.calvetor.merchant.utils.AppCache;
import com.calvetor.merchant.utils.ToastUtil;
import com.calvetor.merchant.view.CommonDialog;
import com.calvetor.merchant.view.NoScrollListView;
import com.calvetor.merchant.view.TitleBar;

public class SettingActivity extends BaseActivity implements NetCallback {
    @Bind(R.id.titleBar)
    TitleBar titleBar;
    @Bind(R.id.listView)
    NoScrollListView listView;
    @Bind(R.id.btnLogout)
    Button btnLogout;
    @Bind(R.id.tbMerchantFlag)
    ToggleButton tbMerchantFlag;
    private SettingAdapter settingAdapter;

    private AdapterView.OnItemClickListener itemClickListener= new SettingItemClickListener(this);
    private CompoundButton.OnCheckedChangeListener checkedChangeListener=new SettingCheckedListener(this);
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        ButterKnife.bind(this);
        initViews();
    }

    private void initViews() {

        titleBar.setOnBackListener(this);
        SettingItemList tempDatas = new SettingItemList(this);
        settingAdapter = new SettingAdapter(mContext);
        listView.setAdapter(settingAdapter);
        settingAdapter.setData(tempDatas);
        listView.setOnItemClickListener(itemClickListener);
        // The cached flag is applied before the change listener is attached, so restoring it at
        // startup sends no request. isSaveCache is false so the value just read is not written
        // back.
        updateFlagView(mSpUtil.getBooleanOrDefault("MERCHANT_IS_START_BUSINESS",true),false);
        tbMerchantFlag.setOnCheckedChangeListener(checkedChangeListener);

    }
    /**
     * Sets the toggle's checked state and its background drawable together. The cache is written
     * only when isSaveCache is true, which happens only after a successful server reply.
     */
    public void updateFlagView(boolean checked,boolean isSaveCache){
        if (checked){
            tbMerchantFlag.setChecked(true);
            tbMerchantFlag.setBackgroundResource(R.drawable.toggle_check);
        }else {
            tbMerchantFlag.setChecked(false);
            tbMerchantFlag.setBackgroundResource(R.drawable.toggle_uncheck);
        }
        if (isSaveCache){
            mSpUtil.putBoolean2("MERCHANT_IS_START_BUSINESS", checked);
        }
    }


    /**
     * SettingCheckedListener passes flag 1 when the toggle is switched on and 2 when it is
     * switched off. Request code 2 routes the reply to the flag branch of onSuccess.
     */
    final void requestFlagChange(int flag) {
        showProgressDialog();
        MerchantApi.modifyMerchantFlag(flag, "modifyMerchantFlag", 2,this);
    }

    @Override
    public void onBack(TitleBar view) {
        finish();
    }

    /**
     * 安全退出
     */
    @OnClick(R.id.btnLogout)
    public void onClick() {
        showLogoutDialog();
    }

    /**
     * 显示退出的选择对话框
     */
    public void showLogoutDialog() {
        CommonDialog dialog = null;
        if (null == dialog) {
            CommonDialog.CommonDialogBuilder builder = new CommonDialog.CommonDialogBuilder(
                    SettingActivity.this);
            builder.setMessage(getStringResources(R.string.loginOutPrompt));
            builder.setNegativeButton(getStringResources(R.string.cancel),
                   new DialogCancelListener(this));

            builder.setPositiveButton(getStringResources(R.string.confirm),new LogoutDialogListener(this));

            dialog = builder.create();
        }
        // With both cancel paths turned off, neither the back key nor a tap outside dismisses the
        // dialog, so the user has to choose cancel or confirm.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.show();

    }

    final void requestLogout() {
        showProgressDialog();
        MerchantApi.logout("loginOut", 1, this);
    }


    @Override
    public void onSuccess(Object result, int requestCode) {
        // The progress dialog is dismissed for every request code before the result is examined.
        dismissProgressDialog();
        switch (requestCode) {
            case 1:
                // 退出登录
                try {
                    // A result of another type throws ClassCastException, which the catch below
                    // only prints.
                    BaseEntity entity = (BaseEntity) result;
                    if (entity.isSuccess()) {
                        AppCache.clearMerchantLoginFlag();
                        // This activity is removed from the application's list before the other
                        // activities are finished, and it finishes itself only after LoginActivity
                        // has been started.
                        MerchantApplication.getInstance().removeActivity(this);
                        MerchantApplication.getInstance().finishAllActivities();
                        Intent intent = new Intent(mContext, LoginActivity.class);
                        startActivity(intent);
                        finish();
                    } else if (entity.isFailed()) {
                        ToastUtil.showToast(entity.getMsg());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 2:
                // 修改营业状态
                try {
                    ModifyMerchantFlagInfo tempEntity = (ModifyMerchantFlagInfo) result;
                    if (tempEntity.isSuccess()) {
                        // The server's merchatFlag decides the toggle: 1 checks it, and any other
                        // value unchecks it; either way the value is cached. setChecked notifies
                        // SettingCheckedListener only when the state changes, so a reply that
                        // matches the user's choice sends no further request.
                        if (tempEntity.data.merchatFlag == 1){
                            updateFlagView(true,true);
                        }else {
                            updateFlagView(false, true);
                        }
                    } else if (tempEntity.isFailed()) {
                        ToastUtil.showToast(tempEntity.getMsg());
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onError(VolleyError error, int requestCode) {
        // Either failed request, logout or flag change, only dismisses the progress dialog and
        // shows a toast; the toggle and the cached flag are not touched.
        try {
            dismissProgressDialog();
            ToastUtil.showToast(NetErrorHelper.getErrorMessage(error, mContext));
        }catch (Exception e){
            e.printStackTrace();
        }
    }

}
