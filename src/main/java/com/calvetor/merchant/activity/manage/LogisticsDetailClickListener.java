/*
 * Forwards debounced clicks on the bound view of a LogisticsDetailActivity to the activity's
 * no-argument onClick, so the clicked view is not passed on.
 */
package com.calvetor.merchant.activity.manage;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LogisticsDetailClickListener extends DebouncingOnClickListener {
  final LogisticsDetailActivity$$ViewBinder binder;
  final LogisticsDetailActivity activity;

  LogisticsDetailClickListener(LogisticsDetailActivity$$ViewBinder binder, LogisticsDetailActivity activity) {
    super();
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick();
  }
}
