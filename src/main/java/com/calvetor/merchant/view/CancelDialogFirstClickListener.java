/*
 * One of two Butter Knife listeners for CancelDialog: once the base class has filtered out rapid
 * repeat taps, doClick hands the clicked view to the dialog's onClick.
 */
package com.calvetor.merchant.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CancelDialogFirstClickListener extends DebouncingOnClickListener {
  final CancelDialog$$ViewBinder binder;
  final CancelDialog dialog;

  CancelDialogFirstClickListener(CancelDialog$$ViewBinder binder, CancelDialog dialog) {
    this.binder = binder;
    this.dialog = dialog;
  }

  @Override
  public void doClick(View v) {
    dialog.onClick(v);
  }
}
