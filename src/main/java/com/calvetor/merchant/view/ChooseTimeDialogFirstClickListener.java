/*
 * Butter Knife click listener for ChooseTimeDialog: the base class drops rapid repeat clicks, and
 * doClick forwards the rest, with the clicked view, to ChooseTimeDialog.onClick.
 */
package com.calvetor.merchant.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ChooseTimeDialogFirstClickListener extends DebouncingOnClickListener {
  final ChooseTimeDialog$$ViewBinder binder;
  final ChooseTimeDialog dialog;

  ChooseTimeDialogFirstClickListener(ChooseTimeDialog$$ViewBinder binder, ChooseTimeDialog dialog) {
    this.binder = binder;
    this.dialog = dialog;
  }

  @Override
  public void doClick(View v) {
    dialog.onClick(v);
  }
}
