/*
 * Passes debounced clicks on to ApplyJoinActivity.onClick. A second tap that arrives during the
 * base class's debounce window does not reach doClick.
 */
package com.calvetor.merchant.activity.merchant;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ApplyJoinClickListener3 extends DebouncingOnClickListener {
  final ApplyJoinActivity$$ViewBinder binder;

  final ApplyJoinActivity activity;

  ApplyJoinClickListener3(ApplyJoinActivity$$ViewBinder binder, ApplyJoinActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
