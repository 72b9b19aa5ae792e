/*
 * Debounced click listener for a DeleteDialog that keeps the binder and dialog it was built with
 * and hands each accepted click's view to the dialog's onClick.
 */
package com.calvetor.merchant.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DeleteDialogCancelClickListener extends DebouncingOnClickListener {
  final DeleteDialog$$ViewBinder binder;

  final DeleteDialog owner;

  DeleteDialogCancelClickListener(
    DeleteDialog$$ViewBinder binder,
    DeleteDialog owner
  ) {
    this.binder = binder;
    this.owner = owner;
  }

  @Override
  public void doClick(View p0) {
    owner.onClick(p0);
  }
}
