/*
 * Runnable holding a CancelDialog whose run() body is empty, so running it changes nothing.
 */
package com.calvetor.merchant.view;

class CancelDialogNoOpRunnable implements Runnable {
  final CancelDialog dialog;

  CancelDialogNoOpRunnable(CancelDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public void run() {

  }
}
