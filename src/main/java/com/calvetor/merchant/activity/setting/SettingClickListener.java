/*
 * Click listener that the SettingActivity view binder puts on the logout button. Its debouncing
 * base class drops rapid repeat clicks, and doClick opens the logout dialog through
 * SettingActivity.onClick.
 */
package com.calvetor.merchant.activity.setting;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SettingClickListener  extends DebouncingOnClickListener {
    final SettingActivity$$ViewBinder binder;
    final SettingActivity activity;

    SettingClickListener(SettingActivity$$ViewBinder settingActivity$$ViewBinder, SettingActivity target) {
        super();
        this.binder=settingActivity$$ViewBinder;
        this.activity=target;
    }

    // forwarding method
    @Override
    public void doClick(View view) {
        activity.onClick();
    }
}
