/*
 * Passes a click on its bound view to ApplyPublicNumberActivity.onClick with that view.
 * ButterKnife's debouncing base drops further clicks until the current one is handled.
 */
package com.calvetor.merchant.activity.publicnumber;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ApplyPublicNumberClickListener2 extends DebouncingOnClickListener {
  final ApplyPublicNumberActivity$$ViewBinder binder;
  final ApplyPublicNumberActivity activity;
  ApplyPublicNumberClickListener2(ApplyPublicNumberActivity$$ViewBinder binder, ApplyPublicNumberActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.onClick(view);
  }
}
