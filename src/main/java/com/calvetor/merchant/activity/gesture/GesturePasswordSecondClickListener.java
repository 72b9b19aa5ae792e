/*
 * Second debounced click listener for GesturePasswordActivity, which forwards the clicked view to
 * the shared onClick.
 */
package com.calvetor.merchant.activity.gesture;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GesturePasswordSecondClickListener extends DebouncingOnClickListener {
  private final GesturePasswordActivity$$ViewBinder binder;
  private final GesturePasswordActivity activity;

  GesturePasswordSecondClickListener(GesturePasswordActivity$$ViewBinder binder,
      GesturePasswordActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View p0) {
    // The activity tells this view from the other clickable text by its id.
    activity.onClick(p0);
  }
}
