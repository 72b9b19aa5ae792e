/*
 * Forwards each click that passes the DebouncingOnClickListener base to
 * ApplyPublicNumberActivity.onClick, passing the clicked view; the constructor keeps the binder
 * and activity it is given.
 */
package com.calvetor.merchant.activity.publicnumber;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ApplyPublicNumberClickListener extends DebouncingOnClickListener {
    final ApplyPublicNumberActivity$$ViewBinder binder;
    final ApplyPublicNumberActivity activity;

    ApplyPublicNumberClickListener(ApplyPublicNumberActivity$$ViewBinder binder, ApplyPublicNumberActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The base class calls doClick only for clicks its debounce lets through.
        activity.onClick(view);
    }
}
