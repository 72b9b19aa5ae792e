/*
 * Click handler that create() attaches to the cancel button; it looks up the builder's
 * negativeListener at the moment of the click, so that field must be non-null then.
 */
package com.calvetor.merchant.view;

import android.content.DialogInterface;
import android.view.View;

class CommonDialogNegativeClickListener implements View.OnClickListener {
    final CommonDialog.CommonDialogBuilder builder;
    final CommonDialog dialog;

    CommonDialogNegativeClickListener(CommonDialog.CommonDialogBuilder builder, CommonDialog dialog) {
        this.builder = builder;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // the cancel button reports BUTTON_NEGATIVE to its listener
        builder.negativeListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
        // Dismissal comes only after the callback returns, so the callback runs while the dialog
        // is still showing.
        dialog.dismiss();
    }
}
