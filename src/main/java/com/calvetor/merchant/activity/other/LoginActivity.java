/*
 * Login screen that first checks for an app update, then either logs in automatically with a saved
 * token or waits for a manual login. Each network request carries a number that onSuccess switches
 * on: 1 for the version check, 2 for login, 3 for merchant info. A successful login stores the
 * user and token, then requests merchant info, whose status decides whether to open the main
 * screen, an audit screen or the merchant application form. The update dialog reports back through
 * onConfirm, which opens the download link, and onCancel, which resumes auto-login.
 */
package com.calvetor.merchant.activity.other;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.VolleyError;
import com.calvetor.merchant.MerchantApplication;
import com.calvetor.merchant.R;
import com.calvetor.merchant.activity.MainActivity;
import com.calvetor.merchant.activity.merchant.AuditActivity;
import com.calvetor.merchant.activity.merchant.MerchantApplyActivity;
import com.calvetor.merchant.base.BaseActivity;
import com.calvetor.merchant.config.PrefKeys;
import com.calvetor.merchant.entitys.MerchantInfo;
import com.calvetor.merchant.entitys.UserInfo;
import com.calvetor.merchant.entitys.VersionInfo;
import com.calvetor.merchant.net.MerchantApi;
import com.calvetor.merchant.net.NetCallback;
import com.calvetor.merchant.net.NetErrorHelper;
import com.calvetor.merchant.utils.AppCache;
import com.calvetor.merchant.utils.AppUtil;
import com.calvetor.merchant.utils.KeyboardUtils;
import com.calvetor.merchant.utils.LogUtils;
import com.calvetor.merchant.utils.ToastUtil;
import com.calvetor.merchant.view.CheckVersionDialog;
import com.calvetor.merchant.view.ClearEditText;

import java.util.List;

/**
 * 登录页面
 */
public class LoginActivity extends BaseActivity implements NetCallback, CheckVersionDialog.VersionCheckListener {

    @Bind(R.id.etUserName)
    ClearEditText etUserName;
    @Bind(R.id.etPwd)
    ClearEditText etPwd;
    @Bind(R.id.ivShowPwd)
    ImageView ivShowPwd;
    @Bind(R.id.btnLogin)
    Button btnLogin;
    @Bind(R.id.scrollView)
    ScrollView scrollView;
    @Bind(R.id.loginRoot)
    LinearLayout loginRoot;

