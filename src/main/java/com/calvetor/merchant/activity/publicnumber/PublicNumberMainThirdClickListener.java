/*
 * Passes a click to PublicNumberMainActivity.onClick with the clicked view, so the activity
 * decides what to do from the view. The debouncing base drops quick repeat taps.
 */
package com.calvetor.merchant.activity.publicnumber;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PublicNumberMainThirdClickListener extends DebouncingOnClickListener {
  final PublicNumberMainActivity$$ViewBinder binder;
  final PublicNumberMainActivity activity;
  PublicNumberMainThirdClickListener(PublicNumberMainActivity$$ViewBinder binder, PublicNumberMainActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.onClick(view);
  }
}
