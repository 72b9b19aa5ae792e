/*
 * Cancel handler for a GoodsCategoryManageNextActivity dialog: if the dialog is showing, it calls
 * KeyboardUtils.hideKeyboard on the clicked view and then dismisses the dialog, with no change to
 * category data.
 */
package com.calvetor.merchant.activity.manage;

import android.app.AlertDialog;
import android.view.View;

import com.calvetor.merchant.utils.KeyboardUtils;

class GoodsCategoryNextDialogCancelListener implements View.OnClickListener {
  final GoodsCategoryManageNextActivity activity;

  final AlertDialog dialog;

  GoodsCategoryNextDialogCancelListener(GoodsCategoryManageNextActivity activity, AlertDialog dialog) {
    this.activity = activity;
    this.dialog = dialog;
  }

  @Override
  public void onClick(View view) {
    if (dialog.isShowing()) {
      KeyboardUtils.hideKeyboard(view);
      dialog.dismiss();
    }
  }
}
