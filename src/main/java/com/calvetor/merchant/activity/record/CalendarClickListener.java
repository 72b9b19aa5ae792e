/*
 * Relays a click, once DebouncingOnClickListener has let it through, to the activity's onClick
 * with the same view; binder and target are fixed when it is built.
 */
package com.calvetor.merchant.activity.record;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

// Generated code from Butter Knife. Do not modify!
class CalendarClickListener extends DebouncingOnClickListener {
  final CalendarActivity$$ViewBinder binder;
  final CalendarActivity target;

  CalendarClickListener(CalendarActivity$$ViewBinder binder, CalendarActivity target) {
    this.binder = binder;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.onClick(view);
  }
}
