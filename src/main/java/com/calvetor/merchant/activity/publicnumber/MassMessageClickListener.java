/*
 * Passes a click to MassMessageActivity.onClick with the clicked view. ButterKnife's debouncing
 * base stops a rapid double tap from being delivered twice.
 */
package com.calvetor.merchant.activity.publicnumber;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MassMessageClickListener extends DebouncingOnClickListener {
  final MassMessageActivity$$ViewBinder binder;
  final MassMessageActivity activity;
  MassMessageClickListener(MassMessageActivity$$ViewBinder binder, MassMessageActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.onClick(view);
  }
}
