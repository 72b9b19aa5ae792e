/*
 * Passes clicks on to ApplyJoinActivity.onClick, which chooses what to do from the clicked view.
 * DebouncingOnClickListener calls doClick only when no earlier click is still being debounced.
 */
package com.calvetor.merchant.activity.merchant;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ApplyJoinClickListener2 extends DebouncingOnClickListener {
  final ApplyJoinActivity$$ViewBinder binder;

  final ApplyJoinActivity activity;

  ApplyJoinClickListener2(ApplyJoinActivity$$ViewBinder binder, ApplyJoinActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
