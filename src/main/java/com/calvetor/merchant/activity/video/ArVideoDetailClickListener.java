/*
 * Passes each debounced click, with its view, to ArVideoDetailActivity.onClick(View); the base
 * listener drops taps that arrive too quickly after one another.
 */
package com.calvetor.merchant.activity.video;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ArVideoDetailClickListener extends DebouncingOnClickListener {
  final ArVideoDetailActivity activity;
  final ArVideoDetailActivity$$ViewBinder binder;

  ArVideoDetailClickListener(ArVideoDetailActivity$$ViewBinder binder, ArVideoDetailActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
