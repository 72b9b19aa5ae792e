/*
 * Forwards debounced clicks on a bound view of an AlreadyFinishOrderDetailActivity to the
 * activity's onClick(View); it passes the clicked view so that one handler can branch on which
 * control was pressed.
 */
package com.calvetor.merchant.activity.manage;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AlreadyFinishDetailClickListenerA extends DebouncingOnClickListener {
  final AlreadyFinishOrderDetailActivity$$ViewBinder binder;
  final AlreadyFinishOrderDetailActivity activity;

  AlreadyFinishDetailClickListenerA(AlreadyFinishOrderDetailActivity$$ViewBinder binder, AlreadyFinishOrderDetailActivity activity) {
    super();
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
