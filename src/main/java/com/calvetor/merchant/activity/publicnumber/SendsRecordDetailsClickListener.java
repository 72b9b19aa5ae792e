/*
 * Sends any click to SendsRecordDetailsActivity.onClick() without the view, so every bound view
 * gets the same action. ButterKnife's debouncing base drops rapid repeat taps.
 */
package com.calvetor.merchant.activity.publicnumber;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SendsRecordDetailsClickListener extends DebouncingOnClickListener {
  final SendsRecordDetailsActivity$$ViewBinder binder;
  final SendsRecordDetailsActivity activity;
  SendsRecordDetailsClickListener(SendsRecordDetailsActivity$$ViewBinder binder, SendsRecordDetailsActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.onClick();
  }
}
