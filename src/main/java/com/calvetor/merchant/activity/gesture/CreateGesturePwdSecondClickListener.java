/*
 * Second debounced click listener for CreateGesturePwdActivity, which passes the clicked view to
 * the same onClick.
 */
package com.calvetor.merchant.activity.gesture;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CreateGesturePwdSecondClickListener extends DebouncingOnClickListener {
  private final CreateGesturePwdActivity$$ViewBinder binder;
  private final CreateGesturePwdActivity activity;

  CreateGesturePwdSecondClickListener(CreateGesturePwdActivity$$ViewBinder binder,
      CreateGesturePwdActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View p0) {
    // The activity tells the two buttons apart by the view's id.
    activity.onClick(p0);
  }
}
