/*
 * ButterKnife debouncing listener for iv_add: every click is handed to
 * ReceivedMoneysActivity.onClick, which raises rate up to 100 and recomputes the amounts.
 */
package com.calvetor.merchant.activity.receive;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ReceivedMoneysAddClickListener extends DebouncingOnClickListener {
  final ReceivedMoneysActivity$$ViewBinder binder;
  final ReceivedMoneysActivity activity;

  ReceivedMoneysAddClickListener(ReceivedMoneysActivity$$ViewBinder binder, ReceivedMoneysActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
