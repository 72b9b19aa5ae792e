/*
 * Dialog button handler holding a SendGoodsActivity; pressing its button runs no code of its own.
 */
package com.calvetor.merchant.activity.manage;

import android.content.DialogInterface;

class SendGoodsDialogListener implements DialogInterface.OnClickListener {
  final SendGoodsActivity activity;

  SendGoodsDialogListener(SendGoodsActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
  }
}
