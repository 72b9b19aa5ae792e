/*
 * Sends debounced clicks to ApplyJoinActivity.onClick. The activity tells its views apart by the
 * view passed in, so the same handler can serve several views.
 */
package com.calvetor.merchant.activity.merchant;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ApplyJoinClickListener22 extends DebouncingOnClickListener {
  final ApplyJoinActivity$$ViewBinder binder;

  final ApplyJoinActivity activity;

  ApplyJoinClickListener22(ApplyJoinActivity$$ViewBinder binder, ApplyJoinActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
