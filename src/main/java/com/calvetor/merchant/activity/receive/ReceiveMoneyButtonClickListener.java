/*
 * ButterKnife debouncing click listener that hands every click on its view straight to
 * ReceiveMoneyActivity.onClick; the base class drops rapid repeat clicks before doClick runs.
 */
package com.calvetor.merchant.activity.receive;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ReceiveMoneyButtonClickListener extends DebouncingOnClickListener {
  final ReceiveMoneyActivity$$ViewBinder binder;
  final ReceiveMoneyActivity activity;

  ReceiveMoneyButtonClickListener(ReceiveMoneyActivity$$ViewBinder binder, ReceiveMoneyActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
