/*
 * Applies a rename from a GoodsCategoryManageNextActivity dialog: it reads the trimmed text, looks
 * up the id of the category at the stored position, calls activity.editCategory(id, name) and then
 * dismisses the dialog if it is showing.
 */
package com.calvetor.merchant.activity.manage;

import android.app.AlertDialog;
import android.view.View;
import android.widget.EditText;

class GoodsCategoryNextEditConfirmListener implements View.OnClickListener {
  final GoodsCategoryManageNextActivity activity;

  final EditText text;

  final int position;

  final AlertDialog dialog;

  GoodsCategoryNextEditConfirmListener(GoodsCategoryManageNextActivity activity, EditText text,
      int position, AlertDialog dialog) {
    this.activity = activity;
    this.text = text;
    this.position = position;
    this.dialog = dialog;
  }

  @Override
  public void onClick(View view) {
    String editName = text.getText().toString().trim();
    // position was fixed when the dialog was built, so it must still index the same entry of
    // activity.categories when confirm is pressed.
    String edtitId = activity.categories.get(position).getId() + "";
    activity.editCategory(edtitId, editName);
    if (dialog.isShowing()) {
      dialog.dismiss();
    }
  }
}
