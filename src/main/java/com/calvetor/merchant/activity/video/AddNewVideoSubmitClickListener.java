/*
 * Holds the video screen and its binder; doClick, invoked by the base class, hands the tapped view
 * to the activity.
 */
package com.calvetor.merchant.activity.video;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Same forwarding again: debounced, and the clicked view reaches AddNewVideoActivity.onClick(View)
 * unchanged.
 */
class AddNewVideoSubmitClickListener extends DebouncingOnClickListener {
  final AddNewVideoActivity activity;
  final AddNewVideoActivity$$ViewBinder binder;

  AddNewVideoSubmitClickListener(AddNewVideoActivity$$ViewBinder binder, AddNewVideoActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // The view passes through unchanged, so the activity can tell which control was tapped.
    activity.onClick(view);
  }
}
