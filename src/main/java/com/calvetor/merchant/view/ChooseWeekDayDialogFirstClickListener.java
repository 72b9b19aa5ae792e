/*
 * Passes debounced clicks from a ChooseWeekDayDialog control to ChooseWeekDayDialog.onClick along
 * with the clicked view, and drops taps repeated faster than the base class allows.
 */
package com.calvetor.merchant.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ChooseWeekDayDialogFirstClickListener extends DebouncingOnClickListener {
  final ChooseWeekDayDialog$$ViewBinder binder;
  final ChooseWeekDayDialog dialog;

  ChooseWeekDayDialogFirstClickListener(ChooseWeekDayDialog$$ViewBinder binder,
      ChooseWeekDayDialog dialog) {
    this.binder = binder;
    this.dialog = dialog;
  }

  @Override
  public void doClick(View v) {
    dialog.onClick(v);
  }
}
