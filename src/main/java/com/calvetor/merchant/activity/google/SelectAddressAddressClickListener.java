/*
 * Debounced click handler that the view binder attaches to the address button; an accepted click
 * passes the view to SelectAddressGoogleActivity.onClick, which opens the nearby list.
 */
package com.calvetor.merchant.activity.google;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SelectAddressAddressClickListener extends DebouncingOnClickListener {
    final SelectAddressGoogleActivity$$ViewBinder binder;
    final SelectAddressGoogleActivity activity;

    SelectAddressAddressClickListener(SelectAddressGoogleActivity$$ViewBinder binder, SelectAddressGoogleActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onClick(view);
    }
}
