/*
 * Polls the merchant's balance every 20 seconds and recovers the session when the server says the
 * user is not logged in. startBalancePolling sends one query and schedules BalancePollTask, which
 * keeps reposting itself until stopBalancePolling. Replies reach onSuccess by request code. Code 1
 * is a balance reply: it is cached, or on NOT_LOGGEDIN it posts message 10. Message 10 re-logs in
 * with the stored name and token, and that reply arrives as code 2. A successful re-login
 * refreshes the cached user data; a failed one clears the login flag, closes all screens and opens
 * LoginActivity.
 */
package com.calvetor.merchant.utils;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.android.volley.VolleyError;
import com.calvetor.merchant.MerchantApplication;
import com.calvetor.merchant.activity.other.LoginActivity;
import com.calvetor.merchant.base.BaseActivity;
import com.calvetor.merchant.config.PrefKeys;
import com.calvetor.merchant.entitys.BalanceInfo;
import com.calvetor.merchant.entitys.UserInfo;
import com.calvetor.merchant.net.MerchantApi;
import com.calvetor.merchant.net.NetCallback;
import com.calvetor.merchant.net.NetErrorHelper;

import java.lang.ref.WeakReference;

public class BalancePoller implements NetCallback {
    /**
     * The handler holds this poller only weakly, so a queued message does not keep it alive;
     * messages are dropped once it has been collected.
     */
    Handler handler = new MessageHandler(this);
    private BaseActivity activity;
    /**
     * Shares this poller's handler; both this task and startBalancePolling use the same 20000 ms
     * delay.
     */
    private Runnable balancePollTask = new BalancePollTask(this);

    public BalancePoller(BaseActivity activity) {
        this.activity = activity;
    }

    /**
     * Message 1 restarts polling and message 10 re-logs in; other codes are ignored.
     */
    private void dispatchMessage(Message msg) {
        switch (msg.what) {
            case 1:
                startBalancePolling();
                break;
            // Sets IS_NOT_ADD_USER_COOKIE to false, then logs in again with the stored name, an
            // empty second argument and the stored token. The reply arrives as code 2.
            case 10:
                //清除不添加cookie的标记
                MerchantApplication.getInstance().dataStore.putBoolean2("IS_NOT_ADD_USER_COOKIE", false);
                //用保存的用户名和凭证重新登录一次
                MerchantApi.login(AppCache.getUserName(), "", AppCache.getLoginToken(), "login", 2, BalancePoller.this);
                break;
        }
    }

    /**
     * Each call posts the task again, so two calls run two loops. stopBalancePolling's
     * removeCallbacks drops every queued copy.
     */
    public void startBalancePolling() {
        MerchantApi.queryBalance("getBalance", 1, this);
        handler.postDelayed(balancePollTask, 20000);
    }

    @Override
    public void onSuccess(Object obj, int code) {
        switch (code) {
            case 1:
                try {
                    BalanceInfo info = (BalanceInfo) obj;
                    // Failures other than NOT_LOGGEDIN are ignored, and the cached balance is left
                    // as it was.
                    if (info.isSuccess()) {
                        AppCache.saveBalanceInfo(info);
                    } else if (info.isFailed()) {
                        //没有登录
                        if ("NOT_LOGGEDIN".equalsIgnoreCase(info.getResultCode())) {
                            // Posted through the handler rather than called directly, so the
                            // re-login runs on the handler's looper after this callback returns.
                            handler.sendMessage(Message.obtain(handler, 10));
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 2:
                try {
                    UserInfo info = (UserInfo) obj;
                    if (info.isSuccess()) {
                        // Sets the login flag before saving user data. Name and token are only
                        // overwritten when non-empty, as AppCache enforces.
                        MerchantApplication.getInstance().dataStore.putBoolean2(PrefKeys.LOGIN_KEY, true);

                        AppCache.saveUserInfo(info);
                        AppCache.setUserName(info.data.user.username);
                        AppCache.setLoginToken(info.data.appLoginToken);
                    } else if (info.isFailed()) {
                        // Failure path: shows the server message, clears the login flag, cancels
                        // queued getBalance requests, closes every tracked activity and opens
                        // LoginActivity.
                        ToastUtil.showToast(info.getMsg());
                        //清除登录标志位回到登录界面
                        AppCache.clearMerchantLoginFlag();
                        //取消余额请求
                        MerchantApplication.getInstance().cancelAll("getBalance");

                        //关闭所有界面
                        MerchantApplication.getInstance().removeActivity(activity);
                        // activity is removed from the tracked list before finishAllActivities,
                        // and is finished separately only after it has started LoginActivity.
                        MerchantApplication.getInstance().finishAllActivities();
                        //回到登录界面
                        Intent intent = new Intent(activity, LoginActivity.class);
                        activity.startActivity(intent);
                        activity.finish();

                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    @Override
    public void onError(VolleyError volleyError, int i) {
        try {
            // Network errors for both balance and login are only logged; the poll loop keeps its
            // own schedule.
            LogUtils.log(NetErrorHelper.getErrorMessage(volleyError, activity));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void stopBalancePolling() {
        handler.removeCallbacks(balancePollTask);
    }

    private class MessageHandler extends Handler {
        private WeakReference<BalancePoller> activityRef;

        public MessageHandler(BalancePoller activity) {
            this.activityRef = new WeakReference<BalancePoller>(activity);
        }

        @Override
        public void handleMessage(Message message) {
            super.handleMessage(message);
            // A null reference means the poller was collected, so the message is dropped.
            BalancePoller activity = activityRef.get();
            if (activity != null) {
                activity.dispatchMessage(message);
            }
        }
    }
}
