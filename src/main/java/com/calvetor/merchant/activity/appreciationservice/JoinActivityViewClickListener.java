/*
 * Forwards a debounced click on a JoinActivity view to the activity's onClick with the tapped
 * View; ButterKnife's DebouncingOnClickListener blocks repeat clicks in quick succession.
 */
package com.calvetor.merchant.activity.appreciationservice;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class JoinActivityViewClickListener extends DebouncingOnClickListener {
    final JoinActivity$$ViewBinder binder;
    final JoinActivity activity;

    JoinActivityViewClickListener(JoinActivity$$ViewBinder binder, JoinActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
