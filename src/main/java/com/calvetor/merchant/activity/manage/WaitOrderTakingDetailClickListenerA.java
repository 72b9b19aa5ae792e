/*
 * Forwards debounced clicks on a bound view of a WaitOrderTakingDetailActivity to the activity's
 * onClick(View); it passes the clicked view so that one handler can branch on which control was
 * pressed.
 */
package com.calvetor.merchant.activity.manage;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WaitOrderTakingDetailClickListenerA extends DebouncingOnClickListener {
  final WaitOrderTakingDetailActivity$$ViewBinder binder;
  final WaitOrderTakingDetailActivity activity;

  WaitOrderTakingDetailClickListenerA(WaitOrderTakingDetailActivity$$ViewBinder binder, WaitOrderTakingDetailActivity activity) {
    super();
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
