/*
 * Companion to the first CheckVersionDialog click listener: after the debouncing base class lets a
 * click through, doClick passes the clicked view straight to the dialog's onClick.
 */
package com.calvetor.merchant.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CheckVersionDialogSecondClickListener extends DebouncingOnClickListener {
  final CheckVersionDialog$$ViewBinder binder;
  final CheckVersionDialog dialog;

  CheckVersionDialogSecondClickListener(CheckVersionDialog$$ViewBinder binder,
      CheckVersionDialog dialog) {
    this.binder = binder;
    this.dialog = dialog;
  }

  @Override
  public void doClick(View v) {
    dialog.onClick(v);
  }
}
