/*
 * Forwards a debounced click on a JoinActivity button to the activity's onClick, which gets the
 * tapped View; ButterKnife's DebouncingOnClickListener ignores further taps that arrive while one
 * is being handled.
 */
package com.calvetor.merchant.activity.appreciationservice;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class JoinActivityButtonClickListener extends DebouncingOnClickListener {
    final JoinActivity$$ViewBinder binder;
    final JoinActivity activity;

    JoinActivityButtonClickListener(JoinActivity$$ViewBinder binder, JoinActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
