/*
 * Debounced listener for btnNext: each click goes to ReceivedMoneysActivity.onClick, which submits
 * the order when the entered amount is above zero.
 */
package com.calvetor.merchant.activity.receive;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ReceivedMoneysNextClickListener extends DebouncingOnClickListener {
  final ReceivedMoneysActivity$$ViewBinder binder;
  final ReceivedMoneysActivity activity;

  ReceivedMoneysNextClickListener(ReceivedMoneysActivity$$ViewBinder binder, ReceivedMoneysActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
