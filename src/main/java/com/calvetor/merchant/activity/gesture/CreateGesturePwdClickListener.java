/*
 * Debounced click listener that hands the clicked view to CreateGesturePwdActivity.onClick, which
 * decides the action from the view.
 */
package com.calvetor.merchant.activity.gesture;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CreateGesturePwdClickListener extends DebouncingOnClickListener {
  private final CreateGesturePwdActivity$$ViewBinder binder;
  private final CreateGesturePwdActivity activity;

  CreateGesturePwdClickListener(CreateGesturePwdActivity$$ViewBinder binder,
      CreateGesturePwdActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View p0) {
    // The view is passed through unchanged, so the activity can switch on its id.
    activity.onClick(p0);
  }
}
