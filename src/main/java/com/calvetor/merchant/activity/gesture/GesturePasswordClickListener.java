/*
 * Debounced click listener that passes the clicked view to GesturePasswordActivity.onClick, one of
 * two that share that method.
 */
package com.calvetor.merchant.activity.gesture;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GesturePasswordClickListener extends DebouncingOnClickListener {
  private final GesturePasswordActivity$$ViewBinder binder;
  private final GesturePasswordActivity activity;

  GesturePasswordClickListener(GesturePasswordActivity$$ViewBinder binder,
      GesturePasswordActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View p0) {
    // The activity branches on the view id, so the same method serves both texts.
    activity.onClick(p0);
  }
}
