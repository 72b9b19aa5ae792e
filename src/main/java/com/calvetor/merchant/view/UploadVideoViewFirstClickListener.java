/*
 * Sends debounced clicks from a bound control to UploadVideoView.onClick with the clicked view;
 * the base class drops taps that repeat too quickly.
 */
package com.calvetor.merchant.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UploadVideoViewFirstClickListener extends DebouncingOnClickListener {
  final UploadVideoView$$ViewBinder binder;
  final UploadVideoView view;

  UploadVideoViewFirstClickListener(UploadVideoView$$ViewBinder binder, UploadVideoView view) {
    this.binder = binder;
    this.view = view;
  }

  @Override
  public void doClick(View v) {
    view.onClick(v);
  }
}
