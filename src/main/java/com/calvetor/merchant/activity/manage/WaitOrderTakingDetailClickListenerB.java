/*
 * Forwards debounced clicks on a second bound view of a WaitOrderTakingDetailActivity to its
 * onClick(View), which gets the clicked view and can tell the controls apart by it.
 */
package com.calvetor.merchant.activity.manage;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WaitOrderTakingDetailClickListenerB extends DebouncingOnClickListener {
  final WaitOrderTakingDetailActivity$$ViewBinder binder;
  final WaitOrderTakingDetailActivity activity;

  WaitOrderTakingDetailClickListenerB(WaitOrderTakingDetailActivity$$ViewBinder binder, WaitOrderTakingDetailActivity activity) {
    super();
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
