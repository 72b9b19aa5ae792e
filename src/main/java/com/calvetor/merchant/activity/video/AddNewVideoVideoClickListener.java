/*
 * Debounced click listener that hands the clicked view to AddNewVideoActivity.onClick(View), so
 * that method can tell from the view which control was tapped.
 */
package com.calvetor.merchant.activity.video;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddNewVideoVideoClickListener extends DebouncingOnClickListener {
  final AddNewVideoActivity activity;
  final AddNewVideoActivity$$ViewBinder binder;

  AddNewVideoVideoClickListener(AddNewVideoActivity$$ViewBinder binder, AddNewVideoActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
