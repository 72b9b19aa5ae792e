/*
 * Relays debounced taps to WaitOrderTakingDetailActivity.onClick. ButterKnife's
 * DebouncingOnClickListener swallows a second tap arriving before the first has been processed.
 * The activity to notify is set once, in the constructor.
 */
package com.calvetor.merchant.activity.manage;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WaitOrderTakingDetailClickListener extends DebouncingOnClickListener {
    final WaitOrderTakingDetailActivity$$ViewBinder binder;
    final WaitOrderTakingDetailActivity activity;

    WaitOrderTakingDetailClickListener(WaitOrderTakingDetailActivity$$ViewBinder waitOrderTakingDetailActivity$$ViewBinder, WaitOrderTakingDetailActivity waitOrderTakingDetailActivity) {
        this.binder = waitOrderTakingDetailActivity$$ViewBinder;
        this.activity = waitOrderTakingDetailActivity;
    }

    @Override
    public void doClick(View view) {
        // The activity's onClick gets the original view.
        this.activity.onClick(view);
    }
}
