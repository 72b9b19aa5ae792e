/*
 * Calls PublicNumberInfoActivity.onClick() for any click and ignores which view was pressed.
 * ButterKnife's debouncing base stops quick repeat taps from reaching the activity.
 */
package com.calvetor.merchant.activity.publicnumber;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PublicNumberInfoClickListener extends DebouncingOnClickListener {
  final PublicNumberInfoActivity$$ViewBinder binder;
  final PublicNumberInfoActivity activity;
  PublicNumberInfoClickListener(PublicNumberInfoActivity$$ViewBinder binder, PublicNumberInfoActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.onClick();
  }
}
