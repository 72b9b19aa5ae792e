/*
 * Debounced click handler that the view binder attaches to a view; each accepted click passes that
 * view to GesturePwdSettingActivity.onClick, so one method can serve several buttons.
 */
package com.calvetor.merchant.activity.gesture;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GesturePwdSettingFirstClickListener extends DebouncingOnClickListener {
    final GesturePwdSettingActivity$$ViewBinder binder;
    final GesturePwdSettingActivity activity;

    GesturePwdSettingFirstClickListener(GesturePwdSettingActivity$$ViewBinder binder, GesturePwdSettingActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onClick(view);
    }
}
