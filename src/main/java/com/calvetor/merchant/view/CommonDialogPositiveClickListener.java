/*
 * Click handler that create() attaches to the confirm button; it reads the builder's
 * positiveListener when tapped, not when wired, and that field must be non-null at that moment.
 */
package com.calvetor.merchant.view;

import android.content.DialogInterface;
import android.view.View;

class CommonDialogPositiveClickListener implements View.OnClickListener {
    final CommonDialog.CommonDialogBuilder builder;
    final CommonDialog dialog;

    CommonDialogPositiveClickListener(CommonDialog.CommonDialogBuilder builder, CommonDialog dialog) {
        this.builder = builder;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // the confirm button reports BUTTON_POSITIVE to its listener
        builder.positiveListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
        // Dismissed after the callback returns, so the callback still sees the dialog on screen.
        dialog.dismiss();
    }
}
