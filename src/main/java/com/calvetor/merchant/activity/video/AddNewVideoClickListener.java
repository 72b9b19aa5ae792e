/*
 * Forwards each debounced click, with the clicked view, to AddNewVideoActivity.onClick(View);
 * DebouncingOnClickListener decides which taps reach doClick, so rapid repeats are filtered first.
 */
package com.calvetor.merchant.activity.video;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddNewVideoClickListener extends DebouncingOnClickListener {
  final AddNewVideoActivity activity;
  final AddNewVideoActivity$$ViewBinder binder;

  AddNewVideoClickListener(AddNewVideoActivity$$ViewBinder binder, AddNewVideoActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
