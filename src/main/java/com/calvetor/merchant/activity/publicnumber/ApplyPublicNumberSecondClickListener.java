/*
 * Hands a click to ApplyPublicNumberActivity.onClick along with the clicked view, so the activity
 * decides what to do by looking at the view. The debouncing base ignores rapid repeat taps.
 */
package com.calvetor.merchant.activity.publicnumber;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ApplyPublicNumberSecondClickListener extends DebouncingOnClickListener {
  final ApplyPublicNumberActivity$$ViewBinder binder;
  final ApplyPublicNumberActivity activity;
  ApplyPublicNumberSecondClickListener(ApplyPublicNumberActivity$$ViewBinder binder, ApplyPublicNumberActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.onClick(view);
  }
}
