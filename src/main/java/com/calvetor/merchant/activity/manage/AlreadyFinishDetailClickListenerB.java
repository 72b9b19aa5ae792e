/*
 * Forwards debounced clicks on a second bound view of an AlreadyFinishOrderDetailActivity to its
 * onClick(View), which gets the clicked view and can tell the controls apart by it.
 */
package com.calvetor.merchant.activity.manage;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AlreadyFinishDetailClickListenerB extends DebouncingOnClickListener {
  final AlreadyFinishOrderDetailActivity$$ViewBinder binder;
  final AlreadyFinishOrderDetailActivity activity;

  AlreadyFinishDetailClickListenerB(AlreadyFinishOrderDetailActivity$$ViewBinder binder, AlreadyFinishOrderDetailActivity activity) {
    super();
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
