/*
 * Passes debounced clicks on to AuditActivity.onClick, which decides the action from the clicked
 * view. DebouncingOnClickListener drops repeated taps that come in quick succession.
 */
package com.calvetor.merchant.activity.merchant;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AuditClickListener extends DebouncingOnClickListener {
  final AuditActivity$$ViewBinder binder;

  final AuditActivity activity;

  AuditClickListener(AuditActivity$$ViewBinder binder, AuditActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
