/*
 * Debounced click listener that runs GestureForgetPwdActivity's onClick, which takes no argument.
 */
package com.calvetor.merchant.activity.gesture;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GestureForgetPwdClickListener extends DebouncingOnClickListener {
  private final GestureForgetPwdActivity$$ViewBinder binder;
  private final GestureForgetPwdActivity activity;

  GestureForgetPwdClickListener(GestureForgetPwdActivity$$ViewBinder binder,
      GestureForgetPwdActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View p0) {
    // The clicked view is dropped, because the activity method takes no parameter.
    activity.onClick();
  }
}
