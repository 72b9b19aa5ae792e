/*
 * Forwards a debounced click to the image detail activity's no-argument onClick, ignoring which
 * view was tapped; the binder reference is only stored.
 */
package com.calvetor.merchant.activity.other;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ImageDetailClickListener extends DebouncingOnClickListener {
  final ImageDetailActivity$$ViewBinder binder;
  final ImageDetailActivity activity;

  ImageDetailClickListener(ImageDetailActivity$$ViewBinder binder, ImageDetailActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick();
  }
}
