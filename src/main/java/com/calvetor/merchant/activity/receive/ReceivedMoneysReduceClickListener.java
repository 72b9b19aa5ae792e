/*
 * Debounced listener for iv_reduce that passes each click to ReceivedMoneysActivity.onClick, where
 * rate is lowered down to 0 and the amounts recomputed.
 */
package com.calvetor.merchant.activity.receive;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ReceivedMoneysReduceClickListener extends DebouncingOnClickListener {
  final ReceivedMoneysActivity$$ViewBinder binder;
  final ReceivedMoneysActivity activity;

  ReceivedMoneysReduceClickListener(ReceivedMoneysActivity$$ViewBinder binder, ReceivedMoneysActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
