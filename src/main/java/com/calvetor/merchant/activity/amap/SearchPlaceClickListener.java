/*
 * Forwards clicks on the confirm button to SearchPlaceAMapActivity.onClick; the ButterKnife
 * debouncing base class filters out rapid repeat clicks.
 */
package com.calvetor.merchant.activity.amap;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SearchPlaceClickListener extends DebouncingOnClickListener {
        final SearchPlaceAMapActivity$$ViewBinder binder;
        final SearchPlaceAMapActivity activity;

        SearchPlaceClickListener(SearchPlaceAMapActivity$$ViewBinder binder, SearchPlaceAMapActivity activity) {
            this.binder = binder;
            this.activity = activity;
        }

        @Override
        public void doClick(View p0) {
            activity.onClick();
        }
    }
