/*
 * Forwards a click to PublicNumberMainActivity.onClick, passing the view so the activity can tell
 * its controls apart. The debouncing base stops a rapid double tap from counting twice.
 */
package com.calvetor.merchant.activity.publicnumber;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PublicNumberMainSecondClickListener extends DebouncingOnClickListener {
  final PublicNumberMainActivity$$ViewBinder binder;
  final PublicNumberMainActivity activity;
  PublicNumberMainSecondClickListener(PublicNumberMainActivity$$ViewBinder binder, PublicNumberMainActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.onClick(view);
  }
}
