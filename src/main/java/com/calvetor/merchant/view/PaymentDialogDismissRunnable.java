/*
 * Runnable whose run calls dismiss on the PaymentDialog passed to its constructor.
 */
package com.calvetor.merchant.view;

class PaymentDialogDismissRunnable implements Runnable {
  final PaymentDialog owner;

  PaymentDialogDismissRunnable(
    PaymentDialog owner
  ) {
    this.owner = owner;
  }

  @Override
  public void run() {
    owner.dismiss();
  }
}
