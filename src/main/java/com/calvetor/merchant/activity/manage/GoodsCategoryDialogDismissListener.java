/*
 * Cancel handler for a GoodsCategoryManageActivity dialog: if the dialog is showing, it calls
 * KeyboardUtils.hideKeyboard on the clicked view and then dismisses it, leaving category data
 * untouched.
 */
package com.calvetor.merchant.activity.manage;

import android.app.AlertDialog;
import android.view.View;

import com.calvetor.merchant.utils.KeyboardUtils;

class GoodsCategoryDialogDismissListener implements View.OnClickListener {
  final GoodsCategoryManageActivity activity;

  final AlertDialog dialog;

  GoodsCategoryDialogDismissListener(GoodsCategoryManageActivity activity, AlertDialog dialog) {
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
