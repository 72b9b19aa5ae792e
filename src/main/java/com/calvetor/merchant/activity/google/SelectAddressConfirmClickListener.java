/*
 * Debounced click handler that the view binder attaches to the confirm button; an accepted click
 * passes the view to SelectAddressGoogleActivity.onClick, which returns the chosen place.
 */
package com.calvetor.merchant.activity.google;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SelectAddressConfirmClickListener extends DebouncingOnClickListener {
    final SelectAddressGoogleActivity$$ViewBinder binder;
    final SelectAddressGoogleActivity activity;

    SelectAddressConfirmClickListener(SelectAddressGoogleActivity$$ViewBinder binder, SelectAddressGoogleActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onClick(view);
    }
}
