/*
 * Sends debounced clicks to AuditActivity.onClick. It shares that handler with AuditClickListener,
 * so the activity must tell the clicked views apart by the view argument.
 */
package com.calvetor.merchant.activity.merchant;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AuditClickListener2 extends DebouncingOnClickListener {
  final AuditActivity$$ViewBinder binder;

  final AuditActivity activity;

  AuditClickListener2(AuditActivity$$ViewBinder binder, AuditActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
