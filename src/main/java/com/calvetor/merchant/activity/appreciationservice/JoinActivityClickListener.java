/*
 * Routes a debounced click from a view bound in JoinActivity to the activity's onClick, passing
 * the tapped View so one handler can serve several views.
 */
package com.calvetor.merchant.activity.appreciationservice;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class JoinActivityClickListener extends DebouncingOnClickListener {
    final JoinActivity$$ViewBinder binder;
    final JoinActivity activity;

    JoinActivityClickListener(JoinActivity$$ViewBinder binder, JoinActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
