/*
 * Calls ApplyJoinActivity.onClick for debounced clicks. Like the other ApplyJoin click listeners,
 * it leaves the choice of action to the activity and the view passed in.
 */
package com.calvetor.merchant.activity.merchant;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ApplyJoinClickListener4 extends DebouncingOnClickListener {
  final ApplyJoinActivity$$ViewBinder binder;

  final ApplyJoinActivity activity;

  ApplyJoinClickListener4(ApplyJoinActivity$$ViewBinder binder, ApplyJoinActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
