/*
 * Listener for a dialog button whose click handler performs no action of its own, so a press has
 * only the effect the dialog itself applies.
 */
package com.calvetor.merchant.activity.setting;

import android.content.DialogInterface;

class MerchantSettingCancelListener implements DialogInterface.OnClickListener {
    final MerchantSettingActivity activity;

    MerchantSettingCancelListener(MerchantSettingActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        //取消
    }
}
