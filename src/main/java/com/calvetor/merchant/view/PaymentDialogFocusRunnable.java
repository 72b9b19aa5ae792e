/*
 * Runnable that focuses the PaymentDialog's pay password field and opens the keyboard on it.
 */
package com.calvetor.merchant.view;

import com.calvetor.merchant.utils.KeyboardUtils;

class PaymentDialogFocusRunnable implements Runnable {
  final PaymentDialog owner;

  PaymentDialogFocusRunnable(
    PaymentDialog owner
  ) {
    this.owner = owner;
  }

  @Override
  public void run() {
    // Focus comes first so the keyboard that opens types into this field.
    owner.etPayPassword.requestFocus();
    KeyboardUtils.openKeyboard(owner.etPayPassword);
  }
}
