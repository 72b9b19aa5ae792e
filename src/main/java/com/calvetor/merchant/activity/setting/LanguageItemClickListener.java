/*
 * Stores the tapped row's index in the activity's selectedIndex and tells its adapter to mark that
 * row, so the stored choice and the highlighted row stay in step.
 */
package com.calvetor.merchant.activity.setting;

import android.view.View;
import android.widget.AdapterView;

class LanguageItemClickListener implements AdapterView.OnItemClickListener {
    final LanguageSettingActivity activity;

    LanguageItemClickListener(LanguageSettingActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        activity.selectedIndex = position;
        activity.adapter.setSelectedPosition(position);
    }
}
