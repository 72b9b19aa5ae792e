/*
 * Forwards any click to PublicNumberActivity.onClick() without the view, so each bound view gives
 * the same result. The debouncing base drops rapid double taps.
 */
package com.calvetor.merchant.activity.publicnumber;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PublicNumberClickListener extends DebouncingOnClickListener {
  final PublicNumberActivity$$ViewBinder binder;
  final PublicNumberActivity activity;
  PublicNumberClickListener(PublicNumberActivity$$ViewBinder binder, PublicNumberActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.onClick();
  }
}
