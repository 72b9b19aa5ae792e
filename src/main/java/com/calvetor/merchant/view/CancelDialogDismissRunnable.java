/*
 * Closes the held CancelDialog by calling its dismiss() each time run() executes.
 */
package com.calvetor.merchant.view;

class CancelDialogDismissRunnable implements Runnable {
  final CancelDialog dialog;

  CancelDialogDismissRunnable(CancelDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public void run() {
    dialog.dismiss();
  }
}
