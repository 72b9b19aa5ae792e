/*
 * Debounced click handler that the view binder attaches to the search view; an accepted click
 * calls NearAddressGoogleActivity.onClick, which opens the place search with request code 101.
 */
package com.calvetor.merchant.activity.google;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NearAddressSearchClickListener extends DebouncingOnClickListener {
    final NearAddressGoogleActivity$$ViewBinder binder;
    final NearAddressGoogleActivity activity;

    NearAddressSearchClickListener(NearAddressGoogleActivity$$ViewBinder binder, NearAddressGoogleActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onClick();
    }
}
