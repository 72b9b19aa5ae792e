/*
 * Passes each debounced click on its view straight to CalendarActivity.onClick with that view; the
 * binder and the target activity are set once, in the constructor.
 */
package com.calvetor.merchant.activity.record;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

// Generated code from Butter Knife. Do not modify!
class CalendarSecondClickListener extends DebouncingOnClickListener {
  final CalendarActivity$$ViewBinder binder;
  final CalendarActivity target;

  CalendarSecondClickListener(CalendarActivity$$ViewBinder binder, CalendarActivity target) {
    this.binder = binder;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.onClick(view);
  }
}
