/*
 * Second ChooseTimeDialog click listener, which, like the first, sends each click that gets past
 * debouncing to the dialog's onClick along with the view that was tapped.
 */
package com.calvetor.merchant.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ChooseTimeDialogSecondClickListener extends DebouncingOnClickListener {
  final ChooseTimeDialog$$ViewBinder binder;
  final ChooseTimeDialog dialog;

  ChooseTimeDialogSecondClickListener(ChooseTimeDialog$$ViewBinder binder,
      ChooseTimeDialog dialog) {
    this.binder = binder;
    this.dialog = dialog;
  }

  @Override
  public void doClick(View v) {
    dialog.onClick(v);
  }
}
