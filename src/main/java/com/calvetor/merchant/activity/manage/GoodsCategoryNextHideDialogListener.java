/*
 * Confirms a deletion in a GoodsCategoryManageNextActivity: the dialog is dismissed if it is
 * showing, and then activity.deleteSelected runs.
 */
package com.calvetor.merchant.activity.manage;

import android.app.AlertDialog;
import android.view.View;

class GoodsCategoryNextHideDialogListener implements View.OnClickListener {
  final GoodsCategoryManageNextActivity activity;

  final AlertDialog dialog;

  GoodsCategoryNextHideDialogListener(GoodsCategoryManageNextActivity activity, AlertDialog dialog) {
    this.activity = activity;
    this.dialog = dialog;
  }

  @Override
  public void onClick(View view) {
    if (dialog.isShowing()) {
      dialog.dismiss();
    }
    // deleteSelected runs even when the dialog was already closed, so every click triggers it.
    activity.deleteSelected();
  }
}
