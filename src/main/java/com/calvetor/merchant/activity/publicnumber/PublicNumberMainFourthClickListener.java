/*
 * Hands a click to PublicNumberMainActivity.onClick with the clicked view for the activity to
 * switch on. ButterKnife's debouncing base ignores taps that repeat too quickly.
 */
package com.calvetor.merchant.activity.publicnumber;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PublicNumberMainFourthClickListener extends DebouncingOnClickListener {
  final PublicNumberMainActivity$$ViewBinder binder;
  final PublicNumberMainActivity activity;
  PublicNumberMainFourthClickListener(PublicNumberMainActivity$$ViewBinder binder, PublicNumberMainActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.onClick(view);
  }
}
