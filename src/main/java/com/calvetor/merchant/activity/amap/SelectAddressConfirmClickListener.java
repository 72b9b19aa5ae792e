/*
 * Forwards clicks on the confirm button to SelectAddressAMapActivity.onClick with the clicked
 * view, whose id selects the confirm branch; the debouncing base class filters out rapid repeat
 * clicks.
 */
package com.calvetor.merchant.activity.amap;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SelectAddressConfirmClickListener extends DebouncingOnClickListener {
        final SelectAddressAMapActivity$$ViewBinder binder;
        final SelectAddressAMapActivity activity;

        SelectAddressConfirmClickListener(SelectAddressAMapActivity$$ViewBinder binder, SelectAddressAMapActivity activity) {
            this.binder = binder;
            this.activity = activity;
        }

        @Override
        public void doClick(View p0) {
            activity.onClick(p0);
        }
    }
