/*
 * Sends a debounced click on another view in InterlinkPaiMainActivity to the activity's shared
 * onClick, which receives the clicked View; ButterKnife's DebouncingOnClickListener suppresses
 * repeat taps until the current one is handled.
 */
package com.calvetor.merchant.activity.appreciationservice;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class InterlinkPaiMainViewClickListener extends DebouncingOnClickListener {
    final InterlinkPaiMainActivity$$ViewBinder binder;
    final InterlinkPaiMainActivity activity;

    InterlinkPaiMainViewClickListener(InterlinkPaiMainActivity$$ViewBinder binder, InterlinkPaiMainActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