    /**
     * mode and refreshData come from intent extras, with defaults 1 and true. autoLogin runs only
     * when mode is 1 and refreshData is true.
     */
    private int mode;
    private boolean passwordVisible = false;
    private boolean refreshData = true;
    private CheckVersionDialog versionDialog;
    /**
     * Set only when the server reports a newer version. onConfirm does nothing while it is empty.
     */
    private String downloadUrl = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);

        initViews();
        checkVersion();
    }

    private void initViews() {
        String userName = AppCache.getUserName().trim();
        if (!TextUtils.isEmpty(userName)) {
            etUserName.setText(userName);
            etUserName.setSelection(userName.length());
        }
        mode = getIntent().getIntExtra("mode", 1);
        refreshData = getIntent().getBooleanExtra("isRefreshData", true);
        AppUtil.bindScrollOnLayout(loginRoot, scrollView, 180);
    }

    /**
     * 检查更新
     */
    private void checkVersion() {
        // The dialog and its listener are set up before the request, so the version branch of
        // onSuccess can show it and its buttons call back into this activity.
        versionDialog = new CheckVersionDialog();
        versionDialog.setListener(this);

        showProgressDialog();
        // Tag 1 routes the reply to the version branch of onSuccess. The progress dialog is
        // dismissed there or in onError.
        MerchantApi.checkVersion("checkVersion", 1, this);
    }

    @OnClick({R.id.ivShowPwd, R.id.btnLogin})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivShowPwd: {
                String password = etPwd.getText().toString().trim();
                if (!passwordVisible) {
                    passwordVisible = true;
                    ivShowPwd.setImageResource(R.drawable.iv_hide_pwd);
                    etPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    // After the display mode changes, the cursor is placed at the length of the
                    // trimmed password.
                    etPwd.setSelection(password.length());
                } else {
                    passwordVisible = false;
                    ivShowPwd.setImageResource(R.drawable.iv_show_pwd);
                    etPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    etPwd.setSelection(password.length());
                }
            }
            break;
            case R.id.btnLogin: {
                KeyboardUtils.hideKeyboard(btnLogin);
                login();
            }
            break;
        }
    }

    private void login() {
        // An empty field stops the login and shows its hint as a toast. Both values are trimmed
        // first, so input made only of spaces counts as empty.
        String userName = etUserName.getText().toString().trim();
        if (TextUtils.isEmpty(userName)) {
            ToastUtil.showToast(mContext.getString(R.string.userNameHint));
            return;
        }

        String password = etPwd.getText().toString().trim();
        if (TextUtils.isEmpty(password)) {
            ToastUtil.showToast(mContext.getString(R.string.passwordHint));
            return;
        }

        showProgressDialog();
        // The same preference flag is reset to false before every login request, here and in
        // autoLogin.
        mSpUtil.putBoolean2("IS_NOT_ADD_USER_COOKIE", false);
        // A password login passes an empty token, while autoLogin passes an empty password with
        // the saved token. Tag 2 routes the reply to the login branch.
        MerchantApi.login(userName, password, "", "login", 2, this);
    }

    @Override
    public void onSuccess(Object response, int method) {
        switch (method) {
            case 1: //检测版本
                try {
                    dismissProgressDialog();
                    VersionInfo info = (VersionInfo) response;
                    if (info.isSuccess()) {
                        int mVersionCode = AppUtil.getInstance().getVersionCode();//获取当前app的版本号
                        LogUtils.debug("mVersionCode：" + mVersionCode);
                        // If the server reports success but sends no data, neither the dialog nor
                        // autoLogin runs.
                        if (null != info.data) {
                            // Example: a server versionCode of 12 against an installed 11 offers
                            // the update, while 11 against 11 goes straight to autoLogin.
                            if (info.data.versionCode > mVersionCode) {
                                downloadUrl = info.data.url;
                                versionDialog.setMessage(getStringResources(R.string.hasNewVersion));
                                if (info.data.mustUpdate)
                                    versionDialog.setHideCancel(true);
                                versionDialog.show(getFragmentManager(), "checkVersion");
                            } else {
                                autoLogin();
                            }
                        }
                    } else if (info.isFailed()) {
                        //检测失败，继续登录操作
                        autoLogin();
                        LogUtils.debug(info.getMsg());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            case 2: //登录的回调
                try {
                    // On success the progress dialog stays up, because the merchant-info request
                    // follows at once. On failure the dialog is dismissed, the message is shown as
                    // a toast and AppCache's merchant login flag is cleared.
                    UserInfo info = (UserInfo) response;
                    if (info.isSuccess()) {
                        onLoginSuccess(info);
                    } else if (info.isFailed()) {
                        dismissProgressDialog();
                        ToastUtil.showToast(info.getMsg());
                        AppCache.clearMerchantLoginFlag();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            case 3: //获取商户信息
                try {
                    dismissProgressDialog();
                    MerchantInfo info = (MerchantInfo) response;
                    if (info.isSuccess()) {
                        handleMerchantInfo(info.data);
                    } else if (info.isFailed()) {
                        ToastUtil.showToast(info.getMsg());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    @Override
    public void onError(VolleyError error, int method) {
        try {
            dismissProgressDialog();
            String errorMsg = NetErrorHelper.getErrorMessage(error, mContext);
            ToastUtil.showToast(errorMsg);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 登录成功
     */
    private void onLoginSuccess(UserInfo info) {
        // Stores the login flag, user name, token and full user info before asking for merchant
        // info with tag 3.
        mSpUtil.putBoolean2(PrefKeys.LOGIN_KEY, true);
        AppCache.setUserName(info.data.user.username);
        AppCache.setLoginToken(info.data.appLoginToken);
        AppCache.saveUserInfo(info);
        MerchantApi.getMerchantInfo("getMerchantInfo", 3, this);
    }

    /**
     * 处理返回的商户信息
     */
    private void handleMerchantInfo(MerchantInfo.DataBean data) {
        // An existing application is routed by its status. With no application, a mineTotal of at
        // least 300 opens the application form and anything lower only shows a toast; for example,
        // 299.5 is refused and 300 is accepted.
        double mineTotal = data.mineTotal;
        if (data.merchantInfo != null) { //已申请过商家
            etPwd.setText("");
            AppCache.saveMerchantInfo(data);
            // Statuses 1, 3, 4 and 5 open AuditActivity for a result. Status 2 opens MainActivity
            // and finishes only if AppCache also reports success, otherwise it opens the audit
            // screen. Any other status does nothing.
            switch (data.merchantInfo.status) {
                case 1:
                case 3:
                case 4:
                case 5:
                    Intent intent = new Intent(mContext, AuditActivity.class);
                    intent.putExtra("applyStatus", data.merchantInfo.status);
                    // Request code 1 lets onActivityResult close this screen when the audit screen
                    // returns RESULT_OK.
                    startActivityForResult(intent, 1);
                    break;
                case 2:
                    if (AppCache.isMerchantStatusSuccess()) {
                        Intent intentM = new Intent(mContext, MainActivity.class);
                        intentM.putExtra("merchantInfo", data.merchantInfo);
                        startActivity(intentM);
                        finish();
                    } else {
                        Intent intentM = new Intent(mContext, AuditActivity.class);
                        intentM.putExtra("applyStatus", data.merchantInfo.status);
                        startActivityForResult(intentM, 1);
                    }
                    break;
            }
        } else if (mineTotal >= 300) {
            etPwd.setText("");
            Intent intentApply = new Intent(mContext, MerchantApplyActivity.class); //跳转到申请商家页面
            // data.merchantInfo is null in this branch, so this extra carries null.
            intentApply.putExtra("merchantInfo", data.merchantInfo);
            startActivity(intentApply);
        } else { //不能申请
            ToastUtil.showToast(mContext.getResources().getString(R.string.applyMerchantDemand));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && resultCode == RESULT_OK) {
            finish();
        }
    }

    @Override
    public void onCancel() {
        // Declining the update carries on as if no newer version had been found.
        autoLogin();
    }

    /**
     * 自动登录  并更新商户信息
     */
    private void autoLogin() {
        // Requires a stored login plus mode 1 and isRefreshData true, which are the defaults. A
        // screen opened with mode 2, for example, stays on manual login.
        if (AppCache.isLoggedIn() && refreshData && mode == 1) {
            showProgressDialog();
            MerchantApplication.getInstance().dataStore.putBoolean2("IS_NOT_ADD_USER_COOKIE", false);
            // Logs in with the saved user name and token and an empty password. The reply takes
            // the same tag 2 path as a manual login.
            MerchantApi.login(AppCache.getUserName(), "", AppCache.getLoginToken(), "login", 2, this);
        }
    }

    @Override
    public void onConfirm() {
        if (!TextUtils.isEmpty(downloadUrl)) {
            try {
                Uri uri = Uri.parse(downloadUrl);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                intent.addCategory(Intent.CATEGORY_DEFAULT);
                intent.putExtra("url", downloadUrl);
                // A chooser is started only when at least one activity resolves the view intent
                // for the URL. Otherwise a toast reports that nothing matched.
                List list = getPackageManager().queryIntentActivities(intent, 131072);
                LogUtils.log("LoginActivity", "resolveList size:" + list.size());
                if (list.size() > 0) {
                    startActivity(Intent.createChooser(intent, "choose application"));
                } else {
                    ToastUtil.showToast("no match activity to start!");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

}
