/*
 * Debounced click listener tied to a DeleteDialog and its binder; every click that passes the base
 * class's debounce goes, with its view, to the dialog's onClick.
 */
package com.calvetor.merchant.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DeleteDialogOkClickListener extends DebouncingOnClickListener {
  final DeleteDialog$$ViewBinder binder;

  final DeleteDialog owner;

  DeleteDialogOkClickListener(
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
