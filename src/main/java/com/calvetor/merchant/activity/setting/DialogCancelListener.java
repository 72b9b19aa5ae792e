/*
 * Click handler for the cancel button of the logout dialog built in SettingActivity; it performs
 * no action of its own.
 */
package com.calvetor.merchant.activity.setting;

import android.content.DialogInterface;

class DialogCancelListener implements DialogInterface.OnClickListener {

    final SettingActivity activity;

    DialogCancelListener(SettingActivity settingActivity) {
        this.activity = settingActivity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

    }
}
