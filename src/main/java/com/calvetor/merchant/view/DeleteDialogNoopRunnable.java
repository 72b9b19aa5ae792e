/*
 * Runnable holding a DeleteDialog; its run method does nothing at all.
 */
package com.calvetor.merchant.view;

class DeleteDialogNoopRunnable implements Runnable {
  final DeleteDialog owner;

  DeleteDialogNoopRunnable(
    DeleteDialog owner
  ) {
    this.owner = owner;
  }

  @Override
  public void run() {
  }
}
