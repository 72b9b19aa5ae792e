/*
 * Forwards a click to MassMessageActivity.onClick with the view, so the activity can tell which
 * control was pressed. The debouncing base ignores rapid repeats.
 */
package com.calvetor.merchant.activity.publicnumber;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MassMessageFifthClickListener extends DebouncingOnClickListener {
  final MassMessageActivity$$ViewBinder binder;
  final MassMessageActivity activity;
  MassMessageFifthClickListener(MassMessageActivity$$ViewBinder binder, MassMessageActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.onClick(view);
  }
}
