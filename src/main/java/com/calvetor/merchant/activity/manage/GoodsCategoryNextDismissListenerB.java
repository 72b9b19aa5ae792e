/*
 * Dismisses the given GoodsCategoryManageNextActivity dialog when clicked, but only while it is
 * showing; it makes no keyboard call and never touches the categories.
 */
package com.calvetor.merchant.activity.manage;

import android.app.AlertDialog;
import android.view.View;

class GoodsCategoryNextDismissListenerB implements View.OnClickListener {
  final GoodsCategoryManageNextActivity activity;

  final AlertDialog dialog;

  GoodsCategoryNextDismissListenerB(GoodsCategoryManageNextActivity activity, AlertDialog dialog) {
    this.activity = activity;
    this.dialog = dialog;
  }

  @Override
  public void onClick(View view) {
    if (dialog.isShowing()) {
      dialog.dismiss();
    }
  }
}
