/*
 * Handles a dialog button press by calling submitLogistics on the SendGoodsActivity it holds. The
 * button index is not checked, so any button wired to this listener submits.
 */
package com.calvetor.merchant.activity.manage;

import android.content.DialogInterface;

class SendGoodsDialogClickListener implements android.content.DialogInterface.OnClickListener {
    final SendGoodsActivity activity;

    SendGoodsDialogClickListener(SendGoodsActivity sendGoodsActivity) {
        this.activity = sendGoodsActivity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        this.activity.submitLogistics();
    }
}
