/*
 * Positive-button handler of the logout dialog: a click calls SettingActivity.requestLogout, whose
 * server reply arrives in onSuccess under request code 1.
 */
package com.calvetor.merchant.activity.setting;

import android.content.DialogInterface;

class LogoutDialogListener  implements DialogInterface.OnClickListener{

    final SettingActivity activity;

    LogoutDialogListener(SettingActivity settingActivity) {
        this.activity=settingActivity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        /*
         *模块：商家模块
		 *方法名: loginout
         *作用：商家登出
		 */
        activity.requestLogout();

    }
}
