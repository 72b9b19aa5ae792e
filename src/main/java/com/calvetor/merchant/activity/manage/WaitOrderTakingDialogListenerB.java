/*
 * Dialog button handler for a WaitOrderTakingDetailActivity that calls activity.refuseOrder
 * whenever its button is pressed; the which argument is not checked.
 */
package com.calvetor.merchant.activity.manage;

import android.content.DialogInterface;

class WaitOrderTakingDialogListenerB implements DialogInterface.OnClickListener {
  final WaitOrderTakingDetailActivity activity;

  WaitOrderTakingDialogListenerB(WaitOrderTakingDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    activity.refuseOrder();
  }
}
