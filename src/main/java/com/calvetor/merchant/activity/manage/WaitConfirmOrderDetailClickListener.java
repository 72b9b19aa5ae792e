/*
 * Passes taps on to WaitConfirmOrderDetailActivity.onClick. ButterKnife's
 * DebouncingOnClickListener base class drops repeat taps that arrive before the previous one has
 * been handled, so only doClick runs here, never onClick directly.
 */
package com.calvetor.merchant.activity.manage;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WaitConfirmOrderDetailClickListener extends DebouncingOnClickListener {
    final WaitConfirmOrderDetailActivity$$ViewBinder binder;
    final WaitConfirmOrderDetailActivity activity;

    WaitConfirmOrderDetailClickListener(WaitConfirmOrderDetailActivity$$ViewBinder waitConfirmOrderDetailActivity$$ViewBinder, WaitConfirmOrderDetailActivity waitConfirmOrderDetailActivity) {
        this.binder = waitConfirmOrderDetailActivity$$ViewBinder;
        this.activity = waitConfirmOrderDetailActivity;
    }

    @Override
    public void doClick(View view) {
        // The clicked view is handed on unchanged.
        this.activity.onClick(view);
    }
}
