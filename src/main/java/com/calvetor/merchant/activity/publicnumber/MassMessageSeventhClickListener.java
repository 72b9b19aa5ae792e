/*
 * Passes a click to MassMessageActivity.onClick along with the view that was clicked.
 * ButterKnife's debouncing base drops taps that repeat too quickly.
 */
package com.calvetor.merchant.activity.publicnumber;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MassMessageSeventhClickListener extends DebouncingOnClickListener {
  final MassMessageActivity$$ViewBinder binder;
  final MassMessageActivity activity;
  MassMessageSeventhClickListener(MassMessageActivity$$ViewBinder binder, MassMessageActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.onClick(view);
  }
}
