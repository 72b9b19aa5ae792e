/*
 * Forwards a debounced click to WaitConfirmOrderDetailActivity.onClick. The
 * DebouncingOnClickListener base filters rapid repeat taps, and doClick only receives the taps it
 * lets through. The view binder and the activity are both fixed at construction.
 */
package com.calvetor.merchant.activity.manage;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WaitConfirmOrderDetailClickListener2 extends DebouncingOnClickListener {
    final WaitConfirmOrderDetailActivity$$ViewBinder binder;
    final WaitConfirmOrderDetailActivity activity;

    WaitConfirmOrderDetailClickListener2(WaitConfirmOrderDetailActivity$$ViewBinder waitConfirmOrderDetailActivity$$ViewBinder, WaitConfirmOrderDetailActivity waitConfirmOrderDetailActivity) {
        this.binder = waitConfirmOrderDetailActivity$$ViewBinder;
        this.activity = waitConfirmOrderDetailActivity;
    }

    @Override
    public void doClick(View view) {
        // The activity receives the same view that was clicked.
        this.activity.onClick(view);
    }
}
