/*
 * Sends clicks on one view bound by ApplyJoinActivity$$ViewBinder to ApplyJoinActivity.onClick.
 * The debouncing base class ignores further debounced clicks until the main loop re-enables them,
 * so a rapid double tap is handled once.
 */
package com.calvetor.merchant.activity.merchant;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ApplyJoinOtherClickListener extends DebouncingOnClickListener {
  final ApplyJoinActivity$$ViewBinder binder;
  final ApplyJoinActivity activity;
  ApplyJoinOtherClickListener(ApplyJoinActivity$$ViewBinder binder, ApplyJoinActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }
  @Override public void doClick(View view) {
    activity.onClick(view);
  }
}
