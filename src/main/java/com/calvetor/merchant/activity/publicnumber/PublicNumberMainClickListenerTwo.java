/*
 * Forwards each click that passes the DebouncingOnClickListener base to
 * PublicNumberMainActivity.onClick, passing the clicked view; the constructor keeps the binder and
 * activity it is given.
 */
package com.calvetor.merchant.activity.publicnumber;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PublicNumberMainClickListenerTwo extends DebouncingOnClickListener {
    final PublicNumberMainActivity$$ViewBinder binder;
    final PublicNumberMainActivity activity;

    PublicNumberMainClickListenerTwo(PublicNumberMainActivity$$ViewBinder binder, PublicNumberMainActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The activity's onClick gets the view itself, so it can tell which bound view was
        // clicked.
        activity.onClick(view);
    }
}
