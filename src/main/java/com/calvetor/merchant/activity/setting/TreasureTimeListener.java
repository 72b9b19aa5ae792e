/*
 * Writes the time string chosen in a ChooseTimeDialog straight into the activity's tvTime text
 * view, without parsing or checking it.
 */
package com.calvetor.merchant.activity.setting;

import com.calvetor.merchant.view.ChooseTimeDialog;

class TreasureTimeListener implements ChooseTimeDialog.TimeSelectListener {
    final HideTreasureSettingActivity activity;

    TreasureTimeListener(HideTreasureSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTimeSelected(String time) {
        activity.tvTime.setText(time);
    }

}
