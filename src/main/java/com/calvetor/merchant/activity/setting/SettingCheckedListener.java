/*
 * Turns a toggle change into a flag-change request: checked sends flag 1 and unchecked sends 2.
 * The background drawable and the cache change only after a successful reply.
 */
package com.calvetor.merchant.activity.setting;

import android.widget.CompoundButton;

class SettingCheckedListener implements CompoundButton.OnCheckedChangeListener{

    final SettingActivity activity;

    SettingCheckedListener(SettingActivity settingActivity){
        this.activity =settingActivity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked){
            activity.requestFlagChange(1);
        }else {
            activity.requestFlagChange(2);
        }
    }
}
