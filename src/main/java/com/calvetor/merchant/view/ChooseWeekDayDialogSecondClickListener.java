/*
 * Second debounced listener for ChooseWeekDayDialog, sharing the dialog's onClick with the first
 * listener, so that method receives clicks from both bound views with the source view attached.
 */
package com.calvetor.merchant.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ChooseWeekDayDialogSecondClickListener extends DebouncingOnClickListener {
  final ChooseWeekDayDialog$$ViewBinder binder;
  final ChooseWeekDayDialog dialog;

  ChooseWeekDayDialogSecondClickListener(ChooseWeekDayDialog$$ViewBinder binder,
      ChooseWeekDayDialog dialog) {
    this.binder = binder;
    this.dialog = dialog;
  }

  @Override
  public void doClick(View v) {
    dialog.onClick(v);
  }
}
