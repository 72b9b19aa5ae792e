/*
 * Asks the server for the latest version and, when its versionCode is above the installed one,
 * shows CheckVersionDialog with the new-version message. checkVersion starts the request with code
 * 1, and onSuccess handles the reply and keeps the download url in versionUrl. Network failures go
 * to the listener as code -1 and are logged.
 */
package com.calvetor.merchant.utils;

import android.app.Activity;

import com.android.volley.VolleyError;
import com.calvetor.merchant.R;
import com.calvetor.merchant.entitys.VersionInfo;
import com.calvetor.merchant.net.MerchantApi;
import com.calvetor.merchant.net.NetCallback;
import com.calvetor.merchant.net.NetErrorHelper;
import com.calvetor.merchant.view.CheckVersionDialog;

public class CheckVersionHelper implements NetCallback {
    private Activity activity;
    private CheckVersionDialog dialog;
    private String versionUrl = "";
    private VersionCheckListener callback;

    public CheckVersionHelper(Activity activity) {
        this.activity = activity;
        this.dialog = new CheckVersionDialog();
    }

    /**
     * Needed for error replies: onError calls it first, and with none set the exception is caught
     * and the log line after it is skipped.
     */
    public void setCallback(VersionCheckListener callback) {
        this.callback = callback;
    }

    public void checkVersion() {
        MerchantApi.checkVersion("checkVersion", 1, this);
    }

    @Override
    public void onSuccess(Object obj, int what) {
        VersionInfo info;
        try {
            info = (VersionInfo) obj;

            if (info.isSuccess()) {
                int mVersionCode = AppUtil.getInstance().getVersionCode();
                LogUtils.log("mVersionCode：" + mVersionCode);
                //服务端是新版本
                if (info.data != null && info.data.versionCode > mVersionCode) {
                    versionUrl = info.data.url;

                    dialog.setMessage(getStringById(R.string.hasNewVersion));
                    if (info.data.mustUpdate) {
                        // Mandatory updates hide the cancel button, so the dialog cannot be
                        // dismissed that way.
                        dialog.setHideCancel(true);
                    }
                    dialog.show(activity.getFragmentManager(), "checkVersion");
                    return;
                }
            } else if (info.isFailed()) {
                //提示服务端异常
                LogUtils.log(info.getMsg());
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(VolleyError volleyError, int what) {
        try {
            callback.onError(-1);
            LogUtils.log(NetErrorHelper.getErrorMessage(volleyError, activity));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private String getStringById(int stringId) {
        return activity.getResources().getString(stringId);
    }

    public interface VersionCheckListener {
        void onMessage(String msg);

        void onUpToDate();

        void onError(int code);
    }
}
