/*
 * Cancel handler for the goods-delete dialog of a GoodsManageActivity; it only dismisses the
 * dialog if it is showing, so nothing is deleted and the selection is not touched.
 */
package com.calvetor.merchant.activity.manage;

import android.app.AlertDialog;
import android.view.View;

class GoodsDeleteCancelListener implements View.OnClickListener {
  final GoodsManageActivity activity;

  final AlertDialog dialog;

  GoodsDeleteCancelListener(GoodsManageActivity activity, AlertDialog dialog) {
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
