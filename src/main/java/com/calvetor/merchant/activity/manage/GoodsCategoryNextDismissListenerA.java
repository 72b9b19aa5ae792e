/*
 * Closes the given dialog of a GoodsCategoryManageNextActivity on click if it is showing; unlike
 * the cancel handler, it makes no keyboard call and leaves category data alone.
 */
package com.calvetor.merchant.activity.manage;

import android.app.AlertDialog;
import android.view.View;

class GoodsCategoryNextDismissListenerA implements View.OnClickListener {
  final GoodsCategoryManageNextActivity activity;

  final AlertDialog dialog;

  GoodsCategoryNextDismissListenerA(GoodsCategoryManageNextActivity activity, AlertDialog dialog) {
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
