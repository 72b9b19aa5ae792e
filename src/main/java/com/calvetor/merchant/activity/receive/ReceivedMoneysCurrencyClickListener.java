/*
 * Debounced listener for dtvCurrency that forwards clicks to ReceivedMoneysActivity.onClick, which
 * shows the currency popup only when it is not already showing.
 */
package com.calvetor.merchant.activity.receive;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ReceivedMoneysCurrencyClickListener extends DebouncingOnClickListener {
  final ReceivedMoneysActivity$$ViewBinder binder;
  final ReceivedMoneysActivity activity;

  ReceivedMoneysCurrencyClickListener(ReceivedMoneysActivity$$ViewBinder binder, ReceivedMoneysActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
