/*
 * When the dialog's edit button is pressed, opens ModifyActivity with the activity's current
 * merchantInfo attached under the "merchantInfo" extra key, and starts it for a result.
 */
package com.calvetor.merchant.activity.setting;

import android.content.DialogInterface;
import android.content.Intent;

import com.calvetor.merchant.activity.merchant.ModifyActivity;

class MerchantSettingEditListener implements DialogInterface.OnClickListener {
    final MerchantSettingActivity activity;

    MerchantSettingEditListener(MerchantSettingActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Intent intent = new Intent(activity.mContext, ModifyActivity.class);
        intent.putExtra("merchantInfo", activity.merchantInfo);
        // The result comes back through MerchantSettingActivity's onActivityResult under request
        // code 1, which is how it is told apart from other requests.
        activity.startActivityForResult(intent, 0x01);
    }

}
