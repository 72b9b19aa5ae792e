/*
 * Sends a debounced click on to WaitOrderTakingDetailActivity.onClick, with the same forwarding as
 * the other listeners in this package. Repeat taps caught by the DebouncingOnClickListener base
 * never reach doClick.
 */
package com.calvetor.merchant.activity.manage;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WaitOrderTakingDetailRefuseClickListener extends DebouncingOnClickListener {
    final WaitOrderTakingDetailActivity$$ViewBinder binder;
    final WaitOrderTakingDetailActivity activity;

    WaitOrderTakingDetailRefuseClickListener(WaitOrderTakingDetailActivity$$ViewBinder waitOrderTakingDetailActivity$$ViewBinder, WaitOrderTakingDetailActivity waitOrderTakingDetailActivity) {
        this.binder = waitOrderTakingDetailActivity$$ViewBinder;
        this.activity = waitOrderTakingDetailActivity;
    }

    @Override
    public void doClick(View view) {
        // The clicked view is forwarded as is.
        this.activity.onClick(view);
    }
}
