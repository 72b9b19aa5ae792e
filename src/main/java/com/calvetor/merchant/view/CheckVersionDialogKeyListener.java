/*
 * Key listener that returns true for every key on a CheckVersionDialog, which marks each event as
 * handled, so the dialog's own key handling, such as Back dismissing it, never runs.
 */
package com.calvetor.merchant.view;

import android.content.DialogInterface;
import android.view.KeyEvent;

class CheckVersionDialogKeyListener implements DialogInterface.OnKeyListener {
  final CheckVersionDialog dialog;

  CheckVersionDialogKeyListener(CheckVersionDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent event) {
    return true;
  }
}
