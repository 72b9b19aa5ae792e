/*
 * Forwards a click to MassMessageActivity.onClick with its view, so the activity can pick the
 * right action. The debouncing base filters out rapid double taps.
 */
package com.calvetor.merchant.activity.publicnumber;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MassMessageSecondClickListener extends DebouncingOnClickListener {
  final MassMessageActivity$$ViewBinder binder;
  final MassMessageActivity activity;
  MassMessageSecondClickListener(MassMessageActivity$$ViewBinder binder, MassMessageActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.onClick(view);
  }
}
