/*
 * Confirms the add-category dialog of a GoodsCategoryManageActivity: the trimmed name goes to
 * activity.addCategory, then KeyboardUtils.hideKeyboard runs on the clicked view and the dialog is
 * dismissed.
 */
package com.calvetor.merchant.activity.manage;

import android.app.AlertDialog;
import android.view.View;
import android.widget.EditText;

import com.calvetor.merchant.utils.KeyboardUtils;

class GoodsCategoryAddConfirmListener implements View.OnClickListener {
  final GoodsCategoryManageActivity activity;

  final EditText text;

  final AlertDialog dialog;

  GoodsCategoryAddConfirmListener(GoodsCategoryManageActivity activity, EditText text,
      AlertDialog dialog) {
    this.activity = activity;
    this.text = text;
    this.dialog = dialog;
  }

  @Override
  public void onClick(View view) {
    // addCategory runs before the showing check, so it is called even if the dialog is gone; "
    // Tea " arrives as "Tea", and blank input as an empty string.
    activity.addCategory(text.getText().toString().trim());
    if (dialog.isShowing()) {
      KeyboardUtils.hideKeyboard(view);
      dialog.dismiss();
    }
  }
}
