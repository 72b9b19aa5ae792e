/*
 * Turns the per-day flags from ChooseWeekDayDialog into a slash-separated label and shows it in
 * tvTreasureDate.
 */
package com.calvetor.merchant.activity.setting;

import android.text.TextUtils;

import com.calvetor.merchant.view.ChooseWeekDayDialog;

class TreasureWeekDayListener implements ChooseWeekDayDialog.WeekDaySelectListener {
    final HideTreasureSettingActivity activity;

    TreasureWeekDayListener(HideTreasureSettingActivity activity) {
        this.activity = activity;
    }

    @Override

    public void onDaysSelected(int[] selectedDays) {
        String dateText = "";
        for (int i = 0; i < selectedDays.length; i++) {
            // Only days whose flag is 0 are included, and index i picks the name at the same index
            // in weekDayNames, so that array must be at least as long as selectedDays.
            if (selectedDays[i] == 0) {
                // The first match is appended without a separator and later ones get a leading
                // slash; for example, names {"Mon","Tue","Wed"} with flags {0,1,0} give "Mon/Wed".
                if (TextUtils.isEmpty(dateText)) {
                    dateText += activity.weekDayNames[i];
                } else {
                    dateText += "/" + activity.weekDayNames[i];
                }
            }
        }
        // If no flag is 0, the text view is set to an empty string.
        activity.tvTreasureDate.setText(dateText);
    }

}
