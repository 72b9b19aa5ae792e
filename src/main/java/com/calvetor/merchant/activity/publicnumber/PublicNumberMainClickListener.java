/*
 * Passes a click to PublicNumberMainActivity.onClick along with the view, so the activity can
 * choose an action by view. The debouncing base drops rapid repeats.
 */
package com.calvetor.merchant.activity.publicnumber;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PublicNumberMainClickListener extends DebouncingOnClickListener {
  final PublicNumberMainActivity$$ViewBinder binder;
  final PublicNumberMainActivity activity;
  PublicNumberMainClickListener(PublicNumberMainActivity$$ViewBinder binder, PublicNumberMainActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.onClick(view);
  }
}
