/*
 * Runnable whose run calls dismiss on the DeleteDialog passed to its constructor.
 */
package com.calvetor.merchant.view;

class DeleteDialogDismissRunnable implements Runnable {
  final DeleteDialog owner;

  DeleteDialogDismissRunnable(
    DeleteDialog owner
  ) {
    this.owner = owner;
  }

  @Override
  public void run() {
    owner.dismiss();
  }
}
