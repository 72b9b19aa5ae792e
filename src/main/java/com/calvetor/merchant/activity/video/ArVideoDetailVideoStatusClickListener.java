/*
 * Holds the video detail screen and its binder; doClick, reached through the base class, hands the
 * tapped view on.
 */
package com.calvetor.merchant.activity.video;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Same as ArVideoDetailClickListener: debounced, and the clicked view is passed to
 * ArVideoDetailActivity.onClick(View).
 */
class ArVideoDetailVideoStatusClickListener extends DebouncingOnClickListener {
  final ArVideoDetailActivity activity;
  final ArVideoDetailActivity$$ViewBinder binder;

  ArVideoDetailVideoStatusClickListener(ArVideoDetailActivity$$ViewBinder binder, ArVideoDetailActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // The tapped view is passed as is, so the activity can tell which control fired.
    activity.onClick(view);
  }
}
