/*
 * Debounced click listener holding an SmsCodeView and its binder; each accepted click calls the
 * view's no-argument onClick, so the clicked view is dropped.
 */
package com.calvetor.merchant.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SmsCodeViewClickListener extends DebouncingOnClickListener {
  final SmsCodeView$$ViewBinder binder;

  final SmsCodeView owner;

  SmsCodeViewClickListener(
    SmsCodeView$$ViewBinder binder,
    SmsCodeView owner
  ) {
    this.binder = binder;
    this.owner = owner;
  }

  @Override
  public void doClick(View p0) {
    owner.onClick();
  }
}
