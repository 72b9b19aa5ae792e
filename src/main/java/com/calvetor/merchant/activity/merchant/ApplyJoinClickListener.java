/*
 * Forwards clicks from a view that ApplyJoinActivity$$ViewBinder wires up to
 * ApplyJoinActivity.onClick. The DebouncingOnClickListener base drops a second click that comes
 * before the main thread's next pass, so a double tap reaches onClick only once.
 */
package com.calvetor.merchant.activity.merchant;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ApplyJoinClickListener extends DebouncingOnClickListener {
  final ApplyJoinActivity$$ViewBinder binder;
  final ApplyJoinActivity activity;
  ApplyJoinClickListener(ApplyJoinActivity$$ViewBinder binder, ApplyJoinActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }
  @Override public void doClick(View view) {
    activity.onClick(view);
  }
}
