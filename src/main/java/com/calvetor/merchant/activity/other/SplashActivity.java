/*
 * Shows the splash layout for two seconds while it fetches the global parameters, then opens the
 * next screen. Navigation is driven only by the delayed SplashNavigateTask and does not wait for
 * the request. The response only caches the params or logs an error. navigateNext sends the user
 * to the welcome pages until the stored splash flag is 3, and after that to the gesture-lock or
 * login screen.
 */
package com.calvetor.merchant.activity.other;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import butterknife.ButterKnife;

import com.android.volley.VolleyError;
import com.calvetor.merchant.R;
import com.calvetor.merchant.activity.gesture.GesturePasswordActivity;
import com.calvetor.merchant.base.BaseActivity;
import com.calvetor.merchant.entitys.GlobalParamInfo;
import com.calvetor.merchant.net.MerchantApi;
import com.calvetor.merchant.net.NetCallback;
import com.calvetor.merchant.net.NetErrorHelper;
import com.calvetor.merchant.utils.AppCache;
import com.calvetor.merchant.utils.LogUtils;

public class SplashActivity extends BaseActivity implements NetCallback {

    private static final int SPLASH_DELAY_MS = 2000;

    /**
     * Uses the looper of the thread that creates the activity. onDestroy clears its queue so the
     * navigation task cannot run after the activity is gone.
     */
    private final Handler mSplashHandler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_basic_splash);
        ButterKnife.bind(this);
        startSplashDelay();
        loadGlobalParams();
    }

    private void startSplashDelay() {
        // Hides the navigation bar on API 14 and later, where this flag exists.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        }

        mSplashHandler.postDelayed(new SplashNavigateTask(this), SPLASH_DELAY_MS);
    }

    @Override
    protected void onDestroy() {
        mSplashHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    final void navigateNext() {
        Intent intent = null;
        // WelcomeStartClickListener writes 3 when the user leaves the welcome pages. Any other
        // value, including the default 0 when nothing is stored, opens WelcomeActivity.
        if (mSpUtil.getIntOrDefault("SPLASH_CHANGE_KEY", 0) != 3) {
            intent = new Intent(mContext, WelcomeActivity.class);
        } else {
            // Both branches pass mode 1 to the next screen.
            if (AppCache.isGestureEnabled()) {
                intent = new Intent(mContext, GesturePasswordActivity.class);
                intent.putExtra("mode", 1);
            } else {
                intent = new Intent(mContext, LoginActivity.class);
                intent.putExtra("mode", 1);
            }
        }
        // finish removes the splash from the back stack, so Back does not return to it.
        startActivity(intent);
        finish();
    }

    private void loadGlobalParams() {
        MerchantApi.getGlobalParam(0, "globalParam", 1, this);
    }

    @Override
    public void onSuccess(Object object, int requestId) {
        // On success the params are stored in AppCache for later screens such as
        // PhoneCodeActivity. Failures are only logged, so navigation goes ahead either way.
        try {
            GlobalParamInfo globalParamInfo = (GlobalParamInfo) object;
            if (globalParamInfo.isSuccess()) {
                AppCache.saveGlobalParamInfo(globalParamInfo);
            } else if (globalParamInfo.isFailed()) {
                LogUtils.showError(globalParamInfo.getMsg());
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(VolleyError error, int requestId) {
        // Network errors are only logged. The screen still moves on when the delay ends.
        try {
            LogUtils.showError(NetErrorHelper.getErrorMessage(error, mContext));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
