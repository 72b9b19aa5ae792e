/*
 * Debounced click handler bound to the confirm button; an accepted click calls
 * SearchPlaceGoogleActivity.onClick, which checks the typed text and starts the search.
 */
package com.calvetor.merchant.activity.google;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SearchPlaceClickListener extends DebouncingOnClickListener {
    final SearchPlaceGoogleActivity$$ViewBinder binder;
    final SearchPlaceGoogleActivity activity;

    SearchPlaceClickListener(SearchPlaceGoogleActivity$$ViewBinder binder, SearchPlaceGoogleActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onClick();
    }
}
