/*
 * Opens the next gesture password screen when the user flips the switch.
 */
package com.calvetor.merchant.activity.gesture;

import android.content.Intent;
import android.widget.CompoundButton;

class GesturePwdSwitchListener implements CompoundButton.OnCheckedChangeListener {
    final GesturePwdSettingActivity activity;

    GesturePwdSwitchListener(GesturePwdSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        Intent intent;
        // The branch follows the activity's gestureEnabled flag, not isChecked: when enabled it
        // opens GesturePasswordActivity in mode 4, otherwise CreateGesturePwdActivity in mode 2.
        if (this.activity.gestureEnabled) {
            intent = new Intent(this.activity.mContext, GesturePasswordActivity.class);
            intent.putExtra("mode", 4);
            this.activity.startActivity(intent);
            return;
        }
        intent = new Intent(this.activity.mContext, CreateGesturePwdActivity.class);
        intent.putExtra("mode", 2);
        this.activity.startActivity(intent);
    }
}
