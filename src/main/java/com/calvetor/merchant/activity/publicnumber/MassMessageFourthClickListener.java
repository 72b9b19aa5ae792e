/*
 * Hands a click to MassMessageActivity.onClick, passing the clicked view for the activity to
 * switch on. The debouncing base drops repeat taps.
 */
package com.calvetor.merchant.activity.publicnumber;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MassMessageFourthClickListener extends DebouncingOnClickListener {
  final MassMessageActivity$$ViewBinder binder;
  final MassMessageActivity activity;
  MassMessageFourthClickListener(MassMessageActivity$$ViewBinder binder, MassMessageActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.onClick(view);
  }
}
