/*
 * Forwards clicks on the near-address search row to NearAddressAMapActivity.onClick; the
 * ButterKnife debouncing base class filters out rapid repeat clicks.
 */
package com.calvetor.merchant.activity.amap;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NearAddressClickListener extends DebouncingOnClickListener {
        final NearAddressAMapActivity$$ViewBinder binder;
        final NearAddressAMapActivity activity;

        NearAddressClickListener(NearAddressAMapActivity$$ViewBinder binder, NearAddressAMapActivity activity) {
            this.binder = binder;
            this.activity = activity;
        }

        @Override
        public void doClick(View p0) {
            activity.onClick();
        }
    }
