/*
 * Removes the gesture password once the account password is re-entered. The confirm button hides
 * the keyboard and sends a login for the cached user name, and this activity receives the reply as
 * the NetCallback. On success, mode 4 or 6 clears the stored pattern, both switch values, and
 * posts IndexHolder(255); mode 6 also sets RESULT_OK and opens LoginActivity with mode 1. Every
 * successful reply finishes the screen.
 */
package com.calvetor.merchant.activity.gesture;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.VolleyError;
import com.calvetor.merchant.R;
import com.calvetor.merchant.activity.other.LoginActivity;
import com.calvetor.merchant.base.BaseActivity;
import com.calvetor.merchant.entitys.UserInfo;
import com.calvetor.merchant.net.MerchantApi;
import com.calvetor.merchant.net.NetCallback;
import com.calvetor.merchant.net.NetErrorHelper;
import com.calvetor.merchant.utils.AppCache;
import com.calvetor.merchant.utils.KeyboardUtils;
import com.calvetor.merchant.utils.ToastUtil;
import com.calvetor.merchant.utils.gesture.GestureManager;
import com.calvetor.merchant.utils.gesture.IndexHolder;
import com.calvetor.merchant.view.ClearEditText;
import com.calvetor.merchant.view.TitleBar;

import de.greenrobot.event.EventBus;

/**
 * 忘记手势密码
 */

public class GestureForgetPwdActivity extends BaseActivity implements NetCallback{
	
	@Bind(R.id.titleBar)
	TitleBar titleBar;
	@Bind(R.id.etPwd)
	ClearEditText etPwd;
	@Bind(R.id.btnConfirm)
	Button btnConfirm;
	
	private GestureManager gestureUtil;
	private int launchMode;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_gesture_forget_pwd);
		ButterKnife.bind(this);
		setupViews();
		
	}
	
	private void setupViews() {
		
		titleBar.setOnBackListener(this);
		launchMode = getIntent().getIntExtra("mode", 1);
		gestureUtil = new GestureManager(mContext);
		
	}
	
	@OnClick(R.id.btnConfirm)
	public void onClick() {
		KeyboardUtils.hideSoftInput(btnConfirm);
		submitPassword();
	}
	
	private void submitPassword() {
		String password = etPwd.getText().toString().trim();
		// Input is trimmed, so a password of only spaces gets the hint toast and no request is
		// sent.
		if (TextUtils.isEmpty(password)) {
			ToastUtil.showToast(mContext.getString(R.string.passwordHint));
		} else {
			showProgressDialog();
			// The flag is reset just before the login request is sent.
			mSpUtil.putBoolean2("IS_NOT_ADD_USER_COOKIE", false);
			MerchantApi.login(AppCache.getUserName(),
					password, "", "login", 1, this);
		}
	}
	
	@Override
	public void onSuccess(Object response, int tag) {
		// The dialog is dismissed before parsing, so it closes even if the cast below throws.
		dismissProgressDialog();
		// A reply that is not a UserInfo is caught and only printed, so the screen stays open with
		// no message.
		try {
			UserInfo info = (UserInfo) response;
			// A reply that is neither success nor failed shows nothing and keeps the screen open.
			if (info.isSuccess()) {
				if (launchMode == 4) {
					clearGesturePassword();
				} else if (launchMode == 6){
					clearGesturePassword();
					setResult(RESULT_OK);
					Intent intent = new Intent(mContext,LoginActivity.class);
					intent.putExtra("mode",1);
					startActivity(intent);
				}
				finish();
			} else if (info.isFailed()) {
				ToastUtil.showToast(info.getMsg());
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	private void clearGesturePassword() {
		gestureUtil.clearLockPattern();
		mSpUtil.putString2("GESTURE_PASSWORD_SWITCH", "");
		// The in-memory cache is emptied alongside the stored switch so both read the same.
		AppCache.gestureSwitchCache = "";
		EventBus.getDefault().post(new IndexHolder(255));
	}
	
	@Override
	public void onError(VolleyError error, int tag) {
		// The dialog is dismissed and a readable network error is shown; the activity stays open
		// for another try.
		try {
			dismissProgressDialog();
			ToastUtil.showToast(NetErrorHelper.getErrorMessage(error, mContext));
		} catch (Exception e) {
			e.printStackTrace();
			
		}
	}
}
