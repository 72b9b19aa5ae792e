/*
 * Click listener for a PaymentDialog that keeps its binder and dialog; after the base class's
 * debounce each accepted click's view is passed to the dialog's onClick.
 */
package com.calvetor.merchant.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PaymentDialogSecondClickListener extends DebouncingOnClickListener {
  final PaymentDialog$$ViewBinder binder;

  final PaymentDialog owner;

  PaymentDialogSecondClickListener(
    PaymentDialog$$ViewBinder binder,
    PaymentDialog owner
  ) {
    this.binder = binder;
    this.owner = owner;
  }

  @Override
  public void doClick(View p0) {
    owner.onClick(p0);
  }
}
