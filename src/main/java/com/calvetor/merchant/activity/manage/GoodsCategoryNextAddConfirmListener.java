/*
 * Confirms the add dialog of a GoodsCategoryManageNextActivity: the trimmed name goes to
 * activity.addCategory, and if the dialog is still showing, KeyboardUtils.hideKeyboard runs on the
 * clicked view before the dialog is dismissed.
 */
package com.calvetor.merchant.activity.manage;

import android.app.AlertDialog;
import android.view.View;
import android.widget.EditText;

import com.calvetor.merchant.utils.KeyboardUtils;

class GoodsCategoryNextAddConfirmListener implements View.OnClickListener {
  final GoodsCategoryManageNextActivity activity;

  final EditText text;

  final AlertDialog dialog;

  GoodsCategoryNextAddConfirmListener(GoodsCategoryManageNextActivity activity, EditText text,
      AlertDialog dialog) {
    this.activity = activity;
    this.text = text;
    this.dialog = dialog;
  }

  @Override
  public void onClick(View view) {
    // The add call happens whether or not the dialog is showing; blank input reaches addCategory
    // as an empty string.
    activity.addCategory(text.getText().toString().trim());
    if (dialog.isShowing()) {
      KeyboardUtils.hideKeyboard(view);
      dialog.dismiss();
    }
  }
}
