/*
 * Sends each debounced click to the held AwardSettingActivity's onClick, which takes no arguments.
 * The clicked view is not passed on, so that handler cannot tell which view fired.
 */
package com.calvetor.merchant.activity.appreciationservice;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AwardSettingClickListener extends DebouncingOnClickListener {
    final AwardSettingActivity$$ViewBinder binder;
    final AwardSettingActivity activity;

    AwardSettingClickListener(AwardSettingActivity$$ViewBinder binder, AwardSettingActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View p0) {
        activity.onClick();
    }
}
