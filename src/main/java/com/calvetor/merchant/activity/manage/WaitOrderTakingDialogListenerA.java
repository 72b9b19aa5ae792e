/*
 * Dialog button handler holding a WaitOrderTakingDetailActivity whose onClick takes no action for
 * any button.
 */
package com.calvetor.merchant.activity.manage;

import android.content.DialogInterface;

class WaitOrderTakingDialogListenerA implements DialogInterface.OnClickListener {
  final WaitOrderTakingDetailActivity activity;

  WaitOrderTakingDialogListenerA(WaitOrderTakingDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
  }
}
